/*
 * Holds the seat-plan state for one leg, either depart or return as set by `isReturn`, and builds
 * the strings the seat screen shows. Subclasses fill `placeInput` and `doSeatPlanParent`, fetch
 * the plan in `retrieveSeatPlan` and report back through `loadSeatPlanListener`. `selecteSeat`
 * toggles seats in `selectedSeats`, capped at `getPax`. The summary, total, notices and next-step
 * code are all derived from `selectedSeats` and the loaded plan.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;

public abstract class SeatPlanMainViewModel implements ViewModel {
    protected Context context;
    protected LoadSeatPlanListener loadSeatPlanListener;
    protected ArrayList<DOSeat> selectedSeats;
    protected boolean isReturn;
    protected DOSeatPlanParent doSeatPlanParent;
    protected DOPlaceInput placeInput;
    private Toast toastObj;

    public SeatPlanMainViewModel(Context context, LoadSeatPlanListener loadSeatPlanListener, boolean isReturn) {
        this.context = context;
        this.loadSeatPlanListener = loadSeatPlanListener;
        this.selectedSeats = new ArrayList<>();
        this.isReturn = isReturn;
        // `initVar` runs inside this superclass constructor, before any subclass field
        // initialisers, so it cannot rely on them.
        initVar();
    }

    protected abstract void initVar();

    @Override
    public void destroy() {

    }

    /**
     * Reads `placeInput` without a null check, so it must be set by then. On the return leg the
     * endpoints are swapped: from A to B gives "Return: B To A".
     */
    public String  getActionBarTitle() {
        DOPlace from = placeInput.getLocationFrom();
        DOPlace to = placeInput.getLocationTo();
        String title;
        if (from == null || to == null){
            title = isReturn ? EBApp.EBResources.getString(R.string.Return) : EBApp.EBResources.getString(R.string.Depart);
        } else {
            if (isReturn) {
                title = EBApp.EBResources.getString(R.string.Return) + ": " + to.getPlaceName() +
                        " " + EBApp.EBResources.getString(R.string.To) + " " + from.getPlaceName();
            } else {
                title = EBApp.EBResources.getString(R.string.Depart) + ": " + from.getPlaceName() +
                        " " + EBApp.EBResources.getString(R.string.To) + " " + to.getPlaceName();
            }
        }
        return title;
    }

    public abstract int getPax();

    public String getCurrency() {
        return InMem.doSettings.getCurrency();
    }

    public abstract void retrieveSeatPlan();

    public void refreshSeatPlan () {
        loadSeatPlanListener.onLoadedSeatPlan(doSeatPlanParent);
    }

    /**
     * Deselecting removes the seat from the list by equality. At the cap the seat is forced
     * unselected, and the previous toast is cancelled so warnings do not queue up. For example,
     * with a pax of 2 and two seats held, a third tap shows the toast and returns false.
     */
    public boolean selecteSeat (DOSeat seat) {
        if(seat.isSelected()) {
            selectedSeats.remove(seat);
            seat.setSelected(false);
        } else {
            if(selectedSeats.size() >= getPax()) {
                seat.setSelected(false);
                if (toastObj != null) {
                    toastObj.cancel();
                }

                toastObj = Toast.makeText(context, String.format(EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax), Integer.toString(getPax())), Toast.LENGTH_SHORT);
                toastObj.show();
            } else {
                selectedSeats.add(seat);
                seat.setSelected(true);
            }
        }
        return seat.isSelected();
    }

    public boolean isSeatMatched() {
        return true;
    }

    public int getSelectedSeatSize() {
        return selectedSeats.size();
    }

    public String getSelectedSeatsInString() {
        String selectSeatStr = "";
        if(selectedSeats.size() > 0) {
            for (DOSeat seat: selectedSeats) {
                selectSeatStr += seat.getDisplayName() + ", ";
            }
            // Cuts the trailing ", ", so seats A1 and A2 become "A1, A2"; an empty selection gives
            // "".
            selectSeatStr = selectSeatStr.substring(0, selectSeatStr.length() - 2);
        }
        return selectSeatStr;
    }

    public abstract void afterSeatSelected();

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Returns the code of the step that follows seat selection.
     */
    public int getNextStepMsg() {
        int msgNum;
        // Returns 2 on the depart leg of a round trip and 3 otherwise. A plan with sub-sub-places
        // overrides this with 4 for depart or 5 for return, and also stores that leg's plan in
        // `InMem.doBusTripInputInfo`. For example, the return leg of a round trip without
        // sub-sub-places gives 3.
        if (!isReturn && placeInput.isRoundTrip()) {
            if (!isReturn)
                msgNum = 2;
            else
                msgNum = 1;
        } else {
            msgNum = 3;
        }
        if(doSeatPlanParent.getBusSeatPlan().isWithSubSubPlace()){
            if(!isReturn) {
                InMem.doBusTripInputInfo.setDoDepartBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
            }else {
                InMem.doBusTripInputInfo.setDoReturnBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
            }
            if(!isReturn)
                msgNum = 4;
            else
                msgNum = 5;
        }

        return msgNum;
    }

    public String getTotalPriceInString() {
        double price = 0;
        String priceStr = "";
        if(selectedSeats.size() > 0) {
            for (DOSeat seat: selectedSeats) {
                // Sums only each seat's adult fare. A total of 0 leaves the string empty, which
                // hides the total on screen; a positive total gets the settings currency as a
                // prefix.
                price += seat.getTotalAdultFare();
            }
            if (price > 0)
                priceStr = getCurrency() + " " + LocaleHelper.getCurrency(price);
        }
        return priceStr;
    }

    public String getNotices () {
        String msg = "";
        // The notices are joined with no separator between them.
        for (String note: doSeatPlanParent.getSeatPlanNotices()) {
            msg += note;
        }
        return msg;
    }
}
