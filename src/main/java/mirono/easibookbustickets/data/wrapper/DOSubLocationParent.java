/*
 * Holds an ArrayList of sub-locations in the field SubPlace; the getter returns the stored list
 * itself, and the setter replaces it, null included.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOSubLocation;

import java.util.ArrayList;

public class DOSubLocationParent extends DOResponse {

    private ArrayList<DOSubLocation> SubPlace;

    public ArrayList<DOSubLocation> getSubPlace() {
        return SubPlace;
    }

    public void setSubPlace(ArrayList<DOSubLocation> subPlace) {
        SubPlace = subPlace;
    }
}
