/*
 * Declares the binding type for the insurance layout with agree and disagree choices: twelve final
 * view fields, a constructor that fills them from a subclass, and static factories that either
 * inflate the layout or bind to a view already inflated from it. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those
 * pass this layout's resource id to the library.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for item_bookingfare_insurance_lonpac, the insurance offer of the itinerary with agree
 * and disagree choices and the summary of the choice made.
 */
public abstract class ItemBookingfareInsuranceLonpacBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor from the subclass's slot array,
   * so each keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout itemInsuranceAgreeRow;

  @NonNull
  public final LinearLayout itemInsuranceAgreeSelected;

  @NonNull
  public final TextView itemInsuranceAgreeSelectedChanged;

  @NonNull
  public final AppCompatRadioButton itemInsuranceAgreement;

  @NonNull
  public final TextView itemInsuranceBonusDetail;

  @NonNull
  public final LinearLayout itemInsuranceDisagreeSelected;

  @NonNull
  public final TextView itemInsuranceDisagreeSelectedChanged;

  @NonNull
  public final AppCompatRadioButton itemInsuranceDisagreement;

  @NonNull
  public final AppCompatTextView itemInsuranceMaintitle;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Parameters are in field name order, and a subclass must pass its views in that same order;
   * several share a type, so a swap would still compile and bind the wrong view.
   */
  protected ItemBookingfareInsuranceLonpacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemInsuranceAgreeRow, LinearLayout itemInsuranceAgreeSelected,
      TextView itemInsuranceAgreeSelectedChanged, AppCompatRadioButton itemInsuranceAgreement,
      TextView itemInsuranceBonusDetail, LinearLayout itemInsuranceDisagreeSelected,
      TextView itemInsuranceDisagreeSelectedChanged, AppCompatRadioButton itemInsuranceDisagreement,
      AppCompatTextView itemInsuranceMaintitle, ImageView ivHeaderArrow, LinearLayout llAll,
      LinearLayout llHeader) {
    // The local field count tells the base class how many observables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInsuranceAgreeRow = itemInsuranceAgreeRow;
    this.itemInsuranceAgreeSelected = itemInsuranceAgreeSelected;
    this.itemInsuranceAgreeSelectedChanged = itemInsuranceAgreeSelectedChanged;
    this.itemInsuranceAgreement = itemInsuranceAgreement;
    this.itemInsuranceBonusDetail = itemInsuranceBonusDetail;
    this.itemInsuranceDisagreeSelected = itemInsuranceDisagreeSelected;
    this.itemInsuranceDisagreeSelectedChanged = itemInsuranceDisagreeSelectedChanged;
    this.itemInsuranceDisagreement = itemInsuranceDisagreement;
    this.itemInsuranceMaintitle = itemInsuranceMaintitle;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llAll = llAll;
    this.llHeader = llHeader;
  }

  @NonNull
  public static ItemBookingfareInsuranceLonpacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingfareInsuranceLonpacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding made for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<ItemBookingfareInsuranceLonpacBinding>inflateInternal(inflater, R.layout.item_bookingfare_insurance_lonpac, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingfareInsuranceLonpacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingfareInsuranceLonpacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingfareInsuranceLonpacBinding>inflateInternal(inflater, R.layout.item_bookingfare_insurance_lonpac, null, false, component);
  }

  public static ItemBookingfareInsuranceLonpacBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingfareInsuranceLonpacBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; the layout id passed in selects which binding is
    // built.
    return (ItemBookingfareInsuranceLonpacBinding)bind(component, view, R.layout.item_bookingfare_insurance_lonpac);
  }
}
