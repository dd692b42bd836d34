/*
 * Declares the typed view handles and the two bound variables, a car rental trip and a
 * TripSubFragment, for list_tripcar_v2_subitem, along with the static entry points that create or
 * wrap that layout. Every inflate overload ends in inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind, so callers get the concrete binding the data binding
 * library builds for this layout. A subclass fills the final view fields once in the constructor
 * and decides what setTrip and setView do. The getters only return what those setters stored.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentalTrip;

/**
 * Binding for list_tripcar_v2_subitem, one rental car inside a rental place of the car list.
 */
public abstract class ListTripcarV2SubitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listTripbusTagInstantConfirm;

  @NonNull
  public final LinearLayout listTripbusTagsGroup;

  @NonNull
  public final ImageView listTripcarCarImg;

  @NonNull
  public final TextView listTripcarCarname;

  @NonNull
  public final TextView listTripcarCompany;

  @NonNull
  public final ImageView listTripcarIcAircondition;

  @NonNull
  public final ImageView listTripcarIcAutomatic;

  @NonNull
  public final ImageView listTripcarIcChauffer;

  @NonNull
  public final ImageView listTripcarIcManual;

  @NonNull
  public final ImageView listTripcarIcManufactureYear;

  @NonNull
  public final ImageView listTripcarIcSurcharge;

  @NonNull
  public final LinearLayout listTripcarMaincontent;

  @NonNull
  public final TextView listTripcarManufactureYearNumber;

  @NonNull
  public final Button listTripcarNextbutton;

  @NonNull
  public final TextView listTripcarPaxNumber;

  @NonNull
  public final TextView listTripcarPrice;

  @NonNull
  public final TextView listTripcarTvSurcharge;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView2;

  /**
   * Holds whatever setTrip stores; getTrip returns it, and it is null until something sets it.
   */
  @Bindable
  protected DOCarRentalTrip mTrip;

  @Bindable
  protected TripSubFragment mView;

  /**
   * Each view argument is stored unchanged in its final field, so a subclass must pass its views
   * in this parameter order, which differs from their slot order in the bound tree.
   */
  protected ListTripcarV2SubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listTripbusTagInstantConfirm, LinearLayout listTripbusTagsGroup,
      ImageView listTripcarCarImg, TextView listTripcarCarname, TextView listTripcarCompany,
      ImageView listTripcarIcAircondition, ImageView listTripcarIcAutomatic,
      ImageView listTripcarIcChauffer, ImageView listTripcarIcManual,
      ImageView listTripcarIcManufactureYear, ImageView listTripcarIcSurcharge,
      LinearLayout listTripcarMaincontent, TextView listTripcarManufactureYearNumber,
      Button listTripcarNextbutton, TextView listTripcarPaxNumber, TextView listTripcarPrice,
      TextView listTripcarTvSurcharge, RatingBar ratingBar, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTripbusTagInstantConfirm = listTripbusTagInstantConfirm;
    this.listTripbusTagsGroup = listTripbusTagsGroup;
    this.listTripcarCarImg = listTripcarCarImg;
    this.listTripcarCarname = listTripcarCarname;
    this.listTripcarCompany = listTripcarCompany;
    this.listTripcarIcAircondition = listTripcarIcAircondition;
    this.listTripcarIcAutomatic = listTripcarIcAutomatic;
    this.listTripcarIcChauffer = listTripcarIcChauffer;
    this.listTripcarIcManual = listTripcarIcManual;
    this.listTripcarIcManufactureYear = listTripcarIcManufactureYear;
    this.listTripcarIcSurcharge = listTripcarIcSurcharge;
    this.listTripcarMaincontent = listTripcarMaincontent;
    this.listTripcarManufactureYearNumber = listTripcarManufactureYearNumber;
    this.listTripcarNextbutton = listTripcarNextbutton;
    this.listTripcarPaxNumber = listTripcarPaxNumber;
    this.listTripcarPrice = listTripcarPrice;
    this.listTripcarTvSurcharge = listTripcarTvSurcharge;
    this.ratingBar = ratingBar;
    this.textView2 = textView2;
  }

  /**
   * Implemented by the subclass; getTrip returns whatever that implementation puts in mTrip.
   */
  public abstract void setTrip(@Nullable DOCarRentalTrip trip);

  @Nullable
  public DOCarRentalTrip getTrip() {
    return mTrip;
  }

  public abstract void setView(@Nullable TripSubFragment view);

  @Nullable
  public TripSubFragment getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static ListTripcarV2SubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripcarV2SubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_tripcar_v2_subitem and returns the binding made for
    // it, typed as this class.
    return ViewDataBinding.<ListTripcarV2SubitemBinding>inflateInternal(inflater, R.layout.list_tripcar_v2_subitem, root, attachToRoot, component);
  }

  /**
   * Has no parent: the two-argument form passes a null root and attachToRoot false, so the tree
   * comes back unattached.
   */
  @NonNull
  public static ListTripcarV2SubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTripcarV2SubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTripcarV2SubitemBinding>inflateInternal(inflater, R.layout.list_tripcar_v2_subitem, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from list_tripcar_v2_subitem, using the default
   * component.
   */
  public static ListTripcarV2SubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTripcarV2SubitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTripcarV2SubitemBinding)bind(component, view, R.layout.list_tripcar_v2_subitem);
  }
}
