/*
 * Sets up the views for a dialog layout whose LinearLayout root holds nine TextViews with ids. The
 * layout has no bindable variables, so its update cycle tracks a single dirty bit and changes no
 * view. The public constructor has mapBindings walk the inflated tree into a ten-slot array, using
 * the id-to-slot table that the static block builds once per class. The private constructor then
 * casts each slot into the parent constructor and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags under the instance lock.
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
 * 10 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogWalletDrawalfeeBindingImpl extends DialogWalletDrawalfeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot from 1 to 9, and slot 0 is left for the root. The private
        // constructor indexes bindings by these numbers, so changing a slot here means changing
        // the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_value, 1);
        sViewsWithIds.put(R.id.tv_withdraw_value, 2);
        sViewsWithIds.put(R.id.tv_feea_value, 3);
        sViewsWithIds.put(R.id.tv_feeb_value, 4);
        sViewsWithIds.put(R.id.tv_feec_text, 5);
        sViewsWithIds.put(R.id.tv_feec_value, 6);
        sViewsWithIds.put(R.id.tv_total_fee_value, 7);
        sViewsWithIds.put(R.id.tv_sum_value, 8);
        sViewsWithIds.put(R.id.tv_notify, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogWalletDrawalfeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogWalletDrawalfeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the parent's parameter order, not slot order: slot 9 (tv_notify) is the
        // sixth view passed, and slot 2 (tv_withdraw_value) is the last. The 0 is the number of
        // observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever used. Setting it replaces the all-ones starting value, and
            // hasPendingBindings stays true until executeBindings resets the field to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Clearing the flag is the whole binding pass, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
