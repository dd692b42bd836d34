/*
 * Gathers the app's shared constants: argument keys, booking-flow step numbers, service URLs, and
 * language, currency and country codes. It also holds fee-type names, feedback types and numeric
 * company ids, plus enums that attach numbers or codes to passenger, booking and salutation
 * choices. Most members are static final literals, but a few counters, setting indices and format
 * names are plain mutable statics shared across the process. EBConfigs keys its per-country
 * product tables by COUNTRY_CODE_SING and COUNTRY_CODE_MALAY. SALUTATION reaches app resources
 * through EBApp to give a localized title.
 */
package mirono.easibookbustickets;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * static final pre-define value constant
 */
public class EBConst {
    /**
     * for fragment argument, "Tag" of the fragment
     */
    public static final String ARG_POSITION = "position";
    /**
     * Writers and readers of an argument bundle must use the same constant; changing a string here
     * changes the key for all of them at once.
     */
    public static final String ARG_TRIP_OBJECT = "tripObj";
    public static final String LOCATION = "location";
    public static final String FROM_PLACE = "fromPlace";
    public static final String TO_PLACE = "toPlace";
    public static final String IS_SIMAS = "isSimas";
    public static final String FROM_VIEW = "from_view";
    public static final String VIEW_TITLE = "viewTitle";
    public static final String PRODUCT_TYPE = "productType";
    public static final String PATH_DEEP_LINK = "PathDeepLink";
    public static final String FRAGMENT_STORED = "fragmentStored";
    public static final String PASSENGER = "passenger";
    public static final String ACTION_OTP = "action";
    public static final String MODULE_OTP = "module";
    public static final String URI = "uri";
    public static final String URL = "url";
    public static final String CROP_URI = "cropUri";
    public static final String TRIP_MODE = "SelectedTripMode";
    public static final String TAB_SELECTED = "tabSelected";
    public static final String IS_RETURN = "isReturn";
    public static final String IS_DAY_PASS = "isDayPass";
    public static final String SELECTED_PLACE_INPUT = "selectedPlaceInput";
    public static final String FILTER = "filter";
    public static final String PRODUCT_LANDING_PAGE = "productLandingPage";
    public static final String PRODUCT_NAME = "productName";
    public static final String PRODUCT_NOTICE = "productNotice";
    public static final String SHOW_BANNER = "showBanner";
    public static final String PRODUCT_ENUM = "product";
    public static final String MY_VOUCHER = "myVoucher";
    public static final String FROM_HOME_PRODUCT = "fromHomeProduct";
    public static final String IS_FRONT_CAMERA = "isFrontCamera";
    public static final String LOG_OUT_REQUEST = "logOutRequest";

    /**
     * trip selection
     */
    public static final int TRIP_SEARCHING = 0;
    /**
     * Step numbers of the trip-booking flow, mostly rising by one from TRIP_SEARCHING at 0; code
     * that compares steps relies on these exact ints.
     */
    public static final int TRIP_SELECTION = 1;
    public static final int SEAT_CLASS_SELECTION = 2;
    public static final int SEAT_SELECTION = 3;
    public static final int COLLECTOR_INFO = 4;
    public static final int NOT_REQUIRED_PASSPORT = 5;
    public static final int ITINERARY_INFO = 6;
    public static final int CAR_RENTAL_SELECTION = 7;
    public static final int CAR_RENTAL_DETAIL = 8;
    public static final int PASSENGER_INFO = 5;
    public static final int BOARDING_DROP_OFF_POINT = 9;

    /**
     * url
     */
    // gateway api home url
    public static final String EB_LINK = "https://www.travelsite.example";
    /**
     * API_LINK and WALLET_API_LINK end with "/", EB_LINK does not, and the relative "htmls/..."
     * paths have no leading slash. The system properties eb.api.link and eb.wallet.link point
     * the app at another back end.
     */
    public static final String API_LINK = System.getProperty("eb.api.link", "https://api.travelsite.example/");
    /**
     * The "en" segment in this path and in TNC_URL fixes those pages to one language folder, while
     * TICKETING_POLICY_URL has no language segment.
     */
    public static final String POLICY_URL = "htmls/en/PrivacyPolicy.html";
    public static final String TICKETING_POLICY_URL = "htmls/ticketing_policy.html";
    public static final String TNC_URL = "htmls/en/TermOfUse.html";
    /**
     * Like API_LINK this base ends with a slash, so paths appended to it should start without one.
     */
    public static final String MICROSOFT_API_LINK = "https://graph.microsoft.com/";
    public static final String WALLET_API_LINK = System.getProperty("eb.wallet.link", "https://walletapi.travelsite.example/");

    /**
     * Relative path in the same form as POLICY_URL; "final static" and "static final" mean the
     * same in Java.
     */
    public final static String WALLET_TNC_URL = "htmls/en/TnC_eWallet.html";

