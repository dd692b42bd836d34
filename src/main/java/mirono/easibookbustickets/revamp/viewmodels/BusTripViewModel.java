/*
 * Fetches bus trips page by page for the search held in InMem.doBusTripInputInfo, gathers them
 * into initList, and writes the trip the user picks back into that same shared object. The
 * constructor makes sure the shared input exists and replaces any chosen return trip with an empty
 * DOBusTrip. initSelectedPlaceInfo copies the stored search and depart trip into the view model.
 * retrieveTrips then sends that search with the current page, sort and filter. Each response
 * updates paging, seeds the filter once and is published through tripParentMutableLiveData, while
 * failures go to tripErrorLiveData.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class BusTripViewModel extends NewTripViewModel {

    public BusTripViewModel() {
        // The shared input holder is created on first use so the calls below do not meet null; the
        // depart trip already stored is kept, but the return trip is reset to a blank DOBusTrip
        // every time this view model is built.
        if (InMem.doBusTripInputInfo==null){
            InMem.doBusTripInputInfo = new DOBusTripInputInfo();
        }
        InMem.doBusTripInputInfo.setSelectedReturnTripInfo(new DOBusTrip());
    }



    @Override
    public Calendar getMinReturnDate(){
        // The result starts as the search's depart date. Once a depart trip with a DepartureDate
        // has been selected, the calendar is moved to that date, so the earliest return date
        // follows the chosen outbound trip.
        Calendar cal = getSelectedSearchInfo().getDepartOn();
        if (InMem.doBusTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null){
            cal.setTime(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        }

        return cal;
    }

    @Override
    public void initSelectedPlaceInfo() {
        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doBusTripInputInfo.getSelectedDepartTripInfo());
    }

    @Override
    public void retrieveTrips() {

        // Besides the search, the request carries the date from getTripDate, whether this is the
        // return leg, the page to fetch, the sort and filter, and the selected depart trip.
        RestAPIRevampCall.getBusTrips(selectedSearchInfo, getTripDate().getTime(), isReturn, nextPage, parseSortValues(), getFilter(), getSelectedDepartTripInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBusTripParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOBusTripParent doBusTripParent) {
                        if (doBusTripParent != null) {
                            setNextPage(doBusTripParent.getNextPage());
                            if (doBusTripParent.getFilterList() != null && !doBusTripParent.getFilterList().isEmpty()) {
                                useLoadMoreFilter = true;
                            }

                            // The filter is built only while none exists, from the first response
                            // that has trips, so later pages do not replace the user's filter
                            // choices.
                            if (getFilter() == null && doBusTripParent.getTrips() != null && !doBusTripParent.getTrips().isEmpty()) {
                                setFilter(new DOTripFilter(doBusTripParent.getFilterList(), doBusTripParent.getTrips()));
                            }

                            // A page number of 1 or lower starts a fresh list, and higher pages
                            // append; for example, page 2 adds its trips after page 1's in
                            // initList.
                            if (doBusTripParent.getCurrentPage() <= 1) {
                                initList.clear();
                            }

                            if (doBusTripParent.getTrips() != null) {
                                initList.addAll(doBusTripParent.getTrips());
                            }

                        }
                        // This is set even when the response is null, so observers must accept a
                        // null value.
                        tripParentMutableLiveData.setValue(doBusTripParent);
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

    @Override
    public void selectTrip(DOTrip trip) {
        if (tripParentMutableLiveData.getValue() != null) {
            // The search cache key from the latest response is attached to the trip before it is
            // stored as the depart or return leg.
            trip.setSearchCacheKey(tripParentMutableLiveData.getValue().getSearchCacheKey());
        }

        if (isReturn()) {
            InMem.doBusTripInputInfo.setSelectedReturnTripInfo((DOBusTrip) trip);
        } else {
            InMem.doBusTripInputInfo.setSelectedDepartTripInfo((DOBusTrip) trip);
        }
        InMem.doBusTripInputInfo.reset();
    }

}
