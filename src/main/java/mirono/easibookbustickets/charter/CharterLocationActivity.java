/*
 * Opens the charter location search page, passing the caller's intent extras to
 * CharterLocationFragment and showing it in the template frame. Any page change then calls
 * displaySelectedScreen with no fragment, whatever view id is given.
 */
package mirono.easibookbustickets.charter;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.iclass.DummyPresenter;

import java.util.HashMap;

public class CharterLocationActivity extends TemplateActivity {
    /**
     * Shared static map that initValue sets to null each time it sets up the fragment.
     */
    public static HashMap<Integer, DOPlace> pickupLocation;

    private void initValue() {
        initActionBar();
        // Missing extras default to false and null; inside this method the String local
        // pickupLocation hides the static map of the same name.
        boolean isReturnDate = getIntent().getBooleanExtra("return", false);
        String pickupLocation = getIntent().getStringExtra("pickupLocation");
        String fromCountry = getIntent().getStringExtra("fromCountry");

        CharterLocationFragment fragment = CharterLocationFragment.newInstance(isReturnDate, pickupLocation, fromCountry);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.activity_template_frame, fragment);
        fragmentTransaction.commit();
        // The static map is cleared after the fragment transaction is scheduled, so no earlier
        // search's map is left in it.
        CharterLocationActivity.pickupLocation = null;
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(false,false, EBApp.EBResources.getString(R.string.SearchLocation));
        initValue();
    }

    @Override
    public void onPageChanged(int currentView, int transitionType) {
        onPageChanged(currentView, transitionType, -1);
    }

    @Override
    public void onPageChanged(int currentView, int transitionType, int extra) {
        super.displaySelectedScreen(null, transitionType);
    }
}
