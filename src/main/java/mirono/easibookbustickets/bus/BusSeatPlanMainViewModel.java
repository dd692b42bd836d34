/*
 * Loads the seat plan of the depart or return bus leg, chosen by isReturn, fills in missing seat
 * fares, and stores the picked seats back on that trip in InMem.doBusTripInputInfo. getTrip reads
 * InMem on every call, so it always follows the trip selected at that moment. The network result
 * goes out through the listener: a usable plan is kept in doSeatPlanParent and redrawn, and
 * otherwise the no-seat, no-network or network-error callback fires.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.common.SeatPlanMainViewModel;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seat plan of one bus leg for the older seat plan screen: loads the plan of the selected trip
 * and keeps the seats picked on it.
 */
public class BusSeatPlanMainViewModel extends SeatPlanMainViewModel {

    public BusSeatPlanMainViewModel(Context context, LoadSeatPlanListener listener, boolean isReturn) {
        super(context, listener, isReturn);
    }

    private DOBusTrip getTrip() {
        return isReturn ? InMem.doBusTripInputInfo.getSelectedReturnTripInfo() : InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected void initVar() {
        placeInput = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
    }

    /**
     * A seat limit of 1 to 7 caps the pick; anything else allows 8.
     */
    @Override
    public int getPax() {
        int limit = getTrip().getSeatLimit();
        // For example, a limit of 4 gives 4, while a limit of 0, -2 or 10 gives 8.
        return limit > 0 && limit < 8 ? limit : 8;
    }

    /**
     * The return leg must carry as many seats as the depart leg.
     */
    @Override
    public boolean isSeatMatched() {
        // The depart leg always passes; with 2 depart passengers and 1 return seat picked, this
        // returns false.
        return !isReturn || InMem.doBusTripInputInfo.getDepartTripPax() == selectedSeats.size();
    }

    @Override
    public void afterSeatSelected() {
        // Keeps the trip's seat list in step with selectedSeats each time this hook runs.
        getTrip().setSelectedSeats(selectedSeats);
    }

    @Override
    public void retrieveSeatPlan() {
        DOBusTrip trip = getTrip();
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            loadSeatPlanListener.onNoNetwork();
            return;
        }
        Call<DOSeatPlanParent> request = RestAPICall.getSeatPlan(trip.getTripKey(), trip.getSearchCacheKey(), trip.getDepartureDate(), trip.isNotGuaranteedSeatStatus());
        request.enqueue(new Callback<DOSeatPlanParent>() {
            @Override
            public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {
                // A plan is accepted only when the response is ok, its status is 1 and it has a
                // deck list; any other reply is reported as no seats rather than as a network
                // error.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBusSeatPlan().getDecks() != null) {
                    doSeatPlanParent = response.body();
                    // The limit from the server replaces the trip's old one, so getPax caps picks
                    // by the value returned with this plan.
                    trip.setSeatLimit(doSeatPlanParent.getBusSeatPlan().getSeatLimit());
                    // A fare of 0 is missing: the trip's adult price stands in.
                    for (DODeck deck : doSeatPlanParent.getBusSeatPlan().getDecks()) {
                        for (DOSeat seat : deck.getSeats()) {
                            if (seat.getAdultFare() == 0) seat.setAdultFare(trip.getAdultPrice());
                        }
                    }
                    // Earlier picks are dropped before the redraw, so a reloaded plan never shows
                    // seats chosen on the previous one.
                    selectedSeats.clear();
                    refreshSeatPlan();
                } else {
                    loadSeatPlanListener.onNoSeatError();
                }
            }

            @Override
            public void onFailure(Call<DOSeatPlanParent> call, Throwable t) {
                LogUtil.printLogNetwork(t.toString());
                loadSeatPlanListener.onNetworkError();
            }
        });
    }
}
