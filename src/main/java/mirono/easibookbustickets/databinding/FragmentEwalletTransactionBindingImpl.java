/*
 * Concrete binding for the transaction layout: it locates the views, installs five click listeners
 * and turns clicks into calls on the stored WalletTransactionFragment. mDirtyFlags records pending
 * work as bits: 1 for a change in the included notice binding, 2 for a new fragment and 4 for a
 * full invalidation. executeBindings takes and clears these bits. Each listener carries a source
 * id from 1 to 5 that _internalCallbackOnClick maps to a fragment method, so the fragment is
 * looked up when a click happens, not when listeners are set. The included notice binding is kept
 * in step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package mirono.easibookbustickets.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletTransactionFragment;
import mirono.easibookbustickets.generated.callback.OnClickListener;

public class FragmentEwalletTransactionBindingImpl extends FragmentEwalletTransactionBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback402;
    private final android.view.View.OnClickListener mCallback401;
    private final android.view.View.OnClickListener mCallback404;
    private final android.view.View.OnClickListener mCallback403;
    private final android.view.View.OnClickListener mCallback405;
    private final LinearLayout mboundView0;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 4
     * before any bindings run.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve binding slots: 0 is the root, 1 to 6 are tagged views, 7 is the included notice
        // binding and 8 to 11 are views found by id.
        sIncludes = new IncludedLayouts(12);
        // The textview_alert_notice include sits inside the view in slot 6, and its binding goes
        // into slot 7.
        sIncludes.setIncludes(6, new String[]{"textview_alert_notice"}, new int[]{7}, new int[]{R.layout.textview_alert_notice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_currency, 8);
        sViewsWithIds.put(R.id.gr_mainview, 9);
        sViewsWithIds.put(R.id.ll_no_found, 10);
        sViewsWithIds.put(R.id.box_errormsg_errmsg, 11);
    }

    public FragmentEwalletTransactionBindingImpl(DataBindingComponent bindingComponent,
                                                 View root) {
        // mapBindings fills the 12-slot array from the view tree using the include and id tables,
        // and the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentEwalletTransactionBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // The local field count is 1 because the only observed field is the included notice
        // binding, which onFieldChange treats as field 0.
        super(bindingComponent, root, 1, (TextView) bindings[11],
                (AppCompatButton) bindings[1], (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3], (ExpandableListView) bindings[9],
                (LinearLayout) bindings[10], (TextView) bindings[8],
                (TextviewAlertNoticeBinding) bindings[7]);
        // Clears the tags left on the bound views once those views have been located.
        btnAll.setTag(null);
        btnMoneyIn.setTag(null);
        btnMoneyOut.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included binding as a child, so it is tracked together with this binding.
        setContainedBinding(this.tvTransactionNotice);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on. For
        // example, mCallback402 carries 2; btnMoneyIn gets that listener, so tapping it selects
        // MONEY_IN.
        this.mCallback402 = new OnClickListener(this, 2);
        this.mCallback401 = new OnClickListener(this, 1);
        this.mCallback404 = new OnClickListener(this, 4);
        this.mCallback403 = new OnClickListener(this, 3);
        this.mCallback405 = new OnClickListener(this, 5);
        // Marks everything dirty so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in. Bits 1 and 2 need no separate work, because
            // executeBindings acts only on bit 4 and always runs the included binding.
            this.mDirtyFlags = 4L;
        }
        this.tvTransactionNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any of this binding's own bits are set, or else if the included notice
            // binding has pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tvTransactionNotice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted, the same id setView notifies. Any other id returns
        // false, so the caller knows the variable does not belong here.
        if (47 == variableId) {
            setView((WalletTransactionFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(WalletTransactionFragment View) {
        this.mView = View;
        synchronized (this) {
            // Sets bit 2, which executeBindings does not act on. The listeners read mView when
            // clicked, so a new fragment takes effect without rewiring them.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included notice binding observes the same lifecycle.
        this.tvTransactionNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included notice binding, the only observed field; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTvTransactionNotice((TextviewAlertNoticeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvTransactionNotice(TextviewAlertNoticeBinding TvTransactionNotice, int fieldId) {
        // Only field id 0 from the included binding sets bit 1 and reports the change; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 4L) != 0L) {
            this.btnAll.setOnClickListener(this.mCallback401);
            this.btnMoneyIn.setOnClickListener(this.mCallback402);
            this.btnMoneyOut.setOnClickListener(this.mCallback403);
            this.mboundView4.setOnClickListener(this.mCallback404);
            this.mboundView5.setOnClickListener(this.mCallback405);
        }
        // The included notice binding runs its pending work on every pass, whichever bits were
        // set.
        executeBindingsOn(this.tvTransactionNotice);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match the listeners built in the constructor. Ids 1 to 3 select a transaction
        // type, 4 opens the filter page and 5 changes the currency filter; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                WalletTransactionFragment view = this.mView;
                // A click that arrives while mView is null, such as before setView, is ignored.
                if (view != null) {
                    view.selTranType(WalletTransactionFragment.TRANSACTION_TYPE.ALL);
                }
                break;
            }
            case 2: {
                WalletTransactionFragment view = this.mView;
                if (view != null) {
                    view.selTranType(WalletTransactionFragment.TRANSACTION_TYPE.MONEY_IN);
                }
                break;
            }
            case 3: {
                WalletTransactionFragment view = this.mView;
                if (view != null) {
                    view.selTranType(WalletTransactionFragment.TRANSACTION_TYPE.MONEY_OUT);
                }
                break;
            }
            case 4: {
                WalletTransactionFragment view = this.mView;
                if (view != null) {
                    view.moveToFilterPage();
                }
                break;
            }
            case 5: {
                WalletTransactionFragment view = this.mView;
                if (view != null) {
                    view.changeCurrencyFilter();
                }
                break;
            }
        }
    }
}
