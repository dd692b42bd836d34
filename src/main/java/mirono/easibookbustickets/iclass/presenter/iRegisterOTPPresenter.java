/*
 * Declares OTP verification for registration. tryVerifyOTPRegister takes the pending DOProfile and
 * the entered code, and UoRegisterOTPValidation holds the single possible error.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iRegisterOTPView;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.utils.FormatUtil;

public abstract class iRegisterOTPPresenter extends MvpBasePresenter<iRegisterOTPView> {
    public abstract void tryVerifyOTPRegister(Context context, DOProfile profile, String OTP);

    public class UoRegisterOTPValidation {
        public String OTPError;

        /**
         * True only when OTPError passes FormatUtil.isStringOK.
         */
        public boolean hasErrors() {
            return FormatUtil.isStringOK(OTPError);
        }
    }
}
