/*
 * Binds the wallet verification layout to a WalletVerificationFragment. It looks up the views once
 * and wires seven click listeners to fragment methods: choosing bank country and currency, adding
 * or removing the BankAcc and PassIC attachments, and going to the next page. No view is bound to
 * observable data, so the dirty-flag mask tracks only a new fragment (0x1) and a full invalidate
 * (0x2). executeBindings attaches the listeners when 0x2 is set. Each listener passes its number
 * to _internalCallbackOnClick, which reads the current fragment at click time and skips the call
 * if there is none.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * OnClickListener objects hold a source id and call back here; the view fields and mView come from
 * the FragmentEwalletVerificationBinding superclass.
 */
public class FragmentEwalletVerificationBindingImpl extends FragmentEwalletVerificationBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 through 30 are views found by id. Slots 0 through 7 are views the layout marks
        // for binding, and slots 0 and 3 to 6 have no field in the superclass, so they are kept
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_BankCountryT, 8);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_BankCurrencyT, 9);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankNameT, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankName, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankCityT, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankCity, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankBranchCodeT, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankBranchCode, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankBranchNameT, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankBranchName, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankAccountNameT, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankAccountName, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankAccountT, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.fragment_bankAccount, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_document, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_document_bank_account, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_bank_acc_photo_err, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_photo_bankacc, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_bank_acc_photo_name, 26);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_document_passport, 27);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_pass_ic_photo_err, 28);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_photo_passIC, 29);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_pass_ic_photo_name, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView6 are held only so executeBindings can attach click listeners to
     * them.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback196;
    private final android.view.View.OnClickListener mCallback194;
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback193;
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    public FragmentEwalletVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 sizes the bindings array for slots 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, since this binding registers no observables; that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            );
        this.fragmentBankCountry.setTag(null);
        this.fragmentBankCurrency.setTag(null);
        this.fragmentNextbutton.setTag(null);
        // Slot 0 is the root LinearLayout, kept here so its marker tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback196 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 7);
        mCallback194 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 5);
        mCallback192 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        mCallback195 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 6);
        mCallback193 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 4);
        mCallback191 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        mCallback190 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first executeBindings attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After setView, bit 0x1 keeps this true until the next executeBindings clears it, even
        // though that pass changes no view.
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
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletVerificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.eWallet.WalletVerificationFragment View) {
        // Setting mView is all the clicks need, since handlers read it when tapped. Bit 0x1 is
        // never tested in executeBindings, so the requested rebind only clears the mask.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: fragmentBankCountry 1, fragmentBankCurrency 2, mboundView3 3,
            // mboundView4 4, mboundView5 5, mboundView6 6, fragmentNextbutton 7. Example: setView
            // alone sets 0x1, and 0x1 & 0x2 is zero, so this block is skipped.
            this.fragmentBankCountry.setOnClickListener(mCallback190);
            this.fragmentBankCurrency.setOnClickListener(mCallback191);
            this.fragmentNextbutton.setOnClickListener(mCallback196);
            this.mboundView3.setOnClickListener(mCallback192);
            this.mboundView4.setOnClickListener(mCallback193);
            this.mboundView5.setOnClickListener(mCallback194);
            this.mboundView6.setOnClickListener(mCallback195);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once into a local, so a click before setView, or after mView is
        // set to null, calls nothing; an id outside 1 to 7 is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Ids 1 and 2 come from the country and currency views and call methods that
                    // take no argument.
                    View.setBankCountry();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.setCurrency();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Slot 3, an ImageView, removes the BankAcc attachment and slot 4, a Button,
                    // adds it; slots 5 and 6 do the same for PassIC.
                    View.removeAttachmentBankAcc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.goToAttachmentBankAcc();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.removeAttachmentPassIC();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    View.goToAttachmentPassIC();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                mirono.easibookbustickets.eWallet.WalletVerificationFragment View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {



                    // Only fragmentNextbutton reaches goToNextPage, and this handler makes no
                    // check of its own before calling it.
                    View.goToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
