/*
 * Hosts the favourite passenger screen by supplying FavouritePassengerFragment as its content.
 */
package mirono.easibookbustickets.revamp.views.account;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel;

public class FavouritePassengerActivity extends BaseActivity<FavouritePassengersViewModel> {


    @Override
    public Fragment initFragment() {
        // Each call creates a fresh fragment with empty arguments.
        return FavouritePassengerFragment.newInstance();
    }

    @Override
    public FavouritePassengersViewModel initViewModel() {
        return null;
    }
}
