/*
 * Hosts the settings screens, starting on SettingFragment, with an activity-scoped
 * SettingViewModel that SettingFragment and SettingCountryFragment both fetch through
 * requireActivity(), so they share one instance.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.SettingViewModel;

public class SettingActivity extends BaseActivity<SettingViewModel> {
    @Override
    public Fragment initFragment() {
        return SettingFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SettingViewModel initViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }
}
