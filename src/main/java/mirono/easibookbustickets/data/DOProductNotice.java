package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DOMainPageNotice;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The notices of a product's search page: the main notice, the notices per operator id, and for
 * trains the route maps and concession explanations.
 */
public class DOProductNotice extends DoDummyParent {
    private String Notice = "";
    private HashMap<Integer, String> CompanyImportantNotice = new HashMap<>();
    private List<DORouteMapInfo> RouteMapInfoList = new ArrayList<>();
    private List<DOConcessionDescription> ConcessionDescriptionList = new ArrayList<>();
    private DOMainPageNotice HomePageNotices;

    public String getNotice() {
        return Notice;
    }

    public HashMap<Integer, String> getCompanyImportantNotice() {
        return CompanyImportantNotice;
    }

    public List<DORouteMapInfo> getRouteMapInfoList() {
        return RouteMapInfoList;
    }

    public List<DOConcessionDescription> getConcessionDescriptionList() {
        return ConcessionDescriptionList;
    }

    public DOMainPageNotice getHomePageNotices() {
        return HomePageNotices;
    }
}
