/*
 * Pairs a DOTrainBookingFare with its DOInsuranceInfo on top of the DoDummyParent base. Both are
 * plain references that stay null until their setters run.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

public class DOTrainBookingFareParent extends DoDummyParent {

    private DOTrainBookingFare BookingFare;
    private DOInsuranceInfo InsuranceInfo;

    public void setBookingFare(DOTrainBookingFare bookingFare) {
        BookingFare = bookingFare;
    }

    public DOTrainBookingFare getBookingFare() {
        return BookingFare;
    }

    public void setInsuranceInfo(DOInsuranceInfo insuranceInfo) {
        InsuranceInfo = insuranceInfo;
    }

    public DOInsuranceInfo getInsuranceInfo() {
        return InsuranceInfo;
    }
}
