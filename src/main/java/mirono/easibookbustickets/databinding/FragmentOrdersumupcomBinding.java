/*
 * Abstract data-binding class for the fragment_ordersumupcom layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout as final fields and holds one variable, an
 * OrderUpcomingFragment, in mView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource. A
 * concrete subclass supplies setView and the binding logic, and the overloads without a component
 * argument pass null as the component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderUpcomingFragment;

public abstract class FragmentOrdersumupcomBinding extends ViewDataBinding {
  public final RecyclerView fragmentOrdersumupcomRecycleview;

  public final SwipeRefreshLayout pullToRefresh;

  /**
   * Holds whatever setView last stored; it is null until a value is set, and getView returns it
   * unchanged.
   */
  protected OrderUpcomingFragment mView;

  /**
   * Receives child views already located in the inflated hierarchy; the superclass keeps the
   * component, the root and the local field count.
   */
  protected FragmentOrdersumupcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentOrdersumupcomRecycleview, SwipeRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOrdersumupcomRecycleview = fragmentOrdersumupcomRecycleview;
    this.pullToRefresh = pullToRefresh;
  }

  public abstract void setView(OrderUpcomingFragment view);

  public OrderUpcomingFragment getView() {
    return mView;
  }

  public static FragmentOrdersumupcomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOrdersumupcomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root is only
    // used to build layout parameters.
    return ViewDataBinding.<FragmentOrdersumupcomBinding>inflateInternal(inflater, R.layout.fragment_ordersumupcom, root, attachToRoot, component);
  }

  public static FragmentOrdersumupcomBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOrdersumupcomBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOrdersumupcomBinding>inflateInternal(inflater, R.layout.fragment_ordersumupcom, null, false, component);
  }

  public static FragmentOrdersumupcomBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrdersumupcomBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_ordersumupcom.
    return (FragmentOrdersumupcomBinding)bind(component, view, R.layout.fragment_ordersumupcom);
  }
}
