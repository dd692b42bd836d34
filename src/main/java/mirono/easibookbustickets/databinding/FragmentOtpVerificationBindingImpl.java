/*
 * Concrete binding for the OTP layout that looks up its views once and has no variables or
 * observed fields. The static sViewsWithIds table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor then reads the views out of those slots into the
 * base-class fields. The dirty flag only records that a first bind is pending; executeBindings
 * just clears it, so a bind pass writes nothing to any view.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public class FragmentOtpVerificationBindingImpl extends FragmentOtpVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, and the ids take slots 1 to 17. That is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_captcha_parent, 1);
        sViewsWithIds.put(R.id.dialog_captcha_imgView, 2);
        sViewsWithIds.put(R.id.ivRefreshCaptcha, 3);
        sViewsWithIds.put(R.id.edtCaptcha, 4);
        sViewsWithIds.put(R.id.btnCaptcha, 5);
        sViewsWithIds.put(R.id.tvResendOtpCountdown, 6);
        sViewsWithIds.put(R.id.ll_timer, 7);
        sViewsWithIds.put(R.id.ll_input_otp_step, 8);
        sViewsWithIds.put(R.id.dialog_error, 9);
        sViewsWithIds.put(R.id.llOtpInput, 10);
        sViewsWithIds.put(R.id.input_1, 11);
        sViewsWithIds.put(R.id.input_2, 12);
        sViewsWithIds.put(R.id.input_3, 13);
        sViewsWithIds.put(R.id.input_4, 14);
        sViewsWithIds.put(R.id.input_5, 15);
        sViewsWithIds.put(R.id.input_6, 16);
        sViewsWithIds.put(R.id.btnSubmitOtp, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 id slots in sViewsWithIds. A smaller count would leave
        // some ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange is never needed. Each cast
        // below reads the slot that sViewsWithIds gave that id, for example btnCaptcha from slot
        // 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (mirono.easibookbustickets.common.EBEditTextBorder) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, even though no variable is stored and no view changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. Afterwards hasPendingBindings stays false until invalidateAll
            // is called again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
