/*
 * Referral earnings holder with reward and commission totals, counts per tier, and lists of
 * individual rewards and tier commissions.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOMyReferralReward;
import mirono.easibookbustickets.data.DOReferralCommission;

import java.util.ArrayList;
import java.util.List;

public class DOReferralEarnData {
	public double TotalReferralRewardEarned = 0;
	public double TotalReferralCommissionEarned = 0;
	public double TotalReferralCommissionEarnedTier1 = 0;
	public double TotalReferralCommissionEarnedTier2 = 0;
	public int ReferralRewardCount = 0;
	public int ReferralCommissionTier01 = 0;
	public int ReferralCommissionTier02 = 0;

	/**
	 * These lists start empty, so callers can iterate them without a null check unless something
	 * assigns null.
	 */
	public List<DOMyReferralReward> MyReferralReward = new ArrayList<>();
	public List<DOReferralCommission> MyReferralCommissionTier01 = new ArrayList<>();
	public List<DOReferralCommission> MyReferralCommissionTier02 = new ArrayList<>();
}
