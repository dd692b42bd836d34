/*
 * Checks the password, then either asks the view for a captcha or signs in at once. A sign-in gets
 * a token for the user id and password, keeps it in memory and in preferences, and only then
 * fetches the profile. Success needs both calls to pass. The static EBConst.LOGIN_FAIL_COUNT
 * carries failed attempts from one call to the next and decides when the captcha is required.
 * Every outcome is reported through ifViewAttached, so nothing is reported while no view is
 * attached.
 */
package mirono.easibookbustickets.signin;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.iclass.presenter.iSignInMobileNoPresenter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in to one of the accounts found for a mobile number: the account's user id with the
 * password, then the profile. Failures count towards the captcha like the email sign-in.
 */
public class SignInMobileNoPresenter extends iSignInMobileNoPresenter {

    @Override
    public void performMobileNoSignIn(Context context, String userId, String password) {
        // Only the password is checked here; the user id is passed on as it was given.
        UoLoginValidation validation = new UoLoginValidation();
        if (!FormatUtil.isStringOK(password)) {
            validation.passwordError = EBApp.getEBResources().getString(R.string.EnterYour,
                    EBApp.getEBResources().getString(R.string.Password).toLowerCase());
        }
        // The view gets the validation result even when it passes.
        ifViewAttached(view -> view.showValidation(validation));
        if (!validation.isValid()) {
            return;
        }
        // The captcha comes one attempt before the limit: with a limit of 3, a count of 2 already
        // asks for it.
        if (EBConst.LOGIN_FAIL_COUNT >= EBConst.LOGIN_FAIL_LIMIT - 1) {
            ifViewAttached(view -> view.callCaptchaDialog(CommUtils.getCaptcha(context)));
        } else {
            login(context, userId, password);
        }
    }

    @Override
    public void onCaptChaValidationFinish(Context context, boolean isValid, String userId, String password) {
        // A failed captcha does nothing here: no request is made and the fail count is unchanged.
        if (isValid) {
            login(context, userId, password);
        }
    }

    private void login(Context context, String userId, String password) {
        ifViewAttached(view -> view.onLogging());
        RestAPICall.getAccessTokenByUserId(userId, password).enqueue(new Callback<DOTokenReturn>() {
            @Override
            public void onResponse(Call<DOTokenReturn> call, Response<DOTokenReturn> response) {
                // A non-2xx reply or an empty body counts as a failed attempt and shows the
                // generic network message.
                if (!CommUtils.isResponseOk(response)) {
                    ++EBConst.LOGIN_FAIL_COUNT;
                    ifViewAttached(view -> view.onLoginFailed(R.string.NetworkErrorMsg));
                    return;
                }
                // A successful reply can still carry a server error message; it also counts as a
                // failure and is shown as sent.
                if (FormatUtil.isStringOK(response.body().getErrorMessage())) {
                    ++EBConst.LOGIN_FAIL_COUNT;
                    ifViewAttached(view -> view.onLoginFailed(response.body().getErrorMessage()));
                    return;
                }
                // The count resets as soon as the token arrives, so a later profile failure does
                // not add to it.
                EBConst.LOGIN_FAIL_COUNT = 0;
                InMem.doTokenReturn = response.body();
                InSp.storeToken(InMem.doTokenReturn, context, false);
                getProfile(context, userId, password);
            }

            @Override
            public void onFailure(Call<DOTokenReturn> call, Throwable t) {
                // A request that never got a reply does not count towards the captcha.
                ifViewAttached(view -> view.onLoginFailed(R.string.NoNetworkMsg));
            }
        });
    }

    private void getProfile(Context context, String userId, String password) {
        RestAPICall.getProfile(context).enqueue(new Callback<DOProfile>() {
            @Override
            public void onResponse(Call<DOProfile> call, Response<DOProfile> response) {
                // The user's id and password are saved, and then the profile, only when the
                // profile reply is OK and its code is 1.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    DOUser.setGlobalMobileNumDOUser(context, userId, password);
                    InSp.storeProfile(response.body(), context);
                    ifViewAttached(view -> view.onLoginSuccess());
                } else {
                    ifViewAttached(view -> view.onLoginFailed(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DOProfile> call, Throwable t) {
                ifViewAttached(view -> view.onLoginFailed(R.string.NoNetworkMsg));
            }
        });
    }
}
