/*
 * Holds the outcome of one session as plain state: its id, a status code and error message, depart
 * and return flight segments, the latest adult and child fare and tax, the number of available
 * seats, a currency, a flight rule and three boolean flags. Each member reads or writes a single
 * field with no checks or derived values, so callers must combine figures such as fare plus tax
 * themselves. Objects stay null, numbers 0 and flags false until their setters run.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOSessionInfo {
    private String Currency;
    private List<DOFlightSegment> DepartSegments;
    /**
     * The getter and setter keep the underscore spelling, getEB_SupplierId and setEB_SupplierId,
     * so callers must use that exact name.
     */
    private int EB_SupplierId;
    private String ErrorMessage;
    private boolean IsCacheDepartTimeUpdate;
    private boolean IsCachePriceUpdate;
    private boolean IsMealAvailable;
    /**
     * Fare and tax are held apart for each passenger kind: an adult fare of 40.0 and an adult tax
     * of 2.5 stay two values, and no total of 42.5 is stored here.
     */
    private double LatestAdultFare;
    private double LatestAdultTax;
    private double LatestChildFare;
    private double LatestChildTax;
    /**
     * A plain int with no lower bound enforced, set only through setNumberOfAvailableSeats.
     */
    private int NumberOfAvailableSeats;
    /**
     * May be null or empty independently of DepartSegments; the two lists are set by separate
     * setters.
     */
    private List<DOFlightSegment> ReturnSegments;
    private DOFlightRule Rule;
    private String SessionId;
    /**
     * Stored and returned unchanged; no status values are checked or named here, and ErrorMessage
     * is set independently of it.
     */
    private int Status;

    public String getCurrency() {
        return this.Currency;
    }

    public List<DOFlightSegment> getDepartSegments() {
        return this.DepartSegments;
    }

    public int getEB_SupplierId() {
        return this.EB_SupplierId;
    }

    public String getErrorMessage() {
        return this.ErrorMessage;
    }

    public double getLatestAdultFare() {
        return this.LatestAdultFare;
    }

    public double getLatestAdultTax() {
        return this.LatestAdultTax;
    }

    public double getLatestChildFare() {
        return this.LatestChildFare;
    }

    public double getLatestChildTax() {
        return this.LatestChildTax;
    }

    public int getNumberOfAvailableSeats() {
        return this.NumberOfAvailableSeats;
    }

    public List<DOFlightSegment> getReturnSegments() {
        return this.ReturnSegments;
    }

    public DOFlightRule getRule() {
        return this.Rule;
    }

    public String getSessionId() {
        return this.SessionId;
    }

    public int getStatus() {
        return this.Status;
    }

    public boolean isCacheDepartTimeUpdate() {
        return this.IsCacheDepartTimeUpdate;
    }

    public boolean isCachePriceUpdate() {
        return this.IsCachePriceUpdate;
    }

    public boolean isMealAvailable() {
        return this.IsMealAvailable;
    }

    public void setCacheDepartTimeUpdate(boolean isCacheDepartTimeUpdate) {
        this.IsCacheDepartTimeUpdate = isCacheDepartTimeUpdate;
    }

    public void setCachePriceUpdate(boolean isCachePriceUpdate) {
        this.IsCachePriceUpdate = isCachePriceUpdate;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public void setDepartSegments(List<DOFlightSegment> departSegments) {
        this.DepartSegments = departSegments;
    }

    public void setEB_SupplierId(int ebSupplierId) {
        this.EB_SupplierId = ebSupplierId;
    }

    public void setErrorMessage(String errorMessage) {
        this.ErrorMessage = errorMessage;
    }

    public void setLatestAdultFare(double latestAdultFare) {
        this.LatestAdultFare = latestAdultFare;
    }

    public void setLatestAdultTax(double latestAdultTax) {
        this.LatestAdultTax = latestAdultTax;
    }

    public void setLatestChildFare(double latestChildFare) {
        this.LatestChildFare = latestChildFare;
    }

    public void setLatestChildTax(double latestChildTax) {
        this.LatestChildTax = latestChildTax;
    }

    public void setMealAvailable(boolean isMealAvailable) {
        this.IsMealAvailable = isMealAvailable;
    }

    public void setNumberOfAvailableSeats(int numberOfAvailableSeats) {
        this.NumberOfAvailableSeats = numberOfAvailableSeats;
    }

    public void setReturnSegments(List<DOFlightSegment> returnSegments) {
        this.ReturnSegments = returnSegments;
    }

    public void setRule(DOFlightRule rule) {
        this.Rule = rule;
    }

    public void setSessionId(String sessionId) {
        this.SessionId = sessionId;
    }

    public void setStatus(int status) {
        this.Status = status;
    }
}
