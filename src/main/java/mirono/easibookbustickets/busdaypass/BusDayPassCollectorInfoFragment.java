/*
 * Collector-details page for a bus day pass booking. It reuses the shared collector form, shows
 * date of birth and hides the pax, meal and subscription rows, since a day pass has a single leg.
 * On next, it ignores rapid repeat taps and validates the form. It then copies the form fields
 * into the view model and stores the collector in the day-pass input. Finally it opens the
 * passenger page, or fills passengers from the collector and opens the itinerary.
 */
package mirono.easibookbustickets.busdaypass;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.utils.CommUtils;

public class BusDayPassCollectorInfoFragment extends TripCollectorInfoFragment{

    public BusDayPassCollectorInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty; the listener lives only in a field and is handed on to
     * whichever page this one opens next.
     */
    public static BusDayPassCollectorInfoFragment newInstance(MovePageListener movePageListener) {
        Bundle args = new Bundle();
        BusDayPassCollectorInfoFragment fragment = new BusDayPassCollectorInfoFragment();
        fragment.setArguments(args);
        fragment.movePageListener = movePageListener;
        return fragment;
    }


    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.BUSDAYPASS.getID();
    }

    @Override
    protected void initViewModel() {
        // The form binding goes to the view model, whose constructor takes the selected place and
        // depart trip from the day-pass input in InMem.
        viewModel = new BusDayPassCollectorInfoViewModel(getContext(), binding);
    }

    @Override
    protected void initCustomView(){
        binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoDOBT.setVisibility(View.VISIBLE);
        binding.fragmentCollectorinfoSubscribeEmail.setVisibility(View.GONE);
        binding.fragmentCollectorinfoSubscribeSms.setVisibility(View.GONE);
    }
    @Override
    public void goToNextPage() {
        // Taps within 400 ms of the last accepted one are dropped, using the shared
        // BusDataHelper.lastClickTime. For example, if the last accepted tap was at 10,000 ms, a
        // tap at 10,300 ms returns here and a tap at 10,400 ms goes on.
        long thisClickTime = SystemClock.elapsedRealtime();
        if (thisClickTime - BusDataHelper.lastClickTime < 400L) {
            return;
        }
        // The click time is recorded only after validation passes, so a rejected form does not
        // block an immediate retry.
        if (validateInput()) {
            // Set the last click time to current time in millis
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            
            // The field texts must be pushed before updateCollectorInfo, which stores the view
            // model's collector object into InMem.doBusDayPassTripInputInfo. The return address
            // fields are passed too, although this page has no return leg.
            viewModel.setEnterableFields(
                binding.fragmentCollectorinfoName.getText().toString(),
                binding.fragmentCollectorinfoEmail.getText().toString(),
                binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode(),
                binding.fragmentCollectorinfoContactNo.getText().toString(),
                binding.fragmentCollectorinfoNRIC.getText().toString(),
                binding.fragmentCollectorinfoPassport.getText().toString(),
                binding.fragmentCollectorinfoDepartPickupAddress.getText().toString(),
                binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString(),
                binding.fragmentCollectorinfoReturnPickupAddress.getText().toString(),
                binding.fragmentCollectorinfoReturnDropOffAddress.getText().toString()
            );
            viewModel.updateCollectorInfo();

            // fill paxinfo [one by one of passenger]
            if (viewModel.isNeedPassengerPage()) {
                BusDayPassPassengerInfoFragment passengerInfoFragment = BusDayPassPassengerInfoFragment.newInstance(movePageListener);
                ((TemplateActivity) getActivity()).displaySelectedScreen(passengerInfoFragment, 1);
            }
            // fill paxinfo in collector page
            else {
                // No passenger page will follow, so passenger records are built from the
                // collector's details before the itinerary page reads them.
                viewModel.manuallyPopulatePassengerInfo();
                BusDayPassItineraryFragment itineraryFragment = BusDayPassItineraryFragment.newInstance(movePageListener);
                ((TemplateActivity) getActivity()).displaySelectedScreen(itineraryFragment, 1);
            }

        }
    }

    /**
     * Every pax and meal row stays hidden whatever isReturnTrip is.
     */
    @Override
    protected void updatePaxValue(boolean isReturnTrip) {
        binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoDepartMealT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
        binding.fragmentCollectorinfoReturnMealT.setVisibility(View.GONE);
    }

    @Override
    public void setPaxTrip(boolean isReturnTrip) {
        if (viewModel instanceof BusDayPassCollectorInfoViewModel) {
        }
    }

}
