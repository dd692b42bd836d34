package mirono.easibookbustickets.flight;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import com.hannesdorfmann.mosby3.mvp.b_2;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

/**
 * Hosts FlightTripFilterFragment in the template frame under a "Filter" title.
 */
public class FlightTripFilterActivity extends TemplateActivity {


    protected void initValue() {
        initActionBar();
        u_2 ft = getSupportFragmentManager().l();
        Fragment fragment = new FlightTripFilterFragment();
        ft.s(R.id.activity_template_frame, fragment);
        ft.i();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setActionBarTitle(false,
                true, true,
                EBApp.getEBResources().getString(R.string.Filter));

        initValue();
    }

    @Override
    public void onPageChanged(int buttonID, int step, int prevDest) {
        super.displaySelectedScreen(null, step);
    }

    @Override
    public b_2 createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int buttonID, int step) {
        onPageChanged(buttonID, step, -1);
    }

}
