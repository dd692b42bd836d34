/*
 * Groups the home page lists in public fields with no initial values, so each may be null. Only
 * the ads and discounts have getters; wallet promotions and the notice are read through the
 * fields.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DODiscountInfo;
import mirono.easibookbustickets.data.DOWalletPromotionInfo;

import java.util.List;

/**
 * Home page content per country: ads, discounts, wallet promotions and the notice banner.
 */
public class DOMainPageContentParent extends DoDummyParent {
    public List<DOAdvertisement> CountryAdvertise;
    public List<DODiscountInfo> CountryDiscountInfo;
    public List<DOWalletPromotionInfo> CountryWalletPromotion;
    public DOMainPageNotice MainPageNotice;

    public List<DOAdvertisement> getCountryAdvertise() {
        return CountryAdvertise;
    }

    public List<DODiscountInfo> getCountryDiscountInfo() {
        return CountryDiscountInfo;
    }
}
