/*
 * Connects the OTP input layout to an OtpInputFragment, wiring the resend control to onResend and
 * the submit button to onSubmit. The constructor maps thirteen view slots, hands twelve to the
 * base class, creates two click listeners with source ids 1 and 2, and calls invalidateAll. The
 * first executeBindings after that sees flag 0x2 and attaches the listeners. Later setView calls
 * only set flag 0x1, which attaches nothing, because each click reads mView at that moment. A
 * fragment can therefore be swapped or cleared without rebinding the buttons.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpV2InputBindingImpl extends FragmentOtpV2InputBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 12 are the views looked up by id. Slot 0 is the root LinearLayout, and slots
        // 1 and 2 (the resend and submit controls) are not listed here; those are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_error, 3);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_input_otp_step, 4);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_1, 5);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_2, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_3, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_4, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_5, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.input_6, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_timer, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_resend_timer, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;

    public FragmentOtpV2InputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOtpV2InputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the two clickable views and the root. setRootTag then records this
        // binding on root.
        this.btnResendOtp.setTag(null);
        this.btnSubmitOtp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback55 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag, including the all-ones starting value, with 0x2 so the next
                // executeBindings reattaches both listeners.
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
            setView((mirono.easibookbustickets.otp.v2.OtpInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x1 marks the fragment as changed. notifyPropertyChanged(47) tells observers of
     * variable id 47, the same id that setVariable maps to this method.
     */
    public void setView(@Nullable mirono.easibookbustickets.otp.v2.OtpInputFragment View) {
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
            // Copies and clears the flags under the lock, so a setView arriving during the pass is
            // kept for the next pass instead of lost. Example: a setView before the first pass
            // gives flags 0x3, and 0x3 & 0x2 is nonzero, so the listeners attach. A later setView
            // alone gives 0x1, so nothing is redone.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnResendOtp.setOnClickListener(mCallback55);
            this.btnSubmitOtp.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.otp.v2.OtpInputFragment view = mView;

                // mView is read once into a local and checked, so a click before setView or after
                // setView(null) does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onResend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.otp.v2.OtpInputFragment view = mView;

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
