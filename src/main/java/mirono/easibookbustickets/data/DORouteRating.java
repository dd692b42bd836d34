/*
 * Holds one route's rating scores in public float fields that callers read and write directly.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;

public class DORouteRating implements Serializable {
    public int RatingReviewRouteId;
    public float General;
    public float StaffBehavior;
    public float OperatorQuality;
    public float Punctuality;
}
