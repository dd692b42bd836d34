/*
 * Hosts the deals screens: the base activity takes its first fragment from initFragment and an
 * activity-scoped DealsViewModel from initViewModel, which the fragments share.
 */
package mirono.easibookbustickets.revamp.views.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.revamp.viewmodels.DealsViewModel;

public class DealsActivity extends BaseActivity<DealsViewModel> {

    @Override
    public Fragment initFragment() {
        // An intent carrying a serialized DOPageInfo under EBConst.DEAL_DETAIL opens straight on
        // that deal's detail; without it, or with no intent, the list is shown.
        if (getIntent() != null && getIntent().hasExtra(EBConst.DEAL_DETAIL)) {
            DOPageInfo info = (DOPageInfo) getIntent().getSerializableExtra(EBConst.DEAL_DETAIL);
            return DealDetailFragment.newInstance(info);
        }
        return DealListFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DealsViewModel initViewModel() {
        return new ViewModelProvider(this).get(DealsViewModel.class);
    }

}
