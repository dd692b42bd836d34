/*
 * Persists the app's local state in one private SharedPreferences file reached through getSP:
 * login identity and cipher text, API and wallet tokens, OTP and device details, feature flags, UI
 * configuration, wallet and profile snapshots, and database and app version stamps. Most values
 * are plain getter/setter pairs over the key constants. Wallets, profiles, tokens and UI configs
 * are stored as Gson JSON strings and parsed again on each read. storeWallet, storeProfile and
 * syncToken also push values into InMem, so the in-memory copies follow the stored ones. Reads
 * fall back to "", false, 0, -1 or built-in defaults when a key is missing, and several of them
 * swallow read or parse exceptions.
 */
package mirono.easibookbustickets.data.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUIConfigs;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Static helpers over one private SharedPreferences file named "alridor". Key strings are what
 * sits on devices, so renaming any of them orphans values already stored. Methods that use the
 * non-static keys below need an InSp instance.
 */
public class InSp {
    /**
     * Holds DOWallets as plain Gson JSON: storeWallet writes it, getWallet parses it, and
     * clearWalletData or loadUseInfoFromFile remove it.
     */
    public final static String SP_WALLET = "wallet_data";
    //for wallet currency only
    public final static String SP_WALLET_CURRENCY_DEFAULT = "wallet_currency_default_data";
    /**
     * Holds DOProfile as JSON whose Date fields use the "yyyy-MM-dd'T'HH:mm" pattern, so
     * storeProfile and getProfile must keep the same pattern for dates to parse back.
     */
    public final static String SP_PROFILE = "fcergtbtynmwwd1";
    /**
     * Not final: storeToken, syncToken and clearAllToken read both token key fields at call time,
     * so reassigning one moves where those methods read and write, and values under the old key
     * stay behind.
     */
    public static String SP_ACCESSTOKEN = "hujikoefftgyhytjthyu7u";
    public static String SP_WALLET_ACCESSTOKEN = "oiuyhtgfdhjklfkjhfgj";
    public final static String SP_DBVERSION = "adsffgjiuytrdsach";
    public final static String SP_APPVERSION = "iouyfhgdvbsnkal";
    /**
     * Epoch milliseconds written by storeDBUpdateDate and turned back into a Date by
     * getDBUpdateDate.
     */
    public final static String SP_DBLASTUPDATE = "irueywqrpieuqry";
    //save timestamp when run download db again;
    public final static String SP_DBLASTUPDATESTART = "irueywqrpieuqrystart";
    /**
     * Despite its name, this key holds a string id (getSpSocialLoginId, storeSocialLoginId), and
     * that id also suffixes the per-user key built from
     * SP_COMMON_FEATURE_GOOGLE_SIGNIN_COUNTRY_UPDATE.
     */
    public final static String SP_COMMON_IS_SOCIAL_LOGIN = "sp_common_is_social_login";
    /**
     * This is the boolean key behind isSocialLogin and setSocialLogin, not the one holding the
     * social login id.
     */
    public final static String SP_COMMON_IS_GOOGLE_SIGNIN = "sp_common_is_google_signin";
    public final static String SP_COMMON_MASK_CONFIG = "sp_common_mask_configuration";
    public final static String SP_COMMON_VOUCHER_CONFIG = "sp_common_voucher_configuration";
    public final static String SP_COMMON_VOUCHER_COUNTRIES_CONFIG = "sp_common_voucher_countries_configuration";
    public final static String SP_COMMON_OTP_DEVICE_TOKEN = "sp_common_otp_device_token";
    public final static String SP_COMMON_OTP_PHONE_NUMBER = "sp_common_otp_phone_number";
    public final static String SP_COMMON_OTP_PHONE_PREFIX_CODE = "sp_common_otp_phone_prefix_code";
    public final static String SP_COMMON_OTP_PHONE_PREFIX_NUMBER = "sp_common_otp_phone_prefix_number";
    public final static String SP_COMMON_OTP_IS_DEVICE_VERIFICATION = "sp_common_otp_phone_is_device_verification";
    /**
     * These credential constants are picked once, when the class is initialized, from
     * CommUtils.isLiveServer(); a later change in what that call returns does not switch them.
     */
    public final static String API_WUSER = CommUtils.isLiveServer() ? "YOUR_WALLET_API_USER" : "YOUR_WALLET_API_TEST_USER";
    public final static String API_USER = CommUtils.isLiveServer() ? "YOUR_API_USER" : "YOUR_API_TEST_USER";
    public final static String API_PASSWORD = CommUtils.isLiveServer() ? "YOUR_API_PASSWORD" : "YOUR_API_TEST_PASSWORD";
    public final static String API_WUSER_PASSWORD = CommUtils.isLiveServer() ? "YOUR_WALLET_API_PASSWORD" : "YOUR_WALLET_API_TEST_PASSWORD";
    public final static String API_SECRETKEY = CommUtils.isLiveServer() ? "YOUR_API_SECRET_KEY" : "YOUR_API_TEST_SECRET_KEY";
    public final static String API_W_SECRETKEY = CommUtils.isLiveServer() ? "YOUR_WALLET_API_SECRET_KEY" : "YOUR_WALLET_API_TEST_SECRET_KEY";
    public final static String WP_CLIENT_ID = CommUtils.isLiveServer() ? "YOUR_WP_CLIENT_ID" : "YOUR_WP_TEST_CLIENT_ID";
    public final static String WP_CLIENT_SECRET = CommUtils.isLiveServer() ? "YOUR_WP_CLIENT_SECRET" : "YOUR_WP_TEST_CLIENT_SECRET";
    public final static String WP_ACCESS_TOKEN = CommUtils.isLiveServer() ? "YOUR_WP_ACCESS_TOKEN" : "YOUR_WP_TEST_ACCESS_TOKEN";
    /**
     * Unlike the WP_ constants above, this one is the same whichever server
     * CommUtils.isLiveServer() selects.
     */
    public final static String WP_APP_ID = "YOUR_WP_APP_ID";

