/*
 * Declares the binding for a stop filter row layout with four views: a checked text view, a
 * divider, a row container and a name text. Static helpers inflate or bind that layout resource.
 * It declares no bindable variables.
 */
package mirono.easibookbustickets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirono.easibookbustickets.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFlightFilterStopFrameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckedTextView ctvStopDetail;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.LinearLayout llAllRow;
    @NonNull
    public final android.widget.TextView tvStopName;

    /**
     * A subclass passes in views it has already located, and the local field count goes straight
     * to the base class.
     */
    protected FragmentFlightFilterStopFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckedTextView ctvStopDetail
        , View divider
        , android.widget.LinearLayout llAllRow
        , android.widget.TextView tvStopName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvStopDetail = ctvStopDetail;
        this.divider = divider;
        this.llAllRow = llAllRow;
        this.tvStopName = tvStopName;
    }

    //static binding and inflation methods
    @Deprecated
    @NonNull
    public static FragmentFlightFilterStopFrameBinding inflate(@NonNull android.view.LayoutInflater inflater,
        android.view.ViewGroup viewGroup, boolean attachToParent, Object dataBindingComponent) {
        // Inflates the row layout into viewGroup, attaching it only when attachToParent is true,
        // and returns the binding built with the given component.
        return ViewDataBinding.<FragmentFlightFilterStopFrameBinding>inflateInternal(inflater, R.layout.fragment_flight_filter_stop_frame, viewGroup, attachToParent, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFlightFilterStopFrameBinding inflate(@NonNull android.view.LayoutInflater inflater,
        Object dataBindingComponent) {
        // Passes no parent and false, so the row is inflated detached.
        return ViewDataBinding.<FragmentFlightFilterStopFrameBinding>inflateInternal(inflater, R.layout.fragment_flight_filter_stop_frame, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentFlightFilterStopFrameBinding bind(@NonNull View view, Object dataBindingComponent) {
        return (FragmentFlightFilterStopFrameBinding)bind(dataBindingComponent, view, R.layout.fragment_flight_filter_stop_frame);
    }

    @NonNull
    public static FragmentFlightFilterStopFrameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the deprecated ones above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFlightFilterStopFrameBinding inflate(@NonNull android.view.LayoutInflater inflater,
        android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFlightFilterStopFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
