/*
 * Row data for EligibleAdapter: a title and two flags, all set in the constructor. The adapter
 * reads isLocation to choose which section of the row layout to show.
 */
package mirono.easibookbustickets.townbus;

public class EligibleModel {

    String title;
    boolean isBusState;
    boolean isLocation;

    public EligibleModel(boolean isLocation, boolean isBusState, String title) {
        this.isLocation = isLocation;
        this.isBusState = isBusState;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBusState() {
        return isBusState;
    }

    public boolean isLocation() {
        return isLocation;
    }
}
