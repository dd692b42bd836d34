/*
 * Groups the car rental offers found for one place and sub-place, and turns them into the summary
 * figures a listing shows: a car count, a company count, the lowest and highest daily price, and a
 * lowest-price label with its currency. Every summary method walks CarRentList, so it must be
 * assigned first, through setCarRentList or cloneWithEmptyList. The default constructor leaves it
 * null. Company counting is passed to DOCarRentalFilter, and number formatting to LocaleHelper.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRentalFilter;
import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class DOCarRentDetail {

    public int PlaceId;
    public String PlaceName;
    public int SubPlaceId;
    public String SubPlaceName;
    /**
     * Read by every summary method below; null until assigned.
     */
    public List<DOCarRentalTrip> CarRentList;

    public DOCarRentDetail() {
    }

    /**
     * Copies the place and sub-place fields into a new detail that has its own empty list, so
     * trips added to the copy do not appear in this one.
     */
    public DOCarRentDetail cloneWithEmptyList() {
        DOCarRentDetail detail = new DOCarRentDetail();
        detail.setPlaceId(this.PlaceId);
        detail.setPlaceName(this.PlaceName);
        detail.setSubPlaceId(this.SubPlaceId);
        detail.setSubPlaceName(this.SubPlaceName);
        detail.setCarRentList(new ArrayList<DOCarRentalTrip>());
        return detail;
    }

    /**
     * Builds the label from the list size; for example, three trips give "3 Car(s)".
     */
    public String countCar() {
        return "" + CarRentList.size() + " Car(s)";
    }

    /**
     * Returns, as text, the size of the company list that DOCarRentalFilter derives from these
     * trips.
     */
    public String countCompany() {
        DOCarRentalFilter filter = new DOCarRentalFilter(CarRentList);
        return "" + filter.getCompanyList().size();
    }

    public List<DOCarRentalTrip> getCarRentList() {
        return CarRentList;
    }

    public int getPlaceId() {
        return PlaceId;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public int getSubPlaceId() {
        return SubPlaceId;
    }

    public String getSubPlaceName() {
        return SubPlaceName;
    }

    public double maxDailyPrice() {
        double maxPrice = 0;
        for (DOCarRentalTrip car : CarRentList) {
            // Zero marks "no price yet", so an empty list returns 0. For daily prices 40, 65, 50
            // the result is 65.
            if (maxPrice == 0) {
                //First
                maxPrice = car.getDailyPrice();
            } else {
                if (maxPrice < car.getDailyPrice()) {
                    maxPrice = car.getDailyPrice();
                }
            }
        }

        return maxPrice;
    }

    public double minDailyPrice() {
        double minPrice = 0;
        for (DOCarRentalTrip car : CarRentList) {
            // Uses the same zero marker as maxDailyPrice. For 45, 30, 60 it takes 45, then 30,
            // then keeps 30.
            if (minPrice == 0) {
                //First
                minPrice = car.getDailyPrice();
            } else {
                if (minPrice < car.getDailyPrice()) {
                    continue;
                } else {
                    minPrice = car.getDailyPrice();
                }
            }
        }

        return minPrice;
    }

    public String minPrice() {
        double temp = 0;
        // Falls back to the settings currency when the list is empty, which gives that currency
        // with a zero amount.
        String cur = InMem.doSettings.getCurrency();
        for (DOCarRentalTrip carRentalTrip : CarRentList) {
            if (temp == 0) {
                //First
                temp = carRentalTrip.getDailyPrice();
            } else if (!(temp < carRentalTrip.getDailyPrice())) {
                temp = carRentalTrip.getDailyPrice();
            }
            // Overwritten on every pass, so the label shows the currency of the last trip in the
            // list, not necessarily the currency of the cheapest trip.
            cur = carRentalTrip.Currency;
        }
        return cur + " " + LocaleHelper.getCurrency(temp);
    }

    public void setCarRentList(List<DOCarRentalTrip> carRentList) {
        CarRentList = carRentList;
    }

    public void setPlaceId(int placeId) {
        PlaceId = placeId;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public void setSubPlaceId(int subPlaceId) {
        SubPlaceId = subPlaceId;
    }

    public void setSubPlaceName(String subPlaceName) {
        SubPlaceName = subPlaceName;
    }
}
