/*
 * Exposes the views of the flight filter layout as public final fields, with a bindable fragment
 * variable. The views fall into titled groups: airlines, arrival and departure time-of-day
 * choices, price and travel-time ranges, sort order and stops, plus apply and reset buttons.
 * inflate and bind go through DataBindingUtil, which passes the found views to the protected
 * constructor in parameter order. Storing the fragment is left to subclasses through setView, and
 * getView returns it, or null before one is stored.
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
 * Views of fragment_flight_filter (time-of-day and sort filter of the flight list) and its fragment variable.
 */
public abstract class FragmentFlightFilterBinding extends ViewDataBinding {
    /**
     * Airlines section: a LinearLayout with its title; the chosen airlines and their label appear
     * later as tvAirlinesChosen and tvAirlinesTitle.
     */
    @NonNull
    public final android.widget.LinearLayout airlinesGroup;

    @NonNull
    public final android.widget.TextView airlinesTitle;

    /**
     * Each arrival time-of-day choice (afternoon, evening, morning) is a LinearLayout with a Time
     * and a Title text view, listed alphabetically rather than by time of day.
     */
    @NonNull
    public final android.widget.LinearLayout arrivalAfternoon;

    @NonNull
    public final android.widget.TextView arrivalAfternoonTime;

    @NonNull
    public final android.widget.TextView arrivalAfternoonTitle;

    @NonNull
    public final android.widget.LinearLayout arrivalEvening;

    @NonNull
    public final android.widget.TextView arrivalEveningTime;

    @NonNull
    public final android.widget.TextView arrivalEveningTitle;

    @NonNull
    public final android.widget.LinearLayout arrivalMorning;

    @NonNull
    public final android.widget.TextView arrivalMorningTime;

    @NonNull
    public final android.widget.TextView arrivalMorningTitle;

    /**
     * Departure choices repeat the arrival pattern, each a LinearLayout with its Time and Title
     * text views.
     */
    @NonNull
    public final android.widget.LinearLayout departAfternoon;

    @NonNull
    public final android.widget.TextView departAfternoonTime;

    @NonNull
    public final android.widget.TextView departAfternoonTitle;

    @NonNull
    public final android.widget.LinearLayout departEvening;

    @NonNull
    public final android.widget.TextView departEveningTime;

    @NonNull
    public final android.widget.TextView departEveningTitle;

    @NonNull
    public final android.widget.LinearLayout departMorning;

    @NonNull
    public final android.widget.TextView departMorningTime;

    @NonNull
    public final android.widget.TextView departMorningTitle;

    /**
     * The apply and reset buttons are plain Buttons, unlike the AppCompatButtons on the other
     * pages, and keep the fragmentBusfilter names.
     */
    @NonNull
    public final android.widget.Button fragmentBusfilterApply;

    @NonNull
    public final android.widget.Button fragmentBusfilterReset;

    /**
     * Parent container within the stops section.
     */
    @NonNull
    public final android.widget.LinearLayout llStopFrameParent;

    /**
     * Price section: group, title and a value text, with the matching range bar in rangeSeekPrice.
     */
    @NonNull
    public final android.widget.LinearLayout priceGroup;

    @NonNull
    public final android.widget.TextView priceTitle;

    @NonNull
    public final android.widget.TextView priceValue;

    /**
     * Both range bars are the app's own RangeSeekBar type, one for price and one for travel time,
     * so range behaviour comes from that class.
     */
    @NonNull
    public final mirono.easibookbustickets.common.RangeSeekBar rangeSeekPrice;

    @NonNull
    public final mirono.easibookbustickets.common.RangeSeekBar rangeSeekTravelTime;

    /**
     * Sort section: group and title, with the current choice in tvSortBy.
     */
    @NonNull
    public final android.widget.LinearLayout sortByGroup;

    @NonNull
    public final android.widget.TextView sortByTitle;

    /**
     * Stops section: group and title; llStopFrameParent is the container inside it.
     */
    @NonNull
    public final android.widget.LinearLayout stopGroup;

    @NonNull
    public final android.widget.TextView stopTitle;

    /**
     * The timing groups hold the arrival and departure time-of-day choices declared above.
     */
    @NonNull
    public final android.widget.LinearLayout timingArrivalGroup;

    @NonNull
    public final android.widget.TextView timingArrivalTitle;

    @NonNull
    public final android.widget.LinearLayout timingDepartGroup;

    @NonNull
    public final android.widget.TextView timingDepartTitle;

    /**
     * Travel-time section: group, title and value text, with its range bar in rangeSeekTravelTime.
     */
    @NonNull
    public final android.widget.LinearLayout travelTimeGroup;

    @NonNull
    public final android.widget.TextView travelTimeTitle;

    @NonNull
    public final android.widget.TextView travelTimeValue;

    /**
     * Last text fields, still in alphabetical order, which the constructor parameters must keep.
     */
    @NonNull
    public final android.widget.TextView tvAirlinesChosen;

    @NonNull
    public final android.widget.TextView tvAirlinesTitle;

    @NonNull
    public final android.widget.TextView tvSortBy;

