/*
 * Exposes the views of one flight segment frame as public final fields, with two bindable
 * variables: the segment detail and the trip detail fragment. inflate and bind go through
 * DataBindingUtil, which passes the found views to the protected constructor in parameter order.
 * The constructor only stores the views; setting the variables is left to subclasses, and the
 * getters return what has been stored, or null before that.
 */
package mirono.easibookbustickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_flight_detail_trip_one_frame (one segment of a flight) and its segment and fragment variables.
 */
public abstract class FragmentFlightDetailTripOneFrameBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, unlike the other fields, so code that needs image methods on it must
     * cast it.
     */
    @NonNull
    public final View ivFlightSample;

    /**
     * The only ImageView field; its name suggests it shows the carrier's logo.
     */
    @NonNull
    public final android.widget.ImageView ivLogo;

    /**
     * Text fields follow in alphabetical order, which is also their order among the constructor
     * parameters.
     */
    @NonNull
    public final android.widget.TextView tvArrival;

    @NonNull
    public final android.widget.TextView tvArrivalDetail;

    @NonNull
    public final android.widget.TextView tvBaggageInfo;

    @NonNull
    public final android.widget.TextView tvCancellation;

    @NonNull
    public final android.widget.TextView tvCompany;

    @NonNull
    public final android.widget.TextView tvDepart;

    @NonNull
    public final android.widget.TextView tvDepartDetail;

    @NonNull
    public final android.widget.TextView tvDepartTime;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvDurationValue;

    @Bindable
    protected mirono.easibookbustickets.data.DOFlightDetail mFltDetail;

    /**
     * Same fragment type as the trip detail binding's mView, so one FlightTripDetailFragment can
     * be set on both bindings.
     */
    @Bindable
    protected mirono.easibookbustickets.flight.FlightTripDetailFragment mView;

    /**
     * Views arrive by position; swapping two TextView arguments would compile but fill the wrong
     * fields.
     */
    protected FragmentFlightDetailTripOneFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View ivFlightSample
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvArrival
        , android.widget.TextView tvArrivalDetail
        , android.widget.TextView tvBaggageInfo
        , android.widget.TextView tvCancellation
        , android.widget.TextView tvCompany
        , android.widget.TextView tvDepart
        , android.widget.TextView tvDepartDetail
        , android.widget.TextView tvDepartTime
        , android.widget.TextView tvDuration
        , android.widget.TextView tvDurationValue
    ) {
        // The superclass is set up first, then each view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlightSample = ivFlightSample;
        this.ivLogo = ivLogo;
        this.tvArrival = tvArrival;
        this.tvArrivalDetail = tvArrivalDetail;
        this.tvBaggageInfo = tvBaggageInfo;
        this.tvCancellation = tvCancellation;
        this.tvCompany = tvCompany;
        this.tvDepart = tvDepart;
        this.tvDepartDetail = tvDepartDetail;
        this.tvDepartTime = tvDepartTime;
        this.tvDuration = tvDuration;
        this.tvDurationValue = tvDurationValue;
    }

    /**
     * Abstract: a subclass stores the segment; null is allowed.
     */
    public abstract void setFltDetail(@Nullable mirono.easibookbustickets.data.DOFlightDetail FltDetail);

    @Nullable
    public mirono.easibookbustickets.data.DOFlightDetail getFltDetail() {
        return mFltDetail;
    }

    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightTripDetailFragment View);

    @Nullable
    public mirono.easibookbustickets.flight.FlightTripDetailFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentFlightDetailTripOneFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the segment frame layout through DataBindingUtil; root with attachToRoot false
        // only lends layout parameters.
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_detail_trip_one_frame, root, attachToRoot);
    }

    @NonNull
    public static FragmentFlightDetailTripOneFrameBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
