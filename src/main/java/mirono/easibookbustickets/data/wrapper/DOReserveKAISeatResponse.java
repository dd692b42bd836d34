package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOReserveKAISeat;

import xa.c_2;

public class DOReserveKAISeatResponse extends DoDummyParent {

    @c_2("DataReturn")
    DOReserveKAISeat dataReserveKAISeat;

    /**
     * Returns the stored reference. The setter below replaces it without copying.
     */
    public DOReserveKAISeat getDataReserveKAISeat() {
        return dataReserveKAISeat;
    }

    public void setDataReserveKAISeat(DOReserveKAISeat dataReserveKAISeat) {
        this.dataReserveKAISeat = dataReserveKAISeat;
    }
}
