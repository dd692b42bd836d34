/*
 * Hosts EditProfileFragment through BaseActivity's initFragment hook and supplies no view model,
 * returning null from initViewModel.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class ProfileActivity extends BaseActivity {

    @Override
    public Fragment initFragment() {
        return EditProfileFragment.newInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
