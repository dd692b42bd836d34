/*
 * Concrete binding for the wallet balance layout, built the same way as the add-card binding. Its
 * constructor ends with invalidateAll, which sets bit 0x2; executeBindings sees that bit and
 * attaches three click listeners. Listener id 1 is on the first private button and calls
 * moveToTopUp, id 2 is on the second private button and calls moveToWithdraw, and id 3 is on the
 * add-interest button and calls showInterest. Each call is made on the fragment stored by setView,
 * and only if that fragment is not null. mDirtyFlags is shared between setView and binding passes
 * and is guarded by synchronized(this).
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import mirono.easibookbustickets.R;

public class FragmentEwalletBalanceBindingImpl extends FragmentEwalletBalanceBinding implements mirono.easibookbustickets.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 15 hold the views with ids; slots 0 to 3 are the root, the two private
        // buttons and the add-interest button.
        sViewsWithIds.put(R.id.ll_default_wallet, 4);
        sViewsWithIds.put(R.id.tv_wallet_title, 5);
        sViewsWithIds.put(R.id.tv_wallet_amount, 6);
        sViewsWithIds.put(R.id.item_wallet_currency_icon, 7);
        sViewsWithIds.put(R.id.tv_cash_bonus_title, 8);
        sViewsWithIds.put(R.id.tv_wallet_cashbonus, 9);
        sViewsWithIds.put(R.id.tv_reward_cash_title, 10);
        sViewsWithIds.put(R.id.tv_wallet_rewards_cashbonus, 11);
        sViewsWithIds.put(R.id.tv_total_balance_title, 12);
        sViewsWithIds.put(R.id.tv_wallet_total_balance, 13);
        sViewsWithIds.put(R.id.pullToRefresh, 14);
        sViewsWithIds.put(R.id.gr_mainview, 15);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two buttons have no public field; this class only uses them to attach the top-up and
     * withdraw listeners.
     */
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public FragmentEwalletBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, for slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around; for example,
        // the list is slot 15 and the default wallet container is slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ListView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.btnAddInterest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view, so a later bind on that root can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on.
        mCallback7 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 1);
        mCallback8 = new mirono.easibookbustickets.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, the only bit executeBindings
                // tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted; any other id returns false.
        if (47 == variableId) {
            setView((mirono.easibookbustickets.eWallet.WalletBalanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(mirono.easibookbustickets.eWallet.WalletBalanceFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed but is not tested by executeBindings.
            // Listeners read mView when clicked, so a new fragment takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so that bits set by a concurrent setView are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a pass started by setView alone
        // (flags 0x1) changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddInterest.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls, dispatched by the id each listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time and skips the call if it is null, so a click before
        // setView does nothing.
        switch (sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletBalanceFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.moveToTopUp();
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletBalanceFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.moveToWithdraw();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                mirono.easibookbustickets.eWallet.WalletBalanceFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showInterest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
