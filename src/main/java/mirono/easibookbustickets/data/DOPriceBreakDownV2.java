/*
 * Holds one fare breakdown row whose amount arrives as ready text. Every field is final and set
 * only by the constructor, so a row never changes once built.
 */
package mirono.easibookbustickets.data;

/**
 * A fare row whose amount is already formatted text.
 */
public class DOPriceBreakDownV2 {
    private final String BreakDownName;
    /**
     * Shown as given. Nothing here parses or formats the amount.
     */
    private final String Amount;
    private final String Description;
    private final String Currency;

    public DOPriceBreakDownV2(String breakDownName, String amount, String description, String currency) {
        BreakDownName = breakDownName;
        Amount = amount;
        Description = description;
        Currency = currency;
    }

    public String getBreakDownName() {
        return BreakDownName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getDescription() {
        return Description;
    }

    public String getCurrency() {
        return Currency;
    }
}
