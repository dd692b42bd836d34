/*
 * Ferry seat selection built on the shared seat-selection view model. The constructor picks the
 * depart or return ferry trip from the in-memory booking input, and the other methods read and
 * update that trip. isSeatMatched checks passenger counts before seats are chosen, and getPax caps
 * how many seats may be picked. retrieveSeatDetails and retrieveSeatPlan each make an asynchronous
 * request and report success or failure through the LoadSeatPlanListener. afterSeatSelected writes
 * the chosen seats back to the depart or return trip in InMem, where later booking steps read
 * them.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.LoadSeatPlanListener;
import mirono.easibookbustickets.common.seatselection.SeatSelectionMainViewModel;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

public class FerrySeatSelectionViewModel extends SeatSelectionMainViewModel {

    /**
     * Chosen once in the constructor from isReturn; retrieveSeatPlan later overwrites its seat
     * limit, which getPax reads.
     */
    private DOFerryTrip doFerryTrip;


    public FerrySeatSelectionViewModel(Context context, LoadSeatPlanListener loadSeatPlanListener, boolean isReturn) {
        super(context, loadSeatPlanListener, isReturn);

        doFerryTrip = isReturn ? InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() : InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected void initVar() {
        // The place input comes from the shared ferry search input, not from the selected trip.
        placeInput = InMem.doFerryTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public boolean isSeatMatched() {

        int totalPax = doFerryTrip.getTotalPax();
        int availableSeat = doFerryTrip.getSeatAvailable();
        int adultPax = doFerryTrip.getAdultPax();

        // Zero passengers is rejected first, so the later checks never run on an empty booking.
        if (totalPax == 0) {
            Toast.makeText(context, EBApp.EBResources.getString(R.string.SelectPax), Toast.LENGTH_SHORT).show();
            return false;
        }

        // The adult-required rule is skipped while trip details are still null, so it only applies
        // once retrieveSeatDetails has succeeded.
        if (this.getDoTripDetails() != null){
            if (this.getDoTripDetails().isRequiredAdultInTrip() && adultPax < 1){
                Toast.makeText(context, "Child must travel with parent", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The passenger count is only checked against free seats when the trip does not allow
        // booking with no seats left; e.g. 3 seats free and 4 passengers fails with a message
        // showing 3.
        if (!doFerryTrip.isAllowBookingWhenEmptySeat()) {
            if (totalPax > availableSeat) {
                Toast.makeText(context, EBApp.EBResources.getString(R.string.ExceedMaxAllowedPax, Integer.toString(availableSeat)), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (isReturn()) {
            // A return trip must match the depart trip in all eight passenger categories, not just
            // in total; e.g. 2 adults out and 1 adult plus 1 child back fails even though both
            // total 2.
            if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getChildPax() != doFerryTrip.getChildPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getAdultPax() != doFerryTrip.getAdultPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax() != doFerryTrip.getForeignerChildPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax() != doFerryTrip.getForeignerAdultPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getStudentPax() != doFerryTrip.getStudentPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getDisablePax() != doFerryTrip.getDisablePax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getLocalInfantPax() != doFerryTrip.getLocalInfantPax()
                    || InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getForeignerInfantPax() != doFerryTrip.getForeignerInfantPax()) {
                Toast.makeText(context, EBApp.EBResources.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    @Override
    public void afterSeatSelected() {
        if (isReturn) {
            InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
        }
    }

    @Override
    public int getPax() {
        // A seat limit from 1 to 7 is used as is, and anything else becomes 8; e.g. 5 gives 5,
        // while 0 or 10 give 8.
        return doFerryTrip.getSeatLimit() > 0 && doFerryTrip.getSeatLimit() < 8 ? doFerryTrip.getSeatLimit() : 8;
    }

    @Override
    public void retrieveSeatDetails(Context context, String tripKey) {
        LogUtil.printLogNetwork("Loading seat plan for trip " + tripKey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOTripDetails> call = RestAPICall.getFerryTripDetails(tripKey, doFerryTrip.getCompanyId(), context);
            call.enqueue(new Callback<DOTripDetails>() {
                @Override
                public void onResponse(Call<DOTripDetails> call, Response<DOTripDetails> response) {

                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        doTripDetails = response.body();

                        // Qualified with the outer class because this runs inside the anonymous
                        // Retrofit callback.
                        if (FerrySeatSelectionViewModel.this.isReturn) {
                            InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setCompanyCountryCode(doTripDetails.getCompanyCountryCode());
                        } else {
                            InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setCompanyCountryCode(doTripDetails.getCompanyCountryCode());
                        }

                        loadSeatPlanListener.onLoadedSeatDetail(response.body());
                        LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripKey);
                    } else {
                        LogUtil.printLogNetwork("Error on load seat plan");
                    }
                }

                @Override
                public void onFailure(Call<DOTripDetails> call, Throwable t) {
                    LogUtil.printLogNetwork(t.toString());
                    loadSeatPlanListener.onNetworkError();
                }
            });

        } else {
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }

    @Override
    public void retrieveSeatPlan() {
        String tripkey = doFerryTrip.getTripKey();
        // The departure date is reformatted with formatDate3 before it is sent with the seat plan
        // request.
        String departDate = FormatUtil.formatDate3(doFerryTrip.getDepartureDate());

        LogUtil.printLogNetwork("Loading seat plan for trip " + tripkey);
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {

            // Marks a seat plan load as in progress before the request is queued.
            loadingSeatPlan = true;
            Call<DOSeatPlanParent> call = RestAPICall.getFerrySeatPlan(tripkey, departDate);
            call.enqueue(new Callback<DOSeatPlanParent>() {
                @Override
                public void onResponse(Call<DOSeatPlanParent> call, Response<DOSeatPlanParent> response) {

                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {

                        // A successful response with no decks is handled like a bad status: the
                        // listener gets onNoSeatError.
                        if (response.body().getFerrySeatPlan().getDecks() != null) {

                            doSeatPlanParent = response.body();

                            // A seat limit of zero or less from the server becomes 10, which
                            // getPax then caps to 8.
                            doFerryTrip.setSeatLimit(doSeatPlanParent.getFerrySeatPlan().getSeatLimit() <= 0 ? 10 : doSeatPlanParent.getFerrySeatPlan().getSeatLimit());

                            for (DODeck ferryDeck : doSeatPlanParent.getFerrySeatPlan().getDecks()) {

                                for (DOSeat doSeat : ferryDeck.getSeats()) {
                                    // A seat with no adult fare of its own takes the trip's adult
                                    // price.
                                    if (doSeat.getAdultFare() == 0) {
                                        doSeat.setAdultFare(doFerryTrip.getAdultPrice());
                                    }
                                    //set up the seat selection
                                    for (int i = 0; i < selectedSeats.size(); i++) {
                                        // Earlier selections are matched by seat number and
                                        // replaced with the freshly loaded seat object, marked
                                        // selected, so a reload keeps the user's choice.
                                        if (selectedSeats.get(i).getSeatNumber().equals(doSeat.getSeatNumber())) {
                                            selectedSeats.set(i, doSeat);
                                            doSeat.setSelected(true);
                                        }
                                    }

                                }
                            }

                            // Called once, after every deck and seat has been processed.
                            refreshSeatPlan();
                            LogUtil.printLogNetwork("Successfully loaded seat plan for trip: " + tripkey);
                        } else {
                            LogUtil.printLogNetwork("Error on load seat plan");
                            loadSeatPlanListener.onNoSeatError();
                        }

                    } else {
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
        } else {
            LogUtil.printError("No internet connection");
            loadSeatPlanListener.onNoNetwork();
        }
    }
}
