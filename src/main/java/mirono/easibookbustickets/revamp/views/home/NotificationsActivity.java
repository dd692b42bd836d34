/*
 * Hosts the notifications screen, supplying NotificationsFragment as its first fragment and an
 * activity-scoped NotificationsViewModel, which the fragment fetches through requireActivity() and
 * so receives the same instance.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.NotificationsViewModel;

public class NotificationsActivity extends BaseActivity<NotificationsViewModel> {
    @Override
    public Fragment initFragment() {
        return NotificationsFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public NotificationsViewModel initViewModel() {
        return new ViewModelProvider(this).get(NotificationsViewModel.class);
    }

}
