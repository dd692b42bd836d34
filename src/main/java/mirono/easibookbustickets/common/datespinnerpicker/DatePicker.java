/*
 * Shows one date as three NumberPickers (day, month, year), kept within a minimum and maximum
 * date. The three Calendars current, minDate and maxDate hold all state. Every change, whether
 * from a spinner, updateDate or a new bound, first goes through setDate, which clamps current, and
 * then through updateSpinners, which rebuilds each spinner's range from current and the bounds.
 * Only spinner changes call the listener. The bounds start at 1 Jan 1900 and 23:59:59 on 31 Dec
 * 2100.
 */
package mirono.easibookbustickets.common.datespinnerpicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker of three spinners (day, month, year) in the order the locale writes dates. The
 * date stays between the minimum and maximum dates.
 */
public class DatePicker extends FrameLayout {

  private final NumberPicker daySpinner;
  private final NumberPicker monthSpinner;
  private final NumberPicker yearSpinner;
  private final String[] shortMonths;

  private final Calendar current = Calendar.getInstance();
  private final Calendar minDate = Calendar.getInstance();
  private final Calendar maxDate = Calendar.getInstance();

  private OnDateChangedListener onDateChangedListener;

  /**
   * spinnerTheme styles the spinners; 0 keeps the context's theme.
   */
  public DatePicker(Context context, int spinnerTheme) {
    super(context);
    Context themed = spinnerTheme == 0 ? context : new ContextThemeWrapper(context, spinnerTheme);
    Locale locale = ICU.getDefaultLocale();
    shortMonths = new DateFormatSymbols(locale).getShortMonths();

    LinearLayout row = new LinearLayout(themed);
    row.setOrientation(LinearLayout.HORIZONTAL);
    addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

    daySpinner = new NumberPicker(themed);
    monthSpinner = new NumberPicker(themed);
    yearSpinner = new NumberPicker(themed);
    for (NumberPicker spinner : new NumberPicker[]{daySpinner, monthSpinner, yearSpinner}) {
      // Stops each spinner's text field from taking focus, so values are picked by scrolling.
      spinner.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
      spinner.setWrapSelectorWheel(false);
    }

    // The locale's best pattern for year, short month and day sets the order in which the spinners
    // are added. Only 'd', 'M' and 'y' add a view, and any other char is skipped.
    char[] order = ICU.getDateFormatOrder(DateFormat.getBestDateTimePattern(locale, "yyyyMMMdd"));
    for (char field : order) {
      if (field == 'd') {
        row.addView(daySpinner);
      } else if (field == 'M') {
        row.addView(monthSpinner);
      } else if (field == 'y') {
        row.addView(yearSpinner);
      }
    }

    // clear() zeroes the time that getInstance filled in. The minimum is then midnight, and the
    // maximum is the last second of its day, so no time on 31 Dec 2100 is clamped.
    minDate.clear();
    minDate.set(1900, Calendar.JANUARY, 1);
    maxDate.clear();
    maxDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);

    NumberPicker.OnValueChangeListener onChange = (spinner, oldVal, newVal) -> {
      // Works on a copy, so current changes only through setDate and is always clamped.
      Calendar next = (Calendar) current.clone();
      if (spinner == daySpinner) {
        next.set(Calendar.DAY_OF_MONTH, newVal);
      } else if (spinner == monthSpinner) {
        // Going from 31 Jan 2023 to February gives 28 Feb 2023.
        setMonthKeepingDay(next, next.get(Calendar.YEAR), newVal);
      } else {
        setMonthKeepingDay(next, newVal, next.get(Calendar.MONTH));
      }
      // With a minimum of 15 Mar 2024, turning 10 Apr 2024 to March gives 10 Mar, which is clamped
      // up to 15 Mar.
      setDate(next);
      updateSpinners();
      notifyDateChanged();
    };
    daySpinner.setOnValueChangedListener(onChange);
    monthSpinner.setOnValueChangedListener(onChange);
    yearSpinner.setOnValueChangedListener(onChange);
    updateSpinners();
  }

  /**
   * Moves to the month, the day shortened when the month is shorter (31 Mar to 30 Apr).
   */
  private static void setMonthKeepingDay(Calendar calendar, int year, int month) {
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    // The day goes to 1 first so the month set next cannot overflow. Without it, 31 Mar with April
    // set would normalise to 1 May, and the maximum would then be read for May.
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
  }

  public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
    onDateChangedListener = listener;
    updateDate(year, monthOfYear, dayOfMonth);
  }

  public void updateDate(int year, int monthOfYear, int dayOfMonth) {
    // clear() gives midnight. Months are 0-based, and the lenient Calendar rolls an overflowing
    // day forward, so 31 Apr becomes 1 May before clamping.
    Calendar next = Calendar.getInstance();
    next.clear();
    next.set(year, monthOfYear, dayOfMonth);
    setDate(next);
    updateSpinners();
  }

  private void setDate(Calendar date) {
    current.setTimeInMillis(date.getTimeInMillis());
    if (current.before(minDate)) {
      current.setTimeInMillis(minDate.getTimeInMillis());
    } else if (current.after(maxDate)) {
      current.setTimeInMillis(maxDate.getTimeInMillis());
    }
  }

  /**
   * The new bound keeps its time of day. With a minimum of 10:00 on some day, a midnight date on
   * that day is moved up to 10:00.
   */
  public void setMinDate(long minDateMillis) {
    minDate.setTimeInMillis(minDateMillis);
    setDate(current);
    updateSpinners();
  }

  public void setMaxDate(long maxDateMillis) {
    maxDate.setTimeInMillis(maxDateMillis);
    setDate(current);
    updateSpinners();
  }

  private void updateSpinners() {
    int year = current.get(Calendar.YEAR);
    int month = current.get(Calendar.MONTH);
    // The day range narrows only in the bound's own month, and the month range only in the bound's
    // own year. With a minimum of 15 Mar 2024 and current in March 2024, days run 15–31 and months
    // run March–December.
    boolean minYear = year == minDate.get(Calendar.YEAR);
    boolean maxYear = year == maxDate.get(Calendar.YEAR);
    boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
    boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

    daySpinner.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
    daySpinner.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
    daySpinner.setValue(current.get(Calendar.DAY_OF_MONTH));

    // Displayed values must be cleared before the range changes, or their count would not fit.
    monthSpinner.setDisplayedValues(null);
    int firstMonth = minYear ? minDate.get(Calendar.MONTH) : Calendar.JANUARY;
    int lastMonth = maxYear ? maxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
    monthSpinner.setMinValue(firstMonth);
    monthSpinner.setMaxValue(lastMonth);
    String[] names = new String[lastMonth - firstMonth + 1];
    System.arraycopy(shortMonths, firstMonth, names, 0, names.length);
    // Labels are shortMonths[first..last], which match the min–max count. For March–December that
    // is 10 names from index 2, and the spinner values stay Calendar month numbers.
    monthSpinner.setDisplayedValues(names);
    monthSpinner.setValue(month);

    yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
    yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
    yearSpinner.setValue(year);
  }

  private void notifyDateChanged() {
    if (onDateChangedListener != null) {
      onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
    }
  }

  public int getYear() {
    return current.get(Calendar.YEAR);
  }

  public int getMonth() {
    return current.get(Calendar.MONTH);
  }

  public int getDayOfMonth() {
    return current.get(Calendar.DAY_OF_MONTH);
  }
}
