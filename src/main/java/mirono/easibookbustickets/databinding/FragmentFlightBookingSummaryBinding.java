/*
 * Exposes the views of the flight booking summary layout as public final fields, together with a
 * bindable fragment variable whose setter a subclass provides. The static inflate and bind methods
 * go through DataBindingUtil, which builds the binding for this layout and hands the found views
 * to the protected constructor in parameter order. The constructor only stores each view. getView
 * returns whatever fragment has been stored in mView, and null before one is.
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
 * Views of fragment_flight_booking_summary (the summary of the chosen flights) and its fragment variable.
 */
public abstract class FragmentFlightBookingSummaryBinding extends ViewDataBinding {
    /**
     * Fields are public and final: callers reach each view directly, for instance to show or hide
     * a fee row, but cannot swap a view after construction.
     */
    @NonNull
    public final android.widget.LinearLayout llAdminFee;

    @NonNull
    public final android.widget.LinearLayout llAdultPrice;

    @NonNull
    public final android.widget.LinearLayout llAdultTax;

    @NonNull
    public final android.widget.LinearLayout llAllArrivalLineRow;

    @NonNull
    public final android.widget.LinearLayout llAllDepartLineRow;

    @NonNull
    public final android.widget.LinearLayout llAllView;

    @NonNull
    public final android.widget.LinearLayout llArrivalFrame;

    @NonNull
    public final android.widget.LinearLayout llChildPrice;

    @NonNull
    public final android.widget.LinearLayout llChildTax;

    @NonNull
    public final android.widget.LinearLayout llDepartFrame;

    @NonNull
    public final android.widget.LinearLayout llFeeDetail;

    @NonNull
    public final android.widget.LinearLayout llFeeFrame;

    @NonNull
    public final android.widget.LinearLayout llInsuranceFee;

    @NonNull
    public final android.widget.LinearLayout llMainView;

    @NonNull
    public final android.widget.LinearLayout llOther;

    /**
     * The only button among the fields; as an AppCompatButton it can still be used wherever a
     * plain Button is expected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton summaryNextbutton;

    /**
     * Fields are listed alphabetically by name, which is also the constructor's parameter order; a
     * new view has to be inserted at the same place in both lists.
     */
    @NonNull
    public final android.widget.TextView tvAdminfeeValue;

    @NonNull
    public final android.widget.TextView tvAdultPriceTitle;

    @NonNull
    public final android.widget.TextView tvAdultPriceValue;

    @NonNull
    public final android.widget.TextView tvAdultTaxTitle;

    @NonNull
    public final android.widget.TextView tvAdultTaxValue;

    @NonNull
    public final android.widget.TextView tvArrivalTitle;

    @NonNull
    public final android.widget.TextView tvChildPriceTitle;

    @NonNull
    public final android.widget.TextView tvChildPriceValue;

    @NonNull
    public final android.widget.TextView tvChildTaxTitle;

    @NonNull
    public final android.widget.TextView tvChildTaxValue;

    @NonNull
    public final android.widget.TextView tvDepartTitle;

    @NonNull
    public final android.widget.TextView tvInsuranceValue;

    @NonNull
    public final android.widget.TextView tvOtherValue;

    @NonNull
    public final android.widget.TextView tvSubTotalValue;

    @NonNull
    public final android.widget.TextView tvTotalPax;

    @NonNull
    public final android.widget.TextView tvTotalPrice;

    @Bindable
    protected mirono.easibookbustickets.flight.FlightBookingSummaryFragment mView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Views are matched by position, so two LinearLayout arguments swapped by the caller
     * would still compile yet fill the wrong fields.
     */
    protected FragmentFlightBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAdminFee
        , android.widget.LinearLayout llAdultPrice
        , android.widget.LinearLayout llAdultTax
        , android.widget.LinearLayout llAllArrivalLineRow
        , android.widget.LinearLayout llAllDepartLineRow
        , android.widget.LinearLayout llAllView
        , android.widget.LinearLayout llArrivalFrame
        , android.widget.LinearLayout llChildPrice
        , android.widget.LinearLayout llChildTax
        , android.widget.LinearLayout llDepartFrame
        , android.widget.LinearLayout llFeeDetail
        , android.widget.LinearLayout llFeeFrame
        , android.widget.LinearLayout llInsuranceFee
        , android.widget.LinearLayout llMainView
        , android.widget.LinearLayout llOther
        , androidx.appcompat.widget.AppCompatButton summaryNextbutton
        , android.widget.TextView tvAdminfeeValue
        , android.widget.TextView tvAdultPriceTitle
        , android.widget.TextView tvAdultPriceValue
        , android.widget.TextView tvAdultTaxTitle
        , android.widget.TextView tvAdultTaxValue
        , android.widget.TextView tvArrivalTitle
        , android.widget.TextView tvChildPriceTitle
        , android.widget.TextView tvChildPriceValue
        , android.widget.TextView tvChildTaxTitle
        , android.widget.TextView tvChildTaxValue
        , android.widget.TextView tvDepartTitle
        , android.widget.TextView tvInsuranceValue
        , android.widget.TextView tvOtherValue
        , android.widget.TextView tvSubTotalValue
        , android.widget.TextView tvTotalPax
        , android.widget.TextView tvTotalPrice
    ) {
        // The superclass is set up first, as Java requires, and each view field is then assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdminFee = llAdminFee;
        this.llAdultPrice = llAdultPrice;
        this.llAdultTax = llAdultTax;
        this.llAllArrivalLineRow = llAllArrivalLineRow;
        this.llAllDepartLineRow = llAllDepartLineRow;
        this.llAllView = llAllView;
        this.llArrivalFrame = llArrivalFrame;
        this.llChildPrice = llChildPrice;
        this.llChildTax = llChildTax;
        this.llDepartFrame = llDepartFrame;
        this.llFeeDetail = llFeeDetail;
        this.llFeeFrame = llFeeFrame;
        this.llInsuranceFee = llInsuranceFee;
        this.llMainView = llMainView;
        this.llOther = llOther;
        this.summaryNextbutton = summaryNextbutton;
        this.tvAdminfeeValue = tvAdminfeeValue;
        this.tvAdultPriceTitle = tvAdultPriceTitle;
        this.tvAdultPriceValue = tvAdultPriceValue;
        this.tvAdultTaxTitle = tvAdultTaxTitle;
        this.tvAdultTaxValue = tvAdultTaxValue;
        this.tvArrivalTitle = tvArrivalTitle;
        this.tvChildPriceTitle = tvChildPriceTitle;
        this.tvChildPriceValue = tvChildPriceValue;
        this.tvChildTaxTitle = tvChildTaxTitle;
        this.tvChildTaxValue = tvChildTaxValue;
        this.tvDepartTitle = tvDepartTitle;
        this.tvInsuranceValue = tvInsuranceValue;
        this.tvOtherValue = tvOtherValue;
        this.tvSubTotalValue = tvSubTotalValue;
        this.tvTotalPax = tvTotalPax;
        this.tvTotalPrice = tvTotalPrice;
    }

    /**
     * Abstract: storing the fragment and scheduling a rebind are left to the subclass, and null is
     * an allowed argument.
     */
    public abstract void setView(@Nullable mirono.easibookbustickets.flight.FlightBookingSummaryFragment View);

    /**
     * Returns the fragment stored in mView, which is null until a fragment has been set.
     */
    @Nullable
    public mirono.easibookbustickets.flight.FlightBookingSummaryFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentFlightBookingSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, mirono.easibookbustickets.R.layout.fragment_flight_booking_summary, root, attachToRoot);
    }

    @NonNull
    public static FragmentFlightBookingSummaryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
