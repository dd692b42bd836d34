/*
 * Hosts the screen for changing a flight search: onCreate places a FlightModifySearchFragment in
 * the template frame and passes itself as that fragment's page listener. A page change does
 * nothing but hide the soft keyboard. The presenter is a placeholder, and reading data from file
 * does nothing.
 */
package mirono.easibookbustickets.flight;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class FlightModifyActivity extends ProductMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActionBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // replace rather than add, so the frame holds only this fragment.
        fragmentTransaction.replace(
                R.id.activity_template_frame,
                FlightModifySearchFragment.getInstance(this));

        fragmentTransaction.commit();
    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // Without an extra, -1 is passed on to the three-argument overload.
        onPageChanged(pageId, transition, -1);
    }

    /**
     * pageId, transition and extra are all ignored here.
     */
    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        CommUtils.hideSoftKeyboard(this);
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void readDataFromFile() {

    }
}
