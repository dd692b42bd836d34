/*
 * Holds typed references to the views of one itinerary trip card, taken once when the binding is
 * created, and offers static inflate and bind methods for item_itinerarytrip. The layout has no
 * variables, so the class has no setters; callers write text, visibility and rows straight into
 * these views. Overloads without a component forward to the deprecated ones with the default data
 * binding component. Both inflate paths end in ViewDataBinding.inflateInternal.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for item_itinerarytrip, the card of one trip in the itinerary: title and arrow over the
 * trip details that a tap shows or hides, with the price lines the fragments add.
 */
public abstract class ItemItinerarytripBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order of their names, the same order as the constructor
   * parameters. Each is final, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout busDayPassDepartDate;

  @NonNull
  public final TextView itemItinerarytripCarTitle;

  @NonNull
  public final TextView itemItinerarytripCompany;

  @NonNull
  public final TextView itemItinerarytripDepartfromTitle;

  @NonNull
  public final TextView itemItinerarytripDepartfromsub;

  @NonNull
  public final TextView itemItinerarytripDeparttoTitle;

  @NonNull
  public final TextView itemItinerarytripDeparttosub;

  /**
   * Unlike its neighbours this is a TableLayout, so its children are laid out as table rows.
   */
  @NonNull
  public final TableLayout itemItinerarytripDescriptions;

  /**
   * Container for the trip details. Nothing in this class shows or hides it, so that must be done
   * through this field.
   */
  @NonNull
  public final LinearLayout itemItinerarytripDetails;

  @NonNull
  public final TextView itemItinerarytripDropOffDate;

  /**
   * The arrow image is only referenced here; nothing in this class rotates or swaps it when the
   * details are toggled.
   */
  @NonNull
  public final ImageView itemItinerarytripExpandarrow;

  @NonNull
  public final TextView itemItinerarytripInfoGroupTitletv;

  @NonNull
  public final LinearLayout itemItinerarytripInfogroupsub;

  @NonNull
  public final TextView itemItinerarytripMainlocation;

  @NonNull
  public final TextView itemItinerarytripPickUpDate;

  @NonNull
  public final TextView itemItinerarytripSubFrom;

  @NonNull
  public final TextView itemItinerarytripSubTo;

  @NonNull
  public final TextView itemItinerarytripTripdate;

  /**
   * The adult and child title and value views are separate fields. This class does not tie them to
   * itemItinerarytripUnitpriceGroup, so each has to be written on its own.
   */
  @NonNull
  public final TextView itemItinerarytripUnitpriceAdultTitle;

  @NonNull
  public final TextView itemItinerarytripUnitpriceAdultValue;

  @NonNull
  public final TextView itemItinerarytripUnitpriceChildTitle;

  @NonNull
  public final TextView itemItinerarytripUnitpriceChildValue;

  @NonNull
  public final LinearLayout itemItinerarytripUnitpriceGroup;

  @NonNull
  public final TextView itemItinerarytripUnitpriceTitle;

  /**
   * kaiSeatInfoView, tvKaiSeatNumber and the change and cancel texts are plain references. Any
   * click handling for them must be attached by callers.
   */
  @NonNull
  public final LinearLayout kaiSeatInfoView;

  @NonNull
  public final LinearLayout pickupLocationInfoView;

  @NonNull
  public final TextView tvCancelKaiSeat;

  @NonNull
  public final TextView tvChangeKaiSeat;

  @NonNull
  public final TextView tvDayPassDepartDate;

  @NonNull
  public final TextView tvKaiSeatNumber;

  /**
   * Takes the 30 views in the same alphabetical order as the fields, plus the root and the count
   * of observed fields. A subclass must pass its mapped views in exactly this order. Many
   * parameters share the TextView type, so a misordered call still compiles and simply binds the
   * wrong views.
   */
  protected ItemItinerarytripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout busDayPassDepartDate, TextView itemItinerarytripCarTitle,
      TextView itemItinerarytripCompany, TextView itemItinerarytripDepartfromTitle,
      TextView itemItinerarytripDepartfromsub, TextView itemItinerarytripDeparttoTitle,
      TextView itemItinerarytripDeparttosub, TableLayout itemItinerarytripDescriptions,
      LinearLayout itemItinerarytripDetails, TextView itemItinerarytripDropOffDate,
      ImageView itemItinerarytripExpandarrow, TextView itemItinerarytripInfoGroupTitletv,
      LinearLayout itemItinerarytripInfogroupsub, TextView itemItinerarytripMainlocation,
      TextView itemItinerarytripPickUpDate, TextView itemItinerarytripSubFrom,
      TextView itemItinerarytripSubTo, TextView itemItinerarytripTripdate,
      TextView itemItinerarytripUnitpriceAdultTitle, TextView itemItinerarytripUnitpriceAdultValue,
      TextView itemItinerarytripUnitpriceChildTitle, TextView itemItinerarytripUnitpriceChildValue,
      LinearLayout itemItinerarytripUnitpriceGroup, TextView itemItinerarytripUnitpriceTitle,
      LinearLayout kaiSeatInfoView, LinearLayout pickupLocationInfoView, TextView tvCancelKaiSeat,
      TextView tvChangeKaiSeat, TextView tvDayPassDepartDate, TextView tvKaiSeatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busDayPassDepartDate = busDayPassDepartDate;
    this.itemItinerarytripCarTitle = itemItinerarytripCarTitle;
    this.itemItinerarytripCompany = itemItinerarytripCompany;
    this.itemItinerarytripDepartfromTitle = itemItinerarytripDepartfromTitle;
    this.itemItinerarytripDepartfromsub = itemItinerarytripDepartfromsub;
    this.itemItinerarytripDeparttoTitle = itemItinerarytripDeparttoTitle;
    this.itemItinerarytripDeparttosub = itemItinerarytripDeparttosub;
    this.itemItinerarytripDescriptions = itemItinerarytripDescriptions;
    this.itemItinerarytripDetails = itemItinerarytripDetails;
    this.itemItinerarytripDropOffDate = itemItinerarytripDropOffDate;
    this.itemItinerarytripExpandarrow = itemItinerarytripExpandarrow;
    this.itemItinerarytripInfoGroupTitletv = itemItinerarytripInfoGroupTitletv;
    this.itemItinerarytripInfogroupsub = itemItinerarytripInfogroupsub;
    this.itemItinerarytripMainlocation = itemItinerarytripMainlocation;
    this.itemItinerarytripPickUpDate = itemItinerarytripPickUpDate;
    this.itemItinerarytripSubFrom = itemItinerarytripSubFrom;
    this.itemItinerarytripSubTo = itemItinerarytripSubTo;
    this.itemItinerarytripTripdate = itemItinerarytripTripdate;
    this.itemItinerarytripUnitpriceAdultTitle = itemItinerarytripUnitpriceAdultTitle;
    this.itemItinerarytripUnitpriceAdultValue = itemItinerarytripUnitpriceAdultValue;
    this.itemItinerarytripUnitpriceChildTitle = itemItinerarytripUnitpriceChildTitle;
    this.itemItinerarytripUnitpriceChildValue = itemItinerarytripUnitpriceChildValue;
    this.itemItinerarytripUnitpriceGroup = itemItinerarytripUnitpriceGroup;
    this.itemItinerarytripUnitpriceTitle = itemItinerarytripUnitpriceTitle;
    this.kaiSeatInfoView = kaiSeatInfoView;
    this.pickupLocationInfoView = pickupLocationInfoView;
    this.tvCancelKaiSeat = tvCancelKaiSeat;
    this.tvChangeKaiSeat = tvChangeKaiSeat;
    this.tvDayPassDepartDate = tvDayPassDepartDate;
    this.tvKaiSeatNumber = tvKaiSeatNumber;
  }

  /**
   * With attachToRoot true the inflated card is added to root. A root given with attachToRoot
   * false only supplies layout parameters for the card's root view.
   */
  @NonNull
  public static ItemItinerarytripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is an optional data binding component handed to inflateInternal, which inflates
   * item_itinerarytrip and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ItemItinerarytripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemItinerarytripBinding>inflateInternal(inflater, R.layout.item_itinerarytrip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the card comes back detached and the caller
   * must add it to a container.
   */
  @NonNull
  public static ItemItinerarytripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItinerarytripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemItinerarytripBinding>inflateInternal(inflater, R.layout.item_itinerarytrip, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_itinerarytrip layout; binding is matched on that
   * layout and fails for any other view.
   */
  public static ItemItinerarytripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which looks the binding up by the item_itinerarytrip
   * layout id.
   */
  @Deprecated
  public static ItemItinerarytripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemItinerarytripBinding)bind(component, view, R.layout.item_itinerarytrip);
  }
}
