package mirono.easibookbustickets.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Date texts the app prints and parses, and the input checks shared by the forms. All formats use
 * English names and the device time zone.
 *
 * Texts sent to the server: API_DATE ("yyyy-MM-dd", birth and passport dates, departure dates of
 * digital passes and payments), API_DATE_TIME ("yyyy-MM-dd HH:mm", ferry seat plan), DAY_MONTH_YEAR
 * ("dd MMM yyyy", payment options and wallet history ranges), ISO ("yyyy-MM-dd'T'HH:mm:ss") and
 * ISO_MILLIS ("yyyy-MM-dd'T'HH:mm:ss.SSS", trip search windows).
 */
public class FormatUtil {

    public static final String API_DATE = "yyyy-MM-dd";
    public static final String API_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String DAY_MONTH_YEAR = "dd MMM yyyy";
    public static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ISO_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    /** Search forms and trip lists, e.g. "Tue, 05 Mar 2024". */
    public static final String WEEKDAY_DATE = "EE, dd MMM yyyy";
    /** Itinerary headings, e.g. "Tuesday, 05 March 2024". */
    public static final String LONG_WEEKDAY_DATE = "EEEE, dd MMMM yyyy";
    /** Purchase and transaction times, e.g. "05 Mar 2024, 09:30 PM". */
    public static final String DATE_TIME_12H = "dd MMM yyyy, hh:mm a";
    public static final String MONTH_YEAR = "MMMM yyyy";
    public static final String SHORT_MONTH_YEAR = "MMM yyyy";
    public static final String LOG_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String SLASH_DATE = "dd/MM/yyyy";
    /** Car rental ranges, e.g. "05 Mar, 14:30". */
    public static final String DAY_MONTH_TIME = "dd MMM, HH:mm";
    /** Car rental itinerary, e.g. "05 Mar 2024 14:30". */
    public static final String DATE_TIME_24H = "dd MMM yyyy HH:mm";

