/*
 * Holds typed references to every identified view in the upcoming_trip_bottom_sheet_fragment
 * layout, so callers can reach views without looking them up by id. A caller gets an instance from
 * one of the static inflate or bind methods. Each of these reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.upcoming_trip_bottom_sheet_fragment, which builds the
 * concrete subclass. That subclass maps the views and passes them to the protected constructor,
 * which stores each one in a public final field. The non-deprecated entry points fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take an
 * explicit component.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;

/**
 * Abstract, so it cannot be created directly; UpcomingTripBottomSheetFragmentBindingImpl supplies
 * the concrete instance and the view lookups. Callers depend only on this type and its public
 * fields.
 */
public abstract class UpcomingTripBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * Every field below is public and final and is assigned exactly once in the constructor. Callers
   * read the views straight from these fields instead of calling findViewById.
   */
  @NonNull
  public final AppCompatButton btnOrderSummary;

  @NonNull
  public final LinearLayout busDayPassDepartDate;

  @NonNull
  public final AppCompatTextView departLabel;

  @NonNull
  public final LinearLayout departMainInfoView;

  @NonNull
  public final LinearLayout departSubInfo;

  @NonNull
  public final ImageView icBooking;

  @NonNull
  public final ImageView icExpandDepart;

  @NonNull
  public final ImageView icExpandReturn;

  @NonNull
  public final ConstraintLayout itemItinerarytripInfogroupContent;

  @NonNull
  public final LinearLayout listOrdersummaryBookingStatusR;

  @NonNull
  public final LinearLayout listOrdersummaryInvoiceG;

  @NonNull
  public final TextView listOrdersummaryInvoiceid;

  @NonNull
  public final TextView listOrdersummaryPurchaseT;

  @NonNull
  public final LinearLayout listOrdersummaryTbPurchaseDate;

  @NonNull
  public final LinearLayout pickupLocationInfoView;

  @NonNull
  public final ConstraintLayout returnInfoView;

  @NonNull
  public final LinearLayout returnMainInfoView;

  @NonNull
  public final LinearLayout returnSubInfo;

  @NonNull
  public final RecyclerView rvDepartTicket;

  @NonNull
  public final RecyclerView rvReturnTicket;

  @NonNull
  public final TextView tvBookingsId;

  @NonNull
  public final TextView tvBookingsPurchaseDate;

  @NonNull
  public final AppCompatTextView tvBookingsStatus;

  @NonNull
  public final TextView tvDayPassDepartDate;

  @NonNull
  public final TextView tvDepartDropOff;

  @NonNull
  public final TextView tvDepartDropOffTime;

  @NonNull
  public final AppCompatTextView tvDepartLocation;

  @NonNull
  public final TextView tvDepartPickup;

  @NonNull
  public final TextView tvDepartPickupTime;

  @NonNull
  public final AppCompatTextView tvDepartureDate;

  @NonNull
  public final AppCompatTextView tvDepartureOperator;

  @NonNull
  public final AppCompatTextView tvReturnDate;

  @NonNull
  public final TextView tvReturnDropOff;

  @NonNull
  public final AppCompatTextView tvReturnLocation;

  @NonNull
  public final AppCompatTextView tvReturnOperator;

  @NonNull
  public final TextView tvReturnPickUp;

  /**
   * Parameters follow the same alphabetical order as the fields. A subclass must pass views in
   * exactly this order. Many parameters share a type such as TextView or LinearLayout, so two
   * swapped arguments still compile but leave the wrong view in a field.
   */
  protected UpcomingTripBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOrderSummary, LinearLayout busDayPassDepartDate,
      AppCompatTextView departLabel, LinearLayout departMainInfoView, LinearLayout departSubInfo,
      ImageView icBooking, ImageView icExpandDepart, ImageView icExpandReturn,
      ConstraintLayout itemItinerarytripInfogroupContent,
      LinearLayout listOrdersummaryBookingStatusR, LinearLayout listOrdersummaryInvoiceG,
      TextView listOrdersummaryInvoiceid, TextView listOrdersummaryPurchaseT,
      LinearLayout listOrdersummaryTbPurchaseDate, LinearLayout pickupLocationInfoView,
      ConstraintLayout returnInfoView, LinearLayout returnMainInfoView,
      LinearLayout returnSubInfo, RecyclerView rvDepartTicket, RecyclerView rvReturnTicket,
      TextView tvBookingsId, TextView tvBookingsPurchaseDate, AppCompatTextView tvBookingsStatus,
      TextView tvDayPassDepartDate, TextView tvDepartDropOff, TextView tvDepartDropOffTime,
      AppCompatTextView tvDepartLocation, TextView tvDepartPickup, TextView tvDepartPickupTime,
      AppCompatTextView tvDepartureDate, AppCompatTextView tvDepartureOperator,
      AppCompatTextView tvReturnDate, TextView tvReturnDropOff, AppCompatTextView tvReturnLocation,
      AppCompatTextView tvReturnOperator, TextView tvReturnPickUp) {
    // The superclass constructor runs before any field is assigned, as Java requires.
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderSummary = btnOrderSummary;
    this.busDayPassDepartDate = busDayPassDepartDate;
    this.departLabel = departLabel;
    this.departMainInfoView = departMainInfoView;
    this.departSubInfo = departSubInfo;
    this.icBooking = icBooking;
    this.icExpandDepart = icExpandDepart;
    this.icExpandReturn = icExpandReturn;
    this.itemItinerarytripInfogroupContent = itemItinerarytripInfogroupContent;
    this.listOrdersummaryBookingStatusR = listOrdersummaryBookingStatusR;
    this.listOrdersummaryInvoiceG = listOrdersummaryInvoiceG;
    this.listOrdersummaryInvoiceid = listOrdersummaryInvoiceid;
    this.listOrdersummaryPurchaseT = listOrdersummaryPurchaseT;
    this.listOrdersummaryTbPurchaseDate = listOrdersummaryTbPurchaseDate;
    this.pickupLocationInfoView = pickupLocationInfoView;
    this.returnInfoView = returnInfoView;
    this.returnMainInfoView = returnMainInfoView;
    this.returnSubInfo = returnSubInfo;
    this.rvDepartTicket = rvDepartTicket;
    this.rvReturnTicket = rvReturnTicket;
    this.tvBookingsId = tvBookingsId;
    this.tvBookingsPurchaseDate = tvBookingsPurchaseDate;
    this.tvBookingsStatus = tvBookingsStatus;
    this.tvDayPassDepartDate = tvDayPassDepartDate;
    this.tvDepartDropOff = tvDepartDropOff;
    this.tvDepartDropOffTime = tvDepartDropOffTime;
    this.tvDepartLocation = tvDepartLocation;
    this.tvDepartPickup = tvDepartPickup;
    this.tvDepartPickupTime = tvDepartPickupTime;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureOperator = tvDepartureOperator;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDropOff = tvReturnDropOff;
    this.tvReturnLocation = tvReturnLocation;
    this.tvReturnOperator = tvReturnOperator;
    this.tvReturnPickUp = tvReturnPickUp;
  }

  /**
   * Use this overload when the layout needs a parent: root supplies the layout params, and
   * attachToRoot decides whether the inflated tree is added to root. The default component is
   * filled in, then the four-argument overload does the work.
   */
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent by way of the two-argument overload. That overload passes a null root
   * and false, so the returned tree is detached and its root gets no layout params from a parent.
   */
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * come from this same layout.
   */
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation. inflateInternal inflates
   * R.layout.upcoming_trip_bottom_sheet_fragment under root and returns the binding created for
   * that layout id, typed through the generic argument. The component may be null.
   */
  @Deprecated
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UpcomingTripBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.upcoming_trip_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<UpcomingTripBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.upcoming_trip_bottom_sheet_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UpcomingTripBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a plain ViewDataBinding. The cast
    // assumes the view was inflated from this layout, so the binding built for it is this type.
    return (UpcomingTripBottomSheetFragmentBinding)bind(component, view, R.layout.upcoming_trip_bottom_sheet_fragment);
  }
}
