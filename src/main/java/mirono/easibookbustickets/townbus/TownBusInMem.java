/*
 * Process-wide static state for the town bus flow: the scan-in and scan-out transactions and the
 * list of pending transactions. Checked in and checked out mean only that the matching transaction
 * is non-null. prepare clears all three fields, and TownBusActivity calls it before each check.
 * setLstPendingTrans stores the server list and, when no scan-in exists yet, builds one from the
 * first pending item.
 */
package mirono.easibookbustickets.townbus;

import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransaction;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;

import java.util.List;

public class TownBusInMem {
    public static DOTownBusTransactionParent scanInTransaction;
    public static DOTownBusTransactionParent scanOutTransaction;
    public static List<DOTownBusPendingTransaction> lstPeddingTrans;

    /**
     * Linear search by trip id. It returns null for a null or empty list or when nothing matches,
     * and the first match when ids repeat.
     */
    public static DOTownBusPendingTransaction getPendingTrip(int tripId) {
        if (lstPeddingTrans == null || lstPeddingTrans.isEmpty())
            return null;

        for (DOTownBusPendingTransaction temp: lstPeddingTrans) {
            if (temp.TripId == tripId)
                return temp;
        }

        return null;
    }

    public static boolean isCheckedIn() {
        return scanInTransaction != null;
    }

    public static boolean isCheckedOut() {
        return scanOutTransaction != null;
    }

    public static boolean isFlatRateTrip() {
        if (scanInTransaction == null)
            return false;

        // The match ignores case, so "flat rate" also counts as a flat-rate trip.
        if (!scanInTransaction.ChargeType.equalsIgnoreCase("FLAT RATE")) {
            return false;
        }

        return true;
    }

    public static void prepare() {
        scanInTransaction = null;
        scanOutTransaction = null;
        lstPeddingTrans = null;
    }

    public static void setLstPendingTrans(List<DOTownBusPendingTransaction> lstPeddingTrans) {
        TownBusInMem.lstPeddingTrans = lstPeddingTrans;

        // An existing scan-in is never overwritten; only when there is none does the first pending
        // item become the scan-in, and any later items stay only in the list.
        if (scanInTransaction == null) {
            if (lstPeddingTrans != null && lstPeddingTrans.size() > 0) {
                DOTownBusPendingTransaction temp = lstPeddingTrans.get(0);
                scanInTransaction = new DOTownBusTransactionParent();
                scanInTransaction.TranID = temp.TranID;
                scanInTransaction.TripId = temp.TripId;
                scanInTransaction.AvailableBalance = temp.AvailableBalance;
                scanInTransaction.TotalFeeCharged = temp.TotalFeeCharged;
                scanInTransaction.FeeMaxCharge = temp.FeeMaxCharge;
                scanInTransaction.CoordinationName = temp.CoordinationName;
                scanInTransaction.CreateDate = temp.CreateDate;
                scanInTransaction.Currency = temp.Currency;
                scanInTransaction.ChargeType = temp.ChargeType;
                scanInTransaction.Timestamp = temp.Timestamp;
                scanInTransaction.Credential = temp.Credential;
            }
        }
    }
}
