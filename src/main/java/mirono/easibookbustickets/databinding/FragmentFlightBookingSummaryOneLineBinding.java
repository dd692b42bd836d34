/*
 * Exposes the views of a one-line flight summary row and the DOFlightDetail shown in it, with
 * static inflate and bind factories for the fragment_flight_booking_summary_one_line layout. A
 * subclass implements setFltDetail and fills the text views. mFltDetail is written there and read
 * back through getFltDetail.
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
import mirono.easibookbustickets.data.DOFlightDetail;

public abstract class FragmentFlightBookingSummaryOneLineBinding extends ViewDataBinding {
  /**
   * llAllDepartLineRow is the row's root view. The four text views hold the airport names and
   * codes for the two ends of the flight.
   */
  @NonNull
  public final LinearLayout llAllDepartLineRow;

  @NonNull
  public final TextView tvArrivalAirport;

  @NonNull
  public final TextView tvArrivalCityCode;

  @NonNull
  public final TextView tvDepartAirport;

  @NonNull
  public final TextView tvDepartCityCode;

  /**
   * Stays null until setFltDetail runs; getFltDetail returns it as stored, null included.
   */
  protected DOFlightDetail mFltDetail;

  /**
   * Each argument is stored into the field of the same name, so callers must pass views in this
   * parameter order.
   */
  protected FragmentFlightBookingSummaryOneLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAllDepartLineRow, TextView tvArrivalAirport,
      TextView tvArrivalCityCode, TextView tvDepartAirport, TextView tvDepartCityCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllDepartLineRow = llAllDepartLineRow;
    this.tvArrivalAirport = tvArrivalAirport;
    this.tvArrivalCityCode = tvArrivalCityCode;
    this.tvDepartAirport = tvDepartAirport;
    this.tvDepartCityCode = tvDepartCityCode;
  }

  public abstract void setFltDetail(@Nullable DOFlightDetail FltDetail);

  @Nullable
  public DOFlightDetail getFltDetail() {
    return mFltDetail;
  }

  @NonNull
  public static FragmentFlightBookingSummaryOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightBookingSummaryOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the one-line layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFlightBookingSummaryOneLineBinding>inflateInternal(inflater, R.layout.fragment_flight_booking_summary_one_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightBookingSummaryOneLineBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFlightBookingSummaryOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.<FragmentFlightBookingSummaryOneLineBinding>inflateInternal(inflater, R.layout.fragment_flight_booking_summary_one_line, null, false, component);
  }

  public static FragmentFlightBookingSummaryOneLineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFlightBookingSummaryOneLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the one-line layout for the cast to this type to succeed.
    return (FragmentFlightBookingSummaryOneLineBinding)bind(component, view, R.layout.fragment_flight_booking_summary_one_line);
  }
}
