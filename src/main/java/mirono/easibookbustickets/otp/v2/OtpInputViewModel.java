/*
 * Holds the phone and device details for code verification and runs the register and resend
 * requests on RxJava. Each request runs on the io scheduler and delivers its result to a callback
 * on the main thread. It also counts down the resend delay in seconds on a Handler and posts each
 * value to timerLiveData. setData must be called before submitOTP or resendOTP, since both build
 * their requests from the fields it sets. destroy stops the ticks and clears all pending
 * subscriptions.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DODeviceInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.RestOtpAPICall;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OtpInputViewModel implements ViewModel {
    /**
     * Five minutes expressed in seconds, which is 300.
     */
    private static final int TIMER_COUNT = 5 * 60;
    public String errorMessage;
    private Context context;
    public boolean isLoading;
    private MutableLiveData<Void> needUpdateUI;
    private MutableLiveData<Integer> timerLiveData;

    private CompositeDisposable compositeDisposable;
    public String phonePrefixCode;
    public String phonePrefixNumber;
    public String phoneNumber;
    public String otp;
    public int currentTimer = 0;
    private String deviceToken;

    public Handler handler;
    // Counts down once per second until the timer reaches zero
    private Runnable runnableCountDown = () -> {
        if (currentTimer > 0) {
            currentTimer--;
        }
        getTimerLiveData().postValue(currentTimer);
        if (currentTimer == 0) {
            handler.removeCallbacks(this.runnableCountDown);
        } else
            {
                handler.postDelayed(this.runnableCountDown, 1000L);
            }
    };

    public OtpInputViewModel(Context context) {
        this.context = context;
        this.isLoading = false;
        needUpdateUI = new MutableLiveData<>();
        timerLiveData = new MutableLiveData<>();
        otp = "";
        compositeDisposable = new CompositeDisposable();
        currentTimer  = 0;
        // The no-argument Handler binds to the looper of the constructing thread. The fragment
        // builds this object in onCreateView on the main thread, so ticks run there.
        handler = new Handler();
    }

    public MutableLiveData<Void> getNeedUpdateUI() {
        return needUpdateUI;
    }

    private void storeLocalDb()
    {
        // Called only after the server reports the code as verified, so only verified phone
        // details are saved.
        DODeviceInfoForOtp.setGlobalDODeviceInfoForOtp(context, deviceToken, phoneNumber, phonePrefixCode, phonePrefixNumber, true);
    }

    public void setData(String deviceToken,  String phoneNumber, String phonePrefixCode, String phonePrefixNumber)
    {
        this.deviceToken = deviceToken;
        this.phoneNumber = phoneNumber;
        this.phonePrefixCode = phonePrefixCode;
        this.phonePrefixNumber = phonePrefixNumber;
        // Every call restarts the countdown at the full 300 seconds.
        this.currentTimer = TIMER_COUNT;
    }

    @Override
    public void destroy() {
        stopTimer();
        // clear disposes in-flight requests so their callbacks do not reach a destroyed fragment,
        // and it leaves the container usable.
        compositeDisposable.clear();
    }

    public void submitOTP(String otpCode, OnCallbackAsyn<DORegisterAppWithAccountbyOTPParent> callback) {
        // Kept so renderUI can refill the boxes from the last submitted code.
        otp = otpCode;
        DODeviceInfo doDeviceInfo = new DODeviceInfo(deviceToken, phoneNumber);

        callback.onLoading();
        // A response with isVerified false is still reported as a failure, but with the wrapper so
        // its message can be shown. A thrown error reports a null wrapper.
        compositeDisposable.add(RestOtpAPICall.registerAppWithAccountbyOTP(phonePrefixCode, phoneNumber, otp, doDeviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wrapper -> {
            if (wrapper.isVerified()) {
                storeLocalDb();
                callback.onReceived(true, wrapper);
            } else {
                callback.onReceived(false, wrapper);
            }
        }, throwable -> {
            callback.onReceived(false, null);
        }));
    }

    public void resendOTP(OnCallbackAsyn<DOVerifyAppbyPhoneNumberParent> callback) {
        DODeviceInfo doDeviceInfo = new DODeviceInfo(deviceToken, phoneNumber);
        callback.onLoading();
        compositeDisposable.add(RestOtpAPICall.verifyAppbyPhoneNumber(phonePrefixCode,phoneNumber, doDeviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(wrapper -> {
            if (wrapper.isSuccess()) {
                callback.onReceived(true, wrapper);
                // The countdown is reset only after a successful resend, which hides the resend
                // button again on the next tick.
                currentTimer = TIMER_COUNT;
                startTimer();
            } else {
                callback.onReceived(false, wrapper);
            }
        }, throwable -> {
            callback.onReceived(false, null);
        }));
    }

    public MutableLiveData<Integer> getTimerLiveData() {
        return timerLiveData;
    }

    public void startTimer() {
        // Drop a pending tick so that only one countdown runs at a time
        handler.removeCallbacks(runnableCountDown);
        // The first tick comes one second after the start, so the displayed value changes one
        // second later.
        handler.postDelayed(runnableCountDown, 1000L);
    }

    public void stopTimer()
    {
        handler.removeCallbacks(runnableCountDown);
    }
}
