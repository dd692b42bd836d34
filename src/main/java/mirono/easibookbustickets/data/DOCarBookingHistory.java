/*
 * Holds one past car rental booking: the car's details, the pick-up and drop-off places, the
 * rental and purchase dates, the company and product, and order identifiers. It is filled either
 * through the all-fields constructor or through the no-argument constructor plus setters, and no
 * value is checked. The only logic joins an optional location text with a sub-place name into one
 * display line, for pick-up and drop-off alike.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import java.util.Date;

public class DOCarBookingHistory {

	/**
	 * Boxed Long, so unlike TransactionId it can hold null; getPaymentId returns it as is.
	 */
	private Long PaymentId;
	private long TransactionId;
	private int Pax;
	private String CartGuid;
	private String CarName;
	private String Color;
	private boolean AirCondition;
	private String EngineCapacity;
	private String FuelType;
	private String GearType;
	private String Remark;
	private long PickUpSubPlaceId;
	private String PickUpSubPlaceName;
	private String PickUpLocation;
	private long DropOffSubPlaceId;
	private String DropOffSubPlaceName;
	private String DropOffLocation;
	private Date RentFrom;
	private Date RentTo;
	private Date PurchaseDate;
	private long CompanyId;
	private String CompanyName;
	private int ProductId;
	private String ProductName;
	private String OrderNo;
	private String InvoiceNo;
	private String orderSummary;	
	
	/**
	 * Leaves object fields null and primitives at zero or false until the setters fill them.
	 */
	public DOCarBookingHistory() {
	
	}

	/**
	 * Assigns each parameter to the field of the same name; the Date arguments are stored as the
	 * same objects that were passed in, not copies.
	 */
	public DOCarBookingHistory(Long paymentId, long transactionId, int pax,
			String cartGuid, String carName, String color,
			boolean airCondition, String engineCapacity, String fuelType,
			String gearType, String remark, long pickUpSubPlaceId,
			String pickUpSubPlaceName, String pickUpLocation,
			long dropOffSubPlaceId, String dropOffSubPlaceName,
			String dropOffLocation, Date rentFrom, Date rentTo,
			Date purchaseDate, long companyId, String companyName,
			int productId, String productName, String orderNo,
			String invoiceNo, String orderSummary) {
		super();
		PaymentId = paymentId;
		TransactionId = transactionId;
		Pax = pax;
		CartGuid = cartGuid;
		CarName = carName;
		Color = color;
		AirCondition = airCondition;
		EngineCapacity = engineCapacity;
		FuelType = fuelType;
		GearType = gearType;
		Remark = remark;
		PickUpSubPlaceId = pickUpSubPlaceId;
		PickUpSubPlaceName = pickUpSubPlaceName;
		PickUpLocation = pickUpLocation;
		DropOffSubPlaceId = dropOffSubPlaceId;
		DropOffSubPlaceName = dropOffSubPlaceName;
		DropOffLocation = dropOffLocation;
		RentFrom = rentFrom;
		RentTo = rentTo;
		PurchaseDate = purchaseDate;
		CompanyId = companyId;
		CompanyName = companyName;
		ProductId = productId;
		ProductName = productName;
		this.OrderNo = orderNo;
		this.InvoiceNo = invoiceNo;
		this.orderSummary = orderSummary;
	}

	public boolean getAirCondition() {
		return AirCondition;
	}

	public String getCarName() {
		return CarName;
	}

	public String getCartGuid() {
		return CartGuid;
	}

	public String getColor() {
		return Color;
	}

	public long getCompanyId() {
		return CompanyId;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public String getDropOffLocation() {
		return DropOffLocation;
	}

	public long getDropOffSubPlaceId() {
		return DropOffSubPlaceId;
	}

	public String getDropOffSubPlaceName() {
		return DropOffSubPlaceName;
	}

	public String getEngineCapacity() {
		return EngineCapacity;
	}

	public String getFuelType() {
		return FuelType;
	}

	/**
	 * Puts the location in front with a comma only when TextUtils.isEmpty reports it non-empty, so
	 * a null or "" location gives just the sub-place name. For example, "Gate 2" and "Airport"
	 * give "Gate 2, Airport".
	 */
	public String getFullDropOffInfo(){
		String fullDropOffInfo = 
			(!TextUtils.isEmpty(getDropOffLocation()) ? getDropOffLocation() + ", " : "")
			+ getDropOffSubPlaceName();
		return fullDropOffInfo;
	}

	/**
	 * Same joining rule as getFullDropOffInfo, applied to the pick-up location and sub-place name.
	 */
	public String getFullPickUpInfo(){
		String fullPickUpInfo = 
			(!TextUtils.isEmpty(getPickUpLocation()) ? getPickUpLocation() + ", " : "")
			+ getPickUpSubPlaceName(); 
		return fullPickUpInfo;
	}

	public String getGearType() {
		return GearType;
	}

	public String getInvoiceNo() {
		return InvoiceNo;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	public String getOrderSummary() {
		return orderSummary;
	}

	public int getPax() {
		return Pax;
	}

	public Long getPaymentId() {
		return PaymentId;
	}
	
	public String getPickUpLocation() {
		return PickUpLocation;
	}

	public long getPickUpSubPlaceId() {
		return PickUpSubPlaceId;
	}

	public String getPickUpSubPlaceName() {
		return PickUpSubPlaceName;
	}
	
	public int getProductId() {
		return ProductId;
	}
	
	public String getProductName() {
		return ProductName;
	}

	public Date getPurchaseDate() {
		return PurchaseDate;
	}

	public String getRemark() {
		return Remark;
	}

	public Date getRentFrom() {
		return RentFrom;
	}

	public Date getRentTo() {
		return RentTo;
	}

	public long getTransactionId() {
		return TransactionId;
	}

	public void setAirCondition(boolean airCondition) {
		AirCondition = airCondition;
	}

	public void setCarName(String carName) {
		CarName = carName;
	}

	public void setCartGuid(String cartGuid) {
		CartGuid = cartGuid;
	}

	public void setColor(String color) {
		Color = color;
	}

	public void setCompanyId(long companyId) {
		CompanyId = companyId;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public void setDropOffLocation(String dropOffLocation) {
		DropOffLocation = dropOffLocation;
	}

	public void setDropOffSubPlaceId(long dropOffSubPlaceId) {
		DropOffSubPlaceId = dropOffSubPlaceId;
	}

	public void setDropOffSubPlaceName(String dropOffSubPlaceName) {
		DropOffSubPlaceName = dropOffSubPlaceName;
	}

	public void setEngineCapacity(String engineCapacity) {
		EngineCapacity = engineCapacity;
	}

	public void setFuelType(String fuelType) {
		FuelType = fuelType;
	}

	public void setGearType(String gearType) {
		GearType = gearType;
	}

	public void setInvoiceNo(String invoiceNo) {
		InvoiceNo = invoiceNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setOrderSummary(String orderSummary) {
		this.orderSummary = orderSummary;
	}

	public void setPax(int pax) {
		Pax = pax;
	}

	public void setPaymentId(Long paymentId) {
		PaymentId = paymentId;
	}
	
	public void setPickUpLocation(String pickUpLocation) {
		PickUpLocation = pickUpLocation;
	}

	public void setPickUpSubPlaceId(long pickUpSubPlaceId) {
		PickUpSubPlaceId = pickUpSubPlaceId;
	}

	public void setPickUpSubPlaceName(String pickUpSubPlaceName) {
		PickUpSubPlaceName = pickUpSubPlaceName;
	}

	public void setProductId(int productId) {
		ProductId = productId;
	}
	
	public void setProductName(String productName) {
		ProductName = productName;
	}
	
	public void setPurchaseDate(Date purchaseDate) {
		PurchaseDate = purchaseDate;
	}
	
	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setRentFrom(Date rentFrom) {
		RentFrom = rentFrom;
	}

	public void setRentTo(Date rentTo) {
		RentTo = rentTo;
	}

	public void setTransactionId(long transactionId) {
		TransactionId = transactionId;
	}

}
