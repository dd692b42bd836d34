/*
 * Declares the binding type for the item_empty layout, holding one text view and a String title
 * variable. Static inflate and bind methods create or attach an instance; overloads without a
 * component fetch the default one, ignore it and pass null. Subclasses implement setTitle, and
 * getTitle returns the stored value.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemEmptyBinding extends ViewDataBinding {
  /**
   * Holds the last title given to setTitle; null until one is set.
   */
  protected String mTitle;

  public final TextView tvLocationFrom;

  /**
   * The single text view comes from slot 1 of the subclass's bindings array.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocationFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationFrom = tvLocationFrom;
  }

  public static ItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_empty into root, attached only if attachToRoot is true, and
    // returns its binding cast to this type.
    return (ItemEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  public static ItemEmptyBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEmptyBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }

  public static ItemEmptyBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemEmptyBinding bind(View view, Object component) {
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }

  /**
   * Implementations store the title and schedule a rebind so the text view shows it.
   */
  public abstract void setTitle(String title);

  /**
   * Returns the last title stored, which may be null.
   */
  public String getTitle() {
    return mTitle;
  }
}
