/*
 * Binds the trip filter layout to a TripFilterFragment. It maps the layout's views into fields,
 * attaches two click listeners and sends each click to resetFilter or completedFilter on whichever
 * fragment is set when the click fires. A long of dirty bits, guarded by synchronizing on this
 * binding, records what changed: setView and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. Listeners are attached only when the 0x2 bit is set,
 * because they read mView at click time and need no rewiring when the fragment changes.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTripFilterBindingImpl extends FragmentTripFilterBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view that has an id but no expression to its slot in the array mapBindings
        // fills. The private constructor casts slots 3 and 4 to ListViews and slot 5 to a
        // LinearLayout, so these indices and those casts must stay in step.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.lv_section_filter, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.lv_item_filter, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busfilter_applyT, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;

    public FragmentTripFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slots 0 to 2 come from tagged views and slots 3 to 5 come from
        // sViewsWithIds, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTripFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here is watched for changes, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[3]
            );
        // Clears the view tags the layout used to locate bound views; setRootTag then marks the
        // root as belonging to this binding.
        this.fragmentBusfilterApply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback66 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own marks everything stale, and it is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so a caller setting
        // variables generically learns that this layout ignores it.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.TripFilterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.common.TripFilterFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings never tests it, so setting the
            // fragment does no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves mDirtyFlags at 0x2, because invalidateAll overwrites the
        // all-ones start value, so the first pass attaches both listeners. A later setView alone
        // gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentBusfilterApply.setOnClickListener(mCallback66);
            this.mboundView1.setOnClickListener(mCallback65);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // With no fragment set, the click does nothing instead of throwing.
                mirono.easibookbustickets.common.TripFilterFragment viewResetFilter = mView;
                if (viewResetFilter != null) {
                    viewResetFilter.resetFilter();
                }

                break;
            }
            case 2: {
                mirono.easibookbustickets.common.TripFilterFragment viewCompletedFilter = mView;
                if (viewCompletedFilter != null) {
                    viewCompletedFilter.completedFilter();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
