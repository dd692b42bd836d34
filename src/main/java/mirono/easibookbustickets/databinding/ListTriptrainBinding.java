/*
 * Gives list_triptrain a typed binding class with no view fields or variables, only static ways to
 * inflate the layout or wrap a tree already inflated from it. The three-argument and one-argument
 * inflate forms add DataBindingUtil's default component and pass it to the deprecated forms, which
 * call inflateInternal with R.layout.list_triptrain. bind does the same through
 * ViewDataBinding.bind.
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
 * Binding for list_triptrain, a train trip row. No code reaches its views, so it holds none.
 */
public abstract class ListTriptrainBinding extends ViewDataBinding {
  /**
   * Passes the component, root and local field count straight to ViewDataBinding, since there are
   * no views to keep.
   */
  protected ListTriptrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListTriptrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTriptrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTriptrainBinding>inflateInternal(inflater, R.layout.list_triptrain, root, attachToRoot, component);
  }

  @NonNull
  public static ListTriptrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTriptrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ListTriptrainBinding>inflateInternal(inflater, R.layout.list_triptrain, null, false, component);
  }

  public static ListTriptrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTriptrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTriptrainBinding)bind(component, view, R.layout.list_triptrain);
  }
}
