/*
 * Holds app-wide mutable state in static fields: the user, two access tokens, OTP device info, the
 * current input for each trip or purchase kind, settings, cached profile and wallets, and lookup
 * tables for countries, languages and currencies. The three init methods rebuild their table from
 * string and drawable resources. Those table fields stay null until the matching init runs.
 * Profile and wallets load lazily from InSp on the first get and are reused until a setter
 * replaces them. getWalletSupportCountries builds a separate country map on demand.
 */
package mirono.easibookbustickets.data.repo;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOCharterTripInputInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOSettings;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.DOWalletPromotionInfo;
import mirono.easibookbustickets.data.wrapper.DOWallets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * class for temporary data
 * only have static members
 */

public class InMem {

    /**
     * Null until assigned; no method in this class sets it.
     */
    public static DOUser doUser;

    /**
     * Created eagerly, so RestOtpAPICall can call getAccessToken() on it without a null check on
     * the holder.
     */
    public static DOTokenReturn doTokenReturn = new DOTokenReturn();
    /**
     * A second token holder, also created eagerly and kept apart from doTokenReturn.
     */
    public static DOTokenReturn doTokenWallet = new DOTokenReturn();
    /**
     * Null until assigned. checkMatchProfileVerifiedPhoneNumber dereferences it, so it has to be
     * set before that call.
     */
    public static DODeviceInfoForOtp doDeviceInfoForOtp;

    /**
     * One input holder per trip or purchase kind, each null until assigned; readers must allow for
     * null.
     */
    public static DOBusTripInputInfo doBusTripInputInfo = null;
    public static DOBusDayPassTripInputInfo doBusDayPassTripInputInfo = null;
    public static DOTrainTripInputInfo doTrainTripInputInfo = null;
    public static DOFerryTripInputInfo doFerryTripInputInfo = null;
    public static DOCarRentalTripInputInfo doCarRentalTripInputInfo = null;
    public static DOCharterTripInputInfo doCharterTripInputInfo = null;
    public static DOFlightTripInputInfo doFlightTripInputInfo = null;
    public static DOGiftCardInputInfo doGiftCardInputInfo = null;
    public static DOVoucherInputInfo doVoucherInputInfo = null;

    /**
     * Filled by initCountry, initLang and initCurrency respectively. Each map is null before its
     * init runs, and each init replaces the whole map.
     */
    public static LinkedHashMap<String, DOItemValueSet> countryList;
    public static LinkedHashMap<String, DOItemValueSet> langList;
    public static LinkedHashMap<String, DOItemValueSet> currencyList;

    /**
     * Defaults are 0 passengers and a null currency until something assigns them.
     */
    public static int paxInput;
    public static String currency;

    /**
     * Created eagerly, so it is never null unless a caller reassigns it.
     */
    public static DOSettings doSettings = new DOSettings();

    /**
     * Caches behind getProfile and getWallets; null means not loaded yet.
     */
    private static DOProfile profile = null;
    private static DOWallets wallets = null;

    /**
     * Starts as an empty, non-null list.
     */
    public static List<DOWalletPromotionInfo> walletPromos = new ArrayList<>();

    /**
     * Defaults to true until something clears it.
     */
    public static boolean displayDOAButton = true;

    /**
     * Defaults to false.
     */
    public static boolean SHOULD_SHOW_WARNING_CHANGE_CURRENCY = false;


