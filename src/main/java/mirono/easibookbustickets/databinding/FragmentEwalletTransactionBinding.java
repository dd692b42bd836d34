/*
 * Exposes the views of the fragment_ewallet_transaction layout as fields and holds the
 * WalletTransactionFragment that the binding calls. Instances come from inflate or bind, which go
 * through ViewDataBinding's helpers with this layout's resource id.
 * FragmentEwalletTransactionBindingImpl supplies setView and routes button clicks to the stored
 * fragment.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.eWallet.WalletTransactionFragment;

public abstract class FragmentEwalletTransactionBinding extends ViewDataBinding {
    public final TextView boxErrormsgErrmsg;
    public final AppCompatButton btnAll;
    public final AppCompatButton btnMoneyIn;
    public final AppCompatButton btnMoneyOut;
    public final ExpandableListView grMainview;
    public final LinearLayout llNoFound;
    public final TextView tvCurrency;
    /**
     * This is the binding of an included layout rather than a View. The implementation observes it
     * and forwards invalidation and lifecycle changes to it.
     */
    public final TextviewAlertNoticeBinding tvTransactionNotice;
    /**
     * Null until setView runs. The click handlers in the implementation read it at click time and
     * ignore clicks while it is null.
     */
    protected WalletTransactionFragment mView;

    protected FragmentEwalletTransactionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView boxErrormsgErrmsg, AppCompatButton btnAll,
        AppCompatButton btnMoneyIn, AppCompatButton btnMoneyOut, ExpandableListView grMainview,
        LinearLayout llNoFound, TextView tvCurrency, TextviewAlertNoticeBinding tvTransactionNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxErrormsgErrmsg = boxErrormsgErrmsg;
        this.btnAll = btnAll;
        this.btnMoneyIn = btnMoneyIn;
        this.btnMoneyOut = btnMoneyOut;
        this.grMainview = grMainview;
        this.llNoFound = llNoFound;
        this.tvCurrency = tvCurrency;
        this.tvTransactionNotice = tvTransactionNotice;
    }

    public abstract void setView(WalletTransactionFragment view);

    public WalletTransactionFragment getView() {
        return mView;
    }

    /**
     * Inflates with a null component; attachToRoot decides whether the new tree is added to root
     * or only takes layout parameters from it.
     */
    public static FragmentEwalletTransactionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root,
                                                           boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Goes to the two-argument overload with a null component, which inflates with a null root and
     * attachToRoot false, leaving the tree detached.
     */
    public static FragmentEwalletTransactionBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentEwalletTransactionBinding inflate(LayoutInflater inflater,
                                                           Object component) {
        return inflate(inflater, (ViewGroup)null, false, component);
    }

    @Deprecated
    public static FragmentEwalletTransactionBinding inflate(LayoutInflater inflater,
                                                           ViewGroup root,
                                                           boolean attachToRoot,
                                                           Object component) {
        // The cast assumes the binding that inflateInternal creates for
        // fragment_ewallet_transaction is of this type.
        return (FragmentEwalletTransactionBinding)inflateInternal(inflater, R.layout.fragment_ewallet_transaction, root, attachToRoot, component);
    }

    /**
     * The view must already have been inflated from fragment_ewallet_transaction, since the lookup
     * is keyed to that layout id.
     */
    public static FragmentEwalletTransactionBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentEwalletTransactionBinding bind(View view,
                                                        Object component) {
        return (FragmentEwalletTransactionBinding)bind(component, view, R.layout.fragment_ewallet_transaction);
    }
}
