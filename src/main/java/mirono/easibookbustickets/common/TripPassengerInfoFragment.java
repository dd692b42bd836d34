/*
 * Builds and runs a passenger-details form. refreshUI inflates one row binding per passenger held
 * by the view model, and initPassengerList wires each row so that every edit, picker change and
 * dialog choice is written into the view model under that row's index. bindingLists and
 * viewModel.getDoPassengerInfos() share that index, so row i always reads and writes passenger i.
 * Date, ticket-type, travel-document, vaccine and favourite-passenger dialogs report back through
 * callbacks that update both the view model and the row's widgets. goToNextPage validates every
 * row and the policy checkbox, expands the first failing row, and calls movePageListener only when
 * everything passes.
 */
package mirono.easibookbustickets.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuspassengerinfoBinding;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Subclasses must assign viewModel in initViewModel. The fragment is also the date picker's
 * dismiss listener, so picked dates come back through onDismissDateDialog.
 */
public abstract class TripPassengerInfoFragment extends BaseFragment implements DatePickerSpinnerFragment.OnDateDialogDismissListener {

    /**
     * Page-level binding inflated in onCreateView; refreshUI, the policy methods and
     * showThingsToCheck all assume it is already set.
     */
    protected FragmentBuspassengerinfoBinding binding;

    protected TripPassengerInfoViewModel viewModel;

    /**
     * One row binding per passenger, in the same order as viewModel.getDoPassengerInfos().
     * refreshUI clears and rebuilds it, so indices always restart at 0.
     */
    protected ArrayList<ListBuspassengerBinding> bindingLists = new ArrayList<>();

    /**
     * Public and set from outside this class; goToNextPage calls it without a null check once
     * validation passes.
     */
    public MovePageListener movePageListener;

    /**
     * Index of the row that showSelectedPassenger last expanded, or -1 before any row has been
     * expanded. onTitleClicked re-validates that row before switching to another.
     */
    private int previousPosition = -1;

    /**
     * Options for openTravelDocDialog. Nothing in this class adds entries, so the dialog lists
     * only what a subclass puts here.
     */
    protected ArrayList<String> travelDocTypes = new ArrayList<>();

