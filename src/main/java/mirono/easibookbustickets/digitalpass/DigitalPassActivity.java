package mirono.easibookbustickets.digitalpass;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.base.BaseViewModel;

/**
 * Self check-in: hosts DigitalPassMainFragment, which hands the chosen home tab back as the
 * result "tabIndex".
 */
public class DigitalPassActivity extends BaseActivity<BaseViewModel> {

    /**
     * Request code of the "add to Google Wallet" request started from a boarding pass.
     */
    public static final int addToGoogleWalletRequestCode = 1000;

    @Override
    public Fragment initFragment() {
        return new DigitalPassMainFragment();
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
