package mirono.easibookbustickets.iclass.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iRegisterView;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

public abstract class iRegisterPresenter extends MvpBasePresenter<iRegisterView> {
    /**
     * isCaptchaValid gives the captcha outcome. The form values travel with it so the
     * registration can carry on from there.
     */
    public abstract void onCaptChaValidationFinish(boolean isCaptchaValid, Context context, String surName, String givenName, String email, String password, String confirmPassword, String contactNo, int countryId, int countryPhonePrefixId, String phoneCountryCode, String countryName, String countryPrefixCode);

    /**
     * The country arrives as two ints, countryId and countryPhonePrefixId, and phoneCountryCode as
     * a string.
     */
    public abstract void tryRegister(Context context, String surName, String givenName, String email, String password, String confirmPassword, String contactNo, int countryId, int countryPhonePrefixId, String phoneCountryCode, String countryName, String prefixPhoneNumber);

    /**
     * This is the mobile route. It takes an Activity and reports OTP progress through listener.
     */
    public abstract void onMobileRegisterCaptchaValidationFinish(boolean isCaptchaValid, Activity activity, String surName, String givenName,
                                                                 String password, String confirmPassword, String phoneNumber, int countryId, int countryPhonePrefixId, String phoneCountryCode,
                                                                 final OTPUtil.OnVerifyOTP listener);

    public abstract void tryRegisterWithPhoneNumber(Activity activity, String surName, String givenName, String password,
                                                    String confirmPassword, String phoneNumber, int countryId, int countryPhonePrefixId, String phoneCountryCode,
                                                    boolean isMobileOTPEnabled, final OTPUtil.OnVerifyOTP listener, String prefixPhoneNumber);

    /**
     * Takes the OTP with the same personal, phone and country fields as tryRegisterWithPhoneNumber,
     * minus the confirmation password.
     */
    public abstract void verifyOTPAndRegister(Context context, String surName, String givenName, String password, String phoneNumber, int countryId, int countryPhonePrefixId, String phoneCountryCode, String otp);

    public class UoRegisterValidation {
        public String surNameError, givenNameError, emailError, passwordError, confirmPasswordError, contactNoError;

        /**
         * Any one of the six set messages blocks the form.
         */
        public boolean isAnyError() {
            return FormatUtil.isStringOK(surNameError) || FormatUtil.isStringOK(givenNameError) || FormatUtil.isStringOK(emailError) ||
                    FormatUtil.isStringOK(passwordError) || FormatUtil.isStringOK(confirmPasswordError) || FormatUtil.isStringOK(contactNoError);
        }
    }
}
