/*
 * Car rental payment logic. Every getter reads InMem.doCarRentalTripInputInfo, and the generic
 * call* hooks return null. reserveSeat and refreshCurrency are overridden to call the car
 * endpoints directly. reserveSeat stores the OTP on the shared input, enqueues reserveCar, and
 * reports result codes through onReserveSeatDone. refreshCurrency re-requests the V2 fare and
 * writes the new total and currency back through setBookingInfo. resetToDefaultBookingInfo
 * restores the base class's original amount and currency.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class CarRentalPaymentViewModel extends PaymentMainViewModel {


    public CarRentalPaymentViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        super(context, paymentProgressListener);
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doCarRentalTripInputInfo.getCollectorInfo();
    }

    @Override
    public DOTrip getSelectedDepartTripInfo() {
        return InMem.doCarRentalTripInputInfo.getSelectedTripInfo();
    }

    @Override
    public String getType() {
        return CommUtils.PRODUCT.CAR.getType();
    }

    @Override
    public DOTrip getSelectedReturnTripInfo() {
        return null;
    }

    @Override
    public DOPlaceInput getselectedPlaceInfo() {
        return InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doCarRentalTripInputInfo.getTotalAmount();
    }

    @Override
    public String getCurrency() {
        return InMem.doCarRentalTripInputInfo.getCurrency();
    }

    @Override
    public int getMaxPax() {
        // No passenger count applies to car rental, so 0 is returned.
        return 0;
    }

    /**
     * Returns no call; car reservation and fare refresh go through the overridden reserveSeat and
     * refreshCurrency below.
     */
    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String key) {
        
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI (String ReserveReference){
        return null;
    }

    @Override
    public Call<DOBookingFareParent> callRefreshCurrencyAPI() {
        return null;
    }

    @Override
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        return null;
    }

    @Override
    public void reserveSeat(String otp) {
        boolean isNetworkOn = CommUtils.hasInternetConnectionOrShowPopUp(context);
        // Offline gives code -1 with an empty message, the same result as a transport failure or a
        // response that is not OK.
        if (!isNetworkOn) {
            LogUtil.printError("No network connection");
            paymentProgressListener.onReserveSeatDone(-1, "");
            return;
        }

        // The OTP is stored first because reserveCar builds its request from the shared input.
        InMem.doCarRentalTripInputInfo.setOtp(otp);
        Call<DOReserveParent> apiCall = RestAPICall.reserveCar(context, InMem.doCarRentalTripInputInfo);
        apiCall.enqueue(new Callback<DOReserveParent>() {
            @Override
            public void onFailure(Call<DOReserveParent> call, Throwable e) {
                LogUtil.printError(e.toString());
                paymentProgressListener.onReserveSeatDone(-1, "");
            }

            @Override
            public void onResponse(Call<DOReserveParent> call, Response<DOReserveParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    // Success needs both status 1 and code 1. Any other combination passes the
                    // server's code and message through.
                    if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                        LogUtil.printLogNetwork("Successfully reserved the seat");
                        // The reference, payment form and amount are kept on the base view model
                        // for the payment step that follows.
                        ReserveReference = response.body().ReserveReference;
                        htmlpaymentform = response.body().getHtmlPaymentForm();
                        finalAmount = response.body().getFinalAmount();
                        // The reference, form and amount are already stored at this point. Even
                        // so, a null or empty payment form turns success into -1001.
                        if (htmlpaymentform!= null && !htmlpaymentform.equals("")) {
                            paymentProgressListener.onReserveSeatDone(1, response.body().getMessage());

                        }  else {
                            paymentProgressListener.onReserveSeatDone(-1001, "Reserve Failed");
                        }

                    } else {
                        paymentProgressListener.onReserveSeatDone(response.body().getCode(), response.body().getMessage());
                    }

                } else {
                    paymentProgressListener.onReserveSeatDone(-1, "");
                }
            }
        });
    }

    @Override
    public void refreshCurrency() {
        boolean isNetworkOn = CommUtils.hasInternetConnectionOrShowPopUp(context);
        if (isNetworkOn) {
            LogUtil.printLogNetwork("Loading new booking fare....");
            Call<DOCarBookingFareParentV2> apiCall = RestAPICall.getCarBookingFareV2(context, InMem.doCarRentalTripInputInfo);
            apiCall.enqueue(new Callback<DOCarBookingFareParentV2>() {
                @Override
                public void onFailure(Call<DOCarBookingFareParentV2> call, Throwable e) {
                    LogUtil.printError(e.toString());
                    // Transport failure and a response that is not OK report 1; being offline
                    // before the request reports 2.
                    paymentProgressListener.onNoNetworkRefresh(1);
                }

                @Override
                public void onResponse(Call<DOCarBookingFareParentV2> call, Response<DOCarBookingFareParentV2> response) {
                    if (CommUtils.isResponseOk(response)) {

                        if (response.body().getStatus() != 1 || response.body().getPaymentInfo() == null) {
                            // A rejected fare is reported through onReserveSeatDone with the
                            // server's code and message, not through a refresh callback.
                            paymentProgressListener.onReserveSeatDone(response.body().getCode(), response.body().getMessage());
                            return;
                        }

                        DOCarBookingPaymentInfo carBookingPaymentInfo = response.body().getPaymentInfo();
                        // The new total and currency are written to the shared input before
                        // onCurrencyChanged, so listeners read the updated values.
                        setBookingInfo(carBookingPaymentInfo.getTotalPayableAmount(), carBookingPaymentInfo.getCurrency());

                        paymentProgressListener.onCurrencyChanged();
                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    } else {
                        paymentProgressListener.onNoNetworkRefresh(1);
                    }
                }
            });
        } else {
            paymentProgressListener.onNoNetworkRefresh(2);
        }

    }

    @Override
    public void resetToDefaultBookingInfo() {
        // Restores the base class's originalFinalAmount and originalCurrency, undoing totals
        // written by setBookingInfo.
        InMem.doCarRentalTripInputInfo.setTotalAmount(super.originalFinalAmount);
        InMem.doCarRentalTripInputInfo.setCurrency(super.originalCurrency);
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        // Overwrites the same fields that CarRentalItineraryViewModel.goToNextPage wrote, which
        // getTotalAmount and getCurrency return.
        InMem.doCarRentalTripInputInfo.setTotalAmount(totalAmount);
        InMem.doCarRentalTripInputInfo.setCurrency(currency);
    }

    @Override
    public String getDiscountCode() {
        return InMem.doCarRentalTripInputInfo.getDiscountCode();
    }
}
