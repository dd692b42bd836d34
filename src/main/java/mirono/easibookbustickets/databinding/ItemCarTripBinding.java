/*
 * Gives typed access to the twenty views of the item_car_trip layout, among them two FlexboxLayout
 * containers and a Guideline. It also holds two bindable properties, a DOCarRentalTrip and a
 * NewTripFragment. The protected constructor assigns each view to its final field once. Both
 * property setters are abstract, so how a trip is shown depends on the concrete subclass. Each
 * inflate and bind overload ends in a ViewDataBinding helper with R.layout.item_car_trip, either
 * inflating a new row or binding to an existing view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.revamp.views.products.NewTripFragment;

public abstract class ItemCarTripBinding extends ViewDataBinding {
  /**
   * The view fields are final and never reassigned, so a binding keeps pointing at the views it
   * was built with.
   */
  @NonNull
  public final FlexboxLayout facilitiesView;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, but it is held here
   * like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView listTripbusComplogo;

  @NonNull
  public final TextView listTripbusTagInstantConfirm;

  @NonNull
  public final FlexboxLayout listTripbusTagsGroup;

  @NonNull
  public final ImageView listTripcarCarImg;

  @NonNull
  public final TextView listTripcarCarname;

  @NonNull
  public final TextView listTripcarCompany;

  @NonNull
  public final TextView listTripcarIcAircondition;

  @NonNull
  public final TextView listTripcarIcAutomatic;

  @NonNull
  public final ImageView listTripcarIcChauffer;

  @NonNull
  public final ImageView listTripcarIcManual;

  @NonNull
  public final ImageView listTripcarIcSurcharge;

  @NonNull
  public final LinearLayout listTripcarMaincontent;

  @NonNull
  public final TextView listTripcarManufactureYearNumber;

  @NonNull
  public final TextView listTripcarPaxNumber;

  @NonNull
  public final TextView listTripcarPrice;

  @NonNull
  public final TextView listTripcarTvSurcharge;

  @NonNull
  public final TextView ratingBar;

  @NonNull
  public final TextView textView2;

  /**
   * Read directly by getTrip, so it is null until a setter stores a trip.
   */
  @Bindable
  protected DOCarRentalTrip mTrip;

  /**
   * Read directly by getView and, like mTrip, null until assigned.
   */
  @Bindable
  protected NewTripFragment mView;

  /**
   * _localFieldCount goes to the base class as the number of observable fields tracked. The twenty
   * views follow in a fixed order that callers must keep, since many share a type and a swap would
   * still compile.
   */
  protected ItemCarTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout facilitiesView, Guideline guideline, ImageView listTripbusComplogo,
      TextView listTripbusTagInstantConfirm, FlexboxLayout listTripbusTagsGroup,
      ImageView listTripcarCarImg, TextView listTripcarCarname, TextView listTripcarCompany,
      TextView listTripcarIcAircondition, TextView listTripcarIcAutomatic,
      ImageView listTripcarIcChauffer, ImageView listTripcarIcManual,
      ImageView listTripcarIcSurcharge, LinearLayout listTripcarMaincontent,
      TextView listTripcarManufactureYearNumber, TextView listTripcarPaxNumber,
      TextView listTripcarPrice, TextView listTripcarTvSurcharge, TextView ratingBar,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facilitiesView = facilitiesView;
    this.guideline = guideline;
    this.listTripbusComplogo = listTripbusComplogo;
    this.listTripbusTagInstantConfirm = listTripbusTagInstantConfirm;
    this.listTripbusTagsGroup = listTripbusTagsGroup;
    this.listTripcarCarImg = listTripcarCarImg;
    this.listTripcarCarname = listTripcarCarname;
    this.listTripcarCompany = listTripcarCompany;
    this.listTripcarIcAircondition = listTripcarIcAircondition;
    this.listTripcarIcAutomatic = listTripcarIcAutomatic;
    this.listTripcarIcChauffer = listTripcarIcChauffer;
    this.listTripcarIcManual = listTripcarIcManual;
    this.listTripcarIcSurcharge = listTripcarIcSurcharge;
    this.listTripcarMaincontent = listTripcarMaincontent;
    this.listTripcarManufactureYearNumber = listTripcarManufactureYearNumber;
    this.listTripcarPaxNumber = listTripcarPaxNumber;
    this.listTripcarPrice = listTripcarPrice;
    this.listTripcarTvSurcharge = listTripcarTvSurcharge;
    this.ratingBar = ratingBar;
    this.textView2 = textView2;
  }

  /**
   * Abstract: the subclass decides whether storing a trip marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setTrip(@Nullable DOCarRentalTrip trip);

  @Nullable
  public DOCarRentalTrip getTrip() {
    return mTrip;
  }

  /**
   * Also abstract; the subclass decides whether a new fragment triggers any rebinding.
   */
  public abstract void setView(@Nullable NewTripFragment view);

  @Nullable
  public NewTripFragment getView() {
    return mView;
  }

  @NonNull
  public static ItemCarTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_car_trip into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemCarTripBinding>inflateInternal(inflater, R.layout.item_car_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation with attachToRoot false, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemCarTripBinding>inflateInternal(inflater, R.layout.item_car_trip, null, false, component);
  }

  public static ItemCarTripBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for this view under R.layout.item_car_trip and casts it to
    // this class.
    return (ItemCarTripBinding)bind(component, view, R.layout.item_car_trip);
  }
}
