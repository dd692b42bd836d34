/*
 * Finds the views of the dialog_daypass_info layout in one walk of the view tree. mapBindings puts
 * the root in slot 0 and the two id views in slots 1 and 2. All three go to the base constructor,
 * and the root becomes dialogParent. There are no variables, so a binding pass only clears the
 * dirty flag.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * 3 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogDaypassInfoBindingImpl extends DialogDaypassInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2; the root is slot 0, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_daypass_webview, 1);
        sViewsWithIds.put(R.id.dialog_ok, 2);
    }

    public DialogDaypassInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogDaypassInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 1 as an AdvancedWebView, slot 2 as a TextView and slot 0, the root, as a
        // LinearLayout, in the base constructor's order.
        super(bindingComponent, root, 0
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]);
        // dialogParent is the root, so its lookup tag is cleared before setRootTag records this
        // binding on it.
        this.dialogParent.setTag(null);
        setRootTag(root);
        // The dirty flag becomes 0x1 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
