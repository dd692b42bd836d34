/*
 * Loads and filters bus day pass trips for the trip list screen. retrieveTrips fetches pages for
 * the selected search, collects every received trip in initList, builds the filter options once
 * from the first non-empty page, and publishes each reply through tripParentMutableLiveData.
 * applyFilter narrows the collected list by the user's company and ticket type choices and
 * republishes it inside the same reply object, so a reply must have arrived first. selectTrip
 * stores the chosen trip in the shared day pass input record for later steps.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewBusDayPassTripViewModel extends NewTripViewModel {
    @Override
    public void initSelectedPlaceInfo() {
        setSelectedSearchInfo(InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo());
    }

    @Override
    public void retrieveTrips() {
        RestAPIRevampCall.getBusDayPassTrips(getSelectedSearchInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBusDayPassTripParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOBusDayPassTripParent parent) {
                        if (parent != null) {

                            // The next page is recorded so that loading more can ask for it.
                            setNextPage(parent.getNextPage());
                            if (parent.getFilterList() != null && !parent.getFilterList().isEmpty())useLoadMoreFilter= true;

                            // The filter is built only once per view model, from the first page
                            // that has trips; later pages do not add their companies or ticket
                            // types to it.
                            if (getFilter() == null && parent.getTrips() != null && !parent.getTrips().isEmpty())
                                setFilter(new DOTripFilter(parent.getFilterList(), parent.getTrips()));

                            // A first page, or a page number of 0 or less, starts a fresh list.
                            // Later pages are appended, so initList holds every trip loaded for
                            // this search.
                            if (parent.getCurrentPage() <= 1) {
                                initList.clear();
                            }

                            if (parent.getTrips() != null)
                                initList.addAll(parent.getTrips());
                        }

                        // Published even when the reply is null, so observers always learn that
                        // the request ended.
                        tripParentMutableLiveData.setValue(parent);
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
    public void selectTrip(DOTrip DOPaxTrip) {
        // The trip is stored in the shared record before reset is called on it.
        InMem.doBusDayPassTripInputInfo.setSelectedDepartTripInfo((DOBusDayPassTrip) DOPaxTrip);
        InMem.doBusDayPassTripInputInfo.reset();
    }

    @Override
    public void applyFilter() {

        filterCount = 0;

        // Selections are rebuilt from scratch each time. filterCount ends as the number of ticked
        // companies plus ticked ticket types.
        filter.setFilteredCompanyList(new ArrayList<>());
        filter.setFilteredTicketTypeList(new ArrayList<>());

        // The selection arrays are indexed in parallel with the company and ticket type lists, so
        // each must be at least as long as its list.
        for (int i = 0; i < filter.getCompanyList().size(); i++) {
            if (filter.getSelectedCompanies()[i]) {
                filter.getFilteredCompanyList().add(filter.getCompanyList().get(i));
                filterCount++;
            }
        }
        for (int i = 0; i < filter.getTicketTypeList().size(); i++) {
            if (filter.getSelectedTicketTypes()[i]) {
                filter.getFilteredTicketTypeList().add(filter.getTicketTypeList().get(i));
                filterCount++;
            }
        }

        // An empty selection in a group turns off that group's test rather than hiding every trip.
        boolean filterCompany = !filter.getFilteredCompanyList().isEmpty();
        boolean filterTicketType = !filter.getFilteredTicketTypeList().isEmpty();

        List<DOBusDayPassTrip> filterList = new ArrayList<>();

        // Filtering starts from initList, not from the published trips, so a narrower filter can
        // later be widened again. For example, with companies A and B, A ticked and no ticket type
        // ticked, the result keeps A's trips of every day pass name.
        for (DOPaxTrip trip : initList) {
            DOBusDayPassTrip data = (DOBusDayPassTrip) trip;

            if ((filterCompany && !filter.getFilteredCompanyList().contains(data.getCompanyName())) ||
                    (filterTicketType && !filter.getFilteredTicketTypeList().contains(data.DayPassName))
            )
                continue;
            filterList.add(data);
        }


        ((DOBusDayPassTripParent) tripParentMutableLiveData.getValue()).setTrips(filterList);

        // The trips were replaced inside the current value, so writing the same object back is
        // what notifies the observers.
        tripParentMutableLiveData.setValue(tripParentMutableLiveData.getValue());
    }

    @Override
    public Calendar getMinReturnDate() {
        return Calendar.getInstance();
    }

    @Override
    public Calendar getTripDate() {
        return Calendar.getInstance();
    }

    @Override
    public String getActionBarTitle() {
        // The title comes from the day pass location of the current search.
        return getSelectedSearchInfo().getLocationDayPass().toString();
    }
}
