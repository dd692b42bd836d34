/*
 * Wraps the CleverTap SDK in static helpers that share one cached CleverTapAPI instance. Each
 * event helper builds a property map and sends it through pushEvent. Each profile helper fetches
 * the instance and skips the call when it is null. Sign-in goes through onUserLogin, while later
 * profile changes, the country of access and location go through pushProfile or setLocation. The
 * instance comes from initCleverTapAPI or is made lazily from the current app context.
 */
package mirono.easibookbustickets.clevertap;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DOProfile;

/**
 * The app's events and user profile for CleverTap (engagement and inbox messages).
 */
public class CleverTapUtils {

    /**
     * Shared by every helper; it is set at most once per successful lookup and is never cleared
     * here.
     */
    private static CleverTapAPI cleverTapAPI;

    public static void initCleverTapAPI(Activity activity) {
        // Uses the application context, so the cached instance is not tied to the activity that
        // called this.
        cleverTapAPI = CleverTapAPI.getDefaultInstance(activity.getApplicationContext());
    }

    /**
     * The SDK instance; made for the current context if initCleverTapAPI has not run.
     */
    public static CleverTapAPI getCleverTapAPI() {
        // If the SDK gives back null, nothing is cached and the next call tries again.
        if (cleverTapAPI == null)
            cleverTapAPI = CleverTapAPI.getDefaultInstance(EBApp.getCurrentContext().getApplicationContext());
        return cleverTapAPI;
    }

    /**
     * With no SDK instance, the event is dropped without an error.
     */
    private static void pushEvent(String name, HashMap<String, Object> properties) {
        CleverTapAPI api = getCleverTapAPI();
        if (api != null)
            api.pushEvent(name, properties);
    }

    /**
     * A null profile gives an empty map, which createProfile still passes to onUserLogin because
     * the map itself is not null.
     */
    private static HashMap<String, Object> profileOf(DOProfile profile) {
        HashMap<String, Object> map = new HashMap<>();
        if (profile == null)
            return map;
        map.put("Identity", profile.getId());
        // For example, first name "A" with an empty last name gives "A", while an empty first name
        // with last name "B" gives " B" with a leading space.
        map.put("Name", (TextUtils.isEmpty(profile.getFirstName()) ? "" : profile.getFirstName())
                + (TextUtils.isEmpty(profile.getLastName()) ? "" : " " + profile.getLastName()));
        map.put("Email", profile.getEmail());
        map.put("Phone", profile.getPhoneNumber());
        // DOB is left out when null, but the other fields are put even when their values are null,
        // which HashMap allows.
        if (profile.getDob() != null)
            map.put("DOB", profile.getDob());
        map.put("Country", profile.getCountryName());
        return map;
    }

    /**
     * Signs the user in to CleverTap with the profile.
     */
    public static void createProfile(DOProfile profile) {
        createProfile(profileOf(profile));
    }

    public static void createProfile(HashMap<String, Object> profile) {
        CleverTapAPI api = getCleverTapAPI();
        // A null map is skipped; the DOProfile overload always passes a map, possibly empty.
        if (api != null && profile != null)
            api.onUserLogin(profile);
    }

    public static void updateProfile(DOProfile profile) {
        CleverTapAPI api = getCleverTapAPI();
        if (api != null)
            api.pushProfile(profileOf(profile));
    }

    public static void updateCountryOfAccess(String country) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Country of Access", country);
        CleverTapAPI api = getCleverTapAPI();
        if (api != null)
            api.pushProfile(map);
    }

    public static void setUserLocation(Location location) {
        CleverTapAPI api = getCleverTapAPI();
        if (api != null)
            api.setLocation(location);
    }

    public static void showAppInBox() {
        CleverTapAPI api = getCleverTapAPI();
        if (api != null)
            api.showAppInbox();
    }

    /**
     * method is "email" or "social"; success 1 or 0.
     */
    public static HashMap<String, Object> createLoginProperty(String method, int success) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Login Method", method);
        map.put("Success", success);
        return map;
    }

    public static HashMap<String, Object> createSignUpProperty(String method, int success) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Sign Up Method", method);
        map.put("Success", success);
        return map;
    }

    public static void trackLogIn(Context context, HashMap<String, Object> properties) {
        pushEvent("Log In", properties);
    }

    public static void signUpEvent(HashMap<String, Object> properties) {
        pushEvent("Sign Up", properties);
    }

    public static void logOutEvent(DOProfile profile) {
        HashMap<String, Object> map = new HashMap<>();
        // A null profile still sends a Log Out event, with an empty property map.
        if (profile != null)
            map.put("Identity", profile.getId());
        pushEvent("Log Out", map);
    }

    public static void categoryViewedEvent(String category) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Category Name", category);
        pushEvent("Category Viewed", map);
    }

    public static void searchTripEvent(HashMap<String, Object> properties) {
        pushEvent("Search Trips", properties);
    }

    public static void searchTripsCarRentalEvent(HashMap<String, Object> properties) {
        pushEvent("Search Trips Car Rental", properties);
    }

    public static void productViewedEvent(HashMap<String, Object> properties) {
        pushEvent("Product Viewed", properties);
    }

    public static void productViewedCarRentalEvent(HashMap<String, Object> properties) {
        pushEvent("Product Viewed Car Rental", properties);
    }

    public static void paymentInfoEvent(HashMap<String, Object> properties) {
        pushEvent("Add Payment Info", properties);
    }

    public static void paymentInfoCarRentalEvent(HashMap<String, Object> properties) {
        pushEvent("Add Payment Info Car Rental", properties);
    }

    public static void checkoutEvent(HashMap<String, Object> properties) {
        pushEvent("Checkout", properties);
    }

    public static void selfCheckInEvent(String bookingReference) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Booking Reference", bookingReference);
        pushEvent("Self Check-in", map);
    }
}
