/*
 * Displays one wallet bank account row and lets the user remove it. Setting the adapter or the
 * account stores the value, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. The seven
 * account strings go into text views, and a click on mboundView8 hands the current account to the
 * adapter's callRemoveBankAccount. The bits are 0x1 for the adapter, 0x2 for the account and 0x4
 * for a full invalidate; the constructor must map every view before invalidateAll so the first
 * pass can fill them all.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mirono.easibookbustickets.R;

public class ItemWalletBankAccountBindingImpl extends ItemWalletBankAccountBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding expression; only the country image, which no
     * expression touches, needs this, and it lands in slot 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_country, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback342;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemWalletBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, indices 0 to 9, matching the highest slot read from it below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWalletBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback342 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass finds every view field and the listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 falls inside both the 0x6 text mask and
                // the 0x4 listener mask, so one full pass refreshes everything.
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

    /**
     * Id 1 selects the adapter and id 2 the bank account; any other id returns false and changes
     * nothing, while a value of the wrong type for a matching id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((mirono.easibookbustickets.eWallet.WalletManageBankAccountAdapter) variable);
        }
        else if (2 == variableId) {
            setBankAccount((mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable mirono.easibookbustickets.eWallet.WalletManageBankAccountAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings, so a new adapter changes no view; it
            // is only read on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBankAccount(@Nullable mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites the seven account texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Copying and zeroing inside the lock means a setter running during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent.BankAccount bankAccount = mBankAccount;
        java.lang.String bankAccountCountryBank = null;
        java.lang.String bankAccountAccountNumber = null;
        java.lang.String bankAccountComments = null;
        java.lang.String bankAccountAccountName = null;
        java.lang.String bankAccountBankCurrency = null;
        java.lang.String bankAccountBankName = null;
        java.lang.String bankAccountVerify = null;

        // Mask 0x6 means account changed or full invalidate. Example: after setBankAccount alone,
        // dirtyFlags is 0x2; 0x2 & 0x6 is nonzero so the texts refresh, and 0x2 & 0x4 is zero so
        // the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null account leaves every string null, so all seven text views are set with
                // null.
                if (bankAccount != null) {
                    // read bankAccount.countryBank
                    bankAccountCountryBank = bankAccount.CountryBank;
                    // read bankAccount.accountNumber
                    bankAccountAccountNumber = bankAccount.getAccountNumber();
                    // read bankAccount.comments
                    bankAccountComments = bankAccount.Comments;
                    // read bankAccount.accountName
                    bankAccountAccountName = bankAccount.AccountName;
                    // read bankAccount.bankCurrency
                    bankAccountBankCurrency = bankAccount.BankCurrency;
                    // read bankAccount.bankName
                    bankAccountBankName = bankAccount.BankName;
                    // read bankAccount.verify
                    bankAccountVerify = bankAccount.Verify;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankAccountCountryBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankAccountBankCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bankAccountBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bankAccountAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bankAccountAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bankAccountComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, bankAccountVerify);
        }
        // The listener is attached only when the full-invalidate bit is present, normally once
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView8.setOnClickListener(mCallback342);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bankAccount
        mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent.BankAccount bankAccount = mBankAccount;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter
        mirono.easibookbustickets.eWallet.WalletManageBankAccountAdapter adapter = mAdapter;



        // The fields are read when the click happens, not at bind time, so the latest adapter and
        // account are used; sourceId is ignored because this is the only callback.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            // The account passed may be null if none was set; with a null adapter the click does
            // nothing.
            adapter.callRemoveBankAccount(bankAccount);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bankAccount
        flag 2 (0x4L): null
    flag mapping end*/
}
