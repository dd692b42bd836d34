/*
 * Hosts the favourite passenger list. It creates the activity-scoped FavouritePassengersViewModel,
 * shows FavouritePassengerFragment in the template frame and takes over back handling so that back
 * returns to MainActivity.
 */
package mirono.easibookbustickets.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;

public class FavouritePassengerActivity extends TemplateActivity implements TemplateActivity.FragmentBackListener {

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the activity as owner, so any fragment asking with requireActivity(), such
        // as the add/edit dialog, gets this same instance.
        FavouritePassengersViewModel favouritePassengersViewModel = new ViewModelProvider(this).get(FavouritePassengersViewModel.class);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FavouritePassengerFragment favouritePassengerFragment = new FavouritePassengerFragment();
        fragmentTransaction.replace(R.id.activity_template_frame, favouritePassengerFragment);
        fragmentTransaction.commit();
        setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.favourite_passenger));
        // Registers onFragmentBackPressed as this activity's fragment back handler.
        fragmentBackListener = this;
    }

    @Override
    public boolean onFragmentBackPressed() {
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task and brings
        // it forward. Returning true reports the back press as handled.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        return true;
    }

    @Override
    public void onPageChanged(int pageId, int transition) {

    }

    @Override
    public void onPageChanged(int pageId, int transition, int extra) {

    }
}
