/*
 * Records one exchange rate of a reward-point scheme: an amount in a currency code, the id of the
 * scheme and optionally the scheme object itself, with creation and update dates. Every member is
 * a plain getter or setter with no checks, and the Date setters store the given objects without
 * copying them.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DORewardPointExchangeRate {
    private Date CreateDate;

    private Date UpdateDate;

    private double Amount;

    private String CurrencyCode;

    /**
     * RewardPointId and the RewardPoint object are set separately, so nothing keeps this id equal
     * to the object's getId.
     */
    private int RewardPointId;

    private int id;

    /**
     * A DORewardPoint can list this rate while this field points back to it, so the two objects
     * may reference each other.
     */
    private DORewardPoint RewardPoint;

    public double getAmount() {
        return Amount;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public int getId() {
        return id;
    }

    public DORewardPoint getRewardPoint() {
        return RewardPoint;
    }

    public int getRewardPointId() {
        return RewardPointId;
    }

    public Date getUpdateDate() {
        return UpdateDate;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setCreateDate(Date createDate) {
        CreateDate = createDate;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRewardPoint(DORewardPoint rewardPoint) {
        RewardPoint = rewardPoint;
    }

    public void setRewardPointId(int rewardPointId) {
        RewardPointId = rewardPointId;
    }

    public void setUpdateDate(Date updateDate) {
        UpdateDate = updateDate;
    }

}
