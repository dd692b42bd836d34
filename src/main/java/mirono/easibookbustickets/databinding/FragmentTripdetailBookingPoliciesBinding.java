/*
 * Binds the fragment_tripdetail_booking_policies layout to typed fields: a TableLayout and a
 * remark TextView for cancellation, the same pair for reschedule, and a nullable
 * TripDetailBookingPoliciesFragment variable. The static inflate and bind methods create an
 * instance from the layout. A subclass must implement setView, and getView returns whatever the
 * protected mView field holds.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.TripDetailBookingPoliciesFragment;

public abstract class FragmentTripdetailBookingPoliciesBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tlCancellation;

  @NonNull
  public final TableLayout tlReschedule;

  @NonNull
  public final TextView tvCancellationRemark;

  @NonNull
  public final TextView tvRescheduleRemark;

  /**
   * Null until something assigns it, so callers of getView must handle null.
   */
  @Bindable
  protected TripDetailBookingPoliciesFragment mView;

  /**
   * Views arrive by position, two of each type, so swapping arguments at the call site would still
   * compile but would bind the cancellation and reschedule views crosswise.
   */
  protected FragmentTripdetailBookingPoliciesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableLayout tlCancellation, TableLayout tlReschedule,
      TextView tvCancellationRemark, TextView tvRescheduleRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlCancellation = tlCancellation;
    this.tlReschedule = tlReschedule;
    this.tvCancellationRemark = tvCancellationRemark;
    this.tvRescheduleRemark = tvRescheduleRemark;
  }

  public abstract void setView(@Nullable TripDetailBookingPoliciesFragment view);

  @Nullable
  public TripDetailBookingPoliciesFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; otherwise root only supplies
   * layout parameters. Passes on a null component.
   */
  @NonNull
  public static FragmentTripdetailBookingPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_tripdetail_booking_policies through inflateInternal and forwards
   * the optional component.
   */
  @NonNull
  @Deprecated
  public static FragmentTripdetailBookingPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailBookingPoliciesBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_booking_policies, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTripdetailBookingPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailBookingPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailBookingPoliciesBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_booking_policies, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_tripdetail_booking_policies
   * hierarchy.
   */
  public static FragmentTripdetailBookingPoliciesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripdetailBookingPoliciesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTripdetailBookingPoliciesBinding)bind(component, view, R.layout.fragment_tripdetail_booking_policies);
  }
}
