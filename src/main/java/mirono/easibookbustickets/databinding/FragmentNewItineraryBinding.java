/*
 * Holds typed references to the views of the fragment_new_itinerary layout and offers static
 * factories that either inflate that layout or bind a view tree that already exists. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * result is returned as this abstract type. The concrete binding passes the view references in
 * through the protected constructor. Each field is final and is set exactly once. The only bound
 * variable is a TripItineraryFragment: the subclass's setView stores it in mView, and getView
 * reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import mirono.easibookbustickets.common.TripItineraryFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentNewItineraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addOnMealsView;

  @NonNull
  public final AppCompatButton fragmentItineraryApply;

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
   * This is not a View but the nested binding of an included error-message layout. The concrete
   * subclass forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentItineraryErrormsg;

  @NonNull
  public final LinearLayout fragmentItineraryErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentItineraryFareContainer;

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
  public final GifImageView fragmentItineraryProgressbar;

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
  public final AppCompatTextView itemRefundNew;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llFaredetailsContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvAddOnItems;

  @NonNull
  public final RecyclerView rvItinerary;

  /**
   * Starts as null and is written only by the subclass's setView. The click dispatcher reads it on
   * every click and skips the call while it is still null.
   */
  protected TripItineraryFragment mView;

  /**
   * _localFieldCount tells the base class how many observable sources it tracks, and the concrete
   * subclass passes 1. The argument order has to match the order in which that subclass casts
   * entries of its bindings array. If two views of the same type are swapped, the code still
   * compiles but the wrong widget ends up in a field.
   */
  protected FragmentNewItineraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOnMealsView, AppCompatButton fragmentItineraryApply,
      TextView fragmentItineraryCDWTV, LinearLayout fragmentItineraryCarInfoGroup,
      LinearLayout fragmentItineraryCarfareDetailsV2,
      LinearLayout fragmentItineraryCarfareDetailsV2G,
      TextInputEditText fragmentItineraryDiscountcode,
      LinearLayout fragmentItineraryDiscountcodeG, AppCompatTextView fragmentItineraryDiscountmsg,
      BoxErrormsgBinding fragmentItineraryErrormsg,
      LinearLayout fragmentItineraryErrormsgOuter, LinearLayout fragmentItineraryFareContainer,
      LinearLayout fragmentItineraryFareDetails, AppCompatTextView fragmentItineraryFaredetailtxt,
      LinearLayout fragmentItineraryFarelist, LinearLayout fragmentItineraryLoadouter,
      LinearLayout fragmentItineraryMaincontent, AppCompatButton fragmentItineraryNextbutton,
      GifImageView fragmentItineraryProgressbar, TextView fragmentItinerarySurchargeTV,
      TextView fragmentItineraryTermsTV, LinearLayout fragmentNextbuttonOuter,
      ImageButton fragmentPriceInfo, TextView fragmentSeat, TextView fragmentTxttotalprice,
      AppCompatTextView itemRefundNew, ImageView ivHeaderArrow,
      LinearLayout llFaredetailsContent, LinearLayout llHeader, RecyclerView rvAddOnItems,
      RecyclerView rvItinerary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOnMealsView = addOnMealsView;
    this.fragmentItineraryApply = fragmentItineraryApply;
    this.fragmentItineraryCDWTV = fragmentItineraryCDWTV;
    this.fragmentItineraryCarInfoGroup = fragmentItineraryCarInfoGroup;
    this.fragmentItineraryCarfareDetailsV2 = fragmentItineraryCarfareDetailsV2;
    this.fragmentItineraryCarfareDetailsV2G = fragmentItineraryCarfareDetailsV2G;
    this.fragmentItineraryDiscountcode = fragmentItineraryDiscountcode;
    this.fragmentItineraryDiscountcodeG = fragmentItineraryDiscountcodeG;
    this.fragmentItineraryDiscountmsg = fragmentItineraryDiscountmsg;
    this.fragmentItineraryErrormsg = fragmentItineraryErrormsg;
    this.fragmentItineraryErrormsgOuter = fragmentItineraryErrormsgOuter;
    this.fragmentItineraryFareContainer = fragmentItineraryFareContainer;
    this.fragmentItineraryFareDetails = fragmentItineraryFareDetails;
    this.fragmentItineraryFaredetailtxt = fragmentItineraryFaredetailtxt;
    this.fragmentItineraryFarelist = fragmentItineraryFarelist;
    this.fragmentItineraryLoadouter = fragmentItineraryLoadouter;
    this.fragmentItineraryMaincontent = fragmentItineraryMaincontent;
    this.fragmentItineraryNextbutton = fragmentItineraryNextbutton;
    this.fragmentItineraryProgressbar = fragmentItineraryProgressbar;
    this.fragmentItinerarySurchargeTV = fragmentItinerarySurchargeTV;
    this.fragmentItineraryTermsTV = fragmentItineraryTermsTV;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentPriceInfo = fragmentPriceInfo;
    this.fragmentSeat = fragmentSeat;
    this.fragmentTxttotalprice = fragmentTxttotalprice;
    this.itemRefundNew = itemRefundNew;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llFaredetailsContent = llFaredetailsContent;
    this.llHeader = llHeader;
    this.rvAddOnItems = rvAddOnItems;
    this.rvItinerary = rvItinerary;
  }

  /**
   * The implementation stores the fragment, sets a dirty bit and requests a rebind, so clicks that
   * arrive afterwards reach the new fragment.
   */
  public abstract void setView(TripItineraryFragment view);

  /**
   * Returns null until setView has been called with a fragment.
   */
  @Nullable
  public TripItineraryFragment getView() {
    return mView;
  }

  /**
   * The result of getDefaultComponent is discarded. This overload delegates with a null component,
   * so the layout is inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentNewItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true, root must be non-null for the inflated tree to be attached. This
   * overload only fills in a null component and passes everything else through.
   */
  @NonNull
  public static FragmentNewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentNewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a generic binding whose type is inferred from the declared return
    // type. If the layout id and the binding class did not match, the mismatch would surface as a
    // ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_itinerary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so the caller has to add the returned
    // root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_itinerary, null, false, component);
  }

  /**
   * The view must be the root of a fragment_new_itinerary hierarchy. This overload only adds a
   * null component before delegating.
   */
  public static FragmentNewItineraryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentNewItineraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast down to this layout's binding type.
    return (FragmentNewItineraryBinding)bind(component, view, R.layout.fragment_new_itinerary);
  }
}
