/*
 * Holds the filter and sort state for one leg of a flight search, depart or return, built from a
 * DOFlightTripParent. The constructor scans that leg's trips for price and travel-time bounds,
 * takes the leg's airline and stop filter lists, and starts every selection at its widest default.
 * Selections are boolean flag arrays that run parallel to those lists, plus price, time and timing
 * ranges. getFilteredAirlinesList and getFilteredStopList turn the flags back into entries, the
 * hasFilterd methods compare selections with the bounds, and reset restores the constructor's
 * defaults.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DOFlightFilter implements Serializable {
	/**
	 * Sort codes run 0 to 5; SORT_CHEAPEST matches the default sortByIndex of 0.
	 */
	public static final int SORT_CHEAPEST = 0;
	public static final int SORT_SHORTEST_JOURNEY = 1;
	public static final int SORT_DEPART_EARLIEST = 2;
	public static final int SORT_DEPART_LASTEST = 3;
	public static final int SORT_ARRIVAL_EARLIEST = 4;
	public static final int SORT_ARRIVAL_LASTEST = 5;

	/**
	 * Loaded from app resources when the object is built; getSortBy indexes it with sortByIndex,
	 * so sortByIndex must stay within its length.
	 */
	private String[] sortByList = EBApp.getEBResources().getStringArray(
			R.array.flight_sort_by_list);
	private int sortByIndex = 0;

	/**
	 * Minimums start at Integer.MAX_VALUE and maximums at 0, so the first scanned trip replaces
	 * both.
	 */
	private int absoluteMinPriceValue = Integer.MAX_VALUE;
	private int absoluteMaxPriceValue;
	private int absoluteMinTravelTimeValue = Integer.MAX_VALUE;
	private int absoluteMaxTravelTimeValue;

	private int selectedMinPrice;
	private int selectedMaxPrice;
	private int selectedMinTravelTime;
	private int selectedMaxTravelTime;
	//provide user's selected time range for departure
	protected List<EbEnum.Timing> selectedDepartTiming;
	//provide user's selected time range for arrival
	protected List<EbEnum.Timing> selectedArrivalTiming;

	private List<DOFlightStopFilter> stopFilters;
	private List<DOAirlineFilter> airlineFilters;

	/**
	 * One flag per entry of the matching filter list, at the same index; all false means nothing
	 * is selected. The array is null when the matching list was null.
	 */
	private boolean[] selectedStopFilters;
	private boolean[] selectedAirlineFilters;
	
	/**
	 * Set from each scanned trip in turn, so the last trip's currency is the one kept.
	 */
	private String currency;

	public DOFlightFilter(DOFlightTripParent flightTripParent, boolean isReturn) {
		if (isReturn) {
			airlineFilters = flightTripParent.getLstReturnAirlineFilter();
			stopFilters = flightTripParent.getLstReturnFlightStopFilter();
			// A null trip list makes this loop throw NullPointerException; an empty one leaves the
			// bounds at their start values until the fallback below.
			for (DOFlightTrip flightTrip : flightTripParent.getReturnTrips()) {
				// Prices round up to whole units before comparing, e.g. 120.30 becomes 121.
				int price = (int) Math.ceil(flightTrip.getTotalAdultPrice());
				absoluteMinPriceValue = (absoluteMinPriceValue < price) ? absoluteMinPriceValue
						: price;
				absoluteMaxPriceValue = (absoluteMaxPriceValue > price) ? absoluteMaxPriceValue
						: price;
				currency = flightTrip.getCurrency();
				// The minimum uses getTotalDurationByHour(false) and the maximum uses
				// getTotalDurationByHour(true), so the two bounds come from different readings of
				// each trip's duration.
				absoluteMinTravelTimeValue = (absoluteMinTravelTimeValue < flightTrip
						.getTotalDurationByHour(false)) ? absoluteMinTravelTimeValue
						: flightTrip.getTotalDurationByHour(false);
				absoluteMaxTravelTimeValue = (absoluteMaxTravelTimeValue > flightTrip
						.getTotalDurationByHour(true)) ? absoluteMaxTravelTimeValue
						: flightTrip.getTotalDurationByHour(true);
			}
		} else {
			airlineFilters = flightTripParent.getLstDepartAirlineFilter();
			stopFilters = flightTripParent.getLstDepartFlightStopFilter();
			for (DOFlightTrip flightTrip : flightTripParent.getDepartTrips()) {
				int price = (int) Math.ceil(flightTrip.getTotalAdultPrice());
				absoluteMinPriceValue = (absoluteMinPriceValue < price) ? absoluteMinPriceValue
						: price;
				absoluteMaxPriceValue = (absoluteMaxPriceValue > price) ? absoluteMaxPriceValue
						: price;
				currency = flightTrip.getCurrency();
				absoluteMinTravelTimeValue = (absoluteMinTravelTimeValue < flightTrip
						.getTotalDurationByHour(false)) ? absoluteMinTravelTimeValue
						: flightTrip.getTotalDurationByHour(false);
				absoluteMaxTravelTimeValue = (absoluteMaxTravelTimeValue > flightTrip
						.getTotalDurationByHour(true)) ? absoluteMaxTravelTimeValue
						: flightTrip.getTotalDurationByHour(true);
			}
		}

		// with no trips the minimums fall back to the maximums, which stay 0
		if (absoluteMinPriceValue > absoluteMaxPriceValue)
			absoluteMinPriceValue = absoluteMaxPriceValue;
		if (absoluteMinTravelTimeValue > absoluteMaxTravelTimeValue)
			absoluteMinTravelTimeValue = absoluteMaxTravelTimeValue;

		// the travel time range always ends at a fixed 48 hours
		absoluteMaxTravelTimeValue = 48;

		// Selections start equal to the bounds, so hasFilterdPrice and hasFilterdDuration return
		// false until a setter changes one end.
		selectedMinPrice = absoluteMinPriceValue;
		selectedMaxPrice = absoluteMaxPriceValue;
		selectedMinTravelTime = absoluteMinTravelTimeValue;
		selectedMaxTravelTime = absoluteMaxTravelTimeValue;
		selectedDepartTiming = new ArrayList<>();
		selectedArrivalTiming = new ArrayList<>();

		// The new arrays are all false, so no stop or airline is selected at first.
		if (stopFilters != null)
			selectedStopFilters = new boolean[stopFilters.size()];
		if (airlineFilters != null)
			selectedAirlineFilters = new boolean[airlineFilters.size()];
	}

	public int getAbsoluteMaxPriceValue() {
		return absoluteMaxPriceValue;
	}

	public int getAbsoluteMaxTravelTimeValue() {
		return absoluteMaxTravelTimeValue;
	}

	public int getAbsoluteMinPriceValue() {
		return absoluteMinPriceValue;
	}

	public int getAbsoluteMinTravelTimeValue() {
		return absoluteMinTravelTimeValue;
	}

	public List<DOAirlineFilter> getAirlineFilters() {
		return airlineFilters;
	}

	/**
	 * Walks the flag array and adds airlineFilters.get(index) for each true flag, e.g. flags
	 * {false, true, true} give entries 1 and 2 in list order. Returns an empty list when the flags
	 * are null; the flag array must not be longer than airlineFilters.
	 */
	public List<DOAirlineFilter> getFilteredAirlinesList() {
		List<DOAirlineFilter> list = new ArrayList<>();
		if (selectedAirlineFilters != null) {
			for (int index = 0; index < selectedAirlineFilters.length; index++) {
				if (selectedAirlineFilters[index]) {
					list.add(airlineFilters.get(index));
				}
			}
		}
		return list;
	}

	/**
	 * Return only the list of selected by user
	 */
	public List<DOFlightStopFilter> getFilteredStopList() {
		// Same mapping as getFilteredAirlinesList, pairing each true flag in selectedStopFilters
		// with the stop filter at that index.
		List<DOFlightStopFilter> list = new ArrayList<>();
		if (selectedStopFilters != null) {
			for (int index = 0; index < selectedStopFilters.length; index++) {
				if (selectedStopFilters[index]) {
					list.add(stopFilters.get(index));
				}
			}
		}
		return list;
	}

	/**
	 * Returns the field itself, so writing into the array changes the selection held here.
	 */
	public boolean[] getSelectedAirlineFilters() {
		return selectedAirlineFilters;
	}

	public int getSelectedMaxPrice() {
		return selectedMaxPrice;
	}

	public int getSelectedMaxTravelTime() {
		return selectedMaxTravelTime;
	}

	public int getSelectedMinPrice() {
		return selectedMinPrice;
	}

	public int getSelectedMinTravelTime() {
		return selectedMinTravelTime;
	}

	public boolean[] getSelectedStopFilters() {
		return selectedStopFilters;
	}

	public List<EbEnum.Timing> getSelectedTimingArrival() {
		return selectedArrivalTiming;
	}

	public List<EbEnum.Timing> getSelectedTimingDepart() {
		return selectedDepartTiming;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException if setSortByIndex was given a value outside
	 * sortByList.
	 */
	public String getSortBy() {
		return sortByList[sortByIndex];
	}

	public int getSortByIndex() {
		return sortByIndex;
	}

	public String[] getSortByList() {
		return sortByList;
	}

	public List<DOFlightStopFilter> getStopFilters() {
		return stopFilters;
	}

	/**
	 * True when either end of the travel-time selection differs from its bound, e.g. bounds 2 to
	 * 48 with a selection of 2 to 24 give true.
	 */
	public boolean hasFilterdDuration() {
		return (selectedMinTravelTime != absoluteMinTravelTimeValue
				|| selectedMaxTravelTime != absoluteMaxTravelTimeValue);
	}

	/**
	 * Same test for price, e.g. bounds 80 to 300 with a selection of 80 to 300 give false.
	 */
	public boolean hasFilterdPrice() {
		return (selectedMinPrice != absoluteMinPriceValue || selectedMaxPrice != absoluteMaxPriceValue);
	}

	/**
	 * Builds the currency, a space, then the selected minimum and maximum joined by " - ", with
	 * number formatting left to LocaleHelper.getCurrency.
	 */
	public String priceFormat() {

		return  currency + " "
				+ LocaleHelper.getCurrency(selectedMinPrice) + " - "
				+ LocaleHelper.getCurrency(selectedMaxPrice);
	}

	/**
	 * Creates new timing lists and flag arrays rather than clearing the old ones, so lists and
	 * arrays handed out earlier by the getters no longer belong to this filter.
	 */
	public void reset() {
		selectedMinPrice = absoluteMinPriceValue;
		selectedMaxPrice = absoluteMaxPriceValue;
		
		selectedMinTravelTime = absoluteMinTravelTimeValue;
		selectedMaxTravelTime = absoluteMaxTravelTimeValue;

		selectedDepartTiming = new ArrayList<>();
		selectedArrivalTiming = new ArrayList<>();
		
		if (stopFilters != null)
			selectedStopFilters = new boolean[stopFilters.size()];
		if (airlineFilters != null)
			selectedAirlineFilters = new boolean[airlineFilters.size()];
	}

	/**
	 * Does not resize selectedAirlineFilters; the caller must keep the flag array aligned with the
	 * new list, e.g. through setSelectedAirlineFilters.
	 */
	public void setAirlineFilters(List<DOAirlineFilter> airlineFilters) {
		this.airlineFilters = airlineFilters;
	}

	public void setSelectedAirlineFilters(boolean[] selectedAirlineFilters) {
		this.selectedAirlineFilters = selectedAirlineFilters;
	}

	public void setSelectedMaxPrice(int selectedMaxPrice) {
		this.selectedMaxPrice = selectedMaxPrice;
	}

	public void setSelectedMaxTravelTime(int selectedMaxTravelTime) {
		this.selectedMaxTravelTime = selectedMaxTravelTime;
	}

	public void setSelectedMinPrice(int selectedMinPrice) {
		this.selectedMinPrice = selectedMinPrice;
	}

	public void setSelectedMinTravelTime(int selectedMinTravelTime) {
		this.selectedMinTravelTime = selectedMinTravelTime;
	}

	/**
	 * The array is stored as given and should match stopFilters in length and order.
	 */
	public void setSelectedStopFilters(boolean[] selectedStopFilters) {
		this.selectedStopFilters = selectedStopFilters;
	}

	public void setSortByIndex(int sortByIndex) {
		this.sortByIndex = sortByIndex;
	}

	/**
	 * Whole hours, e.g. 3 and 48 give "3 - 48 hrs".
	 */
	public String travelTimeFormat() {
		return String.format("%d - %d hrs", selectedMinTravelTime,
				selectedMaxTravelTime);
	}
}
