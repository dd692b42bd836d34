/*
 * Gives direct access to the two TextViews of the item_faredetail layout, one for a title and one
 * for a price. An instance is made by inflating the layout or by binding a view that is already
 * inflated. The short inflate and bind overloads forward to the longer ones with a null component.
 * The longer ones resolve R.layout.item_faredetail through ViewDataBinding to the concrete
 * subclass.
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

public abstract class ItemFaredetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDaredetailPrice;

  @NonNull
  public final TextView itemDaredetailTitle;

  /**
   * Parameter order is price first, then title; the subclass passes its looked-up views in that
   * same order.
   */
  protected ItemFaredetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDaredetailPrice, TextView itemDaredetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDaredetailPrice = itemDaredetailPrice;
    this.itemDaredetailTitle = itemDaredetailTitle;
  }

  @NonNull
  public static ItemFaredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * root lends layout parameters to the inflated view and, with attachToRoot true, also becomes
   * its parent.
   */
  @NonNull
  @Deprecated
  public static ItemFaredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaredetailBinding>inflateInternal(inflater, R.layout.item_faredetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaredetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemFaredetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaredetailBinding>inflateInternal(inflater, R.layout.item_faredetail, null, false, component);
  }

  public static ItemFaredetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * view must be the root of an item_faredetail layout, or the cast to this binding type cannot
   * hold.
   */
  @Deprecated
  public static ItemFaredetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaredetailBinding)bind(component, view, R.layout.item_faredetail);
  }
}
