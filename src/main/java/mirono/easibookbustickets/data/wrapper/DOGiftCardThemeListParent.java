/*
 * Response that carries a public list of DOGiftCardTheme records.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.List;

public class DOGiftCardThemeListParent extends DoDummyParent {
	 public List<DOGiftCardTheme> GiftCardThemes;
}
