/*
 * Holds advertisement data for one country: a list of ad items and a settable country code. Three
 * ad strings default to empty rather than null.
 */
package mirono.easibookbustickets.data.wrapper;

import java.util.List;

public class DOAdvertisement {

    private List<DOAdsItem> Ads;
    private String CountryCode;
    private String WalletAds = "";
    private String EBOAds = "";
    private String ReferralAds = "";

    public List<DOAdsItem> getAds() {
        return Ads;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }
}
