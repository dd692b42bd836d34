/*
 * Shows a plain dialog using the project's spinner date-picker builder for choosing a day-pass
 * date. The dialog opens at the Date from DEPART_DATE_KEY or today. It allows nothing before
 * CommUtils.getMinAllowedDate less one second and, when DATE_MAX_KEY is given, nothing past one
 * second before that date. Each set date has its time zeroed and is kept, and on dismissal the
 * kept date goes to onDialogDismissListener. That listener must be assigned before the dialog
 * closes.
 */
package mirono.easibookbustickets.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.datespinnerpicker.DatePicker;
import mirono.easibookbustickets.common.datespinnerpicker.DatePickerDialog;
import mirono.easibookbustickets.common.datespinnerpicker.SpinnerDatePickerDialogBuilder;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Calendar;
import java.util.Date;

public class DayPassDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final String DEPART_DATE_KEY = "departdate";
    public static final String DATE_MAX_KEY = "date_max";
    private Date departDate;
    private Date dateMax;
    public DatePickerDialog datePickerDialog;
    public OnDayPassDateDialogDismissListener onDialogDismissListener;
    private Date selectedDate;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        departDate = (Date) getArguments().getSerializable(DEPART_DATE_KEY);
        dateMax = (Date) getArguments().getSerializable(DATE_MAX_KEY);
        Calendar c = Calendar.getInstance();

        if (departDate != null) {
            c.setTime(departDate);
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new SpinnerDatePickerDialogBuilder()
                .context(getActivity())
                .callback(this)
                .spinnerTheme(R.style.CustomDatePicker)
                .defaultDate(year, month, day)
                .build();
        dialog.setCustomTitle(null);
        // Stored before setMinMax, which reads the picker through this field.
        this.datePickerDialog = dialog;

        //Set minimum and maximum
        setMinMax();
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);

        //Clear the time
        CommUtils.resetTimeToZero(c);
        this.selectedDate = c.getTime();
        // Also moves departDate, so the dismissal fallback agrees with the last picked value.
        this.departDate = c.getTime();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no date set, it reports the starting argument, which may itself be null.
        onDialogDismissListener.onDismissDateDialog(this.selectedDate == null ? this.departDate : this.selectedDate);
    }

    protected void setMinMax() {
        Calendar minDate = CommUtils.getMinAllowedDate();
        minDate.add(Calendar.MILLISECOND, -1000);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        if (dateMax != null) {
            // The limit ends one second before dateMax.
            datePickerDialog.getDatePicker().setMaxDate(dateMax.getTime() - 1000);
        }
    }

    public interface OnDayPassDateDialogDismissListener {
        void onDismissDateDialog(Date selectedDate);
    }
}
