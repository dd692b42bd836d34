/*
 * Holds a status and a list of routes. setPlaces writes the Routes field, and no setter exists for
 * Status.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DORoute;

import java.util.ArrayList;

public class DoRouteParent
{
    private int Status;
    private ArrayList<DORoute> Routes;

    public ArrayList<DORoute> getRoutes() { return Routes; }

    public int getStatus() { return Status; }

    public void setPlaces(ArrayList<DORoute> places)
    {
        Routes = places;
    }
}
