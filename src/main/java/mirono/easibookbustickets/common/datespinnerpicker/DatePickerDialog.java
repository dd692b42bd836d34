/*
 * Wraps a spinner DatePicker in an AlertDialog whose OK button hands the picker's date to
 * OnDateSetListener, while Cancel only closes it. The constructor is package-private, so the
 * builder creates it.
 */
package mirono.easibookbustickets.common.datespinnerpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog holding a spinner DatePicker; OK hands the chosen date to the callback.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

  public interface OnDateSetListener {
    void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
  }

  private final DatePicker datePicker;
  private final OnDateSetListener callBack;

  DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
    super(context);
    this.callBack = callBack;
    datePicker = new DatePicker(context, spinnerTheme);
    // No picker listener is set, so scrolling never notifies anyone. The date is read only when OK
    // is pressed.
    datePicker.init(year, monthOfYear, dayOfMonth, null);
    setView(datePicker);
    setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
    setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // A null callback makes OK just close the dialog.
    if (which == BUTTON_POSITIVE && callBack != null) {
      datePicker.clearFocus();
      callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
    }
  }

  public DatePicker getDatePicker() {
    return datePicker;
  }
}
