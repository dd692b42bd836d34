package mirono.easibookbustickets.iclass.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iRegisterView;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

public abstract class iRegisterPresenter extends MvpBasePresenter<iRegisterView> {
    /**
     * noError gives the captcha outcome. The form values and captchaResponse travel with it so the
     * registration can carry on from there.
     */
    public abstract void onCaptChaValidationFinish(boolean noError, Context activity, String surName, String givenName, String email, String password, String mobileNo, String dialCode, int year, int month, String dob, String type, String captchaResponse);

    /**
     * The date of birth arrives split: year and month as ints, day as a string.
     */
    public abstract void tryRegister(Context applicationContext, String email, String password, String surName, String givenName, String mobileNo, String dialCode, int year, int month, String day, String countryId, String prefer);

    /**
     * This is the mobile route. It takes an Activity and reports OTP progress through onVerifyOTP.
     */
    public abstract void onMobileRegisterCaptchaValidationFinish(boolean noError, Activity activity, String mobileNo, String dialCode,
                                                                 String email, String password, String captchaResponse, int year, int month, String dob,
                                                                 final OTPUtil.OnVerifyOTP onVerifyOTP);

    public abstract void tryRegisterWithPhoneNumber(Activity activity, String surName, String givenName, String email,
                                                    String password, String mobileNo, int year, int month, String day,
                                                    boolean isFamily, final OTPUtil.OnVerifyOTP onVerifyOTP, String prefer);

    /**
     * Takes the OTP with the same personal and date fields as tryRegister, minus the mobile
     * number.
     */
    public abstract void verifyOTPAndRegister(Context applicationContext, String surName, String givenName, String email, String password, int year, int month, String day, String OTP);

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
