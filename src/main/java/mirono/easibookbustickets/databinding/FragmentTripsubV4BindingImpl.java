/*
 * Maps the 18 views of the trip list layout into the binding fields and wires six click listeners
 * on the first bind pass. Clicks are dispatched by source id to sort, filter and sorting-dialog
 * methods on the current TripSubFragmentV4. Invalidation, pending-change checks, lifecycle owner
 * and executeBindings are each forwarded to the included error box binding. Pending work is
 * tracked as bits in mDirtyFlags, and each read or write of those bits happens under
 * synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each listener object call back into
 * _internalCallbackOnClick with the id it was created with.
 */
public class FragmentTripsubV4BindingImpl extends FragmentTripsubV4Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots, and setIncludes records that slot 7 contains an included
        // box_errormsg layout whose binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(7, 
            new String[] {"box_errormsg"},
            new int[] {8},
            new int[] {mirono.easibookbustickets.R.layout.box_errormsg});
        // Views with ids get the fixed slots 9 to 17 here; slots 0 to 8 are filled from the tagged
        // views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripub_sortgroup, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_tripsub_isnearby, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer_cont, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_message_disclaimer, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_discount_filter_container, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_triplist, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bustripsub_trip_recycleview, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_payment_actionGroup, 17);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTripsubV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills an 18-entry array, with the root in slot 0;
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTripsubV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included binding, observed as local field 0 in onFieldChange.
        // The casts are positional: for example bindings[5] becomes fbFilter, bindings[0] the root
        // fragmentTripsub and bindings[8] the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (mirono.easibookbustickets.databinding.BoxErrormsgBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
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
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that were used to find bound views during mapping are cleared once the views are
        // captured.
        this.fbFilter.setTag(null);
        // Registers the included binding as a child, so that it is observed as local field 0.
        setContainedBinding(this.fragmentBustripsubErrormsg);
        this.fragmentBustripsubErrormsgOuter.setTag(null);
        this.fragmentBustripsubFilter.setTag(null);
        this.fragmentBustripsubSortdeparttime.setTag(null);
        this.fragmentBustripsubSortfarecost.setTag(null);
        this.fragmentBustripsubSortticketname.setTag(null);
        this.fragmentTripsub.setTag(null);
        this.tvSorting.setTag(null);
        // Stores this binding on the root view so that a later lookup for this root finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x4, the bit that gates listener
                // wiring in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it rebinds in the same pass through
        // executeBindingsOn.
        fragmentBustripsubErrormsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A change is pending if any own dirty bit is set or the included binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentBustripsubErrormsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the id of the "view" variable
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripSubFragmentV4) variable);
        }
        else {
            // Any other id returns false, so the caller knows this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripSubFragmentV4 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. Setting the view therefore rewires
            // nothing, but the new fragment still takes effect because handlers read mView at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included error box binding; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentBustripsubErrormsg((mirono.easibookbustickets.databinding.BoxErrormsgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBustripsubErrormsg(mirono.easibookbustickets.databinding.BoxErrormsgBinding FragmentBustripsubErrormsg, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field change of the included binding returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so both follow the same lifecycle.
        fragmentBustripsubErrormsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after later
        // full invalidations. A pass triggered only by setView (0x2) skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fbFilter.setOnClickListener(mCallback5);
            this.fragmentBustripsubFilter.setOnClickListener(mCallback4);
            this.fragmentBustripsubSortdeparttime.setOnClickListener(mCallback1);
            this.fragmentBustripsubSortfarecost.setOnClickListener(mCallback3);
            this.fragmentBustripsubSortticketname.setOnClickListener(mCallback2);
            this.tvSorting.setOnClickListener(mCallback6);
        }
        // The included binding is executed on every pass, whichever bits were set.
        executeBindingsOn(fragmentBustripsubErrormsg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 departure-time sort, 2 ticket-name sort, 3 fare sort, 4 the
        // filter text to goToFilterPage, 5 fbFilter to gotoFilters and 6 tvSorting to
        // showSortingDialog. A click while mView is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sortByDepartDate(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sortByTicketName(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.sortByFareCost(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goToFilterPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.gotoFilters();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                mirono.easibookbustickets.common.TripSubFragmentV4 view = mView;
                boolean viewJavaLangObjectNull;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showSortingDialog();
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
