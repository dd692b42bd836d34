/*
 * Declares typed handles to each view of the bank-account verification form and to a nullable
 * WalletVerificationFragment variable, and provides static ways to create an instance. Each static
 * inflate or bind call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_ewallet_verification. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views it
 * receives, so a concrete subclass must map the layout, pass the views in parameter order and
 * implement setView. Text inputs come in pairs: an EditText and a TextInputLayout whose name adds
 * T.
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
 * Views of the e-wallet verification form and its view variable.
 */
public abstract class FragmentEwalletVerificationBinding extends ViewDataBinding {
  /**
   * Null until setView stores a fragment; getView returns it unchanged.
   */
  @Nullable
  protected mirono.easibookbustickets.eWallet.WalletVerificationFragment mView;

  /**
   * All view fields are final, assigned once in the constructor and annotated non-null, so callers
   * use them without null checks.
   */
  @NonNull
  public final EditText fragmentBankAccount;

  @NonNull
  public final EditText fragmentBankAccountName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankAccountNameT;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankAccountT;

  @NonNull
  public final EditText fragmentBankBranchCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankBranchCodeT;

  @NonNull
  public final EditText fragmentBankBranchName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankBranchNameT;

  @NonNull
  public final EditText fragmentBankCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankCityT;

  @NonNull
  public final EditText fragmentBankCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankCountryT;

  @NonNull
  public final EditText fragmentBankCurrency;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankCurrencyT;

  @NonNull
  public final EditText fragmentBankName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout fragmentBankNameT;

  /**
   * The only button on the form; callers attach its click handling themselves, since nothing here
   * does.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fragmentNextbutton;

  @NonNull
  public final LinearLayout llDocumentBankAccount;

  @NonNull
  public final LinearLayout llDocumentPassport;

  @NonNull
  public final LinearLayout llPhotoBankacc;

  @NonNull
  public final LinearLayout llPhotoPassIC;

  @NonNull
  public final TextView tvBankAccPhotoErr;

  @NonNull
  public final TextView tvBankAccPhotoName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDocument;

  @NonNull
  public final TextView tvPassIcPhotoErr;

  @NonNull
  public final TextView tvPassIcPhotoName;

  /**
   * Views arrive by position. Eight EditTexts, eight TextInputLayouts, four LinearLayouts and four
   * TextViews share types, so swapping two arguments of the same type still compiles but leaves
   * fields pointing at the wrong views.
   */
  protected FragmentEwalletVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fragmentBankAccount,
      EditText fragmentBankAccountName,
      com.google.android.material.textfield.TextInputLayout fragmentBankAccountNameT,
      com.google.android.material.textfield.TextInputLayout fragmentBankAccountT,
      EditText fragmentBankBranchCode,
      com.google.android.material.textfield.TextInputLayout fragmentBankBranchCodeT,
      EditText fragmentBankBranchName,
      com.google.android.material.textfield.TextInputLayout fragmentBankBranchNameT,
      EditText fragmentBankCity,
      com.google.android.material.textfield.TextInputLayout fragmentBankCityT,
      EditText fragmentBankCountry,
      com.google.android.material.textfield.TextInputLayout fragmentBankCountryT,
      EditText fragmentBankCurrency,
      com.google.android.material.textfield.TextInputLayout fragmentBankCurrencyT,
      EditText fragmentBankName,
      com.google.android.material.textfield.TextInputLayout fragmentBankNameT,
      androidx.appcompat.widget.AppCompatButton fragmentNextbutton,
      LinearLayout llDocumentBankAccount,
      LinearLayout llDocumentPassport,
      LinearLayout llPhotoBankacc,
      LinearLayout llPhotoPassIC,
      TextView tvBankAccPhotoErr,
      TextView tvBankAccPhotoName,
      androidx.appcompat.widget.AppCompatTextView tvDocument,
      TextView tvPassIcPhotoErr,
      TextView tvPassIcPhotoName) {
    // _localFieldCount is handed straight to ViewDataBinding as the number of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBankAccount = fragmentBankAccount;
    this.fragmentBankAccountName = fragmentBankAccountName;
    this.fragmentBankAccountNameT = fragmentBankAccountNameT;
    this.fragmentBankAccountT = fragmentBankAccountT;
    this.fragmentBankBranchCode = fragmentBankBranchCode;
    this.fragmentBankBranchCodeT = fragmentBankBranchCodeT;
    this.fragmentBankBranchName = fragmentBankBranchName;
    this.fragmentBankBranchNameT = fragmentBankBranchNameT;
    this.fragmentBankCity = fragmentBankCity;
    this.fragmentBankCityT = fragmentBankCityT;
    this.fragmentBankCountry = fragmentBankCountry;
    this.fragmentBankCountryT = fragmentBankCountryT;
    this.fragmentBankCurrency = fragmentBankCurrency;
    this.fragmentBankCurrencyT = fragmentBankCurrencyT;
    this.fragmentBankName = fragmentBankName;
    this.fragmentBankNameT = fragmentBankNameT;
    this.fragmentNextbutton = fragmentNextbutton;
    this.llDocumentBankAccount = llDocumentBankAccount;
    this.llDocumentPassport = llDocumentPassport;
    this.llPhotoBankacc = llPhotoBankacc;
    this.llPhotoPassIC = llPhotoPassIC;
    this.tvBankAccPhotoErr = tvBankAccPhotoErr;
    this.tvBankAccPhotoName = tvBankAccPhotoName;
    this.tvDocument = tvDocument;
    this.tvPassIcPhotoErr = tvPassIcPhotoErr;
    this.tvPassIcPhotoName = tvPassIcPhotoName;
  }

  /**
   * An implementation stores the fragment in mView, which getView then returns; null is allowed by
   * the annotation.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.eWallet.WalletVerificationFragment View);

  @Nullable
  public mirono.easibookbustickets.eWallet.WalletVerificationFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root nothing is
    // attached, whatever the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEwalletVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEwalletVerificationBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_ewallet_verification layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed here, unlike in bind below.
    return ViewDataBinding.<FragmentEwalletVerificationBinding>inflateInternal(inflater, R.layout.fragment_ewallet_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentEwalletVerificationBinding>inflateInternal(inflater, R.layout.fragment_ewallet_verification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEwalletVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast to this type.
    return (FragmentEwalletVerificationBinding)bind(component, view, R.layout.fragment_ewallet_verification);
  }
}
