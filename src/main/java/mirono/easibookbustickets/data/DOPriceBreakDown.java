package mirono.easibookbustickets.data;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;

import java.util.List;

/**
 * One row of a fare breakdown. Rows from the server carry a name, type and amount; rows built on
 * the device use the type as the label, or as a marker ("separate_line", "peak_surcharge",
 * "adhoc_surcharge", "return_surcharge") that picks the row layout.
 */
public class DOPriceBreakDown {
    private String BreakDownName;
    private String BreakDownType = "";
    private String Description;
    private double Amount;
    private double OriginalAmount;
    public String Currency;
    private double UnitAmount;
    private int UnitQuantity;
    /**
     * True for a per-day row, whose amount is UnitAmount times UnitQuantity days.
     */
    private boolean perDay;
    private List<DOCarBookingFare.CompanyPeriodSurchargeItem> CompanyPeriodSurchargeList;
    private DOCarBookingFare.CompanyPeriodSurchargeItem CarAdHocSurcharge;

    public DOPriceBreakDown() {
    }

    public DOPriceBreakDown(String breakDownType) {
        BreakDownType = breakDownType;
        BreakDownName = breakDownType;
    }

    public DOPriceBreakDown(String breakDownType, double amount, String currency) {
        this(breakDownType);
        Amount = amount;
        Currency = currency;
    }

    /**
     * A per-day row: the amount is the day price times the number of days.
     */
    public DOPriceBreakDown(String breakDownType, double dayPrice, int days, String currency) {
        this(breakDownType, dayPrice * days, currency);
        UnitAmount = dayPrice;
        UnitQuantity = days;
        perDay = true;
    }

    public DOPriceBreakDown(String breakDownType, List<DOCarBookingFare.CompanyPeriodSurchargeItem> companyPeriodSurchargeList) {
        this(breakDownType);
        CompanyPeriodSurchargeList = companyPeriodSurchargeList;
        if (companyPeriodSurchargeList != null) {
            for (DOCarBookingFare.CompanyPeriodSurchargeItem item : companyPeriodSurchargeList) {
                Amount += item.TotalSurcharge;
                OriginalAmount += item.TotalSurchargeOri;
            }
        }
    }

    public DOPriceBreakDown(String breakDownType, DOCarBookingFare.CompanyPeriodSurchargeItem carAdHocSurcharge) {
        this(breakDownType);
        CarAdHocSurcharge = carAdHocSurcharge;
        if (carAdHocSurcharge != null) {
            Amount = carAdHocSurcharge.TotalSurcharge;
            OriginalAmount = carAdHocSurcharge.TotalSurchargeOri;
        }
    }

    /**
     * A surcharge row whose description is the surcharge setting, with the amount in the original
     * currency and converted to the display currency.
     */
    public DOPriceBreakDown(String breakDownType, String description, double originalAmount, double amount) {
        this(breakDownType);
        Description = description;
        OriginalAmount = originalAmount;
        Amount = amount;
    }

    /**
     * The text put before the amount: the day count for a per-day row, then the sign, then the
     * currency symbol. For 3 days at a negative amount in "RM" it gives "3 <days> x - RM ".
     */
    public String showCurrency(String symbol) {
        String showDays = perDay ? UnitQuantity + " " + EBApp.getEBResources().getString(R.string.days) + " x " : "";
        String signHead = Amount < 0 ? "-" : "";
        return showDays + signHead + " " + symbol + " ";
    }

    public String getBreakDownName() {
        return BreakDownName;
    }

    public String getBreakDownType() {
        return BreakDownType;
    }

    public void setBreakDownType(String breakDownType) {
        BreakDownType = breakDownType;
    }

    public String getDescription() {
        return Description;
    }

    public double getAmount() {
        return Amount;
    }

    public double getOriginalAmount() {
        return OriginalAmount;
    }

    public String getCurrency() {
        return Currency;
    }

    public double getUnitAmount() {
        return UnitAmount;
    }

    public int getUnitQuantity() {
        return UnitQuantity;
    }

    public List<DOCarBookingFare.CompanyPeriodSurchargeItem> getCompanyPeriodSurchargeList() {
        return CompanyPeriodSurchargeList;
    }

    public DOCarBookingFare.CompanyPeriodSurchargeItem getCarAdHocSurcharge() {
        return CarAdHocSurcharge;
    }
}
