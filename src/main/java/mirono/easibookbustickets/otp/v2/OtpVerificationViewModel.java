/*
 * Runs the phone-verification request for OtpVerificationFragment and keeps the state that screen
 * reads afterwards. submitNumber normalizes the number, stores it with both country codes in
 * public fields, and signals needUpdateUI. It then creates a fresh device token, calls onLoading
 * synchronously, and sends the request on the io scheduler. The result comes back on the main
 * thread as onReceived(true or false). Subscriptions sit in compositeDisposable until destroy
 * clears them.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DODeviceInfo;
import mirono.easibookbustickets.data.remote.RestOtpAPICall;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;

public class OtpVerificationViewModel implements ViewModel {
    /**
     * Matched against the local number after leading-zero removal and without any country code, so
     * a match holds whatever country is selected.
     */
    List<String> byPassNumbers = Arrays.asList("555000001", "555000002");
    private Context context;
    public boolean isLoading;
    /**
     * Regenerated on every submit; the fragment forwards it to the OTP input screen.
     */
    public String deviceToken;
    public String phoneNumber;
    public String phonePrefixCode;
    public String phonePrefixNumber;
    public String errorMessage;
    private CompositeDisposable compositeDisposable;

    /**
     * A Void payload: the posts carry no data and only tell the fragment to re-read the public
     * fields.
     */
    private MutableLiveData<Void> needUpdateUI;

    public MutableLiveData<Void> getNeedUpdateUI() {
        return needUpdateUI;
    }

    public OtpVerificationViewModel(Context context) {
        this.context = context;
        isLoading = false;
        needUpdateUI = new MutableLiveData<>();
        compositeDisposable = new CompositeDisposable();
    }

    public void submitNumber(String phoneNumber, String phonePrefixCode, String phonePrefixNumber, OnCallbackAsyn<DOVerifyAppbyPhoneNumberParent> listen) {
        String processPhoneNumber = phoneNumber;
        // Strips exactly one leading zero, and only when more digits follow. For example,
        // "0123456" becomes "123456", "00123" becomes "0123", and "0" stays "0".
        if (!TextUtils.isEmpty(processPhoneNumber)
                && processPhoneNumber.charAt(0) == '0'
                && processPhoneNumber.length() > 1) {
            processPhoneNumber = processPhoneNumber.substring(1);
        }
        this.phoneNumber = processPhoneNumber;
        this.phonePrefixCode = phonePrefixCode;
        this.phonePrefixNumber = phonePrefixNumber;
        isLoading = false;
        // postValue delivers later on the main thread, where renderUI shows the stripped number.
        needUpdateUI.postValue(null);
        deviceToken = OtpUtilV2.generateDeviceToken();
        DODeviceInfo deviceInfo = new DODeviceInfo(deviceToken, this.phoneNumber);
        listen.onLoading();
        // processPhoneNumber is reassigned above, so the lambda needs this effectively final copy
        // to capture it.
        String checkByPassNumber = processPhoneNumber;

        // The prefix code here is the ISO2 country code chosen in the fragment. Any stream error
        // reports failure with null data.
        Disposable disposable = RestOtpAPICall.verifyAppbyPhoneNumber(phonePrefixCode, processPhoneNumber, deviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    DOVerifyAppbyPhoneNumberParent verifyAppbyPhoneNumberParent = (DOVerifyAppbyPhoneNumberParent) response;
                    // numbers in the bypass list are accepted even when verification fails
                    if (verifyAppbyPhoneNumberParent.isSuccess() || byPassNumbers.contains(checkByPassNumber)) {
                        storeLocalDb();
                        listen.onReceived(true, verifyAppbyPhoneNumberParent);
                    } else {
                        listen.onReceived(false, verifyAppbyPhoneNumberParent);
                    }
                }, error -> listen.onReceived(false, null));
        compositeDisposable.add(disposable);
    }

    private void storeLocalDb() {
    }

    @Override
    public void destroy() {
        compositeDisposable.clear();
    }
}
