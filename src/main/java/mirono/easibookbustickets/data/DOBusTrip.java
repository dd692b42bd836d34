/*
 * Holds a bus trip's details on top of the shared passenger-trip data: on-board amenity flags,
 * featured and open-time flags, remarks, timetable links, a seat plan and optional origin and
 * destination sub-sub-places. The four place-name overrides look the name up in the local database
 * under the bus product ID. When that lookup yields null or an empty string, they fall back to the
 * name already stored on the trip. The sub-sub-place ID getters return 0 when no place object has
 * been set, so callers get a number even before the places are filled in.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;

/**
 * Most fields are plain flags with getter and setter pairs; booleans start false and object fields
 * start null until a setter runs.
 */
public class DOBusTrip extends DOPaxTrip {


    private boolean RequiredToPrintOS = false;
    private boolean HasAdminFee = false;

    /**
     * Optional; when null, getFromSubSubPlaceId reports 0 instead of dereferencing it.
     */
    private DOSubSubPlace FromSubSubPlace;
    private DOSubSubPlace ToSubSubPlace;


    public String getTripRemarks() {
        return TripRemarks;
    }

    private String TripRemarks;


    //Featured Trip
    private boolean IsFeaturedTrip;

    private boolean HasWithUsbPort;
    private boolean HasWithSmokingRoom;
    private boolean HasWithNeckPillow;
    private boolean HasWithBolster;
    private boolean HasWithReadingLight;
    private boolean HasWithRecliningChair;
    private boolean HasWithLegResChair;
    private boolean HasWithPersonalDesk;
    private boolean HasWithHeadPhone;
    private boolean HasWithBuffet;

 
    private boolean IsOpenTime;



    private boolean IsBusGpsLocationAvailable;

    public void setIsBusGpsLocationAvailable(boolean isBusGpsLocationAvailable) {
        IsBusGpsLocationAvailable = isBusGpsLocationAvailable;
    }

