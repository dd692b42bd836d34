/*
 * Identifies a trip by origin and destination place and sub-place ids, fixed at construction
 * because the ids have no setters.
 */
package mirono.easibookbustickets.data;

public class DORoute {
    private int FromPlaceId;

    private int FromSubPlaceId;

    private int ToPlaceId;

    private int ToSubPlaceId;

    private DOPlace fromPlace;

    private DOPlace toPlace;

    /**
     * Argument order is from place, from sub-place, to place, to sub-place; swapping them still
     * compiles because all four are int.
     */
    public DORoute(int fromPlaceId, int fromSubPlaceId, int toPlaceId, int toSubPlaceId) {
        FromPlaceId = fromPlaceId;
        FromSubPlaceId = fromSubPlaceId;
        ToPlaceId = toPlaceId;
        ToSubPlaceId = toSubPlaceId;
    }

    public int getFromPlaceId() {
        return FromPlaceId;
    }

    public int getFromSubPlaceId() {
        return FromSubPlaceId;
    }

    public int getToPlaceId() {
        return ToPlaceId;
    }

    public int getToSubPlaceId() {
        return ToSubPlaceId;
    }

}
