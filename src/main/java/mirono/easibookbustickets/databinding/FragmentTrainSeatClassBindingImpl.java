/*
 * Concrete binding for the train seat class layout. It locates four views through sViewsWithIds
 * and mapBindings, passes three of them to the parent's fields and keeps the RelativeLayout root
 * itself. It attaches no listeners and evaluates no expressions: executeBindings only clears the
 * dirty flags, and setView only stores the fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentTrainSeatClassBindingImpl extends FragmentTrainSeatClassBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 3 hold the id-mapped views and slot 0 is the root, which gives the array size of
     * 4 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_trainseatclass_desc_cont, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_trainseatclass_desc, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_trainseatclass_list, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTrainSeatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrainSeatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 keeps hasPendingBindings true until the next executeBindings zeroes the
                // flags.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.train.TrainSeatClassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a flag, notifying or requesting a rebind, since no
     * binding step reads mView.
     */
    @Override
    public void setView(mirono.easibookbustickets.train.TrainSeatClassFragment View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock; there is nothing to apply afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
