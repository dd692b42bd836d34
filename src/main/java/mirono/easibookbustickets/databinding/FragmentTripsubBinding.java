/*
 * Binds the fragment_tripsub layout to sixteen typed fields: a date group with its text and three
 * sort labels inside a RelativeLayout. It also binds a filter label, a horizontally scrolling
 * discount filter with its container, disclaimer layouts, a ListView, a nearby label, a GIF
 * progress view and an error area holding a nested BoxErrormsgBinding. The bindable
 * TripSubFragment is kept in mView. FragmentTripsubBindingImpl implements setView and attaches
 * handlers so that taps on the sort and filter labels call back into that fragment. The static
 * inflate and bind methods create or attach an instance.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripSubFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripsubBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentBustripsubDategroup;

  @NonNull
  public final TextView fragmentBustripsubDatetext;

  /**
   * This is the binding of the included error-message layout, so its widgets are reached through
   * its own fields, not as Views here.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentBustripsubErrormsg;

  @NonNull
  public final LinearLayout fragmentBustripsubErrormsgOuter;

  @NonNull
  public final TextView fragmentBustripsubFilter;

  @NonNull
  public final GifImageView fragmentBustripsubProgressbar;

  @NonNull
  public final TextView fragmentBustripsubSortdeparttime;

  @NonNull
  public final TextView fragmentBustripsubSortfarecost;

  @NonNull
  public final TextView fragmentBustripsubSortticketname;

  @NonNull
  public final HorizontalScrollView fragmentBustripsubTripDiscountFilter;

  @NonNull
  public final LinearLayout fragmentBustripsubTripDiscountFilterContainer;

  @NonNull
  public final LinearLayout fragmentBustripsubTripMessageDisclaimer;

  @NonNull
  public final LinearLayout fragmentBustripsubTripMessageDisclaimerCont;

  @NonNull
  public final ListView fragmentBustripsubTriplist;

  @NonNull
  public final RelativeLayout fragmentBustripubSortgroup;

  @NonNull
  public final TextView fragmentTripsubIsnearby;

  /**
   * Null until setView runs; the click handlers in FragmentTripsubBindingImpl read it when a tap
   * happens and do nothing while it is null.
   */
  @Bindable
  protected TripSubFragment mView;

  /**
   * Arguments are positional and many share a type, such as the three sort TextViews.
   * FragmentTripsubBindingImpl casts them from fixed slots of its bindings array, so this order
   * and those slots must change together.
   */
  protected FragmentTripsubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentBustripsubDategroup, TextView fragmentBustripsubDatetext,
      BoxErrormsgBinding fragmentBustripsubErrormsg, LinearLayout fragmentBustripsubErrormsgOuter,
      TextView fragmentBustripsubFilter, GifImageView fragmentBustripsubProgressbar,
      TextView fragmentBustripsubSortdeparttime, TextView fragmentBustripsubSortfarecost,
      TextView fragmentBustripsubSortticketname,
      HorizontalScrollView fragmentBustripsubTripDiscountFilter,
      LinearLayout fragmentBustripsubTripDiscountFilterContainer,
      LinearLayout fragmentBustripsubTripMessageDisclaimer,
      LinearLayout fragmentBustripsubTripMessageDisclaimerCont, ListView fragmentBustripsubTriplist,
      RelativeLayout fragmentBustripubSortgroup, TextView fragmentTripsubIsnearby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBustripsubDategroup = fragmentBustripsubDategroup;
    this.fragmentBustripsubDatetext = fragmentBustripsubDatetext;
    this.fragmentBustripsubErrormsg = fragmentBustripsubErrormsg;
    this.fragmentBustripsubErrormsgOuter = fragmentBustripsubErrormsgOuter;
    this.fragmentBustripsubFilter = fragmentBustripsubFilter;
    this.fragmentBustripsubProgressbar = fragmentBustripsubProgressbar;
    this.fragmentBustripsubSortdeparttime = fragmentBustripsubSortdeparttime;
    this.fragmentBustripsubSortfarecost = fragmentBustripsubSortfarecost;
    this.fragmentBustripsubSortticketname = fragmentBustripsubSortticketname;
    this.fragmentBustripsubTripDiscountFilter = fragmentBustripsubTripDiscountFilter;
    this.fragmentBustripsubTripDiscountFilterContainer = fragmentBustripsubTripDiscountFilterContainer;
    this.fragmentBustripsubTripMessageDisclaimer = fragmentBustripsubTripMessageDisclaimer;
    this.fragmentBustripsubTripMessageDisclaimerCont = fragmentBustripsubTripMessageDisclaimerCont;
    this.fragmentBustripsubTriplist = fragmentBustripsubTriplist;
    this.fragmentBustripubSortgroup = fragmentBustripubSortgroup;
    this.fragmentTripsubIsnearby = fragmentTripsubIsnearby;
  }

  public abstract void setView(@Nullable TripSubFragment view);

  @Nullable
  public TripSubFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root is used only for
   * layout parameters. Delegates with a null component.
   */
  @NonNull
  public static FragmentTripsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_tripsub through inflateInternal and forwards the optional
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentTripsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsubBinding>inflateInternal(inflater, R.layout.fragment_tripsub, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentTripsubBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripsubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripsubBinding>inflateInternal(inflater, R.layout.fragment_tripsub, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_tripsub hierarchy.
   */
  public static FragmentTripsubBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static FragmentTripsubBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTripsubBinding)bind(component, view, R.layout.fragment_tripsub);
  }
}
