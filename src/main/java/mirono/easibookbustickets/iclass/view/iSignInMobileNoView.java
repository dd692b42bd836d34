/*
 * View contract for mobile-number sign-in. It shows validation, a logging-in state and success,
 * reports failure as a resource id or a message, stops the progress bar and can show a text
 * captcha.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.iclass.presenter.iSignInMobileNoPresenter;

public interface iSignInMobileNoView extends MvpView {

    void showValidation(iSignInMobileNoPresenter.UoLoginValidation uoLoginValidation);

    void onLogging();

    void onLoginSuccess();

    void onLoginFailed(int res);

    void onLoginFailed(String error);

    void stopProgressBar();

    void callCaptchaDialog(TextCaptcha textCaptcha);
}
