/*
 * Exposes the views of the fragment_gift_buyer_info layout as public final fields and holds two
 * bindable variables, a BuyerInfoFragment and a DOGiftCardInputInfo. The views cover a form with
 * salutation, name, email, repeat-email and contact-number fields plus a country picker. They also
 * include a discount-code entry with an apply button and message, a fare details section with gift
 * card fare and discount labels and values, and login and next buttons. Callers get an instance
 * from inflate or bind. Both variables are set through abstract setters that a concrete subclass
 * implements, and the getters only read the protected fields back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.gift.BuyerInfoFragment;

public abstract class FragmentGiftBuyerInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentContactNo;

  @NonNull
  public final TextInputLayout fragmentContactNoT;

  @NonNull
  public final CountryCodePicker fragmentCountryCode;

  @NonNull
  public final EditText fragmentEmail;

  @NonNull
  public final TextInputLayout fragmentEmailT;

  @NonNull
  public final AppCompatButton fragmentItineraryApply;

  @NonNull
  public final TextInputEditText fragmentItineraryDiscountcode;

  @NonNull
  public final LinearLayout fragmentItineraryDiscountcodeG;

  @NonNull
  public final AppCompatTextView fragmentItineraryDiscountmsg;

  @NonNull
  public final LinearLayout fragmentItineraryFareDetails;

  @NonNull
  public final AppCompatTextView fragmentItineraryFaredetailtxt;

  @NonNull
  public final LinearLayout fragmentItineraryFarelist;

  @NonNull
  public final AppCompatButton fragmentLoginbtn;

  @NonNull
  public final LinearLayout fragmentMainGroup;

  @NonNull
  public final EditText fragmentName;

  @NonNull
  public final TextInputLayout fragmentNameT;

  @NonNull
  public final AppCompatButton fragmentNextbutton;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final EditText fragmentReEmail;

  @NonNull
  public final TextInputLayout fragmentReEmailT;

  @NonNull
  public final EditText fragmentSalutation;

  @NonNull
  public final TextInputLayout fragmentSalutationT;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llFaredetailsContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final LinearLayout tvDiscountGroup;

  @NonNull
  public final AppCompatTextView tvDiscountValue;

  @NonNull
  public final AppCompatTextView tvGiftCardFare;

  @NonNull
  public final AppCompatTextView tvGiftCardFareInfo;

  @NonNull
  public final AppCompatTextView tvGiftCardFareValue;

  @NonNull
  public final AppCompatTextView tvGiftCardInfo;

  /**
   * Protected so that the subclass's setFragment can store into it; getFragment returns whatever
   * was last stored, or null.
   */
  @Bindable
  protected BuyerInfoFragment mFragment;

  /**
   * Input data for the gift card, kept in a field separate from the fragment so that each can be
   * replaced on its own through its setter.
   */
  @Bindable
  protected DOGiftCardInputInfo mGiftcardInfo;

  /**
   * The 34 view arguments are stored in declaration order; many share a type (EditText,
   * TextInputLayout, AppCompatTextView), so the subclass must pass them in exactly this order, or
   * fields would point at the wrong views with no type error.
   */
  protected FragmentGiftBuyerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fragmentContactNo, TextInputLayout fragmentContactNoT,
      CountryCodePicker fragmentCountryCode, EditText fragmentEmail,
      TextInputLayout fragmentEmailT, AppCompatButton fragmentItineraryApply,
      TextInputEditText fragmentItineraryDiscountcode,
      LinearLayout fragmentItineraryDiscountcodeG,
      AppCompatTextView fragmentItineraryDiscountmsg,
      LinearLayout fragmentItineraryFareDetails, AppCompatTextView fragmentItineraryFaredetailtxt,
      LinearLayout fragmentItineraryFarelist, AppCompatButton fragmentLoginbtn,
      LinearLayout fragmentMainGroup, EditText fragmentName, TextInputLayout fragmentNameT,
      AppCompatButton fragmentNextbutton, LinearLayout fragmentNextbuttonOuter,
      EditText fragmentReEmail, TextInputLayout fragmentReEmailT, EditText fragmentSalutation,
      TextInputLayout fragmentSalutationT, ImageView ivHeaderArrow,
      LinearLayout llFaredetailsContent, LinearLayout llHeader, LinearLayout llPaymentDetails,
      View spaceView, AppCompatTextView tvDiscount, LinearLayout tvDiscountGroup,
      AppCompatTextView tvDiscountValue, AppCompatTextView tvGiftCardFare,
      AppCompatTextView tvGiftCardFareInfo, AppCompatTextView tvGiftCardFareValue,
      AppCompatTextView tvGiftCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContactNo = fragmentContactNo;
    this.fragmentContactNoT = fragmentContactNoT;
    this.fragmentCountryCode = fragmentCountryCode;
    this.fragmentEmail = fragmentEmail;
    this.fragmentEmailT = fragmentEmailT;
    this.fragmentItineraryApply = fragmentItineraryApply;
    this.fragmentItineraryDiscountcode = fragmentItineraryDiscountcode;
    this.fragmentItineraryDiscountcodeG = fragmentItineraryDiscountcodeG;
    this.fragmentItineraryDiscountmsg = fragmentItineraryDiscountmsg;
    this.fragmentItineraryFareDetails = fragmentItineraryFareDetails;
    this.fragmentItineraryFaredetailtxt = fragmentItineraryFaredetailtxt;
    this.fragmentItineraryFarelist = fragmentItineraryFarelist;
    this.fragmentLoginbtn = fragmentLoginbtn;
    this.fragmentMainGroup = fragmentMainGroup;
    this.fragmentName = fragmentName;
    this.fragmentNameT = fragmentNameT;
    this.fragmentNextbutton = fragmentNextbutton;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentReEmail = fragmentReEmail;
    this.fragmentReEmailT = fragmentReEmailT;
    this.fragmentSalutation = fragmentSalutation;
    this.fragmentSalutationT = fragmentSalutationT;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llFaredetailsContent = llFaredetailsContent;
    this.llHeader = llHeader;
    this.llPaymentDetails = llPaymentDetails;
    this.spaceView = spaceView;
    this.tvDiscount = tvDiscount;
    this.tvDiscountGroup = tvDiscountGroup;
    this.tvDiscountValue = tvDiscountValue;
    this.tvGiftCardFare = tvGiftCardFare;
    this.tvGiftCardFareInfo = tvGiftCardFareInfo;
    this.tvGiftCardFareValue = tvGiftCardFareValue;
    this.tvGiftCardInfo = tvGiftCardInfo;
  }

  /**
   * getFragment reads mFragment directly, so an implementation must store the value there for the
   * getter to see it.
   */
  public abstract void setFragment(@Nullable BuyerInfoFragment fragment);

  @Nullable
  public BuyerInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment: the value must land in mGiftcardInfo for getGiftcardInfo to
   * return it.
   */
  public abstract void setGiftcardInfo(@Nullable DOGiftCardInputInfo giftcardInfo);

  @Nullable
  public DOGiftCardInputInfo getGiftcardInfo() {
    return mGiftcardInfo;
  }

  @NonNull
  public static FragmentGiftBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, routing to the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGiftBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is supplied, so the new layout root is not attached anywhere and gets no layout
    // parameters from a container; the caller adds it to a parent later.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_gift_buyer_info and returns the binding tied to
    // the new root; with attachToRoot true the hierarchy is also added to root.
    return ViewDataBinding.<FragmentGiftBuyerInfoBinding>inflateInternal(inflater, R.layout.fragment_gift_buyer_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentGiftBuyerInfoBinding>inflateInternal(inflater, R.layout.fragment_gift_buyer_info, null, false, component);
  }

  public static FragmentGiftBuyerInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view hierarchy that already exists, for example one a fragment inflated itself,
    // instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGiftBuyerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from ViewDataBinding; the layout id tells the lookup which binding to produce
    // for the view.
    return (FragmentGiftBuyerInfoBinding)bind(component, view, R.layout.fragment_gift_buyer_info);
  }
}
