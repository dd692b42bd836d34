package mirono.easibookbustickets.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

/**
 * Shows one web page of the site or an outside address, given by the launch intent's "url".
 */
public class WebviewActivity extends BaseActivity<BaseViewModel> {

    @Override
    public Fragment initFragment() {
        return WebviewFragment.newInstance(getIntent());
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(BaseViewModel.class);
    }
}
