/*
 * Abstract binding for the manage-bank-account layout. It holds final references to the next
 * button, the credit card container, the empty-view container and its text, and the list, plus a
 * fragment variable that a concrete subclass sets through setView. The static inflate and bind
 * methods reach ViewDataBinding with R.layout.fragment_ewallet_manage_bank_account and return the
 * result as this type.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletManageBankAccountFragment;

public abstract class FragmentEwalletManageBankAccountBinding extends ViewDataBinding {
  public final AppCompatButton awNextbutton;

  public final LinearLayout llCreditCard;

  public final LinearLayout llEmptyView;

  public final ListView lvMainview;

  public final TextView tvEmptyView;

  /**
   * Null until the subclass's setView runs; getView returns it as is.
   */
  protected WalletManageBankAccountFragment mView;

  /**
   * Views arrive already found and cast in this order; the two LinearLayout arguments share a
   * type, so swapping them would still compile.
   */
  protected FragmentEwalletManageBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton awNextbutton, LinearLayout llCreditCard,
      LinearLayout llEmptyView, ListView lvMainview, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awNextbutton = awNextbutton;
    this.llCreditCard = llCreditCard;
    this.llEmptyView = llEmptyView;
    this.lvMainview = lvMainview;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setView(WalletManageBankAccountFragment view);

  public WalletManageBankAccountFragment getView() {
    return mView;
  }

  /**
   * The null component can only resolve to inflate(LayoutInflater, Object), which inflates with no
   * parent and does not attach.
   */
  public static FragmentEwalletManageBankAccountBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentEwalletManageBankAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentEwalletManageBankAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentEwalletManageBankAccountBinding>inflateInternal(inflater, R.layout.fragment_ewallet_manage_bank_account, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentEwalletManageBankAccountBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEwalletManageBankAccountBinding>inflateInternal(inflater, R.layout.fragment_ewallet_manage_bank_account, null, false, component);
  }

  public static FragmentEwalletManageBankAccountBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletManageBankAccountBinding bind(View view,
      Object component) {
    // The parent's general result is cast; the view must come from the manage-bank-account layout.
    return (FragmentEwalletManageBankAccountBinding)bind(component, view, R.layout.fragment_ewallet_manage_bank_account);
  }
}
