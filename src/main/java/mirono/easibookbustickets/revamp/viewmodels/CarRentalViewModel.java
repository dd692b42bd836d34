/*
 * Loads car rental offers for the search stored in InMem.doCarRentalTripInputInfo and lets the
 * user filter and sort them on the device. retrieveTrips fetches the offers and hands the response
 * to tripParentMutableLiveData. applyFilter and sortByFareCost derive a visible list from initList
 * and push it through doCarRentDetailSingleLiveEvent by changing its current value and setting it
 * again, so that event must already hold a value before either runs. selectTrip writes the chosen
 * offer back to the shared input after resetting it. getSelectedDateTime formats the depart and
 * return dates for display.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DODiscountFilter;
import mirono.easibookbustickets.utils.FormatUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class CarRentalViewModel extends NewTripViewModel {

    @Override
    public void applyFilter(){
        // Each boolean selection array runs parallel to its item list, so the flag at index i
        // picks the item at index i. filterCount ends as the number of ticked items across the
        // four groups; for example, two companies and one pax size give 3.
        filterCount = 0;
        // Fresh lists are set before the loops so that selections from a previous call do not
        // carry over.
        filter.setFilteredCompanyList(new ArrayList<>());
        filter.setFilteredPaxList(new ArrayList<>());
        filter.setFilteredSpecification(new ArrayList<>());
        filter.setFilteredCarModel(new ArrayList<>());
        
        for(int i = 0; i < filter.getCompanyList().size(); i++){
            if(filter.getSelectedCompanies()[i]){
                filter.getFilteredCompanyList().add(filter.getCompanyList().get(i));
                filterCount++;
            }
        }
        
        for(int i = 0; i < filter.getSpecificationList().size(); i++){
            if(filter.getSelectedSpecification()[i]){
                filter.getFilteredSpecification().add(filter.getSpecificationList().get(i));
                filterCount++;
            }
        }
        
        for(int i = 0; i < filter.getPaxList().size(); i++){
            if(filter.getSelectedPax()[i]){
                filter.getFilteredPaxList().add(filter.getPaxList().get(i));
                filterCount++;
            }
        }
        
        for(int i = 0; i < filter.getCarModelList().size(); i++){
            if(filter.getSelectedCarModel()[i]){
                filter.getFilteredCarModel().add(filter.getCarModelList().get(i));
                filterCount++;
            }
        }

        // An empty group places no constraint on that attribute; it does not exclude every trip.
        boolean isFilteredByCarType = !filter.getFilteredCompanyList().isEmpty();
        boolean isFilteredByPax = !filter.getFilteredPaxList().isEmpty();
        boolean isFilteredBySpecification = !filter.getFilteredSpecification().isEmpty();
        boolean isFilteredByCarModelList= !filter.getFilteredCarModel().isEmpty();

        boolean isFilteredByDiscount = false;
        Map<String, DODiscountFilter> discountFilters = filter.getSelectedDiscountFilters();
        for (Map.Entry<String, DODiscountFilter> eachFilter : discountFilters.entrySet()) {
            if (eachFilter.getValue().isEnable()) {
                isFilteredByDiscount = true;
            }
        }

        List<DOCarRentalTrip> filteredList = new ArrayList<>();
        //filter by filtered list
        for (DOPaxTrip trip : initList) {
            // A trip is kept only if it matches every active group. The else-if chain stops at the
            // first group it fails; for example, a trip from a selected company but with an
            // unselected pax count is dropped at the pax check.
            boolean filterMatched = true;
            DOCarRentalTrip carRentalTripV2 = (DOCarRentalTrip) trip;

            if (isFilteredByCarType && !filter.getFilteredCompanyList().contains(carRentalTripV2.getCompanyName())) {
                filterMatched = false;
            } else if (isFilteredByPax && !filter.getFilteredPaxList().contains(carRentalTripV2.getPax())) {
                filterMatched = false;
            } else if (isFilteredByCarModelList && !filter.getFilteredCarModel().contains(carRentalTripV2.getCarBrand())) {
                filterMatched = false;
            } else if (isFilteredBySpecification && !filteredBySpecification(filter.getFilteredSpecification(), carRentalTripV2)) {
                filterMatched = false;
            }

            if (filterMatched) {
                filteredList.add(carRentalTripV2);
            }
        }

        // The current event value is changed in place and then set again so observers are told;
        // this needs a value to be present already.
        doCarRentDetailSingleLiveEvent.getValue().setCarRentList(filteredList);
        doCarRentDetailSingleLiveEvent.setValue(doCarRentDetailSingleLiveEvent.getValue());
    }

    @Override
    public void sortByFareCost(boolean sort) {
        // When sort is true, trips are ordered by daily price from high to low; when false, from
        // low to high. For example, prices 50, 30 and 80 become 80, 50, 30 or 30, 50, 80. initList
        // itself is reordered, and the full sorted list is then shown, not the filtered one.
        Collections.sort(initList, (doPaxTrip, t1) -> {

            if (sort) {
                return Double.compare(((DOCarRentalTrip) t1).getDailyPrice(), ((DOCarRentalTrip) doPaxTrip).getDailyPrice());
            } else {
                return Double.compare(((DOCarRentalTrip) doPaxTrip).getDailyPrice(), ((DOCarRentalTrip) t1).getDailyPrice());
            }
        });

        applyTrips(initList);
    }

    @Override
    public void applyTrips(List<? extends DOPaxTrip> tripList) {
        // The cast assumes every item in the list is a DOCarRentalTrip.
        doCarRentDetailSingleLiveEvent.getValue().setCarRentList((List<DOCarRentalTrip>)tripList);
        doCarRentDetailSingleLiveEvent.setValue(doCarRentDetailSingleLiveEvent.getValue());
    }

    @Override
    public String getActionBarTitle() {
        // The title is the toString of the search's from-location.
        return getSelectedSearchInfo().getLocationFrom().toString();
    }

    @Override
    public Calendar getMinReturnDate() {
        // The earliest return date is the search's depart date itself, with no change based on a
        // selected trip.
        return getSelectedSearchInfo().getDepartOn();
    }

    @Override
    public void retrieveTrips() {
        // Only the search info is sent, with no page, sort or filter arguments.
        RestAPIRevampCall.getCarRental(getSelectedSearchInfo())
                .subscribeOn(Schedulers.io())
                .map(doCarRentalTripParent -> {
                    return doCarRentalTripParent;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOCarRenalTripV2Parent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOCarRenalTripV2Parent doCarRenalTripParent) {
                        tripParentMutableLiveData.setValue(doCarRenalTripParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        tripErrorLiveData.setValue(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public String getSelectedDateTime(){
        String result = "";
        // The result is the depart and return times, each formatted by FormatUtil.formatCalendar12
        // and joined by " - ".
        result += FormatUtil.formatCalendar12(getSelectedSearchInfo().getDepartOn());
        result += " - ";
        result += FormatUtil.formatCalendar12(getSelectedSearchInfo().getReturnOn());
        return result;
    }

    @Override
    public void selectTrip(DOTrip trip) {
        // The shared input is reset first and the chosen trip is stored afterwards; swapping the
        // two would apply reset to the new selection.
        InMem.doCarRentalTripInputInfo.reset();
        InMem.doCarRentalTripInputInfo.setSelectedTripInfo((DOCarRentalTrip) trip);
    }

    @Override
    public void initSelectedPlaceInfo() {
        setSelectedSearchInfo(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo());
    }

}
