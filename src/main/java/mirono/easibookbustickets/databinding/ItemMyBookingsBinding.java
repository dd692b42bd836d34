/*
 * Holds typed references to the 38 views of the item_my_bookings layout: a booking header, a
 * depart section, a return section, two ticket lists and three action views. The static inflate
 * and bind helpers pass the layout id to ViewDataBinding, which builds a concrete subclass such as
 * ItemMyBookingsBindingImpl. That subclass finds each view and hands it to the protected
 * constructor here, so every public field is set once and never reassigned. No layout variables
 * are declared, so the views are reached only through these fields.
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

public abstract class ItemMyBookingsBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, assigned once in the constructor from the view the subclass
   * found for the matching id, so it stays valid for the life of the binding.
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

  /**
   * Container for the trip details below the header; in the id table it is slot 10, ahead of the
   * depart views (slots 11 to 25) and the return views (slots 26 to 35).
   */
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

  /**
   * Depart and return tickets each get their own RecyclerView; no adapter or layout manager is set
   * on either here.
   */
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

  /**
   * tvCancelTicket, tvModifyTicket and btnOrderSummary are the row's action views; no click
   * listener is attached to any of them in this class.
   */
  @NonNull
  public final TextView tvCancelTicket;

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
  public final TextView tvModifyTicket;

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
   * Parameters come in alphabetical field order, not layout order. The subclass must pass the
   * views in exactly this sequence, for example btnOrderSummary first from slot 36 and
   * tvReturnPickUp last from slot 33, or fields end up holding the wrong views.
   */
  protected ItemMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOrderSummary, LinearLayout busDayPassDepartDate,
      AppCompatTextView departLabel, LinearLayout departMainInfoView,
      LinearLayout departSubInfo, ImageView icBooking, ImageView icExpandDepart,
      ImageView icExpandReturn, ConstraintLayout itemItinerarytripInfogroupContent,
      LinearLayout listOrdersummaryBookingStatusR, LinearLayout listOrdersummaryInvoiceG,
      TextView listOrdersummaryInvoiceid, TextView listOrdersummaryPurchaseT,
      LinearLayout listOrdersummaryTbPurchaseDate, LinearLayout pickupLocationInfoView,
      ConstraintLayout returnInfoView, LinearLayout returnMainInfoView,
      LinearLayout returnSubInfo, RecyclerView rvDepartTicket, RecyclerView rvReturnTicket,
      TextView tvBookingsId, TextView tvBookingsPurchaseDate,
      AppCompatTextView tvBookingsStatus, TextView tvCancelTicket,
      TextView tvDayPassDepartDate, TextView tvDepartDropOff, TextView tvDepartDropOffTime,
      AppCompatTextView tvDepartLocation, TextView tvDepartPickup, TextView tvDepartPickupTime,
      AppCompatTextView tvDepartureDate, AppCompatTextView tvDepartureOperator,
      TextView tvModifyTicket, AppCompatTextView tvReturnDate, TextView tvReturnDropOff,
      AppCompatTextView tvReturnLocation, AppCompatTextView tvReturnOperator,
      TextView tvReturnPickUp) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes 0
    // because nothing in this layout is observed.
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
    this.tvCancelTicket = tvCancelTicket;
    this.tvDayPassDepartDate = tvDayPassDepartDate;
    this.tvDepartDropOff = tvDepartDropOff;
    this.tvDepartDropOffTime = tvDepartDropOffTime;
    this.tvDepartLocation = tvDepartLocation;
    this.tvDepartPickup = tvDepartPickup;
    this.tvDepartPickupTime = tvDepartPickupTime;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureOperator = tvDepartureOperator;
    this.tvModifyTicket = tvModifyTicket;
    this.tvReturnDate = tvReturnDate;
    this.tvReturnDropOff = tvReturnDropOff;
    this.tvReturnLocation = tvReturnLocation;
    this.tvReturnOperator = tvReturnOperator;
    this.tvReturnPickUp = tvReturnPickUp;
  }

  /**
   * Inflates a row with no parent and without attaching it. The two-argument call resolves to the
   * (inflater, Object component) overload, so root is null and attachToRoot is false, and the XML
   * root's layout_ attributes are not resolved against any parent.
   */
  @NonNull
  public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Passing the list's parent as root lets the XML root's layout params be resolved against it;
   * for a RecyclerView item attachToRoot must be false, because RecyclerView adds item views
   * itself.
   */
  @NonNull
  public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The layout id passed here decides which view tree is inflated and bound, so it must stay
   * item_my_bookings for the casts in the subclass to hold.
   */
  @NonNull
  @Deprecated
  public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyBookingsBinding>inflateInternal(inflater, R.layout.item_my_bookings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBookingsBinding>inflateInternal(inflater, R.layout.item_my_bookings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_my_bookings, using a null component.
   */
  public static ItemMyBookingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemMyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast relies on view being
    // the root of an item_my_bookings tree.
    return (ItemMyBookingsBinding)bind(component, view, R.layout.item_my_bookings);
  }
}
