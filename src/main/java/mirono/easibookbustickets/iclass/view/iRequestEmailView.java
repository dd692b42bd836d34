/*
 * View contract for requesting an email: the presenter reports either validation errors or
 * success.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iRequestEmailPresenter;

public interface iRequestEmailView extends MvpView {


    void showError(iRequestEmailPresenter.UoRequestEmailValidation uoRequestEmailValidation);

    void success();
}
