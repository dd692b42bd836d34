/*
 * Hosts AccountSettingFragment as its single screen, created through newInstance, and supplies no
 * activity-level view model.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class AccountSettingActivity extends BaseActivity {

    @Override
    public Fragment initFragment() {
        return AccountSettingFragment.newInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
