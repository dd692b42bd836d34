/*
 * Hosts the profile screens in activity_template_frame. It builds its presenter from the intent's
 * "mode" extra, which defaults to 0. onCreate registers itself as the fragment back listener, asks
 * the presenter for the title, and then initValue sets up the action bar and loads the fragment
 * for that mode. Back from any fragment returns to MainActivity.
 */
package mirono.easibookbustickets.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.presenter.iProfileActPresenter;
import mirono.easibookbustickets.iclass.view.iProfileActView;

public class ProfileActivity extends TemplateActivity<iProfileActView, iProfileActPresenter> implements TemplateActivity.FragmentBackListener, iProfileActView {

    protected void initValue() {
        initActionBar();
        presenter.checkFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is used right after super.onCreate, so it must be ready by then.
        super.onCreate(savedInstanceState);
        fragmentBackListener = this;
        presenter.checkActionBarTitle();
        initValue();
    }

    @Override
    public void initFragment(Fragment f) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the frame. No back stack is added, so back is
        // handled by onFragmentBackPressed.
        transaction.replace(R.id.activity_template_frame, f);
        transaction.commit();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Back always leads to MainActivity with CLEAR_TOP and a slide-right animation. Returning
        // true reports that the press was handled.
        Intent it = new Intent(ProfileActivity.this, MainActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
        ProfileActivity.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // -1 fills in for the missing extra.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        Fragment fr = null;
        // Only the edit button maps to a fragment, and any other pageId passes null to
        // displaySelectedScreen. The extra value is ignored.
        if (pageId == R.id.fragment_profile_editbutton)
            fr = EditProfileFragment.newInstance();
        displaySelectedScreen(fr, transition);
    }

    @Override
    public iProfileActPresenter createPresenter() {
        Intent it = getIntent();
        // Without a "mode" extra the mode is 0, the plain profile view.
        return new ProfileActPresenter(it.getIntExtra("mode", 0));
    }

    @Override
    public void setTitle(int titleID) {
        setActionBarTitle(false, false, true, titleID);
    }
}
