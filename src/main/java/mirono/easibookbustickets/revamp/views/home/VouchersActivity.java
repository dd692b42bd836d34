/*
 * Hosts the voucher screens, picking the fragment from the launching intent and giving it a
 * VouchersViewModel scoped to this activity.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.VouchersViewModel;
import mirono.easibookbustickets.revamp.views.account.MyVoucherFragment;

public class VouchersActivity extends BaseActivity<VouchersViewModel> {
    @Override
    public Fragment initFragment() {
        // A missing intent, or a myVoucher extra that is missing or false, falls back to the
        // general voucher list.
        if (getIntent() != null && getIntent().getBooleanExtra("myVoucher", false)) {
            return MyVoucherFragment.newInstance();
        }
        return VouchersFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public VouchersViewModel initViewModel() {
        return new ViewModelProvider(this).get(VouchersViewModel.class);
    }
}
