/*
 * Shows a read-only summary of the flight booking, read entirely from the shared
 * InMem.doFlightTripInputInfo. onCreateView binds the view, builds one row per flight detail for
 * the depart and return legs through renderTrip, then fills the fee frame through renderFee.
 * refreshUI sets the two leg titles again from the current resources and reruns renderFee, but it
 * does not rebuild the flight rows, so a changed trip selection only shows once the view is
 * created again. renderFee is public and checks for a null binding, so it can be called whether or
 * not the view exists.
 */
package mirono.easibookbustickets.flight.collector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightDetail;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightBookingSummaryConfirmBinding;
import mirono.easibookbustickets.databinding.FragmentFlightBookingSummaryOneLineBinding;
import mirono.easibookbustickets.flight.FlightUtil;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

/**
 * Summary panel the collector group slides over its pages: the chosen flights and the fees of the
 * booking fare held in InMem.doFlightTripInputInfo.
 */
public class FlightBookingSummaryConfirmFragment extends BaseFragment {
    private FragmentFlightBookingSummaryConfirmBinding binding;
    public MovePageListener movePageListener;

    public static FlightBookingSummaryConfirmFragment newInstance(MovePageListener movePageListener) {
        FlightBookingSummaryConfirmFragment fragment = new FlightBookingSummaryConfirmFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_booking_summary_confirm, container, false);
        binding.setView(this);
        // Both legs go through renderTrip, each with its own frame and row container, so a null
        // return trip hides only the return frame.
        renderTrip(InMem.doFlightTripInputInfo.getSelectedDepartTripInfo(), binding.llDepartFrame, binding.llAllDepartLineRow);
        renderTrip(InMem.doFlightTripInputInfo.getSelectedReturnTripInfo(), binding.llArrivalFrame, binding.llAllArrivalLineRow);
        renderFee();
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        if (binding == null) return;
        binding.tvDepartTitle.setText(EBApp.getEBResources().getText(R.string.DepartInfo));
        binding.tvArrivalTitle.setText(EBApp.getEBResources().getText(R.string.ReturnInfo));
        renderFee();
    }

    /**
     * A leg that is not chosen hides its frame; the rows are rebuilt on every call.
     */
    private void renderTrip(DOFlightTrip trip, LinearLayout frame, LinearLayout rows) {
        // Clearing first stops rows from piling up when the method runs again on the same layout.
        rows.removeAllViews();
        // A missing trip and a trip with no detail list both hide the frame, while an empty list
        // still shows the frame with no rows in it.
        if (trip == null || trip.getFlightDetailList() == null) {
            frame.setVisibility(View.GONE);
            return;
        }
        frame.setVisibility(View.VISIBLE);
        for (DOFlightDetail flightDetail : trip.getFlightDetailList()) {
            // attachToRoot is false, so each detail's row is inflated on its own and only joins
            // the container through the addView below.
            FragmentFlightBookingSummaryOneLineBinding line = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.fragment_flight_booking_summary_one_line, rows, false);
            line.setFltDetail(flightDetail);
            rows.addView(line.getRoot());
        }
    }

    /**
     * Admin fee, other fees and the sub total of the loaded fare; without a fare the fee frame is
     * hidden.
     */
    public void renderFee() {
        // Before onCreateView has bound the view, there is nothing to fill.
        if (binding == null) return;
        DOBookingFare fare = InMem.doFlightTripInputInfo.getDoFlightBookingFare();
        if (fare == null) {
            binding.llFeeFrame.setVisibility(View.GONE);
            return;
        }
        binding.llFeeFrame.setVisibility(View.VISIBLE);
        List<DOPriceBreakDown> breakDowns = fare.getPriceBreakDowns();
        String currency = fare.getCurrency();
        // A fare with no AdminFees entry shows an amount of 0.00 instead of failing.
        DOPriceBreakDown adminFee = FlightUtil.findPriceType(breakDowns, "AdminFees");
        binding.tvAdminfeeValue.setText(LocaleHelper.getCurrency(adminFee == null ? 0.00 : adminFee.getAmount()) + " " + currency);
        double otherFee = FlightUtil.allOtherFee(breakDowns);
        // The other-fees row shows only for a positive total, so a total of 0 hides it even though
        // its text is still set.
        binding.llOther.setVisibility(otherFee > 0 ? View.VISIBLE : View.GONE);
        binding.tvOtherValue.setText(LocaleHelper.getCurrency(otherFee) + " " + currency);
        // The sub total puts the currency before the amount, while the two fee lines put it after;
        // for example "CUR 25" here against "2 CUR" above, before LocaleHelper formatting.
        binding.tvSubTotalValue.setText(currency + " " + LocaleHelper.getCurrency(fare.getTotalAmount()));
    }
}
