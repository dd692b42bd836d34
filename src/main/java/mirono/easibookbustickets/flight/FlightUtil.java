/*
 * Helpers over price breakdown lists: one sums every entry that is not one of six fare, tax, admin
 * or insurance types, and the other finds an entry by its type.
 */
package mirono.easibookbustickets.flight;

import mirono.easibookbustickets.data.DOPriceBreakDown;

import java.util.List;

public class FlightUtil {

    /**
     * For example, AdultFare 100, AdultTax 20 and a "Baggage" entry of 15 give 15. An empty list
     * gives 0.0. Type names are compared exactly and are case-sensitive.
     */
    public static double allOtherFee(List<DOPriceBreakDown> pbs) {
        double allOtherfees = 0.0;
        for (DOPriceBreakDown pb : pbs) {
            if (!pb.getBreakDownType().equals("AdultFare") && !pb.getBreakDownType().equals("AdultTax") &&
                    !pb.getBreakDownType().equals("ChildFare") && !pb.getBreakDownType().equals("ChildTax") &&
                    !pb.getBreakDownType().equals("AdminFees") && !pb.getBreakDownType().equals("Insurance")) {
                allOtherfees += pb.getAmount();
            }
        }
        return allOtherfees;
    }

    /**
     * Returns the first entry whose type equals priceType exactly, or null when none matches or
     * the list is empty.
     */
    public static DOPriceBreakDown findPriceType(List<DOPriceBreakDown> priceBreakDowns, String priceType) {
        for (DOPriceBreakDown pb : priceBreakDowns) {
            if (pb.getBreakDownType().equals(priceType))
                return pb;
        }
        return null;
    }
}
