/*
 * Fetches the refer-and-earn promotion details with RxJava, doing the request on the io scheduler
 * and delivering on the main thread. The result is published through a SingleLiveEvent that the
 * screen observes. Each call starts a new request.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Loads the refer-and-earn promotion of the current country. A request error posts null.
 */
public class ReferralViewModel extends BaseViewModel {

    /**
     * Carries either the details or null for a failed request, so observers must treat null as the
     * error case.
     */
    public SingleLiveEvent<DOReferralPromotionDetails> referralPromotionDetailsSingleLiveEvent = new SingleLiveEvent<>();

    public void retrieveReferralPromotionDetails() {
        RestAPIRevampCall.getReferralPromotionDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOReferralPromotionDetails>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOReferralPromotionDetails referralPromotionDetails) {
                        // setValue is allowed here because observeOn puts delivery on the main
                        // thread.
                        referralPromotionDetailsSingleLiveEvent.setValue(referralPromotionDetails);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is the only error signal; the Throwable itself is dropped.
                        referralPromotionDetailsSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
