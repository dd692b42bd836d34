/*
 * Ferry trip data layered on DOPaxTrip, overriding its four place-name lookups so that they ask
 * the local database under the ferry product id first. Each lookup falls back to the name carried
 * on the trip when the database returns null or an empty string. Callers attach the list of
 * similar trips through setSimilarTrip.
 */
package mirono.easibookbustickets.data;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.List;

/**
 * Ferry trip: terminal rules, the operator's country and the trips of the same sailing in other
 * seat classes.
 */
public class DOFerryTrip extends DOPaxTrip {
    private String CompanyCountryCode;
    /**
     * These two flags start true, so unless a value is assigned over them the add-on infant and
     * the departure from the terminal are allowed.
     */
    private boolean AllowAddonInfant = true;
    private boolean AllowFirstDepartFromTerminal = true;
    private boolean PriceIncludedInsurance;
    /**
     * Declared transient, so Java serialization skips it; it stays null until setSimilarTrip is
     * called.
     */
    private transient List<DOFerryTrip> similarTrip;

    public String getCompanyCountryCode() {
        return CompanyCountryCode;
    }

    public void setCompanyCountryCode(String companyCountryCode) {
        CompanyCountryCode = companyCountryCode;
    }

    public boolean isAllowAddonInfant() {
        return AllowAddonInfant;
    }

    public boolean isAllowFirstDepartFromTerminal() {
        return AllowFirstDepartFromTerminal;
    }

    public boolean isPriceIncludedInsurance() {
        return PriceIncludedInsurance;
    }

    public List<DOFerryTrip> getSimilarTrip() {
        return similarTrip;
    }

    public void setSimilarTrip(List<DOFerryTrip> similarTrip) {
        this.similarTrip = similarTrip;
    }

    @Override
    public String getFromPlaceNameViaDb(Context context) {
        // The FERRY product id and the origin place id select the name; an empty or null result
        // makes the method return getFromPlaceName() instead. The other three methods follow the
        // same pattern with the sub-place or destination ids.
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.FERRY.getID(), getFromPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getFromPlaceName();
        return placeName;
    }

    @Override
    public String getFromSubPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.FERRY.getID(), getFromSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getFromSubPlaceName();
        return placeName;
    }

    @Override
    public String getToPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getPlaceNameByProduct(CommUtils.PRODUCT.FERRY.getID(), getToPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToPlaceName();
        return placeName;
    }

    @Override
    public String getToSubPlaceNameViaDb(Context context) {
        String placeName = AlridorDbHelper.getInstance(context).getSubPlaceNameByProduct(CommUtils.PRODUCT.FERRY.getID(), getToSubPlaceId());
        if (TextUtils.isEmpty(placeName)) placeName = getToSubPlaceName();
        return placeName;
    }
}
