/*
 * Typed handle for the fragment_buscollectorinfo layout, exposing its form controls as public
 * final fields plus one nullable TripCollectorInfoFragment held in mView. Most text inputs are
 * EditText fields, and several have a TextInputLayout whose name adds a trailing T. Three
 * alert-notice areas are held as TextviewAlertNoticeBinding objects rather than plain views. The
 * long constructor receives every reference from the subclass and stores each once; setView is
 * abstract, so the subclass decides how the fragment reaches the views, and the static inflate and
 * bind methods all route into the library with this one layout id.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the collector-info form (contact, identity, pickup and meal choices) and its view variable.
 */
public abstract class FragmentBuscollectorinfoBinding extends ViewDataBinding {
  /**
   * Null until setView runs; getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.common.TripCollectorInfoFragment mView;

  /**
   * Container reference handed out as is; nothing in this class adds to or reads from it.
   */
  @NonNull
  public final LinearLayout fragmentCollectorinfoAlertnoticeList;

  /**
   * Plain EditText; the country code lives in the separate picker below, so the two values are
   * held by different widgets.
   */
  @NonNull
  public final EditText fragmentCollectorinfoContactNo;

  /**
   * Material TextInputLayout, the wrapper type whose error text and hint show around an input;
   * several wrappers here share their input's name plus T.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoContactNoT;

  /**
   * CountryCodePicker from com.alridor.countrycodepicker; fragmentCollectorinfoNationality has the
   * same type, so choose between them by field name, not by type.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentCollectorinfoCountryCode;

  @NonNull
  public final EditText fragmentCollectorinfoDOB;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDOBT;

  /**
   * Included layout exposed as its own binding object: reach its views through this object's
   * fields and its top view through getRoot().
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoDepartCompanyNotice;

  @NonNull
  public final EditText fragmentCollectorinfoDepartDropOffAddress;

  /**
   * A TextView rather than an input, unlike the drop-off fields around it; only the depart side
   * has such a note.
   */
  @NonNull
  public final TextView fragmentCollectorinfoDepartDropOffAddressNote;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartDropOffAddressT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartMeal;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartMealT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartPax;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartPaxT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartPickupAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartPickupAddressT;

  /**
   * The depart and return sections have parallel fields of the same types for pickup address,
   * drop-off address, meal, pax and their T wrappers, so code for one side can be mirrored for the
   * other by swapping Depart and Return in the names.
   */
  @NonNull
  public final LinearLayout fragmentCollectorinfoDepartPickupInfo;

  @NonNull
  public final EditText fragmentCollectorinfoEmail;

  /**
   * AppCompatTextView, so it accepts AppCompat text features that a plain TextView lacks.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fragmentCollectorinfoEmailDesc;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoEmailT;

  @NonNull
  public final TextView fragmentCollectorinfoEmailVerify;

  /**
   * Same TextviewAlertNoticeBinding type as the depart and return notices, so each of the three
   * holds its own separate set of included views.
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoGlobalNotice;

  @NonNull
  public final LinearLayout fragmentCollectorinfoHotdealVerifyG;

  @NonNull
  public final TextView fragmentCollectorinfoLoginDesc;

  /**
   * AppCompatButton, like fragmentCollectorinfoNextbutton; the binding stores both but attaches no
   * click handler itself.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentCollectorinfoLoginbtn;

  /**
   * LinearLayout reference exposed for callers; this class only stores it.
   */
  @NonNull
  public final LinearLayout fragmentCollectorinfoMainGroup;

  @NonNull
  public final EditText fragmentCollectorinfoNRIC;

  /**
   * Android's RadioGroup keeps only one button checked among its own direct children, so exclusive
   * choice between this and fragmentCollectorinfoPassportButton depends on where they sit in the
   * layout.
   */
  @NonNull
  public final RadioButton fragmentCollectorinfoNRICButton;

  /**
   * The NRIC and passport inputs each have an Outer LinearLayout, giving callers one view per
   * identity method to show or hide.
   */
  @NonNull
  public final LinearLayout fragmentCollectorinfoNRICOuter;

  /**
   * RadioGroup holding the identity-method choice; query the checked button through it, or through
   * the two RadioButton fields.
   */
  @NonNull
  public final RadioGroup fragmentCollectorinfoNRICPassGroup;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoNRICT;

