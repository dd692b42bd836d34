/*
 * Abstract binding for the wallet balance layout. It holds final references to the add-interest
 * button, the list, the currency icon, the default wallet container, the pull-to-refresh container
 * and the title and amount text views, plus a fragment variable that a concrete subclass stores.
 * The static inflate and bind methods reach ViewDataBinding with R.layout.fragment_ewallet_balance
 * and return the result as this type. Unlike the add-card binding, there is no view model variable
 * here.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletBalanceFragment;

public abstract class FragmentEwalletBalanceBinding extends ViewDataBinding {
  public final AppCompatButton btnAddInterest;

  public final ListView grMainview;

  public final ImageView itemWalletCurrencyIcon;

  public final LinearLayout llDefaultWallet;

  public final SwipeRefreshLayout pullToRefresh;

  public final TextView tvCashBonusTitle;

  public final TextView tvRewardCashTitle;

  public final TextView tvTotalBalanceTitle;

  public final TextView tvWalletAmount;

  public final TextView tvWalletCashbonus;

  public final TextView tvWalletRewardsCashbonus;

  public final TextView tvWalletTitle;

  public final TextView tvWalletTotalBalance;

  /**
   * Null until the subclass's setView runs; getView returns it as is.
   */
  protected WalletBalanceFragment mView;

  /**
   * Views arrive already found and cast in this parameter order; the eight TextView arguments
   * share one type, so a misordered one would still compile.
   */
  protected FragmentEwalletBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddInterest, ListView grMainview, ImageView itemWalletCurrencyIcon,
      LinearLayout llDefaultWallet, SwipeRefreshLayout pullToRefresh, TextView tvCashBonusTitle,
      TextView tvRewardCashTitle, TextView tvTotalBalanceTitle, TextView tvWalletAmount,
      TextView tvWalletCashbonus, TextView tvWalletRewardsCashbonus, TextView tvWalletTitle,
      TextView tvWalletTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInterest = btnAddInterest;
    this.grMainview = grMainview;
    this.itemWalletCurrencyIcon = itemWalletCurrencyIcon;
    this.llDefaultWallet = llDefaultWallet;
    this.pullToRefresh = pullToRefresh;
    this.tvCashBonusTitle = tvCashBonusTitle;
    this.tvRewardCashTitle = tvRewardCashTitle;
    this.tvTotalBalanceTitle = tvTotalBalanceTitle;
    this.tvWalletAmount = tvWalletAmount;
    this.tvWalletCashbonus = tvWalletCashbonus;
    this.tvWalletRewardsCashbonus = tvWalletRewardsCashbonus;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWalletTotalBalance = tvWalletTotalBalance;
  }

  public abstract void setView(WalletBalanceFragment view);

  public WalletBalanceFragment getView() {
    return mView;
  }

  /**
   * The null component can only resolve to inflate(LayoutInflater, Object), which inflates with no
   * parent and does not attach.
   */
  public static FragmentEwalletBalanceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentEwalletBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentEwalletBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentEwalletBalanceBinding>inflateInternal(inflater, R.layout.fragment_ewallet_balance, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentEwalletBalanceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEwalletBalanceBinding>inflateInternal(inflater, R.layout.fragment_ewallet_balance, null, false, component);
  }

  public static FragmentEwalletBalanceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletBalanceBinding bind(View view, Object component) {
    // The general result of the parent's bind is cast; the view must come from the balance layout.
    return (FragmentEwalletBalanceBinding)bind(component, view, R.layout.fragment_ewallet_balance);
  }
}
