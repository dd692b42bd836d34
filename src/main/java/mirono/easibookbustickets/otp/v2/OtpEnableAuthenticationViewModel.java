/*
 * Loads the shared OTP device info the same way the phone-number screen does, and sends app OTP
 * on/off updates to the server. updateAppOTP reports through the iOnLoadListener the caller passes
 * in rather than a stored one. It calls onLoading first, then exactly one of onLoaded or
 * onLoadFailed from the Retrofit callback.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;

public class OtpEnableAuthenticationViewModel implements ViewModel {

    private Context context;
    public boolean isLoading;
    public String phoneNumber;
    public String phonePrefixCode;
    public String phonePrefixNumber;
    private MutableLiveData<Void> needUpdateUI;


    public OtpEnableAuthenticationViewModel(Context context) {
        this.context = context;
        isLoading = false;
        this.needUpdateUI = new MutableLiveData<Void>();
    }

    public MutableLiveData<Void> getNeedUpdateUI() {
        return needUpdateUI;
    }

    public void loadData() {
        // Uses the same InMem cache as the phone-number view model and fills it from the file only
        // when it is empty.
        DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;

        if (doDeviceInfoForOtp == null) {
            doDeviceInfoForOtp = new InSp().loadDODeviceInfoForOtpFromFile(context);
            InMem.doDeviceInfoForOtp = doDeviceInfoForOtp;
        }

        phoneNumber = doDeviceInfoForOtp.getPhoneNumber();
        phonePrefixCode = doDeviceInfoForOtp.getPhonePrefixCode();
        phonePrefixNumber = doDeviceInfoForOtp.getPhonePrefixNumber();
        needUpdateUI.postValue(null);
    }

    @Override
    public void destroy() {
    }

    /**
     * loadListener is not null-checked here, so callers must pass one. onLoading runs
     * synchronously before the call is queued.
     */
    public void updateAppOTP(boolean isOn, iOnLoadListener loadListener) {
        loadListener.onLoading();

        Call<DoDummyParent> call = RestAPICall.updateAppOTP(isOn);
        call.enqueue(new Callback<DoDummyParent>() {
            @Override
            public void onFailure(Call<DoDummyParent> call, Throwable t) {
                // Transport failures pass the exception's text rather than the resource message
                // used below.
                loadListener.onLoadFailed(t.toString());
            }

            @Override
            public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {

                // An OK response with status 1 succeeds, and any other status reports the server's
                // message. A non-OK response gets the generic network error text.
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getStatus() == 1) {
                        loadListener.onLoaded();

                        return;
                    }

                    loadListener.onLoadFailed(response.body().getMessage());
                    return;
                }

                loadListener.onLoadFailed(EBApp.EBResources.getString(R.string.NetworkErrorMsg));

            }
        });


    }
}
