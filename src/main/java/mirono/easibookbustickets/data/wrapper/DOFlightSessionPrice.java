/*
 * Price-check response that carries a supplier id, whether the price changed along with the change
 * details, and the session trip. It extends DoDummyParent and exposes these fields only through
 * getters.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOPriceChangedInfo;
import mirono.easibookbustickets.data.DOSessionInfo;

public class DOFlightSessionPrice extends DoDummyParent{
	private int EB_SupplierId;
	
	private boolean IsPriceChanged;
	
	private DOPriceChangedInfo PriceChangedInfo;
	
	private DOSessionInfo Trip;

	public int getEB_SupplierId() {
		return EB_SupplierId;
	}

	public DOPriceChangedInfo getPriceChangedInfo() {
		return PriceChangedInfo;
	}

	public DOSessionInfo getTrip() {
		return Trip;
	}

	public boolean isPriceChanged() {
		return IsPriceChanged;
	}
	
	
}
