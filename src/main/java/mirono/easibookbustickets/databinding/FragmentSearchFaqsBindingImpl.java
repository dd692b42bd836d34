/*
 * Binds the FAQ search layout with no expressions and no listeners. The constructor locates six
 * views, and the binding variable is stored without triggering any rebinding. mDirtyFlags, guarded
 * by this object's lock, is set to 2 by invalidateAll and cleared by executeBindings, which does
 * nothing else; its only effect is on what hasPendingBindings reports.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

public class FragmentSearchFaqsBindingImpl extends FragmentSearchFaqsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ivBack, 1);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.edtSearchFaqs, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.rvSearchFaqs, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.progressLoading, 4);
        // Every child view is found through this map, in slots 1 to 5; slot 0 is the
        // RelativeLayout root.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ivProgressLoading, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root is kept only in this private field; the superclass has no public field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
            setView((mirono.easibookbustickets.revamp.views.account.SearchFaqsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.revamp.views.account.SearchFaqsFragment View) {
        // Only the reference is stored: no dirty bit is set, no property change is announced and
        // no rebind is requested, since executeBindings has nothing that depends on it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings returns false after the first pass until
            // invalidateAll runs again.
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
