/*
 * Runs the flight payment steps against the shared flight trip in InMem and reports each outcome
 * to a PaymentProgressListener. refreshCurrency fetches the booking fare and rewrites the total
 * and currency. reserveSeat sends the OTP and, on success, stores the reserve reference, payment
 * form, final amount and delay-payment details in fields. getEBPayConfig packs those fields for
 * the payment step, and retrieveOrderSummary uses the reference to fetch and save the finished
 * booking. Requests are enqueued through Retrofit, so results arrive in the listener callbacks,
 * and the reservation fields are filled only after reserveSeat has succeeded.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightPaymentMainViewModel implements ViewModel {

    protected Context context;
    protected PaymentProgressListener paymentProgressListener;
    /**
     * Filled by a successful reserveSeat response and read by getEBPayConfig and
     * retrieveOrderSummary; null until then.
     */
    protected String ReserveReference, htmlpaymentform, delayPaymentDirectUrl;
    protected int retryBookSeatCounter = 0;
    protected final int maxRetryBookSeat;
    /**
     * Set from the refreshed booking fare or from a fully successful reserve response, whichever
     * arrived last; 0.0 before either.
     */
    protected double finalAmount;
    protected boolean isDelayPayment;

    public FlightPaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        maxRetryBookSeat = 3;
        this.context = context;
        this.paymentProgressListener = paymentProgressListener;
    }

    public Call<DOOrderSummary> callOrderSummaryAPI(String reservereference) {
        return null;
    }

    public Call<DOBookSeatParent> callBookSeatAPI(String reservereference) {
        return null;
    }

    public Call<DOFlightBookingFareParent> callRefreshCurrencyAPI() {
        return RestAPICall.getFlightBookingFare(context, InMem.doFlightTripInputInfo);
    }

    /**
     * The OTP is stored on the shared trip input before the request is built, and it stays on that
     * object after this call.
     */
    public Call<DOReserveParent> callReserveSeatAPI(String otp) {
        InMem.doFlightTripInputInfo.setOtp(otp);
        return RestAPICall.reserveFlightSeats(context, InMem.doFlightTripInputInfo);
    }

    @Override
    public void destroy() {

    }

    public String getCurrency() {
        return InMem.doFlightTripInputInfo.getCurrency();
    }

    /**
     * Values go into the map as they stand: before reserveSeat succeeds the strings are null,
     * FinalAmount is 0.0 or the refreshed fare, and IsDelayPayment is false.
     */
    public HashMap<String, Object> getEBPayConfig(String paymentgateway) {
        HashMap<String, Object> hm = new HashMap<>();
        hm.put("ReserveReference", ReserveReference);
        hm.put("HtmlPaymentForm", htmlpaymentform);
        hm.put("FinalAmount", finalAmount);
        hm.put("PaymentGateway", paymentgateway);
        hm.put("IsDelayPayment", isDelayPayment);
        hm.put("DelayPaymentDirectUrl", delayPaymentDirectUrl);
        return hm;
    }

    public DOFlightTrip getSelectedDepartTripInfo() {
        return InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();
    }

    public DOFlightTrip getSelectedReturnTripInfo() {
        return InMem.doFlightTripInputInfo.getSelectedReturnTripInfo();
    }

    public double getTotalAmount() {
        return InMem.doFlightTripInputInfo.getTotalAmount();
    }

    public String getType() {
        return CommUtils.PRODUCT.FLIGHT.getType();
    }

    public void refreshCurrency() {
        // Listener codes: 1 when the request fails or returns no booking fare, 2 when there is no
        // connection.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            LogUtil.printLogNetwork("Loading new booking fare....");
            Call<DOFlightBookingFareParent> call = callRefreshCurrencyAPI();
            if (call != null) {
                call.enqueue(new Callback<DOFlightBookingFareParent>() {
                    @Override
                    public void onFailure(Call<DOFlightBookingFareParent> call, Throwable t) {
                        LogUtil.printError(t.toString());
                        paymentProgressListener.onNoNetworkRefresh(1);
                    }

                    @Override
                    public void onResponse(Call<DOFlightBookingFareParent> call, Response<DOFlightBookingFareParent> response) {
                        if (CommUtils.isResponseOk(response) && response.body().getBookingFare() != null) {
                            // The new total is written to finalAmount and to InMem before the
                            // listener is told, so getTotalAmount and getCurrency already return
                            // the refreshed values inside onCurrencyChanged.
                            finalAmount = response.body().getBookingFare().getTotalAmount();
                            setBookingInfo(finalAmount, response.body().getBookingFare().getCurrency());
                            paymentProgressListener.onCurrencyChanged();
                            LogUtil.printLogNetwork("Successfully loaded new booking fare list");
                        } else {
                            //response not ok or no booking fare returned
                            paymentProgressListener.onNoNetworkRefresh(1);
                        }
                    }
                });
            }
        } else {
            paymentProgressListener.onNoNetworkRefresh(2);
        }
    }

    public void reserveSeat(String otp) {

        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOReserveParent> call = callReserveSeatAPI(otp);
            call.enqueue(new Callback<DOReserveParent>() {

                @Override
                public void onFailure(Call<DOReserveParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    paymentProgressListener.onReserveSeatDone(-1, "");
                }

                @Override
                public void onResponse(Call<DOReserveParent> call, Response<DOReserveParent> response) {
                    if (CommUtils.isResponseOk(response)) {
                        // Success needs both status 1 and code 1; any other pair is passed to the
                        // listener with the server's own code and message.
                        if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                            LogUtil.printLogNetwork("Successfully reserved the seat");


                            // Falls back to the booking reference when the response carries no
                            // reserve reference.
                            ReserveReference = response.body().ReserveReference == null ? response.body().getBookingReference() : response.body().getReserveReference();
                            htmlpaymentform = response.body().getHtmlPaymentForm();
                            isDelayPayment = response.body().IsDelayPayment;
                            delayPaymentDirectUrl = response.body().DelayPaymentDirectUrl;
                            // The reference and delay-payment fields are already stored at this
                            // point, yet a null or empty payment form still reports -1001 with
                            // "Reserve Failed".
                            if (TextUtils.isEmpty(htmlpaymentform)) {
                                //failed to reserve seat because there is no paymentform
                                paymentProgressListener.onReserveSeatDone(-1001, "Reserve Failed");
                            } else {
                                // finalAmount is overwritten only on full success, replacing any
                                // amount set earlier by refreshCurrency.
                                finalAmount = response.body().getFinalAmount();
                                paymentProgressListener.onReserveSeatDone(1, response.body().getMessage());
                            }
                        } else {
                            //failed to reserve because of some error code
                            paymentProgressListener.onReserveSeatDone(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        //response not ok
                        paymentProgressListener.onReserveSeatDone(-1, "");
                    }
                }
            });
        } else {
            // Transport failure, a bad response and no connection all report -1 with an empty
            // message, so the listener cannot tell them apart.
            LogUtil.printError("No network connection");
            paymentProgressListener.onReserveSeatDone(-1, "");
        }
    }

    public void retrieveOrderSummary() {
        // The dialog is dismissed only on success; both failure paths just call
        // onBookingFailed(2).
        paymentProgressListener.callProgressDialog(R.string.RetreivingSummary);
        // Captured now so the completion callback reports the reference this request was made for,
        // even if reserveSeat runs again meanwhile.
        final String reservereference = ReserveReference;

        Call<DOOrderSummary> call = callOrderSummaryAPI(reservereference);
        call.enqueue(new Callback<DOOrderSummary>() {

            @Override
            public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                LogUtil.printError(t.toString());
                // failed to retrieve booking result
                paymentProgressListener.onBookingFailed(2);
            }

            @Override
            public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getCode() == 1) {

                    //booking is entirely done properly
                    //save all relating info to db
                    DOOrderSummary dosum = response.body();
                    // Type is set before the insert so the saved summary row is tagged as a
                    // flight, and the trip rows below copy it from here.
                    dosum.setType(FlightPaymentMainViewModel.this.getType());
                    EBApp.daoSession.getDOOrderSummaryDao().insert(dosum);

                    // Trip rows go to their own DAO and carry the summary's booking reference and
                    // type; mode 1 marks the depart leg and mode 2 the return leg, which is saved
                    // only when present.
                    AbstractDao osdao = EBApp.daoSession.getDOOsTripInfoDao();

                    //fill up depart trip
                    dosum.getDepartTripinfo().setMode(1);
                    dosum.getDepartTripinfo().setBookingReference(dosum.getBookingReference());
                    dosum.getDepartTripinfo().setType(dosum.getType());
                    osdao.insert(dosum.getDepartTripinfo());

                    //fill up return if possible
                    if (dosum.getReturnTripinfo() != null) {
                        dosum.getReturnTripinfo().setMode(2);
                        dosum.getReturnTripinfo().setBookingReference(dosum.getBookingReference());
                        dosum.getReturnTripinfo().setType(dosum.getType());
                        osdao.insert(dosum.getReturnTripinfo());
                    }
                    // Runs only after every row is inserted, and passes the reference captured at
                    // request time with code 1.
                    paymentProgressListener.onBookingCompleted(reservereference, 1);
                    paymentProgressListener.dismissProgressDialog();
                } else {
                    //failed to retrieve booking result
                    paymentProgressListener.onBookingFailed(2);
                }
            }
        });
    }

    /**
     * Writes to the shared trip input, so getTotalAmount and getCurrency read these values back.
     */
    public void setBookingInfo(double amount, String currency) {
        InMem.doFlightTripInputInfo.setTotalAmount(amount);
        InMem.doFlightTripInputInfo.setCurrency(currency);
    }

    /**
     * Callbacks carry numeric codes: onReserveSeatDone gets 1 for success, -1 for transport
     * failures, -1001 for a missing payment form or the server's code; onNoNetworkRefresh gets 1
     * or 2 and onBookingFailed gets 2 from this class.
     */
    public interface PaymentProgressListener {
        void callProgressDialog(int stringID);

        void dismissProgressDialog();

        void onBookingCompleted(String reservereference, int code);

        void onBookingFailed(int code);

        void onCurrencyChanged();

        void onReserveSeatDone(int errorcode, String message);

        void onNoNetworkRefresh(int productId);
    }
}
