/*
 * Extends DOPromotionViewModel with one DOPageInfo list. It has no initializer, so the getter
 * returns null until the setter is called.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOCountryTourPackageViewModel extends DOPromotionViewModel {
    private List<DOPageInfo> TourPackageInfos;

    public List<DOPageInfo> getTourPackageInfos() {
        return TourPackageInfos;
    }

    public void setTourPackageInfos(List<DOPageInfo> tourPackageInfos) {
        this.TourPackageInfos = tourPackageInfos;
    }
}
