package mirono.easibookbustickets.data;

/**
 * A flight search: the places and dates of any search, the passengers by age group and the cabin
 * class wanted.
 */
public class DOFlightSearchInput extends DOPlaceInput {
    private int adult = 1;
    private int child;
    private int teenager;
    private int infant;
    private String preferredClass;

    /**
     * Everyone flying, infants included.
     */
    @Override
    public int getPax() {
        return adult + child + teenager + infant;
    }

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public int getTeenager() {
        return teenager;
    }

    public int getInfant() {
        return infant;
    }

    public String getPreferredClass() {
        return preferredClass;
    }

    public void setPreferredClass(String preferredClass) {
        this.preferredClass = preferredClass;
    }

    public void setPax(int adult, int teenager, int child, int infant) {
        this.adult = adult;
        this.teenager = teenager;
        this.child = child;
        this.infant = infant;
    }
}
