/*
 * getBookingFare returns null unless BookingFare is filled from outside, since nothing here
 * assigns it.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarBookingFare;

/**
 * Car rental fare answer.
 */
public class DOCarBookingFareParent extends DoDummyParent {
    private DOCarBookingFare BookingFare;

    public DOCarBookingFare getBookingFare() {
        return BookingFare;
    }
}
