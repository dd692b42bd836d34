/*
 * A web-page screen whose single fragment is built from this activity's launch intent, so the
 * intent's extras become the fragment's arguments.
 */
package mirono.easibookbustickets.revamp.views;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class EBAppWebViewActivity extends BaseActivity<BaseViewModel> {

    @Override
    public Fragment initFragment() {
        // Passes the whole intent; the fragment copies out only the extras it uses.
        return EBAppWebViewFragment.newInstance(this.getIntent());
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }
}
