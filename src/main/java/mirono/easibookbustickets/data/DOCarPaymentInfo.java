/*
 * Holds a currency code and an amount, which start as an empty string and zero rather than null.
 */
package mirono.easibookbustickets.data;

public class DOCarPaymentInfo {
    public String Currency;
    public double Amount;

    public DOCarPaymentInfo() {
        Currency = "";
        Amount = 0;
    }
}
