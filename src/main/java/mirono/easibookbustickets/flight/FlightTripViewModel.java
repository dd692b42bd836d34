/*
 * Supplies the flight trip screen's title, subtitle and dates for either the outbound or the
 * return leg, reading the search input and the selected trips from InMem. Creating an instance
 * clears that leg's stored selection, so reopening a leg's screen discards the earlier choice for
 * that leg.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.common.TripViewModel;
import mirono.easibookbustickets.data.DOFlightSearchInput;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class FlightTripViewModel extends TripViewModel {

    public FlightTripViewModel(Context context, boolean isReturn) {
        super(context, isReturn);

        if (!isReturn) {
            InMem.doFlightTripInputInfo.resetDepartTrip();
        } else {
            InMem.doFlightTripInputInfo.resetArrivalTrip();
        }
    }

    @Override
    public String getActionBarTitle() {
        String title = "";
        DOPlaceInput placeInfo = InMem.doFlightTripInputInfo.getSearchInfo();
        // For the return leg, origin and destination are swapped, giving "B to A" for an A-to-B
        // search.
        if (isReturn) {
            title = placeInfo.getLocationTo().getAirportName() + " to " + placeInfo.getLocationFrom().getAirportName();
        } else {
            title = placeInfo.getLocationFrom().getAirportName() + " to " + placeInfo.getLocationTo().getAirportName();
        }
        return title;
    }

    @Override
    public Calendar getMinReturnDate() {
        // Falls back to the search's departure date; once an outbound trip is chosen, its arrival
        // time becomes the earliest return date.
        Calendar nextDay = InMem.doFlightTripInputInfo.getSearchInfo().getDepartOn();
        DOFlightTrip selectedDepartTrip = InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();

        //Set date and time of arrival as departure calendar
        if (selectedDepartTrip != null) {
            nextDay = Calendar.getInstance();
            nextDay.setTime(selectedDepartTrip.getEndReturnTime());
        }
        return nextDay;
    }

    public String getSubTitle() {
        String title = "";
        DOFlightSearchInput searchInput = InMem.doFlightTripInputInfo.getSearchInfo();
        // For example, 2 passengers with class "Economy" give "2 pax - Economy"; an empty class
        // leaves "2 pax " with its trailing space.
        title += searchInput.getPax() + " pax ";

        if (!TextUtils.isEmpty(searchInput.getPreferredClass())) {
            title += "- " + searchInput.getPreferredClass();
        }
        return title;
    }

    @Override
    public Calendar getTripDate() {

        Calendar cal;
        DOPlaceInput searchInput = InMem.doFlightTripInputInfo.getSearchInfo();

        // The return leg uses the search's return date; the outbound leg uses its departure date.
        if (isReturn) {
            cal = searchInput.getReturnOn();
        } else {
            cal = searchInput.getDepartOn();
        }
        return cal;
    }

}
