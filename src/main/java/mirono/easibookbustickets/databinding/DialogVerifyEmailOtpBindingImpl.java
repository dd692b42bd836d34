/*
 * Collects the 14 views of an inflated dialog tree with mapBindings. Thirteen of them are passed
 * to the superclass as typed fields, and the root LinearLayout is kept in a private field. No
 * variables or observed fields exist, so after construction the binding only cycles a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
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
 * 14 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogVerifyEmailOtpBindingImpl extends DialogVerifyEmailOtpBinding {

    /**
     * No includes are mapped, so only the root and id slots are filled.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 13, once each, leaving 0 for the root; that is why the array size
        // below is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.tv_input_otp_mess, 3);
        sViewsWithIds.put(R.id.input_1, 4);
        sViewsWithIds.put(R.id.input_2, 5);
        sViewsWithIds.put(R.id.input_3, 6);
        sViewsWithIds.put(R.id.input_4, 7);
        sViewsWithIds.put(R.id.input_5, 8);
        sViewsWithIds.put(R.id.input_6, 9);
        sViewsWithIds.put(R.id.dialog_error, 10);
        sViewsWithIds.put(R.id.dialog_resend, 11);
        sViewsWithIds.put(R.id.dialog_cancel, 12);
        sViewsWithIds.put(R.id.dialog_ok, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVerifyEmailOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must remain one more than the largest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogVerifyEmailOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's field order, not by slot. For example dialogCancel
        // comes from slot 12 and dialogError from slot 10, while input1 to input6 come from slots
        // 4 to 9 in sequence. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Runs after all assignments, so the first scheduled rebind acts on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings; the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables are declared, so any id yields false and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    /**
     * Nothing is observed, so no change is reported and no rebind follows.
     */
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
