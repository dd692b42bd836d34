/*
 * Hosts the sign-in flow inside the template layout's frame. onCreate sets the title, registers
 * itself as back listener and runs initValue. initValue sends an already logged-in user to
 * MainActivity, or else shows SignInFragment, starting social sign-out on a background thread for
 * social-login users. onPageChanged swaps the frame between sign-in and forgot-password fragments,
 * and activity results are forwarded to SignInFragment. onCreate also logs a Base64 SHA digest of
 * each of the app's signing certificates.
 */
package mirono.easibookbustickets.signin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.otp.v2.OnCallbackAsyn;
import mirono.easibookbustickets.otp.v2.OtpUtilV2;
import mirono.easibookbustickets.otp.v2.OtpV2VerificationActivity;
import mirono.easibookbustickets.utils.CommUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignInActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {
    /**
     * Checks device verification asynchronously behind a progress dialog. A successful check that
     * returns true runs initValue, one that returns false opens phone verification, and a failed
     * check shows a network-error toast.
     */
    private void preCheck() {
        OtpUtilV2.checkDeviceVerification(new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
            }

            @Override
            public void onReceived(boolean success, Boolean value) {
                EBApp.dismissProgressDialog();
                if(success) {
                    if(value) {
                        initValue();
                    } else {
                        goToVerificationPhoneNumber();
                    }
                } else {
                    Toast.makeText(SignInActivity.this, EBApp.getEBResources().getString(R.string.NetworkErrorMsg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public String getNextView() {
        return nextView;
    }

    /**
     * Taken from the "nextView" intent extra in initValue and set to an empty string when absent,
     * then passed to every SignInFragment created here.
     */
    String nextView;


    public void goToVerificationPhoneNumber() {
        Intent intent = new Intent(this, OtpV2VerificationActivity.class);
        // Because this is a plain startActivity, FLAG_ACTIVITY_FORWARD_RESULT hands this
        // activity's reply target to the verification activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
    }

    protected void initValue() {
        if(InMem.doUser.isLogin()) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP plus finish keeps sign-in off the back stack once a logged-in user reaches
            // the main screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            initActionBar();

            if(InMem.doUser != null && InMem.doUser.isSocialLogin()){
                final Context mContext = this;
                // Sign-out runs on its own thread so it does not block the UI thread while the
                // sign-in form is shown.
                Thread logoutSocialThread = new Thread(new Runnable() {
                    public void run() {
                        CommUtils.signOutFromAllSocialAccount(mContext);
                    }
                });
                logoutSocialThread.start();
            }

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            nextView = getIntent().getStringExtra("nextView") != null ? getIntent().getStringExtra("nextView") : "";
            // replace drops any fragment already in the frame, so the sign-in form is the only one
            // shown.
            ft.replace(R.id.activity_template_frame,SignInFragment.newInstance(this, nextView));
            ft.commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        // Only SignInFragment receives results; any other fragment in the frame gets none from
        // here.
        if(fragment instanceof SignInFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(false,false, EBApp.EBResources.getString(R.string.title_SignIn));
        fragmentBackListener = this;
        // initValue may call finish, but onCreate still continues to the digest logging below.
        initValue();

        try {
            PackageInfo info = getPackageManager().getPackageInfo("mirono.easibookbustickets", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" yields a SHA-1 digest. If the package or algorithm lookup fails, the
                // exception is caught and nothing is logged.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Back always finishes the activity, whatever fragment is showing; returning true marks
        // the press as handled.
        finish();
        return true;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int activityViewId, int transition) {
        // Delegates with actionId -1, which the three-argument version ignores.
        onPageChanged(activityViewId, transition, -1);
    }

    public void onPageChanged(BaseFragmentV2 baseFragmentV2, int frameId) {
        // Displays a fragment the caller has already built, bypassing the id mapping below.
        super.displaySelectedScreen(baseFragmentV2, frameId);
    }

    @Override
    public void onPageChanged(int activityViewId, int transition, int actionId) {
        BaseFragmentV2 baseFragmentV2 = null;

        // Only these two ids map to fragments; any other id passes null to displaySelectedScreen.
        if (activityViewId == R.id.btn_submit_otp) {
            baseFragmentV2 = SignInFragment.newInstance(this, nextView);
        } else if (activityViewId == R.id.fragment_signin_forgetpassword) {
            baseFragmentV2 = ForgetPasswordFragment.newInstance(this);
        }

        super.displaySelectedScreen(baseFragmentV2, transition);

    }
}
