/*
 * Declares the views of the charter quotation layout as final fields and holds the
 * CharterQuotationFragment used as its view variable. A subclass supplies the views in constructor
 * order and implements setView. The static inflate and bind methods all end in ViewDataBinding
 * calls keyed by R.layout.fragment_charterquotation, and they return the binding that layout maps
 * to, cast to this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the charter quotation form (passengers, luggage, vehicle category, contact, message)
 * and its view variable.
 */
public abstract class FragmentCharterquotationBinding extends ViewDataBinding {
  /**
   * Set only through setView in the subclass and read back by getView. The click callbacks read it
   * when a view is clicked, so it may be null until a fragment is assigned.
   */
  @Nullable
  protected mirono.easibookbustickets.charter.CharterQuotationFragment mView;

  /**
   * Each view field is final and filled once by the constructor. The fields ending in T are typed
   * as TextInputLayout and pair by name with the EditText fields.
   */
  @NonNull
  public final RelativeLayout RelativeLayoutCharter02;

  @NonNull
  public final EditText fragmentCharterquotationEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationEmailT;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationLuggageT;

  @NonNull
  public final EditText fragmentCharterquotationLuggageno;

  @NonNull
  public final EditText fragmentCharterquotationMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationMessageT;

  @NonNull
  public final EditText fragmentCharterquotationName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationNameT;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCharterquotationNextbutton;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationPassengerT;

  @NonNull
  public final EditText fragmentCharterquotationPassengerno;

  @NonNull
  public final TextView fragmentCharterquotationTexthead;

  @NonNull
  public final EditText fragmentCharterquotationVehiclecategory;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCharterquotationVehiclecategoryT;

  /**
   * Parameters arrive in the same order as the fields. A subclass must pass each view in exactly
   * this position: several neighbours share a type, so a swap would compile but bind the wrong
   * view.
   */
  protected FragmentCharterquotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayoutCharter02,
      EditText fragmentCharterquotationEmail,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationEmailT,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationLuggageT,
      EditText fragmentCharterquotationLuggageno,
      EditText fragmentCharterquotationMessage,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationMessageT,
      EditText fragmentCharterquotationName,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationNameT,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentCharterquotationNextbutton,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationPassengerT,
      EditText fragmentCharterquotationPassengerno,
      TextView fragmentCharterquotationTexthead,
      EditText fragmentCharterquotationVehiclecategory,
      com.google.android.material.textfield.TextInputLayout fragmentCharterquotationVehiclecategoryT) {
    // Passes the count of observable fields the subclass tracks; the subclass in this document
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayoutCharter02 = RelativeLayoutCharter02;
    this.fragmentCharterquotationEmail = fragmentCharterquotationEmail;
    this.fragmentCharterquotationEmailT = fragmentCharterquotationEmailT;
    this.fragmentCharterquotationLuggageT = fragmentCharterquotationLuggageT;
    this.fragmentCharterquotationLuggageno = fragmentCharterquotationLuggageno;
    this.fragmentCharterquotationMessage = fragmentCharterquotationMessage;
    this.fragmentCharterquotationMessageT = fragmentCharterquotationMessageT;
    this.fragmentCharterquotationName = fragmentCharterquotationName;
    this.fragmentCharterquotationNameT = fragmentCharterquotationNameT;
    this.fragmentCharterquotationNextbutton = fragmentCharterquotationNextbutton;
    this.fragmentCharterquotationPassengerT = fragmentCharterquotationPassengerT;
    this.fragmentCharterquotationPassengerno = fragmentCharterquotationPassengerno;
    this.fragmentCharterquotationTexthead = fragmentCharterquotationTexthead;
    this.fragmentCharterquotationVehiclecategory = fragmentCharterquotationVehiclecategory;
    this.fragmentCharterquotationVehiclecategoryT = fragmentCharterquotationVehiclecategoryT;
  }

  /**
   * Implemented by the subclass, so that storing the fragment also marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.charter.CharterQuotationFragment View);

  @Nullable
  public mirono.easibookbustickets.charter.CharterQuotationFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCharterquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component from DataBindingUtil. When
    // attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCharterquotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is not attached anywhere and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCharterquotationBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_charterquotation; the view passed must be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCharterquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and wraps it in its binding in one call.
    return ViewDataBinding.<FragmentCharterquotationBinding>inflateInternal(inflater, R.layout.fragment_charterquotation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCharterquotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, matching the one-argument inflate.
    return ViewDataBinding.<FragmentCharterquotationBinding>inflateInternal(inflater, R.layout.fragment_charterquotation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCharterquotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the given layout id; the cast narrows it
    // to this type.
    return (FragmentCharterquotationBinding)bind(component, view, R.layout.fragment_charterquotation);
  }
}
