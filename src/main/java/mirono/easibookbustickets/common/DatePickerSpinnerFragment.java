/*
 * Shows the same bottom-sheet layout, but hides the calendar and header and uses the spinner
 * picker with a close icon. The arguments choose either a depart/return pair or, with DATE_KEY,
 * one single date. They also carry an optional hard maximum and modes for birth dates (1 and 4)
 * and referral dates (99). Changes on O and later are recorded by a listener with the same logic
 * as onDateSet, and older versions read the spinner fields on OK. OK reports to the public
 * onDialogDismissListener field, which the caller must assign.
 */
package mirono.easibookbustickets.common;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.datespinnerpicker.DatePickerDialog;
import mirono.easibookbustickets.databinding.BottomSheetDatePickerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerSpinnerFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final String DEPART_DATE_KEY = "departdate";
    public static final String RETURN_DATE_KEY = "returndate";
    public static final String MAX_LIMIT_KEY = "maxlimit";
    public static final String MODE_KEY = "mode";
    public static final String RETURN_KEY = "return";
    public static final String LIST_INDEX_KEY = "listindex";
    public static final String DATE_KEY = "date";
    public static final String MIN_LIMIT_KEY = "minlimit";
    public static final String SHOW_DAY_FIELD = "show_day_field";
    private BottomSheetDatePickerBinding binding;
    public DatePickerDialog datePickerDialog;
    private boolean isFrom;
    private Calendar returnDate;
    private Calendar departDate;
    /**
     * Filled only in the single-date flow, after a recorded change.
     */
    private Calendar selectedDate;
    private int mode;
    private int position;

    private boolean minLimit;
    private boolean showDayField;
    private Calendar date;
    private boolean hasChangeDate;
    /**
     * Optional cap from MAX_LIMIT_KEY; it is applied last, so it overrides every mode-based
     * maximum.
     */
    private Calendar maxDate;
    public OnDateDialogDismissListener onDialogDismissListener;

    /**
     * Unlike the calendar variant, the depart date is used only on the depart leg and the return
     * date only on the return leg. A return leg with no return date opens on today, not on the
     * depart date.
     */
    protected Calendar getDefaultCalendar() {
        Calendar calendar;

        if (date != null) {
            calendar = (Calendar) date.clone();
        } else if (departDate != null && isFrom) {
            calendar = (Calendar) departDate.clone();
        } else if (returnDate != null && !isFrom) {
            calendar = (Calendar) returnDate.clone();
        } else {
            calendar = Calendar.getInstance();
        }

        return calendar;
    }

    public Calendar getSelectingCalendar() {
        int day = binding.datePickerBirthDay.getDayOfMonth();
        int month = binding.datePickerBirthDay.getMonth();
        int year =  binding.datePickerBirthDay.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        return calendar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_picker, container, false);
        // Both pickers share one layout, so the calendar and its header are hidden, and the
        // spinner and close icon are shown.
        binding.datePicker.setVisibility(View.GONE);
        binding.headerView.setVisibility(View.GONE);
        binding.datePickerBirthDay.setVisibility(View.VISIBLE);
        binding.ivCloseDialog.setVisibility(View.VISIBLE);
        departDate = (Calendar) getArguments().getSerializable(DEPART_DATE_KEY);
        returnDate = (Calendar) getArguments().getSerializable(RETURN_DATE_KEY);
        maxDate = (Calendar) getArguments().getSerializable(MAX_LIMIT_KEY);
        date = (Calendar) getArguments().getSerializable(DATE_KEY);
        mode = getArguments().getInt(MODE_KEY);
        isFrom = !getArguments().getBoolean(RETURN_KEY);
        position = getArguments().getInt(LIST_INDEX_KEY);
        minLimit = getArguments().getBoolean(MIN_LIMIT_KEY, true);
        // The day field is shown unless the caller turns it off, though the flag is not read
        // further here.
        showDayField = getArguments().getBoolean(SHOW_DAY_FIELD, true);
        Calendar c = getDefaultCalendar();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Pair-flow limits come first, so the mode-specific limits below overwrite them.
        if (date == null) {
            setMinMax();
        }

        if (mode == 1 || mode == 4) {
            setDobMinMax();
        } else if (mode == 99) {// Referral date
            setReferralDateMinMax();
        }

        // The starting date is set before the argument cap is applied.
        binding.datePickerBirthDay.updateDate(year, month, day);

        if (maxDate != null) {
            binding.datePickerBirthDay.setMaxDate(maxDate.getTimeInMillis());
        }

        // Mirrors onDateSet: the pair flow updates depart or return through postCloseDialog at
        // once, and the single flow only records selectedDate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.datePickerBirthDay.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, monthOfYear, dayOfMonth);

                    if (date == null) {
                        postCloseDialog(c);
                    } else {
                        selectedDate = c;
                    }

                    hasChangeDate = true;
                }
            });
        }

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.ivCloseDialog.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnOk.setOnClickListener(v -> {
            if (onDialogDismissListener == null) {
                return;
            }

            if (date == null) {
                // Before O no change is recorded, so the picker fields are read here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    postCloseDialog(getSelectingCalendar());
                }

                // It reports the fields as postCloseDialog left them, depart first. On O and later
                // with no change, they are still the argument values and may be null. Mode 0 means
                // the depart leg and 1 means return.
                onDialogDismissListener.onDismissDateDialog(null, isFrom ? 0 : 1, position, departDate, returnDate);
            } else {
                int modeDate = mode;
                int positionDate = position;
                // Falls back to the spinner fields when no change was recorded or when running
                // before O.
                Calendar calen = selectedDate == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? getSelectingCalendar() : selectedDate;
                onDialogDismissListener.onDismissDateDialog(null, modeDate, positionDate, calen);
            }

            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDateSet(mirono.easibookbustickets.common.datespinnerpicker.DatePicker view, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);

        if (date == null) {
            postCloseDialog(c);
        } else {
            selectedDate = c;
        }

        hasChangeDate = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) binding.getRoot().getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // The transparent container lets the layout's background show, and the sheet opens fully
        // expanded.
        BottomSheetBehavior.from((View) binding.getRoot().getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * A new depart date pushes an earlier return date to getMinAllowedReturnDate when limits are
     * on. A return date is stored without checking it against depart. Both times are zeroed
     * afterwards.
     */
    public void postCloseDialog(Calendar calendar) {
        if (isFrom) {
            DatePickerSpinnerFragment.this.departDate = calendar;

            if (DatePickerSpinnerFragment.this.returnDate != null) {
                if (DatePickerSpinnerFragment.this.returnDate.before(calendar) && minLimit) {
                    DatePickerSpinnerFragment.this.returnDate = CommUtils.getMinAllowedReturnDate(calendar);
                }
            }
        } else {
            DatePickerSpinnerFragment.this.returnDate = calendar;
        }

        LogUtil.printLogActivity(FormatUtil.formatCalendar2(DatePickerSpinnerFragment.this.departDate)
                + "++" + FormatUtil.formatCalendar2(DatePickerSpinnerFragment.this.returnDate));

        //Clear the time of depart and return
        CommUtils.resetTimeToZero(DatePickerSpinnerFragment.this.departDate);
        CommUtils.resetTimeToZero(DatePickerSpinnerFragment.this.returnDate);
    }

    /**
     * Mode 4 with limits on allows the two years up to today; for a current year Y, the minimum is
     * today's date in Y-2. Other cases use 31 December of Y-150. The maximum is now in both cases.
     */
    protected void setDobMinMax() {
        GregorianCalendar minDate = new GregorianCalendar();
        minDate.setTime(new Date());

        if (mode == 4 && minLimit) {
            minDate.add(Calendar.YEAR, -2);
        } else {
            minDate.set(Calendar.MONTH, Calendar.DECEMBER);
            minDate.set(Calendar.DAY_OF_MONTH, 31);
            minDate.add(Calendar.YEAR, -150);
        }

        GregorianCalendar maxDate = new GregorianCalendar();
        maxDate.setTime(new Date());
        binding.datePickerBirthDay.setMinDate(minDate.getTimeInMillis());
        binding.datePickerBirthDay.setMaxDate(maxDate.getTimeInMillis());
    }

    /**
     * Unlike the calendar variant, a return leg with limits on but no depart date gets no minimum
     * at all.
     */
    protected void setMinMax() {
        Calendar minDate = CommUtils.getMinAllowedDate();
        minDate.add(Calendar.MILLISECOND, -1000);

        //Set minimum and maximum
        if (minLimit) {
            if (isFrom) {
                binding.datePickerBirthDay.setMinDate(minDate.getTimeInMillis());
            } else if (!isFrom) {
                if (departDate != null) {
                    minDate = CommUtils.getMinAllowedReturnDate(departDate);
                    binding.datePickerBirthDay.setMinDate(minDate.getTimeInMillis());
                }
            }
        } else {
            if (mode != 2) {
                Calendar maxDate = Calendar.getInstance();
                long maxDateInMillis = maxDate.getTimeInMillis();
                binding.datePickerBirthDay.setMaxDate(maxDateInMillis - 1000);
            }
        }
    }

    /**
     * Only the month is forced to December, so the day of month and time of day stay as they are
     * today. For example, the 15th in year Y gives 15 December of Y-2. The maximum is now.
     */
    protected void setReferralDateMinMax() {
        GregorianCalendar minDate = new GregorianCalendar();
        minDate.setTime(new Date());
        minDate.set(Calendar.MONTH, Calendar.DECEMBER);
        minDate.add(Calendar.YEAR, -2);

        GregorianCalendar maxDate = new GregorianCalendar();
        maxDate.setTime(new Date());
        binding.datePickerBirthDay.setMinDate(minDate.getTimeInMillis());
        binding.datePickerBirthDay.setMaxDate(maxDate.getTimeInMillis());
    }

    public interface OnDateDialogDismissListener {
        void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... calendars);
    }
}
