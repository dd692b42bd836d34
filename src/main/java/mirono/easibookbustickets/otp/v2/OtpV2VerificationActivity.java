/*
 * Chooses which OTP fragment to show from the SCREEN_INDEX extra, which defaults to phone entry.
 * Only SCREEN_ENABLE_AUTHENTICATION with a logged-in user goes further. In that case the activity
 * loads the device's OTP info from storage if memory has none and checks it against the profile
 * phone. When they match, it asks the server whether the device is verified. A verified device
 * gets the enable-authentication screen. Otherwise the verification fragment opens with the
 * profile's phone fixed. Every other case shows plain phone entry.
 */
package mirono.easibookbustickets.otp.v2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class OtpV2VerificationActivity extends TemplateActivity {

    /**
     * Intent extra key naming the requested screen.
     */
    public static final String SCREEN_INDEX = "screen_index";

    public static final String SCREEN_ENTER_OTP = "screen_enter_otp";
    public static final String SCREEN_ENTER_PHONE = "screen_enter_phone";
    public static final String SCREEN_ENABLE_AUTHENTICATION = "screen_enable_authentication";

    /* INTENT */
    public static final String SCREEN_FIXED_PHONE = "screen_fixed_phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar();

        /* INIT STATE */
        initState();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int tag) {

    }

    public void setTitleActionBar() {
        setActionBarTitle(true, true, true, EBApp.EBResources.getString(R.string.Alridor_com));
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    protected void initState() {
        /* INTENT */
        final Intent iIntent = getIntent();
        String screenName = iIntent.getStringExtra(SCREEN_INDEX);
        // With no extra, the phone-entry screen is shown.
        if (TextUtils.isEmpty(screenName)) screenName = SCREEN_ENTER_PHONE;
        /* CHECK BEFORE INIT */
        String profilePhone = "";
        String phonePrefixCode = "";
        // Phone entry needs no login or server check and is shown at once.
        if (screenName.equalsIgnoreCase(SCREEN_ENTER_PHONE)) {
            initValue(screenName);
            return;
        }

        /* NEED TO LOGIN BEFORE */
        if (screenName.equalsIgnoreCase(SCREEN_ENABLE_AUTHENTICATION)) {
            // The profile's phone and country code are kept for the fixed-phone screen that later
            // steps may show.
            if (InMem.doUser.isLogin()) {
                profilePhone = InMem.getProfile(this).getPhoneNumber();
                phonePrefixCode = InMem.getProfile(this).getPhoneCountryCode();
            } else {
                initValue(SCREEN_ENTER_PHONE);
                return;
            }
        } else {
            // Any other name, SCREEN_ENTER_OTP or SCREEN_FIXED_PHONE included, falls back to phone
            // entry.
            initValue(SCREEN_ENTER_PHONE);
            return;
        }
        /* HAVE BEEN LOGINED */
        // the device's phone as saved, when nothing has read it since the start
        if (InMem.doDeviceInfoForOtp == null) InMem.doDeviceInfoForOtp = new InSp().loadDODeviceInfoForOtpFromFile(this);
        // The server is asked only when this local match passes. Otherwise the user goes straight
        // to verifying the profile phone.
        boolean checkPhoneVerified = InMem.checkMatchProfileVerifiedPhoneNumber(this);
        if (checkPhoneVerified) {
            // Final copies are needed because the anonymous callback cannot capture the reassigned
            // locals.
            final String sPhoneProfile = profilePhone;
            final String sPhonePrefixCodeProfile = phonePrefixCode;
            OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {

                @Override
                public void onLoading() {
                    EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
                }

                @Override
                public void onReceived(boolean isSuccess, Boolean data) {
                    EBApp.dismissProgressDialog();
                    if (isSuccess && data) {
                        // Re-reads the extra, which on this path named the enable-authentication
                        // screen.
                        initValue(iIntent.getStringExtra(SCREEN_INDEX));
                    } else {
                        // Reached when the server says the device is not verified or the call
                        // failed.
                        initValue(SCREEN_FIXED_PHONE, sPhoneProfile, sPhonePrefixCodeProfile);
                    }
                }
            });
            return;
        } else {
            initValue(SCREEN_FIXED_PHONE, profilePhone, phonePrefixCode);
            return;
        }
    }

    /**
     * For screens that do not use a phone, the phone and prefix code are passed as empty strings.
     */
    protected void initValue(String screenName) {
        initValue(screenName, "", "");
    }

    protected void initValue(String screenName, String profilePhone, String phonePrefixCode) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        BaseFragment mFragment = null;
        switch (screenName) {
            case SCREEN_ENTER_PHONE:
                mFragment = OtpVerificationFragment.getInstance(this);
                break;
            case SCREEN_FIXED_PHONE:
                // The fragment gets the profile's phone and prefix code together with a true flag.
                mFragment = OtpVerificationFragment.getInstance(this, true, profilePhone, phonePrefixCode);
                break;
            case SCREEN_ENABLE_AUTHENTICATION:
                mFragment = OtpEnableAuthenticationFragment.getInstance(this);
                break;
            case SCREEN_ENTER_OTP:
                break;
        }
        fTransaction.replace(R.id.activity_template_frame, mFragment);
        // This can run from the async verification callback after state was saved, where a plain
        // commit would throw.
        fTransaction.commitAllowingStateLoss();
    }
}
