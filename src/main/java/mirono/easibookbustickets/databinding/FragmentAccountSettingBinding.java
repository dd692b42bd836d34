/*
 * Declares the typed handle for the account settings layout fragment_account_setting. It exposes
 * the myAccountView container and one bindable variable, the AccountSettingFragment, which
 * implementations store through setView. The static inflate and bind overloads pass the default
 * component from DataBindingUtil down to the ViewDataBinding calls that carry the layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.AccountSettingFragment;

public abstract class FragmentAccountSettingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by implementations of setView and returned by getView; null until a fragment is
   * supplied.
   */
  protected AccountSettingFragment mView;

  @NonNull
  public final LinearLayout myAccountView;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields a subclass may
   * register; the view is stored unchanged.
   */
  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout myAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAccountView = myAccountView;
  }

  public abstract void setView(@Nullable AccountSettingFragment View);

  @Nullable
  public AccountSettingFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root view to a parent; root then
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where the layout id selects which binding class is
    // created.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
  }
  @Deprecated
  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_account_setting.
    return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
  }
}
