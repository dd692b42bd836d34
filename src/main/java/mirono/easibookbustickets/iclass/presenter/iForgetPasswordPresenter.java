/*
 * Declares two password-recovery routes for iForgetPasswordView: by email through
 * tryForgetPassword, or by country code and mobile number through tryForgetPasswordWithMobileNo.
 * The mobile route takes an OTPUtil.OnVerifyOTP callback and a flag for whether permission must be
 * asked for. UoForgetPasValidation carries the email and mobile error strings.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.app.Activity;
import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iForgetPasswordView;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

public abstract class iForgetPasswordPresenter extends MvpBasePresenter<iForgetPasswordView> {
    public abstract void tryForgetPassword(Context applicationContext, String email);

    public abstract void tryForgetPasswordWithMobileNo(Activity activity, String countryCode, String mobileNo, final OTPUtil.OnVerifyOTP onVerifyOTP, final boolean needToAskPermission);

    public class UoForgetPasValidation {
        public String emailError, mobileNoError;

        public boolean isAnyError() {
            return FormatUtil.isStringOK(emailError) && FormatUtil.isStringOK(mobileNoError);
        }
    }
}
