/*
 * Holds fare data for a trip: flat per-passenger prices for adult, child, foreign, VIP, infant and
 * other kinds, plus a list of DOTicketTypePrice entries that override four of them by ticket type.
 * getPriceByType picks one of four lookups from the adult and foreigner flags. Each lookup scans
 * the list for the first entry whose ticket type equals the given code and returns that entry's
 * price, falling back to the matching flat field when none matches. The remaining members read or
 * write single fields.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOTicketPriceInfo {
    /**
     * Starts at 1 instead of Java's default 0, so a newly built object already counts one.
     */
    private int count=1;
    private String PassengerType;
    private double Price;
    private String SeatType;
    private double SingleAdultPrice;
    private double SingleAdultVipPrice;
    private double SingleChildPrice;
    private double SingleChildVipPrice;
    private double SingleForeignAdultPrice;
    private double SingleForeignAdultVipPrice;
    private double SingleForeignChildPrice;
    private double SingleForeignChildVipPrice;
    private double SingleForeignInfantPrice;
    private double SingleLocalInfantPrice;
    private double SingleSkyWayPrice;
    /**
     * Entries are matched only by TicketType; their SeatId plays no part in the lookups below.
     */
    private List<DOTicketTypePrice> TicketPriceInfoList;

    public int getCount() {
        return this.count;
    }

    public String getPassengerType() {
        return this.PassengerType;
    }

    public double getPrice() {
        return this.Price;
    }

    /**
     * There is no infant branch, so any non-adult is priced as a child: isAdult false with
     * isForeigner true goes to getSingleForeignerChildPriceByType. The VIP fields are never
     * consulted here.
     */
    public double getPriceByType(boolean isAdult, boolean isForeigner, String typeCode) {
        if (isAdult) {
            if (isForeigner) {
                return getSingleForeignerAdultPriceByType(typeCode);
            }
            return getSingleAdultPriceByType(typeCode);
        } else if (isForeigner) {
            return getSingleForeignerChildPriceByType(typeCode);
        } else {
            return getSingleChildPriceByType(typeCode);
        }
    }

    public String getSeatType() {
        return this.SeatType;
    }

    public double getSingleAdultPrice() {
        return this.SingleAdultPrice;
    }

    public double getSingleAdultPriceByType(String typeCode) {
        // TicketPriceInfoList must be non-null, since a for-each over null throws
        // NullPointerException. Every entry needs a non-null ticket type because equals is called
        // on it. A null typeCode matches nothing and falls through to the flat price.
        for (DOTicketTypePrice prices : this.TicketPriceInfoList) {
            if (prices.getTicketType().equals(typeCode)) {
                return prices.getSingleAdultPrice();
            }
        }
        // With one entry of type "A" at 30.0 and SingleAdultPrice 25.0, code "A" returns 30.0 and
        // code "B" returns 25.0; when types repeat, only the first match counts.
        return this.SingleAdultPrice;
    }

    public double getSingleAdultVipPrice() {
        return this.SingleAdultVipPrice;
    }

    public double getSingleChildPrice() {
        return this.SingleChildPrice;
    }

    public double getSingleChildPriceByType(String typeCode) {
        // Same scan as the adult lookup, returning the entry's child price or else
        // SingleChildPrice.
        for (DOTicketTypePrice prices : this.TicketPriceInfoList) {
            if (prices.getTicketType().equals(typeCode)) {
                return prices.getSingleChildPrice();
            }
        }
        return this.SingleChildPrice;
    }

    public double getSingleChildVipPrice() {
        return this.SingleChildVipPrice;
    }

    public double getSingleForeignAdultPrice() {
        return this.SingleForeignAdultPrice;
    }

    public double getSingleForeignAdultVipPrice() {
        return this.SingleForeignAdultVipPrice;
    }

    public double getSingleForeignChildPrice() {
        return this.SingleForeignChildPrice;
    }

    public double getSingleForeignChildVipPrice() {
        return this.SingleForeignChildVipPrice;
    }

    public double getSingleForeignInfantPrice() {
        return this.SingleForeignInfantPrice;
    }

    public double getSingleForeignerAdultPriceByType(String typeCode) {
        // Same scan, returning the entry's foreign adult price or else the flat
        // SingleForeignAdultPrice.
        for (DOTicketTypePrice prices : this.TicketPriceInfoList) {
            if (prices.getTicketType().equals(typeCode)) {
                return prices.getSingleForeignAdultPrice();
            }
        }
        return this.SingleForeignAdultPrice;
    }

    public double getSingleForeignerChildPriceByType(String typeCode) {
        // Same scan, returning the entry's foreign child price or else the flat
        // SingleForeignChildPrice.
        for (DOTicketTypePrice prices : this.TicketPriceInfoList) {
            if (prices.getTicketType().equals(typeCode)) {
                return prices.getSingleForeignChildPrice();
            }
        }
        return this.SingleForeignChildPrice;
    }

    public double getSingleLocalInfantPrice() {
        return this.SingleLocalInfantPrice;
    }

    public double getSingleSkyWayPrice() {
        return this.SingleSkyWayPrice;
    }

    /**
     * No check is made, so a zero or negative count is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setPassengerType(String passengerType) {
        this.PassengerType = passengerType;
    }

    public void setPrice(double price) {
        this.Price = price;
    }

    public void setSeatType(String seatType) {
        this.SeatType = seatType;
    }

    public void setSingleAdultPrice(double singleAdultPrice) {
        this.SingleAdultPrice = singleAdultPrice;
    }

    public void setSingleAdultVipPrice(double singleAdultVipPrice) {
        this.SingleAdultVipPrice = singleAdultVipPrice;
    }

    public void setSingleChildPrice(double singleChildPrice) {
        this.SingleChildPrice = singleChildPrice;
    }

    public void setSingleChildVipPrice(double singleChildVipPrice) {
        this.SingleChildVipPrice = singleChildVipPrice;
    }

    public void setSingleForeignAdultPrice(double singleForeignAdultPrice) {
        this.SingleForeignAdultPrice = singleForeignAdultPrice;
    }

    public void setSingleForeignAdultVipPrice(double singleForeignAdultVipPrice) {
        this.SingleForeignAdultVipPrice = singleForeignAdultVipPrice;
    }

    public void setSingleForeignChildPrice(double singleForeignChildPrice) {
        this.SingleForeignChildPrice = singleForeignChildPrice;
    }

    public void setSingleForeignChildVipPrice(double singleForeignChildVipPrice) {
        this.SingleForeignChildVipPrice = singleForeignChildVipPrice;
    }

    public void setSingleSkyWayPrice(double singleSkyWayPrice) {
        this.SingleSkyWayPrice = singleSkyWayPrice;
    }
}
