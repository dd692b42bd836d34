/*
 * Static helpers for the OTP flow: they build a device token, ask the server whether the stored
 * phone and device pair is verified, request a new OTP, and read the saved phone number and token.
 * Both async methods read the shared InMem.doDeviceInfoForOtp. Each calls listener.onLoading first
 * and then onReceived once: right away when the stored info is missing or incomplete, otherwise on
 * the main thread after a network call made on the io scheduler. getDeviceToken falls back to
 * generateDeviceToken when InSp holds no token and can persist the result.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DODeviceInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.RestOtpAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Date;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class OtpUtilV2 {

    public static String generateDeviceToken() {
        // Epoch seconds, taken by dividing the millisecond clock by 1000.
        long timeStamp = Math.round((new Date().getTime()) / 1000L);
        // The token is the device's ANDROID_ID, a dash and the seconds value, so tokens made in
        // different seconds on the same device differ.
        return Settings.Secure.getString(EBApp.getCurrentContext().getContentResolver(), Settings.Secure.ANDROID_ID) +
                "-" + timeStamp;
    }

    /**
     * Reports onReceived(isSuccess, verified). Missing or locally unverified info yields (true,
     * false) with no request, and a failed request yields (false, false), so callers cannot tell
     * those two outcomes apart from the data alone.
     */
    public static void checkDeviceVerification(OnCallbackAsyn<Boolean> listener) {
        listener.onLoading();

        DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
        // Skips the server entirely unless the device was marked verified locally.
        if (doDeviceInfoForOtp == null || !doDeviceInfoForOtp.isDeviceVerificated()) {
            listener.onReceived(true, false);
            return;
        }

        String deviceToken = doDeviceInfoForOtp.getDeviceToken();
        String phoneNumber = doDeviceInfoForOtp.getPhoneNumber();
        String phonePrefixCode = doDeviceInfoForOtp.getPhonePrefixCode();
        String phonePrefixNumber = doDeviceInfoForOtp.getPhonePrefixNumber();

        // All four fields must be non-empty, including phonePrefixNumber, which is not sent in the
        // request.
        if (TextUtils.isEmpty(deviceToken) || TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(phonePrefixCode) || TextUtils.isEmpty(phonePrefixNumber)) {
            listener.onReceived(true, false);
            return;
        }

        // The request body carries only the token and the phone, while the prefix code goes as a
        // separate argument.
        DODeviceInfo deviceInfo = new DODeviceInfo(deviceToken, phoneNumber);
        // The network work runs on the io scheduler and results are delivered on the main thread,
        // so listeners may touch views directly.
        new CompositeDisposable().add(
                RestOtpAPICall.isPhoneRegistered(phonePrefixCode, phoneNumber, deviceInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    DORegisterAppWithAccountbyOTPParent responseCheckDeviceVerification = ((DORegisterAppWithAccountbyOTPParent) response);
                                    // The server's verified flag becomes the callback data.
                                    listener.onReceived(true, responseCheckDeviceVerification.isVerified());
                                },
                                error -> listener.onReceived(false, false)
                        )
        );
    }

    /**
     * Unlike checkDeviceVerification, missing or incomplete local info counts as failure here and
     * always gives (false, null), as does a network error.
     */
    public static void generateOTP(Context context, OnCallbackAsyn<DOGenerateOTPParent> listener) {
        listener.onLoading();

        DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
        if (doDeviceInfoForOtp == null) {
            listener.onReceived(false, null);
            return;
        }
        String deviceToken = doDeviceInfoForOtp.getDeviceToken();
        String phoneNumber = doDeviceInfoForOtp.getPhoneNumber();
        String phonePrefixCode = doDeviceInfoForOtp.getPhonePrefixCode();
        String phonePrefixNumber = doDeviceInfoForOtp.getPhonePrefixNumber();
        if (TextUtils.isEmpty(deviceToken)
                || TextUtils.isEmpty(phoneNumber)
                || TextUtils.isEmpty(phonePrefixCode)
                || TextUtils.isEmpty(phonePrefixNumber)) {
            listener.onReceived(false, null);
            return;
        }
        DODeviceInfo doDeviceInfo = new DODeviceInfo(deviceToken, phoneNumber);
        new CompositeDisposable().add(
                RestOtpAPICall.generateOTP(phonePrefixCode, phoneNumber, doDeviceInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((response -> {
                                    DOGenerateOTPParent responseGenerateOtp = (DOGenerateOTPParent) response;
                                    listener.onReceived(true, responseGenerateOtp);
                                }),
                                error -> listener.onReceived(false, null)
                        )
        );
    }

    /* Profile */
    public static String getFullPhoneNumber(Context mContext) {
        // The two saved parts are joined with no separator, e.g. "60" and "123456789" give
        // "60123456789".
        return InSp.getCommonOtpPhonePrefixNumber(mContext)
                + InSp.getCommonOtpPhoneNumber(mContext);
    }

    /**
     * Returns the saved token, or a freshly generated one when none is stored. Only with needSave
     * is it written back, so repeated calls without saving on an empty store give different
     * tokens.
     */
    public static String getDeviceToken(Context mContext, boolean needSave) {
        String deviceToken = InSp.getCommonOtpDeviceToken(mContext);
        if (TextUtils.isEmpty(deviceToken)) deviceToken = generateDeviceToken();
        if (needSave) InSp.setCommonOtpDeviceToken(mContext, deviceToken);
        return deviceToken;
    }
}