    /** Letters of any script, spaces and the marks names carry: . ' - / @ */
    private static final Pattern NAME_CHARS = Pattern.compile("[\\p{L}\\p{M} .'\\-/@]*");

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf;
    }

    /**
     * A null date gives "".
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null)
            return "";
        return format(pattern).format(date);
    }

    /**
     * A null calendar gives "".
     */
    public static String formatCalendar(Calendar calendar, String pattern) {
        if (calendar == null)
            return "";
        return formatDate(calendar.getTime(), pattern);
    }

    public static String formatCalendar1(Calendar calendar) {
        return formatCalendar(calendar, API_DATE);
    }

    public static String formatCalendar2(Calendar calendar) {
        return formatCalendar(calendar, LOG_DATE_TIME);
    }

    public static String formatCalendar4(Calendar calendar) {
        return formatCalendar(calendar, DAY_MONTH_YEAR);
    }

    public static String formatCalendar5(Calendar calendar) {
        return formatCalendar(calendar, WEEKDAY_DATE);
    }

    public static String formatCalendar7(Calendar calendar) {
        return formatCalendar(calendar, API_DATE);
    }

    public static String formatCalendar12(Calendar calendar) {
        return formatCalendar(calendar, DAY_MONTH_TIME);
    }

    public static String formatCalendar13(Calendar calendar) {
        return formatCalendar(calendar, DATE_TIME_24H);
    }

    public static String formatDate1(Date date) {
        return formatDate(date, API_DATE);
    }

    public static String formatDate2(Date date) {
        return formatDate(date, LONG_WEEKDAY_DATE);
    }

    public static String formatDate3(Date date) {
        return formatDate(date, API_DATE_TIME);
    }

    public static String formatDate4(Date date) {
        return formatDate(date, DAY_MONTH_YEAR);
    }

    public static String formatDate5(Date date) {
        return formatDate(date, WEEKDAY_DATE);
    }

    public static String formatDate6(Date date) {
        return formatDate(date, SLASH_DATE);
    }

    public static String formatDate8(Date date) {
        return formatDate(date, DATE_TIME_12H);
    }

    public static String formatDate9(Date date) {
        return formatDate(date, SHORT_MONTH_YEAR);
    }

    public static String formatDate11(Date date) {
        return formatDate(date, MONTH_YEAR);
    }

    public static String formatDateISO(Date date) {
        return formatDate(date, ISO);
    }

    public static String formatDateISOMillis(Date date) {
        return formatDate(date, ISO_MILLIS);
    }

    public static String formatDateYear(Date date) {
        return formatDate(date, "yyyy");
    }

    /**
     * Day, month and year, e.g. "7 Mar 2024".
     */
    public static String formatDateWithPrefix(Calendar calendar) {
        return formatCalendar(calendar, "d MMM yyyy");
    }

    /**
     * Weekday first, then date and time, e.g. "Thu, 7 Mar 2024, 09:30 AM".
     */
    public static String formatDateWithPrefixAndTime(Calendar calendar) {
        return formatCalendar(calendar, "EEE, d MMM yyyy, hh:mm a");
    }

    /**
     * timestamp is in milliseconds.
     */
    public static String formatDateFromTimeStamp(long timestamp) {
        return formatDate(new Date(timestamp), DATE_TIME_12H);
    }

    /**
     * Re-formats a date text from one pattern to another; a text that does not parse gives "".
     */
    public static String formateDateFromstring(String inputPattern, String outputPattern, String input) {
        Date date = convertStringToDate(input, inputPattern);
        return date == null ? "" : formatDate(date, outputPattern);
    }

    /**
     * Parses the server's date form "yyyy-MM-dd". Text after the date (a time part) is ignored.
     * Null, empty or unparsable text gives null.
     */
    public static Date convertStringToDate(String text) {
        return convertStringToDate(text, API_DATE);
    }

    public static Date convertStringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text))
            return null;
        try {
            return format(pattern).parse(text.trim());
        } catch (ParseException e) {
            LogUtil.printError("Date " + text + " does not match " + pattern);
            return null;
        }
    }

    /**
     * Never null: text that does not parse gives the current time.
     */
    public static Calendar convertStringToCalendar(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        Date date = convertStringToDate(text, pattern);
        if (date != null)
            calendar.setTime(date);
        return calendar;
    }

    /**
     * Whole calendar days from "from" to "to", ignoring the time of day: 5 Mar 23:00 to 6 Mar 01:00
     * is 1. Negative when "to" is earlier.
     */
    public static int countDay(Calendar to, Calendar from) {
        // Noon of each day keeps a daylight-saving hour from shifting the division.
        Calendar a = noonOf(to);
        Calendar b = noonOf(from);
        long diff = a.getTimeInMillis() - b.getTimeInMillis();
        return (int) Math.round(diff / (double) (24L * 60 * 60 * 1000));
    }

    /**
     * The rental length in days for a header, at least 1: "1 day", "3 days".
     */
    public static String countDayToString(Calendar to, Calendar from) {
        int days = Math.max(1, countDay(to, from));
        return days + (days > 1 ? " days" : " day");
    }

    private static Calendar noonOf(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * True when the date has passed. A null date never expires.
     */
    public static boolean checkExpireDate(Date expireDate) {
        return expireDate != null && expireDate.before(new Date());
    }

    /**
     * Non-null and not blank.
     */
    public static boolean isStringOK(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean isValidEmail(String email) {
        return isStringOK(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * True when a name holds anything but letters, spaces and . ' - / @ (digits count as special).
     * Null or empty text has none.
     */
    public static boolean isHasSpecialCharacter(String name) {
        if (name == null)
            return false;
        return !NAME_CHARS.matcher(name).matches();
    }

    /**
     * A Malaysian NRIC: 12 digits whose first six are a valid birth date YYMMDD. The usual form
     * "900305-14-5678" (dashes or spaces after the 6th and 8th digit) is accepted; strictDigits
     * (KTM train bookings) accepts only the 12 digits without separators. Without it, the 16-digit
     * ID number of Indonesia passes too (KAI train passengers, whose callers then check its length).
     */
    public static boolean isValidNRIC(String nric, boolean strictDigits) {
        if (nric == null)
            return false;
        String value = nric.trim();
        if (!strictDigits && value.matches("\\d{16}"))
            return true;
        if (!strictDigits)
            value = value.replaceAll("^(\\d{6})[- ](\\d{2})[- ](\\d{4})$", "$1$2$3");
        if (!value.matches("\\d{12}"))
            return false;
        int month = Integer.parseInt(value.substring(2, 4));
        int day = Integer.parseInt(value.substring(4, 6));
        if (month < 1 || month > 12 || day < 1)
            return false;
        // Any year of the century fits: the leap day is allowed when the two-digit year could be a
        // leap year.
        int year = Integer.parseInt(value.substring(0, 2));
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + year, month - 1, 1);
        return day <= c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The title in bold, a blank line, then the content.
     */
    public static CharSequence getDialogSubAndContent(Context context, String title, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(title)) {
            builder.append(title);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n\n");
        }
        if (content != null)
            builder.append(content);
        return builder;
    }

    /**
     * Makes each part of the text view's text clickable with the span at the same index. A part
     * that is not in the text is skipped.
     */
    public static void makeTextClickable(TextView textView, String[] parts, ClickableSpan[] spans) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        String text = builder.toString();
        for (int i = 0; i < parts.length && i < spans.length; i++) {
            if (TextUtils.isEmpty(parts[i]))
                continue;
            int start = text.indexOf(parts[i]);
            if (start < 0)
                continue;
            builder.setSpan(spans[i], start, start + parts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows refund protection HTML. Its "[img src=name/]" tags become images when the view is a
     * TextViewWithImages. With clickable links, a link opens moreInfoUrl when one is given, else
     * its own address; underline says whether links are drawn underlined.
     */
    public static void setTextViewHTMLForRefund(TextView textView, String html, boolean clickable, boolean underline, String moreInfoUrl, Context context) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            if (!clickable)
                continue;
            final String url = TextUtils.isEmpty(moreInfoUrl) ? span.getURL() : moreInfoUrl;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    CommUtils.openUrl(context, url);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        if (clickable)
            textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
