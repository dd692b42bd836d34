/*
 * Builds a ferry trip filter on top of DOTripFilter. Without a usable server filter list, it
 * collects the distinct company, boarding and dropping names from the trips. Otherwise it hands
 * the filter list to initLoadMoreDiscountFilter. Both paths then size the three selection flag
 * arrays to the current list sizes, so each flag index matches the same index in its name list.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOTrip;

import java.util.List;

public class DOFerryFilter extends DOTripFilter {
    /**
     * Only the two-argument constructor assigns this; the one-argument constructor leaves it null.
     */
    List<DOFerryTrip> trips = null;
    public DOFerryFilter(List<DOFerryTrip> ferryTrips) {
        initDiscountFilter(ferryTrips);
        // The indexOf check adds each name once, keeping the order in which names first appear, at
        // the cost of a linear scan per trip.
        for (DOTrip trip : ferryTrips) {
            if (companyList.indexOf(trip.getCompanyName()) == -1) {
                companyList.add(trip.getCompanyName());
            }
            if (boardingList.indexOf(trip.getFromSubPlaceName()) == -1) {
                boardingList.add(trip.getFromSubPlaceName());
            }
            if (droppingList.indexOf(trip.getToSubPlaceName()) == -1) {
                droppingList.add(trip.getToSubPlaceName());
            }
        }

        // The arrays are sized only after the lists are complete, and every flag starts false.
        selectedCompanies = new boolean[companyList.size()];
        selectedBoardings = new boolean[boardingList.size()];
        selectedDroppings = new boolean[droppingList.size()];
    }

    public DOFerryFilter(List<DOFilter.DOFilterItem> filter, List<DOFerryTrip> ferryTrips) {
        dataFilter = filter;
        trips = ferryTrips;
        // Because && binds tighter than ||, this reads as (trips non-null and filter non-null and
        // empty) or filter null. A null filter or an empty filter with trips takes the trip path.
        // A non-empty filter, or an empty filter with null trips, takes the load-more path.
        if (trips != null && dataFilter != null && dataFilter.isEmpty() || dataFilter == null) {
            useLoadMoreFilter = false;
        } else {
            useLoadMoreFilter = true;
        }

        if (!useLoadMoreFilter) {

            // This path iterates ferryTrips, so it needs a non-null trip list.
            initDiscountFilter(trips);

            for (DOTrip trip : ferryTrips) {
                if (companyList.indexOf(trip.getCompanyName()) == -1) {
                    companyList.add(trip.getCompanyName());
                }
                if (boardingList.indexOf(trip.getFromSubPlaceName()) == -1) {
                    boardingList.add(trip.getFromSubPlaceName());
                }
                if (droppingList.indexOf(trip.getToSubPlaceName()) == -1) {
                    droppingList.add(trip.getToSubPlaceName());
                }
            }

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        } else {

            initLoadMoreDiscountFilter(dataFilter);

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        }
    }

}
