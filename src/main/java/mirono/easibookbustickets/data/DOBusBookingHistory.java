/*
 * Holds one bus booking-history record as a mutable bean: order, payment, cancellation and refund
 * details plus references to a depart and a return trip. The full constructor sets every scalar
 * field but neither trip, so DepartTrip and ReturnTrip stay null until their setters run. Getters
 * return the stored references unchanged, and setters assign without checks. DOBookingTripDao's
 * deep queries attach one of these to each trip whose TRANSACTION_ID matches the history row's
 * _id.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DOBusBookingHistory {
    /**
     * Boxed Long, so unlike the int and boolean fields it can be null, e.g. after the no-argument
     * constructor.
     */
    private Long TransactionId;
    private String InvoiceNo;
    private String CartGuid;
    private int PaymentId;
    private int ProductId;
    private String ProductName;
    private String DataSource;
    private String OrderNo;
    private boolean CanCancel;
    private boolean ShowCancelBtn;
    private String TypeOfAmendment;
    private String InsuranceUpdateLink;
    private String VerifiedRemark;
    private String VerifiedUser;
    private String EtaMapUrl;
    private boolean IsTwoWay;
    private int RefundPlanId;
    private Date PurchaseDatetime;
    private String RefundLocaleString;
    private String orderSummary;

    /**
     * The trip links are set by neither constructor and are filled only through setDepartTrip and
     * setReturnTrip.
     */
    private DOBookingTrip DepartTrip;
    private DOBookingTrip ReturnTrip;

    /**
     * Leaves every field at its Java default: null for objects, 0 for ints and false for booleans.
     */
    public DOBusBookingHistory() {

    }

    /**
     * Parameters are positional and several share a type, e.g. five consecutive Strings from
     * typeOfAmendment to etaMapUrl, so swapped arguments still compile.
     */
    public DOBusBookingHistory(Long transactionId,
                               String invoiceNo,
                               String cartGuid,
                               int paymentId,
                               int productId,
                               String productName,
                               String dataSource,
                               String orderNo,
                               boolean canCancel,
                               boolean showCancelBtn,
                               String typeOfAmendment,
                               String insuranceUpdateLink,
                               String verifiedRemark,
                               String verifiedUser,
                               String etaMapUrl,
                               boolean isTwoWay,
                               int refundPlanId,
                               Date purchaseDatetime,
                               String refundLocaleString,
                               String orderSummary) {
        this.TransactionId = transactionId;
        this.InvoiceNo = invoiceNo;
        this.CartGuid = cartGuid;
        this.PaymentId = paymentId;
        this.ProductId = productId;
        this.ProductName = productName;
        this.DataSource = dataSource;
        this.OrderNo = orderNo;
        this.CanCancel = canCancel;
        this.ShowCancelBtn = showCancelBtn;
        this.TypeOfAmendment = typeOfAmendment;
        this.InsuranceUpdateLink = insuranceUpdateLink;
        this.VerifiedRemark = verifiedRemark;
        this.VerifiedUser = verifiedUser;
        this.EtaMapUrl = etaMapUrl;
        this.IsTwoWay = isTwoWay;
        this.RefundPlanId = refundPlanId;
        // The Date is stored by reference, so later changes to the caller's Date object show up in
        // this record.
        this.PurchaseDatetime = purchaseDatetime;
        this.RefundLocaleString = refundLocaleString;
        this.orderSummary = orderSummary;
    }

    public boolean getCanCancel() {
        return this.CanCancel;
    }

    public String getCartGuid() {
        return this.CartGuid;
    }

    public String getDataSource() {
        return this.DataSource;
    }

    public DOBookingTrip getDepartTrip() {
        return this.DepartTrip;
    }

    public String getEtaMapUrl() {
        return this.EtaMapUrl;
    }

    public String getInsuranceUpdateLink() {
        return this.InsuranceUpdateLink;

    }

    public String getInvoiceNo() {
        return this.InvoiceNo;
    }

    /**
     * IsTwoWay is stored independently of ReturnTrip; nothing here keeps the flag and the return
     * trip consistent.
     */
    public boolean getIsTwoWay() {
        return this.IsTwoWay;
    }

    public String getOrderNo() {
        return this.OrderNo;
    }

    public String getOrderSummary() {
        return this.orderSummary;
    }

    public int getPaymentId() {
        return this.PaymentId;
    }

    public int getProductId() {
        return this.ProductId;
    }

    public String getProductName() {
        return this.ProductName;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this record.
     */
    public Date getPurchaseDatetime() {
        return this.PurchaseDatetime;
    }

    public String getRefundLocaleString() {
        return this.RefundLocaleString;
    }

    public int getRefundPlanId() {
        return this.RefundPlanId;
    }

    public DOBookingTrip getReturnTrip() {
        return this.ReturnTrip;
    }

    public boolean getShowCancelBtn() {
        return this.ShowCancelBtn;
    }

    public Long getTransactionId() {
        return this.TransactionId;
    }

    public String getTypeOfAmendment() {
        return this.TypeOfAmendment;
    }

    public String getVerifiedRemark() {
        return this.VerifiedRemark;
    }

    public String getVerifiedUser() {
        return this.VerifiedUser;
    }

    /**
     * Setters assign the value as given, with no validation or null checks.
     */
    public void setCanCancel(boolean canCancel) {
        this.CanCancel = canCancel;
    }

    public void setCartGuid(String cartGuid) {
        this.CartGuid = cartGuid;
    }

    public void setDataSource(String dataSource) {
        this.DataSource = dataSource;
    }

    public void setDepartTrip(DOBookingTrip departTrip) {
        this.DepartTrip = departTrip;
    }

    public void setEtaMapUrl(String etaMapUrl) {
        this.EtaMapUrl = etaMapUrl;
    }

    public void setInsuranceUpdateLink(String insuranceUpdateLink) {
        this.InsuranceUpdateLink = insuranceUpdateLink;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.InvoiceNo = invoiceNo;
    }

    public void setIsTwoWay(boolean isTwoWay) {
        this.IsTwoWay = isTwoWay;
    }

    public void setOrderNo(String orderNo) {
        this.OrderNo = orderNo;
    }

    public void setOrderSummary(String orderSummary) {
        this.orderSummary = orderSummary;
    }

    public void setPaymentId(int paymentId) {
        this.PaymentId = paymentId;
    }

    public void setProductId(int productId) {
        this.ProductId = productId;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }

    public void setPurchaseDatetime(Date purchaseDatetime) {
        this.PurchaseDatetime = purchaseDatetime;
    }

    public void setRefundLocaleString(String refundLocaleString) {
        this.RefundLocaleString = refundLocaleString;
    }

    public void setRefundPlanId(int refundPlanId) {
        this.RefundPlanId = refundPlanId;
    }

    /**
     * Replacing the return trip leaves IsTwoWay unchanged.
     */
    public void setReturnTrip(DOBookingTrip returnTrip) {
        this.ReturnTrip = returnTrip;
    }

    public void setShowCancelBtn(boolean showCancelBtn) {
        this.ShowCancelBtn = showCancelBtn;
    }

    /**
     * Accepts null, leaving the record without a transaction id.
     */
    public void setTransactionId(Long transactionId) {
        this.TransactionId = transactionId;
    }

    public void setTypeOfAmendment(String typeOfAmendment) {
        this.TypeOfAmendment = typeOfAmendment;
    }

    public void setVerifiedRemark(String verifiedRemark) {
        this.VerifiedRemark = verifiedRemark;
    }

    public void setVerifiedUser(String verifiedUser) {
        this.VerifiedUser = verifiedUser;
    }
}
