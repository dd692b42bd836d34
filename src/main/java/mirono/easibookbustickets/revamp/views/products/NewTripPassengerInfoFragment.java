/*
 * Runs the passenger-details step of a booking flow, with one inflated row binding for each
 * passenger held by the view model. Each row's text, date, country and choice inputs write
 * straight into the view model at that passenger's index. refreshUI rebuilds every row, and
 * initPassengerList with its init helpers decides, per product (ferry, bus, train, day pass) and
 * per company check, which fields show. goToNextPage validates all rows, can ask the user to
 * confirm a ticket policy, and queues ticked passengers as favourites. processGoNext then either
 * moves the page directly or starts a ferry resource load or a train seat reservation or
 * verification; the results of that work arrive through the LiveData observers registered in
 * observeData. bindingLists and previousPosition are shared state, and entry i of bindingLists
 * must describe passenger i of viewModel.getDoPassengerInfos().
 */
package mirono.easibookbustickets.revamp.views.products;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alridor.countrycodepicker.CountryCodePicker;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.ListFavouritePassengersDialogFragment;
import mirono.easibookbustickets.common.TripPassengerInfoFragment;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.data.wrapper.DOReserveKAISeatResponse;
import mirono.easibookbustickets.databinding.FragmentBuspassengerinfoBinding;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.NewBusDayPassPassengerInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewBusPassengerInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewFerryPassengerInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTrainPassengerInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripPassengerInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.SingleItemListBuilder;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.DeviceUtil;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Generic over the row-level page binding and the base passenger view model; initViewModel fills
 * in the concrete subclass that matches the product type. Implementing the date dialog's dismiss
 * listener lets OpenDateDialog hand itself to the picker, so picked dates come back through
 * onDismissDateDialog.
 */
public class NewTripPassengerInfoFragment extends BaseBookingFragment<FragmentBuspassengerinfoBinding, NewTripPassengerInfoViewModel> implements DatePickerSpinnerFragment.OnDateDialogDismissListener {
    /**
     * One row binding per passenger, in the same order as viewModel.getDoPassengerInfos().
     * refreshUI clears and refills it, and every listener captures its row's index, so those
     * indexes stay meaningful only while the list is not rebuilt with a different passenger count.
     */
    protected ArrayList<ListBuspassengerBinding> bindingLists = new ArrayList<>();
    /**
     * Index of the row last expanded by showSelectedPassenger, or -1 before any row has been
     * expanded; onTitleClicked revalidates that row before moving focus to another one.
     */
    private int previousPosition = -1;

