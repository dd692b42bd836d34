/*
 * Drives the whole bus booking flow inside one activity by replacing fragments. Each page calls
 * onPageChanged on this activity with the id of its next button and a sub-page code. The
 * four-argument overload maps that pair to the next fragment and a back-stack flag, then hands
 * both to displaySelectedScreen. The first screen depends on the launching intent: a deep-link
 * path opens the trip list, a positive pageChangeState jumps straight to that page, and otherwise
 * the search form is shown. isSimasInsuranceSelected carries a choice from the itinerary page to
 * the passenger-info page.
 */
package mirono.easibookbustickets.bus;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderSummaryDetailActivity;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.ProductMainActivity;
import mirono.easibookbustickets.common.Ts3TimeTableFragment;
import mirono.easibookbustickets.iclass.DummyPresenter;
import mirono.easibookbustickets.utils.CommUtils;

public class BusMainActivity extends ProductMainActivity {
    private BusMainViewModel viewModel;
    // If Simas with Insurance not show Itinerary Page.
    private boolean isSimasInsuranceSelected = false;

    /**
     * Read from the intent in onCreate before initValue runs, because initValue uses it to pick
     * the first page; -1, or any value up to 0, means no jump.
     */
    private int pageChangeState = -1;

    protected void initValue() {
        initActionBar();
        viewModel = new BusMainViewModel(getApplicationContext());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A deep link needs both an extras bundle and the PathDeepLink key. The path and
        // ProductType are copied into a fresh bundle for the trip fragment, and ProductType
        // becomes 0 if the intent lacks it.
        if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().getExtras().containsKey("PathDeepLink")){
            Bundle bundle = new Bundle();
            String path = getIntent().getExtras().getString("PathDeepLink");

            bundle.putString("PathDeepLink", path);

            int productType = getIntent().getExtras().getInt("ProductType");
            bundle.putInt("ProductType", productType);

            Fragment fragment = new BusTripFragment(this, false);
            fragment.setArguments(bundle);
            // Uses transition -1 and no back-stack entry, so this trip list is the bottom screen.
            displaySelectedScreen(fragment, -1, false);
        }
        else if (pageChangeState > 0) {
            // The stored value is treated as a next-button id with the default sub-page -1, so it
            // lands on that button's fallback branch in the switch.
            onPageChanged(pageChangeState, 1);
        } else {
            // Otherwise the bus search form comes first, with any recent search preset.
            BusSearchFragment searchFragment = new BusSearchFragment();
            // The search form reports its next step back through this activity.
            searchFragment.movePageListener = this;
            transaction.replace(R.id.activity_template_frame, presetSearchInfo(searchFragment));
            transaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageChangeState = getIntent().getIntExtra("pageChangeState", -1);
        initValue();
    }

    @Override
    public void readDataFromFile() {

    }

    @Override
    public void onPageChanged(int currentPageId, int transition) {
        // Overloads default subSubPage to -1 and args to null.
        onPageChanged(currentPageId, transition, -1);
    }

    @Override
    public com.hannesdorfmann.mosby3.mvp.MvpPresenter createPresenter() {
        return new DummyPresenter();
    }

    @Override
    public void onPageChanged(int currentPageId, int transition, int subSubPage) {
        onPageChanged(currentPageId, transition, subSubPage, null);
    }

