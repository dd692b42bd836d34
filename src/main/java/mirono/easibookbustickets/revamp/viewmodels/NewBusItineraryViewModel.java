/*
 * Drives the itinerary step for regular bus trips, which may have a return leg. The constructor
 * finalizes the passengers in InMem.doBusTripInputInfo. retrieveBookingFare sends the whole input
 * record together with the chosen discount, reference code, reward point, insurance, lucky prize,
 * refund protection and Simas insurance type, then updates the view model's offer info and
 * publishes the reply. goToNextPage writes every option, the QR code choice for each leg and the
 * final amount back to the shared record for the payment step.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewBusItineraryViewModel extends NewTripItineraryViewModel {

    public NewBusItineraryViewModel() {
        InMem.doBusTripInputInfo.finalizePassengers();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doBusTripInputInfo;
    }

    @Override
    public void goToNextPage() {
        InMem.doBusTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doBusTripInputInfo.setWithLuckyPrize(isWithLuckyPrize());
        InMem.doBusTripInputInfo.setWithRefundProtect(isWithRefundProtectAndSetup());
        // The depart trip's QR choice is always written; the return trip's only when a return trip
        // was selected.
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setHasOnlineQRCode(isWithDepartQrCode());
        if (InMem.doBusTripInputInfo.getSelectedReturnTripInfo() != null)
            InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setHasOnlineQRCode(isWithReturnQrCode());

        InMem.doBusTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doBusTripInputInfo.setDiscountCode(discountCode);
        InMem.doBusTripInputInfo.setReferenceCode(referenceCode);
        InMem.doBusTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doBusTripInputInfo.setCurrency(getCurrency());
        InMem.doBusTripInputInfo.setDoSimasInsuranceInfo(doSimasInsuranceInfo);
    }

    @Override
    public boolean hasReturn() {
        // A return leg exists when at least one passenger travels on it.
        return InMem.doBusTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    public void retrieveBookingFare(boolean isUpdateFareOnly) {
        LogUtil.printLogNetwork("Loading booking fare....");
        // QR code choices are set on the shared trip objects before the request, because the
        // request is built from the same input record that holds them.
        getDepartTrip().setHasOnlineQRCode(isWithDepartQrCode());
        if (getReturnTrip() != null) getReturnTrip().setHasOnlineQRCode(isWithReturnQrCode());

        updateFareOnly = isUpdateFareOnly;
        // A missing reward point or missing Simas insurance info is sent as id 0. An empty string
        // is passed in the slot after the collector info.
        RestAPIRevampCall.getBusBookingFare(InMem.doBusTripInputInfo,
                discountCode, referenceCode, redeemPoint == null ? 0 : redeemPoint.getId(),
                withInsurance, withLuckyPrize, withRefundProtect, doSimasInsuranceInfo == null ? 0 : doSimasInsuranceInfo.getInsuranceTypeID(),
                InMem.doBusTripInputInfo.getCollectorInfo(), "", InMem.doBusTripInputInfo.getOtp())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingFareParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DOBookingFareParent parent) {
                        if (parent != null && parent.getBookingFare() != null) {
                            doBookingFare = parent.getBookingFare();
                            doInsuranceInfo = parent.getInsuranceInfo();
                            // Insurance pretick is applied once. The first reply that enables it
                            // sets the flag from its pretick value, marks insurance as set up, and
                            // requests a fare-only refresh with that choice; the guard stops the
                            // refresh's reply from starting another one. The current reply is
                            // still published below.
                            if (doInsuranceInfo == null) {
                                withInsurance = false;
                            } else if (!isSetupInsurance && doInsuranceInfo.getEnablePretick()) {
                                withInsurance = doInsuranceInfo.getPretickValue();
                                isSetupInsurance = true;
                                retrieveBookingFare(true);
                            }

                            doLuckyPrizeInfo = parent.getLuckyPrizeInfo();
                            // An offer missing from the reply clears its flag, so goToNextPage
                            // never saves an option that was not offered. Refund protection is
                            // handled the same way.
                            if (doLuckyPrizeInfo == null) {
                                withLuckyPrize = false;
                            }

                            // Set Refund Protect info
                            doRefundProtectInfo = parent.getRefundProtectionCustomerInfo();
                            if (doRefundProtectInfo == null) {
                                withRefundProtect = false;
                            }

                            doBookingFareParentMutableLiveData.setValue(parent);
                        } else {
                            // A null reply, or a reply without a fare, keeps the previous fare and
                            // reports a generic error.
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
        InMem.doBusTripInputInfo.setOtp(otp);
    }

    @Override
    public DOBusTrip getDepartTrip() {
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOBusTrip getReturnTrip() {
        return InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
    }

}
