/*
 * Declares the view fields, the HomeFragment variable and the factory methods for
 * R.layout.fragment_home_ewallet. A concrete subclass resolves the views, hands them to the
 * protected constructor in declaration order and implements setView to store the fragment in
 * mView. The component-free inflate and bind overloads insert
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or bind with the
 * layout id.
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
 * Binding for R.layout.fragment_home_ewallet, the wallet box included in fragment_home. The
 * wallet shortcuts call back into the HomeFragment set with setView.
 */
public abstract class FragmentHomeEwalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llScanView;

  @NonNull
  public final android.widget.LinearLayout llTownbus;

  @NonNull
  public final android.widget.LinearLayout llWalletControl;

  @NonNull
  public final android.widget.TextView tvBankAccount;

  @NonNull
  public final android.widget.TextView tvBenefits;

  @NonNull
  public final android.widget.TextView tvCard;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvToSeeBalance;

  @NonNull
  public final android.widget.TextView tvTopUp;

  @NonNull
  public final android.widget.TextView tvTownbus;

  @NonNull
  public final android.widget.TextView tvTransaction;

  /**
   * Amount and currency sit in separate TextViews, so they are set independently; the same split
   * holds for tvWalletRewardcashAmount and tvWalletRewardcashCurrency.
   */
  @NonNull
  public final android.widget.TextView tvWalletMaincashAmount;

  @NonNull
  public final android.widget.TextView tvWalletMaincashCurrency;

  @NonNull
  public final android.widget.TextView tvWalletPromotion;

  @NonNull
  public final android.widget.TextView tvWalletRewardcashAmount;

  @NonNull
  public final android.widget.TextView tvWalletRewardcashCurrency;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * Both layouts are exposed as fields, so code holding the binding can show or hide either one
   * directly.
   */
  @NonNull
  public final android.widget.LinearLayout walletBalanceView;

  @NonNull
  public final android.widget.LinearLayout walletNoUserView;

  /**
   * Null until setView runs; getView returns it as is.
   */
  @Nullable
  protected mirono.easibookbustickets.home.HomeFragment mView;

  /**
   * Parameters are positional and follow the field order; swapping two TextView arguments still
   * type-checks yet puts each field on the wrong view.
   */
  protected FragmentHomeEwalletBinding(@Nullable Object _bindingComponent,
      @NonNull View _root,
      int _localFieldCount,
      android.widget.LinearLayout llScanView,
      android.widget.LinearLayout llTownbus,
      android.widget.LinearLayout llWalletControl,
      android.widget.TextView tvBankAccount,
      android.widget.TextView tvBenefits,
      android.widget.TextView tvCard,
      android.widget.TextView tvLogin,
      android.widget.TextView tvToSeeBalance,
      android.widget.TextView tvTopUp,
      android.widget.TextView tvTownbus,
      android.widget.TextView tvTransaction,
      android.widget.TextView tvWalletMaincashAmount,
      android.widget.TextView tvWalletMaincashCurrency,
      android.widget.TextView tvWalletPromotion,
      android.widget.TextView tvWalletRewardcashAmount,
      android.widget.TextView tvWalletRewardcashCurrency,
      android.widget.TextView tvWithdraw,
      android.widget.LinearLayout walletBalanceView,
      android.widget.LinearLayout walletNoUserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScanView = llScanView;
    this.llTownbus = llTownbus;
    this.llWalletControl = llWalletControl;
    this.tvBankAccount = tvBankAccount;
    this.tvBenefits = tvBenefits;
    this.tvCard = tvCard;
    this.tvLogin = tvLogin;
    this.tvToSeeBalance = tvToSeeBalance;
    this.tvTopUp = tvTopUp;
    this.tvTownbus = tvTownbus;
    this.tvTransaction = tvTransaction;
    this.tvWalletMaincashAmount = tvWalletMaincashAmount;
    this.tvWalletMaincashCurrency = tvWalletMaincashCurrency;
    this.tvWalletPromotion = tvWalletPromotion;
    this.tvWalletRewardcashAmount = tvWalletRewardcashAmount;
    this.tvWalletRewardcashCurrency = tvWalletRewardcashCurrency;
    this.tvWithdraw = tvWithdraw;
    this.walletBalanceView = walletBalanceView;
    this.walletNoUserView = walletNoUserView;
  }

  /**
   * Left abstract; getView returns only what a subclass stores in mView here.
   */
  public abstract void setView(@Nullable mirono.easibookbustickets.home.HomeFragment view);

  @Nullable
  public mirono.easibookbustickets.home.HomeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the inflated tree to root when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeEwalletBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home_ewallet inflation for the cast in the
    // two-argument bind to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here or in the overload below, each passing fragment_home_ewallet
    // as the layout id.
    return ViewDataBinding.<FragmentHomeEwalletBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_home_ewallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeEwalletBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.fragment_home_ewallet, null, false, component);
  }

  @Deprecated
  public static FragmentHomeEwalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id.
    return (FragmentHomeEwalletBinding) bind(component, view, mirono.easibookbustickets.R.layout.fragment_home_ewallet);
  }
}
