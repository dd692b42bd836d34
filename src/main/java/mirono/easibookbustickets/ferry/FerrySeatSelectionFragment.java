/*
 * Seat selection screen for one ferry leg. newInstance stores the return flag in the arguments and
 * keeps the page listener in a field. initViewModel reads the flag to pick the view model and the
 * depart or return trip from InMem.doFerryTripInputInfo. goToNextStep moves to the next page
 * through that listener once the seats match.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainFragment;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

public class FerrySeatSelectionFragment extends SeatSelectionMainFragment {

    public static FerrySeatSelectionFragment newInstance(MovePageListener listener, boolean isReturnSelection){
        final Bundle args = new Bundle();
        // The "return" key must stay the same as the one initViewModel reads back.
        args.putBoolean("return", isReturnSelection);
        FerrySeatSelectionFragment frag = new FerrySeatSelectionFragment();
        frag.movePageListener = listener;
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void initViewModel() {
        boolean isReturnSelection = getArguments().getBoolean("return");
        viewModel = new FerrySeatSelectionViewModel(getContext(), this, isReturnSelection);
        selectedTrip = isReturnSelection ? InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() : InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected String getType() {
        return CommUtils.PRODUCT.FERRY.getType();
    }

    @Override
    public void goToNextStep() {
        if(viewModel.isSeatMatched()) {
            // Ignores an attempt made within 400 ms of the last accepted advance. If an advance
            // was accepted at 10,000 ms, a tap at 10,300 is dropped and a tap at 10,450 goes
            // ahead. The timestamp is set only after onUpdatePax succeeds, so a failed attempt
            // does not start a new window.
            if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400))
                return;
            if (onUpdatePax()) {
                BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
                viewModel.afterSeatSelected();
                movePageListener.onPageChanged(R.id.fragment_busseatplan_nextbutton, 1, viewModel.getNextStepMsg()); //go next
            }
        }
    }

    @Override
    public void setAutoSeatEvents(DOPaxTrip doSelectedPaxTrip) {
        super.setAutoSeatEvents(doSelectedPaxTrip);

        // The child age message comes first, then a newline and the infant price message. When
        // only the infant message exists, the text begins with a newline. The child hint is
        // replaced only when a limit is given; otherwise it keeps what the base method set.
        String contentTxt = "";
        if(!TextUtils.isEmpty(doSelectedPaxTrip.getMaxChildAgeMessage()))
            contentTxt += doSelectedPaxTrip.getMaxChildAgeMessage();
        if(!TextUtils.isEmpty(doSelectedPaxTrip.getInfantPriceMessage())){
            contentTxt += "\n";
            contentTxt += doSelectedPaxTrip.getInfantPriceMessage();
        }
        binding.listTripbusExtracontent.setText(contentTxt);
        if(!TextUtils.isEmpty(doSelectedPaxTrip.getChildAgeLimit()))
            binding.listTripbusChildhint.setText(doSelectedPaxTrip.getChildAgeLimit());
    }
}
