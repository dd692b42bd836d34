/*
 * Plain holder for one place's country, ranking, flags, coordinates and id, with a getter and
 * setter for each field and no logic beyond storing values.
 */
package mirono.easibookbustickets.data;

public class DODayPassPlace {

    protected String CountryCode;
    protected String CountryName;
    protected int Importance;
    protected boolean IsCapital;
    protected boolean IsOrigin;
    /**
     * Latitude and Longitute are kept as strings; nothing here parses or validates them.
     */
    protected String Latitude;
    protected String Longitute;
    protected int PlaceId;
    protected String PlaceName;
    public String getCountryCode() {
        return CountryCode;
    }
    public String getCountryName() {
        return CountryName;
    }
    public int getImportance() {
        return Importance;
    }
    public String getLatitude() {
        return Latitude;
    }
    public String getLongitute() {
        return Longitute;
    }
    public int getPlaceId() {
        return PlaceId;
    }
    public String getPlaceName() {
        return PlaceName;
    }
    /**
     * The boolean accessors are named isCapital/setCapital and isOrigin/setOrigin, not after the
     * IsCapital and IsOrigin fields.
     */
    public boolean isCapital() {
        return IsCapital;
    }
    public boolean isOrigin() {
        return IsOrigin;
    }
    public void setCapital(boolean isCapital) {
        IsCapital = isCapital;
    }
    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }
    public void setCountryName(String countryName) {
        CountryName = countryName;
    }
    public void setImportance(int importance) {
        Importance = importance;
    }
    public void setLatitude(String latitude) {
        Latitude = latitude;
    }
    public void setLongitute(String longitute) {
        Longitute = longitute;
    }
    public void setOrigin(boolean isOrigin) {
        IsOrigin = isOrigin;
    }
    public void setPlaceId(int placeId) {
        PlaceId = placeId;
    }
    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }
	
}
