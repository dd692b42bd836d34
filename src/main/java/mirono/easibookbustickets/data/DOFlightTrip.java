/*
 * Describes one priced flight trip and derives its display text. Each fare prints after the trip's
 * currency code through LocaleHelper. The stop count comes from the size of the flight list, while
 * total length, first and last times and the day offset come from StartDepartTime and
 * EndReturnTime, not from the flights' own times. Only the four fare and tax amounts have setters,
 * so they can be changed after the trip is loaded while every other field is read-only here.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A flight trip on one leg: its flights in order, the fares per passenger type and the ids the
 * booking request needs.
 */
public class DOFlightTrip implements java.io.Serializable {
    private String TripKey;
    private String RouteKey;
    private int SupplierId;
    private String AirlineName;
    private int DepartAirportId;
    private int ArrAirportId;
    private int DepartCityId;
    private int ArrCityId;
    private String DepartAirportCode;
    private String ArrAirportCode;
    private Date StartDepartTime;
    private Date EndReturnTime;
    private String Currency;
    private double TotalAdultPrice;
    private double AdultFare;
    private double AdultTax;
    private double ChildFare;
    private double ChildTax;
    private String PriceType;
    private boolean IsRoundTripType;
    private boolean IsReturnTrip;
    private List<DOFlightDetail> FlightDetailList = new ArrayList<>();

    private String withCurrency(double amount) {
        // Currency is added as it stands, followed by one space and the amount as LocaleHelper
        // formats it.
        return Currency + " " + LocaleHelper.getCurrency(amount);
    }

    public String getPriceWithCurrency() {
        return withCurrency(TotalAdultPrice);
    }

    public String getAdultFareWithCurrency() {
        return withCurrency(AdultFare);
    }

    public String getAdultTaxWithCurrency() {
        return withCurrency(AdultTax);
    }

    public String getChildFareWithCurrency() {
        return withCurrency(ChildFare);
    }

    public String getChildTaxWithCurrency() {
        return withCurrency(ChildTax);
    }

    /**
     * Stops between the first departure and the last arrival.
     */
    public int getStopCount() {
        // n flights make n - 1 stops, so three flights give 2; a null or empty list gives 0 rather
        // than -1.
        return FlightDetailList == null || FlightDetailList.isEmpty() ? 0 : FlightDetailList.size() - 1;
    }

    public String getStopDesc() {
        int stops = getStopCount();
        // 0 shows "Direct", 1 shows "1 Stop", and 3 shows "3 Stops".
        return stops == 0 ? "Direct" : stops == 1 ? "1 Stop" : stops + " Stops";
    }

    private long getTotalDurationMillis() {
        // If either end is missing the length is 0, so the hour and text forms show 0 and "0h 0m".
        if (StartDepartTime == null || EndReturnTime == null) {
            return 0;
        }
        return EndReturnTime.getTime() - StartDepartTime.getTime();
    }

    /**
     * Whole hours of the trip, rounded down, or up when roundUp is set.
     */
    public int getTotalDurationByHour(boolean roundUp) {
        // Dividing by a double keeps the fraction: 9,000,000 ms is 2.5 h, which floors to 2 and
        // ceils to 3, while 7,200,000 ms gives 2 either way.
        double hours = getTotalDurationMillis() / 3600000d;
        return (int) (roundUp ? Math.ceil(hours) : Math.floor(hours));
    }

    public String getTotalDurationDesc() {
        return DOFlightDetail.formatDuration(getTotalDurationMillis());
    }

    private static String formatTime(Date date) {
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    public String getFirstDepartureTimeView() {
        return formatTime(StartDepartTime);
    }

    public String getLastArrivalTimeView() {
        return formatTime(EndReturnTime);
    }

    /**
     * "+1" when the trip lands a day after it leaves, "" on the same day.
     */
    public String getDayPlus() {
        if (StartDepartTime == null || EndReturnTime == null) {
            return "";
        }
        // Counts calendar days crossed in the default time zone, not 24-hour periods, so leaving
        // at 23:30 and landing at 01:10 gives "+1".
        Calendar start = Calendar.getInstance();
        start.setTime(StartDepartTime);
        Calendar end = Calendar.getInstance();
        end.setTime(EndReturnTime);
        int days = 0;
        // Moves start forward one day at a time until its year and day of year reach end's; from
        // 31 December to 1 January one step makes the years equal and stops with 1. An end before
        // the start skips the loop.
        while (start.get(Calendar.YEAR) < end.get(Calendar.YEAR)
                || start.get(Calendar.DAY_OF_YEAR) < end.get(Calendar.DAY_OF_YEAR)) {
            start.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return days > 0 ? "+" + days : "";
    }

    /**
     * The operating company of the first flight, or 0 without flights.
     */
    public int getCompanyId() {
        // Only the first flight counts, so later flights run by other companies don't change the
        // result.
        return FlightDetailList == null || FlightDetailList.isEmpty() ? 0 : FlightDetailList.get(0).getCompanyId();
    }

    public String getTripKey() {
        return TripKey;
    }

    public String getRouteKey() {
        return RouteKey;
    }

    public int getSupplierId() {
        return SupplierId;
    }

    public String getAirlineName() {
        return AirlineName;
    }

    public int getDepartAirportId() {
        return DepartAirportId;
    }

    public int getArrAirportId() {
        return ArrAirportId;
    }

    public int getDepartCityId() {
        return DepartCityId;
    }

    public int getArrCityId() {
        return ArrCityId;
    }

    public String getDepartAirportCode() {
        return DepartAirportCode;
    }

    public String getArrAirportCode() {
        return ArrAirportCode;
    }

    public Date getStartDepartTime() {
        return StartDepartTime;
    }

    public Date getEndReturnTime() {
        return EndReturnTime;
    }

    public String getCurrency() {
        return Currency;
    }

    public double getTotalAdultPrice() {
        return TotalAdultPrice;
    }

    public void setAdultFare(double adultFare) {
        AdultFare = adultFare;
    }

    public void setAdultTax(double adultTax) {
        AdultTax = adultTax;
    }

    public void setChildFare(double childFare) {
        ChildFare = childFare;
    }

    public void setChildTax(double childTax) {
        ChildTax = childTax;
    }

    public String getPriceType() {
        return PriceType;
    }

    public boolean isRoundTripType() {
        return IsRoundTripType;
    }

    public boolean isReturnTrip() {
        return IsReturnTrip;
    }

    /**
     * Returns the list held by the trip, so a caller's changes to it change the trip.
     */
    public List<DOFlightDetail> getFlightDetailList() {
        return FlightDetailList;
    }
}
