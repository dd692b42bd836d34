/*
 * Train search result that adds a train trip list to the shared trip-result fields; the list
 * starts empty, so getTrips returns a list until setTrips replaces it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOTrainTrip;

import java.util.ArrayList;
import java.util.List;

public class DOTrainTripParent extends DOTripParent {
    private List<DOTrainTrip> Trips = new ArrayList<>();

    public DOTrainTripParent() {

    }

    public List<DOTrainTrip> getTrips() {
        return Trips;
    }

    public void setTrips(List<DOTrainTrip> trips) {
        Trips = trips;
    }
}
