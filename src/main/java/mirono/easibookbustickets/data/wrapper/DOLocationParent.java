/*
 * DOResponse subtype that adds a list of DOLocation, with a getter and a setter.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOLocation;
import mirono.easibookbustickets.data.DOResponse;

import java.util.ArrayList;

public class DOLocationParent extends DOResponse {
	private ArrayList<DOLocation> Location;

	public ArrayList<DOLocation> getLocation() {
		return Location;
	}

	public void setLocation(ArrayList<DOLocation> location) {
		Location = location;
	}
}
