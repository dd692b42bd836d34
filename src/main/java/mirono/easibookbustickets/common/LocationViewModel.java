/*
 * Holds the place-search state for the location screen. searchPlaces fills basePlaces from a
 * database suggestion method chosen by the day-pass and return flags and the known origin, then
 * puts airport matches and recent searches in front. onSelectPlace stores a choice in one of three
 * slots, and getPlace reads it back using the same flag order.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOSearchHistoryDao;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.WhereCondition;

public class LocationViewModel implements ViewModel {
    protected AlridorDbHelper mDbHelper;
    private DOPlace fromPlace;
    private DOPlace toPlace;
    private DOPlace dayPassPlace;
    private int productType;
    public boolean isDayPass;
    public boolean isReturn;
    /**
     * A single list reused across searches. The synchronous searchPlaces clears and refills it in
     * place, so anyone holding this reference sees the new results.
     */
    public ArrayList<DOPlace> basePlaces;
    /**
     * Stays null until getSearchHistory runs. searchPlaces reads it on every call, so
     * getSearchHistory must be called first.
     */
    public List<DOPlace> recentSearchPlaces;
    /**
     * Holds airport places and stays empty unless getAirportsFilter has run.
     */
    public ArrayList<DOPlace> filterPlaceList = new ArrayList<>();

    public List<DOPlace> getBasePlaces() {
        return basePlaces;
    }

    public DOPlace getFromPlace() {
        return fromPlace;
    }

    public DOPlace getToPlace() {
        return toPlace;
    }

    public LocationViewModel(Context context, boolean isDayPass, boolean isReturn, DOPlace fromPlace, DOPlace toPlace, int mProductType) {
        this.isDayPass = isDayPass;
        this.isReturn = isReturn;
        basePlaces = new ArrayList<>();
        this.fromPlace = fromPlace;
        this.toPlace = toPlace;
        this.productType = mProductType;
        this.mDbHelper = AlridorDbHelper.getInstance(context);
    }


    @Override
    public void destroy() {

    }

    public interface onSearchListener {
        void onSearchReturn(ArrayList<DOPlace> places);

        void searching();
    }

    /**
     * Picks the source by flags. A day pass queries only while no day-pass place has been chosen.
     * A return search with a known origin asks for destinations from that origin. Any other case
     * asks for origins. Database exceptions are logged, and the list keeps whatever it holds at
     * that point.
     */
    public void searchPlaces(CharSequence sequence) {
        basePlaces.clear();
        String original = sequence.toString().toLowerCase().trim();
        // Publishes the normalised query through a static field on BusDataHelper.
        BusDataHelper.placeSearchString = original;
        try {
            if (isDayPass) {
                if (dayPassPlace == null) {
                    mDbHelper.originDayPassSuggestion(original, productType, basePlaces);
                }
            } else if (!isReturn || (isReturn && fromPlace == null)) {
                mDbHelper.originSuggestion(original, productType, basePlaces, false);
            } else if (fromPlace != null) {
                mDbHelper.destinationSuggestion(original, fromPlace, productType, basePlaces);
            }
        } catch (Exception e) {
            LogUtil.printError(e.toString());
        }
        // Airport matches use the trimmed, lowercased query. They are inserted at index 0, ahead
        // of the database suggestions.
        if (!filterPlaceList.isEmpty()) {
            if (!TextUtils.isEmpty(original)) {
                List<DOPlace> airportList = filterPlaceList.stream().filter(place -> place.toString().toLowerCase().contains(original)).collect(Collectors.toList());
                basePlaces.addAll(0, airportList);
            } else {
                basePlaces.addAll(0, filterPlaceList);
            }
        }
        // Recent searches are inserted last at index 0, so they come first. For example, "kl"
        // gives matching recents, then matching airports, then database suggestions. This filter
        // compares against the untrimmed lowercased text, and only a query with no characters at
        // all lists every recent search.
        if (sequence.length() == 0) {
            basePlaces.addAll(0, recentSearchPlaces);
        } else {
            List<DOPlace> recentSearch = recentSearchPlaces.stream().filter(place -> place.toString().toLowerCase().contains(sequence.toString().toLowerCase())).collect(Collectors.toList());
            basePlaces.addAll(0, recentSearch);
        }

    }

    /**
     * Runs an origin search for "airport", or "bandara" when the language setting is "su". It then
     * keeps only results whose text contains "Indonesia" (case-sensitive) and flags each as an
     * airport filter.
     */
    public void getAirportsFilter() {
        filterPlaceList.clear();
        String suggestion = "airport";
        if (InMem.doSettings.getLanguage().equalsIgnoreCase("su")) {
            suggestion = "bandara";
        }
        try {
            mDbHelper.originSuggestion(suggestion, productType, filterPlaceList, false);
        } catch (Exception e) {
            LogUtil.printError(e.toString());
        }
        if (!filterPlaceList.isEmpty()) {
            filterPlaceList = (ArrayList<DOPlace>) filterPlaceList.stream().filter(item -> item.toString().contains("Indonesia")).collect(Collectors.toList());
            if (!filterPlaceList.isEmpty()) {
                filterPlaceList.forEach(dOPlace -> dOPlace.setAirPortFilter(true));
            }
        }
    }


    /**
     * The asynchronous variant builds a fresh list and leaves basePlaces, airports and recents
     * untouched. searching() is called before the background work starts. Results arrive through
     * onSearchReturn on the UI thread, as AsyncTask delivers onPostExecute there.
     */
    public void searchPlaces(CharSequence s, onSearchListener listener) {
        listener.searching();
        String[] places = new String[1];
        places[0] = s.toString().toLowerCase().trim();
        new AsyncTask<String, Void, ArrayList<DOPlace>>() {

            @Override
            protected ArrayList<DOPlace> doInBackground(String... places) {

                ArrayList<DOPlace> basePlaces = new ArrayList<>();
                String original = places[0];
                BusDataHelper.placeSearchString = original;
                if (isDayPass) {
                    if (dayPassPlace == null) {
                        mDbHelper.originDayPassSuggestion(original, productType, basePlaces);
                    }
                } else if (!isReturn || (isReturn && fromPlace == null)) {
                    mDbHelper.originSuggestion(original, productType, basePlaces, false);
                } else if (fromPlace != null) {
                    mDbHelper.destinationSuggestion(original, fromPlace, productType, basePlaces);
                }
                return basePlaces;
            }

            @Override
            protected void onPostExecute(ArrayList<DOPlace> places) {
                super.onPostExecute(places);
                listener.onSearchReturn(places);
            }
        }.execute(places);

    }

    /**
     * Writes to the same slot that getPlace reads, checking day pass first, then return. It also
     * clears the shared search string.
     */
    public void onSelectPlace(DOPlace dOPlace) {
        if (isDayPass) {
            this.dayPassPlace = dOPlace;
        } else if (isReturn) {
            this.toPlace = dOPlace;
        } else {
            this.fromPlace = dOPlace;
        }
        BusDataHelper.placeSearchString = "";
    }

    /**
     * Selects history rows for the given product type, grouped by arrival or departure column
     * through a raw SQL condition, newest first. Each row is mapped to its arrival or departure
     * place and flagged as a recent search.
     */
    public void getSearchHistory(boolean isToName, int productType) {
        recentSearchPlaces = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                .where(DOSearchHistoryDao.Properties.ProductType.eq(productType))
                .where(new WhereCondition.StringCondition((isToName ? "1 GROUP BY ARRIVE_LOCATION" : "1 GROUP BY DEPART_LOCATION")))
                .orderDesc(DOSearchHistoryDao.Properties.Creation_timestamp)
                .list().stream().map(item -> {
                    DOPlace place = isToName ? item.getArriveDOPlaceObj() : item.getDepartDOPlaceObj();
                    place.setRecentSearch(true);
                    return place;
                }).collect(Collectors.toList());
    }


    public DOPlace getDayPassPlace() {
        return dayPassPlace;
    }

    /**
     * Mirrors onSelectPlace: day pass first, then the return flag, deciding which slot is
     * returned.
     */
    public DOPlace getPlace() {
        if (isDayPass) return getDayPassPlace();
        if (isReturn) {
            return getToPlace();
        } else {
            return getFromPlace();
        }
    }
}
