/*
 * Declares the three text views of one surcharge period line, the three variables that feed it (a
 * breakdown, a CompanyPeriodSurchargeItem and the itinerary fragment) and the static ways to
 * create it. The constructor fixes the views once. Each variable is kept in a field for its
 * getter, and its abstract setter leaves it to the subclass to store the value and schedule a
 * rebind. Every inflate overload ends in inflateInternal with list_busfaredetail_many_contain.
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
import mirono.easibookbustickets.data.DOCarBookingFare.CompanyPeriodSurchargeItem;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment;

/**
 * Binding for list_busfaredetail_many_contain, one period of a surcharge: its name, currency and
 * amount.
 */
public abstract class ListBusfaredetailManyContainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView listBusfaredetailsFareamount;

  @NonNull
  public final AppCompatTextView listBusfaredetailsFaredesc;

  @NonNull
  public final AppCompatTextView listBusfaredetailsTitle;

  @Bindable
  protected DOPriceBreakDown mBreakdown;

  /**
   * Held alongside the breakdown; the getter returns whatever the subclass's setter last stored,
   * or null before any set.
   */
  @Bindable
  protected CompanyPeriodSurchargeItem mCompanyPeriodSurchargeItem;

  @Bindable
  protected NewTripItineraryFragment mView;

  /**
   * The view arguments arrive in amount, description, title order, and each is assigned once to
   * its final field.
   */
  protected ListBusfaredetailManyContainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView listBusfaredetailsFareamount, AppCompatTextView listBusfaredetailsFaredesc,
      AppCompatTextView listBusfaredetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBusfaredetailsFareamount = listBusfaredetailsFareamount;
    this.listBusfaredetailsFaredesc = listBusfaredetailsFaredesc;
    this.listBusfaredetailsTitle = listBusfaredetailsTitle;
  }

  public abstract void setBreakdown(@Nullable DOPriceBreakDown breakdown);

  @Nullable
  public DOPriceBreakDown getBreakdown() {
    return mBreakdown;
  }

  public abstract void setCompanyPeriodSurchargeItem(@Nullable CompanyPeriodSurchargeItem companyPeriodSurchargeItem);

  @Nullable
  public CompanyPeriodSurchargeItem getCompanyPeriodSurchargeItem() {
    return mCompanyPeriodSurchargeItem;
  }

  public abstract void setView(@Nullable NewTripItineraryFragment view);

  /**
   * Returns the fragment variable, not a View; the layout's root comes from getRoot.
   */
  @Nullable
  public NewTripItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static ListBusfaredetailManyContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to the parent; with false the parent only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ListBusfaredetailManyContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailManyContainBinding>inflateInternal(inflater, R.layout.list_busfaredetail_many_contain, root, attachToRoot, component);
  }

  @NonNull
  public static ListBusfaredetailManyContainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the caller places the root itself.
   */
  @NonNull
  @Deprecated
  public static ListBusfaredetailManyContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListBusfaredetailManyContainBinding>inflateInternal(inflater, R.layout.list_busfaredetail_many_contain, null, false, component);
  }

  public static ListBusfaredetailManyContainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of list_busfaredetail_many_contain; the generic result is cast to
   * this type.
   */
  @Deprecated
  public static ListBusfaredetailManyContainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListBusfaredetailManyContainBinding)bind(component, view, R.layout.list_busfaredetail_many_contain);
  }
}
