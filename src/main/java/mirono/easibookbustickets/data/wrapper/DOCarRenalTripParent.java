/*
 * Response for a car rental search: code, message, status and the car list, which getTrips and
 * setTrips expose under the Trips name.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarRentalTrip;

import java.util.ArrayList;
import java.util.List;

public class DOCarRenalTripParent {

    private int Code;
    private String Message;
    private int Status;
    private List<DOCarRentalTrip> Car;

    /**
     * The car list starts empty so getTrips is not null on a new object; a later setTrips, or JSON
     * that sets Car itself, can still make it null.
     */
    public DOCarRenalTripParent() {
        this.Car = new ArrayList<>();
    }

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public List<DOCarRentalTrip> getTrips() {
        return Car;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTrips(List<DOCarRentalTrip> trips) {
        Car = trips;
    }
}
