/*
 * Runs the car rental search screen: a pager with one date page of trips, plus a modify-search
 * dialog where the user edits pickup and return date and time. The four ObservableFields hold the
 * text the dialog shows. selectedDepartDate and selectedReturnDate hold the working Calendars.
 * showModifySearchInput loads both from InMem, goToSelectDate and goToSelectTime change them
 * through picker callbacks, and the OK button writes them back to InMem and calls initValue, which
 * rebuilds the pager through refreshCurrency. Times are shown and stored in half-hour steps.
 */
package mirono.easibookbustickets.car;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.CustomTimePickerDialog;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TripFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.DialogCarrentalModifySearchBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarRentalTripFragment extends TripFragment {

    /**
     * Display text for the dialog. Dates use FormatUtil.formatCalendar5, and times use half-hour
     * strings without a leading zero, such as "9:30". The dialog layout reaches these through the
     * binding variable set in showModifySearchInput.
     */
    public ObservableField<String> pickupDate = new ObservableField<>();
    public ObservableField<String> pickupTime = new ObservableField<>();
    public ObservableField<String> returnDate = new ObservableField<>();
    public ObservableField<String> returnTime = new ObservableField<>();
    /**
     * Working Calendars edited by the pickers. They stay null until showModifySearchInput clones
     * them from InMem, and nothing reaches the stored search until OK is pressed.
     */
    private Calendar selectedReturnDate;
    private Calendar selectedDepartDate;

    @Override
    public void initViewModel() {
        viewModel = new CarRentalTripViewModel(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The listener is kept as a plain field rather than in the arguments bundle, so it exists only
     * on this instance.
     */
    public static CarRentalTripFragment newInstance(MovePageListener listener) {
        CarRentalTripFragment fragment = new CarRentalTripFragment();
        fragment.customTag = "DEPART TRIP";
        fragment.movePageListener = listener;
        return fragment;
    }

    @Override
    protected void initValue() {
        // Only one date page is built, taken from the view model, and the pager is moved to it.
        // The previous and next date arrows are hidden because there is no other page to move to.
        dateList.clear();
        dateList.add(viewModel.getTripDate());
        binding.fragmentBustripViewpager.setCurrentItem(0);

        binding.fragmentBustripsubDatebefore.setVisibility(View.GONE);
        binding.fragmentBustripsubDateafter.setVisibility(View.GONE);

        // Rebuilds the pager adapter over the new dateList; the currency codes are not used by
        // this override.
        refreshCurrency(null, null);
    }

    public void goToSelectDate (final boolean isReturn) {
        DatePickerFragment newFragment = DatePickerFragment.getInstance(
                new DatePickerFragment.OnDateDialogDismissListener() {

                    @Override
                    public void onDismissDateDialog(DialogInterface dialog, int type, int position, Calendar... selectedDates) {
                        selectedDepartDate = selectedDates[0];
                        // type 1 means the return date was picked
                        boolean mIsReturn = type == 1;
                        // Choosing a pickup date also refreshes its display text. The null check
                        // skips formatting when the callback brought back no pickup Calendar.
                        if (!mIsReturn && selectedDepartDate != null){
                            pickupDate.set(FormatUtil.formatCalendar5(selectedDepartDate));

                            // If the return day is not after the new pickup day, the return day
                            // snaps to the pickup day. The return field gets its own copy of the
                            // pickup Calendar, so times set through either field stay separate.
                            if (FormatUtil.countDay(selectedReturnDate, selectedDepartDate) <= 0) {
                                selectedReturnDate = (Calendar) selectedDepartDate.clone();
                                returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));
                            }
                        }

                        // A return pick takes the second Calendar from the callback. It applies
                        // only once a return Calendar already exists, which showModifySearchInput
                        // provides by cloning one from InMem.
                        if (mIsReturn && selectedReturnDate != null) {
                            selectedReturnDate = selectedDates[1];
                            returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));
                        }
                    }
                });

        // The picker receives both current Calendars and the field being edited, so it can open on
        // the present values.
        Bundle bundle = new Bundle();
        bundle.putSerializable("departdate", selectedDepartDate);
        bundle.putSerializable("returndate", selectedReturnDate);
        bundle.putBoolean("return", isReturn);
        newFragment.setArguments(bundle);

        newFragment.setShowsDialog(true);
        newFragment.show(getFragmentManager(), "");
        // Runs the show transaction at once instead of on a later main-thread pass, so the dialog
        // is attached before this method returns.
        getFragmentManager().executePendingTransactions();
    }

    public void goToSelectTime(final boolean isReturn) {

        final String time;
        if (!isReturn) {
            // leave date
            time = pickupTime.get();
        } else {
            // back date
            time = returnTime.get();
        }

        // The field text is parsed back into an hour and minute to seed the dialog. If the field
        // is empty or parsing fails, mTime keeps the current time and the dialog opens on now.
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = null;
        Calendar mTime = Calendar.getInstance();
        // has selected date and time
        if (time != null && !time.isEmpty()) {
            try {
                date = simpleDateFormat.parse(time);
                mTime = Calendar.getInstance();
                mTime.setTime(date);
            } catch (ParseException e) {
                // if exception set default current date and time
            }
        }
        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
                // Minutes are snapped down to the half hour in both the text and the Calendar:
                // 14:47 becomes "14:30" with minute 30, and 9:05 becomes "9:00" with minute 0. The
                // Calendar is changed in place, so the matching selected Calendar must already be
                // set.
                if (isReturn) {
                    returnTime.set(
                            hours + ":" + ((minutes < 30) ? "00" : "30")
                    );
                    selectedReturnDate.set(Calendar.HOUR_OF_DAY, hours);
                    selectedReturnDate.set(Calendar.MINUTE, (minutes < 30) ? 0 : 30);
                } else {
                    pickupTime.set(
                            hours + ":" + ((minutes < 30) ? "00" : "30")
                    );
                    selectedDepartDate.set(Calendar.HOUR_OF_DAY, hours);
                    selectedDepartDate.set(Calendar.MINUTE, (minutes < 30) ? 0 : 30);
                }
            }
        };

        // Opens in 24-hour mode, and isReturn is passed through to CustomTimePickerDialog.
        CustomTimePickerDialog carrentalTimePickerDialog = new CustomTimePickerDialog(getActivity(), listener,
                mTime.get(Calendar.HOUR_OF_DAY),
                mTime.get(Calendar.MINUTE),
                true,
                isReturn
                );
        carrentalTimePickerDialog.show();

    }

    @Override
    public void refreshUI() {
        // Refreshes each child page in turn. Every child fragment is cast to
        // CarRentalV2TripSubFragment, so a child of any other type would throw ClassCastException.
        title = ((CarRentalActivity)getActivity()).setActionBarTitle(false, false,viewModel.getActionBarTitle());
        if (getChildFragmentManager().getFragments().size() > 0){
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment f : fragments){
                CarRentalV2TripSubFragment subf = (CarRentalV2TripSubFragment) f;
                subf.notifyAdapterChanged();
                subf.refreshUI();
            }
        }

    }

    @Override
    public void refreshCurrency(String oldCurrencyCode, String newCurrencyCode) {
        // A new adapter is built on every call rather than updated, so the pager recreates its
        // pages from dateList and the view model's return flag.
        CarRentalDatePagerAdapter adapter = new CarRentalDatePagerAdapter(this,
                1,
                dateList,
                movePageListener,
                viewModel.isReturn()
        );
        binding.fragmentBustripViewpager.setAdapter(adapter);
    }

    protected void showModifySearchInput() {
        final DOPlaceInput selectedSearchInfo = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();

        // The stored Calendars are cloned so changes made in the dialog stay off the InMem search
        // info until OK; Cancel simply drops them.
        selectedDepartDate = (Calendar) selectedSearchInfo.getDepartOn().clone();
        // The stored time is shown snapped to the half hour, so a stored 10:45 appears as "10:30".
        pickupTime.set(selectedDepartDate.get(Calendar.HOUR_OF_DAY) + ":" +
                ((selectedDepartDate.get(Calendar.MINUTE) < 30) ? "00" : "30")
        );
        pickupDate.set(FormatUtil.formatCalendar5(selectedDepartDate));

        selectedReturnDate = (Calendar) selectedSearchInfo.getReturnOn().clone();
        returnTime.set(selectedReturnDate.get(Calendar.HOUR_OF_DAY) + ":" +
                ((selectedReturnDate.get(Calendar.MINUTE) < 30) ? "00" : "30")
        );
        returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        // The layout gets this fragment as its variable, which gives it access to the public
        // ObservableFields and the picker methods.
        DialogCarrentalModifySearchBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_carrental_modify_search, null, false);
        dialogBinding.setTripFragment(this);

        dialogBinding.pickupdateT.setHint(EBApp.EBResources.getString(R.string.PickupDate));
        dialogBinding.pickuptimeT.setHint(EBApp.EBResources.getString(R.string.PickupTime));
        dialogBinding.returndateT.setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        dialogBinding.returntimeT.setHint(EBApp.EBResources.getString(R.string.ReturnTime));

        builder.setView(dialogBinding.getRoot());
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //[+] Pickup date/time value
                String pickupTimeValue = pickupTime.get();
                // If the text is empty or fails to parse, pickupTimeC stays at the current moment
                // and its hour and minute are used. Only the hour and minute are copied, so the
                // chosen pickup day is kept. Because the text was snapped, a stored 10:45 that the
                // user leaves untouched is saved as 10:30.
                Calendar pickupTimeC = Calendar.getInstance();
                if (!TextUtils.isEmpty(pickupTimeValue)) {
                    DateFormat format = new SimpleDateFormat("HH:mm");
                    try {
                        pickupTimeC.setTime(format.parse(pickupTimeValue));
                    } catch (ParseException e) {
                    }
                }
                selectedDepartDate.set(Calendar.HOUR_OF_DAY, pickupTimeC.get(Calendar.HOUR_OF_DAY));
                selectedDepartDate.set(Calendar.MINUTE, pickupTimeC.get(Calendar.MINUTE));
                //[+] Pickup date/time set selected data
                selectedSearchInfo.setDepartOn(selectedDepartDate);

                //[+] Return date/time value
                String returnTimeValue = returnTime.get();
                // Uses the same parsing and the same current-time fallback as the pickup time,
                // applied to the return Calendar.
                Calendar returnTimeC = Calendar.getInstance();
                if (!TextUtils.isEmpty(returnTimeValue)) {
                    DateFormat format = new SimpleDateFormat("HH:mm");
                    try {
                        returnTimeC.setTime(format.parse(returnTimeValue));
                    } catch (ParseException e) {
                    }
                }
                selectedReturnDate.set(Calendar.HOUR_OF_DAY, returnTimeC.get(Calendar.HOUR_OF_DAY));
                selectedReturnDate.set(Calendar.MINUTE, returnTimeC.get(Calendar.MINUTE));
                //[+] Return date/time set selected data
                selectedSearchInfo.setReturnOn(selectedReturnDate);

                // Rebuilds the single-date pager so new pages are created after the search info
                // has changed.
                initValue();
            }
        });

        final AlertDialog alertDialog = builder.create();
        alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.getEBResources().getString(R.string.select_carrental_time)));
        // The animation style is set on the window attributes before show so that it applies when
        // the dialog opens.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogRightAnimation;
        alertDialog.show();
    }
}
