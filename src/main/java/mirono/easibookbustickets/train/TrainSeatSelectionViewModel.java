/*
 * Adapts a train trip's coach to the shared seat-selection screen. The constructor picks the
 * depart or return trip from the in-memory train input. retrieveSeatPlan turns that trip's coach
 * decks into the generic seat plan and writes fares and passenger-type options back into the
 * in-memory input. afterSeatSelected stores the chosen seats there too. retrieveSeatDetails
 * fetches trip details over the network and reports every outcome to the load listener, passing
 * null on each failure path.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainViewModel;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOFare;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class TrainSeatSelectionViewModel extends SeatSelectionMainViewModel {
    /**
     * Taken from the coach's max passengers per booking and returned by getPax. It stays 0 when
     * the trip has no coach.
     */
    private int maxAllowedSeat;
    /**
     * Stays null until a non-null coach is converted, so read it through getTrainTicketFares
     * rather than directly.
     */
    private Map<String, DOFare> trainTicketFares;

    DOTrainTrip doTrainTrip;

    public TrainSeatSelectionViewModel(Context context, LoadSeatPlanListener listener, boolean isReturnTrip) {
        super(context, listener, isReturnTrip);
        DOTrainTripInputInfo doTrainTripInputInfo = InMem.doTrainTripInputInfo;
        // The selected depart or return trip must already be set in InMem before this view model
        // is built, because retrieveSeatPlan reads its coach.
        doTrainTrip = isReturnTrip ? doTrainTripInputInfo.getSelectedReturnTripInfo() : doTrainTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected void initVar() {
        placeInput = InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public void afterSeatSelected() {
        if (isReturn) {
            // The same list is stored both on the input info and on the selected trip, so later
            // steps can read seats from either place.
            InMem.doTrainTripInputInfo.setDoReturnSeats(selectedSeats);
            InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doTrainTripInputInfo.setDoDepartSeats(selectedSeats);
            InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
        }
    }

    @Override
    public boolean isSeatMatched() {
        // The depart leg always matches. The return leg must pick exactly as many seats as there
        // are depart passengers; for example, 3 depart passengers with 2 return seats gives false.
        return !isReturn || InMem.doTrainTripInputInfo.getDepartTripPax() == selectedSeats.size();
    }

    @Override
    public void retrieveSeatDetails(final Context context, final String tripKey) {
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getTrainTripDetails(tripKey, context).enqueue(new Callback<DOTripDetails>() {
                @Override
                public void onResponse(Call<DOTripDetails> call, Response<DOTripDetails> doTripDetails) {
                    // Anything but an OK HTTP response whose body status is 1 counts as a failure,
                    // and the listener gets null.
                    if (!CommUtils.isResponseOk(doTripDetails) || doTripDetails.body().getStatus() != 1) {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        loadSeatPlanListener.onLoadedSeatDetail(null);
                    } else {
                        // The details are stored before the listener is notified, so the listener
                        // can already read them from this view model.
                        TrainSeatSelectionViewModel.this.doTripDetails = doTripDetails.body();
                        loadSeatPlanListener.onLoadedSeatDetail(doTripDetails.body());
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                    }
                }

                @Override
                public void onFailure(Call<DOTripDetails> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    // On a failed request the listener first gets null and then onNetworkError, in
                    // that order.
                    loadSeatPlanListener.onLoadedSeatDetail(null);
                    loadSeatPlanListener.onNetworkError();
                }
            });
        } else {
            LogUtil.printError("No internet connection");
            // Offline follows the same contract: null first, then onNoNetwork.
            loadSeatPlanListener.onLoadedSeatDetail(null);
            loadSeatPlanListener.onNoNetwork();
        }
    }

    @Override
    public void retrieveSeatPlan() {
        // Conversion must run before refresh so that refreshSeatPlan sees the new
        // doSeatPlanParent. With a null coach nothing is replaced.
        this.convertToGeneralSeatPlan(doTrainTrip.getCoach());
        this.refreshSeatPlan();
    }

    private void convertToGeneralSeatPlan(DOTrainCoach coach) {
        if (coach != null) {
            trainTicketFares = coach.getTicketFare();
            maxAllowedSeat = coach.getMaxPaxPerBooking();

            // Train decks are wrapped in the bus seat-plan structure so that the shared seat
            // screen can draw them.
            doSeatPlanParent = new DOSeatPlanParent();
            doSeatPlanParent.setBusSeatPlan( new DOSeatPlan());
            doSeatPlanParent.getBusSeatPlan().setDecks(coach.getDecks());

            InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(coach.getCoachPassengerTypeOptionList(),
                    coach.getCoachCitizenNationality(), isReturn);
            if (isReturn) {
                // getTrainTicketFares substitutes an empty map, so a null map is never stored from
                // here.
                InMem.doTrainTripInputInfo.setSpecificSeatPricesReturn(getTrainTicketFares());
            } else {
                InMem.doTrainTripInputInfo.setSpecificSeatPricesDepart(getTrainTicketFares());
            }

            for (DODeck deck : coach.getDecks()) {
                deck.setCoachType(coach.getCoachType());
                for (DOSeat seat : deck.getSeats()) {
                    // The label becomes the seat number, and row and column become the Y and X
                    // grid coordinates used by the shared plan.
                    seat.setSeatNumber(seat.getSeatLabel());
                    seat.setY(seat.getSeatRow());
                    seat.setDeckCode(deck.getDeckCode());
                    // For example, deck "A" and seat "12" give the display name "A:12".
                    seat.setDisplayName(deck.getDeckName() + ":" + seat.getSeatNumber());
                    // Only status "A" sets a seat available. Other statuses leave the flag as it
                    // was.
                    if (seat.getStatus().equals("A")) {
                        seat.setAvailable(true);
                    }
                    seat.setX(seat.getSeatColumn());
                }

                // This runs after the seat loop so that display names use the bare deck name; for
                // example, "Coach 1" with availability "20" becomes "Coach 1\n(20)".
                deck.setDeckName(deck.getDeckName() + "\n(" + deck.getSeatAvailability() + ")");
            }
        }
    }

    @Override
    public int getPax() {
        // Returns the coach's booking limit, not the number of passengers entered.
        return maxAllowedSeat;
    }

    @Override
    public int getNextStepMsg() {
        // The depart leg of a round trip gives 2. A return leg or a one-way depart gives 3.
        return !isReturn && placeInput.isRoundTrip() ? (!isReturn) ? 2 : 1 : 3;
    }

    public Map<String, DOFare> getFareList() {
        // Reads the maps that convertToGeneralSeatPlan stored in InMem for this leg.
        return isReturn ? InMem.doTrainTripInputInfo.getSpecificSeatPricesReturn() : InMem.doTrainTripInputInfo.getSpecificSeatPricesDepart();
    }

    public Map<String, DOFare> getTrainTicketFares() {
        // When no fares are set, each call gets a new empty map, so writes to it are not kept.
        return trainTicketFares == null ? new HashMap<>() : trainTicketFares;
    }
}
