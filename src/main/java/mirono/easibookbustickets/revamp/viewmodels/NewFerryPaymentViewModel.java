/*
 * Connects the generic payment flow to the ferry booking by reading and writing amount, currency,
 * discount, collector, payment channel and OTP on the shared InMem.doFerryTripInputInfo.
 * getBookingFare and callReserveSeatAPI build REST requests from that state, run them on an IO
 * thread and deliver results on the main thread. The Retrofit Call methods return null in this
 * class.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import retrofit2.Call;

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

public class NewFerryPaymentViewModel extends NewPaymentMainViewModel {

    public boolean isWithInsurance() {
        return InMem.doFerryTripInputInfo.isWithInsurance();
    }

    @Override
    public void setPaymentGateway(String gateway) {
        InMem.doFerryTripInputInfo.setPaymentGateway(gateway);
    }

    @Override
    public double getTotalAmount() {
        return InMem.doFerryTripInputInfo.getTotalAmount();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doFerryTripInputInfo.getDiscountCode();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doFerryTripInputInfo.getCollectorInfo();
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.FERRY.getName();
    }

    @Override
    public int getMaxPax() {
        return InMem.doFerryTripInputInfo.getMaxPax();
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doFerryTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo());

        // Each time the screen's input is initialised the shared payment selection is reset, so
        // the booking starts with no payment chosen.
        InMem.doFerryTripInputInfo.resetSelectedPayment();
    }

    @Override
    public String getCurrency() {
        return InMem.doFerryTripInputInfo.getCurrency();
    }

    @Override
    public void setPaymentChannel(String channel) {
        // The channel is kept both locally and on the shared input, because the reserve request is
        // built from that whole shared object.
        this.paymentChannel = channel;
        InMem.doFerryTripInputInfo.setPaymentChannel(channel);
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        // The insurance type is sent as 0 when no insurance info is stored. getRewardPointID first
        // clears the reward point for logged-out users, so they always send 0; the stored OTP and
        // an empty string are passed as they are.
        return RestAPIRevampCall.getFerryBookingFare(InMem.doFerryTripInputInfo, getDiscountCode(),
                InMem.doFerryTripInputInfo.getReferenceCode(), isWithInsurance(),
                InMem.doFerryTripInputInfo.getDoSimasInsuranceInfo() == null ? 0 :
                        InMem.doFerryTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID(),
                        InMem.doFerryTripInputInfo.isWithLuckyPrize(), InMem.doFerryTripInputInfo.isWithRefundProtect(), getRewardPointID(), "", InMem.doFerryTripInputInfo.getOtp())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored before the request because the reserve call receives only the shared
        // input.
        InMem.doFerryTripInputInfo.setOtp(otp);
        return RestAPIRevampCall.getFerryReserveCode(InMem.doFerryTripInputInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String otp) {
        return null;
    }

    @Override
    public void setBookingInfo(double amount, String currency) {
        // Stores the confirmed amount and currency so getTotalAmount and getCurrency return them
        // afterwards.
        InMem.doFerryTripInputInfo.setTotalAmount(amount);
        InMem.doFerryTripInputInfo.setCurrency(currency);
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String referenceNum) {
        return null;
    }

    public double getSimasInsuranceTypeId() {
        // For a logged-out user the stored insurance choice is dropped, so the result is 0.
        if (!InMem.doUser.isLogin()) {
            InMem.doFerryTripInputInfo.setDoSimasInsuranceInfo(null);
        }
        return InMem.doFerryTripInputInfo.getDoSimasInsuranceInfo() != null ? InMem.doFerryTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID() : 0;
    }

    public int getRewardPointID() {
        // Logged-out users lose any stored reward point, and a missing reward point yields ID 0.
        if (!InMem.doUser.isLogin()) {
            InMem.doFerryTripInputInfo.setRewardPoint(null);
        }
        return InMem.doFerryTripInputInfo.getRewardPoint() == null ? 0 : InMem.doFerryTripInputInfo.getRewardPoint().getId();
    }
}
