/*
 * Gives typed references to the views of the fragment_itinerary layout and to three bindings of
 * included layouts, so callers reach widgets without searching the view tree.
 * FragmentItineraryBindingImpl is the concrete subclass: it fills every final field once, through
 * the protected constructor, and implements setView. The static inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already
 * exists. Both use the default binding component unless one is passed in. The single layout
 * variable is a NewTripItineraryFragment, stored in mView by setView and read back through
 * getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.NewTripItineraryFragment;

/**
 * Abstract holder of the layout's views: each field is final and assigned exactly once in the
 * constructor, so a binding never points at a different widget later, even after its layout is
 * rebound.
 */
public abstract class FragmentItineraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addOnMealsView;

  @NonNull
  public final LinearLayout carExtraInfo;

  /**
   * This is a whole binding for an included layout, not a plain view, so its own views are reached
   * through it; the subclass registers it as a contained binding so it rebinds and follows
   * lifecycle changes along with this one.
   */
  @NonNull
  public final ItemBookingfareEasipointBinding easiPointRewardView;

  @NonNull
  public final LinearLayout extraInfoHeader;

  @NonNull
  public final AppCompatButton fragmentItineraryApply;

  @NonNull
  public final AppCompatButton fragmentItineraryApplyReferralCode;

  @NonNull
  public final TextView fragmentItineraryCDWTV;

  @NonNull
  public final LinearLayout fragmentItineraryCarInfoGroup;

  @NonNull
  public final LinearLayout fragmentItineraryCarfareDetailsV2;

  @NonNull
  public final LinearLayout fragmentItineraryCarfareDetailsV2G;

  @NonNull
  public final TextInputEditText fragmentItineraryDiscountcode;

  @NonNull
  public final LinearLayout fragmentItineraryDiscountcodeG;

  @NonNull
  public final AppCompatTextView fragmentItineraryDiscountmsg;

  /**
   * This is a nested binding for an included error-message box; like easiPointRewardView, the
   * subclass registers it as a contained binding.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentItineraryErrormsg;

  @NonNull
  public final LinearLayout fragmentItineraryErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentItineraryFareDetails;

  @NonNull
  public final AppCompatTextView fragmentItineraryFaredetailtxt;

  @NonNull
  public final LinearLayout fragmentItineraryFarelist;

  @NonNull
  public final LinearLayout fragmentItineraryLoadouter;

  @NonNull
  public final LinearLayout fragmentItineraryMaincontent;

  @NonNull
  public final AppCompatButton fragmentItineraryNextbutton;

  @NonNull
  public final TextInputEditText fragmentItineraryReferralcode;

  @NonNull
  public final LinearLayout fragmentItineraryReferralcodeG;

  @NonNull
  public final AppCompatTextView fragmentItineraryReferralmsg;

  @NonNull
  public final TextView fragmentItinerarySurchargeTV;

  @NonNull
  public final TextView fragmentItineraryTermsTV;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final ImageButton fragmentPriceInfo;

  @NonNull
  public final TextView fragmentSeat;

  @NonNull
  public final TextView fragmentTxttotalprice;

  @NonNull
  public final AppCompatTextView itemInsuranceMaintitle;

  @NonNull
  public final ImageView itemItineraryExtraInfoExpandArrow;

  @NonNull
  public final AppCompatTextView itemRefundNew;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llFaredetailsContent;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * This is a nested binding for the included voucher layout, kept in step with this binding the
   * same way as the other two nested bindings.
   */
  @NonNull
  public final ItemBookingfareVoucherBinding redeemVoucherView;

  @NonNull
  public final RelativeLayout rlReferenceCode;

  @NonNull
  public final RecyclerView rvAddOnItems;

  @NonNull
  public final TextView tvExtraInfoNote;

  /**
   * Fragment that the click handlers call into; it stays null until setView runs, and the subclass
   * tests it for null on every click, so clicks before then do nothing.
   */
  protected NewTripItineraryFragment mView;

  /**
   * The parameter order must match the order in which the subclass casts entries of its
   * mapped-view array, because a swap of two same-typed views would compile but wire the wrong
   * widget. _localFieldCount is how many observed local fields the base class tracks; the subclass
   * passes 3, one for each nested binding.
   */
  protected FragmentItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOnMealsView, LinearLayout carExtraInfo,
      ItemBookingfareEasipointBinding easiPointRewardView, LinearLayout extraInfoHeader,
      AppCompatButton fragmentItineraryApply, AppCompatButton fragmentItineraryApplyReferralCode,
      TextView fragmentItineraryCDWTV, LinearLayout fragmentItineraryCarInfoGroup,
      LinearLayout fragmentItineraryCarfareDetailsV2,
      LinearLayout fragmentItineraryCarfareDetailsV2G,
      TextInputEditText fragmentItineraryDiscountcode, LinearLayout fragmentItineraryDiscountcodeG,
      AppCompatTextView fragmentItineraryDiscountmsg, BoxErrormsgBinding fragmentItineraryErrormsg,
      LinearLayout fragmentItineraryErrormsgOuter, LinearLayout fragmentItineraryFareDetails,
      AppCompatTextView fragmentItineraryFaredetailtxt, LinearLayout fragmentItineraryFarelist,
      LinearLayout fragmentItineraryLoadouter, LinearLayout fragmentItineraryMaincontent,
      AppCompatButton fragmentItineraryNextbutton,
      TextInputEditText fragmentItineraryReferralcode,
      LinearLayout fragmentItineraryReferralcodeG, AppCompatTextView fragmentItineraryReferralmsg,
      TextView fragmentItinerarySurchargeTV, TextView fragmentItineraryTermsTV,
      LinearLayout fragmentNextbuttonOuter, ImageButton fragmentPriceInfo, TextView fragmentSeat,
      TextView fragmentTxttotalprice, AppCompatTextView itemInsuranceMaintitle,
      ImageView itemItineraryExtraInfoExpandArrow, AppCompatTextView itemRefundNew,
      ImageView ivHeaderArrow, LinearLayout llFaredetailsContent, LinearLayout llHeader,
      ItemBookingfareVoucherBinding redeemVoucherView, RelativeLayout rlReferenceCode,
      RecyclerView rvAddOnItems, TextView tvExtraInfoNote) {
    // The base class keeps the root view and the local-field count; the assignments after it only
    // store the widget references handed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnMealsView = addOnMealsView;
    this.carExtraInfo = carExtraInfo;
    this.easiPointRewardView = easiPointRewardView;
    this.extraInfoHeader = extraInfoHeader;
    this.fragmentItineraryApply = fragmentItineraryApply;
    this.fragmentItineraryApplyReferralCode = fragmentItineraryApplyReferralCode;
    this.fragmentItineraryCDWTV = fragmentItineraryCDWTV;
    this.fragmentItineraryCarInfoGroup = fragmentItineraryCarInfoGroup;
    this.fragmentItineraryCarfareDetailsV2 = fragmentItineraryCarfareDetailsV2;
    this.fragmentItineraryCarfareDetailsV2G = fragmentItineraryCarfareDetailsV2G;
    this.fragmentItineraryDiscountcode = fragmentItineraryDiscountcode;
    this.fragmentItineraryDiscountcodeG = fragmentItineraryDiscountcodeG;
    this.fragmentItineraryDiscountmsg = fragmentItineraryDiscountmsg;
    this.fragmentItineraryErrormsg = fragmentItineraryErrormsg;
    this.fragmentItineraryErrormsgOuter = fragmentItineraryErrormsgOuter;
    this.fragmentItineraryFareDetails = fragmentItineraryFareDetails;
    this.fragmentItineraryFaredetailtxt = fragmentItineraryFaredetailtxt;
    this.fragmentItineraryFarelist = fragmentItineraryFarelist;
    this.fragmentItineraryLoadouter = fragmentItineraryLoadouter;
    this.fragmentItineraryMaincontent = fragmentItineraryMaincontent;
    this.fragmentItineraryNextbutton = fragmentItineraryNextbutton;
    this.fragmentItineraryReferralcode = fragmentItineraryReferralcode;
    this.fragmentItineraryReferralcodeG = fragmentItineraryReferralcodeG;
    this.fragmentItineraryReferralmsg = fragmentItineraryReferralmsg;
    this.fragmentItinerarySurchargeTV = fragmentItinerarySurchargeTV;
    this.fragmentItineraryTermsTV = fragmentItineraryTermsTV;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentPriceInfo = fragmentPriceInfo;
    this.fragmentSeat = fragmentSeat;
    this.fragmentTxttotalprice = fragmentTxttotalprice;
    this.itemInsuranceMaintitle = itemInsuranceMaintitle;
    this.itemItineraryExtraInfoExpandArrow = itemItineraryExtraInfoExpandArrow;
    this.itemRefundNew = itemRefundNew;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llFaredetailsContent = llFaredetailsContent;
    this.llHeader = llHeader;
    this.redeemVoucherView = redeemVoucherView;
    this.rlReferenceCode = rlReferenceCode;
    this.rvAddOnItems = rvAddOnItems;
    this.tvExtraInfoNote = tvExtraInfoNote;
  }

  /**
   * Subclass stores the fragment in mView, marks its dirty bit and requests a rebind; passing null
   * detaches the fragment so later clicks are ignored.
   */
  public abstract void setView(@Nullable NewTripItineraryFragment view);

  /**
   * Returns mView as set by setView, so it is null before the first setView or after
   * setView(null).
   */
  @Nullable
  public NewTripItineraryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the four-argument form below passes a null root and attachToRoot
   * false, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryBinding>inflateInternal(inflater, R.layout.fragment_itinerary, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must be the root of
   * fragment_itinerary, because the layout id is fixed in the overload it calls.
   */
  public static FragmentItineraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast narrows it; it relies on the
    // view having come from fragment_itinerary.
    return (FragmentItineraryBinding)bind(component, view, R.layout.fragment_itinerary);
  }
}
