package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_trip. The layout has no bound views or variables.
 */
public abstract class FragmentTripBinding extends ViewDataBinding {
  protected FragmentTripBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_trip, null, false, component);
  }

  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_trip);
  }
}
