/*
 * Connects the OTP verification layout to an OtpVerificationFragment, so pressing the submit
 * button calls the fragment's onSubmit. The constructor maps seven view slots, passes six to the
 * base class, creates one click listener with source id 1 and calls invalidateAll. The first
 * executeBindings then attaches that listener because flag 0x2 is set. setView only sets flag 0x1
 * and notifies variable id 47, because the click handler reads mView at the time of the click.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpV2VerificationBindingImpl extends FragmentOtpV2VerificationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 are looked up by id. Slot 0 is the root, and slot 1, the submit button, is
        // not listed here and has its tag cleared in the constructor.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_error, 2);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_verification_step, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.countryCode, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.contactNoT, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.contactNo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback235;

    public FragmentOtpV2VerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOtpV2VerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSubmitVerification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding the all-ones starting value, so only the
                // listener-attaching flag stays set.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (47 == variableId) {
            setView((mirono.easibookbustickets.otp.v2.OtpVerificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.otp.v2.OtpVerificationFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setView that runs during
            // binding leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. A pass triggered by setView alone (flags 0x1) skips this
        // and keeps the listener already attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmitVerification.setOnClickListener(mCallback235);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.otp.v2.OtpVerificationFragment view = mView;



        // Checks the local copy, so a click before setView or after setView(null) is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
