/*
 * Wraps the depart and return meal options with a title, bound to JSON keys by Gson annotations,
 * and answers whether any meal can be offered.
 */
package mirono.easibookbustickets.data;

import com.google.gson.annotations.SerializedName;

public class DOMeals {

    @SerializedName("DepartMealOptions")
    private DOMealOptions departTrip;

    @SerializedName("ReturnMealOptions")
    private DOMealOptions returnTrip;

    @SerializedName("Title")
    private String title;

    public DOMealOptions getDepartTrip() {
        return departTrip;
    }

    public DOMealOptions getReturnTrip() {
        return returnTrip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns true as soon as either leg has a non-null, non-empty list of offered meals; selected
     * meals are not checked. For example, a null departTrip and a returnTrip with two options
     * gives true. Both legs null, or both with empty lists, gives false.
     */
    public boolean hasTripMeal() {
        if (departTrip != null) {
            if (departTrip.getMealOptions() != null && !departTrip.getMealOptions().isEmpty())
                return true;
        }

        if (returnTrip != null) {
            if (returnTrip.getMealOptions() != null && !returnTrip.getMealOptions().isEmpty())
                return true;
        }
        return false;
    }

    public void setDepartTrip(DOMealOptions departTrip) {
        this.departTrip = departTrip;
    }

    public void setReturnTrip(DOMealOptions returnTrip) {
        this.returnTrip = returnTrip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
