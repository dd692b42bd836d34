/*
 * Declares the wallet screen binding's public side. It holds fixed references to the layout's
 * named views, two bindable variables (a WalletViewModel and the owning WalletFragment), and
 * static factories that inflate or bind R.layout.fragment_wallet. The view fields are set once in
 * the constructor, and the variable setters are left to the subclass.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.revamp.views.wallet.WalletFragment;
import mirono.easibookbustickets.revamp.views.wallet.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxErrormsgErrmsg;

  @NonNull
  public final LinearLayout currencySetting;

  @NonNull
  public final LinearLayout grTransactionView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDigitalPass;

  @NonNull
  public final LinearLayout llNoFound;

  @NonNull
  public final LinearLayout llWalletControl;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvSelfCheckin;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvTransaction;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Written by the subclass's setVm and returned by getVm; it is null until a model is set.
   */
  @Bindable
  protected WalletViewModel mVm;

  /**
   * The fragment that click handling calls into. getView returns this fragment, not the root view;
   * the root comes from getRoot.
   */
  @Bindable
  protected WalletFragment mView;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The view
   * arguments are stored as given and never reassigned.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boxErrormsgErrmsg, LinearLayout currencySetting, LinearLayout grTransactionView,
      ImageView ivCurrency, ImageView ivDigitalPass, LinearLayout llNoFound,
      LinearLayout llWalletControl, FrameLayout loadingView, LinearLayout mainview, TextView tvAll,
      TextView tvBalance, TextView tvBankAccount, TextView tvCard, TextView tvCurrency,
      TextView tvSelfCheckin, TextView tvTermsCondition, TextView tvTopUp, TextView tvTransaction,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxErrormsgErrmsg = boxErrormsgErrmsg;
    this.currencySetting = currencySetting;
    this.grTransactionView = grTransactionView;
    this.ivCurrency = ivCurrency;
    this.ivDigitalPass = ivDigitalPass;
    this.llNoFound = llNoFound;
    this.llWalletControl = llWalletControl;
    this.loadingView = loadingView;
    this.mainview = mainview;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvBankAccount = tvBankAccount;
    this.tvCard = tvCard;
    this.tvCurrency = tvCurrency;
    this.tvSelfCheckin = tvSelfCheckin;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTopUp = tvTopUp;
    this.tvTransaction = tvTransaction;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setVm(@Nullable WalletViewModel Vm);

  public WalletViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable WalletFragment View);

  public WalletFragment getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the cast assumes the view came from
   * fragment_wallet.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
