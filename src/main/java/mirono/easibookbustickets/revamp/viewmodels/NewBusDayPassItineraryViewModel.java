/*
 * Drives the itinerary step for a bus day pass booking, and keeps the user's choices in the shared
 * InMem.doBusDayPassTripInputInfo record rather than in this view model. The constructor finalizes
 * that record's passengers. retrieveBookingFare asks the server for a fare using the selected
 * trip, discount code, redeemed reward point and insurance flag, then publishes the reply through
 * live data on the main thread. goToNextPage copies the chosen options and the computed total back
 * into the shared record for the later steps.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewBusDayPassItineraryViewModel extends NewTripItineraryViewModel {

    public NewBusDayPassItineraryViewModel() {
        InMem.doBusDayPassTripInputInfo.finalizePassengers();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doBusDayPassTripInputInfo;
    }

    @Override
    public void goToNextPage() {
        InMem.doBusDayPassTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doBusDayPassTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doBusDayPassTripInputInfo.setDiscountCode(discountCode);
        InMem.doBusDayPassTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doBusDayPassTripInputInfo.setCurrency(getCurrency());
    }

    @Override
    public boolean hasReturn() {
        // A day pass has a single leg, so no return section is ever shown.
        return false;
    }

    @Override
    public void retrieveBookingFare(boolean isUpdateFareOnly) {
        LogUtil.printLogNetwork("Loading booking fare....");

        // Stored before the request starts, so observers of the fare live data can tell a
        // fare-only refresh from a full load.
        updateFareOnly = isUpdateFareOnly;

        // A missing reward point is sent as id 0. The request runs on the io scheduler and its
        // callbacks run on the Android main thread, which is why the live data below can use
        // setValue.
        RestAPIRevampCall.getDayPassBookingFare(getDepartTrip(),
                discountCode, redeemPoint == null ? 0 : redeemPoint.getId(),
                withInsurance,
                InMem.doBusDayPassTripInputInfo.getCollectorInfo())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingFareParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DOBookingFareParent parent) {
                        // A null reply, or a reply without a booking fare, keeps the previous fare
                        // and reports a generic error instead.
                        if (parent != null && parent.getBookingFare() != null) {
                            doBookingFare = parent.getBookingFare();
                            doInsuranceInfo = parent.getInsuranceInfo();
                            // When the reply carries no insurance offer, the insurance flag is
                            // cleared so goToNextPage does not save insurance that cannot be
                            // bought.
                            if (doInsuranceInfo == null) {
                                withInsurance = false;
                            }

                            doBookingFareParentMutableLiveData.setValue(parent);
                        } else {
                            fareLoadedError.setValue("network error");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the UI only as the throwable's string form.
                        fareLoadedError.setValue(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override

    public void setOTP(String otp) {
        InMem.doBusDayPassTripInputInfo.setOtp(otp);
    }

    @Override
    public DOBusDayPassTrip getDepartTrip() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOBusDayPassTrip getReturnTrip() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

}
