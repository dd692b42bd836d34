/*
 * Abstract data-binding class for the fragment_otp_prepare layout. It exposes a recheck button, a
 * loading container and an error text view as final fields, and keeps one variable, an
 * OtpPrepareFragment, in mView. All static factories inflate or bind with that single layout
 * resource, and the short overloads delegate with a null component. The concrete subclass
 * implements setView and the click wiring.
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
import mirono.easibookbustickets.otp.OtpPrepareFragment;

public abstract class FragmentOtpPrepareBinding extends ViewDataBinding {
  public final AppCompatButton btnRecheck;

  public final LinearLayout loadingUi;

  public final TextView tvError;

  /**
   * Null until setView stores a fragment; getView returns it as is.
   */
  protected OtpPrepareFragment mView;

  /**
   * Views arrive already found in the inflated tree, so each field is set once here and not looked
   * up again.
   */
  protected FragmentOtpPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRecheck, LinearLayout loadingUi, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecheck = btnRecheck;
    this.loadingUi = loadingUi;
    this.tvError = tvError;
  }

  public abstract void setView(OtpPrepareFragment view);

  public OtpPrepareFragment getView() {
    return mView;
  }

  public static FragmentOtpPrepareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOtpPrepareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOtpPrepareBinding>inflateInternal(inflater, R.layout.fragment_otp_prepare, root, attachToRoot, component);
  }

  public static FragmentOtpPrepareBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOtpPrepareBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentOtpPrepareBinding>inflateInternal(inflater, R.layout.fragment_otp_prepare, null, false, component);
  }

  public static FragmentOtpPrepareBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOtpPrepareBinding bind(View view, Object component) {
    // The cast assumes the view's layout is fragment_otp_prepare.
    return (FragmentOtpPrepareBinding)bind(component, view, R.layout.fragment_otp_prepare);
  }
}
