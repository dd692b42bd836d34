package mirono.easibookbustickets.data.wrapper;

/**
 * Gift card landing answer.
 */
public class DOLandingGiftCardParent extends DoDummyParent {
}
