/*
 * Holds typed references to the car-rental search layout. Pickup and return each have date and
 * time fields, and each of those has a paired TextInputLayout. The layout also has a pickup
 * location field, grouping containers, an alert text and a next button. Instances come from the
 * static inflate and bind methods, which use R.layout.fragment_carrental_search, and every view
 * field is fixed in the constructor. The single variable is a CarRentalSearchFragment named
 * fragment, not view, kept in mFragment. It is assigned through the abstract setFragment and read
 * by getFragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the car-rental search form and its view variable.
 */
public abstract class FragmentCarrentalSearchBinding extends ViewDataBinding {
  /**
   * Null until setFragment stores a fragment; getFragment returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.car.CarRentalSearchFragment mFragment;

  /**
   * The name RelativeLayout01 is kept as declared and is the first view argument of the
   * constructor.
   */
  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final TextView fragmentCarAlertnotice;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCarNextbutton;

  @NonNull
  public final EditText fragmentCarPickupdate;

  /**
   * The T-suffixed TextInputLayouts pair by name with the date and time EditTexts: pickup date,
   * pickup time, return date and return time.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarPickupdateT;

  @NonNull
  public final LinearLayout fragmentCarPickupdategroup;

  /**
   * The only TextInputLayout here whose name does not end in T; it is declared just before
   * fragmentCarPickuplocation.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarPickupgroup;

  @NonNull
  public final EditText fragmentCarPickuplocation;

  @NonNull
  public final EditText fragmentCarPickuptime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarPickuptimeT;

  @NonNull
  public final EditText fragmentCarReturndate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarReturndateT;

  @NonNull
  public final EditText fragmentCarReturntime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCarReturntimeT;

  @NonNull
  public final LinearLayout fragmentCarTriplacegroup;

  /**
   * Typed only as View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View view;

  /**
   * Views arrive in the same order as the field declarations. Several EditText and TextInputLayout
   * parameters sit next to others of the same type, so a reordered call still compiles but binds
   * the wrong widgets.
   */
  protected FragmentCarrentalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout01,
      TextView fragmentCarAlertnotice,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCarNextbutton,
      EditText fragmentCarPickupdate,
      com.google.android.material.textfield.TextInputLayout fragmentCarPickupdateT,
      LinearLayout fragmentCarPickupdategroup,
      com.google.android.material.textfield.TextInputLayout fragmentCarPickupgroup,
      EditText fragmentCarPickuplocation,
      EditText fragmentCarPickuptime,
      com.google.android.material.textfield.TextInputLayout fragmentCarPickuptimeT,
      EditText fragmentCarReturndate,
      com.google.android.material.textfield.TextInputLayout fragmentCarReturndateT,
      EditText fragmentCarReturntime,
      com.google.android.material.textfield.TextInputLayout fragmentCarReturntimeT,
      LinearLayout fragmentCarTriplacegroup,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout01 = RelativeLayout01;
    this.fragmentCarAlertnotice = fragmentCarAlertnotice;
    this.fragmentCarNextbutton = fragmentCarNextbutton;
    this.fragmentCarPickupdate = fragmentCarPickupdate;
    this.fragmentCarPickupdateT = fragmentCarPickupdateT;
    this.fragmentCarPickupdategroup = fragmentCarPickupdategroup;
    this.fragmentCarPickupgroup = fragmentCarPickupgroup;
    this.fragmentCarPickuplocation = fragmentCarPickuplocation;
    this.fragmentCarPickuptime = fragmentCarPickuptime;
    this.fragmentCarPickuptimeT = fragmentCarPickuptimeT;
    this.fragmentCarReturndate = fragmentCarReturndate;
    this.fragmentCarReturndateT = fragmentCarReturndateT;
    this.fragmentCarReturntime = fragmentCarReturntime;
    this.fragmentCarReturntimeT = fragmentCarReturntimeT;
    this.fragmentCarTriplacegroup = fragmentCarTriplacegroup;
    this.view = view;
  }

  /**
   * Abstract; the concrete subclass decides how the fragment is stored and whether the views
   * refresh.
   */
  public abstract void setFragment(@Nullable mirono.easibookbustickets.car.CarRentalSearchFragment Fragment);

  @Nullable
  public mirono.easibookbustickets.car.CarRentalSearchFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with the default component; attachToRoot true adds the tree to root.
   */
  @NonNull
  public static FragmentCarrentalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places getRoot() into a container.
   */
  @NonNull
  public static FragmentCarrentalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  @NonNull
  public static FragmentCarrentalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overloads accept null and pass R.layout.fragment_carrental_search to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalSearchBinding>inflateInternal(inflater, R.layout.fragment_carrental_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCarrentalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarrentalSearchBinding>inflateInternal(inflater, R.layout.fragment_carrental_search, null, false, component);
  }

  /**
   * Casts the base bind result for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentCarrentalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarrentalSearchBinding)bind(component, view, R.layout.fragment_carrental_search);
  }
}
