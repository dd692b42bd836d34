package mirono.easibookbustickets.data;

/**
 * The fare of a voucher purchase: what is paid and in which currency.
 */
public class DOVoucherFare {
    public String DiscountVoucherCurrency;
    public DOPaymentDetail PaymentDetails;
    public int Quantity;

    public int getQuantity() {
        return Quantity;
    }

    public String getDiscountVoucherCurrency() {
        return DiscountVoucherCurrency;
    }

    public static class DOPaymentDetail {
        public String Currency;
        public double Discount;
        public double DiscountVoucherFare;
        public double TotalPay;
    }
}
