/*
 * Records analytics events through the Facebook App Events SDK from static helpers. initMetaPixel
 * creates one AppEventsLogger held in a static field, and every event method reads it through
 * getLogger, so initialization has to come first. Each event method builds a fresh Bundle of SDK
 * fb_ keys plus this class's own keys and passes it to LogUtil.printLogActivity. It then sends the
 * Bundle as a content view, search, initiated checkout, add-payment-info or purchase event.
 * Optional place and date values are left out when null or empty.
 */
package mirono.easibookbustickets.metapixel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import mirono.easibookbustickets.utils.LogUtil;

import java.math.BigDecimal;
import java.util.Currency;

import com.facebook.appevents.AppEventsLogger;

/**
 * Static wrapper around one shared AppEventsLogger. It builds Bundles of event parameters and logs
 * them under standard fb_ event names.
 */
public class MetaPixelUtils {

    private static final String TAG = "MetaPixelUtils";

    /**
     * Custom parameter keys stored in event Bundles beside the SDK's fb_ keys.
     */
    public static final String RESERVE_ID = "reserve_id";
    public static final String DEPARTURE_PLACE = "departure_place";
    public static final String DESTINATION_PLACE = "destination_place";
    public static final String RETURN_PLACE = "return_place";
    public static final String DEPARTURE_DATE = "departure_date";
    public static final String RETURN_DATE = "return_date";
    public static final String PASSENGER =  "number_of_passengers";
    public static final String ORDER_NUMBER = "order_number";
    public static final String BOOKING_ID = "booking_id";
    public static final String PRODUCT_TYPE = "product_type";
    public static final String PAYMENT_GATEWAY = "payment_gateway";
    public static final int LOGIN_FAILED = 0;
    public static final int LOGIN_SUCCESS = 1;

    /**
     * Shared by all event methods and null until initMetaPixel runs; each event method
     * dereferences it directly.
     */
    private static AppEventsLogger logger;

    public static AppEventsLogger getLogger() {
        return logger;
    }

    public static void initMetaPixel(Context context) {
        // Repeat calls keep the first logger, so the Context passed later is ignored.
        if (logger != null) return;

        logger = AppEventsLogger.newLogger(context);

    }

    /**
     * Departure place and date are always stored, even when null. Destination, return place and
     * return date are added only when non-empty; a one-way call with returnDate "" therefore
     * yields a Bundle without return_date.
     */
    public static void metaViewedContentEvent(String productType, String departurePlace, String destinationPlace, String returnPlace, String departureDate, String returnDate){
        Bundle params = new Bundle();
        params.putString("fb_content_type", productType);
        params.putString(MetaPixelUtils.DEPARTURE_PLACE, departurePlace);

        // TextUtils.isEmpty is true for both null and "", so the key is omitted rather than stored
        // empty.
        if(!TextUtils.isEmpty(destinationPlace))
            params.putString(MetaPixelUtils.DESTINATION_PLACE, destinationPlace);

        if(!TextUtils.isEmpty(returnPlace))
            params.putString(MetaPixelUtils.RETURN_PLACE, returnPlace);

        params.putString(MetaPixelUtils.DEPARTURE_DATE, departureDate);

        if(!TextUtils.isEmpty(returnDate))
            params.putString(MetaPixelUtils.RETURN_DATE, returnDate);

        // TAG is joined to the Bundle text with no separator.
        LogUtil.printLogActivity(TAG + params.toString());
        // Uses the same event name as metaViewPages; only the parameters differ.
        getLogger().logEvent("fb_mobile_content_view", params);
    }

