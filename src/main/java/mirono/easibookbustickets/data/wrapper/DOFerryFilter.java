package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOTrip;

import java.util.List;

/**
 * Builds distinct company, boarding and dropping lists from ferry trips for the filter UI.
 */
public class DOFerryFilter extends DOTripFilter {
    List<DOFerryTrip> trips = null;
    public DOFerryFilter(List<DOFerryTrip> fulToDos) {
        initDiscountFilter(fulToDos);
        // indexOf keeps only the first occurrence, so each list holds distinct names in first-seen
        // trip order.
        for (DOTrip rtfew : fulToDos) {
            if (companyList.indexOf(rtfew.getCompanyName()) == -1) {
                companyList.add(rtfew.getCompanyName());
            }
            if (boardingList.indexOf(rtfew.getFromSubPlaceName()) == -1) {
                boardingList.add(rtfew.getFromSubPlaceName());
            }
            if (droppingList.indexOf(rtfew.getToSubPlaceName()) == -1) {
                droppingList.add(rtfew.getToSubPlaceName());
            }
        }

        // Sized only after the lists are complete, so selected*[i] matches list entry i. All
        // entries start false, meaning nothing is selected.
        selectedCompanies = new boolean[companyList.size()];
        selectedBoardings = new boolean[boardingList.size()];
        selectedDroppings = new boolean[droppingList.size()];
    }

    public DOFerryFilter(List<DOFilter.DOFilterItem> filter, List<DOFerryTrip> fulToDos) {
        dataFilter = filter;
        trips = fulToDos;
        // && binds tighter than ||, so a null filter list always selects local mode. Local mode is
        // also chosen when trips exist and the filter list is empty.
        if (trips != null && dataFilter != null && dataFilter.isEmpty() || dataFilter == null) {
            useLoadMoreFilter = false;
        } else {
            useLoadMoreFilter = true;
        }

        if (!useLoadMoreFilter) {

            initDiscountFilter(trips);

            for (DOTrip rtfew : fulToDos) {
                if (companyList.indexOf(rtfew.getCompanyName()) == -1) {
                    companyList.add(rtfew.getCompanyName());
                }
                if (boardingList.indexOf(rtfew.getFromSubPlaceName()) == -1) {
                    boardingList.add(rtfew.getFromSubPlaceName());
                }
                if (droppingList.indexOf(rtfew.getToSubPlaceName()) == -1) {
                    droppingList.add(rtfew.getToSubPlaceName());
                }
            }

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        } else {

            // In load-more mode the options come from the server filter items rather than the
            // trips. The selection arrays are sized from whatever the lists hold after this call.
            initLoadMoreDiscountFilter(dataFilter);

            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        }
    }

}
