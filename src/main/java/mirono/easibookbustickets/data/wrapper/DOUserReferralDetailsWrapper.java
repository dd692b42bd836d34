/*
 * Holds one user's referral figures: reward and commission totals, three item counts, a reward
 * list, commission lists for two tiers, two note strings and a selected date. Every field gets a
 * non-null default in the constructor except dateSelected. That field is also the only one with a
 * setter, so callers can read the rest but only change the date.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;

import java.util.ArrayList;
import java.util.List;

public class DOUserReferralDetailsWrapper {

    /**
     * Amounts are doubles. The earned totals stay at 0.0 unless filled by reflection-based
     * mapping.
     */
    private double TotalReferralRewardEarned;
    private double TotalReferralCommissionEarned;
    private double TotalReferralCommissionEarnedTier1;
    private double TotalReferralCommissionEarnedTier2;
    /**
     * The counts are separate ints and are not computed from the lists. A count can differ from
     * the size of its matching list.
     */
    private int VirtualItemCountMyReferralReward;
    private int VirtualItemCountMyReferralCommissionTier01;
    private int VirtualItemCountMyReferralCommissionTier02;

    private List<DOMyReferralReward> MyReferralReward;
    private List<DOReferralCommission> MyReferralCommissionTier01;
    private List<DOReferralCommission> MyReferralCommissionTier02;

    private String CommissionEarnedNote01;
    private String CommissionEarnedNote02;

    /**
     * This field has no default, so getDateSelected returns null until setDateSelected is called.
     */
    private String dateSelected;

    /**
     * Every getter except getDateSelected returns a non-null value on a fresh instance: zero
     * totals, zero counts, empty mutable ArrayLists and empty notes. Callers can iterate the lists
     * or show the notes without null checks.
     */
    public DOUserReferralDetailsWrapper() {
        this.TotalReferralRewardEarned = 0.0d;
        this.TotalReferralCommissionEarned = 0.0d;
        this.TotalReferralCommissionEarnedTier1 = 0.0d;
        this.TotalReferralCommissionEarnedTier2 = 0.0d;
        this.VirtualItemCountMyReferralReward = 0;
        this.VirtualItemCountMyReferralCommissionTier01 = 0;
        this.VirtualItemCountMyReferralCommissionTier02 = 0;
        this.MyReferralReward = new ArrayList<>();
        this.MyReferralCommissionTier01 = new ArrayList<>();
        this.MyReferralCommissionTier02 = new ArrayList<>();
        this.CommissionEarnedNote01 = "";
        this.CommissionEarnedNote02 = "";
    }

    public String getCommissionEarnedNote01() { return CommissionEarnedNote01; }

    public String getCommissionEarnedNote02() { return CommissionEarnedNote02; }

    public String getDateSelected() { return dateSelected; }

    public List<DOReferralCommission> getMyReferralCommissionTier01() { return MyReferralCommissionTier01; }

    public List<DOReferralCommission> getMyReferralCommissionTier02() { return MyReferralCommissionTier02; }

    public List<DOMyReferralReward> getMyReferralReward() { return MyReferralReward; }

    public double getTotalReferralCommissionEarned() { return TotalReferralCommissionEarned; }

    public double getTotalReferralCommissionEarnedTier1() { return TotalReferralCommissionEarnedTier1; }

    public double getTotalReferralCommissionEarnedTier2() { return TotalReferralCommissionEarnedTier2; }

    public double getTotalReferralRewardEarned() { return TotalReferralRewardEarned; }

    public int getVirtualItemCountMyReferralCommissionTier01() { return VirtualItemCountMyReferralCommissionTier01; }

    public int getVirtualItemCountMyReferralCommissionTier02() { return VirtualItemCountMyReferralCommissionTier02; }

    public int getVirtualItemCountMyReferralReward() { return VirtualItemCountMyReferralReward; }

    public void setDateSelected(String dateSelected) { this.dateSelected = dateSelected; }
}
