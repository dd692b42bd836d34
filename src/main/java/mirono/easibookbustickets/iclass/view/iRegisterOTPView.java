/*
 * View contract for verifying a registration OTP: it shows loading, field validation errors, a
 * verification failure message or success.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iRegisterOTPPresenter;

public interface iRegisterOTPView extends MvpView {

    void showLoading();

    void showValidationError(iRegisterOTPPresenter.UoRegisterOTPValidation uoRegisterOTPValidation);

    void showVerifyOTPError(String error);

    void successVerifyOTP();
}
