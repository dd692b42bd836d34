package mirono.easibookbustickets.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimer;
import mirono.easibookbustickets.data.DOCompanyMessageDisclaimerDao;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.repo.Setting;
import mirono.easibookbustickets.data.wrapper.DOAdsItem;
import mirono.easibookbustickets.data.wrapper.DOAdvertisement;
import mirono.easibookbustickets.data.wrapper.DOCompanyListWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Helpers shared by the screens: response and network checks, dialogs, keyboard, dates, sign-out,
 * and the product list.
 */
public class CommUtils {

    /**
     * Products the app sells or links to. The id is the product number the server uses;
     * EbEnum.PRODUCT_REVAMP uses the same numbers for the products it shares. The type is the
     * product's name in analytics events and search history.
     */
    public enum PRODUCT {
        BUS(1, "Bus"),
        FERRY(2, "Ferry"),
        CAR(3, "Car Rental"),
        CHARTER(4, "Charter"),
        TRAIN(5, "Train"),
        TOUR(6, "Tour"),
        TRAINPASS(7, "Train Pass"),
        EWALLET(8, "eWallet"),
        BUSDAYPASS(9, "Bus Day Pass"),
        GIFT_CARD(10, "Gift Card"),
        FLIGHT(11, "Flight"),
        TOUR_ATTRACTION(12, "Tour Attraction"),
        PARCEL_DELIVERY(13, "Parcel Delivery"),
        FOOD_DELIVERY(14, "Food Delivery"),
        HOTEL_COACH_PACKAGE(15, "Hotel Coach Package"),
        TOUR_COACH_PACKAGE(16, "Tour Coach Package"),
        MASK(17, "Mask"),
        CRUISE(18, "Cruise"),
        BUS_PACKAGE(19, "Bus Package"),
        SELF_CHECKIN(20, "Self Check-in");

        private final int id;
        private final String type;

        PRODUCT(int id, String type) {
            this.id = id;
            this.type = type;
        }

        public int getID() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Null for an id no product has.
         */
        public static PRODUCT getById(int id) {
            for (PRODUCT product : values()) {
                if (product.id == id)
                    return product;
            }
            return null;
        }
    }

    /**
     * Fare kinds of a train seat class, in the order the fare table lists them.
     */
    public enum SEAT_FARE {
        AdultFare("Adult"),
        ChildFare("Child"),
        SeniorFare("Senior"),
        DisabledFare("Disabled");

        private final String name;

        SEAT_FARE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Logo folder of the airlines; the logo file name is appended.
     */
    public static final String FLIGHT_IMG_LINK = EBConst.EB_LINK + "/images/flight/logo/";

    /**
     * The location data version in remote config, compared with the stored one.
     */
    public static double FB_DB_Version = 0;

    /**
     * Ferry companies as last fetched by fetchFerryCompanyList; null until then.
     */
    public static List<DOCompany> ferryCompanies;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final long OTP_WAIT_MILLIS = 60 * 1000;

    private static CountDownTimer otpCountDown;
    private static long otpCountDownLeft;
    private static WeakReference<AppCompatButton> otpButton = new WeakReference<>(null);
    private static CharSequence otpButtonText;

    // ---- responses and network

    /**
     * A response counts as OK when it is successful (HTTP 2xx) and carries a body.
     */
    public static boolean isResponseOk(Response<?> response) {
        return response != null && response.isSuccessful() && response.body() != null;
    }

    public static boolean hasInternetConnection() {
        return hasInternetConnection(EBApp.getCurrentContext(), false);
    }

