/*
 * Pairs a country with its per-product discounts and reports the largest discount percentage among
 * them.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DODiscountInfo {

	private String Country;
	List<DOProductDiscount> ProductDiscount;
	
	public String getCountry() {
		return Country;
	}

	public int getMaxDiscountPercentage() {
		// Starts at 0 and keeps the largest value seen. A null or empty list, or one with no
		// positive percentage, returns 0; percentages 5, 20 and 10 return 20.
		int maxDiscountPercentage = 0;
		
		if (ProductDiscount != null) {
			for (DOProductDiscount disc : ProductDiscount) {
				if (disc.getDiscountPercentage() > maxDiscountPercentage) {
					maxDiscountPercentage = disc.getDiscountPercentage();
				}
			}
		}
		return maxDiscountPercentage;
	}
	
	public List<DOProductDiscount> getProductDiscount() {
		return ProductDiscount;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public void setProductDiscount(List<DOProductDiscount> productDiscount) {
		ProductDiscount = productDiscount;
	}
	
}
