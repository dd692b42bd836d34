/*
 * Drives the collector-details step of a trip booking for every product type: it fills a single
 * data-bound form from the logged-in profile or device defaults, keeps it in step with a
 * product-specific view model, and hands the entered values to that model before asking the page
 * listener to move on. onCreateView picks the visible sections (passenger counts, meals, pickup
 * addresses, date of birth, IC or passport) from the view model and the product type, then
 * refreshUI and initCustomView fill them. Login changes come back through onUserLogEvent, which
 * refills or clears the fields. goToNextPage validates every visible field, copies the values into
 * the view model and picks the next tab.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.DatePickerFragment;
import mirono.easibookbustickets.common.DatePickerSpinnerFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.common.listener.OnItemsClickListener;
import mirono.easibookbustickets.data.DOCountry;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DOImportantNotice;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPaxTrip;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentNewBuscollectorinfoBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.NewBusCollectorInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewBusDayPassCollectorInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewCarRentalCollectorInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewFerryCollectorInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTrainCollectorInfoViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTripCollectorInfoViewModel;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Also listens for date-spinner dismissals, so that the spinner opened by setDateTextField reports
 * the chosen date of birth or passport expiry back to onDismissDateDialog.
 */
public class NewTripCollectorInfoFragment extends BaseBookingFragment<FragmentNewBuscollectorinfoBinding, NewTripCollectorInfoViewModel> implements DatePickerSpinnerFragment.OnDateDialogDismissListener {

    /**
     * When true, choosing a depart passenger mix also copies it to the return trip. Only
     * initCustomView sets it, and only for trains.
     */
    private boolean mustSamePax;
    /**
     * Set by switchMethod. While true, the email field is hidden, an empty email passes
     * validateInput, and the flag is passed to the view model as the mobile booking mode.
     */
    public boolean isMobileNumberOnly = false;
    /**
     * Maps an upper-case ISO2 code to its country data. isMobileNumberBookingAllowed compares the
     * picker's upper-cased code against these keys. It stays empty unless the product is a bus and
     * mobile login is enabled, and an empty map hides the mobile-only switch.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries = new HashMap<>();
    /**
     * Caches the trip's place countries after the first lookup in checkTripsCountry that returns a
     * non-empty list, so the database is not queried again.
     */
    private List<Integer> tripCountryIds = new ArrayList<>();

    /**
     * Meal choices built by initVegeList. Entry i holds i vegetarians, and its value is i as a
     * string, which setMealTrip parses back to an int.
     */
    protected List<DOItemValueSet> departVegeList;
    protected List<DOItemValueSet> returnVegeList;

