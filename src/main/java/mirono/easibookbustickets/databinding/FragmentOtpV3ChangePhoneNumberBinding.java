/*
 * Declares the typed handle for the change-phone-number layout: two AppCompatButtons, two
 * TextViews, and the OtpV3ChangePhoneNumberFragment bound as mView. The protected constructor
 * fills the final fields once and subclasses implement setView. The static inflate and bind
 * methods resolve against fragment_otp_v3_change_phone_number through ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.otp.v2.OtpV3ChangePhoneNumberFragment;

public abstract class FragmentOtpV3ChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGenerateOtp;

  @NonNull
  public final AppCompatButton btnSubmitVerification;

  @NonNull
  public final TextView tvFullPhoneNumber;

  @NonNull
  public final TextView tvRegisteredText;

  /**
   * Null until the subclass's setView runs; getView exposes it.
   */
  @Bindable
  protected OtpV3ChangePhoneNumberFragment mView;

  /**
   * The views arrive in parameter order, which differs from their slot order: tvFullPhoneNumber is
   * slot 4 and tvRegisteredText is slot 3. Callers must match parameters, not slots.
   */
  protected FragmentOtpV3ChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnGenerateOtp, AppCompatButton btnSubmitVerification,
      TextView tvFullPhoneNumber, TextView tvRegisteredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateOtp = btnGenerateOtp;
    this.btnSubmitVerification = btnSubmitVerification;
    this.tvFullPhoneNumber = tvFullPhoneNumber;
    this.tvRegisteredText = tvRegisteredText;
  }

  public abstract void setView(@Nullable OtpV3ChangePhoneNumberFragment View);

  @Nullable
  public OtpV3ChangePhoneNumberFragment getView() {
    return mView;
  }

  /**
   * Delegates with a null component. The layout attaches to root only if attachToRoot is true.
   */
  @NonNull
  public static FragmentOtpV3ChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the two-argument overload.
   */
  @NonNull
  public static FragmentOtpV3ChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpV3ChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV3ChangePhoneNumberBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v3_change_phone_number, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpV3ChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV3ChangePhoneNumberBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v3_change_phone_number, null, false, component);
  }

  public static FragmentOtpV3ChangePhoneNumberBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from fragment_otp_v3_change_phone_number.
   */
  @Deprecated
  public static FragmentOtpV3ChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOtpV3ChangePhoneNumberBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_otp_v3_change_phone_number);
  }
}
