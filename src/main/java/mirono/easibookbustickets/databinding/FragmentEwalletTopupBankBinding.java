/*
 * Exposes typed view references for the fragment_ewallet_topup_bank layout and a
 * WalletTopUpFragment variable. The views are currency, amount and remarks inputs with their
 * TextInputLayout wrappers, a next button, a terms checkbox with its container, a withdrawal note
 * and an AdvancedWebView. Static inflate and bind methods build an instance through
 * ViewDataBinding, either from the layout resource or from a view already inflated from it.
 * FragmentEwalletTopupBankBindingImpl implements setView. After inflating, callers hand over the
 * fragment so that the three clickable views can call into it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.AdvancedWebView;
import mirono.easibookbustickets.eWallet.WalletTopUpFragment;

public abstract class FragmentEwalletTopupBankBinding extends ViewDataBinding {
  @NonNull
  public final EditText fragmentTopupAmount;

  @NonNull
  public final TextInputLayout fragmentTopupAmountT;

  /**
   * The subclass gives this field a click listener that calls setCurrency on the fragment.
   */
  @NonNull
  public final EditText fragmentTopupCurrency;

  @NonNull
  public final TextInputLayout fragmentTopupCurrencyT;

  /**
   * A click calls goToNextPage on the fragment once one has been set.
   */
  @NonNull
  public final AppCompatButton fragmentTopupNextbuttom;

  @NonNull
  public final EditText fragmentTopupRemarks;

  @NonNull
  public final TextInputLayout fragmentTopupRemarksT;

  /**
   * A click calls onAcceptTermChange on the fragment.
   */
  @NonNull
  public final AppCompatCheckBox fragmentTopupTerm;

  @NonNull
  public final LinearLayout fragmentWithdrawTermT;

  @NonNull
  public final TextView tvWithdrawalNote;

  @NonNull
  public final AdvancedWebView wvPromotion;

  /**
   * Set by the subclass's setView and returned by getView; null until set, and click handlers
   * check for that.
   */
  protected WalletTopUpFragment mView;

  protected FragmentEwalletTopupBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fragmentTopupAmount, TextInputLayout fragmentTopupAmountT,
      EditText fragmentTopupCurrency, TextInputLayout fragmentTopupCurrencyT,
      AppCompatButton fragmentTopupNextbuttom, EditText fragmentTopupRemarks,
      TextInputLayout fragmentTopupRemarksT, AppCompatCheckBox fragmentTopupTerm,
      LinearLayout fragmentWithdrawTermT, TextView tvWithdrawalNote, AdvancedWebView wvPromotion) {
    // _localFieldCount counts observed values; the subclass passes 0, so no field changes are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTopupAmount = fragmentTopupAmount;
    this.fragmentTopupAmountT = fragmentTopupAmountT;
    this.fragmentTopupCurrency = fragmentTopupCurrency;
    this.fragmentTopupCurrencyT = fragmentTopupCurrencyT;
    this.fragmentTopupNextbuttom = fragmentTopupNextbuttom;
    this.fragmentTopupRemarks = fragmentTopupRemarks;
    this.fragmentTopupRemarksT = fragmentTopupRemarksT;
    this.fragmentTopupTerm = fragmentTopupTerm;
    this.fragmentWithdrawTermT = fragmentWithdrawTermT;
    this.tvWithdrawalNote = tvWithdrawalNote;
    this.wvPromotion = wvPromotion;
  }

  public abstract void setView(@Nullable WalletTopUpFragment view);

  @Nullable
  public WalletTopUpFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletTopupBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not used; the call forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ewallet_topup_bank under root; the tree is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEwalletTopupBankBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletTopupBankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletTopupBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree has no parent yet.
    return ViewDataBinding.<FragmentEwalletTopupBankBinding>inflateInternal(inflater, R.layout.fragment_ewallet_topup_bank, null, false, component);
  }

  public static FragmentEwalletTopupBankBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletTopupBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of fragment_ewallet_topup_bank; the cast narrows the
    // base binding type returned by bind.
    return (FragmentEwalletTopupBankBinding)bind(component, view, R.layout.fragment_ewallet_topup_bank);
  }
}
