/*
 * Hosts the booking flow for bus, ferry, train and car products. It picks the first page either
 * from a deep link or from the launching intent's extras. After that it swaps pages in
 * onPageChanged according to the page reporting the change (mode) and an index it passes. The
 * activity keeps the current product in productType and productRevamp, reads them when building
 * every page, and stores the insurance selection and any product notices passed in. Before payment
 * from the passenger page, it finalizes passengers on the matching in-memory trip input.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.base.BaseActivity;
import mirono.easibookbustickets.data.DOCarRentDetail;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.EbEnum.PRODUCT_REVAMP;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.ferry.FerryBRFResourcesFragment;
import mirono.easibookbustickets.revamp.viewmodels.NewTripSearchViewModel;
import mirono.easibookbustickets.revamp.views.home.BoardingAndPickUpPointFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

public class NewProductMainActivity extends BaseActivity<NewTripSearchViewModel> {
    /**
     * Written and read only outside the code shown here.
     */
    public boolean isRecentSearch;
    boolean isSimasInsuranceSelected;
    public EbEnum.PRODUCT_REVAMP productRevamp;
    public int productType;

    /**
     * Keyed by language. It is replaced wholesale in onCreate when the intent carries a
     * productNotice extra.
     */
    private HashMap<String, DOImportantNotice> productNotices = new HashMap<>();

    /**
     * Written and read only outside the code shown here.
     */
    public HashMap<Integer, DOPlace> doPlaces;
    public HashMap<Integer, DOPlace> doSubPlaces;

    /**
     * Returns null when no notice is stored under that language.
     */
    public DOImportantNotice getNotice(String language) { return productNotices.getOrDefault(language, null);}

    @Override
    public Fragment handleDeeplink(Intent intent) {
        // A deep link is handled only when the intent carries data; otherwise null is returned.
        Uri data = intent.getData();
        if (data != null) {
            List<String> params = data.getPathSegments();
            // The last path segment is read before any matching. A URI with no path segments makes
            // get(-1) throw.
            String last = params.get(params.size() - 1);
            String path = data.getPath();
            LogUtil.printLogActivity("handleDeeplink -> path=" + path + "/// " + last);
            String screenName = data.getQueryParameter("screenName");
            // Car booking links, such as /x/car/booking/abc, open car rental selection with the
            // last segment as PathDeepLink (here "abc").
            if (path.matches(".*/(car)\\b/booking/.*")) {
                Bundle b = new Bundle();
                b.putString("PathDeepLink", last);
                productType = PRODUCT_REVAMP.CAR.getID();
                Fragment fragment = NewCarRentalSelectionFragment.newInstance(this, productType);
                fragment.getArguments().putAll(b);
                return fragment;
            } else {

                boolean isSearchResultURL = false;
                if (screenName != null) {

                    // The whole screenName must equal one of the three controller names for it to
                    // count as a search-result link.
                    isSearchResultURL =
                            screenName.matches("(BusSearchResultViewController|FerrySearchResultViewController|TrainSearchResultViewController)");
                }
                if (path.matches(".*/(bus|ferry|train)\\b/booking/.*") || isSearchResultURL) {

                    Bundle b = new Bundle();
                    b.putString("PathDeepLink", last);
                    // Bus is checked first, then ferry. Any other match falls to train, which
                    // includes a search-result link whose path names no product.
                    if (params.contains("bus") || (screenName != null && screenName.contains("Bus"))) {
                        productType = PRODUCT_REVAMP.BUS.getID();
                        viewModel.resetTripInputInfo(PRODUCT_REVAMP.BUS);
                    } else if (params.contains("ferry") || (screenName != null && screenName.contains("Ferry"))) {
                        productType = PRODUCT_REVAMP.FERRY.getID();
                        viewModel.resetTripInputInfo(PRODUCT_REVAMP.FERRY);
                    } else {
                        productType = PRODUCT_REVAMP.TRAIN.getID();
                        viewModel.resetTripInputInfo(PRODUCT_REVAMP.TRAIN);
                    }
                    if (isSearchResultURL) {
                        // For search-result links, PathDeepLink is rebuilt from the query, so
                        // fromPlace=A and toPlace=B give "A-to-B" instead of the last segment.
                        b.putString("PathDeepLink", data.getQueryParameter("fromPlace") + "-to-" + data.getQueryParameter("toPlace"));
                    }
                    b.putInt("productType", productType);
                    return NewTripFragment.newInstance(this,b);
                } else {
                    // Whole-segment matches choose the product for the search page. If the segment
                    // is none of the four names, productRevamp keeps the value it already held.
                    if (last.matches("bus"))
                        productRevamp = PRODUCT_REVAMP.BUS;
                    if (last.matches("ferry"))
                        productRevamp = PRODUCT_REVAMP.FERRY;
                    if  (last.matches("train"))
                        productRevamp = PRODUCT_REVAMP.TRAIN;
                    if  (last.matches("car"))
                        productRevamp = PRODUCT_REVAMP.CAR;
                    viewModel.resetTripInputInfo(productRevamp);
                    return NewTripSearchFragment.newInstance(this,0,productRevamp);
                }
            }
        }

        return null;
    }

    @Override
    public Fragment initFragment() {
        // The product extra is required here. Without it, productRevamp is null and getID()
        // throws.
        productRevamp = (PRODUCT_REVAMP) getIntent().getSerializableExtra("product");
        productType = productRevamp.getID();

        // Launches from a home product skip the search page and open the trip list, or car rental
        // selection for the car product.
        if (getIntent().getBooleanExtra("fromHomeProduct",false)) {
            if (productType == PRODUCT_REVAMP.CAR.getID())
                return NewCarRentalSelectionFragment.newInstance(this, productType);
            else
                return NewTripFragment.newInstance(this,false, productType);
        }
        else
            return NewTripSearchFragment.newInstance(this,0, productRevamp);
    }

    public boolean isSimasInsuranceSelected() {
        return isSimasInsuranceSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read twice and cast without checking, so it must be a HashMap of language
        // to notice.
        if (getIntent().getSerializableExtra("productNotice") != null)
            setProductNotices((HashMap<String, DOImportantNotice>) getIntent().getSerializableExtra("productNotice"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPageChanged(int mode, int direction, int index, String ...options) {
        // The keyboard is hidden before every page change, whatever the mode.
        CommUtils.hideSoftKeyboard(this);

        switch (mode) {
            case EBConst.TRIP_SEARCHING:
                // Index 2 leads to car rental. Index 1 lists trips under the bus day pass product
                // id, and any other index uses the current product.
                if (index == 2)
                    addFragment(NewCarRentalSelectionFragment.newInstance(this, productType), direction, true);
                else
                    addFragment(NewTripFragment.newInstance(this, false,
                            index == 1 ? PRODUCT_REVAMP.BUS_DAY_PASS.getID() : productType), direction, true);
                break;

            case EBConst.TRIP_SELECTION:
                // Index 4 skips seat selection and goes to collector info. Any other index opens
                // seat selection, treating index 2 as the return leg.
                if (index == 4)
                    addFragment(NewTripCollectorInfoFragment.newInstance(this, false, productType), direction, true);
                else
                    addFragment(NewSeatSelectionMainFragment.newInstance(this, index == 2, productType), direction, true);
                break;

            case EBConst.SEAT_SELECTION:
                // Indexes 4 and 5 open the boarding and pick-up page (true for 5), and 3 opens the
                // return trip list. Any other index opens collector info, return when index is 2.
                if (index == 4 || index == 5)
                    addFragment(BoardingAndPickUpPointFragment.newInstance(this, index == 5, productType), direction, true);
                else if (index == 3)
                    addFragment(NewTripFragment.newInstance(this, true, productType), direction, true);
                else addFragment(NewTripCollectorInfoFragment.newInstance(this, index == 2, productType), direction, true);
                break;

            case EBConst.COLLECTOR_INFO:
                // The insurance flag is cleared each time the collector page moves on.
                setSimasInsuranceSelected(false);
                if (index == 3) {
                    addFragment(NewCarRentalDetailFragment.newInstance(this,  productType), direction, true);
                }
                else if (index == 1){
                    // Ferry products get the passenger page with per-passenger seat pickers; every
                    // other product gets the generic one.
                    if (productType == EbEnum.PRODUCT_REVAMP.FERRY.getID())
                        addFragment(NewFerryTripPassengerInfoFragment.newInstance(this,  productType), direction, true);
                    else
                        addFragment(NewTripPassengerInfoFragment.newInstance(this,  productType), direction, true);
                }
                else
                    addFragment(NewTripItineraryFragment.newInstance(this, productType), direction, true);
                break;

            case EBConst.PASSENGER_INFO:
                // Passengers are finalized on the in-memory input for train, ferry or bus before
                // payment opens. Car has no such step here.
                if (index == 4) {
                    if (productType == EbEnum.PRODUCT_REVAMP.TRAIN.getID())
                        InMem.doTrainTripInputInfo.finalizePassengers();
                    if (productType == EbEnum.PRODUCT_REVAMP.FERRY.getID())
                        InMem.doFerryTripInputInfo.finalizePassengers();
                    if (productType == EbEnum.PRODUCT_REVAMP.BUS.getID())
                        InMem.doBusTripInputInfo.finalizePassengers();
                    addFragment(NewPaymentMainFragment.newInstance(this, productType), direction, true);
                }
                else if (index == 3 ){
                    addFragment(FerryBRFResourcesFragment.newInstance(this, productType), direction, true);
                }
                else
                    addFragment(NewTripItineraryFragment.newInstance(this, productType), direction, true);
                break;

            case EBConst.ITINERARY_INFO:
                if (index == 0) {
                    addFragment(NewPaymentMainFragment.newInstance(this, productType), direction, true);
                    setSimasInsuranceSelected(false);
                }

                else if (index == 1) {
                    // The passenger page is reopened with isSimas set, and the flag records that
                    // insurance was chosen. An index other than 0 or 1 changes nothing.
                    addFragment(NewTripPassengerInfoFragment.newInstance(this, productType, true), direction, true);
                    setSimasInsuranceSelected(true);
                }

                break;

            case EBConst.CAR_RENTAL_DETAIL:
                addFragment(NewTripItineraryFragment.newInstance(this, productType), direction, true);
                break;

            case EBConst.BOARDING_DROP_OFF_POINT:
                // Routes exactly as SEAT_SELECTION does.
                if (index == 4 || index == 5)
                    addFragment(BoardingAndPickUpPointFragment.newInstance(this, index == 5, productType), direction, true);
                else if (index == 3){
                    addFragment(NewTripFragment.newInstance(this, true, productType), direction, true);
                }
                else
                    addFragment(NewTripCollectorInfoFragment.newInstance(this, index == 2, productType), direction, true);
                break;
        }
    }

    public void setProductNotices(HashMap<String, DOImportantNotice> productNotices) {
        this.productNotices = productNotices;
    }

    public void setSimasInsuranceSelected(boolean simasInsuranceSelected) {
        isSimasInsuranceSelected = simasInsuranceSelected;
    }

    @Override
    public NewTripSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(NewTripSearchViewModel.class);
    }

    @Override
    public void onPageChanged(int mode, int direction, int index) {
        // Delegates with a null options argument.
        onPageChanged(mode, direction, index, null);
    }

    @Override
    public void onPageChanged(int mode, int direction) {
        // Passes index -1, which equals none of the index tests above, so each mode takes its
        // final else branch where it has one. For example, TRIP_SELECTION opens the departure seat
        // selection.
        onPageChanged(mode, direction, -1);
    }

    @Override
    public void onPageChanged(int mode, int direction, int index, Object options) {
        CommUtils.hideSoftKeyboard(this);

        // Only car rental selection uses this overload. options must then be a DOCarRentDetail,
        // and any other mode is ignored.
        if (mode == EBConst.CAR_RENTAL_SELECTION)
            addFragment(NewTripFragment.newInstance(this,  productType, (DOCarRentDetail) options), direction, true);
    }

}
