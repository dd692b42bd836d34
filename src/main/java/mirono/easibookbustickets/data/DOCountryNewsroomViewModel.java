/*
 * Extends DOPromotionViewModel with one DOPageInfo list that starts empty. setNewsPageInfo
 * replaces the same list that getNewsRoomPageInfo returns.
 */
package mirono.easibookbustickets.data;

import java.util.ArrayList;
import java.util.List;

public class DOCountryNewsroomViewModel extends DOPromotionViewModel {
    private List<DOPageInfo> NewsroomPageInfos = new ArrayList<>();

    public List<DOPageInfo> getNewsRoomPageInfo() {
        return NewsroomPageInfos;
    }

    public void setNewsPageInfo(List<DOPageInfo> newsRoomPageInfos) {
        this.NewsroomPageInfos = newsRoomPageInfos;
    }
}
