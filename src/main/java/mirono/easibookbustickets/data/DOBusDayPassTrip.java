/*
 * Describes a day-pass trip on top of the shared passenger-trip base and adds pass-specific
 * fields. The total price multiplies each passenger category's unit price by its count and adds
 * the results, using this class's CsdPrice for the CSD count. The HTML getter rewrites the stored
 * trip details before display. All four database place-name lookups return null for this trip
 * type.
 */
package mirono.easibookbustickets.data;

import android.content.Context;

import mirono.easibookbustickets.utils.LocaleHelper;

import java.util.Date;

public class DOBusDayPassTrip extends DOPaxTrip {
    public int PlaceId;
    public Date ValidEndDate;
    public float CsdPrice;
    public String[] DayPassDescription;
    public boolean LocalPass;
    public String DayPassName;
    public boolean ChildSeniorDisabledAvailable;
    public String TripDetailsHtml;

    /**
     * Returns an empty string when the sum is zero or below. Otherwise it returns the currency, a
     * space, then the amount formatted by LocaleHelper. For example, 2 adults at 10 plus 1 CSD
     * passenger at 5 gives 25.
     */
    public String getTotalPriceBusDayPass() {
        double price = 0d;
        price += getAdultPrice() * getAdultPax();
        // Uses this class's own CsdPrice field rather than an inherited price getter.
        price += CsdPrice * getCSDPax();
        price += getForeignerAdultPrice() * getForeignerAdultPax();
        price += getForeignerChildPrice() * getForeignerChildPax();
        price += getForeignerInfantPrice() * getForeignerInfantPax();
        price += getLocalInfantPrice() * getLocalInfantPax();

        String priceStr = "";
        if (price > 0d) priceStr = getCurrency() + " " + LocaleHelper.getCurrency(price);

        return priceStr;
    }

    public String getTripDetailsHtml() {
        // Makes relative image paths absolute, adds "in" to every "modal fade" class string, and
        // gives one fixed element id an inline display style. Throws NullPointerException if
        // TripDetailsHtml is null.
        String temp = TripDetailsHtml.replace("/images/", "https://www.ticketing.example/images/");
        temp = temp.replace("modal fade", "modal fade in");
        return temp.replace("id=\"BDP-int-11-1269-details\"", "id=\"BDP-int-11-1269-details\" style=\"display: block; padding-left: 12px;\"");
    }


    @Override
    public String getFromPlaceNameViaDb(Context context) {
        return null;
    }

    @Override
    public String getFromSubPlaceNameViaDb(Context context) {
        return null;
    }

    @Override
    public String getToPlaceNameViaDb(Context context) {
        return null;
    }

    @Override
    public String getToSubPlaceNameViaDb(Context context) {
        return null;
    }
}