  @NonNull
  public final EditText fragmentCollectorinfoName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoNameT;

  /**
   * Second CountryCodePicker of this class; see fragmentCollectorinfoCountryCode for the same
   * type.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentCollectorinfoNationality;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentCollectorinfoNextbutton;

  @NonNull
  public final EditText fragmentCollectorinfoPassport;

  @NonNull
  public final RadioButton fragmentCollectorinfoPassportButton;

  /**
   * The passport expiry input has its own T wrapper, fragmentCollectorinfoPassportExpiredT,
   * separate from the passport-number wrapper.
   */
  @NonNull
  public final EditText fragmentCollectorinfoPassportExpired;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoPassportExpiredT;

  @NonNull
  public final LinearLayout fragmentCollectorinfoPassportOuter;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoPassportT;

  /**
   * One of three AppCompatCheckBox fields here; each keeps its own checked state, read with
   * isChecked().
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoReceiveSms;

  /**
   * Return-side counterpart of fragmentCollectorinfoDepartCompanyNotice, of the same binding type.
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoReturnCompanyNotice;

  @NonNull
  public final EditText fragmentCollectorinfoReturnDropOffAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnDropOffAddressT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnMeal;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnMealT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnPax;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnPaxT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnPickupAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnPickupAddressT;

  /**
   * Return-side counterpart of fragmentCollectorinfoDepartPickupInfo, also a LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentCollectorinfoReturnPickupInfo;

  @NonNull
  public final EditText fragmentCollectorinfoSalutation;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoSalutationT;

  /**
   * Email and SMS subscription boxes are separate AppCompatCheckBox fields, so each must be read
   * on its own.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoSubscribeEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoSubscribeSms;

  /**
   * A TextView with its own LinearLayout container, fragmentCollectorinfoSwitchMethodCont.
   */
  @NonNull
  public final TextView fragmentCollectorinfoSwitchMethod;

  @NonNull
  public final LinearLayout fragmentCollectorinfoSwitchMethodCont;

