/*
 * Runs the payment step for a bus day pass, reading and writing the booking state in
 * InMem.doBusDayPassTripInputInfo. The amount, currency, discount, reward point and insurance
 * choice saved by the itinerary step therefore feed the payment requests. initInputInfo loads the
 * selected place and trip and clears any earlier payment selection, while setPaymentChannel and
 * setPaymentGateway record the user's choice. getBookingFare re-quotes the fare from the stored
 * options, and callReserveSeatAPI reserves using the whole record. Both return observables that
 * work on the io scheduler and deliver on the main thread.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewBusDayPassPaymentMainViewModel extends NewPaymentMainViewModel {


    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.BUS_DAY_PASS.getName();
    }

    public void resetToDefaultBookingInfo() {
        // Restores the amount and currency held in the inherited original fields, undoing a change
        // made through setBookingInfo.
        InMem.doBusDayPassTripInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doBusDayPassTripInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        InMem.doBusDayPassTripInputInfo.setTotalAmount(totalAmount);
        InMem.doBusDayPassTripInputInfo.setCurrency(currency);
    }

    public boolean isWithInsurance() {
        return InMem.doBusDayPassTripInputInfo.isWithInsurance();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doBusDayPassTripInputInfo.getTotalAmount();
    }


    @Override
    public String getCurrency() {
        return InMem.doBusDayPassTripInputInfo.getCurrency();
    }

    @Override
    public int getMaxPax() {
        return InMem.doBusDayPassTripInputInfo.getMaxPax();
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String orderId) {
        return null;
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String otp) {
        return null;
    }

    @Override
    public String getDiscountCode() {
        return InMem.doBusDayPassTripInputInfo.getDiscountCode();
    }


    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored first because the reserve request is built from the whole input
        // record, which must carry it.
        InMem.doBusDayPassTripInputInfo.setOtp(otp);
        return RestAPIRevampCall.getDayPassReserveCode(InMem.doBusDayPassTripInputInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        // The selected trip is cast to the day pass type, so this expects initInputInfo to have
        // set a day pass trip. Insurance, discount and reward point come from the values the
        // itinerary step saved.
        return RestAPIRevampCall.getDayPassBookingFare((DOBusDayPassTrip) getSelectedDepartTripInfo(),
                getDiscountCode(), getRewardPointID(), isWithInsurance(), InMem.doBusDayPassTripInputInfo.getCollectorInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo());
        InMem.doBusDayPassTripInputInfo.resetSelectedPayment();
    }

    @Override
    public void setPaymentChannel(String paymentChannelCode) {
        // Kept both in the view model field and in the shared record, so code reading either sees
        // the same channel.
        paymentChannel = paymentChannelCode;
        InMem.doBusDayPassTripInputInfo.setPaymentChannel(paymentChannelCode);
    }

    @Override
    public void setPaymentGateway(String gateway) {
        InMem.doBusDayPassTripInputInfo.setPaymentGateway(gateway);
    }

    public int getRewardPointID() {
        // When no reward point is redeemed, id 0 is sent, matching the itinerary step's fare
        // request.
        return InMem.doBusDayPassTripInputInfo.getRewardPoint() == null ? 0 : InMem.doBusDayPassTripInputInfo.getRewardPoint().getId();
    }


    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doBusDayPassTripInputInfo.getCollectorInfo();
    }

}
