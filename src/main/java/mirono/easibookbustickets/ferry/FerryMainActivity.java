/*
 * Hosts the ferry booking flow and chooses which fragment to show at each step. On creation it
 * shows either the trip list, when a PathDeepLink extra is present, or the search form. After
 * that, onPageChanged maps the id of the view that asked to move on, plus a click step, to the
 * next fragment: search, trips, seat selection or collector info, passenger info, bookable
 * resources, itinerary, payment.
 */
package mirono.easibookbustickets.ferry;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class FerryMainActivity extends ProductMainActivity {
    private FerryMainViewModel viewModel;

    protected void initValue() {
        // readDataFromFile is empty in this activity.
        readDataFromFile();
        initActionBar();
        viewModel = new FerryMainViewModel(getApplicationContext());
        // The transaction is committed only in the search branch. The deep-link branch goes
        // through displaySelectedScreen instead.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Only PathDeepLink and ProductType are copied into the trip list fragment's arguments.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("PathDeepLink")) {
            Bundle bundle = new Bundle();
            bundle.putString("PathDeepLink", getIntent().getExtras().getString("PathDeepLink"));
            bundle.putInt("ProductType", getIntent().getExtras().getInt("ProductType"));
            Fragment newFragment = FerryTripFragment.newInstance(this, false);
            newFragment.setArguments(bundle);
            // Transition -1 and no back-stack entry, so the deep-linked trip list is the starting
            // screen.
            displaySelectedScreen(newFragment, -1, false);
        } else {
            FerrySearchFragment newSearchFragment = new FerrySearchFragment();
            newSearchFragment.movePageListener = this;
            // presetSearchInfo returns the fragment typed more loosely, so it is cast back before
            // being placed in the frame.
            transaction.replace(R.id.activity_template_frame, (FerrySearchFragment) presetSearchInfo(newSearchFragment));
            transaction.commit();
        }
    }

    @Override
    public void readDataFromFile() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initValue();
    }

    @Override
    public void onPageChanged(int fromViewId, int transition) {
        // Delegates with clickStep -1, so only branches that ignore the step produce a fragment.
        onPageChanged(fromViewId, transition, -1);
    }

    @Override
    public MvpPresenter createPresenter() {
        // Returns a DummyPresenter and nothing else.
        return new DummyPresenter();
    }


    @Override
    public void onPageChanged(int fromViewId, int transition, int clickStep) {
        // The keyboard is hidden before every transition.
        CommUtils.hideSoftKeyboard(this);
        BaseFragment newFragment = null;
        // Pages go on the back stack by default. Only the step from search to the trip list
        // changes this.
        boolean backStackFlag = true;
        switch (fromViewId) {
            case R.id.fragment_busmain_nextbuttom:
                // After a recent search, the trip list is not added to the back stack.
                backStackFlag = !isRecentSearch;
                newFragment = FerryTripFragment.newInstance(this, false);
                break;
            case R.id.list_tripbus_nextbutton:
                // Steps 1 and 2 lead to seat selection, with the flag true for step 2, or to
                // collector info when the new search UI is off. Step 3 opens the trip list with
                // true, and step 4 goes to collector info.
                if (clickStep == 1 || clickStep == 2) {
                    if (EBConfigs.ENABLE_NEW_SEARCH_UI)
                        newFragment = FerrySeatSelectionFragment.newInstance(this, clickStep == 2);
                    else
                        newFragment = FerryCollectorInfoFragment.newInstance(this);
                } else if (clickStep == 3) {
                    newFragment = FerryTripFragment.newInstance(this, true);
                } else if (clickStep == 4) {
                    newFragment = FerryCollectorInfoFragment.newInstance(this);
                }
                break;
            case R.id.fragment_busseatplan_nextbutton:
                // From the seat plan, step 3 goes to collector info. Any other step reopens the
                // trip list, passing true only for step 2.
                if (clickStep == 3) {
                    newFragment = FerryCollectorInfoFragment.newInstance(this);
                } else {
                    newFragment = FerryTripFragment.newInstance(this, clickStep == 2);
                }
                break;
            case R.id.fragment_buspassengerinfo_nextbutton:
                // Step 1 leads to the bookable-resources page and any other step goes straight to
                // the itinerary.
                if (clickStep == 1) {
                    // The ferry has bookable resources (loaded by the passenger page): they are
                    // chosen before the itinerary.
                    super.displaySelectedScreen(FerryBRFResourcesFragment.newInstance(this), transition, backStackFlag);
                    // Returning here keeps the shared displaySelectedScreen call at the end from
                    // running as well.
                    return;
                } else {
                    newFragment = FerryItineraryFragment.newInstance(this);
                }
                break;
            case R.id.fragment_ferry_brf_resouces_nextbutton:
                newFragment = FerryItineraryFragment.newInstance(this);
                break;
            case R.id.fragment_itinerary_nextbutton:
                newFragment = FerryPaymentMainFragment.newInstance(this);
                break;
            case R.id.fragment_collectorinfo_nextbutton:
                // From collector info, step 1 goes to passenger info and step 2 to the itinerary.
                // Any other step leaves newFragment null.
                if (clickStep == 1) {
                    newFragment = FerryPassengerInfoFragment.newInstance(this);
                } else if (clickStep == 2) {
                    newFragment = FerryItineraryFragment.newInstance(this);
                }
                break;

        }

        // Every branch except the resources one shows its fragment through this single call, using
        // the back-stack flag decided above.
        super.displaySelectedScreen(newFragment, transition, backStackFlag);
    }
}
