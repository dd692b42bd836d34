/*
 * Loads a train seat map for the chosen trip, converts its decks into the general seat-plan form
 * used for display, and tracks the seats the user has picked. getKaiSeatPlan and changeKaiSeat
 * read the shared InMem train input, call the REST layer and post results through two
 * SingleLiveEvents, posting null on failure. Conversion fills selectedSeats with seats that are
 * already held, and selectedSeat changes it afterwards. The summary getters build the seat label
 * string, the total adult fare and the passenger-limit check from selectedSeats.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOChangeKAISeatResponse;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOKAISeatPlanResponse;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.utils.LocaleHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class KAISeatPlanViewModel extends BaseViewModel {

    /**
     * Holds null when the request failed, and a DOSeatPlanParent without a train plan when the
     * response had no decks.
     */
    public SingleLiveEvent<DOSeatPlanParent> dokaiSeatPlanResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOChangeKAISeatResponse> changeKAISeatResponseSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Shared by conversion, which refills it, and by selectedSeat, which toggles entries.
     */
    protected ArrayList<DOSeat> selectedSeats = new ArrayList<>();


    /**
     * Mutates the given decks and seats in place. It clears selectedSeats before appending
     * pre-selected seats, so converting again does not add them again.
     */
    private DOSeatPlanParent convertToGeneralSeatPlan(List<DODeck> decks) {

        selectedSeats.clear();

        DOSeatPlanParent seatPlanParent = new DOSeatPlanParent();
        // The product type is set even when decks is null.
        seatPlanParent.setProductType(EbEnum.PRODUCT_REVAMP.TRAIN.getID());

        if (decks != null) {

            DOTrainTrip trainTrip = (DOTrainTrip) getSelectedTrip();

            seatPlanParent.setTrainSeatPlan(new DOSeatPlan());
            for (DODeck deck : decks) {
                for (DOSeat seat : deck.getSeats()) {

                    // local setting for displaying purpose
                    seat.setSeatNumber(seat.getSeatLabel());
                    seat.setY(seat.getSeatRow());
                    seat.setDeckCode(deck.getDeckCode());
                    // This is built before the deck name is rewritten below, so it uses the deck's
                    // original name.
                    seat.setDisplayName(deck.getDeckName() + ":" + seat.getSeatNumber()); //8A

                    // Only status "A" or "E" makes a seat available; other statuses leave
                    // availability as received. An "E" seat is also preselected and counted in
                    // selectedSeats.
                    if (seat.getStatus().equals("A") || seat.getStatus().equals("E")) {
                        seat.setAvailable(true); //seat is available
                        if (seat.getStatus().equals("E")) {
                            seat.setSelected(true); //Existing seats are marked as selected
                            selectedSeats.add(seat);
                        }
                    }
                    seat.setX(seat.getSeatColumn());  //column as x and row as y
                }

                // Appends the availability on a new line; for example, " Coach 1 " with
                // availability 20 becomes "Coach 1\n(20)".
                deck.setDeckName(deck.getDeckName().trim() + "\n" + "(" + deck.getSeatAvailability() + ")");
            }
            seatPlanParent.getTrainSeatPlan().setDecks(decks); //list of deck is from here

        }

        return seatPlanParent;
    }

    private DOSeatPlanParent convertKaiSeatResponse(DOKAISeatPlanResponse kaiSeatPlanResponse) {

        // In this case convertToGeneralSeatPlan is not reached, so selectedSeats keeps its
        // previous contents.
        if (kaiSeatPlanResponse == null || kaiSeatPlanResponse.getDecks() == null) {
            return new DOSeatPlanParent();
        }

        return convertToGeneralSeatPlan(kaiSeatPlanResponse.getDecks());
    }


    public void changeKaiSeat(String trainSeatNo, boolean isReturn) {

        // isReturn chooses the leg; the server response, or null on error, is posted to
        // changeKAISeatResponseSingleLiveEvent.
        RestAPIRevampCall.changeKaiSeat(trainSeatNo, InMem.doTrainTripInputInfo, isReturn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOChangeKAISeatResponse) o);
                    }

                    public void onNext(DOChangeKAISeatResponse doChangeKAISeatResponse) {
                        changeKAISeatResponseSingleLiveEvent.setValue(doChangeKAISeatResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        changeKAISeatResponseSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getKaiSeatPlan(boolean isReturn) {

        // Because observeOn comes before map, the conversion runs on the main thread, the same
        // thread on which selectedSeat changes selectedSeats.
        RestAPIRevampCall.getKaiSeatPlan(InMem.doTrainTripInputInfo, isReturn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tripParent -> {
                    DOKAISeatPlanResponse kaiSeatPlanResponse = tripParent;
                    return convertKaiSeatResponse(kaiSeatPlanResponse);
                })
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOSeatPlanParent) o);
                    }

                    public void onNext(DOSeatPlanParent seatPlanParent) {
                        dokaiSeatPlanResponseSingleLiveEvent.setValue(seatPlanParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dokaiSeatPlanResponseSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //////////////////////////after seat planed created /////////
    public int getMaxPax() {
        // Reads the passenger limit from the shared train input.
        return InMem.doTrainTripInputInfo.getMaxPax();
    }

    public ArrayList<DOSeat> getSelectedSeats() {
        return selectedSeats;
    }

    public String getSelectedSeatsInString() {
        String displayText = "";
        if (!selectedSeats.isEmpty()) {
            for (DOSeat doSeat : selectedSeats) {
                displayText += doSeat.getDisplayName() + ", ";
            }
            // Removes the trailing ", ", so two seats "1:A" and "1:B" give "1:A, 1:B".
            displayText = displayText.substring(0, displayText.length() - 2);
        }
        return displayText;
    }

    public String getTotalPriceInString() {
        String displayText = "";
        if (!selectedSeats.isEmpty()) {
            // Sums each selected seat's adult fare. The result stays empty when nothing is
            // selected or the total is 0 or less.
            double totalPrice = 0.00;
            for (DOSeat doSeat : selectedSeats) {
                totalPrice += doSeat.getFare().getAdultFare();
            }
            if (totalPrice > 0) {
                displayText = InMem.doSettings.getCurrency() + " " + LocaleHelper.getCurrency(totalPrice);
            }
        }
        return displayText;

    }

    public boolean isMaximumSelected() {
        // Uses >=, so with a maximum of 2 passengers and 2 seats selected this returns true.
        return selectedSeats.size() >= getMaxPax();
    }

    /**
     * Toggles the seat and returns its new selected state. It doesn't consult isMaximumSelected,
     * so callers must check the limit before selecting.
     */
    public boolean selectedSeat(DOSeat doSeat) {

        //unselect seat
        if (doSeat.isSelected()) {
            selectedSeats.remove(doSeat);
            doSeat.setSelected(false);
        } else {
            //select the other
            selectedSeats.add(doSeat);
            doSeat.setSelected(true);
        }
        return doSeat.isSelected();
    }

}
