/*
 * Hosts ReferralFragment through BaseActivity's initFragment hook. It is typed for
 * ReferralViewModel yet returns null from initViewModel instead of creating one.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.ReferralViewModel;

public class ReferralActivity extends BaseActivity<ReferralViewModel> {
    @Override
    public Fragment initFragment() {
        return ReferralFragment.newInstance();
    }

    @Override
    public ReferralViewModel initViewModel() {
        return null;
    }
}
