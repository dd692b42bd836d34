/*
 * Holds one page of campaign results: a count, a list of campaign entries and pagination details.
 * The @SerializedName annotations bind each field to a fixed JSON key.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOWPCampaign;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class DOWPGetCampaignResultWrapper {

    /**
     * Gson reads "count" into this field whatever the Java field is named. Renaming the field is
     * therefore harmless, but changing the string is not.
     */
    @SerializedName("count")
    private Integer count;
    @SerializedName("data")
    private ArrayList<DOWPCampaign.Data> data;
    @SerializedName("pagination")
    private DOWPCampaign.Pagination pagination;

    public Integer getCount() { return count; }

    public ArrayList<DOWPCampaign.Data> getData() { return data; }

    public DOWPCampaign.Pagination getPagination() { return pagination; }

    public void setCount(Integer count) { this.count = count; }

    public void setData(ArrayList<DOWPCampaign.Data> data) { this.data = data; }

    public void setPagination(DOWPCampaign.Pagination pagination) { this.pagination = pagination; }
}
