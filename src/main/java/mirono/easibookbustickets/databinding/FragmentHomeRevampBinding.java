/*
 * Holds typed references to the views of the fragment_home_revamp layout, plus the HomeViewModel
 * bound to it. It creates instances either by inflating that layout or by wrapping a view tree
 * that is already inflated. Every public inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind method with R.layout.fragment_home_revamp,
 * which build the concrete subclass, and the casts depend on that. Each view field is final and is
 * filled once by the protected constructor, which only a subclass can call. The subclass's setVm
 * writes the model to mVm, and getVm reads it back.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.viewmodels.HomeViewModel;

public abstract class FragmentHomeRevampBinding extends ViewDataBinding {
  public final TextView BusmainConcessiondesc;

  public final TextView BusmainRoutemap;

  public final LinearLayout BusmainRoutemapgroup;

  public final ImageButton btnHideDoaButton;

  public final ImageView btnHomeDeal;

  public final ImageView btnHomeNotify;

  public final AppCompatButton btnRecentSearch;

  public final AppCompatButton btnUpcomingTrip;

  public final CardView cardDoaView;

  public final CardView cardViewHomeProduct;

  public final CircleImageView doaImv;

  public final FrameLayout doaView;

  public final FragmentContainerView fragmentSearchProduct;

  public final LinearLayout headerEndView;

  public final AppBarLayout homeAppBar;

  public final CollapsingToolbarLayout homeCollapsingToolbar;

  public final CardView homeSelfCheckinView;

  public final LinearLayout homeSettingView;

  public final ImageView ivDigitalPass;

  public final ImageView ivRedDotNotify;

  public final CoordinatorLayout mainContent;

  public final ImageView navHeaderCountry;

  public final LinearLayout productViewCollapse;

  public final RecyclerView rvHomeDeals;

  public final RecyclerView rvHomeProduct;

  public final RecyclerView rvHomeProductCollapse;

  public final RecyclerView rvHomePromotion;

  public final RecyclerView rvHomeTourPackags;

  public final RecyclerView rvRecentSearchTrips;

  public final LinearLayout searchTripView;

  public final ConstraintLayout selfCheckInView;

  public final ScrollView svContent;

  public final RelativeLayout tourPackageSection;

  public final TextView tvDealUpTo;

  public final TextView tvDealsLabel;

  public final TextView tvProductTitle;

  public final TextView tvSeeAllDeals;

  public final TextView tvSeeAllPackage;

  public final TextView tvSelfCheckin;

  /**
   * Stays null until setVm runs; getVm returns whatever is stored here, including null.
   */
  protected HomeViewModel mVm;

  /**
   * The parameter order must match the order in which the subclass passes its resolved views,
   * because each argument is stored into the field of the same name without any lookup.
   * _localFieldCount is the number of observable slots the base class keeps listeners for, and the
   * subclass passes 3.
   */
  protected FragmentHomeRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView BusmainConcessiondesc, TextView BusmainRoutemap, LinearLayout BusmainRoutemapgroup,
      ImageButton btnHideDoaButton, ImageView btnHomeDeal, ImageView btnHomeNotify,
      AppCompatButton btnRecentSearch, AppCompatButton btnUpcomingTrip, CardView cardDoaView,
      CardView cardViewHomeProduct, CircleImageView doaImv, FrameLayout doaView,
      FragmentContainerView fragmentSearchProduct, LinearLayout headerEndView,
      AppBarLayout homeAppBar, CollapsingToolbarLayout homeCollapsingToolbar,
      CardView homeSelfCheckinView, LinearLayout homeSettingView, ImageView ivDigitalPass,
      ImageView ivRedDotNotify, CoordinatorLayout mainContent, ImageView navHeaderCountry,
      LinearLayout productViewCollapse, RecyclerView rvHomeDeals, RecyclerView rvHomeProduct,
      RecyclerView rvHomeProductCollapse, RecyclerView rvHomePromotion,
      RecyclerView rvHomeTourPackags, RecyclerView rvRecentSearchTrips, LinearLayout searchTripView,
      ConstraintLayout selfCheckInView, ScrollView svContent, RelativeLayout tourPackageSection,
      TextView tvDealUpTo, TextView tvDealsLabel, TextView tvProductTitle, TextView tvSeeAllDeals,
      TextView tvSeeAllPackage, TextView tvSelfCheckin) {
    // Java requires the base constructor to run first, so the base class records the root view and
    // binding component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BusmainConcessiondesc = BusmainConcessiondesc;
    this.BusmainRoutemap = BusmainRoutemap;
    this.BusmainRoutemapgroup = BusmainRoutemapgroup;
    this.btnHideDoaButton = btnHideDoaButton;
    this.btnHomeDeal = btnHomeDeal;
    this.btnHomeNotify = btnHomeNotify;
    this.btnRecentSearch = btnRecentSearch;
    this.btnUpcomingTrip = btnUpcomingTrip;
    this.cardDoaView = cardDoaView;
    this.cardViewHomeProduct = cardViewHomeProduct;
    this.doaImv = doaImv;
    this.doaView = doaView;
    this.fragmentSearchProduct = fragmentSearchProduct;
    this.headerEndView = headerEndView;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.homeSelfCheckinView = homeSelfCheckinView;
    this.homeSettingView = homeSettingView;
    this.ivDigitalPass = ivDigitalPass;
    this.ivRedDotNotify = ivRedDotNotify;
    this.mainContent = mainContent;
    this.navHeaderCountry = navHeaderCountry;
    this.productViewCollapse = productViewCollapse;
    this.rvHomeDeals = rvHomeDeals;
    this.rvHomeProduct = rvHomeProduct;
    this.rvHomeProductCollapse = rvHomeProductCollapse;
    this.rvHomePromotion = rvHomePromotion;
    this.rvHomeTourPackags = rvHomeTourPackags;
    this.rvRecentSearchTrips = rvRecentSearchTrips;
    this.searchTripView = searchTripView;
    this.selfCheckInView = selfCheckInView;
    this.svContent = svContent;
    this.tourPackageSection = tourPackageSection;
    this.tvDealUpTo = tvDealUpTo;
    this.tvDealsLabel = tvDealsLabel;
    this.tvProductTitle = tvProductTitle;
    this.tvSeeAllDeals = tvSeeAllDeals;
    this.tvSeeAllPackage = tvSeeAllPackage;
    this.tvSelfCheckin = tvSelfCheckin;
  }

  /**
   * The implementation stores the model in mVm, marks the vm dirty bit and requests a rebind, so
   * the views pick up the new model's values on the next binding pass.
   */
  public abstract void setVm(HomeViewModel vm);

  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies the layout params, and the inflated tree is added to root only when attachToRoot
   * is true. The value from getDefaultComponent is discarded, and null is passed on as the
   * component.
   */
  public static FragmentHomeRevampBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  public static FragmentHomeRevampBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentHomeRevampBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only because inflateInternal returns the binding class tied to this layout
    // id; pairing it with a different layout id would throw ClassCastException here.
    return (FragmentHomeRevampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_revamp, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeRevampBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form, with no parent and attachToRoot forced to false.
    return (FragmentHomeRevampBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_revamp, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from fragment_home_revamp instead of inflating
   * a new one.
   */
  public static FragmentHomeRevampBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeRevampBinding bind(View view, Object component) {
    // The layout id is passed along so the base bind method can produce the binding class for this
    // layout before the cast.
    return (FragmentHomeRevampBinding)bind(component, view, R.layout.fragment_home_revamp);
  }
}
