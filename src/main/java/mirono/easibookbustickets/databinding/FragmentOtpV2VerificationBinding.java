/*
 * Declares the typed handle for the OTP verification layout and binds an OtpVerificationFragment
 * as mView. The layout holds a submit button, an EditText inside a TextInputLayout, a
 * CountryCodePicker, a step container and an error TextView. The protected constructor fills the
 * final view fields once and subclasses implement setView. The static inflate and bind methods all
 * resolve against the fragment_otp_v2_verification layout through ViewDataBinding.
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

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.otp.v2.OtpVerificationFragment;

public abstract class FragmentOtpV2VerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitVerification;

  @NonNull
  public final EditText contactNo;

  @NonNull
  public final TextInputLayout contactNoT;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final LinearLayout llVerificationStep;

  @NonNull
  public final TextView tvError;

  /**
   * Written only by the subclass's setView. getView returns null until a fragment is set.
   */
  @Bindable
  protected OtpVerificationFragment mView;

  /**
   * Parameter order differs from the slot order used by the subclass: contactNo comes from slot 6
   * but is the second parameter. Callers must match parameter positions, not layout positions.
   */
  protected FragmentOtpV2VerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmitVerification, EditText contactNo,
      TextInputLayout contactNoT, CountryCodePicker countryCode, LinearLayout llVerificationStep,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitVerification = btnSubmitVerification;
    this.contactNo = contactNo;
    this.contactNoT = contactNoT;
    this.countryCode = countryCode;
    this.llVerificationStep = llVerificationStep;
    this.tvError = tvError;
  }

  public abstract void setView(@Nullable OtpVerificationFragment View);

  @Nullable
  public OtpVerificationFragment getView() {
    return mView;
  }

  /**
   * Forwards with a null component to the four-argument overload. That overload inflates the
   * layout into root and attaches it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOtpV2VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes a null parent and attachToRoot false through the two-argument overload, so the returned
   * binding's root view has no parent.
   */
  @NonNull
  public static FragmentOtpV2VerificationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpV2VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV2VerificationBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v2_verification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtpV2VerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpV2VerificationBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_otp_v2_verification, null, false, component);
  }

  public static FragmentOtpV2VerificationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must come from
   * fragment_otp_v2_verification.
   */
  @Deprecated
  public static FragmentOtpV2VerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOtpV2VerificationBinding)bind(component, view, mirono.easibookbustickets.R.layout.fragment_otp_v2_verification);
  }
}
