/*
 * Hosts the change-phone-number screen, but only for a device the server confirms as verified.
 * onCreate runs the verification check behind a progress dialog. On a verified result, initValue
 * shows the screen named by the SCREEN_INDEX extra, which defaults to the change-phone fragment.
 * Otherwise it first rewrites that extra to the phone-entry screen. A back press from the hosted
 * fragment returns to MainActivity.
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
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class OtpV2ChangePhoneNumberActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {
    /*------------- Intent */
    public static final String SCREEN_ENTER_PHONE = "screen_enter_phone";

    public static final String SCREEN_CHANGE_PHONE = "screen_change_phone_number";
    public static final String SCREEN_ENTER_OTP = "screen_enter_otp";
    /**
     * Intent extra key that selects which fragment initValue shows.
     */
    public static final String SCREEN_INDEX = "screen_index";

    /**
     * Reads the extra on each call, so the putExtra in onCreate's failure branch changes which
     * fragment this picks.
     */
    protected void initValue() {
        /* INTENT */
        String screenName = getIntent().getStringExtra(SCREEN_INDEX);
        // With no extra, the change-phone screen is shown.
        if (TextUtils.isEmpty(screenName)) screenName = SCREEN_CHANGE_PHONE;

        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        BaseFragment mFragment = null;
        switch (screenName) {
            case SCREEN_ENTER_PHONE:
                // Both fragments receive this activity as their page listener.
                mFragment = OtpVerificationFragment.getInstance(this);
                break;
            case SCREEN_CHANGE_PHONE:
                mFragment = OtpV3ChangePhoneNumberFragment.getInstance(this);
                break;
            case SCREEN_ENTER_OTP:
                break;
        }
        fTransaction.replace(R.id.activity_template_frame, mFragment);
        // This runs from an async callback that may arrive after the activity saved its state, and
        // a plain commit would throw then.
        fTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleActionBar();

        fragmentBackListener = this;

        OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
            }

            @Override
            public void onReceived(boolean isSuccess, Boolean data) {
                EBApp.dismissProgressDialog();
                // Only a successful check that reports verified keeps the requested screen. An
                // unverified device, missing local info or a network error all switch to phone
                // entry.
                if (isSuccess && data) {
                    initValue();
                } else {
                    getIntent().putExtra(SCREEN_INDEX, SCREEN_ENTER_PHONE);
                    initValue();
                }
            }
        });
    }

    @Override
    public boolean onFragmentBackPressed() {
        // CLEAR_TOP brings back an existing MainActivity in the task and removes the activities
        // above it, this one included. Returning true marks the back press as handled.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int tag) {
        // Ignores the page id and tag, and passes no fragment to the base screen switch.
        super.displaySelectedScreen(null, transition);
    }

    public void setTitleActionBar() {
        setActionBarTitle(true, true, true, EBApp.EBResources.getString(R.string.Alridor_com));
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }
}
