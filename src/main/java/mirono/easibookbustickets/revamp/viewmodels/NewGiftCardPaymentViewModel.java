/*
 * Runs the payment step for buying a gift card. Amount, currency, gateway, channel and OTP are all
 * kept in the shared InMem.doGiftCardInputInfo rather than in the view model. The getters read
 * that same store back, so whatever the setters last wrote is what the fare and purchase requests
 * send. Both network calls run on an IO thread and deliver their results on the main thread.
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

public class NewGiftCardPaymentViewModel extends NewPaymentMainViewModel {

    @Override
    public void initInputInfo() {
        InMem.doGiftCardInputInfo.resetSelectedPayment();
    }

    @Override
    public void setBookingInfo(double totalAmount, String currency) {
        InMem.doGiftCardInputInfo.setTotalAmount(totalAmount);
        InMem.doGiftCardInputInfo.setCurrency(currency);
    }

    public void resetToDefaultBookingInfo() {
        // Undoes setBookingInfo by restoring the amount and currency held in the base class's
        // original fields.
        InMem.doGiftCardInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doGiftCardInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setPaymentGateway(String paymentGateway) {
        InMem.doGiftCardInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public void setPaymentChannel(String paymentChannel) {
        // Kept in the view model's own field as well as in the store.
        this.paymentChannel = paymentChannel;
        InMem.doGiftCardInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public String getCurrency() {
        return InMem.doGiftCardInputInfo.getCurrency();
    }

    @Override
    public String getDiscountCode() {
        return InMem.doGiftCardInputInfo.getDiscountCode();
    }

    @Override
    public double getTotalAmount() {
        return InMem.doGiftCardInputInfo.getTotalAmount();
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.GIFT_CARD.getName();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return (InMem.doGiftCardInputInfo.getBuyerInfo().toDOCollectorInfo());
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // The OTP is written to the store first because the purchase request is built from that
        // store.
        InMem.doGiftCardInputInfo.setOtp(otp);

        return RestAPIRevampCall.purchaseGiftCard(InMem.doGiftCardInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String payRefCode) {
        // Returns no call; the purchase itself goes through callReserveSeatAPI.
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String payRefCode) {
        return null;
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        // The fare is quoted from the stored purchase input plus its discount code, so the quote
        // reflects whatever the setters last stored.
        return RestAPIRevampCall.getGiftCardPurchaseFare(InMem.doGiftCardInputInfo, getDiscountCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getMaxPax() {
        // Limits the quantity to one.
        return 1;
    }
}
