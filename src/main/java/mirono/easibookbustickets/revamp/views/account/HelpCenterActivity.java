/*
 * Hosts the help center by supplying HelpCenterFragment as its content.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class HelpCenterActivity extends BaseActivity {

    @Override
    public Fragment initFragment() {
        return HelpCenterFragment.newInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
