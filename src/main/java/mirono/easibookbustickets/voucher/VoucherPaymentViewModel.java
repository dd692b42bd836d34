/*
 * Fits the shared payment flow to a voucher purchase. callReserveSeatAPI is the step that actually
 * sends the purchase, with the OTP. The seat-booking, order-summary and currency-refresh API calls
 * return null. refreshCurrency is overridden to fetch the voucher fare itself, store its total and
 * currency on the input, and record them as the originals that resetToDefaultBookingInfo restores.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOVoucherFare;
import mirono.easibookbustickets.data.DOVoucherFareParent;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;

/**
 * Payment of a voucher purchase in the older screens. Everything is read from and written to
 * InMem.doVoucherInputInfo; there is no trip, seat booking or order summary.
 */
public class VoucherPaymentViewModel extends PaymentMainViewModel {

    public VoucherPaymentViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        super(context, paymentProgressListener);
        // This turns on the base class's disableDownloadOS flag for every voucher payment.
        this.disableDownloadOS = true;
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String reserveReference) {
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String reserveReference) {
        return null;
    }

    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored on the input first, so the purchase request built from that input
        // carries it.
        InMem.doVoucherInputInfo.setOtp(otp);
        return RestAPICall.purchaseVoucher(InMem.doVoucherInputInfo, context);
    }

    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI() {
        // The refreshCurrency override below fetches the fare itself and never calls this.
        return null;
    }

    /**
     * The voucher fare has its own answer type, so the refresh asks for it here, as the car and
     * train payments do for theirs.
     */
    @Override
    public void refreshCurrency() {
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // Code 2 is used when there is no connection before any request is sent; every failure
            // after sending uses code 1.
            paymentProgressListener.onNoNetworkRefresh(2);
            return;
        }
        // The fare is requested for the current purchase input, together with its discount code.
        RestAPICall.getVoucherFare(InMem.doVoucherInputInfo, getDiscountCode(), context).enqueue(new Callback<DOVoucherFareParent>() {
            @Override
            public void onResponse(Call<DOVoucherFareParent> call, Response<DOVoucherFareParent> response) {
                // A bad response and a response with no voucher info both get the same code 1 as a
                // transport failure.
                if (CommUtils.isResponseOk(response) && response.body().getVoucherInfo() != null) {
                    DOVoucherFare.DOPaymentDetail fare = response.body().getVoucherInfo().PaymentDetails;
                    // Both the current and the original amount take TotalPay. After a refresh that
                    // returns 95.5, resetToDefaultBookingInfo restores 95.5, not whatever the
                    // input held before.
                    finalAmount = originalFinalAmount = fare.TotalPay;
                    originalCurrency = fare.Currency;
                    // The input is updated before the listener is told, so its reads through
                    // getTotalAmount and getCurrency already see the new values.
                    setBookingInfo(finalAmount, originalCurrency);
                    paymentProgressListener.onCurrencyChanged();
                } else {
                    paymentProgressListener.onNoNetworkRefresh(1);
                }
            }

            @Override
            public void onFailure(Call<DOVoucherFareParent> call, Throwable t) {
                paymentProgressListener.onNoNetworkRefresh(1);
            }
        });
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doVoucherInputInfo.getCollectorInfo();
    }

    @Override
    public int getMaxPax() {
        // A voucher purchase counts as a single passenger in the shared flow.
        return 1;
    }

    @Override
    public String getCurrency() {
        return InMem.doVoucherInputInfo.getCurrency();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doVoucherInputInfo.getTotalAmount();
    }

    @Override
    public DOTrip getSelectedDepartTripInfo() {
        // A voucher purchase has no departure trip.
        return null;
    }

    @Override
    public DOTrip getSelectedReturnTripInfo() {
        // A voucher purchase has no return trip either.
        return null;
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doVoucherInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public String getType() {
        // The type is the localised name string of the voucher product.
        return EBApp.EBResources.getString(EbEnum.PRODUCT_REVAMP.VOUCHER.getName());
    }

    @Override
    public String getDiscountCode() {
        return InMem.doVoucherInputInfo.getDiscountCode();
    }

    @Override
    public void resetToDefaultBookingInfo() {
        // This puts back the amount and currency recorded at the last successful refresh.
        InMem.doVoucherInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doVoucherInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        // Every amount change in this flow is written onto the shared voucher input, which the
        // getters above read back.
        InMem.doVoucherInputInfo.setTotalAmount(totalAmount);
        InMem.doVoucherInputInfo.setCurrency(currency);
    }
}
