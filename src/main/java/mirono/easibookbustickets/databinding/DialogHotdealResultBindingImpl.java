/*
 * Implements the hot-deal result binding for a layout that binds no variables. The constructor has
 * mapBindings fill a six-slot array with the root and five child views found by id. It then passes
 * the children to the base constructor in that constructor's argument order. The dirty flag only
 * signals that a rebind is pending, and executeBindings just clears it.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class DialogHotdealResultBindingImpl extends DialogHotdealResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is kept for the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The initial -1 means a rebind is pending from construction, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivCloseDialog, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.ll_desc, 4);
        sViewsWithIds.put(R.id.dialog_ok, 5);
    }

    public DialogHotdealResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 6 is the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 6, sIncludes, sViewsWithIds));
    }

    private DialogHotdealResultBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The slots are reordered to fit the base parameters. For example, dialog_ok in slot 5
        // becomes dialogOk, and ivCloseDialog in slot 1 becomes ivCloseDialog, passed after
        // iv_banner from slot 2.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag, which is no longer needed after mapping. setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag the layout has.
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass just resets the flag, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
