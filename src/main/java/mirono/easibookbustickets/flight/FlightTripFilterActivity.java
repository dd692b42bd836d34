/*
 * Shows the flight trip filter screen by placing a FlightTripFilterFragment in the template frame
 * under a "Filter" title. Page changes from the fragment go to the base displaySelectedScreen with
 * no target and the given transition, ignoring the button id and extra. A DummyPresenter fills the
 * presenter the template requires.
 */
package mirono.easibookbustickets.flight;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class FlightTripFilterActivity extends TemplateActivity {


    /**
     * replace keeps a single fragment in the template frame.
     */
    protected void initValue() {
        initActionBar();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new FlightTripFilterFragment();
        ft.replace(R.id.activity_template_frame, fragment);
        ft.commit();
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
    public void onPageChanged(int buttonID, int transition, int extra) {
        // The button id and extra are ignored; only the transition is used.
        super.displaySelectedScreen(null, transition);
    }

    @Override
    public MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int buttonID, int transition) {
        // The two-argument form passes -1 as the extra.
        onPageChanged(buttonID, transition, -1);
    }

}
