/*
 * Declares the binding type for the item_checked_filter layout: it holds a checked text view and
 * two text views, and its static inflate and bind methods build or attach an instance. Each
 * overload without a component argument calls DataBindingUtil.getDefaultComponent, discards the
 * result and then passes a null component to the deprecated overload.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemCheckedFilterBinding extends ViewDataBinding {
  public final CheckedTextView itemCheckedText;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Stores the views handed in by the subclass, which pulls them out of the layout's bindings
   * array.
   */
  protected ItemCheckedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView itemCheckedText, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckedText = itemCheckedText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static ItemCheckedFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned default component is not used; the call goes on with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemCheckedFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_checked_filter into the given parent, attaching it only when
    // attachToRoot is true, and returns its binding cast to this type.
    return (ItemCheckedFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checked_filter, root, attachToRoot, component);
  }

  public static ItemCheckedFilterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemCheckedFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return (ItemCheckedFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checked_filter, null, false, component);
  }

  public static ItemCheckedFilterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemCheckedFilterBinding bind(View view, Object component) {
    // Binds a view that is already inflated from item_checked_filter instead of inflating a new
    // one.
    return (ItemCheckedFilterBinding)bind(component, view, R.layout.item_checked_filter);
  }
}
