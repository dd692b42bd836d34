/*
 * Abstract binding for the add-card layout. It holds final references to each card input field,
 * the TextInputLayout wrapper of each, the nationality picker and the next button, plus a fragment
 * variable and a view model variable that a concrete subclass stores. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_ewallet_add_card, and return the result as this type, so callers get typed
 * view fields without looking views up by id. What setView and setVm do is left to the subclass;
 * this class only returns the stored values through getView and getVm.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletAddCardFragment;
import mirono.easibookbustickets.eWallet.WalletAddCardViewModel;

public abstract class FragmentEwalletAddCardBinding extends ViewDataBinding {
  public final AppCompatButton awNextbutton;

  public final EditText fragmentAddcardBankName;

  public final TextInputLayout fragmentAddcardBankNameT;

  public final EditText fragmentAddcardCardHolderName;

  public final TextInputLayout fragmentAddcardCardHolderNameT;

  public final EditText fragmentAddcardCartType;

  public final TextInputLayout fragmentAddcardCartTypeT;

  public final EditText fragmentAddcardCreditCardExpiryDateMonth;

  public final TextInputLayout fragmentAddcardCreditCardExpiryDateMonthT;

  /**
   * The only TextInputLayout here without a matching EditText field; the month and year fields
   * each have their own pair.
   */
  public final TextInputLayout fragmentAddcardCreditCardExpiryDateT;

  public final EditText fragmentAddcardCreditCardExpiryDateYear;

  public final TextInputLayout fragmentAddcardCreditCardExpiryDateYearT;

  public final EditText fragmentAddcardCreditCardNumber;

  public final TextInputLayout fragmentAddcardCreditCardNumberT;

  public final EditText fragmentAddcardCurrency;

  public final TextInputLayout fragmentAddcardCurrencyT;

  public final CountryCodePicker fragmentAddcardNationality;

  /**
   * Null until the subclass's setView runs; getView returns it as is.
   */
  protected WalletAddCardFragment mView;

  /**
   * Null until the subclass's setVm runs; getVm returns it as is.
   */
  protected WalletAddCardViewModel mVm;

  /**
   * Views arrive already found and cast, in exactly this parameter order; two arguments of the
   * same type, such as two EditTexts, could be swapped by a subclass and still compile, so each
   * must match its field by position.
   */
  protected FragmentEwalletAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton awNextbutton, EditText fragmentAddcardBankName,
      TextInputLayout fragmentAddcardBankNameT, EditText fragmentAddcardCardHolderName,
      TextInputLayout fragmentAddcardCardHolderNameT, EditText fragmentAddcardCartType,
      TextInputLayout fragmentAddcardCartTypeT,
      EditText fragmentAddcardCreditCardExpiryDateMonth,
      TextInputLayout fragmentAddcardCreditCardExpiryDateMonthT,
      TextInputLayout fragmentAddcardCreditCardExpiryDateT,
      EditText fragmentAddcardCreditCardExpiryDateYear,
      TextInputLayout fragmentAddcardCreditCardExpiryDateYearT,
      EditText fragmentAddcardCreditCardNumber, TextInputLayout fragmentAddcardCreditCardNumberT,
      EditText fragmentAddcardCurrency, TextInputLayout fragmentAddcardCurrencyT,
      CountryCodePicker fragmentAddcardNationality) {
    // The parent constructor must run first, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awNextbutton = awNextbutton;
    this.fragmentAddcardBankName = fragmentAddcardBankName;
    this.fragmentAddcardBankNameT = fragmentAddcardBankNameT;
    this.fragmentAddcardCardHolderName = fragmentAddcardCardHolderName;
    this.fragmentAddcardCardHolderNameT = fragmentAddcardCardHolderNameT;
    this.fragmentAddcardCartType = fragmentAddcardCartType;
    this.fragmentAddcardCartTypeT = fragmentAddcardCartTypeT;
    this.fragmentAddcardCreditCardExpiryDateMonth = fragmentAddcardCreditCardExpiryDateMonth;
    this.fragmentAddcardCreditCardExpiryDateMonthT = fragmentAddcardCreditCardExpiryDateMonthT;
    this.fragmentAddcardCreditCardExpiryDateT = fragmentAddcardCreditCardExpiryDateT;
    this.fragmentAddcardCreditCardExpiryDateYear = fragmentAddcardCreditCardExpiryDateYear;
    this.fragmentAddcardCreditCardExpiryDateYearT = fragmentAddcardCreditCardExpiryDateYearT;
    this.fragmentAddcardCreditCardNumber = fragmentAddcardCreditCardNumber;
    this.fragmentAddcardCreditCardNumberT = fragmentAddcardCreditCardNumberT;
    this.fragmentAddcardCurrency = fragmentAddcardCurrency;
    this.fragmentAddcardCurrencyT = fragmentAddcardCurrencyT;
    this.fragmentAddcardNationality = fragmentAddcardNationality;
  }

  public abstract void setView(WalletAddCardFragment view);

  public WalletAddCardFragment getView() {
    return mView;
  }

  public abstract void setVm(WalletAddCardViewModel vm);

  public WalletAddCardViewModel getVm() {
    return mVm;
  }

  /**
   * The return value of getDefaultComponent is discarded. The two-argument call with null can only
   * resolve to inflate(LayoutInflater, Object), so the view is inflated with no parent and is not
   * attached.
   */
  public static FragmentEwalletAddCardBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true, the layout is added to root; with false, root may only supply layout
   * parameters, as in LayoutInflater.
   */
  public static FragmentEwalletAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentEwalletAddCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal does the inflation, binds the views to the layout id and returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentEwalletAddCardBinding>inflateInternal(inflater, R.layout.fragment_ewallet_add_card, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentEwalletAddCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEwalletAddCardBinding>inflateInternal(inflater, R.layout.fragment_ewallet_add_card, null, false, component);
  }

  /**
   * As with inflate, the null component resolves to the two-argument bind below.
   */
  public static FragmentEwalletAddCardBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletAddCardBinding bind(View view, Object component) {
    // The parent's static bind returns a general ViewDataBinding, so it is cast here; this only
    // works if the view came from the add-card layout.
    return (FragmentEwalletAddCardBinding)bind(component, view, R.layout.fragment_ewallet_add_card);
  }
}
