package mirono.easibookbustickets.common;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * A time picker that remembers whether it sets the pick-up (departure) or the return time, so the
 * shared onTimeSet callback knows which one it got.
 */
public class CustomTimePickerDialog extends TimePickerDialog {

    private final boolean isReturn;

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
                                  boolean is24HourView, boolean isReturn) {
        super(context, listener, hourOfDay, minute, is24HourView);
        this.isReturn = isReturn;
    }

    public boolean isReturn() {
        return isReturn;
    }
}
