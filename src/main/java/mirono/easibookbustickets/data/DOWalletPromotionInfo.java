/*
 * Carries wallet promotion values as strings, with getters for all six fields but setters for only
 * the first three.
 */
package mirono.easibookbustickets.data;

public class DOWalletPromotionInfo {
	
	private String AnnualBonusPercent;
	private String Country;
	private String DirectBonus;
	/**
	 * These three fields start as empty strings, so their getters return "" rather than null. The
	 * three fields above stay null until their setters run.
	 */
	private String PromoMessage = "";
	private String ReferralMaxEarn = "";
	private String PromoUrl = "";
	
	public String getAnnualBonusPercent() {
		return AnnualBonusPercent;
	}
	
	public String getCountry() {
		return Country;
	}
	
	public String getDirectBonus() {
		return DirectBonus;
	}
	
	public String getPromoMessage() {
		return PromoMessage;
	}
	
	public String getPromoUrl() {
		return PromoUrl;
	}
	
	public String getReferralMaxEarn() {
		return ReferralMaxEarn;
	}

	public void setAnnualBonusPercent(String annualBonusPercent) {
		AnnualBonusPercent = annualBonusPercent;
	}
	
	public void setCountry(String country) {
		Country = country;
	}
	
	public void setDirectBonus(String directBonus) {
		DirectBonus = directBonus;
	}
}
