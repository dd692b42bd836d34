/*
 * Holds device and locale settings and turns stored values into the forms callers ask for,
 * supplying defaults when a value is empty. Language and currency each have a display reader that
 * defaults to "en" or "RM" and an API reader that rewrites certain codes. The country is checked
 * against EBConst.supportedCountryList and looked up for a display name through the country-code
 * picker library. isCanRequestOtp combines the SIM serial number and both GPS fields into one
 * gate; the remaining members are plain field access.
 */
package mirono.easibookbustickets.data;

import android.text.TextUtils;

import com.alridor.countrycodepicker.Country;
import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBConst;

public class DOSettings {
    private String country;
    private String countryCode;
    private String currency;
    private double deviceGpsLatitude;
    private double deviceGpsLongitude;
    private String deviceGuid;

    private String deviceIp;
    private String deviceManu;

    private String deviceName;
    private String deviceSimNumber;
    private String deviceSimSerialNumber;
    private String deviceSimTelCo;

    private String language;

    /**
     * Maps the given code, not the stored one: null or empty gives "en", "su" gives "id", "lo"
     * gives "la", and any other value, such as "ms", is returned unchanged.
     */
    public String getAPILanguage(String currentLang)
    {
        if(TextUtils.isEmpty(currentLang)) {
            return "en";
        }
        if (!TextUtils.isEmpty(currentLang) && currentLang.equals("su")){
            currentLang = "id";
        }else if (!TextUtils.isEmpty(currentLang) && currentLang.equals("lo")){
            currentLang = "la";
        }
        return currentLang;
    }


    /**
     * Applies the same "su" and "lo" rewrites to the stored language, but a null or empty language
     * is passed through unchanged instead of defaulting to "en" as the other overload and
     * getLanguage do.
     */
    public String getAPILanguage()
    {
        String currentLang = this.language;

        if(!TextUtils.isEmpty(currentLang) && currentLang.equals("su")){
            currentLang = "id";
        }
        else if(!TextUtils.isEmpty(currentLang) && currentLang.equals("lo")){
            currentLang = "la";
        }
        return currentLang;
    }

    /**
     * Three outcomes: null or empty gives "my", a value that EBConst.supportedCountryList contains
     * is returned as is, and any other value gives "zz".
     */
    public String getCountry()
    {
        if(TextUtils.isEmpty(country))
            return "my";

        if(EBConst.supportedCountryList.contains(country))
            return country;

        return "zz";
    }
    /**
     * Returns the country field and defaults to "my" only for null; unlike getCountry, an empty
     * string is returned as is and no support check is made.
     */
    public String getCountryCode()
    {
        if(country == null)
            return "my";

        return country;
    }


    public String getCountryName() {
        // The local variable shadows the field, so this.country is needed to pass the stored code
        // to the English-name lookup; a null result yields "Unknown Country".
        Country country = Country.find(CountryCodePicker.Language.ENGLISH,this.country);
        if (country != null) {
            return country.getName();
        }
        return "Unknown Country";
    }
    /**
     * Display form: null or empty becomes "RM", the same case that getCurrencyForApi turns into
     * "MYR".
     */
    public String getCurrency()
    {
        if(TextUtils.isEmpty(currency))
            return "RM";
        return currency;
    }
    /**
     * Null, empty, or "RM" in any letter case such as "rm" becomes "MYR"; any other value such as
     * "SGD" is passed through unchanged.
     */
    public String getCurrencyForApi()
    {
        if(TextUtils.isEmpty(currency) || currency.equalsIgnoreCase("RM"))
            return "MYR";

        return currency;
    }

    public double getDeviceGpsLatitude() {
        return deviceGpsLatitude;
    }

    public double getDeviceGpsLongitude() {
        return deviceGpsLongitude;
    }

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceManu() {
        return deviceManu;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSimNumber() {
        return deviceSimNumber;
    }

    public String getDeviceSimSerialNumber() {
        return deviceSimSerialNumber;
    }

    public String getDeviceSimTelCo() {
        return deviceSimTelCo;
    }


    /**
     * Null or empty gives "en"; every other value, including "su" and "lo", is returned without
     * the API rewrites.
     */
    public String getLanguage() {
        if(TextUtils.isEmpty(language))
            return "en";
        return language;
    }

    /*
    an OTP may only be requested when both the sim serial number
    and a gps location have been retrieved
     */
    public boolean isCanRequestOtp() {
        // A missing serial number fails the check before the coordinates are looked at.
        if (TextUtils.isEmpty(this.deviceSimSerialNumber)) {
            return false;
        }
        // A coordinate of exactly 0.0 counts as not retrieved, so latitude 3.1 with longitude 0.0
        // returns false; both must be nonzero.
        return this.deviceGpsLatitude != 0.0 && this.deviceGpsLongitude != 0.0;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceGpsLatitude(double deviceGpsLatitude) {
        this.deviceGpsLatitude = deviceGpsLatitude;
    }

    public void setDeviceGpsLongitude(double deviceGpsLongitude) {
        this.deviceGpsLongitude = deviceGpsLongitude;
    }

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDeviceManu(String deviceManu) {
        this.deviceManu = deviceManu;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceSimNumber(String deviceSimNumber) {
        this.deviceSimNumber = deviceSimNumber;
    }

    public void setDeviceSimSerialNumber(String deviceSimSerialNumber) {
        this.deviceSimSerialNumber = deviceSimSerialNumber;
    }

    public void setDeviceSimTelCo(String deviceSimTelCo) {
        this.deviceSimTelCo = deviceSimTelCo;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
