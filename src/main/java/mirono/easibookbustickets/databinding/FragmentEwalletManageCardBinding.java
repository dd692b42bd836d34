/*
 * Holds typed references to the views of the fragment_ewallet_manage_card layout and a
 * WalletManageCardFragment variable. The views are a next button, a card container, a list, and an
 * empty-state container with its text. The static inflate and bind methods turn the layout
 * resource, or a view already built from it, into an instance of this type through
 * ViewDataBinding. FragmentEwalletManageCardBindingImpl supplies setView and the rebinding work.
 * Callers inflate or bind first, then pass the fragment to setView so that button clicks can reach
 * it.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletManageCardFragment;

public abstract class FragmentEwalletManageCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton awNextbutton;

  @NonNull
  public final LinearLayout llCreditCard;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final ListView lvMainview;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Written by the subclass's setView and read back by getView; stays null until setView is
   * called.
   */
  protected WalletManageCardFragment mView;

  protected FragmentEwalletManageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton awNextbutton, LinearLayout llCreditCard, LinearLayout llEmptyView,
      ListView lvMainview, TextView tvEmptyView) {
    // _localFieldCount is the number of observed values; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awNextbutton = awNextbutton;
    this.llCreditCard = llCreditCard;
    this.llEmptyView = llEmptyView;
    this.lvMainview = lvMainview;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setView(@Nullable WalletManageCardFragment view);

  @Nullable
  public WalletManageCardFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentEwalletManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component returned here is not used; the call then forwards with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<FragmentEwalletManageCardBinding>inflateInternal(inflater, R.layout.fragment_ewallet_manage_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwalletManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentEwalletManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent until the caller adds it.
    return ViewDataBinding.<FragmentEwalletManageCardBinding>inflateInternal(inflater, R.layout.fragment_ewallet_manage_card, null, false, component);
  }

  public static FragmentEwalletManageCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEwalletManageCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must be the root
    // of this layout.
    return (FragmentEwalletManageCardBinding)bind(component, view, R.layout.fragment_ewallet_manage_card);
  }
}
