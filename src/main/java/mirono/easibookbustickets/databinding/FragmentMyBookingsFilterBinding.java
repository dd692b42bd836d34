/*
 * Holds the views of the bookings filter layout: two TextView actions, the start and end date
 * buttons, the date block, a second LinearLayout and the product filter list. Static factories
 * inflate or bind R.layout.fragment_my_bookings_filter and return the concrete subclass, which
 * fills the fields through the constructor. No variable or setView is declared, so the owner reads
 * and wires these fields itself.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

public abstract class FragmentMyBookingsFilterBinding extends ViewDataBinding {
  public final TextView btnApply;

  public final AppCompatButton btnEndDate;

  public final TextView btnReset;

  public final AppCompatButton btnStartDate;

  public final LinearLayout dateFilterView;

  public final LinearLayout fragmentBusfilterApplyT;

  public final RecyclerView rvProductFilter;

  /**
   * btnApply and btnReset share the TextView type, btnEndDate and btnStartDate share
   * AppCompatButton, and the two LinearLayouts share a type. Each pair is therefore assigned
   * purely by argument position, and a swap would compile unnoticed.
   */
  protected FragmentMyBookingsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, AppCompatButton btnEndDate, TextView btnReset,
      AppCompatButton btnStartDate, LinearLayout dateFilterView, LinearLayout fragmentBusfilterApplyT,
      RecyclerView rvProductFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnEndDate = btnEndDate;
    this.btnReset = btnReset;
    this.btnStartDate = btnStartDate;
    this.dateFilterView = dateFilterView;
    this.fragmentBusfilterApplyT = fragmentBusfilterApplyT;
    this.rvProductFilter = rvProductFilter;
  }

  /**
   * Delegates to the deprecated four-argument form with a null component.
   */
  public static FragmentMyBookingsFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with a null parent and does not attach, so the root's layout parameters are not
   * resolved against any container.
   */
  public static FragmentMyBookingsFilterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMyBookingsFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMyBookingsFilterBinding>inflateInternal(inflater, R.layout.fragment_my_bookings_filter, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMyBookingsFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMyBookingsFilterBinding>inflateInternal(inflater, R.layout.fragment_my_bookings_filter, null, false, component);
  }

  /**
   * The cast in the two-argument form requires a view inflated from fragment_my_bookings_filter.
   */
  public static FragmentMyBookingsFilterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyBookingsFilterBinding bind(View view,
      Object component) {
    return (FragmentMyBookingsFilterBinding)bind(component, view, R.layout.fragment_my_bookings_filter);
  }
}
