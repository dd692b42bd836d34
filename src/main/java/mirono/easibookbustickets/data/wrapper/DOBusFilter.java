/*
 * Builds bus-search filter options in one of two modes. With a trip list, it collects discounts,
 * distinct companies, boarding and dropping points in first-seen order, and notes any shuttle bus
 * trip. With null trips, it switches to load-more mode and builds the discount filter from the
 * server's filter items instead.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOFilter;

import java.util.List;

public class DOBusFilter extends DOTripFilter {

    List<DOBusTrip> trips;

    public DOBusFilter(List<DOFilter.DOFilterItem> dataFilter, List<DOBusTrip> trips){
        this.dataFilter = dataFilter;
        this.trips = trips;

        // A null trip list is what turns on load-more mode; an empty but non-null list stays in
        // local mode and yields empty option lists.
        if(this.trips != null){
            useLoadMoreFilter = false;
        }else{
            useLoadMoreFilter = true;
        }

        if(!useLoadMoreFilter){
            initDiscountFilter(trips);

            for(DOBusTrip trip : trips){

                if(companyList.indexOf(trip.getCompanyName()) == -1) {
                    companyList.add(trip.getCompanyName());
                }
                if(boardingList.indexOf(trip.getFromSubPlaceName()) == -1) {
                    boardingList.add(trip.getFromSubPlaceName());
                }
                if(droppingList.indexOf(trip.getToSubPlaceName()) == -1) {
                    droppingList.add(trip.getToSubPlaceName());
                }
                // One shuttle trip is enough to set the flag; nothing here clears it again.
                if(trip.isShuttleBus()) {
                    isHasShuttleBusTrip = true;
                }

            }

            // Each selection array is sized to match its finished option list, so index i in the
            // array refers to entry i in the list.
            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        }else{

            initLoadMoreDiscountFilter(dataFilter);

            // These arrays take the sizes the three lists hold after initLoadMoreDiscountFilter,
            // because this branch adds no company, boarding or dropping entries itself.
            selectedCompanies = new boolean[companyList.size()];
            selectedBoardings = new boolean[boardingList.size()];
            selectedDroppings = new boolean[droppingList.size()];
        }
    }

}
