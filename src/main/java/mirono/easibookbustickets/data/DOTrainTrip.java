/*
 * Holds one train trip, both as the server returns it and as it is filled in while booking. It
 * keeps the train and coach codes, the coach object picked, the station names, the custom dates
 * and the on-board facility flags, on top of the passenger trip fields it inherits. The four
 * place-name overrides look the name up in the local places database under the train product id
 * and fall back to the name the trip carries. The coach passenger-type options and the citizen
 * nationality are public fields, set from outside the class.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.List;

/**
 * Train trip: the train and coach picked, the stations and the on-board facilities.
 */
public class DOTrainTrip extends DOPaxTrip {
    private String TrainCode;
    private String TrainName;
    private String CoachCode;
    /**
     * Set separately from CoachCode: setCoach and setCoachCode each change only their own field,
     * so updating one leaves the other as it was.
     */
    private DOTrainCoach Coach;
    private String CompanyLogoURL;
    private String FromStationName;
    private String ToStationName;
    private String CustomDateFrom;
    private String CustomDateTo;
    private boolean HasFoodOnBoard;
    private boolean HasPersonalTV;
    private boolean HasPowerPlug;
    private boolean IsOpenTimeTrip;
    /**
     * Public, so any code holding the trip can read or change it directly without a setter.
     */
    public boolean IsUsingSeparatePassengerName;
    /**
     * Passenger types the chosen coach sells, and the nationality its citizen-only types need.
     */
    public List<DOTrainCoach.CoachPassengerTypeOption> CoachPassengerTypeOptionList;
    public String CoachCitizenNationality;
    /**
     * Marked transient, so serializers that honour the modifier leave this list out; it holds null
     * until setSimilarTrip is called.
     */
    private transient List<DOTrainTrip> similarTrip;

    public String getTrainCode() {
        return TrainCode;
    }

    public void setTrainCode(String trainCode) {
        TrainCode = trainCode;
    }

    public String getTrainName() {
        return TrainName;
    }

    public String getCoachCode() {
        return CoachCode;
    }

    public void setCoachCode(String coachCode) {
        CoachCode = coachCode;
    }

    public DOTrainCoach getCoach() {
        return Coach;
    }

    public void setCoach(DOTrainCoach coach) {
        Coach = coach;
    }

    public String getCompanyLogoURL() {
        return CompanyLogoURL;
    }

    public String getFromStationName() {
        return FromStationName;
    }

    public String getToStationName() {
        return ToStationName;
    }

    public String getCustomDateFrom() {
        return CustomDateFrom;
    }

    public String getCustomDateTo() {
        return CustomDateTo;
    }

    public boolean isHasFoodOnBoard() {
        return HasFoodOnBoard;
    }

    public boolean isHasPersonalTV() {
        return HasPersonalTV;
    }

    public boolean isHasPowerPlug() {
        return HasPowerPlug;
    }

    public boolean isOpenTimeTrip() {
        return IsOpenTimeTrip;
    }

    public List<DOTrainTrip> getSimilarTrip() {
        return similarTrip;
    }

    public void setSimilarTrip(List<DOTrainTrip> similarTrip) {
        this.similarTrip = similarTrip;
    }

    @Override
    public String getFromPlaceNameViaDb(Context context) {
        // The lookup is keyed by the train product id, so a place with the same id under another
        // product is never returned here.
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.TRAIN.getID(), getFromPlaceId());
        // TextUtils.isEmpty is true for both null and "", so either result from the lookup falls
        // back to the name sent with the trip.
        if (TextUtils.isEmpty(placeName)) placeName = getFromPlaceName();
        return placeName;
    }

    @Override
    public String getFromSubPlaceNameViaDb(Context context) {
        // Same as the place lookup, but uses the sub-place id and the sub-place table, falling
        // back to getFromSubPlaceName.
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.TRAIN.getID(), getFromSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getFromSubPlaceName();
        return placeName;
    }

    @Override
    public String getToPlaceNameViaDb(Context context) {
        // Destination counterpart of getFromPlaceNameViaDb: it uses getToPlaceId and falls back to
        // getToPlaceName.
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.TRAIN.getID(), getToPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToPlaceName();
        return placeName;
    }

    @Override
    public String getToSubPlaceNameViaDb(Context context) {
        // Uses the destination sub-place id and falls back to getToSubPlaceName when the lookup
        // gives null or "".
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.TRAIN.getID(), getToSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToSubPlaceName();
        return placeName;
    }
}
