/*
 * Builds filter options from a list of day-pass trips: discounts first, then the distinct company
 * names and pass names in first-seen order. Amenities are turned off and the ticket type filter is
 * turned on.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBusDayPassTrip;

import java.util.List;

public class DOBusDayPassFilter extends DOTripFilter {

    public DOBusDayPassFilter(List<DOBusDayPassTrip> trips){

        initDiscountFilter(trips);

        for(DOBusDayPassTrip trip : trips){
            if(companyList.indexOf(trip.getCompanyName()) == -1) {
                companyList.add(trip.getCompanyName());
            }
            if(ticketTypeList.indexOf(trip.DayPassName) == -1) {
                ticketTypeList.add(trip.DayPassName);
            }
        }

        // Sized only after the loops finish, so each flag lines up with the list entry at the same
        // index and starts unselected.
        selectedCompanies = new boolean[companyList.size()];
        selectedTicketTypes = new boolean[ticketTypeList.size()];

    }

    @Override
    public boolean hasAmenities() {
        return false;
    }

    @Override
    public boolean hasTicketType() {
        return true;
    }

}
