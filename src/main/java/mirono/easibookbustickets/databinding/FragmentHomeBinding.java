/*
 * Declares the typed handle for the home screen layout. It holds a final reference to each named
 * view, two nested bindings for included layouts, and two bound variables: the HomeFragment that
 * receives clicks and the current notice. A subclass fills the view fields once through the
 * protected constructor and implements setView and setMainPageNotice, which store a variable and
 * schedule a rebind. Every static inflate and bind factory resolves to the data binding library
 * with R.layout.fragment_home, so callers obtain instances through these factories.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOMainPageNotice;
import mirono.easibookbustickets.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is a binding of an included layout, not a View, so its own views are reached through its
   * fields; fragmentHomeEwallet below works the same way.
   */
  public final ButtonHomecustomlongBinding btnHomeExclusiveOffer;

  public final RelativeLayout btnHomeExclusiveOfferOuter;

  public final TextView btnHomeOTP;

  public final ScrollView fragmentHomeBackground;

  public final LinearLayout fragmentHomeDivideline;

  public final TextView fragmentHomeDividetext;

  public final FragmentHomeEwalletBinding fragmentHomeEwallet;

  public final TableLayout fragmentHomeOthers;

  public final LinearLayout fragmentHomeRotatingbanner;

  public final LinearLayout fragmentHomeRow0;

  public final TableLayout fragmentHomeTlMainproduct;

  public final WebView fragmentHomeWebView;

  public final ImageView ivCloseWarning;

  public final ImageView ivNextNotice;

  public final LinearLayout llNotice;

  public final LinearLayout llWarning;

  public final TabLayout myTablayout;

  public final RelativeLayout rlParentView;

  public final TextView tvCurrencySwitched;

  public final TextView tvHomeDigitalPass;

  public final TextView tvHomeWallet;

  public final TextView tvNotice;

  public final ViewPager2 viewPagerImageSlider;

  /**
   * Subclasses read this when a view is clicked, not when binding. It changes only through setView
   * and is null until then.
   */
  protected HomeFragment mView;

  /**
   * This is passed along with notice clicks. It is read at click time, so a null value is handed
   * on unchanged.
   */
  protected DOMainPageNotice mMainPageNotice;

  /**
   * The views arrive already located by the subclass. The fields are final, so no view is looked
   * up again on a rebind. _localFieldCount is the number of observer slots the subclass reserves.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonHomecustomlongBinding btnHomeExclusiveOffer, RelativeLayout btnHomeExclusiveOfferOuter,
      TextView btnHomeOTP, ScrollView fragmentHomeBackground, LinearLayout fragmentHomeDivideline,
      TextView fragmentHomeDividetext, FragmentHomeEwalletBinding fragmentHomeEwallet,
      TableLayout fragmentHomeOthers, LinearLayout fragmentHomeRotatingbanner,
      LinearLayout fragmentHomeRow0, TableLayout fragmentHomeTlMainproduct,
      WebView fragmentHomeWebView, ImageView ivCloseWarning, ImageView ivNextNotice,
      LinearLayout llNotice, LinearLayout llWarning, TabLayout myTablayout,
      RelativeLayout rlParentView, TextView tvCurrencySwitched, TextView tvHomeDigitalPass,
      TextView tvHomeWallet, TextView tvNotice, ViewPager2 viewPagerImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeExclusiveOffer = btnHomeExclusiveOffer;
    this.btnHomeExclusiveOfferOuter = btnHomeExclusiveOfferOuter;
    this.btnHomeOTP = btnHomeOTP;
    this.fragmentHomeBackground = fragmentHomeBackground;
    this.fragmentHomeDivideline = fragmentHomeDivideline;
    this.fragmentHomeDividetext = fragmentHomeDividetext;
    this.fragmentHomeEwallet = fragmentHomeEwallet;
    this.fragmentHomeOthers = fragmentHomeOthers;
    this.fragmentHomeRotatingbanner = fragmentHomeRotatingbanner;
    this.fragmentHomeRow0 = fragmentHomeRow0;
    this.fragmentHomeTlMainproduct = fragmentHomeTlMainproduct;
    this.fragmentHomeWebView = fragmentHomeWebView;
    this.ivCloseWarning = ivCloseWarning;
    this.ivNextNotice = ivNextNotice;
    this.llNotice = llNotice;
    this.llWarning = llWarning;
    this.myTablayout = myTablayout;
    this.rlParentView = rlParentView;
    this.tvCurrencySwitched = tvCurrencySwitched;
    this.tvHomeDigitalPass = tvHomeDigitalPass;
    this.tvHomeWallet = tvHomeWallet;
    this.tvNotice = tvNotice;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  /**
   * Implementations store the fragment and request a rebind; getView returns whatever was last
   * stored.
   */
  public abstract void setView(HomeFragment view);

  public HomeFragment getView() {
    return mView;
  }

  public abstract void setMainPageNotice(DOMainPageNotice mainPageNotice);

  public DOMainPageNotice getMainPageNotice() {
    return mMainPageNotice;
  }

  /**
   * Inflates fragment_home under root with no binding component. With attachToRoot false, root
   * only supplies layout parameters and the result is not added to it.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Uses the two-argument overload with a null component and no parent, so the returned root is
   * not attached to anything.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The component parameter lets a caller supply a DataBindingComponent; the overloads above pass
   * null here.
   */
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view that already holds an inflated fragment_home hierarchy rather than inflating a
   * new one.
   */
  public static FragmentHomeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeBinding bind(View view, Object component) {
    // The cast assumes the library maps this layout id to a FragmentHomeBinding subclass.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
