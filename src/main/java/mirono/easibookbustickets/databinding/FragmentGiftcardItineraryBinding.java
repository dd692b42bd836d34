/*
 * Declares the itinerary binding's public view fields, its one variable and the factory methods
 * for R.layout.fragment_giftcard_itinerary. A subclass such as
 * FragmentGiftcardItineraryBindingImpl resolves the views and passes them positionally to the
 * protected constructor. It also implements setView, so the stored GiftCardItineraryFragment is
 * the one its click handlers call. Creation goes through inflate or bind, whose component-free
 * overloads insert DataBindingUtil.getDefaultComponent() before reaching inflateInternal or bind
 * with the layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the gift card itinerary (card, receiver, discount code, fare details, total) and its
 * view variable.
 */
public abstract class FragmentGiftcardItineraryBinding extends ViewDataBinding {
  /**
   * Set only through setView in a subclass; it may be null, and the subclass's click cases check
   * for that before calling it.
   */
  @Nullable
  protected mirono.easibookbustickets.gift.GiftCardItineraryFragment mView;

  @NonNull
  public final EditText edtDiscountcode;

  @NonNull
  public final LinearLayout fragmentItineraryFareDetails;

  /**
   * The one view among these that the subclass gives a click listener; its clicks reach
   * showFareDetail on mView.
   */
  @NonNull
  public final ImageView fragmentPriceInfo;

  @NonNull
  public final LinearLayout llDiscountG;

  @NonNull
  public final LinearLayout llMaincontent;

  @NonNull
  public final LinearLayout llReceiverInfoGroup;

  /**
   * A second total pair separate from tvTotal and tvTotalValue; each TextView holds its own text,
   * so a total shown in both places has to be written to both.
   */
  @NonNull
  public final TextView tvBottomTotal;

  @NonNull
  public final TextView tvBottomTotalValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDiscountmsg;

  @NonNull
  public final TextView tvFromDisplaynameTitle;

  @NonNull
  public final TextView tvFromDisplaynameValue;

  @NonNull
  public final TextView tvGiftCardFare;

  @NonNull
  public final TextView tvGiftCardFareValue;

  @NonNull
  public final TextView tvGiftCardFareValueDialog;

  @NonNull
  public final TextView tvGiftcardPurchaseValue;

  @NonNull
  public final TextView tvGiftcardThemeTitle;

  @NonNull
  public final TextView tvGiftcardThemeValue;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageValue;

  @NonNull
  public final TextView tvRecipientEmailTitle;

  @NonNull
  public final TextView tvRecipientEmailValue;

  @NonNull
  public final TextView tvRecipientNameTitle;

  @NonNull
  public final TextView tvRecipientNameValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Parameters are positional and assigned in declaration order; the Impl passes bindings[17]
   * first, the slot sViewsWithIds gives R.id.edtDiscountcode. Type checking catches a swap only
   * between different view types, so exchanging two TextView parameters here or in the caller
   * would silently put text in the wrong view.
   */
  protected FragmentGiftcardItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtDiscountcode,
      LinearLayout fragmentItineraryFareDetails,
      ImageView fragmentPriceInfo,
      LinearLayout llDiscountG,
      LinearLayout llMaincontent,
      LinearLayout llReceiverInfoGroup,
      TextView tvBottomTotal,
      TextView tvBottomTotalValue,
      TextView tvDiscount,
      TextView tvDiscountValue,
      TextView tvDiscountmsg,
      TextView tvFromDisplaynameTitle,
      TextView tvFromDisplaynameValue,
      TextView tvGiftCardFare,
      TextView tvGiftCardFareValue,
      TextView tvGiftCardFareValueDialog,
      TextView tvGiftcardPurchaseValue,
      TextView tvGiftcardThemeTitle,
      TextView tvGiftcardThemeValue,
      TextView tvMessageTitle,
      TextView tvMessageValue,
      TextView tvRecipientEmailTitle,
      TextView tvRecipientEmailValue,
      TextView tvRecipientNameTitle,
      TextView tvRecipientNameValue,
      TextView tvTotal,
      TextView tvTotalValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0, and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDiscountcode = edtDiscountcode;
    this.fragmentItineraryFareDetails = fragmentItineraryFareDetails;
    this.fragmentPriceInfo = fragmentPriceInfo;
    this.llDiscountG = llDiscountG;
    this.llMaincontent = llMaincontent;
    this.llReceiverInfoGroup = llReceiverInfoGroup;
    this.tvBottomTotal = tvBottomTotal;
    this.tvBottomTotalValue = tvBottomTotalValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDiscountmsg = tvDiscountmsg;
    this.tvFromDisplaynameTitle = tvFromDisplaynameTitle;
    this.tvFromDisplaynameValue = tvFromDisplaynameValue;
    this.tvGiftCardFare = tvGiftCardFare;
    this.tvGiftCardFareValue = tvGiftCardFareValue;
    this.tvGiftCardFareValueDialog = tvGiftCardFareValueDialog;
    this.tvGiftcardPurchaseValue = tvGiftcardPurchaseValue;
    this.tvGiftcardThemeTitle = tvGiftcardThemeTitle;
    this.tvGiftcardThemeValue = tvGiftcardThemeValue;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageValue = tvMessageValue;
    this.tvRecipientEmailTitle = tvRecipientEmailTitle;
    this.tvRecipientEmailValue = tvRecipientEmailValue;
    this.tvRecipientNameTitle = tvRecipientNameTitle;
    this.tvRecipientNameValue = tvRecipientNameValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * FragmentGiftcardItineraryBindingImpl stores the fragment in mView, flags it dirty and requests
   * a rebind; getView just returns mView.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.gift.GiftCardItineraryFragment View);

  @Nullable
  public mirono.easibookbustickets.gift.GiftCardItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentGiftcardItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the returned root to its
    // parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftcardItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftcardItineraryBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_giftcard_itinerary inflation; the cast in the
    // deprecated overload relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads end here or below, passing the layout id so the matching binding is
    // created.
    return ViewDataBinding.<FragmentGiftcardItineraryBinding>inflateInternal(inflater, R.layout.fragment_giftcard_itinerary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftcardItineraryBinding>inflateInternal(inflater, R.layout.fragment_giftcard_itinerary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftcardItineraryBinding)bind(component, view, R.layout.fragment_giftcard_itinerary);
  }
}
