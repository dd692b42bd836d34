/*
 * Holds one referral commission record: payment and product identifiers, the payment amount and
 * currency, the commission earned and its currency, the referee, a tier, and the month, year and
 * creation date. Every field is exposed through a getter only. test is the one method that writes,
 * and apart from what it sets, a new instance reads 0, null and false.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DOReferralCommission {
    private int PaymentId;
    private String OwnerId;
    private String ReferrerId;

    private int ProductId;
    private String PaymentCurrency;
    private double PaymentAmount;
    /**
     * IMonth, IYear and MonthYearFormat are separate fields, and no code here derives the text
     * from the two numbers.
     */
    private int IMonth;
    private int IYear;
    private String MonthYearFormat;
    private double CommissionEarned;
    private String CommissionCurrency;
    private String SelectedCurrency;
    private String CartGuid;
    private boolean IsActive;
    private boolean IsProcess;

    private String RefereeId;
    private int GetTier;
    private String RefereeEmail;

    private Date CreateDate;

    public String getCartGuid() {
        return CartGuid;
    }

    public String getCommissionCurrency() {
        return CommissionCurrency;
    }

    public double getCommissionEarned() {
        return CommissionEarned;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public int getIMonth() {
        return IMonth;
    }

    public int getIYear() {
        return IYear;
    }

    public boolean getIsActive() {
        return IsActive;
    }

    public boolean getIsProcess() {
        return IsProcess;
    }

    public String getMonthYearFormat() {
        return MonthYearFormat;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public double getPaymentAmount() {
        return PaymentAmount;
    }

    public String getPaymentCurrency() {
        return PaymentCurrency;
    }

    public int getPaymentId() {
        return PaymentId;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getRefereeEmail() {
        return RefereeEmail;
    }

    public String getRefereeId() {
        return RefereeId;
    }

    public String getReferrerId() {
        return ReferrerId;
    }

    public String getSelectedCurrency( ) {
        return SelectedCurrency;
    }

    /**
     * The getter drops the Get prefix of its field, GetTier.
     */
    public int getTier() {
        return GetTier;
    }

    /**
     * Assigns exactly four fields and leaves the rest untouched. The parameters share the field
     * names, so the this. prefix is what makes each line write the field instead of the parameter.
     */
    public void test(Date createDate, String RefereeEmail, double CommissionEarned, String CommissionCurrency) {
        this.CreateDate = createDate;
        this.RefereeEmail = RefereeEmail;
        this.CommissionEarned = CommissionEarned;
        this.CommissionCurrency = CommissionCurrency;
    }
}
