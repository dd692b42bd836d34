/*
 * Keeps the state of one flight booking as it moves from search to payment. The search input
 * always exists and answers the passenger counts through the delegating getters. The results, the
 * chosen outbound and return trips, the contact, the flyers, the fare, the insurance and the
 * session price are stored as they arrive. The reset methods put in fresh objects or null for the
 * chosen trips so that a new choice starts empty.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOFlightSessionPrice;
import mirono.easibookbustickets.data.wrapper.DOFlightTripParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking input for a flight: the search, the flights picked for each leg, the flyers and the fare
 * and session price checked before payment.
 */
public class DOFlightTripInputInfo extends DOInputInfo {
    /**
     * Built at once and never replaced, since there is no setter, so the delegating getters never
     * meet null; change the search through getSearchInfo.
     */
    private DOFlightSearchInput searchInfo = new DOFlightSearchInput();
    private DOFlightTripParent flightTripParent;
    private DOFlightTrip selectedDepartTripInfo;
    private DOFlightTrip selectedReturnTripInfo;
    /**
     * Starts as an empty contact so getCollectorInfo never returns null until something else is
     * stored.
     */
    private DOFlightCollectorInfo flightCollectorInfo = new DOFlightCollectorInfo();
    private List<DOFlightPassengerInfo> passengerInfos = new ArrayList<>();
    private DOBookingFare doFlightBookingFare;
    private DOInsuranceInfo doInsuranceInfo;
    private DOFlightSessionPrice sessionPrice;

    public DOFlightSearchInput getSearchInfo() {
        return searchInfo;
    }

    public boolean isRoundTrip() {
        return searchInfo.isRoundTrip();
    }

    public int getAdult() {
        return searchInfo.getAdult();
    }

    public int getChild() {
        return searchInfo.getChild();
    }

    public int getTeenager() {
        return searchInfo.getTeenager();
    }

    public int getInfant() {
        return searchInfo.getInfant();
    }

    public int getPax() {
        return searchInfo.getPax();
    }

    /**
     * Flyers on one leg: everyone on the way out, and on the way back only for a round trip.
     */
    public int getPax(boolean isReturn) {
        // With 2 adults and 1 infant, a round trip gives 3 on both legs, while a one-way trip
        // gives 3 out and 0 back.
        return isReturn && !isRoundTrip() ? 0 : getPax();
    }

    /**
     * Narrows the return type, so callers that reach this object as a DOInputInfo get the flight
     * contact.
     */
    @Override
    public DOFlightCollectorInfo getCollectorInfo() {
        return flightCollectorInfo;
    }

    public void resetCollectorInfo() {
        // Puts in a new object instead of clearing the old one, so a reference taken earlier keeps
        // the old details.
        flightCollectorInfo = new DOFlightCollectorInfo();
    }

    /**
     * Drops the contact person and the flyers entered for the current flights.
     */
    public void resetCollectorGroup() {
        resetCollectorInfo();
        // A list taken from getPassengerInfos before this call is no longer the one held here.
        passengerInfos = new ArrayList<>();
    }

    public void resetDepartTrip() {
        // getSelectedDepartTripInfo returns null until a trip is chosen again.
        selectedDepartTripInfo = null;
    }

    public void resetArrivalTrip() {
        selectedReturnTripInfo = null;
    }

    public DOFlightTripParent getFlightTripParent() {
        return flightTripParent;
    }

    public void setFlightTripParent(DOFlightTripParent flightTripParent) {
        this.flightTripParent = flightTripParent;
    }

    public DOFlightTrip getSelectedDepartTripInfo() {
        return selectedDepartTripInfo;
    }

    public void setSelectedDepartTripInfo(DOFlightTrip selectedDepartTripInfo) {
        this.selectedDepartTripInfo = selectedDepartTripInfo;
    }

    public DOFlightTrip getSelectedReturnTripInfo() {
        return selectedReturnTripInfo;
    }

    public void setSelectedReturnTripInfo(DOFlightTrip selectedReturnTripInfo) {
        this.selectedReturnTripInfo = selectedReturnTripInfo;
    }

    public List<DOFlightPassengerInfo> getPassengerInfos() {
        return passengerInfos;
    }

    /**
     * Keeps the caller's list itself, so the caller's later changes appear here.
     */
    public void setPassengerInfos(List<DOFlightPassengerInfo> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public DOBookingFare getDoFlightBookingFare() {
        return doFlightBookingFare;
    }

    public void setDoFlightBookingFare(DOBookingFare doFlightBookingFare) {
        this.doFlightBookingFare = doFlightBookingFare;
    }

    public DOInsuranceInfo getDoInsuranceInfo() {
        return doInsuranceInfo;
    }

    public void setDoInsuranceInfo(DOInsuranceInfo doInsuranceInfo) {
        this.doInsuranceInfo = doInsuranceInfo;
    }

    public DOFlightSessionPrice getSessionPrice() {
        return sessionPrice;
    }

    public void setSessionPrice(DOFlightSessionPrice sessionPrice) {
        this.sessionPrice = sessionPrice;
    }
}
