/*
 * Stop-count filter entry, listed per leg in DOFlightTripParent and selected by index in
 * DOFlightFilter; its fields are read-only.
 */
package mirono.easibookbustickets.data.wrapper;

import java.io.Serializable;

public class DOFlightStopFilter implements Serializable {
	private String Currency;
	private String LowestPrice;
	private int StopCount;
	private String StopType;

	public String getCurrency() {
		return Currency;
	}

	public String getLowestPrice() {
		return LowestPrice;
	}

	/**
	 * Prefixes "fr " and joins currency and price with no space between them, e.g. MYR and 99.00
	 * give "fr MYR99.00".
	 */
	public String getLowestPriceWithCurrency() {
		return "fr " + Currency + LowestPrice;
	}

	public int getStopCount() {
		return StopCount;
	}

	public String getStopType() {
		return StopType;
	}

}
