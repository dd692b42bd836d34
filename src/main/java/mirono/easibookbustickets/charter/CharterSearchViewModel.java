/*
 * Drives the charter trip search on top of TripSearchViewModel. It keeps charter-only fields
 * (pickup and dropoff countries, trip type, disposal duration, vehicle type) in a
 * DOCharterTripInputInfo stored in InMem. initselectedSearchInfo creates that record and points
 * the inherited selectedSearchInfo at its place info, so place edits and charter fields live in
 * one object that the quotation screen later reads. The accessors delegate to the record, so
 * initselectedSearchInfo must run before any of them.
 */
package mirono.easibookbustickets.charter;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOCharterTripInputInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.repo.InMem;

public class CharterSearchViewModel extends TripSearchViewModel {
    protected DOCharterTripInputInfo charterTripInputInfo;

    /**
     * CharterSearchViewModel
     * @param context(Context) : Context
     */
    public CharterSearchViewModel(Context context) {
        super(context);
    }

    /**
     * initselectedSearchInfo
     */
    @Override
    public void initselectedSearchInfo(){
        // Each call replaces the shared record, dropping any charter input kept from before.
        InMem.doCharterTripInputInfo = new DOCharterTripInputInfo();
        this.selectedSearchInfo = InMem.doCharterTripInputInfo.getSelectedPlaceInfo();
        this.charterTripInputInfo = InMem.doCharterTripInputInfo;
    }

    public String getDropoffCountry() {
        return charterTripInputInfo.getDropoffCountry();
    }

    public void setDropoffCountry(String dropoffCountry) {
        charterTripInputInfo.setDropoffCountry(dropoffCountry);
    }

    public String getPickupCountry() {
        return charterTripInputInfo.getPickupCountry();
    }

    public void setPickupCountry(String pickupCountry) {
        charterTripInputInfo.setPickupCountry(pickupCountry);
    }

    public String getTripType() {
        return charterTripInputInfo.getTripType();
    }

    public void setTripType(String tripType) {
        charterTripInputInfo.setTripType(tripType);
    }

    //Store the other trip info under the place search
    public void setDisposalDuration(int disposalDuration) {
        charterTripInputInfo.setDisposalDuration(disposalDuration);
    }

    public void setVehicleType(String vehicleType) {
        charterTripInputInfo.setVehicleType(vehicleType);
    }

    /**
     * swap from and to place
     */
    @Override
    public void swapPlaces(){
        // All four values are read before any is written, so none is lost. Pickup A in country X
        // with dropoff B in country Y becomes pickup B in Y with dropoff A in X.
        String pickupCountry = charterTripInputInfo.getPickupCountry();
        DOPlace locationFrom = selectedSearchInfo.getLocationFrom();

        String dropoffCountry = charterTripInputInfo.getDropoffCountry();
        DOPlace locationTo = selectedSearchInfo.getLocationTo();

        charterTripInputInfo.setPickupCountry(dropoffCountry);
        selectedSearchInfo.setLocationFrom(locationTo);

        charterTripInputInfo.setDropoffCountry(pickupCountry);
        selectedSearchInfo.setLocationTo(locationFrom);
    }
}
