/*
 * Binds the fragment_setting_revamp layout, which has three LinearLayout rows for country,
 * currency and language. It holds a SettingViewModel as its vm variable. The static inflate and
 * bind methods produce the concrete subclass through ViewDataBinding using this layout id. setVm
 * is left to that subclass, which turns the view model's fields into row text. Overloads without a
 * component delegate with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;

public abstract class FragmentSettingRevampBinding extends ViewDataBinding {
  /**
   * Row containers found by id in the layout; the constructor assigns them once.
   */
  @NonNull
  public final LinearLayout countrySettingView;

  @NonNull
  public final LinearLayout currencySettingView;

  @NonNull
  public final LinearLayout languageSettingView;

  /**
   * The current view model, written by the subclass's setVm and read by getVm and by the subclass
   * when it binds.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentSettingRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countrySettingView, LinearLayout currencySettingView,
      LinearLayout languageSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySettingView = countrySettingView;
    this.currencySettingView = currencySettingView;
    this.languageSettingView = languageSettingView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The lookup result is discarded, and the delegate call passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSettingRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingRevampBinding>inflateInternal(inflater, R.layout.fragment_setting_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingRevampBinding>inflateInternal(inflater, R.layout.fragment_setting_revamp, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout.
   */
  public static FragmentSettingRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingRevampBinding)bind(component, view, R.layout.fragment_setting_revamp);
  }
}
