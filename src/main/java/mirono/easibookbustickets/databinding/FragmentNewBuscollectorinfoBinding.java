/*
 * Gives the collector-info screen typed, ready-made references to every view in
 * R.layout.fragment_new_buscollectorinfo, so code can read and fill the form without looking views
 * up by id. The static inflate and bind methods are the entry points: inflate builds the view tree
 * from that layout, and bind wraps a tree that already exists. Both pass through the
 * ViewDataBinding base, which calls the constructor once with all the child views. The only
 * mutable state is the bindable mView, which getView reads and the abstract setView assigns in a
 * subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.products.NewTripCollectorInfoFragment;

/**
 * Abstract, so an instance only ever comes from the base class through the factories at the
 * bottom. Every view field is public and final and is assigned exactly once in the constructor, so
 * a reference stays valid for the life of the binding.
 */
public abstract class FragmentNewBuscollectorinfoBinding extends ViewDataBinding {
  /**
   * This field pairs with textInputReturnDate at the end of the list. Elsewhere, most EditText
   * fields have a TextInputLayout field with the same name plus a trailing T (ContactNo and
   * ContactNoT, DOB and DOBT, and so on), so a change to one usually needs the matching change to
   * the other.
   */
  @NonNull
  public final EditText edtReturnDate;

  @NonNull
  public final LinearLayout fragmentCollectorinfoAlertnoticeList;

  @NonNull
  public final EditText fragmentCollectorinfoContactNo;

  /**
   * The trailing T marks the TextInputLayout that goes with the EditText field just above. Keep
   * the two names in step if either view id in the layout is renamed.
   */
  @NonNull
  public final TextInputLayout fragmentCollectorinfoContactNoT;

  /**
   * Two separate CountryCodePicker views are held here: this one and
   * fragmentCollectorinfoNationality further down. Code that reads a country must pick the right
   * one, because they are distinct objects.
   */
  @NonNull
  public final CountryCodePicker fragmentCollectorinfoCountryCode;

  @NonNull
  public final EditText fragmentCollectorinfoDOB;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoDOBT;

  /**
   * This is a binding object for an included layout, not a View. Reach its views through its own
   * fields. The same type is used for the global and return company notices.
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoDepartCompanyNotice;

  @NonNull
  public final EditText fragmentCollectorinfoDepartDropOffAddress;

  @NonNull
  public final TextView fragmentCollectorinfoDepartDropOffAddressNote;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoDepartDropOffAddressT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartMeal;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoDepartMealT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartPax;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoDepartPaxT;

  @NonNull
  public final EditText fragmentCollectorinfoDepartPickupAddress;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoDepartPickupAddressT;

  @NonNull
  public final LinearLayout fragmentCollectorinfoDepartPickupInfo;

  @NonNull
  public final EditText fragmentCollectorinfoEmail;

  /**
   * There are two description views, EmailDesc and EmailDesc1, and both are AppCompatTextView.
   * They are separate views, so text set on one does not show in the other.
   */
  @NonNull
  public final AppCompatTextView fragmentCollectorinfoEmailDesc;

  @NonNull
  public final AppCompatTextView fragmentCollectorinfoEmailDesc1;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoEmailT;

  @NonNull
  public final TextView fragmentCollectorinfoEmailVerify;

  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoGlobalNotice;

  @NonNull
  public final ConstraintLayout fragmentCollectorinfoHotdealVerifyG;

  @NonNull
  public final TextView fragmentCollectorinfoLoginDesc;

  @NonNull
  public final AppCompatButton fragmentCollectorinfoLoginbtn;

  @NonNull
  public final LinearLayout fragmentCollectorinfoMainGroup;

  @NonNull
  public final EditText fragmentCollectorinfoNRIC;

  /**
   * The NRIC and passport radio buttons sit beside the RadioGroup
   * fragmentCollectorinfoNRICPassGroup and the two Outer LinearLayouts. Each choice has its own
   * container field, so code can show or hide each set of inputs on its own.
   */
  @NonNull
  public final RadioButton fragmentCollectorinfoNRICButton;

  @NonNull
  public final LinearLayout fragmentCollectorinfoNRICOuter;

  @NonNull
  public final RadioGroup fragmentCollectorinfoNRICPassGroup;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoNRICT;

  @NonNull
  public final EditText fragmentCollectorinfoName;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoNameT;

  @NonNull
  public final CountryCodePicker fragmentCollectorinfoNationality;

  @NonNull
  public final AppCompatButton fragmentCollectorinfoNextbutton;

  @NonNull
  public final EditText fragmentCollectorinfoPassport;

  @NonNull
  public final RadioButton fragmentCollectorinfoPassportButton;

  @NonNull
  public final EditText fragmentCollectorinfoPassportExpired;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoPassportExpiredT;

