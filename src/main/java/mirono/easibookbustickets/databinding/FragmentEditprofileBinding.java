/*
 * Gives typed access to the views of the edit-profile layout, including the avatar images, the
 * country pickers, the text fields with their layouts, a button and the switches, plus a nullable
 * EditProfileFragment variable. Callers get an instance from inflate or bind. The short overloads
 * add DataBindingUtil's default component and forward to the deprecated variants, which use
 * R.layout.fragment_editprofile. The constructor stores each view once in a final field, while the
 * fragment goes through the abstract setView and comes back through getView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the edit-profile form and its view variable.
 */
public abstract class FragmentEditprofileBinding extends ViewDataBinding {
  /**
   * Holds the fragment from setView, and is null until the first call. It is protected so a
   * subclass's setView can write it.
   */
  @Nullable
  protected mirono.easibookbustickets.revamp.views.account.EditProfileFragment mView;

  /**
   * Held as CircleImageView rather than ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView accountAvatar;

  @NonNull
  public final ImageView editAvatar;

  @NonNull
  public final EditText fragmentEditprofileContactNo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileContactNoT;

  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentEditprofileCountryCode;

  @NonNull
  public final EditText fragmentEditprofileDOB;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileDOBT;

  @NonNull
  public final EditText fragmentEditprofileEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileEmailT;

  @NonNull
  public final LinearLayout fragmentEditprofileFormGroup;

  /**
   * The spellings differ between this layout field and its neighbouring EditText, which is named
   * fragmentEditprofileGivenname; code that uses either one must match its name exactly.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileGivenameT;

  @NonNull
  public final EditText fragmentEditprofileGivenname;

  /**
   * This is a second CountryCodePicker, separate from fragmentEditprofileCountryCode; each keeps
   * its own selection.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentEditprofileNationality;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentEditprofileNextbutton;

  @NonNull
  public final EditText fragmentEditprofileNric;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileNricT;

  @NonNull
  public final EditText fragmentEditprofilePassport;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofilePassportT;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentEditprofileSurnameT;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  /**
   * Spelled with Reditprofile, unlike its TextInputLayout field fragmentEditprofileSurnameT.
   */
  @NonNull
  public final EditText fragmentReditprofileSurname;

  @NonNull
  public final LinearLayout llSmsOtp;

  /**
   * A plain android.widget.Switch, unlike the two SwitchCompat fields below. Code that handles all
   * three the same way has to use their shared CompoundButton type.
   */
  @NonNull
  public final Switch swSmsOtp;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchSubscribeEmail;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchSubscribeSMS;

  /**
   * Gets the super-class arguments, then the views by position. Several neighbouring arguments
   * have the same type, so a swapped pair compiles without error and binds the wrong fields.
   */
  protected FragmentEditprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView accountAvatar,
      ImageView editAvatar,
      EditText fragmentEditprofileContactNo,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileContactNoT,
      com.alridor.countrycodepicker.CountryCodePicker fragmentEditprofileCountryCode,
      EditText fragmentEditprofileDOB,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileDOBT,
      EditText fragmentEditprofileEmail,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileEmailT,
      LinearLayout fragmentEditprofileFormGroup,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileGivenameT,
      EditText fragmentEditprofileGivenname,
      com.alridor.countrycodepicker.CountryCodePicker fragmentEditprofileNationality,
      androidx.appcompat.widget.AppCompatButton fragmentEditprofileNextbutton,
      EditText fragmentEditprofileNric,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileNricT,
      EditText fragmentEditprofilePassport,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofilePassportT,
      com.google.android.material.textfield.TextInputLayout fragmentEditprofileSurnameT,
      LinearLayout fragmentNextbuttonOuter,
      EditText fragmentReditprofileSurname,
      LinearLayout llSmsOtp,
      Switch swSmsOtp,
      androidx.appcompat.widget.SwitchCompat switchSubscribeEmail,
      androidx.appcompat.widget.SwitchCompat switchSubscribeSMS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.editAvatar = editAvatar;
    this.fragmentEditprofileContactNo = fragmentEditprofileContactNo;
    this.fragmentEditprofileContactNoT = fragmentEditprofileContactNoT;
    this.fragmentEditprofileCountryCode = fragmentEditprofileCountryCode;
    this.fragmentEditprofileDOB = fragmentEditprofileDOB;
    this.fragmentEditprofileDOBT = fragmentEditprofileDOBT;
    this.fragmentEditprofileEmail = fragmentEditprofileEmail;
    this.fragmentEditprofileEmailT = fragmentEditprofileEmailT;
    this.fragmentEditprofileFormGroup = fragmentEditprofileFormGroup;
    this.fragmentEditprofileGivenameT = fragmentEditprofileGivenameT;
    this.fragmentEditprofileGivenname = fragmentEditprofileGivenname;
    this.fragmentEditprofileNationality = fragmentEditprofileNationality;
    this.fragmentEditprofileNextbutton = fragmentEditprofileNextbutton;
    this.fragmentEditprofileNric = fragmentEditprofileNric;
    this.fragmentEditprofileNricT = fragmentEditprofileNricT;
    this.fragmentEditprofilePassport = fragmentEditprofilePassport;
    this.fragmentEditprofilePassportT = fragmentEditprofilePassportT;
    this.fragmentEditprofileSurnameT = fragmentEditprofileSurnameT;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    this.fragmentReditprofileSurname = fragmentReditprofileSurname;
    this.llSmsOtp = llSmsOtp;
    this.swSmsOtp = swSmsOtp;
    this.switchSubscribeEmail = switchSubscribeEmail;
    this.switchSubscribeSMS = switchSubscribeSMS;
  }

  /**
   * A subclass decides how the fragment gets into mView and whether a rebind follows.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.revamp.views.account.EditProfileFragment View);

  /**
   * Returns the fragment variable, not the inflated layout, which ViewDataBinding exposes
   * separately.
   */
  @Nullable
  public mirono.easibookbustickets.revamp.views.account.EditProfileFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument variant.
   */
  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of fragment_editprofile, because that layout id is passed on to
   * ViewDataBinding.
   */
  @NonNull
  public static FragmentEditprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root receives the inflated layout; the binding refers to the new
    // views in either case.
    return ViewDataBinding.<FragmentEditprofileBinding>inflateInternal(inflater, R.layout.fragment_editprofile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditprofileBinding>inflateInternal(inflater, R.layout.fragment_editprofile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEditprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the result is cast to this class.
    return (FragmentEditprofileBinding)bind(component, view, R.layout.fragment_editprofile);
  }
}
