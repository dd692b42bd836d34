/*
 * Holds one stored booking summary: the order and invoice ids, amounts and currencies, the
 * boarding and QR codes and the summary HTML, keyed by the booking reference that links it to its
 * trip rows. The seventeen-argument constructor or the setters fill the plain fields, while the
 * two trip fields live only in memory. Once a DaoSession is attached through __setDaoSession,
 * getTripInfos loads the matching trip rows through that session's DOOsTripInfoDao and caches them
 * on the object. Calling it before any session is attached throws.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Row of DOORDER_SUMMARY, keyed by booking reference, and the booking answer it is stored from.
 * The depart and return trips come with the answer and are stored as DOOS_TRIP_INFO rows (mode 1
 * and 2) under the same booking reference.
 */
public class DOOrderSummary extends DoDummyParent {
    private String OrderNumber;
    private String InvoiceId;
    private String Currency;
    private double TotalAmount;
    private String PurchaseDate;
    private String OrderSummaryHtml;
    /**
     * getTripInfos passes this value to the trip query. Changing it after the trips are loaded
     * leaves the cached list holding the old reference's rows.
     */
    private String BookingReference;
    private String display;
    private String type;
    private String BoardingCode;
    private String QrCode;
    private double FacilityFee;
    private String FacilityFeeCurrency;
    private int FacilityFeeStatus;
    private boolean isSearchByTicketID;
    private String ProductName;
    private String Sign;

    /**
     * Not columns: the trips as the booking answer carries them, or as a screen sets them after
     * loading the trip rows.
     */
    private DOOsTripInfo DepartTripinfo;
    private DOOsTripInfo ReturnTripinfo;

    /**
     * Null until the first getTripInfos call, and again after resetTripInfos.
     */
    private transient List<DOOsTripInfo> TripInfos;

    /**
     * Used for active entity operations.
     */
    private transient DaoSession daoSession;
    /**
     * Set together with daoSession, and null whenever the session is null.
     */
    private transient DOOrderSummaryDao myDao;

    public DOOrderSummary() {
    }

    /**
     * Takes every column in the order the fields are declared. DepartTripinfo, ReturnTripinfo and
     * the cached trip list are not parameters, so they stay null.
     */
    public DOOrderSummary(String OrderNumber, String InvoiceId, String Currency, double TotalAmount, String PurchaseDate,
            String OrderSummaryHtml, String BookingReference, String display, String type, String BoardingCode, String QrCode,
            double FacilityFee, String FacilityFeeCurrency, int FacilityFeeStatus, boolean isSearchByTicketID,
            String ProductName, String Sign) {
        this.OrderNumber = OrderNumber;
        this.InvoiceId = InvoiceId;
        this.Currency = Currency;
        this.TotalAmount = TotalAmount;
        this.PurchaseDate = PurchaseDate;
        this.OrderSummaryHtml = OrderSummaryHtml;
        this.BookingReference = BookingReference;
        this.display = display;
        this.type = type;
        this.BoardingCode = BoardingCode;
        this.QrCode = QrCode;
        this.FacilityFee = FacilityFee;
        this.FacilityFeeCurrency = FacilityFeeCurrency;
        this.FacilityFeeStatus = FacilityFeeStatus;
        this.isSearchByTicketID = isSearchByTicketID;
        this.ProductName = ProductName;
        this.Sign = Sign;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both fields become null, and getTripInfos throws until
        // a session is attached again. The lists it has already cached are kept.
        myDao = daoSession != null ? daoSession.getDOOrderSummaryDao() : null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<DOOsTripInfo> getTripInfos() {
        if (TripInfos == null) {
            // Only reached when nothing is cached yet. A detached entity cannot load its trips,
            // but it still returns a list it loaded earlier.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DOOsTripInfoDao targetDao = daoSession.getDOOsTripInfoDao();
            // The query runs outside the lock, so two threads may both query. The synchronized
            // re-check stores only the first list, and both callers then return that same stored
            // list.
            List<DOOsTripInfo> TripInfosNew = targetDao._queryDOOrderSummary_TripInfos(BookingReference);
            synchronized (this) {
                if (TripInfos == null) {
                    TripInfos = TripInfosNew;
                }
            }
        }
        // Later calls return the cached list without touching the database, so trip rows written
        // afterwards do not appear in it.
        return TripInfos;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String OrderNumber) {
        this.OrderNumber = OrderNumber;
    }

    public String getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(String InvoiceId) {
        this.InvoiceId = InvoiceId;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public void setPurchaseDate(String PurchaseDate) {
        this.PurchaseDate = PurchaseDate;
    }

    public String getOrderSummaryHtml() {
        return OrderSummaryHtml;
    }

    public void setOrderSummaryHtml(String OrderSummaryHtml) {
        this.OrderSummaryHtml = OrderSummaryHtml;
    }

    public String getBookingReference() {
        return BookingReference;
    }

    public void setBookingReference(String BookingReference) {
        this.BookingReference = BookingReference;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBoardingCode() {
        return BoardingCode;
    }

    public void setBoardingCode(String BoardingCode) {
        this.BoardingCode = BoardingCode;
    }

    public String getQrCode() {
        return QrCode;
    }

    public void setQrCode(String QrCode) {
        this.QrCode = QrCode;
    }

    public double getFacilityFee() {
        return FacilityFee;
    }

    public void setFacilityFee(double FacilityFee) {
        this.FacilityFee = FacilityFee;
    }

    public String getFacilityFeeCurrency() {
        return FacilityFeeCurrency;
    }

    public void setFacilityFeeCurrency(String FacilityFeeCurrency) {
        this.FacilityFeeCurrency = FacilityFeeCurrency;
    }

    public int getFacilityFeeStatus() {
        return FacilityFeeStatus;
    }

    public void setFacilityFeeStatus(int FacilityFeeStatus) {
        this.FacilityFeeStatus = FacilityFeeStatus;
    }

    public boolean getIsSearchByTicketID() {
        return isSearchByTicketID;
    }

    public void setIsSearchByTicketID(boolean isSearchByTicketID) {
        this.isSearchByTicketID = isSearchByTicketID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    /**
     * getTripInfos never fills this, so it stays null until a caller sets it here.
     */
    public DOOsTripInfo getDepartTripinfo() {
        return DepartTripinfo;
    }

    public void setDepartTripinfo(DOOsTripInfo departTripinfo) {
        DepartTripinfo = departTripinfo;
    }

    public DOOsTripInfo getReturnTripinfo() {
        return ReturnTripinfo;
    }

    public void setReturnTripinfo(DOOsTripInfo returnTripinfo) {
        ReturnTripinfo = returnTripinfo;
    }
}
