/*
 * Binds the item_selection_wheel_picker layout, exposing a title TextView and an EBWheelPicker
 * along with one item variable of type DOItemValueSet. The static inflate and bind methods without
 * a component forward a null component to the deprecated overloads, which give the layout id to
 * ViewDataBinding. The item lives in the protected mItem field. The concrete subclass implements
 * setItem, and getItem reads the field back, so the two stay consistent only if setItem writes
 * mItem.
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
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.revamp.customViews.EBWheelPicker;

public abstract class ItemSelectionWheelPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EBWheelPicker wheelPickerItem;

  /**
   * Views arrive already cast from the mapped slots, in parameter order rather than slot order.
   */
  protected ItemSelectionWheelPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, EBWheelPicker wheelPickerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.wheelPickerItem = wheelPickerItem;
  }

  @NonNull
  public static ItemSelectionWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectionWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSelectionWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the view is returned
    // unattached.
    return ViewDataBinding.<ItemSelectionWheelPickerBinding>inflateInternal(inflater, R.layout.item_selection_wheel_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectionWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectionWheelPickerBinding>inflateInternal(inflater, R.layout.item_selection_wheel_picker, null, false, component);
  }

  public static ItemSelectionWheelPickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectionWheelPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_selection_wheel_picker layout for the mapping to find
    // tvTitle and wheelPickerItem.
    return (ItemSelectionWheelPickerBinding)bind(component, view, R.layout.item_selection_wheel_picker);
  }

  @Nullable
  public DOItemValueSet getItem() {
    // Returns null until setItem has been called with a value.
    return mItem;
  }

  /**
   * An implementation must assign mItem, because getItem reads only that field.
   */
  public abstract void setItem(@Nullable DOItemValueSet Item);

  /**
   * Shared with the subclass, which writes it in setItem.
   */
  @Nullable
  protected DOItemValueSet mItem;
}
