/*
 * Shows the flight booking summary step: the chosen depart and return legs, one row per flight
 * detail, and a fare breakdown for the passenger counts in InMem.doFlightTripInputInfo.
 * onCreateView creates the view model with this fragment as its listener, requests the fare and
 * renders at once with whatever data the view model holds. The onLoading, onLoaded and onError
 * callbacks drive a progress dialog, and onLoaded redraws the fee section. A currency change
 * requests the fare again. The fee toggle and goNext share a 400 ms tap guard, and goNext saves
 * the fare and moves the flow on.
 */
package mirono.easibookbustickets.flight;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightDetail;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentFlightBookingSummaryBinding;
import mirono.easibookbustickets.databinding.FragmentFlightBookingSummaryOneLineBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class FlightBookingSummaryFragment extends CurrencyFragment implements
        FlightBookingSummaryViewModel.BookingFareLoadedListener {

    FragmentFlightBookingSummaryBinding binding;
    private View rootView;
    FlightBookingSummaryViewModel viewModel;
    private ProgressDialog progressDialog;
    /**
     * Set by newInstance; goNext asks it to open the next page.
     */
    public MovePageListener movePageListener;

    public static FlightBookingSummaryFragment newInstance(MovePageListener movePageListener) {
        FlightBookingSummaryFragment fragment = new FlightBookingSummaryFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    /**
     * Hides the return frame when there is no return trip; otherwise rebuilds its rows from
     * scratch.
     */
    private void renderArrival() {
        DOFlightTrip arrivalTripInfo = viewModel.getArrivalTripInfo();
        if (arrivalTripInfo == null) {
            binding.llArrivalFrame.setVisibility(View.GONE);
            return;
        }
        binding.llArrivalFrame.setVisibility(View.VISIBLE);

        // Cleared first so repeated renders do not stack duplicate rows.
        binding.llAllArrivalLineRow.removeAllViews();
        List<DOFlightDetail> flightDetailList = arrivalTripInfo.getFlightDetailList();
        // A null detail list leaves the frame visible but empty.
        if (flightDetailList == null) return;

        for (int i = 0; i < flightDetailList.size(); i++) {
            DOFlightDetail flightDetail = flightDetailList.get(i);
            FragmentFlightBookingSummaryOneLineBinding lineBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.fragment_flight_booking_summary_one_line,
                    binding.llAllDepartLineRow, false);
            lineBinding.setFltDetail(flightDetail);
            binding.llAllArrivalLineRow.addView(lineBinding.getRoot());
        }
    }

    /**
     * Runs the three sections in order; each shows or hides its own frame.
     */
    private void renderBookingSummary() {
        renderDepart();
        renderArrival();
        renderFee();

    }

    private void renderDepart() {
        // Same scheme as renderArrival, for the outbound leg.
        DOFlightTrip departTripInfo = viewModel.getDepartTripInfo();
        if (departTripInfo == null) {
            binding.llDepartFrame.setVisibility(View.GONE);
            return;
        }
        binding.llDepartFrame.setVisibility(View.VISIBLE);

        binding.llAllDepartLineRow.removeAllViews();
        List<DOFlightDetail> flightDetailList = departTripInfo.getFlightDetailList();
        if (flightDetailList == null) return;

        for (int i = 0; i < flightDetailList.size(); i++) {
            DOFlightDetail flightDetail = flightDetailList.get(i);
            FragmentFlightBookingSummaryOneLineBinding lineBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.fragment_flight_booking_summary_one_line,
                    binding.llAllDepartLineRow, false);
            lineBinding.setFltDetail(flightDetail);
            binding.llAllDepartLineRow.addView(lineBinding.getRoot());
        }
    }

    private void renderFee() {
        // Uses the total pax from the trip input; it is set before the fare check, so it shows
        // even without a fare.
        binding.tvTotalPax.setText(String.format("Total price for %d pax", InMem.doFlightTripInputInfo.getPax()));

        DOBookingFare doFlightBookingFare = viewModel.getDoFlightBookingFare();
        // No fare: the fee frame is hidden and the total is blanked.
        if (doFlightBookingFare == null) {
            binding.llFeeFrame.setVisibility(View.GONE);
            binding.tvTotalPrice.setText("");
            return;
        }
        binding.llFeeFrame.setVisibility(View.VISIBLE);
        List<DOPriceBreakDown> mListofPriceBreakDown = doFlightBookingFare.getPriceBreakDowns();
        // The currency code is appended after each line amount, while the total puts it first.
        String sCurrency = doFlightBookingFare.getCurrency();
        int adult = InMem.doFlightTripInputInfo.getAdult();
        int child = InMem.doFlightTripInputInfo.getChild();
        // Each lookup can come back null, and each row below handles that case.
        DOPriceBreakDown adultFare = FlightUtil.findPriceType(mListofPriceBreakDown, "AdultFare");
        DOPriceBreakDown adultTax = FlightUtil.findPriceType(mListofPriceBreakDown, "AdultTax");
        DOPriceBreakDown childFare = FlightUtil.findPriceType(mListofPriceBreakDown, "ChildFare");
        DOPriceBreakDown childTax = FlightUtil.findPriceType(mListofPriceBreakDown, "ChildTax");
        DOPriceBreakDown adminFee = FlightUtil.findPriceType(mListofPriceBreakDown, "AdminFees");
        DOPriceBreakDown insurance = FlightUtil.findPriceType(mListofPriceBreakDown, "Insurance");
        double totalOtherFee = FlightUtil.allOtherFee(mListofPriceBreakDown);
        // adult fare
        if (adult > 0 && adultFare != null) {
            // Shown only with adults booked and an AdultFare entry. The title reads e.g. 2 x
            // followed by the adult label, and the value is the entry's amount as given, not
            // multiplied by the count.
            binding.llAdultPrice.setVisibility(View.VISIBLE);
            binding.tvAdultPriceTitle.setText(adult + " x " + EBApp.getEBResources().getString(R.string.adult));
            binding.tvAdultPriceValue.setText(LocaleHelper.getCurrency(adultFare.getAmount()) + " " + sCurrency);
        } else {
            binding.llAdultPrice.setVisibility(View.GONE);
        }


        // adult tax
        if (adult > 0 && adultTax != null) {
            binding.llAdultTax.setVisibility(View.VISIBLE);
            binding.tvAdultTaxTitle.setText(adult + " x " + EBApp.getEBResources().getString(R.string.adult));
            binding.tvAdultTaxValue.setText(LocaleHelper.getCurrency(adultTax.getAmount()) + " " + sCurrency);
        } else {
            binding.llAdultTax.setVisibility(View.GONE);
        }


        // child price
        if (child > 0 && childFare != null) {
            // Child rows follow the adult pattern, using the child count.
            binding.llChildPrice.setVisibility(View.VISIBLE);
            binding.tvChildPriceTitle.setText(child + " x " + EBApp.getEBResources().getString(R.string.child));
            binding.tvChildPriceValue.setText(LocaleHelper.getCurrency(childFare.getAmount()) + " " + sCurrency);
        } else {
            binding.llChildPrice.setVisibility(View.GONE);
        }


        // child tax
        if (child > 0 && childTax != null) {
            binding.llChildTax.setVisibility(View.VISIBLE);
            binding.tvChildTaxTitle.setText(child + " x " + EBApp.getEBResources().getString(R.string.child));
            binding.tvChildTaxValue.setText(LocaleHelper.getCurrency(childTax.getAmount()) + " " + sCurrency);
        } else {
            binding.llChildTax.setVisibility(View.GONE);
        }

        // admin fee
        if (adminFee == null) {
            // The admin fee row stays visible and shows zero when there is no AdminFees entry.
            binding.tvAdminfeeValue.setText(LocaleHelper.getCurrency(0.00) + " " + sCurrency);
        } else {
            binding.tvAdminfeeValue.setText(LocaleHelper.getCurrency(adminFee.getAmount()) + " " + sCurrency);
        }

        // insurance
        if (insurance == null) {
            // The insurance row appears only when an Insurance entry exists.
            binding.llInsuranceFee.setVisibility(View.GONE);
        } else {
            binding.llInsuranceFee.setVisibility(View.VISIBLE);
            binding.tvInsuranceValue.setText(LocaleHelper.getCurrency(insurance.getAmount()) + " " + sCurrency);
        }

        // other fees
        if (totalOtherFee <= 0) {
            // The other fees row is hidden when their sum is zero or less.
            binding.llOther.setVisibility(View.GONE);
        } else {
            binding.llOther.setVisibility(View.VISIBLE);
            binding.tvOtherValue.setText(LocaleHelper.getCurrency(totalOtherFee) + " " + sCurrency);
        }

        // sub total
        binding.tvSubTotalValue.setText(
                sCurrency + " " + LocaleHelper.getCurrency(doFlightBookingFare.getTotalAmount()));

        // grand total
        binding.tvTotalPrice.setText(
                sCurrency + " " + LocaleHelper.getCurrency(doFlightBookingFare.getTotalAmount()));

    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_booking_summary, container, false);
        rootView = binding.getRoot();
        binding.setView(this);
        // Not cancelable, so the user cannot dismiss it while the fare loads.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        viewModel = new FlightBookingSummaryViewModel(getContext(), this);
        // The fare is requested before the first render; onLoaded later redraws only the fee
        // section.
        viewModel.getFlightBookingFare();
        renderBookingSummary();
        return rootView;
    }

    public void showHideFee() {

        // ignore repeated taps within 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400L) {
            return;
        } else {
            // The time is kept in a static field shared with any screen that uses it; e.g. a tap
            // at 1000 ms blocks one at 1300 ms, while one at 1450 ms passes.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        }

        // Toggles based on the current visibility of the fee detail.
        if (binding.llFeeDetail.getVisibility() == View.VISIBLE) {
            CommUtils.collapse(binding.llFeeDetail);
        } else {
            CommUtils.expand(binding.llFeeDetail);
        }

    }

    public void goNext() {
        // Same 400 ms guard as showHideFee, so a double tap cannot advance twice.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400L) {
            return;
        } else {
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        }
        // The fare is saved before the page change is requested.
        viewModel.saveBookingFare();
        // Transition 1 is passed to the activity's page switch.
        movePageListener.onPageChanged(R.id.summary_nextbutton, 1);
    }

    @Override
    public void refreshCurrency(String fromCurrency, String toCurrency) {
        // Both currency arguments are ignored; the fare is simply requested again.
        viewModel.getFlightBookingFare();
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, false, EBApp.getEBResources().getString(R.string.booking_summary));
        // Section titles are set from resources on every refresh.
        binding.tvDepartTitle.setText(EBApp.getEBResources().getText(R.string.DepartInfo));
        binding.tvArrivalTitle.setText(EBApp.getEBResources().getText(R.string.ReturnInfo));
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();

    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Only the fee section is redrawn; the trip rows are left as first rendered.
        renderFee();
    }

    @Override
    public void onError(String msg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Shows the message in an error dialog whose OK button only closes it.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error),
                msg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );
        builder.show();
    }

    @Override
    public void onLoadFailed(String errMsg) {

    }
}