    /**
     * Options for the travel document dialog. refreshUI loads them from the local database only
     * for ferry trips where isBatamFast() holds; otherwise the list stays empty.
     */
    protected ArrayList<String> travelDocTypes = new ArrayList<>();
    /**
     * Copied from the "isSimas" argument in onCreateView before any row is built. While true, the
     * rows keep their NRIC/passport inputs available in initNRICPassport, and refreshUI prefills
     * rows from stored passenger data.
     */
    private boolean isSelectedSimas = false;
    /**
     * Callback shape that receives the favourite passenger picked by the user.
     */
    public interface PassengerInfoDialogListener {
        void onApply(DOFavouritePassenger doFavouritePassenger);
    }
    /**
     * Applies a server verification result to one row. It joins every failed validation message
     * for this position with newlines, then shows that text with the error icon, or hides the
     * message and shows the check icon when none failed. The status icon's tag mirrors the outcome
     * as true or false. When the result holds no validations at all, the method returns false and
     * leaves the row untouched. For example, two failed checks with messages A and B give the text
     * "A\nB" and return false.
     */
    private boolean checkPassenger(final int position, ListBuspassengerBinding bindingList, DOVerifyPassenger resultVerifyingPassenger){
        boolean isValid = false;
        // Starting as false means an empty or null validation list counts as a failure; only a
        // non-empty list can turn the result true.
        if( resultVerifyingPassenger.ValidationResult != null && resultVerifyingPassenger.ValidationResult.size() > 0 ){
            isValid = true;

            String errorMessages ="";
            for(DOVerifyPassenger.Validation validation :resultVerifyingPassenger.getValidationResult(position)){
                if( !validation.IsValid ){
                    isValid = false;
                    // The first message goes in without a separator and each later one is prefixed
                    // by a newline, so the text never starts with a blank line.
                    errorMessages += (TextUtils.isEmpty(errorMessages)) ? validation.ErrorMessage : "\n" + validation.ErrorMessage;
                }
            }

            // The row's look follows whether any message text was gathered, so a failed validation
            // with an empty message still returns false while the row shows the check icon.
            if(!TextUtils.isEmpty(errorMessages)){
                bindingList.listPassengerinfoVerifyErrorMessage.setText(errorMessages);
                bindingList.listPassengerinfoVerifyErrorMessage.setVisibility(View.VISIBLE);

                bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error_black_24dp));
                // The boolean tag on the status icon lets other code read a row's last pass/fail
                // result without validating it again.
                bindingList.listBuspassengerStatus.setTag(false);
            }else{
                bindingList.listPassengerinfoVerifyErrorMessage.setVisibility(View.GONE);

                bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_black_24dp));
                bindingList.listBuspassengerStatus.setTag(true);
            }

        }


        return isValid;
    }
    /**
     * Downloads the insurance policy PDF into the device's storage. Below API 30,
     * DeviceUtil.requestPermission is asked first with request code 5: when it reports true the
     * download starts at once; otherwise onRequestPermissionsResult repeats the download if the
     * user grants permission. From API 30 upward the download starts without any permission step.
     */
    private void downloadTrainInsurance(){
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // for API level < 30
            try{
                // Request code 5 must stay equal to the code checked in
                // onRequestPermissionsResult, or a granted permission would never start the
                // download.
                if (DeviceUtil.requestPermission(getActivity(), 5)) {
                    DeviceUtil.downloadFileByURL(getActivity(), "https://www.travel-tickets.example/pdf/insurance/NUTC_MasterPolicy.pdf", "pdf", "train_insurance");
                    Toast.makeText(getActivity(), getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
                }
            }catch (SecurityException e){
                e.printStackTrace();
            }
        } else { // for API level >= 30
            DeviceUtil.downloadFileByURL(getActivity(), "https://www.travel-tickets.example/pdf/insurance/NUTC_MasterPolicy.pdf", "pdf", "train_insurance");
            Toast.makeText(getActivity(), getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Picks which identity inputs a row shows and connects them to the view model. There are three
     * layouts: all NRIC/passport inputs hidden, passport only, or a radio group that switches
     * between NRIC and passport. After that it wires the country pickers, text fields and date
     * fields, and sets the visibility of the extra passport fields from the company checks.
     */
    private void initNRICPassport(final ListBuspassengerBinding bindingList, final int position, DOPassengerInfo doPassengerInfo) {
        // Inputs are hidden only when the isSimas argument was false and either config hides
        // passport input and it is not required, or only the passenger name is required.
        if ( !isSelectedSimas && ((EBConfigs.hidePassportInput && viewModel.isNOTRequiredPassport()) || viewModel.isRequiredPassengerNameOnly())  ){
            bindingList.listPassengerIcPassportContainer.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportT.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
        } else if( viewModel.isPassportOnly() && (!isSelectedSimas || !(viewModel.isRequiredPassportIcForInsurance()))   ){
            bindingList.listPassengerinfoNRICT.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
        } else {
            bindingList.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoNRICPassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();
                    View checkedRadioButtonView = group.findViewById(checkedRadioButtonId);
                    // The checked button's child index decides the mode: index 0 is treated as
                    // NRIC and any other index as passport, so this depends on the child order of
                    // the buttons in the layout.
                    int radio_button_index = group.indexOfChild(checkedRadioButtonView);

                    if (radio_button_index == 0) {
                        bindingList.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                        bindingList.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                        bindingList.listPassengerinfoPassportT.setVisibility(View.GONE);
                        bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);

                        // setUsingIc tells the view model which document this passenger uses. The
                        // fields that are not chosen are hidden but not cleared here.
                        viewModel.setUsingIc(position, true);
                    } else {
                        bindingList.listPassengerinfoNRICT.setVisibility(View.GONE);
                        bindingList.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);
                        bindingList.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
                        bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);

                        viewModel.setUsingIc(position, false);
                    }
                }
            });
            // The click checks the NRIC button, which fires the listener set just above, so each
            // row starts in NRIC mode and setUsingIc(position, true) is recorded. The listener
            // must be attached before this call.
            bindingList.listPassengerinfoNRICButton.performClick();
        }

       // Each picker change pushes the chosen country's name and ISO2 code into the view model for
       // this passenger's index.
       bindingList.listPassengerinfoPassportIssueCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setPassportIssueCountry(position,
                        bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryName(),
                        bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryCodeISO2());
            }
        });
        bindingList.listPassengerinfoPassportResidenceCountry.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setPassportResidenceCountry(position,
                        bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryName(),
                        bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryCodeISO2());
            }
        });

        // Seeds the view model with the countries already stored on the passenger, so they are
        // kept even if the user never touches the pickers after a rebuild.
        viewModel.setPassportIssueCountry(position, doPassengerInfo.getPassengerPassportIssueCountry(), doPassengerInfo.getPassengerPassportIssueCountryIso2());
        viewModel.setPassportResidenceCountry(position, doPassengerInfo.getPassengerResidenceCountry(), doPassengerInfo.getPassengerResidenceCountryIso2());
        // Passport country and date visibility: when isRequiredExtraInfo holds, issue country,
        // issue date and residence country all show. isBintanResortFerriesCompany alone shows
        // issue date and residence country. isSindoFerryCompany shows issue date and issue
        // country. Any other trip hides all three.
        if (viewModel.isRequiredExtraInfo() || viewModel.isBintanResortFerriesCompany()) {
            if (viewModel.isRequiredExtraInfo()) { bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.VISIBLE); }
            bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoPassportResidenceCountry.setVisibility(View.VISIBLE);
        } else {
            if (viewModel.isSindoFerryCompany()) {
                bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.VISIBLE);
                bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.VISIBLE);
            } else {
                bindingList.listPassengerinfoPassportIssueCountry.setVisibility(View.GONE);
                bindingList.listPassengerinfoPassportIssueDateT.setVisibility(View.GONE);
                bindingList.listPassengerinfoPassportResidenceCountry.setVisibility(View.GONE);
            }
        }
        // The full text is sent on every edit, so the view model is always current and no save
        // step is needed before validation.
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
        // Date mode 2 means passport expiry and mode 3 means passport issue date; OpenDateDialog
        // and onDismissDateDialog use the same numbers.
        bindingList.listPassengerinfoPassportExpiredT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(2, position);
            }
        });
        bindingList.listPassengerinfoPassportIssueDateT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(3, position);
            }
        });
        bindingList.listPassengerinfoPassportTravelDocType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTravelDocDialog(position, (TextView) v);
            }
        });

        // The combined IC-or-passport field writes the same text to both the passport number and
        // the NRIC, since this single field does not say which document was typed.
        bindingList.listPassengerinfoIcorpassport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPassportNo(position, s.toString());
                viewModel.setNric(position, s.toString());
            }
        });

        // For trips where isTranstarXtrasShuttle holds, the gender group and passport expiry are
        // hidden last, overriding whatever the branches above set.
        if (viewModel.isTranstarXtrasShuttle()) {
            bindingList.listBuspassengerGendergroupNew.setVisibility(View.GONE);
            bindingList.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
        }
    }
    /**
     * Pushes the nationality picker's current country into the view model at once and refreshes
     * the ticket types for it. On each later change it repeats both steps and, unless the trip is
     * passport-only, also lets the view model rebuild the passport/NRIC input for the new ISO2
     * code.
     */
    private void initNationality(final ListBuspassengerBinding bindingList, final int position) {
        viewModel.setNationality(position,
                bindingList.listPassengerinfoNationality.getSelectedCountryName(),
                bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2());
        viewModel.refreshTicketType(
                bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2(),
                position, bindingList);
        bindingList.listPassengerinfoNationality.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                viewModel.setNationality(position,
                        bindingList.listPassengerinfoNationality.getSelectedCountryName(),
                        bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2());
                String iso2Code = bindingList.listPassengerinfoNationality.getSelectedCountryCodeISO2();
                viewModel.refreshTicketType(
                        iso2Code,
                        position, bindingList);
                if( !viewModel.isPassportOnly() ) {
                    viewModel.refreshPassportInput(
                            iso2Code, position, bindingList);
                }
            }
        });
    }
    /**
     * Copies the stored issuance place into the field before the watcher is attached, so the
     * prefill does not fire afterTextChanged and write the same value back.
     */
    private void initPassportIssuancePlace(final ListBuspassengerBinding bindingList, final int position) {
        DOPassengerInfo passengerInfo = viewModel.getDoPassengerInfos().get(position);
        if (passengerInfo != null) {
            bindingList.listPassengerinfoPassportIssuancePlace.setText(passengerInfo.getPassengerPassportIssuePlace());
        }

        bindingList.listPassengerinfoPassportIssuancePlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPassportIssuancePlace(position, s.toString());
            }
        });
    }
    /**
     * Same order as the issuance place: the stored place of birth is set first, then the watcher
     * is added, so only the user's own edits reach setPlaceOfBirth.
     */
    private void initPlaceOfBirth(final ListBuspassengerBinding bindingList, final int position) {
        DOPassengerInfo passengerInfo = viewModel.getDoPassengerInfos().get(position);
        if (passengerInfo != null) {
            bindingList.listPassengerinfoPlaceOfBirth.setText(passengerInfo.getPassengerPlaceOfBirth());
        }

        bindingList.listPassengerinfoPlaceOfBirth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setPlaceOfBirth(position, s.toString());
            }
        });
    }
    /**
     * Hides the ticket type field when the trip does not need one. The click handler is attached
     * either way and opens the bottom sheet from openTicketTypeDialog.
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
     * Sets up the travel-with-infant section. The infant gender defaults to male. The infant date
     * of birth, ID/passport field and notice show only when isTrainKAI() holds. The checkbox shows
     * only when allowTravelWithInfant() allows it, and toggling it stores the flag and shows or
     * hides the infant group. The infant date of birth uses date mode 4.
     */
    private void initTravelWithInfant(final ListBuspassengerBinding bindingList, final int position) {
        boolean isTravelWithInfant = viewModel.allowTravelWithInfant();

        // refreshUI adds this row to bindingLists before calling initPassengerList, so the index
        // used inside onSelectInfantGender already exists at this point.
        onSelectInfantGender(true, position);

        if( !viewModel.isTrainKAI() ) {
            bindingList.edtPassengerInfantDob.setVisibility(View.GONE);
            bindingList.edtPassengerInfantDob.setVisibility(View.GONE);
            bindingList.infantNotice.setVisibility(View.GONE);
        } else {
            bindingList.edtPassengerInfantDob.setVisibility(View.VISIBLE);
            bindingList.edtPassengerInfantIDPassport.setVisibility(View.VISIBLE);
            bindingList.infantNotice.setVisibility(View.VISIBLE);
        }
        bindingList.checkboxTravelWithInfant.setVisibility(isTravelWithInfant ? View.VISIBLE : View.GONE);
        bindingList.checkboxTravelWithInfant.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            viewModel.setWithInfant(position, isChecked);
            bindingList.passengerInfantInfoGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        bindingList.edtPassengerInfantDob.setHint(getString(R.string.DateOfBirth));
        bindingList.edtPassengerInfantDob.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(4, position);
            }
        });
        bindingList.edtPassengerInfantName.setHint(getString(R.string.Name));
        bindingList.edtPassengerInfantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setInfantName(position, s.toString());
            }
        });
        bindingList.edtPassengerInfantIDPassport.setHint(getString(R.string.identity_or_passport_hint));
        bindingList.edtPassengerInfantIDPassport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setInfantIDPassport(position, s.toString());
            }
        });
    }

    /**
     * Opens the spinner date picker for one passenger. Mode 1 is date of birth, 2 is passport
     * expiry, 3 is passport issue date and 4 is infant date of birth. Mode and index go into the
     * arguments so onDismissDateDialog knows which field to fill. The dialog is a child fragment,
     * and executePendingTransactions runs the show transaction right away instead of leaving it
     * queued.
     */
    public void OpenDateDialog(int dialog_mode, int listindex) {
      DatePickerSpinnerFragment newFragment = new DatePickerSpinnerFragment();
        newFragment.onDialogDismissListener = this;

        Bundle bundle = new Bundle();
        // The date of birth is the starting value for every mode; the switch replaces it for modes
        // 2 to 4, so any other mode opens at the date of birth.
        Calendar date = viewModel.getDOB(listindex);
        switch (dialog_mode) {
            case 2: date = viewModel.getPassportExpiry(listindex); break;
            // Only the issue date passes the current time as "maxlimit", so the picker gets an
            // upper bound of now for that field alone.
            case 3: date = viewModel.getPassportIssueDate(listindex); bundle.putSerializable("maxlimit", Calendar.getInstance());
                break;
            case 4: date = viewModel.getInfantDob(listindex); break;
        }

        bundle.putSerializable("date", date);
        bundle.putInt("mode", dialog_mode);
        bundle.putInt("listindex", listindex);

        newFragment.setArguments(bundle);
        newFragment.setShowsDialog(true);

        newFragment.show(getChildFragmentManager(), "");

        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Converts one passenger into an add-favourite request that carries the given country id, and
     * returns the view model's Observable for that call. It returns null for a null passenger or
     * when conversion or creating the call throws, so callers must check for null before queuing
     * the result.
     */
    protected Observable<DOFavouritePassengers> addAsFavoritePassenger(DOPassengerInfo doPassengerInfo, int countryId){
        if(doPassengerInfo == null) return null;

        try {
            AddOrEditFavouritePassengerRequest addOrEditFavouritePassengerRequest = doPassengerInfo.convertToRequest();
            addOrEditFavouritePassengerRequest.setCountryId(countryId);

            return viewModel.addFavouritePassengers(addOrEditFavouritePassengerRequest);
        } catch (Exception e){
            return null;
        }
    }
    /**
     * Validates one row locally through viewModel.validateInput and mirrors the outcome on the
     * status icon and its boolean tag. checkPassenger does the same job using a server
     * verification result.
     */
    protected boolean checkPassengerStatus(ListBuspassengerBinding bindingList, int i){
        boolean isValid = viewModel.validateInput(i, bindingList);
        if( isValid  ){
            bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_black_24dp));
            bindingList.listBuspassengerStatus.setTag(true);
        }else{
            bindingList.listBuspassengerStatus.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error_black_24dp));
            bindingList.listBuspassengerStatus.setTag(false);
        }

        return isValid;
    }
    /**
     * Handles the next-step action. Taps within 400 ms of the last recorded one, held in
     * BusDataHelper.lastClickTime, are ignored; for example, a last tap at 1000 ms and a new one
     * at 1300 ms gives a gap of 300 < 400, so nothing happens. Every row is validated, the first
     * invalid row is expanded, and only when all rows pass does the flow continue, either directly
     * or after the ticket-policy confirmation.
     */
    public void goToNextPage() {
        if((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400){
            return;
        }

        boolean error = false;
        for (int i = 0; i < bindingLists.size(); i++) {
            ListBuspassengerBinding bindingList = bindingLists.get(i);
            // checkPassengerStatus is the left operand, so it runs for every row and refreshes
            // each row's icon; the !error test only limits expansion to the first row that fails.
            if (!checkPassengerStatus(bindingList, i) && !error) {
                showSelectedPassenger(bindingList, i, false);
                error = true;
            }
        }

        // The click time is recorded after validation, even when errors were found, so a quick
        // second tap after a failed check is also ignored.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        if (!error) {
            // With a ticket policy, the policy's HTML is shown for confirmation and only the
            // submit path continues; cancelling leaves the user on this page with nothing saved.
            if( !viewModel.hasTicketPolicy() ) {
                processAddFavoritePassenger();
            } else {
                EBDialog.showDialogInfoConfirm(requireContext(), "", Html.fromHtml(viewModel.getPolicyContent(), Html.FROM_HTML_MODE_LEGACY), new OnDialogSubmit() {
                    @Override
                    public void onSubmit(int index) {

                    }

                    @Override
                    public void onSubmit() {
                        processAddFavoritePassenger();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Clears the favourite queue, then builds one add-favourite call for each row whose favourite
     * checkbox is ticked. The country id comes from that row's nationality picker and is parsed as
     * an int. With at least one call queued it shows loading and lets the view model run them all;
     * the addAsFavoritePassengerLiveData observer then hides loading and continues with
     * processGoNext. With nothing queued it continues straight away.
     */
    private void processAddFavoritePassenger() {
        viewModel.addFavoritePassengerList.clear();
        for (int i = 0; i < bindingLists.size(); i++) {
            if ( bindingLists.get(i).checkboxAddFavouritePassenger.isChecked()){
                Observable<DOFavouritePassengers> callAddFavouritePassenger = addAsFavoritePassenger(viewModel.doPassengerInfos.get(i), Integer.parseInt(bindingLists.get(i).listPassengerinfoNationality.getSelectedCountryId()));
                if( callAddFavouritePassenger != null ) {
                    // Calls for which addAsFavoritePassenger returned null are dropped, so a
                    // passenger that fails conversion is skipped without stopping the others.
                    viewModel.addFavoritePassengerList.add(callAddFavouritePassenger);
                }
            }
        }

        if( !viewModel.addFavoritePassengerList.isEmpty() ) {
            showLoading();
            viewModel.addMultipleFavouritePassengers();
        } else {
            processGoNext();
        }
    }
    /**
     * Stores the passengers in InMem first so the following steps read the final values. Ferry
     * trips where isBintanResortFerriesCompany holds first fetch extra resources. Train trips
     * reserve a seat when isTrainKAI() holds and verify the passengers otherwise; for both, the
     * page only moves later from the matching observer. Every other case moves to the next page at
     * once.
     */
    private void processGoNext(){
        viewModel.setInMemPassengers();

        if (isFerryProduct() && viewModel.isBintanResortFerriesCompany()) {
            showLoading();
            ((NewFerryPassengerInfoViewModel) viewModel).getBrfResources(getContext(), new LoadingDataListener<DOFerryTripBRFResources>() {
                @Override
                public void onLoadFailed(String errorMessage) {
                    hideLoading();
                    // On a failed resource load the flow still moves on with the normal next-step
                    // message, and InMem's resource list is left as it was.
                    movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, viewModel.getNextStepMessage());
                }

                @Override
                public void onLoaded(DOFerryTripBRFResources doFerryTripBRFResources) {
                    hideLoading();
                    if (doFerryTripBRFResources != null && doFerryTripBRFResources.isAvailableResources()) {
                        InMem.doFerryTripInputInfo.setDoBrfResourcesList(doFerryTripBRFResources.getResourcesList());
                        // When resources exist they are stored and the page change passes 3 as the
                        // third argument instead of getNextStepMessage().
                        movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, 3);
                    } else {
                        // An empty list replaces any earlier resources, so later steps see none
                        // for this trip when none are available.
                        InMem.doFerryTripInputInfo.setDoBrfResourcesList(new ArrayList<>());
                        movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, viewModel.getNextStepMessage());
                    }
                }

                @Override
                public void onLoading() {

                }
            });
        } else if( isTrainProduct() ) {
            // Loading stays visible until the reserveKAISeatMutableLiveData or
            // verifyPassengerMutableLiveData observer hides it.
            showLoading();
            if (viewModel.isTrainKAI()) {
                ((NewTrainPassengerInfoViewModel)viewModel).reserveKAISeat();
            } else {
                ((NewTrainPassengerInfoViewModel)viewModel).verifyPassenger();
            }
        } else {
            movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, viewModel.getNextStepMessage());
        }
    }

    /**
     * Passes the selected flag to the view; a null Boolean would throw when unboxed.
     */
    public static void setSelected(View view, Boolean selected){
        view.setSelected(selected);
    }

    /**
     * Fills and wires one passenger row. It sets the title and seat summary, the date-of-birth
     * visibility, identity inputs, name and contact listeners, nationality, a default ticket type,
     * gender, the student card, vaccine fields, the favourite checkbox and the infant section.
     * Product-specific adjustments for bus, ferry and train come last, so they can override the
     * earlier visibility choices.
     */
    public void initPassengerList(final ListBuspassengerBinding bindingList, final int position) {
        String seatText = "";
        DOPassengerInfo doPassengerInfo = viewModel.getDoPassengerInfos().get(position);
        // Titles count from 1, so index 0 reads as the Passenger label followed by 1.
        bindingList.listBuspassengerTitle.setText(getString(R.string.Passenger) + " " + Integer.toString(position + 1));

        if( !CommUtils.IsStringEmpty(doPassengerInfo.getSeatDisplayDepart()) ){
            seatText = getString(R.string.DepartSeat) + " -> " + doPassengerInfo.getSeatDisplayDepart();
        }
        if( !CommUtils.IsStringEmpty(doPassengerInfo.getSeatDisplayReturn()) ){
            // The return part gets a ", " separator only when a depart part exists. With depart
            // seat A1 and return seat B2 the text becomes "<DepartSeat> -> A1, <ReturnSeat> ->
            // B2"; with only a return seat it starts at the return label.
            seatText +=(seatText.equals("") ? "" : ", ") + getString(R.string.ReturnSeat) + " -> " + doPassengerInfo.getSeatDisplayReturn();
        }

        if( !seatText.equals("") ) {
            bindingList.listBuspassengerSeats.setText(seatText);
        }else{
            bindingList.listBuspassengerSeats.setVisibility(View.GONE);
        }

        if ( viewModel.isHideDOB() ) {
            bindingList.rlDob.setVisibility(View.GONE);
        } else {
            bindingList.rlDob.setVisibility(View.VISIBLE);
        }
        // The refreshPassportInput calls in the product blocks below run after this and can change
        // the identity-field layout it sets.
        initNRICPassport(bindingList, position, doPassengerInfo);
        bindingList.listBuspassengerTitleOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClicked(bindingList,position, true);
            }
        });

        bindingList.listPassengerinfoVaccine.setOnClickListener(view -> openIsVaccinatedDialog(bindingList, position));

        bindingList.listPassengerinfoDOBT.addOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDateDialog(1, position);
            }
        });
        bindingList.listPassengerinfoNameT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setName(position, s.toString());
            }
        });
        bindingList.listPassengerinfoLastnameT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.setLastName(position, s.toString());
            }
        });

        bindingList.edtPassengerContactNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The contact number and dial code are written directly onto the passenger object
                // rather than through a view model setter.
                doPassengerInfo.setPassengerContact(s.toString());
            }
        });

        bindingList.passengerCountryPhoneCode.setOnCountryChangeListener(() -> {
            LogUtil.printError("passengerCountryPhoneCode: " + bindingList.passengerCountryPhoneCode.getSelectedCountryCode());
            doPassengerInfo.setPassengerDialCode(bindingList.passengerCountryPhoneCode.getSelectedCountryCode());
        });

        initNationality(bindingList, position);



        // A null passenger type defaults to "ADULT" before initTicketType, so the ticket type
        // dialog has a current key to preselect.
        if( doPassengerInfo.getPassengerType() == null ){
            viewModel.setTicketType(position, "ADULT"); // default ticket type is Adult
        }

        initTicketType(bindingList, position);

        // A missing or empty gender defaults to male. Otherwise "M" in any case selects male and
        // every other value selects female.
        String passengerGender = doPassengerInfo.getPassengerGender();
        if (TextUtils.isEmpty(passengerGender)) {
            selectGender(true, position);
        } else {
            selectGender(passengerGender.equalsIgnoreCase("M"), position);
        }

        // This runs only when a passenger type is already set at build time. The student card
        // field and notice show only for "STUDENT", and the card watcher is attached only in this
        // case.
        if( !TextUtils.isEmpty(doPassengerInfo.getPassengerType()) ) {
            bindingList.listPassengerinfoKTMBCardT.setVisibility(doPassengerInfo.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);
            bindingList.listPassengerinfoStudentCardNotice.setVisibility(doPassengerInfo.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);
            bindingList.listPassengerinfoKTMBCardT.setText(doPassengerInfo.getKtmStudentICardNo());
            bindingList.listPassengerinfoKTMBCardT.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    viewModel.setKTMBCard(position,s.toString());
                }
            });
        }
        // When vaccine info is required, a passenger without a vaccine type gets the first option.
        // The label set further down reads getVaccineType().getTitle(), so it relies on
        // setVaccinated having stored the option on this same passenger object.
        if (viewModel.isRequiredVaccineInfo()) {

            if( doPassengerInfo.getVaccineType() == null ) {
                viewModel.setVaccinated(position, viewModel.vaccinatedOptions.get(0));
            }

            bindingList.listPassengerinfoVaccineT.setVisibility(View.VISIBLE);
            bindingList.listPassengerinfoMySejahteraIdT.setVisibility(View.VISIBLE);

            bindingList.listPassengerMySejahteraId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    viewModel.setMysejahtera(position,s.toString());
                }
            });

            bindingList.listPassengerinfoVaccine.setText(doPassengerInfo.getVaccineType().getTitle());
            bindingList.listPassengerMySejahteraId.setText( !TextUtils.isEmpty(doPassengerInfo.getMySejahteraId()) ? doPassengerInfo.getMySejahteraId() : "" );
        } else {
            bindingList.listPassengerinfoVaccineT.setVisibility(View.GONE);
            bindingList.listPassengerinfoMySejahteraIdT.setVisibility(View.GONE);
        }
        // The favourite checkbox shows only to logged-in users; processAddFavoritePassenger reads
        // its checked state for each row.
        bindingList.checkboxAddFavouritePassenger.setVisibility(InMem.doUser.isLogin() ? View.VISIBLE : View.GONE);

        initTravelWithInfant(bindingList, position);

        // For bus trips the passport input is rebuilt from the stored nationality. If each
        // passenger does not need only a name plus IC or passport, the method returns here;
        // otherwise nationality, date of birth, gender and the separate identity inputs are hidden
        // in favour of the single combined IC-or-passport field.
        if (isBusProduct()) {
            viewModel.refreshPassportInput(viewModel.getDoPassengerInfos().get(position).getNationalityIso2(), position, bindingList);
            if( !viewModel.isEachPassengerInfoRequireNameWithNricOrPassportOnly() )
                return;

            bindingList.listPassengerIcPassportContainer.setVisibility(View.GONE);

            bindingList.listPassengerinfoNationality.setVisibility(View.GONE);
            bindingList.listPassengerinfoDOBT.setVisibility(View.GONE);
            bindingList.listBuspassengerGendergroup.setVisibility(View.GONE);
            bindingList.listPassengerinfoIcorpassportT.setVisibility(View.VISIBLE);

        } if (isFerryProduct()) {

            if (viewModel.isDifferentNRICPerPaxRequired()){
                viewModel.refreshPassportInput(viewModel.getDoPassengerInfos().get(position).getNationalityIso2(), position, bindingList);
            }
            // A missing nationality ISO2 falls back to the country in the app settings, the same
            // default the nationality picker got in refreshUI.
            if (viewModel.getDoPassengerInfos().get(position).getNationalityIso2() == null) {
                viewModel.getDoPassengerInfos().get(position).setNationalityIso2(InMem.doSettings.getCountry());
            }

            if (viewModel.isHasPlaceOfBirth()) {
                initPlaceOfBirth(bindingList, position);
                initPassportIssuancePlace(bindingList, position);
            }

            // For extra-info trips, the issue country currently shown in the picker is recorded at
            // once, so a value exists even if the user never opens the picker.
            if (viewModel.isRequiredExtraInfo()) {
                viewModel.setPassportIssueCountry(position, bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryName(), bindingList.listPassengerinfoPassportIssueCountry.getSelectedCountryCodeISO2());
            }
        }

        // For train trips the passport input is rebuilt from the stored nationality. When
        // isTrainKAI() holds, the same-as-buyer checkbox shows: ticking it copies the stored
        // collector info into this passenger and row, while unticking changes nothing.
        if (isTrainProduct()) {
            viewModel.refreshPassportInput(viewModel.getDoPassengerInfos().get(position).getNationalityIso2(), position, bindingList);
            if (viewModel.isTrainKAI()) {
                bindingList.checkboxSameAsBuyerInfo.setVisibility(View.VISIBLE);

                bindingList.checkboxSameAsBuyerInfo.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    if (isChecked) {
                        viewModel.showInfoFromBuyerInfo(InMem.doTrainTripInputInfo.getCollectorInfo(), viewModel.getDoPassengerInfos().get(position), bindingList);
                    }
                });
            }
        }
    }

    /**
     * Picks the view model subclass from the product checks and calls initInputInfo on it. The
     * checks are separate ifs, so if more than one held, the last match would win; day pass is
     * checked last. ViewModelProvider scopes the instance to this fragment.
     */
    @Override
    public void initViewModel(int productType) {
        if (isFerryProduct()) {
            viewModel = new ViewModelProvider(this).get(NewFerryPassengerInfoViewModel.class);
        }
        if (isBusProduct()) {
            viewModel = new ViewModelProvider(this).get(NewBusPassengerInfoViewModel.class);
        }
        if (isTrainProduct()) {
            viewModel = new ViewModelProvider(this).get(NewTrainPassengerInfoViewModel.class);
        }
        if (isBusDayPass()) {
            viewModel = new ViewModelProvider(this).get(NewBusDayPassPassengerInfoViewModel.class);
        }

        viewModel.initInputInfo();
    }

    /**
     * Registers three observers bound to the view lifecycle. A verification result is checked row
     * by row, and the page moves on only when every row passes. A favourite-save result reloads
     * the favourites when the code is positive and always continues with processGoNext. A seat
     * reservation result is stored before moving on, or turned into an error dialog.
     */
    public void observeData() {
        viewModel.verifyPassengerMutableLiveData.observe(getViewLifecycleOwner(), new Observer<DOVerifyPassenger>() {
            @Override
            public void onChanged(DOVerifyPassenger resultVerifyingPassenger) {
                hideLoading();
                // A null verification result only hides loading, leaving the user on this page
                // with the rows unchanged.
                if( resultVerifyingPassenger != null ) {
                    boolean error = false;
                    for (int i = 0; i < bindingLists.size(); i++) {
                        ListBuspassengerBinding bindingList = bindingLists.get(i);
                        // Same pattern as goToNextPage: every row is checked so each icon updates,
                        // and only the first failing row is expanded.
                        if (!checkPassenger(i, bindingList, resultVerifyingPassenger) && !error) {
                            showSelectedPassenger(bindingList, i, false);
                            error = true;
                        }
                    }

                    if (!error) {
                        movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, viewModel.getNextStepMessage());
                    }
                }
            }
        });
        viewModel.addAsFavoritePassengerLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer responseCode) {
                hideLoading();
                // Whatever the code, processGoNext still runs, so a failed favourite save does not
                // block the booking.
                if( responseCode > 0 ) {
                    viewModel.getFavouritePassengers(getContext());
                }
                processGoNext();
            }
        });
        viewModel.reserveKAISeatMutableLiveData.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<DOReserveKAISeatResponse>() {
            @Override
            public void onChanged(DOReserveKAISeatResponse doReserveKAISeatResponse) {
                hideLoading();
                // Any earlier reservation is cleared before the result is examined, so a failed
                // attempt leaves no stale seat reservation in InMem.
                InMem.doTrainTripInputInfo.setReserveKAISeat(null);
                if (doReserveKAISeatResponse == null) {
                    EBDialog.showDialogAlertError(getContext(), "Failed Reserve Seat");
                } else if (doReserveKAISeatResponse.getDataReserveKAISeat() != null) {
                    InMem.doTrainTripInputInfo.setReserveKAISeat(doReserveKAISeatResponse.getDataReserveKAISeat());
                    movePageListener.onPageChanged(EBConst.PASSENGER_INFO, 1, viewModel.getNextStepMessage());
                } else {
                    EBDialog.showDialogAlertError(getContext(), doReserveKAISeatResponse.getMessage());
                }
            }
        });
    }
    /**
     * Reads the isSimas flag and copies it into the view model before passengers are populated and
     * rows are built, because refreshUI and initNRICPassport read it. Favourites are requested,
     * refreshUI builds the rows before the binding receives this fragment, and the observers are
     * registered last.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        setTitle(getString(R.string.PassengerDetails));

        // The flag defaults to false when the key is absent, as with the two-argument newInstance.
        isSelectedSimas = getArguments().getBoolean("isSimas", false );
        viewModel.isSelectedSimas = isSelectedSimas;

        viewModel.populateEmptyPassengers();

        viewModel.getFavouritePassengers(getContext());

        refreshUI();
        binding.setView(this);

        observeData();

        AppsFlyerUtils.viewPages(getContext(), getString(R.string.PassengerDetails));
        MetaPixelUtils.metaViewPages(getString(R.string.PassengerDetails));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_buspassengerinfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Writes a picked date back to the view model and to the matching field of row listindex,
     * formatted as four-digit year, month and day joined by hyphens. Modes 1 to 4 map as in
     * OpenDateDialog; any other mode and a null first calendar are ignored. listindex must still
     * be a valid index of bindingLists.
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int listindex, Calendar... calendar) {
        if (calendar[0] != null) {
            switch (mode) {
                case 1: viewModel.setDOB(listindex, calendar[0]); bindingLists.get(listindex).listPassengerinfoDOBT.setText(FormatUtil.formatDate(calendar[0].getTime(), "yyyy-MM-dd")); break;
                case 2: viewModel.setPassportExpiry(listindex, calendar[0]); bindingLists.get(listindex).listPassengerinfoPassportExpiredT.setText(FormatUtil.formatDate(calendar[0].getTime(), "yyyy-MM-dd")); break;
                case 3: viewModel.setPassportIssueDate(listindex, calendar[0]); bindingLists.get(listindex).listPassengerinfoPassportIssueDateT.setText(FormatUtil.formatDate(calendar[0].getTime(), "yyyy-MM-dd")); break;
                case 4: viewModel.setInfantDob(listindex, calendar[0]); bindingLists.get(listindex).edtPassengerInfantDob.setText(FormatUtil.formatDate(calendar[0].getTime(), "yyyy-MM-dd")); break;
            }
        }
    }

    /**
     * Completes the permission request made by downloadTrainInsurance with code 5. A grant starts
     * the download and shows the notice; a denial or an empty result array shows the
     * download-failed toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 5) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DeviceUtil.downloadFileByURL(getActivity(), "https://www.travel-tickets.example/pdf/insurance/NUTC_MasterPolicy.pdf", "pdf", "train_insurance");
                Toast.makeText(getActivity(), getString(R.string.downloadNotification), Toast.LENGTH_LONG).show();

            } else {
                Toast.makeText(getActivity(), R.string.order_summary_download_failed, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Marks one of the two infant gender buttons as selected and stores "M" or "F". It does
     * nothing while no rows exist; otherwise position must be a valid index of bindingLists.
     */
    public void onSelectInfantGender(boolean isMale, int position) {
        if (bindingLists.isEmpty()) return;

        if (isMale) {
            bindingLists.get(position).infantMale.setSelected(true);
            bindingLists.get(position).infantFemale.setSelected(false);
            viewModel.setInfantGender(position, "M");
        } else {
            bindingLists.get(position).infantMale.setSelected(false);
            bindingLists.get(position).infantFemale.setSelected(true);
            viewModel.setInfantGender(position, "F");
        }
    }
    /**
     * Before switching rows, the previously expanded row is revalidated so its status icon
     * reflects what was entered while it was open.
     */
    public void onTitleClicked(ListBuspassengerBinding bindingList, int position, boolean isExpand){
        if (previousPosition != -1) {
            ListBuspassengerBinding previousPassenger = bindingLists.get(previousPosition);
            checkPassengerStatus(previousPassenger, previousPosition);
        }
        showSelectedPassenger(bindingList, position, isExpand);
    }

    /**
     * Lists the titles of vaccinatedOptions in order and preselects the entry matching the row's
     * current text. On OK, the checked list position picks the option at the same index, which
     * works because both lists share one order.
     */
    public void openIsVaccinatedDialog(ListBuspassengerBinding bindingList, int position) {
        ArrayList<String> questionItemStrings = new ArrayList<>();

        for (DOPassengerInfo.DOVaccineType type : viewModel.vaccinatedOptions) {
            questionItemStrings.add(type.getTitle());
        }

        String title = getString(R.string.ChooseTicketType);

        String vaccineTitle = bindingList.listPassengerinfoVaccine.getText().toString();

        AlertDialog.Builder singleChoiceDialog = EBDialog.singleChoiceDialog(getActivity(), questionItemStrings, title, vaccineTitle);

        singleChoiceDialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                viewModel.setVaccinated(position, viewModel.vaccinatedOptions.get(selectedPosition));
                bindingList.listPassengerinfoVaccine.setText(questionItemStrings.get(selectedPosition));
            }
        });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
    }
    /**
     * Finds the passenger's row by its index in the passenger list and returns if the passenger is
     * not there. In the favourites list it marks only the entry whose id matches the passenger's
     * stored favourite id. Applying a non-null favourite copies it into the passenger and row,
     * writes the passenger back at the same index, revalidates the row and keeps it open while
     * closing the others.
     */
    public void openPassengerInfoDialog(final DOPassengerInfo data) {
        final int indexOf = viewModel.getDoPassengerInfos().indexOf(data);
        if( indexOf < 0 ) return;
        final ListBuspassengerBinding bindingList = bindingLists.get(indexOf);

        if (viewModel.favouritePassengers != null) {
            viewModel.favouritePassengers.getFavouritePassengerList().forEach(e -> {
                e.setSelected(false);

                if( e.getId() == data.getFavoritePassengerId() ){
                    e.setSelected(true);
                }
            });
        }
        DialogFragment dialogFragment = ListFavouritePassengersDialogFragment.newInstance(new TripPassengerInfoFragment.PassengerInfoDialogListener() {
            @Override
            public void onApply(DOFavouritePassenger doFavouritePassenger) {
                if( doFavouritePassenger != null ) {
                    viewModel.showInfoFromFavouritePassenger(doFavouritePassenger, data, bindingList);

                    viewModel.getDoPassengerInfos().set(indexOf, data);
                    checkPassengerStatus(bindingList, indexOf);

                    // isExpand is false here, so showSelectedPassenger leaves this row open and
                    // only collapses the others.
                    onTitleClicked(bindingList, indexOf, false);
                }
            }
        }, viewModel.favouritePassengers);

        dialogFragment.setShowsDialog(true);
        dialogFragment.show(getParentFragmentManager(), "");
        getParentFragmentManager().executePendingTransactions();
    }
    /**
     * Rebuilds itemChooses for this passenger, then takes the labels from its values and the keys
     * from its keySet. Both come from the same unchanged map, so index j in each refers to the
     * same entry; for a map holding ADULT→Adult and STUDENT→Student, tapping index 1 stores
     * "STUDENT" and shows "Student". The current key is preselected. A tap stores the key, shows
     * the label, lets the view model update the identity fields and dismisses the sheet.
     */
    public void openTicketTypeDialog(ListBuspassengerBinding bindingList, int position) {
        DOPassengerInfo doPassengerInfo = viewModel.doPassengerInfos.get(position);
        viewModel.generateTicketTypeItemsByPassenger(doPassengerInfo);

        ArrayList<String> items = new ArrayList<>(viewModel.itemChooses.values());
        Object[] keysObject = viewModel.itemChooses.keySet().toArray();

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_listview, null);

        TextView titleTextView = contentView.findViewById(R.id.listview_title);
        titleTextView.setText(getString(R.string.ChooseTicketType));

        ListView listView = contentView.findViewById(R.id.listview);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_selection, items);
        listView.setAdapter(arrayAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if (!TextUtils.isEmpty(viewModel.getTicketType(position))) {
            for (int j = 0; j < keysObject.length; j++) {
                if (keysObject[j].toString().equals(viewModel.getTicketType(position))) {
                    listView.setItemChecked(j, true);
                    break;
                }
            }
        }
        listView.setOnItemClickListener((parent, view, index, id) -> {
            String key = keysObject[index].toString();

                viewModel.setTicketType(position, key);
                bindingList.listPassengerinfoTickettypeT.setText(items.get(index));
            viewModel.updateNRICPassportView(doPassengerInfo, bindingList);

            dialog.dismiss();
        });
        ImageView ivCloseDialog = contentView.findViewById(R.id.ivCloseDialog);

        ivCloseDialog.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(contentView);
        // Back cannot cancel the sheet, but a touch outside it or the close icon still dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Preselects the entry equal to the field's text; indexOf gives -1 when no entry matches. On
     * OK with nothing checked, getCheckedItemPosition is negative and nothing changes; otherwise
     * both the field and the view model get the chosen type.
     */
    public void openTravelDocDialog(final int pos, final TextView textView){
        String selectedItem = textView.getText().toString();
        int index = travelDocTypes.indexOf(selectedItem);
        String title = getString(R.string.TravelDocumentType);
        AlertDialog.Builder singleChoiceDialog = EBDialog.singleChoiceDialog(getActivity(), travelDocTypes, title, index);

        singleChoiceDialog.setPositiveButton(getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                if (selectedPosition < 0) {
                    return;
                }
                textView.setText(travelDocTypes.get(selectedPosition));
                viewModel.setTravelDocumentType(pos, travelDocTypes.get(selectedPosition));
            }
        });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
    }
    /**
     * Rebuilds all rows: it removes every view from the holder and clears bindingLists, then
     * inflates and attaches one row per passenger. It sets hints and the name/surname layout by
     * product and company, defaults the three country pickers to the settings country when the
     * passenger has no ISO2 code, records the residence country at once, and adds ferry and train
     * fields. Each binding is added to bindingLists before initPassengerList so index-based
     * helpers can find it.
     */
    public void refreshUI() {
        binding.fragmentBuspassengerinfoListholder.removeAllViews();
        bindingLists.clear();
        for (int i = 0; i < viewModel.getDoPassengerInfos().size(); i++) {
            DOPassengerInfo  doPassengerInfo =viewModel.getDoPassengerInfos().get(i);

            ListBuspassengerBinding bindingList = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.list_buspassenger, binding.fragmentBuspassengerinfoListholder, true);

            bindingList.listPassengerinfoLastnameT.setHint(getString(R.string.Surname));

            if ( isFerryProduct() && viewModel.isBintanResortFerriesCompany() ) {
                bindingList.listPassengerinfoNameT.setHint(getString(R.string.GivenName));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.VISIBLE);
            } else if ( isTrainProduct() &&  ((DOTrainTrip)viewModel.getSelectedDepartTripInfo()).IsUsingSeparatePassengerName ) {
                bindingList.listPassengerinfoNameT.setHint(getString(R.string.GivenName));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.VISIBLE);
            } else if( viewModel.hasCompanyInTrip(SingleItemListBuilder.wrapAsList(6074))){
                bindingList.listPassengerinfoNameT.setHint(getString(R.string.full_name_as_pp));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.VISIBLE);
            } else {
                bindingList.listPassengerinfoNameT.setHint(getString(R.string.Name));
                bindingList.listPassengerinfoLastnameT.setVisibility(View.GONE);
            }
            bindingList.listPassengerinfoDOBT.setHint(getString(R.string.DateOfBirth));
            bindingList.listBuspassengerGendermale.setText(getString(R.string.Male));
            bindingList.listBuspassengerGenderfemale.setText(getString(R.string.Female));
            bindingList.listPassengerinfoNRICButton.setText(getString(R.string.NRIC));
            bindingList.listPassengerinfoPassportButton.setText(getString(R.string.Passport));
            bindingList.listPassengerinfoNRICT.setHint(getString(R.string.NRIC));
            bindingList.listPassengerinfoPassportT.setHint(getString(R.string.Passport));
            bindingList.listPassengerinfoPassportExpiredT.setHint(getString(R.string.PassportExpiry));

            bindingList.listPassengerinfoTickettypeT.setHint(getString(R.string.TicketType));

            String countryISO2 = (viewModel.getDoPassengerInfos().get(i).getNationalityIso2() == null)
                    ? InMem.doSettings.getCountry()
                    :viewModel.getDoPassengerInfos().get(i).getNationalityIso2();

            bindingList.listPassengerinfoNationality.setCountryForNameCode(countryISO2);
            bindingList.listPassengerinfoNationality.setHint(getString(R.string.Nationality));
            bindingList.listPassengerinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            bindingList.listPassengerinfoEtDepartSeat.setHint(getString(R.string.depart_seat_no));

            bindingList.listPassengerinfoEtReturnSeat.setHint(getString(R.string.return_seat_no));

            bindingList.listPassengerinfoPassportIssueDateT.setHint(getString(R.string.passport_issue_date));

            String passportIssueCountryISO2 = (viewModel.getDoPassengerInfos().get(i).getPassengerPassportIssueCountryIso2() == null)
                    ? InMem.doSettings.getCountry()
                    : viewModel.getDoPassengerInfos().get(i).getPassengerPassportIssueCountryIso2();
            bindingList.listPassengerinfoPassportIssueCountry.setCountryForNameCode(passportIssueCountryISO2);
            bindingList.listPassengerinfoPassportIssueCountry.setHint(getString(R.string.passport_issue_country));
            bindingList.listPassengerinfoPassportIssueCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());

            String passportResidenceCountryISO2 = (viewModel.getDoPassengerInfos().get(i).getPassengerResidenceCountryIso2() == null)
                    ? InMem.doSettings.getCountry()
                    : viewModel.getDoPassengerInfos().get(i).getPassengerResidenceCountryIso2();
            bindingList.listPassengerinfoPassportResidenceCountry.setCountryForNameCode(passportResidenceCountryISO2);
            bindingList.listPassengerinfoPassportResidenceCountry.setHint(getString(R.string.residence_country));
            bindingList.listPassengerinfoPassportResidenceCountry.setCustomLanguageByCode(InMem.doSettings.getLanguage());
            // Stores the residence country from the picker straight away, so the view model has a
            // value even if the user never opens the picker.
            viewModel.setPassportResidenceCountry(i,
                    bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryName(),
                    bindingList.listPassengerinfoPassportResidenceCountry.getSelectedCountryCodeISO2());

            bindingList.listPassengerinfoIcorpassportT.setHint(getString(R.string.ICPassport));

            if ( isFerryProduct() ) {
                if( viewModel.isBatamFast() ){
                    // The list is loaded again for every row and replaces the shared field, so all
                    // rows use the last list loaded.
                    travelDocTypes = AlridorDbHelper.getInstance(getContext()).getTravelDocumentTypes();

                    bindingList.listPassengerinfoPassportTravelDocTypeT.setVisibility(View.VISIBLE);
                    bindingList.listPassengerinfoPassportTravelDocType.setHint(getString(R.string.TravelDocumentType));

                    // A default is set only while the field is empty: the first type, or "" when
                    // the database returned none; the passenger object is updated to match.
                    if( bindingList.listPassengerinfoPassportTravelDocType.getText().toString().isEmpty() ){
                        String newDocumentType = travelDocTypes.isEmpty() ? "" : travelDocTypes.get(0);
                        bindingList.listPassengerinfoPassportTravelDocType.setText(newDocumentType);
                        doPassengerInfo.setPassengerTravelDocumentType(newDocumentType);
                    }
                } else {
                    bindingList.listPassengerinfoPassportTravelDocTypeT.setVisibility(View.GONE);
                    bindingList.listPassengerinfoPassportTravelDocType.setText("");
                }

                if (viewModel.isHasPlaceOfBirth()) {
                    bindingList.listPassengerinfoPlaceOfBirth.setVisibility(View.VISIBLE);
                    bindingList.listPassengerinfoPlaceOfBirth.setHint(getString(R.string.place_of_birth));

                    bindingList.listPassengerinfoPassportIssuancePlace.setVisibility(View.VISIBLE);
                    bindingList.listPassengerinfoPassportIssuancePlace.setHint(getString(R.string.passport_issuance_place));
                }
            }
            if ( isTrainProduct() ) {
                if( viewModel.isKTM() ) {
                    // TYPE_CLASS_PHONE gives the NRIC field a numeric phone keypad for these train
                    // checks.
                    bindingList.listPassengerinfoNRICT.setInputType(InputType.TYPE_CLASS_PHONE);
                    bindingList.listPassengerinfoNRICT.setHint(getString(R.string.EnterNRIC));

                    // For KTM
                    bindingList.trainInsuranceDownloadView.setVisibility(View.VISIBLE);
                    // Adds the underline flag to the existing paint flags, keeping any flags
                    // already set.
                    bindingList.trainMasterSchemeDownload.setPaintFlags(bindingList.trainMasterSchemeDownload.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    bindingList.trainMasterSchemeDownload.setOnClickListener(v -> downloadTrainInsurance());
                }

                if ( viewModel.isTrainKAI() ){
                    bindingList.listPassengerinfoNRICT.setInputType(InputType.TYPE_CLASS_PHONE);
                }

                if (viewModel.isPassportOnly()) {
                    bindingList.listPassengerinfoPassportNotice.setVisibility(View.VISIBLE);
                } else {
                    bindingList.listPassengerinfoPassportNotice.setVisibility(View.GONE);
                }

                bindingList.listPassengerinfoKTMBCardT.setHint(getString(R.string.KTMB_iCard_No));

                if ( !TextUtils.isEmpty(viewModel.getDoPassengerInfos().get(i).getPassengerType())
                        && viewModel.getDoPassengerInfos().get(i).getPassengerType().equals("STUDENT") ) {
                    bindingList.listPassengerinfoKTMBCardT.setVisibility(View.VISIBLE);
                    bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.VISIBLE);
                } else {
                    bindingList.listPassengerinfoKTMBCardT.setVisibility(View.GONE);
                    bindingList.listPassengerinfoStudentCardNotice.setVisibility(View.GONE);
                }

                // The contact layout is only ever shown here, never hidden, so its default
                // visibility comes from the layout.
                if( viewModel.hasContactNo() ) bindingList.contactNoLayout.setVisibility(View.VISIBLE);
            }
            bindingLists.add(bindingList);
            bindingList.setView(this);
            bindingList.setPosition(i);
            initPassengerList(bindingList, i);
            // The passenger object is bound after initPassengerList, so any binding expressions in
            // the row layout see the defaults set during initialisation.
            bindingList.setPassenger(viewModel.getDoPassengerInfos().get(i));

            // Prefill each passenger from the stored Simas passenger data when the counts match.
            if (isSelectedSimas && !InMem.doBusTripInputInfo.getPassengerInfos().isEmpty() && InMem.doBusTripInputInfo.getPassengerInfos().size() == viewModel.getDoPassengerInfos().size()) {
                viewModel.bindingFragmentPassengerInfoData( InMem.doBusTripInputInfo.getPassengerInfos().get(i), bindingList, false);
            }
        }

    }
    /**
     * Marks one of the two gender buttons as selected and stores "M" or "F". It does nothing while
     * no rows exist; otherwise position must be a valid index of bindingLists.
     */
    public void selectGender(boolean isMale, int position) {
        if (bindingLists.isEmpty()) return;

        if (isMale) {
            bindingLists.get(position).buttonMale.setSelected(true);
            bindingLists.get(position).buttonFemale.setSelected(false);
            viewModel.setGender(position, "M");
        } else {
            bindingLists.get(position).buttonMale.setSelected(false);
            bindingLists.get(position).buttonFemale.setSelected(true);
            viewModel.setGender(position, "F");
        }
    }
    /**
     * Keeps one row open at a time. With isExpand false the target row is skipped by the collapse
     * loop, so it stays open while every other row closes. With isExpand true the target is
     * collapsed along with the rest. The target is then expanded, and previousPosition updated,
     * only if its info panel is not VISIBLE at that check.
     */
    protected void showSelectedPassenger(ListBuspassengerBinding bindingList, final int position, boolean isExpand) {
        for (ListBuspassengerBinding _listBuspassenger : bindingLists) {
            if( _listBuspassenger == bindingList && !isExpand ) continue;

            _listBuspassenger.listBuspassengerExpandicon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more_24dp));
            CommUtils.collapse(_listBuspassenger.listBuspassengerInfo);
            CommUtils.collapse(_listBuspassenger.listBuspassengerFrequent);
        }

        if (bindingList.listBuspassengerInfo.getVisibility() != View.VISIBLE) {
            bindingList.listBuspassengerExpandicon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_less_24dp));
            CommUtils.expand(bindingList.listBuspassengerInfo);
            CommUtils.expand(bindingList.listBuspassengerFrequent);

            previousPosition = position;
        }
    }
    /**
     * Shows the things-to-check notice, rendered from HTML, when the view model asks for it, and
     * hides it otherwise.
     */
    public void showThingsToCheck(){
        if( !viewModel.isShowThingsToCheckBeforePayment() ){
            binding.fragmentPassengerinfoThingsToCheck.setVisibility(View.GONE);
        } else {
            binding.fragmentPassengerinfoThingsToCheck.setVisibility(View.VISIBLE);
            String thingsToCheck = getString(R.string.things_to_check_before_payment);
            binding.fragmentPassengerinfoThingsToCheck.setText(Html.fromHtml(thingsToCheck, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Creates the page with the next-step listener set on the instance and the product type in the
     * arguments. It puts no "isSimas" key, so onCreateView reads false.
     */
    public static NewTripPassengerInfoFragment newInstance(NewMovePageListener movePageListener, int ProductType) {
        NewTripPassengerInfoFragment fragment = new NewTripPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReturn", false);
        bundle.putInt("productType", ProductType);

        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Same as the two-argument newInstance, but also stores isSimas, which onCreateView reads into
     * isSelectedSimas before any row is built.
     */
    public static NewTripPassengerInfoFragment newInstance(NewMovePageListener movePageListener, int ProductType, boolean isSimas) {
        NewTripPassengerInfoFragment fragment = new NewTripPassengerInfoFragment();
        fragment.movePageListener = movePageListener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReturn", false);
        bundle.putInt("productType", ProductType);
        bundle.putBoolean("isSimas", isSimas );

        fragment.setArguments(bundle);
        return fragment;
    }
}