    /**
     * Picks one of three identity layouts for a row: everything hidden, passport only, or an
     * NRIC/passport radio toggle. It then seeds the issue and residence countries, chooses which
     * passport detail fields to show from the view model's operator flags, and attaches listeners
     * that write each field into the view model at this position.
     */
    private void initNRICPassport(final ListBuspassengerBinding bindingList, final int position, DOPassengerInfo item) {
        //region Show NRIC / Passport Options

        if ((EBConfigs.hidePassportInput && viewModel.isNOTRequiredPassport()) || viewModel.isRequiredPassengerNameOnly()) {
            //region Hide NRIC / Passport Input
            bindingList.listPassengerIcPassportContainer.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportT.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
            //endregion
        } else {
            // In the passport-only layout the radio group stays hidden and setUsingIc is not
            // called here.
            if (viewModel.isPassportOnly()) {
                //region Only Passport Available
                bindingList.listPassengerinfoNRICT.setVisibility(View.GONE);
                bindingList.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);
                bindingList.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                //endregion
            } else {
                //region Both NRIC / Passport Available, by default show NRIC
                bindingList.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
                // The listener maps the checked button to its child index inside the group. Index
                // 0 shows the NRIC field, hides all passport inputs and records usingIc true. Any
                // other index shows the passport number and expiry fields and records usingIc
                // false.
                bindingList.listPassengerinfoNRICPassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        int selectedId = group.getCheckedRadioButtonId();
                        int index = group.indexOfChild(group.findViewById(selectedId));

                        //region Show based on selected
                        if (index == 0) {
                            bindingList.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                            bindingList.listPassengerinfoPassportOuter.setVisibility(View.GONE);

                            bindingList.listPassengerinfoPassportT.setVisibility(View.GONE);
                            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                            viewModel.setUsingIc(position, true);
                        } else {
                            bindingList.listPassengerinfoNRICT.setVisibility(View.GONE);
                            bindingList.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);

                            bindingList.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
                            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);
                            viewModel.setUsingIc(position, false);
                        }
                        //endregion
                    }
                });
                // The NRIC button is clicked only after the listener is attached. That lets the
                // listener apply the NRIC layout and record setUsingIc(position, true) as the
                // default for a fresh row.
                bindingList.listPassengerinfoNRICButton.performClick();
                //endregion
            }
        }

        // Each country change pushes both the display name and the ISO2 code for this position.
        bindingList.listPassengerinfoPassportIssueCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setPassportIssueCountry(position, bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryName(),
                        bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryCodeISO2());
            }
        });

        bindingList.listPassengerinfoPassportResidenceCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setPassportResidenceCountry(position, bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryName(),
                        bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryCodeISO2());
            }
        });

        // Writes the passenger's own stored issue and residence countries into the view model.
        // These replace the values that refreshUI recorded from the pickers just before this call.
        viewModel.setPassportIssueCountry(position, item.getPassengerPassportIssueCountry(), item.getPassengerPassportIssueCountryIso2());
        viewModel.setPassportResidenceCountry(position, item.getPassengerResidenceCountry(), item.getPassengerResidenceCountryIso2());

        // The extra-info flag shows issue country, issue date and residence country. The first
        // operator flag on its own shows only the issue date and residence country. The other
        // operator flag shows the issue date and issue country. With none of these set, all three
        // fields are hidden.
        if (viewModel.isRequiredExtraInfo() || viewModel.isBintanResortFerriesCompany()) {
            if (viewModel.isRequiredExtraInfo()) {
                bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.VISIBLE);
            }
            bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoPassportResidenceCountry.setVisibility(View.VISIBLE);
        } else if (viewModel.isSindoFerryCompany()) {
            bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.VISIBLE);
        } else {
            bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportResidenceCountry.setVisibility(View.GONE);
        }

        // Every finished edit to the NRIC field is stored for this position. The before and
        // on-change callbacks do nothing.
        bindingList.listPassengerinfoNRICT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setNric(position, s.toString());
            }
        });

        // The passport number is stored on each edit in the same way.
        bindingList.listPassengerinfoPassportT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPassportNo(position, s.toString());
            }
        });

        // Mode 2 is passport expiry. The picked date returns through onDismissDateDialog with the
        // same mode and position.
        bindingList.listPassengerinfoPassportExpiredT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(2, position);
            }
        });

        // Mode 3 is the passport issue date. OpenDateDialog caps that picker at today.
        bindingList.listPassengerinfoPassportIssueDateT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(3, position);
            }
        });

        // The tapped view is passed along so the dialog can write the chosen document label
        // straight into it.
        bindingList.listPassengerinfoPassportTravelDocType.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                openTravelDocDialog(position, (TextView) v);
            }
        });

        // The combined IC-or-passport field writes the same text to both the passport number and
        // the NRIC. Whichever one the view model later reads, it holds the typed value.
        bindingList.listPassengerinfoIcorpassport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.setPassportNo(position, editable.toString());
                viewModel.setNric(position, editable.toString());
            }
        });

        // This check runs after every branch above, so for this shuttle flag the gender group and
        // expiry field end up hidden even if earlier code showed them.
        if (viewModel.isTranstarXtrasShuttle()) {
            bindingList.listBuspassengerGendergroupNew.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
        }
        //endregion
    }

    /**
     * The nationality picker's starting country was set in refreshUI, from the passenger's ISO2 or
     * the settings country. It is recorded before the listener is attached, so the view model
     * holds a nationality even if the user never changes it.
     */
    private void initNationality(final ListBuspassengerBinding bindingList, final int position) {
        //region Show Selected Nationality
        viewModel.setNationality(position, bindingList.listPassengerinfoNationality.getSelectedCountryName(),
                bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2());
        //endregion

        //region onChange
        bindingList.listPassengerinfoNationality.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setNationality(position, bindingList.listPassengerinfoNationality.getSelectedCountryName(),
                        bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2());

                String nationalityISO2 = bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2();

                // Each nationality change refreshes the allowed ticket types for this row. Unless
                // the view model is passport-only, it also refreshes the identity inputs.
                viewModel.refreshTicketType(nationalityISO2, position, bindingList);

                if (!viewModel.isPassportOnly()) {
                    viewModel.refreshPassportInput(nationalityISO2, position, bindingList);
                }

            }
        });
        //endregion
    }

    /**
     * When no ticket type is required the field is hidden, but its click listener is still
     * attached below.
     */
    private void initTicketType(final ListBuspassengerBinding bindingList, final int position) {
        if (!viewModel.requiredTicketType()) {
            bindingList.listPassengerinfoTickettypeT.setVisibility(View.GONE);
        }

        bindingList.listPassengerinfoTickettypeT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTicketTypeDialog(bindingList, position);
            }
        });
    }

    /**
     * Delegates entirely to the view model; the row's views are not touched here.
     */
    private void initTravelWithInfant(final ListBuspassengerBinding bindingList, int position) {
        viewModel.allowTravelWithInfant();
    }

    //region Binding Adapters
    @BindingAdapter("android:selected")
    public static void setSelected(View v, Boolean selected) {
        // Data binding calls this for an android:selected attribute in a bound layout, passing the
        // evaluated Boolean expression.
        v.setSelected(selected);
    }
    //endregion

    public boolean BatamFastAgreeingPolicyValidation() {

        // Applies only when the view model reports a ticket policy. An unchecked box re-renders
        // the policy text with the error line appended and fails the check. A checked box
        // re-renders it without the error. With no policy the check always passes.
        if (viewModel.hasTicketPolicy()) {
            if (binding.itemPassengerinfoBatamFastAgreeingPolicy.isChecked()) {
                showAgreeingPolicy(false);
            } else {
                showAgreeingPolicy(true);
                return false;
            }
        }

        return true;
    }

    /**
     * Opens the spinner date picker for one row. Mode 1 is date of birth, 2 is passport expiry and
     * 3 is passport issue date. The starting date, mode and row index travel in the arguments
     * bundle, and the picker returns them through onDismissDateDialog.
     */
    public void OpenDateDialog(int mode, int listIndex) {
        DatePickerSpinnerFragment fragment = new DatePickerSpinnerFragment();
        fragment.onDialogDismissListener = this;

        Bundle bundle = new Bundle();
        // The date of birth is loaded first, so any mode outside 1 to 3 still opens on that date.
        Calendar date = viewModel.getDOB(listIndex);

        switch (mode) {
            case 1:
                date = viewModel.getDOB(listIndex);
                break;
            case 2:
                date = viewModel.getPassportExpiry(listIndex);
                break;
            case 3:
                date = viewModel.getPassportIssueDate(listIndex);
                // Only the issue-date picker receives a "maxlimit" of the current moment.
                bundle.putSerializable("maxlimit", Calendar.getInstance());
                break;
        }

        bundle.putSerializable("date", date);
        bundle.putInt("mode", mode);
        bundle.putInt("listindex", listIndex);
        fragment.setArguments(bundle);
        fragment.setShowsDialog(true);
        fragment.show(getFragmentManager(), "");
        // Runs the show transaction now instead of leaving it queued for a later pass.
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Validates one row through the view model, then shows a check or error icon. The outcome is
     * also stored as a Boolean tag on the status view.
     */
    protected boolean checkPassengerStatus(ListBuspassengerBinding listPassenger, int listIndex) {

        boolean status = viewModel.validateInput(listIndex, listPassenger);

        if (status) {
            listPassenger.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_black_24dp));
            listPassenger.listBuspassengerStatus.setTag(true);
        } else {
            listPassenger.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error_black_24dp));
            listPassenger.listBuspassengerStatus.setTag(false);
        }


        return status;
    }

    public void goToNextPage() {

        //region Double Click "lastClickTime" Limitation
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        //endregion

        //region Validation
        boolean failedValidation = false;


        // Every row is validated so that every status icon is refreshed, but only the first
        // failing row is expanded.
        for (int i = 0; i < bindingLists.size(); i++) {
            ListBuspassengerBinding listPassenger = bindingLists.get(i);

            boolean status = checkPassengerStatus(listPassenger, i);

            if (!status && !failedValidation) {
                // Passing false keeps the failing row out of the collapse pass in
                // showSelectedPassenger, while every other row is collapsed.
                showSelectedPassenger(listPassenger, i, false);
                failedValidation = true;
            }


        }

        // The policy check runs after the rows, so a row error and the policy error can both show
        // in one tap.
        if (!BatamFastAgreeingPolicyValidation()) {
            failedValidation = true;
        }
        //endregion

        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();


        if (!failedValidation) {
            // The third argument is 1 only when the first operator flag is set, and 0 otherwise.
            movePageListener.onPageChanged(R.id.fragment_buspassengerinfo_nextbutton, 1, viewModel.isBintanResortFerriesCompany() ? 1 : 0);
        }

    }

    /**
     * Wires one row to the passenger at listIndex. The row must already be in bindingLists,
     * because selectGender, called further down, looks the row up there by index.
     */
    public void initPassengerList(final ListBuspassengerBinding bindingList, final int listIndex) {
        final DOPassengerInfo item = viewModel.getDoPassengerInfos().get(listIndex);
        // The row's click bindings serve the newer passenger screen; this one takes its favourite
        // picker and gender taps itself.
        bindingList.executePendingBindings();
        bindingList.listBuspassengerFrequent.setOnClickListener(v -> openPassengerInfoDialog(item));
        bindingList.buttonMale.setOnClickListener(v -> selectGender(true, listIndex));
        bindingList.buttonFemale.setOnClickListener(v -> selectGender(false, listIndex));

        // region Initialize Name, Seats
        bindingList.listBuspassengerTitle.setText(EBApp.EBResources.getString(R.string.Passenger) + " " + Integer.toString((listIndex + 1)));

        // Seat text example: depart "A1" with return "B2" gives "<DepartSeat> -> A1, <ReturnSeat>
        // -> B2". Return only gives just the return part, with no leading comma. With neither, the
        // seats view is hidden.
        String seatsInfoStr = CommUtils.IsStringEmpty(item.getSeatDisplayDepart()) ? "" : EBApp.EBResources.getString(R.string.DepartSeat) + " -> " + item.getSeatDisplayDepart();

        if (!CommUtils.IsStringEmpty(item.getSeatDisplayReturn())) {
            seatsInfoStr += seatsInfoStr.equals("") ? "" : ", ";
            seatsInfoStr += EBApp.EBResources.getString(R.string.ReturnSeat) + " -> " + item.getSeatDisplayReturn();
        }

        if (!seatsInfoStr.equals("")) {
            bindingList.listBuspassengerSeats.setText(seatsInfoStr);
        } else {
            bindingList.listBuspassengerSeats.setVisibility(View.GONE);
        }

        // The date-of-birth block is shown or hidden entirely by the view model's flag.
        if (viewModel.isHideDOB()) {
            bindingList.rlDob.setVisibility(View.GONE);
        } else {
            bindingList.rlDob.setVisibility(View.VISIBLE);
        }

        //endregion

        //region Show NRIC / Passport Options
        initNRICPassport(bindingList, listIndex, item);
        //endregion

        //region List Title Step
        bindingList.listBuspassengerTitleOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title passes true, so showSelectedPassenger collapses the tapped row
                // along with all the others before deciding whether to expand it.
                onTitleClicked(bindingList, listIndex, true);
            }
        });


        bindingList.listPassengerinfoVaccine.setOnClickListener(v -> {
            openIsVaccinatedDialog(bindingList, listIndex);
        });

        // Mode 1 opens the date-of-birth picker for this row.
        bindingList.listPassengerinfoDOBT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(1, listIndex);
            }
        });

        // First and last names are stored on every finished edit.
        bindingList.listPassengerinfoNameT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setName(listIndex, s.toString());
            }
        });

        // The last name is stored the same way as the first name.
        bindingList.listPassengerinfoLastnameT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setLastName(listIndex, s.toString());
            }
        });

        //region Interaction with Choose Nationality
        initNationality(bindingList, listIndex);
        //endregion

        //region Choosing Ticket Type
        if (item.getPassengerType() == null)
            viewModel.setTicketType(listIndex, "ADULT");
        // Just above, a passenger with no type is given "ADULT" before the ticket-type field is
        // set up.
        initTicketType(bindingList, listIndex);
        //endregion

        //region Gender
        String passengerGender = item.getPassengerGender();

        // An empty or null gender defaults to male. "M" in any case means male, and every other
        // value means female, so "f" and "X" both select female.
        if (TextUtils.isEmpty(passengerGender)) {
            selectGender(true, listIndex);
        } else {
            boolean isMale = passengerGender.equalsIgnoreCase("M");
            selectGender(isMale, listIndex);
        }
        //endregion

        if (!TextUtils.isEmpty(item.getPassengerType())) {
            // The student card field and its notice appear only when the type is exactly
            // "STUDENT", and the match is case-sensitive. The stored card number is set before the
            // watcher is attached, so filling the field does not write back into the view model.
            bindingList.listPassengerinfoKTMBCardT.setVisibility(item.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);    //KTMB Card
            bindingList.listPassengerinfoStudentCardNotice.setVisibility(item.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);    //KTMB Card

            bindingList.listPassengerinfoKTMBCardT.setText(item.getKtmStudentICardNo());
            bindingList.listPassengerinfoKTMBCardT.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    viewModel.setKTMBCard(listIndex, s.toString());
                }
            });
        }

        // When vaccine info is required, a passenger with no vaccine type gets the first option as
        // its default, and both vaccine fields are shown.
        if (viewModel.isRequiredVaccineInfo()) {

            if (item.getVaccineType() == null) {
                viewModel.setVaccinated(listIndex, viewModel.vaccinatedOptions.get(0));
            }

            bindingList.listPassengerinfoVaccineT.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoMySejahteraIdT.setVisibility(View.VISIBLE);

            bindingList.listPassengerMySejahteraId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    viewModel.setMysejahtera(listIndex, editable.toString());
                }
            });


            bindingList.listPassengerinfoVaccine.setText(item.getVaccineType().getTitle());
            // An empty or null ID becomes "". The ID watcher is already attached at this point, so
            // this setText also passes the value through setMysejahtera.
            bindingList.listPassengerMySejahteraId.setText(!TextUtils.isEmpty(item.getMySejahteraId()) ? item.getMySejahteraId() : "");
        } else {
            bindingList.listPassengerinfoVaccineT.setVisibility(View.GONE);
            bindingList.listPassengerinfoMySejahteraIdT.setVisibility(View.GONE);
        }

        //endregion


        viewModel.bindingFragmentPassengerInfoData(item, bindingList);

        //region Init Infant Part
        initTravelWithInfant(bindingList, listIndex);
        //endregion
    }

    /**
     * Must set viewModel. onCreateView calls it right before the first use of the view model.
     */
    protected abstract void initViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buspassengerinfo, container, false);
        // The layout's click bindings serve the newer passenger screen; this one takes Next itself.
        binding.executePendingBindings();
        // The Next button goes through goToNextPage, which validates and debounces before the page
        // can change.
        binding.fragmentBuspassengerinfoNextbutton.setOnClickListener(v -> goToNextPage());

        initViewModel();

        // The favourites loaded here are later handed to the favourites dialog as
        // viewModel.doFavouritePassengers.
        viewModel.getFavouritePassengers(getContext());

        // Records a page view with both analytics helpers, using the localized screen title.
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.PassengerDetails));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.PassengerDetails));

        return binding.getRoot();
    }

    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int listIndex, Calendar... dates) {
        // Only the first date is read. A null date leaves everything unchanged. Otherwise the mode
        // picks the same field that OpenDateDialog opened, and the date is shown as yyyy-MM-dd,
        // for example 1990-03-05.
        Calendar date = dates[0];

        if (date != null) {
            switch (mode) {
                case 1:
                    viewModel.setDOB(listIndex, date);
                    bindingLists.get(listIndex).listPassengerinfoDOBT.setText(FormatUtil.formatDate(date.getTime(), "yyyy-MM-dd"));
                    break;
                case 2:
                    viewModel.setPassportExpiry(listIndex, date);
                    bindingLists.get(listIndex).listPassengerinfoPassportExpiredT.setText(FormatUtil.formatDate(date.getTime(), "yyyy-MM-dd"));
                    break;
                case 3:
                    viewModel.setPassportIssueDate(listIndex, date);
                    bindingLists.get(listIndex).listPassengerinfoPassportIssueDateT.setText(FormatUtil.formatDate(date.getTime(), "yyyy-MM-dd"));
                    break;
            }
        }
    }

    /**
     * The previously expanded row is re-validated first so its status icon is current, then the
     * target row is toggled. previousPosition changes only when a row is actually expanded.
     */
    public void onTitleClicked(final ListBuspassengerBinding listPassenger, final int listIndex, boolean checkPrev) {
        if (previousPosition != -1) {
            checkPassengerStatus(bindingLists.get(previousPosition), previousPosition);
        }
        showSelectedPassenger(listPassenger, listIndex, checkPrev);
    }

    /**
     * Loads every saved frequent passenger into a single-choice list, using the name as both label
     * and value. OK copies the checked entry into this passenger. The neutral button saves this
     * passenger as a frequent one if it validates. A delete icon on the title removes the checked
     * entry after confirmation.
     */
    public void openFavoritePassengerDialog(final DOPassengerInfo passengerInfo) {
        List<DOFrequentPassenger> frequentPassengers = EBApp.daoSession.getDOFrequentPassengerDao().loadAll();
        ArrayList<DOItemValueSet> dialogItems = new ArrayList<>();

        for (DOFrequentPassenger item : frequentPassengers) {
            dialogItems.add(new DOItemValueSet(item.getPassengerName(), item.getPassengerName(), null));
        }

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), dialogItems, EBApp.EBResources.getString(R.string.FrequentPassenger), "");

        final RelativeLayout titleView = EBDialog.getCustomDialogTitle(getContext(), EBApp.EBResources.getString(R.string.FrequentPassenger));
        builder.setCustomTitle(titleView);

        // The row index is computed when the dialog opens. OK recomputes it when tapped, and the
        // neutral button uses this one.
        final int bindingIndex = viewModel.getDoPassengerInfos().indexOf(passengerInfo);
        final ListBuspassengerBinding bindingList = bindingLists.get(bindingIndex);

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                int actualIndex = viewModel.getDoPassengerInfos().indexOf(passengerInfo);
                int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                // With no saved frequent passengers, OK shows an explanatory dialog instead of
                // applying anything.
                if (frequentPassengers.size() > 0) {
                    viewModel.convertFrequentToPassenger(frequentPassengers.get(index), passengerInfo, bindingList);
                    viewModel.getDoPassengerInfos().set(actualIndex, passengerInfo);
                    checkPassengerStatus(bindingList, actualIndex);
                    onTitleClicked(bindingList, actualIndex, false);
                } else {
                    EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.NoFrequentPass), EBApp.EBResources.getString(R.string.NoFrequentPassMsg))
                            .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        builder.setNeutralButton(EBApp.EBResources.getString(R.string.AddToFrequent), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saving is allowed only when the row's current input validates. insertOrReplace
                // lets a passenger with an existing key replace the stored entry.
                boolean validation = viewModel.validateInput(bindingIndex, bindingLists.get(bindingIndex));

                if (validation) {
                    DOFrequentPassenger newFrequentPassenger = viewModel.convertPassengerToFrequent(passengerInfo);
                    EBApp.daoSession.getDOFrequentPassengerDao().insertOrReplace(newFrequentPassenger);
                } else {
                    dialog.dismiss();
                    EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.IncompleteInfo),EBApp.EBResources.getString(R.string.PleaseCompletePassenger))
                            .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                    // After the incomplete-info message, the row is expanded so the user can see
                    // what is missing.
                    onTitleClicked(bindingList, bindingIndex, false);
                }
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });

        ImageView iconDelete = EBDialog.addIconToTitleView(getContext(), titleView, R.drawable.ic_delete_white_24dp, RelativeLayout.ALIGN_PARENT_RIGHT);
        iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked position is read at the moment of the tap, not when the dialog
                // opened.
                final int index = dialog.getListView().getCheckedItemPosition();

                if (frequentPassengers.size() > 0) {
                    EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Confirmation), EBApp.EBResources.getString(R.string.SureToDeleteFrequent))
                            .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface confirmDialog, int which) {
                                    DOFrequentPassenger frequentPassenger = frequentPassengers.get(index);
                                    // After deleting, both dialogs close, so the next open reloads
                                    // the list from the database.
                                    EBApp.daoSession.getDOFrequentPassengerDao().delete(frequentPassenger);
                                    confirmDialog.dismiss();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    })
                            .create()
                            .show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Items are built in the order of vaccinatedOptions, so the checked index maps back to the
     * same option. The row's current text preselects the entry.
     */
    public void openIsVaccinatedDialog(ListBuspassengerBinding bindingList, int position) {
        final ArrayList<String> items = new ArrayList<>();

        for (DOPassengerInfo.DOVaccineType vaccineType : viewModel.vaccinatedOptions) {
            items.add(vaccineType.getTitle());
        }

        String title = EBApp.EBResources.getString(R.string.ChooseTicketType);
        String selected = bindingList.listPassengerinfoVaccine.getText().toString();

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), items, title, selected);

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                viewModel.setVaccinated(position, viewModel.vaccinatedOptions.get(index));

                bindingList.listPassengerinfoVaccine.setText(items.get(index));

            }
        });

        builder.create().show();
    }

    /**
     * Shows the favourites loaded in onCreateView. Applying a non-null favourite fills this
     * passenger and row, stores the passenger back at the same index, re-validates it and expands
     * the row. A null result does nothing.
     */
    public void openPassengerInfoDialog(final DOPassengerInfo passengerInfo) {

        int bindingIndex = viewModel.getDoPassengerInfos().indexOf(passengerInfo);
        final ListBuspassengerBinding bindingList = bindingLists.get(bindingIndex);

        DialogFragment fragment = ListFavouritePassengersDialogFragment.newInstance(new PassengerInfoDialogListener() {
            @Override
            public void onApply(DOFavouritePassenger passenger) {

                if (passenger != null) {
                    viewModel.showInfoFromFavouritePassenger(passenger, passengerInfo, bindingList);
                    viewModel.getDoPassengerInfos().set(bindingIndex, passengerInfo);
                    checkPassengerStatus(bindingList, bindingIndex);
                    onTitleClicked(bindingList, bindingIndex, false);
                }
            }
        }, viewModel.doFavouritePassengers);

        fragment.setShowsDialog(true);
        fragment.show(getParentFragmentManager(), "");
        getParentFragmentManager().executePendingTransactions();
    }

    /**
     * Builds the ticket-type choices for this passenger into itemChooses. values() and keySet() of
     * that same map iterate in the same order, so the checked index gives both the label to show
     * and the key to store, such as "ADULT". The identity inputs are then refreshed for the new
     * type.
     */
    public void openTicketTypeDialog(final ListBuspassengerBinding bindingList, final int position) {
        final DOPassengerInfo info = viewModel.doPassengerInfos.get(position);

        viewModel.generateTicketTypeItemsByPassenger(info);
        final ArrayList<String> values = new ArrayList<>(viewModel.itemChooses.values());

        String title = EBApp.EBResources.getString(R.string.ChooseTicketType);
        String selected = bindingList.listPassengerinfoTickettypeT.getText().toString();

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), values, title, selected);

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int index = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                String key = viewModel.itemChooses.keySet().toArray()[index].toString();

                viewModel.setTicketType(position, key);

                bindingList.listPassengerinfoTickettypeT.setText(values.get(index));

                viewModel.updateNRICPassportView(info, bindingList);
            }
        });

        builder.create().show();
    }

    public void openTravelDocDialog(int position, final TextView view) {
        String currentValue = view.getText().toString();

        // indexOf returns -1 when the current text is not one of the options, so the dialog opens
        // with nothing preselected.
        int index = travelDocTypes.indexOf(currentValue);

        AlertDialog.Builder builder = EBDialog.singleChoiceDialog(getActivity(), travelDocTypes, EBApp.EBResources.getString(R.string.TravelDocumentType), index);

        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                int index = ((AlertDialog) di).getListView().getCheckedItemPosition();
                // Tapping OK with nothing checked leaves both the view and the view model
                // unchanged.
                if (index < 0) {
                    return;
                }

                view.setText(travelDocTypes.get(index));

                viewModel.setTravelDocumentType(position, travelDocTypes.get(index));
            }
        });

        builder.create().show();
    }

    /**
     * Rebuilds every passenger row from scratch. Hints are localized, and each country picker
     * starts at the passenger's stored ISO2 or the settings country. The pickers' resulting issue
     * and residence countries are recorded in the view model before the row is wired.
     */
    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, EBApp.EBResources.getString(R.string.PassengerDetails));

        //region Init Passenger List
        binding.fragmentBuspassengerinfoListholder.removeAllViews();
        // Cleared together with the views so bindingLists index i matches passenger i again.
        bindingLists.clear();

        for (int i = 0; i < viewModel.getDoPassengerInfos().size(); i++) {
            ListBuspassengerBinding bindingList = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_buspassenger, binding.fragmentBuspassengerinfoListholder, false);

            bindingList.listPassengerinfoNameT.setHint(EBApp.EBResources.getString(R.string.Name));
            bindingList.listPassengerinfoDOBT.setHint(EBApp.EBResources.getString(R.string.DateOfBirth));
            bindingList.listBuspassengerGendermale.setText(EBApp.EBResources.getString(R.string.Male));
            bindingList.listBuspassengerGenderfemale.setText(EBApp.EBResources.getString(R.string.Female));
            bindingList.listPassengerinfoNRICButton.setText(EBApp.EBResources.getString(R.string.NRIC));
            bindingList.listPassengerinfoPassportButton.setText(EBApp.EBResources.getString(R.string.Passport));
            bindingList.listPassengerinfoNRICT.setHint(EBApp.EBResources.getString(R.string.NRIC));
            bindingList.listPassengerinfoPassportT.setHint(EBApp.EBResources.getString(R.string.Passport));
            bindingList.listPassengerinfoPassportExpiredT.setHint(EBApp.EBResources.getString(R.string.PassportExpiry));
            bindingList.listPassengerinfoTickettypeT.setHint(EBApp.EBResources.getString(R.string.TicketType));

            bindingList.listPassengerinfoNationality.setCountryForNameCode(viewModel.getDoPassengerInfos().get(i).getNationalityIso2()
                    == null ? InMem.doSettings.getCountry()
                    : viewModel.getDoPassengerInfos().get(i).getNationalityIso2());
            bindingList.listPassengerinfoNationality.setHint(EBApp.EBResources.getString(R.string.Nationality));
            bindingList.listPassengerinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            bindingList.listPassengerinfoPassportIssueDateT.setHint(EBApp.EBResources.getString(R.string.passport_issue_date));

            bindingList.listPassengerinfoPassportIssueCountry.setCountryForNameCode(viewModel.getDoPassengerInfos().get(i).getPassengerPassportIssueCountryIso2() == null
                    ? InMem.doSettings.getCountry()
                    : viewModel.getDoPassengerInfos().get(i).getPassengerPassportIssueCountryIso2());
            bindingList.listPassengerinfoPassportIssueCountry.setHint(EBApp.EBResources.getString(R.string.passport_issue_country));
            bindingList.listPassengerinfoPassportIssueCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            // Records the picker's resolved country, whether it came from the passenger or the
            // settings fallback, for this index.
            viewModel.setPassportIssueCountry(i,
                    bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryName(),
                    bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryCodeISO2());

            bindingList.listPassengerinfoPassportResidenceCountry.setCountryForNameCode(viewModel.getDoPassengerInfos().get(i).getPassengerResidenceCountryIso2() == null
                    ? InMem.doSettings.getCountry()
                    : viewModel.getDoPassengerInfos().get(i).getPassengerResidenceCountryIso2());
            bindingList.listPassengerinfoPassportResidenceCountry.setHint(EBApp.EBResources.getString(R.string.residence_country));
            bindingList.listPassengerinfoPassportResidenceCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            viewModel.setPassportResidenceCountry(i,
                    bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryName(),
                    bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryCodeISO2());

            bindingList.listPassengerinfoIcorpassportT.setHint(EBApp.EBResources.getString(R.string.ICPassport));

            binding.fragmentBuspassengerinfoListholder.addView(bindingList.getRoot());

            // The row is added before initPassengerList because selectGender looks it up in
            // bindingLists by index, and returns early while the list is empty.
            bindingLists.add(bindingList);
            initPassengerList(bindingList, i);

            // The passenger is attached to the row's data binding only after all listeners and
            // defaults are in place.
            bindingList.setPassenger(viewModel.getDoPassengerInfos().get(i));
        }
        //endregion
        showAgreeingPolicy(false);
    }

    /**
     * Converts the passenger and writes it to the frequent-passenger table, replacing any stored
     * entry with the same key.
     */
    protected void saveFavoritePassenger(DOPassengerInfo passengerInfo) {
        DOFrequentPassenger frequentPassenger = viewModel.convertPassengerToFrequent(passengerInfo);
        EBApp.daoSession.getDOFrequentPassengerDao().insertOrReplace(frequentPassenger);
    }

    /**
     * Selects exactly one gender button and stores "M" or "F". When rows exist, listIndex must be
     * within bindingLists.
     */
    public void selectGender(boolean isMale, int listIndex) {
        if (bindingLists.isEmpty()) {
            return;
        }

        if (isMale) {
            bindingLists.get(listIndex).buttonMale.setSelected(true);
            bindingLists.get(listIndex).buttonFemale.setSelected(false);
            viewModel.setGender(listIndex, "M");
        } else {
            bindingLists.get(listIndex).buttonMale.setSelected(false);
            bindingLists.get(listIndex).buttonFemale.setSelected(true);
            viewModel.setGender(listIndex, "F");
        }
    }

    /**
     * Shows the checkbox only when a ticket policy exists, but sets its text either way. The error
     * string is appended to the policy content when isRedText is true, and the result is parsed as
     * legacy-mode HTML.
     */
    protected void showAgreeingPolicy(boolean isRedText) {
        if (viewModel.hasTicketPolicy()) {
            binding.itemPassengerinfoBatamFastAgreeingPolicy.setVisibility(View.VISIBLE);
        } else {
            binding.itemPassengerinfoBatamFastAgreeingPolicy.setVisibility(View.GONE);
        }

        String toShowContent = viewModel.getPolicyContent();

        if (isRedText) {
            toShowContent += EBApp.getEBResources().getString(R.string.batam_policy_err);
        }

        Spanned policyContent = Html.fromHtml(toShowContent, Html.FROM_HTML_MODE_LEGACY);

        binding.itemPassengerinfoBatamFastAgreeingPolicy.setText(policyContent);
    }

    /**
     * The target row is left out of the collapse pass only when showError is false. Afterwards the
     * target's info section is expanded, its icon flipped and previousPosition updated, but only
     * if that section is not currently visible.
     */
    protected void showSelectedPassenger(ListBuspassengerBinding listPassenger, int index, boolean showError) {

        for (ListBuspassengerBinding listBindingPassenger : bindingLists) {
            if (listBindingPassenger == listPassenger && !showError) {
                continue;
            }
            listBindingPassenger.listBuspassengerExpandicon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more_24dp));
            CommUtils.collapse(listBindingPassenger.listBuspassengerInfo);
            CommUtils.collapse(listBindingPassenger.listBuspassengerFrequent);
        }

        if (!(listPassenger.listBuspassengerInfo.getVisibility() == View.VISIBLE)) {
            listPassenger.listBuspassengerExpandicon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_less_24dp));

            CommUtils.expand(listPassenger.listBuspassengerInfo);
            CommUtils.expand(listPassenger.listBuspassengerFrequent);
            previousPosition = index;
        }
    }

    public void showThingsToCheck() {
        // The checklist text is parsed as HTML only when the view model asks for it; otherwise the
        // view is hidden.
        if (viewModel.isShowThingsToCheckBeforePayment()) {
            binding.fragmentPassengerinfoThingsToCheck.setVisibility(View.VISIBLE);
            String toCheckContent = EBApp.getEBResources().getString(R.string.things_to_check_before_payment);
            Spanned toCheckSpanned = Html.fromHtml(toCheckContent, Html.FROM_HTML_MODE_LEGACY);
            binding.fragmentPassengerinfoThingsToCheck.setText(toCheckSpanned);
        } else {
            binding.fragmentPassengerinfoThingsToCheck.setVisibility(View.GONE);

        }
    }
    /**
     * Callback for the favourites dialog. onApply may receive null, and openPassengerInfoDialog
     * ignores that case.
     */
    public interface PassengerInfoDialogListener {
        public void onApply(DOFavouritePassenger passengerInfo);
    }
}
