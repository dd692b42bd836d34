/*
 * Wraps a list of DODefaultItem entries on top of DoDummyParent's members. The list is null until
 * something assigns it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DODefaultItem;

import java.util.ArrayList;

public class DODefaultParent extends DoDummyParent {

    private ArrayList<DODefaultItem> Data;

    public ArrayList<DODefaultItem> getData() {
        return Data;
    }

}
