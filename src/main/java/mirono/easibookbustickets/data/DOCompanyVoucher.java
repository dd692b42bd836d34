package mirono.easibookbustickets.data;

/**
 * One voucher on sale: its price, the value it is worth when redeemed, and its discount.
 */
public class DOCompanyVoucher {
    public int Id;
    private String Currency;
    private double Price;
    private double SellingPrice;
    public double WorthPrice;
    private double DiscountRate;
    private String PCSInfo;
    private String VoucherType;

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

    public double getDiscountRate() {
        return DiscountRate;
    }

    public String getPCSInfo() {
        return PCSInfo;
    }

    public String getVoucherType() {
        return VoucherType;
    }
}
