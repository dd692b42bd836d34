/*
 * Declares the views and bindable variables of item_wallet_user_card and the static factories that
 * inflate or bind it. A subclass receives the four views already resolved and implements setCard
 * and setAdapter, and the getters read back mCard and mAdapter. The inflate and bind overloads
 * without a component pass DataBindingUtil's default one to the deprecated forms, which create the
 * binding from R.layout.item_wallet_user_card.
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
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent.UserCard;
import mirono.easibookbustickets.eWallet.WalletManageCardAdapter;

/**
 * Binding for item_wallet_user_card, one saved card of the wallet. The card variable gives the
 * texts and the adapter handles the row click.
 */
public abstract class ItemWalletUserCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCardExp;

  @NonNull
  public final TextView itemCardHolder;

  @NonNull
  public final TextView itemCardNumber;

  @NonNull
  public final ImageView ivItemCardType;

  /**
   * mCard and mAdapter start null and change only through the abstract setters; the getters apply
   * no fallback.
   */
  @Bindable
  protected UserCard mCard;

  @Bindable
  protected WalletManageCardAdapter mAdapter;

  protected ItemWalletUserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCardExp, TextView itemCardHolder, TextView itemCardNumber,
      ImageView ivItemCardType) {
    // The three TextViews come in exp, holder, number order; a subclass that swaps two of them
    // compiles but shows the texts in the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardExp = itemCardExp;
    this.itemCardHolder = itemCardHolder;
    this.itemCardNumber = itemCardNumber;
    this.ivItemCardType = ivItemCardType;
  }

  public abstract void setCard(@Nullable UserCard card);

  @Nullable
  public UserCard getCard() {
    return mCard;
  }

  public abstract void setAdapter(@Nullable WalletManageCardAdapter adapter);

  @Nullable
  public WalletManageCardAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemWalletUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the card row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletUserCardBinding>inflateInternal(inflater, R.layout.item_wallet_user_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the row is inflated detached and without a container's layout params.
    return ViewDataBinding.<ItemWalletUserCardBinding>inflateInternal(inflater, R.layout.item_wallet_user_card, null, false, component);
  }

  public static ItemWalletUserCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletUserCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a binding of another type fails it.
    return (ItemWalletUserCardBinding)bind(component, view, R.layout.item_wallet_user_card);
  }
}
