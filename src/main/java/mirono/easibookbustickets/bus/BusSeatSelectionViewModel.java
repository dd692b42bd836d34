/*
 * Loads and prepares the bus seat plan for one leg of the trip held in InMem.doBusTripInputInfo.
 * The constructor binds the leg's trip and the depart passenger total. retrieveSeatPlan fetches
 * the plan asynchronously, copies the server seat limit onto the trip, fills in missing fares and
 * rebinds earlier selections to the new seat objects before refreshSeatPlan. afterSeatSelected
 * writes selectedSeats back to the same leg. Outcomes are reported through the
 * LoadSeatPlanListener passed to the constructor.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainViewModel;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

public class BusSeatSelectionViewModel extends SeatSelectionMainViewModel {
    /**
     * The trip for the leg chosen once in the constructor; the Retrofit callbacks reach it through
     * getDoBusTrip.
     */
    private DOBusTrip doBusTrip;

    public BusSeatSelectionViewModel(Context context, LoadSeatPlanListener loadSeatPlanListener, boolean isReturn) {
        super(context, loadSeatPlanListener, isReturn);

        DOBusTripInputInfo tripInputInfo = InMem.doBusTripInputInfo;
        doBusTrip = isReturn ? tripInputInfo.getSelectedReturnTripInfo() : tripInputInfo.getSelectedDepartTripInfo();
        // The depart total is taken from the depart trip even in a return-leg model, so the return
        // leg can be compared against it.
        departTotalPax = tripInputInfo.getSelectedDepartTripInfo().getTotalPax();
    }

    @Override
    public void afterSeatSelected() {
        if(isReturn) {
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
        }
    }

    @Override
    public int getPax() {
        // A seat limit from 1 to 7 is used as is; zero, negative or 8 and above yields 8, e.g. 5
        // gives 5, 0 gives 8, 12 gives 8.
        return (doBusTrip.getSeatLimit() > 0 && doBusTrip.getSeatLimit() < 8 ) ? doBusTrip.getSeatLimit() : 8;
    }

    @Override
    protected void initVar() {
        placeInput = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
    }

    public boolean isSkipBoardingPoint(int companyID){
        // Trips from these company IDs have sub-sub-place selection turned off after the seat plan
        // loads; membership is an exact match on the ID.
        List<Integer> companies = Arrays.asList(692, 1334, 2044, 3603, 5705, 56 ,6165);
        return companies.contains(companyID);
    }

    @Override
    public void retrieveSeatDetails(Context context, final String tripKey) {
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        // When offline no request is made and the listener gets onNoNetwork instead.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOTripDetails> tripDetailsRequest = RestAPICall.getBusTripDetails(tripKey, context);
            tripDetailsRequest.enqueue(new Callback<DOTripDetails>() {
                @Override
                public void onResponse(Call<DOTripDetails> call, Response<DOTripDetails> response) {
                    // Only an OK response with status 1 stores the details and notifies the
                    // listener; any other response is only logged.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        doTripDetails = response.body();
                        loadSeatPlanListener.onLoadedSeatDetail(doTripDetails);

                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                    }else{
                        LogUtil.printLogNetwork("Error on load seat plan");
                    }

                }

                @Override
                public void onFailure(Call<DOTripDetails> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    loadSeatPlanListener.onNetworkError();
                }
            });
        }else{
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }

    @Override
    public void retrieveSeatPlan() {
        final String tripkey = doBusTrip.getTripKey();
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripkey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            loadingSeatPlan = true;
            Call<DOSeatPlanParent> seatPlanRequest = RestAPICall.getSeatPlan(tripkey, doBusTrip.getSearchCacheKey(), doBusTrip.getDepartureDate() ,doBusTrip.isNotGuaranteedSeatStatus());
            seatPlanRequest.enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {
                    // A plan counts as loaded only with an OK response, status 1 and non-null
                    // decks; anything else is reported as onNoSeatError.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBusSeatPlan().getDecks() != null) {
                        doSeatPlanParent = response.body();
                        // The server's seat limit replaces the trip's value, which getPax then
                        // caps.
                        getDoBusTrip(BusSeatSelectionViewModel.this).setSeatLimit(doSeatPlanParent.getBusSeatPlan().getSeatLimit());

                        //Skip sub-sub-place selection for these companies
                        if (isSkipBoardingPoint(getDoBusTrip(BusSeatSelectionViewModel.this).getCompanyId())) {
                            doSeatPlanParent.getBusSeatPlan().setWithSubSubPlace(false);
                        }

                        //Assign missing prices and apply previous selection
                        for (DODeck deck : doSeatPlanParent.getBusSeatPlan().getDecks()) {
                            for(DOSeat seat : deck.getSeats())
                            {
                                // A fare of 0 is treated as missing and filled with the trip's
                                // adult price.
                                if(seat.getAdultFare() == 0){
                                    seat.setAdultFare(getDoBusTrip(BusSeatSelectionViewModel.this).getAdultPrice());
                                }

                                //Check if any selected seats are matched with this list
                                for (int i = 0; i < selectedSeats.size(); i++) {
                                    if (selectedSeats.get(i).getSeatNumber().equals(seat.getSeatNumber())) {
                                        selectedSeats.set(i, seat);
                                        seat.setSelected(true);
                                    }
                                }
                            }
                        }

                        // The refresh runs only after fares and selections have been applied to
                        // every deck.
                        refreshSeatPlan();

                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripkey);
                    }else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                        loadSeatPlanListener.onNoSeatError();
                    }
                }

                @Override
                public void onFailure(Call<DOSeatPlanParent> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    loadSeatPlanListener.onNetworkError();
                }

            });

        }else{
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }

    /**
     * Static accessor used by the anonymous callbacks to read this model's trip.
     */
    static DOBusTrip getDoBusTrip(BusSeatSelectionViewModel bs)
    {
        return bs.doBusTrip;
    }
}
