/*
 * Defines the typed handle for the trip screen layout, which holds four view references. Its
 * static factories either inflate R.layout.fragment_trip or attach to a view that is already
 * inflated. Each non-deprecated factory passes DataBindingUtil's default component to a deprecated
 * counterpart, and that counterpart does the work through ViewDataBinding. The subclass supplies
 * the views, so callers get them as final fields and never call findViewById.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for R.layout.fragment_trip: the day arrows, the date pager and the container of a single
 * list page. The layout has no variables.
 */
public abstract class FragmentTripBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 fragmentBustripViewpager;

  @NonNull
  public final TextView fragmentBustripsubDateafter;

  @NonNull
  public final TextView fragmentBustripsubDatebefore;

  @NonNull
  public final FrameLayout fragmentTripContainer;

  /**
   * The subclass looks up the four views in the layout and passes them in. _localFieldCount is the
   * number of observable local fields, and it goes to ViewDataBinding unchanged.
   */
  protected FragmentTripBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount, ViewPager2 fragmentBustripViewpager, TextView fragmentBustripsubDateafter,
      TextView fragmentBustripsubDatebefore, FrameLayout fragmentTripContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBustripViewpager = fragmentBustripViewpager;
    this.fragmentBustripsubDateafter = fragmentBustripsubDateafter;
    this.fragmentBustripsubDatebefore = fragmentBustripsubDatebefore;
    this.fragmentTripContainer = fragmentTripContainer;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the component currently registered as default in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument deprecated form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_trip and returns its binding. When attachToRoot is true,
    // the inflated view is also added to root.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_trip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, and no parent layout params are
    // applied to it.
    return ViewDataBinding.<FragmentTripBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_trip, null, false, component);
  }

  @Deprecated
  public static FragmentTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_trip layout.
    return (FragmentTripBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_trip);
  }
}