    public boolean isBusGpsLocationAvailable() {
        return IsBusGpsLocationAvailable;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show on this trip; null
     * until setTimeTableUrls runs.
     */
    public ArrayList<String> getTimeTableUrls() {
        return TimeTableUrls;
    }

    public void setTimeTableUrls(ArrayList<String> timeTableUrls) {
        TimeTableUrls = timeTableUrls;
    }

    private ArrayList<String> TimeTableUrls;


    private boolean HasWithPillow;

    public boolean isHasAdminFee() {
        return HasAdminFee;
    }

    public void setHasAdminFee(boolean hasAdminFee) {
        HasAdminFee = hasAdminFee;
    }



    public boolean isRequiredToPrintOS() {
        return RequiredToPrintOS;
    }

    public void setRequiredToPrintOS(boolean requiredToPrintOS) {
        this.RequiredToPrintOS = requiredToPrintOS;
    }


    public boolean isHasWithPillow() {
        return HasWithPillow;
    }

    public void setHasWithPillow(boolean hasWithPillow) {
        HasWithPillow = hasWithPillow;
    }


    public void setTripRemarks(String tripRemarks) {
        TripRemarks = tripRemarks;
    }


    public void setHasWithUsbPort(boolean hasWithUsbPort) {
        HasWithUsbPort = hasWithUsbPort;
    }

    public void setHasWithReadingLight(boolean hasWithReadingLight) {
        HasWithReadingLight = hasWithReadingLight;
    }

    public void setHasWithBolster(boolean hasWithBolster) {
        HasWithBolster = hasWithBolster;
    }

    public void setHasWithNeckPillow(boolean hasWithNeckPillow) {
        HasWithNeckPillow = hasWithNeckPillow;
    }


    public void setHasWithSmokingRoom(boolean hasWithSmokingRoom) {
        HasWithSmokingRoom = hasWithSmokingRoom;
    }


    public boolean isHasWithUsbPort() {
        return HasWithUsbPort;
    }

    public boolean isHasWithSmokingRoom() {
        return HasWithSmokingRoom;
    }


    public boolean isHasWithBolster() {
        return HasWithBolster;
    }

    public boolean isHasWithReadingLight() {
        return HasWithReadingLight;
    }

    public boolean isHasWithNeckPillow() {
        return HasWithNeckPillow;
    }


    public void setFeaturedTrip(boolean featuredTrip) {
        IsFeaturedTrip = featuredTrip;
    }

    public boolean isFeaturedTrip() {
        return IsFeaturedTrip;
    }



    public void setHasWithBuffet(boolean hasWithBuffet) {
        HasWithBuffet = hasWithBuffet;
    }

    public boolean isHasWithBuffet() {
        return HasWithBuffet;
    }

  
    public void setOpenTime(boolean openTime) {
        IsOpenTime = openTime;
    }

    public boolean isOpenTime() {
        return IsOpenTime;
    }


    public boolean isHasWithToilet() {
        return HasWithToilet;
    }

    public void setHasWithToilet(boolean hasWithToilet) {
        HasWithToilet = hasWithToilet;
    }

    private boolean HasWithToilet;

    public boolean isHasWithRecliningChair() {
        return HasWithRecliningChair;
    }

    public void setHasWithRecliningChair(boolean hasWithRecliningChair) {
        HasWithRecliningChair = hasWithRecliningChair;
    }

    public boolean isHasWithLegResChair() {
        return HasWithLegResChair;
    }

    public void setHasWithLegResChair(boolean hasWithLegResChair) {
        HasWithLegResChair = hasWithLegResChair;
    }

    public boolean isHasWithPersonalDesk() {
        return HasWithPersonalDesk;
    }

    public void setHasWithPersonalDesk(boolean hasWithPersonalDesk) {
        HasWithPersonalDesk = hasWithPersonalDesk;
    }

    public boolean isHasWithHeadPhone() {
        return HasWithHeadPhone;
    }

    public void setHasWithHeadPhone(boolean hasWithHeadPhone) {
        HasWithHeadPhone = hasWithHeadPhone;
    }

    private boolean HasVipSeater;

    public boolean isHasVipSeater() {
        return HasVipSeater;
    }

    public void setHasVipSeater(boolean hasVipSeater) {
        HasVipSeater = hasVipSeater;
    }


    /**
     * Reads IsShuttle; no method in this class assigns that field, so it reads false unless it is
     * written by other means.
     */
    public boolean isShuttleBus() {
        return IsShuttle;
    }

    private boolean IsShuttle;

    /**
     * Seat layout for this trip; DOBusTripInputInfo reads and writes it through its depart and
     * return seat-plan accessors.
     */
    private DOSeatPlan doSeatPlan;


    /**
     * Like isShuttleBus, only a getter exists, so IsPremiumSeat stays false unless it is written
     * by other means.
     */
    public boolean isPremiumSeat() {
        return IsPremiumSeat;
    }

    private boolean IsPremiumSeat;

    public DOSeatPlan getDoSeatPlan() {
        return doSeatPlan;
    }

    public void setDoSeatPlan(DOSeatPlan doSeatPlan) {
        this.doSeatPlan = doSeatPlan;
    }

    /**
     * Asks the database for the origin place name under the bus product ID. TextUtils.isEmpty
     * treats both null and "" as a miss, and then the trip's own from-place name is returned. This
     * method queries on every call and does not store the result.
     */
    @Override
    public String getFromPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.BUS.getID(), getFromPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getFromPlaceName();
        return placeName;
    }

    /**
     * Same lookup-then-fallback as the place name, but it uses getSubPlaceNameByProduct with the
     * origin sub-place ID.
     */
    @Override
    public String getFromSubPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.BUS.getID(), getFromSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getFromSubPlaceName();
        return placeName;
    }

    /**
     * Destination counterpart of getFromPlaceNameViaDb, keyed by the to-place ID.
     */
    @Override
    public String getToPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.BUS.getID(), getToPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToPlaceName();
        return placeName;
    }

    /**
     * Destination counterpart of getFromSubPlaceNameViaDb, keyed by the to-sub-place ID.
     */
    @Override
    public String getToSubPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.BUS.getID(), getToSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToSubPlaceName();
        return placeName;
    }

    public DOSubSubPlace getToSubSubPlace() {
        return ToSubSubPlace;
    }

    /**
     * Returns 0 when no destination sub-sub-place is set; for example, a trip given only place and
     * sub-place data reports 0 here.
     */
    public int getToSubSubPlaceId() {
        if (ToSubSubPlace != null) {
            return ToSubSubPlace.getSubSubPlaceId();
        }
        return 0;
    }

    public void setToSubSubPlace(DOSubSubPlace toSubSubPlace) {
        ToSubSubPlace = toSubSubPlace;
    }

    public DOSubSubPlace getFromSubSubPlace() {
        return FromSubSubPlace;
    }

    /**
     * Mirrors getToSubSubPlaceId for the origin, returning 0 when FromSubSubPlace is null.
     */
    public int getFromSubSubPlaceId() {
        if (FromSubSubPlace != null) {
            return FromSubSubPlace.getSubSubPlaceId();
        }
        return 0;
    }

    public void setFromSubSubPlace(DOSubSubPlace fromSubSubPlace) {
        this.FromSubSubPlace = fromSubSubPlace;
    }

}
