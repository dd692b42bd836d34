/*
 * Holds the price figures of a car booking payment: currencies, payable and rental totals, tax,
 * deposit, fee details, and the discount and redeem amounts. Apart from DiscountCodeMessage, which
 * has a setter, the fields are only read here. getRedeemAmount and getDiscountAmount return
 * positive stored amounts negated, and totalAmountDisplay builds a total prefixed with the
 * currency code.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOCarBookingFareFeeDetail;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class DOCarBookingPaymentInfo {
	private String Currency;
	private String OriginalCurrency;
	private double OriginalRemainingAmount;
	private double PayableAmount;
	private double RedeemAmount;
	private DOCarBookingFareFeeDetail RentalFee;
	private double SstTaxAmount;
	private double TotalPayableAmount;
	private double TotalRentalAmount;
	private DOCarBookingFareFeeDetail ExtraService;
	private double DiscountAmount;
	private List<DOCarPaymentInfo> RemainingAmountExtra;
	private DOCarBookingFareFeeDetail Surcharge;
	private DOCarPaymentInfo Deposit;
	private List<DOCarPaymentInfo> TotalRentalAmountExtra;



	private String DiscountCodeMessage;

	public String getCurrency() { return Currency;}

	public String getOriginalCurrency() { return OriginalCurrency;	}

	public double getOriginalRemainingAmount() {
		return OriginalRemainingAmount;
	}

	public double getPayableAmount() {
		return PayableAmount;
	}

	/**
	 * A positive stored amount is returned negated, so 5.0 becomes -5.0; zero and negative amounts
	 * come back as stored.
	 */
	public double getRedeemAmount() {
		if (RedeemAmount > 0)
			return RedeemAmount * -1;
		return RedeemAmount;
	}

	public DOCarBookingFareFeeDetail getRentalFee() {
		return RentalFee;
	}

	public DOCarBookingFareFeeDetail getSurcharge() {
		return Surcharge;
	}

	public double getSstTaxAmount() {
		return SstTaxAmount;
	}

	public double getTotalPayableAmount() {
		return TotalPayableAmount;
	}

	public double getTotalRentalAmount() {
		return TotalRentalAmount;
	}

	public DOCarBookingFareFeeDetail getExtraService() {
		return ExtraService;
	}

	/**
	 * Same sign rule as getRedeemAmount: 12.5 is returned as -12.5, and -3 stays -3.
	 */
	public double getDiscountAmount() {
		if (DiscountAmount > 0)
			return DiscountAmount * -1;
		return DiscountAmount;
	}

	public List<DOCarPaymentInfo> getRemainingAmountExtra() {
		return RemainingAmountExtra;
	}

	public DOCarPaymentInfo getDeposit() {
		return Deposit;
	}

	public List<DOCarPaymentInfo> getTotalRentalAmountExtra() {
		return TotalRentalAmountExtra;
	}

	/**
	 * True when there is no ExtraService, or when its currency equals the booking Currency; equals
	 * is called on ExtraService's currency, not on Currency.
	 */
	public boolean isExtraServiceCurrencyMatched() {
		if (ExtraService != null && !ExtraService.getCurrency().equals(Currency))
			return  false;
		return  true;
	}

	public String getDiscountCodeMessage() {
		return DiscountCodeMessage;
	}

	public void setDiscountCodeMessage(String message) {
		DiscountCodeMessage = message;
	}

	/**
	 * Uses the absolute total, so a stored -40 and 40 give the same text: the currency code, a
	 * space, then what LocaleHelper produces for 40 in that currency.
	 */
	public String totalAmountDisplay() {
		return  getCurrency() + " " + LocaleHelper.getCurrencyByCode(Math.abs(getTotalPayableAmount()), getCurrency());
	}
}
