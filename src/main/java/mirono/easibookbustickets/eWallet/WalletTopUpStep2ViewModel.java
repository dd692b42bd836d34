/*
 * Adapts the shared payment flow to a wallet top-up. Booking-specific hooks return null, "", 0 or
 * do nothing. The currency, amount and remarks set by the fragment drive the two network requests.
 * getPaymentOption publishes its result, or null on error, to paymentOptionParentMutableLiveData.
 * reserveSeat is redirected to makeTopUpWalletAPI, whose result, or null, lands in
 * walletReserveParent. getEBPayConfig later reads that stored result to build the payment activity
 * extras. Both requests run on the io scheduler and deliver on the main thread, so setValue is
 * always called from the main thread.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;

import retrofit2.Call;

import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.revamp.viewmodels.NewPaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class WalletTopUpStep2ViewModel extends NewPaymentMainViewModel {

    /**
     * Holds the latest top-up reservation; makeTopUpWalletAPI stores a DOWalletReserveParent here,
     * and null marks a failed request.
     */
    public SingleLiveEvent<DOReserveParent> walletReserveParent = new SingleLiveEvent<>();
    private Context context;
    private iOnWalletLoadListener onWalletLoadListener;
    private iOnWalletTopupListener onWalletTopupListener;
    public String currency;
    public double amount;
    public String remarks;

    /**
     * Fields start as "" and 0 until setBookingInfo and the remarks assignment from the fragment
     * replace them.
     */
    public WalletTopUpStep2ViewModel(Context context) {
        super();
        this.context = context;
        currency = "";
        amount = 0;
        remarks = "";
    }

    /**
     * The seat, order-summary and fare hooks up to getBookingFare return null; this model reserves
     * through reserveSeat, which calls makeTopUpWalletAPI instead.
     */
    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String Reference) {
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String Reference) {
        return null;
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String Reference) {
        return null;
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        return null;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getDiscountCode() {
        return "";
    }

    @Override
    public HashMap<String, Object> getEBPayConfig(String gateway) {
        // Combines the stored reservation with the inherited ReserveReference and the chosen
        // gateway; the last three flags are fixed for every top-up.
        DOReserveParent parent = walletReserveParent.getValue();
        HashMap<String, Object> map = new HashMap<>();
        map.put("ReserveReference", ReserveReference);
        map.put("HtmlPaymentForm", parent.getHtmlPaymentForm());
        map.put("FinalAmount", parent.getFinalAmount());
        map.put("PaymentGateway", gateway);
        map.put("IsDelayPayment", parent.IsDelayPayment);
        map.put("DelayPaymentDirectUrl", parent.DelayPaymentDirectUrl);
        map.put("paymentDeeplink", parent.getPaymentDeeplink());
        map.put("disableDownloadOS", true);
        map.put("isSkipGenerateOS", true);
        map.put("SelfCheckinPayFee", false);
        return map;
    }

    @Override
    public void getPaymentOption() {
        // The amount is sent as Java's double text, so 50 becomes "50.0".
        RestAPIRevampCall.getWalletPaymentOptions(context, getTotalAmount() + "", getCurrency())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOPaymentOptionParent>() {
                    @Override
                    public void onError(Throwable e) {
                        // Publishing null makes the fragment's observer show the network error
                        // dialog.
                        paymentOptionParentMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(DOPaymentOptionParent doPaymentOptionParent) {
                        // A failed request publishes null from onError.
                        paymentOptionParentMutableLiveData.setValue(doPaymentOptionParent);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public double getTotalAmount() {
        return amount;
    }

    @Override
    public HashMap<String, Object> getTrackingObject(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        // product_type is set before the guarded block, so it is present even if a later put
        // throws.
        map.put("product_type", CommUtils.PRODUCT.EWALLET.getType());
        try {
            map.put("currency", currency);
            map.put("amount", amount);
            map.put("remark", remarks);
        } catch (Exception e) {}
        return map;
    }

    @Override
    public int getType() {
        return CommUtils.PRODUCT.EWALLET.getID();
    }

    @Override
    public void initInputInfo() {
        // Sets the product to EWALLET and installs a policy object carrying only the fixed title
        // text.
        setProductType(CommUtils.PRODUCT.EWALLET.getID());

        DOPrivacyPolicy policy = new DOPrivacyPolicy();
        policy.setHTMLPagePolicy("Terms & Conditions");
        doPrivacyPolicy = policy;
    }

    private void getWalletToken() {
    }

    @Override
    public void reserveSeat(String email, Context context) {
        // The email and context arguments are ignored; the top-up uses the stored fields and the
        // selected payment method.
        makeTopUpWalletAPI();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return null;
    }

    @Override
    public int getMaxPax() {
        return 0;
    }

    @Override
    public void setPaymentChannel(String channel) {

    }

    @Override
    public void setPaymentGateway(String gatewayID) {

    }

    /**
     * Notifies the load listener before requesting; the options result itself still arrives only
     * through the LiveData.
     */
    public void loadPaymentOptions() {
        if (onWalletLoadListener != null) {
            onWalletLoadListener.onLoading();
        }
        getPaymentOption();
    }

    public void makeTopUpWalletAPI() {
        // Needs a selected payment method for the gateway name and channel; amount is sent as
        // double text, for example 25.5 becomes "25.5".
        RestAPIRevampCall.makeTopupWallet(context, currency, amount + "", remarks,
                getSelectedPaymentMethod().getPaymentGatewayName(),
                getSelectedPaymentMethod().getSelectedPaymentChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOWalletReserveParent>() {
                    @Override
                    public void onError(Throwable e) {
                        // Null leads the fragment to call onReserveSeatDone with code -1.
                        walletReserveParent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }


                    @Override
                    public void onNext(DOWalletReserveParent doWalletReserveParent) {
                        walletReserveParent.setValue(doWalletReserveParent);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void setBookingInfo(double amount, String currency) {
        // Note the parameter order, amount before currency, which the fragment's call matches.
        this.amount = amount;
        this.currency = currency;
    }

    public void setOnWalletLoadListener(iOnWalletLoadListener listener) {
        onWalletLoadListener = listener;
    }

    public void setOnWalletTopupListener(iOnWalletTopupListener listener) {
        onWalletTopupListener = listener;
    }
}
