/*
 * Builds car rental filter options from a trip list: discounts, then the distinct companies and
 * passenger counts in first-seen order, each with a matching selection array.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarRentalTrip;
import mirono.easibookbustickets.data.DOTrip;

import java.util.List;

public class DOCarRentalDetailFilter extends DOTripFilter {

    public DOCarRentalDetailFilter(List<DOTrip> trips){
        initDiscountFilter(trips);

        for(DOTrip trip : trips){
            // Every item must really be a DOCarRentalTrip; any other DOTrip makes this cast throw
            // a ClassCastException.
            DOCarRentalTrip carTrip = (DOCarRentalTrip) trip;
            if(companyList.indexOf(carTrip.getCompanyName()) == -1) {
                companyList.add(carTrip.getCompanyName());
            }
            if(paxList.indexOf(carTrip.getPax()) == -1) {
                paxList.add(carTrip.getPax());
            }
        }

        selectedCompanies = new boolean[companyList.size()];
        selectedPax = new boolean[paxList.size()];
    }
}
