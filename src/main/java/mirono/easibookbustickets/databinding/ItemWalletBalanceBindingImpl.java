/*
 * Fills a wallet balance row from two inputs. setAdapter and setWalletItem each store their value,
 * set a dirty bit (0x1 for the adapter, 0x2 for the wallet) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock and rewrites
 * only the views whose inputs changed. The four adapter-formatted texts depend on both inputs, and
 * the currency text depends on the wallet alone. The constructor fills eleven slots from the
 * inflated layout, five of them by id.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.eWallet.WalletBalanceAdapter;

public class ItemWalletBalanceBindingImpl extends ItemWalletBalanceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids map to slots 6 to 10. Slots 0 to 5 hold the root and the views the layout tags for
    // binding.
    sViewsWithIds.put(R.id.ll_wallet_info, 6);
    sViewsWithIds.put(R.id.item_wallet_currency_icon, 7);
    sViewsWithIds.put(R.id.tv_title_cashBonus, 8);
    sViewsWithIds.put(R.id.tv_title_reward_cash, 9);
    sViewsWithIds.put(R.id.tv_title_total_balance, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public ItemWalletBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 2 balance, 1 currency, 7 currency icon, 6 wallet info, 8 cash bonus title, 9
    // reward cash title and 10 total balance title. A mismatch would put text into the wrong view
    // or fail a cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.itemWalletBalance.setTag(null);
    this.itemWalletCurrency.setTag(null);
    // Slots 0, 3, 4 and 5 have no public field. Slots 3, 4 and 5 receive the interest rate, reward
    // cash bonus and balance total texts.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Marks everything for refresh, so the first pass writes every bound view even if neither
    // setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 goes to setAdapter and 52 goes to setWalletItem. Any other id returns false
    // and leaves both inputs unchanged.
    if (1 == variableId) {
      setAdapter((WalletBalanceAdapter) variable);
    }
    else if (52 == variableId) {
      setWalletItem((DOWallets.DOWallet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable WalletBalanceAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setWalletItem(@Nullable DOWallets.DOWallet WalletItem) {
    this.mWalletItem = WalletItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter called during this pass sets
      // its bit again and gets another pass.
      mDirtyFlags = 0;
    }
    WalletBalanceAdapter adapter = mAdapter;
    DOWallets.DOWallet walletItem = mWalletItem;
    java.lang.String adapterBalanceTotal = null;
    java.lang.String adapterRewardCashBonus = null;
    java.lang.String adapterBalance = null;
    java.lang.String adapterInterestRate = null;
    java.lang.String walletItemCurrencyCodeForView = null;

    // Mask 0x7 matches any change. A new adapter or a new wallet both alter the formatted texts,
    // because each formatter receives the current wallet.
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null adapter the four texts are written as null. A null wallet is still passed to
        // the adapter's formatters.
        if (adapter != null) {
            adapterBalanceTotal = adapter.getBalanceTotal(walletItem);
            adapterRewardCashBonus = adapter.getRewardCashBonus(walletItem);
            adapterBalance = adapter.getBalance(walletItem);
            adapterInterestRate = adapter.getInterestRate(walletItem);
        }
        // Mask 0x6 leaves out the adapter bit, so a change to the adapter alone does not reread
        // the currency code. For example, flags 0x1 rewrite four texts, while flags 0x2 rewrite
        // all five.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null wallet leaves the currency string null, and that null is written to the
            // currency text.
            if (walletItem != null) {
                walletItemCurrencyCodeForView = walletItem.getCurrencyCodeForView();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWalletBalance, adapterBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adapterInterestRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, adapterRewardCashBonus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, adapterBalanceTotal);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemWalletCurrency, walletItemCurrencyCodeForView);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
