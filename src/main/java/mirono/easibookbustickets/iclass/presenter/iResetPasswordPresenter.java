/*
 * Declares password reset by mobile number for iResetPasswordView. resetPassword takes the country
 * code, the number, the new password with its confirmation, and the OTP. UoResetPassValidation
 * records one error per field.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iResetPasswordView;
import mirono.easibookbustickets.utils.FormatUtil;

public abstract class iResetPasswordPresenter extends MvpBasePresenter<iResetPasswordView> {
    public abstract void resetPassword(Context applicationContext, String countryCode, String mobileNo,
                                       String newPassword,String confirmPassword, String otp);

    public class UoResetPassValidation {
        public String mobileNoError = "", OTPError = "", passwordError = "", confirmPasswordError = "";

        /**
         * Valid only when none of the four error strings passes FormatUtil.isStringOK. The fields
         * start initialised, so a field that is never set is not null.
         */
        public boolean isValid() {
            return !FormatUtil.isStringOK(mobileNoError) && !FormatUtil.isStringOK(OTPError) && !FormatUtil.isStringOK(passwordError) && !FormatUtil.isStringOK(confirmPasswordError);
        }
    }
}
