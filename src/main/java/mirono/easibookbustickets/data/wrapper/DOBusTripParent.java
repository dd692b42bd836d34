/*
 * Response for a bus trip search, holding its trip list. The list starts empty rather than null,
 * though setTrips can replace it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBusTrip;

import java.util.ArrayList;
import java.util.List;

public class DOBusTripParent extends DOTripParent {

    private List<DOBusTrip> Trips = new ArrayList<>();

    public List<DOBusTrip> getTrips() {
        return Trips;
    }

    public void setTrips(List<DOBusTrip> trips) {
        Trips = trips;
    }
}
