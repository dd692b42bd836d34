/*
 * Declares the sign-in contract for iSignInView. Email login goes through tryLogin and
 * onCaptChaValidationFinish. Social logins come in through handleFBLoginResult,
 * handleGoogleSignInResult and requestMicrosoftUserInfo, and performSocialAccLogin takes a
 * DOSocialLogin and a token. getMobileNoAcc takes a country, dial code and number, and
 * loadPromotion takes a country and language. Two inner classes collect validation results.
 */
package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iSignInView;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import com.facebook.login.LoginResult;

public abstract class iSignInPresenter extends MvpBasePresenter<iSignInView> {
    public abstract void tryLogin(String email, String password, Context applicationContext);

    /**
     * noError carries the captcha outcome and is passed along with the credentials.
     */
    public abstract void onCaptChaValidationFinish(boolean noError, String email, String password, Context activity);

    public abstract void performSocialAccLogin(Context applicationContext, DOSocialLogin socialLoginObj, String authToken);

    public abstract void getMobileNoAcc(Context applicationContext, String countryCode, String dialCode, String mobileNo);

    public abstract void loadPromotion(Context applicationContext, String country, String language);

    public abstract void handleFBLoginResult(Context applicationContext, LoginResult loginResult);

    public abstract void requestMicrosoftUserInfo(Context applicationContext, String authToken);

    public abstract void handleGoogleSignInResult(Context activity, Task<GoogleSignInAccount> completedTask);

    public class UoLoginValidation {
        public String emailError, passwordError;

        public boolean isAnyError() {
            return FormatUtil.isStringOK(emailError) || FormatUtil.isStringOK(passwordError);
        }
    }

    /**
     * Collects lists of messages rather than single strings, so each field can hold several
     * errors. isValid needs both lists to be empty.
     */
    public class UoMobileNoValidation {

        public List<String> mobileDialCodeErrors = new ArrayList<>();
        public List<String> mobileNoErrors = new ArrayList<>();

        public boolean isValid() {
            return mobileDialCodeErrors.isEmpty() && mobileNoErrors.isEmpty();
        }

    }
}
