/*
 * Declares the typed binding for the list_offers layout: ten final view references for an offer
 * row and one bindable DOPageInfo slot, mOffers. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.list_offers, so callers get the concrete
 * binding, such as ListOffersBindingImpl, without naming it. That subclass hands the mapped views
 * to the protected constructor and implements setOffers, which stores mOffers and later pushes its
 * values into the views. getOffers only reads the stored value back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPageInfo;

public abstract class ListOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView listOffersEndDate;

  @NonNull
  public final TextView listOffersExpired;

  @NonNull
  public final ImageView listOffersImage;

  @NonNull
  public final LinearLayout listOffersImageGroup;

  @NonNull
  public final LinearLayout listOffersMain;

  @NonNull
  public final TextView listOffersShortDesc;

  @NonNull
  public final TextView listOffersStartDate;

  @NonNull
  public final LinearLayout listOffersTextGroup;

  @NonNull
  public final TextView listOffersTitle;

  @NonNull
  public final TextView listOffersUrl;

  @Bindable
  protected DOPageInfo mOffers;

  /**
   * Each view parameter is assigned to the field of the same name without checks, so the subclass
   * must pass its mapped views in exactly this order.
   */
  protected ListOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listOffersEndDate, TextView listOffersExpired, ImageView listOffersImage,
      LinearLayout listOffersImageGroup, LinearLayout listOffersMain, TextView listOffersShortDesc,
      TextView listOffersStartDate, LinearLayout listOffersTextGroup, TextView listOffersTitle,
      TextView listOffersUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOffersEndDate = listOffersEndDate;
    this.listOffersExpired = listOffersExpired;
    this.listOffersImage = listOffersImage;
    this.listOffersImageGroup = listOffersImageGroup;
    this.listOffersMain = listOffersMain;
    this.listOffersShortDesc = listOffersShortDesc;
    this.listOffersStartDate = listOffersStartDate;
    this.listOffersTextGroup = listOffersTextGroup;
    this.listOffersTitle = listOffersTitle;
    this.listOffersUrl = listOffersUrl;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind;
   * assigning mOffers directly would skip both.
   */
  public abstract void setOffers(@Nullable DOPageInfo offers);

  @Nullable
  public DOPageInfo getOffers() {
    return mOffers;
  }

  /**
   * The layout is attached to root only when attachToRoot is true; root may be null, and
   * LayoutInflater then gives the inflated root no parent layout params.
   */
  @NonNull
  public static ListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Same as the four-argument form with a null parent, no attaching and a null component.
   */
  @NonNull
  public static ListOffersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The view is expected to be the root of a list_offers layout, since the layout id passed on is
   * R.layout.list_offers.
   */
  @NonNull
  public static ListOffersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * All inflate paths end here; component is handed to inflateInternal, and the non-deprecated
   * overloads always pass null.
   */
  @Deprecated
  @NonNull
  public static ListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListOffersBinding>inflateInternal(inflater, R.layout.list_offers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListOffersBinding>inflateInternal(inflater, R.layout.list_offers, null, false, component);
  }

  /**
   * The inherited bind returns a general ViewDataBinding, which is cast to this type.
   */
  @Deprecated
  public static ListOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListOffersBinding)bind(component, view, R.layout.list_offers);
  }
}
