/*
 * Extends DOPlace with a subplace acronym, a unique subplace name and this class's own copy of the
 * country id string.
 */
package mirono.easibookbustickets.data;

public class DOLocation extends DOPlace{

    private String SubPlaceAcronym;
    private String UniqueSubPlaceName;
    private String CountryId;

    /**
     * The country id goes both to the DOPlace constructor and to this class's CountryId field. The
     * uniquesubplaceacronym argument fills UniqueSubPlaceName.
     */
    public DOLocation(int placeid, String placename, int importance, String countryname, String countryid, String countrycode, String subplaceacronym, String uniquesubplaceacronym){
        super(placeid,placename,importance,countryname,countryid,countrycode);
        SubPlaceAcronym = subplaceacronym;
        UniqueSubPlaceName = uniquesubplaceacronym;
        CountryId = countryid;
    }

    public String getCountryId(){return CountryId;};

    public String getSubPlaceAcronym() { return SubPlaceAcronym;}

    public String getUniqueSubPlaceName() {return UniqueSubPlaceName; }

    /**
     * Changes only this class's CountryId. Whatever the DOPlace constructor stored from the same
     * argument is not touched here, so the two copies can differ after this call.
     */
    public void setCountryId(String countryid){ CountryId = countryid; }

    public void setSubPlaceAcronym(String subplaceacronym){SubPlaceAcronym = subplaceacronym;}

    public void setUniqueSubPlaceName(String uniquesubplacename){UniqueSubPlaceName = uniquesubplacename;}

}
