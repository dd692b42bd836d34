package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iSignInMobileNoView;
import mirono.easibookbustickets.utils.FormatUtil;

public abstract class iSignInMobileNoPresenter extends MvpBasePresenter<iSignInMobileNoView> {
    public abstract void performMobileNoSignIn(Context context, String phoneDialCode, String password);

    /**
     * isSendVerify is passed along with the captcha response and the mobile number.
     */
    public abstract void onCaptChaValidationFinish(Context activity, boolean isSendVerify, String mobileNo, String captchaResponse);

    public class UoLoginValidation {
        public String passwordError;

        /**
         * Only the password is checked here. The dial code is not.
         */
        public boolean isValid() {
            return !FormatUtil.isStringOK(passwordError);
        }
    }
}
