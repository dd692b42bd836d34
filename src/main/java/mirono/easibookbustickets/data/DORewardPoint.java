/*
 * Describes a reward-point scheme: an id, a redeem percentage, an active flag, a point amount, a
 * selected flag, and lists of exchange rates and user redemptions. The point amount is stored as a
 * double and also offered truncated to an int. clone builds a new instance field by field, copying
 * the scalar values but sharing the two lists with the original.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DORewardPoint {
    private int Id;

    private double RedeemPercentage;

    private boolean IsActive;

    private List<DORewardPointUserRedeem> RewardPointUserRedeems;
    private List<DORewardPointExchangeRate> RewardPointExchangeRates;

    /**
     * Selection flag kept alongside the data; clone copies it, so a clone starts with the same
     * selection as the original.
     */
    private boolean isSelected;

    private double RewardPoint1;

    public int getId() {
        return Id;
    }

    public double getRedeemPercentage() {
        return RedeemPercentage;
    }

    /**
     * Casts the stored double to int, truncating toward zero: 150.9 gives 150 and -2.5 gives -2,
     * while values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getRewardPoint() {
        return (int) RewardPoint1;
    }

    public double getRewardPoint1() {
        return RewardPoint1;
    }

    public List<DORewardPointExchangeRate> getRewardPointExchangeRates() {
        return RewardPointExchangeRates;
    }

    public List<DORewardPointUserRedeem> getRewardPointUserRedeems() {
        return RewardPointUserRedeems;
    }

    public boolean isActive() {
        return IsActive;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setRedeemPercentage(double redeemPercentage) {
        RedeemPercentage = redeemPercentage;
    }

    public void setRewardPoint1(double rewardPoint1) {
        RewardPoint1 = rewardPoint1;
    }

    public void setRewardPointExchangeRates(List<DORewardPointExchangeRate> rewardPointExchangeRates) {
        RewardPointExchangeRates = rewardPointExchangeRates;
    }

    public void setRewardPointUserRedeems(List<DORewardPointUserRedeem> rewardPointUserRedeems) {
        RewardPointUserRedeems = rewardPointUserRedeems;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Overrides Object.clone without calling super.clone, so no Cloneable check applies and no
     * CloneNotSupportedException can arise.
     */
    @Override
    public DORewardPoint clone() {
        DORewardPoint rewardPoint = new DORewardPoint();
        rewardPoint.setId(this.getId());
        rewardPoint.setRewardPoint1(this.getRewardPoint1());
        rewardPoint.setRedeemPercentage(this.getRedeemPercentage());
        rewardPoint.setActive(this.isActive());
        rewardPoint.setSelected(this.isSelected());
        // Both lists are passed by reference, so adding to or removing from them through the clone
        // also changes the original.
        rewardPoint.setRewardPointExchangeRates(this.getRewardPointExchangeRates());
        rewardPoint.setRewardPointUserRedeems(this.getRewardPointUserRedeems());
        return rewardPoint;
    }
}
