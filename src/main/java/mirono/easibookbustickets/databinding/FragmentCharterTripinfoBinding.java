/*
 * Holds typed references to every view of the charter trip-info layout and to a
 * CharterInfoFragment variable. The static inflate and bind methods load or attach
 * R.layout.fragment_charter_tripinfo and return this type. The constructor stores each of the
 * twenty-seven views in a final field, so the references never change after construction. The
 * fragment sits in mView and is read by getView. It is assigned through the abstract setView, so a
 * concrete subclass decides what an assignment refreshes.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the charter trip summary (route, pickup, drop-off, return, duration, vehicle) and its
 * view variable.
 */
public abstract class FragmentCharterTripinfoBinding extends ViewDataBinding {
  /**
   * Null until setView stores a fragment; getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.charter.CharterInfoFragment mView;

  /**
   * This field uses the prefix fragmentCharterinfo, while every other view field uses
   * fragmentChartertripinfo, so searches and renames must cover both.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCharterinfoNextbutton;

  @NonNull
  public final TextView fragmentChartertripinfoCharterType;

  /**
   * The three dividers are typed only as View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View fragmentChartertripinfoDivider3;

  @NonNull
  public final View fragmentChartertripinfoDivider4;

  @NonNull
  public final View fragmentChartertripinfoDivider5;

  /**
   * Hiding one of the Group LinearLayouts with setVisibility hides everything inside it, so a
   * whole section can be toggled at once.
   */
  @NonNull
  public final LinearLayout fragmentChartertripinfoDropoffGroup;

  @NonNull
  public final TextView fragmentChartertripinfoDropoffLocation;

  /**
   * Country and state are separate TextViews for both pickup and drop-off, so each part of a place
   * can be set on its own.
   */
  @NonNull
  public final TextView fragmentChartertripinfoDropoffcountry;

  @NonNull
  public final TextView fragmentChartertripinfoDropoffstate;

  @NonNull
  public final TextView fragmentChartertripinfoDuration;

  @NonNull
  public final LinearLayout fragmentChartertripinfoDurationGroup;

  /**
   * Each value TextView with a matching Label TextView (duration, pickup date, pickup time, return
   * date, return time, vehicle type) lets the caption and the value be set separately.
   */
  @NonNull
  public final TextView fragmentChartertripinfoDurationLabel;

  @NonNull
  public final TextView fragmentChartertripinfoPickupLocation;

  @NonNull
  public final TextView fragmentChartertripinfoPickupcountry;

  @NonNull
  public final TextView fragmentChartertripinfoPickupdate;

  @NonNull
  public final TextView fragmentChartertripinfoPickupdateLabel;

  @NonNull
  public final TextView fragmentChartertripinfoPickupstate;

  @NonNull
  public final TextView fragmentChartertripinfoPickuptime;

  @NonNull
  public final TextView fragmentChartertripinfoPickuptimeLabel;

  @NonNull
  public final TextView fragmentChartertripinfoReturndate;

  /**
   * The return date has its own group container as well as label and value views. The return time
   * has only label and value views.
   */
  @NonNull
  public final LinearLayout fragmentChartertripinfoReturndateGroup;

  @NonNull
  public final TextView fragmentChartertripinfoReturndateLabel;

  @NonNull
  public final TextView fragmentChartertripinfoReturntime;

  @NonNull
  public final TextView fragmentChartertripinfoReturntimeLabel;

  /**
   * Plain TextView for the route; it is typed only as TextView, so it accepts any text.
   */
  @NonNull
  public final TextView fragmentChartertripinfoRoutes;

  @NonNull
  public final TextView fragmentChartertripinfoVehicletype;

  @NonNull
  public final TextView fragmentChartertripinfoVehicletypeLabel;

