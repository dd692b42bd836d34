/*
 * Asks the server to send an SMS one-time password for a user, module and action, and reports the
 * outcome through sendOtpResponse. The request runs on the io scheduler and its result is
 * delivered on the Android main thread, where the event can be set. A failed request is reported
 * as null, so observers must treat null as an error rather than as an empty response.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class OTPVerificationViewModel extends BaseViewModel {

    public SingleLiveEvent<DOSendOTPParent> sendOtpResponse = new SingleLiveEvent<>();

    /**
     * Each call starts a new independent request; the returned subscription is not stored.
     */
    public void getSmsOTP(String userId, int module, int action) {
        RestAPIRevampCall.sendSmsOtp(userId, module, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOSendOTPParent>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, becomes a null value on the same event
                        // that carries successes.
                        sendOtpResponse.setValue(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DOSendOTPParent doSendOTPParent) {
                        // The server's response object is passed on as is, without checking its
                        // contents.
                        sendOtpResponse.setValue(doSendOTPParent);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
