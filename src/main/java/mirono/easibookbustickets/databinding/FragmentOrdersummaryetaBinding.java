/*
 * Base binding type for the order-summary ETA layout, exposing its single WebView and an
 * OrderSummaryETAFragment variable. Every static inflate and bind overload resolves to
 * R.layout.fragment_ordersummaryeta through ViewDataBinding.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderSummaryETAFragment;

public abstract class FragmentOrdersummaryetaBinding extends ViewDataBinding {
    /**
     * Final reference fixed at construction; the subclass passes it in from its mapped views.
     */
    public final WebView fragmentOrdersummaryEtaWebview;
    protected OrderSummaryETAFragment mView;

    protected FragmentOrdersummaryetaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView fragmentOrdersummaryEtaWebview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOrdersummaryEtaWebview = fragmentOrdersummaryEtaWebview;
    }

    /**
     * Subclasses decide whether storing the fragment also schedules a rebind.
     */
    public abstract void setView(OrderSummaryETAFragment View);

    public OrderSummaryETAFragment getView() {
        return mView;
    }

    /**
     * Fetches and discards the default component, then passes a null component to the
     * four-argument overload, which does the inflation.
     */
    public static FragmentOrdersummaryetaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentOrdersummaryetaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentOrdersummaryetaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordersummaryeta, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
     */
    public static FragmentOrdersummaryetaBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentOrdersummaryetaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentOrdersummaryetaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ordersummaryeta, null, false, bindingComponent);
    }
    /**
     * Binds an existing view instead of inflating; the view should be the root of
     * fragment_ordersummaryeta.
     */
    public static FragmentOrdersummaryetaBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static FragmentOrdersummaryetaBinding bind(View view, Object bindingComponent) {
        return (FragmentOrdersummaryetaBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_ordersummaryeta);
    }
}
