/*
 * Builds typed view references from an inflated dialog tree of 8 views. Unlike sibling bindings,
 * it keeps no private root field: the root LinearLayout from slot 0 goes to the superclass as a
 * constructor argument and is reached afterwards through dialogParent. With no variables and no
 * observed fields, the binding's only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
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
 * 8 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogVerifyOtpBindingImpl extends DialogVerifyOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7, each used once, with 0 left for the root, giving the array size 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_img_view, 1);
        sViewsWithIds.put(R.id.dialog_otp_cont, 2);
        sViewsWithIds.put(R.id.dialog_entertext, 3);
        sViewsWithIds.put(R.id.dialog_error, 4);
        sViewsWithIds.put(R.id.dialog_resend, 5);
        sViewsWithIds.put(R.id.dialog_cancel, 6);
        sViewsWithIds.put(R.id.dialog_ok, 7);
    }

    public DialogVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: slot 6 (dialog_cancel) is first and slot 3
        // (dialog_entertext) second. The root from slot 0 is the seventh argument rather than a
        // field of this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]);
        // Reads dialogParent only after super has assigned it, and clears the tag mapBindings used
        // on the root.
        this.dialogParent.setTag(null);
        setRootTag(root);
        // Placed last so the scheduled rebind happens on a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, and hasPendingBindings reports true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id is rejected with false, since none is declared.
     */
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
        // Nothing to bind, so only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x1L invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
}
