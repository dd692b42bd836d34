/*
 * Declares the views of the charter search layout as final fields and holds the
 * CharterSearchFragment used as its view variable. A subclass hands the views to the constructor
 * in parameter order and implements setView, and getView returns what is stored. The static
 * inflate and bind methods resolve R.layout.fragment_chartertripsearch through ViewDataBinding and
 * cast the result to this type. Their short forms fill in the default component from
 * DataBindingUtil.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the charter search form and its view variable.
 */
public abstract class FragmentChartertripsearchBinding extends ViewDataBinding {
  /**
   * This class only reads it, in getView; assignment is left to the subclass's setView.
   */
  @Nullable
  protected mirono.easibookbustickets.charter.CharterSearchFragment mView;

  /**
   * Typed as ImageButton, while the next three fields are plain Button views.
   */
  @NonNull
  public final ImageButton fragmentBusmainSwapbutton;

  @NonNull
  public final Button fragmentCharterBtndisposal;

  @NonNull
  public final Button fragmentCharterBtnoneway;

  @NonNull
  public final Button fragmentCharterBtnroundtrip;

  /**
   * Stored as an EditText and paired by name with the TextInputLayout in
   * fragmentChartermainVehicletypegroup.
   */
  @NonNull
  public final EditText fragmentCharterVehicletype;

  @NonNull
  public final EditText fragmentChartermainDropoffcountry;

  /**
   * Location fields come in pairs: each EditText has a TextInputLayout field whose name adds
   * group, as with the dropoff country here.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainDropoffcountrygroup;

  @NonNull
  public final EditText fragmentChartermainDropoffstate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainDropoffstategroup;

  /**
   * Date, time and duration fields pair an EditText with a TextInputLayout whose name ends in T,
   * the other naming pattern in this class.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainDurationT;

  @NonNull
  public final EditText fragmentChartermainDurationtime;

  /**
   * A FloatingActionButton from the Material components library, the only view of that type here.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentChartermainNextbutton;

  @NonNull
  public final EditText fragmentChartermainPickupcountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupcountrygroup;

  @NonNull
  public final EditText fragmentChartermainPickupdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupdateT;

  @NonNull
  public final EditText fragmentChartermainPickupstate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupstategroup;

  @NonNull
  public final EditText fragmentChartermainPickuptime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainPickuptimeT;

  @NonNull
  public final EditText fragmentChartermainReturndate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainReturndateT;

  @NonNull
  public final EditText fragmentChartermainReturntime;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainReturntimeT;

  /**
   * The four LinearLayout fields are view groups, so setting the visibility of one of them shows
   * or hides all the views inside it at once.
   */
  @NonNull
  public final LinearLayout fragmentChartermainTripbtngroup;

  @NonNull
  public final LinearLayout fragmentChartermainTriplacegroup;

  @NonNull
  public final LinearLayout fragmentChartermainTrippickupgroup;

  @NonNull
  public final LinearLayout fragmentChartermainTripreturngroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentChartermainVehicletypegroup;

  /**
   * Declared as a RelativeLayout; callers get only RelativeLayout methods from this field.
   */
  @NonNull
  public final RelativeLayout scrollViewCharter;

