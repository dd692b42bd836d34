package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

/**
 * Flight fare answer: the fare and the insurance offered with it.
 */
public class DOFlightBookingFareParent extends DoDummyParent {
    private DOBookingFare BookingFare;
    private DOInsuranceInfo InsuranceInfo;

    public DOBookingFare getBookingFare() {
        return BookingFare;
    }

    public DOInsuranceInfo getInsuranceInfo() {
        return InsuranceInfo;
    }
}
