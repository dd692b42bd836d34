package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;

import gf.g_2;

import hf.b_2;

import vf.a_2;

/**
 * Requests an SMS OTP and reports the outcome through sendOtpResponse.
 */
public class OTPVerificationViewModel extends BaseViewModel {

    public SingleLiveEvent<DOSendOTPParent> sendOtpResponse = new SingleLiveEvent<>();

    /**
     * Observers get the response object on success and null on failure, so they must treat null as
     * a failed send.
     */
    public void getSmsOTP(String refCode, int authId, int sendOtpSms) {
        RestAPIRevampCall.sendSmsOtp(refCode, authId, sendOtpSms)
                .s(a_2.b())
                .k(ff.b_2.c())
                .a(new g_2<DOSendOTPParent>() {
                    @Override
                    public void onError(Throwable e) {
                        // null is the only failure signal observers receive.
                        sendOtpResponse.setValue(null);
                    }

                    @Override
                    public void onSubscribe(b_2 d) {
                    }

                    @Override
                    public void onNext(DOSendOTPParent doSendOTPParent) {
                        sendOtpResponse.setValue(doSendOTPParent);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
