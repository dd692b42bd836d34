/*
 * Hosts EasiPointRewardsFragment as its screen content through BaseActivity's initFragment hook,
 * with no activity-level view model.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class EasiPointRewardsActivity extends BaseActivity {

    @Override
    public Fragment initFragment() {
        return EasiPointRewardsFragment.getInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
