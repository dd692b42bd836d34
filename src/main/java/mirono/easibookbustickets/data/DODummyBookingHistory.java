/*
 * Wraps one booking-history entry that may come from the bus, tour or car history types, plus a
 * shared common record, a product type and a Date used for sorting. Nothing here ties productType
 * to which history field is filled; callers set each field independently.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.CommUtils;

import java.util.Date;

public class DODummyBookingHistory { // for bus, tour and car products
	
	private DOBusBookingHistory busBookingHistory; // bus booking history
	private DOTourBookingHistory tourBookingHistory; // tour booking history
	private DOCarBookingHistory carBookingHistory; // car booking history
	/**
	 * Stores the caller's Date object itself, so changing that Date later changes this entry's
	 * sort value.
	 */
	private Date sortTime;
	private CommUtils.PRODUCT productType; // product type, refers to enum
	/**
	 * Set independently of the product-specific histories; it can be present alongside any one of
	 * them.
	 */
	private DOCommonBookingHistory commonBookingHistory;
	
	public DOBusBookingHistory getBusBookingHistory() {
		return busBookingHistory;
	}
	public DOCarBookingHistory getCarBookingHistory() {
		return carBookingHistory;
	}
	public DOCommonBookingHistory getCommonBookingHistory() {
		return commonBookingHistory;
	}
	public CommUtils.PRODUCT getProductType() {
		return productType;
	}
	public Date getSortTime() {
		return sortTime;
	}
	public DOTourBookingHistory getTourBookingHistory() {
		return tourBookingHistory;
	}
	public void setBusBookingHistory(DOBusBookingHistory busBookingHistory) {
		this.busBookingHistory = busBookingHistory;
	}
	public void setCarBookingHistory(DOCarBookingHistory carBookingHistory) {
		this.carBookingHistory = carBookingHistory;
	}
	public void setCommonBookingHistory(
			DOCommonBookingHistory commonBookingHistory) {
		this.commonBookingHistory = commonBookingHistory;
	}
	public void setProductType(CommUtils.PRODUCT productType) {
		this.productType = productType;
	}
	public void setSortTime(Date sortTime) {
		this.sortTime = sortTime;
	}
	public void setTourBookingHistory(DOTourBookingHistory tourBookingHistory) {
		this.tourBookingHistory = tourBookingHistory;
	}
	
}
