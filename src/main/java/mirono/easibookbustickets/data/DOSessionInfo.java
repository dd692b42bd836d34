package mirono.easibookbustickets.data;

import java.util.List;

/**
 * Result of one flight session lookup, holding segments, rule, latest fares and seat count. Every
 * field stays at its Java default until set.
 */
public class DOSessionInfo {
    private String Currency;
    private List<DOFlightSegment> DepartSegments;
    private int EB_SupplierId;
    private String ErrorMessage;
    /**
     * Both cache flags read false unless set, so an object that was never filled looks the same as
     * one that had no cache update.
     */
    private boolean IsCacheDepartTimeUpdate;
    private boolean IsCachePriceUpdate;
    private boolean IsMealAvailable;
    /**
     * Fares and taxes are plain doubles that default to 0.0, so a zero here cannot be told apart
     * from a value that never came.
     */
    private double LatestAdultFare;
    private double LatestAdultTax;
    private double LatestChildFare;
    private double LatestChildTax;
    /**
     * Zero until set, which reads the same as a trip with no seats left.
     */
    private int NumberOfAvailableSeats;
    /**
     * Stays null unless set, so callers must check it before iterating, just as for
     * DepartSegments.
     */
    private List<DOFlightSegment> ReturnSegments;
    private DOFlightRule Rule;
    private String SessionId;
    /**
     * A plain int with no constants defined here, and 0 is also its unset value.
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

    public void setCacheDepartTimeUpdate(boolean z) {
        this.IsCacheDepartTimeUpdate = z;
    }

    public void setCachePriceUpdate(boolean z) {
        this.IsCachePriceUpdate = z;
    }

    public void setCurrency(String str) {
        this.Currency = str;
    }

    public void setDepartSegments(List<DOFlightSegment> list) {
        this.DepartSegments = list;
    }

    public void setEB_SupplierId(int i) {
        this.EB_SupplierId = i;
    }

    public void setErrorMessage(String str) {
        this.ErrorMessage = str;
    }

    public void setLatestAdultFare(double d) {
        this.LatestAdultFare = d;
    }

    public void setLatestAdultTax(double d) {
        this.LatestAdultTax = d;
    }

    public void setLatestChildFare(double d) {
        this.LatestChildFare = d;
    }

    public void setLatestChildTax(double d) {
        this.LatestChildTax = d;
    }

    public void setMealAvailable(boolean z) {
        this.IsMealAvailable = z;
    }

    public void setNumberOfAvailableSeats(int i) {
        this.NumberOfAvailableSeats = i;
    }

    public void setReturnSegments(List<DOFlightSegment> list) {
        this.ReturnSegments = list;
    }

    public void setRule(DOFlightRule dOFlightRule) {
        this.Rule = dOFlightRule;
    }

    public void setSessionId(String str) {
        this.SessionId = str;
    }

    public void setStatus(int i) {
        this.Status = i;
    }
}
