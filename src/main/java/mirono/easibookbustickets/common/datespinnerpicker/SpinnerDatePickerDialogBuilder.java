/*
 * Gathers a context, callback, spinner theme and start date, then hands them to the
 * DatePickerDialog constructor in build.
 */
package mirono.easibookbustickets.common.datespinnerpicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Builds a DatePickerDialog: context and callback are needed; the date defaults to today.
 */
public class SpinnerDatePickerDialogBuilder {

  private Context context;
  private DatePickerDialog.OnDateSetListener callBack;
  private int spinnerTheme = 0;
  private final Calendar defaultDate = Calendar.getInstance();

  public SpinnerDatePickerDialogBuilder context(Context context) {
    this.context = context;
    return this;
  }

  public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callBack) {
    this.callBack = callBack;
    return this;
  }

  public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
    this.spinnerTheme = spinnerTheme;
    return this;
  }

  public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
    // clear() drops the current time. The month is 0-based and an overflowing day rolls forward.
    defaultDate.clear();
    defaultDate.set(year, monthOfYear, dayOfMonth);
    return this;
  }

  public DatePickerDialog build() {
    // Only the context is required. A missing callback gives a dialog whose OK does nothing, and
    // dates outside 1900–2100 are clamped by the picker.
    if (context == null) {
      throw new IllegalArgumentException("Context must not be null");
    }
    return new DatePickerDialog(context, spinnerTheme, callBack, defaultDate.get(Calendar.YEAR),
        defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH));
  }
}
