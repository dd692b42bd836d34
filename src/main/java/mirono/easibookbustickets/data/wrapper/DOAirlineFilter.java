/*
 * Describes one airline as a filter option: its id, its name and its lowest fare, which it can
 * return as a display string with the currency attached.
 */
package mirono.easibookbustickets.data.wrapper;

import java.io.Serializable;

public class DOAirlineFilter implements Serializable {

    private int AirlineId;
    private String AirlineName;
    private String Currency;
    private String LowestPrice;

    public int getAirlineId() {
        return AirlineId;
    }

    public String getAirlineName() {
        return AirlineName;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getLowestPrice() {
        return LowestPrice;
    }

    /**
     * Joins the parts with no space between currency and amount: Currency "RM" and LowestPrice
     * "120" give "fr RM120". A null part prints as "null".
     */
    public String getLowestPriceWithCurrency() {
        return "fr " + Currency + LowestPrice;
    }


}