    /**
     * With showPopup, a missing connection is also told to the user in a dialog.
     */
    public static boolean hasInternetConnection(Context context, boolean showPopup) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showPopup)
            showDialogWithTitle(context.getString(R.string.NoNetworkTitle), context.getString(R.string.NoNetworkMsg), context);
        return connected;
    }

    public static boolean hasInternetConnectionOrShowPopUp(Context context) {
        return hasInternetConnection(context, true);
    }

    // ---- text, dates and numbers

    /**
     * Null or "" (no trimming).
     */
    public static boolean IsStringEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static int convertDpToPixel(Context context, int dp) {
        return PixelUtil.dpToPx(context, dp);
    }

    /**
     * Sets the calendar to 00:00:00.000 of its day.
     */
    public static void resetTimeToZero(Calendar calendar) {
        if (calendar == null)
            return;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * A new calendar at the start of the date's day.
     */
    public static Calendar trim(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        resetTimeToZero(calendar);
        return calendar;
    }

    /**
     * The earliest travel date: today, at 00:00.
     */
    public static Calendar getMinAllowedDate() {
        Calendar calendar = Calendar.getInstance();
        resetTimeToZero(calendar);
        return calendar;
    }

    /**
     * The earliest return date for a departure: the departure day itself, at 00:00.
     */
    public static Calendar getMinAllowedReturnDate(Calendar departDate) {
        Calendar calendar = (Calendar) departDate.clone();
        resetTimeToZero(calendar);
        return calendar;
    }

    /**
     * Calendar days from "from" to "to", ignoring the time of day.
     */
    public static int daysBetween(Calendar from, Calendar to) {
        return FormatUtil.countDay(to, from);
    }

    /**
     * Full years from the birth date to the given date: the age on that date. Null dates give 0.
     */
    public static int getYearsOld(Calendar birthDate, Calendar atDate) {
        if (birthDate == null || atDate == null)
            return 0;
        int years = atDate.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        int atMonth = atDate.get(Calendar.MONTH);
        int birthMonth = birthDate.get(Calendar.MONTH);
        if (atMonth < birthMonth || (atMonth == birthMonth && atDate.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)))
            years--;
        return Math.max(0, years);
    }

    /**
     * Age today from a birth date written "yyyy-MM-dd"; text that does not parse gives 0.
     */
    public static int getAge(String birthDate) {
        Date date = FormatUtil.convertStringToDate(birthDate);
        if (date == null)
            return 0;
        Calendar birth = Calendar.getInstance();
        birth.setTime(date);
        return getYearsOld(birth, Calendar.getInstance());
    }

    /**
     * The items whose value is one of the codes, in the list's order.
     */
    public static ArrayList<DOItemValueSet> filteredList(List<DOItemValueSet> items, List<String> codes) {
        ArrayList<DOItemValueSet> result = new ArrayList<>();
        for (DOItemValueSet item : items) {
            if (codes.contains(item.getValue()))
                result.add(item);
        }
        return result;
    }

    // ---- keyboard, views and dialogs

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        hideSoftKeyboard(activity, view);
    }

    public static void hideSoftKeyboard(Activity activity, EditText editText) {
        if (activity == null || editText == null)
            return;
        hideSoftKeyboard(activity, (View) editText);
    }

    private static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the view.
     */
    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view and frees its space.
     */
    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Shows a hidden view and hides a shown one.
     */
    public static void expandable(View view) {
        if (view.getVisibility() == View.GONE)
            expand(view);
        else
            collapse(view);
    }

    public static void showDialogWithTitle(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.Ok), null)
                .show();
    }

    /**
     * OK runs the callback; dismissing the dialog does not.
     */
    public static void showCallbackDialogWithTitle(String title, String message, Context context, Callable<Void> onOk) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.Ok), (dialog, which) -> {
                    try {
                        onOk.call();
                    } catch (Exception e) {
                        LogUtil.printError(e);
                    }
                })
                .setNegativeButton(context.getString(R.string.Cancel), null)
                .show();
    }

    /**
     * The HTML is shown in a web view; relative links resolve against the app's assets.
     */
    public static void showHTMLDialogWithTitle(String title, String html, Context context) {
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL("file:///android_asset/", html == null ? "" : html, "text/html", "UTF-8", null);
        showWebViewDialog(title, webView, context);
    }

    /**
     * Shows the page at the address (a web or file:// address).
     */
    public static void showHTMLDialogWithTitleByFile(String title, String url, Context context) {
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        showWebViewDialog(title, webView, context);
    }

    /**
     * Shows a page bundled in the assets, e.g. "htmls/en/PrivacyPolicy.html".
     */
    public static void showHTMLDialogByContentURL(Activity activity, String assetPath) {
        showHTMLDialogWithTitleByFile("", "file:///android_asset/" + assetPath, activity);
    }

    private static void showWebViewDialog(String title, WebView webView, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(webView)
                .setPositiveButton(context.getString(R.string.Close), null);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.show();
    }

    /**
     * Loads htmls/&lt;language&gt;/&lt;fileName&gt; from the assets, or the English page when the
     * language has none, or htmls/&lt;fileName&gt; when neither has it.
     */
    public static void loadHtmlWebView(String fileName, String language, WebView webView, AssetManager assets) {
        webView.loadUrl(htmlUrl(fileName, language, assets));
    }

    public static String htmlUrl(String fileName, String language, AssetManager assets) {
        String folder = "htmls/" + (TextUtils.isEmpty(language) ? "en" : language);
        try {
            String[] files = assets.list(folder);
            if (files == null || !Arrays.asList(files).contains(fileName))
                folder = Arrays.asList(assets.list("htmls/en")).contains(fileName) ? "htmls/en" : "htmls";
        } catch (IOException e) {
            folder = "htmls/en";
        }
        return "file:///android_asset/" + folder + "/" + fileName;
    }

    /**
     * Fills the home page web view with the country's adverts, each image linking to its page.
     */
    public static void loadADsWebview(Activity activity, WebView webView, DOAdvertisement ads) {
        if (webView == null || ads == null || ads.getAds() == null || ads.getAds().isEmpty())
            return;
        StringBuilder html = new StringBuilder("<html><body style=\"margin:0\">");
        for (DOAdsItem item : ads.getAds()) {
            // an ad's Value is already its HTML: the link around the picture
            html.append(item.getValue());
        }
        html.append("</body></html>");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openUrl(activity, url);
                return true;
            }
        });
        webView.loadDataWithBaseURL(EBConst.EB_LINK, html.toString(), "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the site's own header, footer and menus on pages of the app's web site.
     */
    public static void hideElementsForMobileView(WebView webView, String url) {
        if (url == null || !url.startsWith(EBConst.EB_LINK))
            return;
        webView.evaluateJavascript("(function(){var s=document.querySelectorAll('header,footer,nav');"
                + "for(var i=0;i<s.length;i++){s[i].style.display='none';}})();", null);
    }

    /**
     * A small bubble with the text next to the anchor, dismissed by a tap outside. position is a
     * constant named LEFT, RIGHT, TOP or BOTTOM (of any tooltip enum); without it the bubble shows
     * below the anchor.
     */
    public static void showToolTip(Context context, View anchor, String text, Enum<?> position) {
        TextView textView = new TextView(context);
        int padding = convertDpToPixel(context, 8);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        textView.setMaxWidth(convertDpToPixel(context, 240));
        PopupWindow popup = new PopupWindow(textView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = textView.getMeasuredWidth();
        int h = textView.getMeasuredHeight();
        String side = position == null ? "BOTTOM" : position.name().toUpperCase(Locale.ROOT);
        switch (side) {
            case "LEFT":
            case "START":
                popup.showAsDropDown(anchor, -w, -(anchor.getHeight() + h) / 2, Gravity.START);
                break;
            case "RIGHT":
            case "END":
                popup.showAsDropDown(anchor, anchor.getWidth(), -(anchor.getHeight() + h) / 2, Gravity.START);
                break;
            case "TOP":
                popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + h), Gravity.START);
                break;
            default:
                popup.showAsDropDown(anchor);
                break;
        }
    }

    public static void showToolTip(Context context, View anchor, String text) {
        showToolTip(context, anchor, text, null);
    }

    /**
     * A spinner dialog shown while the next page of a list loads; it cannot be cancelled.
     */
    public static Dialog createLoadMoreProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        ProgressBar progressBar = new ProgressBar(context);
        int padding = convertDpToPixel(context, 16);
        progressBar.setPadding(padding, padding, padding, padding);
        dialog.setContentView(progressBar);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Sets the action bar title of the top fragment left after a back-stack change. hideBackButton
     * goes to the action bar.
     */
    public static void resetFragmentTitle(List<Fragment> fragments, TemplateActivity activity, boolean hideBackButton) {
        if (fragments == null || activity == null)
            return;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isAdded() && !fragment.isHidden()) {
                String title = ((BaseFragment) fragment).title;
                if (title != null)
                    activity.setActionBarTitle(hideBackButton, false, title);
                return;
            }
        }
    }

    /**
     * A fresh five-character captcha of digits and capital letters, 250 × 80 dp.
     */
    public static TextCaptcha getCaptcha(Context context) {
        return new TextCaptcha(convertDpToPixel(context, 250), convertDpToPixel(context, 80), 5,
                TextCaptcha.TextOptions.NUMBERS_AND_UPPER_LETTERS, context);
    }

    /**
     * The activity behind a (possibly wrapped) context, or null.
     */
    public static Activity unwrap(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- clipboard

    public static void copyToClipBoard(Context context, TextView textView) {
        copy(context, textView.getText().toString());
    }

    public static void copyCouponCodeToClipboard(Context context, String code) {
        copy(context, code);
        Toast.makeText(context, context.getString(R.string.coupon_code_copied), Toast.LENGTH_SHORT).show();
    }

    private static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null)
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    // ---- links, web pages and other apps

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.printError(e);
        }
    }

    /**
     * Opens the link in this app when one of its screens takes it, else in another app.
     */
    public static void launchDeepLink(Activity activity, String link) {
        if (TextUtils.isEmpty(link))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) != null)
            activity.startActivity(intent);
        else
            openUrl(activity, link);
    }

    /**
     * A dynamic link carries the deep link in its "link" parameter; that link is opened.
     */
    public static void readDynamicLink(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        if (data == null || data.isOpaque())
            return;
        String link = data.getQueryParameter("link");
        if (!TextUtils.isEmpty(link)) {
            activity.getIntent().setData(null);
            launchDeepLink(activity, link);
        }
    }

    /**
     * True when the app named by an intent: link is installed, or, for another non-web link,
     * when some installed app takes it.
     */
    public static boolean appInstalledOrNot(String url, Activity activity) {
        PackageManager pm = activity.getPackageManager();
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            String pkg = intent.getPackage();
            if (pkg != null) {
                pm.getPackageInfo(pkg, 0);
                return true;
            }
            return intent.resolveActivity(pm) != null;
        } catch (URISyntaxException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openPlayStoreAppLink(Context context) {
        String pkg = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    /**
     * Closes every screen of the app.
     */
    public static void killApp(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Asks whether to load a page whose certificate failed the check, and goes on only on yes.
     */
    public static void SSLErrorHandler(SslErrorHandler handler, Context context, SslError error) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.Warning))
                .setMessage(context.getString(R.string.ssl_certificate_error))
                .setPositiveButton(context.getString(R.string.Continue), (dialog, which) -> handler.proceed())
                .setNegativeButton(context.getString(R.string.Cancel), (dialog, which) -> handler.cancel())
                .setOnCancelListener(dialog -> handler.cancel())
                .show();
    }

    public static void downloadFileByURL(Activity activity, String url, String fileName) {
        DeviceUtil.download(activity, url, fileName);
    }

    // ---- device and permissions

    public static boolean hasPhoneContactsPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The country of the SIM, else of the mobile network, else of the device locale; lower case.
     */
    public static String getCountry(Context context, Activity activity) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = null;
        if (tm != null) {
            country = tm.getSimCountryIso();
            if (TextUtils.isEmpty(country))
                country = tm.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(country))
            country = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
        return country == null ? "" : country.toLowerCase(Locale.ROOT);
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * True when an su binary sits in one of the usual places or the build is signed with test
     * keys.
     */
    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys"))
            return true;
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk",
                "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists())
                return true;
        }
        return false;
    }

    // ---- OTP request countdown

    /**
     * The button that shows the OTP countdown; it is disabled while the countdown runs.
     */
    public static void setCountdownButton(AppCompatButton button) {
        otpButton = new WeakReference<>(button);
        otpButtonText = button.getText();
        if (otpCountDown != null)
            showCountdown(otpCountDownLeft);
    }

    /**
     * Starts the wait before another OTP may be requested (60 s).
     */
    public static void startOTPCountDown() {
        stopOTPCountDown();
        otpCountDownLeft = OTP_WAIT_MILLIS;
        showCountdown(otpCountDownLeft);
        otpCountDown = new CountDownTimer(OTP_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                otpCountDownLeft = millisUntilFinished;
                showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                stopOTPCountDown();
            }
        }.start();
    }

    public static void stopOTPCountDown() {
        if (otpCountDown != null)
            otpCountDown.cancel();
        otpCountDown = null;
        otpCountDownLeft = 0;
        AppCompatButton button = otpButton.get();
        if (button != null) {
            button.setEnabled(true);
            if (otpButtonText != null)
                button.setText(otpButtonText);
        }
    }

    private static void showCountdown(long millisLeft) {
        AppCompatButton button = otpButton.get();
        if (button == null)
            return;
        button.setEnabled(false);
        button.setText(String.format(Locale.ROOT, "%s (%d)", otpButtonText, (millisLeft + 999) / 1000));
    }

    // ---- settings and features

    public static boolean isLiveServer() {
        return EBConfigs.isLIVE;
    }

    public static boolean isIsMobileLoginEnabled() {
        return EBConfigs.IS_MOBILE_LOGIN_ENABLED;
    }

    /**
     * Sign-in features: 1 Facebook, 2 Google, 3 Microsoft. All follow the social login switch.
     */
    public static boolean isFeatureEnabled(int feature) {
        switch (feature) {
            case 1:
            case 2:
            case 3:
                return EBConfigs.IS_SOCIAL_LOGIN_ENABLED;
            default:
                return false;
        }
    }

    public static boolean isSupportEBVoucher(Context context) {
        return EBConfigs.isSupportEBVoucher(context);
    }

    /**
     * The flag of the currency's country.
     */
    public static Drawable getCurrencyIconByCode(Context context, String currencyCode) {
        return Setting.getCurrencyIconByCode(context, currencyCode);
    }

    /**
     * Currencies a wallet can hold, keyed by ISO code, each with its country flag.
     */
    public static LinkedHashMap<String, DOItemValueSet> getSupportWalletCurrencyList(Context context) {
        LinkedHashMap<String, DOItemValueSet> list = new LinkedHashMap<>();
        addCurrency(list, context, R.string.SGD_f, EBConst.CURRENCY_CODE_SING, R.drawable.flag_singapore);
        addCurrency(list, context, R.string.MYR_f, EBConst.CURRENCY_CODE_MALAY, R.drawable.flag_malaysia);
        addCurrency(list, context, R.string.RP_f, EBConst.CURRENCY_CODE_INDO, R.drawable.flag_indonesia);
        addCurrency(list, context, R.string.THB_f, EBConst.CURRENCY_CODE_THAI, R.drawable.flag_thailand);
        addCurrency(list, context, R.string.VND_f, EBConst.CURRENCY_CODE_VN, R.drawable.flag_vietnam);
        addCurrency(list, context, R.string.MMK_f, EBConst.CURRENCY_CODE_MYANMAR, R.drawable.flag_myanmar);
        addCurrency(list, context, R.string.CNY_f, EBConst.CURRENCY_CODE_CNY, R.drawable.flag_china);
        addCurrency(list, context, R.string.LAK_f, EBConst.CURRENCY_CODE_LAK, R.drawable.flag_laos);
        return list;
    }

    private static void addCurrency(LinkedHashMap<String, DOItemValueSet> list, Context context, int label, String code, int flag) {
        list.put(code, new DOItemValueSet(context.getString(label), code, ContextCompat.getDrawable(context, flag)));
    }

    /**
     * Languages offered in a country: English first, then the country's own.
     */
    public static ArrayList<DOItemValueSet> getLanguageListForCountry(String countryCode) {
        ArrayList<DOItemValueSet> result = new ArrayList<>();
        for (String code : languagesOf(countryCode)) {
            DOItemValueSet item = InMem.langList == null ? null : InMem.langList.get(code);
            if (item != null)
                result.add(item);
        }
        return result;
    }

    private static List<String> languagesOf(String countryCode) {
        String country = countryCode == null ? "" : countryCode.toLowerCase(Locale.ROOT);
        switch (country) {
            case EBConst.COUNTRY_CODE_SING:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_CHINESE);
            case EBConst.COUNTRY_CODE_MALAY:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_MALAY, EBConst.LANGUAGE_CODE_CHINESE);
            case EBConst.COUNTRY_CODE_INDO:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_INDO);
            case EBConst.COUNTRY_CODE_THAI:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_THAI);
            case EBConst.COUNTRY_CODE_VN:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_VIETNAMESE);
            case EBConst.COUNTRY_CODE_LAO:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_LAOS);
            case EBConst.COUNTRY_CODE_CAM:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH, EBConst.LANGUAGE_CODE_KHMER);
            default:
                return Arrays.asList(EBConst.LANGUAGE_CODE_ENGLISH);
        }
    }

    /**
     * The country's own language where the app has it, else English (Malaysia and Singapore
     * default to English).
     */
    public static String getDefaultLanguageForCountry(String countryCode) {
        List<String> languages = languagesOf(countryCode);
        String country = countryCode == null ? "" : countryCode.toLowerCase(Locale.ROOT);
        if (languages.size() > 1 && !country.equals(EBConst.COUNTRY_CODE_SING) && !country.equals(EBConst.COUNTRY_CODE_MALAY))
            return languages.get(1);
        return EBConst.LANGUAGE_CODE_ENGLISH;
    }

    /**
     * The country's currency as the settings name it ("RM" for Malaysia); USD elsewhere.
     */
    public static String getDefaultCurrencyForCountry(String countryCode) {
        String country = countryCode == null ? "" : countryCode.toLowerCase(Locale.ROOT);
        switch (country) {
            case EBConst.COUNTRY_CODE_SING:
                return EBConst.CURRENCY_CODE_SING;
            case EBConst.COUNTRY_CODE_MALAY:
                return EBConst.CURRENCY_CODE_MALAY_NEW;
            case EBConst.COUNTRY_CODE_INDO:
                return EBConst.CURRENCY_CODE_INDO;
            case EBConst.COUNTRY_CODE_THAI:
                return EBConst.CURRENCY_CODE_THAI;
            case EBConst.COUNTRY_CODE_VN:
                return EBConst.CURRENCY_CODE_VN;
            case EBConst.COUNTRY_CODE_MYANMAR:
                return EBConst.CURRENCY_CODE_MYANMAR;
            case EBConst.COUNTRY_CODE_LAO:
                return EBConst.CURRENCY_CODE_LAK;
            case EBConst.COUNTRY_CODE_PHI:
                return EBConst.CURRENCY_CODE_PHP;
            default:
                return EBConst.CURRENCY_CODE_USD;
        }
    }

    // ---- local data

    /**
     * True when the database file exists in the app's database folder.
     */
    public static boolean checkDatabase(Context context, String databaseName) {
        return context.getDatabasePath(databaseName).exists();
    }

    /**
     * The location data is out of date when it was stored before the app was installed or
     * updated (lastUpdate, in ms), or more than a day ago.
     */
    public static boolean isDBOutUpdated(Context context, long lastUpdate) {
        return InSp.getDBUpdateDate(context).getTime() < lastUpdate || isDBOutUpdatedOver24H(context);
    }

    public static boolean isDBOutUpdatedOver24H(Context context) {
        return System.currentTimeMillis() - InSp.getDBUpdateDate(context).getTime() > DAY_MILLIS;
    }

    /**
     * Fetches the ferry companies into ferryCompanies.
     */
    public static void fetchFerryCompanyList(Activity activity) {
        Call<DOCompanyListWrapper> call = RestAPICall.getFerryCompanies(activity);
        call.enqueue(new Callback<DOCompanyListWrapper>() {
            @Override
            public void onResponse(Call<DOCompanyListWrapper> call, Response<DOCompanyListWrapper> response) {
                if (isResponseOk(response) && response.body().getCompanies() != null)
                    ferryCompanies = response.body().getCompanies();
            }

            @Override
            public void onFailure(Call<DOCompanyListWrapper> call, Throwable t) {
                LogUtil.printError(t);
            }
        });
    }

    /**
     * The stored messages and disclaimers of the product's companies (one text a company, one
     * line a message), keyed by company id.
     */
    public static HashMap<String, DOCompanyMessageDisclaimer> getCompanyMessageDisclaimerList(int productId) {
        HashMap<String, DOCompanyMessageDisclaimer> result = new HashMap<>();
        List<DOCompanyMessageDisclaimer> rows = EBApp.daoSession.getDOCompanyMessageDisclaimerDao().queryBuilder()
                .where(DOCompanyMessageDisclaimerDao.Properties.ProductType.eq(productId)).list();
        for (DOCompanyMessageDisclaimer row : rows) {
            result.put(String.valueOf(row.getCompanyId()), row);
        }
        return result;
    }

    // ---- sign-out

    /**
     * Forgets the signed-in user: credentials, tokens, profile, wallet and booking history.
     */
    public static void signOut() {
        Context context = EBApp.getCurrentContext();
        DOUser.resetGlobalDOUser(context);
        InSp.clearAllToken(context);
        InSp.clearProfileData(context);
        InSp.clearWalletData(context);
        InSp.clearBookingHistoryData();
        InSp.setSocialLogin(context, false);
        InMem.setWallets(null);
        InMem.setProfile(null);
        InMem.doTokenReturn = new DOTokenReturn();
        InMem.doTokenWallet = new DOTokenReturn();
    }

    /**
     * Signs out and starts the app again from its first screen; used when the session can no
     * longer be renewed.
     */
    public static void signOutAndRefresh() {
        signOut();
        Context context = EBApp.getCurrentContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null)
            return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Forgets the social sign-in (Facebook, Google, Microsoft) the app recorded, so the next
     * sign-in asks for an account again.
     */
    public static void signOutFromAllSocialAccount(Context context) {
        InSp.setSocialLogin(context, false);
        InSp.storeSocialLoginId(context, "");
    }
}
