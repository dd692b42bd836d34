/*
 * Checks a change-password form, asks the user to confirm by email OTP, then sends the change to
 * the server and stores the new credentials on success. changePassword runs validate and always
 * passes its result to the view; only when no field failed does it start the OTP step. The OTP
 * confirmation calls callChangePassApi, whose async callback ends in either changeSuccess or
 * showErrorAtView. The progress dialog opens in onLoading and closes on user confirm or cancel.
 */
package mirono.easibookbustickets.profile;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.iclass.presenter.iChangePasswordPresenter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

public class ChangePasswordPresenter extends iChangePasswordPresenter {
    @Override
    public void changePassword(Context context, final String currentPass, final String newPass, final String confirmPass) {

        UoPassValidation errorInfo = validate(context, currentPass, newPass, confirmPass);

        // The view gets the validation result in every case, even when no field failed, so it can
        // update each field's error state.
        ifViewAttached(iView -> iView.showError(errorInfo));

        if (!errorInfo.isAnyError()) {
            // The context is cast to Activity, so callers must pass an Activity or this throws
            // ClassCastException.
            OTPUtil.callEmailOTPProcess((Activity) context, OTPUtil.ModuleOTP.Manage, OTPUtil.ActionOTP.ChangePassword, new OTPUtil.OnVerifyOTP() {
                @Override
                public void onLoading() {
                    EBApp.showProgressDialog(EBApp.EBResources.getString(R.string.Loading));
                }

                @Override
                public void onUserConfirm(boolean isBypass, String otpCode) {
                    // callChangePassApi only enqueues the request, so the dialog closes before the
                    // server answers; from here on the view's onLoading shows the waiting state.
                    callChangePassApi(context, currentPass, newPass, confirmPass, otpCode);
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onSendOtp() {

                }

                @Override
                public void onUserConfirmWithStatus(boolean isBypass, final String otpCode, int status, String message) {

                }

                @Override
                public void onUserCancel() {
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onResendOtp() {

                }
            });
        }
    }

    private void callChangePassApi(Context context, String currentPass, String newPass, String confirmPass, String otp) {
        ifViewAttached(iView -> iView.onLoading());

        // The call is built before the connectivity check, and it is never enqueued when the check
        // fails.
        Call<DoDummyParent> task = RestAPICall.changePassword(context, currentPass, newPass, confirmPass, otp);

        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            task.enqueue(new Callback<DoDummyParent>() {
                @Override
                public void onFailure(Call<DoDummyParent> call, Throwable t) {
                    showErrorAtView(EBApp.EBResources.getString(R.string.NoNetworkTitle));
                }

                @Override
                public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                    if (CommUtils.isResponseOk(response)) {
                        // Status 1 is treated as success; any other status shows the server's own
                        // message instead of a generic one.
                        if (response.body().getStatus() == 1) {
                            changeSuccess(context, newPass);
                        } else {
                            showErrorAtView(response.body().getMessage());
                        }
                    } else {
                        showErrorAtView(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                    }
                }
            });
        } else {
            showErrorAtView(EBApp.EBResources.getString(R.string.NoNetworkTitle));
        }
    }

    private void changeSuccess(Context context, String newPass) {
        // Saves the logged-in user name from InMem together with the new password.
        DOUser.setGlobalDOUser(context, InMem.doUser.getUserName(), newPass);
        ifViewAttached(iView -> iView.changeSuccess());
    }

    private void showErrorAtView(String error) {
        ifViewAttached(iView -> iView.changeError(error));
    }

    /**
     * Empty-field errors are set first, and the rules below may overwrite them. For example, "abc"
     * fails the length rule, so the match check is skipped. With new "abcdef" and confirm
     * "abcdeg", only confirmPassError is set. The current password gets no length rule.
     */
    private UoPassValidation validate(Context context, String oldPass, String newPass, String confirmPass) {
        UoPassValidation ret = new UoPassValidation();

        if (!FormatUtil.isStringOK(oldPass)) {
            ret.currentPassError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.CurrentPassword).toLowerCase());
        }
        if (!FormatUtil.isStringOK(newPass)) {
            ret.newPassError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.NewPassword).toLowerCase());
        }
        if (!FormatUtil.isStringOK(confirmPass)) {
            ret.confirmPassError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ConfirmNewPassword).toLowerCase());
        }

        if (FormatUtil.isStringOK(newPass)) {
            // The allowed length is 6 to 100 characters, both ends included.
            if (newPass.length() < 6 || newPass.length() > 100) {
                ret.newPassError = EBApp.EBResources.getString(R.string.PasswordLengthNotMatch);
            } else if (FormatUtil.isStringOK(confirmPass) && !newPass.equals(confirmPass)) {
                ret.confirmPassError = EBApp.EBResources.getString(R.string.PasswordNotMatchConfirm);
            }
        }

        return ret;
    }
}
