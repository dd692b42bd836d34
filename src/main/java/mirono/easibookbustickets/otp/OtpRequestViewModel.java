/*
 * Requests a one-time password from the server in up to two asynchronous Retrofit steps and stores
 * the code in otpReturn for the screen to read. doRequestOTP signals onLoading, then fetches an
 * app id first, but only when none is saved through InSp. callRequestAppIdApi saves that id and
 * chains into callRequestOTPApi. Every outcome goes to the single iOnOTPLoadListener set by
 * setOnWalletLoadListener. Each notification is null-checked, so the model also runs with no
 * listener attached.
 */
package mirono.easibookbustickets.otp;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAppIdOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOOTPResponse;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class OtpRequestViewModel implements ViewModel {

    private Context context;

    /**
     * Set by setOnWalletLoadListener; it may be null, and then all callbacks are skipped.
     */
    private iOnOTPLoadListener loadListener;
    /**
     * Holds the last successfully returned code; failures leave it unchanged.
     */
    public String otpReturn;
    public boolean isLoading;

    public OtpRequestViewModel(Context context) {
        this.context = context;

        isLoading = false;
    }

    public void doRequestOTP() {
        isLoading = true;

        if (this.loadListener != null) {
            this.loadListener.onLoading();
        }

        // An app id must be obtained once before an OTP can be requested
        if (TextUtils.isEmpty(InSp.getOTPAppId(context))) callRequestAppIdApi();
        else callRequestOTPApi();
    }

    public void callRequestAppIdApi() {
        Call<DOAppIdOTPResponse> call = RestAPICall.getAppIdFromOTP(context);
        call.enqueue(new Callback<DOAppIdOTPResponse>() {
            @Override
            public void onFailure(Call<DOAppIdOTPResponse> call, Throwable t) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(Call<DOAppIdOTPResponse> call, Response<DOAppIdOTPResponse> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));

                // Success needs an OK response and status 1. The returned Data is saved even when
                // empty, but the OTP call follows only when it is non-empty. An empty id falls
                // through to the failure report below, and the next doRequestOTP retries the
                // app-id step because the saved id is empty.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    InSp.setOTPAppId(context, response.body().Data);

                    if (!TextUtils.isEmpty(response.body().Data)) {
                        callRequestOTPApi();
                        return;
                    }
                }


                // Reached for a non-OK response, a status other than 1, or an empty id. The
                // server's message is used when a body exists; otherwise the generic network error
                // text is used.
                if (loadListener != null) {
                    loadListener.onLoadFailed(
                            response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    public void callRequestOTPApi() {
        // The app id is read from InSp rather than passed in, so the app-id step must have stored
        // it before this call.
        String pwd = OTPGenerator.buildOTP();
        String appId = InSp.getOTPAppId(context);

        Call<DOOTPResponse> call = RestAPICall.requestOtp(context, appId, pwd);
        call.enqueue(new Callback<DOOTPResponse>() {
            @Override
            public void onFailure(Call<DOOTPResponse> call, Throwable t) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(Call<DOOTPResponse> call, Response<DOOTPResponse> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                // The countdown starts on any HTTP response, successful or not; transport failures
                // in onFailure do not start it.
                CommUtils.startOTPCountDown();

                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    // Assigned before onLoaded so that the listener reads the new code.
                    otpReturn = response.body().OTP;
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onLoadFailed(
                                response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }
        });

    }

    public void setOnWalletLoadListener(iOnOTPLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void destroy() {
    }
}
