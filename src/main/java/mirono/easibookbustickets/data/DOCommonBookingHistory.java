/*
 * Holds one booking history row for any product. The fields come either from the constructor,
 * which takes 21 arguments, or from the setters. isBus, isFerry, isCar and getProductIcon compare
 * ProductId with the CommUtils.PRODUCT ids to drive product-specific display, and the trip objects
 * are exposed only through getters.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Date;

/**
 * Row of DOCOMMON_BOOKING_HISTORY, keyed by order number: a booking of the ferry, train and other
 * products as the booking history lists it. The depart and return trip details come with the list
 * answer and are not stored.
 */
public class DOCommonBookingHistory {
    private String OrderNo;
    private String InvoiceNo;
    private String CartGuid;
    private int ProductId;
    private String ProductName;
    private String CompanyName;
    private String Currency;
    /**
     * The price as a plain double, with no rounding here. Currency names its unit separately.
     */
    private double Amount;
    private String FromPlaceName;
    private String FromSubPlaceName;
    private String ToPlaceName;
    private String ToSubPlaceName;
    /**
     * These Date objects are stored and returned as they are, with no copy made. A caller that
     * changes one therefore changes this row too.
     */
    private Date DepartureDate;
    private Date ReturnDate;
    private Date PurchaseDatetime;
    /**
     * IsTwoWay and CanEdit each have two getters (isTwoWay and getIsTwoWay, isCanEdit and
     * getCanEdit), and both of each pair read the same field.
     */
    private boolean IsTwoWay;
    private boolean CanEdit;
    private boolean ShowCancelBtn;
    private String TypeOfAmendment;
    private String orderSummary;
    private long TransactionId;

    /**
     * No setter or constructor here assigns these fields. With either constructor they stay null
     * unless filled by other means.
     */
    private DOBookingTrip DepartTrip;
    private DOBookingTrip ReturnTrip;

    /**
     * Leaves every field at its default: null objects, 0 and false.
     */
    public DOCommonBookingHistory() {
    }

    /**
     * Sets every field except DepartTrip and ReturnTrip.
     */
    public DOCommonBookingHistory(String OrderNo, String InvoiceNo, String CartGuid, int ProductId, String ProductName,
            String CompanyName, String Currency, double Amount, String FromPlaceName, String FromSubPlaceName,
            String ToPlaceName, String ToSubPlaceName, Date DepartureDate, Date ReturnDate, Date PurchaseDatetime,
            boolean IsTwoWay, boolean CanEdit, boolean ShowCancelBtn, String TypeOfAmendment, String orderSummary,
            long TransactionId) {
        this.OrderNo = OrderNo;
        this.InvoiceNo = InvoiceNo;
        this.CartGuid = CartGuid;
        this.ProductId = ProductId;
        this.ProductName = ProductName;
        this.CompanyName = CompanyName;
        this.Currency = Currency;
        this.Amount = Amount;
        this.FromPlaceName = FromPlaceName;
        this.FromSubPlaceName = FromSubPlaceName;
        this.ToPlaceName = ToPlaceName;
        this.ToSubPlaceName = ToSubPlaceName;
        this.DepartureDate = DepartureDate;
        this.ReturnDate = ReturnDate;
        this.PurchaseDatetime = PurchaseDatetime;
        this.IsTwoWay = IsTwoWay;
        this.CanEdit = CanEdit;
        this.ShowCancelBtn = ShowCancelBtn;
        this.TypeOfAmendment = TypeOfAmendment;
        this.orderSummary = orderSummary;
        this.TransactionId = TransactionId;
    }

    /**
     * Each check is true for only one ProductId. A train booking makes isBus, isFerry and isCar
     * all false.
     */
    public boolean isBus() {
        return ProductId == CommUtils.PRODUCT.BUS.getID();
    }

    public boolean isFerry() {
        return ProductId == CommUtils.PRODUCT.FERRY.getID();
    }

