/*
 * Shows a form that adds a new favourite passenger or edits an existing one; which mode is chosen
 * depends on whether a passenger was passed in the arguments. The passenger object held in the
 * view model's passenger LiveData mirrors the form. Gender and dates are written to it as the user
 * picks them, and the text fields are copied into it when the user confirms. On confirm, the
 * fields are validated, any errors are pushed into the view model's observable fields, and the
 * view model's add or edit call is made. The create result observed in observeData shows a success
 * or error dialog; closing the success dialog leaves the screen and runs the caller's callback.
 * The view model must exist, created in onCreate(Bundle), before onCreateView binds it and seeds
 * the passenger.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.databinding.FragmentAddOrEditFavouritePassengersBinding;
import mirono.easibookbustickets.databinding.ItemPassengerBinding;
import mirono.easibookbustickets.revamp.viewmodels.FavouritePassengersViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * Implements the date-dismiss listener so that the picker opened by openDateDialog can hand the
 * picked date back to this fragment.
 */
public class AddOrEditFavouritePassengersDialogFragment extends BaseFragment<FragmentAddOrEditFavouritePassengersBinding> implements DatePickerSpinnerFragment.OnDateDialogDismissListener {
    /**
     * Created in onCreate(Bundle). It holds the passenger being built, the collected form errors,
     * the per-field error texts and the request results.
     */
    public FavouritePassengersViewModel favouritePassengersViewModel;
    /**
     * Passenger read from the arguments under the key "passenger". It is null in add mode, and
     * onDelete then does nothing.
     */
    private DOFavouritePassenger selectedFavoritePassenger;
    /**
     * Set only in onCreateView when a passenger was passed in. It decides both the screen title
     * and whether confirming calls edit or add.
     */
    private boolean isUpdate;
    /**
     * Held as a plain field rather than in the arguments bundle. It runs after the success dialog
     * closes and is skipped when null.
     */
    public Callable<Void> callback;

    /**
     * Bind Api data to layout
     *
     * @param favouritePassengerData data for binding
     */
    private void initDataToView(DOFavouritePassenger favouritePassengerData) {
        //set first name
        binding.edtFirstName.setText(favouritePassengerData.getFirstName());
        // Each value is written twice, to the visible widget and to the passenger in the view
        // model. In edit mode onCreateView has already set that LiveData to this same object, so
        // these setters store values it already has.
        favouritePassengersViewModel.passenger.getValue().setFirstName(favouritePassengerData.getFirstName());

        //set last name
        binding.edtLastName.setText(favouritePassengerData.getLastName());
        favouritePassengersViewModel.passenger.getValue().setLastName(favouritePassengerData.getLastName());

        //set dob
        if (favouritePassengerData.getDob() != null) {
            // Stored date strings are parsed with FormatUtil and shown as "dd MMM yyyy", while the
            // model keeps the stored string unchanged. A null date leaves the field blank, and
            // isFormValid later reports that field as missing.
            binding.edtDob.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate(favouritePassengerData.getDob()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setDob(favouritePassengerData.getDob());
        }

        //set gender
        if (favouritePassengerData.getGender().equalsIgnoreCase("M")) {
            // Any gender value other than "M", compared ignoring case, selects the female button
            // instead.
            binding.buttonMale.setSelected(true);
            binding.buttonFemale.setSelected(false);
            favouritePassengersViewModel.passenger.getValue().setGender(favouritePassengerData.getGender().toUpperCase());
        } else {
            binding.buttonMale.setSelected(false);
            binding.buttonFemale.setSelected(true);
        }

        // Whichever branch ran, the model ends up holding the upper-cased gender.
        favouritePassengersViewModel.passenger.getValue().setGender(favouritePassengerData.getGender().toUpperCase());

        // set nationality
        binding.pickUpNationality.setCountryForCountryId(favouritePassengerData.getCountryId() + "");
        // The nationality picker above is given the country id as a string, while the model keeps
        // the integer.
        favouritePassengersViewModel.passenger.getValue().setCountryId(favouritePassengerData.getCountryId());

        // set passport
        binding.edtPassportNo.setText(favouritePassengerData.getPassport());
        favouritePassengersViewModel.passenger.getValue().setPassport(favouritePassengerData.getPassport());

        //set passport expiry date
        if (favouritePassengerData.getPassportExpiryDate() != null) {
            binding.edtPassportExpiry.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate(favouritePassengerData.getPassportExpiryDate()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setPassportExpiryDate(favouritePassengerData.getPassportExpiryDate());
        }

        //set passport issue date
        if (favouritePassengerData.getPassportIssueDate() != null) {
            binding.edtPassportIssueDate.setText(FormatUtil.formatDate(FormatUtil.convertStringToDate(favouritePassengerData.getPassportIssueDate()), "dd MMM yyyy"));
            favouritePassengersViewModel.passenger.getValue().setPassportIssueDate(favouritePassengerData.getPassportIssueDate());
        }

        // set id for update
        favouritePassengersViewModel.passenger.getValue().setId(favouritePassengerData.getId());
    }

    /**
     * Builds the fragment with the passenger stored in its arguments under "passenger"; passing
     * null opens it in add mode. The callback is assigned directly on the instance.
     */
    public static AddOrEditFavouritePassengersDialogFragment newInstance(Callable<Void> callback, DOFavouritePassenger passenger) {
        Bundle args = new Bundle();
        AddOrEditFavouritePassengersDialogFragment fragment = new AddOrEditFavouritePassengersDialogFragment();
        args.putSerializable("passenger", passenger);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    /**
     * Collects each failed check into the view model's formErrors and sets the matching error
     * text, then returns true only when nothing failed. Only the first and last names are checked
     * for special characters; the other fields are checked only for being empty. Dates are judged
     * by their displayed text, so an edited passenger with no stored dob shows an empty field and
     * fails.
     */
    public boolean isFormValid(
            String firstName,
            String lastName,
            String dob,
            String passportNo,
            String passportIssueDate,
            String passportExpiry
    ) {
        // Cleared first so that errors from an earlier attempt cannot block a corrected form.
        favouritePassengersViewModel.formErrors.clear();

        // check first name
        if (TextUtils.isEmpty(firstName)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_FIRST_NAME);
            favouritePassengersViewModel.firstNameError.set(getString(R.string.EnterYour, getString(R.string.first_name)));
        } else if (FormatUtil.isHasSpecialCharacter(firstName)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_FIRST_NAME);
            favouritePassengersViewModel.firstNameError.set(getString(R.string.warning_special_character));
        }

        // check last name
        if (TextUtils.isEmpty(lastName)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_LAST_NAME);
            favouritePassengersViewModel.lastNameError.set(getString(R.string.EnterYour, getString(R.string.Surname)));
        } else if (FormatUtil.isHasSpecialCharacter(lastName)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_LAST_NAME);
            favouritePassengersViewModel.lastNameError.set(getString(R.string.warning_special_character));
        }

