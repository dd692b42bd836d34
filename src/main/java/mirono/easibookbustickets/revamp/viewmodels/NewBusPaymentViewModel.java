/*
 * Runs the payment step of a bus booking on top of the shared InMem.doBusTripInputInfo, which
 * holds amounts, payment choices, OTP and collector details. initInputInfo loads the chosen trips
 * and clears any earlier payment choice. getBookingFare and callReserveSeatAPI build their
 * requests from that shared state. Both run the network call on the IO scheduler and deliver
 * results on the Android main thread.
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

public class NewBusPaymentViewModel extends NewPaymentMainViewModel {

    @Override
    public double getTotalAmount() {
        return InMem.doBusTripInputInfo.getTotalAmount();
    }

    @Override
    public String getCurrency() {
        return InMem.doBusTripInputInfo.getCurrency();
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        InMem.doBusTripInputInfo.setTotalAmount(totalAmount);
        InMem.doBusTripInputInfo.setCurrency(currency);
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doBusTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doBusTripInputInfo.getSelectedReturnTripInfo());

        // Runs on every init, so a payment choice from an earlier visit is not carried into this
        // one.
        InMem.doBusTripInputInfo.resetSelectedPayment();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doBusTripInputInfo.getDiscountCode();
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.BUS.getName();
    }

    @Override
    public void setPaymentChannel(String paymentChannel) {
        // The channel is kept both on this view model and in the shared state; the gateway setter
        // below writes only to the shared state.
        this.paymentChannel = paymentChannel;
        InMem.doBusTripInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public void setPaymentGateway(String paymentGateway) {
        InMem.doBusTripInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doBusTripInputInfo.getCollectorInfo();
    }

    @Override
    public int getMaxPax() {
        return InMem.doBusTripInputInfo.getMaxPax();
    }

    /**
     * Drops the stored reward point when no user is logged in and then returns 0, as it also does
     * when none is set. Because getBookingFare calls this, fetching a fare can clear the reward
     * point.
     */
    public int getRewardPointID() {
        if (!InMem.doUser.isLogin()) {
            InMem.doBusTripInputInfo.setRewardPoint(null);
        }
        return InMem.doBusTripInputInfo.getRewardPoint() == null ? 0 : InMem.doBusTripInputInfo.getRewardPoint().getId();
    }


    @Override
    public Observable<DOBookingFareParent> getBookingFare() {

        // Sends whatever OTP is stored at the time, which callReserveSeatAPI sets.
        Observable<DOBookingFareParent> bookFareObser = RestAPIRevampCall.getBusBookingFare(InMem.doBusTripInputInfo,
                getDiscountCode(),
                InMem.doBusTripInputInfo.getReferenceCode(),
                getRewardPointID(), isWithInsurance(), InMem.doBusTripInputInfo.isWithLuckyPrize(),
                InMem.doBusTripInputInfo.isWithRefundProtect(),
                getSimasInsuranceTypeId(),
                InMem.doBusTripInputInfo.getCollectorInfo(), "", InMem.doBusTripInputInfo.getOtp());
        return bookFareObser.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored before the request is built, because getBusReserveCode reads it from
        // the shared input.
        InMem.doBusTripInputInfo.setOtp(otp);
        Observable<DOReserveParent> resObser = RestAPIRevampCall.getBusReserveCode(InMem.doBusTripInputInfo);
        return resObser.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String otp) {
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String otp) {
        return null;
    }

    public boolean isWithInsurance() {
        return InMem.doBusTripInputInfo.isWithInsurance();
    }

    /**
     * Gives 0 when no Simas insurance info is set.
     */
    public double getSimasInsuranceTypeId() {
        return InMem.doBusTripInputInfo.getDoSimasInsuranceInfo() != null ? InMem.doBusTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID() : 0d;
    }

}
