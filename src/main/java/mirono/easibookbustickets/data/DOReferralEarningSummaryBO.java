/*
 * Read-only summary of one user's referral earnings: the currency, pending and earned amounts, and
 * the referee count. No constructor or setters are declared, so new DOReferralEarningSummaryBO()
 * reads null, 0.0 and 0.
 */
package mirono.easibookbustickets.data;

public class DOReferralEarningSummaryBO {
        private String UserId ;
        private String Currency;
        private double PendingAmount;
        private double EarnedAmount;
        private int TotalReferee;

    public String getCurrency() {
        return Currency;
    }

    public double getEarnedAmount() {
        return EarnedAmount;
    }

    public double getPendingAmount() {
        return PendingAmount;
    }

    public int getTotalReferee() {
        return TotalReferee;
    }

    public String getUserId() {
        return UserId;
    }
}
