/*
 * Declares the four views of item_wallet_transaction_item as public final fields and gives static
 * factories that inflate the layout or bind an existing view to it. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.item_wallet_transaction_item. The layout has no variables, so the binding carries
 * only view references.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

/**
 * Binding for item_wallet_transaction_item, one wallet transaction: its type icon, type, time and
 * amount.
 */
public abstract class ItemWalletTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTransactionType;

  @NonNull
  public final TextView itemTransactionTime;

  @NonNull
  public final TextView itemTransactionType;

  @NonNull
  public final TextView itemWalletAmountCurrency;

  protected ItemWalletTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTransactionType, TextView itemTransactionTime, TextView itemTransactionType,
      TextView itemWalletAmountCurrency) {
    // The views arrive already cast from the subclass's slot array and are stored without checks;
    // the order here is type icon, time, type, amount, which differs from their slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTransactionType = imgTransactionType;
    this.itemTransactionTime = itemTransactionTime;
    this.itemTransactionType = itemTransactionType;
    this.itemWalletAmountCurrency = itemWalletAmountCurrency;
  }

  @NonNull
  public static ItemWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the inflated view.
    return ViewDataBinding.<ItemWalletTransactionItemBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletTransactionItemBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_item, null, false, component);
  }

  public static ItemWalletTransactionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletTransactionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the base bind produced a
    // binding for item_wallet_transaction_item.
    return (ItemWalletTransactionItemBinding)bind(component, view, R.layout.item_wallet_transaction_item);
  }
}
