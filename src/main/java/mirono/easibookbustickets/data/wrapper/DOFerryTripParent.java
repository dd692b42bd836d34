/*
 * A ferry trip reply on top of DOTripParent: a banner image URL, promo image URLs and the list of
 * ferry trips, each with a getter and setter.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOFerryTrip;

import java.util.ArrayList;
import java.util.List;

public class DOFerryTripParent extends DOTripParent {
    private String BannerImageUrl;
    private List<String> PromoImageUrl;

    /**
     * Starts as an empty list, so getTrips returns a non-null list until setTrips replaces it,
     * possibly with null.
     */
    private List<DOFerryTrip> Trips = new ArrayList<>();

    public String getBannerImageUrl() {
        return BannerImageUrl;
    }

    public List<String> getPromoImageUrl() {
        return PromoImageUrl;
    }

    public List<DOFerryTrip> getTrips() {
        return Trips;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        BannerImageUrl = bannerImageUrl;
    }

    public void setPromoImageUrl(List<String> promoImageUrl) {
        PromoImageUrl = promoImageUrl;
    }

    public void setTrips(List<DOFerryTrip> trips) {
        Trips = trips;
    }
}
