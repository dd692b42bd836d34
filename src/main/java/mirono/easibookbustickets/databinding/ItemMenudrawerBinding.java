/*
 * Gives callers one type for the item_menudrawer layout, whether they inflate a new view or bind
 * one that already exists. Each non-deprecated factory fills in DataBindingUtil's default
 * component and hands off to a deprecated overload that takes the component. That overload calls
 * the ViewDataBinding inflateInternal or bind helper with R.layout.item_menudrawer.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for item_menudrawer, a menu drawer row. No code reaches its views, so it holds none.
 */
public abstract class ItemMenudrawerBinding extends ViewDataBinding {
  protected ItemMenudrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMenudrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenudrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and casts the binding the library creates to this type.
    return ViewDataBinding.<ItemMenudrawerBinding>inflateInternal(inflater, R.layout.item_menudrawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenudrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenudrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned row is not added to any view group.
    return ViewDataBinding.<ItemMenudrawerBinding>inflateInternal(inflater, R.layout.item_menudrawer, null, false, component);
  }

  public static ItemMenudrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenudrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (ItemMenudrawerBinding)bind(component, view, R.layout.item_menudrawer);
  }
}
