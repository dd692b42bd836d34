/*
 * A trip reply that adds a list of BRF resources, read from the JSON key BRF_Resources through
 * Gson annotations, and reports whether capacity is free.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOFerryTripBRFResources extends DOTripParent {
    @Expose
    @SerializedName("BRF_Resources")
    private List<DOBRFResources> dobrfResourcesList = new ArrayList<>();

    public List<DOBRFResources> getResourcesList() {
        return dobrfResourcesList;
    }

    public void setResourcesList(List<DOBRFResources> dobrfResourcesList) {
        this.dobrfResourcesList = dobrfResourcesList;
    }

    /**
     * Reports whether the last resource in the list has free capacity.
     * @return false when the list is null or empty
     */
    public boolean isAvailableResources(){
        boolean result = false;
        if (dobrfResourcesList != null && !dobrfResourcesList.isEmpty()){
            // Each pass overwrites result, so only the final element decides: capacities 5 then 0
            // give false, and 0 then 3 give true.
            for (DOBRFResources drf:dobrfResourcesList) {
                if (drf.getFreeCapacity() > 0){
                    result = true;
                }else {
                    result = false;
                }
            }
        }

        return  result;
    }
}
