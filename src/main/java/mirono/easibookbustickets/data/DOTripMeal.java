package mirono.easibookbustickets.data;

import xa.c_2;

public class DOTripMeal {

    @c_2("Currency")
    private String currency;

    @c_2("Description")
    private String description;

    @c_2("ID")
    private int id;

    @c_2("ItemName")
    private String itemName;

    @c_2("OriginalCurrency")
    private String originalCurrency;

    @c_2("OriginalCurrencyPrice")
    private double originalCurrencyPrice;

    @c_2("Price")
    private double price;

    private int qtySelected;
    private boolean isRoundTripMeal;

    @c_2("Update_Date")
    private String updateDate;

    @c_2("Update_User")
    private String updateUser;

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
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
     * Boxes the primitive field, so the result is never null even when no price was supplied.
     */
    public Double getOriginalCurrencyPrice() {
        return originalCurrencyPrice;
    }

    public double getPrice() {
        return price;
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
     * Joins currency and price with a space, e.g. "SGD" and 12.5 give "SGD 12.5". A whole number
     * prints as "10.0", and a null currency prints as "null".
     */
    public String showFullPrice() {
        return getOriginalCurrency() + " " + getOriginalCurrencyPrice();
    }
}
