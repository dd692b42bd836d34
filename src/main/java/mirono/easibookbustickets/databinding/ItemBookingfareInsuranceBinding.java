/*
 * Gives typed access to the views of item_bookingfare_insurance, including two radio buttons and a
 * RecyclerView, and carries the hosting BusItineraryFragment as its only binding variable. The
 * bind and inflate overloads all end in the base class's bind or inflateInternal with
 * R.layout.item_bookingfare_insurance, and the convenience forms pass a null component. A caller
 * creates the binding, stores the fragment with setView, and then fills the views through the
 * public fields.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusItineraryFragment;

public abstract class ItemBookingfareInsuranceBinding extends ViewDataBinding {
  /**
   * Backing field for getView; protected, so the subclass can write it, and null until it does.
   */
  protected BusItineraryFragment mView;

  /**
   * A radio button held here without a RadioGroup field, so nothing in this class makes it and
   * itemInsuranceDisagreement exclude each other.
   */
  public final AppCompatRadioButton itemInsuranceAgreement;

  public final AppCompatTextView itemInsuranceDeclare;

  public final AppCompatRadioButton itemInsuranceDisagreement;

  public final AppCompatTextView itemInsuranceDownloadpolicy;

  public final ImageView itemInsuranceLogo;

  public final AppCompatTextView itemInsuranceMaintitle;

  public final AppCompatTextView itemInsurancePolicyAlert;

  public final AppCompatTextView itemInsurancePolicycontent;

  public final AppCompatTextView itemInsuranceTitle;

  public final RelativeLayout itemInsuranceTitleG;

  public final ImageView ivHeaderArrow;

  public final LinearLayout llAll;

  public final LinearLayout llHeader;

  /**
   * A RecyclerView shows no rows until a caller gives it a LayoutManager and an adapter; this
   * class sets neither.
   */
  public final RecyclerView recyclerViewSimas;

  public final AppCompatTextView tvInsuranceExpandContent;

  public final AppCompatTextView tvViewMore;

  /**
   * Stores each view unchanged, in the order of the field declarations; _localFieldCount goes to
   * ViewDataBinding for its tracking of observable fields.
   */
  protected ItemBookingfareInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton itemInsuranceAgreement,
      AppCompatTextView itemInsuranceDeclare, AppCompatRadioButton itemInsuranceDisagreement,
      AppCompatTextView itemInsuranceDownloadpolicy, ImageView itemInsuranceLogo,
      AppCompatTextView itemInsuranceMaintitle, AppCompatTextView itemInsurancePolicyAlert,
      AppCompatTextView itemInsurancePolicycontent, AppCompatTextView itemInsuranceTitle,
      RelativeLayout itemInsuranceTitleG, ImageView ivHeaderArrow, LinearLayout llAll,
      LinearLayout llHeader, RecyclerView recyclerViewSimas,
      AppCompatTextView tvInsuranceExpandContent, AppCompatTextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInsuranceAgreement = itemInsuranceAgreement;
    this.itemInsuranceDeclare = itemInsuranceDeclare;
    this.itemInsuranceDisagreement = itemInsuranceDisagreement;
    this.itemInsuranceDownloadpolicy = itemInsuranceDownloadpolicy;
    this.itemInsuranceLogo = itemInsuranceLogo;
    this.itemInsuranceMaintitle = itemInsuranceMaintitle;
    this.itemInsurancePolicyAlert = itemInsurancePolicyAlert;
    this.itemInsurancePolicycontent = itemInsurancePolicycontent;
    this.itemInsuranceTitle = itemInsuranceTitle;
    this.itemInsuranceTitleG = itemInsuranceTitleG;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llAll = llAll;
    this.llHeader = llHeader;
    this.recyclerViewSimas = recyclerViewSimas;
    this.tvInsuranceExpandContent = tvInsuranceExpandContent;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Abstract: set the fragment through this method so the subclass can do whatever storing it
   * involves.
   */
  public abstract void setView(BusItineraryFragment view);

  public BusItineraryFragment getView() {
    return mView;
  }

  /**
   * Passes null as the component, so bind(View, Object) does the work.
   */
  public static ItemBookingfareInsuranceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the item to root.
   */
  public static ItemBookingfareInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ItemBookingfareInsuranceBinding bind(View view, Object component) {
    // The layout id lets the base class match the view; the cast narrows the returned
    // ViewDataBinding.
    return (ItemBookingfareInsuranceBinding)bind(component, view, R.layout.item_bookingfare_insurance);
  }

  @Deprecated
  public static ItemBookingfareInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemBookingfareInsuranceBinding)inflateInternal(inflater, R.layout.item_bookingfare_insurance, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal with a
   * null root, false and a null component.
   */
  public static ItemBookingfareInsuranceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ItemBookingfareInsuranceBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemBookingfareInsuranceBinding)inflateInternal(inflater, R.layout.item_bookingfare_insurance, null, false, component);
  }
}
