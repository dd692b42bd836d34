package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOWPCampaign;

import java.util.ArrayList;

import xa.c_2;

/**
 * One page of campaign results: a count, the campaign entries and pagination details. All three
 * stay null until set.
 */
public class DOWPGetCampaignResultWrapper {

    @c_2("count")
    private Integer count;
    @c_2("data")
    private ArrayList<DOWPCampaign.Data> data;
    @c_2("pagination")
    private DOWPCampaign.Pagination pagination;

    public Integer getCount() { return count; }

    public ArrayList<DOWPCampaign.Data> getData() { return data; }

    public DOWPCampaign.Pagination getPagination() { return pagination; }

    public void setCount(Integer count) { this.count = count; }

    public void setData(ArrayList<DOWPCampaign.Data> data) { this.data = data; }

    public void setPagination(DOWPCampaign.Pagination pagination) { this.pagination = pagination; }
}
