/*
 * Holds a reserve KAI seat result, which Gson fills from the JSON key DataReturn.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOReserveKAISeat;

import com.google.gson.annotations.SerializedName;

public class DOReserveKAISeatResponse extends DoDummyParent {

    /**
     * The annotation makes Gson read and write this field under the name DataReturn instead of the
     * Java field name.
     */
    @SerializedName("DataReturn")
    DOReserveKAISeat dataReserveKAISeat;

    public DOReserveKAISeat getDataReserveKAISeat() {
        return dataReserveKAISeat;
    }

    public void setDataReserveKAISeat(DOReserveKAISeat dataReserveKAISeat) {
        this.dataReserveKAISeat = dataReserveKAISeat;
    }
}
