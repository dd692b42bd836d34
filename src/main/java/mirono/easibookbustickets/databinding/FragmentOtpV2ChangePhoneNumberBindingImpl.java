/*
 * Concrete binding for fragment_otp_v2_change_phone_number that gathers the layout's views into a
 * four-slot array and puts one click listener on the submit button. Clicks go to onSubmit on the
 * bound OtpChangePhoneNumberFragment. mDirtyFlags, locked with synchronized(this), keeps 0x1 for a
 * new view and 0x2 for listener setup. The constructor's invalidateAll sets 0x2, so the first
 * executeBindings attaches the listener. Because executeBindings reads only 0x2, setView does not
 * rebind the button; instead the click handler picks up the current mView.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentOtpV2ChangePhoneNumberBindingImpl extends FragmentOtpV2ChangePhoneNumberBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_registered_text takes slot 2 and tv_full_phone_number slot 3, after the root at 0 and
        // the button at 1.
        sViewsWithIds.put(R.id.tv_registered_text, 2);
        sViewsWithIds.put(R.id.tv_full_phone_number, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback353;

    public FragmentOtpV2ChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOtpV2ChangePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvFullPhoneNumber and slot 2 to tvRegisteredText, matching the superclass
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSubmitVerification.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback353 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value so that only 0x2 is pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted; anything else returns false and leaves mView as it is.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.otp.v2.OtpChangePhoneNumberFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.otp.v2.OtpChangePhoneNumberFragment View) {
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
            // Reading and clearing in one locked step means bits set afterwards survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmitVerification.setOnClickListener(mCallback353);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mirono.easibookbustickets.otp.v2.OtpChangePhoneNumberFragment View = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no fragment bound, the click is ignored.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {




            View.onSubmit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
