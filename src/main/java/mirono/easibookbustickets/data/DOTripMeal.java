/*
 * Carries one meal option. Gson maps each capitalized JSON key to a field through @SerializedName,
 * and the class adds two client-side values, the selected quantity and a round-trip flag, that are
 * set through setters. getMealId and getQuantity just forward to getId and getQtySelected.
 */
package mirono.easibookbustickets.data;

import com.google.gson.annotations.SerializedName;

public class DOTripMeal {

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Description")
    private String description;

    @SerializedName("ID")
    private int id;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("OriginalCurrency")
    private String originalCurrency;

    @SerializedName("OriginalCurrencyPrice")
    private double originalCurrencyPrice;

    @SerializedName("Price")
    private double price;

    private int qtySelected;
    private boolean isRoundTripMeal;

    @SerializedName("Update_Date")
    private String updateDate;

    @SerializedName("Update_User")
    private String updateUser;

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The meal's id as the booking request names it.
     */
    public int getMealId() {
        return getId();
    }

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    /**
     * Returns a boxed Double although the field is a primitive, so the result is never null and is
     * autoboxed on each call.
     */
    public Double getOriginalCurrencyPrice() {
        return originalCurrencyPrice;
    }

    public double getPrice() {
        return price;
    }

    /**
     * The quantity ordered, as the booking request names it.
     */
    public int getQuantity() {
        return getQtySelected();
    }

    public int getQtySelected() {
        return qtySelected;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public boolean isRoundTripMeal() {
        return this.isRoundTripMeal;
    }

    public void setQtySelected(int qtySelected) {
        this.qtySelected = qtySelected;
    }

    public void setRoundTripMeal(boolean isRoundTripMeal) {
        this.isRoundTripMeal = isRoundTripMeal;
    }

    /**
     * Joins the original currency and price with one space using Double's string form; for example
     * "USD" and 12.5 give "USD 12.5", 12.0 gives "USD 12.0", and a null currency prints as "null".
     */
    public String showFullPrice() {
        return getOriginalCurrency() + " " + getOriginalCurrencyPrice();
    }
}
