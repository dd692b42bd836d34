/*
 * Validates forgotten-password input and runs one of two flows. The email flow calls the
 * forgotPassword REST endpoint asynchronously and reports success or an error dialog. The mobile
 * flow checks the number and country, may ask the view about SMS permission, and then hands a
 * DOResetPassOtp to OTPUtil under the "Reset_Password" action. Every call to the view goes through
 * ifViewAttached, so results that arrive after the view has detached are dropped.
 */
package mirono.easibookbustickets.signin;

import android.app.Activity;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DOResetPassOtp;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.iclass.presenter.iForgetPasswordPresenter;
import mirono.easibookbustickets.iclass.view.iForgetPasswordView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.HashMap;

public class ForgetPasswordPresenter extends iForgetPasswordPresenter {

    /**
     * Filled from the local database on the first mobile validation and reused for later attempts.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries;

    public ForgetPasswordPresenter() {
    }


    private void callForgetPasswordApi(Context context, String email) {
        // The loading indicator is shown before the connection check. When there is no connection,
        // the NoNetworkMsg error dialog follows, and the view's showDialogError dismisses the
        // progress dialog.
        ifViewAttached(view -> view.showLoading());
        //Check Connection
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {

            RestAPICall.forgotPassword(context, email).enqueue(
                    new Callback<DoDummyParent>() {
                        @Override
                        public void onFailure(Call<DoDummyParent> call, Throwable t) {
                            showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                        }

                        @Override
                        public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                            if (CommUtils.isResponseOk(response)) {
                                // A status of 1 counts as success. Any other status shows the
                                // server's own message, while a failed call or a response rejected
                                // by CommUtils.isResponseOk shows the generic network error.
                                if (response.body().getStatus() == 1) {
                                    successUpdate();
                                } else {
                                    showErrorDialog(response.body().getMessage());
                                }
                            } else {
                                showErrorDialog(EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                            }
                        }

                    }

            ); //end apicall enqueue

        } else {
            showErrorDialog(EBApp.EBResources.getString(R.string.NoNetworkMsg));
        }
    }

    private void requestOTPSuccess(){
        ifViewAttached(view -> view.successRequestOTP());
    }

    private void showErrorDialog(String message) {
        ifViewAttached(view -> view.showDialogError(message));
    }

    private void successUpdate() {
        ifViewAttached(view -> view.successForgetPass());
    }

    /**
     * Gives at most one email error: an "enter your email" message when the field fails
     * isStringOK, otherwise an invalid-format message if the address is malformed.
     */
    private UoForgetPasValidation validate(Context context, String email) {
        UoForgetPasValidation validation = new UoForgetPasValidation();

        if (!FormatUtil.isStringOK(email)) {
            validation.emailError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email).toLowerCase());
        } else {
            //check correct format of email
            if (!FormatUtil.isValidEmail(email)) {
                validation.emailError = EBApp.EBResources.getString(R.string.InvalidEmail);
            }
        }

        return validation;
    }

    /**
     * Both checks run, and the country check comes second. For example, an empty number with a
     * country code missing from the map ends with the InputInvalid message, because it overwrites
     * the "enter your" message.
     */
    private UoForgetPasValidation validate(Context context, String countryCode, String mobileNo) {
        UoForgetPasValidation validation = new UoForgetPasValidation();

        if (!FormatUtil.isStringOK(mobileNo)) {
            validation.mobileNoError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.MobileNumber).toLowerCase());
        }

        if (mobileNoApplicableCountries == null)
            mobileNoApplicableCountries = AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries();

        // The key is matched exactly as given; the fragment upper-cases the ISO2 code before
        // calling.
        if(!mobileNoApplicableCountries.containsKey(countryCode)) {
            validation.mobileNoError = EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.MobileNumber).toLowerCase());
        }

        return validation;
    }


    @Override
    public void tryForgetPassword(Context context, String email) {

        UoForgetPasValidation validation = validate(context, email);

        // The view receives the validation on every attempt, including a valid one, so earlier
        // field messages are replaced.
        ifViewAttached(view -> view.showError(validation));
        //Do call api if everything is OK
        if (!validation.isAnyError()) {
            callForgetPasswordApi(context, email);
        }
    }

    @Override
    public void tryForgetPasswordWithMobileNo(Activity activity, String countryCode, String mobileNo, OTPUtil.OnVerifyOTP onVerifyOTP, boolean needToAskPermission) {
        UoForgetPasValidation validation = validate(activity, countryCode, mobileNo);

        ifViewAttached(view -> view.showError(validation));

        if(!validation.isAnyError()) {
            ifViewAttached(view -> {
                // With needToAskPermission true, a false answer from isSMSPermissionEnabled stops
                // here, and the fragment retries from its permission result with the flag false,
                // which starts the OTP process directly. The process is not started if the view
                // has detached.
                if (needToAskPermission ? view.isSMSPermissionEnabled() : true) {
                    OTPUtil.callMobileNoActionSmsOtpProcess(
                            activity,
                            "Reset_Password",
                            new DOResetPassOtp(countryCode, mobileNo),
                            onVerifyOTP);
                }
            });
        }
    }
}
