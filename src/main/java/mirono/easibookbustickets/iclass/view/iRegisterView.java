/*
 * View contract for sign-up. The presenter reads SMS permission and the referral code and source
 * from the view, may show a text captcha, then reports validation errors, failure or success.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.iclass.presenter.iRegisterPresenter;

public interface iRegisterView extends MvpView {
    boolean isSMSPermissionEnabled();

    String getReferralCode();

    String getReferralSource();

    void showLoading();

    void callCaptchaDialog(TextCaptcha textCaptcha);

    void showValidationError(iRegisterPresenter.UoRegisterValidation registerValidation);

    void successRegister();

    void showRegisterError(String message);
}
