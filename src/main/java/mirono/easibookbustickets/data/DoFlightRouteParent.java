/*
 * Carries a list of DOFlightRoute objects; setRoutes keeps the caller's list itself rather than a
 * copy, and getRoutes returns null until it is set.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;

public class DoFlightRouteParent extends DoDummyParent
{

    private ArrayList<DOFlightRoute> Routes;

    public ArrayList<DOFlightRoute> getRoutes() {
        return Routes;
    }

    public void setRoutes(ArrayList<DOFlightRoute> inValue_Routes) {
        this.Routes = inValue_Routes;
    }

}
