/*
 * Holds the views of the my-bookings layout: the refresh container, the booking-type list and the
 * bookings list, the filter icon, and the empty-state block with its message and book button.
 * Static factories inflate or bind R.layout.fragment_my_bookings. It declares no binding variable,
 * so callers fill the lists and attach click handling through these fields directly.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;

public abstract class FragmentMyBookingsBinding extends ViewDataBinding {
  public final AppCompatButton btnBookATrip;

  public final ImageView ivFilter;

  public final LinearLayout noBookingsFoundView;

  public final RecyclerView rvBookingsType;

  public final RecyclerView rvMyBookings;

  public final SwipeRefreshLayout swipeToRefreshView;

  public final TextView tvMyvoucherNotfound;

  /**
   * Both RecyclerView parameters share a type, so which field becomes rvBookingsType and which
   * rvMyBookings depends only on argument order. The subclass passes slot 1 first, then slot 6.
   */
  protected FragmentMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBookATrip, ImageView ivFilter, LinearLayout noBookingsFoundView,
      RecyclerView rvBookingsType, RecyclerView rvMyBookings, SwipeRefreshLayout swipeToRefreshView,
      TextView tvMyvoucherNotfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookATrip = btnBookATrip;
    this.ivFilter = ivFilter;
    this.noBookingsFoundView = noBookingsFoundView;
    this.rvBookingsType = rvBookingsType;
    this.rvMyBookings = rvMyBookings;
    this.swipeToRefreshView = swipeToRefreshView;
    this.tvMyvoucherNotfound = tvMyvoucherNotfound;
  }

  public static FragmentMyBookingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root to its
   * container.
   */
  public static FragmentMyBookingsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMyBookingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMyBookingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, null, false, component);
  }

  /**
   * The cast in the two-argument form requires a view inflated from fragment_my_bookings.
   */
  public static FragmentMyBookingsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyBookingsBinding bind(View view, Object component) {
    return (FragmentMyBookingsBinding)bind(component, view, R.layout.fragment_my_bookings);
  }
}
