/*
 * Adapts train coach data to the generic seat selection screen and writes the chosen seats back to
 * the shared train input store. initVar chooses the depart or return trip from the store according
 * to isReturn. retrieveSeatDetails and retrieveSeatPlan then fetch data by that trip's key and
 * publish it to LiveData, with null meaning the request failed. Converting the coach also has side
 * effects: it records the coach, fares and passenger-type options in the store and sets
 * maxAllowedSeat, which getPax returns. Because of that, getPax only has a meaningful value after
 * the seat plan has loaded. isSeatMatched adds a return-leg check on top of the base seat
 * validation.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DODeck;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOSeatPlan;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewTrainSeatSelectionViewModel extends NewSeatSelectionMainViewModel {
    /**
     * Filled from the coach's max pax per booking in convertToGeneralSeatPlan. It stays at the int
     * default of 0 until a seat plan loads.
     */
    int maxAllowedSeat;
    @Override
    public int getMaxPax() {
        // The trip's seat limit is used only when it is between 1 and 9. A limit of 4 returns 4,
        // while 0 or 15 falls back to 10.
        if (getSelectedTrip().getSeatLimit() > 0 && getSelectedTrip().getSeatLimit() < 10) {
            return getSelectedTrip().getSeatLimit();
        }
        return 10;
    }

    @Override
    public void retrieveSeatDetails() {

        RestAPIRevampCall.getTrainTripDetails(getSelectedTrip().getTripKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOTripDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOTripDetails doTripDetails) {

                        // observeOn puts this callback on the main thread, so setValue is allowed
                        // here. The field copy lets later code read the details without going
                        // through LiveData.
                        tripDetailsMutableLiveData.setValue(doTripDetails);
                        NewTrainSeatSelectionViewModel.this.doTripDetails = tripDetailsMutableLiveData.getValue();
                        if (NewTrainSeatSelectionViewModel.this.doTripDetails != null){
                            // The details are tagged with the train product ID so shared screens
                            // can tell which product they belong to.
                            NewTrainSeatSelectionViewModel.this.doTripDetails.setProductType(EbEnum.PRODUCT_REVAMP.TRAIN.getID());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers receive null on any request error, with no throwable passed
                        // along.
                        tripDetailsMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getPax() {
        return maxAllowedSeat;
    }

    @Override
    public void initVar() {

        // The selected trip must be set before either retrieve method runs, because both use its
        // trip key.
        setSelectedTrip(isReturn() ? InMem.doTrainTripInputInfo.getSelectedReturnTripInfo() : InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());

        setSelectedSearchInfo(InMem.doTrainTripInputInfo.getSelectedPlaceInfo());

        setSelectedDepartTripInfo(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());

        this.departTotalPax = getSelectedDepartTripInfo().getTotalPax();
    }

    @Override
    public void retrieveSeatPlan() {

        RestAPIRevampCall.getTrainCoach(getSelectedTrip().getTripKey())
                .subscribeOn(Schedulers.io())
                .map((DOTrainCoachWrap doTrainCoachWrap) -> {
                    if (doTrainCoachWrap != null && doTrainCoachWrap.getCoach() != null) {
                        return convertToGeneralSeatPlan(doTrainCoachWrap.getCoach());
                    }
                    // A missing wrapper or coach gives an empty plan instead of an error, so
                    // observers get a non-null value with no decks.
                    return new DOSeatPlanParent();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOSeatPlanParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DOSeatPlanParent doSeatPlanParent) {
                        tripSeatPlanMutableLiveData.setValue(doSeatPlanParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tripSeatPlanMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void afterSeatSelected() {
        if (isReturn) {
            // The seats go onto whichever leg this screen is editing. isSeatMatched reads them
            // back for the return leg when auto-seating is off.
            InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
            LogUtil.printLogNetwork("isSeatMatched: "+InMem.doTrainTripInputInfo.getDepartTripPax());
        }
    }
    // Maps the train coach layout onto the generic seat plan used by the seat selection screen
    private DOSeatPlanParent convertToGeneralSeatPlan(DOTrainCoach trainCoach) {

        DOSeatPlanParent doSeatPlanParent = new DOSeatPlanParent();
        if (trainCoach != null) {
            // getPax returns this value from now on.
            maxAllowedSeat = trainCoach.getMaxPaxPerBooking();

            ((DOTrainTrip)getSelectedTrip()).setCoachCode(trainCoach.getCoachCode());
            ((DOTrainTrip)getSelectedTrip()).setCoachName(trainCoach.getCoachName());
            ((DOTrainTrip)getSelectedTrip()).setCoach(trainCoach);

            // The plan object must exist before decks are attached at the end of the conversion.
            doSeatPlanParent.setTrainSeatPlan(new DOSeatPlan());


            // Passenger-type options come from the coach, and the isReturn flag tells the store
            // which leg they belong to.
            InMem.doTrainTripInputInfo.setCoachPassengerTypeOptionList(trainCoach.getCoachPassengerTypeOptionList(), trainCoach.getCoachCitizenNationality(), isReturn);
            if(isReturn()) {
                InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setCoach(trainCoach);
                InMem.doTrainTripInputInfo.setSpecificSeatPricesReturn(trainCoach.getTicketFare());
            }
            else {
                InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setCoach(trainCoach);
                InMem.doTrainTripInputInfo.setSpecificSeatPricesDepart(trainCoach.getTicketFare());
            }


            // Each seat takes the generic fields the seat screen reads: label as seat number, row
            // as Y, column as X, plus its deck code. Only status "A" marks a seat available, and
            // any other status leaves the flag as it was.
            for (DODeck doDeck : trainCoach.getDecks()) {
                doDeck.setCoachType(trainCoach.getCoachType());
                for (DOSeat doSeat : doDeck.getSeats()) {
                    doSeat.setSeatNumber(doSeat.getSeatLabel());
                    doSeat.setY(doSeat.getSeatRow());
                    doSeat.setDeckCode(doDeck.getDeckCode());

                    // This reads the deck name before its availability suffix is added below. A
                    // deck "Lower" and seat "12A" give "Lower:12A".
                    doSeat.setDisplayName(doDeck.getDeckName()+":"+doSeat.getSeatNumber());

                    if (doSeat.getStatus().equals("A")) {
                        doSeat.setAvailable(true);
                    }
                    doSeat.setX(doSeat.getSeatColumn());
                }
                // The deck name is changed in place to its name, a newline, then the availability
                // in parentheses. The suffix builds up if the same deck objects are converted
                // again.
                doDeck.setDeckName(doDeck.getDeckName()+"\n("+doDeck.getSeatAvailability()+")");
            }
            doSeatPlanParent.getTrainSeatPlan().setDecks(trainCoach.getDecks());
        }
        return doSeatPlanParent;
    }

    @Override
    public boolean isSeatMatched(Context context) {

        // The extra check runs only when the base validation passes. Otherwise the base result is
        // returned, which means the base check runs a second time.
        if (super.isSeatMatched(context)) {
            boolean seatsMatched = true;
            // On the return leg the seat count has to equal the depart passenger count
            if(isReturn()) {
                int tripSeatPax =0;

                // An auto-seat trip has no picked seats, so its pax total is compared instead. For
                // example, 3 depart passengers and 2 chosen return seats do not match: a toast is
                // shown and false is returned.
                if(getSelectedTrip().isAutoSeat()){
                    tripSeatPax = getSelectedTrip().getTotalPax();
                } else {
                    tripSeatPax = getSelectedTrip().getSelectedSeats().size();
                }
                LogUtil.printLogNetwork("isSeatMatched: "+tripSeatPax+InMem.doTrainTripInputInfo.getDepartTripPax());
                if ((InMem.doTrainTripInputInfo.getDepartTripPax() != tripSeatPax) ) {
                    seatsMatched = false;
                    Toast.makeText(context,context.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                }
            }
            return seatsMatched;
        }
        return super.isSeatMatched(context);
    }
}
