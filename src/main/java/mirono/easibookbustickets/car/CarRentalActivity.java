/*
 * Hosts the car-rental booking flow in one frame. onCreate opens the trip fragment directly when
 * the intent carries PathDeepLink, passing it and ProductType on as arguments; otherwise it opens
 * the search fragment. After that, onPageChanged maps the next button pressed on the previous
 * screen to the next step: search, trip list, collector info, detail, extra options (only when
 * InMem holds some), itinerary, payment.
 */
package mirono.easibookbustickets.car;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class CarRentalActivity extends ProductMainActivity {

    private CarRentalViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();

        viewModel = new CarRentalViewModel(getApplicationContext());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Every check is needed because the intent's extras can be null; on this path the
        // transaction begun above is never committed and displaySelectedScreen places the fragment
        // instead.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("PathDeepLink")) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            bundle.putString("PathDeepLink", getIntent().getExtras().getString("PathDeepLink"));
            bundle.putInt("ProductType", getIntent().getExtras().getInt("ProductType"));

            fragment = CarRentalTripFragment.newInstance(this);
            fragment.setArguments(bundle);
            displaySelectedScreen(fragment, -1, false);
        } else {
            CarRentalSearchFragment fragment = new CarRentalSearchFragment();
            // Setting the activity as listener lets the search fragment's next button call
            // onPageChanged.
            fragment.movePageListener = this;
            fragmentTransaction.replace(R.id.activity_template_frame, fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onPageChanged(int prevViewId, int navDir){
        // Delegates with step -1; the three-argument version does not read stepNo.
        onPageChanged(prevViewId, navDir, -1);
    }

    @Override
    public void onPageChanged(int prevViewId, int navDir, int stepNo){
        BaseFragment fragment = null;
        CommUtils.hideSoftKeyboard(this);

        switch (prevViewId) {
            case R.id.fragment_car_nextbutton:
                fragment = CarRentalTripFragment.newInstance(this);
                break;
            case R.id.fragment_carrentaldetail_nextbutton:
                // The extra-options step is shown only when InMem holds options; that list is
                // filled asynchronously by CarRentalCollectorInfoViewModel.getCarExtraOptions, so
                // this decision uses whatever had arrived when the detail step's button was
                // pressed.
                if (InMem.doCarRentalTripInputInfo.getExtraOptions().size() > 0) {
                    fragment = CarRentalExtraOptionsFragment.newInstance(this);
                } else {
                    fragment = CarRentalItineraryFragment.newInstance(this);
                }
                break;
            case R.id.fragment_carrental_extraoption_nextbutton:
                fragment = CarRentalItineraryFragment.newInstance(this);
                break;
            case R.id.fragment_itinerary_nextbutton:
                fragment = CarRentalPaymentFragment.newInstance(this);
                break;
            case R.id.fragment_collectorinfo_nextbutton:
                fragment = CarRentalDetailFragment.newInstance(this);
                break;
            case R.id.list_tripcar_nextbutton:
                fragment = CarRentalCollectorInfoFragment.newInstance(this);
                break;
        }

        super.displaySelectedScreen(fragment, navDir);
    }

    @Override
    public MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void readDataFromFile(){
    }
}
