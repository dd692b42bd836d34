/*
 * Keeps the charter pickup search state for CharterLocationFragment. searchPlaces refills a result
 * list from AlridorDbHelper for the configured country, and onSelectPlace records the chosen
 * pickup place. Both methods also write the static BusDataHelper.placeSearchString.
 */
package mirono.easibookbustickets.charter;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;

import java.util.ArrayList;
import java.util.List;

public class CharterLocationViewModel implements ViewModel
{
    private AlridorDbHelper mDbHelper;
    /**
     * One list object lives for the whole view model; searchPlaces clears and refills it, and the
     * fragment's adapter is built on it.
     */
    public ArrayList<DOPlace> basePlaces;
    /**
     * getBasePlaces
     */
    public List<DOPlace> getBasePlaces()
    {
        return basePlaces;
    }

    public boolean isReturn;
    private String fromCountry;
    private DOPlace pickupPlace;
    /**
     * getPickupPlace
     */
    public DOPlace getPickupPlace()
    {
        return pickupPlace;
    }

    /**
     * CharterLocationViewModel
     * @param context(Context) : Context
     * @param isReturn(boolean) : is return
     * @param pickupPlace(DOPlace) : PickupPlace
     * @param fromCountry(String) : From Country
     */
    public CharterLocationViewModel(Context context, boolean isReturn, DOPlace pickupPlace, String fromCountry)
    {
        mDbHelper = AlridorDbHelper.getInstance(context);
        this.isReturn = isReturn;
        this.pickupPlace = pickupPlace;
        this.fromCountry = fromCountry;
        basePlaces = new ArrayList<>();
    }

    /**
     * onSelectPlace
     * @param place(DOPlace) : Place
     */
    public void onSelectPlace(DOPlace place)
    {
        pickupPlace = place;
        // Once a place is chosen, the shared search string is reset.
        BusDataHelper.placeSearchString = "";
    }

    /**
     * searchPlaces
     * @param s(CharSequence) : Char Sequence
     */
    public void searchPlaces(CharSequence s)
    {
        basePlaces.clear();

        // The query is normalised before it is searched and shared, so "  Kuala " becomes "kuala".
        String keyword = s.toString().toLowerCase().trim();
        BusDataHelper.placeSearchString = keyword;
        // The helper adds matches for this keyword and fromCountry into basePlaces, and the list
        // was cleared first, so results from earlier keystrokes do not carry over.
        mDbHelper.searchCharterPlacesByKeyword(keyword, fromCountry, basePlaces);
    }

    /**
     * destroy
     */
    @Override
    public void destroy()
    {

    }
}
