/*
 * Binds the e-wallet withdrawal layout's views to typed fields and sends clicks on five of them to
 * a WalletWithdrawFragment held in mView. The constructor maps the inflated view tree into a
 * 35-slot array and hands the slots to the superclass fields. It clears the layout tags, creates
 * five click listeners numbered 1 to 5, and then invalidates everything. The word mDirtyFlags is
 * shared state: invalidateAll sets bit 0x2, setView sets bit 0x1, and executeBindings reads and
 * clears it under the object's lock, attaching listeners only when bit 0x2 is set. Clicks come
 * back through _internalCallbackOnClick, which picks a fragment method by source id.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

/**
 * Implements the callback Listener so that each per-view OnClickListener can call
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentEwalletWithdrawBindingImpl extends FragmentEwalletWithdrawBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, covering slots 6 to 34; slots 0 to 5 are
        // not listed because they are the root and the views found through layout tags, which the
        // constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_bank_info, 6);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_BankCountryT, 7);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_BankCurrencyT, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankAccountItemT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankCityT, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankCity, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankNameT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankName, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankBranchNameT, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankBranchName, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankBranchCodeT, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankBranchCode, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankAccountNameT, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankAccountName, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankAccountNumberT, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_bankAccountNumber, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_AmountT, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_Amount, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_receipient_info, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientNameT, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientName, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientContactCountryNo, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientContactNoT, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientContactNo, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientEmailT, 30);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_receipientEmail, 31);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.importantInfoView, 32);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_withdrawal_note, 33);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_withdraw_termT, 34);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listeners are fields, so executeBindings attaches the same instances on every pass
     * instead of allocating new ones.
     */
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback340;
    private final android.view.View.OnClickListener mCallback337;
    private final android.view.View.OnClickListener mCallback341;
    private final android.view.View.OnClickListener mCallback339;

    public FragmentEwalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 35 covers slots 0 through 34, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order; for example, slot 23 is the amount EditText and slot 22 is its
        // TextInputLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.alridor.countrycodepicker.CountryCodePicker) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tags that mapBindings used to locate these five views, so the views no longer
        // carry them.
        this.fragmentWithdrawBankAccountItem.setTag(null);
        this.fragmentWithdrawBankCountry.setTag(null);
        this.fragmentWithdrawBankCurrency.setTag(null);
        this.fragmentWithdrawNextbutton.setTag(null);
        this.fragmentWithdrawTerm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback338 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback340 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback337 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback341 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback339 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // Must run last, after the listeners exist, so that the first executeBindings finds bit
        // 0x2 set and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the initial all-ones value and any
                // pending 0x1 with just the listener-attach bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones value present before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the same id setView passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this binding does not hold that variable.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletWithdrawFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.eWallet.WalletWithdrawFragment View) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view does not reattach the
            // listeners. This still works because each click reads mView when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a flag set while bindings run is
            // not lost; it stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so all five listeners are set. After a later
        // setView alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentWithdrawBankAccountItem.setOnClickListener(mCallback339);
            this.fragmentWithdrawBankCountry.setOnClickListener(mCallback337);
            this.fragmentWithdrawBankCurrency.setOnClickListener(mCallback338);
            this.fragmentWithdrawNextbutton.setOnClickListener(mCallback341);
            this.fragmentWithdrawTerm.setOnClickListener(mCallback340);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Currency field, slot 2.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull_1 = false;
                // view
                mirono.easibookbustickets.eWallet.WalletWithdrawFragment view_1 = mView;

                viewJavaLangObjectNull_1 = (view_1) != (null);
                // When no fragment has been set, the click is ignored.
                if (viewJavaLangObjectNull_1) {
                    view_1.setCurrency();
                }
                break;
            }
            // Term checkbox, slot 4.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull_2 = false;
                // view
                mirono.easibookbustickets.eWallet.WalletWithdrawFragment view_2 = mView;

                viewJavaLangObjectNull_2 = (view_2) != (null);
                // When no fragment has been set, the click is ignored.
                if (viewJavaLangObjectNull_2) {
                    view_2.onAcceptTermChange();
                }
                break;
            }
            // Bank country field, slot 1.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull_3 = false;
                // view
                mirono.easibookbustickets.eWallet.WalletWithdrawFragment view_3 = mView;

                viewJavaLangObjectNull_3 = (view_3) != (null);
                // When no fragment has been set, the click is ignored.
                if (viewJavaLangObjectNull_3) {
                    view_3.setBankCountry();
                }
                break;
            }
            // Next button, slot 5.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull_4 = false;
                // view
                mirono.easibookbustickets.eWallet.WalletWithdrawFragment view_4 = mView;

                viewJavaLangObjectNull_4 = (view_4) != (null);
                // When no fragment has been set, the click is ignored.
                if (viewJavaLangObjectNull_4) {
                    view_4.goToNextPage();
                }
                break;
            }
            // Bank account item, slot 3.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull_5 = false;
                // view
                mirono.easibookbustickets.eWallet.WalletWithdrawFragment view_5 = mView;

                viewJavaLangObjectNull_5 = (view_5) != (null);
                // When no fragment has been set, the click is ignored.
                if (viewJavaLangObjectNull_5) {
                    view_5.setBankAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
