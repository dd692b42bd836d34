/*
 * Reservation result holding booking and reserve references, currency, final amount, payment form
 * HTML, a delay-payment flag and URL, and a payment deeplink. Several fields are public and also
 * have accessors, so both routes read and write the same value.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOReserveParent extends DoDummyParent {
    public String BookingReference;
    public String ReserveReference;
    public String Currency;
    public String HtmlPaymentForm;
    public String DelayPaymentDirectUrl;
    public double FinalAmount;
    public boolean IsDelayPayment;
    /**
     * Starts as an empty string and has no setter, so its getter returns non-null unless
     * deserialization writes null.
     */
    private String PaymentDeeplink = "";


    /**
     * Check if webview need to load the payment window content
     */
    public boolean IsSupportLoadWindow = false;

    /**
     * Returns the same public field that the setter below writes; it stays false unless something
     * assigns it.
     */
    public boolean isSupportLoadWindow() {
        return IsSupportLoadWindow;
    }

    public void setSupportLoadWindow(boolean supportLoadWindow) {
        IsSupportLoadWindow = supportLoadWindow;
    }

    /**
     * Field initialisers run with this constructor, so PaymentDeeplink and IsSupportLoadWindow
     * keep their defaults.
     */
    public DOReserveParent() {
    }

    public String getBookingReference() {
        return BookingReference;
    }

    public double getFinalAmount() {
        return FinalAmount;
    }

    public String getHtmlPaymentForm() {
        return HtmlPaymentForm;
    }

    public String getPaymentDeeplink() {
        return PaymentDeeplink;
    }

    public String getReserveReference() {
        return ReserveReference;
    }

    public void setBookingReference(String bookingReference) {
        BookingReference = bookingReference;
    }

    public void setFinalAmount(double finalAmount) {
        FinalAmount = finalAmount;
    }

    public void setHtmlPaymentForm(String htmlPaymentForm) {
        HtmlPaymentForm = htmlPaymentForm;
    }

    public void setReserveReference(String reserveReference) {
        ReserveReference = reserveReference;
    }
}
