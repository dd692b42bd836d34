/*
 * Drives the car rental search screen by keeping the pickup and return moments as Calendar fields
 * next to string ObservableFields that the data-bound layout shows, and each picker callback
 * updates both. onCreateView fills in defaults through initValue and binds this fragment to the
 * layout. Location, date and time picks come back through onActivityResult, onDismissDateDialog,
 * onLocationDialogDismiss and onTimeSet, and the date and time callbacks also raise the return
 * time to the pickup time when both fall on the same day. goToTripPage validates the form, which
 * copies the dates into the view model, then logs analytics and moves the host to the next page.
 * refreshUI sets the labels and fetches a product notice from the server.
 */
package mirono.easibookbustickets.car;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.CustomTimePickerDialog;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.LocationFragment;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCarrentalSearchBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class CarRentalSearchFragment extends BaseFragment implements DatePickerFragment.OnDateDialogDismissListener, LocationFragment.LocationDialogListener, TemplateActivity.FragmentBackListener, TimePickerDialog.OnTimeSetListener {

    protected FragmentCarrentalSearchBinding binding;
    /**
     * Assigned from outside; goToTripPage calls it directly, so it must be set before the search
     * button is used.
     */
    public MovePageListener movePageListener;
    /**
     * Full pickup date and time, kept in step with pickupDate and pickupTime, which hold only the
     * displayed text.
     */
    private Calendar selectedDepartDate;
    private Calendar selectedReturnDate;
    protected CarRentalSearchViewModel viewModel;
    /**
     * Display strings read by the data-bound layout; the time strings are parsed back with the
     * HH:mm pattern in onDismissDateDialog and goToSelectTime.
     */
    public ObservableField pickupLocation = new ObservableField();
    public ObservableField pickupDate = new ObservableField();
    public ObservableField pickupTime = new ObservableField();
    public ObservableField returnDate = new ObservableField();
    public ObservableField returnTime = new ObservableField();
    /**
     * Kept so that onTimeSet can ask it whether the chosen time belongs to the return or the
     * pickup.
     */
    CustomTimePickerDialog timePickerDialog;

    /**
     * Asynchronous Retrofit request that is skipped when there is no connection; failures and
     * non-OK responses are only logged.
     */
    public void getProductHomepageNotice() {
        if (CommUtils.hasInternetConnection()) {
            final Call<DOProductNotice> call = RestAPICall.getProductHomePageNotice(getContext(), getProductType());
            call.enqueue(new Callback<DOProductNotice>() {
                @Override
                public void onFailure(Call<DOProductNotice> call, Throwable t) {
                    LogUtil.printError(t.toString());
                }

                @Override
                public void onResponse(Call<DOProductNotice> call, Response<DOProductNotice> response) {
                    // The alert view is shown only for a status 1 response that carries a
                    // non-empty notice, and it is never hidden again here.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        if (!response.body().getNotice().equals("")) {
                            binding.fragmentCarAlertnotice.setVisibility(View.VISIBLE);
                            binding.fragmentCarAlertnotice.setText(response.body().getNotice());
                        }
                    } else {
                        LogUtil.printLogNetwork("Fail to request product notice: " + Integer.toString(response.code()));
                    }
                }
            });
        }
    }

    /**
     * Product id sent with the notice request.
     */
    public int getProductType(){
        return CommUtils.PRODUCT.CAR.getID();
    }

    /**
     * Opens the location list with only the text before the first comma of the current pickup
     * field, so "A, B" sends "A". isReturn is sent as false, and request code 100 is matched in
     * onActivityResult.
     */
    public void goToSearchLocation(boolean isReturnLocation){
        String location=binding.fragmentCarPickuplocation.getText().toString();
        Intent selectLocation=new Intent(getActivity(),CarRentalLocationActivity.class);
        selectLocation.putExtra("isReturn",false);
        selectLocation.putExtra("location",location.split(",")[0]);
        startActivityForResult(selectLocation,100);
    }

    /**
     * Passes both current dates and the return flag to DatePickerFragment, and the result comes
     * back through onDismissDateDialog. executePendingTransactions commits the show transaction
     * immediately rather than later.
     */
    public void goToSelectDate(boolean isReturnDate){
        DatePickerFragment f=DatePickerFragment.getInstance(this);
        Bundle bundle=new Bundle();
        bundle.putSerializable("departdate",selectedDepartDate);
        bundle.putSerializable("returndate",selectedReturnDate);
        bundle.putBoolean("return",isReturnDate);
        f.setArguments(bundle);
        f.setShowsDialog(true);
        f.show(getFragmentManager(),"");
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Preselects the dialog with the current field's time; if the field is empty or does not parse
     * as HH:mm, the current clock time is used instead.
     */
    public void goToSelectTime(boolean isReturnTime){
        String selectedTime;
        if(!isReturnTime)
            selectedTime=(String) pickupTime.get();
        else
            selectedTime=(String) returnTime.get();
        Calendar mcurrentTime = Calendar.getInstance();
        if(selectedTime!=null&&!selectedTime.isEmpty()) {
            DateFormat formatter=new SimpleDateFormat("HH:mm");
            try {
                mcurrentTime = Calendar.getInstance();
                Date selectedTimeDate=formatter.parse(selectedTime);
                mcurrentTime.setTime(selectedTimeDate);
            } catch (ParseException e) {

            }
        }
        // Only the hour and minute are read, so the date the parser leaves on the calendar does
        // not matter.
        final int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        final int minute = mcurrentTime.get(Calendar.MINUTE);
        // isReturnTime is stored in the dialog and read back in onTimeSet through isReturn().
        timePickerDialog = new CustomTimePickerDialog(getActivity(),
                this, hour, minute, true,isReturnTime);
        timePickerDialog.show();
    }

    public void goToTripPage(){
        // validateInput must pass first, since that call also stores the dates in the view model.
        if(validateInput()) {
            // Ignores a second tap within 400 ms. The timestamp lives in a static field on
            // BusDataHelper, so it is shared beyond this fragment.
            if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
                return;
            }
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

            // CleverTap event properties. Place names are added only when non-empty, and times use
            // 12-hour text such as "03:00 PM".
            HashMap<String, Object> carhashMap = new HashMap<String, Object>();
            carhashMap.put("Category Name", "car rental");


            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getPlaceName())) {
                carhashMap.put("Pickup Location", viewModel.getLocationFrom().getPlaceName());
            }

            if (!TextUtils.isEmpty(viewModel.getLocationFrom().getSubPlaceName())) {
                carhashMap.put("Pickup Sub Location", viewModel.getLocationFrom().getSubPlaceName());
            }

            carhashMap.put("Currency", InMem.doSettings.getCurrency());

            carhashMap.put("Pickup Date", selectedDepartDate.getTime());
            carhashMap.put("Pickup Time", FormatUtil.formatDate(selectedDepartDate.getTime(),"hh:mm a"));
            carhashMap.put("Return Date", selectedReturnDate.getTime());
            carhashMap.put("Return Time", FormatUtil.formatDate(selectedReturnDate.getTime(),"hh:mm a"));
            CleverTapUtils.searchTripsCarRentalEvent(carhashMap);
            // Reports the same search to Meta Pixel with the full pickup location and both dates.
            MetaPixelUtils.metaSearchEvent("car rental",viewModel.getLocationFrom().getFullLocation(),"","",
                    FormatUtil.formatCalendar5(selectedDepartDate),FormatUtil.formatCalendar5(selectedReturnDate),viewModel.getPax());
            // Moves the host to page 1, passing the search button id as the source.
            movePageListener.onPageChanged(R.id.fragment_car_nextbutton, 1);
        }
    }


    /**
     * The default pickup is tomorrow at a whole hour at least 30 minutes past the current time of
     * day, and the return is one day later at the same hour. At 14:20: 14:20 + 30 min = 14:50,
     * then + 1 h = 15:50, and clearing the minute gives 15:00. At 14:45 the same steps give 16:00.
     */
    protected void initValue(){
        //pickup date
        selectedDepartDate = Calendar.getInstance();
        selectedDepartDate.add(Calendar.DAY_OF_YEAR, 1);
        selectedDepartDate.add(Calendar.MINUTE, 30);
        selectedDepartDate.add(Calendar.HOUR_OF_DAY, 1);
        selectedDepartDate.set(Calendar.MINUTE, 0);
        pickupDate.set(FormatUtil.formatCalendar5(selectedDepartDate));
        //pickup time
        String formattedTime=new SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedDepartDate.getTime());
        pickupTime.set(formattedTime);

        //return date
        selectedReturnDate = Calendar.getInstance();
        selectedReturnDate.add(Calendar.MINUTE, 30);
        selectedReturnDate.add(Calendar.DAY_OF_YEAR, 2);
        selectedReturnDate.add(Calendar.HOUR_OF_DAY, 1);
        selectedReturnDate.set(Calendar.MINUTE, 0);
        returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));
        //return time
        formattedTime=new SimpleDateFormat("HH:mm", Locale.getDefault()).format(selectedReturnDate.getTime());
        returnTime.set(formattedTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code used by goToSearchLocation; a cancelled pick leaves the current
        // location unchanged.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                DOPlace dopPlace = (DOPlace) data.getSerializableExtra("place");
                // Reuses the dialog callback with isReturn false, so the place becomes the pickup
                // location.
                onLocationDialogDismiss(false,false,dopPlace);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carrental_search, container, false);

        viewModel=new CarRentalSearchViewModel(getContext());
        initValue();
        // Lets the layout read the ObservableFields of this fragment.
        binding.setFragment(this);

        ((TemplateActivity)getActivity()).fragmentBackListener =this;
        return binding.getRoot();
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int dateType, int position, Calendar... calendarArray) {

         /*
            Calendar Array[0] return departure date
            Calendar Array[1] return return date
         */

        switch(dateType){
            // Pickup date chosen. When FormatUtil.countDay between the return and the new pickup
            // is zero or less, the return date becomes a copy of the pickup date.
            default:{
                selectedDepartDate = calendarArray[0];
                pickupDate.set(FormatUtil.formatCalendar5(selectedDepartDate));
                int dayCount = FormatUtil.countDay(selectedReturnDate, selectedDepartDate);
                if (dayCount <= 0) {
                    selectedReturnDate = (Calendar) selectedDepartDate.clone();
                    returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));
                }
                break;
            }
            // Return date chosen; the pickup date is left as it was.
            case 1:{
                selectedReturnDate = calendarArray[1];
                returnDate.set(FormatUtil.formatCalendar5(selectedReturnDate));
                break;
            }
        }
        // Both dates are given the hour and minute shown in pickupTime and returnTime, parsed as
        // HH:mm, so picking a date does not change the displayed times.
        Calendar pickupTimeCalendar=FormatUtil.convertStringToCalendar((String) pickupTime.get(),"HH:mm");
        selectedDepartDate.set(Calendar.HOUR,pickupTimeCalendar.get(Calendar.HOUR));
        selectedDepartDate.set(Calendar.HOUR_OF_DAY,pickupTimeCalendar.get(Calendar.HOUR_OF_DAY));
        selectedDepartDate.set(Calendar.AM_PM,pickupTimeCalendar.get(Calendar.AM_PM));
        selectedDepartDate.set(Calendar.MINUTE,pickupTimeCalendar.get(Calendar.MINUTE));
        Calendar returnTimeCalendar=FormatUtil.convertStringToCalendar((String) returnTime.get(),"HH:mm");
        selectedReturnDate.set(Calendar.HOUR,returnTimeCalendar.get(Calendar.HOUR));
        selectedReturnDate.set(Calendar.HOUR_OF_DAY,returnTimeCalendar.get(Calendar.HOUR_OF_DAY));
        selectedReturnDate.set(Calendar.AM_PM,returnTimeCalendar.get(Calendar.AM_PM));
        selectedReturnDate.set(Calendar.MINUTE,returnTimeCalendar.get(Calendar.MINUTE));
        // On the same day, a pickup later than the return raises the return time to the pickup
        // time. For example, pickup 16:00 and return 10:00 leaves the return at 16:00.
        if(FormatUtil.countDay(selectedReturnDate,selectedDepartDate)==0&&selectedDepartDate.getTime().after(selectedReturnDate.getTime())){
            returnTime.set((String) pickupTime.get());
            selectedReturnDate.set(Calendar.HOUR_OF_DAY, selectedDepartDate.get(Calendar.HOUR_OF_DAY));
            selectedReturnDate.set(Calendar.AM_PM, selectedDepartDate.get(Calendar.AM_PM));
            selectedReturnDate.set(Calendar.HOUR,selectedDepartDate.get(Calendar.HOUR));
            selectedReturnDate.set(Calendar.MINUTE,selectedDepartDate.get(Calendar.MINUTE));
        }
    }

    @Override
    public boolean onFragmentBackPressed() {
        Intent mainActivityIntent=new Intent(getActivity(),MainActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivityIntent);
        return true;
    }

    @Override
    public void onLocationDialogDismiss(boolean isDayPass,boolean isReturn,DOPlace place) {
        if (place != null && !isReturn) {
            viewModel.setLocationFrom(place);
            pickupLocation.set(place.toString());
        }
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

        // The dialog's flag decides whether the return or the pickup date is updated.
        if(timePickerDialog.isReturn()) {
            returnTime.set(hourOfDay + ":" + (minute < 30 ? "00" : "30"));
            selectedReturnDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedReturnDate.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
            selectedReturnDate.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);
            selectedReturnDate.set(Calendar.MINUTE, minute < 30 ? 0 : 30);
        }else{
            pickupTime.set(hourOfDay + ":" + (minute < 30 ? "00" : "30"));
            selectedDepartDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedDepartDate.set(Calendar.AM_PM, hourOfDay <= 12 ? Calendar.AM : Calendar.PM);
            selectedDepartDate.set(Calendar.HOUR, hourOfDay > 12 ? hourOfDay - 12 : hourOfDay);
            selectedDepartDate.set(Calendar.MINUTE, minute < 30 ? 0 : 30);
        }
        // Same rule as in onDismissDateDialog: on the same day, a return earlier than the pickup
        // is raised to the pickup time.
        if(FormatUtil.countDay(selectedReturnDate,selectedDepartDate)==0){
            if(selectedDepartDate.getTime().after(selectedReturnDate.getTime())){
                returnTime.set((String) pickupTime.get());
                selectedReturnDate.set(Calendar.HOUR_OF_DAY, selectedDepartDate.get(Calendar.HOUR_OF_DAY));
                selectedReturnDate.set(Calendar.AM_PM, selectedDepartDate.get(Calendar.AM_PM));
                selectedReturnDate.set(Calendar.HOUR,selectedDepartDate.get(Calendar.HOUR));
                selectedReturnDate.set(Calendar.MINUTE,selectedDepartDate.get(Calendar.MINUTE));
            }
        }
    }

    @Override
    public void refreshUI() {
        // Stores the title returned by the host in the inherited title field, resets the field
        // hints, and then requests the notice again.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.Search_CarRental));
        binding.fragmentCarPickupgroup.setHint(EBApp.EBResources.getString(R.string.PickupLocation));
        binding.fragmentCarPickupdateT.setHint(EBApp.EBResources.getString(R.string.PickupDate));
        binding.fragmentCarPickuptimeT.setHint(EBApp.EBResources.getString(R.string.PickupTime));
        binding.fragmentCarReturndateT.setHint(EBApp.EBResources.getString(R.string.ReturnDate));
        binding.fragmentCarReturntimeT.setHint(EBApp.EBResources.getString(R.string.ReturnTime));
        getProductHomepageNotice();
    }

    /**
     * Checks every field before returning, so all errors show at once. Empty text sets that
     * field's error, and filled text clears it. A null date marks both its date and time fields as
     * invalid.
     */
    public boolean validateInput() {
        boolean valid = true;

        String pickupLocationString = binding.fragmentCarPickuplocation.getText().toString().trim();
        if (TextUtils.isEmpty(pickupLocationString)) {
            binding.fragmentCarPickupgroup.setError(EBApp.EBResources.getString(R.string.EnterPickupLocation));
            binding.fragmentCarPickupgroup.setErrorEnabled(true);
            valid = false;
        } else {
            binding.fragmentCarPickupgroup.setErrorEnabled(false);
        }

        if (selectedDepartDate == null) {
            binding.fragmentCarPickupdateT.setError("Invalid date");
            binding.fragmentCarPickupdateT.setErrorEnabled(true);
            binding.fragmentCarPickuptimeT.setError("Invalid time");
            binding.fragmentCarPickuptimeT.setErrorEnabled(true);
            valid = false;
        } else {
            String pickupDateString = binding.fragmentCarPickupdate.getText().toString().trim();
            if (TextUtils.isEmpty(pickupDateString)) {
                binding.fragmentCarPickupdateT.setError(EBApp.EBResources.getString(R.string.EnterPickupDate));
                binding.fragmentCarPickupdateT.setErrorEnabled(true);
                valid = false;
            } else {
                binding.fragmentCarPickupdateT.setErrorEnabled(false);
            }
            String pickupTimeString=binding.fragmentCarPickuptime.getText().toString().trim();
            if (TextUtils.isEmpty(pickupTimeString)) {
                binding.fragmentCarPickuptimeT.setError(EBApp.EBResources.getString(R.string.EnterPickupTime));
                binding.fragmentCarPickuptimeT.setErrorEnabled(true);
                valid = false;
            } else {
                binding.fragmentCarPickuptimeT.setErrorEnabled(false);
            }
        }

        if (selectedReturnDate == null) {
            binding.fragmentCarReturndateT.setError("Invalid date");
            binding.fragmentCarReturndateT.setErrorEnabled(true);
            binding.fragmentCarReturntimeT.setError("Invalid time");
            binding.fragmentCarReturntimeT.setErrorEnabled(true);
            valid=false;
        } else {
            String returnDateString = binding.fragmentCarReturndate.getText().toString().trim();
            if (TextUtils.isEmpty(returnDateString)) {
                binding.fragmentCarReturndateT.setError(EBApp.EBResources.getString(R.string.EnterReturnDate));
                binding.fragmentCarReturndateT.setErrorEnabled(true);
                valid = false;
            } else {
                binding.fragmentCarReturndateT.setErrorEnabled(false);
            }
            String returnTimeString=binding.fragmentCarReturntime.getText().toString().trim();
            if (TextUtils.isEmpty(returnTimeString)) {
                binding.fragmentCarReturntimeT.setError(EBApp.EBResources.getString(R.string.EnterRetrunTime));
                binding.fragmentCarReturntimeT.setErrorEnabled(true);
                valid = false;
            } else {
                binding.fragmentCarReturntimeT.setErrorEnabled(false);
            }
        }
        // The two dates are stored in the view model only when the whole form is valid.
        if (valid) {
            viewModel.setDepartReturnDate(selectedDepartDate,selectedReturnDate);
        }
        return valid;
    }
}