    public boolean isCar() {
        return ProductId == CommUtils.PRODUCT.CAR.getID();
    }

    /**
     * The white product icon of the booking's product; bus for products without their own.
     */
    public int getProductIcon() {
        // The branches are tried in order: ferry, then train, then car. Any other id, a bus
        // included, falls through to the bus icon.
        if (ProductId == CommUtils.PRODUCT.FERRY.getID()) {
            return R.drawable.ic_ferry_white;
        } else if (ProductId == CommUtils.PRODUCT.TRAIN.getID()) {
            return R.drawable.ic_train_white;
        } else if (ProductId == CommUtils.PRODUCT.CAR.getID()) {
            return R.drawable.ic_car_white;
        }
        return R.drawable.ic_bus_white;
    }

    public boolean isTwoWay() {
        return IsTwoWay;
    }

    public boolean isCanEdit() {
        return CanEdit;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getInvoiceNo() {
        return InvoiceNo;
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = InvoiceNo;
    }

    public String getCartGuid() {
        return CartGuid;
    }

    public void setCartGuid(String CartGuid) {
        this.CartGuid = CartGuid;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int ProductId) {
        this.ProductId = ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String Currency) {
        this.Currency = Currency;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public String getFromPlaceName() {
        return FromPlaceName;
    }

    public void setFromPlaceName(String FromPlaceName) {
        this.FromPlaceName = FromPlaceName;
    }

    public String getFromSubPlaceName() {
        return FromSubPlaceName;
    }

    public void setFromSubPlaceName(String FromSubPlaceName) {
        this.FromSubPlaceName = FromSubPlaceName;
    }

    public String getToPlaceName() {
        return ToPlaceName;
    }

    public void setToPlaceName(String ToPlaceName) {
        this.ToPlaceName = ToPlaceName;
    }

    public String getToSubPlaceName() {
        return ToSubPlaceName;
    }

    public void setToSubPlaceName(String ToSubPlaceName) {
        this.ToSubPlaceName = ToSubPlaceName;
    }

    public Date getDepartureDate() {
        return DepartureDate;
    }

    public void setDepartureDate(Date DepartureDate) {
        this.DepartureDate = DepartureDate;
    }

    public Date getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(Date ReturnDate) {
        this.ReturnDate = ReturnDate;
    }

    public Date getPurchaseDatetime() {
        return PurchaseDatetime;
    }

    public void setPurchaseDatetime(Date PurchaseDatetime) {
        this.PurchaseDatetime = PurchaseDatetime;
    }

    public boolean getIsTwoWay() {
        return IsTwoWay;
    }

    public void setIsTwoWay(boolean IsTwoWay) {
        this.IsTwoWay = IsTwoWay;
    }

    public boolean getCanEdit() {
        return CanEdit;
    }

    public void setCanEdit(boolean CanEdit) {
        this.CanEdit = CanEdit;
    }

    /**
     * Read as it was stored. Nothing in this class derives it from CanEdit or TypeOfAmendment.
     */
    public boolean getShowCancelBtn() {
        return ShowCancelBtn;
    }

    public void setShowCancelBtn(boolean ShowCancelBtn) {
        this.ShowCancelBtn = ShowCancelBtn;
    }

    public String getTypeOfAmendment() {
        return TypeOfAmendment;
    }

    public void setTypeOfAmendment(String TypeOfAmendment) {
        this.TypeOfAmendment = TypeOfAmendment;
    }

    public String getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(String orderSummary) {
        this.orderSummary = orderSummary;
    }

    public long getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(long TransactionId) {
        this.TransactionId = TransactionId;
    }

    /**
     * Returns null when the field was never filled, as the constructors leave it.
     */
    public DOBookingTrip getDepartTrip() {
        return DepartTrip;
    }

    public DOBookingTrip getReturnTrip() {
        return ReturnTrip;
    }
}
