/*
 * Shows the referral registration screen in the template frame and forwards activity results to
 * it. onCreate calls initialize, which sets up the action bar, sets its title and puts a
 * ReferralFragment into activity_template_frame. onActivityResult hands each result to that
 * fragment before the superclass sees it. Page-change callbacks keep only the transition.
 */
package mirono.easibookbustickets.referral;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class ReferralActivity extends TemplateActivity {

    @NonNull
    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results reach the activity, not the fragment, so they are passed on by hand to the
        // fragment now in the frame. If the frame holds any other fragment, or none, only super
        // gets the result.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.activity_template_frame);
        if (f instanceof ReferralFragment) {
            f.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * onCreate calls this once. The action bar is set up and titled before the fragment
     * transaction is started.
     */
    protected void initialize() {

        initActionBar();
        setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_Register));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ReferralFragment referralFragment = new ReferralFragment();
        // replace clears anything already in the frame, so a recreated activity ends up with one
        // fresh ReferralFragment.
        fragmentTransaction.replace(R.id.activity_template_frame, referralFragment);
        fragmentTransaction.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initialize();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // Passes -1 as extra, which is ignored below.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // pageId and extra are ignored, so only the transition is passed on.
        super.displaySelectedScreen(null, transition);
    }
}
