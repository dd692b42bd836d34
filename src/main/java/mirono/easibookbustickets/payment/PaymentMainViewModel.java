/*
 * Drives the payment step of a booking: reserve a seat, optionally refresh the fare currency, then
 * book the reserved seat and fetch and store its order summary. Subclasses supply the Retrofit
 * calls and booking data through the abstract methods. This class runs the asynchronous callbacks
 * and reports each outcome to a PaymentProgressListener. reserveSeat has to succeed first, since
 * it fills ReserveReference, the payment form and the delay-payment settings that getEBPayConfig,
 * bookSeat and retrieveOrderSummary later read. bookSeat chains into retrieveOrderSummary on
 * success, which writes the summary and its trips to the greenDAO session.
 */
package mirono.easibookbustickets.payment;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;

public abstract class PaymentMainViewModel implements ViewModel {
    protected Context context;
    protected PaymentProgressListener paymentProgressListener;
    /**
     * Set by a successful reserveSeat and sent with the book-seat and order-summary requests; null
     * until then.
     */
    protected String ReserveReference;
    protected String htmlpaymentform;
    protected double finalAmount;
    protected double originalFinalAmount;
    protected String originalCurrency;
    /**
     * Limit on automatic book-seat retries after transport failures. retryBookSeatCounter counts
     * those retries and is reset to 0 on success or when the limit is reached.
     */
    protected final int maxRetryBookSeat = 3;
    protected int retryBookSeatCounter = 0;
    protected boolean isDelayPayment;
    protected String delayPaymentDirectUrl;
    protected boolean isSupportLoadWindow;
    protected boolean disableDownloadOS = false;
    /**
     * Starts empty rather than null and is overwritten by each successful reservation.
     */
    protected String paymentDeeplink = "";

    public PaymentMainViewModel(Context context, PaymentProgressListener paymentProgressListener) {
        this.context = context;
        this.paymentProgressListener = paymentProgressListener;
    }

