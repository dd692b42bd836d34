/*
 * Holds five read-only surcharge amounts. With no setters, fields change only through reflection
 * or code inside the class, and each reads zero when never set.
 */
package mirono.easibookbustickets.data.wrapper;

public class DOCarSurchargeInfo {
    /**
     * This initializer equals the default for a double, so it only makes the zero explicit.
     */
    private double OvertimePerHour = 0;
    private double AirportPickup = 0;
    private double Operation = 0;
    private double FoodAllowance = 0;
    private double HospitalityAllowance = 0;

    public double getAirportPickup() {
        return AirportPickup;
    }

    public double getFoodAllowance() {
        return FoodAllowance;
    }

    public double getHospitalityAllowance() {
        return HospitalityAllowance;
    }

    public double getOperation() {
        return Operation;
    }

    public double getOvertimePerHour() {
        return OvertimePerHour;
    }
}
