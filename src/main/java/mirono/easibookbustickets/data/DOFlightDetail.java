/*
 * Holds one flight as received and turns its two times into display text: clock times as "HH:mm"
 * in the default locale, and spans through formatDuration, which DOFlightTrip also uses for a
 * whole trip's length. The fields have no setters here, and DepartureTime is read only through the
 * time and duration methods. A missing time gives an empty string, never an exception.
 * getLayoverTimeInHM needs the previous flight's landing time from the caller, such as
 * getArrivalTime of the entry before this one in the trip's list.
 */
package mirono.easibookbustickets.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One flight of a flight trip: the airline, the flight number and both airports with their times.
 */
public class DOFlightDetail {
    private int CompanyId;
    private String AirlineName;
    private String FlightNumber;
    private String LogoFileName;
    private String DepartureAirportCode;
    private String DepartureAirportName;
    private String DepartureAirportCityCode;
    private String DepartureAirportCityName;
    private String ArrivalAirportCode;
    private String ArrivalAirportName;
    private String ArrivalAirportCityName;
    private Date DepartureTime;
    private Date ArrivalTime;
    private String BaggageInfo;
    private String FareRule;

    /**
     * Hours and minutes as "2h 5m".
     */
    static String formatDuration(long millis) {
        // Integer division drops the seconds, and a negative span becomes zero; 7,500,000 ms gives
        // 125 minutes and so "2h 5m".
        long minutes = Math.max(0, millis / 60000);
        return (minutes / 60) + "h " + (minutes % 60) + "m";
    }

    private static String formatTime(Date date) {
        // Each call builds its own formatter because SimpleDateFormat is not thread-safe; hours
        // run 00 to 23 in the device's default time zone.
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    public String getDepartTimeView() {
        return formatTime(DepartureTime);
    }

    public String getArrivalTimeView() {
        return formatTime(ArrivalTime);
    }

    /**
     * "08:15 - 10:20".
     */
    public String getTimeInfo() {
        return getDepartTimeView() + " - " + getArrivalTimeView();
    }

    public String getDurationDesc() {
        // If either end is missing there is nothing to measure, so the view shows an empty string.
        if (DepartureTime == null || ArrivalTime == null) {
            return "";
        }
        return formatDuration(ArrivalTime.getTime() - DepartureTime.getTime());
    }

    /**
     * The wait between the previous flight landing and this one leaving.
     */
    public String getLayoverTimeInHM(Date previousArrivalTime) {
        if (previousArrivalTime == null || DepartureTime == null) {
            return "";
        }
        // A previous landing later than this departure gives a negative span, which formatDuration
        // shows as "0h 0m".
        return formatDuration(DepartureTime.getTime() - previousArrivalTime.getTime());
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getAirlineName() {
        return AirlineName;
    }

    public String getFlightNumber() {
        return FlightNumber;
    }

    public String getLogoFileName() {
        return LogoFileName;
    }

    public String getDepartureAirportCode() {
        return DepartureAirportCode;
    }

    public String getDepartureAirportName() {
        return DepartureAirportName;
    }

    public String getDepartureAirportCityCode() {
        return DepartureAirportCityCode;
    }

    public String getDepartureAirportCityName() {
        return DepartureAirportCityName;
    }

    public String getArrivalAirportCode() {
        return ArrivalAirportCode;
    }

    public String getArrivalAirportName() {
        return ArrivalAirportName;
    }

    public String getArrivalAirportCityName() {
        return ArrivalAirportCityName;
    }

    /**
     * The next flight in the list takes this value as previousArrivalTime for its layover.
     */
    public Date getArrivalTime() {
        return ArrivalTime;
    }

    public String getBaggageInfo() {
        return BaggageInfo;
    }

    public String getFareRule() {
        return FareRule;
    }
}
