/*
 * View contract for resetting a password: it shows loading, field validation errors, a dialog
 * error message or success.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iResetPasswordPresenter;

public interface iResetPasswordView extends MvpView {

    void showError(iResetPasswordPresenter.UoResetPassValidation uoResetPassValidation);

    void showLoading();

    void showDialogError(String message);

    void successResetPass();
}
