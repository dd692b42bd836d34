/*
 * Binds the item_setting_revamp row and exposes three views: flagCountry, ivChecked and
 * tvCurrency. It also declares two variables, settingType (an Integer) and settingValue (a
 * DOItemValueSet). The inflate and bind methods without a component forward a null component to
 * the deprecated overloads, which give R.layout.item_setting_revamp to ViewDataBinding. Both
 * variables are stored in protected fields written by the subclass's abstract setters and read
 * back by the getters.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOItemValueSet;

public abstract class ItemSettingRevampBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagCountry;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Views come from the subclass already cast; a fourth bound TextView exists in the layout but
   * has no public field here.
   */
  protected ItemSettingRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagCountry, ImageView ivChecked, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagCountry = flagCountry;
    this.ivChecked = ivChecked;
    this.tvCurrency = tvCurrency;
  }

  public static ItemSettingRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ItemSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemSettingRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_setting_revamp layout so that its tagged children can
    // be mapped.
    return (ItemSettingRevampBinding)bind(component, view, R.layout.item_setting_revamp);
  }

  @NonNull
  @Deprecated
  public static ItemSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no effect and the row is returned unattached.
    return ViewDataBinding.<ItemSettingRevampBinding>inflateInternal(inflater, R.layout.item_setting_revamp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSettingRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingRevampBinding>inflateInternal(inflater, R.layout.item_setting_revamp, null, false, component);
  }

  @Nullable
  public Integer getSettingType() {
    // Boxed, so this returns null until a type has been set; the subclass reads a null type as 0
    // when binding.
    return mSettingType;
  }

  @Nullable
  public DOItemValueSet getSettingValue() {
    return mSettingValue;
  }

  /**
   * The subclass compares this value with EBConst.COUNTRY_SETTING and EBConst.CURRENCY_SETTING to
   * choose which views are visible.
   */
  public abstract void setSettingType(@Nullable Integer SettingType);

  /**
   * Supplies the icon, text, value and isSelecting state that the row displays.
   */
  public abstract void setSettingValue(@Nullable DOItemValueSet SettingValue);

  /**
   * Written by setSettingType and read by getSettingType.
   */
  @Nullable
  protected Integer mSettingType;

  /**
   * Written by setSettingValue and read by getSettingValue.
   */
  @Nullable
  protected DOItemValueSet mSettingValue;
}
