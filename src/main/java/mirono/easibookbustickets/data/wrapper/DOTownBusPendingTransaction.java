/*
 * One pending town bus charge with transaction id, time, fee, fee cap, balance, charge type and
 * credential, plus the trip id and timestamp that identify the trip.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.Date;

public class DOTownBusPendingTransaction {

    public String TranID;
    public Date CreateDate;
    public double TotalFeeCharged;
    public String Currency;
    public String CoordinationName;
    public String ChargeType;
    public String Credential;
    public double AvailableBalance;
    public double FeeMaxCharge;
    public int TripId;
    public long Timestamp;

    public DOTownBusPendingTransaction() {

    }
}