    /**
     * language
     */
    public static final String LANGUAGE_CODE_ENGLISH = "en";
    public static final String LANGUAGE_CODE_VIETNAMESE = "vi";
    /**
     * This holds the same string as COUNTRY_CODE_INDO, so the bare value cannot tell a language
     * code from a country code.
     */
    public static final String LANGUAGE_CODE_INDO_EBW = "id";
    public static final String LANGUAGE_CODE_INDO = "su";
    public static final String LANGUAGE_CODE_MALAY = "ms";
    public static final String LANGUAGE_CODE_CHINESE = "zh";
    public static final String LANGUAGE_CODE_KHMER = "km";
    public static final String LANGUAGE_CODE_LAOS = "lo";
    public static final String LANGUAGE_CODE_THAI = "th";


    /**
     * currency code
     */
    public static final String CURRENCY_CODE_SING = "SGD";
    public static final String CURRENCY_CODE_VN = "VND";
    public static final String CURRENCY_CODE_INDO = "IDR";
    /**
     * "RP" and "Rp" are both kept because String.equals is case-sensitive; matching either
     * spelling needs both constants or equalsIgnoreCase.
     */
    public static final String CURRENCY_CODE_INDO_RP_UPPER = "RP";
    public static final String CURRENCY_CODE_INDO_RP = "Rp";
    public static final String CURRENCY_CODE_MALAY = "MYR";
    public static final String CURRENCY_CODE_CNY = "CNY";
    public static final String CURRENCY_CODE_KHR = "KHR";
    /**
     * "RM" sits beside "MYR" as a separate string, and nothing here maps one to the other.
     */
    public static final String CURRENCY_CODE_MALAY_NEW = "RM";
    public static final String CURRENCY_CODE_LAK = "LAK";
    public static final String CURRENCY_CODE_MYANMAR = "MMK";
    public static final String CURRENCY_CODE_PHP = "PHP";
    public static final String CURRENCY_CODE_THAI = "THB";
    // usd
    public static final String CURRENCY_CODE_USD = "USD";

    /**
     * location country code
     */
    public static final String COUNTRY_CODE_ASIA = "zz";
    public static final String COUNTRY_CODE_SING = "sg";
    public static final String COUNTRY_CODE_MALAY = "my";
    public static final String COUNTRY_CODE_INDO = "id";//Indonesia
    public static final String COUNTRY_CODE_VN = "vn";
    public static final String COUNTRY_CODE_THAI = "th";
    public static final String COUNTRY_CODE_CAM = "kh";
    public static final String COUNTRY_CODE_LAO = "la";
    public static final String COUNTRY_CODE_BRUNEI = "bn";
    public static final String COUNTRY_CODE_PHI = "ph";
    public static final String COUNTRY_CODE_MYANMAR = "mm";


    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException, and final fixes only the reference.
     */
    public static final List<String> supportedLanguageList =
            Arrays.asList(LANGUAGE_CODE_ENGLISH, LANGUAGE_CODE_INDO_EBW, LANGUAGE_CODE_THAI,
                    LANGUAGE_CODE_VIETNAMESE, LANGUAGE_CODE_MALAY, LANGUAGE_CODE_CHINESE, LANGUAGE_CODE_KHMER,
                    COUNTRY_CODE_LAO);

    /**
     * Lists every COUNTRY_CODE constant above, eleven in all, with COUNTRY_CODE_ASIA first.
     */
    public static final List<String> supportedCountryList =
            Arrays.asList(COUNTRY_CODE_ASIA, COUNTRY_CODE_MALAY, COUNTRY_CODE_INDO, COUNTRY_CODE_SING,
                    COUNTRY_CODE_THAI, COUNTRY_CODE_VN, COUNTRY_CODE_CAM, COUNTRY_CODE_LAO, COUNTRY_CODE_BRUNEI,COUNTRY_CODE_MYANMAR,COUNTRY_CODE_PHI);

    /**
     * failed login and register constant
     */
    public static int LOGIN_FAIL_COUNT = 0, LOGIN_FAIL_LIMIT = 5;
    public static int REGISTER_FAIL_COUNT = 0;

    /**
     * The distinct ints 0, 1 and 2 tell the three setting kinds apart; they are not final, so
     * nothing stops reassignment.
     */
    public static int COUNTRY_SETTING = 0;
    public static int CURRENCY_SETTING = 1;
    public static int LANGUAGE_SETTING = 2;
    public static String DEAL_DETAIL = "deal_detail";

    // Fee type database
    public static final String FEE_TYPE_ADULT_FARE = "AdultFare";
    public static final String FEE_TYPE_CHILD_FARE = "ChildFare";
    public static final String FEE_TYPE_ADULT_TAX = "AdultTax";
    public static final String FEE_TYPE_CHILD_TAX = "ChildTax";
    public static final String FEE_TYPE_ADMIN = "AdminFees";
    public static final String FEE_TYPE_INSURANCE = "Insurance";

    //to define the normal passenger type
    public enum PassengerType {
        /**
         * Six constants with no stored numbers, so any use of ordinal() depends on this
         * declaration order.
         */
        ADULT, CHILD, INFANT, ADULT_FOREIGNER, CHILD_FOREIGNER, INFANT_FOREIGNER
    }

