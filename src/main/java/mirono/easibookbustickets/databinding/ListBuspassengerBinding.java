/*
 * Abstract binding for the list_buspassenger layout. It exposes the layout's views as final public
 * fields and carries three bindable variables: an int position, a DOPassengerInfo and a
 * NewTripPassengerInfoFragment. A subclass finds the views, passes them to the protected
 * constructor, which only stores them, and implements the three setters. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_buspassenger.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBEditTextBorder;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.revamp.views.products.NewTripPassengerInfoFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Every view field is assigned once in the constructor and never changed, so a reference read from
 * one stays the same for the life of the binding.
 */
public abstract class ListBuspassengerBinding extends ViewDataBinding {
  /**
   * These are TextViews, which have no checked state, so the views themselves do not record which
   * one is chosen; this class attaches no listeners to them.
   */
  @NonNull
  public final TextView buttonFemale;

  @NonNull
  public final TextView buttonMale;

  /**
   * This class neither reads nor sets the checked state of these three checkboxes; callers use the
   * fields directly.
   */
  @NonNull
  public final AppCompatCheckBox checkboxAddFavouritePassenger;

  @NonNull
  public final AppCompatCheckBox checkboxSameAsBuyerInfo;

  @NonNull
  public final AppCompatCheckBox checkboxTravelWithInfant;

  @NonNull
  public final LinearLayout contactNoLayout;

  /**
   * Typed as a plain EditText, so only the platform EditText API is available through it, unlike
   * the EBEditTextBorder fields.
   */
  @NonNull
  public final EditText edtPassengerContactNo;

  /**
   * These three infant inputs, along with infantFemale, infantMale, infantNotice and the
   * passengerInfantGenderGroup and passengerInfantInfoGroup containers further down, are
   * independent fields; this class links none of them.
   */
  @NonNull
  public final EBEditTextBorder edtPassengerInfantDob;

  @NonNull
  public final EBEditTextBorder edtPassengerInfantIDPassport;

  @NonNull
  public final EBEditTextBorder edtPassengerInfantName;

  @NonNull
  public final TextView infantFemale;

  @NonNull
  public final TextView infantMale;

  @NonNull
  public final LinearLayout infantNotice;

  @NonNull
  public final AppCompatTextView itemInsuranceMaintitle;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final ImageView listBuspassengerExpandicon;

  @NonNull
  public final TextView listBuspassengerFrequent;

  /**
   * A second set of gender controls: two RadioButtons, a SegmentedGroup from the segmented
   * library, and the LinearLayout listBuspassengerGendergroupNew. They are separate from
   * buttonMale and buttonFemale, and this class syncs neither set with the other.
   */
  @NonNull
  public final RadioButton listBuspassengerGenderfemale;

  @NonNull
  public final SegmentedGroup listBuspassengerGendergroup;

  @NonNull
  public final LinearLayout listBuspassengerGendergroupNew;

  @NonNull
  public final RadioButton listBuspassengerGendermale;

  @NonNull
  public final LinearLayout listBuspassengerInfo;

  @NonNull
  public final TextView listBuspassengerSeats;

  @NonNull
  public final ImageView listBuspassengerStatus;

  @NonNull
  public final TextView listBuspassengerTitle;

  @NonNull
  public final LinearLayout listBuspassengerTitleInner;

  @NonNull
  public final LinearLayout listBuspassengerTitleOuter;

  @NonNull
  public final LinearLayout listPassengerIcPassportContainer;

  @NonNull
  public final EditText listPassengerMySejahteraId;

  @NonNull
  public final EBEditTextBorder listPassengerinfoDOBT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoEtDepartSeat;

  @NonNull
  public final EBEditTextBorder listPassengerinfoEtReturnSeat;

  /**
   * The T suffix does not fix a type. Here it marks a TextInputLayout paired with a plain
   * EditText, while listPassengerinfoDOBT and several others with the suffix are EBEditTextBorder.
   * Hint and error text for a TextInputLayout go on the layout field; the typed text goes on the
   * EditText.
   */
  @NonNull
  public final EditText listPassengerinfoIcorpassport;

  @NonNull
  public final TextInputLayout listPassengerinfoIcorpassportT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoKTMBCardT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoLastnameT;

  @NonNull
  public final TextInputLayout listPassengerinfoMySejahteraIdT;

  @NonNull
  public final EditText listPassengerinfoNRIC2;

