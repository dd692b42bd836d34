/*
 * Holds the four prices for one ticket type and seat; DOTicketPriceInfo matches getTicketType
 * against a type code with an exact equals and returns one of these prices.
 */
package mirono.easibookbustickets.data;

public class DOTicketTypePrice {
    /**
     * Stored and returned only; the price lookups in DOTicketPriceInfo do not read it.
     */
    private String SeatId;
    /**
     * Doubles default to 0.0, so an entry whose price was never filled still wins a matching
     * lookup and returns 0.0 instead of the flat fallback.
     */
    private double SingleAdultPrice;
    private double SingleChildPrice;
    private double SingleForeignAdultPrice;
    private double SingleForeignChildPrice;
    private String TicketType;

    public String getSeatId() {
        return this.SeatId;
    }

    public double getSingleAdultPrice() {
        return this.SingleAdultPrice;
    }

    public double getSingleChildPrice() {
        return this.SingleChildPrice;
    }

    public double getSingleForeignAdultPrice() {
        return this.SingleForeignAdultPrice;
    }

    public double getSingleForeignChildPrice() {
        return this.SingleForeignChildPrice;
    }

    public String getTicketType() {
        return this.TicketType;
    }

    public void setSeatId(String seatId) {
        this.SeatId = seatId;
    }

    public void setSingleAdultPrice(double singleAdultPrice) {
        this.SingleAdultPrice = singleAdultPrice;
    }

    public void setSingleChildPrice(double singleChildPrice) {
        this.SingleChildPrice = singleChildPrice;
    }

    public void setTicketType(String ticketType) {
        this.TicketType = ticketType;
    }
}
