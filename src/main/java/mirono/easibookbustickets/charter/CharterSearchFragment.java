/*
 * Drives the charter trip search form, from choosing a trip type through validation, then hands
 * off to the next page. The user fills in countries, pickup and drop-off locations, dates, rounded
 * times, a duration and a vehicle type through dialogs, CharterLocationActivity and
 * DatePickerFragment callbacks. Each choice is written to observable fields the layout binds to,
 * to the view model, or to both. validateInput copies the stored dates and times into the view
 * model and flags empty visible fields. goToTripPage calls it and, unless the click comes too soon
 * after the last accepted one, tells movePageListener to move on.
 */
package mirono.easibookbustickets.charter;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.CustomTimePickerDialog;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.databinding.FragmentChartertripsearchBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the listener for its own date picker, location results, time picker and the host's back
 * button. Its state stays consistent only because onCreateView builds the binding and view model
 * before any of these callbacks or handlers can run.
 */
public class CharterSearchFragment extends BaseFragment implements
        DatePickerFragment.OnDateDialogDismissListener,
        LocationFragment.LocationDialogListener,
        TemplateActivity.FragmentBackListener,
        TimePickerDialog.OnTimeSetListener {
    /**
     * goToTripPage calls this without a null check, so the host has to assign it before the next
     * button can be pressed.
     */
    public MovePageListener movePageListener;
    /**
     * Created fresh in onCreateView. It receives trip type, countries, locations, vehicle,
     * duration and the combined date-times that the next page reads.
     */
    protected CharterSearchViewModel viewModel;
    protected FragmentChartertripsearchBinding binding;
    /**
     * Maps each country code, such as "my", to its localized label and flag. setCountry turns its
     * values into the list shown in the country dialog.
     */
    protected HashMap<String, DOItemValueSet> countryList;

    /**
     * Raw Calendar values returned by the date picker, kept apart from the formatted text so
     * validateInput can push the real dates into the view model.
     */
    private Calendar selectedDepartDate;
    private Calendar selectedReturnDate;
    /**
     * Times already rounded down to the hour or half hour by onTimeSet. validateInput reads their
     * hours and minutes onto the view model's date Calendars.
     */
    private Time selectedDepartTime;
    private Time selectedReturnTime;
    /**
     * Kept as a field so onTimeSet can ask the dialog that fired whether it was opened for the
     * return leg.
     */
    CustomTimePickerDialog timePickerDialog;

    /**
     * Raw-typed observable fields that the layout reads through binding.setView(this).
     * goToSelectTime therefore casts the time values back to String.
     */
    public ObservableField pickupDate = new ObservableField();
    public ObservableField pickupTime = new ObservableField();
    public ObservableField returnDate = new ObservableField();
    public ObservableField returnTime = new ObservableField();
    public ObservableField locationTo = new ObservableField();
    public ObservableField locationFrom = new ObservableField();

    /**
     * Add list of country, with string ID, title, and country icon, into data structure.
     */
    private void reloadCountryList () {
        // Rebuilt from scratch on every call, so refreshUI can call it again to pick up labels in
        // a changed locale.
        LogUtil.printLogActivity("Populating hashmap for country");
        // The map is keyed by the short code, not the label. A repeated code would replace the
        // earlier entry rather than add a second row.
        countryList = new HashMap<>();

        DOItemValueSet indonesia =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Indonesia), "id",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_indonesia));
        // Each country is inserted the same way: a localized label, a two-letter code and a flag
        // drawable, stored under the code.
        countryList.put(indonesia.getValue(), indonesia);

        DOItemValueSet malaysia =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Malaysia), "my",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_malaysia));
        countryList.put(malaysia.getValue(), malaysia);

        DOItemValueSet singapore =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Singapore), "sg",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_singapore));
        countryList.put(singapore.getValue(), singapore);

        DOItemValueSet thailand =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Thailand), "th",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_thailand));
        countryList.put(thailand.getValue(), thailand);

        DOItemValueSet cambodia =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Cambodia), "kh",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_cambodia));
        countryList.put(cambodia.getValue(), cambodia);

        DOItemValueSet vietnam =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Vietnam), "vn",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_vietnam));
        countryList.put(vietnam.getValue(), vietnam);

        DOItemValueSet myanmar =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Myanmar), "mm",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_myanmar));
        countryList.put(myanmar.getValue(), myanmar);

        DOItemValueSet laos =
                new DOItemValueSet(EBApp.EBResources.getString(R.string.Laos), "la",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_laos));
        countryList.put(laos.getValue(), laos);

        DOItemValueSet brunei =
                new DOItemValueSet(getString(R.string.Brunei), "bn",
                        ContextCompat.getDrawable(getContext(), R.drawable.flag_brunei));
        countryList.put(brunei.getValue(), brunei);
    }

    /**
     * Set the trip type button style.
     * @param BtnClicked Button of the selected trip type.
     * @param BtnNotClicked1 First button of an unselected trip type.
     * @param BtnNotClicked2 Second button of an unselected trip type.
     */
    private void setTripBtnStyle(Button BtnClicked, Button BtnNotClicked1, Button BtnNotClicked2){

        /*Button clicked*/
        BtnClicked.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype_clicked));
        // The chosen button gets the filled background with white bold text. The other two get the
        // outline background in the primary purple with normal weight, so calling this again fully
        // restyles all three whatever they showed before.
        BtnClicked.setTextColor(Color.WHITE);
        BtnClicked.setTypeface(Typeface.DEFAULT_BOLD);

        /*Button 1 not clicked*/
        BtnNotClicked1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype));
        BtnNotClicked1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
        BtnNotClicked1.setTypeface(Typeface.DEFAULT);

        /*Button 2 not clicked*/
        BtnNotClicked2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_triptype));
        BtnNotClicked2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
        BtnNotClicked2.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Reports this search as the TOUR product from CommUtils.PRODUCT.
     */
    public int getProductType() {
        return CommUtils.PRODUCT.TOUR.getID();
    }

    /**
     * Goes to {@link CharterLocationActivity}.
     * @param _return Return trip.
     */
    public void goToSearchLocation(boolean _return) {
        // Reads the current state text and country label of the chosen leg before opening the
        // location picker.
        String location;
        String country;
        
        // Any earlier "select country first" error on that leg's country field is cleared up
        // front. A later failed check can then set it again.
        if (_return) {
            location = binding.fragmentChartermainDropoffstate.getText().toString();
            country = binding.fragmentChartermainDropoffcountry.getText().toString().toLowerCase();
            binding.fragmentChartermainDropoffcountrygroup.setErrorEnabled(false);
        } else {
            location = binding.fragmentChartermainPickupstate.getText().toString();
            country = binding.fragmentChartermainPickupcountry.getText().toString().toLowerCase();
            binding.fragmentChartermainPickupcountrygroup.setErrorEnabled(false);
        }

        // getText().toString() yields a string, so in practice only an empty country label blocks
        // the picker.
        if (country != null && !country.isEmpty()) {
            Intent intent = new Intent(getActivity(), CharterLocationActivity.class);

            intent.putExtra("return", _return);
            // Only the part before the first comma is sent as the current location. For example,
            // "Alpha, Beta" is sent as "Alpha", and text with no comma is sent whole.
            intent.putExtra("pickupLocation", location.split(",")[0]);
            intent.putExtra("fromCountry", country);
            // Request code 100 is the one onActivityResult checks before reading the chosen place.
            startActivityForResult(intent, 100);
        } else {
            // With no country chosen, the error is shown on the country field of whichever leg was
            // tapped.
            if (_return) {
                binding.fragmentChartermainDropoffcountrygroup.setError(EBApp.EBResources.getString(R.string.SelectCountryFirst));
                binding.fragmentChartermainDropoffcountrygroup.setErrorEnabled(true);
            } else {
                binding.fragmentChartermainPickupcountrygroup.setError(EBApp.EBResources.getString(R.string.SelectCountryFirst));
                binding.fragmentChartermainPickupcountrygroup.setErrorEnabled(true);
            }

        }
    }

    /**
     * Shows date selection dialog.
     * @param _return Return trip
     */
    public void goToSelectDate(boolean _return) {
        // The picker reports back through onDismissDateDialog on this fragment.
        DatePickerFragment datePickerFragment = DatePickerFragment.getInstance(this);
        Bundle bundle = new Bundle();
        // Both current dates are passed whichever leg is being edited, so the picker sees the full
        // range. Either may still be null before the first choice.
        bundle.putSerializable("departdate", selectedDepartDate);
        bundle.putSerializable("returndate", selectedReturnDate);
        bundle.putBoolean("return", _return);
        datePickerFragment.setArguments(bundle);
        datePickerFragment.setShowsDialog(true);
        // Passing the fragment manager and an empty tag shows the picker as a dialog.
        datePickerFragment.show(getFragmentManager(), "");
        // Forces the show transaction to run now instead of on a later loop pass.
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Shows duration selection dialog.
     */
    public void goToSelectDuration() {
        // Durations are whole hours from 3 to 23. The picker starts at its minimum the first time,
        // since no earlier value is fed back in.
        final NumberPicker numberPicker = new NumberPicker(getActivity());
        numberPicker.setMinValue(3);
        numberPicker.setMaxValue(23);

        AlertDialog.Builder durationDialog = new AlertDialog.Builder(getContext());
        // With the dialog not cancelable, tapping outside or pressing back does not close it, so
        // only Cancel or OK end it.
        durationDialog.setCancelable(false);
        durationDialog.setNegativeButton(
                EBApp.EBResources.getText(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        durationDialog.setPositiveButton(
                EBApp.EBResources.getText(R.string.Ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK writes the same number to the view model and to the visible field.
                        // validateInput only checks that field's text.
                        viewModel.setDisposalDuration(numberPicker.getValue());
                        binding.fragmentChartermainDurationtime.setText(Integer
                                .toString(numberPicker.getValue()));
                    }
                });

        durationDialog.setView(numberPicker);
        AlertDialog alertDialog = durationDialog.create();
        alertDialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.Duration)
                + " (" + EBApp.EBResources.getString(R.string.Hour) + ")"));
        alertDialog.show();
    }

    /**
     * Shows time selection dialog.
     * @param _return Return trip
     */
    public void goToSelectTime(boolean _return) {

        String time;
        Calendar c;

        // The picker starts from the leg's current text, for example "14:30", so reopening it
        // shows the last choice.
        if (!_return) {
            time = (String) pickupTime.get();
        } else {
            time = (String) returnTime.get();
        }

        // Defaults to the device's current time. This default stays when the text is empty or
        // cannot be parsed as HH:mm.
        c = Calendar.getInstance();

        if (time != null && !time.isEmpty()) {
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
            Date d;

            // Parsing yields a Date on the epoch day. Only its hour and minute are read below.
            try {
                d = df.parse(time);
                c = Calendar.getInstance();
                c.setTime(d);
            } catch (ParseException ignored) { // ignored
            }
        }

        // The 24-hour picker carries the _return flag, which onTimeSet reads back through isReturn
        // to know which leg to update.
        timePickerDialog = new CustomTimePickerDialog(getActivity(), this,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true, _return);
        timePickerDialog.show();
    }

    /**
     * Validates input and moves to the next page.
     */
    public void goToTripPage() {
        // Validation runs on every tap, so error hints refresh even when the tap is then dropped
        // by the click throttle.
        if (validateInput()) {
            // preventing double clicks, using threshold of 400 ms
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400){
                return;
            }
            // The timestamp lives in BusDataHelper and is shared with other screens that use it. A
            // tap within 400 ms of the last accepted one, for example at 1300 ms after one at 1000
            // ms, is dropped.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            // Passes the next button's id and 1 to the page listener, which decides what page
            // follows.
            movePageListener.onPageChanged(R.id.fragment_chartermain_nextbutton, 1);
        }
    }

    /**
     * Initializes variable to be used.
     */
    protected void initValue() {
        // Selecting One Way first sets the initial button styles, field visibility and view-model
        // trip type. Building the country map follows, so setCountry has a map to read.
        selectTripType(1);
        reloadCountryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only answers to the request sent by goToSearchLocation are handled. Cancelled or other
        // results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The place and leg flag are passed on to the same handler that LocationFragment
            // calls, so both ways of picking a place update state identically.
            boolean fullDay = data.getBooleanExtra("daypass", false);
            boolean _return = data.getBooleanExtra("return", false);
            DOPlace busPlace = (DOPlace) data.getSerializableExtra("pickupPlace");

            onLocationDialogDismiss(fullDay, _return, busPlace);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initValue, because selectTripType styles and hides views
        // through it.
        binding = DataBindingUtil.inflate(inf,
                R.layout.fragment_chartertripsearch, container, false);
        View v = binding.getRoot();
        // The view model must also exist before initValue, because selectTripType writes the trip
        // type into it.
        viewModel = new CharterSearchViewModel(getContext());
        initValue();
        // Exposes this fragment's observable fields and click methods to the layout. Registering
        // as the host's back listener follows, so the cast requires a TemplateActivity host.
        binding.setView(this);
        ((TemplateActivity) getActivity()).fragmentBackListener = this;
        return v;
    }

    /**
     * Override method from {@link DatePickerFragment.OnDateDialogDismissListener}.
     * Update UI after receiving data.
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialogInterface, int state, int i, Calendar... calendars) {
        // Both dates are replaced from the first two values, so the picker has to send at least
        // two, either of which may be null.
        selectedDepartDate = calendars[0];
        selectedReturnDate = calendars[1];

        // The pickup text is refreshed only when state is not 1 and a depart date exists. The
        // return text below is refreshed whenever a return date exists.
        if (state != 1 && selectedDepartDate != null) {
            pickupDate.set(FormatUtil.formatCalendar1(selectedDepartDate));
        }

        if (selectedReturnDate != null) {
            returnDate.set(FormatUtil.formatCalendar1(selectedReturnDate));
        }
    }

    /**
     * Override method from {@link TemplateActivity.FragmentBackListener} when user clicks 'back' in
     * {@link CharterSearchFragment}.
     * Goes to {@link MainActivity}.
     */
    @Override
    public boolean onFragmentBackPressed() {
        // CLEAR_TOP brings an existing MainActivity to the front and finishes the activities above
        // it, instead of stacking a new copy on the search screen.
        Intent intent = new Intent(this.getActivity(), MainActivity.class);
        // Returning true tells the caller the back press was handled here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        return true;
    }

    /**
     * Override method from {@link LocationFragment.LocationDialogListener}.
     * Update data and UI after receiving data from previous activity.
     */
    @Override
    public void onLocationDialogDismiss(boolean fullDay, boolean _return, DOPlace location) {
        // A null place leaves both legs unchanged.
        if (location != null) {
            // The place goes to the view model for the search and, as text, to the bound field for
            // display.
            if (!_return) {
                viewModel.setLocationFrom(location);
                locationFrom.set(location.toString());
            } else if (_return) {
                viewModel.setLocationTo(location);
                locationTo.set(location.toString());
            }
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Minutes are rounded down to the hour or half hour. For example, 14:45 becomes "14:30"
        // and 9:05 becomes "9:00", since the hour is not zero-padded.
        if (timePickerDialog.isReturn()) {
            // The stored Time uses the same rounded values as the text, so validateInput applies
            // exactly what the user sees.
            returnTime.set(hourOfDay + ":" + (minute < 30 ? "00" : "30"));
            selectedReturnTime = new Time(hourOfDay, (minute < 30 ? 0 : 30), 0);
        } else {
            pickupTime.set(hourOfDay + ":" + (minute < 30 ? "00" : "30"));
            selectedDepartTime = new Time(hourOfDay, (minute < 30 ? 0 : 30), 0);
        }
    }
    /**
     * Update UI texts and title with updated locale.
     */
    @Override
    public void refreshUI() {
        // Rebuilding the country map lets later country dialogs show labels in the current locale.
        reloadCountryList();
        // The title string returned by the host is kept in the inherited title field.
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false,
                EBApp.EBResources.getString(R.string.Search_Charter));
        binding.fragmentCharterBtnoneway.setText(EBApp.EBResources.getString(R.string.oneWay));
        binding.fragmentCharterBtnroundtrip.setText(EBApp.EBResources.getString(R.string.roundTrip));
        binding.fragmentCharterBtndisposal.setText(EBApp.EBResources.getString(R.string.Disposal));
        binding.fragmentChartermainPickupcountrygroup
                .setHint(EBApp.EBResources.getString(R.string.PickupCountry));
        binding.fragmentChartermainPickupstategroup
                .setHint(EBApp.EBResources.getString(R.string.PickupState));
        binding.fragmentChartermainDropoffcountrygroup
                .setHint(EBApp.EBResources.getString(R.string.DropoffCountry));
        binding.fragmentChartermainDropoffstategroup
                .setHint(EBApp.EBResources.getString(R.string.DropoffState));
        binding.fragmentChartermainPickupdateT
                .setHint(EBApp.EBResources.getString(R.string.PickupDate));
        binding.fragmentChartermainPickuptimeT
                .setHint(EBApp.EBResources.getString(R.string.PickupTime));
        binding.fragmentChartermainReturndateT
                .setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.fragmentChartermainReturntimeT
                .setHint(EBApp.EBResources.getString(R.string.ReturnTime));
        binding.fragmentChartermainDurationT
                .setHint(EBApp.EBResources.getString(R.string.Duration));
        binding.fragmentChartermainVehicletypegroup
                .setHint(EBApp.EBResources.getString(R.string.VehicleType));
    }

    /**
     * Chooses the trip type for this search ticket, show or hide UI which are only applicable for
     * specific trip types.
     * @param triptype 1 for one way, 2 for round trip, 3 for disposal.
     */
    public void selectTripType(int triptype){
        // Each case sets the view-model trip type, highlights its button, and shows or hides the
        // drop-off, return and duration views. validateInput then checks only the fields left
        // visible. Any other number changes nothing.
        switch (triptype){
            // One Way shows the drop-off fields but hides the return date and time group and the
            // duration field.
            case 1:
            {
                /*Highlight 'One Way'*/
                viewModel.setTripType("One Way");

                setTripBtnStyle(
                        binding.fragmentCharterBtnoneway,
                        binding.fragmentCharterBtnroundtrip,
                        binding.fragmentCharterBtndisposal);

                binding.fragmentChartermainDropoffcountrygroup.setVisibility(View.VISIBLE);
                binding.fragmentChartermainDropoffstategroup.setVisibility(View.VISIBLE);
                // Hiding the return group also makes validateInput skip the return date and time.
                binding.fragmentChartermainTripreturngroup.setVisibility(View.GONE);
                /*hide duration for 'disposal'*/
                binding.fragmentChartermainDurationT.setVisibility(View.GONE);
            }
            break;
            // Round Trip shows the drop-off fields and the return group, and hides the duration.
            case 2:
            {
                /*Highlight 'Round Trip'*/
                viewModel.setTripType("Round Trip");

                setTripBtnStyle(
                        binding.fragmentCharterBtnroundtrip,
                        binding.fragmentCharterBtnoneway,
                        binding.fragmentCharterBtndisposal);

                binding.fragmentChartermainDropoffcountrygroup.setVisibility(View.VISIBLE);
                binding.fragmentChartermainDropoffstategroup.setVisibility(View.VISIBLE);
                binding.fragmentChartermainTripreturngroup.setVisibility(View.VISIBLE);
                /*hide duration for 'disposal'*/
                binding.fragmentChartermainDurationT.setVisibility(View.GONE);
            }
            break;
            // Disposal has no destination, so it hides every drop-off and return view and shows
            // duration instead.
            case 3:
            {
                /*Highlight 'Disposal'*/
                viewModel.setTripType("Disposal");

                setTripBtnStyle(
                        binding.fragmentCharterBtndisposal,
                        binding.fragmentCharterBtnoneway,
                        binding.fragmentCharterBtnroundtrip);

                // With drop-off and return hidden, validateInput checks only the pickup fields,
                // dates, times, vehicle and duration for this type.
                binding.fragmentChartermainTripreturngroup.setVisibility(View.GONE);
                binding.fragmentChartermainDropoffcountrygroup.setVisibility(View.GONE);
                binding.fragmentChartermainDropoffstategroup.setVisibility(View.GONE);

                /*Hide swap button*/
                binding.fragmentBusmainSwapbutton.setVisibility(View.GONE);

                /*show duration for 'disposal'*/
                binding.fragmentChartermainDurationT.setVisibility(View.VISIBLE);
            }
            break;
            // Values other than 1, 2 or 3 leave the view model and views as they were.
            default:
                break;

        }

    }

    /**
     * Shows vehicle type selection dialog.
     */
    public void selectVehicleType() {
        // The labels are localized, and the list order sets the position checked in the dialog.
        // The OK handler maps that position back to a label.
        final ArrayList<DOItemValueSet> vehicleList = new ArrayList<>();
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.FourSeatCar), "car", null));
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Mpv), "mpv", null));
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Van), "van", null));
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.MiniVan), "mvan", null));
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.SmallBus), "sbus", null));
        vehicleList.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.BigBus), "xbus", null));

        // The current field text is passed so the dialog can preselect the matching entry.
        androidx.appcompat.app.AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(),
                vehicleList,
                EBApp.EBResources.getString(R.string.VehicleType),
                binding.fragmentCharterVehicletype.getText().toString());

        builder.setPositiveButton(
                EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        androidx.appcompat.app.AlertDialog alertDialog = (AlertDialog) dialog;
                        ListView list = alertDialog.getListView();
                        // Reads the checked row position and uses it as an index into vehicleList.
                        int selectedPosition = list.getCheckedItemPosition();

                        // The view model receives the displayed label, not the short code such as
                        // "car".
                        viewModel.setVehicleType(vehicleList.get(selectedPosition).getText());
                        binding.fragmentCharterVehicletype.setText(vehicleList.get(selectedPosition).getText());
                    }
                });

        Dialog dialog = builder.create();
        // Once the rows exist, each row's left-hand check mark is moved to the right end of the
        // row.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                ListView listView = ((AlertDialog) arg0).getListView();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    AppCompatCheckedTextView radioButton = (AppCompatCheckedTextView) listView.getChildAt(i);
                    // getCompoundDrawables returns left, top, right and bottom, so index 0 is the
                    // current left drawable, which is reapplied on the right.
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            radioButton.getCompoundDrawables()[0], null);
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows dialog for choosing certain country, based on selected {@link CharterSearchFragment#binding}.
     * @param isReturn Whether the user is selecting return country, or departure country.
     */
    public void setCountry(boolean isReturn) {
        // The dialog preselects whichever country label the chosen leg currently shows.
        String country =
                isReturn ? binding.fragmentChartermainDropoffcountry.getText().toString() : binding.fragmentChartermainPickupcountry.getText().toString();

        // The list is built once per dialog from the map's values, so the dialog positions and
        // this list's indices refer to the same items.
        final ArrayList<DOItemValueSet> itemValueSets = new ArrayList<>(countryList.values());

        androidx.appcompat.app.AlertDialog.Builder builder = EBDialog
                .singleChoiceDialog(
                        getActivity(),
                        itemValueSets,
                        EBApp.EBResources.getString(R.string.ChooseCountry),
                        country);
        builder.setPositiveButton(
                EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialog alertDialog = (AlertDialog) dialog;
                        ListView list = alertDialog.getListView();
                        // The checked position indexes itemValueSets, so the row order shown and
                        // this list must stay the same.
                        int selectedPosition = list.getCheckedItemPosition();

                        if (isReturn) {
                            viewModel.setDropoffCountry(itemValueSets.get(selectedPosition).getText());
                            binding.fragmentChartermainDropoffcountry
                                    .setText(itemValueSets.get(selectedPosition).getText());
                            // Changing a leg's country clears that leg's state text, since a
                            // location chosen under the old country no longer matches.
                            binding.fragmentChartermainDropoffstate.setText(null);
                        } else {
                            viewModel.setPickupCountry(itemValueSets.get(selectedPosition).getText());
                            binding.fragmentChartermainPickupcountry
                                    .setText(itemValueSets.get(selectedPosition).getText());
                            binding.fragmentChartermainPickupstate.setText(null);
                        }
                    }
                });

        Dialog dialog = builder.create();
        // Each row gets its country flag on the left, and its check mark is moved from the left to
        // the right.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                ListView listView = ((AlertDialog) arg0).getListView();
                for (int i = 0; i < listView.getChildCount(); i++) {
                    AppCompatCheckedTextView radioButton = (AppCompatCheckedTextView) listView.getChildAt(i);
                    // Row i is matched to itemValueSets.get(i), which relies on the same order as
                    // the list passed to the dialog.
                    radioButton.setCompoundDrawablesWithIntrinsicBounds(itemValueSets.get(i).getIcon(),
                            null, radioButton.getCompoundDrawables()[0], null);
                }
            }
        });
        dialog.show();
    }

    /**
     * Swap departure place with arrival place.
     */
    public void swapPlaces() {
        // Empty strings are the fallback, so a leg missing its country or location clears the
        // opposite leg's fields.
        String tempCountry = "";
        String tempLocation = "";

        String country = "";
        String location = "";

        // A leg's values are copied only when both its country and location are set. For example,
        // a pickup with a country but no location yields two empty strings.
        if (viewModel.getPickupCountry() != null && viewModel.getLocationFrom() != null) {
            country = viewModel.getPickupCountry().toString();
            location = viewModel.getLocationFrom().toString();
        }

        if (viewModel.getDropoffCountry() != null && viewModel.getLocationTo() != null) {
            tempCountry = viewModel.getDropoffCountry().toString();
            tempLocation = viewModel.getLocationTo().toString();
        }

        // Pickup values are written to the drop-off fields and drop-off values to the pickup
        // fields.
        binding.fragmentChartermainDropoffcountry.setText(country);
        binding.fragmentChartermainDropoffstate.setText(location);

        binding.fragmentChartermainPickupcountry.setText(tempCountry);
        binding.fragmentChartermainPickupstate.setText(tempLocation);

        // The view model is swapped after its values were read above. Reading them after this call
        // would copy each leg back onto itself.
        viewModel.swapPlaces();
    }

    /**
     * Validate inputs by UI validation, and set these inputs data into data structs {@link #viewModel}.
     * @return whether this input is valid.
     */
    public boolean validateInput() {
        // Every field is checked even after a failure, so all missing entries show their errors
        // together. Passed date and time checks also copy their values into the view model.
        boolean isValid = true;
        /*Pickup country*/
        if (TextUtils.isEmpty(binding.fragmentChartermainPickupcountry.getText().toString().trim())) {
            binding.fragmentChartermainPickupcountrygroup
                    .setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PickupCountry)));
            binding.fragmentChartermainPickupcountrygroup.setErrorEnabled(true);
            isValid = false;
        } else {
            // A filled field clears any error left from an earlier attempt.
            binding.fragmentChartermainPickupcountrygroup.setErrorEnabled(false);
        }

        /*pickup place*/
        if (TextUtils.isEmpty(binding.fragmentChartermainPickupstate.getText().toString().trim())) {
            binding.fragmentChartermainPickupstategroup
                    .setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PickupLocation)));
            binding.fragmentChartermainPickupstategroup.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentChartermainPickupstategroup.setErrorEnabled(false);
        }

        /*return country*/
        if (binding.fragmentChartermainDropoffcountrygroup.getVisibility() == View.VISIBLE) {//enabled
            // The drop-off country and state are checked only while visible, so Disposal never
            // fails on them.
            if (TextUtils.isEmpty(binding.fragmentChartermainDropoffcountry.getText().toString().trim())) {
                binding.fragmentChartermainDropoffcountrygroup.setError(EBApp.EBResources.getString(
                        R.string.EnterYour, EBApp.EBResources.getString(R.string.DropoffCountry)));
                binding.fragmentChartermainDropoffcountrygroup.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentChartermainDropoffcountrygroup.setErrorEnabled(false);
            }
        }

        /*return place*/
        if (binding.fragmentChartermainDropoffstategroup.getVisibility() == View.VISIBLE) {//enabled
            if (TextUtils.isEmpty(binding.fragmentChartermainDropoffstate.getText().toString().trim())) {
                binding.fragmentChartermainDropoffstategroup
                        .setError(EBApp.EBResources.getString(R.string.EnterYour,
                                EBApp.EBResources.getString(R.string.DropoffState)));
                binding.fragmentChartermainDropoffstategroup.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentChartermainDropoffstategroup.setErrorEnabled(false);
            }
        }

        /*Pickup date*/
        if (TextUtils.isEmpty(binding.fragmentChartermainPickupdate.getText().toString().trim())) {
            binding.fragmentChartermainPickupdateT
                    .setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PickupDate)));
            binding.fragmentChartermainPickupdateT.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentChartermainPickupdateT.setErrorEnabled(false);
            // The depart date is stored with null for the return date. The pickup time step below
            // then sets hour and minute on the Calendar the view model returns.
            viewModel.setDepartReturnDate(selectedDepartDate, null);
        }
        /*Pickup time*/
        if (TextUtils.isEmpty(binding.fragmentChartermainPickuptime.getText().toString().trim())) {
            binding.fragmentChartermainPickuptimeT
                    .setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PickupTime)));
            binding.fragmentChartermainPickuptimeT.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentChartermainPickuptimeT.setErrorEnabled(false);
            // This reads selectedDepartTime, which onTimeSet sets. Running it after the date step
            // puts the time on the newly stored depart date.
            viewModel.getDepartDate().set(Calendar.HOUR_OF_DAY, selectedDepartTime.getHours());
            viewModel.getDepartDate().set(Calendar.MINUTE, selectedDepartTime.getMinutes());
        }

        /*Return date*/
        if (binding.fragmentChartermainTripreturngroup.getVisibility() == View.VISIBLE) {//enabled
            if (TextUtils.isEmpty(binding.fragmentChartermainReturndate.getText().toString().trim())) {
                binding.fragmentChartermainReturndateT.setError(EBApp.EBResources.getString(
                        R.string.EnterYour, EBApp.EBResources.getString(R.string.ReturnDate)));
                binding.fragmentChartermainReturndateT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentChartermainReturndateT.setErrorEnabled(false);
                // The return date is stored with null passed for the depart date, in the same call
                // the pickup branch uses.
                viewModel.setDepartReturnDate(null, selectedReturnDate);
            }
        }

        /*Return time*/
        if (binding.fragmentChartermainTripreturngroup.getVisibility() == View.VISIBLE) {//enabled
            if (TextUtils.isEmpty(binding.fragmentChartermainReturntime.getText().toString().trim())) {
                binding.fragmentChartermainReturntimeT.setError(EBApp.EBResources.getString(
                        R.string.EnterYour, EBApp.EBResources.getString(R.string.ReturnTime)));
                binding.fragmentChartermainReturntimeT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentChartermainReturntimeT.setErrorEnabled(false);
                // Like the pickup time, the rounded return hour and minute are applied to the
                // return Calendar stored just before.
                viewModel.getReturnDate().set(Calendar.HOUR_OF_DAY, selectedReturnTime.getHours());
                viewModel.getReturnDate().set(Calendar.MINUTE, selectedReturnTime.getMinutes());
            }
        }

        /*Vehicle type*/
        if (TextUtils.isEmpty(binding.fragmentCharterVehicletype.getText().toString().trim())) {
            binding.fragmentChartermainVehicletypegroup
                    .setError(EBApp.EBResources.getString(R.string.Enter,
                            EBApp.EBResources.getString(R.string.VehicleType)));
            binding.fragmentChartermainVehicletypegroup.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentChartermainVehicletypegroup.setErrorEnabled(false);
        }
        /*duration time only for Disposal*/
        if ((binding.fragmentChartermainDurationT.getVisibility() == View.VISIBLE)
                && TextUtils.isEmpty(binding.fragmentChartermainDurationtime.getText().toString().trim())) {
            binding.fragmentChartermainDurationT
                    .setError(EBApp.EBResources.getString(R.string.Enter, EBApp.EBResources.getString(R.string.Duration)));
            binding.fragmentChartermainDurationT.setErrorEnabled(true);
            isValid = false;
        } else {
            // Reached both when the duration is filled and when it is hidden, so a stale duration
            // error is cleared after switching away from Disposal.
            binding.fragmentChartermainDurationT.setErrorEnabled(false);
        }

        // True only when no visible required field was empty.
        return isValid;
    }
}
