/*
 * Declares the return surcharge row's four text views and its two bindable inputs, the breakdown
 * and the itinerary fragment. The subclass supplies the setters, which mark dirty bits; the
 * getters here only read the stored fields. The static inflate and bind overloads all pass this
 * layout's id to the library, using DataBindingUtil's default component unless one is given.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment;

/**
 * Binding for list_busfaredetail_return_surcharge, the return surcharge line of the fare details
 * with its description.
 */
public abstract class ListBusfaredetailReturnSurchargeBinding extends ViewDataBinding {
  /**
   * The view this row has beyond the other fare rows; the subclass fills it from the breakdown's
   * description.
   */
  @NonNull
  public final AppCompatTextView listBusfaredetailsDescription;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFareamount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFaredesc;

  @NonNull
  public final AppCompatTextView listBusfaredetailsTitle;

  @Bindable
  protected DOPriceBreakDown mBreakdown;

  @Bindable
  protected NewTripItineraryFragment mView;

  /**
   * Views come in the order description, amount, description text, title; the subclass casts slots
   * 4, 3, 2 and 1 to match.
   */
  protected ListBusfaredetailReturnSurchargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsDescription,
      AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
      AppCompatTextView listBusfaredetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsDescription = listBusfaredetailsDescription;
    this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
    this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
    this.listBusfaredetailsTitle = listBusfaredetailsTitle;
  }

  /**
   * Abstract so that storing also sets a dirty bit and requests a rebind.
   */
  public abstract void setBreakdown(@Nullable DOPriceBreakDown breakdown);

  /**
   * Null until a breakdown has been set.
   */
  @Nullable
  public DOPriceBreakDown getBreakdown() {
    return mBreakdown;
  }

  public abstract void setView(@Nullable NewTripItineraryFragment view);

  @Nullable
  public NewTripItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static ListBusfaredetailReturnSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailReturnSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; root may be null.
    return ViewDataBinding.<ListBusfaredetailReturnSurchargeBinding>inflateInternal(inflater, R.layout.list_busfaredetail_return_surcharge, root, attachToRoot, component);
  }

  @NonNull
  public static ListBusfaredetailReturnSurchargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListBusfaredetailReturnSurchargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, for a row the caller adds to its parent later.
    return ViewDataBinding.<ListBusfaredetailReturnSurchargeBinding>inflateInternal(inflater, R.layout.list_busfaredetail_return_surcharge, null, false, component);
  }

  public static ListBusfaredetailReturnSurchargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBusfaredetailReturnSurchargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from list_busfaredetail_return_surcharge.
    return (ListBusfaredetailReturnSurchargeBinding)bind(component, view, R.layout.list_busfaredetail_return_surcharge);
  }
}
