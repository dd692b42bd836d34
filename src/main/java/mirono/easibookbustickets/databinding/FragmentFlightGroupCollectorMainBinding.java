/*
 * Declares the binding for a group collector screen. It holds two FrameLayout holders, a next
 * button, a main container, and total passenger and total price texts, plus a
 * FlightGroupCollectorMainFragment variable. A subclass's setView stores the fragment in mView,
 * and getView reads it back. Static helpers inflate or bind the screen's layout resource; the
 * deprecated ones take an explicit component, and the others fill in DataBindingUtil's default.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFlightGroupCollectorMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentGroupCollectorHolder;
    @NonNull
    public final android.widget.FrameLayout fragmentGroupSummaryHolder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton groupCollectorNextbutton;
    @NonNull
    public final android.widget.LinearLayout maincontent;
    @NonNull
    public final android.widget.TextView tvTotalPax;
    @NonNull
    public final android.widget.TextView tvTotalPrice;
    /**
     * Written only through the subclass's setView. It is null until then, and getView returns it
     * unchanged.
     */
    protected mirono.easibookbustickets.flight.collector.FlightGroupCollectorMainFragment mView;

    /**
     * A subclass passes in the located views, and the local field count goes to the base class.
     */
    protected FragmentFlightGroupCollectorMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentGroupCollectorHolder
        , android.widget.FrameLayout fragmentGroupSummaryHolder
        , androidx.appcompat.widget.AppCompatButton groupCollectorNextbutton
        , android.widget.LinearLayout maincontent
        , android.widget.TextView tvTotalPax
        , android.widget.TextView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentGroupCollectorHolder = fragmentGroupCollectorHolder;
        this.fragmentGroupSummaryHolder = fragmentGroupSummaryHolder;
        this.groupCollectorNextbutton = groupCollectorNextbutton;
        this.maincontent = maincontent;
        this.tvTotalPax = tvTotalPax;
        this.tvTotalPrice = tvTotalPrice;
    }

    //getters and abstract setters
    public abstract void setView(mirono.easibookbustickets.flight.collector.FlightGroupCollectorMainFragment View);
    /**
     * Returns whatever setView last stored, or null before the first call.
     */
    public mirono.easibookbustickets.flight.collector.FlightGroupCollectorMainFragment getView() {
        return mView;
    }

    //static binding and inflation methods
    @Deprecated
    @NonNull
    public static FragmentFlightGroupCollectorMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
        android.view.ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // Inflates the screen layout into viewGroup, attaching it only when attachToParent is
        // true.
        return ViewDataBinding.<FragmentFlightGroupCollectorMainBinding>inflateInternal(inflater, R.layout.fragment_flight_group_collector_main, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFlightGroupCollectorMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
        Object dataBindingComponent) {
        // Passes no parent and false, so the screen is inflated detached.
        return ViewDataBinding.<FragmentFlightGroupCollectorMainBinding>inflateInternal(inflater, R.layout.fragment_flight_group_collector_main, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentFlightGroupCollectorMainBinding bind(@NonNull View view, Object dataBindingComponent) {
        // Binds an already inflated view of this layout and casts the base result to this type.
        return (FragmentFlightGroupCollectorMainBinding)bind(dataBindingComponent, view, R.layout.fragment_flight_group_collector_main);
    }

    @NonNull
    public static FragmentFlightGroupCollectorMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overloads without a component supply DataBindingUtil's default and delegate to the
        // deprecated ones above.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFlightGroupCollectorMainBinding inflate(@NonNull android.view.LayoutInflater inflater,
        android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFlightGroupCollectorMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