    /**
     * Books the seat held under ReserveReference. Only transport failures reaching onFailure are
     * retried; a response that is not OK or has a code other than 1 fails at once with step 1. For
     * example, failures move the counter 0 to 1 to 2 to 3 with a retry each time, and the next
     * failure reports onBookingFailed(1) and resets it, so up to four requests are made. Each
     * retry shows the progress dialog again.
     */
    public void bookSeat() {
        //show mask loading on screen
        paymentProgressListener.callProgressDialog(R.string.VerifyingYourPayment);
        callBookSeatAPI(ReserveReference).enqueue(new Callback<DOBookSeatParent>() {
            @Override
            public void onFailure(Call<DOBookSeatParent> call, Throwable t) {
                LogUtil.printError(t.toString());
                if (retryBookSeatCounter < maxRetryBookSeat) {
                    bookSeat();
                    retryBookSeatCounter++;
                    LogUtil.printLogNetwork("Retry book seat for " + retryBookSeatCounter);
                } else {
                    retryBookSeatCounter = 0;
                    paymentProgressListener.onBookingFailed(1);
                }
            }

            @Override
            public void onResponse(Call<DOBookSeatParent> call, Response<DOBookSeatParent> response) {
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    // On success the order summary is fetched next, which shows its own progress
                    // message.
                    retrieveOrderSummary();
                    retryBookSeatCounter = 0;
                } else {
                    paymentProgressListener.onBookingFailed(1);
                }
            }
        });
    }


    /**
     * The call factories below return requests that this class enqueues; only refreshCurrency
     * checks for a null call.
     */
    public abstract Call<DOBookSeatParent> callBookSeatAPI(String reserveReference);

    public abstract Call<DOOrderSummary> callOrderSummaryAPI(String reserveReference);

    public abstract void resetToDefaultBookingInfo();

    /**
     * Called by refreshCurrency with the newly loaded total and currency so the subclass can store
     * them.
     */
    public abstract void setBookingInfo(double finalAmount, String currency);

    public abstract Call<DOReserveParent> callReserveSeatAPI(String otp);

    public abstract Call<DOBookingFareParent> callRefreshCurrencyAPI();


    public abstract DOCollectorInfo getCollectorInfo();

    public abstract int getMaxPax();

    public abstract String getCurrency();

    public abstract double getTotalAmount();

    public abstract DOTrip getSelectedDepartTripInfo();

    public abstract DOTrip getSelectedReturnTripInfo();

    public abstract DOPlaceInput getselectedPlaceInfo();

    public abstract String getType();


    public abstract String getDiscountCode();

    /**
     * Gathers the reservation results into the string-keyed map handed to the payment step. Values
     * are read as they currently stand, so calling it before a successful reserveSeat yields null
     * or default entries. departureDate is added only when a departing trip is selected.
     */
    public HashMap<String, Object> getEBPayConfig(String bankType) {
        HashMap<String, Object> ebpayConfig = new HashMap<>();
        ebpayConfig.put("ReserveReference", ReserveReference);
        ebpayConfig.put("HtmlPaymentForm", htmlpaymentform);
        ebpayConfig.put("FinalAmount", finalAmount);
        ebpayConfig.put("PaymentGateway", bankType);
        ebpayConfig.put("IsDelayPayment", isDelayPayment);
        ebpayConfig.put("IsSupportLoadWindow", isSupportLoadWindow);
        ebpayConfig.put("DelayPaymentDirectUrl", delayPaymentDirectUrl);
        ebpayConfig.put("disableDownloadOS", disableDownloadOS);
        ebpayConfig.put("paymentDeeplink", paymentDeeplink);
        if (getSelectedDepartTripInfo() != null)
            ebpayConfig.put("departureDate", FormatUtil.formatDate1(getSelectedDepartTripInfo().getDepartureDate()));
        return ebpayConfig;
    }

    /**
     * Book the reserved seat
     */
    public void getPayPalMyDetails() {
        // Only starts bookSeat; an exception thrown while starting it is logged and swallowed,
        // while request outcomes still reach the listener through bookSeat's callbacks.
        try {
            bookSeat();
        } catch (Exception ex) {
            LogUtil.printError("an extremely unlikely failure occurred: " + ex.getMessage());
        }
    }


    /**
     * Reports through onReserveSeatDone: -1 with an empty message for no connection, a transport
     * failure or a response that is not OK. When status or code is not 1, it passes on the
     * server's own code and message. It reports -1001 when the reservation succeeded but carried
     * no payment form, and 1 otherwise.
     */
    public void reserveSeat(String otp) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            callReserveSeatAPI(otp).enqueue(new Callback<DOReserveParent>() {
                @Override
                public void onFailure(Call<DOReserveParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    paymentProgressListener.onReserveSeatDone(-1, "");
                }

                @Override
                public void onResponse(Call<DOReserveParent> call, Response<DOReserveParent> response) {
                    if (CommUtils.isResponseOk(response)) {
                        if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                            LogUtil.printLogNetwork("Successfully reserved the seat");
                            // Falls back to the booking reference when the response has no reserve
                            // reference.
                            ReserveReference = response.body().ReserveReference == null ? response.body().getBookingReference() : response.body().getReserveReference();
                            htmlpaymentform = response.body().getHtmlPaymentForm();
                            paymentDeeplink = response.body().getPaymentDeeplink();
                            isDelayPayment = response.body().IsDelayPayment;
                            delayPaymentDirectUrl = response.body().DelayPaymentDirectUrl;
                            isSupportLoadWindow = response.body().isSupportLoadWindow();
                            // The reservation fields above are stored even when the form is empty,
                            // but finalAmount is only updated when a form is present.
                            if (TextUtils.isEmpty(htmlpaymentform)) {
                                paymentProgressListener.onReserveSeatDone(-1001, "Reserve Failed");
                            } else {
                                finalAmount = response.body().getFinalAmount();
                                paymentProgressListener.onReserveSeatDone(1, response.body().getMessage());
                            }
                        } else {
                            paymentProgressListener.onReserveSeatDone(response.body().getCode(), response.body().getMessage());
                        }
                    } else {
                        paymentProgressListener.onReserveSeatDone(-1, "");
                    }
                }
            });
        } else {
            LogUtil.printError("No network connection");
            paymentProgressListener.onReserveSeatDone(-1, "");
        }

    }


    /**
     * Loads the booking fare again. onNoNetworkRefresh gets 2 when there is no connection and 1
     * when the request fails or the fare is missing. If the subclass returns a null call, nothing
     * is reported to the listener.
     */
    public void refreshCurrency() {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            LogUtil.printLogNetwork("Loading new booking fare....");
            Call<DOBookingFareParent> call = callRefreshCurrencyAPI();
            if (call != null) {
                call.enqueue(new Callback<DOBookingFareParent>() {
                    @Override
                    public void onFailure(Call<DOBookingFareParent> call, Throwable t) {
                        LogUtil.printError(t.toString());
                        paymentProgressListener.onNoNetworkRefresh(1);

                    }

                    @Override
                    public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                        if (CommUtils.isResponseOk(response) && response.body().getBookingFare() != null) {
                            finalAmount = response.body().getBookingFare().getTotalAmount();
                            // The loaded total and currency are also kept as the original values
                            // next to finalAmount.
                            originalFinalAmount = finalAmount;
                            originalCurrency = response.body().getBookingFare().getCurrency();
                            setBookingInfo(finalAmount, response.body().getBookingFare().getCurrency());

                            paymentProgressListener.onCurrencyChanged();
                            LogUtil.printLogNetwork("Successfully loaded new booking fare list");
                        } else {
                            paymentProgressListener.onNoNetworkRefresh(1);
                        }
                    }
                });
            }
        } else {
            paymentProgressListener.onNoNetworkRefresh(2);
        }
    }


    public void retrieveOrderSummary() {
        paymentProgressListener.callProgressDialog(R.string.RetreivingSummary);
        // Copied into a final local so the callback reports the reference this request was made
        // with, even if ReserveReference changes meanwhile.
        final String reservereference = ReserveReference;
        callOrderSummaryAPI(reservereference).enqueue(new Callback<DOOrderSummary>() {
            @Override
            public void onFailure(Call<DOOrderSummary> call, Throwable t) {
                LogUtil.printError(t.toString());
                paymentProgressListener.onBookingFailed(2);
            }

            @Override
            public void onResponse(Call<DOOrderSummary> call, Response<DOOrderSummary> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getCode() == 1) {
                    DOOrderSummary summary = response.body();
                    // The type is set before inserting so the stored summary and both trip rows
                    // carry it.
                    summary.setType(getType());
                    EBApp.daoSession.getDOOrderSummaryDao().insert(summary);

                    AbstractDao tripDao = EBApp.daoSession.getDOOsTripInfoDao();
                    // Trip rows are linked to the summary by booking reference and type. The
                    // departing trip gets mode 1 and the return trip mode 2, and the return trip
                    // is stored only when present.
                    summary.getDepartTripinfo().setMode(1);
                    summary.getDepartTripinfo().setBookingReference(summary.getBookingReference());
                    summary.getDepartTripinfo().setType(summary.getType());
                    tripDao.insert(summary.getDepartTripinfo());

                    if (summary.getReturnTripinfo() != null) {
                        summary.getReturnTripinfo().setMode(2);
                        summary.getReturnTripinfo().setBookingReference(summary.getBookingReference());
                        summary.getReturnTripinfo().setType(summary.getType());
                        tripDao.insert(summary.getReturnTripinfo());
                    }

                    paymentProgressListener.onBookingCompleted(reservereference, 1);
                    // The progress dialog is dismissed only on success; the failure paths call
                    // onBookingFailed(2) instead.
                    paymentProgressListener.dismissProgressDialog();
                } else {
                    paymentProgressListener.onBookingFailed(2);
                }
            }
        });
    }

    /**
     * Builds analytics fields for the booking. Any exception in the try block stops the filling
     * and leaves the map with product_type and whatever keys came before it. For example, a null
     * return trip throws at the last put, so has_return_trip is left out.
     */
    public HashMap<String, Object> getTrackingObject() {
        HashMap<String, Object> tracking = new HashMap<>();
        tracking.put("product_type", getType());

        try {
            if (getSelectedDepartTripInfo() != null) {
                tracking.put("operator", getSelectedDepartTripInfo().getCompanyName());
                tracking.put("depart_date", getSelectedDepartTripInfo().getDepartureDate());
                tracking.put("depart_from_subplace", getSelectedDepartTripInfo().getFromSubPlaceName());
                tracking.put("depart_from_city", getSelectedDepartTripInfo().getFromPlaceName());
                tracking.put("arrive_at_subplace", getSelectedDepartTripInfo().getToSubPlaceName());
                tracking.put("arrive_at_city", getSelectedDepartTripInfo().getToPlaceName());
            }

            if (getselectedPlaceInfo() != null) {
                // For a day pass the same day-pass location supplies both the departure and the
                // arrival country.
                tracking.put("depart_from_country",  (getselectedPlaceInfo().isDayPass() ? getselectedPlaceInfo().getLocationDayPass() : getselectedPlaceInfo().getLocationFrom()).getCountryName());
                tracking.put("arrive_at_country",  (getselectedPlaceInfo().isDayPass() ? getselectedPlaceInfo().getLocationDayPass() : getselectedPlaceInfo().getLocationTo()).getCountryName());
            }

            tracking.put("passenger", Integer.toString(getMaxPax()));
            tracking.put("currency", getCurrency());
            tracking.put("total_paid", getTotalAmount());
            tracking.put("coupon", getDiscountCode());
            tracking.put("has_return_trip", !TextUtils.isEmpty(getSelectedReturnTripInfo().getFullLocationTo()));
        }catch (Exception ex){
            //DO-NOTHING
        }

        return tracking;
    }

    @Override
    public void destroy() {
        //do nothing
    }

    /**
     * Step values used in this class: onBookingFailed gets 1 for book-seat and 2 for order-summary
     * failures, and onNoNetworkRefresh gets 1 for a failed request and 2 for no connection.
     */
    public interface PaymentProgressListener {
        void callProgressDialog(int content);

        void dismissProgressDialog();

        void onNoNetworkRefresh(int step);

        void onReserveSeatDone(int responseCode, String message);

        void onCurrencyChanged();

        void onBookingCompleted(String bookingRef, int responseCode);

        void onBookingFailed(int step);

    }

    public interface PaymentUIUpdate {
        void updateTotalPayPrice();

        void updateTotalPayPrice(String currency, double total);
    }
}
