/*
 * Describes one tour booking kept in the local table that DOTourBookingHistoryDao manages. The DAO
 * builds instances in one of two ways: with the 15-argument constructor, passing values in its
 * column order, or by filling an existing instance through the setters. It reads the getters when
 * binding a write. The boxed OrderId may be null, while the primitive fields always carry a value,
 * matching the NOT NULL columns of that table.
 */
package mirono.easibookbustickets.data;

import java.util.Date;

public class DOTourBookingHistory {

    /**
     * Boxed so that a booking without an order id stores NULL. The table has a unique index on
     * this column, which SQLite does not enforce between NULL values.
     */
    private Long OrderId;
    private String CartGuid;
    private String CarName;
    private long TourId;
    private String TourCode;
    private String TourTitle;
    private int AdultQty;
    private int ChildQty;
    private int InfantQty;
    /**
     * The DAO stores this as epoch milliseconds and rebuilds it with new Date on read; CreateDate
     * is handled the same way.
     */
    private Date VisitDate;
    /**
     * Kept as text rather than a Date, so the DAO stores and returns it unchanged.
     */
    private String PickupTime;
    private Date CreateDate;
    private int ProductId;
    private String ProductName;
    private String OrderNo;

    public int getAdultQty() {
        return this.AdultQty;
    }
    public void setAdultQty(int adultQty) {
        this.AdultQty = adultQty;
    }
    public String getCarName() {
        return this.CarName;
    }
    public void setCarName(String carName) {
        this.CarName = carName;
    }
    public String getCartGuid() {
        return this.CartGuid;
    }
    public void setCartGuid(String cartGuid) {
        this.CartGuid = cartGuid;
    }
    public int getChildQty() {
        return this.ChildQty;
    }
    public void setChildQty(int childQty) {
        this.ChildQty = childQty;
    }
    public Date getCreateDate() {
        return this.CreateDate;
    }
    public void setCreateDate(Date createDate) {
        this.CreateDate = createDate;
    }
    public int getInfantQty() {
        return this.InfantQty;
    }
    public void setInfantQty(int infantQty) {
        this.InfantQty = infantQty;
    }
    public Long getOrderId() {
        return this.OrderId;
    }
    public void setOrderId(Long orderId) {
        this.OrderId = orderId;
    }
    public String getOrderNo() {
        return this.OrderNo;
    }
    public void setOrderNo(String orderNo) {
        this.OrderNo = orderNo;
    }
    public String getPickupTime() {
        return this.PickupTime;
    }
    public void setPickupTime(String pickupTime) {
        this.PickupTime = pickupTime;
    }
    public int getProductId() {
        return this.ProductId;
    }
    public void setProductId(int productId) {
        this.ProductId = productId;
    }
    public String getProductName() {
        return this.ProductName;
    }
    public void setProductName(String productName) {
        this.ProductName = productName;
    }
    public String getTourCode() {
        return this.TourCode;
    }
    public void setTourCode(String tourCode) {
        this.TourCode = tourCode;
    }
    public long getTourId() {
        return this.TourId;
    }
    public void setTourId(long tourId) {
        this.TourId = tourId;
    }
    public String getTourTitle() {
        return this.TourTitle;
    }
    public void setTourTitle(String tourTitle) {
        this.TourTitle = tourTitle;
    }
    public Date getVisitDate() {
        return this.VisitDate;
    }
    public void setVisitDate(Date visitDate) {
        this.VisitDate = visitDate;
    }

    /**
     * Parameter order follows column ordinals 0 to 14 in DOTourBookingHistoryDao.Properties.
     * readEntity passes cursor values by position, so reordering either side silently swaps
     * same-typed fields such as AdultQty and ChildQty.
     */
    public DOTourBookingHistory(Long OrderId, String CartGuid, String CarName,
                                long TourId, String TourCode, String TourTitle, int AdultQty,
                                int ChildQty, int InfantQty, Date VisitDate, String PickupTime,
                                Date CreateDate, int ProductId, String ProductName, String OrderNo) {

        this.OrderId = OrderId;
        this.CartGuid = CartGuid;
        this.CarName = CarName;
        this.TourId = TourId;
        this.TourCode = TourCode;
        this.TourTitle = TourTitle;
        this.AdultQty = AdultQty;
        this.ChildQty = ChildQty;
        this.InfantQty = InfantQty;
        this.VisitDate = VisitDate;
        this.PickupTime = PickupTime;
        this.CreateDate = CreateDate;
        this.ProductId = ProductId;
        this.ProductName = ProductName;
        this.OrderNo = OrderNo;
    }

    /**
     * Leaves every field at its default, null or 0, so a caller can fill it through the setters.
     */
    public DOTourBookingHistory() {

    }
}
