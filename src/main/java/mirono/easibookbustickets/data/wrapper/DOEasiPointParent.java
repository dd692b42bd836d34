/*
 * Holds the state of a reward-point account: balances, the amount expiring soon and its date,
 * progress toward the next level, and notes. getEasiPointsWithExpiringInfo builds one display
 * string from the executable balance, the expiring amount and the expiry date. The note, expiring
 * amount, expiry date and warning note have getters but no setters, so they hold defaults unless
 * filled by reflection.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Date;
import java.util.List;

public class DOEasiPointParent {

    private String EasiPointNote;
    private List<DORewardPoint> RewardPoints;
    private double ExecutablePoint;
    private double ExpiringSoonPoint;
    private Date RewardPointExpiredDate;
    private double NonExecutablePoint;
    private double PointToNextLevel;
    private double NextLevelPercentage;
    private boolean EnoughPointForRedemption;
    private String EasiPointWarningNote;

    private String EasiPointRemark;

    public String getEasiPointNote() {
        return EasiPointNote;
    }

    public List<DORewardPoint> getRewardPoints() {
        return RewardPoints;
    }

    public boolean isEnoughPointForRedemption() {
        return EnoughPointForRedemption;
    }

    public String getEasiPointWarningNote() {
        return EasiPointWarningNote;
    }

    public double getExecutablePoint() {
        return ExecutablePoint;
    }

    public double getExpiringSoonPoint() {
        return ExpiringSoonPoint;
    }

    public String getEasiPointsWithExpiringInfo() {
        // Only a strictly positive expiring amount adds the bracketed part; zero or a negative
        // amount returns just the balance.
        if (ExpiringSoonPoint > 0)
        {
            // Double.toString always keeps a decimal. For example, a balance of 120.0, 20.0
            // expiring and a date formatted as dd MMM yyyy give "120.0 (20.0 expiring <date>)".
            // The date goes straight to FormatUtil, so a null date is handled by whatever
            // FormatUtil does with it.
            return Double.toString(getExecutablePoint()) + " (" + Double.toString(ExpiringSoonPoint) + " expiring " + FormatUtil.formatDate(getRewardPointExpiredDate(), "dd MMM yyyy") + ")";
        }
        return Double.toString(getExecutablePoint());
    }

    public Date getRewardPointExpiredDate() {
        return RewardPointExpiredDate;
    }

    public double getNonExecutablePoint() {
        return this.NonExecutablePoint;
    }

    public double getPointToNextLevel() {
        return PointToNextLevel;
    }


    public double getNextLevelPercentage() {
        return NextLevelPercentage;
    }

    public String getEasiPointRemark() {
        return EasiPointRemark;
    }

    public void setEasiPointRemark(String easiPointRemark) {
        EasiPointRemark = easiPointRemark;
    }

    public void setEnoughPointForRedemption(boolean enoughPointForRedemption) {
        EnoughPointForRedemption = enoughPointForRedemption;
    }

    public void setExecutablePoint(double executablePoint) {
        ExecutablePoint = executablePoint;
    }

    public void setNextLevelPercentage(double nextLevelPercentage) {
        NextLevelPercentage = nextLevelPercentage;
    }

    public void setNonExecutablePoint(double nonExecutablePoint) {
        NonExecutablePoint = nonExecutablePoint;
    }

    public void setPointToNextLevel(double pointToNextLevel) {
        PointToNextLevel = pointToNextLevel;
    }

    public void setRewardPoints(List<DORewardPoint> rewardPoints) {
        RewardPoints = rewardPoints;
    }

}
