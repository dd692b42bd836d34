/*
 * Abstract data-binding class for fragment_otp_v2_change_phone_number. It exposes a submit button
 * and two text views as final fields, and keeps one OtpChangePhoneNumberFragment variable in
 * mView. All static inflate and bind overloads use that single layout resource, and those without
 * a component argument delegate with null. A concrete subclass provides setView and the click
 * handling.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.otp.v2.OtpChangePhoneNumberFragment;

public abstract class FragmentOtpV2ChangePhoneNumberBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmitVerification;

  public final TextView tvFullPhoneNumber;

  public final TextView tvRegisteredText;

  /**
   * Null until setView stores a fragment; getView hands back the field.
   */
  protected OtpChangePhoneNumberFragment mView;

  /**
   * Views come in as button, then full phone number text, then registered text; a subclass passing
   * them in another order would swap the two TextViews.
   */
  protected FragmentOtpV2ChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmitVerification, TextView tvFullPhoneNumber,
      TextView tvRegisteredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitVerification = btnSubmitVerification;
    this.tvFullPhoneNumber = tvFullPhoneNumber;
    this.tvRegisteredText = tvRegisteredText;
  }

  public abstract void setView(OtpChangePhoneNumberFragment view);

  public OtpChangePhoneNumberFragment getView() {
    return mView;
  }

  public static FragmentOtpV2ChangePhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOtpV2ChangePhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOtpV2ChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_otp_v2_change_phone_number, root, attachToRoot, component);
  }

  public static FragmentOtpV2ChangePhoneNumberBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOtpV2ChangePhoneNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentOtpV2ChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_otp_v2_change_phone_number, null, false, component);
  }

  public static FragmentOtpV2ChangePhoneNumberBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtpV2ChangePhoneNumberBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from fragment_otp_v2_change_phone_number.
    return (FragmentOtpV2ChangePhoneNumberBinding)bind(component, view, R.layout.fragment_otp_v2_change_phone_number);
  }
}
