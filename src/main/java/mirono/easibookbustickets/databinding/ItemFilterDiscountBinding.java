/*
 * Binds one row of the item_filter_discount layout to a DODiscountFilter and a TripSubFragment. It
 * exposes an icon and two text views as public fields. It stores the two variables in protected
 * fields that the concrete subclass fills through its setters and reads back when it rebinds or
 * handles a click. Instances come from the inflate overloads or from bind on an existing view. The
 * short overloads pass a null component to the longer ones.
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
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;

public abstract class ItemFilterDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemFilterDiscountIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Source of the title and content text; set only through setFilter, which the subclass
   * implements.
   */
  protected DODiscountFilter mFilter;

  /**
   * Receives click callbacks for the row; it is read when a click happens, not when views are
   * rebound.
   */
  protected TripSubFragment mFragment;

  /**
   * Parameter order is icon, content, title; the subclass passes its found views in this order.
   */
  protected ItemFilterDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemFilterDiscountIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterDiscountIcon = itemFilterDiscountIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root lends layout parameters and, with attachToRoot true, becomes the parent of the inflated
   * row.
   */
  @NonNull
  @Deprecated
  public static ItemFilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDiscountBinding>inflateInternal(inflater, R.layout.item_filter_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent and without attaching it to one.
   */
  @NonNull
  @Deprecated
  public static ItemFilterDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterDiscountBinding>inflateInternal(inflater, R.layout.item_filter_discount, null, false, component);
  }

  public static ItemFilterDiscountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an item_filter_discount layout for the cast to hold.
   */
  @Deprecated
  public static ItemFilterDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterDiscountBinding)bind(component, view, R.layout.item_filter_discount);
  }

  /**
   * Subclasses store the value and schedule a rebind; a null filter leaves both text views empty.
   */
  public abstract void setFilter(@Nullable DODiscountFilter Filter);

  @Nullable
  public DODiscountFilter getFilter() {
    return mFilter;
  }

  /**
   * Subclasses store the fragment, which the row's click handler reads at the time of each click.
   */
  public abstract void setFragment(@Nullable TripSubFragment Fragment);

  @Nullable
  public TripSubFragment getFragment() {
    return mFragment;
  }
}
