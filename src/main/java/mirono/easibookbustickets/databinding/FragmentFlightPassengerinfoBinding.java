/*
 * Declares the binding type for the fragment_flight_passengerinfo layout: five view references
 * fixed at construction, a FlightPassengerInfoFragment variable, and static factories. inflate and
 * bind pass this layout's id to ViewDataBinding, which creates the binding instance that is then
 * cast to this type. Subclasses supply setView, which stores the fragment in mView for getView to
 * return.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment;

public abstract class FragmentFlightPassengerinfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentListholder;
    @NonNull
    public final AppCompatButton passengerNextbutton;
    @NonNull
    public final TextView tvNotify;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvTotalPricePax;
    /**
     * Written through setView in a subclass. getView returns null until that happens.
     */
    protected FlightPassengerInfoFragment mView;

    protected FragmentFlightPassengerinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout fragmentListholder
        , AppCompatButton passengerNextbutton
        , TextView tvNotify
        , TextView tvTotalPrice
        , TextView tvTotalPricePax
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentListholder = fragmentListholder;
        this.passengerNextbutton = passengerNextbutton;
        this.tvNotify = tvNotify;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPricePax = tvTotalPricePax;
    }
    public abstract void setView(@Nullable FlightPassengerInfoFragment View);
    @Nullable
    public FlightPassengerInfoFragment getView() {
        return mView;
    }
    @NonNull
    public static FragmentFlightPassengerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component returned here is discarded, and the overload below receives a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FragmentFlightPassengerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFlightPassengerinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_passengerinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFlightPassengerinfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FragmentFlightPassengerinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, unlike the overload above, which
        // can attach to root.
        return (FragmentFlightPassengerinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_passengerinfo, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFlightPassengerinfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentFlightPassengerinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that has already been inflated, instead of inflating a new
        // one.
        return (FragmentFlightPassengerinfoBinding)bind(bindingComponent, view, R.layout.fragment_flight_passengerinfo);
    }
}
