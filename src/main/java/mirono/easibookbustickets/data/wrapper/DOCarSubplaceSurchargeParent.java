package mirono.easibookbustickets.data.wrapper;

/**
 * The surcharge rules of a car pick-up sub place, as HTML.
 */
public class DOCarSubplaceSurchargeParent {
    private String PickupSubPlaceSurchargeHTML;

    public String getPickupSubPlaceSurchargeHTML() {
        return PickupSubPlaceSurchargeHTML;
    }
}
