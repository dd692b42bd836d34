package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

import xa.c_2;

/**
 * Reply to a seat change. It holds the booking codes and the new seat list.
 */
public class DOChangeKAISeatResponse extends DoDummyParent{
    @c_2("gds_book_code") String gdsBookCode;
    @c_2("transporter_book_code") String transporterBookCode;
    @c_2("new_seats") List<String> newSeats;

    public String getGdsBookCode() {
        return gdsBookCode;
    }

    /**
     * Returns the list held by this object, or null if it was never set.
     */
    public List<String> getNewSeats() {
        return newSeats;
    }

    public String getTransporterBookCode() {
        return transporterBookCode;
    }

    public void setGdsBookCode(String gdsBookCode) {
        this.gdsBookCode = gdsBookCode;
    }

    public void setNewSeats(List<String> newSeats) {
        this.newSeats = newSeats;
    }

    public void setTransporterBookCode(String transporterBookCode) {
        this.transporterBookCode = transporterBookCode;
    }
}
