/*
 * Records one referral reward between a referrer and a referee for a given year and month. It
 * holds the amount and currency credited to each side, their wallet transaction ids, remarks, two
 * dates and an active flag. String fields start empty and numbers start at zero, the two dates
 * start null, and the class has getters only. Equality and the hash both use WalletTransactionId,
 * so hash sets and maps treat two records with the same id as one entry.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DOMyReferralReward {

    private String ReferrerId = "";
    private String RefereeId = "";

    private int IYear = 0;

    private int IMonth = 0;

    /**
     * Stored alongside IYear and IMonth, but nothing here builds it from them, so the three can
     * disagree.
     */
    private String MonthYearFormat = "";

    private String RefereeEmail = "";

    private String Currency = "";

    private double RewardEarned = 0.0;

    private String WalletTransactionId = "";

    private String RefereeCurrency = "";

    private double RefereeRewardEarned = 0.0;

    private String RefereeWalletTransactionId = "";

    private String Remarks = "";

    private Date CreateDate;

    private Date UpdateDate;

    private boolean IsActive = false;

    // Two rewards are equal when they share the same wallet transaction id
    @Override
    public boolean equals(Object o) {
        if (WalletTransactionId.equals(  ((DOMyReferralReward) o).WalletTransactionId)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return WalletTransactionId == null ? 0 : WalletTransactionId.hashCode();
    }

    // region Fields/Props Getter

    public Date getCreateDate() {
        return CreateDate;
    }

    public String getCurrency() {
        return Currency;
    }

    public int getIMonth() {
        return IMonth;
    }

    public int getIYear() {
        return IYear;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public String getMonthYearFormat() {
        return MonthYearFormat;
    }

    public String getRefereeCurrency() {
        return RefereeCurrency;
    }

    public String getRefereeEmail() {
        return RefereeEmail;
    }

    public String getRefereeId() {
        return RefereeId;
    }

    public double getRefereeRewardEarned() {
        return RefereeRewardEarned;
    }

    public String getRefereeWalletTransactionId() {
        return RefereeWalletTransactionId;
    }

    public String getReferrerId() {
        return ReferrerId;
    }

    public String getRemarks() {
        return Remarks;
    }

    public double getRewardEarned() {
        return RewardEarned;
    }

    public Date getUpdateDate() {
        return UpdateDate;
    }

    public String getWalletTransactionId() {
        return WalletTransactionId;
    }

    // endregion

}
