package mirono.easibookbustickets.data.wrapper;

/**
 * The surcharge rules of a car pick-up sub place, as HTML.
 */
public class DOCarSubplaceSurchargeParent extends DoDummyParent {
    private String PickupSubPlaceSurchargeHTML;

    public String getPickupSubPlaceSurchargeHTML() {
        return PickupSubPlaceSurchargeHTML;
    }
}
