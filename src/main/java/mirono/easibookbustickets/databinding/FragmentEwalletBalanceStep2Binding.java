/*
 * Gives typed access to the fragment_ewallet_balance_step2 layout. Nine public final view fields
 * are filled once by the constructor, and one WalletBalanceStep2Fragment variable is held in
 * mView, which subclasses change through setView and getView reads back. Each static inflate and
 * bind path ends in a ViewDataBinding call made with this single layout id. The result is cast to
 * this type, so a layout that maps to some other binding class fails with ClassCastException.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletBalanceStep2Fragment;

public abstract class FragmentEwalletBalanceStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemWalletCurrencyIcon;

  @NonNull
  public final LinearLayout llDefaultWallet;

  @NonNull
  public final TextView tvWalletAmount;

  @NonNull
  public final TextView tvWalletCashbonus;

  @NonNull
  public final TextView tvWalletCashbonusEarned;

  @NonNull
  public final TextView tvWalletCurrency;

  @NonNull
  public final TextView tvWalletRewardCashbonus;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWalletTotalBalance;

  /**
   * Null until a subclass's setView assigns it. Click handlers in the subclass read it when a tap
   * happens.
   */
  protected WalletBalanceStep2Fragment mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument must be the instance
   * found in the inflated root, because the fields are final and are never reassigned.
   */
  protected FragmentEwalletBalanceStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemWalletCurrencyIcon, LinearLayout llDefaultWallet,
      TextView tvWalletAmount, TextView tvWalletCashbonus, TextView tvWalletCashbonusEarned,
      TextView tvWalletCurrency, TextView tvWalletRewardCashbonus, TextView tvWalletTitle,
      TextView tvWalletTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWalletCurrencyIcon = itemWalletCurrencyIcon;
    this.llDefaultWallet = llDefaultWallet;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletCashbonus = tvWalletCashbonus;
    this.tvWalletCashbonusEarned = tvWalletCashbonusEarned;
    this.tvWalletCurrency = tvWalletCurrency;
    this.tvWalletRewardCashbonus = tvWalletRewardCashbonus;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWalletTotalBalance = tvWalletTotalBalance;
  }

  public abstract void setView(@Nullable WalletBalanceStep2Fragment view);

  @Nullable
  public WalletBalanceStep2Fragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletBalanceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the overloads without a component call DataBindingUtil.getDefaultComponent() before they delegate.
    DataBindingUtil.getDefaultComponent();
    // A null component routes to the four-argument overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBalanceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return (FragmentEwalletBalanceStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_balance_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletBalanceStep2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A two-argument call with null can resolve only to the Object overload below, which inflates
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletBalanceStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree that the caller must add
    // itself.
    return (FragmentEwalletBalanceStep2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_balance_step2, null, false, component);
  }

  public static FragmentEwalletBalanceStep2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletBalanceStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_ewallet_balance_step2, or the cast to this type fails.
    return (FragmentEwalletBalanceStep2Binding) ViewDataBinding.bind(component, view, R.layout.fragment_ewallet_balance_step2);
  }
}
