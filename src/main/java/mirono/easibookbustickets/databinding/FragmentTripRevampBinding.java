/*
 * Exposes the views of the trip list layout as typed public fields and holds the NewTripFragment
 * that its click handlers call. Static factories either inflate the fragment_trip_revamp layout or
 * bind an already inflated view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and each returns the result cast to this type. The overloads without a component
 * call DataBindingUtil.getDefaultComponent and then pass a null component on. The subclass
 * implements setTripFragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.NewTripFragment;

public abstract class FragmentTripRevampBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final TextView fbFilter;

  /**
   * The included error box keeps its own binding, so its inner views are reached through this
   * object rather than as direct fields here.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentBustripsubErrormsg;

  @NonNull
  public final LinearLayout fragmentBustripsubErrormsgOuter;

  @NonNull
  public final HorizontalScrollView fragmentBustripsubTripDiscountFilter;

  @NonNull
  public final LinearLayout fragmentBustripsubTripDiscountFilterContainer;

  @NonNull
  public final LinearLayout fragmentBustripsubTripMessageDisclaimer;

  @NonNull
  public final LinearLayout fragmentBustripsubTripMessageDisclaimerCont;

  @NonNull
  public final RecyclerView fragmentBustripsubTriplist;

  @NonNull
  public final LinearLayout fragmentFilterGroup;

  @NonNull
  public final RelativeLayout fragmentTripsub;

  @NonNull
  public final TextView fragmentTripsubIsnearby;

  @NonNull
  public final LinearLayout mainContentView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvSorting;

  @Bindable
  protected NewTripFragment mTripFragment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
   * already cast from binding slots, and the subclass must pass them in exactly this parameter
   * order.
   */
  protected FragmentTripRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarView, TextView fbFilter, BoxErrormsgBinding fragmentBustripsubErrormsg,
      LinearLayout fragmentBustripsubErrormsgOuter,
      HorizontalScrollView fragmentBustripsubTripDiscountFilter,
      LinearLayout fragmentBustripsubTripDiscountFilterContainer,
      LinearLayout fragmentBustripsubTripMessageDisclaimer,
      LinearLayout fragmentBustripsubTripMessageDisclaimerCont,
      RecyclerView fragmentBustripsubTriplist, LinearLayout fragmentFilterGroup,
      RelativeLayout fragmentTripsub, TextView fragmentTripsubIsnearby, LinearLayout mainContentView,
      RecyclerView rvCalendar, TextView tvSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.fbFilter = fbFilter;
    this.fragmentBustripsubErrormsg = fragmentBustripsubErrormsg;
    this.fragmentBustripsubErrormsgOuter = fragmentBustripsubErrormsgOuter;
    this.fragmentBustripsubTripDiscountFilter = fragmentBustripsubTripDiscountFilter;
    this.fragmentBustripsubTripDiscountFilterContainer = fragmentBustripsubTripDiscountFilterContainer;
    this.fragmentBustripsubTripMessageDisclaimer = fragmentBustripsubTripMessageDisclaimer;
    this.fragmentBustripsubTripMessageDisclaimerCont = fragmentBustripsubTripMessageDisclaimerCont;
    this.fragmentBustripsubTriplist = fragmentBustripsubTriplist;
    this.fragmentFilterGroup = fragmentFilterGroup;
    this.fragmentTripsub = fragmentTripsub;
    this.fragmentTripsubIsnearby = fragmentTripsubIsnearby;
    this.mainContentView = mainContentView;
    this.rvCalendar = rvCalendar;
    this.tvSorting = tvSorting;
  }

  /**
   * In the shown implementation, the fragment is stored, a dirty bit is set and a rebind is
   * requested; passing null turns the layout's click handlers into no-ops.
   */
  public abstract void setTripFragment(@Nullable NewTripFragment tripFragment);

  @Nullable
  public NewTripFragment getTripFragment() {
    return mTripFragment;
  }

  @NonNull
  public static FragmentTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's return value is discarded, and null is passed on, so the
    // four-argument overload receives no component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTripRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through: with a root and true, the inflated view is added to root,
    // while a root with false only supplies layout params.
    return ViewDataBinding.<FragmentTripRevampBinding>inflateInternal(inflater, R.layout.fragment_trip_revamp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTripRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentTripRevampBinding>inflateInternal(inflater, R.layout.fragment_trip_revamp, null, false, component);
  }

  public static FragmentTripRevampBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTripRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from fragment_trip_revamp instead of inflating a new one, then casts
    // the result to this type.
    return (FragmentTripRevampBinding)bind(component, view, R.layout.fragment_trip_revamp);
  }
}
