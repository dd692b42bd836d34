/*
 * Assembles three JSON parts for one seat: a ticket leg, a barcode and a transit object. It nests
 * the object under payload.transitObjects inside the claims, then encodes the header and the
 * claims as base64url JSON joined by dots. The result is of the form header.claims. with an empty
 * third segment. Only createJWTNewObjects is public; localized and base64Url are its helpers, and
 * the Context serves only to list the package name in origins.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.utils.FormatUtil;

import java.nio.charset.StandardCharsets;

/**
 * Builds the "save to Google Wallet" JWT of one boarding pass: a transit object of the issuer's
 * class with the seat's ticket and its QR code. Google accepts the JWT only when signed with the
 * issuer's service-account key, which the app does not hold, so it goes unsigned (alg "none").
 */
public class TransitPassObject {
    /**
     * Used only for getPackageName when the origins claim is built.
     */
    private final Context context;

    public TransitPassObject(Context context) {
        this.context = context;
    }

    /**
     * The object id is "<issuerId>.<objectSuffix>" and its class "<issuerId>.<classSuffix>".
     */
    public String createJWTNewObjects(String issuerId, String classSuffix, String objectSuffix, DOSeatDetails details, String qrCode) {
        // The trip may be null, in which case ticketLeg is sent as an empty object.
        DOOsTripInfo trip = details.getTripInfo();

        JsonObject leg = new JsonObject();
        if (trip != null) {
            leg.add("originName", localized(trip.getFromPlace()));
            leg.add("destinationName", localized(trip.getToPlace()));
            // The departure is formatted as local date and minutes with a literal T, with no
            // seconds and no time zone.
            if (trip.getDepartDate() != null)
                leg.addProperty("departureDateTime", FormatUtil.formatDate(trip.getDepartDate(), "yyyy-MM-dd'T'HH:mm"));
        }

        JsonObject barcode = new JsonObject();
        barcode.addProperty("type", "QR_CODE");
        // The QR value is passed through as given, so the pass shows the same code the caller
        // holds.
        barcode.addProperty("value", qrCode);

        JsonObject transitObject = new JsonObject();
        // For example, issuerId "300" with objectSuffix "seat-7" gives "300.seat-7", and
        // classSuffix "bus" gives classId "300.bus".
        transitObject.addProperty("id", issuerId + "." + objectSuffix);
        transitObject.addProperty("classId", issuerId + "." + classSuffix);
        transitObject.addProperty("state", "ACTIVE");
        transitObject.addProperty("tripType", "ONE_WAY");
        transitObject.addProperty("ticketNumber", details.getTicketId());
        transitObject.addProperty("passengerNames", details.getPassengerName());
        transitObject.add("ticketLeg", leg);
        transitObject.add("barcode", barcode);

        JsonArray objects = new JsonArray();
        objects.add(transitObject);
        JsonObject payload = new JsonObject();
        payload.add("transitObjects", objects);

        JsonArray origins = new JsonArray();
        origins.add(context.getPackageName());
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuerId);
        claims.addProperty("aud", "google");
        claims.addProperty("typ", "savetowallet");
        // Seconds since the epoch: 1,700,000,000,500 ms divided as a long gives 1700000000.
        claims.addProperty("iat", System.currentTimeMillis() / 1000);
        claims.add("origins", origins);
        claims.add("payload", payload);

        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        header.addProperty("typ", "JWT");
        // The trailing dot leaves an empty signature segment while keeping the three-part JWT
        // shape.
        return base64Url(header.toString()) + "." + base64Url(claims.toString()) + ".";
    }

    private static JsonObject localized(String text) {
        JsonObject value = new JsonObject();
        value.addProperty("language", "en-US");
        // Wraps the text as {"defaultValue":{"language":"en-US","value":text}}, the shape used for
        // both place names.
        value.addProperty("value", text);
        JsonObject out = new JsonObject();
        out.add("defaultValue", value);
        return out;
    }

    private static String base64Url(String text) {
        // JWT segments use base64url. URL_SAFE writes - and _ in place of + and /, NO_PADDING
        // drops the trailing =, and NO_WRAP keeps the output on one line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
