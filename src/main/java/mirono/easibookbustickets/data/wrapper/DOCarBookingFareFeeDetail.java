/*
 * Fare breakdown for a car booking: price parts, a formatted total, and the currency taken from
 * the first part.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;

public class DOCarBookingFareFeeDetail {

    private List<DOPriceBreakDown> PriceBreakDowns;
    private String TotalPrice = "";

    /**
     * Returns "" when there are no breakdowns, and then getTotalPrice strips nothing from the
     * total.
     */
    public String getCurrency() {
        if (PriceBreakDowns != null && !PriceBreakDowns.isEmpty()) {
            return PriceBreakDowns.get(0).Currency;
        } else {
            return "";
        }
    }

    public List<DOPriceBreakDown> getPriceBreakDowns() {
        return PriceBreakDowns;
    }

    /**
     * Removes the currency text and parses what is left: "RM 150.00" with currency "RM" becomes
     * "150.00", which gives 150.0. If parsing fails, the error is logged and 0 is returned.
     */
    public double getTotalPrice() {
        String textPrice = TotalPrice.replace(getCurrency(), "").trim();
        double amount = 0D;
        try {
            amount = Double.valueOf(textPrice);
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return amount;
    }

    public String getTotalPriceFormatted() {
        return TotalPrice;
    }
}
