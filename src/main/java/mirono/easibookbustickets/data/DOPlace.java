/*
 * Describes one place for search and display: the ids and names of the place and of an optional
 * sub place, its country, ranking flags and, for flights, airport codes. getFullLocation joins the
 * sub place, place and country into one label, and toString returns that label. getAirportName
 * builds a flight label from the airport or city code instead. Because it is Serializable, a place
 * can be written out whole with Java serialization.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A place, or a sub place of it when SubPlaceId is above 0, with its country. Airport codes are
 * filled for flight places only.
 */
public class DOPlace implements Serializable {
    private int PlaceId;
    private String PlaceName;
    private int SubPlaceId;
    private String SubPlaceName;
    private String CountryCode;
    private String CountryName;
    private boolean IsCapital;
    private boolean IsOrigin;
    private int Importance;
    private String LocalizedPlaceName;
    private String LocalizedSubPlaceName;
    private String AirportCode;
    private String AirportCityCode;
    /**
     * 1 for a popular place.
     */
    private int popular;
    private int countryID;
    private boolean recentSearch;
    private boolean airPortFilter;

    public DOPlace() {
    }

    /**
     * SubPlaceId stays 0, so getFullLocation leaves out the sub place and shows the place and
     * country.
     */
    public DOPlace(int placeId, String placeName, String countryCode, String countryName, boolean isCapital) {
        PlaceId = placeId;
        PlaceName = placeName;
        CountryCode = countryCode;
        CountryName = countryName;
        IsCapital = isCapital;
    }

    /**
     * The country fields stay null, so the full label has only the sub place and the place.
     */
    public DOPlace(int placeId, String placeName, int subPlaceId, String subPlaceName) {
        PlaceId = placeId;
        PlaceName = placeName;
        SubPlaceId = subPlaceId;
        SubPlaceName = subPlaceName;
    }

    public DOPlace(int placeId, String placeName, int subPlaceId, String subPlaceName, String countryCode, String countryName) {
        this(placeId, placeName, subPlaceId, subPlaceName);
        CountryCode = countryCode;
        CountryName = countryName;
    }

    /**
     * Sub place, place and country joined with ", ", leaving out the empty parts.
     */
    public String getFullLocation() {
        StringBuilder location = new StringBuilder();
        // SubPlaceName counts only when SubPlaceId is above 0. Otherwise null takes its slot and
        // is skipped. Example: SubPlaceId 0, SubPlaceName "Pier", PlaceName "Town", CountryName
        // "Land" gives "Town, Land".
        for (String part : new String[]{SubPlaceId > 0 ? SubPlaceName : null, PlaceName, CountryName}) {
            // Null and empty parts are dropped, so a missing country adds no empty segment.
            if (!TextUtils.isEmpty(part)) {
                // The separator goes only before the second and later parts, so the result never
                // starts or ends with ", ". When every part is empty, the result is "".
                if (location.length() > 0) {
                    location.append(", ");
                }
                location.append(part);
            }
        }
        return location.toString();
    }

    /**
     * As the search fields, the location lists and the stored searches show the place.
     */
    @Override
    public String toString() {
        return getFullLocation();
    }

    /**
     * The place's own name, without sub place or country.
     */
    public String getLocationName() {
        // Returns the raw PlaceName, not the localized one, and null when it was never set.
        return PlaceName;
    }

    /**
     * For flights: the airport with its code, "Changi (SIN)", or the city with its city code when
     * no airport is chosen.
     */
    public String getAirportName() {
        // The airport code takes priority over the city code.
        if (!TextUtils.isEmpty(AirportCode)) {
            return SubPlaceName + " (" + AirportCode + ")";
        }
        // Example: PlaceName "City", AirportCityCode "CTY" and no AirportCode give "City (CTY)".
        // With no city code either, the result is just "City".
        return TextUtils.isEmpty(AirportCityCode) ? PlaceName : PlaceName + " (" + AirportCityCode + ")";
    }

    public int getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(int placeId) {
        PlaceId = placeId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public int getSubPlaceId() {
        return SubPlaceId;
    }

    public void setSubPlaceId(int subPlaceId) {
        SubPlaceId = subPlaceId;
    }

    public String getSubPlaceName() {
        return SubPlaceName;
    }

    public void setSubPlaceName(String subPlaceName) {
        SubPlaceName = subPlaceName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public boolean isCapital() {
        return IsCapital;
    }

    public void setCapital(boolean capital) {
        IsCapital = capital;
    }

    public boolean isOrigin() {
        return IsOrigin;
    }

    public void setOrigin(boolean origin) {
        IsOrigin = origin;
    }

    public int getImportance() {
        return Importance;
    }

    public void setImportance(int importance) {
        Importance = importance;
    }

    public String getLocalizedPlaceName() {
        return LocalizedPlaceName;
    }

    public void setLocalizedPlaceName(String localizedPlaceName) {
        LocalizedPlaceName = localizedPlaceName;
    }

    public String getLocalizedSubPlaceName() {
        return LocalizedSubPlaceName;
    }

    public void setLocalizedSubPlaceName(String localizedSubPlaceName) {
        LocalizedSubPlaceName = localizedSubPlaceName;
    }

    public String getAirportCode() {
        return AirportCode;
    }

    public void setAirportCode(String airportCode) {
        AirportCode = airportCode;
    }

    public String getAirportCityCode() {
        return AirportCityCode;
    }

    public void setAirportCityCode(String airportCityCode) {
        AirportCityCode = airportCityCode;
    }

    public int getPopular() {
        return popular;
    }

    public void setPopular(int popular) {
        this.popular = popular;
    }

    public int getCountryID() {
        return countryID;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public boolean isRecentSearch() {
        return recentSearch;
    }

    public void setRecentSearch(boolean recentSearch) {
        this.recentSearch = recentSearch;
    }

    public boolean isAirPortFilter() {
        return airPortFilter;
    }

    public void setAirPortFilter(boolean airPortFilter) {
        this.airPortFilter = airPortFilter;
    }
}
