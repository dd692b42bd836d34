/*
 * Hosts the cancel-booking screen by passing its launch intent to
 * CancelBookingFragment.newInstance, with no view model of its own.
 */
package mirono.easibookbustickets.revamp.views.bookings;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class CancelTicketActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public Fragment initFragment() {
        return CancelBookingFragment.newInstance(getIntent());
    }
}
