/*
 * Activity for the cruise screen: it supplies a fresh CruiseMainFragment as its content and
 * returns null in place of a view model.
 */
package mirono.easibookbustickets.cruise;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

public class CruiseMainActivity extends BaseActivity {
    @Override
    public Fragment initFragment() {
        return CruiseMainFragment.newInstance();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