    public final String SP_USERID = "9k12sld5kalsxd2q9";
    public final String SP_USERNAME = "hujikoefftgyhytjthy";
    /**
     * storeUseInfoToFile writes DOUser.getCipherText() under this key, and loadUseInfoFromFile
     * reads it back as cipher text.
     */
    public final String SP_PASSWORD = "defrgthythythfr";
    public final String SP_KEY = "frefrgtgthyhrfr";
    public final String SP_EXT_LOGIN_PROVIDER = "eworuuicxvz";
    public final String SP_EXT_USERID = "werlk8cmme40";
    public final String SP_FIRSTNAME = "frgr4g5ysdww";
    public final String SP_BOOKINGSTARTDATE = "sfert45t45y";
    /**
     * Static, unlike the neighbouring instance keys, so the static getOTPAppId and setOTPAppId can
     * use it.
     */
    public final static String SP_OTP_APP_ID = "sp_otp_app_id";
    /**
     * Holds the raw UI config JSON exactly as passed to setUIConfigs; getUIConfigs parses it into
     * DOUIConfigs, and the voucher and product getters read from that result.
     */
    public final static String SP_UI_CONFIGS = "uytrefysdkjvmba";

    // Module common feature
    public final static String SP_COMMON_FEATURE_CONFIG = "sp_common_feature_configuration";
    /**
     * Base of a per-user key: the stored social login id is appended after an underscore, so each
     * id gets its own flag.
     */
    public final static String SP_COMMON_FEATURE_GOOGLE_SIGNIN_COUNTRY_UPDATE = "sp_common_feature_google_signin_country_update";

    public static final String SP_DEVICE_ID = "sp_device_id";
    public static final String SP_DEVICE_NAME = "sp_device_name";
    public static final String SP_DEVICE_MANU = "sp_device_manu";
    /**
     * Longitude and latitude are stored as floats, so the GPS setters narrow the double before
     * writing and the getters widen it again.
     */
    public static final String SP_DEVICE_GPS_LONGITUDE = "sp_device_longitude";
    public static final String SP_DEVICE_GPS_LATITUDE = "sp_device_latitude";
    public static final String SP_DEVICE_SIM_SERIAL_NUMBER = "sp_device_sim_serial_number";
    public static final String SP_DEVICE_SIM_NUMBER = "sp_device_sim_number";
    public static final String SP_DEVICE_SIM_TEL_CO = "sp_device_sim_tel_co";
    /**
     * These four keys go through the generic setters, which write with apply rather than commit.
     */
    public static final String SP_LANGUAGE = "LANGUAGE";
    public static final String SP_CURRENCY = "CURRENCY";
    public static final String SP_COUNTRY = "COUNTRY";
    public static final String SP_USE_DEFAULT_AVATAR = "USE_DEFAULT_AVATAR";
    public static final String SP_PRIVACY_DISCLOSURE = "oiuwyqrteyop";

