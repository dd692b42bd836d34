/*
 * Declares the typed view fields for the dialog_verify_otp_captcha layout, together with the
 * static inflate and bind entry points that produce a binding for it. A concrete subclass supplies
 * fourteen views to the protected constructor, which stores each in a public final field exactly
 * once. The inflate overloads create the hierarchy from the layout resource via inflateInternal,
 * and the bind overloads wrap an existing view. Each non-deprecated overload forwards to a
 * deprecated one with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for dialog_verify_otp_captcha: one field per view that its callers reach through the binding.
 */
public abstract class DialogVerifyOtpCaptchaBinding extends ViewDataBinding {
    /**
     * Fields never change after the constructor, so callers may hold on to them for as long as the
     * binding lives.
     */
    @NonNull
    public final android.widget.TextView dialogCancel;

    @NonNull
    public final android.widget.EditText dialogCaptchaEntertext;

    @NonNull
    public final android.widget.TextView dialogCaptchaError;

    /**
     * dialogCaptchaImgView and dialogCaptchaRefresh are both ImageViews, so nothing in the types
     * keeps them from being swapped.
     */
    @NonNull
    public final android.widget.ImageView dialogCaptchaImgView;

    @NonNull
    public final android.widget.ImageView dialogCaptchaRefresh;

    @NonNull
    public final android.widget.TextView dialogError;

    @NonNull
    public final android.widget.TextView dialogOk;

    @NonNull
    public final android.widget.TextView dialogResend;

    /**
     * input1 to input6 are six separate EditText views, filled in numbered order from six
     * parameters.
     */
    @NonNull
    public final android.widget.EditText input1;

    @NonNull
    public final android.widget.EditText input2;

    @NonNull
    public final android.widget.EditText input3;

    @NonNull
    public final android.widget.EditText input4;

    @NonNull
    public final android.widget.EditText input5;

    @NonNull
    public final android.widget.EditText input6;

    /**
     * Parameters follow field-name order. Adjacent parameters of the same type, such as the two
     * ImageViews or the TextViews dialogError, dialogOk and dialogResend, compile and run if
     * swapped but bind the wrong views. _localFieldCount goes to ViewDataBinding as the
     * observed-field count.
     */
    protected DialogVerifyOtpCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dialogCancel,
            android.widget.EditText dialogCaptchaEntertext,
            android.widget.TextView dialogCaptchaError,
            android.widget.ImageView dialogCaptchaImgView,
            android.widget.ImageView dialogCaptchaRefresh,
            android.widget.TextView dialogError,
            android.widget.TextView dialogOk,
            android.widget.TextView dialogResend,
            android.widget.EditText input1,
            android.widget.EditText input2,
            android.widget.EditText input3,
            android.widget.EditText input4,
            android.widget.EditText input5,
            android.widget.EditText input6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogCaptchaEntertext = dialogCaptchaEntertext;
        this.dialogCaptchaError = dialogCaptchaError;
        this.dialogCaptchaImgView = dialogCaptchaImgView;
        this.dialogCaptchaRefresh = dialogCaptchaRefresh;
        this.dialogError = dialogError;
        this.dialogOk = dialogOk;
        this.dialogResend = dialogResend;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
    }

    /**
     * root gives layout parameters to the inflated view. Only when attachToRoot is true is the
     * view added to root as a child. A null component is forwarded.
     */
    @NonNull
    public static DialogVerifyOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogVerifyOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_verify_otp_captcha and returns the binding created for that
        // layout, typed as this class.
        return ViewDataBinding.<DialogVerifyOtpCaptchaBinding>inflateInternal(inflater, R.layout.dialog_verify_otp_captcha, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller places the returned root in a hierarchy itself.
     */
    @NonNull
    public static DialogVerifyOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogVerifyOtpCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root element's layout attributes produce no LayoutParams during
        // inflation.
        return ViewDataBinding.<DialogVerifyOtpCaptchaBinding>inflateInternal(inflater, R.layout.dialog_verify_otp_captcha, null, false, component);
    }

    /**
     * For a view that already exists, rather than inflating a new one; forwards a null component.
     */
    public static DialogVerifyOtpCaptchaBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogVerifyOtpCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create; the cast assumes view is the
        // root of this layout.
        return (DialogVerifyOtpCaptchaBinding) bind(component, view, R.layout.dialog_verify_otp_captcha);
    }
}
