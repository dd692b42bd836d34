/*
 * Wraps a list of DODayPassPlace under a DoDummyParent; the list is stored by reference and may be
 * null.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;

public class DODayPassPlaceParent extends DoDummyParent
{
	private ArrayList<DODayPassPlace> Places;

	public ArrayList<DODayPassPlace> getPlaces() {
		return Places;
	}

	public void setPlaces(ArrayList<DODayPassPlace> places) {
		Places = places;
	}
}
