/*
 * Connects the shared payment flow to the day-pass product. Each API call builds its request from
 * the in-memory day-pass input, and every getter reads that same input, so values saved by the
 * itinerary step (total, currency, discount, reward point, insurance) feed reservation and
 * booking. setBookingInfo and resetToDefaultBookingInfo write total and currency back, which
 * changes what later reads return.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;

public class BusDayPassPaymentMainViewModel extends PaymentMainViewModel {
    public BusDayPassPaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        super(context, paymentProgressListener);
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String reserveReference) {
        // Both booking and order summary take a reserve reference, so they depend on a reservation
        // already made.
        return RestAPICall.bookSeat(context, reserveReference);
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String reserveReference) {
        return RestAPICall.getOrderSummary(context, reserveReference);
    }

    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI() {
        // A currency refresh reuses the day-pass fare request with the saved choices, so the quote
        // matches the one from the itinerary step.
        return RestAPICall.getDayPassBookingFare(getSelectedDepartTripInfo(), getDiscountCode(), getRewardPointID(), isWithInsurance(), context, InMem.doBusDayPassTripInputInfo.getCollectorInfo());
    }

    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored on the shared input first because the reserve request is built from
        // that whole object.
        InMem.doBusDayPassTripInputInfo.setOtp(otp);
        return RestAPICall.getDayPassReserveCode(InMem.doBusDayPassTripInputInfo, context);
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doBusDayPassTripInputInfo.getCollectorInfo();
    }

    @Override
    public String getCurrency() {
        return InMem.doBusDayPassTripInputInfo.getCurrency();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doBusDayPassTripInputInfo.getDiscountCode();
    }

    @Override
    public int getMaxPax() {
        return InMem.doBusDayPassTripInputInfo.getMaxPax();
    }

    public int getRewardPointID() {
        // A null reward point becomes id 0, matching the itinerary's fare request.
        return InMem.doBusDayPassTripInputInfo.getRewardPoint() == null ? 0 : InMem.doBusDayPassTripInputInfo.getRewardPoint().getId();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doBusDayPassTripInputInfo.getTotalAmount();
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.BUSDAYPASS.getType();
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo();
    }

    public boolean isWithInsurance() {
        return InMem.doBusDayPassTripInputInfo.isWithInsurance();
    }

    @Override
    public void resetToDefaultBookingInfo() {
        // Restores the inherited original amount and currency, undoing any earlier setBookingInfo.
        InMem.doBusDayPassTripInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doBusDayPassTripInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        // Overwrites the shared total and currency, so later getTotalAmount and getCurrency calls
        // return the new values.
        InMem.doBusDayPassTripInputInfo.setTotalAmount(totalAmount);
        InMem.doBusDayPassTripInputInfo.setCurrency(currency);
    }

    @Override
    public DOBusDayPassTrip getSelectedDepartTripInfo() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOBusDayPassTrip getSelectedReturnTripInfo() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }
}
