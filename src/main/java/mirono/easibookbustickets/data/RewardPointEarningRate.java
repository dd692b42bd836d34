/*
 * Holds an amount and a point count behind plain accessors; no conversion or check between the two
 * happens here.
 */
package mirono.easibookbustickets.data;

public class RewardPointEarningRate {

    private double EarnAmount;
    private int EarnPoint;

    public double getEarnAmount() {
        return EarnAmount;
    }

    public int getEarnPoint() {
        return EarnPoint;
    }

    public void setEarnAmount(double earnAmount) {
        EarnAmount = earnAmount;
    }

    public void setEarnPoint(int earnPoint) {
        EarnPoint = earnPoint;
    }
}
