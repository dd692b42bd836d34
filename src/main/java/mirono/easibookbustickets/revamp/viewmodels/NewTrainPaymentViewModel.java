/*
 * Train-specific payment logic that keeps its booking state in the shared
 * InMem.doTrainTripInputInfo store. It writes totals, currency, gateway, channel and OTP into that
 * store and reads back discount, reward point, insurance, collector and pax data. initInputInfo
 * copies the stored search, depart and return selections into the inherited fields and clears the
 * earlier payment choice. It must run before getTrainBookingFare, which reads those inherited
 * trips back as DOTrainTrip. The fare and reserve requests are RxJava observables that do network
 * work on the io scheduler and deliver results on the Android main thread.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewTrainPaymentViewModel extends NewPaymentMainViewModel {

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String orderID) {
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String orderID) {
        return null;
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is saved on the shared input first because the reserve request is sent the whole
        // input object, and getTrainBookingFare later reads the same OTP back from it.
        InMem.doTrainTripInputInfo.setOtp(otp);
        return RestAPIRevampCall.getTrainReserveCode(InMem.doTrainTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOTrainBookingFareParent> getTrainBookingFare() {
        // Both trips are cast to DOTrainTrip, so a different trip subtype in the inherited fields
        // fails with ClassCastException. getRewardPointID may clear the stored reward point as a
        // side effect while this argument list is built.
        Observable<DOTrainBookingFareParent> observable = RestAPIRevampCall.getTrainBookingFare((DOTrainTrip) getSelectedDepartTripInfo(),
                (DOTrainTrip) getSelectedReturnTripInfo(),
                InMem.doTrainTripInputInfo.getPassengerInfos(),
                getDiscountCode(),
                isWithInsurance(),
                getRewardPointID(),
                InMem.doTrainTripInputInfo.getCollectorInfo(),
                "",
                InMem.doTrainTripInputInfo.getOtp());

        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        return null;
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.TRAIN.getName();
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        // Total and currency go into the shared store, so getTotalAmount and getCurrency return
        // these same values later.
        InMem.doTrainTripInputInfo.setTotalAmount(totalAmount);
        InMem.doTrainTripInputInfo.setCurrency(currency);
    }

    @Override
    public void setPaymentGateway(String paymentGateway) {
        InMem.doTrainTripInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public void setPaymentChannel(String paymentChannel) {
        // The channel is kept in the inherited field and in the shared store, and the two copies
        // must stay in step.
        this.paymentChannel = paymentChannel;
        InMem.doTrainTripInputInfo.setPaymentChannel(paymentChannel);
    }

    public boolean isWithInsurance() {
        return InMem.doTrainTripInputInfo.isWithInsurance();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doTrainTripInputInfo.getTotalAmount();
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doTrainTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo());
        // This runs after the trips are copied, so any payment selection from an earlier visit is
        // dropped each time the input is initialised.
        InMem.doTrainTripInputInfo.resetSelectedPayment();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doTrainTripInputInfo.getDiscountCode();
    }

    public int getRewardPointID() {

        // Logged-out users have any stored reward point cleared, so a stale selection is never
        // sent. With no point the ID is 0.
        if (!InMem.doUser.isLogin()) {
            InMem.doTrainTripInputInfo.setRewardPoint(null);
        }
        return InMem.doTrainTripInputInfo.getRewardPoint() == null ? 0 : InMem.doTrainTripInputInfo.getRewardPoint().getId();
    }

    public double getSimasInsuranceTypeId() {
        // This follows the same rule for insurance: logging out clears the stored insurance, and
        // the result is 0 when none is set, otherwise the type ID widened to double.
        if (!InMem.doUser.isLogin()) {
            InMem.doTrainTripInputInfo.setDoSimasInsuranceInfo(null);
        }
        return InMem.doTrainTripInputInfo.getDoSimasInsuranceInfo() == null ? 0 : InMem.doTrainTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doTrainTripInputInfo.getCollectorInfo();
    }

    @Override
    public int getMaxPax() {
        return InMem.doTrainTripInputInfo.getMaxPax();
    }

    @Override
    public String getCurrency() {
        return InMem.doTrainTripInputInfo.getCurrency();
    }

}
