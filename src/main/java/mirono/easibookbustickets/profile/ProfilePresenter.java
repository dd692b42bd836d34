/*
 * Loads the user profile for the view, trying the API first and falling back to the locally stored
 * copy when there is no connection, the call fails, or the status is not 1. Profiles from the API
 * are shown with offlineInd false and then saved locally for later fallbacks, while local copies
 * are always shown with offlineInd true. Each DOProfile is turned into a UoProfile of display
 * strings before it is handed over. requestSendVerificationEmail calls another endpoint and
 * reports true or false back, and every callback reaches the view through ifViewAttached.
 */
package mirono.easibookbustickets.profile;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOSendVeriEmailWrap;
import mirono.easibookbustickets.iclass.presenter.iProfilePresenter;
import mirono.easibookbustickets.iclass.view.iProfileView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

public class ProfilePresenter extends iProfilePresenter {

    /**
     * Trims before the check so that padding around text does not reach the view; when
     * FormatUtil.isStringOK rejects the trimmed value, the placeholder "-" is returned. A null
     * input skips trimming and goes straight to the check.
     */
    private String changeEmptyToDot(String strInputData) {
        String inputData = strInputData;
        if (inputData != null) {
            inputData = inputData.trim();
        }

        if (!FormatUtil.isStringOK(inputData)) {
            return "-";
        }
        return inputData;
    }

    private void displayProfileToView(DOProfile oProfile, boolean offlineInd) {
        final UoProfile uoProfile = new UoProfile();
        uoProfile.Email = changeEmptyToDot(oProfile.getEmail());
        uoProfile.Surname = changeEmptyToDot(oProfile.getLastName());
        uoProfile.GivenName = changeEmptyToDot(oProfile.getFirstName());
        // A null contact becomes an empty string before the check; otherwise the prefix and number
        // are joined with a space, so "60" and "123456" become "60 123456".
        uoProfile.ContactNo = changeEmptyToDot(oProfile.getContact() != null ? oProfile.getCountryPhonePrefix() + " " + oProfile.getContact() : "");
        uoProfile.DateOfBirth = changeEmptyToDot(FormatUtil.formatDate(oProfile.getDob(), "yyyy-MM-dd"));
        uoProfile.Nric = changeEmptyToDot(oProfile.getNric());
        uoProfile.Passport = changeEmptyToDot(oProfile.getPassport());
        // Double.toString never yields an empty string, so a zero balance shows as "0.0" rather
        // than "-".
        uoProfile.ExecutableEasiPoint = changeEmptyToDot(Double.toString(oProfile.getExecutablePoint()));
        uoProfile.ExpiringEasiPoint = oProfile.getEasiPointsExpiringInfo();
        uoProfile.NonExecutableEasiPoint = changeEmptyToDot(Double.toString(oProfile.getNonExecutablePoint()));
        uoProfile.Nationality = changeEmptyToDot(oProfile.getCountryName());
        uoProfile.EmailConfirmation = oProfile.getEmailConfirmation();
        // uoProfile is final so that the lambda can capture it; the lambda also captures
        // offlineInd.
        ifViewAttached(view -> view.showProfile(uoProfile,offlineInd));
    }

    private void retrieveFromLocal(Context mContext) {
        final InSp store = new InSp();
        // Whatever the store returns is passed straight to displayProfileToView, which calls
        // getters on it.
        final DOProfile profile = store.getProfile(mContext);
        //set userprofile data
        displayProfileToView(profile, true);
    }

    private void retrieveProfileFromApi(Context mContext) {
        // The loading state is shown before either path, so both the local path and the API path
        // end in showProfile.
        ifViewAttached(view -> view.showLoading());
        // Offline
        if (!CommUtils.hasInternetConnectionOrShowPopUp(mContext)) {
            retrieveFromLocal(mContext);
            return;
        }
        // Online
        RestAPICall.getProfile(mContext).enqueue(new Callback<DOProfile>(){
            @Override
            public void onFailure(Call<DOProfile> apiCall, Throwable t) {
                retrieveFromLocal(mContext);
            }

            @Override
            public void onResponse(Call<DOProfile> call, Response<DOProfile> response) {
                // Validate status
                if (CommUtils.isResponseOk(response) &&
                        response.body().getStatus() == 1) {
                    displayProfileToView(response.body(), false);
                    // The response is displayed before it is written to the store, so the screen
                    // does not wait on the save.
                    storeProfileToSp(response.body(), mContext);
                } else {
                    retrieveFromLocal(mContext);
                }
            }
        });
    }

    private void storeProfileToSp(DOProfile profile, Context mContext) {
        final InSp store = new InSp();
        store.storeProfile(profile, mContext);
    }

    @Override
    public void requestSendVerificationEmail(Context mContext) {
        // Offline
        if (!CommUtils.hasInternetConnectionOrShowPopUp(mContext)) {
            return;
        }

        RestAPICall.sendVerificationEmail(mContext).enqueue(new Callback<DOSendVeriEmailWrap>(){
            @Override
            public void onFailure(Call<DOSendVeriEmailWrap> apiCall, Throwable t) {
                ifViewAttached(view -> view.handleEmailVerification(false));
            }

            @Override
            public void onResponse(Call<DOSendVeriEmailWrap> call, Response<DOSendVeriEmailWrap> response) {
                // Validate status
                if (CommUtils.isResponseOk(response) &&
                        response.body().getStatus() == 1) {
                    ifViewAttached(view -> view.handleEmailVerification(true));
                } else {
                    ifViewAttached(view -> view.handleEmailVerification(false));
                }
            }
        });
    }

    /**
     * Always starts with the API attempt; local data is used only as a fallback inside
     * retrieveProfileFromApi.
     */
    @Override
    public void showProfile(Context mContext) {
        retrieveProfileFromApi(mContext);
    }
}
