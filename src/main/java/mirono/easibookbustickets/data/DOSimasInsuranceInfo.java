/*
 * Holds one insurance option: a type id, title, price, currency and policy content, plus an
 * isExpanded flag kept apart from the insurance fields. Every member is a plain getter or setter.
 */
package mirono.easibookbustickets.data;

public class DOSimasInsuranceInfo {

	private long InsuranceTypeID;
	private String InsuranceTitle;
	/**
	 * Kept as a String, so no arithmetic happens here; numeric use needs parsing by the caller.
	 */
	private String InsurancePrice;
	private String Currency;
	private DOPolicyContent PolicyContent;
	/**
	 * Unlike the other fields its name starts lowercase; it is false until setExpanded is called.
	 */
	private boolean isExpanded;

	public String getCurrency() {
		return this.Currency;
	}

	public String getInsurancePrice() {
		return this.InsurancePrice;
	}

	public String getInsuranceTitle() {
		return this.InsuranceTitle;
	}

	public long getInsuranceTypeID() {
		return this.InsuranceTypeID;
	}

	public DOPolicyContent getPolicyContent() {
		return this.PolicyContent;
	}

	public boolean isExpanded() {
		return this.isExpanded;
	}

	public void setCurrency(String currency) {
		this.Currency = currency;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public void setInsurancePrice(String insurancePrice) {
		this.InsurancePrice = insurancePrice;
	}

	public void setInsuranceTitle(String insuranceTitle) {
		this.InsuranceTitle = insuranceTitle;
	}

	public void setInsuranceTypeID(long insuranceTypeId) {
		this.InsuranceTypeID = insuranceTypeId;
	}

	public void setPolicyContent(DOPolicyContent policyContent) {
		this.PolicyContent = policyContent;
	}
}
