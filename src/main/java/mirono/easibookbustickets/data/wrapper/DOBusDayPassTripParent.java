/*
 * Carries the day-pass trips of a search answer; Trips starts empty, so getTrips is null only
 * after setTrips(null).
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBusDayPassTrip;

import java.util.ArrayList;
import java.util.List;

public class DOBusDayPassTripParent extends DOTripParent {

    private List<DOBusDayPassTrip> Trips = new ArrayList<>();

    public List<DOBusDayPassTrip> getTrips() {
        return Trips;
    }

    public void setTrips(List<DOBusDayPassTrip> trips) {
        Trips = trips;
    }
}
