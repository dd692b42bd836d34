/*
 * Ferry version of the itinerary step. Constructing it calls finalizePassengers on the shared
 * InMem.doFerryTripInputInfo before any fare work. retrieveBookingFare sends the user's options as
 * explicit arguments, then keeps the fare, insurance, lucky prize and refund protection info from
 * the response and publishes the parent. goToNextPage copies the chosen options and totals into
 * the shared input for later steps. A return leg counts as present only when the return trip
 * passenger count is above zero.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewFerryItineraryViewModel extends NewTripItineraryViewModel {

    public NewFerryItineraryViewModel() {
        // Runs once per instance, as soon as the view model is created.
        InMem.doFerryTripInputInfo.finalizePassengers();
    }

    @Override
    public DOFerryTrip getDepartTrip() {
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOFerryTrip getReturnTrip() {
        return InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doFerryTripInputInfo;
    }

    @Override
    public boolean hasReturn() {
        // Based on the return passenger count, not on whether a return trip is selected, so a
        // return trip with 0 passengers counts as no return.
        return InMem.doFerryTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    public void goToNextPage() {

        // retrieveBookingFare sends these values as arguments, whereas this method stores them on
        // the shared input for later steps.
        InMem.doFerryTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doFerryTripInputInfo.setWithLuckyPrize(isWithLuckyPrize());
        InMem.doFerryTripInputInfo.setWithRefundProtect(isWithRefundProtectAndSetup());
        InMem.doFerryTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doFerryTripInputInfo.setDiscountCode(discountCode);
        InMem.doFerryTripInputInfo.setReferenceCode(referenceCode);
        InMem.doFerryTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doFerryTripInputInfo.setCurrency(getCurrency());
        InMem.doFerryTripInputInfo.setDoSimasInsuranceInfo(doSimasInsuranceInfo);
    }

    @Override
    public void retrieveBookingFare(boolean isUpdateFareOnly) {

        LogUtil.printLogNetwork("Loading booking fare....");

        updateFareOnly = isUpdateFareOnly;

        // A missing Simas insurance info or redeem point is sent as id 0. The OTP is read from the
        // shared input, where setOTP put it.
        RestAPIRevampCall.getFerryBookingFare(InMem.doFerryTripInputInfo, discountCode, referenceCode,
                isWithInsurance(), doSimasInsuranceInfo == null ? 0 : doSimasInsuranceInfo.getInsuranceTypeID(),
                isWithLuckyPrize(), isWithRefundProtectAndSetup(),
                redeemPoint == null ? 0 : redeemPoint.getId(), "",
                InMem.doFerryTripInputInfo.getOtp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingFareParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOBookingFareParent parent) {
                        // A null parent or a null fare is reported as "network error", and no
                        // other state is updated.
                        if (parent == null || parent.getBookingFare() == null) {
                            fareLoadedError.setValue("network error");
                            return;
                        }

                        doBookingFare = parent.getBookingFare();
                        doInsuranceInfo = parent.getInsuranceInfo();
                        // With no insurance info, the insurance option is forced off. Otherwise
                        // the first response with pretick enabled applies its default and reloads
                        // the fare. isSetupInsurance stops this from repeating. For example, with
                        // pretick value true, withInsurance becomes true and
                        // retrieveBookingFare(true) runs; its response then skips this branch.
                        if (doInsuranceInfo == null) {
                            withInsurance = false;
                        } else if (!isSetupInsurance && doInsuranceInfo.getEnablePretick()) {
                            // apply the pre-ticked insurance default once, then reload the fare with it
                            withInsurance = doInsuranceInfo.getPretickValue();
                            isSetupInsurance = true;
                            retrieveBookingFare(true);
                        }
                        doLuckyPrizeInfo = parent.getLuckyPrizeInfo();
                        // An offer missing from the response turns its option off, so later fare
                        // requests and goToNextPage stop sending it. Refund protection is handled
                        // the same way below.
                        if (doLuckyPrizeInfo == null) {
                            withLuckyPrize = false;
                        }
                        doRefundProtectInfo = parent.getRefundProtectionCustomerInfo();
                        if (doRefundProtectInfo == null) {
                            withRefundProtect = false;
                        }
                        // Published for every valid response, including the one that triggered the
                        // pretick reload, so observers may see two updates in a row.
                        doBookingFareParentMutableLiveData.setValue(parent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's toString text reaches the view.
                        fareLoadedError.setValue(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setOTP(String otp) {
        // Stored on the shared input, from which the next retrieveBookingFare reads it.
        InMem.doFerryTripInputInfo.setOtp(otp);
    }
}
