package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iSignInMobileNoView;
import mirono.easibookbustickets.utils.FormatUtil;

public abstract class iSignInMobileNoPresenter extends MvpBasePresenter<iSignInMobileNoView> {
    public abstract void performMobileNoSignIn(Context context, String userId, String password);

    /**
     * isValid gives the captcha outcome. The user id and password are passed along with it.
     */
    public abstract void onCaptChaValidationFinish(Context context, boolean isValid, String userId, String password);

    public class UoLoginValidation {
        public String passwordError;

        /**
         * Only the password is checked here. The user id is not.
         */
        public boolean isValid() {
            return !FormatUtil.isStringOK(passwordError);
        }
    }
}
