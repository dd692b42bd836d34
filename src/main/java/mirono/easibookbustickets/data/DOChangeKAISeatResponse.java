/*
 * Response object that Gson fills from JSON. It maps the keys gds_book_code, transporter_book_code
 * and new_seats onto the fields through SerializedName.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DOChangeKAISeatResponse extends DoDummyParent{
    @SerializedName("gds_book_code") String gdsBookCode;
    @SerializedName("transporter_book_code") String transporterBookCode;
    /**
     * Seat identifiers as strings. Gson leaves this null when the key is missing from the JSON.
     */
    @SerializedName("new_seats") List<String> newSeats;

    public String getGdsBookCode() {
        return gdsBookCode;
    }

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
