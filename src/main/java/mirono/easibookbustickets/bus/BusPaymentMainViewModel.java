/*
 * Supplies the generic payment flow with bus-specific API calls and booking values, all read from
 * or written to InMem.doBusTripInputInfo. callReserveSeatAPI stores the OTP in that shared state,
 * and callRefreshCurrencyAPI later reads it back when requesting the booking fare. The getters
 * that build the fare request also clear the reward point and insurance selections for logged-out
 * users. setBookingInfo and resetToDefaultBookingInfo overwrite the shared total and currency.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;

public class BusPaymentMainViewModel extends PaymentMainViewModel {

    public BusPaymentMainViewModel(Context context, PaymentMainViewModel.PaymentProgressListener listener) {
        super(context, listener);
    }

    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is saved before the request is built, so that the reserve call and later fare
        // refreshes send the same value.
        InMem.doBusTripInputInfo.setOtp(otp);
        return RestAPICall.getReserveCode(InMem.doBusTripInputInfo, context);
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String code) {
        return RestAPICall.bookSeat(context, code);
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String orderId) {
        return RestAPICall.getOrderSummary(context, orderId);
    }

    /**
     * Both trips are cast to DOBusTrip, so they must be bus trips. Building this request can clear
     * the stored reward point and insurance info as a side effect of the getters below.
     */
    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI() {
        return RestAPICall.getBookingFare((DOBusTrip) getSelectedDepartTripInfo(),
                (DOBusTrip) getSelectedReturnTripInfo(),
                getDiscountCode(),
                getRewardPointID(),
                isWithInsurance(), InMem.doBusTripInputInfo.isWithLuckyPrize(), InMem.doBusTripInputInfo.isWithRefundProtect(), getSimasInsuranceTypeId(),
                context,
                InMem.doBusTripInputInfo.getCollectorInfo(),
                "",
                InMem.doBusTripInputInfo.getOtp());
    }

    @Override
    public String getCurrency() {
        return InMem.doBusTripInputInfo.getCurrency();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doBusTripInputInfo.getTotalAmount();
    }

    @Override
    public DOTrip getSelectedDepartTripInfo() {
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOTrip getSelectedReturnTripInfo() {
        return InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.BUS.getType();
    }

    @Override
    public int getMaxPax() {
        return InMem.doBusTripInputInfo.getMaxPax();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doBusTripInputInfo.getCollectorInfo();
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doBusTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doBusTripInputInfo.getDiscountCode();
    }

    /**
     * Returns 0 when no reward point is held. A logged-out user always gets 0, because the stored
     * reward point is dropped first.
     */
    public int getRewardPointID() {
        if (!InMem.doUser.isLogin()) {
            InMem.doBusTripInputInfo.setRewardPoint(null);
        }
        return InMem.doBusTripInputInfo.getRewardPoint() == null ? 0 : InMem.doBusTripInputInfo.getRewardPoint().getId();
    }

    public boolean isWithInsurance() {
        return InMem.doBusTripInputInfo.isWithInsurance();
    }

    /**
     * Like getRewardPointID, this discards the insurance selection for logged-out users and then
     * reports 0.
     */
    public double getSimasInsuranceTypeId() {
        if (!InMem.doUser.isLogin()) {
            InMem.doBusTripInputInfo.setDoSimasInsuranceInfo(null);
        }
        return InMem.doBusTripInputInfo.getDoSimasInsuranceInfo() != null ? InMem.doBusTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID() : 0;
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        InMem.doBusTripInputInfo.setTotalAmount(totalAmount);
        InMem.doBusTripInputInfo.setCurrency(currency);
    }

    /**
     * Restores the shared total and currency from the parent's saved original values, undoing any
     * setBookingInfo change.
     */
    @Override
    public void resetToDefaultBookingInfo() {
        InMem.doBusTripInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doBusTripInputInfo.setCurrency(originalCurrency);
    }
}
