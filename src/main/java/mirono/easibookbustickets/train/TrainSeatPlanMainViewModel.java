/*
 * Turns the train coach selected for one leg into the generic seat plan that SeatPlanMainViewModel
 * works with. It also writes coach data back into InMem.doTrainTripInputInfo: fares, passenger
 * type options and, later, the chosen seats. retrieveSeatPlan has to run before getPax and
 * getTrainTicketFares give coach values, because convertToGeneralSeatPlan is the only place that
 * sets them.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.common.SeatPlanMainViewModel;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOFare;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;

import java.util.Map;

public class TrainSeatPlanMainViewModel extends SeatPlanMainViewModel {

    /**
     * Fare map copied from the coach in convertToGeneralSeatPlan; null until then.
     */
    private Map<String, DOFare> trainTicketFares;
    /**
     * Coach limit per booking; 0 until convertToGeneralSeatPlan runs.
     */
    private int maxAllowedSeat;

    public TrainSeatPlanMainViewModel(Context context, LoadSeatPlanListener listener, boolean isReturn) {
        super(context, listener, isReturn);
    }

    @Override
    protected void initVar() {
        placeInput = InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public int getPax() {
        return maxAllowedSeat;
    }

    @Override
    public boolean isSeatMatched() {
        // The depart leg always matches. The return leg matches only when its seat count equals
        // the depart passenger count; for example, 3 depart passengers with 2 seats chosen gives
        // false.
        return !isReturn || InMem.doTrainTripInputInfo.getDepartTripPax() == selectedSeats.size();
    }

    @Override
    public void retrieveSeatPlan() {
        // The coach is read from the leg's selected trip. TrainSeatPlanMainFragment.fetchData only
        // reaches this when the coach is non-null.
        DOTrainCoach selectedCoach = (isReturn
                ? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo()
                : InMem.doTrainTripInputInfo.getSelectedDepartTripInfo()).getCoach();

        convertToGeneralSeatPlan(selectedCoach);

        // Runs after convertToGeneralSeatPlan, so the refresh sees the rebuilt doSeatPlanParent.
        refreshSeatPlan();
    }

    /**
     * Reads the copy in InMem, not the trainTicketFares field; the two are the same map once
     * convertToGeneralSeatPlan has run for this leg.
     */
    public Map<String, DOFare> getFareList() {
        return isReturn
                ? InMem.doTrainTripInputInfo.getSpecificSeatPricesReturn()
                : InMem.doTrainTripInputInfo.getSpecificSeatPricesDepart();
    }

    private void convertToGeneralSeatPlan(DOTrainCoach trCoach) {
        this.trainTicketFares = trCoach.getTicketFare();
        this.maxAllowedSeat = trCoach.getMaxPaxPerBooking();

        doSeatPlanParent = new DOSeatPlanParent();
        DOSeatPlan doSeatPlan = new DOSeatPlan();
        doSeatPlanParent.setBusSeatPlan(doSeatPlan);

        // Passenger type options and citizen nationality are stored per leg, keyed by isReturn.
        InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(trCoach.getCoachPassengerTypeOptionList(),
                trCoach.getCoachCitizenNationality(), isReturn);

        if (isReturn) {
            InMem.doTrainTripInputInfo.setSpecificSeatPricesReturn(getTrainTicketFares());
        } else {
            InMem.doTrainTripInputInfo.setSpecificSeatPricesDepart(getTrainTicketFares());
        }
        for (DODeck deck : trCoach.getDecks()) {
            deck.setCoachType(trCoach.getCoachType());

            for (DOSeat seat : deck.getSeats()) {
                // Maps train fields onto the generic seat: the label becomes the seat number, the
                // row becomes Y and the column becomes X.
                seat.setSeatNumber(seat.getSeatLabel());
                seat.setY(seat.getSeatRow());
                seat.setDeckCode(deck.getDeckCode());
                // The display name uses the deck name as it is before the availability suffix is
                // added, for example "C1:5".
                seat.setDisplayName(deck.getDeckName() + ":" + seat.getSeatNumber());

                // Only status "A" sets the seat available; every other status leaves the flag as
                // the seat already had it.
                if(seat.getStatus().equals("A")) {
                    seat.setAvailable(true);
                }
                seat.setX(seat.getSeatColumn());

            }
            // The availability is appended after the seats are named. Deck "C1" with availability
            // 12 becomes "C1\n(12)", while its seats stay "C1:<number>".
            deck.setDeckName(deck.getDeckName() + "\n"
                    + "(" + deck.getSeatAvailability() + ")");
            doSeatPlanParent.getTrainSeatPlan().setDecks(trCoach.getDecks());
        }
    }

    @Override
    public void afterSeatSelected() {
        // Stores the view model's current selection in the slot for this leg.
        if (isReturn) {
            InMem.doTrainTripInputInfo.setDoReturnSeats(selectedSeats);
        } else {
            InMem.doTrainTripInputInfo.setDoDepartSeats(selectedSeats);
        }
    }

    public Map<String, DOFare> getTrainTicketFares() {
        return trainTicketFares;
    }
}
