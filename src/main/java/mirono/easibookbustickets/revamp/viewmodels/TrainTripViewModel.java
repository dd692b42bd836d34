/*
 * Loads train trips for the current search, merges similar trips into one visible entry per group,
 * and publishes each page through the inherited live data. The constructor and selectTrip write to
 * the shared InMem.doTrainTripInputInfo, and initSelectedPlaceInfo reads the search and chosen
 * depart trip back from it. retrieveTrips relies on the inherited nextPage, filter, sort values
 * and initList, so later pages are appended to the list that earlier pages started.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class TrainTripViewModel extends NewTripViewModel {
    public TrainTripViewModel() {
        // Creates the shared input info on first use and otherwise keeps it, so an existing
        // selection survives.
        if (InMem.doTrainTripInputInfo == null) {
            InMem.doTrainTripInputInfo = new DOTrainTripInputInfo();
        }
        // Each new view model starts with an empty return trip, discarding any return chosen
        // before.
        InMem.doTrainTripInputInfo.setSelectedReturnTripInfo(new DOTrainTrip());
    }

    // Keeps one trip per group key; the first trip of a group with several entries carries the others as similar trips.
    private DOTrainTripParent groupSimilarTrips(DOTrainTripParent parent) {
        if (parent == null || parent.getTrips() == null) return parent;
        // LinkedHashMap keeps groups in the order their first trip arrived, so the result follows
        // the server order of each group's first trip.
        LinkedHashMap<String, List<DOTrainTrip>> groups = new LinkedHashMap<>();
        for (DOTrainTrip temp : parent.getTrips()) {
            String key = generateTripGroupKey(temp);
            if (groups.containsKey(key) && groups.get(key) != null) {
                List<DOTrainTrip> trips = groups.get(key);
                if (trips == null) trips = new ArrayList<>();
                // With descending fare sort, each later trip goes to the front, so the last trip
                // received becomes the shown one; for A, B, C in one group the list is [C, B, A]
                // instead of [A, B, C].
                if (parseSortValues().contains("fare:des")) {
                    trips.add(0, temp);
                } else {
                    trips.add(temp);
                }
            } else {
                List<DOTrainTrip> list = new ArrayList<>();
                list.add(temp);
                groups.put(key, list);
            }
        }

        List<List<DOTrainTrip>> li = new ArrayList<>(groups.values());
        List<DOTrainTrip> result = new ArrayList<>();
        li.forEach(list -> {
            if (!list.isEmpty()) {
                if (list.size() > 1) {
                    list.get(0).setContainSimilarTrip(true);
                    // The similar list includes the shown trip itself as its first element.
                    list.get(0).setSimilarTrip(list);
                }
                result.add(list.get(0));
            }
        });
        parent.setTrips(result);
        return parent;
    }

    @Override
    public Calendar getMinReturnDate() {
        // Defaults to the search's depart date; a chosen depart trip with a known departure date
        // overrides it.
        Calendar cal = getSelectedSearchInfo().getDepartOn();
        if (getSelectedDepartTripInfo() != null && getSelectedDepartTripInfo().DepartureDate != null) {
            cal = Calendar.getInstance();
            cal.setTime(getSelectedDepartTripInfo().DepartureDate);
        }
        return cal;
    }

    @Override
    public void initSelectedPlaceInfo() {
        setSelectedSearchInfo(InMem.doTrainTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());
    }

    @Override
    public void retrieveTrips() {
        // The grouping in map runs on the io thread with the request; only the callbacks below run
        // on the main thread.
        RestAPIRevampCall.getTrainTrips(getSelectedSearchInfo(), getTripDate().getTime(), isReturn(),
                nextPage, parseSortValues(), getFilter())
                .map(this::groupSimilarTrips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOTrainTripParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DOTrainTripParent trainTripParent) {
                        if (trainTripParent != null) {
                            // The page number stored here is what the next call to retrieveTrips
                            // requests.
                            setNextPage(trainTripParent.getNextPage());
                            if (trainTripParent.getFilterList() != null && !trainTripParent.getFilterList().isEmpty()) {
                                useLoadMoreFilter = true;
                            }

                            // The filter is built only from the first non-empty response and is
                            // then passed on to later requests.
                            if (getFilter() == null) {
                                if (trainTripParent.getTrips() != null && !trainTripParent.getTrips().isEmpty()) {
                                    setFilter(new DOTripFilter(trainTripParent.getFilterList(), trainTripParent.getTrips()));
                                }
                            }

                            // Page 1 (or lower) starts a new list; any later page is appended to
                            // what earlier pages loaded.
                            if (trainTripParent.getCurrentPage() <= 1) initList.clear();
                            if (trainTripParent.getTrips() != null) {
                                initList.addAll(trainTripParent.getTrips());
                            }
                        }
                        // Posted even when the response is null, so observers must handle null.
                        tripParentMutableLiveData.setValue(trainTripParent);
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
        // The cast throws ClassCastException unless the trip is a DOTrainTrip.
        if (isReturn())
            InMem.doTrainTripInputInfo.setSelectedReturnTripInfo((DOTrainTrip) trip);
        else
            InMem.doTrainTripInputInfo.setSelectedDepartTripInfo((DOTrainTrip) trip);

        // reset runs after the trip is stored, on the same shared input info.
        InMem.doTrainTripInputInfo.reset();
    }
}
