/*
 * Hosts the registration screen. Because disableOTP is true, onCreate shows the RegisterFragment
 * and reads the launch intent straight away, while the preCheck path would first check device
 * verification. isDeepLinkAccess decides where navigation goes: a deep-link launch finishes or
 * jumps to MainActivity, and a normal launch defers to TemplateActivity or reopens MainActivity.
 * Page changes are turned into fragments and passed to displaySelectedScreen.
 */
package mirono.easibookbustickets.signin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.otp.v2.OnCallbackAsyn;
import mirono.easibookbustickets.otp.v2.OtpUtilV2;
import mirono.easibookbustickets.otp.v2.OtpV2VerificationActivity;
import mirono.easibookbustickets.revamp.views.account.RegisterFragment;

public class RegisterActivity extends TemplateActivity
        implements TemplateActivity.FragmentBackListener {

    /**
     * Set only by initDeepLink and false before it runs.
     */
    protected boolean isDeepLinkAccess = false;
    /**
     * While this is true, onCreate skips device verification.
     */
    private boolean disableOTP = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.title_Register));
        fragmentBackListener = this;

        if (disableOTP) {
            initValue();
            initDeepLink();
        } else {
            preCheck();
        }
    }

    /**
     * The progress dialog is dismissed on every outcome. A confirmed device sets up the screen; an
     * unconfirmed one opens OtpV2VerificationActivity, excluded from recents, without setting up
     * the screen; a failed check shows a network-error toast.
     */
    private void preCheck() {
        OnCallbackAsyn<Boolean> onCallbackAsyn = new OnCallbackAsyn<Boolean>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
            }

            @Override
            public void onReceived(boolean isSuccess, Boolean result) {
                EBApp.dismissProgressDialog();

                if (isSuccess) {
                    if (result) {

                        initValue();
                        initDeepLink();
                    } else {
                        Intent intent = new Intent(RegisterActivity.this, OtpV2VerificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        RegisterActivity.this.startActivity(intent);
                    }
                } else
                    Toast.makeText(RegisterActivity.this, EBApp.getEBResources().getString(R.string.NetworkErrorMsg), Toast.LENGTH_SHORT).show();
            }
        };
        OtpUtilV2.checkDeviceVerification(onCallbackAsyn);
    }

    @Override
    public void goToHomePage() {
        // For a deep-link launch, MainActivity is brought up with CLEAR_TOP and this activity
        // finishes. Otherwise the inherited behaviour applies.
        if (isDeepLinkAccess) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.goToHomePage();
        }
    }

    private void initDeepLink() {
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Requires a non-empty action and a data URI, so an explicit launch that carries no data
        // leaves this false.
        isDeepLinkAccess = action != null && !action.isEmpty() && data != null;
    }

    protected void initValue() {

        initActionBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The initial page is the RegisterFragment from the revamp package, which replaces
        // whatever is in activity_template_frame.
        fragmentTransaction.replace(R.id.activity_template_frame, RegisterFragment.newInstance(this));
        fragmentTransaction.commit();
    }

    @Override
    public boolean onFragmentBackPressed() {

        // For a normal launch, a back press reopens MainActivity with CLEAR_TOP; for a deep-link
        // launch it only finishes. Either way it returns true to report the press as handled.
        if (!isDeepLinkAccess) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        BaseFragmentV2 fragment = null;

        // Only btn_submit_otp produces a fragment. Any other page id passes null to
        // displaySelectedScreen.
        if (pageId == R.id.btn_submit_otp) {
            // Fully qualified to use the signin package's RegisterFragment rather than the revamp
            // RegisterFragment imported above.
            fragment = mirono.easibookbustickets.signin.RegisterFragment.newInstance(this);
        }

        super.displaySelectedScreen(fragment, transition);
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // -1 is passed as extra when there is none.
        onPageChanged(pageId, transition, -1);
    }

    /**
     * Takes a ready-made fragment and passes screen as the transition argument.
     */
    public void onPageChanged(BaseFragmentV2 fragment, int screen) {
        super.displaySelectedScreen(fragment, screen);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        // The activity uses a DummyPresenter.
        return new DummyPresenter();
    }
}