  /**
   * A RadioGroup keeps single selection only among its own RadioButton children. Whether the NRIC
   * and passport buttons are inside this group is set by the layout, not by these fields.
   */
  @NonNull
  public final RadioButton listPassengerinfoNRICButton;

  @NonNull
  public final RadioGroup listPassengerinfoNRICPassGroup;

  @NonNull
  public final EBEditTextBorder listPassengerinfoNRICT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoNameT;

  /**
   * Four fields share the CountryCodePicker type: nationality, passport issue country, passport
   * residence country and passengerCountryPhoneCode. Each is its own field with its own selection.
   */
  @NonNull
  public final CountryCodePicker listPassengerinfoNationality;

  @NonNull
  public final RadioButton listPassengerinfoPassportButton;

  @NonNull
  public final EBEditTextBorder listPassengerinfoPassportExpiredT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoPassportIssuancePlace;

  @NonNull
  public final CountryCodePicker listPassengerinfoPassportIssueCountry;

  @NonNull
  public final EBEditTextBorder listPassengerinfoPassportIssueDateT;

  @NonNull
  public final TextView listPassengerinfoPassportNotice;

  @NonNull
  public final LinearLayout listPassengerinfoPassportOuter;

  @NonNull
  public final CountryCodePicker listPassengerinfoPassportResidenceCountry;

  @NonNull
  public final EBEditTextBorder listPassengerinfoPassportT;

  @NonNull
  public final EditText listPassengerinfoPassportTravelDocType;

  @NonNull
  public final TextInputLayout listPassengerinfoPassportTravelDocTypeT;

  @NonNull
  public final EBEditTextBorder listPassengerinfoPlaceOfBirth;

  @NonNull
  public final TextView listPassengerinfoStudentCardNotice;

  @NonNull
  public final EBEditTextBorder listPassengerinfoTickettypeT;

  @NonNull
  public final EditText listPassengerinfoVaccine;

  @NonNull
  public final TextInputLayout listPassengerinfoVaccineT;

  @NonNull
  public final TextView listPassengerinfoVerifyErrorMessage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final CountryCodePicker passengerCountryPhoneCode;

  @NonNull
  public final LinearLayout passengerInfantGenderGroup;

  @NonNull
  public final LinearLayout passengerInfantInfoGroup;

  @NonNull
  public final ConstraintLayout rlDob;

  @NonNull
  public final TextInputLayout textInputpassengerContactNo;

  @NonNull
  public final LinearLayout trainInsuranceDownloadView;

  @NonNull
  public final TextView trainMasterSchemeDownload;

  @NonNull
  public final TextView tvAlert;

  /**
   * Because the field is a primitive int, getPosition returns 0 until setPosition stores a value,
   * never null.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setPassenger is called; getPassenger returns whatever the subclass last stored
   * here.
   */
  @Bindable
  protected DOPassengerInfo mPassenger;

  @Bindable
  protected NewTripPassengerInfoFragment mView;

