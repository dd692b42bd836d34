/*
 * Carries one place, its country and its subplace in a single flat record. Gson's SerializedName
 * annotations map the short JSON keys onto descriptive field names. JSON read or written through
 * Gson uses those short keys, while Java code uses the long names through getters and setters that
 * do no checks. The key set overlaps DOLCountry, DOLPlace and DOLSubplace, folding their ids and
 * names into one object.
 */
package mirono.easibookbustickets.data;

import com.google.gson.annotations.SerializedName;

public class DOLocalizedPlace {

    @SerializedName("ctc") private String countryCode;

    @SerializedName("ctid") private int countryId;

    @SerializedName("ctn") private String countryName;

    /**
     * Stored under the key i, with no range enforced here.
     */
    @SerializedName("i") private int importance;

    /**
     * isCapital, isOrigin and isPopular are held as int, not boolean, so callers test them against
     * a number. A key missing from the JSON leaves the field at 0.
     */
    @SerializedName("ic") private int isCapital;

    @SerializedName("io") private int isOrigin;

    @SerializedName("ip") private int isPopular;

    @SerializedName("pid") private int placeId;

    @SerializedName("pn") private String placeName;

    /**
     * spid and spn let the same record name a subplace. When the JSON has no such keys, they stay
     * 0 and null.
     */
    @SerializedName("spid") private int subPlaceId;

    @SerializedName("spn") private String subPlaceName;

    // region Fields / Props Getter
    public String getCountryCode() {
        return countryCode;
    }
    public int getCountryId() {
        return countryId;
    }
    public String getCountryName() {
        return countryName;
    }
    public int getImportance() {
        return importance;
    }
    public int getIsCapital() {
        return isCapital;
    }
    public int getIsOrigin() {
        return isOrigin;
    }
    public int getIsPopular() {
        return isPopular;
    }
    public int getPlaceId() {
        return placeId;
    }
    public String getPlaceName() {
        return placeName;
    }
    public int getSubPlaceId() {
        return subPlaceId;
    }
    public String getSubPlaceName() {
        return subPlaceName;
    }
    // endregion

    // region Fields / Props Setter

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public void setIsCapital(int isCapital) {
        this.isCapital = isCapital;
    }

    public void setIsOrigin(int isOrigin) {
        this.isOrigin = isOrigin;
    }

    public void setIsPopular(int isPopular) {
        this.isPopular = isPopular;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSubPlaceId(int subPlaceId) {
        this.subPlaceId = subPlaceId;
    }

    public void setSubPlaceName(String subPlaceName) {
        this.subPlaceName = subPlaceName;
    }
    // endregion

}
