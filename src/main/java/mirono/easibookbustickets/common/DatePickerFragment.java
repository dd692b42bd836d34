/*
 * Shows a bottom-sheet calendar that picks either a depart/return pair or, when a DATE_KEY
 * argument is given, one single date. onCreateView reads the arguments, opens the picker at
 * getDefaultCalendar and sets limits through setMinMax and setDobMinMax. On O and later each
 * change goes to onDateSet, which either updates the pair through postCloseDialog or stores
 * selectedDate. Before O, the OK handler reads the picker fields itself. OK then hands the result
 * to the listener given to getInstance and dismisses the sheet.
 */
package mirono.easibookbustickets.common;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.databinding.BottomSheetDatePickerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends BottomSheetDialogFragment implements DatePickerDialog.OnDateSetListener {
    public static final String DEPART_DATE_KEY = "departdate";
    public static final String RETURN_DATE_KEY = "returndate";
    public static final String MODE_KEY = "mode";
    public static final String RETURN_KEY = "return";
    public static final String LIST_INDEX_KEY = "listindex";
    public static final String DATE_KEY = "date";
    public static final String MIN_LIMIT_KEY = "minlimit";
    public static final String SHOW_YEAR_FIRST_KEY = "show_year_first";
    private BottomSheetDatePickerBinding binding;
    public DatePickerDialog datePickerDialog;
    /**
     * True on the depart leg; it is the negation of RETURN_KEY, so a missing RETURN_KEY means
     * depart.
     */
    private boolean isFrom;
    private Calendar returnDate;
    private Calendar departDate;
    /**
     * Used only in the single-date flow; it stays null until a change is seen on O or later.
     */
    private Calendar selectedDate;
    private int mode;
    private int position;

    private boolean minLimit;
    private boolean showYearFirst;
    /**
     * Single date from DATE_KEY; when it is non-null, the single-date flow replaces the
     * depart/return flow throughout.
     */
    private Calendar date;
    protected BottomSheetBehavior bottomSheetBehavior;
    private boolean hasChangeDate;
    /**
     * Assigned only by getInstance; when it is null, OK just dismisses without reporting.
     */
    private OnDateDialogDismissListener onDialogDismissListener;

    /**
     * The listener is kept in a field, not in the arguments Bundle, so the caller must still call
     * setArguments before showing, because onCreateView dereferences getArguments().
     */
    public static DatePickerFragment getInstance(@NonNull OnDateDialogDismissListener onDialogDismissListener) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.onDialogDismissListener = onDialogDismissListener;
        return datePickerFragment;
    }

    /**
     * Picks the start date in priority order: the single date, then the return date on the return
     * leg, then the depart date, then now. For example, a return leg with no return date but a
     * depart date opens on the depart date. Clones keep picker edits off the argument objects.
     */
    protected Calendar getDefaultCalendar() {
        Calendar calendar;

        if (date != null) {
            calendar = (Calendar) date.clone();
        } else if (returnDate != null && !isFrom) {
            calendar = (Calendar) returnDate.clone();
        } else if (departDate != null) {
            calendar = (Calendar) departDate.clone();
        } else {
            calendar = Calendar.getInstance();
        }

        return calendar;
    }

    /**
     * Only year, month and day are overwritten, so the result keeps the current time of day; the
     * month is zero-based on both sides.
     */
    public Calendar getSelectingCalendar() {
        int day = binding.datePicker.getDayOfMonth();
        int month = binding.datePicker.getMonth();
        int year =  binding.datePicker.getYear();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        return calendar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_date_picker, container, false);
        departDate = (Calendar) getArguments().getSerializable(DEPART_DATE_KEY);
        returnDate = (Calendar) getArguments().getSerializable(RETURN_DATE_KEY);
        date = (Calendar) getArguments().getSerializable(DATE_KEY);
        mode = getArguments().getInt(MODE_KEY);
        isFrom = !getArguments().getBoolean(RETURN_KEY);
        position = getArguments().getInt(LIST_INDEX_KEY);
        // Limits default to on when the key is absent; the year-first flag is read but not used
        // further here.
        minLimit = getArguments().getBoolean(MIN_LIMIT_KEY, true);
        showYearFirst = getArguments().getBoolean(SHOW_YEAR_FIRST_KEY, false);
        Calendar c = getDefaultCalendar();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Pair-flow limits are set only without a single date, while mode 1 still applies
        // birth-date limits in either flow.
        if (date == null) {
            setMinMax();
        }

        // Runs after setMinMax, so its min and max replace any set there.
        if (mode == 1) {
            setDobMinMax();
        }

        binding.datePicker.updateDate(year, month, day);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Platform header views are looked up by resource name, and 0 means the name is not found.
        // Styling is applied only when the view exists and is an AppCompatTextView.
        int yearIdentifier = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");

        if (yearIdentifier != 0) {
            View viewYear = binding.datePicker.findViewById(yearIdentifier);

            if (viewYear != null && viewYear instanceof AppCompatTextView) {
                AppCompatTextView tvYearHeader = (AppCompatTextView) viewYear;
                tvYearHeader.setTextSize(32);
                tvYearHeader.setGravity(Gravity.CENTER);
                tvYearHeader.setLayoutParams(layoutParams);
            }
        }

        int dateIdentifier = Resources.getSystem().getIdentifier("date_picker_header_date", "id", "android");

        if (dateIdentifier != 0) {
            View viewDate = binding.datePicker.findViewById(dateIdentifier);

            if (viewDate != null && viewDate instanceof AppCompatTextView) {
                AppCompatTextView mDateTextView = (AppCompatTextView) viewDate;

                mDateTextView.setGravity(Gravity.CENTER);
                mDateTextView.setTextSize(14);
                mDateTextView.setLayoutParams(layoutParams);
            }
        }

        // From O on, every change is routed to onDateSet at once; older versions get no listener,
        // so OK must read the picker instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    DatePickerFragment.this.onDateSet(view, year, monthOfYear, dayOfMonth);
                }
            });
        }

        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnOk.setOnClickListener(v -> {
            if (onDialogDismissListener != null) {
                if (date == null) {
                    boolean fromDate = isFrom;
                    boolean returnDate = !isFrom;
                    int positionCard = position;
                    // Before O nothing has been recorded yet, so the picker's date is applied here
                    // before the fields are read.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        postCloseDialog(getSelectingCalendar());
                    }
                    // Read after postCloseDialog so that any pushed-forward return date is
                    // included.
                    Calendar departCalen = DatePickerFragment.this.departDate;
                    Calendar returnCalen = DatePickerFragment.this.returnDate;

                    // With no stored return date, the return date comes from the picker on the
                    // return leg. It is null on the depart leg.
                    if (DatePickerFragment.this.returnDate == null) {
                        returnCalen =  fromDate ? null : getSelectingCalendar();
                    }

                    // The local boolean returnDate shadows the field, which is why the field is
                    // reached through DatePickerFragment.this. The mode is 1 for the return leg
                    // and 0 for depart, and the calendars go depart first.
                    onDialogDismissListener.onDismissDateDialog(null, returnDate ? 1 : 0, positionCard, departCalen, returnCalen);
                } else {
                    int modeDate = mode;
                    int positionDate = position;
                    // Falls back to the picker fields when running before O or when no change was
                    // recorded.
                    Calendar calen = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || selectedDate == null ? getSelectingCalendar() : selectedDate;
                    onDialogDismissListener.onDismissDateDialog(null, modeDate, positionDate, calen);
                }
            }

            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) binding.getRoot().getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * On the depart leg, it stores the new depart date and, with limits on, replaces a return date
     * that now falls before it. For example, a return on the 5th with a new depart on the 8th
     * becomes getMinAllowedReturnDate of the 8th. The return leg stores its date without checking
     * it against the depart date. Both times of day are then zeroed.
     */
    protected void postCloseDialog(Calendar calendar) {
        if (isFrom) {
            DatePickerFragment.this.departDate = calendar;

            if (DatePickerFragment.this.returnDate != null) {
                if (DatePickerFragment.this.returnDate.before(calendar) && minLimit) {
                    DatePickerFragment.this.returnDate = CommUtils.getMinAllowedReturnDate(calendar);
                }
            }
        } else {
            DatePickerFragment.this.returnDate = calendar;
        }

        LogUtil.printLogActivity(FormatUtil.formatCalendar2(DatePickerFragment.this.departDate)
                + "++" + FormatUtil.formatCalendar2(DatePickerFragment.this.returnDate));

        //Clear the time of depart and return
        CommUtils.resetTimeToZero(DatePickerFragment.this.departDate);
        CommUtils.resetTimeToZero(DatePickerFragment.this.returnDate);
    }

    /**
     * The minimum is 31 December of the year 150 years back, keeping the current time of day; for
     * a current year Y that is 31 December of Y-150. The maximum is now, so future dates cannot be
     * picked.
     */
    protected void setDobMinMax() {
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        minDate.set(Calendar.MONTH, Calendar.DECEMBER);
        minDate.set(Calendar.DAY_OF_MONTH, 31);
        minDate.add(Calendar.YEAR, -150);

        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());

        binding.datePicker.setMinDate(minDate.getTimeInMillis());
        binding.datePicker.setMaxDate(maxDate.getTimeInMillis());
    }

    /**
     * With limits on, the depart leg gets CommUtils.getMinAllowedDate less one second. A return
     * leg with a depart date gets getMinAllowedReturnDate(departDate) instead, and without a
     * depart date it falls back to the depart minimum. With limits off, any mode other than 2 gets
     * a maximum of now less one second and no minimum.
     */
    protected void setMinMax() {
        Calendar minDate = CommUtils.getMinAllowedDate();
        minDate.add(Calendar.MILLISECOND, -1000);

        //Set minimum and maximum
        if (minLimit) {
            if (isFrom) {
                binding.datePicker.setMinDate(minDate.getTimeInMillis());
            } else {
                if (!isFrom && departDate != null) {
                    minDate = CommUtils.getMinAllowedReturnDate(departDate);
                    binding.datePicker.setMinDate(minDate.getTimeInMillis());
                } else {
                    binding.datePicker.setMinDate(minDate.getTimeInMillis());
                }
            }
        } else {
            if (mode != 2) {
                Calendar maxDate = Calendar.getInstance();
                long maxDateInMillis = maxDate.getTimeInMillis();
                binding.datePicker.setMaxDate(maxDateInMillis - 1000);
            }
        }
    }

    /**
     * The pair flow passes depart then return, either of which may be null, and the single flow
     * passes one calendar with the caller's mode.
     */
    public interface OnDateDialogDismissListener {
        void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... calendars);
    }
}
