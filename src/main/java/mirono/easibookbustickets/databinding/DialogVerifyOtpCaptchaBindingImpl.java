/*
 * Takes an inflated dialog tree of 15 views. mapBindings places the root at slot 0 and the
 * fourteen id views at their mapped slots, and the private constructor passes those fourteen to
 * the superclass in field order. With no variables or observed fields, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag.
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
 * 15 slots: the root at 0,
 * the views with ids at the slots sViewsWithIds gives.
 */
public class DialogVerifyOtpCaptchaBindingImpl extends DialogVerifyOtpCaptchaBinding {

    /**
     * No included layouts, so mapBindings fills only the root and the id slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids occupy slots 1 to 14 without repeats; together with the root that makes the 15 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_captcha_imgView, 1);
        sViewsWithIds.put(R.id.dialog_captcha_refresh, 2);
        sViewsWithIds.put(R.id.dialog_captcha_entertext, 3);
        sViewsWithIds.put(R.id.dialog_captcha_error, 4);
        sViewsWithIds.put(R.id.input_1, 5);
        sViewsWithIds.put(R.id.input_2, 6);
        sViewsWithIds.put(R.id.input_3, 7);
        sViewsWithIds.put(R.id.input_4, 8);
        sViewsWithIds.put(R.id.input_5, 9);
        sViewsWithIds.put(R.id.input_6, 10);
        sViewsWithIds.put(R.id.dialog_error, 11);
        sViewsWithIds.put(R.id.dialog_resend, 12);
        sViewsWithIds.put(R.id.dialog_cancel, 13);
        sViewsWithIds.put(R.id.dialog_ok, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVerifyOtpCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Keep 15 one above the highest mapped slot, or a view index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DialogVerifyOtpCaptchaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's field order, not slot order. dialogCancel comes from slot
        // 13 while dialogOk comes from slot 14, and the captcha EditText from slot 3 comes second.
        // A wrong index binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]);
        // Root view from slot 0, held here because the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers to executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // no variables
        return false;
    }

    /**
     * Never reports a change, since no fields are observed.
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