  @NonNull
  public final LinearLayout fragmentCollectorinfoPassportOuter;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoPassportT;

  /**
   * Three AppCompatCheckBox fields are exposed: ReceiveSms here, plus SubscribeEmail and
   * SubscribeSms below. Each has its own checked state, and nothing in this class links them.
   */
  @NonNull
  public final AppCompatCheckBox fragmentCollectorinfoReceiveSms;

  /**
   * The return notice is a second nested binding, parallel to the depart one. The Depart and
   * Return field groups mirror each other for address, meal and pax, so a change on one side often
   * needs the same change on the other.
   */
  @NonNull
  public final TextviewAlertNoticeBinding fragmentCollectorinfoReturnCompanyNotice;

  @NonNull
  public final EditText fragmentCollectorinfoReturnDropOffAddress;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoReturnDropOffAddressT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnMeal;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoReturnMealT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnPax;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoReturnPaxT;

  @NonNull
  public final EditText fragmentCollectorinfoReturnPickupAddress;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoReturnPickupAddressT;

  @NonNull
  public final LinearLayout fragmentCollectorinfoReturnPickupInfo;

  @NonNull
  public final EditText fragmentCollectorinfoSalutation;

  @NonNull
  public final TextInputLayout fragmentCollectorinfoSalutationT;

  @NonNull
  public final AppCompatCheckBox fragmentCollectorinfoSubscribeEmail;

  @NonNull
  public final AppCompatCheckBox fragmentCollectorinfoSubscribeSms;

  @NonNull
  public final TextView fragmentCollectorinfoSwitchMethod;

  @NonNull
  public final LinearLayout fragmentCollectorinfoSwitchMethodCont;

  @NonNull
  public final LinearLayout fragmentNextbuttonOuter;

  @NonNull
  public final ImageView icHotDealInfo;

  @NonNull
  public final ConstraintLayout subscribeParent;

  @NonNull
  public final TextInputLayout textInputReturnDate;

  @Bindable
  protected NewTripCollectorInfoFragment mView;

