/*
 * Wraps the saved-passenger list that Gson reads from the "FavouritePassengerList" key, on top of
 * whatever DOTripParent carries.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOTripParent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOFavouritePassengers extends DOTripParent implements Serializable{
	/**
	 * Starts as an empty list, so the getter returns non-null until the setter or deserialization
	 * replaces it.
	 */
	@Expose
	@SerializedName("FavouritePassengerList")
	private List<DOFavouritePassenger> favouritePassengerList = new ArrayList<>();

	public List<DOFavouritePassenger> getFavouritePassengerList() {
		return favouritePassengerList;
	}

	public void setFavouritePassengerList(List<DOFavouritePassenger> favouritePassengerList) {
		this.favouritePassengerList = favouritePassengerList;
	}
	
}
