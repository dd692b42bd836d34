/*
 * Holds one line of a car booking price breakdown; every public field starts as an empty string or
 * zero rather than null.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

public class DOCarBookingPriceBreakDowns {
	
	public String Description = "";
	public Integer Quantity = 0;
	public String UnitQuantity = "";
	public String Currency = "";
	public Double UnitAmount = 0d;
	public Double TotalAmount = 0d;
	
	public String getDescription() {
		return Description;
	}
	public Integer getQuantity() {
		return Quantity;
	}
	public String getUnitQuantity() {
		// Falls back to the numeric Quantity as text when UnitQuantity is null or empty, so
		// Quantity 3 gives "3".
		if (TextUtils.isEmpty(UnitQuantity)) {
			return Quantity.toString();
		} else {
			return UnitQuantity;
		}
	}
	public Double getUnitAmount() {
		return UnitAmount;
	}
	public Double getTotalAmount() {
		return TotalAmount;
	}

	public String getCurrency() {return Currency;}
}
