/*
 * Ferry payment view model. Its getters and setters map the shared payment flow onto
 * InMem.doFerryTripInputInfo, and each API hook returns an unstarted ferry Call built from that
 * same booking state. Because setBookingInfo and callReserveSeatAPI write into the shared object,
 * later calls built from it see the new amount, currency and OTP. resetToDefaultBookingInfo undoes
 * setBookingInfo using the inherited original amount and currency.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import retrofit2.Call;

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

public class FerryPaymentMainViewModel extends PaymentMainViewModel {

    public FerryPaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        super(context, paymentProgressListener);
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doFerryTripInputInfo.getCollectorInfo();
    }

    @Override
    public String getCurrency() {
        return InMem.doFerryTripInputInfo.getCurrency();
    }

    @Override
    public void setBookingInfo(double newFinalAmount, String currency) {
        InMem.doFerryTripInputInfo.setTotalAmount(newFinalAmount);
        InMem.doFerryTripInputInfo.setCurrency(currency);
    }

    @Override
    public void resetToDefaultBookingInfo() {
        // Restores the inherited original values that setBookingInfo may have overwritten, e.g.
        // after a currency change is dropped.
        InMem.doFerryTripInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doFerryTripInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public int getMaxPax() {
        return InMem.doFerryTripInputInfo.getMaxPax();
    }

    @Override
    public DOTrip getSelectedDepartTripInfo() {
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOTrip getSelectedReturnTripInfo() {
        return InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doFerryTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.FERRY.getType();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doFerryTripInputInfo.getDiscountCode();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doFerryTripInputInfo.getTotalAmount();
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String orderCode) {
        return RestAPICall.getFerryOrderSummary(context, orderCode);
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String reserveCode) {
        return RestAPICall.bookFerrySeat(context, reserveCode);
    }

    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI(){
        // The fare is re-quoted with the booking's current discount, add-on flags and stored OTP;
        // a missing reward point is sent as ID 0.
        return RestAPICall.getFerryBookingFare(
                InMem.doFerryTripInputInfo,
                InMem.doFerryTripInputInfo.getDiscountCode(),
                InMem.doFerryTripInputInfo.isWithInsurance(),
                InMem.doFerryTripInputInfo.isWithLuckyPrize(),
                InMem.doFerryTripInputInfo.isWithRefundProtect(),
                InMem.doFerryTripInputInfo.getRewardPoint() == null ? 0 : InMem.doFerryTripInputInfo.getRewardPoint().getId(),
                "",
                InMem.doFerryTripInputInfo.getOtp());
    }

    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored before the request is built because the reserve call receives the
        // whole booking object rather than the OTP. callRefreshCurrencyAPI then sends the same
        // stored OTP.
        InMem.doFerryTripInputInfo.setOtp(otp);
        return RestAPICall.getFerryReserveCode(InMem.doFerryTripInputInfo, context);
    }
}
