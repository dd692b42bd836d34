/*
 * Declares the binding type for the item_daypass_description layout, holding a single description
 * text view. Its static inflate and bind methods create or attach an instance, and each overload
 * without a component fetches the default component, ignores it and passes null on.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

public abstract class ItemDaypassDescriptionBinding extends ViewDataBinding {
  public final TextView description;

  /**
   * Takes the description view from the subclass, which finds it in slot 1 of the bindings array.
   */
  protected ItemDaypassDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public static ItemDaypassDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded; null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemDaypassDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_daypass_description and returns its binding cast to this type;
    // the view joins root only if attachToRoot is true.
    return (ItemDaypassDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daypass_description, root, attachToRoot, component);
  }

  public static ItemDaypassDescriptionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemDaypassDescriptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the layout is inflated detached and the caller must attach it.
    return (ItemDaypassDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daypass_description, null, false, component);
  }

  public static ItemDaypassDescriptionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
  * This method receives DataBindingComponent instance as type Object instead of
  * type DataBindingComponent.
  */
  @Deprecated
  public static ItemDaypassDescriptionBinding bind(View view, Object component) {
    // Wraps an already inflated item_daypass_description view rather than inflating a new one.
    return (ItemDaypassDescriptionBinding)bind(component, view, R.layout.item_daypass_description);
  }
}
