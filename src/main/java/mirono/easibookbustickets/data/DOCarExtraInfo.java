/*
 * Describes one optional car booking extra with its price, and a selected quantity that addQty and
 * reduceQty keep between zero and the Available count.
 */
package mirono.easibookbustickets.data;

public class DOCarExtraInfo {
	private String Available;
	private String Currency;
	private String Id;
	private String Name;
	private double Price;
	private String PricePerWhat;
	private int qty = 0;

	public String getAvailable() {
		return Available;
	}

	public String getCurrency() {
		return Currency;
	}

	public String getId() {
		return Id;
	}

	public String getName() {
		return Name;
	}

	public double getPrice() {
		return Price;
	}

	public String getPricePerWhat() {
		return PricePerWhat;
	}

	public int getQty() { return qty; }

	public void setQty(int quantity) { this.qty = quantity;	}

	/**
	 * Available is parsed as an integer on each call, so a non-numeric value throws
	 * NumberFormatException. With Available "2", quantities go 0, 1, 2, and further calls leave 2.
	 */
	public void addQty() {
		int available = Integer.valueOf(Available);
		if (qty + 1 <= available)
			qty++;
	}

	/**
	 * Stops at zero, so this method never takes the quantity negative.
	 */
	public void reduceQty() {
		if (qty > 0)
			qty--;
	}
}
