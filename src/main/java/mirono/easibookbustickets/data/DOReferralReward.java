/*
 * Summarises a user's referral rewards: total referrals, pending and earned bonus, the referral
 * code and a list of DOReferralSummary rows. The no-argument constructor fills zero and empty
 * values, and the five-argument one stores its arguments directly.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOReferralReward {
    private int TotalReferrals;
    private double PendingBonus;
    private double BonusEarned;
    private String ReferralCode;
    private List<DOReferralSummary> ReferralSummaryList;

    /**
     * A fresh object gets 0, 0.0, "" and an empty ArrayList, so its getters return no null until a
     * setter stores one.
     */
    public DOReferralReward() {
        TotalReferrals = 0;
        PendingBonus = 0;
        BonusEarned = 0;
        ReferralCode = "";
        ReferralSummaryList = new ArrayList<DOReferralSummary>();
    }

    public double getBonusEarned() {
        return BonusEarned;
    }

    public double getPendingBonus() {
        return PendingBonus;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public List<DOReferralSummary> getReferralSummaryList() {
        return ReferralSummaryList;
    }

    public int getTotalReferrals() {
        return TotalReferrals;
    }

    public void setBonusEarned(double BonusEarned) {
        this.BonusEarned = BonusEarned;
    }

    public void setPendingBonus(double PendingBonus) {
        this.PendingBonus = PendingBonus;
    }

    public void setReferralCode(String ReferralCode) {
        this.ReferralCode = ReferralCode;
    }

    /**
     * Keeps the caller's list itself, not a copy; the five-argument constructor does the same.
     */
    public void setReferralSummaryList(List<DOReferralSummary> ReferralSummaryList) {
        this.ReferralSummaryList = ReferralSummaryList;
    }

    public void setTotalReferrals(int TotalReferrals){
        this.TotalReferrals = TotalReferrals;
    }

    /**
     * pendingBonus and bonusEarned are boxed Double values unboxed into double fields, so passing
     * null for either throws NullPointerException.
     */
    public DOReferralReward(int totalReferrals, Double pendingBonus, Double bonusEarned, String referralCode, List<DOReferralSummary> referralSummaryList) {
        TotalReferrals = totalReferrals;
        PendingBonus = pendingBonus;
        BonusEarned = bonusEarned;
        ReferralCode = referralCode;
        ReferralSummaryList = referralSummaryList;
    }
}
