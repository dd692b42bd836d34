/*
 * Gives typed access to the product tab's name view and holds the product value it shows. The
 * static inflate and bind methods build the binding from item_home_product_revamp. The subclass
 * turns a product set through setProduct into the tab's text on the next binding pass. Overloads
 * without a component forward to the deprecated ones with the default component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP;

/**
 * Binding for item_home_product_revamp, one product tab of the home page.
 */
public abstract class ItemHomeProductRevampBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProductName;

  /**
   * Last value passed to setProduct; it is null until one is set, and a null value leaves the name
   * text empty.
   */
  @Bindable
  protected PRODUCT_REVAMP mProduct;

  protected ItemHomeProductRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; the text changes only
   * when that pass runs.
   */
  public abstract void setProduct(@Nullable PRODUCT_REVAMP product);

  @Nullable
  public PRODUCT_REVAMP getProduct() {
    return mProduct;
  }

  /**
   * When root is given it supplies layout parameters, and attachToRoot true also adds the tab to
   * it.
   */
  @NonNull
  public static ItemHomeProductRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductRevampBinding>inflateInternal(inflater, R.layout.item_home_product_revamp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tab gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ItemHomeProductRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductRevampBinding>inflateInternal(inflater, R.layout.item_home_product_revamp, null, false, component);
  }

  /**
   * Fails unless the view was inflated from item_home_product_revamp, since the binding is matched
   * on that layout.
   */
  public static ItemHomeProductRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeProductRevampBinding)bind(component, view, R.layout.item_home_product_revamp);
  }
}
