/*
 * Drives seat choice for one bus leg, picking the return or depart trip from isReturn().
 * retrieveSeatPlan and retrieveSeatDetails fetch over the network on the IO scheduler and publish
 * to LiveData on the main thread, posting null on error. getNextStepMsg decides which step
 * follows, and may store the seat plan in the shared bus input as it does so. afterSeatSelected
 * writes the chosen seats into the shared trip, where the passenger screen later reads them by
 * index. isSeatMatched makes a return leg's seat count agree with the depart pax.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.widget.Toast;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewBusSeatSelectionViewModel extends NewSeatSelectionMainViewModel {

    @Override
    public void initVar() {

        setSelectedTrip(isReturn() ? InMem.doBusTripInputInfo.getSelectedReturnTripInfo() : InMem.doBusTripInputInfo.getSelectedDepartTripInfo());

        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());

        setSelectedDepartTripInfo(InMem.doBusTripInputInfo.getSelectedDepartTripInfo());

        // Holds the depart head count taken from the depart trip at init time.
        departTotalPax = getSelectedDepartTripInfo().getTotalPax();

    }

    /**
     * Returns 6 when the trip already includes its return leg. Otherwise, a seat plan with
     * sub-sub-places is saved to the depart or return slot, giving 4 or 5. All other cases fall
     * back to the base class.
     */
    @Override
    public int getNextStepMsg() {
        if (isSkipSelectReturnTrip()) {
            return 6;
        }

        if (doSeatPlanParent != null) {
            if (doSeatPlanParent.getBusSeatPlan().isWithSubSubPlace()) {
                if (!isReturn) {
                    InMem.doBusTripInputInfo.setDoDepartBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
                } else {
                    InMem.doBusTripInputInfo.setDoReturnBusSeatPlan(doSeatPlanParent.getBusSeatPlan());
                }

                if (!isReturn) {
                    return 4;
                } else {
                    return 5;
                }
            }
        }

        return super.getNextStepMsg();
    }


    /**
     * Company ids in this list have their sub-sub-place flag cleared in retrieveSeatPlan, so
     * getNextStepMsg never takes the 4 or 5 branch for them.
     */
    public boolean isSkipBoardingPoint(int companyCode) {
        final ArrayList<Integer> convenienceCarParks = new ArrayList<>();
        convenienceCarParks.add(692);
        convenienceCarParks.add(1334);
        convenienceCarParks.add(2044);
        convenienceCarParks.add(3603);
        convenienceCarParks.add(5705);
        convenienceCarParks.add(56);
        convenienceCarParks.add(6165);
        return convenienceCarParks.contains(companyCode);
    }

    @Override
    public void retrieveSeatPlan() {

        Observable<DOSeatPlanParent> apiObserver = RestAPIRevampCall.getBusSeatPlan(getSelectedTrip().getTripKey(), getSelectedTrip().getSearchCacheKey(), getSelectedTrip().getDepartureDate(), getSelectedTrip().isNotGuaranteedSeatStatus());
        apiObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DOSeatPlanParent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // Observers get null on failure and must handle it.
                tripSeatPlanMutableLiveData.setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DOSeatPlanParent seatPlanParent) {
                if (getSelectedTrip() != null && seatPlanParent.getBusSeatPlan() != null) {
                    if (isSkipBoardingPoint(getSelectedTrip().getCompanyId())) {
                        seatPlanParent.getBusSeatPlan().setWithSubSubPlace(false);
                    }
                }
                tripSeatPlanMutableLiveData.setValue(seatPlanParent);
            }

        });
    }

    /**
     * A seat limit from 1 to 7 caps the choice, and anything else gives 8; for example a limit of
     * 4 gives 4, while 0 or 10 gives 8.
     */
    @Override
    public int getMaxPax() {
        return (getSelectedTrip().getSeatLimit() > 0 && getSelectedTrip().getSeatLimit() < 8) ? getSelectedTrip().getSeatLimit() : 8;
    }

    @Override
    public void afterSeatSelected() {
        if (isReturn) {
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setSelectedSeats(selectedSeats);
        } else {
            InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setSelectedSeats(selectedSeats);
        }
    }

    @Override
    public boolean isSeatMatched(Context appContext) {
        if (super.isSeatMatched(appContext)) {
            if (isReturn()) {
                int selectedSeatSize;
                if (getSelectedTrip().isAutoSeat()) {
                    selectedSeatSize = getSelectedTrip().getTotalPax();
                } else {
                    selectedSeatSize = getSelectedTrip().getSelectedSeats().size();
                }
                int departTripPax = InMem.doBusTripInputInfo.getDepartTripPax();
                if (departTripPax != selectedSeatSize) {
                    Toast.makeText(appContext, appContext.getString(R.string.SeatMatchWithDepart), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } else {
            return super.isSeatMatched(appContext);
        }
        return true;
    }

    /**
     * True when the selected trip says its return leg is included, which makes getNextStepMsg
     * return 6.
     */
    protected boolean isSkipSelectReturnTrip() {
        if (getSelectedTrip() != null && getSelectedTrip().isReturnTripIncluded()) {
            return true;
        }
        return false;
    }


    @Override
    public void retrieveSeatDetails() {

        Observable<DOTripDetails> apiObserver = RestAPIRevampCall.getBusTripDetails(getSelectedTrip().getTripKey());
        apiObserver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DOTripDetails>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                tripDetailsMutableLiveData.setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            // Tags the received details object as a bus product and keeps it in doTripDetails as
            // well as in the LiveData.
            @Override
            public void onNext(DOTripDetails tripDetail) {
                tripDetailsMutableLiveData.setValue(tripDetail);
                doTripDetails = tripDetailsMutableLiveData.getValue();
                if (doTripDetails != null) {
                    doTripDetails.setProductType(EbEnum.PRODUCT_REVAMP.BUS.getID());
                }


            }

        });
    }


}