  /**
   * Parameter order is the contract with the subclass. Many neighbours share the EditText or
   * TextInputLayout type, so a swapped argument would compile and bind the wrong view.
   */
  protected FragmentChartertripsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragmentBusmainSwapbutton,
      Button fragmentCharterBtndisposal,
      Button fragmentCharterBtnoneway,
      Button fragmentCharterBtnroundtrip,
      EditText fragmentCharterVehicletype,
      EditText fragmentChartermainDropoffcountry,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainDropoffcountrygroup,
      EditText fragmentChartermainDropoffstate,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainDropoffstategroup,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainDurationT,
      EditText fragmentChartermainDurationtime,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentChartermainNextbutton,
      EditText fragmentChartermainPickupcountry,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupcountrygroup,
      EditText fragmentChartermainPickupdate,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupdateT,
      EditText fragmentChartermainPickupstate,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainPickupstategroup,
      EditText fragmentChartermainPickuptime,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainPickuptimeT,
      EditText fragmentChartermainReturndate,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainReturndateT,
      EditText fragmentChartermainReturntime,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainReturntimeT,
      LinearLayout fragmentChartermainTripbtngroup,
      LinearLayout fragmentChartermainTriplacegroup,
      LinearLayout fragmentChartermainTrippickupgroup,
      LinearLayout fragmentChartermainTripreturngroup,
      com.google.android.material.textfield.TextInputLayout fragmentChartermainVehicletypegroup,
      RelativeLayout scrollViewCharter) {
    // Passes the subclass's count of observable fields straight to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these assignments are the only place a view reference is set, and a
    // binding never switches to other views.
    this.fragmentBusmainSwapbutton = fragmentBusmainSwapbutton;
    this.fragmentCharterBtndisposal = fragmentCharterBtndisposal;
    this.fragmentCharterBtnoneway = fragmentCharterBtnoneway;
    this.fragmentCharterBtnroundtrip = fragmentCharterBtnroundtrip;
    this.fragmentCharterVehicletype = fragmentCharterVehicletype;
    this.fragmentChartermainDropoffcountry = fragmentChartermainDropoffcountry;
    this.fragmentChartermainDropoffcountrygroup = fragmentChartermainDropoffcountrygroup;
    this.fragmentChartermainDropoffstate = fragmentChartermainDropoffstate;
    this.fragmentChartermainDropoffstategroup = fragmentChartermainDropoffstategroup;
    this.fragmentChartermainDurationT = fragmentChartermainDurationT;
    this.fragmentChartermainDurationtime = fragmentChartermainDurationtime;
    this.fragmentChartermainNextbutton = fragmentChartermainNextbutton;
    this.fragmentChartermainPickupcountry = fragmentChartermainPickupcountry;
    this.fragmentChartermainPickupcountrygroup = fragmentChartermainPickupcountrygroup;
    this.fragmentChartermainPickupdate = fragmentChartermainPickupdate;
    this.fragmentChartermainPickupdateT = fragmentChartermainPickupdateT;
    this.fragmentChartermainPickupstate = fragmentChartermainPickupstate;
    this.fragmentChartermainPickupstategroup = fragmentChartermainPickupstategroup;
    this.fragmentChartermainPickuptime = fragmentChartermainPickuptime;
    this.fragmentChartermainPickuptimeT = fragmentChartermainPickuptimeT;
    this.fragmentChartermainReturndate = fragmentChartermainReturndate;
    this.fragmentChartermainReturndateT = fragmentChartermainReturndateT;
    this.fragmentChartermainReturntime = fragmentChartermainReturntime;
    this.fragmentChartermainReturntimeT = fragmentChartermainReturntimeT;
    this.fragmentChartermainTripbtngroup = fragmentChartermainTripbtngroup;
    this.fragmentChartermainTriplacegroup = fragmentChartermainTriplacegroup;
    this.fragmentChartermainTrippickupgroup = fragmentChartermainTrippickupgroup;
    this.fragmentChartermainTripreturngroup = fragmentChartermainTripreturngroup;
    this.fragmentChartermainVehicletypegroup = fragmentChartermainVehicletypegroup;
    this.scrollViewCharter = scrollViewCharter;
  }

  /**
   * Abstract here; this class gives no storage for the fragment beyond the protected mView field
   * that getView reads.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.charter.CharterSearchFragment View);

  @Nullable
  public mirono.easibookbustickets.charter.CharterSearchFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentChartertripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the inflated root
    // is added to root; otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChartertripsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChartertripsearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_chartertripsearch; the view passed must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChartertripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the views and their binding in one call, keyed by the layout id.
    return ViewDataBinding.<FragmentChartertripsearchBinding>inflateInternal(inflater, R.layout.fragment_chartertripsearch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChartertripsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, the same as the one-argument inflate but with an explicit
    // component.
    return ViewDataBinding.<FragmentChartertripsearchBinding>inflateInternal(inflater, R.layout.fragment_chartertripsearch, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChartertripsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works from the layout id and returns a ViewDataBinding; the cast narrows
    // it to this class.
    return (FragmentChartertripsearchBinding)bind(component, view, R.layout.fragment_chartertripsearch);
  }
}
