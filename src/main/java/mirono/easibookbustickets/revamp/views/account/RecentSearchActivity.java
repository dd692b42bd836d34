/*
 * Hosts RecentSearchFragment through BaseActivity's initFragment hook. Although typed for
 * RecentSearchViewModel, it returns null from initViewModel, and the fragment creates its own.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.RecentSearchViewModel;

public class RecentSearchActivity extends BaseActivity<RecentSearchViewModel> {
    @Override
    public Fragment initFragment() {
        return RecentSearchFragment.newInstance();
    }

    @Override
    public RecentSearchViewModel initViewModel() {
        return null;
    }
}
