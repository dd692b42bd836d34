/*
 * Wraps the TikTok Business SDK so the app can report user identity, login, registration, search,
 * page views, checkouts and purchases. init configures and starts the SDK. identifyUser ties later
 * events to a profile, and trackLogIn calls it before sending the login event. trackCheckOut and
 * trackPurchase follow the same steps: they turn a currency label from eventData into an ISO code,
 * map that code to the SDK's currency enum through mapCurrency, and read the amount, reservation
 * reference and gateway from returnData. The public string constants hold parameter key names for
 * callers.
 */
package mirono.easibookbustickets.tiktok;

import android.content.Context;
import android.text.TextUtils;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;
import com.tiktok.appevents.contents.TTCheckoutEvent;
import com.tiktok.appevents.contents.TTContentsEventConstants;
import com.tiktok.appevents.contents.TTPurchaseEvent;
import com.tiktok.appevents.contents.TTViewContentEvent;

import mirono.easibookbustickets.data.DOProfile;

import java.util.HashMap;

public class TikTokBusinessUtils {

    private static final String TAG = "TikTokBusinessUtils";

    private static final String TIKTOK_APP_ID = "YOUR_TIKTOK_APP_ID";

    private static final String APP_ID = "mirono.easibookbustickets";

    public final static String DEPARTURE_PLACE = "departure_place";
    public final static String DESTINATION_PLACE = "destination_place";
    public final static String DEPARTURE_DATE = "departure_date";
    public final static String RETURN_DATE = "return_date";
    public final static String PASSENGER = "number_of_passengers";
    public final static String PAYMENT_GATEWAY = "payment_gateway";
    public final static String BOOKING_ID = "booking_id";
    public final static String RESERVE_ID = "reserve_id";
    public final static String RETURN_PLACE = "return_place";
    public final static String ORDER_NUMBER = "order_number";

    public static final String PRODUCT_TYPE = "product_type";

    /**
     * Passes the profile's id, user name, phone number and email to the SDK in that order. Nothing
     * here catches an exception from the profile getters or the SDK.
     */
    public static void identifyUser(DOProfile profile){
        TikTokBusinessSdk.identify(profile.getId(), profile.getUserName(), profile.getPhoneNumber(), profile.getEmail());
    }

    /**
     * startTrack runs only if initializeSdk returns without throwing. Any exception from either
     * call is swallowed, so a failed setup is silent to the caller.
     */
    public static void init(Context aContext) {
        try {
            TikTokBusinessSdk.initializeSdk(new TikTokBusinessSdk.TTConfig(aContext,
                            "YOUR_TIKTOK_ACCESS_TOKEN")
                    .setAppId(APP_ID)
                    .setTTAppId(TIKTOK_APP_ID));
            TikTokBusinessSdk.startTrack();
        } catch (Exception ex) {

        }
    }

    public static void logoutEvent() {
        TikTokBusinessSdk.logout();
    }

    /**
     * Upper-cases the code and looks it up by name in the SDK enum, so "myr" gives MYR. A code
     * with no matching constant, including the empty string, throws IllegalArgumentException and
     * falls back to USD. A null code throws NullPointerException, which is not caught here.
     */
    public static TTContentsEventConstants.Currency mapCurrency(String currencyCode) {
        try {
            return TTContentsEventConstants.Currency.valueOf(currencyCode.toUpperCase());
        } catch (IllegalArgumentException e) {
            // Handle the case where the currency code is not found
            return TTContentsEventConstants.Currency.USD;
        }
    }

    public static void trackCheckOut(HashMap<String, Object> returnData, HashMap<String,Object> eventData){
        try {

            // Stays empty when eventData has no currency entry, and mapCurrency then turns it into
            // USD.
            String currency = "";

            if (eventData.get("currency") != null) {

                // The display symbols "RM" and "Rp" become MYR and IDR, compared
                // case-insensitively. Any other value passes through for mapCurrency to resolve.
                if (((String) eventData.get("currency")).equalsIgnoreCase("RM")) {
                    currency = "MYR";
                } else if (((String) eventData.get("currency")).equalsIgnoreCase("Rp")) {
                    currency = "IDR";
                } else {
                    currency = (String) eventData.get("currency");
                }

            }

            // FinalAmount must be a Double, and ReserveReference and PaymentGateway must be
            // present. A bad cast or a missing key throws, and the catch drops the event. The
            // gateway name is sent as the content type.
            TikTokBusinessSdk.trackTTEvent(TTCheckoutEvent
                    .newBuilder("")
                    .setCurrency(TikTokBusinessUtils.mapCurrency(currency))
                    .setValue(((Double) returnData.get("FinalAmount")).doubleValue())
                    .setContentId(returnData.get("ReserveReference").toString())
                    .setContentType(returnData.get("PaymentGateway").toString())
                    .build());
        }catch (Exception ex){}
    }

    /**
     * Identifies the user first so the login event is attributed to that profile.
     */
    public static void trackLogIn(DOProfile profile) {
        identifyUser(profile);
        TikTokBusinessSdk.trackTTEvent(EventName.LOGIN);
    }

    /**
     * Uses the same currency mapping and returnData fields as trackCheckOut, but sends a purchase
     * event. Any exception, such as a non-string currency, means nothing is sent.
     */
    public static void trackPurchase(HashMap<String,Object> returnData,HashMap<String,Object> eventData){

        try {

            String currency = "";

            if (eventData.get("currency") != null) {

                if (((String) eventData.get("currency")).equalsIgnoreCase("RM")) {
                    currency = "MYR";
                } else if (((String) eventData.get("currency")).equalsIgnoreCase("Rp")) {
                    currency = "IDR";
                } else {
                    currency = (String) eventData.get("currency");
                }

            }

            TikTokBusinessSdk.trackTTEvent(TTPurchaseEvent
                    .newBuilder("")
                    .setCurrency(TikTokBusinessUtils.mapCurrency(currency))
                    .setValue(((Double) returnData.get("FinalAmount")).doubleValue())
                    .setContentId(returnData.get("ReserveReference").toString())
                    .setContentType(returnData.get("PaymentGateway").toString())
                    .build());
        }catch (Exception ex){

        }
    }

    /**
     * Sends the SDK's registration event name with no properties.
     */
    public static void trackRegisterEvent(DOProfile profile) {
        TikTokBusinessSdk.trackTTEvent(EventName.REGISTRATION);
    }

    /**
     * Builds a search event with quantity 1 and a readable content id. Departure "A" on "d1",
     * arrival "B" and second date "d2" give "A (d1) To B (d2)". When the second date is empty, the
     * result is "A (d1) To B".
     */
    public static void trackSearchEvent(String ProductType, String DepartureReference, String ArrivalReference, String DepartureDate, String ArrivalDate) {

        // Holds only the bracketed ArrivalDate suffix. It is empty when ArrivalDate is null or
        // empty.
        String destination = TextUtils.isEmpty(ArrivalDate) ? "":" ("+ArrivalDate+")";

        TikTokBusinessSdk.trackTTEvent(TTBaseEvent.newBuilder(EventName.SEARCH.toString(), "")
                .addProperty("content_type", ProductType)
                .addProperty("quantity", 1)
                .addProperty("content_id", DepartureReference+ " ("+DepartureDate+") To "+ArrivalReference+destination)
                .build());

    }

    /**
     * Sends a view-content event that carries only the product type.
     */
    public static void trackViewPage(String ProductType){
        TikTokBusinessSdk.trackTTEvent(TTViewContentEvent
                .newBuilder()
                .setContentType(ProductType)
                .build());
    }
}
