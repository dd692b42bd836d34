/*
 * Exposes the one named view, tvTitle, of R.layout.fragment_flight_detail_trip_layover_frame, and
 * provides static inflate and bind entry points for it. Every inflate path ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind paths go through
 * ViewDataBinding.bind and cast the result to this type. The class declares no variable setters,
 * so after inflation a caller only reads tvTitle.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.R;

public abstract class FragmentFlightDetailTripLayoverFrameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores tvTitle as given; the subclass supplies it from slot 1 of its bindings array.
     */
    protected FragmentFlightDetailTripLayoverFrameBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with a null component; the
     * result of getDefaultComponent is discarded.
     */
    @NonNull
    public static FragmentFlightDetailTripLayoverFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates detached, because the two-argument overload passes root null and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentFlightDetailTripLayoverFrameBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentFlightDetailTripLayoverFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.<FragmentFlightDetailTripLayoverFrameBinding>inflateInternal(inflater, R.layout.fragment_flight_detail_trip_layover_frame, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFlightDetailTripLayoverFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlightDetailTripLayoverFrameBinding>inflateInternal(inflater, R.layout.fragment_flight_detail_trip_layover_frame, root, attachToRoot, component);
    }

    public static FragmentFlightDetailTripLayoverFrameBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast throws ClassCastException if the binding returned for this view is of another type.
     */
    @Deprecated
    public static FragmentFlightDetailTripLayoverFrameBinding bind(@NonNull View view,
                                                                   @Nullable Object component) {
        return (FragmentFlightDetailTripLayoverFrameBinding)bind(component, view, R.layout.fragment_flight_detail_trip_layover_frame);
    }
}
