/*
 * Holds the meal choices for one trip leg: the offered meals, the chosen ones, a flag for whether
 * a choice was made, and a total price as both a number and a display string. Gson's
 * SerializedName annotations bind each field to its capitalized JSON key. DOMeals holds one of
 * these for the depart leg and one for the return leg.
 */
package mirono.easibookbustickets.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DOMealOptions {

    /**
     * The flag is set separately from selectedMealOptions, so it is not recomputed when that list
     * changes.
     */
    @SerializedName("HasSelectedMeal") private boolean hasSelectedMeal;

    @SerializedName("MealOptions") private List<DOTripMeal> mealOptions;

    @SerializedName("SelectedMealOptions") private List<DOTripMeal> selectedMealOptions;

    /**
     * Nothing here derives totalPrice from the selected meals or keeps totalPriceDisplay in step
     * with it; both are stored as given.
     */
    @SerializedName("TotalPrice") private double totalPrice;

    @SerializedName("TotalPriceDisplay") private String totalPriceDisplay;

    public List<DOTripMeal> getMealOptions() {
        return mealOptions;
    }

    public List<DOTripMeal> getSelectedMealOptions() {
        return selectedMealOptions;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceDisplay() {
        return totalPriceDisplay;
    }

    public boolean isHasSelectedMeal() {
        return hasSelectedMeal;
    }

    public void setHasSelectedMeal(boolean hasSelectedMeal) {
        this.hasSelectedMeal = hasSelectedMeal;
    }

    public void setMealOptions(List<DOTripMeal> mealOptions) {
        this.mealOptions = mealOptions;
    }

    public void setSelectedMealOptions(List<DOTripMeal> selectedMealOptions) {
        this.selectedMealOptions = selectedMealOptions;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalPriceDisplay(String totalPriceDisplay) {
        this.totalPriceDisplay = totalPriceDisplay;
    }
}
