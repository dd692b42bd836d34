/*
 * Each track method collects its parameters in a Bundle and passes it to logEvent. logEvent writes
 * the event name, the current screen and every key=value pair as one log line. The screen name is
 * static state shared by all events: it stays empty until init runs, and each later init replaces
 * it. So the events after an init carry that activity's name.
 */
package mirono.easibookbustickets.utils;

import android.app.Activity;
import android.os.Bundle;

import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTrip;

/**
 * App analytics events (log-in, searches, chosen trips, purchases, digital pass retrieval). The
 * analytics service is not part of this build, so each event and its parameters go to the log.
 */
public class AnalyticsUtil {

    /**
     * How a digital pass was retrieved.
     */
    public enum RetrieveSource {
        Deeplink, Manual, PurchaseInApp, Refresh, Scan
    }

    /**
     * Empty until init has run, so earlier events show "[]".
     */
    private static String screen = "";

    /**
     * Starts a session for the activity; later events carry its name.
     */
    public static void init(Activity activity) {
        screen = activity.getClass().getSimpleName();
    }

    public static void trackLogIn(DOProfile profile) {
        Bundle params = new Bundle();
        // Without a profile the login event is logged with no user_id.
        if (profile != null)
            params.putString("user_id", profile.getId());
        logEvent("login", params);
    }

    public static void trackSearchTrip(String screenName, DOPlace from, DOPlace to, int productType) {
        Bundle params = new Bundle();
        params.putString("screen", screenName);
        // A missing place is logged as an empty string, not skipped.
        params.putString("origin", from == null ? "" : from.getFullLocation());
        params.putString("destination", to == null ? "" : to.getFullLocation());
        params.putInt("product", productType);
        logEvent("search", params);
    }

    public static void trackSelectedTrip(DOPlaceInput search, DOTrip departTrip, DOTrip returnTrip, int productType) {
        Bundle params = new Bundle();
        params.putInt("product", productType);
        // Origin and destination are added only when the search has both places; otherwise only
        // the product is logged.
        if (search != null && search.getLocationFrom() != null && search.getLocationTo() != null) {
            params.putString("origin", search.getLocationFrom().getFullLocation());
            params.putString("destination", search.getLocationTo().getFullLocation());
        }
        if (departTrip != null)
            params.putString("depart_operator", departTrip.getCompanyName());
        if (returnTrip != null)
            params.putString("return_operator", returnTrip.getCompanyName());
        logEvent("select_trip", params);
    }

    public static void trackPurchase(String operator, String productType, double totalPaid, String currency, String coupon, String bookingReference) {
        // Both the action and the event name are "purchase", and there is no return trip.
        trackPurchase("purchase", "purchase", operator, productType, false, totalPaid, currency, coupon, bookingReference);
    }

    public static void trackPurchase(String action, String eventName, String operator, String productType, Boolean hasReturnTrip,
                                     double totalPaid, String currency, String coupon, String bookingReference) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("operator", operator);
        params.putString("product_type", productType);
        // A null Boolean counts as no return trip.
        params.putBoolean("has_return_trip", hasReturnTrip != null && hasReturnTrip);
        params.putDouble("value", totalPaid);
        params.putString("currency", currency);
        params.putString("coupon", coupon);
        params.putString("transaction_id", bookingReference);
        logEvent(eventName, params);
    }

    /**
     * status is 1 when the pass was retrieved, 0 when not.
     */
    public static void trackDigitalPassRetrieve(RetrieveSource source, int status, String reference) {
        Bundle params = new Bundle();
        // A missing source is logged as an empty string.
        params.putString("source", source == null ? "" : source.name());
        params.putInt("status", status);
        params.putString("reference", reference);
        logEvent("digital_pass_retrieve", params);
    }

    private static void logEvent(String name, Bundle params) {
        // For example, a login event after init on an activity named MainActivity, with user id
        // 42, gives "Analytics login [MainActivity] user_id=42".
        StringBuilder line = new StringBuilder("Analytics ").append(name).append(" [").append(screen).append("]");
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.get(key));
        }
        LogUtil.printLogActivity(line.toString());
    }
}