    //to define the passenger info flow
    public enum PassengerInfoType {
        /**
         * Each stored value equals the constant's position, 0 to 8, but getValue() returns the
         * stored number, so reordering the constants does not change it;
         * EachPassengerInfo_Passport.getValue() is 2.
         */
        SinglePassengerInfo(0),
        SinglePassengerInfo_PassportOrIC(1),
        EachPassengerInfo_Passport(2),
        EachPassengerInfo_PassportOrIC(3),
        EachPassengerInfo_RequiredNameOnly(4),
        EachPassengerInfo_RequiredName_NOT_PassportAndIC(5),
        EachPassengerInfo_RequiredName_ICOrPassportOnly(6),
        EachPassengerInfo_RequiredName_NationalityAndPaxType(7),
        EachPassengerInfo_RequiredName_PassportIcNationalityPaxType(8);
        private final int value;

        PassengerInfoType(int num) {
            value = num;
        }

        public int getValue() {
            return value;
        }
    }

    //to check if the booking state
    public enum BookingStatus{
        /**
         * Numbers start at 1, so getValue() is ordinal() plus one: Expired has ordinal 2 and value
         * 3. No lookup from a number back to a constant is defined here.
         */
        NotYet(1), Started(2), Expired(3), Cancel(4), Done(5);

        private final int value;

        BookingStatus(int num) {
            value = num;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Three trip modes with no stored numbers.
     */
    public enum SelectedTripMode{DEPART, RETURN, BOTH}

    //for feedback
    public static final String FEEDBACK_TYPE_ENQUIRY = "enquiry";
    /**
     * Lowercase feedback type strings, unlike REFUND_DETAIL below, which uses a capitalized style.
     */
    public static final String FEEDBACK_TYPE_COMPLAINT = "complaint";
    public static final String FEEDBACK_TYPE_COMPLIMENT = "compliment";
    public static final String FEEDBACK_TYPE_REFUND = "refund";
    public static final String REFUND_DETAIL = "RefundDetail";

    //constants for News/News Room
    public static int NEWS_TYPE = 0, DEALS_TYPE = 1, NEWSROOMS = 3;

    /**
     * Maps short package codes to display labels; get() on any other code returns null, and since
     * the field is not final, the whole map can be replaced.
     */
    public static HashMap<String, String> PricePackageMap = new HashMap<String, String>() {{
        put("PA", "Package A");
        put("PB", "Package B");
        put("PC", "Package C");
    }};

    //to define salutation
    public enum SALUTATION {

        /**
         * Ids 1 and 2 with codes "Mr" and "Ms"; getLocName picks its string by id, not by code.
         */
        MR(1, "Mr"), MS(2, "Ms");

        private int id;
        private String code;

        SALUTATION(int id, String code) {
            this.id = id;
            this.code = code;
        }

        public String getCode() {
            return this.code;
        }

        public int getID() {
            return this.id;
        }

        /**
         * Fetches resources from EBApp on each call and returns the R.string.Mr text when id
         * equals MR's id of 1, otherwise R.string.Ms, so MS gives the Ms text.
         */
        public String getLocName() {
            Resources ebResources = EBApp.getEBResources();
            return (this.id == MR.id) ? ebResources.getString(R.string.Mr) : ebResources.getString(R.string.Ms);
        }
    }

    /**
     * A key name kept with the argument keys above.
     */
    public static final String IsInternal = "isInternal";
    //ferry company ids
    public static final int Horizon_Fast_Ferry_CID = 1235;
    public static final int BATAM_FAST_Ferries_CID = 1236;
    public static final int MAJESTIC_Ferries_CID = 1234;
    public static final int Singapore_Island_Cruise_Ferry_CID = 457;
    public static final int BATAM_FAST_PROMOTION_Ferries_CID = 512;
    public static final int Bintan_Resort_Ferries_CID = 1350;
    public static final int Sindo_Ferry_CID = 1530;
    public static final int Konsortium_Mersa_Duta_Ferry_CID = 872;
    public static final int Desaru_Fruit_Farm_Ferry_CID = 243;
    public static final int Water_B_Ferry_CID = 851;
    public static final int BINTAN_RESORT_FERRIES_CID = 5810;
    public static final int SANI_FERRY_CID = 7028;
    public static final int DOLPHIN_FERRY_CID = 6588;


    public static final String REFERRAL_SOURCE = "referralSource";
    public static final String REFERRAL_CODE = "referralCode";
    //for train
    public static final int KTM_CID = 116;

    /**
     * Further company ids, compared as plain ints like the ferry ids above.
     */
    public static final int KINGEXPRESS_CID = 1320;
    public static final int MMBC_CID = 1202;
    public static final int VNRAILWAY_CID = 1318;
    public static final int PASIR_GUDANG_CID = 283;
    public static final int ARENA_TRANS_CID = 1084;

    public static final int CITRA_INDOMAS_CID = 1046;
    public static final int TRANSTAR_XTRA_CID = 6164;
    public static final int VIOLET_CID = 758;

    public static final int KAI_CID = 6725;

    //file type
    public static String FORMATTYPE_JPEG = "jpeg";
    public static String FORMATTYPE_PDF = "pdf";

    // Every format has its defined file name .
    public static String OS_FILENAME = "OrderSummary";
}
