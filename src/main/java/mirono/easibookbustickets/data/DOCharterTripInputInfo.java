/*
 * Holds what a user fills in for a charter request. This covers pickup and return times, pickup
 * and drop-off addresses with their countries, the passenger and luggage counts, the vehicle
 * category and type, the trip type, the chosen place, and the requester's name, email and message.
 * It is a plain holder: setters store values as given, and no field depends on another.
 */
package mirono.easibookbustickets.data;

import java.util.Calendar;

public class DOCharterTripInputInfo {

    /**
     * Calendar references for the pickup and return times. No accessor in this class reads or
     * writes them.
     */
    private Calendar PickupOn;
    private Calendar ReturnOn;
    private String pickupAddress;
    private String pickupCountry;
    private int passengerPax;
    private int disposalDuration;
    private String vehicleCategory;
    private String vehicleType;
    private String tripType;
    /**
     * Non-null from construction, so callers can read it and fill it in directly.
     */
    private DOPlaceInput selectedPlaceInfo;
    private String message;
    private String name;
    private String email;
    private String dropoffAddress;
    private String dropoffCountry;
    private int luggageNo;

    /**
     * Sets one passenger, an empty message and a fresh place object. Every other field keeps the
     * Java default: null for text and 0 for counts and duration.
     */
    public DOCharterTripInputInfo() {
        selectedPlaceInfo = new DOPlaceInput();
        message = "";
        passengerPax = 1;
    }

    /**
     * The getCharter* and setCharter* accessors read and write the email, name and message fields;
     * the field names have no Charter prefix.
     */
    public String getCharterEmail() {
        return email;
    }

    public String getCharterMessage() {
        return message;
    }

    public String getCharterName() {
        return name;
    }

    public int getDisposalDuration() {
        return disposalDuration;
    }

    public String getDropoffAddress() {
        return dropoffAddress;
    }

    public String getDropoffCountry() {
        return dropoffCountry;
    }

    /**
     * 0 until set, because the constructor does not touch it.
     */
    public int getLuggageNo() {
        return luggageNo;
    }

    public int getPassengerPax() {
        return passengerPax;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupCountry() {
        return pickupCountry;
    }

    public DOPlaceInput getSelectedPlaceInfo() {
        return selectedPlaceInfo;
    }

    public String getTripType() {
        return tripType;
    }

    public String getVehicleCategory() {
        return vehicleCategory;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    /**
     * Stores the value as given, with no format check.
     */
    public void setCharterEmail(String charterEmail) {
        this.email = charterEmail;
    }

    public void setCharterMessage(String charterMessage) {
        this.message = charterMessage;
    }

    public void setCharterName(String charterName) {
        this.name = charterName;
    }

    public void setDisposalDuration(int disposalDuration) {
        this.disposalDuration = disposalDuration;
    }

    public void setDropoffAddress(String dropoffAddress) {
        this.dropoffAddress = dropoffAddress;
    }

    public void setDropoffCountry(String dropoffCountry) {
        this.dropoffCountry = dropoffCountry;
    }

    public void setLuggageNo(int luggageNo) {
        this.luggageNo = luggageNo;
    }

    /**
     * Stores any int as given, including 0 or a negative value, and overwrites the default of 1.
     */
    public void setPassengerPax(int passengerPax) {
        this.passengerPax = passengerPax;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupCountry(String pickupCountry) {
        this.pickupCountry = pickupCountry;
    }

    public void setSelectedPlaceInfo(DOPlaceInput selectedPlaceInfo) {
        this.selectedPlaceInfo = selectedPlaceInfo;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
