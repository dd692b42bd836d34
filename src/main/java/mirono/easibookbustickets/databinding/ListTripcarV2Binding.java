/*
 * Declares the typed view fields and the two variables for the list_tripcar_v2 layout, plus static
 * entry points that create a binding for it. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout ID, and casts the
 * result to this type. A concrete subclass has to implement the two setters that fill mTripDetail
 * and mView.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.common.TripSubFragment;
import mirono.easibookbustickets.data.DOCarRentDetail;

public abstract class ListTripcarV2Binding extends ViewDataBinding {

    public final TextView listTripcarV2Company;

    public final TextView listTripcarV2PlaceName;

    public final TextView listTripcarV2Price;

    public final LinearLayout llAllListTrip;

    public final LinearLayout llMainView;

    public final TextView tvShowall;

    /**
     * Filled only by subclass implementations of setTripDetail, and returned unchanged by
     * getTripDetail.
     */
    protected DOCarRentDetail mTripDetail;

    protected TripSubFragment mView;

    protected ListTripcarV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView listTripcarV2Company, TextView listTripcarV2PlaceName, TextView listTripcarV2Price,
        LinearLayout llAllListTrip, LinearLayout llMainView, TextView tvShowall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listTripcarV2Company = listTripcarV2Company;
        this.listTripcarV2PlaceName = listTripcarV2PlaceName;
        this.listTripcarV2Price = listTripcarV2Price;
        this.llAllListTrip = llAllListTrip;
        this.llMainView = llMainView;
        this.tvShowall = tvShowall;
    }

    public abstract void setTripDetail(DOCarRentDetail tripDetail);

    public DOCarRentDetail getTripDetail() {
        return mTripDetail;
    }

    public abstract void setView(TripSubFragment view);

    public TripSubFragment getView() {
        return mView;
    }

    public static ListTripcarV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, and null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListTripcarV2Binding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With a null second argument, this call resolves to the deprecated two-argument overload.
        // The view is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ListTripcarV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListTripcarV2Binding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_tripcar_v2, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ListTripcarV2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListTripcarV2Binding)ViewDataBinding.inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_tripcar_v2, null, false, bindingComponent);
    }

    public static ListTripcarV2Binding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ListTripcarV2Binding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from list_tripcar_v2, so that the binding
        // returned for it is a subclass of this type.
        return (ListTripcarV2Binding)ViewDataBinding.bind(bindingComponent, view, mirono.easibookbustickets.R.layout.list_tripcar_v2);
    }
}
