/*
 * Runs the payment flow for buying a voucher. Amount, currency, discount code, buyer, payment
 * channel and gateway are all read from and written to the shared InMem.doVoucherInputInfo rather
 * than fields of this class. The fare lookup and the purchase are RxJava observables that run on
 * the io scheduler and deliver on the Android main thread. Order summary and seat booking have no
 * call here and return null, and the passenger count is capped at one.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewVoucherPaymentViewModel extends NewPaymentMainViewModel {



    public NewVoucherPaymentViewModel() {
        this.disableDownloadOS = true;
    }

    @Override
    public int getMaxPax() {
        return 1;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String id) {
        return null;
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String orderInfo) {
        return null;
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is stored on the shared input info before the request is built, because
        // purchaseVoucher receives the whole info object.
        InMem.doVoucherInputInfo.setOtp(otp);
        return RestAPIRevampCall.purchaseVoucher(InMem.doVoucherInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        return RestAPIRevampCall.getVoucherFare(InMem.doVoucherInputInfo, getDiscountCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return InMem.doVoucherInputInfo.getBuyerInfo().toDOCollectorInfo();
    }

    @Override
    public String getCurrency() {
        return InMem.doVoucherInputInfo.getCurrency();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doVoucherInputInfo.getDiscountCode();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doVoucherInputInfo.getTotalAmount();
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.VOUCHER.getName();
    }

    @Override
    public void initInputInfo() {
        InMem.doVoucherInputInfo.resetSelectedPayment();
    }

    /**
     * Puts back the amount and currency kept in originalFinalAmount and originalCurrency, which
     * undoes setBookingInfo.
     */
    public void resetToDefaultBookingInfo() {
        InMem.doVoucherInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doVoucherInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        InMem.doVoucherInputInfo.setTotalAmount(totalAmount);
        InMem.doVoucherInputInfo.setCurrency(currency);
    }

    @Override
    public void setPaymentChannel(String paymentChannelName) {
        // The channel is kept both on this view model and on the shared input info.
        this.paymentChannel = paymentChannelName;
        InMem.doVoucherInputInfo.setPaymentChannel(paymentChannelName);
    }

    @Override
    public void setPaymentGateway(String id) {
        InMem.doVoucherInputInfo.setPaymentGateway(id);
    }
}
