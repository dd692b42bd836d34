/*
 * Holds a withdrawal quote: balance left, three fees, a fee percentage label, total fee, receipt
 * and withdraw amounts, and the currency symbol, all read through getters. The fields are
 * protected and this class has no setters, so subclasses or code in this package fill them.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

public class DOWithdrawalFeesParent extends DoDummyParent {
	protected double BalanceAmountLeft;
	protected String CurrencySymbol;
	protected double FeeA;
	protected double FeeB;
	protected double FeeC;
	/**
	 * Unlike the numeric fees, this is a String, so it is returned exactly as stored.
	 */
	protected String FeeC_Percent;
	protected double ReceiptAmount;
	protected double TotalFee;
	protected double WithdrawAmount;
	
	public double getBalanceAmountLeft() {
		return BalanceAmountLeft;
	}
	
	public String getCurrencySymbol() {
		return CurrencySymbol;
	}
	
	public double getFeeA() {
		return FeeA;
	}
	
	public double getFeeB() {
		return FeeB;
	}
	
	public double getFeeC() {
		return FeeC;
	}
	
	public String getFeeC_Percent() {
		return FeeC_Percent;
	}
	
	public double getReceiptAmount() {
		return ReceiptAmount;
	}
	
	public double getTotalFee() {
		return TotalFee;
	}
	
	public double getWithdrawAmount() {
		return WithdrawAmount;
	}
}
