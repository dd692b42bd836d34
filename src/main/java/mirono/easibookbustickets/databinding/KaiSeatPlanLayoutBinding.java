/*
 * Base binding for the KAI seat plan bottom sheet layout. It holds eighteen final view references,
 * all set once by the constructor, and one variable, a KAISeatPlanBottomSheetFragment that is read
 * through getView and written through the abstract setView. The static inflate overloads lead to
 * inflateInternal with kai_seat_plan_layout. The bind methods cast the result of
 * ViewDataBinding.bind for a view already inflated from that layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.KAISeatPlanBottomSheetFragment;

public abstract class KaiSeatPlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUpdateSeat;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView fragmentItineraryFaredetailtxt;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final ImageButton fragmentPriceInfo;

  @NonNull
  public final LinearLayout fragmentPriceInfoContainer;

  @NonNull
  public final LinearLayout fragmentPriceInfoDetail;

  @NonNull
  public final TextView fragmentPriceInfoDetailTripRemarks;

  @NonNull
  public final TextView fragmentSeat;

  @NonNull
  public final LinearLayout fragmentSeatGroup;

  @NonNull
  public final RelativeLayout fragmentSeatselectionSeatplan;

  @NonNull
  public final TabLayout fragmentTabs;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialCardView tabLayoutCardView;

  @NonNull
  public final TextView tvSeatSelected;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The fragment variable; it stays null until a concrete subclass's setView stores a value.
   */
  protected KAISeatPlanBottomSheetFragment mView;

  /**
   * Parameters arrive in the same order as the fields are assigned below. Swapping two of the same
   * type, such as two LinearLayouts or two TextViews, would still compile but would point a field
   * at the wrong view.
   */
  protected KaiSeatPlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUpdateSeat, View dividerView,
      AppCompatTextView fragmentItineraryFaredetailtxt, LinearLayout fragmentNextbuttonOuter,
      ViewPager2 fragmentPager, ImageButton fragmentPriceInfo, LinearLayout fragmentPriceInfoContainer,
      LinearLayout fragmentPriceInfoDetail, TextView fragmentPriceInfoDetailTripRemarks,
      TextView fragmentSeat, LinearLayout fragmentSeatGroup,
      RelativeLayout fragmentSeatselectionSeatplan, TabLayout fragmentTabs, ImageView ivHeaderArrow,
      LinearLayout llHeader, MaterialCardView tabLayoutCardView, TextView tvSeatSelected,
      TextView tvTotalPrice) {
    // Passes the local field count to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateSeat = btnUpdateSeat;
    this.dividerView = dividerView;
    this.fragmentItineraryFaredetailtxt = fragmentItineraryFaredetailtxt;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentPager = fragmentPager;
    this.fragmentPriceInfo = fragmentPriceInfo;
    this.fragmentPriceInfoContainer = fragmentPriceInfoContainer;
    this.fragmentPriceInfoDetail = fragmentPriceInfoDetail;
    this.fragmentPriceInfoDetailTripRemarks = fragmentPriceInfoDetailTripRemarks;
    this.fragmentSeat = fragmentSeat;
    this.fragmentSeatGroup = fragmentSeatGroup;
    this.fragmentSeatselectionSeatplan = fragmentSeatselectionSeatplan;
    this.fragmentTabs = fragmentTabs;
    this.ivHeaderArrow = ivHeaderArrow;
    this.llHeader = llHeader;
    this.tabLayoutCardView = tabLayoutCardView;
    this.tvSeatSelected = tvSeatSelected;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static KaiSeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated. Use the version with 3 parameters instead.
   */
  @Deprecated
  @NonNull
  public static KaiSeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<KaiSeatPlanLayoutBinding>inflateInternal(inflater, R.layout.kai_seat_plan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KaiSeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null);
  }

  /**
   * Deprecated. Use the version with 1 parameter instead.
   */
  @Deprecated
  @NonNull
  public static KaiSeatPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KaiSeatPlanLayoutBinding>inflateInternal(inflater, R.layout.kai_seat_plan_layout, null, false, component);
  }

  public static KaiSeatPlanLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Deprecated. Use the version with 1 parameter instead.
   */
  @Deprecated
  public static KaiSeatPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from kai_seat_plan_layout.
    return (KaiSeatPlanLayoutBinding)bind(component, view, R.layout.kai_seat_plan_layout);
  }

  /**
   * Returns the fragment last stored through setView, or null; this is separate from getRoot,
   * which returns the layout's root view.
   */
  @Nullable
  public KAISeatPlanBottomSheetFragment getView() {
    return mView;
  }

  /**
   * Declared abstract, so storing the fragment and any rebinding are left to the concrete binding.
   */
  public abstract void setView(@Nullable KAISeatPlanBottomSheetFragment view);
}
