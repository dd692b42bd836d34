/*
 * Collects the gift card buyer's fields into one BuyerInfo, puts it on the shared
 * InMem.doGiftCardInputInfo, and requests the purchase fare for that input with the current
 * discount code. retrieveFare runs the request on an io thread and handles the answer on the main
 * thread. A usable answer sets giftBookingFare and discountMessage before the event fires.
 * fareRequest, hasFare and storeBuyerInfo are protected, so a subclass can fetch and check another
 * product's fare within the same flow.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOGiftBookingFare;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.gift.model.BuyerInfo;

/**
 * Holds the buyer of a gift card and fetches the purchase fare for it. The fare result, or null
 * when there is none, goes out through bookingFareParentSingleLiveEvent.
 */
public class BuyerInfoViewModel extends BaseViewModel {
    public BuyerInfo buyerInfo = new BuyerInfo();
    public SingleLiveEvent<DOBookingFareParent> bookingFareParentSingleLiveEvent = new SingleLiveEvent<>();
    public DOGiftBookingFare giftBookingFare;
    /**
     * Holds the server's message from the last successful fare answer; a failed or empty answer
     * leaves the old text in place.
     */
    public String discountMessage = "";
    /**
     * Empty until setDiscountCode runs, and sent with every fare request.
     */
    protected String discountCode = "";
    protected iOnLoadListener onLoadListener;

    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public String getSalutation() {
        return buyerInfo.getSalutation();
    }

    public void setSalutation(String salutation) {
        buyerInfo.setSalutation(salutation);
    }

    public void setName(String name) {
        buyerInfo.setName(name);
    }

    public void setEmail(String email) {
        buyerInfo.setEmail(email);
    }

    public void setContactNumber(String contactNumber) {
        buyerInfo.setContactNumber(contactNumber);
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Stores the entered fields and hands the buyer to the purchase input the next steps read.
     */
    public void setEnterableFields(String name, String email, String dialCode, String contactNumber) {
        buyerInfo.setName(name);
        buyerInfo.setEmail(email);
        buyerInfo.setDialCode(dialCode);
        buyerInfo.setContactNumber(contactNumber);
        storeBuyerInfo();
    }

    protected void storeBuyerInfo() {
        InMem.doGiftCardInputInfo.setBuyerInfo(buyerInfo);
    }

    /**
     * The shared purchase input is read when the request is built, so the buyer must be stored
     * through setEnterableFields before retrieveFare runs.
     */
    protected Observable<DOBookingFareParent> fareRequest() {
        return RestAPIRevampCall.getPurchaseFare(InMem.doGiftCardInputInfo, discountCode);
    }

    /**
     * True when the answer carries the fare block of this product.
     */
    protected boolean hasFare(DOBookingFareParent parent) {
        return parent.getGiftCardInfo() != null;
    }

    public void retrieveFare(Context context) {
        fareRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingFareParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOBookingFareParent parent) {
                        // A null answer and an answer without this product's fare both send null,
                        // the same value a failed call sends, so observers treat any null as no
                        // fare.
                        if (parent == null || !hasFare(parent)) {
                            bookingFareParentSingleLiveEvent.setValue(null);
                            return;
                        }
                        // The fields are set before setValue, so an observer that reads them while
                        // handling the event sees the new values.
                        giftBookingFare = parent.getGiftCardInfo();
                        discountMessage = parent.DiscountCodeMessage;
                        bookingFareParentSingleLiveEvent.setValue(parent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is not passed on; observers only receive null.
                        bookingFareParentSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
