/*
 * Abstract data-binding class for fragment_otp_v2_enable_authentication. It exposes a LinearLayout
 * and a Switch as final fields and keeps one OtpEnableAuthenticationFragment variable in mView.
 * Each static factory inflates or binds with that single layout resource, and the overloads
 * without a component pass null. A concrete subclass provides setView and any bindings.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.otp.v2.OtpEnableAuthenticationFragment;

public abstract class FragmentOtpV2EnableAuthenticationBinding extends ViewDataBinding {
  public final LinearLayout llAppOtp;

  public final Switch swAppOtp;

  /**
   * Remains null until setView stores a fragment; getView returns it unchanged.
   */
  protected OtpEnableAuthenticationFragment mView;

  /**
   * Receives views already found in the inflated tree; the superclass keeps the component, the
   * root and the local field count.
   */
  protected FragmentOtpV2EnableAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAppOtp, Switch swAppOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAppOtp = llAppOtp;
    this.swAppOtp = swAppOtp;
  }

  public abstract void setView(OtpEnableAuthenticationFragment view);

  public OtpEnableAuthenticationFragment getView() {
    return mView;
  }

  public static FragmentOtpV2EnableAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOtpV2EnableAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root is only
    // used to build layout parameters.
    return ViewDataBinding.<FragmentOtpV2EnableAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_otp_v2_enable_authentication, root, attachToRoot, component);
  }

  public static FragmentOtpV2EnableAuthenticationBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOtpV2EnableAuthenticationBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching, so the root has no container layout parameters.
    return ViewDataBinding.<FragmentOtpV2EnableAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_otp_v2_enable_authentication, null, false, component);
  }

  public static FragmentOtpV2EnableAuthenticationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtpV2EnableAuthenticationBinding bind(View view,
      Object component) {
    // The cast assumes the view came from fragment_otp_v2_enable_authentication.
    return (FragmentOtpV2EnableAuthenticationBinding)bind(component, view, R.layout.fragment_otp_v2_enable_authentication);
  }
}
