/*
 * Callback that receives a picker's newly chosen year, month and day.
 */
package mirono.easibookbustickets.common.datespinnerpicker;

public interface OnDateChangedListener {

  void onDateChanged(
      DatePicker view, int year, int monthOfYear, int dayOfMonth);
}
