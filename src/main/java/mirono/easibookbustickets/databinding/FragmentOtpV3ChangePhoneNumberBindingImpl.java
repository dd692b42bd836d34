/*
 * Connects the change-phone-number layout to an OtpV3ChangePhoneNumberFragment: the generate
 * button calls its generateOTP and the submit button its onSubmit. The constructor maps five view
 * slots, passes four to the base class, creates click listeners with source ids 1 and 2, and calls
 * invalidateAll so the first executeBindings attaches them. After that, setView only sets flag 0x1
 * and notifies variable id 47. The listeners stay attached and look up mView on each click.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpV3ChangePhoneNumberBindingImpl extends FragmentOtpV3ChangePhoneNumberBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two TextViews are looked up by id, in slots 3 and 4. Slot 0 is the root, and
        // slots 1 and 2 are the buttons whose tags the constructor clears.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_registered_text, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_full_phone_number, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    @Nullable
    private final android.view.View.OnClickListener mCallback348;

    public FragmentOtpV3ChangePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOtpV3ChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnGenerateOtp.setTag(null);
        this.btnSubmitVerification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback349 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback348 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 47 returns false and leaves mView untouched. A value of the wrong type
        // under 47 fails the cast with ClassCastException.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.otp.v2.OtpV3ChangePhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable mirono.easibookbustickets.otp.v2.OtpV3ChangePhoneNumberFragment View) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so flags that a concurrent setView sets after this point
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so both listeners attach. A later setView
        // gives 0x1, and 0x1 & 0x2 is 0, so that pass skips reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnGenerateOtp.setOnClickListener(mCallback348);
            this.btnSubmitVerification.setOnClickListener(mCallback349);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired. An id other than 1 or 2 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.otp.v2.OtpV3ChangePhoneNumberFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // The local copy is checked, so a click with no fragment set does nothing instead
                // of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.generateOTP();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                mirono.easibookbustickets.otp.v2.OtpV3ChangePhoneNumberFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onSubmit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
