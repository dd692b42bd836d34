/*
 * Validates the bus boarding and drop-off point step for one leg. initValues picks the view model
 * and the seat plan for that leg from InMem. validateInput checks that the number of selected
 * seats meets each chosen point's minimum passenger count before running the base validation.
 */
package mirono.easibookbustickets.bus;

import android.os.Bundle;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOSubSubPlace;
import mirono.easibookbustickets.data.repo.InMem;

public class BusSubSubPlaceFragment extends SubSubPlaceFragment{
    public static BusSubSubPlaceFragment newInstance(MovePageListener movePageListener, boolean isReturn) {
        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        BusSubSubPlaceFragment fragment = new BusSubSubPlaceFragment();
        fragment.movePageListener = movePageListener;
        fragment.setArguments(args);

        return  fragment;
    }

    @Override
    public void initValues() {
        boolean isReturn = getArguments().getBoolean("return");
        viewModel = new BusSubSubPlaceViewModel(isReturn);
        // The seat plan comes from the depart or return slot in InMem according to the "return"
        // argument.
        doSeatPlan = isReturn ? InMem.doBusTripInputInfo.getDoReturnBusSeatPlan() : InMem.doBusTripInputInfo.getDoDepartBusSeatPlan();
    }

    @Override
    public boolean validateInput() {
        DOPaxTrip selectedTrip = viewModel.isReturn ? InMem.doBusTripInputInfo.getSelectedReturnTripInfo() : InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        boolean isNextStep = true;
        if(fromSubSubPlace != null) {
            // A minimum of 0 means no minimum, and the check is skipped if the trip or its seat
            // list is null; e.g. a minimum of 4 with 2 seats selected shows the warning with 4.
            if(selectedTrip != null && selectedTrip.getSelectedSeats() != null && fromSubSubPlace.getMinimumPax() != 0 && selectedTrip.getSelectedSeats().size() < fromSubSubPlace.getMinimumPax()) {
                binding.fragmentSubsubplaceBoardingG.setError(String.format(EBApp.getEBResources().getString(R.string.warning_minimun_pax), fromSubSubPlace.getMinimumPax()));
                isNextStep = false;

                // After an error only the boarding field is re-enabled; the drop-off branch leaves
                // its field's enabled state alone.
                binding.fragmentSubsubplaceBoardingG.setEnabled(true);
            }
        }

        if(toSubSubPlace != null) {
            if(selectedTrip != null && selectedTrip.getSelectedSeats() != null && toSubSubPlace.getMinimumPax() != 0 && selectedTrip.getSelectedSeats().size() < toSubSubPlace.getMinimumPax()) {
                binding.fragmentSubsubplaceDropoffG.setError(String.format(EBApp.getEBResources().getString(R.string.warning_minimun_pax), toSubSubPlace.getMinimumPax()));
                isNextStep = false;
            }
        }

        // Both point checks run first so both fields can show errors; because of short-circuit
        // evaluation, super.validateInput is not called once either check fails.
        return isNextStep && super.validateInput();
    }
}
