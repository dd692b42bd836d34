/*
 * Gives typed access to the fragment_tripdetail layout: an AppBarLayout, a TabLayout, a
 * ViewPager2, a loading container with a GifImageView progress indicator, an error container and
 * the nested error-box binding. It also holds the SeatSelectionTripDetailsFragment set as its view
 * variable. Instances come from the static inflate and bind overloads, which all pass that layout
 * id to ViewDataBinding, and the subclass supplies setView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.SeatSelectionTripDetailsFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripdetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The included error box has its own binding object, so its views are reached through it.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentErrormsg;

  @NonNull
  public final LinearLayout fragmentErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentLoadouter;

  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final GifImageView fragmentProgressbar;

  @NonNull
  public final TabLayout fragmentTabs;

  /**
   * Bindable property returned by getView; it stays null until setView stores a fragment.
   */
  @Bindable
  protected SeatSelectionTripDetailsFragment mView;

  /**
   * Parameter order must match the order in which the subclass passes its cast binding slots.
   */
  protected FragmentTripdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BoxErrormsgBinding fragmentErrormsg, LinearLayout fragmentErrormsgOuter,
      LinearLayout fragmentLoadouter, ViewPager2 fragmentPager, GifImageView fragmentProgressbar,
      TabLayout fragmentTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.fragmentErrormsg = fragmentErrormsg;
    this.fragmentErrormsgOuter = fragmentErrormsgOuter;
    this.fragmentLoadouter = fragmentLoadouter;
    this.fragmentPager = fragmentPager;
    this.fragmentProgressbar = fragmentProgressbar;
    this.fragmentTabs = fragmentTabs;
  }

  public abstract void setView(@Nullable SeatSelectionTripDetailsFragment view);

  @Nullable
  public SeatSelectionTripDetailsFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTripdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Discards the default component and passes null, so inflation proceeds with no component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTripdetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<FragmentTripdetailBinding>inflateInternal(inflater, R.layout.fragment_tripdetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailBinding>inflateInternal(inflater, R.layout.fragment_tripdetail, null, false, component);
  }

  public static FragmentTripdetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_tripdetail rather than inflating anew, then
    // casts the result to this type.
    return (FragmentTripdetailBinding)bind(component, view, R.layout.fragment_tripdetail);
  }
}