    /**
     * Every stored value goes through here. A null context falls back to
     * EBApp.getCurrentContext(), and mode 0 is Context.MODE_PRIVATE, so the file belongs to this
     * app alone.
     */
    public static SharedPreferences getSP(Context context) {
        if (context == null) context = EBApp.getCurrentContext();
        return context.getSharedPreferences("alridor", 0);
    }

    /**
     * Returns the stored social login id, or "" when none is stored or the read throws, for
     * example a ClassCastException when the key holds a non-string value.
     */
    public static String getSpSocialLoginId(Context context) {
        String id = "";
        try {
            id = getSP(context)
                    .getString(SP_COMMON_IS_SOCIAL_LOGIN, "");
        } catch (Exception ignored) {
        }
        return id;
    }

    /**
     * Writes synchronously with commit and ignores its boolean result; passing null removes the
     * key, so getSpSocialLoginId then returns "".
     */
    public static void storeSocialLoginId(Context context, String id) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_IS_SOCIAL_LOGIN, id);
        editor.commit();
    }

    /**
     * Reads the SP_COMMON_IS_GOOGLE_SIGNIN flag through the Facebook SDK's application context
     * instead of a caller's context; any exception, including one from fetching that context,
     * yields false.
     */
    public static boolean isSocialLogin() {
        boolean is = false;
        try {
            is = getSP(FacebookSdk.getApplicationContext())
                    .getBoolean(SP_COMMON_IS_GOOGLE_SIGNIN, false);
        } catch (Exception ignored) {
        }
        return is;
    }

    public static void setSocialLogin(Context context, boolean isSocialLogin) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putBoolean(SP_COMMON_IS_GOOGLE_SIGNIN, isSocialLogin);
        editor.commit();
    }

    /**
     * Same pattern as isSocialLogin for the mask flag: false when unset or when the read fails.
     */
    public static boolean getSpCommonMaskConfig() {
        boolean is = false;
        try {
            is = getSP(FacebookSdk.getApplicationContext())
                    .getBoolean(SP_COMMON_MASK_CONFIG, false);
        } catch (Exception ignored) {
        }
        return is;
    }

    /**
     * Reads the voucher switch out of the parsed UI config rather than from
     * SP_COMMON_VOUCHER_CONFIG; with no stored or parsable config it returns true, so vouchers
     * count as enabled by default.
     */
    public static boolean getSpCommonVoucherConfig() {
        DOUIConfigs configs = getUIConfigs();
        if (configs == null) return true;
        return configs.getUIConfig()
                .getVoucher()
                .isEnable();
    }

    /**
     * With no UI config it returns Arrays.asList("my"), a fixed-size list, so a caller that adds
     * to or removes from the result gets UnsupportedOperationException on that path.
     */
    public static List<String> getSpCommonVoucherCountriesConfig() {
        DOUIConfigs configs = getUIConfigs();
        if (configs == null) return Arrays.asList("my");
        return configs.getUIConfig()
                .getVoucher()
                .getAvailable_countries();
    }

    /**
     * Parses the stored JSON on every call with a fresh Gson. Gson returns null for the empty
     * default, and malformed JSON is caught and also yields null; the voucher and product getters
     * turn that null into their defaults.
     */
    public static DOUIConfigs getUIConfigs() {
        Gson gson = new Gson();
        DOUIConfigs configs = null;
        try {
            configs = gson.fromJson(getSP(FacebookSdk.getApplicationContext())
                    .getString(SP_UI_CONFIGS, ""), new TypeToken<DOUIConfigs>() {
            }.getType());
        } catch (Exception ignored) {
        }
        return configs;
    }

    /**
     * Stores the string as given without parsing it, so bad JSON only shows up later, when
     * getUIConfigs reads it back as null.
     */
    public static void setUIConfigs(Context context, String uiConfigs) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_UI_CONFIGS, uiConfigs);
        editor.commit();
    }

    public static void setSpCommonMaskConfig(Context context, boolean isMask) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putBoolean(SP_COMMON_MASK_CONFIG, isMask);
        editor.commit();
    }

    /**
     * The privacy disclosure flag reads false until setSpPrivacyDisclosure stores true, and also
     * reads false when the read throws.
     */
    public static boolean getSpPrivacyDisclosure() {
        boolean is = false;
        try {
            is = getSP(FacebookSdk.getApplicationContext())
                    .getBoolean(SP_PRIVACY_DISCLOSURE, false);
        } catch (Exception ignored) {
        }
        return is;
    }


    public static void setSpPrivacyDisclosure(Context context, boolean is) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putBoolean(SP_PRIVACY_DISCLOSURE, is);
        editor.commit();
    }

    /**
     * With no config available it returns the EBConfigs default map itself, not a copy, so changes
     * a caller makes to the result change that shared default for every later call.
     */
    public static HashMap<String, List<CommUtils.PRODUCT>> getSpSubProductByCountry() {
        DOUIConfigs configs = getUIConfigs();
        if (configs == null) return EBConfigs.subProductDefaultConfigsByCountry;
        return configs.getUIConfig()
                .getSubProduct();
    }

    /**
     * Same fallback as getSpSubProductByCountry, using
     * EBConfigs.mainProductDefaultConfigsByCountry.
     */
    public static HashMap<String, List<CommUtils.PRODUCT>> getSpMainProductByCountry() {
        DOUIConfigs configs = getUIConfigs();
        if (configs == null) return EBConfigs.mainProductDefaultConfigsByCountry;
        return configs.getUIConfig()
                .getMainProduct();
    }

    /**
     * Returns "" when no OTP app id has been stored.
     */
    public static String getOTPAppId(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_OTP_APP_ID, "");
    }

    public static void setOTPAppId(Context context, String appId) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_OTP_APP_ID, appId);
        editor.commit();
    }

    /**
     * Sets the flag to true for the social login id stored at call time, so storeSocialLoginId
     * must run first; this method only ever writes true. Example: with id "u42" stored, the key
     * becomes "sp_common_feature_google_signin_country_update_u42".
     */
    public static void setSpCommonFeatureGoogleSignInCountryUpdate(Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        String key = SP_COMMON_FEATURE_GOOGLE_SIGNIN_COUNTRY_UPDATE + "_" + getSpSocialLoginId(context);
        editor.putBoolean(key, true);
        editor.commit();
    }

    /**
     * Reads through the Facebook SDK context but takes the id through the given context. Both
     * resolve to the same "alridor" file.
     */
    public static boolean getSpCommonFeatureGoogleSignInCountryUpdate(Context context) {
        SharedPreferences sp = getSP(FacebookSdk.getApplicationContext());
        // Uses the same suffix rule as the setter, so each stored social login id reads its own
        // flag, which is false until set.
        String key = SP_COMMON_FEATURE_GOOGLE_SIGNIN_COUNTRY_UPDATE + "_" + getSpSocialLoginId(context);
        return sp.getBoolean(key, false);
    }

    /**
     * The OTP setters and getters below share their keys with storeDeviceOtpToFile and
     * loadDODeviceInfoForOtpFromFile, so values written one way can be read the other way.
     */
    public static void setSpCommonOtpPhoneNumber(Context context, String phone) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_OTP_PHONE_NUMBER, phone);
        editor.commit();
    }

    public static String getCommonOtpPhoneNumber(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_COMMON_OTP_PHONE_NUMBER, "");
    }

    public static void setCommonOtpPhonePrefixCode(Context context, String prefixCode) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_OTP_PHONE_PREFIX_CODE, prefixCode);
        editor.commit();
    }

    public static String getCommonOtpPhonePrefixCode(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_COMMON_OTP_PHONE_PREFIX_CODE, "");
    }

    public static void setCommonOtpPhonePrefixNumber(Context context, String prefixNumber) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_OTP_PHONE_PREFIX_NUMBER, prefixNumber);
        editor.commit();
    }

    public static String getCommonOtpPhonePrefixNumber(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_COMMON_OTP_PHONE_PREFIX_NUMBER, "");
    }

    /**
     * There is no static getter for this flag here; loadDODeviceInfoForOtpFromFile reads it back
     * and defaults to false.
     */
    public static void setCommonOtpDeviceVerification(Context context, boolean is) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putBoolean(SP_COMMON_OTP_IS_DEVICE_VERIFICATION, is);
        editor.commit();
    }

    public static void setCommonOtpDeviceToken(Context context, String token) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_OTP_DEVICE_TOKEN, token);
        editor.commit();
    }

    public static String getCommonOtpDeviceToken(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_COMMON_OTP_DEVICE_TOKEN, "");
    }

    /**
     * Removes only the stored wallet JSON; this method does not touch the copy storeWallet handed
     * to InMem.
     */
    public static void clearWalletData(Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.remove(SP_WALLET);
        editor.commit();
    }

    /**
     * Removes only the stored profile JSON; this method does not touch the profile storeProfile
     * handed to InMem.
     */
    public static void clearProfileData(Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.remove(SP_PROFILE);
        editor.commit();
    }

    /**
     * Putting null for a key is the same as removing it, so both token entries are deleted.
     * InMem.doTokenReturn and InMem.doTokenWallet keep their values until syncToken runs, finds
     * nothing stored and replaces them with empty DOTokenReturn objects.
     */
    public static void clearAllToken(Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_WALLET_ACCESSTOKEN, null);
        editor.putString(SP_ACCESSTOKEN, null);
        editor.commit();
    }

    /**
     * Needs EBApp.daoSession to be set up; it empties the common, car and tour booking-history
     * tables in that order and leaves the SharedPreferences file alone.
     */
    public static void clearBookingHistoryData() {
        EBApp.daoSession
                .getDOCommonBookingHistoryDao()
                .deleteAll();
        EBApp.daoSession
                .getDOCarBookingHistoryDao()
                .deleteAll();
        EBApp.daoSession
                .getDOTourBookingHistoryDao()
                .deleteAll();
    }


    /**
     * Generic writer used for language, currency and country. apply queues the disk write and
     * returns at once, while the in-memory preferences change immediately, so a getStringInSp
     * right after already sees the new value.
     */
    public static void setStringInSp(Context context, String key, String value) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns "" for a missing key; a key holding a non-string value makes getString throw
     * ClassCastException, which is not caught here.
     */
    public static String getStringInSp(Context context, String key) {
        return getSP(context)
                .getString(key, "");
    }

    public static void setBooleanInSp(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The caller picks the default; isUseDefaultAvatar passes false.
     */
    public static boolean getBooleanInSp(Context context, String key, boolean defaultValue) {
        return getSP(context)
                .getBoolean(key, defaultValue);
    }

    /**
     * The device and SIM setters below write synchronously with commit, and their getters return
     * "" when nothing is stored.
     */
    public static void setDeviceSimNumber(Context context, String deviceSimNumber) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_SIM_NUMBER, deviceSimNumber);
        editor.commit();
    }

    public static String getDeviceSimNumber(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_SIM_NUMBER, "");
    }

    public static void setDeviceSimTelCo(Context context, String deviceSimTelCo) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_SIM_TEL_CO, deviceSimTelCo);
        editor.commit();
    }

    public static String getDeviceSimTelCo(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_SIM_TEL_CO, "");
    }

    public static void setDeviceSimSerialNumber(Context context, String deviceSimSerialNumber) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_SIM_SERIAL_NUMBER, deviceSimSerialNumber);
        editor.commit();
    }

    public static String getDeviceSimSerialNumber(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_SIM_SERIAL_NUMBER, "");
    }

    public static void setDeviceGuid(Context context, String guid) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_ID, guid);
        editor.commit();
    }

    public static String getDeviceGuid(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_ID, "");
    }

    public static void setDeviceManu(Context context, String manu) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_MANU, manu);
        editor.commit();
    }

    public static String getDeviceManu(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_MANU, "");
    }


    public static void setDeviceName(Context context, String name) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_DEVICE_NAME, name);
        editor.commit();
    }

    public static String getDeviceName(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getString(SP_DEVICE_NAME, "");
    }

    /**
     * Narrowing to float keeps only about seven significant digits, so a value like 12.3456789
     * comes back close to it but not exactly equal. An unset value reads as 0.0, the same as a
     * stored zero.
     */
    public static void setDeviceGpsLatitude(Context context, double latitude) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putFloat(SP_DEVICE_GPS_LATITUDE, (float) latitude);
        editor.commit();
    }

    /**
     * Widening the float back to double does not restore the digits lost when it was stored.
     */
    public static double getDeviceGpsLatitude(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getFloat(SP_DEVICE_GPS_LATITUDE, 0f);
    }

    public static void setDeviceGpsLongitude(Context context, double longitude) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putFloat(SP_DEVICE_GPS_LONGITUDE, (float) longitude);
        editor.commit();
    }

    public static double getDeviceGpsLongitude(Context context) {
        SharedPreferences sp = getSP(context);
        return sp.getFloat(SP_DEVICE_GPS_LONGITUDE, 0f);
    }

    public Date getBookingStartDate(Context context) {
        SharedPreferences sp = getSP(context);
        // When nothing is stored, this fixed default is used as epoch milliseconds, so the result
        // is never null.
        long start = sp.getLong(SP_BOOKINGSTARTDATE, 1001640151363L);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(start);
        return cal.getTime();
    }

    /**
     * d must be non-null; its epoch milliseconds are written with apply, so the write reaches disk
     * asynchronously.
     */
    public void storeBookingStartDate(Context context, Date d) {
        SharedPreferences sp = getSP(context);
        long value = d.getTime();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(SP_BOOKINGSTARTDATE, value);
        editor.apply();
    }

    /**
     * user must be non-null. Each field is written as returned, and a null getter result removes
     * that key rather than storing "", which loadUseInfoFromFile then reads back as "".
     */
    public void storeUseInfoToFile(DOUser user, Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_USERID, user.getUserId());
        editor.putString(SP_USERNAME, user.getUserName());
        editor.putString(SP_PASSWORD, user.getCipherText());
        editor.putString(SP_EXT_LOGIN_PROVIDER, user.getExternalLoginProvider());
        editor.putString(SP_EXT_USERID, user.getExternalUserId());
        editor.commit();
    }

    /**
     * device must be non-null; all five OTP values go into one commit, so they are written
     * together.
     */
    public void storeDeviceOtpToFile(DODeviceInfoForOtp device, Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_COMMON_OTP_DEVICE_TOKEN, device.getDeviceToken());
        editor.putString(SP_COMMON_OTP_PHONE_NUMBER, device.getPhoneNumber());
        editor.putString(SP_COMMON_OTP_PHONE_PREFIX_CODE, device.getPhonePrefixCode());
        editor.putString(SP_COMMON_OTP_PHONE_PREFIX_NUMBER, device.getPhonePrefixNumber());
        editor.putBoolean(SP_COMMON_OTP_IS_DEVICE_VERIFICATION, device.isDeviceVerificated());
        editor.commit();
    }

    /**
     * Missing values come back as "" and false, so on a fresh install this still returns a
     * DODeviceInfoForOtp rather than null.
     */
    public DODeviceInfoForOtp loadDODeviceInfoForOtpFromFile(Context context) {
        SharedPreferences sp = getSP(context);
        String deviceToken = sp.getString(SP_COMMON_OTP_DEVICE_TOKEN, "");
        String phoneNumber = sp.getString(SP_COMMON_OTP_PHONE_NUMBER, "");
        String phonePrefixCode = sp.getString(SP_COMMON_OTP_PHONE_PREFIX_CODE, "");
        String phonePrefixNumber = sp.getString(SP_COMMON_OTP_PHONE_PREFIX_NUMBER, "");
        boolean isDeviceVerificated = sp.getBoolean(SP_COMMON_OTP_IS_DEVICE_VERIFICATION, false);
        return new DODeviceInfoForOtp(deviceToken, phoneNumber, phonePrefixCode, phonePrefixNumber, isDeviceVerificated);
    }

    /**
     * Picks the login type from what is stored. A social user needs both a provider and an
     * external id, a mobile-number user needs a user id, and anything else becomes a plain
     * username user built from userName and cipherText.
     */
    public DOUser loadUseInfoFromFile(Context context) {
        String cipherText;
        SharedPreferences sp = getSP(context);
        String userName = sp.getString(SP_USERNAME, "");
        try {
            // The default argument is evaluated before the lookup: the password an older version
            // kept in the default preferences. Any exception there leaves cipherText as "", even
            // when a stored value exists.
            cipherText = sp.getString(SP_PASSWORD, PreferenceManager.getDefaultSharedPreferences(context).getString("password", ""));
        } catch (Exception e) {
            LogUtil.printError(e);
            cipherText = "";
        }
        String externalProvider = sp.getString(SP_EXT_LOGIN_PROVIDER, "");
        String externalUserId = "";
        try {
            externalUserId = sp.getString(SP_EXT_USERID, "");
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        String userId = "";
        try {
            userId = sp.getString(SP_USERID, "");
        } catch (Exception e) {
            LogUtil.printError(e);
        }


        // With no user id, username or provider stored, the stored profile and wallet JSON are
        // removed, and the method still goes on to return a username user with an empty name.
        if (TextUtils.isEmpty(userId) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(externalProvider)) {
            clearProfileData(context);
            clearWalletData(context);
        }

        // Example: provider "p" with an empty external id is not a social user, so a stored user
        // id makes it a mobile-number user instead; with no user id either, it falls through to
        // the username case.
        boolean isSocialUser = !TextUtils.isEmpty(externalProvider) && !TextUtils.isEmpty(externalUserId);
        boolean isMobileNumUser = !TextUtils.isEmpty(userId);

        // The social check comes first, so when both social values and a user id are stored, the
        // user id and cipher text are not used.
        if (isSocialUser) {
            return DOUser.getSocialLoginDoUser(externalProvider, externalUserId);

        } else if (isMobileNumUser) {
            return DOUser.getMobileNumLoginDOUser(userId, cipherText);

        }
        return new DOUser(userName, cipherText);
    }

    /**
     * Language, currency and country are thin wrappers over setStringInSp and getStringInSp, so
     * they write with apply and read "" when unset.
     */
    public static void saveLanguage(Context context, String language) {
        setStringInSp(context, SP_LANGUAGE, language);
    }

    public static String getCurrentLanguage(Context context) {
        return getStringInSp(context, SP_LANGUAGE);
    }

    public static void saveCurrency(Context context, String currency) {
        setStringInSp(context, SP_CURRENCY, currency);
    }

    public static String getCurrentCurrency(Context context) {
        return getStringInSp(context, SP_CURRENCY);
    }

    public static void saveCountry(Context context, String country) {
        setStringInSp(context, SP_COUNTRY, country);
    }

    public static String getCurrentCountry(Context context) {
        return getStringInSp(context, SP_COUNTRY);
    }

    public static void saveUseDefaultAvatar(Context context, boolean isUseDefaultAvatar) {
        setBooleanInSp(context, SP_USE_DEFAULT_AVATAR, isUseDefaultAvatar);
    }

    public static boolean isUseDefaultAvatar(Context context) {
        return getBooleanInSp(context, SP_USE_DEFAULT_AVATAR, false);
    }

    /**
     * Commits synchronously, unlike saveCurrency, which goes through apply; the two use separate
     * keys, so the wallet default currency does not follow the app currency.
     */
    public static void storeWalletCurrencyDefault(String defaultCurrency, Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putString(SP_WALLET_CURRENCY_DEFAULT, defaultCurrency);
        editor.commit();
    }

    /**
     * Any read error, such as a non-string value under the key, yields "" just as a missing value
     * does.
     */
    public static String getWalletCurrencyDefault(Context context) {
        String currency;
        try {
            currency = getSP(context).getString(SP_WALLET_CURRENCY_DEFAULT, "");
        } catch (Exception ignored) {
            currency = "";
        }
        return currency;
    }

    /**
     * Instance method, unlike getWallet. It serializes with a plain Gson and sets InMem before
     * committing, so the in-memory wallet changes even when the commit returns false.
     */
    public void storeWallet(DOWallets wallet, Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        Gson gson = new Gson();
        editor.putString(SP_WALLET, gson.toJson(wallet));
        InMem.setWallets(wallet);
        editor.commit();
    }

    /**
     * Returns null when nothing is stored; malformed JSON is not caught here, so Gson's
     * JsonSyntaxException reaches the caller.
     */
    public static DOWallets getWallet(Context context) {
        Gson gson = new Gson();
        String value = getSP(context).getString(SP_WALLET, "");
        if (!value.equals(""))
            return gson.fromJson(value, DOWallets.class);
        return null;
    }

    /**
     * The date pattern keeps only hours and minutes, so a Date field at 10:15:42 is saved as 10:15
     * and reads back as 10:15:00; InMem is handed the original object.
     */
    public static void storeProfile(DOProfile profile, Context context) {
        SharedPreferences.Editor editor = getSP(context).edit();
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        editor.putString(SP_PROFILE, gson.toJson(profile));
        InMem.setProfile(profile);
        editor.commit();
    }

    /**
     * Unlike getWallet, missing or malformed data gives a new empty DOProfile instead of null, and
     * a parse error is only logged.
     */
    public static DOProfile getProfile(Context context) {
        GsonBuilder builder = new GsonBuilder();
        Gson gson = builder.setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        String value = getSP(context).getString(SP_PROFILE, "");
        DOProfile profile = new DOProfile();
        if (!TextUtils.isEmpty(value)) {
            try {
                profile = gson.fromJson(value, DOProfile.class);
            } catch (Exception e) {
                LogUtil.printLogActivity("getProfile-error: " + e);
            }
        }
        return profile;
    }

    /**
     * isWaller selects the wallet key when true and the regular key otherwise; a null token
     * removes that key instead of storing JSON.
     */
    public static void storeToken(DOTokenReturn token, Context context, boolean isWaller) {
        SharedPreferences.Editor editor = getSP(context).edit();
        Gson gson = new Gson();
        if (isWaller) {
            editor.putString(SP_WALLET_ACCESSTOKEN, (token != null) ? gson.toJson(token) : null);
        } else {
            editor.putString(SP_ACCESSTOKEN, (token != null) ? gson.toJson(token) : null);
        }
        editor.commit();
    }

    /**
     * Loads one stored token into InMem.doTokenWallet or InMem.doTokenReturn. When nothing usable
     * is stored it installs a new empty DOTokenReturn, so after a normal return the chosen InMem
     * field is never null.
     */
    public static void syncToken(Context context, boolean isWallet) {
        Gson gson = new Gson();
        String tokenString;
        SharedPreferences sp = getSP(context);
        if (isWallet) {
            tokenString = sp.getString(SP_WALLET_ACCESSTOKEN, "");
        } else {
            tokenString = sp.getString(SP_ACCESSTOKEN, "");
        }
        if (!TextUtils.isEmpty(tokenString)) {
            try {
                if (isWallet) {
                    InMem.doTokenWallet = gson.fromJson(tokenString, DOTokenReturn.class);
                } else {
                    InMem.doTokenReturn = gson.fromJson(tokenString, DOTokenReturn.class);
                }

                // The log runs inside the same try, so an exception while computing the remaining
                // minutes (for example a null parse result) also replaces the token with an empty
                // one; an expired token logs a negative number.
                LogUtil.printLogActivity("Read token from file, expired in minutes "
                        + Double.toString(((isWallet ? InMem.doTokenWallet : InMem.doTokenReturn).getExpiredTimeStamp() - System.currentTimeMillis()) / 1000 / 60));
            } catch (Exception e) {
                LogUtil.printLogActivity("Got issue when get Token");
                if (isWallet) {
                    InMem.doTokenWallet = new DOTokenReturn();
                } else {
                    InMem.doTokenReturn = new DOTokenReturn();
                }
            }
        } else {
            if (isWallet) {
                InMem.doTokenWallet = new DOTokenReturn();
            } else {
                InMem.doTokenReturn = new DOTokenReturn();
            }
            LogUtil.printLogActivity("No token from file");
        }
    }

    /**
     * -1 marks that no database version has been stored yet.
     */
    public static long getDBVersion(Context context) {
        return getSP(context).getLong(SP_DBVERSION, -1);
    }

    /**
     * The cast truncates toward zero, so 3.9 is stored as 3; the write goes through apply.
     */
    public static void storeDBVersion(Context context, double d) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putLong(SP_DBVERSION, (long) d);
        editor.apply();
    }

    /**
     * -1 marks that no app version has been stored yet.
     */
    public static long getAPPVersion(Context context) {
        return getSP(context).getLong(SP_APPVERSION, -1);
    }

    public static void storeAPPVersion(Context context, long i) {
        SharedPreferences.Editor editor = getSP(context).edit();
        editor.putLong(SP_APPVERSION, i);
        editor.apply();
    }


    /**
     * With nothing stored, the result is the Date for epoch millisecond 0, not null.
     */
    public static Date getDBUpdateDate(Context context) {
        long start = getSP(context)
                .getLong(SP_DBLASTUPDATE, 0);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(start);
        return cal.getTime();
    }

    public static void storeDBUpdateDate(Context context, Date d) {
        SharedPreferences sp = getSP(context);
        long value = d.getTime();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(SP_DBLASTUPDATE, value);
        editor.apply();
    }

    /**
     * With nothing stored it returns the current time minus 30 minutes, so a call at 12:00 gives
     * 11:30. Each call builds a new Calendar, so callers may change it freely.
     */
    public static Calendar getDBUpdateDateStart(Context context) {
        long start = getSP(context)
                .getLong(SP_DBLASTUPDATESTART, 0);
        Calendar cal = Calendar.getInstance();
        if (start == 0) {
            cal.add(Calendar.MINUTE, -30);
        } else {
            cal.setTimeInMillis(start);
        }
        return cal;
    }

    /**
     * d must be non-null; it is written with apply, like storeDBUpdateDate, but under the separate
     * start key.
     */
    public static void storeDBUpdateDateStart(Context context, Date d) {
        SharedPreferences sp = getSP(context);
        long value = d.getTime();

        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(SP_DBLASTUPDATESTART, value);
        editor.apply();
    }
}
