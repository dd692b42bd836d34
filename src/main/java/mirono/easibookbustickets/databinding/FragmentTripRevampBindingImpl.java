/*
 * Concrete binding for the trip list layout. It maps 17 view slots, including an included error
 * box, and wires three click listeners that call selectDate, gotoFilters or showSortingDialog on
 * the current NewTripFragment. It keeps the nested error-box binding in step with its own
 * lifecycle owner, invalidation and rebinds. Dirty state lives in a long guarded by synchronizing
 * on this binding: setTripFragment and onFieldChange OR in bits, invalidateAll resets the value to
 * 0x4, and executeBindings takes and clears it. Listeners are attached only when 0x4 is set, and
 * every pass also runs the error box's pending bindings.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTripRevampBindingImpl extends FragmentTripRevampBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes records that the view in slot 4, later cast to
        // fragmentBustripsubErrormsgOuter, contains a box_errormsg include whose binding is stored
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, new String[]{"box_errormsg"}, new int[]{5}, new int[]{mirono.easibookbustickets.R.layout.box_errormsg});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 16 hold views that have ids but no expressions. The constructor casts each
        // one by these indices, so the two lists must change together.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.main_content_view, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.calendarView, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvCalendar, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripsub, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripsub_isnearby, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer_cont, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter_container, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_triplist, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_filter_group, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback369;
    private final View.OnClickListener mCallback368;
    private final View.OnClickListener mCallback367;

    public FragmentTripRevampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 17-slot array from view tags, the include
        // table and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTripRevampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included error binding, observed as field 0, so changes to it
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.fbFilter.setTag(null);
        // Registers the included binding as a child so this binding can track and drive its
        // rebinds.
        setContainedBinding(this.fragmentBustripsubErrormsg);
        this.fragmentBustripsubErrormsgOuter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSorting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback369 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback368 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback367 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4 alone, and invalidates the child too so the
                // next pass rebinds both.
                mDirtyFlags = 0x4L;
        }
        fragmentBustripsubErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the error box counts as pending here, even when this binding's own
        // flags are clear.
        if (fragmentBustripsubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id leaves the fragment unchanged and returns false.
        if (45 == variableId) {
            setTripFragment((mirono.easibookbustickets.revamp.views.products.NewTripFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripFragment(@Nullable mirono.easibookbustickets.revamp.views.products.NewTripFragment TripFragment) {
        this.mTripFragment = TripFragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so this records the change without
            // touching views. Clicks read mTripFragment when they fire, so the new fragment takes
            // effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included error box so its bindings follow the same
        // lifecycle as this one.
        fragmentBustripsubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error box, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBustripsubErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBustripsubErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBustripsubErrormsg, int fieldId) {
        // For fieldId 0 this sets 0x1 and returns true, which lets the base class schedule a
        // rebind; every other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x4 set, so the first pass attaches all three listeners. A
        // pass with only 0x2 or 0x1 set skips this block and keeps the existing listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fbFilter.setOnClickListener(mCallback368);
            this.mboundView1.setOnClickListener(mCallback367);
            this.tvSorting.setOnClickListener(mCallback369);
        }
        // This sits outside the flag check, so the error box processes its own pending changes on
        // every pass of this binding.
        executeBindingsOn(fragmentBustripsubErrormsg);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                // If no fragment is set, the tap does nothing.
                mirono.easibookbustickets.revamp.views.products.NewTripFragment tripFragmentShowSortingDialog = mTripFragment;
                if (tripFragmentShowSortingDialog != null) {
                    tripFragmentShowSortingDialog.showSortingDialog();
                }

                break;
            }
            case 2: {
                mirono.easibookbustickets.revamp.views.products.NewTripFragment tripFragmentGotoFilters = mTripFragment;
                if (tripFragmentGotoFilters != null) {
                    tripFragmentGotoFilters.gotoFilters();
                }

                break;
            }
            case 1: {
                mirono.easibookbustickets.revamp.views.products.NewTripFragment tripFragmentSelectDate = mTripFragment;
                if (tripFragmentSelectDate != null) {
                    tripFragmentSelectDate.selectDate();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBustripsubErrormsg
        flag 1 (0x2L): tripFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
