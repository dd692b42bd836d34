/*
 * Holds an editable copy of the flight search kept in InMem. The constructor copies passenger
 * counts, cabin class, places, dates and trip type into fields. The setters and swapPlaces change
 * only those fields, and saveInMem writes them back onto the same search object. Nothing reaches
 * the shared search until saveInMem is called, so dropping the view model without calling it
 * leaves InMem as it was.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFlightSearchInput;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

/**
 * <p> ViewModel for modifying the flight search input:
 * DOFlightSearchInput From, To, TravelDate(Depart, Return), TravelClass, passengers
 */
public class FlightModifySearchViewModel implements ViewModel {
    protected Context context;

    /**
     * Passenger counts per age group; getPax sums all four, so 2 adults and 1 infant give 3.
     */
    private int adult, teenager, child, infant;
    private String preferredClass;
    private DOPlace locationFrom, locationTo;
    private Calendar departDate, returnDate;
    private boolean isRoundTrip;
    /**
     * Holds the object returned by InMem's getSearchInfo, so saveInMem updates the shared search
     * in place rather than a separate copy.
     */
    protected DOPlaceInput selectedSearchInfo;

    public FlightModifySearchViewModel(Context context) {
        // Runs before context is set, which works because loading reads only InMem.
        initselectedSearchInfo();
        this.context = context;
    }

    public int getAdult() {return adult;}

    public int getChild() {return child;}

    public Calendar getDepartDate() {return departDate;}

    public int getInfant() {return infant;}

    public DOPlace getLocationFrom() {return locationFrom;}

    public DOPlace getLocationTo() {return locationTo;}

    public int getPax() {
        return adult + teenager + child + infant;
    }

    public String getPreferredClass() {
        return preferredClass;
    }

    public Calendar getReturnDate() {
        return returnDate;
    }

    public boolean getRoundTrip() {
        return isRoundTrip;
    }

    public int getTeenager() {
        return teenager;
    }

    @Override
    public void destroy() {

    }

    public void initselectedSearchInfo() {
        DOFlightSearchInput flightSearchInp = InMem.doFlightTripInputInfo.getSearchInfo();
        selectedSearchInfo = flightSearchInp;

        adult = flightSearchInp.getAdult();
        teenager = flightSearchInp.getTeenager();
        child = flightSearchInp.getChild();
        infant = flightSearchInp.getInfant();
        preferredClass = flightSearchInp.getPreferredClass();
        // Places are read through selectedSearchInfo, which by now refers to the same object as
        // flightSearchInp.
        locationFrom = selectedSearchInfo.getLocationFrom();
        locationTo = selectedSearchInfo.getLocationTo();
        departDate = flightSearchInp.getDepartOn();
        returnDate = flightSearchInp.getReturnOn();
        isRoundTrip = flightSearchInp.isRoundTrip();
    }

    public void saveInMem() {
        // The passenger and class setters exist only on DOFlightSearchInput; if selectedSearchInfo
        // holds any other DOPlaceInput, nothing at all is written back.
        if (selectedSearchInfo instanceof DOFlightSearchInput) {
            ((DOFlightSearchInput) selectedSearchInfo).setPax(adult, teenager, child, infant);
            ((DOFlightSearchInput) selectedSearchInfo).setPreferredClass(preferredClass);
            selectedSearchInfo.setLocationFrom(locationFrom);
            selectedSearchInfo.setLocationTo(locationTo);
            // A null date leaves the stored date untouched, so clearing a date here never clears
            // it in InMem; the round-trip flag is written regardless.
            if (departDate != null) {
                selectedSearchInfo.setDepartOn(departDate);
            }
            if (returnDate != null) {
                selectedSearchInfo.setReturnOn(returnDate);
            }
            selectedSearchInfo.setRoundTrip(isRoundTrip);
        }
    }

    public void setDepartDate(Calendar departDate) {
        this.departDate = departDate;
    }

    public void setLocationFrom(DOPlace locationFrom) {
        this.locationFrom = locationFrom;
    }

    public void setLocationTo(DOPlace locationTo) {
        this.locationTo = locationTo;
    }

    public void setPreferredClass(String cabinclass) {
        this.preferredClass = cabinclass;
    }

    public void setReturnDate(Calendar returnDate) {
        this.returnDate = returnDate;
    }

    public void setTraveler(int adult, int teenager, int child, int infant) {
        this.adult = adult;
        this.teenager = teenager;
        this.child = child;
        this.infant = infant;
    }

    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
    }

    /**
     * Exchanges origin and destination through a temporary; a null place is swapped like any other
     * value.
     */
    public void swapPlaces() {
        DOPlace origFrom = locationFrom;
        setLocationFrom(locationTo);
        setLocationTo(origFrom);
    }

    /**
     * Sets both dates in one step and accepts nulls; saveInMem will then skip whichever date is
     * null.
     */
    public void setDepartReturnDate(Calendar departDate, Calendar returnDate) {
        this.departDate = departDate;
        this.returnDate = returnDate;
    }
}
