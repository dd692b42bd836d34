/*
 * Builds filter options from train trips: unique company, boarding and dropping names, each paired
 * with a boolean selection array of the same length. The first constructor builds from trips. The
 * second switches to supplied filter items when it has them.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOTrainTrip;

import java.util.List;

public class DOTrainFilter extends DOTripFilter {

    /**
     * Only the two-argument constructor sets this; the one-argument constructor leaves it null.
     */
    List<DOTrainTrip> trips = null;

    public DOTrainFilter(List<DOTrainTrip> trips) {
        initDiscountFilter(trips);

        // indexOf removes duplicates while keeping the order names first appear, so stations A, B,
        // A give boardingList [A, B].
        for (DOTrainTrip trip : trips) {
            if (this.companyList.indexOf(trip.getCompanyName()) == -1) {
                this.companyList.add(trip.getCompanyName());
            }
            if (this.boardingList.indexOf(trip.getFromStationName()) == -1) {
                this.boardingList.add(trip.getFromStationName());
            }
            if (this.droppingList.indexOf(trip.getToStationName()) == -1) {
                this.droppingList.add(trip.getToStationName());
            }
        }

        // The arrays are sized after the lists are complete, so index i lines up with list entry
        // i; every flag starts false.
        selectedCompanies = new boolean[companyList.size()];
        selectedBoardings = new boolean[boardingList.size()];
        selectedDroppings = new boolean[droppingList.size()];
    }

    public DOTrainFilter(List<DOFilter.DOFilterItem> dataFilter, List<DOTrainTrip> trips) {
        this.dataFilter = dataFilter;
        this.trips = trips;
        // Load-more is off when dataFilter is null, or when trips is non-null and dataFilter is
        // empty. For example, an empty filter list with null trips still picks load-more.
        if ((this.trips != null && this.dataFilter != null && this.dataFilter.isEmpty()) || this.dataFilter == null) {
            useLoadMoreFilter = false;
        } else {
            useLoadMoreFilter = true;
        }
        if (!useLoadMoreFilter) {
            initDiscountFilter(this.trips);
            // This path iterates trips, so trips must be non-null whenever dataFilter is null.
            for (DOTrainTrip trip : trips) {
                if (this.companyList.indexOf(trip.getCompanyName()) == -1) {
                    this.companyList.add(trip.getCompanyName());
                }
                if (this.boardingList.indexOf(trip.getFromStationName()) == -1) {
                    this.boardingList.add(trip.getFromStationName());
                }
                if (this.droppingList.indexOf(trip.getToStationName()) == -1) {
                    this.droppingList.add(trip.getToStationName());
                }
            }

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        } else {
            // The arrays are sized after this call, so they match whatever it put in the lists.
            initLoadMoreDiscountFilter(this.dataFilter);

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        }

    }

}
