/*
 * Gives typed access to the views of the fragment_otp_verification layout: two image views, an
 * EBEditTextBorder field, a captcha button, an error text, a countdown text, four linear layouts,
 * six EditText fields (input1 to input6) and a submit button. Each static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_otp_verification layout id. Where no component is given, DataBindingUtil's default
 * component is filled in. A concrete subclass finds the views and hands them to the protected
 * constructor, which stores each one in a final field exactly once.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBEditTextBorder;

public abstract class FragmentOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCaptcha;

  @NonNull
  public final AppCompatButton btnSubmitOtp;

  @NonNull
  public final ImageView dialogCaptchaImgView;

  @NonNull
  public final LinearLayout dialogCaptchaParent;

  @NonNull
  public final TextView dialogError;

  @NonNull
  public final EBEditTextBorder edtCaptcha;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final EditText input3;

  @NonNull
  public final EditText input4;

  @NonNull
  public final EditText input5;

  @NonNull
  public final EditText input6;

  @NonNull
  public final ImageView ivRefreshCaptcha;

  @NonNull
  public final LinearLayout llInputOtpStep;

  @NonNull
  public final LinearLayout llOtpInput;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvResendOtpCountdown;

  protected FragmentOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCaptcha, AppCompatButton btnSubmitOtp, ImageView dialogCaptchaImgView,
      LinearLayout dialogCaptchaParent, TextView dialogError, EBEditTextBorder edtCaptcha,
      EditText input1, EditText input2, EditText input3, EditText input4, EditText input5,
      EditText input6, ImageView ivRefreshCaptcha, LinearLayout llInputOtpStep,
      LinearLayout llOtpInput, LinearLayout llTimer, TextView tvResendOtpCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCaptcha = btnCaptcha;
    this.btnSubmitOtp = btnSubmitOtp;
    this.dialogCaptchaImgView = dialogCaptchaImgView;
    this.dialogCaptchaParent = dialogCaptchaParent;
    this.dialogError = dialogError;
    this.edtCaptcha = edtCaptcha;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.ivRefreshCaptcha = ivRefreshCaptcha;
    this.llInputOtpStep = llInputOtpStep;
    this.llOtpInput = llOtpInput;
    this.llTimer = llTimer;
    this.tvResendOtpCountdown = tvResendOtpCountdown;
  }

  /**
   * Delegates to the four-argument overload with the default binding component. With attachToRoot
   * false, the inflated tree is returned unattached, and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that is already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns the binding built
    // for that layout.
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerificationBinding>inflateInternal(inflater, R.layout.fragment_otp_verification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast. The cast succeeds only
    // when the view was inflated from fragment_otp_verification.
    return (FragmentOtpVerificationBinding)bind(component, view, R.layout.fragment_otp_verification);
  }
}
