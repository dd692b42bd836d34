/*
 * Extends DoDummyParent to carry a list of DOAlias records; the list is null until the setter
 * runs, and the getter hands back the held list itself.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;

public class DOAliasParent extends DoDummyParent{
    private ArrayList<DOAlias> PlaceSubplaceKeywordAlias ;


    public ArrayList<DOAlias> getPlaceSubplaceKeywordAlias() {
        return PlaceSubplaceKeywordAlias;
    }

    public void setPlaceSubplaceKeywordAlias(ArrayList<DOAlias> placeSubplaceKeywordAlias) {
        PlaceSubplaceKeywordAlias = placeSubplaceKeywordAlias;
    }
}
