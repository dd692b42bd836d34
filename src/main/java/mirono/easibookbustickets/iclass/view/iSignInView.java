/*
 * View contract for the main sign-in screen. The presenter loads a promotion caption and shows
 * credential or mobile-number validation. It reports login progress, success or failure (with or
 * without a resource id), and can ask for an email for a social login or show a text captcha.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.iclass.presenter.iSignInPresenter;

public interface iSignInView extends MvpView {

    void onLoadingPromotion();

    void onLoadFailedPromotion(String error);

    void onLoadSuccessPromotion(String promotionCaption);


    void showValidation(iSignInPresenter.UoLoginValidation uoLoginValidation);


    void showMobileNoSignInError(iSignInPresenter.UoMobileNoValidation uoMobileNoValidation);

    void onLoging();

    void loginSuccess();

    void loginFailed(int res, String error);

    void loginFailed(String error);

    void stopProgressBar();

    void requestFBEmail(DOSocialLogin socialLogin);

    void callCaptchaDialog(TextCaptcha textCaptcha);

}
