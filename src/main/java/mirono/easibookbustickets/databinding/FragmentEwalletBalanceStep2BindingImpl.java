/*
 * Binds the e-wallet balance layout to a WalletBalanceStep2Fragment with two click actions. The
 * constructor maps twelve view slots, passes nine to the parent's fields, and keeps the root and
 * two buttons private. mDirtyFlags drives rebinding: 0x2, set by invalidateAll, makes
 * executeBindings attach the two click listeners, while 0x1, set by setView, only records the new
 * fragment. Both listeners share one callback type that carries a source id, and
 * _internalCallbackOnClick turns id 1 into moveToTopUp and id 2 into moveToWithdraw on the
 * fragment current at tap time.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletBalanceStep2Fragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentEwalletBalanceStep2BindingImpl extends FragmentEwalletBalanceStep2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root and the two buttons, read in the constructor. The ids fill
        // slots 3 to 11.
        sViewsWithIds.put(R.id.ll_default_wallet, 3);
        sViewsWithIds.put(R.id.tv_wallet_title, 4);
        sViewsWithIds.put(R.id.tv_wallet_currency, 5);
        sViewsWithIds.put(R.id.tv_wallet_amount, 6);
        sViewsWithIds.put(R.id.item_wallet_currency_icon, 7);
        sViewsWithIds.put(R.id.tv_wallet_cashbonus, 8);
        sViewsWithIds.put(R.id.tv_wallet_cashbonus_earned, 9);
        sViewsWithIds.put(R.id.tv_wallet_reward_cashbonus, 10);
        sViewsWithIds.put(R.id.tv_wallet_total_balance, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    // listeners
    private final View.OnClickListener mCallback298;
    private final View.OnClickListener mCallback299;

    public FragmentEwalletBalanceStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11. A smaller count would leave bindings[11] out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletBalanceStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters. For example, bindings[7]
        // becomes itemWalletCurrencyIcon and bindings[4] becomes tvWalletTitle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so the library can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback298 = new OnClickListener(this, 1);
        mCallback299 = new OnClickListener(this, 2);
        // Called after both listeners exist, so the first executeBindings has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because executeBindings acts only on 0x2 and clicks read mView directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction and after any invalidateAll or setView, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (33 == variableId) {
            setView((WalletBalanceStep2Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable WalletBalanceStep2Fragment View) {
        // Written outside the lock. Each click copies mView into a local once, so a later setView
        // affects only later taps.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // Sets only 0x1, so the rebind it requests runs executeBindings without touching the
        // listeners.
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
            // Flags are copied and cleared under the lock. Flags set while the views are being
            // bound therefore survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, after invalidateAll or on first binding. A lone setView
            // (0x1) leaves the listeners as they were.
            this.mboundView1.setOnClickListener(mCallback298);
            this.mboundView2.setOnClickListener(mCallback299);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        WalletBalanceStep2Fragment view = mView;



        // Example: a tap on mboundView2 arrives with sourceId 2 and calls moveToWithdraw. With no
        // fragment set, or any other id, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.moveToTopUp();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.moveToWithdraw();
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
