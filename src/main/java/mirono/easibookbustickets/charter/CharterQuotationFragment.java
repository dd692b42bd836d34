/*
 * Collects a charter quotation request: passenger and luggage counts through number-picker
 * dialogs, a vehicle category through a single-choice dialog, and contact details through text
 * fields. The view model wraps the shared InMem.doCharterTripInputInfo, which the search screen
 * filled, so the pickers and goNextPage write straight into that same trip record. goNextPage
 * validates every field, drops a repeat tap within 400 ms, copies the typed text into the record
 * and asks the view model for a quotation. goTestPage shows the whole record in a summary dialog
 * without validating.
 */
package mirono.easibookbustickets.charter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentCharterquotationBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class CharterQuotationFragment extends BaseFragment implements TemplateActivity.FragmentBackListener
{
    protected FragmentCharterquotationBinding binding;
    public MovePageListener movePageListener;

    protected CharterQuotationViewModel viewModel;
    
    /**
     * The listener is set on the instance field rather than in the arguments bundle, so it is
     * present only on fragments made through this method, not on ones the system recreates from
     * the bundle.
     */
    public static CharterQuotationFragment newInstance(MovePageListener listener)
    {
        Bundle args = new Bundle();

        CharterQuotationFragment charterQuotationFragment = new CharterQuotationFragment();
        charterQuotationFragment.setArguments(args);

        charterQuotationFragment.movePageListener = listener;

        return charterQuotationFragment;
    }

    //View Model
    private void initViewModel(){
        // The trip record is shared here, not copied: it is the object that
        // CharterSearchViewModel.initselectedSearchInfo placed in InMem, so that call must have
        // run first.
        viewModel = new CharterQuotationViewModel(getContext(), InMem.doCharterTripInputInfo);
        
        // Only the displayed counts are seeded, with 1 passenger and 0 luggage; in this class the
        // record's own values change only when a picker's OK button is pressed.
        binding.fragmentCharterquotationPassengerno.setText(Integer.toString(1));
        binding.fragmentCharterquotationLuggageno.setText(Integer.toString(0));
    }

    //Will refresh UI data
    @Override
    public void refreshUI(){
        // The activity returns a title, which is kept in the inherited title field, and every hint
        // is reloaded from EBApp.EBResources each time this runs.
        title = ((TemplateActivity)getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.RequestQuotation));

        binding.fragmentCharterquotationTexthead.setText(EBApp.EBResources.getString(R.string.QuotationForm));
        binding.fragmentCharterquotationPassengerT.setHint(EBApp.EBResources.getString(R.string.NoOfPassenger));
        binding.fragmentCharterquotationLuggageT.setHint(EBApp.EBResources.getString(R.string.NoOfLuggage));
        binding.fragmentCharterquotationVehiclecategoryT.setHint(EBApp.EBResources.getString(R.string.VehicleCategory));
        binding.fragmentCharterquotationEmailT.setHint(EBApp.EBResources.getString(R.string.Email));
        binding.fragmentCharterquotationNameT.setHint(EBApp.EBResources.getString(R.string.QuotationName));
        binding.fragmentCharterquotationMessageT.setHint(EBApp.EBResources.getString(R.string.Message));
   }

    /**
     * Filled only by goTestPage, from the record's selected place info, for the summary dialog.
     */
    private Calendar selectedDepartDate, selectedReturnDate;

    public void selectPassengerPax(){
        final NumberPicker np = new NumberPicker(this.getActivity());
        np.setMinValue(1);
        np.setMaxValue(44);

        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        // The dialog cannot be dismissed by the back key or an outside touch, so it closes only
        // through Cancel, which leaves everything unchanged, or OK.
        b.setCancelable(false);
        b.setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK writes the picked value to both the record and the text field, which keeps
                // the field that validateInput checks in step with the record; picking 12, for
                // example, stores 12 and shows "12".
                viewModel.charterTripInputInfo.setPassengerPax(np.getValue());
                binding.fragmentCharterquotationPassengerno.setText(Integer.toString(np.getValue()));
            }
        });
        b.setView(np);

        AlertDialog dialog = b.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.NoOfPassenger)));

        dialog.show();
    }

    public void selectLuggage(){
        final NumberPicker np = new NumberPicker(this.getActivity());
        // Luggage may be zero, so its range is 0 through 44, while the passenger picker starts at
        // 1.
        np.setMinValue(0);
        np.setMaxValue(44);

        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setCancelable(false);
        b.setNegativeButton(EBApp.EBResources.getText(R.string.Cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setPositiveButton(EBApp.EBResources.getText(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.charterTripInputInfo.setLuggageNo(np.getValue());
                binding.fragmentCharterquotationLuggageno.setText(Integer.toString(np.getValue()));
            }
        });
        b.setView(np);

        AlertDialog dialog = b.create();
        dialog.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.NoOfLuggage)));

        dialog.show();
    }

    public void selectVehicleCategory(){
        final ArrayList<DOItemValueSet> vehicleCat = new ArrayList<>();
        vehicleCat.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Normal), "Normal", null));
        vehicleCat.add(new DOItemValueSet(EBApp.EBResources.getString(R.string.Luxury), "Luxury", null));

        AlertDialog.Builder singleChoiceDialog = EBDialog.singleChoiceDialog(this.getActivity(), vehicleCat, EBApp.EBResources.getString(R.string.VehicleCategory), binding.fragmentCharterquotationVehiclecategory.getText().toString());
        singleChoiceDialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AbsListView myView = ((AlertDialog)dialog).getListView();

                // The checked row's position indexes vehicleCat, and that item's text goes to both
                // the record and the field; with Luxury checked at position 1, both receive
                // Luxury's text.
                viewModel.charterTripInputInfo.setVehicleCategory(vehicleCat.get(myView.getCheckedItemPosition()).getText());
                binding.fragmentCharterquotationVehiclecategory.setText(vehicleCat.get(myView.getCheckedItemPosition()).getText());
            }
        });

        // first change the alignment of the Dialog "CheckedTextView"
        AlertDialog dialogBuilder = singleChoiceDialog.create();
        // Row views exist only once the dialog is showing, so the check mark is moved in onShow.
        // Each row's left compound drawable is reattached on the right, which relies on every row
        // being an AppCompatCheckedTextView.
        dialogBuilder.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                ViewGroup view =  ((AlertDialog)dialog).getListView();

                for (int i=0; i<view.getChildCount(); i++){
                    AppCompatCheckedTextView ctv = ((AppCompatCheckedTextView)view.getChildAt(i));
                    ctv.setCompoundDrawablesWithIntrinsicBounds(null, null, ctv.getCompoundDrawables()[0], null);
                }
            }
        });

        dialogBuilder.show();
    }

    /**
     * Go next page
     */
    public void goNextPage() {
        if(validateInput()) {
            //prevent double click
            long currentTime = SystemClock.elapsedRealtime();
            // Double-tap guard shared through BusDataHelper.lastClickTime. Taps at 1000 ms and
            // 1300 ms differ by 300, which is under 400, so the second is ignored; a tap at 1450
            // would pass and reset the mark. The guard runs after validation, so taps with invalid
            // input do not update the mark.
            if ((currentTime - BusDataHelper.lastClickTime) < 400) return;
            BusDataHelper.lastClickTime = currentTime;

            // The typed text is copied into the record only here, after validation, so the
            // record's contact fields lag behind the screen until the user proceeds.
            viewModel.charterTripInputInfo.setCharterEmail(binding.fragmentCharterquotationEmail.getText().toString());
            viewModel.charterTripInputInfo.setCharterName(binding.fragmentCharterquotationName.getText().toString());
            viewModel.charterTripInputInfo.setCharterMessage(binding.fragmentCharterquotationMessage.getText().toString());

            viewModel.requestQuotation();
        }
    }

    public void goTestPage() {
        // Copies the typed contact details into the record without running validateInput, so the
        // summary can show empty or malformed values.
        viewModel.charterTripInputInfo.setCharterEmail(binding.fragmentCharterquotationEmail.getText().toString());
        viewModel.charterTripInputInfo.setCharterName(binding.fragmentCharterquotationName.getText().toString());
        viewModel.charterTripInputInfo.setCharterMessage(binding.fragmentCharterquotationMessage.getText().toString());

        // The depart date must be set, because it is formatted below without a null check. A null
        // return date leaves the return fields untouched. The "hh:mm a" pattern gives 12-hour
        // time, so 14:05 shows as 02:05 PM.
        selectedDepartDate = viewModel.charterTripInputInfo.getSelectedPlaceInfo().getDepartOn();
        selectedReturnDate = viewModel.charterTripInputInfo.getSelectedPlaceInfo().getReturnOn();

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        builder.setNegativeButton(EBApp.getEBResources().getString(R.string.Close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        View dialogView = LayoutInflater.from(this.getActivity()).inflate(R.layout.charter_testresult, null);
        builder.setView(dialogView);
        ((TextView)dialogView.findViewById(R.id.testresult_routes)).setText(viewModel.charterTripInputInfo.getTripType());
        ((TextView)dialogView.findViewById(R.id.testresult_pickupcountry)).setText(viewModel.charterTripInputInfo.getPickupCountry());
        ((TextView)dialogView.findViewById(R.id.testresult_pickupstate)).setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationFrom().toString());
        ((TextView)dialogView.findViewById(R.id.testresult_pickupdate)).setText(FormatUtil.formatCalendar5(selectedDepartDate));
        ((TextView)dialogView.findViewById(R.id.testresult_pickuptime)).setText(FormatUtil.formatDate(selectedDepartDate.getTime(), "hh:mm a"));

        ((TextView)dialogView.findViewById(R.id.testresult_dropoffcountry)).setText(viewModel.charterTripInputInfo.getDropoffCountry());
        ((TextView)dialogView.findViewById(R.id.testresult_dropoffstate)).setText(viewModel.charterTripInputInfo.getSelectedPlaceInfo().getLocationTo().toString());
        if(selectedReturnDate != null) {
            ((TextView) dialogView.findViewById(R.id.testresulto_returndate)).setText(FormatUtil.formatCalendar5(selectedReturnDate));
            ((TextView) dialogView.findViewById(R.id.testresult_returntime)).setText(FormatUtil.formatDate(selectedReturnDate.getTime(), "hh:mm a"));
        }

        ((TextView)dialogView.findViewById(R.id.testresult_duration)).setText(Integer.toString(viewModel.charterTripInputInfo.getDisposalDuration()));
        ((TextView)dialogView.findViewById(R.id.testresult_vehicletype)).setText(viewModel.charterTripInputInfo.getVehicleType());

        ((TextView)dialogView.findViewById(R.id.testresult_passengerpx)).setText(Integer.toString(viewModel.charterTripInputInfo.getPassengerPax()));
        ((TextView)dialogView.findViewById(R.id.testresult_luggageno)).setText(Integer.toString(viewModel.charterTripInputInfo.getLuggageNo()));
        ((TextView)dialogView.findViewById(R.id.testresult_vehicleCate)).setText(viewModel.charterTripInputInfo.getVehicleCategory());
        ((TextView)dialogView.findViewById(R.id.testresult_name)).setText(viewModel.charterTripInputInfo.getCharterName());
        ((TextView)dialogView.findViewById(R.id.testresult_email)).setText(viewModel.charterTripInputInfo.getCharterEmail());
        ((TextView)dialogView.findViewById(R.id.testresult_message)).setText(viewModel.charterTripInputInfo.getCharterMessage());

        AlertDialog alert = builder.create();
        alert.setCustomTitle(EBDialog.getCustomDialogTitle(getContext(), "TestPage"));

        Window dialogWindow = alert.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The animation style goes into the dialog window's layout parameters before show is
        // called.
        layoutParams.windowAnimations = R.style.DialogRightAnimation;                                           //Set animation
        alert.show();
    }

    //Render the views
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charterquotation, container, false);
        binding.setView(this);
        // Touching the form background hides the keyboard; returning false leaves the touch
        // unconsumed, so other handling still proceeds.
        binding.RelativeLayoutCharter02.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommUtils.hideSoftKeyboard(CharterQuotationFragment.this.getActivity());
                return false;
            }
        });

        // Must come after the inflate, since initViewModel writes the seed counts into the bound
        // views.
        initViewModel();

        return binding.getRoot();
    }

    /**
     * To control the back button, set the listener here
     * and back the method to activity, and it will
     * call the interface method below
     */
    @Override
    public boolean onFragmentBackPressed() {
        return false;
    }

    public boolean validateInput() {
        // Every field is checked instead of stopping at the first failure, so all errors appear at
        // once, and each passing field turns off any error left from an earlier attempt.
        boolean isValid = true;

        if(CommUtils.IsStringEmpty(binding.fragmentCharterquotationPassengerno.getText().toString())){
            binding.fragmentCharterquotationPassengerT.setError(EBApp.EBResources.getString(R.string.Enter, EBApp.EBResources.getString(R.string.NoOfPassenger)));
            binding.fragmentCharterquotationPassengerT.setErrorEnabled(true);

            isValid = false;
        }
        else{
            binding.fragmentCharterquotationPassengerT.setErrorEnabled(false);
        }

        if(CommUtils.IsStringEmpty(binding.fragmentCharterquotationLuggageno.getText().toString())){
            binding.fragmentCharterquotationLuggageT.setError(EBApp.EBResources.getString(R.string.Enter, EBApp.EBResources.getString(R.string.NoOfLuggage)));
            binding.fragmentCharterquotationLuggageT.setErrorEnabled(true);

            isValid = false;
        }
        else{
            binding.fragmentCharterquotationLuggageT.setErrorEnabled(false);
        }

        if(CommUtils.IsStringEmpty(binding.fragmentCharterquotationVehiclecategory.getText().toString())){
            binding.fragmentCharterquotationVehiclecategoryT.setError(EBApp.EBResources.getString(R.string.Enter, EBApp.EBResources.getString(R.string.VehicleCategory)));
            binding.fragmentCharterquotationVehiclecategoryT.setErrorEnabled(true);

            isValid = false;
        }
        else{
            binding.fragmentCharterquotationVehiclecategoryT.setErrorEnabled(false);
        }

        // The email is first checked for emptiness, and only a non-empty value is tested with
        // FormatUtil.isValidEmail, so the user sees either an empty-field message or an
        // invalid-format message.
        if(CommUtils.IsStringEmpty(binding.fragmentCharterquotationEmail.getText().toString())){
            binding.fragmentCharterquotationEmailT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email)));
            binding.fragmentCharterquotationEmailT.setErrorEnabled(true);

            isValid = false;
        }
        else{
            //Verify if email is valid
            if(!FormatUtil.isValidEmail(binding.fragmentCharterquotationEmail.getText().toString())) {
                binding.fragmentCharterquotationEmailT.setError(EBApp.EBResources.getString(R.string.InvalidEmail));
                binding.fragmentCharterquotationEmailT.setErrorEnabled(true);

                isValid = false;
            }
            else {
                binding.fragmentCharterquotationEmailT.setErrorEnabled(false);
            }
        }

        if(CommUtils.IsStringEmpty(binding.fragmentCharterquotationName.getText().toString())){
            binding.fragmentCharterquotationNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.QuotationName)));
            binding.fragmentCharterquotationNameT.setErrorEnabled(true);

            isValid = false;
        }
        else{
            binding.fragmentCharterquotationNameT.setErrorEnabled(false);
        }

        // True only when all five fields passed.
        return isValid;
    }
}
