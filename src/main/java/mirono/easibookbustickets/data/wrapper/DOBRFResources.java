/*
 * Describes one bookable resource: capacity, adult and child seat counts, and whole-number prices
 * read from JSON, plus the adult and child quantities the user has chosen, held locally.
 */
package mirono.easibookbustickets.data.wrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOBRFResources {

    @Expose
    @SerializedName("ResourceCode")
    private String resourceCode;
    @Expose
    @SerializedName("ResourceDescription")
    private String resourceDescription;
    @Expose
    @SerializedName("FreeCapacity")
    private int freeCapacity;
    @Expose
    @SerializedName("AdultSeats")
    private int adultSeats;
    @Expose
    @SerializedName("ChildSeats")
    private int childSeats;
    /**
     * Prices are ints, so a JSON value with a fractional part such as 12.5 would not fit this
     * field.
     */
    @Expose
    @SerializedName("AdultPrice")
    private int adultPrice;
    @Expose
    @SerializedName("ChildPrice")
    private int childPrice;

    private int adultQtySelected;
    private int childQtySelected;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceDescription() {
        return resourceDescription;
    }

    public void setResourceDescription(String resourceDescription) {
        this.resourceDescription = resourceDescription;
    }

    public int getFreeCapacity() {
        return freeCapacity;
    }

    public void setFreeCapacity(int freeCapacity) {
        this.freeCapacity = freeCapacity;
    }

    public int getAdultSeats() {
        return adultSeats;
    }

    public void setAdultSeats(int adultSeats) {
        this.adultSeats = adultSeats;
    }

    public int getChildSeats() {
        return childSeats;
    }

    public void setChildSeats(int childSeats) {
        this.childSeats = childSeats;
    }

    public int getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(int adultPrice) {
        this.adultPrice = adultPrice;
    }

    public int getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(int childPrice) {
        this.childPrice = childPrice;
    }

    public int getAdultQtySelected() {
        return adultQtySelected;
    }

    public void setAdultQtySelected(int adultQtySelected) {
        this.adultQtySelected = adultQtySelected;
    }

    public int getChildQtySelected() {
        return childQtySelected;
    }

    public void setChildQtySelected(int childQtySelected) {
        this.childQtySelected = childQtySelected;
    }
}
