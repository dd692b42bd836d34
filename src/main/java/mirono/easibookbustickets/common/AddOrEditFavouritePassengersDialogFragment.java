/*
 * Collects one favourite passenger's name, gender, nationality, passport and dates in a dialog,
 * either to add a new record or to edit an existing one. newInstance puts the passenger, or null,
 * into the arguments. onCreateView picks add or edit mode from that argument and, when editing,
 * copies each value into both the views and the activity-scoped FavouritePassengersViewModel.
 * Picked dates and gender go to the model at once, but the text fields are copied only when
 * onCreate() submits. Submitting validates through the view model and calls its add or edit
 * method; on success it dismisses, shows a success dialog and runs the callback.
 */
package mirono.easibookbustickets.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.databinding.FragmentAddOrEditFavouritePassengersBinding;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.concurrent.Callable;

public class AddOrEditFavouritePassengersDialogFragment extends DialogFragment implements DatePickerSpinnerFragment.OnDateDialogDismissListener {
    /**
     * Set in onCreateView. Every other method reaches the views through it, so none of them may
     * run before the view exists.
     */
    protected FragmentAddOrEditFavouritePassengersBinding binding;
    /**
     * Run after a successful add or edit. It is kept in a field rather than in the arguments, so
     * an instance the system recreates has it null, which is why both call sites check it.
     */
    public Callable<Void> callback;
    /**
     * Scoped to the host activity, so this is the same instance the activity and its other
     * fragments get from ViewModelProvider.
     */
    public FavouritePassengersViewModel favouritePassengersViewModel;
    /**
     * True only when a passenger was passed to newInstance; on submit it chooses edit over add.
     */
    private boolean isUpdate;

