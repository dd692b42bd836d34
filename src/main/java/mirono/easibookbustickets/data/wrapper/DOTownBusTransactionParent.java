/*
 * Result of a town bus charge with the fee breakdown, refund, balance and distance, plus the trip
 * id and timestamp used to spot a repeat of the same trip.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.townbus.QRCodeTownBusTrip;

import java.util.Date;

public class DOTownBusTransactionParent extends DoDummyParent {

    public String TranID;
    public Date CreateDate;
    public double TotalFeeCharged;
    public double MainCash;
    public double Reward;
    public double FeeRefunded;
    public String Currency;
    public String CoordinationName;
    public String ChargeType;
    public String Credential;
    public double AvailableBalance;
    public double FeeMaxCharge;
    public double TotalDistance;
    public double BusTripFree;

    public int TripId;
    public long Timestamp;

    /**
     * Returns true only when both trip id and timestamp match; trip 12 at 1000 against a QR trip
     * 12 at 1001 gives false. latestTrips must be non-null.
     */
    public boolean isDuplicate(QRCodeTownBusTrip latestTrips) {

        return this.TripId == latestTrips.tripId
                && this.Timestamp == latestTrips.timestamp;
    }
}