    /**
     * The page listener is kept in a field rather than in the arguments bundle. The round-trip
     * flag goes in under "isReturn" and the product type under "productType".
     */
    public static NewTripCollectorInfoFragment newInstance(NewMovePageListener movePageListener, boolean isRoundTrip, int productType) {
        NewTripCollectorInfoFragment fragment = new NewTripCollectorInfoFragment();
        fragment.movePageListener = movePageListener;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReturn", isRoundTrip);
        bundle.putInt("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_buscollectorinfo;
    }

    /**
     * Order matters here: initInputInfo runs before anything reads the view model, and the title
     * is reset to the MR code before the IC or passport group and the views are built. refreshUI
     * runs before initCustomView, so the pickup-section visibility checks in updateViews see the
     * state those sections had before initPickupAddressSect set it.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        viewModel.initInputInfo();
        binding.setView(this);
        initListeners();

        // Date of birth starts hidden; initCustomView shows it again only for car rental and bus
        // day pass.
        binding.fragmentCollectorinfoDOBT.setVisibility(View.GONE);

        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        setNRICPassportRadioButton();

        //meal
        if (!viewModel.hasDepartMeal()) {
            binding.fragmentCollectorinfoDepartMealT.setVisibility(View.GONE);
        }
        if (!viewModel.hasReturnMeal()) {
            binding.fragmentCollectorinfoReturnMealT.setVisibility(View.GONE);
        }

        // refreshUI sets the title and runs updateViews, which needs the view model's pax counts
        // to build the meal lists and the labels.
        refreshUI();
        initCustomView();

        // The applicable-country map must be loaded before updateMobileNoViews, which hides the
        // mobile-only switch while the map is empty.
        if(isBusProduct() && CommUtils.isIsMobileLoginEnabled()) {
            mobileNoApplicableCountries = AlridorDbHelper.getInstance(getContext()).getMobileNoApplicableCountries();
        }

        if (isBusProduct()) {
            updateMobileNoViews();
        }

        // tracking
        try {
            // Tracking failures are swallowed so they cannot stop the form from opening.
            AnalyticsUtil.trackSelectedTrip(
                    viewModel.getSelectedSearchInfo(),
                    viewModel.getSelectedDepartTripInfo(),
                    viewModel.getSelectedReturnTripInfo(),
                    productType);
        } catch (Exception ignored) {
        }

        // Page-view events for two tracking utilities, both labelled with the localized
        // collector-info title.
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.CollectorInfo));
        // Meta Pixel Tracking
        MetaPixelUtils.metaViewPages(getString(R.string.CollectorInfo));
    }

    /**
     * Each check runs on its own with no else, so if more than one product predicate were true the
     * last assignment would win. If none is true, viewModel is not assigned here.
     */
    @Override
    public void initViewModel(int productType) {
        if (isFerryProduct())
            viewModel = new ViewModelProvider(this).get(NewFerryCollectorInfoViewModel.class);

        if (isBusProduct())
            viewModel = new ViewModelProvider(this).get(NewBusCollectorInfoViewModel.class);

        if (isTrainProduct())
            viewModel = new ViewModelProvider(this).get(NewTrainCollectorInfoViewModel.class);

        if (isCarProduct())
            viewModel = new ViewModelProvider(this).get(NewCarRentalCollectorInfoViewModel.class);

        if (isBusDayPass())
            viewModel = new ViewModelProvider(this).get(NewBusDayPassCollectorInfoViewModel.class);
    }

    /**
     * Tapping the background closes the keyboard. The two picker listeners keep the view model's
     * nationality and the SMS checkbox in line with the chosen countries.
     */
    private void initListeners() {
        binding.fragmentCollectorinfoMainGroup.setOnClickListener(v -> CommUtils.hideSoftKeyboard(getActivity()));

        //nationality
        binding.fragmentCollectorinfoNationality.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Nationality is kept in the view model as both the display name and the ISO2 code
                // of the picker's selection.
                viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                        binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());
            }
        });

        //phone code country
        binding.fragmentCollectorinfoCountryCode.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // For buses, the receive-SMS checkbox is shown only when the newly chosen phone
                // country is a key in mobileNoApplicableCountries. When it is hidden it is also
                // unchecked, so a hidden box can never be submitted as checked.
                if (isBusProduct()) {
                    if (isMobileNumberBookingAllowed()) {
                        binding.fragmentCollectorinfoReceiveSms.setVisibility(View.VISIBLE);
                    } else {
                        binding.fragmentCollectorinfoReceiveSms.setChecked(false);
                        binding.fragmentCollectorinfoReceiveSms.setVisibility(View.GONE);
                    }
                }

                // Choosing a phone country also moves the nationality picker to the same country;
                // that in turn fires the nationality listener, which updates the view model.
                binding.fragmentCollectorinfoNationality.setCountryForNameCode(binding.fragmentCollectorinfoCountryCode.getSelectedCountryNameCode());
            }
        });
    }

    /**
     * Copies the stored profile into both the widgets and the view model. Each field is set in
     * both places because goToNextPage reads the widget text while other code reads the view
     * model.
     */
    private void AutoFillUserInfo() {
        DOProfile profile = InMem.getProfile(getContext());

        binding.fragmentCollectorinfoContactNo.setText(profile.getContact());
        // The name is built as first name, a space, then last name, in both the field and the view
        // model.
        binding.fragmentCollectorinfoName.setText(profile.getFirstName() + " " + profile.getLastName());
        binding.fragmentCollectorinfoSalutation.setText(profile.getSalutation());
        binding.fragmentCollectorinfoDOB.setText(profile.getDob() == null ? "" : FormatUtil.formatDateISO(profile.getDob()));
        binding.fragmentCollectorinfoNRIC.setText(profile.getNric());
        // passports containing '-' are not filled in
        if (profile.getPassport() != null && !profile.getPassport().contains("-"))
            binding.fragmentCollectorinfoPassport.setText(profile.getPassport());
        // exclude Phone Registration
        boolean isRegisteredByPhone = (profile.getEmail() != null && profile.getEmail().equals("phone-registration@alridor.com")) ? true : false;
        // An account registered by phone carries a fixed placeholder email; that placeholder is
        // replaced with an empty string so the user must type a real address.
        binding.fragmentCollectorinfoEmail.setText(isRegisteredByPhone ? "" : profile.getEmail());

        // The profile salutation is shown as text, but the view model keeps the MR code whenever
        // it has no salutation yet.
        if (viewModel.getSalutation() == null || viewModel.getSalutation().equals(""))
            viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());

        if (!TextUtils.isEmpty(profile.getNric()))
            viewModel.setNric(profile.getNric());

        if (!TextUtils.isEmpty(profile.getPassport()) && !profile.getPassport().contains("-"))
            viewModel.setPassport(profile.getPassport());

        // Contact and email are always overwritten from the profile, whereas NRIC and passport are
        // written only when the profile has them.
        viewModel.setContactNumber(profile.getContact());
        viewModel.setEmail(isRegisteredByPhone ? "" : profile.getEmail());
        viewModel.setName(profile.getFirstName() + " " + profile.getLastName());
        // The date of birth text is written again here with the "yyyy-MM-dd" pattern, replacing
        // the ISO text set a few lines above whenever a date exists.
        if (profile.getDob() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(profile.getDob());
            viewModel.setDOB(calendar);
            binding.fragmentCollectorinfoDOB.setText(FormatUtil.formatDate(calendar.getTime(), "yyyy-MM-dd"));
        }
    }

    /**
     * Used when the user logs out. It clears the form and the view model, resets the title to MR,
     * and drops any hot-deal verification so a logged-out user must verify again.
     */
    private void ResetInputData() {
        binding.fragmentCollectorinfoContactNo.setText("");
        binding.fragmentCollectorinfoEmail.setText("");
        binding.fragmentCollectorinfoName.setText("");
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoDOB.setText("");
        binding.fragmentCollectorinfoNRIC.setText("");
        binding.fragmentCollectorinfoPassport.setText("");

        // The verified flag must be cleared together with the email and contact it was granted
        // for.
        viewModel.doCollectorInfo.setHotdealVerified(false);
        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        viewModel.setContactNumber("");
        viewModel.setEmail("");
        viewModel.setName("");
        viewModel.setDOB(null);
    }

    private void SkipInputData() {
        binding.fragmentCollectorinfoContactNo.setText("123456");
        binding.fragmentCollectorinfoEmail.setText("test.user@mail.example");
        binding.fragmentCollectorinfoName.setText("Sample");
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        viewModel.setSalutation(EBConst.SALUTATION.MR.getCode());
        viewModel.setContactNumber("123456");
        viewModel.setEmail("test.user@mail.example");
        viewModel.setName("Sample");
    }

    /**
     * Called on creation; resets the page title and rebuilds every label and default value through
     * updateViews.
     */
    public void refreshUI() {
        setTitle(getString(R.string.CollectorInfo));
        updateViews();
    }

    /**
     * Shows or hides the pax, date-of-birth and subscription sections per product. For ferry and
     * bus, the pax count starts as adults only, using the trip's pax total with zeros for every
     * other type.
     */
    protected void initCustomView() {
        // Ferry returns early, so none of the later product branches can run for it.
        if (isFerryProduct()) {

            if (viewModel.isDepartCanSelectSeat()) {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.VISIBLE);
                viewModel.setDepartPax(InMem.doFerryTripInputInfo.getDepartTripPax(), 0, 0, 0, 0, 0);
            } else {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
            }

            if (viewModel.isReturnCanSelectSeat()) {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.VISIBLE);
                viewModel.setReturnPax(InMem.doFerryTripInputInfo.getReturnTripPax(), 0, 0, 0, 0, 0);
            } else {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
            }
            return;
        }

        // For buses, every selected seat's PassengerType is reset to 0 to match the adults-only
        // default passed to setDepartPax and setReturnPax.
        if (isBusProduct()) {
            if (viewModel.isDepartCanSelectSeat()) {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.VISIBLE);
                viewModel.setDepartPax(InMem.doBusTripInputInfo.getDepartTripPax(), 0, 0, 0, 0, 0);
                // These are the live seat objects held in InMem, so the reset is visible to every
                // other reader of the bus trip input.
                List<DOSeat> selectedDepartSeats = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
                for (DOSeat seat : selectedDepartSeats) {
                    seat.PassengerType = 0;
                }
            } else {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
            }

            if (viewModel.isReturnCanSelectSeat()) {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.VISIBLE);
                viewModel.setReturnPax(InMem.doBusTripInputInfo.getReturnTripPax(), 0, 0, 0, 0, 0);
                List<DOSeat> selectedReturnSeats = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();
                for (DOSeat seat : selectedReturnSeats) {
                    seat.PassengerType = 0;
                }
            } else {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
            }

            // Pickup and drop-off sections exist only for buses and are set up after the pax
            // sections.
            initPickupAddressSect();
        }

        // Trains share a single passenger mix for both legs, so the return pax field is hidden
        // whatever isReturnCanSelectSeat says, and setPaxTrip copies depart choices to return.
        if (isTrainProduct()) {
            mustSamePax = true;
            if (viewModel.isDepartCanSelectSeat()) {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
            }
            if (viewModel.isReturnCanSelectSeat() && !mustSamePax) {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
            }
        }

        // Car rental and day pass hide both pax fields and require a date of birth, which
        // validateInput then checks because the DOB field is visible.
        if (isCarProduct()) {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
            binding.fragmentCollectorinfoDOBT.setVisibility(View.VISIBLE);
            // Asks the car view model to fetch its extra options; its result is handled outside
            // this fragment.
            viewModel.getCarExtraOption();
        }

        // Day passes also hide both subscription checkboxes.
        if (isBusDayPass()) {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
            binding.fragmentCollectorinfoDOBT.setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoSubscribeEmail.setVisibility(View.GONE);
            binding.fragmentCollectorinfoSubscribeSms.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the hot-deal verify block only for a logged-out user on a trip with a hot deal. Car
     * and day pass never show it. Logging in counts as verified, which locks the email field.
     */
    protected void initEmailView() {
        if (isCarProduct() || isBusDayPass()) {
            binding.fragmentCollectorinfoHotdealVerifyG.setVisibility(View.GONE);
            return;
        }
        // A logged-in user is marked verified here and never unmarked by this method; only
        // ResetInputData or the re-verify dialog clears the flag.
        boolean isLoggedIn = InMem.doUser.isLogin();
        if (isLoggedIn) viewModel.doCollectorInfo.setHotdealVerified(true);
        viewModel.getSelectedDepartTripInfo().setHasRoundTrip(viewModel.isRoundTrip());
        // True when the user is logged in or the depart trip has no hot deal; in either case the
        // verify group is hidden and no click listeners are attached.
        boolean isHotdealUnavalable = (isLoggedIn ||
                !viewModel.getSelectedDepartTripInfo().isHotDealAvailable()) ?
                true : false;

        if (!isHotdealUnavalable) {
            String textDesc = getString(R.string.collector_email_desc);
            // The resource string must contain a '?' with text after it. The part up to the first
            // '?' and the part after it become two lines, each ending in '?'. For "Q one? Q two?"
            // this gives "Q one?" and " Q two?".
            binding.fragmentCollectorinfoEmailDesc.setText(textDesc.split("\\?")[0] + "?");
            binding.fragmentCollectorinfoEmailDesc1.setText(textDesc.split("\\?")[1] + "?");
        }
        // Hidden whenever isHotdealUnavalable holds, so the listeners below only ever run on a
        // visible group.
        binding.fragmentCollectorinfoHotdealVerifyG.setVisibility(isHotdealUnavalable ? View.GONE : View.VISIBLE);
        if (!isHotdealUnavalable) {
            binding.icHotDealInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EBDialog.showDialogInfo(getContext(), getString(R.string.hot_deals_terms_and_conditions), viewModel.getSelectedDepartTripInfo().getHotDealTermCondition());
                }
            });
            // A single button both verifies and re-verifies. When the user is already verified,
            // confirming the dialog clears email and contact, drops the flag and unlocks the
            // inputs. Otherwise it starts the OTP flow with the current field values.
            binding.fragmentCollectorinfoEmailVerify.setOnClickListener(v -> {
                if (viewModel.doCollectorInfo.isHotdealVerified()) {
                    // The negative action does nothing, so cancelling leaves the verified state
                    // and the locked fields as they were.
                    EBDialog.showDialogConfirmation(getContext(), getString(R.string.Warning), getString(R.string.reverify_email_phone_warning), getString(R.string.Ok), getString(R.string.Cancel), null, new OnDialogCallBack() {
                        @Override
                        public void onSubmit(Object result) {
                            binding.fragmentCollectorinfoEmail.setText("");
                            binding.fragmentCollectorinfoContactNo.setText("");
                            binding.fragmentCollectorinfoEmailVerify.setText(getString(R.string.verify));
                            viewModel.doCollectorInfo.setEmail(binding.fragmentCollectorinfoEmail.getText().toString());
                            viewModel.doCollectorInfo.setContactNumber(binding.fragmentCollectorinfoContactNo.getText().toString());
                            viewModel.doCollectorInfo.setHotdealVerified(false);
                            setEnableHotdealVerifyInput(true);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    // The typed values and the dial code are stored before the OTP call, so the
                    // view model holds what was sent for verification even if the OTP flow fails.
                    viewModel.doCollectorInfo.setEmail(binding.fragmentCollectorinfoEmail.getText().toString());
                    viewModel.doCollectorInfo.setContactNumber(binding.fragmentCollectorinfoContactNo.getText().toString());
                    viewModel.doCollectorInfo.setDialCode(binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode());
                    doVerificationEmailWithPhoneNumber(viewModel.doCollectorInfo.getEmail(),
                            viewModel.doCollectorInfo.getContactNumber(),
                            viewModel.doCollectorInfo.getDialCode());
                }
            });
        }

        // Locks or unlocks the inputs to match the current flag, so a rebuilt view shows verified
        // fields as read-only.
        if (!viewModel.doCollectorInfo.isHotdealVerified()) {
            setEnableHotdealVerifyInput(true);
        } else {
            setEnableHotdealVerifyInput(false);
        }
    }

    /**
     * Despite its name, true means editable with a "verify" label, and false means locked with a
     * "reverify" label and a grey background.
     */
    private void setEnableHotdealVerifyInput(boolean isVerify) {
        if (isVerify) {
            binding.fragmentCollectorinfoEmail.setEnabled(true);
            binding.fragmentCollectorinfoEmailT.setBoxBackgroundColor(0);
            binding.fragmentCollectorinfoEmail.setFocusableInTouchMode(true);
            binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(true);
            binding.fragmentCollectorinfoContactNo.setEnabled(true);
            binding.fragmentCollectorinfoContactNoT.setBoxBackgroundColor(0);
            binding.fragmentCollectorinfoEmailVerify.setText(getString(R.string.verify));
        } else {
            // Email is always locked once verified. Contact is locked only when the view model
            // holds a non-empty number, so a verified user with no stored number can still type
            // one.
            binding.fragmentCollectorinfoEmail.setEnabled(false);
            binding.fragmentCollectorinfoEmailT.setBoxBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundGrey));
            // Reads the view model's contact number, not the field text, to decide whether to lock
            // the contact field.
            if (!TextUtils.isEmpty(viewModel.getContactNumber())) {
                binding.fragmentCollectorinfoContactNo.setEnabled(false);
                binding.fragmentCollectorinfoContactNoT.setBoxBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundGrey));
                binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(false);
            }
            binding.fragmentCollectorinfoEmailVerify.setText(getString(R.string.reverify));
        }
    }

    /**
     * Bus only. Each leg's address block is shown when the trip requires an address or the pickup
     * or drop-off flag is set. Pickup and drop-off fields then show on their own flags, and
     * validateBusCollectorInput later requires whichever fields are visible.
     */
    private void initPickupAddressSect() {
        if (viewModel instanceof NewBusCollectorInfoViewModel) {
            boolean departPickupRequire = ((NewBusCollectorInfoViewModel) viewModel).isVXRDepartPickupRequire();
            boolean returnPickupRequire = ((NewBusCollectorInfoViewModel) viewModel).isVXRReturnPickupRequire();
            boolean departDropoffRequire = ((NewBusCollectorInfoViewModel) viewModel).isVXRDepartDropoffRequire();
            boolean returnDropoffRequire = ((NewBusCollectorInfoViewModel) viewModel).isVXRReturnDropoffRequire();

            // The argument picks the leg: true for depart, false for return.
            boolean departPickupAddressSectReq = ((NewBusCollectorInfoViewModel) viewModel).isTripPickupAddressRequired(true);
            boolean returnPickupAddressSectReq = ((NewBusCollectorInfoViewModel) viewModel).isTripPickupAddressRequired(false);

            // Example: when only the drop-off flag is set for depart, the info block and drop-off
            // field show and the pickup field stays hidden.
            binding.fragmentCollectorinfoDepartPickupInfo.setVisibility((departPickupAddressSectReq || departPickupRequire || departDropoffRequire) ? View.VISIBLE : View.GONE);
            binding.fragmentCollectorinfoDepartPickupAddressT.setVisibility(departPickupAddressSectReq || departPickupRequire ? View.VISIBLE : View.GONE);
            binding.fragmentCollectorinfoDepartDropOffAddressT.setVisibility(departPickupAddressSectReq || departDropoffRequire ? View.VISIBLE : View.GONE);

            binding.fragmentCollectorinfoReturnPickupInfo.setVisibility((returnPickupAddressSectReq || returnPickupRequire || returnDropoffRequire) ? View.VISIBLE : View.GONE);
            binding.fragmentCollectorinfoReturnPickupAddressT.setVisibility(returnPickupAddressSectReq || returnPickupRequire ? View.VISIBLE : View.GONE);
            binding.fragmentCollectorinfoReturnDropOffAddressT.setVisibility(returnPickupAddressSectReq || returnDropoffRequire ? View.VISIBLE : View.GONE);

            // The shared note is written to the depart note view even when only the return leg
            // needs an address.
            if ((departPickupAddressSectReq || returnPickupAddressSectReq) && ((NewBusCollectorInfoViewModel) viewModel).isArenaTrans()) {
                binding.fragmentCollectorinfoDepartDropOffAddressNote.setText(getString(R.string.PickupDropOffAddressNote));
                binding.fragmentCollectorinfoDepartDropOffAddressNote.setVisibility(View.VISIBLE);
            }

            // Mirrors the depart pickup address into the return drop-off field, but only while the
            // two held the same text before the edit and the return section is visible. For
            // example, with both "A", typing "B" gives "AB" in both; once the return field
            // differs, edits stop copying.
            binding.fragmentCollectorinfoDepartPickupAddress.addTextChangedListener(new TextWatcher() {
                boolean isUpdateRequired = false;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String departAddress = binding.fragmentCollectorinfoDepartPickupAddress.getText().toString();
                    String returnAddress = binding.fragmentCollectorinfoReturnDropOffAddress.getText().toString();
                    // Equality is measured before the change is applied, which is why this check
                    // sits in beforeTextChanged and not in afterTextChanged.
                    isUpdateRequired = binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE && departAddress.equals(returnAddress);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Setting the return text does not fire this watcher again, because the
                    // watcher is attached only to the depart field.
                    if (isUpdateRequired) {
                        String departAddress = binding.fragmentCollectorinfoDepartPickupAddress.getText().toString();
                        binding.fragmentCollectorinfoReturnDropOffAddress.setText(departAddress);
                    }
                }
            });

            // Same mirroring for the depart drop-off into the return pickup field: a return trip
            // usually starts where the outbound one ended.
            binding.fragmentCollectorinfoDepartDropOffAddress.addTextChangedListener(new TextWatcher() {
                boolean isUpdateRequired = false;

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String departAddress = binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString();
                    String returnAddress = binding.fragmentCollectorinfoReturnPickupAddress.getText().toString();
                    // The return info block's visibility stands for the whole return section, so a
                    // hidden return leg is never overwritten.
                    isUpdateRequired = binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE && departAddress.equals(returnAddress);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (isUpdateRequired) {
                        String departAddress = binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString();
                        binding.fragmentCollectorinfoReturnPickupAddress.setText(departAddress);
                    }
                }
            });
        }
    }

    /**
     * Builds one choice per possible vegetarian count from 0 up to the pax count. For 3 pax this
     * gives "3 NonVeg", "1 Veg & 2 NonVeg", "2 Veg & 1 NonVeg", "3 Veg". With 0 pax there is one
     * entry, so get(0) in updateViews is always safe.
     */
    private void initVegeList() {
        // depart
        departVegeList = new ArrayList<>();
        // The bound is inclusive, so pax N yields N + 1 entries.
        for (int i = 0; i <= viewModel.getDepartPax(); i++) {
            String text;
            if (i == 0)
                text = viewModel.getDepartPax() + " " + getString(R.string.NonVegetarianss);
            else if (i == viewModel.getDepartPax())
                text = viewModel.getDepartPax() + " " + getString(R.string.Vegetarianss);
            else
                text = i + " " + getString(R.string.Vegetarianss) + " & " + (viewModel.getDepartPax() - i) + " " + getString(R.string.NonVegetarianss);
            // The value is the vegetarian count as a string; the displayed text is what
            // setMealTrip matches to preselect.
            departVegeList.add(new DOItemValueSet(text, i + "", null));
        }
        // return
        returnVegeList = new ArrayList<>();
        for (int i = 0; i <= viewModel.getReturnPax(); i++) {
            String text;
            if (i == 0)
                text = viewModel.getReturnPax() + " " + getString(R.string.NonVegetarianss);
            else if (i == viewModel.getReturnPax())
                text = viewModel.getReturnPax() + " " + getString(R.string.Vegetarianss);
            else
                text = i + " " + getString(R.string.Vegetarianss) + " & " + (viewModel.getReturnPax() - i) + " " + getString(R.string.NonVegetarianss);
            returnVegeList.add(new DOItemValueSet(text, i + "", null));
        }
    }

    /**
     * The field text comes from the view model, which formats its current pax counts for display.
     */
    protected void updatePaxValue(boolean isReturn) {
        if (isReturn)
            binding.fragmentCollectorinfoReturnPax.setText(viewModel.updatePaxValue(getContext()));
        else
            binding.fragmentCollectorinfoDepartPax.setText(viewModel.updatePaxValue(getContext()));
    }

    /**
     * Opens the range date picker in return mode, starting from a copy of the search's depart date
     * so the picker cannot change the stored search date. The chosen return date comes back as the
     * second calendar of the callback.
     */
    public void openReturnDatePicker() {
        DatePickerFragment dpDialog = DatePickerFragment.getInstance((dialog, i, i1, calendars) -> {
            viewModel.setReturnDate(calendars[1]);
            binding.edtReturnDate.setText(FormatUtil.formatCalendar5(calendars[1]));
        });
        Bundle bundle = new Bundle();
        // Calendar.clone gives an independent copy, and the cast is needed because clone returns
        // Object.
        bundle.putSerializable("departdate", (Serializable) viewModel.getSelectedSearchInfo().getDepartOn().clone());
        bundle.putBoolean("return", true);
        dpDialog.setArguments(bundle);
        dpDialog.setShowsDialog(true);
        dpDialog.show(getChildFragmentManager(), "");
        // Runs the show transaction at once, so the dialog is attached before this method returns.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Mode 2 opens the spinner at the passport expiry; any other mode opens it at the date of
     * birth. The mode comes back in onDismissDateDialog to say which field to fill.
     */
    public void setDateTextField(int mode) {
        DatePickerSpinnerFragment datePickerSpinner = new DatePickerSpinnerFragment();
        datePickerSpinner.onDialogDismissListener = this;
        Bundle bundle = new Bundle();
        Calendar cal = viewModel.getDOB();
        // A null date is passed as is when nothing has been chosen yet; the spinner decides its
        // own default.
        bundle.putSerializable("date", mode == 2 ? viewModel.getPassportExpiry() : cal);
        bundle.putInt("mode", mode);
        datePickerSpinner.setArguments(bundle);
        datePickerSpinner.setShowsDialog(true);
        datePickerSpinner.show(getChildFragmentManager(), "");
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Receives the spinner's result. Only the first calendar is used, and a null calendar leaves
     * both fields unchanged.
     */
    @Override
    public void onDismissDateDialog(DialogInterface dialog, int mode, int position, Calendar... cals) {
        Calendar cal = cals[0];
        if (cal != null) {
            // mode 1 is the date of birth, otherwise the passport expiry
            if (mode == 1) {
                viewModel.setDOB(cal);
                binding.fragmentCollectorinfoDOB.setText(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
            } else {
                viewModel.setPassortExpiry(cal);
                binding.fragmentCollectorinfoPassportExpired.setText(FormatUtil.formatDate(cal.getTime(), "yyyy-MM-dd"));
            }
        }
    }

    /**
     * Offers MR and MS, preselecting the entry whose code matches the view model's salutation
     * regardless of case, or the first entry when none matches.
     */
    public void showTitleDialog() {
        List<DOItemValueSet> titleList = new ArrayList<>();
        titleList.add(new DOItemValueSet(EBConst.SALUTATION.MR.getLocName(), EBConst.SALUTATION.MR.getCode(), null));
        titleList.add(new DOItemValueSet(EBConst.SALUTATION.MS.getLocName(), EBConst.SALUTATION.MS.getCode(), null));

        String title = getString(R.string.ChooseTitle);
        int sel = 0;
        String selectedTitleID = viewModel.getSalutation();
        for (int i = 0; i < titleList.size(); i++) {
            if (titleList.get(i).getValue().equalsIgnoreCase(selectedTitleID)) {
                sel = i;
                break;
            }
        }

        // The view model keeps the code while the field shows the localized name.
        EBDialog.showDialogItemsSelectionSimple(getContext(), title, titleList, sel, result -> {
            DOItemValueSet item = (DOItemValueSet) result;
            viewModel.setSalutation(item.getValue());
            binding.fragmentCollectorinfoSalutation.setText(item.getText());
        });
    }

    /**
     * Called when the login state changes; refills or clears the form through
     * updateViewsForUserEvent.
     */
    @Override
    public void onUserLogEvent(boolean isLoggedIn) {
        updateViewsForUserEvent();
    }

    /**
     * Called from initEmailView with the contact number as the second argument and the dial code
     * as the third. Empty or malformed input shows a warning and makes no OTP call.
     */
    public void doVerificationEmailWithPhoneNumber(String email, String phoneCode, String countryCode) {
        if (TextUtils.isEmpty(email) ||
                !FormatUtil.isValidEmail(email) ||
                TextUtils.isEmpty(phoneCode)) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.verify_email_and_phone_invalid));
        } else {
            // The depart trip key is sent with the OTP request, so the check is made for that
            // trip.
            String tripKey = viewModel.getSelectedDepartTripInfo().getTripKey();
            OTPUtil.callHotDealEmailOTPProcess(getActivity(), email, phoneCode, countryCode, tripKey, new OTPUtil.OnVerifyOTP() {
                @Override
                public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {
                    // Only statuses 2 and 3 change anything: 2 marks the user verified and locks
                    // the inputs, 3 clears the flag and shows a failure dialog. Any other status
                    // leaves the state as it was.
                    if (status == 2) {
                        EBDialog.showCongratulationDialog(getContext(), getString(R.string.you_are_entitled_the_discount));
                        viewModel.doCollectorInfo.setHotdealVerified(true);
                        setEnableHotdealVerifyInput(false);
                    } else if (status == 3) {
                        viewModel.doCollectorInfo.setHotdealVerified(false);
                        EBDialog.showSorryDialog(getContext(), getString(R.string.eligible_discount_fail));
                    }
                }

                @Override
                public void onUserConfirm(boolean isBypass, String otpCode) {

                }

                @Override
                public void onUserCancel() {

                }

                @Override
                public void onLoading() {

                }

                @Override
                public void onSendOtp() {

                }

                @Override
                public void onResendOtp() {

                }
            });
        }
    }

    /**
     * Rebuilds the form after creation. It picks the phone country from the profile or the
     * settings, fills the profile when logged in, sets the nationality, resets the meal and pax
     * fields, sets every hint and label, then sets up the hot-deal block, the notices and the
     * return-date field.
     */
    public void updateViews() {
        binding.fragmentCollectorinfoLoginbtn.setVisibility(isLogin() ? View.GONE : View.VISIBLE);

        // Logged-in users take their profile phone country. Otherwise the settings country is
        // used, and when it is "zz" a country from CommUtils.getCountry is used instead.
        String country = InMem.doSettings.getCountry();
        if (InMem.doUser.isLogin()) {
            country = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();
            if (CommUtils.isIsMobileLoginEnabled()) {
                if (InMem.doUser.isMobileNumLogin()) {
                    binding.fragmentCollectorinfoContactNo.setFocusableInTouchMode(false);
                    binding.fragmentCollectorinfoContactNo.setEnabled(false);
                    binding.fragmentCollectorinfoCountryCode.setEnableClick(false);
                    binding.fragmentCollectorinfoCountryCode.setCountryForName(country);
                } else {
                    binding.fragmentCollectorinfoContactNo.setEnabled(true);
                    binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
                }
            }
        } else {
            // This fallback applies only when logged out; a logged-in user's profile value is used
            // as is.
            if (country.equals("zz")) {
                country = CommUtils.getCountry(getContext(), getActivity());
            }

            binding.fragmentCollectorinfoContactNo.setEnabled(true);
            binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
        }

        //country code
        binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(country);
        // A logged-in user's nationality comes from the profile country id; otherwise it follows
        // the phone country chosen above.
        if (InMem.doUser.isLogin()) {
            binding.fragmentCollectorinfoNationality.setCountryForCountryId(Integer.toString(InMem.getProfile(getContext()).getCountryId()));
        } else {
            binding.fragmentCollectorinfoNationality.setCountryForNameCode(country);
        }

        // Sets the view model's nationality directly, because setting the picker above may not go
        // through the change listener.
        viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());

        // The meal lists must be rebuilt before their first entries are read, since pax counts may
        // have changed.
        initVegeList();
        //meal
        binding.fragmentCollectorinfoDepartMeal.setText(departVegeList.get(0).getText());
        // Both meal fields reset to the first entry, which is all non-vegetarian.
        binding.fragmentCollectorinfoReturnMeal.setText(returnVegeList.get(0).getText());
        //pax
        updatePaxValue(false);
        updatePaxValue(true);
        //title
        binding.fragmentCollectorinfoSalutationT.setHint(getString(R.string.Title));
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoNameT.setHint(getString(R.string.Name));
        binding.fragmentCollectorinfoEmailT.setHint(getString(R.string.Email));
        binding.fragmentCollectorinfoDOBT.setHint(getString(R.string.DateOfBirth));
        binding.fragmentCollectorinfoCountryCode.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        binding.fragmentCollectorinfoContactNoT.setHint(getString(R.string.ContactNoDot));
        binding.fragmentCollectorinfoNationality.setHint(getString(R.string.Nationality));
        binding.fragmentCollectorinfoNationality.setCustomLanguageByCode(InMem.doSettings.getLanguage());
        binding.fragmentCollectorinfoNRICButton.setText(getString(R.string.NRIC));
        binding.fragmentCollectorinfoNRICT.setHint(getString(R.string.NRIC));
        binding.fragmentCollectorinfoPassportButton.setText(getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportT.setHint(getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportExpiredT.setHint(getString(R.string.PassportExpiry));
        binding.fragmentCollectorinfoReturnPaxT.setHint(getString(R.string.ReturnPaxTrip));
        binding.fragmentCollectorinfoDepartPaxT.setHint(getString(R.string.DepartPaxTrip));
        binding.fragmentCollectorinfoReturnMealT.setHint(getString(R.string.ReturnMealTrip));
        binding.fragmentCollectorinfoDepartMealT.setHint(getString(R.string.DepartMealTrip));
        binding.fragmentCollectorinfoReceiveSms.setText(getString(R.string.ReceiveSMSCheckboxMsg));
        binding.fragmentCollectorinfoSubscribeEmail.setText(getString(R.string.EmailSubscriptionMsg));
        binding.fragmentCollectorinfoSubscribeSms.setText(getString(R.string.SMSSubscriptionMsg));

        // Pickup hints are set only for sections already visible at this point.
        if (binding.fragmentCollectorinfoDepartPickupInfo.getVisibility() == View.VISIBLE) {
            binding.fragmentCollectorinfoDepartPickupAddressT.setHint(getString(R.string.DepartPickupAddress));
            binding.fragmentCollectorinfoDepartDropOffAddressT.setHint(getString(R.string.DepartDropoffAddress));
        }

        if (binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE) {
            binding.fragmentCollectorinfoReturnPickupAddressT.setHint(getString(R.string.ReturnPickupAddress));
            binding.fragmentCollectorinfoReturnDropOffAddressT.setHint(getString(R.string.ReturnDropoffAddress));
        }

        // initEmailView comes after AutoFillUserInfo, so a logged-in user's filled email and
        // contact are the values that get locked.
        initEmailView();
        updateProductNotice();

        // The return-date field shows only when the view model says the product has one;
        // validateInput applies the same test.
        binding.textInputReturnDate.setVisibility(viewModel.isHasReturnDate() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the important notices for all agencies and for the trip's companies. Each non-empty
     * notice writes the same banner, so the last non-empty one (return, then depart, then the
     * general one) is what the banner shows and opens on tap.
     */
    private void updateProductNotice() {
        // Notices come from the host activity; any other host leaves the notice area untouched.
        if (getActivity() == null || !(getActivity() instanceof NewProductMainActivity))
            return;

        // The first company id is for the depart trip and the second, if there is one, for the
        // return trip.
        List<Integer> companyIds = viewModel.getTripCompanyIds();
        String lan = InMem.doSettings.getLanguage();
        DOImportantNotice notice = ((NewProductMainActivity) getActivity()).getNotice(lan);

        if (notice == null) {
            binding.fragmentCollectorinfoAlertnoticeList.setVisibility(View.GONE);
            return;
        }

        // Company id 0 holds the notice for all agencies.
        String textAllAgencies = notice.getCompanyImportantNotice(0);
        String textDepartAgency = "", textReturnAgency = "";

        // A null or empty company list leaves both agency notices as empty strings, so only the
        // general notice can show.
        if (companyIds != null && !companyIds.isEmpty()) {
            int agencyId = companyIds.get(0);
            textDepartAgency = notice.getCompanyImportantNotice(agencyId);
            // A return notice is looked up only when the second company differs from the first, so
            // the same notice is not shown twice.
            if (companyIds.size() > 1
                    && (companyIds.get(1).intValue() != agencyId)) {
                textReturnAgency = notice.getCompanyImportantNotice(companyIds.get(1));
            }
        }

        // The general notice both fills the banner and opens straight away as a dialog.
        if (textAllAgencies != null && !textAllAgencies.isEmpty()) {
            binding.fragmentCollectorinfoGlobalNotice.getRoot().setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoGlobalNotice.tvNoticeInfo.setText(textAllAgencies);
            EBDialog.showDialogInfo(getContext(), getString(R.string.important_notice), textAllAgencies);
        }

        // The text is copied into a final local so the click lambda can capture it.
        if (textDepartAgency != null && !textDepartAgency.isEmpty()) {
            String departNotice = textDepartAgency;
            binding.fragmentCollectorinfoGlobalNotice.getRoot().setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoGlobalNotice.tvNoticeInfo.setText(departNotice);
            // The banner's click handler is replaced by each later notice, so tapping opens the
            // last one set.
            binding.fragmentCollectorinfoGlobalNotice.getRoot().setOnClickListener(v -> {
                EBDialog.showDialogInfo(getContext(), getString(R.string.important_notice), departNotice);
            });
        }

        // A return notice, when present, replaces the depart notice's text and click handler on
        // the same banner.
        if (textReturnAgency != null && !textReturnAgency.isEmpty()) {
            String returnNotice = textReturnAgency;
            binding.fragmentCollectorinfoGlobalNotice.getRoot().setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoGlobalNotice.tvNoticeInfo.setText(returnNotice);
            binding.fragmentCollectorinfoGlobalNotice.getRoot().setOnClickListener(v -> {
                EBDialog.showDialogInfo(getContext(), getString(R.string.important_notice), returnNotice);
            });
        }
    }

    /**
     * Same rebuild as updateViews but for login changes. It also toggles the login hint, clears
     * the form on logout, and sets the logged-out nationality straight from the settings country
     * without the "zz" fallback. Notices and the return date are left alone.
     */
    private void updateViewsForUserEvent() {
        binding.fragmentCollectorinfoLoginbtn.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);
        binding.fragmentCollectorinfoLoginDesc.setVisibility(InMem.doUser.isLogin() ? View.GONE : View.VISIBLE);

        String country = InMem.doSettings.getCountry();
        if (InMem.doUser.isLogin()) {
            country = InMem.getProfile(getContext()).getPhoneCountryCode();
            AutoFillUserInfo();
        } else {
            // The fallback country is used only for the phone picker here; nationality below still
            // reads the raw settings value.
            if (country.equals("zz")) {
                country = CommUtils.getCountry(getContext(), getActivity());
            }
            // Clears every field and the hot-deal verification the previous user had.
            ResetInputData();

            binding.fragmentCollectorinfoContactNo.setEnabled(true);
            binding.fragmentCollectorinfoCountryCode.setEnableClick(true);
        }

        binding.fragmentCollectorinfoCountryCode.setCountryForNameCode(country);
        if (InMem.doUser.isLogin()) {
            binding.fragmentCollectorinfoNationality.setCountryForCountryId(Integer.toString(InMem.getProfile(getContext()).getCountryId()));
        } else {
            // Uses the settings country even when it is "zz", unlike the phone picker above.
            binding.fragmentCollectorinfoNationality.setCountryForNameCode(InMem.doSettings.getCountry());
        }
        viewModel.setNationality(binding.fragmentCollectorinfoNationality.getSelectedCountryName(),
                binding.fragmentCollectorinfoNationality.getSelectedCountryCodeISO2());

        initVegeList();
        //meal
        binding.fragmentCollectorinfoDepartMeal.setText(departVegeList.get(0).getText());
        binding.fragmentCollectorinfoReturnMeal.setText(returnVegeList.get(0).getText());
        //pax
        updatePaxValue(false);
        updatePaxValue(true);
        //title
        binding.fragmentCollectorinfoSalutationT.setHint(getString(R.string.Title));
        binding.fragmentCollectorinfoSalutation.setText(EBConst.SALUTATION.MR.getLocName());
        binding.fragmentCollectorinfoNameT.setHint(getString(R.string.Name));
        binding.fragmentCollectorinfoEmailT.setHint(getString(R.string.Email));
        binding.fragmentCollectorinfoDOBT.setHint(getString(R.string.DateOfBirth));
        binding.fragmentCollectorinfoContactNoT.setHint(getString(R.string.ContactNoDot));
        binding.fragmentCollectorinfoNRICButton.setText(getString(R.string.NRIC));
        binding.fragmentCollectorinfoNRICT.setHint(getString(R.string.NRIC));
        binding.fragmentCollectorinfoPassportButton.setText(getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportT.setHint(getString(R.string.Passport));
        binding.fragmentCollectorinfoPassportExpiredT.setHint(getString(R.string.PassportExpiry));
        binding.fragmentCollectorinfoReturnPaxT.setHint(getString(R.string.ReturnPaxTrip));
        binding.fragmentCollectorinfoDepartPaxT.setHint(getString(R.string.DepartPaxTrip));
        binding.fragmentCollectorinfoReturnMealT.setHint(getString(R.string.ReturnMealTrip));
        binding.fragmentCollectorinfoDepartMealT.setHint(getString(R.string.DepartMealTrip));

        // Rebuilds the hot-deal block so a login hides it and a logout shows it again.
        initEmailView();
    }

    /**
     * Opens the meal picker for one leg, preselecting the entry whose text matches the field,
     * ignoring case, or entry 0 when none matches. The chosen value is the vegetarian count,
     * stored in the view model while the field shows the text.
     */
    public void setMealTrip(boolean isReturn) {
        List<DOItemValueSet> vegeList = isReturn ? returnVegeList : departVegeList;
        String title = getString(isReturn ? R.string.ReturnMealTrip : R.string.DepartMealTrip);
        // Preselection depends on the displayed text, so changing the text format in initVegeList
        // without refreshing the fields would drop the match to entry 0.
        String value = (isReturn ? binding.fragmentCollectorinfoReturnMeal : binding.fragmentCollectorinfoDepartMeal).getText().toString();
        int sel = 0;
        for (int i = 0; i < vegeList.size(); i++) {
            DOItemValueSet item = vegeList.get(i);
            if (item.getText().equalsIgnoreCase(value)) {
                sel = i;
                break;
            }
        }
        // Integer.parseInt is safe here because every value was created from an int in
        // initVegeList.
        EBDialog.showDialogItemsSelectionSimple(getContext(), title, vegeList, sel, result -> {
            DOItemValueSet item = (DOItemValueSet) result;
            if (isReturn) {
                viewModel.setReturnVege(Integer.parseInt(item.getValue()));
                binding.fragmentCollectorinfoReturnMeal.setText(item.getText());
            } else {
                viewModel.setDepartVege(Integer.parseInt(item.getValue()));
                LogUtil.printError("setMealTrip: " + item.getValue());
                binding.fragmentCollectorinfoDepartMeal.setText(item.getText());
            }
        });
    }

    /**
     * Checks the four address fields, but only those currently visible; hidden fields have their
     * errors cleared. It starts from the caller's result and can only turn it false, so earlier
     * errors are kept.
     */
    public boolean validateBusCollectorInput(boolean isValid) {
        // departPickupAddress
        if (binding.fragmentCollectorinfoDepartPickupAddressT.getVisibility() == View.VISIBLE) {
            // A visible but empty field gets an error naming it; a filled one has its error
            // cleared.
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoDepartPickupAddress.getText())) {
                binding.fragmentCollectorinfoDepartPickupAddressT.setError(getString(R.string.EnterYour, getString(R.string.DepartPickupAddress)));
                binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(false);
        }

        // departDropOffAddress
        if (binding.fragmentCollectorinfoDepartDropOffAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoDepartDropOffAddress.getText())) {
                binding.fragmentCollectorinfoDepartDropOffAddressT.setError(getString(R.string.EnterYour, getString(R.string.DepartDropoffAddress)));
                binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(false);
        }

        // returnPickupAddress
        if (binding.fragmentCollectorinfoReturnPickupAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoReturnPickupAddress.getText())) {
                binding.fragmentCollectorinfoReturnPickupAddressT.setError(getString(R.string.EnterYour, getString(R.string.ReturnPickupAddress)));
                binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(false);
        }

        // returnDropOffAddress
        if (binding.fragmentCollectorinfoReturnDropOffAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoReturnDropOffAddress.getText())) {
                binding.fragmentCollectorinfoReturnDropOffAddressT.setError(getString(R.string.EnterYour, getString(R.string.ReturnDropoffAddress)));
                binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(false);
        }
        // Returns the caller's value unless an address check failed.
        return isValid;
    }

    /**
     * Runs every check without stopping early, so all invalid fields show their errors at once,
     * and the result is false if any failed. Date of birth, passport, address and return-date
     * checks apply only when those fields are in use.
     */
    public boolean validateInput() {
        // Starts true; each failed check sets it false and nothing sets it back.
        boolean isValid = true;

        // salutation
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoSalutation.getText().toString())) {
            binding.fragmentCollectorinfoSalutationT.setError(getString(R.string.EnterYour, getString(R.string.Title)));
            binding.fragmentCollectorinfoSalutationT.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentCollectorinfoSalutationT.setErrorEnabled(false);
        }

        // Name
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoName.getText().toString())) {
            binding.fragmentCollectorinfoNameT.setError(getString(R.string.EnterYour, getString(R.string.Name)));
            binding.fragmentCollectorinfoNameT.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentCollectorinfoNameT.setErrorEnabled(false);
        }

        // email
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoEmail.getText().toString())) {
            // An empty email is accepted only in mobile-number-only mode; a non-empty email must
            // still be valid in either mode.
            if (!isMobileNumberOnly) {
                binding.fragmentCollectorinfoEmailT.setError(getString(R.string.EnterYour, getString(R.string.Email)));
                binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
                isValid = false;
            }
        } else if (FormatUtil.isValidEmail(binding.fragmentCollectorinfoEmail.getText().toString().trim())) {
            binding.fragmentCollectorinfoEmailT.setErrorEnabled(false);
        } else {
            binding.fragmentCollectorinfoEmailT.setError(getString(R.string.InvalidEmail));
            binding.fragmentCollectorinfoEmailT.setErrorEnabled(true);
            isValid = false;
        }

        // dob
        if (binding.fragmentCollectorinfoDOBT.getVisibility() == View.VISIBLE) {
            // Date of birth is checked only while its field is visible, which is the case for car
            // rental and day pass.
            if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoDOB.getText().toString())) {
                binding.fragmentCollectorinfoDOBT.setError(getString(R.string.EnterYour, getString(R.string.DateOfBirth)));
                binding.fragmentCollectorinfoDOBT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoDOBT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoDOBT.setErrorEnabled(false);
        }

        // contactNo
        if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoContactNo.getText().toString())) {
            // An empty number fails first. A number for the ISO2 country "id" also fails when it
            // is shorter than 9 characters, so "12345678" fails there and "123456789" passes.
            binding.fragmentCollectorinfoContactNoT.setError(getString(R.string.EnterYour, getString(R.string.ContactNoDot)));
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(true);
            isValid = false;
        } else if (binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().equalsIgnoreCase("id")
                && binding.fragmentCollectorinfoContactNo.getText().length() < 9) {
            binding.fragmentCollectorinfoContactNoT.setError(getString(R.string.contact_number_length_warning));
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(true);
            isValid = false;
        } else {
            binding.fragmentCollectorinfoContactNoT.setErrorEnabled(false);
        }

        // IC/Passport
        if (viewModel.requiredIcOrPassport()) {
            // The checked radio decides which document is checked. NRIC needs a valid format;
            // passport needs both a number and an expiry date, each checked and flagged on its
            // own.
            if (binding.fragmentCollectorinfoNRICButton.isChecked()) {
                if (FormatUtil.isValidNRIC(binding.fragmentCollectorinfoNRIC.getText().toString(), false)) {
                    binding.fragmentCollectorinfoNRICT.setErrorEnabled(false);
                } else {
                    binding.fragmentCollectorinfoNRICT.setError(getString(R.string.InputInvalid, getString(R.string.NRIC)));
                    binding.fragmentCollectorinfoNRICT.setErrorEnabled(true);
                    isValid = false;
                }
            } else {
                if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoPassport.getText().toString())) {
                    binding.fragmentCollectorinfoPassportT.setError(getString(R.string.EnterYour, getString(R.string.Passport)));
                    binding.fragmentCollectorinfoPassportT.setErrorEnabled(true);
                    isValid = false;
                } else {
                    binding.fragmentCollectorinfoPassportT.setErrorEnabled(false);
                }

                if (CommUtils.IsStringEmpty(binding.fragmentCollectorinfoPassportExpired.getText().toString())) {
                    binding.fragmentCollectorinfoPassportExpiredT.setError(getString(R.string.EnterYour, getString(R.string.PassportExpiry)));
                    binding.fragmentCollectorinfoPassportExpiredT.setErrorEnabled(true);
                    isValid = false;
                } else {
                    binding.fragmentCollectorinfoPassportExpiredT.setErrorEnabled(false);
                }
            }
        }

        // Bus address fields are checked only for buses; the current result is passed in so it can
        // only get stricter.
        if (isBusProduct()) {
            isValid = validateBusCollectorInput(isValid);
        }

        // The return date is required only when the view model says the product has one, matching
        // the visibility set in updateViews.
        if (viewModel.isHasReturnDate()) {
            if (CommUtils.IsStringEmpty(binding.edtReturnDate.getText().toString())) {
                binding.textInputReturnDate.setError(getString(R.string.EnterYour, getString(R.string.ReturnDate)));
                binding.textInputReturnDate.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.textInputReturnDate.setErrorEnabled(false);
            }
        }

        // goToNextPage moves on only when this is true.
        return isValid;
    }

    /**
     * Shows the IC or passport choice only when the view model requires one. Otherwise both inputs
     * and the group are hidden, and validateInput skips the document checks.
     */
    public void setNRICPassportRadioButton() {
        if (viewModel.requiredIcOrPassport()) {
            binding.fragmentCollectorinfoNRICPassGroup.setVisibility(View.VISIBLE);

            // The child index of the checked button decides the mode: index 0 shows the IC input
            // and sets IC mode, any other index shows passport.
            binding.fragmentCollectorinfoNRICPassGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int radioButtonID = group.getCheckedRadioButtonId();
                    View radioButton = group.findViewById(radioButtonID);
                    // Uses the position in the group rather than a fixed id, so reordering the
                    // radio buttons in the layout changes which one means IC.
                    int idx = group.indexOfChild(radioButton);

                    if (idx == 0) {
                        binding.fragmentCollectorinfoNRICOuter.setVisibility(View.VISIBLE);
                        binding.fragmentCollectorinfoPassportOuter.setVisibility(View.GONE);
                        viewModel.setIsUsingIc(true);
                    } else {
                        binding.fragmentCollectorinfoNRICOuter.setVisibility(View.GONE);
                        binding.fragmentCollectorinfoPassportOuter.setVisibility(View.VISIBLE);
                        viewModel.setIsUsingIc(false);
                    }
                }
            });

            // Clicking the IC button fires the listener above, so IC is the default and its input
            // shows before the user picks anything.
            binding.fragmentCollectorinfoNRICButton.performClick();
        } else {
            binding.fragmentCollectorinfoNRICOuter.setVisibility(View.GONE);
            binding.fragmentCollectorinfoPassportOuter.setVisibility(View.GONE);
            binding.fragmentCollectorinfoNRICPassGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the user split each selected seat into passenger types with a wheel dialog. The dialog
     * edits clones, and only on confirm do the clones replace the trip's seats and the totals go
     * to the view model and the pax field.
     */
    public void setPaxTrip(boolean isReturn) {

        String title = getString(isReturn ? R.string.ReturnPaxTrip : R.string.DepartPaxTrip);
        // The trip object is kept for the callback, which writes the confirmed seats back to it.
        DOPaxTrip trip = isReturn ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo();
        boolean isHasForeignPassengerPrice = trip.isSupportForeigner();
        // An infant option is offered only when the trip has an infant price and that local price
        // is above zero.
        boolean isHasInfantPrice = trip.isHasInfantPrice() && trip.getLocalInfantPrice() > 0;
        // Cloning each seat means a cancelled dialog leaves the trip's seats unchanged.
        List<DOSeat> seatList = trip.getSelectedSeats().stream().map(DOSeat::clone).collect(Collectors.toList());
        // Adult and Child are always first; foreigner types are added when the trip supports
        // foreigners, then Infant when allowed.
        List itemList = new ArrayList<>(Arrays.asList(getString(R.string.Adult), getString(R.string.Child)));
        if (isHasForeignPassengerPrice) {
            itemList.add(getString(R.string.ForeignerAdult));
            itemList.add(getString(R.string.ForeignerChild));
            itemList.add(getString(R.string.ForeignerInfant));
        }
        if (isHasInfantPrice) {
            itemList.add(getString(R.string.Infant));
        }

        // The dialog receives the cloned seats and the type labels, and edits the counts on those
        // clones.
        EBDialog.showDialogItemsSelectionWithWheelPicker(getContext(), title, seatList, itemList, new OnItemsClickListener<Object>() {
            @Override
            public void onItemClick(Object seats) {
                // The edited clones become the trip's selected seats before the totals are summed.
                trip.setSelectedSeats((ArrayList<DOSeat>) seatList);
                // Totals are summed over all seats. Infant and foreign infant counts are passed to
                // the view model but are not part of the label.
                int adults = 0, children = 0, infants = 0;
                int adultsForeigner = 0, childrenForeigner = 0, infantsForeigner = 0;
                for (int i = 0; i < seatList.size(); i++) {
                    adults = adults + seatList.get(i).getAdult();
                    children = children + seatList.get(i).getChild();
                    infants = infants + seatList.get(i).getInfant();

                    adultsForeigner = adultsForeigner + seatList.get(i).getAdultForeigner();
                    childrenForeigner = childrenForeigner + seatList.get(i).getChildForeigner();
                    infantsForeigner = infantsForeigner + seatList.get(i).getInfantForeigner();
                }

                // Builds a label such as "2 Adult & 1 Child", joining the non-zero parts with " &
                // " in the order adult, foreign adult, child, foreign child.
                StringBuilder strPax = new StringBuilder();
                if (adults != 0) {
                    strPax.append(adults).append(" ").append(getString(R.string.Adult));
                }
                if (adultsForeigner != 0) {
                    if (TextUtils.isEmpty(strPax.toString()))
                        strPax.append(adultsForeigner).append(" ").append(getString(R.string.ForeignerAdult));
                    else
                        strPax.append(" & ").append(adultsForeigner).append(" ").append(getString(R.string.ForeignerAdult));
                }
                if (children != 0) {
                    if (TextUtils.isEmpty(strPax.toString()))
                        strPax.append(children).append(" ").append(getString(R.string.Child));
                    else
                        strPax.append(" & ").append(children).append(" ").append(getString(R.string.Child));
                }
                if (childrenForeigner != 0) {
                    if (TextUtils.isEmpty(strPax.toString()))
                        strPax.append(childrenForeigner).append(" ").append(getString(R.string.ForeignerChild));
                    else
                        strPax.append(" & ").append(childrenForeigner).append(" ").append(getString(R.string.ForeignerChild));
                }
                // The return pick updates only the return leg.
                if (isReturn) {
                    viewModel.setReturnPax(adults, children, infants, adultsForeigner, childrenForeigner, infantsForeigner);
                    binding.fragmentCollectorinfoReturnPax.setText(strPax.toString());
                } else {
                    viewModel.setDepartPax(adults, children, infants, adultsForeigner, childrenForeigner, infantsForeigner);
                    binding.fragmentCollectorinfoDepartPax.setText(strPax.toString());

                    // For trains, the depart choice is also copied to the return leg, whose own
                    // picker is hidden.
                    if (mustSamePax) {
                        viewModel.setReturnPax(adults, children, infants, adultsForeigner, childrenForeigner, infantsForeigner);
                        binding.fragmentCollectorinfoReturnPax.setText(strPax.toString());
                    }
                }
            }
        });
    }

    /**
     * Submits the form: validates it, pushes every field into the view model, then asks the page
     * listener to move to the tab the product needs.
     */
    public void goToNextPage() {
        // Taps within 400 ms of the last accepted submit are ignored. The time lives in a static
        // field of BusDataHelper, so it is shared with whatever else reads it.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400)
            return;
        // The timestamp is set only after a valid submit, so failed taps are never throttled.
        if (validateInput()) {
            // Recorded before the view model updates and the page change, so a second tap during
            // them is ignored.
            BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
            viewModel.setEnterableFields(binding.fragmentCollectorinfoName.getText().toString(),
                    binding.fragmentCollectorinfoEmail.getText().toString(),
                    binding.fragmentCollectorinfoCountryCode.getSelectedCountryCode(),
                    binding.fragmentCollectorinfoContactNo.getText().toString(),
                    binding.fragmentCollectorinfoNRIC.getText().toString(),
                    binding.fragmentCollectorinfoPassport.getText().toString(),
                    binding.fragmentCollectorinfoDepartPickupAddress.getText().toString(),
                    binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString(),
                    binding.fragmentCollectorinfoReturnPickupAddress.getText().toString(),
                    binding.fragmentCollectorinfoReturnDropOffAddress.getText().toString());

            // The phone country's ISO2 code is upper-cased to match the keys of the
            // applicable-country map.
            viewModel.setMobileBookingInfo(isMobileNumberOnly, binding.fragmentCollectorinfoReceiveSms.isChecked(), binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().toUpperCase());
            viewModel.setSubscriptionCheckbox(binding.fragmentCollectorinfoSubscribeEmail.isChecked(), binding.fragmentCollectorinfoSubscribeSms.isChecked());
            // Car rental goes to tab 3. Other products go to tab 1 when a passenger page is
            // needed; otherwise passengers are filled automatically and tab 2 is used.
            int tab = -1;
            if (isCarProduct()) {
                tab = 3;
            } else {
                // manuallyPopulatePassengerInfo runs only on the branch that skips the passenger
                // page, so passenger data exists before tab 2 opens.
                if (viewModel.isNeedPassengerPage()) {
                    tab = 1;
                } else {
                    viewModel.manuallyPopulatePassengerInfo();
                    tab = 2;
                }
            }

            // The collector data is committed before the page change, so the next page sees it.
            viewModel.updateCollectorInfo();
            movePageListener.onPageChanged(EBConst.COLLECTOR_INFO, 1, tab);
        }
    }

    /**
     * Flips between email-plus-mobile and mobile-only booking, deciding the current mode by
     * comparing the button text with the mobile-only label. Mobile-only hides email and limits the
     * phone picker to applicable countries; the other mode restores email and the full picker.
     */
    public void switchMethod(String phoneText) {
        String mobLoginText = getString(R.string.UseMobileNumberOnly);
        // The button shows the mode that a tap switches to, so its text matching the mobile-only
        // label means the user is entering that mode.
        if (phoneText.equals(mobLoginText)) {
            binding.fragmentCollectorinfoEmailT.setVisibility(View.GONE);
            String emailLoginText = getString(R.string.UseEmailMobileNo);
            binding.fragmentCollectorinfoSwitchMethod.setText(emailLoginText);
            isMobileNumberOnly = true;
            List<String> customCountryList = new ArrayList<>();
            // Builds the picker's master list from each country's code, upper-cased with the
            // default locale; null entries are skipped.
            for (Map.Entry<String, DOCountryInfo> entry : mobileNoApplicableCountries.entrySet()) {
                DOCountryInfo country = entry.getValue();
                if (country != null)
                    customCountryList.add(country.getCtc().toUpperCase(Locale.getDefault()));
            }
            // With no applicable countries, the picker list is left as it was.
            if (!customCountryList.isEmpty()) {
                binding.fragmentCollectorinfoCountryCode.setCountryPreference("");
                binding.fragmentCollectorinfoCountryCode.setCustomMasterCountries(TextUtils.join(",", customCountryList));

                // If the settings country is not in the list, the list's first entry is used.
                // HashMap iteration order is unspecified, so which country that is is not fixed.
                String currentCountry = InMem.doSettings.getCountry().toUpperCase();
                if (!customCountryList.contains(currentCountry)) {
                    currentCountry = customCountryList.get(0);
                }

                // The current choice is reset to the default when it falls outside the limited
                // list, so the picker never shows an unusable country.
                binding.fragmentCollectorinfoCountryCode.setDefaultCountryUsingNameCode(currentCountry);
                if (!customCountryList.contains(binding.fragmentCollectorinfoCountryCode.getSelectedCountryNameCode()))
                    binding.fragmentCollectorinfoCountryCode.resetToDefaultCountry();
            }
            // Checked after the list change; a picker still on a country outside the applicable
            // map is reset to its default.
            if (!isMobileNumberBookingAllowed()) {
                binding.fragmentCollectorinfoCountryCode.resetToDefaultCountry();
            }
        } else {
            // Leaving mobile-only mode shows the email field again and restores an unrestricted
            // picker with its fixed preference order.
            binding.fragmentCollectorinfoEmailT.setVisibility(View.VISIBLE);
            binding.fragmentCollectorinfoSwitchMethod.setText(mobLoginText);
            isMobileNumberOnly = false;
            // An empty string lifts the master-country limit set in mobile-only mode.
            binding.fragmentCollectorinfoCountryCode.setCustomMasterCountries("");
            binding.fragmentCollectorinfoCountryCode.setCountryPreference("SG,ID,MY,TH,VN,MM,KH,LA,BN");
        }
    }

    /**
     * Shows the mobile-only switch and the SMS checkbox only when every trip country is
     * applicable, the user may use the current phone country, and the applicable map is not empty.
     * Any failed condition hides both.
     */
    private void updateMobileNoViews() {
        boolean shouldSupportMobileBooking = checkTripsCountry();
        boolean isPhoneSignUpUser = false;
        boolean isCountrySupported = false;

        // Only a logged-in user registered by phone is held to the currently chosen phone country;
        // other users always count as supported.
        if (InMem.doUser.isLogin()) {
            DOProfile profile = InMem.getProfile(getContext());
            isPhoneSignUpUser = profile.isPhoneRegistrant();
            if (isPhoneSignUpUser) {
                isCountrySupported = isMobileNumberBookingAllowed();
            } else {
                isCountrySupported = true;
            }
        } else {
            isCountrySupported = true;
        }
        // The switch text names the mode a tap switches to, matching the comparison in
        // switchMethod.
        if (shouldSupportMobileBooking && isCountrySupported && !mobileNoApplicableCountries.isEmpty()) {
            String msg = isMobileNumberOnly ? getString(R.string.UseEmailMobileNo) : getString(R.string.UseMobileNumberOnly);
            binding.fragmentCollectorinfoSwitchMethod.setText(msg);
            binding.fragmentCollectorinfoSwitchMethodCont.setVisibility(View.VISIBLE);

            String ln = InMem.doSettings.getLanguage().toLowerCase();
            StringBuilder countries = new StringBuilder();
            // Joins the country names as "A , B & C": for size 3, i = 1 gives " , ", i = 2 gives "
            // & ", and i = 3 gives nothing. i counts null entries too, so a null entry shifts the
            // separators of later names.
            int i = 1, size = mobileNoApplicableCountries.size();
            for (Map.Entry<String, DOCountryInfo> entry : mobileNoApplicableCountries.entrySet()) {
                DOCountryInfo country = entry.getValue();
                if (country != null) {
                    String name = country.getCountryNameByLanguage(ln);
                    // The separator depends on the entry's position among all entries, not among
                    // the names actually appended.
                    String separator = (i < (size - 1))
                            ? " , " : (i < size) ? " & " : "";
                    countries.append(name).append(separator);
                }
                i++;
            }

            String smsCheckboxMsg = getString(R.string.ReceiveSMSCheckboxMsg);
            smsCheckboxMsg += " " + countries.toString();
            smsCheckboxMsg += " " + getString(R.string.Only);
            binding.fragmentCollectorinfoReceiveSms.setText(smsCheckboxMsg);
            // The checkbox shows only when the current phone country is applicable; the phone
            // picker listener updates it when the country changes.
            int visibility = isMobileNumberBookingAllowed() ? View.VISIBLE : View.GONE;
            binding.fragmentCollectorinfoReceiveSms.setVisibility(visibility);
        } else {
            binding.fragmentCollectorinfoSwitchMethodCont.setVisibility(View.GONE);
            binding.fragmentCollectorinfoReceiveSms.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the picker's upper-cased ISO2 code is a key of the applicable map. An empty
     * map always gives false.
     */
    private boolean isMobileNumberBookingAllowed() {
        // Upper-casing is needed because the keys are compared as stored.
        String countryCode = binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().toUpperCase();
        List<String> customCountryList = new ArrayList<>(mobileNoApplicableCountries.keySet());
        return customCountryList.contains(countryCode);
    }

    public void validateReceiveSmsCheckbox() {
    }

    /**
     * True only when the trip has at least one place country and every one of them is non-zero and
     * in the applicable map. For example, trip countries [1, 2] with applicable ids {1, 2, 3} give
     * true, and [1, 0] gives false.
     */
    private boolean checkTripsCountry() {
        // Looked up only while the cache is empty, so an empty result is queried again on the next
        // call.
        if (tripCountryIds.isEmpty()) {
            List<Integer> placeIds = viewModel.getTripPlaces();
            tripCountryIds = AlridorDbHelper.getInstance(getContext()).getPlaceCountries(productType, placeIds);
        }
        // Collects the country ids of the applicable map for the membership test; null values are
        // skipped.
        List<Integer> customCountrysIds = new ArrayList<>();
        List<String> customCountryList = new ArrayList<>(mobileNoApplicableCountries.keySet());
        for (String countryCode : customCountryList) {
            DOCountry country = mobileNoApplicableCountries.get(countryCode);
            if (country != null)
                customCountrysIds.add(country.getCtid());
        }

        // A null or empty trip country list means the trip cannot be checked, so mobile booking is
        // not offered.
        if (tripCountryIds != null && !tripCountryIds.isEmpty()) {
            for (int tripCountryId : tripCountryIds) {
                // Returns on the first country that is zero or not applicable; the remaining
                // countries are not checked.
                if (tripCountryId == 0 || !customCountrysIds.contains(tripCountryId)) {
                    return false;
                }
            }
        } else {
            // With no trip countries to compare, mobile booking stays off.
            return false;
        }
        return true;
    }
}