    /**
     * Fills the form from an existing passenger, setting each value on its view and on the model's
     * current passenger. The model must already hold a passenger, so onCreateView sets it before
     * calling this.
     */
    private void initDataToView(DOFavouritePassenger data){
        binding.edtFirstName.setText(data.getFirstName());
        favouritePassengersViewModel.passenger.getValue().setFirstName(data.getFirstName());

        binding.edtLastName.setText(data.getLastName());
        favouritePassengersViewModel.passenger.getValue().setLastName(data.getLastName());

        // Dates are stored as strings. A null date leaves its field showing the hint and the model
        // value unchanged; a non-null one is parsed by FormatUtil and shown as "dd MMM yyyy".
        if(data.getDob()!=null) {
            binding.edtDob.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate(data.getDob()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setDob(data.getDob());
        }
        // Only "M", in any case, selects the male button; any other value selects female. Either
        // way the model gets the gender uppercased, so "m" becomes "M".
        if(data.getGender().equalsIgnoreCase("M")){
            binding.buttonMale.setSelected(true);
            binding.buttonFemale.setSelected(false);
            favouritePassengersViewModel.passenger.getValue().setGender(data.getGender().toUpperCase());

        } else{
            binding.buttonMale.setSelected(false);
            binding.buttonFemale.setSelected(true);

        }
        favouritePassengersViewModel.passenger.getValue().setGender(data.getGender().toUpperCase());
        // The country picker takes the id as text, so the int is concatenated onto "" to get its
        // decimal string.
        binding.pickUpNationality.setCountryForCountryId(""+data.getCountryId());
        favouritePassengersViewModel.passenger.getValue().setCountryId(data.getCountryId());

        binding.edtPassportNo.setText(data.getPassport());
        favouritePassengersViewModel.passenger.getValue().setPassport(data.getPassport());

        if(data.getPassportExpiryDate()!=null){
            binding.edtPassportExpiry.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate( data.getPassportExpiryDate()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setPassportExpiryDate(data.getPassportExpiryDate());

        }
        if(data.getPassportIssueDate()!=null){
            binding.edtPassportIssueDate.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate( data.getPassportIssueDate()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setPassportIssueDate(data.getPassportIssueDate());

        }

        // The id is copied so that the model's passenger keeps the record's identity for the edit
        // request.
        favouritePassengersViewModel.passenger.getValue().setId(data.getId());

    }


    /**
     * The passenger goes into the arguments under "passenger" for onCreateView to read; passing
     * null opens the dialog in add mode.
     */
    public static AddOrEditFavouritePassengersDialogFragment newInstance(Callable<Void> callback, DOFavouritePassenger data) {
        Bundle args = new Bundle();
        AddOrEditFavouritePassengersDialogFragment f = new AddOrEditFavouritePassengersDialogFragment();
        args.putSerializable("passenger",data);
        f.setArguments(args);
        f.callback = callback;
        return f;
    }

    public void onClose() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity() scopes the model to the host activity and needs the fragment to be
        // attached, which it is by onCreate.
        favouritePassengersViewModel = new ViewModelProvider(requireActivity()).get(FavouritePassengersViewModel.class);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // FEATURE_NO_TITLE has to be requested before the dialog's content view is set, which is
        // why it happens while the dialog is being created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window resizes when the soft keyboard opens, so the lower fields stay reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_or_edit_favourite_passengers, container, false);
        binding.edtDob.setHint(
                EBApp.EBResources.getString(R.string.DateOfBirth));
        binding.edtPassportIssueDate.setHint(
                EBApp.EBResources.getString(R.string.passport_issue_date));
        binding.edtPassportExpiry.setHint(
                EBApp.EBResources.getString(R.string.PassportExpiry));
        binding.edtFirstName.setHint(
                EBApp.EBResources.getString(R.string.first_name));
        binding.edtLastName.setHint(
                EBApp.EBResources.getString(R.string.last_name));
        binding.edtPassportNo.setHint(EBApp.EBResources.getString(R.string.Passport));

        // Date dialog modes: 1 = date of birth, 2 = passport expiry, 3 = passport issue date
        binding.edtDob.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateDialog(1);
            }
        });
        binding.edtPassportExpiry.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateDialog(2);
            }
        });
        binding.edtPassportIssueDate.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDateDialog(3);
            }
        });

        // Exposes the view model and this fragment to the layout's binding expressions. The
        // lifecycle owner lets bound LiveData update the views.
        binding.setViewModel(favouritePassengersViewModel);
        binding.setView(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Bundle bundle = getArguments();
        DOFavouritePassenger data = (DOFavouritePassenger) bundle.getSerializable("passenger");
        // Add mode: a fresh passenger must be set first, because selectGender writes through
        // passenger.getValue(). The form then defaults to male.
        if(data==null) {
            favouritePassengersViewModel.passenger.setValue(new DOFavouritePassenger());
            selectGender(true);
        }else{
            // Edit mode relabels the button and title, stores the given passenger as the model
            // value, then fills the form from it.
            isUpdate = true;
            binding.addPassengerButton.setText(EBApp.EBResources.getString(R.string.save_label_button));
            binding.titlePopup.setText(EBApp.EBResources.getString(R.string.edit_passenger_title));
            favouritePassengersViewModel.passenger.setValue(data);
            initDataToView(data);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any progress dialog EBApp is showing once this dialog's view is torn down.
        EBApp.dismissProgressDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int listIndex, Calendar... calendars) {
        Calendar cal = calendars[0];
        if (cal != null) {
            switch (mode) {
                case 1: {
                    favouritePassengersViewModel.passenger.getValue().setDob(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
                    binding.edtDob.setText(FormatUtil.formatDate(cal.getTime(), "dd MMM yyyy"));
                    break;
                }
                case 2: {
                    favouritePassengersViewModel.passenger.getValue().setPassportExpiryDate(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
                    binding.edtPassportExpiry.setText(FormatUtil.formatDate(cal.getTime(), "dd MMM yyyy"));
                    break;
                }
                case 3: {
                    favouritePassengersViewModel.passenger.getValue().setPassportIssueDate(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
                    binding.edtPassportIssueDate.setText(FormatUtil.formatDate(cal.getTime(), "dd MMM yyyy"));
                    break;
                }
                default: {
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window exists by onStart, so it is sized here. For example, a 1080-pixel-wide
            // display gives 1080 × 0.93 = 1004.4, which the int cast truncates to 1004 pixels; the
            // height wraps the content.
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            dialog.getWindow().setLayout((int) (width * 0.93), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens the date picker for the given mode, seeded with the matching stored date. The picker
     * reports back to onDismissDateDialog through onDialogDismissListener.
     */
    public void openDateDialog(int mode) {
        DatePickerSpinnerFragment newFragment = new DatePickerSpinnerFragment();
        newFragment.onDialogDismissListener = this;
        Calendar c = Calendar.getInstance();
        Bundle args = new Bundle();
        switch (mode) {
            case 1:
            // Mode 1 and any unknown mode both seed the picker from the date of birth. A null
            // stored date is passed as an empty string.
            default: {
                c = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getDob()!=null? favouritePassengersViewModel.passenger.getValue().getDob():"", "yyyy-MM-dd");
                break;
            }
            case 3: {
                c = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getPassportIssueDate()!=null? favouritePassengersViewModel.passenger.getValue().getPassportIssueDate():"", "yyyy-MM-dd");
                // Only the issue-date picker gets a "maxlimit", set to the current moment.
                args.putSerializable("maxlimit", Calendar.getInstance());
                break;
            }
            case 2: {
                c = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getPassportExpiryDate()!=null? favouritePassengersViewModel.passenger.getValue().getPassportExpiryDate():"", "yyyy-MM-dd");
                break;
            }
        }
        args.putSerializable("date", c);
        args.putInt("mode", mode);
        // listindex is always 0 here, and onDismissDateDialog does not read it.
        args.putInt("listindex", 0);
        newFragment.setArguments(args);
        newFragment.setShowsDialog(true);
        newFragment.show(getChildFragmentManager(), "");
        // Runs the show transaction at once instead of leaving it for a later pass of the main
        // thread.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Marks exactly one gender button as selected and stores "M" or "F" on the model's passenger.
     */
    public void selectGender(boolean isMale) {
        if (isMale) {
            binding.buttonMale.setSelected(true);
            binding.buttonFemale.setSelected(false);
            favouritePassengersViewModel.passenger.getValue().setGender("M");
        } else {
            binding.buttonMale.setSelected(false);
            binding.buttonFemale.setSelected(true);
            favouritePassengersViewModel.passenger.getValue().setGender("F");
        }
    }

    /**
     * Submit handler. It copies the three text fields and the nationality into the model, because
     * only dates and gender were written when they were picked, and then validates.
     * Integer.parseInt throws NumberFormatException if the picker's id is not a whole number. When
     * isFormValid() fails, nothing is sent.
     */
    public void onCreate() {

        favouritePassengersViewModel.passenger.getValue().setFirstName(binding.edtFirstName.getText().toString());
        favouritePassengersViewModel.passenger.getValue().setLastName(binding.edtLastName.getText().toString());
        favouritePassengersViewModel.passenger.getValue().setPassport(binding.edtPassportNo.getText().toString());
        favouritePassengersViewModel.passenger.getValue().setCountryId(Integer.parseInt( binding.pickUpNationality.getSelectedCountryId()));

        if (favouritePassengersViewModel.isFormValid()) {
            if (isUpdate){
                favouritePassengersViewModel.editFavouritePassengers(getContext(), new LoadingDataListener() {
                    @Override
                    public void onLoading() {}

                    @Override
                    public void onLoaded(Object data) {

                        // Dismisses this dialog, then shows the success dialog on EBApp's current
                        // context. After that it runs the callback, rethrowing any exception from
                        // the callback as a RuntimeException.
                        dismiss();
                        EBDialog.showSuccessDialogWithCallback(EBApp.getCurrentContext(),
                                EBApp.EBResources.getString(R.string.successfully_edited),
                                () -> null);
                        try {
                            if (callback != null) callback.call();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onLoadFailed(String errMsg) {}
                });
            }else{
                favouritePassengersViewModel.addFavouritePassengers(getContext(), new LoadingDataListener() {
                    @Override
                    public void onLoading() {}

                    @Override
                    public void onLoaded(Object data) {

                        // Follows the same order as the edit path, but with the "successfully
                        // added" message.
                        dismiss();
                        EBDialog.showSuccessDialogWithCallback(EBApp.getCurrentContext(),
                                EBApp.EBResources.getString(R.string.successfully_added),
                                () -> null);
                        try {
                            if (callback != null) callback.call();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onLoadFailed(String errMsg) {}
                });
            }
        }


    }
}
