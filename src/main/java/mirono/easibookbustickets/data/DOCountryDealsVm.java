/*
 * Extends DOPromotionViewModel with one DOPageInfo list. The list starts as an empty ArrayList, so
 * the getter returns null only if the setter was given null.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOCountryDealsVm extends DOPromotionViewModel {
    private List<DOPageInfo> DealsPageInfo = new ArrayList<>();

    public List<DOPageInfo> getDealsPageInfo() {
        return DealsPageInfo;
    }

    public void setDealsPageInfo(List<DOPageInfo> dealsPageInfo) {
        this.DealsPageInfo = dealsPageInfo;
    }
}
