/*
 * Mosby MVP view contract for a profile-editing screen: the presenter fills the form, shows
 * loading, field or dialog errors, opens a date picker and sets the date-of-birth text.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iEditProfilePresenter;

import java.util.Date;

public interface iEditProfileView extends MvpView {
    void initProfileData(iEditProfilePresenter.UoProfile uoProfile);

    void showLoading();

    void showError(iEditProfilePresenter.UoProfileValidation uoProfileValidation);

    void showDialogError(String message);

    void successUpdate(boolean canShowSMSOtpInfo);

    void openDateDialog(int mode, Date date);

    void setDobText(String dobText);
}
