package mirono.easibookbustickets.data;

/**
 * The new fare of a flight whose price changed since it was listed.
 */
public class DOPriceChangedInfo {
    private String CurrencyCode;
    private double AdultFare;
    private double AdultTax;
    private double ChildFare;
    private double ChildTax;

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public double getAdultFare() {
        return AdultFare;
    }

    public double getAdultTax() {
        return AdultTax;
    }

    public double getChildFare() {
        return ChildFare;
    }

    public double getChildTax() {
        return ChildTax;
    }
}
