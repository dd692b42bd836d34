/*
 * Runs the bus seat-selection step for either the depart or the return leg, with the leg chosen
 * from the "return" argument. initViewModel builds the view model and picks the selected trip for
 * that leg from InMem.doBusTripInputInfo. goToNextStep checks the passenger or seat match, ignores
 * taps within 400 ms of the last accepted one, and requires onUpdatePax to pass. It then saves the
 * seats through the view model and either checks boarding and drop-off points for auto-seat trips
 * or asks the page listener to move on.
 */
package mirono.easibookbustickets.bus;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainFragment;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

public class BusSeatSelectionFragment extends SeatSelectionMainFragment {

    /**
     * The return flag goes into the arguments bundle so initViewModel can read it; the listener is
     * held only as a field, so the fragment must be created through this factory.
     */
    public static BusSeatSelectionFragment newInstance(MovePageListener movePageListener, boolean isReturn) {
        Bundle args = new Bundle();
        args.putBoolean("return", isReturn);
        BusSeatSelectionFragment fragment = new BusSeatSelectionFragment();
        fragment.movePageListener = movePageListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getType() {
        return CommUtils.PRODUCT.BUS.getType();
    }

    @Override
    public void goToNextStep() {
        boolean isResolvedReturn;
        // For auto-seat trips the depart leg always passes, and a return leg passes only when its
        // passenger count equals the depart total, e.g. depart 3 and return 2 shows the mismatch
        // toast; manual seating defers to the view model's match check.
        if(isAutoSeat()) {
            isResolvedReturn = !viewModel.isReturn() || selectedTrip.getTotalPax() == viewModel.getDepartTotalPax();
        } else {
            isResolvedReturn = viewModel.isSeatMatched();
        }

        if (isResolvedReturn)
        {
            // lastClickTime is a static shared with BusTripSubFragment.selectTripAndGoNextPage, so
            // a tap within 400 ms of an accepted tap on either screen is dropped.
            if(SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400)
                return;

            if(!onUpdatePax())
                return;

            // The timestamp is recorded only after onUpdatePax succeeds, so a failed update does
            // not start a new debounce window.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            // Seats are written into the in-memory trip before navigation so the following pages
            // read the current selection.
            viewModel.afterSeatSelected();
            if(selectedTrip.isAutoSeat())
                checkingBoardingorDropoff(selectedTrip, R.id.list_tripbus_nextbutton);
            else
                movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg());
        }
        else {
            toastObj = Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT);
            toastObj.show();
        }
    }

    @Override
    protected void initViewModel() {
        // getArguments is used without a null check, so the "return" flag must have been set by
        // newInstance.
        boolean isReturn = getArguments().getBoolean("return");
        viewModel = new BusSeatSelectionViewModel(getContext(), this, isReturn);

        DOBusTripInputInfo tripInputInfo = InMem.doBusTripInputInfo;
        selectedTrip = isReturn ? tripInputInfo.getSelectedReturnTripInfo() : tripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public void setAutoSeatEvents(DOPaxTrip selectedTrip)
    {
        super.setAutoSeatEvents(selectedTrip);

        // The child age hint is overwritten only when the trip supplies a non-empty limit;
        // otherwise the text set by the base class stays.
        if(!TextUtils.isEmpty(selectedTrip.getChildAgeLimit()))
            binding.listTripbusChildhint.setText(selectedTrip.getChildAgeLimit());
    }

}
