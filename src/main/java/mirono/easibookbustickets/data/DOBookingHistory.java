/*
 * Booking history result extending DoDummyParent: the from and to dates and product id of the
 * selection, plus separate lists of tour, car, bus and common bookings. Each list starts null and
 * is returned by its getter without copying, so changes to a returned list reach this object.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DOBookingHistory extends DoDummyParent {

    /**
     * The date range and product id are stored as given; the class does not check that the from
     * date comes before the to date.
     */
    private Date SelectedToDate;
    private Date SelectedFromDate;
    private int SelectedProductId;
    private List<DOTourBookingHistory> TourBooking;
    private List<DOCarBookingHistory> CarBooking;
    private List<DOBusBookingHistory> BusBooking ;
    private List<DOCommonBookingHistory> CommonBooking ;

    public List<DOBusBookingHistory> getBusBooking() {
        return BusBooking;
    }

    public List<DOCarBookingHistory> getCarBooking() {
        return CarBooking;
    }

    public List<DOCommonBookingHistory> getCommonBooking() {
        return CommonBooking;
    }

    public Date getSelectedFromDate() {
        return SelectedFromDate;
    }

    public int getSelectedProductId() {
        return SelectedProductId;
    }

    public Date getSelectedToDate() {
        return SelectedToDate;
    }

    public List<DOTourBookingHistory> getTourBooking() {
        return TourBooking;
    }

    /**
     * Unlike the other list setters this one takes an ArrayList, so callers must pass that
     * concrete type, while the getter still returns it as a List.
     */
    public void setBusBooking(ArrayList<DOBusBookingHistory>  busBooking) {
        BusBooking = busBooking;
    }

    public void setCarBooking(List<DOCarBookingHistory> carBooking) {
        CarBooking = carBooking;
    }

    public void setCommonBooking(List<DOCommonBookingHistory> commonBooking) {
        CommonBooking = commonBooking;
    }

    public void setSelectedFromDate(Date selectedFromDate) {
        SelectedFromDate = selectedFromDate;
    }

    public void setSelectedProductId(int selectedProductId) {
        SelectedProductId = selectedProductId;
    }

    public void setSelectedToDate(Date selectedToDate) {
        SelectedToDate = selectedToDate;
    }

    public void setTourBooking(List<DOTourBookingHistory> tourBooking) {
        TourBooking = tourBooking;
    }
}
