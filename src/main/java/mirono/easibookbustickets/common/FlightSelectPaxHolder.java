/*
 * Counts flight passengers in four categories. The toggle methods change one count at a time under
 * fixed bounds: increases stop once the total of all four reaches seven, adults cannot drop below
 * one, and other categories cannot drop below zero. Each toggle returns whether it changed
 * anything.
 */
package mirono.easibookbustickets.common;

public class FlightSelectPaxHolder {
    private static final int MAX_SEAT = 7;

    public int adult;
    public int child;
    public int teenager;
    public int infant;

    /**
     * Starts with the given number of adults and no other passengers.
     */
    public FlightSelectPaxHolder(int adult) {
        this.adult = adult;
        this.child = 0;
        this.teenager = 0;
        this.infant = 0;
    }

    /**
     * Leaves every count at the Java default of zero.
     */
    public FlightSelectPaxHolder() {

    }

    private int total() {
        return adult + child + teenager + infant;
    }

    /**
     * Parameters run adult, teenager, child, infant, unlike the field order. No bound is checked
     * here.
     */
    public void setValue(int adult, int teenager, int child, int infant) {
        this.adult = adult;
        this.child = child;
        this.teenager = teenager;
        this.infant = infant;
    }

    public boolean toggleAdult(boolean isIncrease) {
        if (isIncrease) {
            // Example: 2 adults, 3 children and 2 infants total 7, so any increase returns false.
            if (total() >= MAX_SEAT) {
                return false;
            }
            adult++;
        } else {
            // At least one adult must remain after decreasing.
            if (adult <= 1) {
                return false;
            }
            adult--;
        }
        return true;
    }

    public boolean toggleChild(boolean isIncrease) {
        if (isIncrease) {
            if (total() >= MAX_SEAT) {
                return false;
            }
            child++;
        } else {
            if (child <=0) {
                return false;
            }
            child--;
        }
        return true;
    }

    public boolean toggleInfrant(boolean isIncrease) {
        if (isIncrease) {
            if (total() >= MAX_SEAT) {
                return false;
            }
            infant++;
        } else {
            if (infant <= 0) {
                return false;
            }
            infant--;
        }
        return true;
    }

    public boolean toggleTeenager(boolean isIncrease) {
        if (isIncrease) {
            if (total() >= MAX_SEAT) {
                return false;
            }
            teenager++;
        } else {
            if (teenager <= 0) {
                return false;
            }
            teenager--;
        }
        return true;
    }

}
