/*
 * Supplies the train-specific parts of the payment flow by building the train seat booking, order
 * summary and reservation requests, and by reading and writing payment details on the shared
 * in-memory train input, InMem.doTrainTripInputInfo. refreshCurrency asks the server for a new
 * fare quote for the selected trips, passengers, discount, insurance and reward point. On a good
 * reply it writes the returned total and currency back through setBookingInfo and tells the
 * progress listener. Every getter and setter goes through that one shared object, so values
 * written here are seen by any other code that reads it, and resetToDefaultBookingInfo can restore
 * the inherited original amount and currency.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class TrainPaymentMainViewModel extends PaymentMainViewModel {

    public TrainPaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        super(context, paymentProgressListener);
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String token) {
        return RestAPICall.bookTrainSeat(context,token);
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String keyID) {
        return RestAPICall.getOrderSummary(context, keyID);
    }

    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI() {
        return null;
    }

    /**
     * The code is stored on the shared input as its OTP because the reserve call takes the whole
     * input object. refreshCurrency later sends this same stored value with its fare request.
     */
    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        InMem.doTrainTripInputInfo.setOtp(otp);
        return RestAPICall.reserveTrainSeats(InMem.doTrainTripInputInfo,context);
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doTrainTripInputInfo.getCollectorInfo();
    }

    @Override
    public String getCurrency() {
        return InMem.doTrainTripInputInfo.getCurrency();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doTrainTripInputInfo.getDiscountCode();
    }

    @Override
    public int getMaxPax() {
        return InMem.doTrainTripInputInfo.getMaxPax();
    }

    /**
     * Clears any reward point held on the shared input when the user is logged out, so the fare
     * request never carries one for a logged-out user. It returns 0 when no reward point is set,
     * so a logged-out user with reward point id 5 gets 0, and the stored point is gone afterwards.
     */
    public int getRewardPointID() {
        if (!InMem.doUser.isLogin())
            InMem.doTrainTripInputInfo.setRewardPoint(null);

        return InMem.doTrainTripInputInfo.getRewardPoint() == null ? 0 : InMem.doTrainTripInputInfo.getRewardPoint().getId();
    }

    @Override
    public DOTrip getSelectedDepartTripInfo() {
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOTrip getSelectedReturnTripInfo() {
        return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doTrainTripInputInfo.getTotalAmount();
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.TRAIN.getType();
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
    }

    public boolean isWithInsurance() {
        return InMem.doTrainTripInputInfo.isWithInsurance();
    }

    @Override
    public void refreshCurrency() {
        // Without a connection no request is sent and the listener gets 2. A failed request
        // instead reports 1, which lets the listener tell the two cases apart.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            LogUtil.printLogNetwork("Loading new booking fare....");

            // Both casts require the selected trips to be DOTrainTrip objects, which
            // TrainSeatClassViewModel.selectTrip ensures by storing them with that type. The OTP
            // sent here is whatever the shared input holds at this moment.
            Call<DOTrainBookingFareParent> apiCall = RestAPICall.getTrainExactBookingFare((DOTrainTrip) getSelectedDepartTripInfo(),
                    (DOTrainTrip) getSelectedReturnTripInfo(),
                    InMem.doTrainTripInputInfo.getPassengerInfos(),
                    getDiscountCode(),
                    isWithInsurance(),
                    getRewardPointID(),
                    context,
                    InMem.doTrainTripInputInfo.getCollectorInfo(),
                    "",
                    InMem.doTrainTripInputInfo.getOtp());

            // The request builder may return no call; in that case nothing is enqueued and the
            // listener is not notified.
            if (apiCall != null) {
                apiCall.enqueue(new Callback<DOTrainBookingFareParent>() {
                    @Override
                    public void onFailure(Call<DOTrainBookingFareParent> call, Throwable t) {
                        LogUtil.printError(t.toString());
                        paymentProgressListener.onNoNetworkRefresh(1);
                    }

                    @Override
                    public void onResponse(Call<DOTrainBookingFareParent> call, Response<DOTrainBookingFareParent> response) {
                        // A quote is applied only when the HTTP response is OK, the body status is
                        // 1 and a booking fare is present. Any other reply leaves the stored
                        // amount and currency as they were and sends no callback.
                        if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBookingFare() != null) {
                            // The inherited finalAmount is updated first, and then the same value
                            // and the quoted currency are copied into the shared input.
                            finalAmount = response.body().getBookingFare().getTotalAmount();
                            setBookingInfo(finalAmount, response.body().getBookingFare().getCurrency());
                            paymentProgressListener.onCurrencyChanged();
                            LogUtil.printLogNetwork("Successfully loaded new booking fare list");
                        }
                    }
                });
            }
        } else {
            paymentProgressListener.onNoNetworkRefresh(2);
        }
    }

    @Override
    public void resetToDefaultBookingInfo() {
        // Restores the inherited originalFinalAmount and originalCurrency onto the shared input,
        // undoing any quote applied by refreshCurrency.
        InMem.doTrainTripInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doTrainTripInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setBookingInfo(double finalAmount, String currency) {
        InMem.doTrainTripInputInfo.setTotalAmount(finalAmount);
        InMem.doTrainTripInputInfo.setCurrency(currency);
    }


}
