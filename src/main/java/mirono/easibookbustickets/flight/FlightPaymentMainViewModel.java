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

import th.b_2;
import th.d_2;
import th.z_2;

/**
 * reserveSeat fills ReserveReference, htmlpaymentform, isDelayPayment, delayPaymentDirectUrl and
 * finalAmount. getEBPayConfig and retrieveOrderSummary read them afterwards.
 */
public class FlightPaymentMainViewModel implements ViewModel {

    protected Context context;
    protected PaymentProgressListener paymentProgressListener;
    protected String ReserveReference, htmlpaymentform, delayPaymentDirectUrl;
    protected int retryBookSeatCounter = 0;
    protected final int maxRetryBookSeat;
    protected double finalAmount;
    protected boolean isDelayPayment;

    public FlightPaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        // Set only here and fixed at 3 for the life of the object.
        maxRetryBookSeat = 3;
        this.context = context;
        this.paymentProgressListener = paymentProgressListener;
    }

    public b_2<DOOrderSummary> callOrderSummaryAPI(String reservereference) {
        return null;
    }

    public b_2<DOBookSeatParent> callBookSeatAPI(String reservereference) {
        return null;
    }

    public b_2<DOFlightBookingFareParent> callRefreshCurrencyAPI() {
        return RestAPICall.getFlightBookingFare(context, InMem.doFlightTripInputInfo);
    }

    public b_2<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored on the shared input before the call is built, so it is part of what
        // reserveFlightSeats receives.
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
     * Before a successful reserveSeat, these entries are null, 0.0 or false.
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
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            LogUtil.printLogNetwork("Loading new booking fare....");
            b_2<DOFlightBookingFareParent> call = callRefreshCurrencyAPI();
            // A null call sends no request and fires no listener callback.
            if (call != null) {
                call.C0(new d_2<DOFlightBookingFareParent>() {
                    @Override
                    public void onFailure(b_2<DOFlightBookingFareParent> call, Throwable t) {
                        LogUtil.printError(t.toString());
                        // 1 means the refresh request failed or returned no booking fare. 2,
                        // below, means there was no connection.
                        paymentProgressListener.onNoNetworkRefresh(1);
                    }

                    @Override
                    public void onResponse(b_2<DOFlightBookingFareParent> call, z_2<DOFlightBookingFareParent> response) {
                        if (CommUtils.isResponseOk(response) && response.a().getBookingFare() != null) {
                            // The new total goes into finalAmount and, through setBookingInfo,
                            // into InMem. getTotalAmount and getCurrency then return the refreshed
                            // values.
                            finalAmount = response.a().getBookingFare().getTotalAmount();
                            setBookingInfo(finalAmount, response.a().getBookingFare().getCurrency());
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
            b_2<DOReserveParent> call = callReserveSeatAPI(otp);
            // Codes passed to onReserveSeatDone are -1 for no network, a failed request or a bad
            // response, and -1001 for success with no payment form. Success with a form gives 1,
            // and any other server reply passes through its own code.
            call.C0(new d_2<DOReserveParent>() {

                @Override
                public void onFailure(b_2<DOReserveParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    paymentProgressListener.onReserveSeatDone(-1, "");
                }

                @Override
                public void onResponse(b_2<DOReserveParent> call, z_2<DOReserveParent> response) {
                    if (CommUtils.isResponseOk(response)) {
                        if (response.a().getStatus() == 1 && response.a().getCode() == 1) {
                            LogUtil.printLogNetwork("Successfully reserved the seat");


                            // Falls back to the booking reference when the ReserveReference field
                            // is null.
                            ReserveReference = response.a().ReserveReference == null ? response.a().getBookingReference() : response.a().getReserveReference();
                            htmlpaymentform = response.a().getHtmlPaymentForm();
                            isDelayPayment = response.a().IsDelayPayment;
                            delayPaymentDirectUrl = response.a().DelayPaymentDirectUrl;
                            // By this point the reference, form, delay flag and delay URL have
                            // been overwritten even if this branch then reports -1001.
                            if (TextUtils.isEmpty(htmlpaymentform)) {
                                //failed to reserve seat because there is no paymentform
                                paymentProgressListener.onReserveSeatDone(-1001, "Reserve Failed");
                            } else {
                                // finalAmount changes only when a payment form came back.
                                finalAmount = response.a().getFinalAmount();
                                paymentProgressListener.onReserveSeatDone(1, response.a().getMessage());
                            }
                        } else {
                            //failed to reserve because of some error code
                            paymentProgressListener.onReserveSeatDone(response.a().getCode(), response.a().getMessage());
                        }
                    } else {
                        //response not ok
                        paymentProgressListener.onReserveSeatDone(-1, "");
                    }
                }
            });
        } else {
            LogUtil.printError("No network connection");
            paymentProgressListener.onReserveSeatDone(-1, "");
        }
    }

    public void retrieveOrderSummary() {
        paymentProgressListener.callProgressDialog(R.string.RetreivingSummary);
        // Copied into a final local so the callback reports the reference the request was made
        // with, even if the field changes later.
        final String reservereference = ReserveReference;

        b_2<DOOrderSummary> call = callOrderSummaryAPI(reservereference);
        call.C0(new d_2<DOOrderSummary>() {

            @Override
            public void onFailure(b_2<DOOrderSummary> call, Throwable t) {
                LogUtil.printError(t.toString());
                // failed to retrieve booking result
                paymentProgressListener.onBookingFailed(2);
            }

            @Override
            public void onResponse(b_2<DOOrderSummary> call, z_2<DOOrderSummary> response) {
                if (CommUtils.isResponseOk(response) && response.a().getStatus() == 1 && response.a().getCode() == 1) {

                    //booking is entirely done properly
                    //save all relating info to db
                    DOOrderSummary dosum = response.a();
                    dosum.setType(FlightPaymentMainViewModel.this.getType());
                    // The summary row is inserted first, then each trip row is stamped with its
                    // booking reference and type before insert.
                    EBApp.daoSession.getDOOrderSummaryDao().insert(dosum);

                    AbstractDao osdao = EBApp.daoSession.getDOOsTripInfoDao();

                    //fill up depart trip
                    dosum.getDepartTripinfo().setMode(1);
                    // Mode 1 marks the depart trip and mode 2 the return trip. The depart trip
                    // info must be non-null here.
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
                    // dismissProgressDialog is called only on this success path. The failure paths
                    // call only onBookingFailed(2).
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
     * Writes to the shared InMem flight input, which getTotalAmount and getCurrency read.
     */
    public void setBookingInfo(double amount, String currency) {
        InMem.doFlightTripInputInfo.setTotalAmount(amount);
        InMem.doFlightTripInputInfo.setCurrency(currency);
    }

    public interface PaymentProgressListener {
        void callProgressDialog(int stringID);

        void dismissProgressDialog();

        void onBookingCompleted(String reservereference, int code);

        void onBookingFailed(int code);

        void onCurrencyChanged();

        void onReserveSeatDone(int errorcode, String message);

        /**
         * Called with 1 when a refresh request fails or returns no fare, and with 2 when there is
         * no connection.
         */
        void onNoNetworkRefresh(int productId);
    }
}
