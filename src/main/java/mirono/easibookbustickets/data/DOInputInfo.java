/*
 * Base state for one checkout: collector details, place selection, discount code or vouchers,
 * reward points, payment gateway and channel, OTP, currency and total, and add-on flags for
 * insurance, lucky prize and refund protection. Subclasses add product-specific input, and
 * DOGiftCardInputInfo, for one, overrides getCollectorInfo. reset clears the chosen payment,
 * discounts, reference code, reward points and add-on flags. It keeps collector, place, currency,
 * total, OTP and the insurance detail object.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DOInputInfo {
    /**
     * Collector, place and voucher list start non-null, so their getters can be used before any
     * setter runs; setters can still store null.
     */
    protected DOCollectorInfo collectorInfo = new DOCollectorInfo();
    protected String Currency;
    /**
     * Starts null and is never touched by reset.
     */
    protected DOSimasInsuranceInfo doSimasInsuranceInfo;
    protected List<String> discountVouchers = new ArrayList<>();
    /**
     * These string fields start as "" rather than null, and reset and resetSelectedPayment put ""
     * back.
     */
    protected String discountCode = "";
    protected String otp;
    protected String paymentChannel = "";
    protected String paymentGateway = "";
    protected String referenceCode = "";
    protected DORewardPoint rewardPoint;
    protected DOPlaceInput selectedPlaceInfo = new DOPlaceInput();
    protected double TotalAmount;
    protected boolean WithInsurance = false;
    protected boolean WithLuckyPrize = false;
    protected boolean WithRefundProtect = false;

    public DOCollectorInfo getCollectorInfo() {
        return this.collectorInfo;
    }

    public String getCurrency() {
        return this.Currency;
    }

    public String getDiscountCode() {
        return this.discountCode;
    }

    /**
     * Returns the live list, so adding to it changes this object's vouchers without going through
     * setDiscountVouchers and leaves discountCode as it was.
     */
    public List<String> getDiscountVouchers() {
        return this.discountVouchers;
    }

    public DOSimasInsuranceInfo getDoSimasInsuranceInfo() {
        return this.doSimasInsuranceInfo;
    }

    public String getOtp() {
        return this.otp;
    }

    public String getPaymentChannel() {
        return this.paymentChannel;
    }

    public String getPaymentGateway() {
        return this.paymentGateway;
    }

    public String getReferenceCode() {
        return this.referenceCode;
    }

    public DORewardPoint getRewardPoint() {
        return this.rewardPoint;
    }

    public DOPlaceInput getSelectedPlaceInfo() {
        return this.selectedPlaceInfo;
    }

    public double getTotalAmount() {
        return this.TotalAmount;
    }

    public boolean isWithInsurance() {
        return this.WithInsurance;
    }

    public boolean isWithLuckyPrize() {
        return this.WithLuckyPrize;
    }

    public boolean isWithRefundProtect() {
        return this.WithRefundProtect;
    }

    public void reset() {
        resetSelectedPayment();
        // Replacing the voucher list also blanks discountCode through setDiscountVouchers, so
        // reset needs no separate call for it.
        setDiscountVouchers(new ArrayList<>());
        setReferenceCode("");
        setRewardPoint(null);
        this.WithInsurance = false;
        this.WithLuckyPrize = false;
        this.WithRefundProtect = false;
    }

    /**
     * Clears only gateway and channel, back to ""; discounts and add-on flags stay.
     */
    public void resetSelectedPayment() {
        this.paymentChannel = "";
        this.paymentGateway = "";
    }

    public void setCollectorInfo(DOCollectorInfo collectorInfo) {
        this.collectorInfo = collectorInfo;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountVouchers(List<String> discountVouchers) {
        // Setting vouchers always clears the discount code, so a code and vouchers are not both
        // kept this way. Setting a code afterwards leaves the vouchers in place.
        this.discountVouchers = discountVouchers;
        setDiscountCode("");
    }

    public void setDoSimasInsuranceInfo(DOSimasInsuranceInfo doSimasInsuranceInfo) {
        this.doSimasInsuranceInfo = doSimasInsuranceInfo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setRewardPoint(DORewardPoint rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public void setSelectedPlaceInfo(DOPlaceInput selectedPlaceInfo) {
        this.selectedPlaceInfo = selectedPlaceInfo;
    }

    public void setTotalAmount(double totalAmount) {
        this.TotalAmount = totalAmount;
    }

    public void setWithInsurance(boolean withInsurance) {
        this.WithInsurance = withInsurance;
    }

    public void setWithLuckyPrize(boolean withLuckyPrize) {
        this.WithLuckyPrize = withLuckyPrize;
    }

    public void setWithRefundProtect(boolean withRefundProtect) {
        this.WithRefundProtect = withRefundProtect;
    }
}
