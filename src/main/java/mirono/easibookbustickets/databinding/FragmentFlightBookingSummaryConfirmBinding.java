/*
 * Holds typed references to the views of the booking summary confirm layout and the
 * FlightBookingSummaryConfirmFragment bound to them. The static inflate and bind methods build an
 * instance for that layout through the ViewDataBinding helpers. A subclass supplies setView and
 * the binding logic. The view fields are assigned once in the constructor and never change, while
 * mView is written by the subclass and read back through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.collector.FlightBookingSummaryConfirmFragment;

public abstract class FragmentFlightBookingSummaryConfirmBinding extends ViewDataBinding {
  /**
   * These public view references are final and filled only by the constructor, so callers can use
   * them directly after inflate or bind without any view lookups.
   */
  @NonNull
  public final LinearLayout llAdminFee;

  @NonNull
  public final LinearLayout llAllArrivalLineRow;

  @NonNull
  public final LinearLayout llAllDepartLineRow;

  @NonNull
  public final LinearLayout llAllFeeLineRow;

  @NonNull
  public final LinearLayout llAllView;

  @NonNull
  public final LinearLayout llArrivalFrame;

  @NonNull
  public final LinearLayout llDepartFrame;

  @NonNull
  public final LinearLayout llFeeDetail;

  @NonNull
  public final LinearLayout llFeeFrame;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvAdminfeeValue;

  @NonNull
  public final TextView tvArrivalTitle;

  @NonNull
  public final TextView tvDepartTitle;

  @NonNull
  public final TextView tvOtherValue;

  @NonNull
  public final TextView tvSubTotalValue;

  /**
   * Stays null until a subclass's setView stores a fragment; getView returns it as stored, null
   * included.
   */
  protected FlightBookingSummaryConfirmFragment mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored into the field of the same name, so callers must pass views in this parameter order.
   */
  protected FragmentFlightBookingSummaryConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdminFee, LinearLayout llAllArrivalLineRow,
      LinearLayout llAllDepartLineRow, LinearLayout llAllFeeLineRow, LinearLayout llAllView,
      LinearLayout llArrivalFrame, LinearLayout llDepartFrame, LinearLayout llFeeDetail,
      LinearLayout llFeeFrame, LinearLayout llMainView, LinearLayout llOther,
      TextView tvAdminfeeValue, TextView tvArrivalTitle, TextView tvDepartTitle,
      TextView tvOtherValue, TextView tvSubTotalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdminFee = llAdminFee;
    this.llAllArrivalLineRow = llAllArrivalLineRow;
    this.llAllDepartLineRow = llAllDepartLineRow;
    this.llAllFeeLineRow = llAllFeeLineRow;
    this.llAllView = llAllView;
    this.llArrivalFrame = llArrivalFrame;
    this.llDepartFrame = llDepartFrame;
    this.llFeeDetail = llFeeDetail;
    this.llFeeFrame = llFeeFrame;
    this.llMainView = llMainView;
    this.llOther = llOther;
    this.tvAdminfeeValue = tvAdminfeeValue;
    this.tvArrivalTitle = tvArrivalTitle;
    this.tvDepartTitle = tvDepartTitle;
    this.tvOtherValue = tvOtherValue;
    this.tvSubTotalValue = tvSubTotalValue;
  }

  public abstract void setView(@Nullable FlightBookingSummaryConfirmFragment View);

  @Nullable
  public FlightBookingSummaryConfirmFragment getView() {
    return mView;
  }

  /**
   * Calls DataBindingUtil.getDefaultComponent() and then delegates with a null component.
   */
  @NonNull
  public static FragmentFlightBookingSummaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightBookingSummaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_flight_booking_summary_confirm and returns the binding for
    // it. The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFlightBookingSummaryConfirmBinding>inflateInternal(inflater, R.layout.fragment_flight_booking_summary_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightBookingSummaryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightBookingSummaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree comes back detached and
    // gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentFlightBookingSummaryConfirmBinding>inflateInternal(inflater, R.layout.fragment_flight_booking_summary_confirm, null, false, component);
  }

  public static FragmentFlightBookingSummaryConfirmBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFlightBookingSummaryConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view is expected to be the root
    // of the confirm layout.
    return (FragmentFlightBookingSummaryConfirmBinding)bind(component, view, R.layout.fragment_flight_booking_summary_confirm);
  }
}
