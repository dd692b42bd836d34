/*
 * Hosts a LocationFragment built from the launching intent's extras and hides the action bar once
 * created. It supplies no view model of its own, because the fragment builds its own.
 */
package mirono.easibookbustickets.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel;

public class LocationSearchActivity extends BaseActivity<NewTripSearchViewModel> {


    @Override
    public Fragment initFragment() {
        return LocationFragment.newInstance(getIntent());
    }

    @Override
    public NewTripSearchViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initValue();
    }

    protected void initValue() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

}
