/*
 * Holds one notice string for a product's main page and a map of further notices keyed by an
 * integer id, both set once in the constructor.
 */
package mirono.easibookbustickets.data;

import java.io.Serializable;
import java.util.HashMap;

public class DOImportantNotice implements Serializable {
    private HashMap<Integer, String> companyImportantNoticeList;
    private String productMainPageNotice;

    public DOImportantNotice(String productMainPageNotice, HashMap<Integer, String> companyImportantNoticeList) {
        this.productMainPageNotice = productMainPageNotice;
        this.companyImportantNoticeList = companyImportantNoticeList;
    }

    /**
     * Hands out the map itself, so changes made through it show up in getCompanyImportantNotice.
     */
    public HashMap<Integer, String> companyImportantNoticeList() {
        return this.companyImportantNoticeList;
    }

    /**
     * Returns "" rather than null when the map is missing or has no entry for the id, so callers
     * can display the result directly; an id absent from the map gives "".
     */
    public String getCompanyImportantNotice(Integer companyNoticeId) {
        if (this.companyImportantNoticeList == null || this.companyImportantNoticeList.get(companyNoticeId) == null) {
            return "";
        }
        return this.companyImportantNoticeList.get(companyNoticeId);
    }

    public String getProductMainPageNotice() {
        return this.productMainPageNotice;
    }
}
