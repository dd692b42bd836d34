/*
 * Holds one page of notification results: a nullable Integer count, the list of notification
 * entries and pagination details. None of the fields has a default, so each getter returns null
 * until its setter is called or the object is filled by reflection.
 */
package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOWPNotification;

import java.util.ArrayList;

public class DOWPGetNotificationResultWrapper {

    private Integer count;
    private ArrayList<DOWPNotification.Data> data;
    private DOWPNotification.Pagination pagination;

    public Integer getCount() { return count; }

    public ArrayList<DOWPNotification.Data> getData() { return data; }

    public DOWPNotification.Pagination getPagination() { return pagination; }

    public void setCount(Integer count) { this.count = count; }

    public void setData(ArrayList<DOWPNotification.Data> data) { this.data = data; }

    public void setPagination(DOWPNotification.Pagination pagination) { this.pagination = pagination; }
}
