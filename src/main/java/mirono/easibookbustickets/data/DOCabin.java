/*
 * Groups the seats of one cabin under its code; both fields are null until their setters run.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOCabin {

    private String CabinCode;
    private List<DOSeat> Seats;


    public String getCabinCode() {
        return CabinCode;
    }

    public List<DOSeat> getSeats() {
        return Seats;
    }

    public void setCabinCode(String cabinCode) {
        CabinCode = cabinCode;
    }

    public void setSeats(List<DOSeat> seats) {
        Seats = seats;
    }
}
