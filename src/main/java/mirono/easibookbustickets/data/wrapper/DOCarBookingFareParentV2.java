package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCommonBookingFare;

/**
 * Car rental fare answer: the payment info from the server and a booking fare built from it.
 */
public class DOCarBookingFareParentV2 extends DoDummyParent {
    private DOCarBookingPaymentInfo PaymentInfo;
    private transient DOCommonBookingFare bookingFare;

    public DOCarBookingPaymentInfo getPaymentInfo() {
        return PaymentInfo;
    }

    public DOCommonBookingFare getBookingFare() {
        return bookingFare;
    }

    /**
     * Builds the booking fare from the payment info: its currencies, the payable total and the
     * payment info itself.
     */
    public void setBookingFare() {
        bookingFare = new DOCommonBookingFare();
        if (PaymentInfo != null) {
            bookingFare.setCarBookingPaymentInfo(PaymentInfo);
            bookingFare.setCurrency(PaymentInfo.getCurrency());
            bookingFare.setOriginalCurrency(PaymentInfo.getOriginalCurrency());
            bookingFare.setTotalAmount(PaymentInfo.getTotalPayableAmount());
        }
    }
}
