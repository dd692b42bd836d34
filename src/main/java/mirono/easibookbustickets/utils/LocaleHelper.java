package mirono.easibookbustickets.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;

/**
 * The app's language, and amounts written the way their currency is written: thousands grouped
 * with commas, two decimals, or none for currencies without cents (e.g. "1,234.50" MYR,
 * "150,000" IDR). The currency code itself is added by the callers.
 */
public class LocaleHelper {

    /**
     * Currencies written without decimals.
     */
    private static final List<String> NO_DECIMALS = Arrays.asList("IDR", "RP", "VND", "LAK", "MMK", "KHR", "JPY", "KRW");

    private static DecimalFormat amountFormat(boolean decimals) {
        DecimalFormat format = new DecimalFormat(decimals ? "#,##0.00" : "#,##0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    /**
     * The amount in the format of the currency chosen in the settings.
     */
    public static String getCurrency(double amount) {
        return getCurrencyByCode(amount, InMem.doSettings.getCurrency());
    }

    public static String getCurrencyByCode(double amount, String currencyCode) {
        boolean decimals = currencyCode == null || !NO_DECIMALS.contains(currencyCode.trim().toUpperCase(Locale.ROOT));
        return amountFormat(decimals).format(amount);
    }

    /**
     * Wallet transactions show the amount without sign (the sign is shown apart), two decimals.
     */
    public static String getCurrencyForWalletTransaction(double amount) {
        return amountFormat(true).format(Math.abs(amount));
    }

    /**
     * A discount percentage rounded to a whole number: 14.6 gives "15".
     */
    public static String getDiscountRound(double percent) {
        return String.valueOf(Math.round(percent));
    }

    /**
     * Reads an amount written with or without thousands commas; empty or bad text gives 0.
     */
    public static double parseDouble(String text) {
        if (TextUtils.isEmpty(text))
            return 0;
        try {
            return Double.parseDouble(text.replace(",", "").trim());
        } catch (NumberFormatException e) {
            LogUtil.printError(e);
            return 0;
        }
    }

    /**
     * Wraps the base context in the language stored in the settings.
     */
    public static Context onAttach(Context context) {
        String language = InSp.getCurrentLanguage(context);
        if (TextUtils.isEmpty(language))
            language = Locale.getDefault().getLanguage();
        return setLocale(context, language);
    }

    /**
     * A context whose resources use the language. "su" (Indonesian in the settings) maps to the
     * Indonesian locale.
     */
    public static Context setLocale(Context context, String language) {
        String code = "su".equalsIgnoreCase(language) ? "in" : language;
        // the device's country stays (the country code picker defaults to it)
        Locale locale = new Locale(code, Locale.getDefault().getCountry());
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
