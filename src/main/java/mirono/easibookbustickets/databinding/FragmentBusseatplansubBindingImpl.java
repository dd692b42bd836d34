/*
 * Locates the root HorizontalScrollView and the seat table of the seat plan sub layout, and stores
 * a SeatPlanSubFragment passed in by setView or setVariable. No expression reads that fragment, so
 * executeBindings only clears the dirty flags.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentBusseatplansubBindingImpl extends FragmentBusseatplansubBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: the table at slot 1 is found by id and slot 0 is the
        // root, which gives the count of 2 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_busseatplansub_table, 1);
    }
    // views
    private final android.widget.HorizontalScrollView mboundView0;

    public FragmentBusseatplansubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBusseatplansubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it replaces the all-ones starting value, and
                // hasPendingBindings reports true until the next binding pass clears it.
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
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.SeatPlanSubFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(mirono.easibookbustickets.common.SeatPlanSubFragment View) {
        // Only stores the fragment, setting no dirty bit and requesting no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
