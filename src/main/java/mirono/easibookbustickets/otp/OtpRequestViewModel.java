package mirono.easibookbustickets.otp;

import android.content.Context;
import android.text.TextUtils;

import bk.b_2;
import bk.d_2;
import bk.z_2;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAppIdOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOOTPResponse;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

/**
 * Two-step flow: fetch and store an app id once, then request an OTP with a locally built
 * password. Every listener call is guarded, so a null listener is allowed.
 */
public class OtpRequestViewModel implements ViewModel {

    private Context context;

    private iOnOTPLoadListener loadListener;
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
        b_2<DOAppIdOTPResponse> call = RestAPICall.getAppIdFromOTP(context);
        call.m0(new d_2<DOAppIdOTPResponse>() {
            @Override
            public void onFailure(b_2<DOAppIdOTPResponse> call, Throwable t) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(b_2<DOAppIdOTPResponse> call, z_2<DOAppIdOTPResponse> response) {
                LogUtil.printLogNetwork(Integer.toString(response.b()));

                // Success needs an OK response and status 1. The id is stored before the emptiness
                // check. An empty stored id sends the next doRequestOTP back to this call.
                if (CommUtils.isResponseOk(response) && response.a().getStatus() == 1) {
                    InSp.setOTPAppId(context, response.a().Data);

                    if (!TextUtils.isEmpty(response.a().Data)) {
                        callRequestOTPApi();
                        return;
                    }
                }


                // A body that is present but rejected shows the server message. A missing body
                // falls back to the generic network error.
                if (loadListener != null) {
                    loadListener.onLoadFailed(
                            response.a() != null ? response.a().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    public void callRequestOTPApi() {
        // A new password is built for every request and sent with the stored app id.
        String pwd = OTPGenerator.buildOTP();
        String appId = InSp.getOTPAppId(context);

        b_2<DOOTPResponse> call = RestAPICall.requestOtp(context, appId, pwd);
        call.m0(new d_2<DOOTPResponse>() {
            @Override
            public void onFailure(b_2<DOOTPResponse> call, Throwable t) {
                if (loadListener != null) {
                    loadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(b_2<DOOTPResponse> call, z_2<DOOTPResponse> response) {
                LogUtil.printLogNetwork(Integer.toString(response.b()));
                // The countdown starts on any response, success or not, but not on onFailure.
                CommUtils.startOTPCountDown();

                if (CommUtils.isResponseOk(response) && response.a().getStatus() == 1) {
                    // otpReturn is only ever set here, from a successful response.
                    otpReturn = response.a().OTP;
                    if (loadListener != null) {
                        loadListener.onLoaded();
                    }
                } else {
                    if (loadListener != null) {
                        loadListener.onLoadFailed(
                                response.a() != null ? response.a().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }
        });

    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnWalletLoadListener(iOnOTPLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void destroy() {
    }
}
