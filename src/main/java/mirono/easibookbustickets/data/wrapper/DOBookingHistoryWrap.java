/*
 * Wraps one booking history object on top of the response fields that DoDummyParent carries.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOBookingHistory;

public class DOBookingHistoryWrap extends DoDummyParent {

    private DOBookingHistory BookingHistory;

    public DOBookingHistory getBookingHistory() {
        return BookingHistory;
    }

    public void setBookingHistory(DOBookingHistory bookingHistory) {
        BookingHistory = bookingHistory;
    }
}
