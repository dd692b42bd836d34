/*
 * Declares the binding for the sign-in layout: one final field per view with an id, the
 * SignInFragment variable in mView, and static factories that inflate R.layout.fragment_signin or
 * bind a view already inflated from it. The constructor only stores the views a subclass passes
 * in; setting the variable is left to a subclass through the abstract setView. The three
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which go through ViewDataBinding.inflateInternal or bind with this layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_signin: e-mail or mobile sign-in form, the social sign-in
 * buttons and the promotion web view. Clicks call the SignInFragment set with setView.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout fragmentDummyFbSignInButton;

  /**
   * A LoginButton from the Facebook SDK, unlike the LinearLayout fields around it.
   */
  @NonNull
  public final com.facebook.login.widget.LoginButton fragmentFbSignInButton;

  @NonNull
  public final android.widget.LinearLayout fragmentGoogleSignInButton;

  @NonNull
  public final android.widget.LinearLayout fragmentMicrosoftSignInButton;

  @NonNull
  public final android.widget.LinearLayout fragmentRegisterButton;

  @NonNull
  public final android.widget.EditText fragmentSigninEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentSigninEmailT;

  @NonNull
  public final android.widget.TextView fragmentSigninFeedback;

  @NonNull
  public final android.widget.TextView fragmentSigninForgetpassword;

  @NonNull
  public final android.widget.LinearLayout fragmentSigninFormGroup;

  @NonNull
  public final android.widget.RelativeLayout fragmentSigninLoginDivider;

  /**
   * A picker view from the countrycodepicker library; its value is read from it directly, since no
   * binding expression is declared for it here.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentSigninMobileCountryCode;

  @NonNull
  public final android.widget.EditText fragmentSigninMobileNum;

  @NonNull
  public final android.widget.LinearLayout fragmentSigninMobileNumCont;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentSigninMobileNumT;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fragmentSigninNextbuttom;

  @NonNull
  public final android.widget.EditText fragmentSigninPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentSigninPasswordT;

  @NonNull
  public final android.widget.LinearLayout fragmentSigninSwitchCont;

  @NonNull
  public final android.widget.TextView fragmentSwitchLogin;

  /**
   * Typed as the app's own AdvancedWebView, so a layout using a plain WebView at this id would
   * fail the cast in a subclass.
   */
  @NonNull
  public final mirono.easibookbustickets.common.AdvancedWebView wvPromotion;

  /**
   * Null until a subclass's setView stores a fragment; getView returns it as stored.
   */
  @Nullable
  protected mirono.easibookbustickets.signin.SignInFragment mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
   * can register; the view arguments must be the instances from the inflated layout, because the
   * fields are final and set only here.
   */
  protected FragmentSigninBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.LinearLayout fragmentDummyFbSignInButton,
      com.facebook.login.widget.LoginButton fragmentFbSignInButton,
      android.widget.LinearLayout fragmentGoogleSignInButton,
      android.widget.LinearLayout fragmentMicrosoftSignInButton,
      android.widget.LinearLayout fragmentRegisterButton,
      android.widget.EditText fragmentSigninEmail,
      com.google.android.material.textfield.TextInputLayout fragmentSigninEmailT,
      android.widget.TextView fragmentSigninFeedback,
      android.widget.TextView fragmentSigninForgetpassword,
      android.widget.LinearLayout fragmentSigninFormGroup,
      android.widget.RelativeLayout fragmentSigninLoginDivider,
      com.alridor.countrycodepicker.CountryCodePicker fragmentSigninMobileCountryCode,
      android.widget.EditText fragmentSigninMobileNum,
      android.widget.LinearLayout fragmentSigninMobileNumCont,
      com.google.android.material.textfield.TextInputLayout fragmentSigninMobileNumT,
      com.google.android.material.floatingactionbutton.FloatingActionButton fragmentSigninNextbuttom,
      android.widget.EditText fragmentSigninPassword,
      com.google.android.material.textfield.TextInputLayout fragmentSigninPasswordT,
      android.widget.LinearLayout fragmentSigninSwitchCont,
      android.widget.TextView fragmentSwitchLogin,
      mirono.easibookbustickets.common.AdvancedWebView wvPromotion) {
    // Must come first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDummyFbSignInButton = fragmentDummyFbSignInButton;
    this.fragmentFbSignInButton = fragmentFbSignInButton;
    this.fragmentGoogleSignInButton = fragmentGoogleSignInButton;
    this.fragmentMicrosoftSignInButton = fragmentMicrosoftSignInButton;
    this.fragmentRegisterButton = fragmentRegisterButton;
    this.fragmentSigninEmail = fragmentSigninEmail;
    this.fragmentSigninEmailT = fragmentSigninEmailT;
    this.fragmentSigninFeedback = fragmentSigninFeedback;
    this.fragmentSigninForgetpassword = fragmentSigninForgetpassword;
    this.fragmentSigninFormGroup = fragmentSigninFormGroup;
    this.fragmentSigninLoginDivider = fragmentSigninLoginDivider;
    this.fragmentSigninMobileCountryCode = fragmentSigninMobileCountryCode;
    this.fragmentSigninMobileNum = fragmentSigninMobileNum;
    this.fragmentSigninMobileNumCont = fragmentSigninMobileNumCont;
    this.fragmentSigninMobileNumT = fragmentSigninMobileNumT;
    this.fragmentSigninNextbuttom = fragmentSigninNextbuttom;
    this.fragmentSigninPassword = fragmentSigninPassword;
    this.fragmentSigninPasswordT = fragmentSigninPasswordT;
    this.fragmentSigninSwitchCont = fragmentSigninSwitchCont;
    this.fragmentSwitchLogin = fragmentSwitchLogin;
    this.wvPromotion = wvPromotion;
  }

  /**
   * Abstract: the base only declares mView and leaves writing it and scheduling a rebind to a
   * subclass.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.signin.SignInFragment view);

  @Nullable
  public mirono.easibookbustickets.signin.SignInFragment getView() {
    // Returns the last fragment stored, or null before any setView.
    return mView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_signin instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; root and attachToRoot act as in
    // LayoutInflater.inflate, and with attachToRoot true the root is added to the parent.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_signin, null, false, component);
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_signin; the layout id picks the binding
    // class created for it.
    return (FragmentSigninBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_signin);
  }
}
