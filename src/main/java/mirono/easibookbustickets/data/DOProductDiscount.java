package mirono.easibookbustickets.data;

/**
 * The best discount of one product in a country, in percent.
 */
public class DOProductDiscount {
    private int DiscountPercentage;

    public int getDiscountPercentage() {
        return DiscountPercentage;
    }
}
