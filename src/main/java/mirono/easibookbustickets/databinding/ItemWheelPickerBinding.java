/*
 * Base binding for the wheel picker item layout, exposing its single data text view. The inflate
 * overloads resolve to inflateInternal with item_wheel_picker. The bind methods cast the result of
 * ViewDataBinding.bind for an existing view. No binding variables are declared.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvData;

  /**
   * The subclass supplies the text view from its mapped view array.
   */
  protected ItemWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvData = tvData;
  }

  @NonNull
  public static ItemWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped, and a null component is then passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated. Use the version with 3 parameters instead.
   */
  @Deprecated
  @NonNull
  public static ItemWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWheelPickerBinding>inflateInternal(inflater, R.layout.item_wheel_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so attaching the view is left to the caller.
    return inflate(inflater, null);
  }

  /**
   * Deprecated. Use the version with 1 parameter instead.
   */
  @Deprecated
  @NonNull
  public static ItemWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWheelPickerBinding>inflateInternal(inflater, R.layout.item_wheel_picker, null, false, component);
  }

  public static ItemWheelPickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Deprecated. Use the version with 1 parameter instead.
   */
  @Deprecated
  public static ItemWheelPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_wheel_picker.
    return (ItemWheelPickerBinding)bind(component, view, R.layout.item_wheel_picker);
  }
}
