/*
 * Holds the views of a row made of two LinearLayout containers and two text views for a bus name
 * and a location name. It has no bound variables. The static helpers inflate or bind the
 * list_eligible_townbus layout, and the overloads without a component pass null to the deprecated
 * forms, which call ViewDataBinding directly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ListEligibleTownbusBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.LinearLayout llBus;
  public final android.widget.LinearLayout llLocation;
  public final android.widget.TextView tvBusName;
  public final android.widget.TextView tvLocationName;

  /**
   * Stores the four resolved views. There are no variable setters, so nothing here writes to these
   * views.
   */
  protected ListEligibleTownbusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBus, android.widget.LinearLayout llLocation,
      android.widget.TextView tvBusName, android.widget.TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBus = llBus;
    this.llLocation = llLocation;
    this.tvBusName = tvBusName;
    this.tvLocationName = tvLocationName;
  }

  public static ListEligibleTownbusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the new root view is not attached to any ViewGroup.
   */
  public static ListEligibleTownbusBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ListEligibleTownbusBinding bind(View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListEligibleTownbusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ListEligibleTownbusBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_eligible_townbus, root, attachToRoot, component);
  }

  @Deprecated
  public static ListEligibleTownbusBinding inflate(LayoutInflater inflater,
      Object component) {
    return androidx.databinding.ViewDataBinding.<ListEligibleTownbusBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_eligible_townbus, null, false, component);
  }

  @Deprecated
  public static ListEligibleTownbusBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding returns for this view and layout to this type.
    return (ListEligibleTownbusBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_eligible_townbus);
  }
}
