/*
 * Flight search response with a status code and message, price highs and lows for each leg, and,
 * per leg, the trip list plus the stop and airline filter lists. DOFlightFilter reads one leg's
 * trips and filter lists when it is built, choosing the return or depart getters by its isReturn
 * flag. Nothing here sets the fields, so they keep whatever the object was filled with.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFlightTrip;

import java.util.List;

public class DOFlightTripParent {
	private int Code;

	private String Message;

	private int Status;

	/**
	 * Four price bounds held as doubles, separate from the integer bounds that DOFlightFilter
	 * computes itself from the trips.
	 */
	private double DepartHighestDepartPrice;
	private double DepartLowestDepartPrice;
	private double ReturnHighestDepartPrice;
	private double ReturnLowestDepartPrice;

	private List<DOFlightStopFilter> lstReturnFlightStopFilter;
	private List<DOFlightStopFilter> lstDepartFlightStopFilter;
	private List<DOAirlineFilter> lstReturnAirlineFilter;
	private List<DOAirlineFilter> lstDepartAirlineFilter;

	private List<DOFlightTrip> DepartTrips;
	private List<DOFlightTrip> ReturnTrips;

	public int getCode() {
		return Code;
	}

	public double getDepartHighestDepartPrice() {
		return DepartHighestDepartPrice;
	}

	public double getDepartLowestDepartPrice() {
		return DepartLowestDepartPrice;
	}

	public List<DOFlightTrip> getDepartTrips() {
		return DepartTrips;
	}

	public List<DOAirlineFilter> getLstDepartAirlineFilter() {
		return lstDepartAirlineFilter;
	}

	public List<DOFlightStopFilter> getLstDepartFlightStopFilter() {
		return lstDepartFlightStopFilter;
	}

	public List<DOAirlineFilter> getLstReturnAirlineFilter() {
		return lstReturnAirlineFilter;
	}

	public List<DOFlightStopFilter> getLstReturnFlightStopFilter() {
		return lstReturnFlightStopFilter;
	}

	public String getMessage() {
		return Message;
	}

	public double getReturnHighestDepartPrice() {
		return ReturnHighestDepartPrice;
	}

	public double getReturnLowestDepartPrice() {
		return ReturnLowestDepartPrice;
	}

	public List<DOFlightTrip> getReturnTrips() {
		return ReturnTrips;
	}

	public int getStatus() {
		return Status;
	}

}
