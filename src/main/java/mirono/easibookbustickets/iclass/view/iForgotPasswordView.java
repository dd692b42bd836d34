/*
 * View contract driven by change-password validation results: it shows field errors, a loading
 * state, a failure message or success.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iChangePasswordPresenter;

public interface iForgotPasswordView extends MvpView {

    void showError(iChangePasswordPresenter.UoPassValidation uoPassValidation);

    void changeError(String msg);

    void changeSuccess();

    void onLoading();
}