    /**
     * Builds 11 entries with the "zz" entry first. LinkedHashMap keeps insertion order, so
     * iteration follows this exact sequence. Each entry gets two drawables from the given context.
     */
    public static void initCountry(Context context, Resources resources) {
        countryList = new LinkedHashMap<>();
        DOItemValueSet countryInfo = new DOItemValueSet(resources.getString(R.string.SEASIA), "zz",
                ContextCompat.getDrawable(context, R.drawable.flag_sea), ContextCompat.getDrawable(context, R.drawable.ic_se_asia)
        );
        // The key is whatever getValue() returns for the entry. A repeated key would replace the
        // earlier value but keep its original position in the order.
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Singapore), "sg",
                ContextCompat.getDrawable(context, R.drawable.flag_singapore), ContextCompat.getDrawable(context, R.drawable.ic_singapore)
        );
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Malaysia), "my",
                ContextCompat.getDrawable(context, R.drawable.flag_malaysia), ContextCompat.getDrawable(context, R.drawable.ic_malaysia)
        );
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Indonesia), "id",
                ContextCompat.getDrawable(context, R.drawable.flag_indonesia), ContextCompat.getDrawable(context, R.drawable.ic_indonesia)
        );
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Thailand), "th",
                ContextCompat.getDrawable(context, R.drawable.flag_thailand), ContextCompat.getDrawable(context, R.drawable.ic_thailand)
        );
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Vietnam), "vn",
                ContextCompat.getDrawable(context, R.drawable.flag_vietnam), ContextCompat.getDrawable(context, R.drawable.ic_vietnam)
        );
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Myanmar), "mm",
                ContextCompat.getDrawable(context, R.drawable.flag_myanmar), ContextCompat.getDrawable(context, R.drawable.ic_myanmar));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Cambodia), "kh",
                ContextCompat.getDrawable(context, R.drawable.flag_cambodia), ContextCompat.getDrawable(context, R.drawable.ic_cambodia));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Laos), "la",
                ContextCompat.getDrawable(context, R.drawable.flag_laos), ContextCompat.getDrawable(context, R.drawable.ic_laos));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Brunei), "bn",
                ContextCompat.getDrawable(context, R.drawable.flag_brunei), ContextCompat.getDrawable(context, R.drawable.ic_brunei));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(resources.getString(R.string.Philippines), "ph",
                ContextCompat.getDrawable(context, R.drawable.flag_philippines), ContextCompat.getDrawable(context, R.drawable.ic_philippines));
        countryList.put(countryInfo.getValue(), countryInfo);
    }

    /**
     * Eight language entries in insertion order, English first, each built with a null drawable.
     */
    public static void initLang(Resources resources) {
        langList = new LinkedHashMap<>();
        DOItemValueSet langInfo = new DOItemValueSet(resources.getString(R.string.English), "en", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.Chinese), "zh", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.BahasaMalay), "ms", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.ThaiLang), "th", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.Vietnam_language), "vi", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.BahasaIndo), "su", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.laos_language), "lo", null);
        langList.put(langInfo.getValue(), langInfo);
        langInfo = new DOItemValueSet(resources.getString(R.string.khmer_language), "km", null);
        langList.put(langInfo.getValue(), langInfo);
    }

    /**
     * Ten entries with USD first. The MYR_f entry is keyed "RM" while the others use three-letter
     * codes, so any lookup for it must use "RM".
     */
    public static void initCurrency(Resources resources) {
        currencyList = new LinkedHashMap<>();
        DOItemValueSet currencyInfo = new DOItemValueSet(resources.getString(R.string.USD_f), "USD", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.SGD_f), "SGD", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.MYR_f), "RM", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.RP_f), "IDR", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.THB_f), "THB", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.VND_f), "VND", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.MMK_f), "MMK", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.CNY_f), "CNY", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.LAK_f), "LAK", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
        currencyInfo = new DOItemValueSet(resources.getString(R.string.PHP_f), "PHP", null);
        currencyList.put(currencyInfo.getValue(), currencyInfo);
    }


    /**
     * Loads from InSp on the first call and caches the result. If InSp returns null, the next call
     * tries again. The context is used only during that load.
     */
    public static DOProfile getProfile(Context context) {
        if (profile == null) {
            new InSp();
            profile = InSp.getProfile(context);
        }
        return profile;
    }

    /**
     * Replaces the cache. Passing null makes the next getProfile reload from InSp.
     */
    public static void setProfile(DOProfile profile1) {
        profile = profile1;
    }

    /**
     * Same lazy load-and-cache rule as getProfile, but for wallets read through InSp.getWallet.
     */
    public static DOWallets getWallets(Context context) {
        if (wallets == null) {
            new InSp();
            wallets = InSp.getWallet(context);
        }
        return wallets;
    }

    /**
     * Replaces the cached wallets. Passing null forces a reload on the next getWallets.
     */
    public static void setWallets(DOWallets wallets1) {
        wallets = wallets1;
    }

    /**
     * Joins country code and number on each side and compares the results ignoring case. For
     * example, profile "65" + "12345678" and device "65" + "12345678" both give "6512345678" and
     * match. Needs a loaded profile and a non-null doDeviceInfoForOtp, or it throws.
     */
    public static boolean checkMatchProfileVerifiedPhoneNumber(Context context) {
        return (getProfile(context).getPhoneCountryCode() + getProfile(context).getPhoneNumber()).equalsIgnoreCase
                (InMem.doDeviceInfoForOtp.getPhonePrefixCode() + InMem.doDeviceInfoForOtp.getPhoneNumber());
    }

    /**
     * Builds a fresh map on every call. The local countryList shadows the static field, so
     * InMem.countryList is left untouched. Keys here are strings such as "Singapore", not the
     * two-letter codes used in initCountry.
     */
    public static LinkedHashMap<String, DOItemValueSet> getWalletSupportCountries(Context context){
        LinkedHashMap<String, DOItemValueSet> countryList = new LinkedHashMap<>();

        // Labels come from EBApp.getEBResources() while drawables come from the passed context.
        // Each entry takes only a flag, not the flag-and-icon pair used in initCountry.
        DOItemValueSet countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Singapore), "Singapore",
                ContextCompat.getDrawable(context, R.drawable.flag_singapore));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Indonesia), "Indonesia",
                ContextCompat.getDrawable(context, R.drawable.flag_indonesia));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Myanmar), "Myanmar",
                ContextCompat.getDrawable(context, R.drawable.flag_myanmar));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Thailand), "Thailand",
                ContextCompat.getDrawable(context, R.drawable.flag_thailand));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Vietnam), "Vietnam",
                ContextCompat.getDrawable(context, R.drawable.flag_vietnam));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Chinese), "China",
                ContextCompat.getDrawable(context, R.drawable.flag_china));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Cambodia), "Cambodia",
                ContextCompat.getDrawable(context, R.drawable.flag_cambodia));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Laos), "Laos",
                ContextCompat.getDrawable(context, R.drawable.flag_laos));
        countryList.put(countryInfo.getValue(), countryInfo);
        countryInfo = new DOItemValueSet(EBApp.getEBResources().getString(R.string.Malaysia), "Malaysia",
                ContextCompat.getDrawable(context, R.drawable.flag_malaysia));
        countryList.put(countryInfo.getValue(), countryInfo);

        // Returns nine entries, with Malaysia last in iteration order.
        return countryList;
    }

}
