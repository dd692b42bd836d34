/*
 * Declares the binding for a flight trip list row. It exposes the logo, a detail container and ten
 * TextViews for times, airports, airline, stops, duration and price, and keeps the bound trip and
 * FlightTripSubFragment. Static inflate and bind helpers resolve the list_tripflight layout. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones, which do the
 * work. The setters are left to the subclass, which decides how each value reaches the views.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.flight.FlightTripSubFragment;

public abstract class ListTripflightBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final TextView tvArrive;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvHourArrive;
    @NonNull
    public final TextView tvHourDepart;
    @NonNull
    public final TextView tvInfoAllTime;
    @NonNull
    public final TextView tvInfoPoint;
    @NonNull
    public final TextView tvPlusArrive;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceType;
    /**
     * Holds the trip that ListTripflightBindingImpl reads in executeBindings; null until setTrip
     * runs.
     */
    @Bindable
    protected DOFlightTrip mTrip;
    /**
     * ListTripflightBindingImpl stores this without scheduling a rebind, and no binding step in
     * that class reads it.
     */
    @Bindable
    protected FlightTripSubFragment mView;
    /**
     * The view parameters are ordered alphabetically by field name, not by layout slot. A subclass
     * must pass its views in exactly this order.
     */
    protected ListTripflightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llDetail
        , TextView tvArrive
        , TextView tvCompany
        , TextView tvDepart
        , TextView tvHourArrive
        , TextView tvHourDepart
        , TextView tvInfoAllTime
        , TextView tvInfoPoint
        , TextView tvPlusArrive
        , TextView tvPrice
        , TextView tvPriceType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llDetail = llDetail;
        this.tvArrive = tvArrive;
        this.tvCompany = tvCompany;
        this.tvDepart = tvDepart;
        this.tvHourArrive = tvHourArrive;
        this.tvHourDepart = tvHourDepart;
        this.tvInfoAllTime = tvInfoAllTime;
        this.tvInfoPoint = tvInfoPoint;
        this.tvPlusArrive = tvPlusArrive;
        this.tvPrice = tvPrice;
        this.tvPriceType = tvPriceType;
    }
    public abstract void setTrip(@Nullable DOFlightTrip Trip);
    @Nullable
    public DOFlightTrip getTrip() {
        return mTrip;
    }
    public abstract void setView(@Nullable FlightTripSubFragment View);
    @Nullable
    public FlightTripSubFragment getView() {
        return mView;
    }
    @NonNull
    public static ListTripflightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListTripflightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListTripflightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTripflightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates list_tripflight and returns its binding. root supplies layout params and
        // becomes the parent when attachToRoot is true.
        return ViewDataBinding.<ListTripflightBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_tripflight, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListTripflightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned detached and without parent layout params.
        return ViewDataBinding.<ListTripflightBinding>inflateInternal(inflater, mirono.easibookbustickets.R.layout.list_tripflight, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListTripflightBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes that view came from the
        // list_tripflight layout.
        return (ListTripflightBinding)bind(component, view, mirono.easibookbustickets.R.layout.list_tripflight);
    }
}
