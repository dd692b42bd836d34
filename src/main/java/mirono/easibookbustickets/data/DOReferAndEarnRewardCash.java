/*
 * Holds the cash reward and its currency for both sides of a referral, the referee and the
 * referrer. Its only constructor sets nothing and there are no setters, so a bare instance reads
 * 0.0 and null.
 */
package mirono.easibookbustickets.data;

public class DOReferAndEarnRewardCash {
	private double RefereeRewardCash;
	private String RefereeRewardCurrency;
	private double ReferrerRewardCash;
	private String ReferrerRewardCurrency;

	public DOReferAndEarnRewardCash() {
	    
	}
	
	public double getRefereeRewardCash() {
		return RefereeRewardCash;
	}

	public String getRefereeRewardCurrency() {
		return RefereeRewardCurrency;
	}

	public double getReferrerRewardCash() {
		return ReferrerRewardCash;
	}

	public String getReferrerRewardCurrency() {
		return ReferrerRewardCurrency;
	}
}
