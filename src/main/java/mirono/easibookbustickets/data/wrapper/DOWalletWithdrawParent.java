/*
 * A response carrying an invoice number along with the shared code, message and status fields.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOWalletWithdrawParent extends DoDummyParent
{
    public String InvoiceNumber;
}
