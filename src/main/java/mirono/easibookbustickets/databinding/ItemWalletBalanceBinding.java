/*
 * Gives typed access to the wallet balance row layout. It exposes the currency icon, the currency
 * and balance texts, the wallet info container and three title texts. It holds two inputs: a
 * WalletBalanceAdapter that formats the values, and the DOWallets.DOWallet being shown. Static
 * factories inflate item_wallet_balance or wrap an existing view. Those without a component
 * argument pass the default binding component to the overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.eWallet.WalletBalanceAdapter;

public abstract class ItemWalletBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemWalletBalance;

  @NonNull
  public final TextView itemWalletCurrency;

  @NonNull
  public final ImageView itemWalletCurrencyIcon;

  @NonNull
  public final LinearLayout llWalletInfo;

  @NonNull
  public final TextView tvTitleCashBonus;

  @NonNull
  public final TextView tvTitleRewardCash;

  @NonNull
  public final TextView tvTitleTotalBalance;

  /**
   * Formats the balance, interest rate, reward cash bonus and total strings for mWalletItem. The
   * shown subclass writes null to those texts while the adapter is null.
   */
  @Bindable
  protected WalletBalanceAdapter mAdapter;

  /**
   * The wallet that is passed to the adapter's formatters and also read directly for its currency
   * code.
   */
  @Bindable
  protected DOWallets.DOWallet mWalletItem;

  /**
   * Stores the seven views the subclass found. Four other views of the layout, including the root,
   * are held only by the subclass.
   */
  protected ItemWalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemWalletBalance, TextView itemWalletCurrency, ImageView itemWalletCurrencyIcon,
      LinearLayout llWalletInfo, TextView tvTitleCashBonus, TextView tvTitleRewardCash,
      TextView tvTitleTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWalletBalance = itemWalletBalance;
    this.itemWalletCurrency = itemWalletCurrency;
    this.itemWalletCurrencyIcon = itemWalletCurrencyIcon;
    this.llWalletInfo = llWalletInfo;
    this.tvTitleCashBonus = tvTitleCashBonus;
    this.tvTitleRewardCash = tvTitleRewardCash;
    this.tvTitleTotalBalance = tvTitleTotalBalance;
  }

  /**
   * The shown implementation stores the adapter, sets dirty bit 0x1 and schedules a rebind.
   * setWalletItem works the same way, so the two setters can be called in either order.
   */
  public abstract void setAdapter(@Nullable WalletBalanceAdapter adapter);

  @Nullable
  public WalletBalanceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setWalletItem(@Nullable DOWallets.DOWallet walletItem);

  @Nullable
  public DOWallets.DOWallet getWalletItem() {
    return mWalletItem;
  }

  @NonNull
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletBalanceBinding>inflateInternal(inflater, R.layout.item_wallet_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached to a container nor given layout parameters by
    // one.
    return ViewDataBinding.<ItemWalletBalanceBinding>inflateInternal(inflater, R.layout.item_wallet_balance, null, false, component);
  }

  public static ItemWalletBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from item_wallet_balance.
    return (ItemWalletBalanceBinding)bind(component, view, R.layout.item_wallet_balance);
  }
}
