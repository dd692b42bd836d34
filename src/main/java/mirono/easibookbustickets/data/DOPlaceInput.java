package mirono.easibookbustickets.data;

import java.io.Serializable;
import java.util.Calendar;

/**
 * What the user searched for: the places (or the day-pass place), the dates, one way or round
 * trip, and the number of passengers. The depart date starts as today, the return date as the day
 * after, and the search as one passenger one way.
 */
public class DOPlaceInput implements Serializable, Cloneable {
    private DOPlace locationFrom;
    private DOPlace locationTo;
    private DOPlace locationDayPass;
    private Calendar departOn = Calendar.getInstance();
    private Calendar returnOn;
    private boolean roundTrip;
    private boolean dayPass;
    private int pax = 1;

    public DOPlaceInput() {
        returnOn = Calendar.getInstance();
        returnOn.add(Calendar.DAY_OF_MONTH, 1);
    }

    public DOPlace getLocationFrom() {
        return locationFrom;
    }

    public void setLocationFrom(DOPlace locationFrom) {
        this.locationFrom = locationFrom;
    }

    public DOPlace getLocationTo() {
        return locationTo;
    }

    public void setLocationTo(DOPlace locationTo) {
        this.locationTo = locationTo;
    }

    public DOPlace getLocationDayPass() {
        return locationDayPass;
    }

    public void setLocationDayPass(DOPlace locationDayPass) {
        this.locationDayPass = locationDayPass;
    }

    public Calendar getDepartOn() {
        return departOn;
    }

    public void setDepartOn(Calendar departOn) {
        this.departOn = departOn;
    }

    public Calendar getReturnOn() {
        return returnOn;
    }

    public void setReturnOn(Calendar returnOn) {
        this.returnOn = returnOn;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public boolean isDayPass() {
        return dayPass;
    }

    public void setDayPass(boolean dayPass) {
        this.dayPass = dayPass;
    }

    public int getPax() {
        return pax;
    }

    public void setPax(int pax) {
        this.pax = pax;
    }

    /**
     * A field-by-field copy; objects it refers to are shared with the source.
     */
    @Override
    public DOPlaceInput clone() {
        try {
            return (DOPlaceInput) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
