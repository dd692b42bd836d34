/*
 * Response holder pairing a list of product gift cards with an array of terms and conditions.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.List;

public class DOProductGiftCardParent extends DoDummyParent   {
	public List<DOProductGiftCard> ProductGiftCards;
	public String[] TermsNConditions;

}
