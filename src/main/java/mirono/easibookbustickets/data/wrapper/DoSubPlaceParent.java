/*
 * Holds a status and a list of sub-places. setPlaces writes the Subplaces field, and no setter
 * exists for Status.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOPlace;

import java.util.ArrayList;

public class DoSubPlaceParent
{
    private ArrayList<DOPlace> Subplaces;
    private int Status;

    public int getStatus() { return Status; }

    public ArrayList<DOPlace> getSubplaces() { return Subplaces; }

    public void setPlaces(ArrayList<DOPlace> places) { Subplaces = places; }
}
