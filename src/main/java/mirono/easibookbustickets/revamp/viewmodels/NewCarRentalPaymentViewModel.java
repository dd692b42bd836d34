/*
 * Car rental version of the payment step. Every data hook reads or writes the shared
 * InMem.doCarRentalTripInputInfo that the itinerary step filled. initInputInfo loads the selected
 * place and trip and resets any earlier payment selection. Fare loading goes through
 * getCarBookingFare and reservation through callReserveSeatAPI. Both return Observables already
 * set to run on the IO scheduler and deliver on the main thread, while the bus-style fare, book
 * seat and order summary hooks return null.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewCarRentalPaymentViewModel extends NewPaymentMainViewModel {
    @Override
    public int getType() {
        // Tells the base payment flow that this product is a car rental.
        return EbEnum.PRODUCT_REVAMP.CAR.getName();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doCarRentalTripInputInfo.getCollectorInfo();
    }

    @Override
    public DOCarRentalTrip getSelectedDepartTripInfo() {
        return InMem.doCarRentalTripInputInfo.getSelectedTripInfo();
    }

    @Override
    public DOCarRentalTrip getSelectedReturnTripInfo() {
        // No return leg is used for car rental, matching hasReturn false in the itinerary step.
        return null;
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        return null;
    }

    @Override
    public Observable<DOCarBookingFareParentV2> getCarBookingFare() {
        // The request uses the discount code, reward point and insurance choice that the itinerary
        // step already stored on the shared input.
        return RestAPIRevampCall.getCarBookingFare(InMem.doCarRentalTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public double getTotalAmount() {
        return InMem.doCarRentalTripInputInfo.getTotalAmount();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doCarRentalTripInputInfo.getDiscountCode();
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String otp) {
        return null;
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP must be stored on the input first, because reserveCar takes the whole input
        // object, not the otp argument.
        InMem.doCarRentalTripInputInfo.setOtp(otp);
        return RestAPIRevampCall.reserveCar(InMem.doCarRentalTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String tid) {
        return null;
    }

    @Override
    public String getCurrency() {
        return InMem.doCarRentalTripInputInfo.getCurrency();
    }

    @Override
    public void setBookingInfo(double amount, String currency) {
        // Overwrites the total and currency that the itinerary step's goToNextPage stored.
        InMem.doCarRentalTripInputInfo.setTotalAmount(amount);
        InMem.doCarRentalTripInputInfo.setCurrency(currency);
    }

    @Override
    public void setPaymentChannel(String paymentChannel) {
        // Kept both in the local field used by the base class and in the shared input that
        // reserveCar receives.
        this.paymentChannel = paymentChannel;
        InMem.doCarRentalTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public void setPaymentGateway(String paymentGateway) {
        InMem.doCarRentalTripInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doCarRentalTripInputInfo.getSelectedTripInfo());
        // Resets the payment selection state on the shared input each time the screen initialises.
        InMem.doCarRentalTripInputInfo.resetSelectedPayment();
    }

    @Override
    public int getMaxPax() {
        return 0;
    }
}
