/*
 * Declares the typed binding for the trip filter layout. It exposes the apply text, its container
 * and two ListViews, plus a TripFilterFragment reference set through the abstract setView. The
 * static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_trip_filter layout id, and cast the result to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentTripFilterBinding extends ViewDataBinding {
    public final TextView fragmentBusfilterApply;
    public final LinearLayout fragmentBusfilterApplyT;
    public final ListView lvItemFilter;
    public final ListView lvSectionFilter;
  // variables

  protected mirono.easibookbustickets.common.TripFilterFragment mView;
  // methods
  public abstract void setView(mirono.easibookbustickets.common.TripFilterFragment View);
  /**
   * Returns whatever the subclass's setView last stored, or null before any fragment is set.
   */
  public mirono.easibookbustickets.common.TripFilterFragment getView() {
      return mView;
  }

  /**
   * Each view field is final and assigned once here, so the binding keeps pointing at the views
   * found when it was built.
   */
  protected FragmentTripFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentBusfilterApply, LinearLayout fragmentBusfilterApplyT, ListView lvItemFilter, ListView lvSectionFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBusfilterApply = fragmentBusfilterApply;
    this.fragmentBusfilterApplyT = fragmentBusfilterApplyT;
    this.lvItemFilter = lvItemFilter;
    this.lvSectionFilter = lvSectionFilter;
  }

  //initialize
  public static FragmentTripFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() runs before delegating. The delegated inflate passes a null binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  /**
   * Chains through inflate(inflater, null) to inflateInternal with no parent and attachToRoot
   * false, so the caller must attach the returned root.
   */
  public static FragmentTripFilterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }
  @Deprecated
  public static FragmentTripFilterBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    return inflate(inflater, null, false, _bindingComponent);
  }
  /**
   * Every inflate path ends here. A root with attachToRoot true adds the inflated layout to that
   * root.
   */
  @Deprecated
  public static FragmentTripFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return ((FragmentTripFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_trip_filter, root, attachToRoot, _bindingComponent));
  }

  /**
   * Wraps a view already inflated from fragment_trip_filter, passing a null binding component
   * through the deprecated overload.
   */
  public static FragmentTripFilterBinding bind(View view) {
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
  }
  @Deprecated
  public static FragmentTripFilterBinding bind(View view, Object _bindingComponent) {
      return (FragmentTripFilterBinding) ViewDataBinding.bind(_bindingComponent, view, mirono.easibookbustickets.R.layout.fragment_trip_filter);
  }
}
