package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarRentalTrip;

import java.util.List;

/**
 * Filter options of a car rental search: operators, seats, car models and specifications, all
 * taken from the cars found.
 */
public class DOCarRentalFilter extends DOTripFilter {

    public DOCarRentalFilter(List<DOCarRentalTrip> trips) {
        super(null, trips);
    }
}
