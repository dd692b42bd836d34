/*
 * LandingGiftCards is public, unassigned here, and so may be null.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.List;

/**
 * Gift card landing answer.
 */
public class DOLandingGiftCardParent extends DoDummyParent {
    public List<DOLandingGiftCard> LandingGiftCards;
}
