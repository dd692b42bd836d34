/*
 * Resolves the item chooser layout's title and list views by id. The layout has no binding
 * expressions, so there are no observable fields to watch. Dirty flags are still kept so that
 * hasPendingBindings reports a pending pass until executeBindings clears them.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentItemchoserBindingImpl extends FragmentItemchoserBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title goes to slot 1 and the list to slot 2, and the constructor reads them back by
        // those indices.
        sViewsWithIds.put(R.id.fragment_itemchoser_title, 1);
        sViewsWithIds.put(R.id.fragment_itemchoser_list, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentItemchoserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemchoserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable listeners are ever registered.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is resolved from slot 0 and its tag is reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the only invalidate bit; any nonzero value makes hasPendingBindings
                // return true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 47 is accepted and goes to setView; any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.common.ItemChooserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(mirono.easibookbustickets.common.ItemChooserFragment View) {
        // Only stores the fragment for getView; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no slots were registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view values depend on the variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
