/*
 * Declares the view holder for the registration layout: public final fields for its text inputs,
 * input wrappers, pickers and buttons, plus a RegisterFragment variable. A subclass implements
 * setView and calls the protected constructor with the located views in parameter order. The
 * static inflate overloads inflate R.layout.fragment_register, and the bind overloads attach to a
 * view that is already inflated. The overloads without a component delegate with a null component
 * to the deprecated ones, which call into ViewDataBinding with the layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.account.RegisterFragment;

/**
 * Abstract because setView has no body here. The view fields are final, so they are assigned once
 * in the constructor and never reassigned.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final LinearLayout fragmentNextbuttonOuter;

  public final EditText fragmentRegisterConfirmPassword;

  public final TextInputLayout fragmentRegisterConfirmPasswordT;

  public final EditText fragmentRegisterContactNo;

  public final TextInputLayout fragmentRegisterContactNoT;

  public final CountryCodePicker fragmentRegisterCountryCode;

  public final EditText fragmentRegisterEmail;

  public final TextInputLayout fragmentRegisterEmailT;

  public final LinearLayout fragmentRegisterFormGroup;

  public final TextInputLayout fragmentRegisterGivenameT;

  public final EditText fragmentRegisterGivenname;

  public final CountryCodePicker fragmentRegisterNationality;

  public final AppCompatButton fragmentRegisterNextbutton;

  public final EditText fragmentRegisterPassword;

  public final TextInputLayout fragmentRegisterPasswordT;

  public final EditText fragmentRegisterReferralCode;

  public final TextInputLayout fragmentRegisterReferralCodeT;

  public final EditText fragmentRegisterSurname;

  public final TextInputLayout fragmentRegisterSurnameT;

  public final TextView fragmentSwitchRegister;

  /**
   * Null until a setView implementation stores a fragment; getView returns whatever it holds.
   */
  protected RegisterFragment mView;

  /**
   * The views arrive as positional arguments, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentNextbuttonOuter, EditText fragmentRegisterConfirmPassword,
      TextInputLayout fragmentRegisterConfirmPasswordT, EditText fragmentRegisterContactNo,
      TextInputLayout fragmentRegisterContactNoT, CountryCodePicker fragmentRegisterCountryCode,
      EditText fragmentRegisterEmail, TextInputLayout fragmentRegisterEmailT,
      LinearLayout fragmentRegisterFormGroup, TextInputLayout fragmentRegisterGivenameT,
      EditText fragmentRegisterGivenname, CountryCodePicker fragmentRegisterNationality,
      AppCompatButton fragmentRegisterNextbutton, EditText fragmentRegisterPassword,
      TextInputLayout fragmentRegisterPasswordT, EditText fragmentRegisterReferralCode,
      TextInputLayout fragmentRegisterReferralCodeT, EditText fragmentRegisterSurname,
      TextInputLayout fragmentRegisterSurnameT, TextView fragmentSwitchRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentRegisterConfirmPassword = fragmentRegisterConfirmPassword;
    this.fragmentRegisterConfirmPasswordT = fragmentRegisterConfirmPasswordT;
    this.fragmentRegisterContactNo = fragmentRegisterContactNo;
    this.fragmentRegisterContactNoT = fragmentRegisterContactNoT;
    this.fragmentRegisterCountryCode = fragmentRegisterCountryCode;
    this.fragmentRegisterEmail = fragmentRegisterEmail;
    this.fragmentRegisterEmailT = fragmentRegisterEmailT;
    this.fragmentRegisterFormGroup = fragmentRegisterFormGroup;
    this.fragmentRegisterGivenameT = fragmentRegisterGivenameT;
    this.fragmentRegisterGivenname = fragmentRegisterGivenname;
    this.fragmentRegisterNationality = fragmentRegisterNationality;
    this.fragmentRegisterNextbutton = fragmentRegisterNextbutton;
    this.fragmentRegisterPassword = fragmentRegisterPassword;
    this.fragmentRegisterPasswordT = fragmentRegisterPasswordT;
    this.fragmentRegisterReferralCode = fragmentRegisterReferralCode;
    this.fragmentRegisterReferralCodeT = fragmentRegisterReferralCodeT;
    this.fragmentRegisterSurname = fragmentRegisterSurname;
    this.fragmentRegisterSurnameT = fragmentRegisterSurnameT;
    this.fragmentSwitchRegister = fragmentSwitchRegister;
  }

  public abstract void setView(RegisterFragment View);

  /**
   * May return null if no fragment has been set yet.
   */
  public RegisterFragment getView() {
    return mView;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Reaches the component overload, which passes a null root and attachToRoot false, so the
   * returned root view is not attached to any parent.
   */
  public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Inflates R.layout.fragment_register through ViewDataBinding.inflateInternal. When attachToRoot
   * is true, the layout is added to root.
   */
  @Deprecated
  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, passing the given component through.
   */
  @Deprecated
  public static FragmentRegisterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, delegating with a null component.
   */
  public static FragmentRegisterBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Calls ViewDataBinding's static bind with the fragment_register layout id and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(View view, Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
