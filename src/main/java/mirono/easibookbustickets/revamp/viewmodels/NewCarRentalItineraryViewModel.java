/*
 * Car rental version of the itinerary step. It overrides the NewTripItineraryViewModel hooks so
 * they read and write the shared InMem.doCarRentalTripInputInfo. getCarRentalExtraInfo starts
 * three independent requests (surcharge, terms and CDW), and each request stores its result in a
 * field that the getters expose. retrieveBookingFare first writes the reward point, discount code
 * and insurance choice into the shared input, because the fare request is built from that object.
 * It then keeps the fare and publishes the response. goToNextPage copies the final choices and
 * totals into the shared input, where NewCarRentalPaymentViewModel reads them back.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewCarRentalItineraryViewModel extends NewTripItineraryViewModel {

    /**
     * Results of the three extra-info requests. Each field stays null until its own request emits
     * a value.
     */
    DOCarSubplaceSurchargeParent surchargeParent;
    DOCarTNC carTNC;
    DOCarCDW carCDW;

    /**
     * The three requests run concurrently and may finish in any order. A reader of the fields soon
     * after this call may still find some of them null.
     */
    public void getCarRentalExtraInfo(){
        getSurcharge();
        getCarTermsAndConditions();
        getCDW();
    }

    public void getCDW(){
        // Keyed only by the selected trip's id. A null selected trip throws NullPointerException
        // before the request is sent.
        RestAPIRevampCall.getCarCDW(getTripInfo().getSelectedTripInfo().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<DOCarCDW>() {
                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(DOCarCDW val) {
                            carCDW = val;
                      }

                      @Override
                      public void onError(Throwable e) {

                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }

    public void getCarTermsAndConditions(){
        // Terms are requested with three values taken from the selected trip: its id, its
        // destination sub-place id and its company id.
        RestAPIRevampCall.getCarTnCV2(getTripInfo().getSelectedTripInfo().getId(),
                getTripInfo().getSelectedTripInfo().getToSubPlaceId(),
                getTripInfo().getSelectedTripInfo().getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Observer<DOCarTNC>() {
                      @Override
                      public void onSubscribe(Disposable d) {

                      }

                      @Override
                      public void onNext(DOCarTNC val) {
                          carTNC = val;
                      }

                      @Override
                      public void onError(Throwable e) {

                      }

                      @Override
                      public void onComplete() {

                      }
                  });
    }

    public void getSurcharge(){
        // Surcharges are looked up by the trip's company id, not by the trip itself.
        RestAPIRevampCall.getCarSurcharge(getTripInfo().getSelectedTripInfo().getCompanyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOCarSubplaceSurchargeParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOCarSubplaceSurchargeParent val) {
                        surchargeParent = val;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public String formatCurrency(DOPriceBreakDown priceBreakDown) {
        // Takes the currency from the payment info of the last loaded fare. This relies on
        // doBookingFare having been set by retrieveBookingFare.
        return priceBreakDown.showCurrency(doBookingFare.getCarBookingPaymentInfo().getCurrency());
    }

    @Override
    public DOCarRentalTripInputInfo getTripInfo() {
        // The return type is narrowed to DOCarRentalTripInputInfo, so code here gets the car
        // rental input type without a cast.
        return InMem.doCarRentalTripInputInfo;
    }

    @Override
    public DOBusTrip getDepartTrip() {
        // A car rental keeps its single trip in the input info, so both the depart and return bus
        // legs come back null and hasReturn reports false.
        return null;
    }

    @Override
    public DOBusTrip getReturnTrip() {
        return null;
    }

    @Override
    public boolean hasReturn() {
        return false;
    }

    @Override
    public void goToNextPage() {
        // Saves the final choices into the shared input. The payment step later reads the total,
        // discount code and currency from it.
        InMem.doCarRentalTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doCarRentalTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doCarRentalTripInputInfo.setDiscountCode(discountCode);
        InMem.doCarRentalTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doCarRentalTripInputInfo.setCurrency(getCurrency());
    }

    @Override
    public void retrieveBookingFare(boolean isUpdateFareOnly) {
        LogUtil.printLogNetwork("Loading booking fare....");
        updateFareOnly = isUpdateFareOnly;
        // These must be written before the request, because getCarBookingFare receives the whole
        // input object rather than separate option arguments.
        InMem.doCarRentalTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doCarRentalTripInputInfo.setDiscountCode(discountCode);
        InMem.doCarRentalTripInputInfo.setWithInsurance(isWithInsurance());

        RestAPIRevampCall.getCarBookingFare(getTripInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOCarBookingFareParentV2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOCarBookingFareParentV2 parent) {
                        // A response that lacks payment info leaves the previous doBookingFare in
                        // place, but that response is still published below.
                        if (parent != null && parent.getPaymentInfo() != null) {
                            // setBookingFare is called first, so the getBookingFare on the next
                            // line returns the fare it derives from the payment info.
                            parent.setBookingFare();
                            doBookingFare = parent.getBookingFare();
                        }

                        // Published even when parent is null or has no payment info, so observers
                        // must handle both cases.
                        carBookingFareParentSingleLiveEvent.setValue(parent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the throwable's toString text reaches the view, through
                        // fareLoadedError.
                        fareLoadedError.setValue(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setOTP(String otp) {
        InMem.doCarRentalTripInputInfo.setOtp(otp);
    }

    /**
     * Accessors for the extra-info results. The setters let callers replace what the requests
     * stored.
     */
    public DOCarSubplaceSurchargeParent getSurchargeParent() {
        return surchargeParent;
    }

    public void setSurchargeParent(DOCarSubplaceSurchargeParent surchargeParent) {
        this.surchargeParent = surchargeParent;
    }

    public DOCarCDW getCarCDW() {
        return carCDW;
    }

    public void setCarCDW(DOCarCDW carCDW) {
        this.carCDW = carCDW;
    }

    public DOCarTNC getCarTNC() {
        return carTNC;
    }

    public void setCarTNC(DOCarTNC carTNC) {
        this.carTNC = carTNC;
    }
}
