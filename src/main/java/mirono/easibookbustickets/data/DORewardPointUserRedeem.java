/*
 * Records one user's redemption of reward points: the points and the money amount and currency
 * they were redeemed for, the scheme id, the cart it applies to, a refundable flag, a status
 * string, and create and update audit fields. The scheme is held both as an id and as an optional
 * object reference, which are set independently. All members are plain getters and setters with no
 * checks.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DORewardPointUserRedeem {
    private String AspNetUserId;

    private int id;

    private Date CreateDate;

    private Date UpdateDate;

    private String CreateUser;

    private String UpdateUser;

    /**
     * RedeemAmount and RedeemPoint are independent doubles; nothing here derives one from the
     * other or from an exchange rate.
     */
    private double RedeemAmount;

    private double RedeemPoint;

    private String RedeemCurrency;

    /**
     * Kept apart from RewardPoint below; setting one does not update the other.
     */
    private int RewardPointId;

    private String CartGuid;

    /**
     * False unless set.
     */
    private boolean Refundable;

    /**
     * Free-form status text; no fixed set of values is enforced here.
     */
    private String Status;

    /**
     * A DORewardPoint may list this redemption while this field points back to it, so the two can
     * reference each other.
     */
    private DORewardPoint RewardPoint;

    public String getAspNetUserId() {
        return AspNetUserId;
    }

    public String getCartGuid() {
        return CartGuid;
    }

    public Date getCreateDate() {
        return CreateDate;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public int getId() {
        return id;
    }

    public double getRedeemAmount() {
        return RedeemAmount;
    }

    public String getRedeemCurrency() {
        return RedeemCurrency;
    }

    public double getRedeemPoint() {
        return RedeemPoint;
    }

    public DORewardPoint getRewardPoint() {
        return RewardPoint;
    }

    public int getRewardPointId() {
        return RewardPointId;
    }

    public String getStatus() {
        return Status;
    }

    public Date getUpdateDate() {
        return UpdateDate;
    }

    public String getUpdateUser() {
        return UpdateUser;
    }

    public boolean isRefundable() {
        return Refundable;
    }

    public void setAspNetUserId(String aspNetUserId) {
        AspNetUserId = aspNetUserId;
    }

    public void setCartGuid(String cartGuid) {
        CartGuid = cartGuid;
    }

    public void setCreateDate(Date createDate) {
        CreateDate = createDate;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRedeemAmount(double redeemAmount) {
        RedeemAmount = redeemAmount;
    }

    public void setRedeemCurrency(String redeemCurrency) {
        RedeemCurrency = redeemCurrency;
    }

    public void setRedeemPoint(double redeemPoint) {
        RedeemPoint = redeemPoint;
    }

    public void setRefundable(boolean refundable) {
        Refundable = refundable;
    }

    public void setRewardPoint(DORewardPoint rewardPoint) {
        RewardPoint = rewardPoint;
    }

    public void setRewardPointId(int rewardPointId) {
        RewardPointId = rewardPointId;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setUpdateDate(Date updateDate) {
        UpdateDate = updateDate;
    }

    public void setUpdateUser(String updateUser) {
        UpdateUser = updateUser;
    }

}
