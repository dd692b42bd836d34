/*
 * Builds the bus-booking collector-info screen on top of TripCollectorInfoFragment, adding
 * pickup/drop-off address fields, per-trip passenger selection and a switch to a
 * mobile-number-only contact method. newInstance loads the countries that allow mobile-number
 * booking, and refreshUI then calls updateMobileNoViews, which shows that option only when every
 * trip country and the picked phone country are on that list. The typed passenger counts and
 * addresses go to BusCollectorInfoViewModel and the shared InMem trip input. validateInput adds
 * required-field checks for whichever address fields initPickupAddressSect left visible, so their
 * visibility decides what gets validated.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alridor.countrycodepicker.CountryCodePicker;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBSelectPaxDialog;
import mirono.easibookbustickets.common.SelectPaxHolder;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TripCollectorInfoFragment;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.common.listener.OnSelectPaxSubmit;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOCountry;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BusCollectorInfoFragment extends TripCollectorInfoFragment {

    /**
     * Countries where mobile-number booking is allowed, keyed by a country code that
     * isMobileNumberBookingAllowed compares with the picker's uppercased ISO2 code. It stays empty
     * when mobile login is disabled, and updateMobileNoViews then always hides the mobile-number
     * option.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries = new HashMap<>();
    /**
     * Country ids of the trip's places. checkTripsCountry fills it lazily and reuses it once it is
     * non-empty; an empty lookup result is fetched again on the next call.
     */
    private List<Integer> tripCountryIds = new ArrayList<>();

    /**
     * Returns true only when every trip country id is non-zero and matches the ctid of some
     * allowed phone country. An empty trip-country list gives false. For example, trip countries
     * [5, 7] with allowed ctids {5, 7, 9} give true, while [5, 8] gives false.
     */
    private boolean checkTripsCountry() {

        if (this.tripCountryIds.isEmpty()) {
            List<Integer> tripPlaces = viewModel.getTripPlaces();
            this.tripCountryIds = AlridorDbHelper.getInstance(getContext()).getPlaceCountries(CommUtils.PRODUCT.BUS.getID(), tripPlaces);
        }

        List<Integer> selectPhoneCountriesId = new ArrayList<>();
        // Copies the keys into a list so the map can be read by key while the loop runs.
        List<String> phoneCountryKeySets = new ArrayList<>(this.mobileNoApplicableCountries.keySet());
        for (String key : phoneCountryKeySets) {
            DOCountry phoneCountry = this.mobileNoApplicableCountries.get(key);
            if (phoneCountry != null) {
                selectPhoneCountriesId.add(phoneCountry.getCtid());
            }
        }

        boolean isValid = false;
        if (this.tripCountryIds != null && !this.tripCountryIds.isEmpty()) {
            // One trip country that is missing or zero makes the whole result false, so the loop
            // breaks at the first miss instead of letting a later match overwrite it.
            for (Integer countryId : this.tripCountryIds) {
                if (countryId != 0 && selectPhoneCountriesId.contains(countryId)) {
                    isValid = true;
                } else {
                    isValid = false;
                    break;
                }
            }
        }

        return isValid;
    }

    /**
     * Shows each direction's address container when that trip needs an address or the bus-specific
     * pickup/drop-off flags ask for one. Inside it, the pickup and drop-off inputs are shown
     * separately. It then links the depart fields to the return fields so that typing is copied
     * across.
     */
    private void initPickupAddressSect() {
        BusCollectorInfoViewModel busVm = (BusCollectorInfoViewModel) viewModel;
        boolean vxrDepartPickupRequire = busVm.isVXRDepartPickupRequire();
        boolean vxrReturnPickupRequire = busVm.isVXRReturnPickupRequire();
        boolean vxrDepartDropoffRequire = busVm.isVXRDepartDropoffRequire();
        boolean vxrReturnDropoffRequire = busVm.isVXRReturnDropoffRequire();

        boolean tripDepartPickupAddressRequired = busVm.isTripPickupAddressRequired(true);
        boolean tripReturnPickupAddressRequired = busVm.isTripPickupAddressRequired(false);

        // A trip-level address requirement shows both pickup and drop-off for that direction,
        // while each bus flag shows only its own field.
        binding.fragmentCollectorinfoDepartPickupInfo.setVisibility(tripDepartPickupAddressRequired || vxrDepartPickupRequire || vxrDepartDropoffRequire ? View.VISIBLE : View.GONE);


        binding.fragmentCollectorinfoDepartPickupAddressT.setVisibility(tripDepartPickupAddressRequired || vxrDepartPickupRequire ? View.VISIBLE : View.GONE);
        binding.fragmentCollectorinfoDepartDropOffAddressT.setVisibility(tripDepartPickupAddressRequired || vxrDepartDropoffRequire ? View.VISIBLE : View.GONE);
        binding.fragmentCollectorinfoReturnPickupInfo.setVisibility(tripReturnPickupAddressRequired || vxrReturnPickupRequire || vxrReturnDropoffRequire ? View.VISIBLE : View.GONE);
        binding.fragmentCollectorinfoReturnPickupAddressT.setVisibility(tripReturnPickupAddressRequired || vxrReturnPickupRequire ? View.VISIBLE : View.GONE);
        binding.fragmentCollectorinfoReturnDropOffAddressT.setVisibility(tripReturnPickupAddressRequired || vxrReturnDropoffRequire ? View.VISIBLE : View.GONE);

        // The note is only ever made visible here and is never hidden again, so it relies on the
        // layout's starting state being hidden.
        if ((tripDepartPickupAddressRequired || tripReturnPickupAddressRequired) && busVm.isArenaTrans()) {
            binding.fragmentCollectorinfoDepartDropOffAddressNote.setText(EBApp.getEBResources().getString(R.string.PickupDropOffAddressNote));
            binding.fragmentCollectorinfoDepartDropOffAddressNote.setVisibility(View.VISIBLE);
        }

        // Mirror the depart pickup address into the return drop-off address while they are still identical
        binding.fragmentCollectorinfoDepartPickupAddress.addTextChangedListener(new TextWatcher() {
            // Records, just before each edit, whether the two fields held the same text. That
            // decides whether this edit is copied across.
            boolean isUpdateRequired = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String departAddress = binding.fragmentCollectorinfoDepartPickupAddress.getText().toString();
                String returnAddress = binding.fragmentCollectorinfoReturnDropOffAddress.getText().toString();
                // The snapshot is taken before the edit is applied. For example, depart "Jalan A"
                // and return drop-off "Jalan A", then typing "1" gives both "Jalan A1". Once the
                // user types something different in the return field, copying stops. It also never
                // copies while the return section is hidden.
                isUpdateRequired = binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE && departAddress.equals(returnAddress);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isUpdateRequired) {
                    String departPickupAddress = binding.fragmentCollectorinfoDepartPickupAddress.getText().toString();
                    binding.fragmentCollectorinfoReturnDropOffAddress.setText(departPickupAddress);
                }
            }
        });

        // Mirror the depart drop-off address into the return pickup address while they are still identical
        binding.fragmentCollectorinfoDepartDropOffAddress.addTextChangedListener(new TextWatcher() {
            // Same before-edit snapshot as the pickup watcher, but pairing depart drop-off with
            // return pickup, because the return trip runs in the opposite direction.
            boolean isUpdateRequired = false;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String departAddress = binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString();
                String returnAddress = binding.fragmentCollectorinfoReturnPickupAddress.getText().toString();
                isUpdateRequired = binding.fragmentCollectorinfoReturnPickupInfo.getVisibility() == View.VISIBLE && departAddress.equals(returnAddress);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isUpdateRequired) {
                    String departDropoffAddress = binding.fragmentCollectorinfoDepartDropOffAddress.getText().toString();
                    binding.fragmentCollectorinfoReturnPickupAddress.setText(departDropoffAddress);
                }
            }
        });
    }

    /**
     * True only if the picker's country code, uppercased, is one of the map's keys. An empty map
     * always gives false.
     */
    private boolean isMobileNumberBookingAllowed() {
        String selectedCountry = this.binding.fragmentCollectorinfoCountryCode.getSelectedCountryCodeISO2().toUpperCase();
        List<String> countries = new ArrayList<>(this.mobileNoApplicableCountries.keySet());
        return countries.contains(selectedCountry);
    }

    /**
     * The context must implement MovePageListener, otherwise the cast throws. The allowed-country
     * map is loaded here once per instance and only when mobile login is enabled.
     */
    public static BusCollectorInfoFragment newInstance(Context context) {
        Bundle args = new Bundle();

        BusCollectorInfoFragment fragment = new BusCollectorInfoFragment();
        fragment.setArguments(args);
        fragment.movePageListener = (MovePageListener) context;

        if (CommUtils.isIsMobileLoginEnabled()) {
            fragment.mobileNoApplicableCountries = AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries();
        }

        return fragment;
    }

    /**
     * Hides the switch and SMS checkbox unless the trip countries pass checkTripsCountry, the map
     * is non-empty and, for a logged-in phone-registered user, the picked country is allowed.
     * Otherwise it labels the switch and builds the SMS notice from the allowed country names.
     */
    private void updateMobileNoViews() {
        boolean enabled = true;
        boolean isValidCountry = this.checkTripsCountry();
        if (InMem.doUser.isLogin() && InMem.getProfile(getContext()).isPhoneRegistrant()) {
            enabled = this.isMobileNumberBookingAllowed();
        }

        if (!isValidCountry || !enabled || this.mobileNoApplicableCountries.isEmpty()) {
            this.binding.fragmentCollectorinfoSwitchMethodCont.setVisibility(View.GONE);
            this.binding.fragmentCollectorinfoReceiveSms.setVisibility(View.GONE);
            return;
        }


        int index = 1;
        // The switch label names the other mode, the one it would switch to, not the current one.
        String displayText = this.isMobileNumberOnly ? EBApp.getEBResources().getString(R.string.UseEmailMobileNo) : EBApp.getEBResources().getString(R.string.UseMobileNumberOnly);
        this.binding.fragmentCollectorinfoSwitchMethod.setText(displayText);
        this.binding.fragmentCollectorinfoSwitchMethodCont.setVisibility(View.VISIBLE);

        String userLanguage = InMem.doSettings.getLanguage().toLowerCase();
        StringBuilder sb = new StringBuilder();
        int listSize = this.mobileNoApplicableCountries.size();
        // Joins the names with " , " and puts " & " before the last one. With three countries,
        // index 1 gets " , ", index 2 gets " & " and index 3 gets nothing, giving "A , B & C". The
        // index still advances for null entries, which counts toward the position. The order
        // follows HashMap iteration.
        for (Map.Entry<String, DOCountryInfo> entry : this.mobileNoApplicableCountries.entrySet()) {
            DOCountryInfo country = entry.getValue();
            if (country != null) {
                String countryName = country.getCountryNameByLanguage(userLanguage);
                String seperator = "";
                if (index < (listSize - 1)) {
                    seperator = " , ";
                } else if (index < listSize) {
                    seperator = " & ";
                }
                sb.append(countryName);
                sb.append(seperator);
            }
            index++;
        }
        String finalMsg = EBApp.getEBResources().getString(R.string.ReceiveSMSCheckboxMsg) + " " + sb.toString();
        finalMsg = finalMsg + " " + EBApp.getEBResources().getString(R.string.Only);
        this.binding.fragmentCollectorinfoReceiveSms.setText(finalMsg);
        // The switch container can be visible while the checkbox itself stays hidden because the
        // picked country is not allowed.
        this.binding.fragmentCollectorinfoReceiveSms.setVisibility(this.isMobileNumberBookingAllowed() ? View.VISIBLE : View.GONE);


    }

    @Override
    public int getProductType() {
        return CommUtils.PRODUCT.BUS.getID();
    }

    @Override
    protected void initCustomView() {
        BusCollectorInfoViewModel busVm = (BusCollectorInfoViewModel) viewModel;
        boolean departCanSelectSeat = busVm.isDepartCanSelectSeat();
        if (departCanSelectSeat) {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.VISIBLE);
            int selectedDepartSeatSize = InMem.doBusTripInputInfo.getDepartTripPax();
            busVm.setDepartPax(selectedDepartSeatSize, 0, 0, 0, 0, 0);
            List<DOSeat> tempList = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
            for (DOSeat seat : tempList) {
                seat.PassengerType = 0;
            }
        } else {
            binding.fragmentCollectorinfoDepartPaxT.setVisibility(View.GONE);
        }

        boolean returnCanSelectSeat = busVm.isReturnCanSelectSeat();
        if (returnCanSelectSeat) {
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.VISIBLE);
            int selectedReturnSeatSize = InMem.doBusTripInputInfo.getReturnTripPax();
            busVm.setReturnPax(selectedReturnSeatSize, 0, 0, 0, 0, 0);
            List<DOSeat> tempList = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();
            for (DOSeat seat : tempList) {
                seat.PassengerType = 0;
            }
        } else {
            binding.fragmentCollectorinfoReturnPaxT.setVisibility(View.GONE);
        }

        this.initPickupAddressSect();
        // When the user picks a country that does not allow mobile booking, the SMS checkbox is
        // also unchecked, so a hidden box cannot stay ticked.
        this.binding.fragmentCollectorinfoCountryCode.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                if (!isMobileNumberBookingAllowed()) {
                    binding.fragmentCollectorinfoReceiveSms.setChecked(false);
                    binding.fragmentCollectorinfoReceiveSms.setVisibility(View.GONE);
                } else {
                    binding.fragmentCollectorinfoReceiveSms.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        viewModel = new BusCollectorInfoViewModel(getContext(), binding);
    }

    @Override
    public void refreshUI() {
        if (getActivity() != null) {
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true, EBApp.EBResources.getString(R.string.CollectorInfo));
        }

        updateViews();
        updateMobileNoViews();
    }

    @Override
    public void setPaxTrip(boolean isReturnTrip) {
        if (!(viewModel instanceof BusCollectorInfoViewModel)) {
            return;
        }

        String msg = EBApp.EBResources.getString(isReturnTrip ? R.string.ReturnPaxTrip : R.string.DepartPaxTrip);
        DOTrip tempTrip = isReturnTrip ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo();
        final boolean isShowForeigner = tempTrip.isSupportForeigner();
        // Infants are offered only when the trip has an infant price and that local price is above
        // zero. The dialog receives the negated flag.
        final boolean isShowInfant = tempTrip.isHasInfantPrice() && tempTrip.getLocalInfantPrice() > 0;
        DOBusTrip tripInfo = (DOBusTrip) (isReturnTrip ? viewModel.getSelectedReturnTripInfo() : viewModel.getSelectedDepartTripInfo());
        EBSelectPaxDialog.showSelectPaxWithDetailDialog(this.getActivity(), msg, tripInfo, isShowForeigner, !isShowInfant, new OnSelectPaxSubmit() {
            @Override
            public void onSubmit(SelectPaxHolder paxInfo) {
                // The text lists non-zero counts in the order adult, foreign adult, child, foreign
                // child, joined with " & ". For example, adult=2 and child=1 give "2 <Adult> & 1
                // <Child>". Infant counts are saved but never shown in the text.
                String displayText = "";
                if (paxInfo.adult != 0) {
                    displayText = paxInfo.adult + " " + EBApp.EBResources.getString(R.string.Adult);
                }
                if (paxInfo.adultForeigner != 0) {
                    if (TextUtils.isEmpty(displayText)) {
                        displayText += paxInfo.adultForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
                    } else {
                        displayText += " & " + paxInfo.adultForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
                    }
                }
                if (paxInfo.child != 0) {
                    if (TextUtils.isEmpty(displayText)) {
                        displayText += paxInfo.child + " " + EBApp.EBResources.getString(R.string.Child);
                    } else {
                        displayText += " & " + paxInfo.child + " " + EBApp.EBResources.getString(R.string.Child);
                    }
                }
                if (paxInfo.childForeigner != 0) {
                    if (TextUtils.isEmpty(displayText)) {
                        displayText += paxInfo.childForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
                    } else {
                        displayText += " & " + paxInfo.childForeigner + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
                    }
                }
                if (isReturnTrip) {
                    viewModel.setReturnPax(paxInfo.adult, paxInfo.child, paxInfo.infant, paxInfo.adultForeigner, paxInfo.childForeigner, paxInfo.infantForeigner);
                    binding.fragmentCollectorinfoReturnPax.setText(displayText);
                } else {
                    viewModel.setDepartPax(paxInfo.adult, paxInfo.child, paxInfo.infant, paxInfo.adultForeigner, paxInfo.childForeigner, paxInfo.infantForeigner);
                    binding.fragmentCollectorinfoDepartPax.setText(displayText);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void switchMethod(String menuItem) {
        if (menuItem.equals(EBApp.getEBResources().getString(R.string.UseMobileNumberOnly))) {
            this.binding.fragmentCollectorinfoEmailT.setVisibility(View.GONE);
            String displayText = EBApp.getEBResources().getString(R.string.UseEmailMobileNo);
            this.binding.fragmentCollectorinfoSwitchMethod.setText(displayText);
            this.isMobileNumberOnly = true;

            List<String> countryNameCodes = new ArrayList<>();
            for (HashMap.Entry<String, DOCountryInfo> entrySet : this.mobileNoApplicableCountries.entrySet()) {
                DOCountryInfo ci = entrySet.getValue();
                if (ci != null) {
                    // Each allowed country's ctc code, uppercased, becomes an entry in the
                    // picker's comma-separated master list.
                    countryNameCodes.add(ci.getCtc().toUpperCase(Locale.getDefault()));
                }
            }

            if (!countryNameCodes.isEmpty()) {
                this.binding.fragmentCollectorinfoCountryCode.setCountryPreference("");
                this.binding.fragmentCollectorinfoCountryCode.setCustomMasterCountries(TextUtils.join(",", countryNameCodes));
                // Uses the settings country if it is allowed. Otherwise it falls back to the first
                // code collected, which depends on HashMap iteration order.
                String defaultCountry = InMem.doSettings.getCountry().toUpperCase();
                if (!countryNameCodes.contains(defaultCountry)) {
                    defaultCountry = countryNameCodes.get(0);
                }
                this.binding.fragmentCollectorinfoCountryCode.setDefaultCountryUsingNameCode(defaultCountry);
                // If the picker's current selection is not among the allowed codes,
                // resetToDefaultCountry() is invoked before the allowed-country check below.
                if (!countryNameCodes.contains(this.binding.fragmentCollectorinfoCountryCode.getSelectedCountryNameCode())) {
                    this.binding.fragmentCollectorinfoCountryCode.resetToDefaultCountry();
                }
            }

            // Checks the picker selection against the map keys after the picker has been limited,
            // and falls back to the default country if it is still not allowed.
            boolean isAllowed = this.isMobileNumberBookingAllowed();
            if (!isAllowed) {
                this.binding.fragmentCollectorinfoCountryCode.resetToDefaultCountry();
            }
        } else {
            this.binding.fragmentCollectorinfoEmailT.setVisibility(View.VISIBLE);
            String displayText = EBApp.getEBResources().getString(R.string.UseMobileNumberOnly);
            this.binding.fragmentCollectorinfoSwitchMethod.setText(displayText);
            this.isMobileNumberOnly = false;
            // Clearing the custom list brings back every country, and the fixed preference list
            // puts those regional codes at the top again.
            this.binding.fragmentCollectorinfoCountryCode.setCustomMasterCountries("");
            this.binding.fragmentCollectorinfoCountryCode.setCountryPreference("SG,ID,MY,TH,VN,MM,KH,LA,BN");
        }
    }

    @Override
    protected void updatePaxValue(boolean isReturnTrip) {
        int adultPax = 0;
        int childPax = 0;
        int foreignerAdultPax = 0;
        int foreignerChildPax = 0;
        if (isReturnTrip) {
            adultPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getAdultPax();
            childPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getChildPax();
            foreignerAdultPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax();
            foreignerChildPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();
        } else {
            adultPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getAdultPax();
            childPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getChildPax();
            foreignerAdultPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax();
            foreignerChildPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        }

        String displayText = "";

        // The first non-zero count starts the string, and each later one is added with " & ".
        if (adultPax != 0) {
            displayText = adultPax + " " + EBApp.EBResources.getString(R.string.Adult);
        }
        if (foreignerAdultPax != 0) {
            if (TextUtils.isEmpty(displayText)) {
                displayText += foreignerAdultPax + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
            } else {
                displayText += " & " + foreignerAdultPax + " " + EBApp.EBResources.getString(R.string.ForeignerAdult);
            }
        }
        if (childPax != 0) {
            if (TextUtils.isEmpty(displayText)) {
                displayText += childPax + " " + EBApp.EBResources.getString(R.string.Child);
            } else {
                displayText += " & " + childPax + " " + EBApp.EBResources.getString(R.string.Child);
            }
        }
        if (foreignerChildPax != 0) {
            if (TextUtils.isEmpty(displayText)) {
                displayText += foreignerChildPax + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
            } else {
                displayText += " & " + foreignerChildPax + " " + EBApp.EBResources.getString(R.string.ForeignerChild);
            }
        }

        if (isReturnTrip) {
            this.binding.fragmentCollectorinfoReturnPax.setText(displayText);
        } else {
            this.binding.fragmentCollectorinfoDepartPax.setText(displayText);
        }
    }

    @Override
    public boolean validateInput() {

        boolean isValid = super.validateInput();

        if (binding.fragmentCollectorinfoDepartPickupAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoDepartPickupAddress.getText())) {
                binding.fragmentCollectorinfoDepartPickupAddressT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DepartPickupAddress)));
                binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoDepartPickupAddressT.setErrorEnabled(false);
        }

        if (binding.fragmentCollectorinfoDepartDropOffAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoDepartDropOffAddress.getText())) {
                binding.fragmentCollectorinfoDepartDropOffAddressT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DepartDropoffAddress)));
                binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoDepartDropOffAddressT.setErrorEnabled(false);
        }

        if (binding.fragmentCollectorinfoReturnPickupAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoReturnPickupAddress.getText())) {
                binding.fragmentCollectorinfoReturnPickupAddressT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ReturnPickupAddress)));
                binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoReturnPickupAddressT.setErrorEnabled(false);
        }

        if (binding.fragmentCollectorinfoReturnDropOffAddressT.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(binding.fragmentCollectorinfoReturnDropOffAddress.getText())) {
                binding.fragmentCollectorinfoReturnDropOffAddressT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ReturnDropoffAddress)));
                binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(true);
                isValid = false;
            } else {
                binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(false);
            }
        } else {
            binding.fragmentCollectorinfoReturnDropOffAddressT.setErrorEnabled(false);
        }

        return isValid;
    }

    @Override
    public void validateReceiveSmsCheckbox() {
        boolean isAllowed = this.isMobileNumberBookingAllowed();
        boolean enabled = checkTripsCountry();
        if (!isAllowed || !enabled) {
            this.binding.fragmentCollectorinfoReceiveSms.setChecked(false);
            this.binding.fragmentCollectorinfoReceiveSms.setVisibility(View.GONE);
        }
    }
}
