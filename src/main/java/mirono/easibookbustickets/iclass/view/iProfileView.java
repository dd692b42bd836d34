package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.iclass.presenter.iProfilePresenter;

/**
 * showProfile passes the offline flag (data read from the local store) separately from the profile
 * data.
 */
public interface iProfileView extends MvpView {

    void showLoading();

    void showProfile(iProfilePresenter.UoProfile uoProfile, boolean offlineInd);

    void handleEmailVerification(boolean success);
}
