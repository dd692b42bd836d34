/*
 * Binds the fragment_tripdetail_pickup_dropoff layout to typed fields: trip header texts, a
 * FlexboxLayout for tags, and matching pickup and dropoff groups, each with a container, place and
 * address TextViews and a Button. It also binds a loading area with a GIF progress view and an
 * error area whose content is a nested BoxErrormsgBinding. Callers get an instance through inflate
 * or bind, then pass a TripDetailPickupDropOffFragment to the abstract setView; getView reads the
 * protected mView field back. The nested binding is its own object, so the error box's views are
 * reached through it rather than through fields here.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.seatselection.TripDetailPickupDropOffFragment;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentTripdetailPickupDropoffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dropoffContainer;

  /**
   * This is the binding of an included layout rather than a View, so its widgets are reached
   * through that binding's own fields.
   */
  @NonNull
  public final BoxErrormsgBinding fragmentErrormsg;

  @NonNull
  public final LinearLayout fragmentErrormsgOuter;

  @NonNull
  public final LinearLayout fragmentLoadouter;

  @NonNull
  public final GifImageView fragmentProgressbar;

  @NonNull
  public final TextView fragmentTripdetailCompanyinfo;

  @NonNull
  public final TextView fragmentTripdetailDeparttime;

  @NonNull
  public final Button fragmentTripdetailDropoff;

  @NonNull
  public final TextView fragmentTripdetailDropoffAddress;

  @NonNull
  public final TextView fragmentTripdetailDropoffPlace;

  @NonNull
  public final TextView fragmentTripdetailFromTo;

  @NonNull
  public final Button fragmentTripdetailPickup;

  @NonNull
  public final TextView fragmentTripdetailPickupAddress;

  @NonNull
  public final TextView fragmentTripdetailPickupPlace;

  @NonNull
  public final FlexboxLayout fragmentTripdetailTagsGroup;

  @NonNull
  public final LinearLayout pickupContainer;

  /**
   * Null until assigned; getView returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected TripDetailPickupDropOffFragment mView;

  /**
   * Sixteen views arrive by position, and pickup and dropoff pass the same types in parallel.
   * Swapping two arguments at the call site would still compile and would silently bind pickup
   * widgets to dropoff fields, or the reverse.
   */
  protected FragmentTripdetailPickupDropoffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dropoffContainer, BoxErrormsgBinding fragmentErrormsg,
      LinearLayout fragmentErrormsgOuter, LinearLayout fragmentLoadouter,
      GifImageView fragmentProgressbar, TextView fragmentTripdetailCompanyinfo,
      TextView fragmentTripdetailDeparttime, Button fragmentTripdetailDropoff,
      TextView fragmentTripdetailDropoffAddress, TextView fragmentTripdetailDropoffPlace,
      TextView fragmentTripdetailFromTo, Button fragmentTripdetailPickup,
      TextView fragmentTripdetailPickupAddress, TextView fragmentTripdetailPickupPlace,
      FlexboxLayout fragmentTripdetailTagsGroup, LinearLayout pickupContainer) {
    // Hands the root and the count of observed local fields to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropoffContainer = dropoffContainer;
    this.fragmentErrormsg = fragmentErrormsg;
    this.fragmentErrormsgOuter = fragmentErrormsgOuter;
    this.fragmentLoadouter = fragmentLoadouter;
    this.fragmentProgressbar = fragmentProgressbar;
    this.fragmentTripdetailCompanyinfo = fragmentTripdetailCompanyinfo;
    this.fragmentTripdetailDeparttime = fragmentTripdetailDeparttime;
    this.fragmentTripdetailDropoff = fragmentTripdetailDropoff;
    this.fragmentTripdetailDropoffAddress = fragmentTripdetailDropoffAddress;
    this.fragmentTripdetailDropoffPlace = fragmentTripdetailDropoffPlace;
    this.fragmentTripdetailFromTo = fragmentTripdetailFromTo;
    this.fragmentTripdetailPickup = fragmentTripdetailPickup;
    this.fragmentTripdetailPickupAddress = fragmentTripdetailPickupAddress;
    this.fragmentTripdetailPickupPlace = fragmentTripdetailPickupPlace;
    this.fragmentTripdetailTagsGroup = fragmentTripdetailTagsGroup;
    this.pickupContainer = pickupContainer;
  }

  public abstract void setView(@Nullable TripDetailPickupDropOffFragment view);

  @Nullable
  public TripDetailPickupDropOffFragment getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root is used only
   * for layout parameters. The component passed on is null.
   */
  @NonNull
  public static FragmentTripdetailPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_tripdetail_pickup_dropoff through inflateInternal and forwards the
   * optional component unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentTripdetailPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailPickupDropoffBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_pickup_dropoff, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentTripdetailPickupDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTripdetailPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripdetailPickupDropoffBinding>inflateInternal(inflater, R.layout.fragment_tripdetail_pickup_dropoff, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy; the view passed must be the root of
   * fragment_tripdetail_pickup_dropoff.
   */
  public static FragmentTripdetailPickupDropoffBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the result of ViewDataBinding.bind, which is looked up by this layout's resource id.
   */
  @Deprecated
  public static FragmentTripdetailPickupDropoffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTripdetailPickupDropoffBinding)bind(component, view, R.layout.fragment_tripdetail_pickup_dropoff);
  }
}
