/*
 * Supplies BaseActivity with a GiftLandingFragment as its starting screen and a
 * GiftLandingViewModel scoped to this activity through ViewModelProvider, so the same instance
 * survives configuration changes; onCreate adds nothing beyond the base behavior.
 */
package mirono.easibookbustickets.gift;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.base.BaseActivity;

public class GiftCardActivity extends BaseActivity<GiftLandingViewModel> {

    @Override
    public Fragment initFragment() {
        return GiftLandingFragment.getInstance();
    }

    public static final String SCREEN_INDEX = "screen_index";
    public static final String SCREEN_GIFT_CARD_HOME = "screen_giftcard_home";

    @Override
    public GiftLandingViewModel initViewModel() {
        return new ViewModelProvider(this).get(GiftLandingViewModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