    @Bindable
    protected mirono.easibookbustickets.flight.FlightTripFilterFragment mView;

    /**
     * Many arguments share the TextView and LinearLayout types, so views are matched only by
     * position; a swapped pair would compile and fill the wrong fields.
     */
    protected FragmentFlightFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout airlinesGroup
        , android.widget.TextView airlinesTitle
        , android.widget.LinearLayout arrivalAfternoon
        , android.widget.TextView arrivalAfternoonTime
        , android.widget.TextView arrivalAfternoonTitle
        , android.widget.LinearLayout arrivalEvening
        , android.widget.TextView arrivalEveningTime
        , android.widget.TextView arrivalEveningTitle
        , android.widget.LinearLayout arrivalMorning
        , android.widget.TextView arrivalMorningTime
        , android.widget.TextView arrivalMorningTitle
        , android.widget.LinearLayout departAfternoon
        , android.widget.TextView departAfternoonTime
        , android.widget.TextView departAfternoonTitle
        , android.widget.LinearLayout departEvening
        , android.widget.TextView departEveningTime
        , android.widget.TextView departEveningTitle
        , android.widget.LinearLayout departMorning
        , android.widget.TextView departMorningTime
        , android.widget.TextView departMorningTitle
        , android.widget.Button fragmentBusfilterApply
        , android.widget.Button fragmentBusfilterReset
        , android.widget.LinearLayout llStopFrameParent
        , android.widget.LinearLayout priceGroup
        , android.widget.TextView priceTitle
        , android.widget.TextView priceValue
        , mirono.easibookbustickets.common.RangeSeekBar rangeSeekPrice
        , mirono.easibookbustickets.common.RangeSeekBar rangeSeekTravelTime
        , android.widget.LinearLayout sortByGroup
        , android.widget.TextView sortByTitle
        , android.widget.LinearLayout stopGroup
        , android.widget.TextView stopTitle
        , android.widget.LinearLayout timingArrivalGroup
        , android.widget.TextView timingArrivalTitle
        , android.widget.LinearLayout timingDepartGroup
        , android.widget.TextView timingDepartTitle
        , android.widget.LinearLayout travelTimeGroup
        , android.widget.TextView travelTimeTitle
        , android.widget.TextView travelTimeValue
        , android.widget.TextView tvAirlinesChosen
        , android.widget.TextView tvAirlinesTitle
        , android.widget.TextView tvSortBy
    ) {
        // The superclass is set up first, then every view field is assigned once and cannot change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.airlinesGroup = airlinesGroup;
        this.airlinesTitle = airlinesTitle;
        this.arrivalAfternoon = arrivalAfternoon;
        this.arrivalAfternoonTime = arrivalAfternoonTime;
        this.arrivalAfternoonTitle = arrivalAfternoonTitle;
        this.arrivalEvening = arrivalEvening;
        this.arrivalEveningTime = arrivalEveningTime;
        this.arrivalEveningTitle = arrivalEveningTitle;
        this.arrivalMorning = arrivalMorning;
        this.arrivalMorningTime = arrivalMorningTime;
        this.arrivalMorningTitle = arrivalMorningTitle;
        this.departAfternoon = departAfternoon;
        this.departAfternoonTime = departAfternoonTime;
        this.departAfternoonTitle = departAfternoonTitle;
        this.departEvening = departEvening;
        this.departEveningTime = departEveningTime;
        this.departEveningTitle = departEveningTitle;
        this.departMorning = departMorning;
        this.departMorningTime = departMorningTime;
        this.departMorningTitle = departMorningTitle;
        this.fragmentBusfilterApply = fragmentBusfilterApply;
        this.fragmentBusfilterReset = fragmentBusfilterReset;
        this.llStopFrameParent = llStopFrameParent;
        this.priceGroup = priceGroup;
        this.priceTitle = priceTitle;
        this.priceValue = priceValue;
        this.rangeSeekPrice = rangeSeekPrice;
        this.rangeSeekTravelTime = rangeSeekTravelTime;
        this.sortByGroup = sortByGroup;
        this.sortByTitle = sortByTitle;
        this.stopGroup = stopGroup;
        this.stopTitle = stopTitle;
        this.timingArrivalGroup = timingArrivalGroup;
        this.timingArrivalTitle = timingArrivalTitle;
        this.timingDepartGroup = timingDepartGroup;
        this.timingDepartTitle = timingDepartTitle;
        this.travelTimeGroup = travelTimeGroup;
        this.travelTimeTitle = travelTimeTitle;
        this.travelTimeValue = travelTimeValue;
        this.tvAirlinesChosen = tvAirlinesChosen;
        this.tvAirlinesTitle = tvAirlinesTitle;
        this.tvSortBy = tvSortBy;
    }

    /**
     * Abstract: a subclass stores the fragment; null is accepted.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightTripFilterFragment View);

    /**
     * Returns the stored fragment, which is null before any is set, not the root View.
     */
    @Nullable
    public mirono.easibookbustickets.flight.FlightTripFilterFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentFlightFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_filter, root, attachToRoot);
    }

    @NonNull
    public static FragmentFlightFilterBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
