/*
 * Extends DOBookingFare with the parts of a fare breakdown. These are car booking payment details,
 * depart and return ticket price details, the discount code, payment gateway discount and voucher
 * amounts, and a bus day pass price block. Each part is a plain field behind accessors, and
 * nothing here combines the amounts.
 */
package mirono.easibookbustickets.data;

public class DOCommonBookingFare extends DOBookingFare {

    private DOCarBookingPaymentInfo CarBookingPaymentInfo;
    private DOTicketPriceInfo DepartTripInfo;
    private DOTicketPriceInfo ReturnTripInfo;
    /**
     * Getters exist for this amount and PaymentGatewayDiscountAmount, but this class has no
     * setters for either.
     */
    private double DiscountCodeAmount;
    private double PaymentGatewayDiscountAmount;
    private double RedeemVoucherAmount;
    /**
     * Public, so it can be read directly as well as through its getter.
     */
    public DOBusDayPassTicketPriceInfo BusDayPassTicketPriceInfo;

    public DOBusDayPassTicketPriceInfo getBusDayPassTicketPriceInfo() {
        return BusDayPassTicketPriceInfo;
    }

    public DOCarBookingPaymentInfo getCarBookingPaymentInfo() {
        return CarBookingPaymentInfo;
    }

    public DOTicketPriceInfo getDepartTripInfo() {
        return DepartTripInfo;
    }

    public double getDiscountCodeAmount() {
        return DiscountCodeAmount;
    }

    public double getPaymentGatewayDiscountAmount() {
        return PaymentGatewayDiscountAmount;
    }

    public double getRedeemVoucherAmount() {
        return RedeemVoucherAmount;
    }

    public DOTicketPriceInfo getReturnTripInfo() {
        return ReturnTripInfo;
    }

    public void setCarBookingPaymentInfo(DOCarBookingPaymentInfo carBookingPaymentInfo) {
        CarBookingPaymentInfo = carBookingPaymentInfo;
    }

    public void setDepartTripInfo(DOTicketPriceInfo departTripInfo) {
        DepartTripInfo = departTripInfo;
    }

    public void setRedeemVoucherAmount(double redeemVoucherAmount) {
        RedeemVoucherAmount = redeemVoucherAmount;
    }

    public void setReturnTripInfo(DOTicketPriceInfo returnTripInfo) {
        ReturnTripInfo = returnTripInfo;
    }

    /**
     * Single-ticket prices for each passenger type, as floats rather than the doubles used
     * elsewhere in this class. As a non-static inner class, it needs an enclosing
     * DOCommonBookingFare instance to be created in Java code.
     */
    public class DOBusDayPassTicketPriceInfo {
        public String TicketType;
        public float SingleAdultPrice;
        public float SingleChildPrice;
        public float SingleDisabledPrice;
        public float SingleSeniorPrice;
    }
}
