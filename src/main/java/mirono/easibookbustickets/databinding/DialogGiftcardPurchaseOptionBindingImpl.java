/*
 * Implements the gift-card purchase binding for a layout with no variables or expressions. The
 * constructor collects the root and the two buttons into a three-slot array, then gives them to
 * the base fields. After that, the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings just clears the flag.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class DialogGiftcardPurchaseOptionBindingImpl extends DialogGiftcardPurchaseOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root. The two buttons take slots 1 and 2 by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.btnBuy, 2);
    }

    public DialogGiftcardPurchaseOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 covers the root plus the two buttons in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    private DialogGiftcardPurchaseOptionBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 2, btnBuy, is passed before slot 1, btnSend, to match the base constructor's order.
        // The root ConstraintLayout itself becomes llParent, so no separate root field is kept.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[0]
                );
        // llParent is the root, so this clears the root's layout tag before setRootTag stores the
        // binding there.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit exists because nothing in the layout is bound to data.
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
            // This pass has no views to update, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