    /**
     * Unlike the content-view event, destination is always stored here, and only the return place
     * is optional.
     */
    public static void metaInitiatedCheckoutEvent(String productType, int quantity, String currency, double totalInitiatedCheckout, String departurePlace, String destinationPlace, String returnPlace){
        Bundle params = new Bundle();
        params.putString("fb_content_type", productType);
        params.putInt("fb_num_items", quantity);
        params.putString("fb_currency", currency);
        params.putString(MetaPixelUtils.DEPARTURE_PLACE, departurePlace);
        params.putString(MetaPixelUtils.DESTINATION_PLACE, destinationPlace);

        if(!TextUtils.isEmpty(returnPlace))
            params.putString(MetaPixelUtils.RETURN_PLACE, returnPlace);

        LogUtil.printLogActivity(TAG + params.toString());
        // The total goes in as the event's value to sum, separate from the Bundle.
        getLogger().logEvent("fb_mobile_initiated_checkout", totalInitiatedCheckout, params);
    }

    /**
     * The purchase total is wrapped as a BigDecimal and sent with a Currency. Any code other than
     * "RM" is passed through, so it must be a valid ISO 4217 code, or Currency.getInstance throws
     * IllegalArgumentException.
     */
    public static void metaPurchaseEvent(String productType, int quantity, String currency, double totalPurchase, String bookingId, String departurePlace, String destinationPlace, String returnPlace){
        Bundle params = new Bundle();
        params.putString("fb_content_type", productType);
        params.putInt("fb_num_items", quantity);
        params.putString("fb_currency", currency);
        params.putString(MetaPixelUtils.BOOKING_ID, bookingId);
        params.putString(MetaPixelUtils.DEPARTURE_PLACE, departurePlace);
        params.putString(MetaPixelUtils.DESTINATION_PLACE, destinationPlace);

        if(!TextUtils.isEmpty(returnPlace))
            params.putString(MetaPixelUtils.RETURN_PLACE, returnPlace);

        LogUtil.printLogActivity(TAG + params.toString());
        // "RM" is the local symbol; the ISO currency code is "MYR"
        getLogger().logPurchase(BigDecimal.valueOf(totalPurchase), Currency.getInstance(currency.equals("RM") ? "MYR" : currency), params);
    }

    /**
     * Minimal content-view event carrying only the product type.
     */
    public static void metaViewPages(String productType){
        Bundle params = new Bundle();
        params.putString("fb_content_type", productType);

        LogUtil.printLogActivity(TAG + params.toString());
        getLogger().logEvent("fb_mobile_content_view", params);
    }

    /**
     * Same optional-field rules as metaViewedContentEvent, plus an always-present passenger count.
     */
    public static void metaSearchEvent(String productType, String departurePlace, String destinationPlace, String returnPlace, String departureDate, String returnDate, int passenger){
        Bundle params = new Bundle();
        params.putString("fb_content_type", productType);
        params.putString(MetaPixelUtils.DEPARTURE_PLACE, departurePlace);

        if(!TextUtils.isEmpty(destinationPlace))
            params.putString(MetaPixelUtils.DESTINATION_PLACE, destinationPlace);

        if(!TextUtils.isEmpty(returnPlace))
            params.putString(MetaPixelUtils.RETURN_PLACE, returnPlace);

        params.putString(MetaPixelUtils.DEPARTURE_DATE, departureDate);

        if(!TextUtils.isEmpty(returnDate))
            params.putString(MetaPixelUtils.RETURN_DATE, returnDate);

        params.putInt(MetaPixelUtils.PASSENGER, passenger);

        LogUtil.printLogActivity(TAG + params.toString());
        getLogger().logEvent("fb_mobile_search", params);
    }

    /**
     * status is stored as fb_success; amount is the event's value to sum and is not put in the
     * Bundle.
     */
    public static void metaAddPaymentEvent(boolean status, String paymentGateway, String reserveId, double amount, String currency){
        Bundle params = new Bundle();
        params.putBoolean("fb_success", status);
        params.putString(MetaPixelUtils.PAYMENT_GATEWAY, paymentGateway);
        params.putString(MetaPixelUtils.RESERVE_ID, reserveId);
        params.putString("fb_currency", currency);

        // amount is appended straight after the Bundle text, so 12.5 shows as "...}12.5".
        LogUtil.printLogActivity(TAG + params.toString() + amount);
        getLogger().logEvent("fb_mobile_add_payment_info", amount, params);
    }
}
