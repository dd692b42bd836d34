/*
 * Declares the typed handle for the reset-password layout. It has ten public view fields: four
 * text inputs, each with its wrapping TextInputLayout, a next button and a form container. It also
 * holds a ResetPasswordFragment slot, read through getView and written by the abstract setView.
 * Static inflate and bind methods produce instances for R.layout.fragment_resetpassword; the
 * non-deprecated ones pass a null component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.signin.ResetPasswordFragment;

public abstract class FragmentResetpasswordBinding extends ViewDataBinding {

    /**
     * Holds the fragment passed to setView and stays null until then, so any code that reads it
     * must allow for null.
     */
    protected ResetPasswordFragment mView;
    public final EditText fragmentResetPassConfirmPass;
    public final TextInputLayout fragmentResetPassConfirmPassT;
    public final EditText fragmentResetPassMobileNo;
    public final TextInputLayout fragmentResetPassMobileNoT;
    public final EditText fragmentResetPassNewPass;
    public final TextInputLayout fragmentResetPassNewPassT;
    public final FloatingActionButton fragmentResetPassNextButton;
    public final EditText fragmentResetPassOTP;
    public final TextInputLayout fragmentResetPassOTPT;
    public final LinearLayout fragmentforgetpasswordOtpFormGroup;
    /**
     * The views arrive positionally and each is stored once in a final field. Four parameters are
     * EditText and four are TextInputLayout, so a swapped argument still compiles but wires the
     * wrong field; an implementation must pass them in exactly this order.
     */
    protected FragmentResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText fragmentResetPassConfirmPass, TextInputLayout fragmentResetPassConfirmPassT, EditText fragmentResetPassMobileNo, TextInputLayout fragmentResetPassMobileNoT, EditText fragmentResetPassNewPass, TextInputLayout fragmentResetPassNewPassT, FloatingActionButton fragmentResetPassNextButton, EditText fragmentResetPassOTP, TextInputLayout fragmentResetPassOTPT, LinearLayout fragmentforgetpasswordOtpFormGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentResetPassConfirmPass = fragmentResetPassConfirmPass;
        this.fragmentResetPassConfirmPassT = fragmentResetPassConfirmPassT;
        this.fragmentResetPassMobileNo = fragmentResetPassMobileNo;
        this.fragmentResetPassMobileNoT = fragmentResetPassMobileNoT;
        this.fragmentResetPassNewPass = fragmentResetPassNewPass;
        this.fragmentResetPassNewPassT = fragmentResetPassNewPassT;
        this.fragmentResetPassNextButton = fragmentResetPassNextButton;
        this.fragmentResetPassOTP = fragmentResetPassOTP;
        this.fragmentResetPassOTPT = fragmentResetPassOTPT;
        this.fragmentforgetpasswordOtpFormGroup = fragmentforgetpasswordOtpFormGroup;
    }
    public abstract void setView(ResetPasswordFragment View);


    /**
     * Returns the bound fragment, not an Android View.
     */
    public ResetPasswordFragment getView() {
        return mView;
    }


    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentResetpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentResetpasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return ((FragmentResetpasswordBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_resetpassword, root, attachToRoot, component));
    }
    public static FragmentResetpasswordBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentResetpasswordBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ((FragmentResetpasswordBinding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_resetpassword, null, false, component));
    }
    /**
     * Wraps a view already inflated from fragment_resetpassword instead of inflating a new one.
     */
    public static FragmentResetpasswordBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentResetpasswordBinding bind(View view, Object component) {
        return ((FragmentResetpasswordBinding)ViewDataBinding.bind(component, view, mirono.easibookbustickets.R.layout.fragment_resetpassword));
    }
}
