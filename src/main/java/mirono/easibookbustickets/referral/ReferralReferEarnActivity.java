package mirono.easibookbustickets.referral;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.revamp.views.account.ReferralReferEarnFragment;

/**
 * Hosts the referral earnings tabs. MainView is the screen that owns the tabs, SubView one tab.
 */
public class ReferralReferEarnActivity extends BaseActivity {

    public interface MainView {
        void startProgressBar();

        void stopProgressBar();

        void updateReferrerEarnInfo();
    }

    public interface SubView {
        void generateLoading();

        void updateList();
    }

    @Override
    public Fragment initFragment() {
        return ReferralReferEarnFragment.newInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
