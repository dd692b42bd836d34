/*
 * Response with a list of DOPlace and a status; Places has a setter, but Status can only be read.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOPlace;

import java.util.ArrayList;

public class DOPlaceParent {
	private ArrayList<DOPlace> Places;
	private int Status;

	public ArrayList<DOPlace> getPlaces() {
		return Places;
	}

	public int getStatus() {
		return Status;
	}

	public void setPlaces(ArrayList<DOPlace> places) {
		Places = places;
	}
}