  /**
   * The base constructor runs first, then each view argument goes to its field in declaration
   * order. Long runs of TextView parameters, such as the eight from PickupLocation to Pickuptime
   * label and the three dividers, share types, so a swapped argument compiles but binds the wrong
   * view.
   */
  protected FragmentCharterTripinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCharterinfoNextbutton,
      TextView fragmentChartertripinfoCharterType,
      View fragmentChartertripinfoDivider3,
      View fragmentChartertripinfoDivider4,
      View fragmentChartertripinfoDivider5,
      LinearLayout fragmentChartertripinfoDropoffGroup,
      TextView fragmentChartertripinfoDropoffLocation,
      TextView fragmentChartertripinfoDropoffcountry,
      TextView fragmentChartertripinfoDropoffstate,
      TextView fragmentChartertripinfoDuration,
      LinearLayout fragmentChartertripinfoDurationGroup,
      TextView fragmentChartertripinfoDurationLabel,
      TextView fragmentChartertripinfoPickupLocation,
      TextView fragmentChartertripinfoPickupcountry,
      TextView fragmentChartertripinfoPickupdate,
      TextView fragmentChartertripinfoPickupdateLabel,
      TextView fragmentChartertripinfoPickupstate,
      TextView fragmentChartertripinfoPickuptime,
      TextView fragmentChartertripinfoPickuptimeLabel,
      TextView fragmentChartertripinfoReturndate,
      LinearLayout fragmentChartertripinfoReturndateGroup,
      TextView fragmentChartertripinfoReturndateLabel,
      TextView fragmentChartertripinfoReturntime,
      TextView fragmentChartertripinfoReturntimeLabel,
      TextView fragmentChartertripinfoRoutes,
      TextView fragmentChartertripinfoVehicletype,
      TextView fragmentChartertripinfoVehicletypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentCharterinfoNextbutton = fragmentCharterinfoNextbutton;
    this.fragmentChartertripinfoCharterType = fragmentChartertripinfoCharterType;
    this.fragmentChartertripinfoDivider3 = fragmentChartertripinfoDivider3;
    this.fragmentChartertripinfoDivider4 = fragmentChartertripinfoDivider4;
    this.fragmentChartertripinfoDivider5 = fragmentChartertripinfoDivider5;
    this.fragmentChartertripinfoDropoffGroup = fragmentChartertripinfoDropoffGroup;
    this.fragmentChartertripinfoDropoffLocation = fragmentChartertripinfoDropoffLocation;
    this.fragmentChartertripinfoDropoffcountry = fragmentChartertripinfoDropoffcountry;
    this.fragmentChartertripinfoDropoffstate = fragmentChartertripinfoDropoffstate;
    this.fragmentChartertripinfoDuration = fragmentChartertripinfoDuration;
    this.fragmentChartertripinfoDurationGroup = fragmentChartertripinfoDurationGroup;
    this.fragmentChartertripinfoDurationLabel = fragmentChartertripinfoDurationLabel;
    this.fragmentChartertripinfoPickupLocation = fragmentChartertripinfoPickupLocation;
    this.fragmentChartertripinfoPickupcountry = fragmentChartertripinfoPickupcountry;
    this.fragmentChartertripinfoPickupdate = fragmentChartertripinfoPickupdate;
    this.fragmentChartertripinfoPickupdateLabel = fragmentChartertripinfoPickupdateLabel;
    this.fragmentChartertripinfoPickupstate = fragmentChartertripinfoPickupstate;
    this.fragmentChartertripinfoPickuptime = fragmentChartertripinfoPickuptime;
    this.fragmentChartertripinfoPickuptimeLabel = fragmentChartertripinfoPickuptimeLabel;
    this.fragmentChartertripinfoReturndate = fragmentChartertripinfoReturndate;
    this.fragmentChartertripinfoReturndateGroup = fragmentChartertripinfoReturndateGroup;
    this.fragmentChartertripinfoReturndateLabel = fragmentChartertripinfoReturndateLabel;
    this.fragmentChartertripinfoReturntime = fragmentChartertripinfoReturntime;
    this.fragmentChartertripinfoReturntimeLabel = fragmentChartertripinfoReturntimeLabel;
    this.fragmentChartertripinfoRoutes = fragmentChartertripinfoRoutes;
    this.fragmentChartertripinfoVehicletype = fragmentChartertripinfoVehicletype;
    this.fragmentChartertripinfoVehicletypeLabel = fragmentChartertripinfoVehicletypeLabel;
  }

  /**
   * Abstract; the concrete subclass stores the fragment and decides whether the views refresh.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.charter.CharterInfoFragment View);

  @Nullable
  public mirono.easibookbustickets.charter.CharterInfoFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentCharterTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentCharterTripinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCharterTripinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overloads accept a null component and pass
   * R.layout.fragment_charter_tripinfo to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCharterTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCharterTripinfoBinding>inflateInternal(inflater, R.layout.fragment_charter_tripinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCharterTripinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCharterTripinfoBinding>inflateInternal(inflater, R.layout.fragment_charter_tripinfo, null, false, component);
  }

  /**
   * Casts what the base bind returns for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCharterTripinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCharterTripinfoBinding)bind(component, view, R.layout.fragment_charter_tripinfo);
  }
}
