/*
 * Loads a page of ferry trips for the current search, puts a warning string resource on each trip
 * that can't be booked, and collapses trips that share a group key so that only the first trip of
 * each group is listed. The constructor makes sure the shared InMem ferry input holder exists and
 * clears its return choice. retrieveTrips groups each response in map before the observer updates
 * paging, the filter, initList and the live data on the main thread. selectTrip writes the chosen
 * trip back into the holder as the depart or return leg, and filterAndGroupTrips and
 * getMinReturnDate later read the depart leg from there.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class FerryTripViewModel extends NewTripViewModel {
    public Context mContext;

    /**
     * Creates the shared ferry input holder on first use. It always replaces the selected return
     * trip with an empty DOFerryTrip, so a new view model starts without an earlier return choice.
     */
    public FerryTripViewModel() {
        if (InMem.doFerryTripInputInfo == null) {
            InMem.doFerryTripInputInfo = new DOFerryTripInputInfo();
        }
        InMem.doFerryTripInputInfo.setSelectedReturnTripInfo(new DOFerryTrip());
    }

    @Override
    public void initSelectedPlaceInfo() {
        // Both values come from the shared holder. The depart trip copied here is the same object
        // that filterAndGroupTrips reads when checking return-leg rules.
        setSelectedSearchInfo(InMem.doFerryTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
    }

    @Override
    public void retrieveTrips() {
        // Requests the page held in nextPage with the current sort and filter. The map step
        // replaces the trip list with its grouped form before the observer sees it.
        RestAPIRevampCall.getFerryTrips(selectedSearchInfo, getTripDate().getTime(), isReturn, nextPage, parseSortValues(), getFilter())
                .map(o -> {
                    DOFerryTripParent tripParent = o;
                    return filterAndGroupTrips(tripParent);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer receives Object, so this casts and forwards to the
                        // typed overload below.
                        onNext((DOFerryTripParent) o);
                    }

                    public void onNext(DOFerryTripParent tripParent) {
                        if (tripParent != null) {
                            // Stores the server's next page so that the following retrieveTrips
                            // call continues from there.
                            setNextPage(tripParent.getNextPage());
                            if (tripParent.getFilterList() != null && !tripParent.getFilterList().isEmpty()) {
                                useLoadMoreFilter = true;
                            }
                            // The filter is built only while none exists, from the first response
                            // that has trips. Later pages therefore do not replace the filter
                            // options.
                            if (getFilter() == null && tripParent.getTrips() != null && !tripParent.getTrips().isEmpty()) {
                                setFilter(new DOTripFilter(tripParent.getFilterList(), tripParent.getTrips()));
                            }
                            // A current page of 1 or less means a fresh search, so earlier results
                            // are dropped; later pages are appended to initList.
                            if (tripParent.getCurrentPage() <= 1) {
                                initList.clear();
                            }
                            if (tripParent.getTrips() != null) {
                                initList.addAll(tripParent.getTrips());
                            }
                        }
                        // Posted after initList has been updated, so observers see the merged
                        // list.
                        tripParentMutableLiveData.setValue(tripParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach tripErrorLiveData; nextPage, the filter and initList
                        // keep their values.
                        tripErrorLiveData.setValue(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // Sets warning messages on trips that cannot be booked, then groups similar trips under the first trip of each group.
    private DOFerryTripParent filterAndGroupTrips(DOFerryTripParent tripParent) {
        // The warning rules below run in order, and each match overwrites handleWarningMessageId,
        // so the last rule that fails wins. For example, an outbound one-way trip that allows
        // neither first-terminal departure nor one way ends with not_allow_1way.
        if (tripParent != null && tripParent.getTrips() != null) {

            // LinkedHashMap keeps groups in the order their first trip arrived, so the page's sort
            // order survives the grouping.
            LinkedHashMap<String, List<DOFerryTrip>> tripMap = new LinkedHashMap<>();
            List<DOFerryTrip> groupList;
            DOFerryTrip departTrip;

            for (DOFerryTrip trip : tripParent.getTrips()) {

                // Every trip's company id is recorded, whether or not it later gets a warning.
                addTripCompanyId(trip.getCompanyId());
                // priority 1 & 2 set trip warning.

                // priority 1: allow depart from first terminal
                if (!isReturn) { // outbound
                    if (!trip.isAllowFirstDepartFromTerminal())
                        trip.handleWarningMessageId = R.string.not_allow_depart_terminal;
                }

                // priority 2: allow one way
                if (!getSelectedSearchInfo().isRoundTrip()) {    // one way
                    if (!trip.isAllowOneWay()) {
                        trip.handleWarningMessageId = R.string.not_allow_1way;
                    }
                } else {     // round trip
                    // set default warning depend on depart trip before trip can be selected
                    if (isReturn()) {
                        // The depart trip was stored in the holder by selectTrip during the
                        // outbound leg.
                        departTrip = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();

                        // show warning if one trip has insurance and another one does not have.
                        if (trip.isPriceIncludedInsurance() != departTrip.isPriceIncludedInsurance()) {
                            trip.handleWarningMessageId = R.string.trip_price_include_insurance_warning;
                        }

                        // If the depart trip allows one way, the return trip must also allow one
                        // way. If it doesn't, the return trip must have the same company id as the
                        // depart trip.
                        if (departTrip.isAllowOneWay()) {      // not matter trip return allow round trip
                            if (!trip.isAllowOneWay()) {
                                trip.handleWarningMessageId = R.string.not_allow_roundtrip;
                            }
                        } else {                        // depart trip is not allow one way
                            // set same carrier
                            if (departTrip.getCompanyId() != trip.getCompanyId()) {
                                trip.handleWarningMessageId = R.string.not_allow_roundtrip;
                            }
                        }
                    }
                }

                if (!isReturn()) {
                    // Outbound only: a trip from this company that leaves from this fixed
                    // sub-place id gets its own warning.
                    if (trip.getCompanyId() == EBConst.PASIR_GUDANG_CID && trip.getFromSubPlaceId() == 3105) {
                        trip.handleWarningMessageId = R.string.PASIR_GUDANG_NOT_AllowBatamDepart;
                    }
                }

                // This check runs on both legs, unlike the one above.
                if (trip.getCompanyId() == EBConst.DOLPHIN_FERRY_CID && trip.getFromSubPlaceId() == 3119) {
                    trip.handleWarningMessageId = R.string.DOLPHIN_FERRY_NOT_Allow_Harbour_Bay_Depart;
                }

                // trip grouping
                String tripKey = generateTripGroupKey(trip);
                if (tripMap.containsKey(tripKey) && tripMap.get(tripKey) != null) {
                    groupList = tripMap.get(tripKey);
                } else {
                    groupList = null;
                }
                if (groupList == null) {
                    groupList = new ArrayList<>();
                }
                // When the sort contains "fare:des", each trip is inserted at the front, so the
                // group's listed trip is the last one received. For example, trips A and then B
                // with the same key give [B, A], and B is shown. Otherwise the first trip received
                // leads the group.
                if (parseSortValues().contains("fare:des")) {
                    groupList.add(0, trip);
                } else {
                    groupList.add(trip);
                }
                tripMap.put(tripKey, groupList);
            }

            List<DOFerryTrip> result = new ArrayList<>();
            ArrayList<List<DOFerryTrip>> resultList = new ArrayList<>(tripMap.values());

            resultList.forEach(group -> {
                addFirstTripOfGroup(result, group);
            });
            // The trip list is replaced in place by one leading trip per group, and the same
            // tripParent is returned.
            tripParent.setTrips(result);
        }

        return tripParent;
    }

    /**
     * Only groups with more than one trip are marked as containing similar trips. Such a group's
     * first trip holds the whole group, itself included; a single trip is added unmarked.
     */
    private static void addFirstTripOfGroup(List<DOFerryTrip> result, List<DOFerryTrip> group) {
        if (!group.isEmpty()) {
            if (group.size() > 1) {
                group.get(0).setContainSimilarTrip(true);
                group.get(0).setSimilarTrip(group);
            }
            result.add(group.get(0));
        }
    }

    @Override
    public void selectTrip(DOTrip DOTrip) {
        // isReturn decides which leg the trip fills; the holder's reset() runs after either
        // assignment.
        if (isReturn) {
            InMem.doFerryTripInputInfo.setSelectedReturnTripInfo((DOFerryTrip) DOTrip);
        } else {
            InMem.doFerryTripInputInfo.setSelectedDepartTripInfo((DOFerryTrip) DOTrip);
        }
        InMem.doFerryTripInputInfo.reset();
    }

    @Override
    public Calendar getMinReturnDate() {
        // Starts from the search's depart date. When a depart trip with a DepartureDate is
        // selected, it is replaced by a new Calendar set to that date.
        Calendar minDate = getSelectedSearchInfo().getDepartOn();
        if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null) {
            minDate = Calendar.getInstance();
            minDate.setTime(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        }
        return minDate;
    }
}
