/*
 * Fare quote for a booking: price breakdowns, a total with currency, and status and message fields
 * for discount and reference codes. Derived getters read the first breakdown as the depart leg and
 * the second as the return leg, clamp a negative total to zero, and read a missing reference-code
 * flag as false; totalAmountDisplay builds the shown text from the clamped total.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.List;

public class DOBookingFare {

    private List<DOPriceBreakDown> PriceBreakDowns;
    private String DiscountCodeMessage;
    private String ReferenceCodeMessage;
    private String RoundTripDiscountRemark;
    private Boolean IsReferenceCodeEnable;
    private String Currency;
    private double TotalAmount;
    private int DiscountCodeStatus;
    private int ReferenceCodeStatus;
    private String OriginalCurrency;


    public String getCurrency() {
        return Currency;
    }

    /**
     * Uses the first breakdown's amount, or 0 when the list is empty; the list must not be null,
     * since isEmpty is called on it.
     */
    public double getDepartTripAmount() {
        return getPriceBreakDowns().isEmpty() ? 0 : getPriceBreakDowns().get(0).getAmount();
    }

    public String getDiscountCodeMessage() {
        return DiscountCodeMessage;
    }

    public int getDiscountCodeStatus() {
        return DiscountCodeStatus;
    }

    public String getOriginalCurrency() {
        return OriginalCurrency;
    }

    public List<DOPriceBreakDown> getPriceBreakDowns() {
        return PriceBreakDowns;
    }

    /**
     * A null flag reads as false, so callers get a non-null Boolean.
     */
    public Boolean getReferenceCodeEnable() {
        return IsReferenceCodeEnable != null && IsReferenceCodeEnable;
    }

    public String getReferenceCodeMessage() {
        return ReferenceCodeMessage;
    }

    public int getReferenceCodeStatus() {
        return ReferenceCodeStatus;
    }

    /**
     * Needs at least two breakdowns; with fewer, for example a list holding one amount, it returns
     * 0.0.
     */
    public double getReturnTripAmount() {
        return getPriceBreakDowns().size() < 2 ? 0.0f : getPriceBreakDowns().get(1).getAmount();
    }

    public String getRoundTripDiscountRemark() {
        return RoundTripDiscountRemark;
    }

    /**
     * A negative stored total, for example -5.0, is reported as 0; zero and positive totals pass
     * through unchanged.
     */
    public double getTotalAmount() {
        if(TotalAmount < 0 ){
            return 0;
        }

        return TotalAmount;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDiscountCodeMessage(String discountCodeMessage) {
        DiscountCodeMessage = discountCodeMessage;
    }

    public void setDiscountCodeStatus(int discountCodeStatus) {
        DiscountCodeStatus = discountCodeStatus;
    }

    public void setOriginalCurrency(String originalCurrency) {
        OriginalCurrency = originalCurrency;
    }

    public void setPriceBreakDowns(List<DOPriceBreakDown> priceBreakDowns) {
        PriceBreakDowns = priceBreakDowns;
    }

    public void setReferenceCodeEnable(Boolean referenceCodeEnable) {
        IsReferenceCodeEnable = referenceCodeEnable;
    }

    public void setReferenceCodeMessage(String referenceCodeMessage) {
        ReferenceCodeMessage = referenceCodeMessage;
    }

    public void setReferenceCodeStatus(int referenceCodeStatus) {
        ReferenceCodeStatus = referenceCodeStatus;
    }

    public void setRoundTripDiscountRemark(String roundTripDiscountRemark) {
        RoundTripDiscountRemark = roundTripDiscountRemark;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    /**
     * Formats the clamped total with LocaleHelper for the current currency and puts the currency
     * code and a space in front; a null currency is concatenated as the text null.
     */
    public String totalAmountDisplay() {
        return getCurrency() + " " + LocaleHelper.getCurrencyByCode(Math.abs(getTotalAmount()), getCurrency());
    }
}
