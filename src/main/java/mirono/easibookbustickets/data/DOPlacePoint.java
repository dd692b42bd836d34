package mirono.easibookbustickets.data;

/**
 * A pick-up or drop-off point of a trip, with its map position.
 */
public class DOPlacePoint {
    private String PickupSubPlace;
    private String Address;
    private double Latitude;
    private double Longitude;

    public String getPickupSubPlace() {
        return PickupSubPlace;
    }

    public String getAddress() {
        return Address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
