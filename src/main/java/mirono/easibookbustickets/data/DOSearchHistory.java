/*
 * Holds one saved trip search: the route, the dates, the passenger count, the round-trip flag, and
 * the depart and arrive places. Each place is kept twice as text: once as a JSON form of a
 * DOPlace, and once as a JSON map of names per language. The place JSON is rebuilt into a DOPlace
 * on every read by restoreDOPlaceObj and written back by convertDOPlaceObj. updateDOPlace and
 * extractLocationName look up keys "c_", "p_" and "sp_" plus a language code in the per-language
 * maps. The calendar getters move past dates forward, so a replayed search starts no earlier than
 * today and returns after it departs.
 */
package mirono.easibookbustickets.data;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class DOSearchHistory {
  private Long id;
  private Integer productType;
  private String departLocation;
  private String arriveLocation;
  /**
   * JSON text of a DOPlace, set raw through setDepartDOPlace or built by convertDOPlaceObj; every
   * read parses it again, so edits to a returned DOPlace are not kept unless written back.
   */
  private String departDOPlace;
  private String arriveDOPlace;
  private Date departDate;
  private Date returnDate;
  private Integer pax;
  private Boolean isRoundTrip;
  /**
   * JSON object of string values whose keys are "c_", "p_" or "sp_" followed by a language code,
   * e.g. "c_en" for the country name in that language.
   */
  private String departPlaceFullDetail;
  private String arrivePlaceFullDetail;
  /**
   * Language the names inside departDOPlace and arriveDOPlace are currently written in;
   * updateDOPlace returns early when asked for this same language.
   */
  private String language;
  private Long creation_timestamp;
  private Long update_timestamp;

  public DOSearchHistory() {
  }

  // Parse DOPlace Obj to JSON string
  private String convertDOPlaceObj(DOPlace placeObj) {
    // Stays empty when serialising fails; a null placeObj throws on getPlaceId, the exception is
    // logged, and "" is returned, which restoreDOPlaceObj later reads as an empty DOPlace.
    String result = "";
    try {
      JSONObject obj = new JSONObject();
      // Number and flag fields are always written; string fields are added only when non-null, so
      // their keys are missing on restore and those DOPlace fields stay null.
      obj.put("PlaceId", placeObj.getPlaceId());

      if (placeObj.getPlaceName() != null)
        obj.put("PlaceName", placeObj.getPlaceName());
      if (placeObj.getCountryCode() != null)
        obj.put("CountryCode", placeObj.getCountryCode());
      if (placeObj.getCountryName() != null)
        obj.put("CountryName", placeObj.getCountryName());

      obj.put("IsCapital", placeObj.isCapital());
      obj.put("IsOrigin", placeObj.isOrigin());
      obj.put("Importance", placeObj.getImportance());
      obj.put("SubPlaceId", placeObj.getSubPlaceId());

      if (placeObj.getSubPlaceName() != null)
        obj.put("SubPlaceName", placeObj.getSubPlaceName());
      if (placeObj.getLocalizedPlaceName() != null)
        obj.put("LocalizedPlaceName", placeObj.getLocalizedPlaceName());
      if (placeObj.getLocalizedSubPlaceName() != null)
        obj.put("LocalizedSubPlaceName", placeObj.getLocalizedSubPlaceName());

      result = obj.toString();
    } catch(Exception e) {
      LogUtil.printError(e);
    }

    return result;
  }

  /**
   * Callers check the result for null; the Gson call is not wrapped here, so a parse failure
   * reaches the caller.
   */
  private HashMap<String, String> decodePlaceDetail(String placeDetailJSON) {
    Gson gson = new Gson();
    return gson.fromJson(placeDetailJSON, new TypeToken<HashMap<String, String>>() {}.getType());
  }

  /**
   * Builds "SubPlace, Place, Country" from the stored DOPlace; any argument other than "depart"
   * selects the arrive place. With country "Malaysia", place "Penang" and no sub-place, the result
   * is "Penang, Malaysia". A missing country gives "" even if a place name exists, and a missing
   * place name drops the sub-place.
   */
  private String getLocationName(String depart_arrive) {
    DOPlace placeObj = restoreDOPlaceObj(depart_arrive.equals("depart")?departDOPlace:arriveDOPlace);
    String locationName = "";
    if ( placeObj.getCountryName() != null ) {
      locationName = placeObj.getCountryName();
      if ( placeObj.getPlaceName() != null ) {
        locationName = placeObj.getPlaceName()+", "+locationName;
        if ( placeObj.getSubPlaceName() != null ) {
          locationName = placeObj.getSubPlaceName() + ", "+locationName;
        }
      }
    }
    return locationName;
  }

  /**
   * Never returns null. Each key is copied only when present, and a parse error is logged, leaving
   * a DOPlace with only the fields set before the error; an empty or null string yields a blank
   * DOPlace.
   */
  private DOPlace restoreDOPlaceObj(String jsonString) {
    DOPlace placeObj = new DOPlace();
    try {
      JSONObject obj = new JSONObject(jsonString);
      if (obj.has("PlaceId") && obj.get("PlaceId") != null) {
        placeObj.setPlaceId(obj.getInt("PlaceId"));
      }

      if (obj.has("PlaceName") && obj.get("PlaceName") != null) {
        placeObj.setPlaceName(obj.getString("PlaceName"));
      }
      if (obj.has("CountryCode") && obj.get("CountryCode") != null) {
        placeObj.setCountryCode(obj.getString("CountryCode"));
      }
      if (obj.has("CountryName") && obj.get("CountryName") != null) {
        placeObj.setCountryName(obj.getString("CountryName"));
      }

      if (obj.has("IsCapital") && obj.get("IsCapital") != null) {
        placeObj.setCapital(obj.getBoolean("IsCapital"));
      }
      if (obj.has("IsOrigin") && obj.get("IsOrigin") != null) {
        placeObj.setOrigin(obj.getBoolean("IsOrigin"));
      }
      if (obj.has("Importance") && obj.get("Importance") != null) {
        placeObj.setImportance(obj.getInt("Importance"));
      }
      if (obj.has("SubPlaceId") && obj.get("SubPlaceId") != null) {
        placeObj.setSubPlaceId(obj.getInt("SubPlaceId"));
      }

      if (obj.has("SubPlaceName") && obj.get("SubPlaceName") != null) {
        placeObj.setSubPlaceName(obj.getString("SubPlaceName"));
      }
      if (obj.has("LocalizedPlaceName") && obj.get("LocalizedPlaceName") != null) {
        placeObj.setLocalizedPlaceName(obj.getString("LocalizedPlaceName"));
      }
      if (obj.has("LocalizedSubPlaceName") && obj.get("LocalizedSubPlaceName") != null) {
        placeObj.setLocalizedSubPlaceName(obj.getString("LocalizedSubPlaceName"));
      }
    } catch(Exception e) {
      LogUtil.printError(e);
    }
    return placeObj;
  }

  /**
   * Uses the same nesting as getLocationName, but reads the per-language map for displayLanguage.
   * For "en" it reads "c_en", "p_en" and "sp_en"; no country key, or a null map, gives "".
   */
  public String extractLocationName(String displayLanguage, String depart_arrive) {
    HashMap<String, String> placeDetail = decodePlaceDetail(depart_arrive.equals("depart")?departPlaceFullDetail:arrivePlaceFullDetail);
    String countryKey = "c_"+displayLanguage;
    String placeKey = "p_"+displayLanguage;
    String subPlaceKey = "sp_"+displayLanguage;
    String destination = "";
    if (placeDetail != null && placeDetail.containsKey(countryKey)) {
      destination = placeDetail.get(countryKey);
      if (placeDetail.containsKey(placeKey)) {
        destination  = placeDetail.get(placeKey) + ", "+destination;
        if (placeDetail.containsKey(subPlaceKey)) {
          destination  = placeDetail.get(subPlaceKey) + ", "+destination;
        }
      }
    }
    return destination;
  }

  public String getArriveDOPlace() {
    return arriveDOPlace;
  }

  public String getArriveDOPlaceLocation() {
    return getLocationName("arrive");
  }

  /**
   * Returns a new DOPlace parsed from arriveDOPlace on each call.
   */
  public DOPlace getArriveDOPlaceObj() { return restoreDOPlaceObj(arriveDOPlace); }

  public String getArriveLocation() {
    return arriveLocation;
  }

  public String getArrivePlaceFullDetail() {
    return arrivePlaceFullDetail;
  }

  public Long getCreation_timestamp() {
    return creation_timestamp;
  }

  /**
   * Only the date is moved; the stored time of day is kept. A depart stored three days ago at
   * 10:00 becomes today at 10:00. A depart earlier today also counts as before now, but keeps the
   * same date.
   */
  public Calendar getDepartCalendar() {
    Calendar departCalendar = Calendar.getInstance();
    departCalendar.setTime(this.getDepartDate());

    Calendar currentCalendar = Calendar.getInstance();
    if (departCalendar.before(currentCalendar)) {
      LogUtil.printError("processRecentSearch before");
      departCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.get(Calendar.DAY_OF_MONTH));
      departCalendar.set(Calendar.MONTH, currentCalendar.get(Calendar.MONTH));
      departCalendar.set(Calendar.YEAR, currentCalendar.get(Calendar.YEAR));
    }

    return departCalendar;
  }

  public String getDepartDOPlace() {
    return departDOPlace;
  }

  public String getDepartDOPlaceLocation() {
    return getLocationName("depart");
  }

  public DOPlace getDepartDOPlaceObj() { return restoreDOPlaceObj(departDOPlace); }

  public Date getDepartDate() {
    return departDate;
  }

  public String getDepartLocation() {
    return departLocation;
  }

  public String getDepartPlaceFullDetail() {
    return departPlaceFullDetail;
  }

  public Long getId() {
    return id;
  }

  public Boolean getIsRoundTrip() {
    return isRoundTrip;
  }

  public String getLanguage() {
    return language;
  }

  public Integer getPax() {
    return pax;
  }

  public Integer getProductType() {
    return productType;
  }

  /**
   * A null returnDate yields the current moment. Otherwise, a return at or before the adjusted
   * depart moves to the day after it, keeping its own time of day. For example, depart moved to
   * today and return yesterday gives a return tomorrow. Each getDepartCalendar call makes a fresh
   * "now", so the compared values can differ by milliseconds.
   */
  public Calendar getReturnCalendar() {
    Calendar returnCalendar = Calendar.getInstance();
    if (this.getReturnDate() == null) return returnCalendar ;

    returnCalendar.setTime(this.getReturnDate());
    if (returnCalendar.equals(this.getDepartCalendar()) || returnCalendar.before(this.getDepartCalendar())) {
      Calendar tempCalendar = (Calendar) this.getDepartCalendar().clone();
      // add rolls over month and year, so depart on 31 December gives 1 January of the next year;
      // this is why all three fields are copied.
      tempCalendar.add(Calendar.DAY_OF_MONTH, 1);

      returnCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.get(Calendar.DAY_OF_MONTH));
      returnCalendar.set(Calendar.MONTH, tempCalendar.get(Calendar.MONTH));
      returnCalendar.set(Calendar.YEAR, tempCalendar.get(Calendar.YEAR));
    }

    return returnCalendar;
  }

  public Date getReturnDate() {
    return returnDate;
  }

  public Long getUpdate_timestamp() {
    return update_timestamp;
  }

  public void setArriveDOPlace(String arriveDOPlace) {
    this.arriveDOPlace = arriveDOPlace;
  }

  /**
   * Stores the serialised form; a null placeObj stores "".
   */
  public void setArriveDOPlaceObj(DOPlace placeObj) {
    this.arriveDOPlace = convertDOPlaceObj(placeObj);
  }

  public void setArriveLocation(String arriveLocation) {
    this.arriveLocation = arriveLocation;
  }

  public void setArrivePlaceFullDetail(String arrivePlaceFullDetail) {
    this.arrivePlaceFullDetail = arrivePlaceFullDetail;
  }

  public void setCreation_timestamp(Long creation_timestamp) {
    this.creation_timestamp = creation_timestamp;
  }

  public void setDepartDOPlace(String departDOPlace) {
    this.departDOPlace = departDOPlace;
  }

  public void setDepartDOPlaceObj(DOPlace placeObj) {
    // Same as setArriveDOPlaceObj but for the depart place.
    this.departDOPlace = convertDOPlaceObj(placeObj);
  }

  public void setDepartDate(Date departDate) {
    this.departDate = departDate;
  }

  public void setDepartLocation(String departLocation) {
    this.departLocation = departLocation;
  }

  public void setDepartPlaceFullDetail(String departPlaceFullDetail) {
    this.departPlaceFullDetail = departPlaceFullDetail;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsRoundTrip(Boolean isRoundTrip) {
    this.isRoundTrip = isRoundTrip;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public void setPax(Integer pax) {
    this.pax = pax;
  }

  public void setProductType(Integer productType) {
    this.productType = productType;
  }

  public void setReturnDate(Date returnDate) {
    this.returnDate = returnDate;
  }

  public void setUpdate_timestamp(Long update_timestamp) {
    this.update_timestamp = update_timestamp;
  }

  /**
   * Translates the stored place names into newLanguage using the per-language maps. A name is
   * replaced only if the DOPlace already has it and the map has the matching key; otherwise it
   * stays in the old language. language is set to newLanguage even if no name changed. The DOPlace
   * and full-detail strings should be set before this is called.
   */
  public void updateDOPlace(String newLanguage) {
    // A null stored language never matches, so the update always runs.
    if (this.language != null && this.language.equals(newLanguage)) {
      return; // language is the same, exit this function
    }

    HashMap<String, String> departPlaceDetail = decodePlaceDetail(departPlaceFullDetail);
    HashMap<String, String> arrivePlaceDetail =decodePlaceDetail(arrivePlaceFullDetail);
    String countryKey = "c_"+newLanguage;
    String placeKey = "p_"+newLanguage;
    String subPlaceKey = "sp_"+newLanguage;

    DOPlace departPlaceObj = restoreDOPlaceObj(departDOPlace);
    DOPlace arrivePlaceObj = restoreDOPlaceObj(arriveDOPlace);

    if (departPlaceDetail != null) {
      if ( departPlaceObj.getCountryName() != null && departPlaceDetail.containsKey(countryKey)) {
        String newCountryName = departPlaceDetail.get(countryKey);
        departPlaceObj.setCountryName(newCountryName);
      }

      if ( departPlaceObj.getPlaceName() != null  && departPlaceDetail.containsKey(placeKey)) {
        String newPlaceName = departPlaceDetail.get(placeKey);
        departPlaceObj.setPlaceName(newPlaceName);
      }

      if ( departPlaceObj.getSubPlaceName() != null  && departPlaceDetail.containsKey(subPlaceKey)) {
        String newSubPlaceName = departPlaceDetail.get(subPlaceKey);
        departPlaceObj.setSubPlaceName(newSubPlaceName);
      }
    }

    if (arrivePlaceDetail != null) {
      if ( arrivePlaceObj.getCountryName() != null && arrivePlaceDetail.containsKey(countryKey)) {
        String newCountryName = arrivePlaceDetail.get(countryKey);
        arrivePlaceObj.setCountryName(newCountryName);
      }

      if ( arrivePlaceObj.getPlaceName() != null  && arrivePlaceDetail.containsKey(placeKey)) {
        String newPlaceName = arrivePlaceDetail.get(placeKey);
        arrivePlaceObj.setPlaceName(newPlaceName);
      }

      if ( arrivePlaceObj.getSubPlaceName() != null  && arrivePlaceDetail.containsKey(subPlaceKey)) {
        String newSubPlaceName = arrivePlaceDetail.get(subPlaceKey);
        arrivePlaceObj.setSubPlaceName(newSubPlaceName);
      }
    }

    // Both places are written back even when their maps were null, which re-serialises them
    // through convertDOPlaceObj with no name changes.
    this.setDepartDOPlace(convertDOPlaceObj(departPlaceObj));
    this.setArriveDOPlace(convertDOPlaceObj(arrivePlaceObj));
    this.setLanguage(newLanguage);
  }

  /**
   * Assigns every field exactly as given, with no parsing or date adjustment; the getters do that
   * on read.
   */
  public DOSearchHistory(Long id, Integer productType, String departLocation, String arriveLocation, String departDOPlace,
                         String arriveDOPlace, Date departDate, Date returnDate, Integer pax, Boolean isRoundTrip,
                         String departPlaceFullDetail, String arrivePlaceFullDetail, String language, Long creation_timestamp,
                         Long update_timestamp) {
    this.id = id;
    this.productType = productType;
    this.departLocation = departLocation;
    this.arriveLocation = arriveLocation;
    this.departDOPlace = departDOPlace;
    this.arriveDOPlace = arriveDOPlace;
    this.departDate = departDate;
    this.returnDate = returnDate;
    this.pax = pax;
    this.isRoundTrip = isRoundTrip;
    this.departPlaceFullDetail = departPlaceFullDetail;
    this.arrivePlaceFullDetail = arrivePlaceFullDetail;
    this.language = language;
    this.creation_timestamp = creation_timestamp;
    this.update_timestamp = update_timestamp;
  }
}