  /**
   * The base class calls this constructor with the root view and every child in the same order as
   * the fields. The parameter list must stay in exact step with the field list, or views would
   * land in the wrong fields without any error.
   */
  protected FragmentNewBuscollectorinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtReturnDate, LinearLayout fragmentCollectorinfoAlertnoticeList,
      EditText fragmentCollectorinfoContactNo, TextInputLayout fragmentCollectorinfoContactNoT,
      CountryCodePicker fragmentCollectorinfoCountryCode, EditText fragmentCollectorinfoDOB,
      TextInputLayout fragmentCollectorinfoDOBT,
      TextviewAlertNoticeBinding fragmentCollectorinfoDepartCompanyNotice,
      EditText fragmentCollectorinfoDepartDropOffAddress,
      TextView fragmentCollectorinfoDepartDropOffAddressNote,
      TextInputLayout fragmentCollectorinfoDepartDropOffAddressT, EditText fragmentCollectorinfoDepartMeal,
      TextInputLayout fragmentCollectorinfoDepartMealT, EditText fragmentCollectorinfoDepartPax,
      TextInputLayout fragmentCollectorinfoDepartPaxT, EditText fragmentCollectorinfoDepartPickupAddress,
      TextInputLayout fragmentCollectorinfoDepartPickupAddressT,
      LinearLayout fragmentCollectorinfoDepartPickupInfo, EditText fragmentCollectorinfoEmail,
      AppCompatTextView fragmentCollectorinfoEmailDesc, AppCompatTextView fragmentCollectorinfoEmailDesc1,
      TextInputLayout fragmentCollectorinfoEmailT, TextView fragmentCollectorinfoEmailVerify,
      TextviewAlertNoticeBinding fragmentCollectorinfoGlobalNotice,
      ConstraintLayout fragmentCollectorinfoHotdealVerifyG, TextView fragmentCollectorinfoLoginDesc,
      AppCompatButton fragmentCollectorinfoLoginbtn, LinearLayout fragmentCollectorinfoMainGroup,
      EditText fragmentCollectorinfoNRIC, RadioButton fragmentCollectorinfoNRICButton,
      LinearLayout fragmentCollectorinfoNRICOuter, RadioGroup fragmentCollectorinfoNRICPassGroup,
      TextInputLayout fragmentCollectorinfoNRICT, EditText fragmentCollectorinfoName,
      TextInputLayout fragmentCollectorinfoNameT, CountryCodePicker fragmentCollectorinfoNationality,
      AppCompatButton fragmentCollectorinfoNextbutton, EditText fragmentCollectorinfoPassport,
      RadioButton fragmentCollectorinfoPassportButton, EditText fragmentCollectorinfoPassportExpired,
      TextInputLayout fragmentCollectorinfoPassportExpiredT,
      LinearLayout fragmentCollectorinfoPassportOuter, TextInputLayout fragmentCollectorinfoPassportT,
      AppCompatCheckBox fragmentCollectorinfoReceiveSms,
      TextviewAlertNoticeBinding fragmentCollectorinfoReturnCompanyNotice,
      EditText fragmentCollectorinfoReturnDropOffAddress,
      TextInputLayout fragmentCollectorinfoReturnDropOffAddressT, EditText fragmentCollectorinfoReturnMeal,
      TextInputLayout fragmentCollectorinfoReturnMealT, EditText fragmentCollectorinfoReturnPax,
      TextInputLayout fragmentCollectorinfoReturnPaxT,
      EditText fragmentCollectorinfoReturnPickupAddress,
      TextInputLayout fragmentCollectorinfoReturnPickupAddressT,
      LinearLayout fragmentCollectorinfoReturnPickupInfo, EditText fragmentCollectorinfoSalutation,
      TextInputLayout fragmentCollectorinfoSalutationT,
      AppCompatCheckBox fragmentCollectorinfoSubscribeEmail,
      AppCompatCheckBox fragmentCollectorinfoSubscribeSms, TextView fragmentCollectorinfoSwitchMethod,
      LinearLayout fragmentCollectorinfoSwitchMethodCont, LinearLayout fragmentNextbuttonOuter,
      ImageView icHotDealInfo, ConstraintLayout subscribeParent, TextInputLayout textInputReturnDate) {
    // Passes the binding component, the root view and _localFieldCount to ViewDataBinding. The
    // base class uses the count to size its tracking of observed layout variables, so it must be
    // set before any field use.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments do no null checks. The @NonNull on each field holds only because the caller
    // passes a real view for every id.
    this.edtReturnDate = edtReturnDate;
    this.fragmentCollectorinfoAlertnoticeList = fragmentCollectorinfoAlertnoticeList;
    this.fragmentCollectorinfoContactNo = fragmentCollectorinfoContactNo;
    this.fragmentCollectorinfoContactNoT = fragmentCollectorinfoContactNoT;
    this.fragmentCollectorinfoCountryCode = fragmentCollectorinfoCountryCode;
    this.fragmentCollectorinfoDOB = fragmentCollectorinfoDOB;
    this.fragmentCollectorinfoDOBT = fragmentCollectorinfoDOBT;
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
    this.fragmentCollectorinfoEmailDesc1 = fragmentCollectorinfoEmailDesc1;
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
    this.icHotDealInfo = icHotDealInfo;
    this.subscribeParent = subscribeParent;
    this.textInputReturnDate = textInputReturnDate;
  }

  public abstract void setView(@Nullable NewTripCollectorInfoFragment view);

  /**
   * Returns whatever setView last stored, with no copying. Before any setView call it returns
   * null, so callers must check.
   */
  @Nullable
  public NewTripCollectorInfoFragment getView() {
    // This is the same reference held in mView, not a copy.
    return mView;
  }

  /**
   * This is the simplest entry point. It inflates with no parent, so the root view has no parent
   * and its layout_ parameters are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentNewBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is thrown away, and null is what gets passed on. So this call only
    // affects any state that getDefaultComponent itself touches.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This overload is deprecated but still reached by the method above with component set to null.
   * It fixes root to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal does the real work with this layout id. The generic type argument makes the
    // result come back already typed as this binding.
    return ViewDataBinding.<FragmentNewBuscollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_new_buscollectorinfo, null, false, component);
  }

  /**
   * Use this when a parent is known. For example, inflate(inflater, container, false) calls
   * inflate(inflater, container, false, null), which calls inflateInternal(inflater,
   * R.layout.fragment_new_buscollectorinfo, container, false, null). The container supplies layout
   * parameters, and the view is not added to it.
   */
  @NonNull
  public static FragmentNewBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in the one-argument inflate, the result of this call is not used, and the component
    // forwarded is null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot set to true, the inflated tree is added to root as well. With false, root
   * only shapes the layout parameters. A null root with attachToRoot true has nothing to attach
   * to.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBuscollectorinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the same layout id as every other factory here. Changing the id in one place but
    // not the others would let inflate and bind disagree.
    return ViewDataBinding.<FragmentNewBuscollectorinfoBinding>inflateInternal(inflater, R.layout.fragment_new_buscollectorinfo, root, attachToRoot, component);
  }

  public static FragmentNewBuscollectorinfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This deprecated overload is the one every bind call reaches, with a null component from the
   * method above.
   */
  @Deprecated
  public static FragmentNewBuscollectorinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base method look up the binding class for this layout. The cast then
    // narrows the base return type to this class.
    return (FragmentNewBuscollectorinfoBinding)bind(component, view, R.layout.fragment_new_buscollectorinfo);
  }
}
