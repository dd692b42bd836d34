/*
 * Holds passenger counts by age group, local and foreign, for a booking whose total is fixed by
 * the constructor or by setValue. Each toggle moves one passenger into or out of a group and
 * recomputes a second group from the total. It returns false and changes nothing when a bound
 * would be crossed. Changing the local adult or infant count clears all foreign counts.
 */
package mirono.easibookbustickets.common;

public class SelectPaxHolder {

    public int total;

    public int adult;
    public int child;
    public int infant;

    public int adultForeigner;
    public int childForeigner;
    public int infantForeigner;

    public SelectPaxHolder() {
    }

    /**
     * Starts with every passenger as a local adult: 3 gives adult 3 and all other counts 0.
     */
    public SelectPaxHolder(int total) {
        this.total = total;

        this.adult = total;
        this.child = 0;
        this.infant = 0;

        this.adultForeigner = 0;
        this.childForeigner = 0;
        this.infantForeigner = 0;
    }

    public void setValue(int adult, int child, int infant,
                         int adultForeigner, int childForeigner, int infantForeigner) {

        // Here the total is derived from the six counts; the toggles instead keep it fixed.
        total = adult + child + infant + adultForeigner + childForeigner + infantForeigner;

        this.adult = adult;
        this.child = child;
        this.infant = infant;

        this.adultForeigner = adultForeigner;
        this.childForeigner = childForeigner;
        this.infantForeigner = infantForeigner;
    }

    public boolean toggleAdult(boolean plus) {
        if (plus) {
            if (adult >= total)
                return false;
            adult++;
        } else {
            if (adult <= 0)
                return false;
            adult--;
        }
        // Children absorb the change: with total 3, adult 3 and infant 0, a minus gives adult 2
        // and child 1.
        child = total - adult - infant;

        adultForeigner = 0;
        childForeigner = 0;
        infantForeigner = 0;

        return true;
    }

    public boolean toggleAdultForeigner(boolean plus) {
        if (plus) {
            if (adultForeigner >= total)
                return false;
            if (adult <= 0)
                return false;
            adultForeigner++;
        } else {
            if (adultForeigner <= 0)
                return false;
            adultForeigner--;
        }
        // Local adults absorb the change: with total 3, adult 2 and child 1, a plus gives
        // adultForeigner 1 and adult 3-1-0-1 = 1.
        adult = total - child - childForeigner - adultForeigner;
        return true;
    }

    public boolean toggleChildForeigner(boolean plus) {
        if (plus) {
            if (childForeigner >= total)
                return false;
            if (child <= 0)
                return false;
            childForeigner++;
        } else {
            if (childForeigner <= 0)
                return false;
            childForeigner--;
        }
        // Local children become what remains after adults of both kinds and foreign children.
        child = total - adult - adultForeigner - childForeigner;
        return true;
    }

    public boolean toggleInfant(boolean plus) {
        if (plus) {
            if (infant >= total)
                return false;
            infant++;
        } else {
            if (infant <= 0)
                return false;
            infant--;
        }
        child = total - adult - infant;

        adultForeigner = 0;
        childForeigner = 0;
        infantForeigner = 0;

        return true;
    }

    public boolean toggleInfantForeigner(boolean plus) {
        if (plus) {
            if (infantForeigner >= total)
                return false;
            if (infant <= 0)
                return false;
            infantForeigner++;
        } else {
            if (infantForeigner <= 0)
                return false;
            infantForeigner--;
        }
        // Local infants become whatever remains after every other group.
        infant = total - adult - child - childForeigner - adultForeigner - infantForeigner;
        return true;
    }
}
