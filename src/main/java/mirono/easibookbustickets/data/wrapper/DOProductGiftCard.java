package mirono.easibookbustickets.data.wrapper;

/**
 * A gift card on sale: its price, selling price and worth, for one product.
 */
public class DOProductGiftCard {
    public int Id;
    public int ProductId;
    public String ProductName;
    private String Currency;
    private double Price;
    private double SellingPrice;
    private double WorthPrice;

    public String getCurrency() {
        return Currency;
    }

    public double getPrice() {
        return Price;
    }

    public double getSellingPrice() {
        return SellingPrice;
    }

    public double getWorthPrice() {
        return WorthPrice;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
}
