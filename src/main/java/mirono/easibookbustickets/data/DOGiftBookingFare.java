/*
 * Holds the fare figures for a gift card purchase as public fields with no logic: unit and total
 * prices in the card's currency and converted, quantity, an error message, and a nested payment
 * breakdown.
 */
package mirono.easibookbustickets.data;

public class DOGiftBookingFare {
    public double ConvertedGiftCardTotalPrice;
    public double ConvertedGiftCardUnitPrice;
    public String ErrorMessage;
    public String GiftCardCurrency;
    public int GiftCardId;
    public double GiftCardTotalPrice;
    public double GiftCardUnitPrice;
    public DOPaymentDetail PaymentDetails;
    public int Quantity;

    /**
     * Inner, non-static class, so creating one directly needs an enclosing DOGiftBookingFare
     * instance.
     */
    public class DOPaymentDetail {
        public String Currency;
        public double Discount;
        public String DiscountCode;
        public int EasiPointRedemption;
        public double GiftCardFare;
        public String PaymentCurrency;
        public String PaymentGatewayDiscount;
        public double TotalPay;
    }
}
