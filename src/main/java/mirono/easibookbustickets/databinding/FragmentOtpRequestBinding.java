/*
 * Abstract data-binding class for the fragment_otp_request layout. It exposes a request button,
 * two LinearLayouts and a response text view as final fields, and keeps one OtpRequestFragment
 * variable in mView. Every inflate and bind overload works against that one layout resource, and
 * the short overloads call the longer ones with a null component. The concrete subclass implements
 * setView and the click wiring.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.otp.OtpRequestFragment;

public abstract class FragmentOtpRequestBinding extends ViewDataBinding {
  public final AppCompatButton btnRequestOTP;

  public final LinearLayout lvOtpResponse;

  public final LinearLayout mainRequestUi;

  public final TextView tvOtpResponse;

  /**
   * Stays null until setView stores a fragment; getView returns the field directly.
   */
  protected OtpRequestFragment mView;

  /**
   * Parameter order is button, lvOtpResponse, mainRequestUi, tvOtpResponse, and a subclass must
   * pass the views it found in exactly this order.
   */
  protected FragmentOtpRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRequestOTP, LinearLayout lvOtpResponse, LinearLayout mainRequestUi,
      TextView tvOtpResponse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestOTP = btnRequestOTP;
    this.lvOtpResponse = lvOtpResponse;
    this.mainRequestUi = mainRequestUi;
    this.tvOtpResponse = tvOtpResponse;
  }

  public abstract void setView(OtpRequestFragment view);

  public OtpRequestFragment getView() {
    return mView;
  }

  public static FragmentOtpRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOtpRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or whether root is only used
    // to build layout parameters.
    return ViewDataBinding.<FragmentOtpRequestBinding>inflateInternal(inflater, R.layout.fragment_otp_request, root, attachToRoot, component);
  }

  public static FragmentOtpRequestBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOtpRequestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOtpRequestBinding>inflateInternal(inflater, R.layout.fragment_otp_request, null, false, component);
  }

  public static FragmentOtpRequestBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtpRequestBinding bind(View view, Object component) {
    // The cast assumes the view came from fragment_otp_request.
    return (FragmentOtpRequestBinding)bind(component, view, R.layout.fragment_otp_request);
  }
}