  /**
   * LinearLayout around the area of the next button, stored separately from the button itself.
   */
  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  /**
   * The only ConstraintLayout among these fields.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout subscribeParent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the remaining arguments arrive in name
   * order, and each is stored in the field of the same name.
   */
  protected FragmentBuscollectorinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentCollectorinfoAlertnoticeList,
      EditText fragmentCollectorinfoContactNo,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoContactNoT,
      com.alridor.countrycodepicker.CountryCodePicker fragmentCollectorinfoCountryCode,
      EditText fragmentCollectorinfoDOB,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDOBT,
      TextviewAlertNoticeBinding fragmentCollectorinfoDepartCompanyNotice,
      EditText fragmentCollectorinfoDepartDropOffAddress,
      TextView fragmentCollectorinfoDepartDropOffAddressNote,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartDropOffAddressT,
      EditText fragmentCollectorinfoDepartMeal,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartMealT,
      EditText fragmentCollectorinfoDepartPax,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartPaxT,
      EditText fragmentCollectorinfoDepartPickupAddress,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoDepartPickupAddressT,
      LinearLayout fragmentCollectorinfoDepartPickupInfo,
      EditText fragmentCollectorinfoEmail,
      androidx.appcompat.widget.AppCompatTextView fragmentCollectorinfoEmailDesc,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoEmailT,
      TextView fragmentCollectorinfoEmailVerify,
      TextviewAlertNoticeBinding fragmentCollectorinfoGlobalNotice,
      LinearLayout fragmentCollectorinfoHotdealVerifyG,
      TextView fragmentCollectorinfoLoginDesc,
      androidx.appcompat.widget.AppCompatButton fragmentCollectorinfoLoginbtn,
      LinearLayout fragmentCollectorinfoMainGroup,
      EditText fragmentCollectorinfoNRIC,
      RadioButton fragmentCollectorinfoNRICButton,
      LinearLayout fragmentCollectorinfoNRICOuter,
      RadioGroup fragmentCollectorinfoNRICPassGroup,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoNRICT,
      EditText fragmentCollectorinfoName,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoNameT,
      com.alridor.countrycodepicker.CountryCodePicker fragmentCollectorinfoNationality,
      androidx.appcompat.widget.AppCompatButton fragmentCollectorinfoNextbutton,
      EditText fragmentCollectorinfoPassport,
      RadioButton fragmentCollectorinfoPassportButton,
      EditText fragmentCollectorinfoPassportExpired,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoPassportExpiredT,
      LinearLayout fragmentCollectorinfoPassportOuter,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoPassportT,
      androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoReceiveSms,
      TextviewAlertNoticeBinding fragmentCollectorinfoReturnCompanyNotice,
      EditText fragmentCollectorinfoReturnDropOffAddress,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnDropOffAddressT,
      EditText fragmentCollectorinfoReturnMeal,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnMealT,
      EditText fragmentCollectorinfoReturnPax,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnPaxT,
      EditText fragmentCollectorinfoReturnPickupAddress,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoReturnPickupAddressT,
      LinearLayout fragmentCollectorinfoReturnPickupInfo,
      EditText fragmentCollectorinfoSalutation,
      com.google.android.material.textfield.TextInputLayout fragmentCollectorinfoSalutationT,
      androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoSubscribeEmail,
      androidx.appcompat.widget.AppCompatCheckBox fragmentCollectorinfoSubscribeSms,
      TextView fragmentCollectorinfoSwitchMethod,
      LinearLayout fragmentCollectorinfoSwitchMethodCont,
      LinearLayout fragmentNextbuttonOuter,
      androidx.constraintlayout.widget.ConstraintLayout subscribeParent) {
    // Must come first by Java rules, so the base binding is set up before any field is written.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores with no null checks: the subclass must pass a real view or binding for each
    // argument, as the @NonNull on every field promises.
    this.fragmentCollectorinfoAlertnoticeList = fragmentCollectorinfoAlertnoticeList;
    this.fragmentCollectorinfoContactNo = fragmentCollectorinfoContactNo;
    this.fragmentCollectorinfoContactNoT = fragmentCollectorinfoContactNoT;
    this.fragmentCollectorinfoCountryCode = fragmentCollectorinfoCountryCode;
    this.fragmentCollectorinfoDOB = fragmentCollectorinfoDOB;
    this.fragmentCollectorinfoDOBT = fragmentCollectorinfoDOBT;
    // Nested binding objects are stored exactly like views, as references to already-built
    // bindings.
    this.fragmentCollectorinfoDepartCompanyNotice = fragmentCollectorinfoDepartCompanyNotice;
    this.fragmentCollectorinfoDepartDropOffAddress = fragmentCollectorinfoDepartDropOffAddress;
    this.fragmentCollectorinfoDepartDropOffAddressNote = fragmentCollectorinfoDepartDropOffAddressNote;
    this.fragmentCollectorinfoDepartDropOffAddressT = fragmentCollectorinfoDepartDropOffAddressT;
    this.fragmentCollectorinfoDepartMeal = fragmentCollectorinfoDepartMeal;
    this.fragmentCollectorinfoDepartMealT = fragmentCollectorinfoDepartMealT;
    this.fragmentCollectorinfoDepartPax = fragmentCollectorinfoDepartPax;
    this.fragmentCollectorinfoDepartPaxT = fragmentCollectorinfoDepartPaxT;
    this.fragmentCollectorinfoDepartPickupAddress = fragmentCollectorinfoDepartPickupAddress;
    this.fragmentCollectorinfoDepartPickupAddressT = fragmentCollectorinfoDepartPickupAddressT;
    this.fragmentCollectorinfoDepartPickupInfo = fragmentCollectorinfoDepartPickupInfo;
    this.fragmentCollectorinfoEmail = fragmentCollectorinfoEmail;
    this.fragmentCollectorinfoEmailDesc = fragmentCollectorinfoEmailDesc;
    this.fragmentCollectorinfoEmailT = fragmentCollectorinfoEmailT;
    this.fragmentCollectorinfoEmailVerify = fragmentCollectorinfoEmailVerify;
    this.fragmentCollectorinfoGlobalNotice = fragmentCollectorinfoGlobalNotice;
    this.fragmentCollectorinfoHotdealVerifyG = fragmentCollectorinfoHotdealVerifyG;
    this.fragmentCollectorinfoLoginDesc = fragmentCollectorinfoLoginDesc;
    this.fragmentCollectorinfoLoginbtn = fragmentCollectorinfoLoginbtn;
    this.fragmentCollectorinfoMainGroup = fragmentCollectorinfoMainGroup;
    this.fragmentCollectorinfoNRIC = fragmentCollectorinfoNRIC;
    this.fragmentCollectorinfoNRICButton = fragmentCollectorinfoNRICButton;
    this.fragmentCollectorinfoNRICOuter = fragmentCollectorinfoNRICOuter;
    this.fragmentCollectorinfoNRICPassGroup = fragmentCollectorinfoNRICPassGroup;
    this.fragmentCollectorinfoNRICT = fragmentCollectorinfoNRICT;
    this.fragmentCollectorinfoName = fragmentCollectorinfoName;
    this.fragmentCollectorinfoNameT = fragmentCollectorinfoNameT;
    this.fragmentCollectorinfoNationality = fragmentCollectorinfoNationality;
    this.fragmentCollectorinfoNextbutton = fragmentCollectorinfoNextbutton;
    this.fragmentCollectorinfoPassport = fragmentCollectorinfoPassport;
    this.fragmentCollectorinfoPassportButton = fragmentCollectorinfoPassportButton;
    this.fragmentCollectorinfoPassportExpired = fragmentCollectorinfoPassportExpired;
    this.fragmentCollectorinfoPassportExpiredT = fragmentCollectorinfoPassportExpiredT;
    this.fragmentCollectorinfoPassportOuter = fragmentCollectorinfoPassportOuter;
    this.fragmentCollectorinfoPassportT = fragmentCollectorinfoPassportT;
    this.fragmentCollectorinfoReceiveSms = fragmentCollectorinfoReceiveSms;
    this.fragmentCollectorinfoReturnCompanyNotice = fragmentCollectorinfoReturnCompanyNotice;
    this.fragmentCollectorinfoReturnDropOffAddress = fragmentCollectorinfoReturnDropOffAddress;
    this.fragmentCollectorinfoReturnDropOffAddressT = fragmentCollectorinfoReturnDropOffAddressT;
    this.fragmentCollectorinfoReturnMeal = fragmentCollectorinfoReturnMeal;
    this.fragmentCollectorinfoReturnMealT = fragmentCollectorinfoReturnMealT;
    this.fragmentCollectorinfoReturnPax = fragmentCollectorinfoReturnPax;
    this.fragmentCollectorinfoReturnPaxT = fragmentCollectorinfoReturnPaxT;
    this.fragmentCollectorinfoReturnPickupAddress = fragmentCollectorinfoReturnPickupAddress;
    this.fragmentCollectorinfoReturnPickupAddressT = fragmentCollectorinfoReturnPickupAddressT;
    this.fragmentCollectorinfoReturnPickupInfo = fragmentCollectorinfoReturnPickupInfo;
    this.fragmentCollectorinfoSalutation = fragmentCollectorinfoSalutation;
    this.fragmentCollectorinfoSalutationT = fragmentCollectorinfoSalutationT;
    this.fragmentCollectorinfoSubscribeEmail = fragmentCollectorinfoSubscribeEmail;
    this.fragmentCollectorinfoSubscribeSms = fragmentCollectorinfoSubscribeSms;
    this.fragmentCollectorinfoSwitchMethod = fragmentCollectorinfoSwitchMethod;
    this.fragmentCollectorinfoSwitchMethodCont = fragmentCollectorinfoSwitchMethodCont;
    this.fragmentNextbuttonOuter = fragmentNextbuttonOuter;
    // After this line every public field is set, and since all are final, none is ever reassigned.
    this.subscribeParent = subscribeParent;
  }

  /**
   * Abstract: the concrete subclass stores the fragment and decides what rebinding follows.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.common.TripCollectorInfoFragment View);

  /**
   * Returns the TripCollectorInfoFragment, not an android View, or null before setView.
   */
  @Nullable
  public mirono.easibookbustickets.common.TripCollectorInfoFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, root becomes the parent of the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: the tree is returned without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuscollectorinfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_buscollectorinfo layout, since the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Where the inflate overloads meet: inflateInternal inflates the layout and returns its
    // binding as the type in the generic argument.
    return ViewDataBinding.<FragmentBuscollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_buscollectorinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuscollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_buscollectorinfo, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBuscollectorinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the library's bind returns to this layout's
    // type.
    return (FragmentBuscollectorinfoBinding)bind(component, view, R.layout.fragment_buscollectorinfo);
  }
}
