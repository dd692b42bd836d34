/*
 * Binds the wallet screen to a WalletViewModel and a WalletFragment. It shows the default wallet's
 * currency code by watching the model's defaultWallet ObservableField. Eight clickable views all
 * go through one callback method, which calls a navigation method on the fragment. Bits of
 * mDirtyFlags mark what changed: 0x1 the defaultWallet field, 0x2 the model, 0x4 the fragment, 0x8
 * a full refresh. Setters and field callbacks set bits and request a rebind; executeBindings takes
 * the bits, writes the currency text and, on a full refresh, attaches the click listeners.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so the include table is null. The id map places views without
        // expressions in slots 10 to 26 of the 27-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mirono.easibookbustickets.R.id.mainview, 10);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_balance, 11);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.currency_setting, 12);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ivCurrency, 13);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_wallet_control, 14);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_top_up, 15);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvWithdraw, 16);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_transaction, 17);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_card, 18);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_bank_account, 19);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ivDigitalPass, 20);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tvSelfCheckin, 21);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.gr_transaction_view, 22);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.ll_no_found, 23);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.box_errormsg_errmsg, 24);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.tv_terms_condition, 25);
        sViewsWithIds.put(mirono.easibookbustickets.R.id.loadingView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView3 to mboundView8 and tvAll are the clickable views; each receives one
     * listener field below.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Listener wrappers, one per clickable view; each carries a source id from 1 to 8 that selects
     * its branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback72;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 27 slots: 0 to 9 hold views found by their binding tags, 10 to 26 come
     * from sViewsWithIds.
     */
    public FragmentWalletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count is 1 because defaultWallet is the only observable watched (slot 0 in
     * onFieldChange). Slot 2 is tvCurrency and slot 9 is tvAll.
     */
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAll.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 7);
        // The listeners are built after the views are mapped but before invalidateAll, so the
        // first pass can attach them. The ids must match the case labels: 1 for mboundView1, 2 to
        // 7 for mboundView3 to mboundView8, 8 for tvAll.
        mCallback74 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 2);
        mCallback78 = new OnClickListener(this, 8);
        mCallback76 = new OnClickListener(this, 6);
        mCallback75 = new OnClickListener(this, 5);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which both masks in executeBindings contain (0xb and 0x8), so the next pass
     * rereads the currency and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Nothing is included here, so only this binding's own bits count.
     */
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
     * Variable id 50 goes to setVm and 47 to setView; any other id returns false. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setVm((mirono.easibookbustickets.revamp.views.wallet.WalletViewModel) variable);
        }
        else if (47 == variableId) {
            setView((mirono.easibookbustickets.revamp.views.wallet.WalletFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xb, so the next pass registers on the new model's defaultWallet and
     * rereads the currency.
     */
    @Override
    public void setVm(@Nullable mirono.easibookbustickets.revamp.views.wallet.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask, so a new fragment changes no view. The click handler reads mView
     * at click time, so the new fragment takes effect without reattaching listeners.
     */
    @Override
    public void setView(@Nullable mirono.easibookbustickets.revamp.views.wallet.WalletFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Only slot 0, the model's defaultWallet field, is ever registered; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDefaultWallet((androidx.databinding.ObservableField<mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id ObservableField.set reports, and sets 0x1 so the currency
     * text is refreshed.
     */
    private boolean onChangeVmDefaultWallet(androidx.databinding.ObservableField<mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet> VmDefaultWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot-and-clear under the lock lets a change during the pass set fresh bits for a later
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDefaultWalletCurrencyCodeForView = null;
        mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet vmDefaultWalletGet = null;
        mirono.easibookbustickets.revamp.views.wallet.WalletViewModel vm = mVm;
        androidx.databinding.ObservableField<mirono.easibookbustickets.data.wrapper.DOWallets.DOWallet> vmDefaultWallet = null;

        // Runs for 0x1, 0x2 or 0x8. Any null step (no model, no field, no wallet) leaves the
        // currency code null, which clears tvCurrency. updateRegistration with a null field drops
        // any earlier listener.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read Vm.defaultWallet
                    vmDefaultWallet = vm.defaultWallet;
                }
                updateRegistration(0, vmDefaultWallet);


                if (vmDefaultWallet != null) {
                    // read Vm.defaultWallet.get()
                    vmDefaultWalletGet = vmDefaultWallet.get();
                }
                if (vmDefaultWalletGet != null) {
                    // read Vm.defaultWallet.get().getCurrencyCodeForView()
                    vmDefaultWalletCurrencyCodeForView = vmDefaultWalletGet.getCurrencyCodeForView();
                }
        }
        // Only a full refresh attaches listeners; the listener fields are final, so setVm and
        // setView never need to touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback71);
            this.mboundView3.setOnClickListener(mCallback72);
            this.mboundView4.setOnClickListener(mCallback73);
            this.mboundView5.setOnClickListener(mCallback74);
            this.mboundView6.setOnClickListener(mCallback75);
            this.mboundView7.setOnClickListener(mCallback76);
            this.mboundView8.setOnClickListener(mCallback77);
            this.tvAll.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, vmDefaultWalletCurrencyCodeForView);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView when the click happens and does nothing when no fragment is set,
        // so a click before setView or after setView(null) is ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToWalletBalance();
                }
                break;
            }
            // Case 2 comes from mboundView3; cases 3 to 7 follow mboundView4 to mboundView8 in the
            // same order.
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletTopUp();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletWithdraw();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletTransaction();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletManageCardPage();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletVerificationPage();
                }
                break;
            }
            case 7: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletBenefitsPage();
                }
                break;
            }
            // Case 8 comes from tvAll and calls the same goToEWalletTransaction as case 4
            // (mboundView5), so both views lead to the transaction page.
            case 8: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                mirono.easibookbustickets.revamp.views.wallet.WalletFragment view1 = mView;



                viewJavaLangObjectNull = (view1) != (null);
                if (viewJavaLangObjectNull) {




                    view1.goToEWalletTransaction();
                }
                break;
            }
        }
    }
}