    @Override
    public void onPageChanged(int currentPageId, int transition, int subSubPage, String[] args) {
        // Cases that set no fragment pass null on. The flag starts false, and only the first case
        // leaves it false.
        boolean addToBackStack = false;
        BaseFragment listFragment = null;
        // The keyboard is hidden on every page change so it does not stay open over the new
        // fragment.
        CommUtils.hideSoftKeyboard(this);

        switch (currentPageId) {
            case R.id.fragment_busmain_nextbuttom:
                listFragment = new BusTripFragment(this, addToBackStack);
                break;
            case R.id.list_tripbus_nextbutton:
                // Sub-page 2 differs from 1 only in the flag passed into the seat fragment; the
                // activity always adds this transaction to the back stack. For example, code 1
                // builds the fragment with false, yet the switch ends with true.
                if (subSubPage == 1 || subSubPage == 2) {
                    // The config switch picks between the newer seat selection screen and the
                    // older seat plan screen for the same step.
                    if (EBConfigs.ENABLE_NEW_SEARCH_UI) {
                        if (subSubPage == 2) addToBackStack = true;
                        listFragment = BusSeatSelectionFragment.newInstance(this, addToBackStack);
                    } else {
                        if (subSubPage == 2) addToBackStack = true;
                        listFragment = BusSeatPlanMainFragment.newInstance(this, addToBackStack);
                    }

                    addToBackStack = true;
                } else if (subSubPage == 3) {
                    addToBackStack = true;
                    listFragment = new BusTripFragment(this, addToBackStack);
                } else if (subSubPage == 4) {
                    listFragment = BusCollectorInfoFragment.newInstance(this);
                    addToBackStack = true;
                } else if (subSubPage == 5 || subSubPage == 6) {
                    if (subSubPage == 6) addToBackStack = true;
                    listFragment = BusSubSubPlaceFragment.newInstance(this, addToBackStack);
                    addToBackStack = true;
                } else {
                    // Any other sub-page code leaves listFragment null.
                    addToBackStack = true;
                }
                break;
            case R.id.list_tripbus_ts3_timesheet:
                // args is only used by the timetable page.
                listFragment = Ts3TimeTableFragment.newInstance(args);
                addToBackStack = true;
                break;
            case R.id.fragment_subsubplace_nextbutton:
                // Sub-pages 1 and 3 continue to collector info; every other code returns to the
                // trip list.
                if (subSubPage == 1 || subSubPage == 3) {
                    listFragment = BusCollectorInfoFragment.newInstance(this);
                } else {
                    listFragment = new BusTripFragment(this, true);
                }

                addToBackStack = true;
                break;
            case R.id.fragment_busseatplan_nextbutton:
                // From the seat plan, code 3 goes to collector info and codes 4 and 5 go to the
                // sub-place page, with 5 also setting that fragment's own flag. Any other code
                // goes to the trip list, whose flag is true only for 2.
                if (subSubPage == 3) {
                    listFragment = BusCollectorInfoFragment.newInstance(this);
                    addToBackStack = true;
                } else if (subSubPage == 4 || subSubPage == 5) {
                    if(subSubPage == 5) addToBackStack = true;
                    listFragment = BusSubSubPlaceFragment.newInstance(this, addToBackStack);
                    addToBackStack = true;
                } else {
                    if (subSubPage == 2) addToBackStack = true;
                    listFragment = new BusTripFragment(this, addToBackStack);
                    addToBackStack = true;
                }
                break;
            case R.id.fragment_collectorinfo_nextbutton:
                // Codes other than 1 and 2 leave the fragment null.
                if (subSubPage == 1) {
                    listFragment = BusPassengerInfoFragment.newInstance(this);
                } else if (subSubPage == 2) {
                    listFragment = BusItineraryFragment.newInstance(this);
                }
                addToBackStack = true;
                break;
            case R.id.fragment_buspassengerinfo_nextbutton:
                // The flag is true only after the itinerary page sent code 1. In that case the
                // next step from passenger info is payment rather than a second visit to the
                // itinerary.
                if (isSimasInsuranceSelected)
                    listFragment = BusPaymentMainFragment.newInstance(this);
                else
                    listFragment = BusItineraryFragment.newInstance(this);
                addToBackStack = true;
                break;
            case R.id.fragment_itinerary_nextbutton:
                // Code 0 is the plain path to payment and resets the Simas flag. Code 1 routes
                // back to passenger info and sets the flag, so that page's next button then leads
                // to payment.
                if (subSubPage == 0) {
                    listFragment = BusPaymentMainFragment.newInstance(this);
                    isSimasInsuranceSelected = false;
                    addToBackStack = true;
                } else if (subSubPage == 1) {
                    listFragment = BusPassengerInfoFragment.newInstance(this);
                    isSimasInsuranceSelected = true;
                    addToBackStack = true;
                } else {
                    addToBackStack = true;
                }
                break;
            case R.id.fragment_buspaymentmain_nextbutton:
                // The order summary opens as a new activity, and the fragment passed below stays
                // null on this path.
                startActivity(new Intent(this, OrderSummaryDetailActivity.class));
                addToBackStack = true;
                break;
            default:
                addToBackStack = true;
                break;
        }
        super.displaySelectedScreen(listFragment, transition, addToBackStack);
    }
}
