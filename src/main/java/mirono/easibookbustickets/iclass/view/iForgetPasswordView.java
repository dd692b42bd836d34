/*
 * View contract for a forgotten-password flow. The presenter can ask whether SMS permission is
 * granted, then reports the OTP request and the final reset.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iForgetPasswordPresenter;

public interface iForgetPasswordView extends MvpView {

    boolean isSMSPermissionEnabled();
    void showLoading();

    void showError(iForgetPasswordPresenter.UoForgetPasValidation uoForgetPasValidation);

    void successRequestOTP();

    void showDialogError(String message);

    void successForgetPass();
}
