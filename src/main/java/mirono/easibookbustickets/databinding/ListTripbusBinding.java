/*
 * Abstract binding for the list_tripbus row. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_tripbus, and the framework hands back
 * the concrete binding registered for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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
 * Binding for list_tripbus, a bus trip row. No code reaches its views, so it holds none.
 */
public abstract class ListTripbusBinding extends ViewDataBinding {
  /**
   * Called only from the layout's concrete binding; the arguments go to ViewDataBinding unchanged.
   */
  protected ListTripbusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListTripbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTripbusBinding>inflateInternal(inflater, R.layout.list_tripbus, root, attachToRoot, component);
  }

  @NonNull
  public static ListTripbusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripbusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ListTripbusBinding>inflateInternal(inflater, R.layout.list_tripbus, null, false, component);
  }

  public static ListTripbusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTripbusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_tripbus, because bind picks the binding
    // class by that layout id.
    return (ListTripbusBinding)bind(component, view, R.layout.list_tripbus);
  }
}
