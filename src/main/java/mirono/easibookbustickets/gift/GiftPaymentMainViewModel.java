/*
 * Adapts the shared payment-screen view model to gift-card purchases. Every setter and getter
 * reads or writes the one shared InMem.doGiftCardInputInfo object, so the amount, currency,
 * gateway, channel, discount code and OTP stored here are what the later fare and purchase
 * requests are built from. Network calls subscribe on the io scheduler and deliver on the Android
 * main thread, so subscribers may update views. A fare check through getBookingFare comes before
 * callReserveSeatAPI, which stores the OTP and posts the gift-card purchase.
 */
package mirono.easibookbustickets.gift;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.revamp.viewmodels.NewPaymentMainViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class GiftPaymentMainViewModel extends NewPaymentMainViewModel
{
    @Override
    public void initInputInfo()
    {
        InMem.doGiftCardInputInfo.resetSelectedPayment();
    }

    @Override
    public void setBookingInfo(double amount, String currency)
    {
        // Overwrites the amount and currency that the fare and purchase requests read from the
        // shared input.
        InMem.doGiftCardInputInfo.setTotalAmount(amount);
        InMem.doGiftCardInputInfo.setCurrency(currency);
    }

    public void resetToDefaultBookingInfo()
    {
        // Restores originalFinalAmount and originalCurrency, fields held by the parent class,
        // undoing an earlier setBookingInfo call.
        InMem.doGiftCardInputInfo.setTotalAmount(originalFinalAmount);
        InMem.doGiftCardInputInfo.setCurrency(originalCurrency);
    }

    @Override
    public void setPaymentGateway(String paymentGateway)
    {
        InMem.doGiftCardInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    public void setPaymentChannel(String paymentChannel)
    {
        // The channel is kept both on this view model and in the shared input, so the parent's
        // field and requests built from the input see the same value.
        this.paymentChannel = paymentChannel;
        InMem.doGiftCardInputInfo.setPaymentChannel(paymentChannel);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<DOBookingFareParent> getBookingFare()
    {
        // The fare request sends the whole shared input plus its discount code, so gateway,
        // channel and amount must be set before subscribing.
        return RestAPIRevampCall.getPurchaseFare(InMem.doGiftCardInputInfo,
                InMem.doGiftCardInputInfo.getDiscountCode()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<DOReserveParent> callReserveSeatAPI(String otp)
    {
        // The OTP must be stored before the purchase request is built from the input. Otherwise
        // the request would not carry it.
        InMem.doGiftCardInputInfo.setOtp(otp);
        return RestAPIRevampCall.purchaseGiftCard(InMem.doGiftCardInputInfo).subscribeOn(Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
                .mainThread());
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String reserveReference)
    {
        return null;
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String reserveReference)
    {
        return null;
    }

    @Override
    public DOCollectorInfo getCollectorInfo()
    {
        // Collector details are converted from the buyer info on every call rather than cached, so
        // later edits to the buyer are reflected.
        return InMem.doGiftCardInputInfo.getBuyerInfo().toDOCollectorInfo();
    }

    @Override
    public int getType()
    {
        return EbEnum.PRODUCT_REVAMP.GIFT_CARD.getName();
    }

    @Override
    public int getProductType()
    {
        return EbEnum.PRODUCT_REVAMP.GIFT_CARD.getID();
    }

    @Override
    public String getCurrency()
    {
        return InMem.doGiftCardInputInfo.getCurrency();
    }

    @Override
    public int getMaxPax()
    {
        return InMem.doGiftCardInputInfo.getMaxPax();
    }

    @Override
    public double getTotalAmount()
    {
        return InMem.doGiftCardInputInfo.getTotalAmount();
    }

    @Override
    public String getDiscountCode()
    {
        return InMem.doGiftCardInputInfo.getDiscountCode();
    }

    public boolean isWithInsurance()
    {
        return InMem.doGiftCardInputInfo.isWithInsurance();
    }
}
