/*
 * Extends TripSearchViewModel with flight passenger counts and a preferred class.
 * initselectedSearchInfo stores the search input from InMem.doFlightTripInputInfo and copies its
 * values into local fields, and the setters write both the local copy and that input when it is a
 * DOFlightSearchInput. The constructor sets the default dates to two and three days from now.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOFlightSearchInput;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.Calendar;

public class FlightSearchViewModel extends TripSearchViewModel{
    private int adult;
    private int teenager;
    private int child;
    private int infant;
    private String preferredClass;

    public FlightSearchViewModel(Context applicationContext) {
        super(applicationContext);
        // Both dates come from the current time: on day 5, departure is day 7 and return is day 8.
        Calendar departdateNext = Calendar.getInstance();
        Calendar returndateNext = Calendar.getInstance();
        departdateNext.add(Calendar.DAY_OF_MONTH, 2);
        returndateNext.add(Calendar.DAY_OF_MONTH, 3);
        setDepartReturnDate(departdateNext, returndateNext);
    }

    public boolean isRoundTrip()
    {
        // Reads straight from selectedSearchInfo, so it must be set before this is called.
        return selectedSearchInfo.isRoundTrip();
    }

    @Override
    public void initselectedSearchInfo() {
        DOFlightSearchInput searchInfo = InMem.doFlightTripInputInfo.getSearchInfo();
        // Keeps the object getSearchInfo returned, so later setter calls write into that object.
        selectedSearchInfo = searchInfo;

        this.adult = searchInfo.getAdult();
        this.teenager = searchInfo.getTeenager();
        this.child = searchInfo.getChild();
        this.infant = searchInfo.getInfant();
        this.preferredClass = searchInfo.getPreferredClass();
    }

    public int getAdult() {
        return adult;
    }

    public int getTeenager() {
        return teenager;
    }

    public int getChild() {
        return child;
    }

    public int getInfant() {
        return infant;
    }

    public String getPreferredClass() {
        return preferredClass;
    }


    public void setPreferredClass(String pClass) {
        preferredClass = pClass;
        // The instanceof check also fails for null, and in that case only the local field changes.
        if(selectedSearchInfo instanceof DOFlightSearchInput)
            ((DOFlightSearchInput)selectedSearchInfo).setPreferredClass(pClass);
    }

    public void setTraveler(int adultCount, int teenagerCount, int childCount, int infantCount) {
        adult = adultCount;
        teenager = teenagerCount;
        child = childCount;
        infant = infantCount;
        // The passenger counts are stored unchecked; validation on the search screen is what
        // requires at least one adult.
        if(selectedSearchInfo instanceof DOFlightSearchInput)
            ((DOFlightSearchInput) selectedSearchInfo).setPax(adultCount, teenagerCount, childCount, infantCount);
    }
}
