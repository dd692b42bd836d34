/*
 * Holds a country code and name together with a culture country and culture language, each reached
 * through a plain getter and setter. There is no validation or defaulting, so a new instance
 * starts with all four fields null, and nothing here checks that the culture country agrees with
 * CountryCode.
 */
package mirono.easibookbustickets.data;

public class DOPromotionViewModel {
    private String CountryCode;
    private String CountryName;
    private String CultureCountry;
    private String CultureLanguage;

    public DOPromotionViewModel() {
    }

    public String getCountryCode() {
        return this.CountryCode;
    }

    public String getCountryName() {
        return this.CountryName;
    }

    public String getCultureCountry() {
        return this.CultureCountry;
    }

    public String getCultureLanguage() {
        return this.CultureLanguage;
    }

    public void setCountryCode(String countryCode) {
        this.CountryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.CountryName = countryName;
    }

    public void setCultureCountry(String cultureCountry) {
        this.CultureCountry = cultureCountry;
    }

    public void setCultureLanguage(String cultureLanguage) {
        this.CultureLanguage = cultureLanguage;
    }
}
