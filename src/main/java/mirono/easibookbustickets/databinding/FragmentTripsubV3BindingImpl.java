/*
 * Binds the trip-list fragment layout by filling an 18-slot array with views from the root,
 * including a nested error-message layout. It attaches four click listeners that forward to sort
 * and filter methods on the TripSubFragmentV3 passed to setView. Dirty bits in mDirtyFlags are
 * read and written under synchronized(this). setView and invalidateAll set these bits and request
 * a rebind; executeBindings later takes a snapshot, clears them, and attaches the listeners only
 * when bit 0x4 is set. The nested binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one. Each listener reads mView when the click
 * happens, so a view set after the first bind still receives clicks.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentTripsubV3BindingImpl extends FragmentTripsubV3Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.i_2(18);
        // The layout in slot 5 includes box_errormsg, and the nested binding is stored in slot 6,
        // which the constructor casts to BoxErrormsgBinding.
        sIncludes.setIncludes(5, new String[] {"box_errormsg"}, new int[] {6}, new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        // Slots 7 to 17 are found by resource id rather than by tag; each slot number here must
        // match the position the constructor casts it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_dategroup, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_datetext, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripub_sortgroup, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripsub_isnearby, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer_cont, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter_container, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_triplist, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_recycleview, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_progressbar, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback369;
    private final android.view.View.OnClickListener mCallback368;
    private final android.view.View.OnClickListener mCallback367;
    private final android.view.View.OnClickListener mCallback370;

    public FragmentTripsubV3BindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-entry array, one entry for each slot 0 to 17
        // in the maps above; the private constructor then reads the views out of that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTripsubV3BindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included error-message binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ListView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Links the included error-message binding to this one as its container before any rebind
        // runs.
        setContainedBinding(this.fragmentBustripsubErrormsg);
        // Slots 0 to 5 were located by their layout tags, and their tags are cleared once mapping
        // is done.
        this.fragmentBustripsubErrormsgOuter.setTag(null);
        this.fragmentBustripsubFilter.setTag(null);
        this.fragmentBustripsubSortdeparttime.setTag(null);
        this.fragmentBustripsubSortfarecost.setTag(null);
        this.fragmentBustripsubSortticketname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback369 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 sorts by
        // departure, 2 by ticket name, 3 by fare, 4 opens the filter page.
        mCallback368 = new OnClickListener(this, 2);
        mCallback367 = new OnClickListener(this, 1);
        mCallback370 = new OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces bits 0x1 and 0x2. executeBindings
                // tests only 0x4, so 0x4 on its own leads to the full bind.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so both rebind together.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (fragmentBustripsubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted; any other id changes nothing and returns false, so the
        // caller can tell it was not set.
        if (33 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragmentV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragmentV3 View) {
        // mView is stored before the flag is set. The click callbacks read it when a click
        // happens, so a new view takes effect even though bit 0x2 does not cause the listeners to
        // be attached again.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included error-message binding follows the same lifecycle owner as
        // this binding.
        fragmentBustripsubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only local field, the included error-message binding, so every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBustripsubErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBustripsubErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBustripsubErrormsg, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; changes to other fields are ignored.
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
        // Taking the snapshot and clearing the flags under the lock means a setter that runs
        // during the bind sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listeners. For example, after setView alone the dirty value is
        // 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentBustripsubFilter.setOnClickListener(mCallback370);
            this.fragmentBustripsubSortdeparttime.setOnClickListener(mCallback367);
            this.fragmentBustripsubSortfarecost.setOnClickListener(mCallback369);
            this.fragmentBustripsubSortticketname.setOnClickListener(mCallback368);
        }
        // The included binding is executed on every pass, whichever bits were set here.
        executeBindingsOn(fragmentBustripsubErrormsg);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.common.TripSubFragmentV3 View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // When no view has been set, the click is dropped and nothing is sorted or opened.
                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.sortByDepartDate(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.common.TripSubFragmentV3 View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.sortByTicketName(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.common.TripSubFragmentV3 View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.sortByFareCost(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.common.TripSubFragmentV3 View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {



                    View.goToFilterPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentBustripsubErrormsg
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
