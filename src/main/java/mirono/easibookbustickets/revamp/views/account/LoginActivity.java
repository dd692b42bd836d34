/*
 * Hosts the login flow. initFragment supplies a LogInFragment configured by the usePopupDisplay
 * extra. initValue sends an already logged-in user to the main screen; otherwise it signs out of
 * social accounts and swaps in SignInFragment with the nextView extra. preCheck runs an
 * asynchronous device-verification check first and either continues to initValue or routes to
 * phone verification.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.otp.v2.OnCallbackAsyn;
import mirono.easibookbustickets.otp.v2.OtpUtilV2;
import mirono.easibookbustickets.otp.v2.OtpV2VerificationActivity;
import mirono.easibookbustickets.signin.SignInFragment;
import mirono.easibookbustickets.utils.CommUtils;

public class LoginActivity extends BaseActivity {
    /**
     * Destination passed on to SignInFragment; it is "" when the intent has no nextView extra.
     */
    String nextView;

    /**
     * A progress dialog is shown while the check runs. A successful check with true continues to
     * initValue, and with false opens phone verification; a failed check only shows a network
     * warning.
     */
    private void preCheck() {
        OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
            }

            @Override
            public void onReceived(boolean success, Boolean result) {
                EBApp.dismissProgressDialog();
                if (success) {
                    if (result) {
                        initValue();
                    } else {
                        goToVerificationPhoneNumber();
                    }
                }else{
                    EBDialog.showDialogAlertWarning(LoginActivity.this, EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    public void goToVerificationPhoneNumber() {
        Intent i = new Intent(this, OtpV2VerificationActivity.class);
        // FLAG_ACTIVITY_FORWARD_RESULT sends the verification screen's result to whoever started
        // this activity, not to this activity.
        i.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(i);
    }

    @Override
    public Fragment initFragment() {

        // The popup flag defaults to false and must be copied onto the fragment here, because
        // newInstance does not carry it.
        boolean usePopupDisplay = getIntent().getBooleanExtra("usePopupDisplay", false);
        LogInFragment logInFragment = LogInFragment.newInstance();
        logInFragment.usePopupDisplay = usePopupDisplay;
        return logInFragment;
    }

    protected void initValue() {
        // A logged-in user goes to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes
        // activities above an existing MainActivity, and this activity finishes.
        if (InMem.doUser.isLogin()) {
            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            // logout all social account
            if(InMem.doUser != null){
                if(InMem.doUser.isSocialLogin()) {
                    LoginActivity activity = LoginActivity.this;
                    // Social sign-out runs on a new background thread, so the fragment swap below
                    // does not wait for it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            CommUtils.signOutFromAllSocialAccount(activity);
                        }
                    }).start();
                }
            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            nextView = (getIntent().getStringExtra("nextView") != null) ? getIntent().getStringExtra("nextView") : "";
            fragmentTransaction.replace(R.id.activity_template_frame, SignInFragment.newInstance(this, nextView));
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns null, so this activity supplies no view model of its own.
     */
    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

}
