/*
 * Holds the ListView and SwipeRefreshLayout of the fragment_voucher_main layout and a bindable
 * VoucherMainFragment reference. The static inflate and bind factories each resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass supplies the concrete
 * mapping and implements setView, whose value getView returns.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.voucher.VoucherMainFragment;

public abstract class FragmentVoucherMainBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvMainview;

    /**
     * This is the container that provides pull-to-refresh around the content.
     */
    @NonNull
    public final SwipeRefreshLayout pullToRefresh;

    /**
     * This is null until setView is called; it is written only through the subclass's setView.
     */
    @Bindable
    protected VoucherMainFragment mView;

    /**
     * The subclass passes the mapped views in this parameter order, and _localFieldCount tells the
     * base class how many observed fields to track.
     */
    protected FragmentVoucherMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ListView lvMainview, SwipeRefreshLayout pullToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMainview = lvMainview;
        this.pullToRefresh = pullToRefresh;
    }

    public abstract void setView(@Nullable VoucherMainFragment view);

    @Nullable
    public VoucherMainFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component, so the default component
        // is used.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentVoucherMainBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVoucherMainBinding>inflateInternal(inflater, R.layout.fragment_voucher_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVoucherMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false, the inflated tree is returned detached and must
        // be added to a parent by the caller.
        return ViewDataBinding.<FragmentVoucherMainBinding>inflateInternal(inflater, R.layout.fragment_voucher_main, null, false, component);
    }

    public static FragmentVoucherMainBinding bind(@NonNull View view) {
        // Wraps an existing view that was already inflated from fragment_voucher_main.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVoucherMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_voucher_main.
        return (FragmentVoucherMainBinding)bind(component, view, R.layout.fragment_voucher_main);
    }
}
