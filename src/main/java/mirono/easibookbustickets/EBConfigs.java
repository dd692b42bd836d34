/*
 * Holds app-wide feature switches and per-country product tables as public static fields. Some are
 * read from InSp when the class is first initialized, and the rest are fixed literals. Most of
 * these fields are not final, so any code can flip a switch or replace a table at run time, and
 * every reader sees the change. isSupportEBVoucher combines ENABLE_VOUCHER, the country from
 * InMem.doSettings, the user's login and profile, and VoucherAvailableCountries to decide voucher
 * support. The product maps pair EBConst country codes with product lists, and pair products with
 * home-screen view IDs.
 */
package mirono.easibookbustickets;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EBConfigs {

    public static final boolean IS_MOBILE_LOGIN_ENABLED = true;

    public static final boolean IS_SOCIAL_LOGIN_ENABLED = true;

    /**
     * Unlike the final flags around it, this one can be reassigned at run time.
     */
    public static boolean IS_REFERRAL_EARN_ENABLED = true;

    public static boolean isLIVE = true; // T=Live, F=Staging

    public static boolean enableFlightWebview = true;

    public static final boolean IS_INFANT_PRICE_ENABLED = true;

    /**
     * for development use
     */
    public static boolean ENABLE_DATA_TEST = false;
    public static boolean ENABLE_VOUCHER_TEST = false;
    public static boolean ENABLE_OTP_AUTHENTICATION = false;
    public static boolean AUTO_SYNC_LOCATION = false; // for auto sync location

    /**
     * on/off features here
     */
    public static boolean ENABLE_VOUCHER = InSp.getSpCommonVoucherConfig(); //easibook voucher
    public static boolean ENABLE_GIFTCARD = true;
    public static boolean ENABLE_CAPTCHA_PG = false;
    public static boolean ENABLE_CAPTCHA_TOPUP = false;
    public static boolean ENABLE_REFUND_PROTECTION = true;
    public static boolean ENABLE_TOWNBUS_FEATURE = false;
    public static boolean ENABLE_NEW_SEARCH_UI = true;
    public static boolean FORCE_USE_OTP = true;
    public static boolean FORCE_COVID_MESSAGE = false;
    /**
     * Like ENABLE_VOUCHER, this is read from InSp once during class initialization, so a later
     * change to the stored value reaches this field only if code assigns it again.
     */
    public static boolean ENABLE_MASK = InSp.getSpCommonMaskConfig();
    public static boolean ENABLE_LUCKY_PRIZE = false;
    public static boolean ENABLE_SELF_CHECKIN = true;
    public static boolean DISABLE_REFRESH_WALLET = true;

    //special case
    public static boolean hideOTP = false;
    public static boolean hidePassportInput = true;
    public static boolean ENABLE_VERIFYAPP_BYPHONE = true;
    public static boolean USE_QRCODE_USERID = true;

    /**
     * Method about on/off special feature
     *
     * @return whether or not should enable this feature
     */
    public static boolean isEnableDataTest() {
        return false;
    }

    /**
     * Returns true only when ENABLE_VOUCHER is on, the stored country is non-null and non-empty,
     * its lowercased code is in VoucherAvailableCountries, and the user is not a logged-in member
     * agent. For example, a country of "SG" becomes "sg"; if "sg" is in the list and the user is
     * logged out, the result is true.
     */
    public static boolean isSupportEBVoucher(Context context) {
        // EasiBook voucher, based on the country setting; not for member agents
        if (!ENABLE_VOUCHER) {
            return false;
        }
        String country = InMem.doSettings.getCountry();
        String countryCode = "";
        if (country != null)
            countryCode = country.toLowerCase();
        // A null country leaves countryCode unset from its initial value, so a null country and an
        // empty country both end here with false.
        if (TextUtils.isEmpty(countryCode))
            return false;
        // Short-circuiting skips getProfile for a logged-out user, and a null profile counts as
        // not being an agent.
        final boolean isAgent = InMem.doUser.isLogin() && InMem.getProfile(context) != null && InMem.getProfile(context).isMemberAgent();
        // contains is case-sensitive, so list entries must be lowercase to match the lowercased
        // country code.
        if (VoucherAvailableCountries.contains(countryCode) && !isAgent)
            return true;

        return false;
    }

    /**
     * This is read from InSp once at class initialization, but isSupportEBVoucher reads the
     * field's current value on each call, so reassigning the list takes effect at once.
     */
    public static List<String> VoucherAvailableCountries =
            InSp.getSpCommonVoucherCountriesConfig();

    /**
     * Built as an anonymous HashMap subclass filled by an instance initializer, and keyed by
     * product with lists of lowercase country codes like those in EBConst.
     */
    public static HashMap<CommUtils.PRODUCT, List<String>> homeproductConfigs = new HashMap<CommUtils.PRODUCT, List<String>>() {{
        put(CommUtils.PRODUCT.TOUR_ATTRACTION, Arrays.asList("my", "sg"));
        put(CommUtils.PRODUCT.FOOD_DELIVERY, Arrays.asList(""));
        put(CommUtils.PRODUCT.PARCEL_DELIVERY, Arrays.asList("my"));
        put(CommUtils.PRODUCT.MASK, Arrays.asList(""));
        put(CommUtils.PRODUCT.FLIGHT, Arrays.asList(""));
        put(CommUtils.PRODUCT.CHARTER, Arrays.asList("my"));
    }};

    //default support products
    public static HashMap<String, List<CommUtils.PRODUCT>> mainProductDefaultConfigsByCountry = new HashMap<String, List<CommUtils.PRODUCT>>() {{
        put(EBConst.COUNTRY_CODE_SING, Arrays.asList(CommUtils.PRODUCT.BUS, CommUtils.PRODUCT.TRAIN, CommUtils.PRODUCT.FERRY, CommUtils.PRODUCT.CHARTER, CommUtils.PRODUCT.BUS_PACKAGE));
        put(EBConst.COUNTRY_CODE_MALAY, Arrays.asList(CommUtils.PRODUCT.BUS, CommUtils.PRODUCT.FERRY, CommUtils.PRODUCT.TRAIN, CommUtils.PRODUCT.CAR, CommUtils.PRODUCT.CHARTER));
        // The literal key "DEFAULT" sits beside the country codes; being uppercase, it cannot
        // clash with the lowercase codes in EBConst.
        put("DEFAULT", Arrays.asList(CommUtils.PRODUCT.BUS, CommUtils.PRODUCT.FERRY, CommUtils.PRODUCT.TRAIN, CommUtils.PRODUCT.CAR));
    }};

    /**
     * Loaded from InSp at class initialization, separately from
     * mainProductDefaultConfigsByCountry; nothing here merges the two maps.
     */
    public static HashMap<String, List<CommUtils.PRODUCT>> mainProductConfigsByCountry = InSp.getSpMainProductByCountry();

    public static HashMap<String, List<CommUtils.PRODUCT>> subProductDefaultConfigsByCountry = new HashMap<String, List<CommUtils.PRODUCT>>() {{
        put(EBConst.COUNTRY_CODE_SING, Arrays.asList(CommUtils.PRODUCT.TOUR_COACH_PACKAGE, CommUtils.PRODUCT.GIFT_CARD, CommUtils.PRODUCT.CHARTER));
        put(EBConst.COUNTRY_CODE_MALAY, Arrays.asList(CommUtils.PRODUCT.CHARTER, CommUtils.PRODUCT.GIFT_CARD));
        put("DEFAULT", Arrays.asList(CommUtils.PRODUCT.GIFT_CARD));
    }};

    /**
     * Loaded from InSp independently of subProductDefaultConfigsByCountry, in the same way as the
     * main-product map.
     */
    public static HashMap<String, List<CommUtils.PRODUCT>> subProductConfigsByCountry = InSp.getSpSubProductByCountry();

    /**
     * Maps each product to its home-screen button's view ID from the generated R class; products
     * without an entry, such as GIFT_CARD or FLIGHT, give null from get().
     */
    public static HashMap<CommUtils.PRODUCT, Integer> productlayoutIDs = new HashMap<CommUtils.PRODUCT, Integer>() {{
        put(CommUtils.PRODUCT.BUS, R.id.button_home_bus);
        put(CommUtils.PRODUCT.TRAIN, R.id.button_home_train);
        put(CommUtils.PRODUCT.FERRY, R.id.button_home_ferry);
        put(CommUtils.PRODUCT.CAR, R.id.button_home_car);
        put(CommUtils.PRODUCT.CHARTER, R.id.button_home_charter);
        put(CommUtils.PRODUCT.HOTEL_COACH_PACKAGE, R.id.button_home_hotel);
        put(CommUtils.PRODUCT.TOUR_ATTRACTION, R.id.button_home_tour_attraction);
        put(CommUtils.PRODUCT.PARCEL_DELIVERY, R.id.button_home_parcel);
        put(CommUtils.PRODUCT.MASK, R.id.button_home_mask);
        put(CommUtils.PRODUCT.BUS_PACKAGE, R.id.button_home_bus_package);
        put(CommUtils.PRODUCT.CRUISE, R.id.button_home_cruise);
    }};
}
