/*
 * Plain holder for a ticket's name and price, with public fields.
 */
package mirono.easibookbustickets.data;

public class DOBundleTicket {
    public String TicketName;
    public double TicketPrice;
}
