package mirono.easibookbustickets.data;

import java.util.List;

import xa.c_2;

/**
 * hasSelectedMeal and both totals are stored on their own. Nothing here recomputes them when
 * selectedMealOptions changes.
 */
public class DOMealOptions {

    @c_2("HasSelectedMeal") private boolean hasSelectedMeal;

    @c_2("MealOptions") private List<DOTripMeal> mealOptions;

    @c_2("SelectedMealOptions") private List<DOTripMeal> selectedMealOptions;

    /**
     * Numeric total, separate from the preformatted string below. The two are not kept in sync by
     * this class.
     */
    @c_2("TotalPrice") private double totalPrice;

    @c_2("TotalPriceDisplay") private String totalPriceDisplay;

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
