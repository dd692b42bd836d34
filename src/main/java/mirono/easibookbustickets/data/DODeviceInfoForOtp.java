/*
 * Holds the phone-based device-verification state for OTP: token, local number, prefix code and
 * number, and a verified flag. The static helpers build a new instance, place it in the shared
 * InMem.doDeviceInfoForOtp slot and persist it through InSp, so the in-memory and stored copies
 * are replaced together.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;

public class DODeviceInfoForOtp {

    private String deviceToken;
    private String phoneNumber;
    private String phonePrefixCode;
    private String phonePrefixNumber;
    private boolean isDeviceVerificated;

    /**
     * Used only by resetGlobalDODeviceInfoForOtp; its fields stay null until reset() fills them.
     */
    private DODeviceInfoForOtp() {

    }

    public DODeviceInfoForOtp(String deviceToken, String phoneNumber,
                              String phonePrefixCode, String phonePrefixNumber,
                              boolean isDeviceVerificated) {
        super();
        this.deviceToken = deviceToken;
        this.phoneNumber = phoneNumber;
        this.phonePrefixCode = phonePrefixCode;
        this.phonePrefixNumber = phonePrefixNumber;
        this.isDeviceVerificated = isDeviceVerificated;
        // drop a leading trunk zero from the local number
        if (!TextUtils.isEmpty(this.phoneNumber) &&
                this.phoneNumber.charAt(0) == '0' &&
                this.phoneNumber.length() > 1) {
            this.phoneNumber = this.phoneNumber.substring(1);
        }
    }

    /**
     * Gives every field an empty or false value, so the stored reset record holds no nulls.
     */
    private void reset() {
        this.deviceToken = "";
        this.phoneNumber = "";
        this.phonePrefixCode = "";
        this.phonePrefixNumber = "";
        this.isDeviceVerificated = false;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getFullPhoneNumber() {
        // Like getPhoneNumber, this rewrites the stored number, removing one more leading zero on
        // each call that finds one. A stored "0123" after construction read "123", but an original
        // "00123" is stored as "0123" and becomes "123" on the first getter call.
        if (!TextUtils.isEmpty(this.phoneNumber) &&
                this.phoneNumber.charAt(0) == '0' &&
                this.phoneNumber.length() > 1) {
            this.phoneNumber = this.phoneNumber.substring(1);
        }

        // The prefix number goes directly in front of the local number with no separator, e.g.
        // "12" and "3456" give "123456".
        return this.phonePrefixNumber + this.phoneNumber;
    }

    public String getPhoneNumber() {
        if (!TextUtils.isEmpty(this.phoneNumber) &&
                this.phoneNumber.charAt(0) == '0' &&
                this.phoneNumber.length() > 1) {
            this.phoneNumber = this.phoneNumber.substring(1);
        }

        return this.phoneNumber;
    }

    public String getPhonePrefixCode() {
        return phonePrefixCode;
    }

    public String getPhonePrefixNumber() {
        return phonePrefixNumber;
    }

    public boolean isDeviceVerificated() {
        return isDeviceVerificated;
    }

    public static void resetGlobalDODeviceInfoForOtp(Context activity) {
        InMem.doDeviceInfoForOtp = new DODeviceInfoForOtp();
        InMem.doDeviceInfoForOtp.reset();
        // The blank instance is written to storage as well, so the cleared state survives a
        // restart.
        new InSp().storeDeviceOtpToFile(InMem.doDeviceInfoForOtp, activity);
    }

    public static void setGlobalDODeviceInfoForOtp(Context activity, String deviceToken, String phoneNumber,
                                                   String phonePrefixCode, String phonePrefixNumber,
                                                   boolean isDeviceVerificated) {
        InMem.doDeviceInfoForOtp = new DODeviceInfoForOtp(deviceToken, phoneNumber, phonePrefixCode,
                phonePrefixNumber, isDeviceVerificated);
        // The constructor has already stripped the leading zero before the instance is stored.
        new InSp().storeDeviceOtpToFile(InMem.doDeviceInfoForOtp, activity);
    }
}
