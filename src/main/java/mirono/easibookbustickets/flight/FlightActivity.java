/*
 * Hosts the flight booking flow. It starts on the search fragment, and each time a step calls
 * onPageChanged with its next-button id, it swaps in the following step through
 * displaySelectedScreen. The steps run search, trip list, optional return trip list, summary,
 * group collector, passenger info, add-on and payment. Back presses go to the group collector
 * fragment first when it is the registered back listener.
 */
package mirono.easibookbustickets.flight;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.flight.collector.FlightAddOnFragment;
import mirono.easibookbustickets.flight.collector.FlightGroupCollectorMainFragment;
import mirono.easibookbustickets.flight.collector.FlightPassengerInfoFragment;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class FlightActivity extends ProductMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        FragmentTransaction supportTransaction = getSupportFragmentManager().beginTransaction();
        // Search is placed in the template frame as the first screen of the flow.
        supportTransaction.replace(R.id.activity_template_frame, FlightSearchFragment.getInstance(this));
        supportTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        TemplateActivity.FragmentBackListener fragmentBackListener = this.fragmentBackListener;
        if (fragmentBackListener != null && fragmentBackListener instanceof FlightGroupCollectorMainFragment) {
            // True lets the activity go back and clears the listener so later presses skip it;
            // false consumes the press.
            if (fragmentBackListener.onFragmentBackPressed()) {
                this.fragmentBackListener = null;
                super.onBackPressed();



            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void readDataFromFile() {

    }

    @Override
    public MvpBasePresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int buttonId, int transition) {
        // -1 stands for no flag; only the trip-select case checks it.
        onPageChanged(buttonId, transition, -1);
    }


    @Override
    public void onPageChanged(int buttonId, int transition, int flag) {
        // Keyboard is hidden before every screen switch.
        CommUtils.hideSoftKeyboard(this);
        BaseFragment frag = null;
        switch (buttonId) {
            case R.id.btn_search_nextbuttom:
                frag = FlightTripFragment.newInstance(this, false);
                break;
            case R.id.detailtrip_select_nextbutton:
                // Flag 1 opens the return-leg trip list; any other value moves on to the booking
                // summary.
                if (flag == 1) {
                    frag = FlightTripFragment.newInstance(this, true);
                } else {
                    frag = FlightBookingSummaryFragment.newInstance(this);
                }
                break;
            case R.id.summary_nextbutton:
                frag = FlightGroupCollectorMainFragment.newInstance(this);
                break;
            case R.id.collectorinfo_nextbutton:
                frag = FlightPassengerInfoFragment.newInstance(this);
                break;
            case R.id.passenger_nextbutton:
                frag = FlightAddOnFragment.newInstance(this);
                break;

            case R.id.add_on_nextbutton:
                frag = FlightPaymentMainFragment.newInstance(this);
                break;


        }
        // For a button id not listed above, frag stays null and is passed on as is.
        super.displaySelectedScreen(frag, transition);
    }

}
