/*
 * Extends DoDummyParent with a public list of DOLandingVoucher entries, which stays null until
 * assigned.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.List;

public class DOLandingVoucherParent extends DoDummyParent {

    public List<DOLandingVoucher> LandingVoucherList;

}
