/*
 * Fills one wallet balance row: five texts come from a WalletBalanceAdapter applied to a DOWallet,
 * and a currency label comes from the wallet itself. setAdapter and setWalletItem store their
 * value, set a dirty bit and request a rebind, while invalidateAll sets bit 0x4 instead.
 * executeBindings takes a snapshot of the bits under a lock, clears them, and recomputes only the
 * groups those bits affect. As a result, changing only the adapter leaves the currency label as it
 * was. The layout has no included bindings and no local fields, so onFieldChange always returns
 * false.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemWalletBalance1BindingImpl extends ItemWalletBalance1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 7 to 11 are found by resource id and are only passed to the superclass; none of
        // them is written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_wallet_info, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.item_wallet_currency_icon, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_title_cashBonus, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_title_reward_cash, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_title_total_balance, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWalletBalance1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-entry array, one entry for each slot 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemWalletBalance1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 to 6 were found by tag, and their tags are cleared once mapping is done; six of
        // them are the texts that executeBindings writes.
        this.itemWalletBalance.setTag(null);
        this.itemWalletCurrency.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both masks in executeBindings include, so the first bind fills all
        // six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it drops bits 0x1 and 0x2; bit 0x4 alone passes
                // both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and id 35 the wallet item; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.eWallet.WalletBalanceAdapter) variable);
        }
        else if (35 == variableId) {
            setWalletItem((mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.eWallet.WalletBalanceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 only matches the 0x7 mask, so a new adapter recomputes the five adapter
            // texts but not the currency label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWalletItem(@Nullable mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet WalletItem) {
        this.mWalletItem = WalletItem;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and 0x6 masks, so a new wallet item refreshes all six
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            // Taking the snapshot and clearing the flags under the lock means a setter that runs
            // during the bind sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        mirono.easibookbustickets.eWallet.WalletBalanceAdapter Adapter = mAdapter;
        // walletItem
        mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet WalletItem = mWalletItem;
        // adapter.getInterestEarned(walletItem)
        java.lang.String adapterGetInterestEarnedWalletItem = null;
        // adapter.getRewardCashBonus(walletItem)
        java.lang.String adapterGetRewardCashBonusWalletItem = null;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter.getBalance(walletItem)
        java.lang.String adapterGetBalanceWalletItem = null;
        // walletItem.getCurrencyCodeForView()
        java.lang.String walletItemGetCurrencyCodeForView = null;
        // adapter.getInterestRate(walletItem)
        java.lang.String adapterGetInterestRateWalletItem = null;
        // adapter.getBalanceTotal(walletItem)
        java.lang.String adapterGetBalanceTotalWalletItem = null;

        // For example, after setAdapter alone dirtyFlags is 0x1: 0x1 & 0x7 is 0x1, so this block
        // runs, while 0x1 & 0x6 is 0 and the currency block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // adapter != null
                adapterJavaLangObjectNull = (Adapter) != (null);
            // With a null adapter the five strings stay null and are still written below, so those
            // texts are set to null rather than left as they were.
            if (adapterJavaLangObjectNull) {


                // WalletItem is passed to every getter as it stands, even when null; all five
                // calls see the same local snapshot taken above.
                adapterGetInterestEarnedWalletItem = Adapter.getInterestEarned(WalletItem);
                adapterGetRewardCashBonusWalletItem = Adapter.getRewardCashBonus(WalletItem);
                adapterGetBalanceWalletItem = Adapter.getBalance(WalletItem);
                adapterGetInterestRateWalletItem = Adapter.getInterestRate(WalletItem);
                adapterGetBalanceTotalWalletItem = Adapter.getBalanceTotal(WalletItem);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null wallet item leaves the currency code null, and that null is still written
                // to the label below.
                if (WalletItem != null) {
                    // read walletItem.getCurrencyCodeForView()
                    walletItemGetCurrencyCodeForView = WalletItem.getCurrencyCodeForView();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the computation above, so every string computed there is
            // written here in the same pass.
            TextViewBindingAdapter.setText(this.itemWalletBalance, adapterGetBalanceWalletItem);
            // Views 3 to 6 receive, in order, interest rate, interest earned, reward cash bonus
            // and total balance.
            TextViewBindingAdapter.setText(this.mboundView3, adapterGetInterestRateWalletItem);
            TextViewBindingAdapter.setText(this.mboundView4, adapterGetInterestEarnedWalletItem);
            TextViewBindingAdapter.setText(this.mboundView5, adapterGetRewardCashBonusWalletItem);
            TextViewBindingAdapter.setText(this.mboundView6, adapterGetBalanceTotalWalletItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the read of getCurrencyCodeForView, so the label changes
            // only when the wallet item was set or everything was invalidated.
            TextViewBindingAdapter.setText(this.itemWalletCurrency, walletItemGetCurrencyCodeForView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): walletItem
        flag 2 (0x4L): null
    flag mapping end*/
}
