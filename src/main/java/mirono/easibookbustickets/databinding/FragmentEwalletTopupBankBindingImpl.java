/*
 * Binds the top-up bank layout. It maps twelve views into an indexed array, keeps the fragment
 * variable and sends clicks on three views to fragment methods. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x1 for a new fragment and bit 0x2 for the one-time listener setup.
 * setView and invalidateAll set bits and request a rebind, and executeBindings consumes the bits.
 * The three listeners share one callback, _internalCallbackOnClick, which picks the fragment
 * method by source id and reads mView at click time.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentEwalletTopupBankBindingImpl extends FragmentEwalletTopupBankBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 11 come from these id entries. Index 0 is the root, and indexes 1 to 3
        // (currency field, next button, terms checkbox) are not listed here.
        sViewsWithIds.put(R.id.fragment_topup_CurrencyT, 4);
        sViewsWithIds.put(R.id.fragment_topup_AmountT, 5);
        sViewsWithIds.put(R.id.fragment_topup_Amount, 6);
        sViewsWithIds.put(R.id.fragment_topup_RemarksT, 7);
        sViewsWithIds.put(R.id.fragment_topup_Remarks, 8);
        sViewsWithIds.put(R.id.wv_promotion, 9);
        sViewsWithIds.put(R.id.tv_withdrawal_note, 10);
        sViewsWithIds.put(R.id.fragment_withdraw_termT, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public FragmentEwalletTopupBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length: the root plus eleven views at indexes 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletTopupBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (mirono.easibookbustickets.common.AdvancedWebView) bindings[9]
            );
        // Only the three views without id entries and the root have their tags cleared.
        this.fragmentTopupCurrency.setTag(null);
        this.fragmentTopupNextbuttom.setTag(null);
        this.fragmentTopupTerm.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 (the line above) choose the case in _internalCallbackOnClick: 1 is
        // the currency field, 2 the next button and 3 the terms checkbox.
        mCallback223 = new OnClickListener(this, 1);
        mCallback224 = new OnClickListener(this, 2);
        // Sets the flags to 0x2 so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 bit; only 0x2 drives work in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any id other than 47 is rejected with false and nothing is stored.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletTopUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable mirono.easibookbustickets.eWallet.WalletTopUpFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings does not test this bit, so a new fragment affects only which object
            // later clicks reach.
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
            // Zeroing under the lock keeps a concurrent setView's bit for the next pass.
            mDirtyFlags = 0;
        }
        // The listeners are attached once here; a rebind caused only by setView leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentTopupCurrency.setOnClickListener(mCallback223);
            this.fragmentTopupNextbuttom.setOnClickListener(mCallback224);
            this.fragmentTopupTerm.setOnClickListener(mCallback225);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        mirono.easibookbustickets.eWallet.WalletTopUpFragment view = mView;

        // An unknown source id matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // Each case checks for null separately, so clicks before setView are ignored
                // rather than throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setCurrency();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.goToNextPage();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onAcceptTermChange();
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