        // check dob
        if (TextUtils.isEmpty(dob)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_DOB);
            favouritePassengersViewModel.dobError.set(getString(R.string.EnterYour, getString(R.string.DateOfBirth)));
        }

        // check passport No
        if (TextUtils.isEmpty(passportNo)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_PASSPORT);
            favouritePassengersViewModel.passPortError.set(getString(R.string.EnterYour, getString(R.string.Passport)));
        }

        // check passport issue date
        if (TextUtils.isEmpty(passportIssueDate)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_PASSPORT_ISSUE);
            favouritePassengersViewModel.passPortIssueDateError.set(getString(R.string.EnterYour, getString(R.string.passport_issue_date)));
        }

        // check passport expiry
        if (TextUtils.isEmpty(passportExpiry)) {
            favouritePassengersViewModel.formErrors.add(FavouritePassengersViewModel.FormErrors.INVALID_PASSPORT_EXPIRY);
            favouritePassengersViewModel.passPortExpiryError.set(getString(R.string.EnterYour, getString(R.string.PassportExpiry)));
        }

        return favouritePassengersViewModel.formErrors.isEmpty();
    }

    /**
     * Observes against the view lifecycle, which is why it is called from onCreateView. Every
     * emission first hides the loading indicator that was shown before the request. A null
     * response is treated as a network failure, status 1 as success, and any other status shows
     * the server's message as an error.
     */
    public void observeData() {

        favouritePassengersViewModel.createPassengersLiveData.observe(getViewLifecycleOwner(), (DOFavouritePassengers response) -> {
            hideLoading();
            if (response != null) {
                if (response.getStatus() == 1) {
                    EBDialog.showDialogSuccess(getContext(),
                            response.getMessage(),
                            new OnDialogCallBack() {
                                @Override
                                public void onSubmit(Object o) {
                                    // Both closing paths of the success dialog leave this screen
                                    // first and then run the caller's callback, if one is still
                                    // held. Any checked exception from the callback is rethrown
                                    // unchecked.
                                    back();
                                    try {
                                        if (callback != null) callback.call();
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                    back();
                                    try {
                                        if (callback != null) callback.call();
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            });
                } else {
                    EBDialog.showDialogAlertError(getContext(), response.getMessage());
                }
            } else {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and created here so that the view model already exists when
        // onCreateView hands it to the binding.
        favouritePassengersViewModel = new ViewModelProvider(this).get(FavouritePassengersViewModel.class);
    }

    /**
     * Binds the view model and this fragment into the layout, starts observing results, and then
     * sets up add or edit mode from the arguments.
     */
    @Override
    public void onCreateView() {
        binding.edtDob.setHint(getString(R.string.DateOfBirth));
        binding.edtPassportIssueDate.setHint(getString(R.string.passport_issue_date));
        binding.edtPassportExpiry.setHint(getString(R.string.PassportExpiry));
        binding.edtFirstName.setHint(getString(R.string.first_name));
        binding.edtLastName.setHint(getString(R.string.Surname));
        binding.edtPassportNo.setHint(getString(R.string.Passport));
        binding.setViewModel(favouritePassengersViewModel);
        binding.setView(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Registered before the passenger is seeded, so a result arriving later is always handled.
        observeData();

        Bundle bundle = getArguments();
        selectedFavoritePassenger = (DOFavouritePassenger) bundle.getSerializable("passenger");

        // check is add or edit
        if (selectedFavoritePassenger == null) {
            // Add mode starts from a fresh passenger with male preselected. selectGender must run
            // after setValue because it writes into that passenger.
            favouritePassengersViewModel.passenger.setValue(new DOFavouritePassenger());
            selectGender(true);
        } else {
            // Edit mode works on the passed passenger object itself, relabels the confirm button
            // and shows the delete link.
            isUpdate = true;
            binding.btnConfirm.setText(getString(R.string.save_label_button));
            favouritePassengersViewModel.passenger.setValue(selectedFavoritePassenger);
            initDataToView(selectedFavoritePassenger);
            binding.tvDeletePassenger.setVisibility(View.VISIBLE);
        }
        setTitle(getString(isUpdate ? R.string.edit_passenger_title : R.string.add_new_passenger_title));

        // dismiss soft keyboard when touch outside
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The activity can be null while the fragment is detached, so the keyboard is
                // hidden only when one exists.
                if (getActivity() != null) {
                    CommUtils.hideSoftKeyboard(getActivity());
                }
                // Returning false leaves the touch unconsumed, so other touch handling still runs.
                return false;
            }
        });
    }

    /**
     * Shows a confirmation dialog that previews the passenger using the item_passenger layout in
     * display style 2. Only confirming shows the loading indicator and asks the view model to
     * delete.
     */
    public void onDelete() {
        if (selectedFavoritePassenger == null) return;
        // Inflated with no parent so that its root can be handed to the dialog as content.
        ItemPassengerBinding bindingItem = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_passenger, null, false);
        bindingItem.setFavouritePassenger(selectedFavoritePassenger);
        bindingItem.setStyleDisplay(2);
        bindingItem.getRoot().setBackgroundResource(R.drawable.bg_pink_round);

        EBDialog.showDialogConfirmation(getActivity(),
                getString(R.string.are_you_sure),
                getString(R.string.delete_favorite_passenger_confirmation),
                getString(R.string.delete),
                getString(R.string.Cancel),
                bindingItem.getRoot(),
                new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object o) {
                        showLoading();
                        favouritePassengersViewModel.deleteFavouritePassenger();
                    }

                    // Cancelling changes nothing; the passenger and the form stay as they were.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Receives the date picked in the dialog opened by openDateDialog, using only the first
     * calendar. The model gets the server format yyyy-MM-dd and the field shows dd MMM yyyy. For
     * example, picking 5 March 2030 stores "2030-03-05" and, in an English locale, shows "05 Mar
     * 2030".
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int listindex, Calendar... calendars) {
        Calendar calendar = calendars[0];
        String formatServerDate = "yyyy-MM-dd";
        // A null calendar leaves both the model and the field unchanged, and an unknown mode is
        // ignored.
        if (calendar != null) {
            // mode: 1 = date of birth, 2 = passport expiry, 3 = passport issue date
            switch (mode) {
                case 1:
                    favouritePassengersViewModel.passenger.getValue().setDob(FormatUtil.formatDate(calendar.getTime(), formatServerDate));
                    binding.edtDob.setText(FormatUtil.formatDate(calendar.getTime(), "dd MMM yyyy"));
                    break;
                case 2:
                    favouritePassengersViewModel.passenger.getValue().setPassportExpiryDate((FormatUtil.formatDate(calendar.getTime(), formatServerDate)));
                    binding.edtPassportExpiry.setText(FormatUtil.formatDate(calendar.getTime(), "dd MMM yyyy"));
                    break;
                case 3:
                    favouritePassengersViewModel.passenger.getValue().setPassportIssueDate(FormatUtil.formatDate(calendar.getTime(), formatServerDate));
                    binding.edtPassportIssueDate.setText(FormatUtil.formatDate(calendar.getTime(), "dd MMM yyyy"));
                    break;
            }
        }
    }

    /**
     * Opens the picker preset to the date already stored in the model for that mode. It passes the
     * mode and a list index of 0 in the arguments so that they come back to onDismissDateDialog.
     * Any mode other than 2 or 3 is treated as date of birth.
     */
    public void openDateDialog(int mode) {
        DatePickerSpinnerFragment datePicker = new DatePickerSpinnerFragment();
        datePicker.onDialogDismissListener = this;
        Bundle bundle = new Bundle();
        Calendar calendar = Calendar.getInstance();

        switch (mode) {
            case 2:
                // The stored date is parsed with the same yyyy-MM-dd format that
                // onDismissDateDialog writes.
                calendar = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getPassportExpiryDate() != null ? favouritePassengersViewModel.passenger.getValue().getPassportExpiryDate() : "", "yyyy-MM-dd");
                break;
            case 3:
                calendar = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getPassportIssueDate() != null ? favouritePassengersViewModel.passenger.getValue().getPassportIssueDate() : "", "yyyy-MM-dd");
                // Only the issue date is given an upper limit, the current moment, which is passed
                // under "maxlimit".
                bundle.putSerializable("maxlimit", Calendar.getInstance());

                break;
            default:
                calendar = FormatUtil.convertStringToCalendar(favouritePassengersViewModel.passenger.getValue().getDob() != null ? favouritePassengersViewModel.passenger.getValue().getDob() : "", "yyyy-MM-dd");
                break;
        }
        bundle.putSerializable("date", calendar);
        bundle.putInt("mode", mode);
        bundle.putInt("listindex", 0);
        datePicker.setArguments(bundle);
        datePicker.setShowsDialog(true);
        datePicker.show(getChildFragmentManager(), "");
        // Runs the show transaction immediately instead of leaving it for a later pass of the main
        // loop.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Called with true when add mode starts. Both buttons are set so that exactly one appears
     * selected, and the model stores "M" or "F".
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
     * Confirm handler, separate from the lifecycle onCreate(Bundle). It copies the trimmed names,
     * passport and nationality into the model before validating, so they are stored even when
     * validation fails; dates and gender were already written when chosen. If the form is valid,
     * it shows loading and calls edit or add, and the reply arrives through observeData.
     */
    public void onCreate() {
        String firstName = binding.edtFirstName.getText().toString().trim();
        String lastName = binding.edtLastName.getText().toString().trim();
        String passport = binding.edtPassportNo.getText().toString().trim();
        // Dates are read from the displayed text only to check that they are filled in, because
        // the model already holds their yyyy-MM-dd values.
        String dob = binding.edtDob.getText().toString().trim();
        String passportIssueDate = binding.edtPassportIssueDate.getText().toString().trim();
        String passportExpiryDate = binding.edtPassportExpiry.getText().toString().trim();


        favouritePassengersViewModel.passenger.getValue().setFirstName(firstName);
        favouritePassengersViewModel.passenger.getValue().setLastName(lastName);
        favouritePassengersViewModel.passenger.getValue().setPassport(passport);
        // The picker returns the country id as a string, which is parsed here into the integer the
        // model keeps.
        favouritePassengersViewModel.passenger.getValue().setCountryId(Integer.parseInt(binding.pickUpNationality.getSelectedCountryId()));

        if (isFormValid(
                firstName,
                lastName,
                dob,
                passport,
                passportIssueDate,
                passportExpiryDate
        )) {
            showLoading();
            if (isUpdate) {
                favouritePassengersViewModel.editFavouritePassengers();
            } else {
                favouritePassengersViewModel.addFavouritePassengers();
            }
        }
    }

    /**
     * Layout resource that this fragment supplies to BaseFragment for its binding.
     */
    @Override
    public int getLayout() {
        return R.layout.fragment_add_or_edit_favourite_passengers;
    }
}
