/*
 * Validates reset-password input and, only if every field passes, sends it to the reset-password
 * endpoint, reporting the outcome to the attached view. resetPassword is the entry point: validate
 * fills a UoResetPassValidation with one message per failing field. On failure the view's
 * showError receives it; otherwise callResetPasswordApi shows loading, checks connectivity and
 * enqueues an asynchronous Retrofit call. Every view call goes through ifViewAttached, so results
 * arriving after the view detaches are dropped. The country lookup map is loaded on the first
 * validation and reused afterwards.
 */
package mirono.easibookbustickets.signin;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.iclass.presenter.iResetPasswordPresenter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.HashMap;

public class ResetPasswordPresenter extends iResetPasswordPresenter{

    /**
     * Keyed by country code; filled from the local database helper on the first validate call and
     * never reloaded.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries;


    private void callResetPasswordApi(Context mContext,
                                      String mobileCountryCode,
                                      String mobileNo,
                                      String newPass,
                                      String cfmPass,
                                      String otpNo) {

        /*  Call ResetPassword API and decide what to do next */
        ifViewAttached( view -> { view.showLoading(); });

        // Without a connection no request is made; the NoNetworkMsg dialog also closes the loading
        // dialog opened just above.
        if(CommUtils.hasInternetConnectionOrShowPopUp(mContext)){
            RestAPICall.resetPassword(mContext, mobileCountryCode, mobileNo, newPass, cfmPass, otpNo)
                    .enqueue(new Callback<DoDummyParent>() {
                @Override
                public void onFailure(Call<DoDummyParent> call, Throwable throwable) {
                    // Transport failures such as timeouts or no route get the generic network
                    // message.
                    showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                }

                @Override
                public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {

                    // Only a response that passes isResponseOk is inspected. A status of 1 means
                    // success, and any other status shows the server's own message text.
                    if(CommUtils.isResponseOk(response)){

                        if(response.body().getStatus() == 1){
                            successResetPass();
                        }else{
                            showErrorDialog(response.body().getMessage());
                        }
                    }
                    else{
                        // Responses that fail isResponseOk get the same generic message as a
                        // transport failure.
                        showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                    }
                }
            });
        }
        else{
            showErrorDialog(EBApp.EBResources.getString(R.string.NoNetworkMsg));
        }
    }


    /**
     * These wrappers exist because the callbacks run later, when the view may already be detached.
     */
    private void showErrorDialog(String errorMsg) {
        ifViewAttached(view -> {view.showDialogError(errorMsg);});
    }

    private void successResetPass(){
        ifViewAttached(view -> {view.successResetPass();});
    }


    private UoResetPassValidation validate(Context mContext,
                                           String mobileCountryCode,
                                           String mobileNo,
                                           String password,
                                           String confirmPassword,
                                           String OTP){

        /*  Validate inputs by user */
        UoResetPassValidation validationUO = new UoResetPassValidation();

        // Lazy load: the database is read once per presenter, not on every submit.
        if (mobileNoApplicableCountries == null) {
            mobileNoApplicableCountries = AlridorDbHelper.getInstance(mContext).getMobileNoApplicableCountries();
        }

        // Mobile Number

        if (mobileCountryCode == null || !mobileNoApplicableCountries.containsKey(mobileCountryCode)) {
            // A null country code or one missing from the map marks the mobile field invalid.
            validationUO.mobileNoError = EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.ContactNo).toLowerCase());
        }

        if (!FormatUtil.isStringOK(mobileNo)) {
            // Runs after the country check and overwrites its message, so an empty number reports
            // "enter your" even when the country is also invalid.
            validationUO.mobileNoError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ContactNo).toLowerCase());
        }

        // OTP

        if (!FormatUtil.isStringOK(OTP)) {
            validationUO.OTPError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.OTP).toLowerCase());
        }

        // Password

        if (!FormatUtil.isStringOK(password)) {
            validationUO.passwordError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.NewPassword).toLowerCase());
        } else if (password.length() < 6) {
            // For example, "abc12" (5 characters) fails here and "abc123" passes.
            validationUO.passwordError = EBApp.EBResources.getString(R.string.PasswordLengthNotMatch);
        }

        // Confirm Password

        if (!FormatUtil.isStringOK(confirmPassword)) {
            validationUO.confirmPasswordError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ConfirmNewPassword).toLowerCase());
        } else if (!confirmPassword.equals(password)) {
            // Compared with equals, so case matters; this check runs only when the confirmation is
            // non-empty.
            validationUO.confirmPasswordError = EBApp.EBResources.getString(R.string.PasswordNotMatchConfirm);
        }

        return validationUO;
    }

    @Override
    public void resetPassword(Context mContext, String mobileCountryCode, String mobileNo, String newPass, String cfmPass, String OTP) {
        /*  Validate inputs and call ResetPassword API if success  */
        UoResetPassValidation result = validate(mContext, mobileCountryCode, mobileNo, newPass, cfmPass, OTP);

        // If any field failed, the API is not called and every message is shown at once.
        if (result.isValid()) {
            callResetPasswordApi(mContext, mobileCountryCode, mobileNo, newPass, cfmPass, OTP);
        } else {
            ifViewAttached(view -> view.showError(result));
        }

    }
}
