/*
 * Declares typed handles to each view of the withdraw form and to a nullable
 * WalletWithdrawFragment variable, and provides static factories that inflate or bind
 * R.layout.fragment_ewallet_withdraw. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. The protected constructor stores thirty-three views
 * without checking them, so the subclass that maps the layout must pass each view in the declared
 * order. Thirteen text inputs pair an EditText with a TextInputLayout whose name adds T. A
 * country-code picker, a checkbox, the next button and several info views complete the set.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Views of the e-wallet withdraw form and its view variable.
 */
public abstract class FragmentEwalletWithdrawBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setView stores a fragment; getView only reads it.
   */
  @Nullable
  protected mirono.easibookbustickets.eWallet.WalletWithdrawFragment mView;

  /**
   * Each EditText here has a TextInputLayout field of the same name plus T. Adding or removing a
   * form input means changing both fields, the constructor parameter list and its assignments
   * together.
   */
  @NonNull
  public final EditText fragmentWithdrawAmount;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawAmountT;

  @NonNull
  public final EditText fragmentWithdrawBankAccountItem;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountItemT;

  @NonNull
  public final EditText fragmentWithdrawBankAccountName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountNameT;

  @NonNull
  public final EditText fragmentWithdrawBankAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountNumberT;

  @NonNull
  public final EditText fragmentWithdrawBankBranchCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankBranchCodeT;

  @NonNull
  public final EditText fragmentWithdrawBankBranchName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankBranchNameT;

  @NonNull
  public final EditText fragmentWithdrawBankCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCityT;

  @NonNull
  public final EditText fragmentWithdrawBankCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCountryT;

  @NonNull
  public final EditText fragmentWithdrawBankCurrency;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCurrencyT;

  @NonNull
  public final EditText fragmentWithdrawBankName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankNameT;

  /**
   * Annotated non-null like every view field, so it has to be present in the layout for the
   * subclass to supply it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentWithdrawNextbutton;

  /**
   * Typed by the com.alridor.countrycodepicker library, so that library must be on the classpath
   * for this class to compile.
   */
  @NonNull
  public final com.alridor.countrycodepicker.CountryCodePicker fragmentWithdrawReceipientContactCountryNo;

  @NonNull
  public final EditText fragmentWithdrawReceipientContactNo;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientContactNoT;

  @NonNull
  public final EditText fragmentWithdrawReceipientEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientEmailT;

  @NonNull
  public final EditText fragmentWithdrawReceipientName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientNameT;

  /**
   * A checkbox that sits beside fragmentWithdrawTermT, which is a LinearLayout rather than a
   * TextInputLayout despite the T suffix.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox fragmentWithdrawTerm;

  @NonNull
  public final LinearLayout fragmentWithdrawTermT;

  /**
   * importantInfoView, tvBankInfo, tvReceipientInfo and tvWithdrawalNote are display-only views;
   * nothing here writes their text.
   */
  @NonNull
  public final LinearLayout importantInfoView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBankInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReceipientInfo;

  @NonNull
  public final TextView tvWithdrawalNote;

  /**
   * Parameters share types in large groups: thirteen EditTexts, thirteen TextInputLayouts, two
   * LinearLayouts and two AppCompatTextViews. A swapped argument within a group compiles silently
   * and binds the wrong view.
   */
  protected FragmentEwalletWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentWithdrawAmount,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawAmountT,
      EditText fragmentWithdrawBankAccountItem,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountItemT,
      EditText fragmentWithdrawBankAccountName,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountNameT,
      EditText fragmentWithdrawBankAccountNumber,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankAccountNumberT,
      EditText fragmentWithdrawBankBranchCode,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankBranchCodeT,
      EditText fragmentWithdrawBankBranchName,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankBranchNameT,
      EditText fragmentWithdrawBankCity,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCityT,
      EditText fragmentWithdrawBankCountry,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCountryT,
      EditText fragmentWithdrawBankCurrency,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankCurrencyT,
      EditText fragmentWithdrawBankName,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawBankNameT,
      androidx.appcompat.widget.AppCompatButton fragmentWithdrawNextbutton,
      com.alridor.countrycodepicker.CountryCodePicker fragmentWithdrawReceipientContactCountryNo,
      EditText fragmentWithdrawReceipientContactNo,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientContactNoT,
      EditText fragmentWithdrawReceipientEmail,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientEmailT,
      EditText fragmentWithdrawReceipientName,
      com.google.android.material.textfield.TextInputLayout fragmentWithdrawReceipientNameT,
      androidx.appcompat.widget.AppCompatCheckBox fragmentWithdrawTerm,
      LinearLayout fragmentWithdrawTermT,
      LinearLayout importantInfoView,
      androidx.appcompat.widget.AppCompatTextView tvBankInfo,
      androidx.appcompat.widget.AppCompatTextView tvReceipientInfo,
      TextView tvWithdrawalNote) {
    // The superclass receives _localFieldCount unchanged; every later line only copies one
    // argument into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWithdrawAmount = fragmentWithdrawAmount;
    this.fragmentWithdrawAmountT = fragmentWithdrawAmountT;
    this.fragmentWithdrawBankAccountItem = fragmentWithdrawBankAccountItem;
    this.fragmentWithdrawBankAccountItemT = fragmentWithdrawBankAccountItemT;
    this.fragmentWithdrawBankAccountName = fragmentWithdrawBankAccountName;
    this.fragmentWithdrawBankAccountNameT = fragmentWithdrawBankAccountNameT;
    this.fragmentWithdrawBankAccountNumber = fragmentWithdrawBankAccountNumber;
    this.fragmentWithdrawBankAccountNumberT = fragmentWithdrawBankAccountNumberT;
    this.fragmentWithdrawBankBranchCode = fragmentWithdrawBankBranchCode;
    this.fragmentWithdrawBankBranchCodeT = fragmentWithdrawBankBranchCodeT;
    this.fragmentWithdrawBankBranchName = fragmentWithdrawBankBranchName;
    this.fragmentWithdrawBankBranchNameT = fragmentWithdrawBankBranchNameT;
    this.fragmentWithdrawBankCity = fragmentWithdrawBankCity;
    this.fragmentWithdrawBankCityT = fragmentWithdrawBankCityT;
    this.fragmentWithdrawBankCountry = fragmentWithdrawBankCountry;
    this.fragmentWithdrawBankCountryT = fragmentWithdrawBankCountryT;
    this.fragmentWithdrawBankCurrency = fragmentWithdrawBankCurrency;
    this.fragmentWithdrawBankCurrencyT = fragmentWithdrawBankCurrencyT;
    this.fragmentWithdrawBankName = fragmentWithdrawBankName;
    this.fragmentWithdrawBankNameT = fragmentWithdrawBankNameT;
    this.fragmentWithdrawNextbutton = fragmentWithdrawNextbutton;
    this.fragmentWithdrawReceipientContactCountryNo = fragmentWithdrawReceipientContactCountryNo;
    this.fragmentWithdrawReceipientContactNo = fragmentWithdrawReceipientContactNo;
    this.fragmentWithdrawReceipientContactNoT = fragmentWithdrawReceipientContactNoT;
    this.fragmentWithdrawReceipientEmail = fragmentWithdrawReceipientEmail;
    this.fragmentWithdrawReceipientEmailT = fragmentWithdrawReceipientEmailT;
    this.fragmentWithdrawReceipientName = fragmentWithdrawReceipientName;
    this.fragmentWithdrawReceipientNameT = fragmentWithdrawReceipientNameT;
    this.fragmentWithdrawTerm = fragmentWithdrawTerm;
    this.fragmentWithdrawTermT = fragmentWithdrawTermT;
    this.importantInfoView = importantInfoView;
    this.tvBankInfo = tvBankInfo;
    this.tvReceipientInfo = tvReceipientInfo;
    this.tvWithdrawalNote = tvWithdrawalNote;
  }

  /**
   * A subclass must store the argument in mView so that getView sees it; a null fragment is
   * permitted.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.eWallet.WalletWithdrawFragment View);

  @Nullable
  public mirono.easibookbustickets.eWallet.WalletWithdrawFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and then the layout is not attached
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEwalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root view into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEwalletWithdrawBinding bind(@NonNull View view) {
    // Expects the root view of an inflated fragment_ewallet_withdraw layout and wraps it with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives inflateInternal this binding's type, so the result needs no cast.
    return ViewDataBinding.<FragmentEwalletWithdrawBinding>inflateInternal(inflater, R.layout.fragment_ewallet_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentEwalletWithdrawBinding>inflateInternal(inflater, R.layout.fragment_ewallet_withdraw, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentEwalletWithdrawBinding)bind(component, view, R.layout.fragment_ewallet_withdraw);
  }
}
