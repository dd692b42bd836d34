/*
 * Holds the RecyclerView handle for the deal list layout and the static inflate and bind entry
 * points that return a binding for R.layout.fragment_deal_list_revamp. rvDeals is the only exposed
 * handle, and the class declares no binding variables.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

public abstract class FragmentDealListRevampBinding extends ViewDataBinding {
  public final RecyclerView rvDeals;

  /**
   * rvDeals comes from the subclass after mapping; the component, root and field count go to
   * ViewDataBinding.
   */
  protected FragmentDealListRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeals = rvDeals;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static FragmentDealListRevampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentDealListRevampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal with the fixed deal list layout.
    return ViewDataBinding.<FragmentDealListRevampBinding>inflateInternal(inflater, R.layout.fragment_deal_list_revamp, root, attachToRoot, component);
  }

  public static FragmentDealListRevampBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null parent leaves the inflated view detached from any hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentDealListRevampBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentDealListRevampBinding>inflateInternal(inflater, R.layout.fragment_deal_list_revamp, null, false, component);
  }

  public static FragmentDealListRevampBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDealListRevampBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from the deal list layout.
    return (FragmentDealListRevampBinding)bind(component, view, R.layout.fragment_deal_list_revamp);
  }
}
