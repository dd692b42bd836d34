/*
 * Extends DOPromotionViewModel with one DOPageInfo list. The list starts empty rather than null,
 * until the setter replaces it.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOCountryNewsViewModel extends DOPromotionViewModel {
    private List<DOPageInfo> NewsPageInfo = new ArrayList<>();

    public List<DOPageInfo> getNewsPageInfo() {
        return NewsPageInfo;
    }

    public void setNewsPageInfo(List<DOPageInfo> newsPageInfo) {
        this.NewsPageInfo = newsPageInfo;
    }
}
