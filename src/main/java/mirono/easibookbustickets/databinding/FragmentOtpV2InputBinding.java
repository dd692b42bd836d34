/*
 * Declares the typed handle for the OTP input layout: six EditTexts, resend and submit controls,
 * an error TextView, a timer row with its TextView, and the OtpInputFragment bound as mView.
 * Subclasses fill the public view fields once through the protected constructor and implement
 * setView. Callers get an instance through the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with the fragment_otp_v2_input layout. For a view already
 * inflated from that layout, they use bind instead.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.otp.v2.OtpInputFragment;

public abstract class FragmentOtpV2InputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final AppCompatButton btnSubmitOtp;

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
  public final LinearLayout llInputOtpStep;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResendTimer;

  /**
   * Written only by the subclass's setView. getView returns this value and gives null until
   * setView has run.
   */
  @Bindable
  protected OtpInputFragment mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must already be the
   * views of the inflated layout, because the fields are final and never reassigned.
   */
  protected FragmentOtpV2InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResendOtp, AppCompatButton btnSubmitOtp, EditText input1, EditText input2,
      EditText input3, EditText input4, EditText input5, EditText input6,
      LinearLayout llInputOtpStep, LinearLayout llTimer, TextView tvError, TextView tvResendTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.btnSubmitOtp = btnSubmitOtp;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.llInputOtpStep = llInputOtpStep;
    this.llTimer = llTimer;
    this.tvError = tvError;
    this.tvResendTimer = tvResendTimer;
  }

  public abstract void setView(@Nullable OtpInputFragment View);

  @Nullable
  public OtpInputFragment getView() {
    return mView;
  }

  /**
   * Uses no DataBindingComponent and forwards with a null component. The layout is inflated into
   * root and attached to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOtpV2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent: the two-argument overload passes a null root and attachToRoot
   * false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentOtpV2InputBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpV2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV2InputBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v2_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpV2InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV2InputBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v2_input, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument form assumes the view was inflated from
   * fragment_otp_v2_input.
   */
  public static FragmentOtpV2InputBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtpV2InputBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtpV2InputBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_otp_v2_input);
  }
}
