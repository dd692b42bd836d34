/*
 * Exposes the views of the flight trip detail layout as public final fields, with two bindable
 * variables: the trip data and the fragment. inflate and bind hand the work to DataBindingUtil,
 * which passes the found views to the protected constructor in parameter order. Setting either
 * variable is left to subclasses through the abstract setters, and the getters return what has
 * been stored, or null before that. The two variables are independent, so a trip can be stored
 * before or after the fragment.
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
 * Views of fragment_flight_detail_trip (one flight's details) and its trip and fragment variables.
 */
public abstract class FragmentFlightDetailTripBinding extends ViewDataBinding {
    /**
     * Both buttons are AppCompatButtons; one opens the price breakdown by its name, the other is
     * the page's next button.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPriceBreakdown;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton detailtripSelectNextbutton;

    /**
     * These three LinearLayouts group rows of the price dialog by passenger type; being final,
     * they can be shown or hidden but not replaced.
     */
    @NonNull
    public final android.widget.LinearLayout dialogPriceTvChildGroup;

    @NonNull
    public final android.widget.LinearLayout dialogPriceTvDisabledGroup;

    @NonNull
    public final android.widget.LinearLayout dialogPriceTvStudentGroup;

    @NonNull
    public final android.widget.LinearLayout llParentDetail;

    @NonNull
    public final android.widget.LinearLayout llTotalDuration;

    @NonNull
    public final android.widget.LinearLayout priceBreakdownFrame;

    /**
     * Text fields run alphabetically from here to tvTotalDuration, matching the constructor's
     * parameter order, which any added view must follow.
     */
    @NonNull
    public final android.widget.TextView tvAdult;

    @NonNull
    public final android.widget.TextView tvAdultprice;

    @NonNull
    public final android.widget.TextView tvChild;

    @NonNull
    public final android.widget.TextView tvChildprice;

    @NonNull
    public final android.widget.TextView tvFares;

    @NonNull
    public final android.widget.TextView tvPaxPrice;

    @NonNull
    public final android.widget.TextView tvTaxAdult;

    @NonNull
    public final android.widget.TextView tvTaxAdultPrice;

    @NonNull
    public final android.widget.TextView tvTaxChild;

    @NonNull
    public final android.widget.TextView tvTaxChildPrice;

    @NonNull
    public final android.widget.TextView tvTaxes;

    @NonNull
    public final android.widget.TextView tvTotalDuration;

    @Bindable
    protected mirono.easibookbustickets.data.DOFlightTrip mTrip;

    /**
     * Holds the detail fragment; getView below returns it, not a View, despite the name.
     */
    @Bindable
    protected mirono.easibookbustickets.flight.FlightTripDetailFragment mView;

    /**
     * The views are matched by position, so the two AppCompatButton arguments, or any two
     * LinearLayout or TextView arguments, would compile even if swapped and then fill the wrong
     * fields.
     */
    protected FragmentFlightDetailTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnPriceBreakdown
        , androidx.appcompat.widget.AppCompatButton detailtripSelectNextbutton
        , android.widget.LinearLayout dialogPriceTvChildGroup
        , android.widget.LinearLayout dialogPriceTvDisabledGroup
        , android.widget.LinearLayout dialogPriceTvStudentGroup
        , android.widget.LinearLayout llParentDetail
        , android.widget.LinearLayout llTotalDuration
        , android.widget.LinearLayout priceBreakdownFrame
        , android.widget.TextView tvAdult
        , android.widget.TextView tvAdultprice
        , android.widget.TextView tvChild
        , android.widget.TextView tvChildprice
        , android.widget.TextView tvFares
        , android.widget.TextView tvPaxPrice
        , android.widget.TextView tvTaxAdult
        , android.widget.TextView tvTaxAdultPrice
        , android.widget.TextView tvTaxChild
        , android.widget.TextView tvTaxChildPrice
        , android.widget.TextView tvTaxes
        , android.widget.TextView tvTotalDuration
    ) {
        // The superclass is set up first, then each of the twenty view fields is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPriceBreakdown = btnPriceBreakdown;
        this.detailtripSelectNextbutton = detailtripSelectNextbutton;
        this.dialogPriceTvChildGroup = dialogPriceTvChildGroup;
        this.dialogPriceTvDisabledGroup = dialogPriceTvDisabledGroup;
        this.dialogPriceTvStudentGroup = dialogPriceTvStudentGroup;
        this.llParentDetail = llParentDetail;
        this.llTotalDuration = llTotalDuration;
        this.priceBreakdownFrame = priceBreakdownFrame;
        this.tvAdult = tvAdult;
        this.tvAdultprice = tvAdultprice;
        this.tvChild = tvChild;
        this.tvChildprice = tvChildprice;
        this.tvFares = tvFares;
        this.tvPaxPrice = tvPaxPrice;
        this.tvTaxAdult = tvTaxAdult;
        this.tvTaxAdultPrice = tvTaxAdultPrice;
        this.tvTaxChild = tvTaxChild;
        this.tvTaxChildPrice = tvTaxChildPrice;
        this.tvTaxes = tvTaxes;
        this.tvTotalDuration = tvTotalDuration;
    }

    /**
     * Abstract: a subclass stores the trip; null is accepted.
     */
    public abstract void setTrip(@Nullable mirono.easibookbustickets.data.DOFlightTrip Trip);

    /**
     * Null until a trip has been stored.
     */
    @Nullable
    public mirono.easibookbustickets.data.DOFlightTrip getTrip() {
        return mTrip;
    }

    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightTripDetailFragment View);

    @Nullable
    public mirono.easibookbustickets.flight.FlightTripDetailFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentFlightDetailTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the trip detail layout through DataBindingUtil; with attachToRoot false the
        // parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_detail_trip, root, attachToRoot);
    }

    @NonNull
    public static FragmentFlightDetailTripBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
