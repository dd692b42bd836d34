/*
 * Declares the view fields and bindable variables for item_wallet_bank_account and gives the
 * static ways to get a binding for it. Every inflate and bind overload ends in inflateInternal or
 * the base bind with R.layout.item_wallet_bank_account, and the short forms pass DataBindingUtil's
 * default component. The two variables are set through abstract setters and read back from the
 * protected fields mAdapter and mBankAccount.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent.BankAccount;
import mirono.easibookbustickets.eWallet.WalletManageBankAccountAdapter;

/**
 * Binding for item_wallet_bank_account, one bank account of the wallet. The bankAccount variable
 * gives the texts and the adapter handles the row click.
 */
public abstract class ItemWalletBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvStatus;

  /**
   * The bindable fields hold the last value the subclass's setter stored; the getters return them
   * as they are, and they are null until set.
   */
  @Bindable
  protected WalletManageBankAccountAdapter mAdapter;

  @Bindable
  protected BankAccount mBankAccount;

  protected ItemWalletBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCountry, TextView tvStatus) {
    // Passes the local field count through so the base class knows how many observables to track;
    // the two views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.tvStatus = tvStatus;
  }

  public abstract void setAdapter(@Nullable WalletManageBankAccountAdapter adapter);

  @Nullable
  public WalletManageBankAccountAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBankAccount(@Nullable BankAccount bankAccount);

  @Nullable
  public BankAccount getBankAccount() {
    return mBankAccount;
  }

  @NonNull
  public static ItemWalletBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletBankAccountBinding>inflateInternal(inflater, R.layout.item_wallet_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemWalletBankAccountBinding>inflateInternal(inflater, R.layout.item_wallet_bank_account, null, false, component);
  }

  public static ItemWalletBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletBankAccountBinding)bind(component, view, R.layout.item_wallet_bank_account);
  }
}
