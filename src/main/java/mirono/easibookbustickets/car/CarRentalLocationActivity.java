/*
 * Hosts the car rental location search screen. onCreate sets the action bar title, then initValue
 * reads "isReturn" and "location" from the launching intent and places a CarRentalLocationFragment
 * in the template frame. A pickup search also clears the static Locations map after committing the
 * fragment; a return search leaves it as is. The presenter is a DummyPresenter, and page changes
 * go to displaySelectedScreen with no screen.
 */
package mirono.easibookbustickets.car;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.iclass.DummyPresenter;

import java.util.HashMap;

public class CarRentalLocationActivity extends TemplateActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity; pickup searches reset
     * it to null.
     */
    public static HashMap<Integer, DOPlace> Locations;

    private void initValue()
    {
        initActionBar();
        boolean isReturn = getIntent().getBooleanExtra("isReturn", false);
        String location = getIntent().getStringExtra("location");
        // Both branches add the same fragment type. Only the pickup branch clears Locations, and
        // there isReturn is always false.
        if(isReturn)
        {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_template_frame, CarRentalLocationFragment.newInstance(location, true));
            fragmentTransaction.commit();
        }
        else
        {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_template_frame, CarRentalLocationFragment.newInstance(location, isReturn));
            fragmentTransaction.commit();
            Locations = null;
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.SearchLocation));
        initValue();

    }

    @Override
    public void onPageChanged(int pageId, int transition) {
        // Passes -1 as extra when the caller gives none.
        onPageChanged(pageId, transition, -1);
    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {
        // pageId and extra are ignored; only the transition is passed on.
        super.displaySelectedScreen(null, transition);
    }
}