  /**
   * Parameters follow the field declaration order, and a subclass must pass its views in exactly
   * this order. Swapping two arguments of the same type, such as two TextViews or two
   * EBEditTextBorders, compiles but puts the wrong view in a field.
   */
  protected ListBuspassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFemale, TextView buttonMale, AppCompatCheckBox checkboxAddFavouritePassenger,
      AppCompatCheckBox checkboxSameAsBuyerInfo, AppCompatCheckBox checkboxTravelWithInfant,
      LinearLayout contactNoLayout, EditText edtPassengerContactNo,
      EBEditTextBorder edtPassengerInfantDob, EBEditTextBorder edtPassengerInfantIDPassport,
      EBEditTextBorder edtPassengerInfantName, TextView infantFemale, TextView infantMale,
      LinearLayout infantNotice, AppCompatTextView itemInsuranceMaintitle, ImageView ivHeaderArrow,
      ImageView listBuspassengerExpandicon, TextView listBuspassengerFrequent,
      RadioButton listBuspassengerGenderfemale, SegmentedGroup listBuspassengerGendergroup,
      LinearLayout listBuspassengerGendergroupNew, RadioButton listBuspassengerGendermale,
      LinearLayout listBuspassengerInfo, TextView listBuspassengerSeats,
      ImageView listBuspassengerStatus, TextView listBuspassengerTitle,
      LinearLayout listBuspassengerTitleInner, LinearLayout listBuspassengerTitleOuter,
      LinearLayout listPassengerIcPassportContainer, EditText listPassengerMySejahteraId,
      EBEditTextBorder listPassengerinfoDOBT, EBEditTextBorder listPassengerinfoEtDepartSeat,
      EBEditTextBorder listPassengerinfoEtReturnSeat, EditText listPassengerinfoIcorpassport,
      TextInputLayout listPassengerinfoIcorpassportT, EBEditTextBorder listPassengerinfoKTMBCardT,
      EBEditTextBorder listPassengerinfoLastnameT, TextInputLayout listPassengerinfoMySejahteraIdT,
      EditText listPassengerinfoNRIC2, RadioButton listPassengerinfoNRICButton,
      RadioGroup listPassengerinfoNRICPassGroup, EBEditTextBorder listPassengerinfoNRICT,
      EBEditTextBorder listPassengerinfoNameT, CountryCodePicker listPassengerinfoNationality,
      RadioButton listPassengerinfoPassportButton,
      EBEditTextBorder listPassengerinfoPassportExpiredT,
      EBEditTextBorder listPassengerinfoPassportIssuancePlace,
      CountryCodePicker listPassengerinfoPassportIssueCountry,
      EBEditTextBorder listPassengerinfoPassportIssueDateT, TextView listPassengerinfoPassportNotice,
      LinearLayout listPassengerinfoPassportOuter,
      CountryCodePicker listPassengerinfoPassportResidenceCountry,
      EBEditTextBorder listPassengerinfoPassportT, EditText listPassengerinfoPassportTravelDocType,
      TextInputLayout listPassengerinfoPassportTravelDocTypeT,
      EBEditTextBorder listPassengerinfoPlaceOfBirth, TextView listPassengerinfoStudentCardNotice,
      EBEditTextBorder listPassengerinfoTickettypeT, EditText listPassengerinfoVaccine,
      TextInputLayout listPassengerinfoVaccineT, TextView listPassengerinfoVerifyErrorMessage,
      LinearLayout llHeader, CountryCodePicker passengerCountryPhoneCode,
      LinearLayout passengerInfantGenderGroup, LinearLayout passengerInfantInfoGroup,
      ConstraintLayout rlDob, TextInputLayout textInputpassengerContactNo,
      LinearLayout trainInsuranceDownloadView, TextView trainMasterSchemeDownload,
      TextView tvAlert) {
    // The base class stores the binding component, the root view and the watched-field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.checkboxAddFavouritePassenger = checkboxAddFavouritePassenger;
    this.checkboxSameAsBuyerInfo = checkboxSameAsBuyerInfo;
    this.checkboxTravelWithInfant = checkboxTravelWithInfant;
    this.contactNoLayout = contactNoLayout;
    this.edtPassengerContactNo = edtPassengerContactNo;
    this.edtPassengerInfantDob = edtPassengerInfantDob;
    this.edtPassengerInfantIDPassport = edtPassengerInfantIDPassport;
    this.edtPassengerInfantName = edtPassengerInfantName;
    this.infantFemale = infantFemale;
    this.infantMale = infantMale;
    this.infantNotice = infantNotice;
    this.itemInsuranceMaintitle = itemInsuranceMaintitle;
    this.ivHeaderArrow = ivHeaderArrow;
    this.listBuspassengerExpandicon = listBuspassengerExpandicon;
    this.listBuspassengerFrequent = listBuspassengerFrequent;
    this.listBuspassengerGenderfemale = listBuspassengerGenderfemale;
    this.listBuspassengerGendergroup = listBuspassengerGendergroup;
    this.listBuspassengerGendergroupNew = listBuspassengerGendergroupNew;
    this.listBuspassengerGendermale = listBuspassengerGendermale;
    this.listBuspassengerInfo = listBuspassengerInfo;
    this.listBuspassengerSeats = listBuspassengerSeats;
    this.listBuspassengerStatus = listBuspassengerStatus;
    this.listBuspassengerTitle = listBuspassengerTitle;
    this.listBuspassengerTitleInner = listBuspassengerTitleInner;
    this.listBuspassengerTitleOuter = listBuspassengerTitleOuter;
    this.listPassengerIcPassportContainer = listPassengerIcPassportContainer;
    this.listPassengerMySejahteraId = listPassengerMySejahteraId;
    this.listPassengerinfoDOBT = listPassengerinfoDOBT;
    this.listPassengerinfoEtDepartSeat = listPassengerinfoEtDepartSeat;
    this.listPassengerinfoEtReturnSeat = listPassengerinfoEtReturnSeat;
    this.listPassengerinfoIcorpassport = listPassengerinfoIcorpassport;
    this.listPassengerinfoIcorpassportT = listPassengerinfoIcorpassportT;
    this.listPassengerinfoKTMBCardT = listPassengerinfoKTMBCardT;
    this.listPassengerinfoLastnameT = listPassengerinfoLastnameT;
    this.listPassengerinfoMySejahteraIdT = listPassengerinfoMySejahteraIdT;
    this.listPassengerinfoNRIC2 = listPassengerinfoNRIC2;
    this.listPassengerinfoNRICButton = listPassengerinfoNRICButton;
    this.listPassengerinfoNRICPassGroup = listPassengerinfoNRICPassGroup;
    this.listPassengerinfoNRICT = listPassengerinfoNRICT;
    this.listPassengerinfoNameT = listPassengerinfoNameT;
    this.listPassengerinfoNationality = listPassengerinfoNationality;
    this.listPassengerinfoPassportButton = listPassengerinfoPassportButton;
    this.listPassengerinfoPassportExpiredT = listPassengerinfoPassportExpiredT;
    this.listPassengerinfoPassportIssuancePlace = listPassengerinfoPassportIssuancePlace;
    this.listPassengerinfoPassportIssueCountry = listPassengerinfoPassportIssueCountry;
    this.listPassengerinfoPassportIssueDateT = listPassengerinfoPassportIssueDateT;
    this.listPassengerinfoPassportNotice = listPassengerinfoPassportNotice;
    this.listPassengerinfoPassportOuter = listPassengerinfoPassportOuter;
    this.listPassengerinfoPassportResidenceCountry = listPassengerinfoPassportResidenceCountry;
    this.listPassengerinfoPassportT = listPassengerinfoPassportT;
    this.listPassengerinfoPassportTravelDocType = listPassengerinfoPassportTravelDocType;
    this.listPassengerinfoPassportTravelDocTypeT = listPassengerinfoPassportTravelDocTypeT;
    this.listPassengerinfoPlaceOfBirth = listPassengerinfoPlaceOfBirth;
    this.listPassengerinfoStudentCardNotice = listPassengerinfoStudentCardNotice;
    this.listPassengerinfoTickettypeT = listPassengerinfoTickettypeT;
    this.listPassengerinfoVaccine = listPassengerinfoVaccine;
    this.listPassengerinfoVaccineT = listPassengerinfoVaccineT;
    this.listPassengerinfoVerifyErrorMessage = listPassengerinfoVerifyErrorMessage;
    this.llHeader = llHeader;
    this.passengerCountryPhoneCode = passengerCountryPhoneCode;
    this.passengerInfantGenderGroup = passengerInfantGenderGroup;
    this.passengerInfantInfoGroup = passengerInfantInfoGroup;
    this.rlDob = rlDob;
    this.textInputpassengerContactNo = textInputpassengerContactNo;
    this.trainInsuranceDownloadView = trainInsuranceDownloadView;
    this.trainMasterSchemeDownload = trainMasterSchemeDownload;
    this.tvAlert = tvAlert;
  }

  /**
   * getPosition reads mPosition directly, so an implementation must write that field or
   * getPosition returns a stale value.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * getPassenger reads mPassenger, so an implementation has to assign it for the getter to see the
   * new passenger; null is allowed.
   */
  public abstract void setPassenger(@Nullable DOPassengerInfo passenger);

  @Nullable
  public DOPassengerInfo getPassenger() {
    return mPassenger;
  }

  /**
   * As with the other setters, getView only sees a value the implementation stored in mView.
   */
  public abstract void setView(@Nullable NewTripPassengerInfoFragment view);

  @Nullable
  public NewTripPassengerInfoFragment getView() {
    return mView;
  }

  @NonNull
  public static ListBuspassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload, which does the inflation.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListBuspassengerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListBuspassengerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ListBuspassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // parameters for the new view.
    return ViewDataBinding.<ListBuspassengerBinding>inflateInternal(inflater, R.layout.list_buspassenger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListBuspassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout_ attributes on the layout's top element are
    // ignored by LayoutInflater until the view is added to a parent.
    return ViewDataBinding.<ListBuspassengerBinding>inflateInternal(inflater, R.layout.list_buspassenger, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListBuspassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for R.layout.list_buspassenger to this type.
    return (ListBuspassengerBinding)bind(component, view, R.layout.list_buspassenger);
  }
}
