/*
 * Binds the fragment_setting_country_revamp layout and exposes its RecyclerView, with no bindable
 * variable. The static inflate overloads inflate that layout through ViewDataBinding, and bind
 * wraps an existing view tree of it. Overloads without a component argument delegate to the
 * deprecated ones with a null component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

public abstract class FragmentSettingCountryRevampBinding extends ViewDataBinding {
  /**
   * The subclass passes in the RecyclerView already located in the inflated layout, and it is
   * stored only here.
   */
  protected FragmentSettingCountryRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSettingCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettingCountry = rvSettingCountry;
  }

  @NonNull
  public final RecyclerView rvSettingCountry;

  @NonNull
  public static FragmentSettingCountryRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lookup result is discarded, and the delegate call receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSettingCountryRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The layout id fixes which XML is inflated; root and attachToRoot follow the LayoutInflater
   * rules.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingCountryRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCountryRevampBinding>inflateInternal(inflater, R.layout.fragment_setting_country_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCountryRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingCountryRevampBinding>inflateInternal(inflater, R.layout.fragment_setting_country_revamp, null, false, component);
  }

  /**
   * Use this on a view whose tree came from this layout; the result is cast to this binding type.
   */
  public static FragmentSettingCountryRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSettingCountryRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingCountryRevampBinding)bind(component, view, R.layout.fragment_setting_country_revamp);
  }
}
