/*
 * Runs AlridorDbHelper's place, route and reference-data queries against the database bundled in
 * the app's assets. AlridorDbHelper keeps its instance, database handles and path in static
 * fields, so the @Before method clears them and sets the language before getInstance runs again.
 * The id numbers used below are rows of that shipped database, and the expected names and counts
 * are what it holds.
 */
package mirono.easibookbustickets.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/** Place and route lookups on the places database the app ships (assets/data/alridor_default.db). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlridorDbHelperTest {

    /**
     * The product id selects which place tables a query reads; most tests use the bus ones.
     */
    private static final int BUS = CommUtils.PRODUCT.BUS.getID();

    private AlridorDbHelper helper;

    @Before
    public void copyShippedDatabase() {
        // The helper keeps its handles in static fields; each test starts on a fresh copy.
        AlridorDbHelper.instance = null;
        AlridorDbHelper.readDb = null;
        AlridorDbHelper.writeDb = null;
        AlridorDbHelper.DATABASE_PATH = "";
        // Suggestion queries run under the language held in InMem settings, and the assertions
        // expect English names.
        InMem.doSettings.setLanguage("en");
        Context context = RuntimeEnvironment.getApplication();
        helper = AlridorDbHelper.getInstance(context);
        // checkDatabase confirms the file exists under DATABASE_NAME before any query runs.
        assertTrue(CommUtils.checkDatabase(context, AlridorDbHelper.DATABASE_NAME));
    }

    @Test
    public void originListsPopularPlacesHomeCountryFirst() {
        ArrayList<DOPlace> places = new ArrayList<>();
        // An empty keyword lists the popular origins for the product. Results are appended to the
        // list passed in.
        helper.originSuggestion("", BUS, places, false);

        List<String> names = places.stream().map(DOPlace::getPlaceName).collect(Collectors.toList());
        // Home country Malaysia first, capital first; Melaka and Ipoh are not popular, so they are
        // not offered. Abroad only the capitals are.
        assertEquals(Arrays.asList("Kuala Lumpur", "Penang", "Johor Bahru"), names.subList(0, 3));
        assertEquals(new HashSet<>(Arrays.asList("Singapore", "Bangkok", "Jakarta")), new HashSet<>(names.subList(3, names.size())));
        // The first entry carries the home-country code and the capital flag.
        assertEquals("MY", places.get(0).getCountryCode());
        assertTrue(places.get(0).isCapital());
    }

    @Test
    public void destinationsFollowTheRoutesFromThePlace() {
        // Searching from the whole city (sub-place 0) should offer every city reached from any of
        // its terminals, except the city itself. Terminal rows such as Golden Mile Complex are
        // mixed into the same list.
        DOPlace from = new DOPlace(101, "Kuala Lumpur", 0, null, "MY", "Malaysia");
        ArrayList<DOPlace> places = new ArrayList<>();
        helper.destinationSuggestion("", from, BUS, places);

        // Rows with sub-place id 0 are whole places, and the rest are terminals.
        List<String> wholePlaces = places.stream().filter(p -> p.getSubPlaceId() == 0)
                .map(DOPlace::getPlaceName).collect(Collectors.toList());
        assertTrue(wholePlaces.containsAll(Arrays.asList("Penang", "Johor Bahru", "Singapore", "Ipoh")));
        assertFalse(wholePlaces.contains("Kuala Lumpur"));
        assertFalse(wholePlaces.contains("Bangkok"));
        assertTrue(places.stream().anyMatch(p -> p.getSubPlaceId() == 20101 && "Golden Mile Complex".equals(p.getSubPlaceName())));

        // From a terminal only the routes leaving that terminal count.
        ArrayList<DOPlace> fromPudu = new ArrayList<>();
        helper.destinationSuggestion("", new DOPlace(101, "Kuala Lumpur", 10102, "Pudu Sentral"), BUS, fromPudu);
        // Only Pudu Sentral's own routes count, and they reach Ipoh alone.
        assertEquals(Arrays.asList("Ipoh"), fromPudu.stream().filter(p -> p.getSubPlaceId() == 0)
                .map(DOPlace::getPlaceName).collect(Collectors.toList()));
    }

    @Test
    public void namesAndCountriesAreLookedUpById() {
        assertEquals("Kuala Lumpur", helper.getPlaceNameByProduct(BUS, 101));
        assertEquals("Larkin Sentral", helper.getSubPlaceNameByProduct(BUS, 10301));
        // An unknown place id yields an empty string.
        assertEquals("", helper.getPlaceNameByProduct(BUS, 999));
        // Compared as sets, so neither order nor repeated country ids matter.
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), new HashSet<>(helper.getPlaceCountries(BUS, Arrays.asList(101, 103, 201))));
    }

    @Test
    public void ferryAndTrainPlacesUseTheirOwnTables() {
        // The same lookup with the ferry or train product id reads that product's tables, where
        // these sub-place ids resolve.
        assertEquals("HarbourFront Centre", helper.getSubPlaceNameByProduct(CommUtils.PRODUCT.FERRY.getID(), 20111));
        assertEquals("Krung Thep Aphiwat", helper.getSubPlaceNameByProduct(CommUtils.PRODUCT.TRAIN.getID(), 30111));
    }

    @Test
    public void carDayPassDocumentsAndMobileCountries() throws Exception {
        ArrayList<DOPlace> cars = new ArrayList<>();
        // Lowercase "langkawi" still finds the single airport sub-place.
        helper.searchCarPlacesByKeyword("langkawi", cars, false);
        assertEquals(1, cars.size());
        assertEquals(10621, cars.get(0).getSubPlaceId());
        // getCarPlaceFullInfo returns JSON text with per-language name keys for sub-place, place
        // and country. A DOPlace with only a place id still resolves the place name.
        JSONObject carPlace = new JSONObject(helper.getCarPlaceFullInfo(cars.get(0)));
        assertEquals("Langkawi International Airport, Langkawi, Malaysia",
                carPlace.getString("sp_en") + ", " + carPlace.getString("p_en") + ", " + carPlace.getString("c_en"));
        assertEquals("Kuala Lumpur", new JSONObject(helper.getCarPlaceFullInfo(new DOPlace(101, "", "MY", "", false))).getString("p_en"));

        ArrayList<DOPlace> dayPasses = new ArrayList<>();
        // The shipped data has four day-pass origins, with Kuala Lumpur first.
        helper.originDayPassSuggestion("", CommUtils.PRODUCT.BUSDAYPASS.getID(), dayPasses);
        assertEquals("Kuala Lumpur", dayPasses.get(0).getPlaceName());
        assertEquals(4, dayPasses.size());

        assertEquals(Arrays.asList("Passport", "NRIC", "Border Pass"), helper.getTravelDocumentTypes());

        // Keyed by country code; the shipped data has four such countries.
        HashMap<String, DOCountryInfo> countries = helper.getMobileNoApplicableCountries();
        assertEquals(4, countries.size());
        assertTrue(countries.containsKey("SG"));
    }
}
