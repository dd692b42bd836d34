/*
 * Loads the OTP device info, exposes its phone number, prefix code and prefix number as fields,
 * and then signals the screen through needUpdateUI.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;

public class OtpChangePhoneNumberViewModel implements ViewModel {

    private Context context;
    public boolean isLoading;
    public String phoneNumber;
    public String phonePrefixCode;
    public String phonePrefixNumber;
    private MutableLiveData<Void> needUpdateUI;


    public OtpChangePhoneNumberViewModel(Context context) {
        this.context = context;
        isLoading = false;
        this.needUpdateUI = new MutableLiveData<Void>();
    }

    public MutableLiveData<Void> getNeedUpdateUI() {
        return needUpdateUI;
    }

    public void loadData(){
        // InMem acts as a cache. The file is read through InSp only when nothing is in memory, and
        // the result is stored back so that later loads, including the authentication view
        // model's, reuse it.
        DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;

        if(doDeviceInfoForOtp == null){
            doDeviceInfoForOtp  = new InSp().loadDODeviceInfoForOtpFromFile(context);
            InMem.doDeviceInfoForOtp = doDeviceInfoForOtp;
        }

        phoneNumber = doDeviceInfoForOtp.getPhoneNumber();
        phonePrefixCode = doDeviceInfoForOtp.getPhonePrefixCode();
        phonePrefixNumber = doDeviceInfoForOtp.getPhonePrefixNumber();
        // postValue delivers on the main thread later, so observers run after this method returns.
        // The value is null because only the signal matters.
        needUpdateUI.postValue(null);
    }

    @Override
    public void destroy() {
    }
}
