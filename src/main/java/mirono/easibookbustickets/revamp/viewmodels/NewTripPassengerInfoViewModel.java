/*
 * An abstract view model that holds the passenger forms of a booking as a list of DOPassengerInfo.
 * It copies values between that list and each passenger's ListBuspassengerBinding, and it checks
 * each form with validateInput. Subclasses supply the company rules through the abstract and
 * overridable boolean hooks. Those hooks, together with hasCompanyInTrip on the inherited depart
 * and return trip info, decide which fields are shown, required or compared for duplicates. The UI
 * calls the index-based setters as the user types. Before a ticket-type label can be bound,
 * generateTicketTypeItemsByPassenger must fill itemChooses. Favourite passengers are loaded into
 * favouritePassengers, and new favourites are saved in a batch: each request is queued in
 * addFavoritePassengerList and then sent with addMultipleFavouritePassengers.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOReserveKAISeatResponse;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

//Providing common validation rule for passengers base info
// The derived child class needs to override and provide the company specific validation rule
public abstract class NewTripPassengerInfoViewModel extends BaseViewModel {


    //passenger info
    public ArrayList<DOPassengerInfo> doPassengerInfos = new ArrayList<>();

    //for passenger info binding to display Ticket choice
    public LinkedHashMap<String, String> itemChooses = new LinkedHashMap<>();

    /**
     * Starts empty and is filled only by initVaccinatedOptions. That method appends without
     * clearing, so each extra call adds the two entries again.
     */
    public List<DOPassengerInfo.DOVaccineType> vaccinatedOptions = new ArrayList<>();
    public SingleLiveEvent<DOVerifyPassenger> verifyPassengerMutableLiveData = new SingleLiveEvent<>();
    /**
     * Holds the number of favourites that addMultipleFavouritePassengers saved, or 0 when any
     * request in the batch failed.
     */
    public SingleLiveEvent<Integer> addAsFavoritePassengerLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<DOReserveKAISeatResponse> reserveKAISeatMutableLiveData = new SingleLiveEvent<>();

    /**
     * Queue of pending save requests for addMultipleFavouritePassengers to zip. Nothing in this
     * class clears it, so callers must reset it between batches or old requests are sent again.
     */
    public List<Observable<DOFavouritePassengers>> addFavoritePassengerList = new ArrayList<>();
    /**
     * Stays null until getFavouritePassengers gets a response. It keeps its previous value when a
     * request fails or is skipped.
     */
    public DOFavouritePassengers favouritePassengers;

    /**
     * When true, validateInput accepts an empty IC for a passenger using IC. A non-empty IC is
     * still checked.
     */
    public boolean canSkipNRIC = false;

    /**
     * Read by validateInput, and only when there is more than one passenger, to reject an IC
     * number that another IC passenger already uses.
     */
    abstract public boolean isDifferentNRICPerPaxRequired();
    /**
     * The passport counterpart of the IC rule above, checked in the passport branch of
     * validateInput.
     */
    abstract public boolean isDifferentPassportPerPaxRequired();

    abstract public int getPax();

    abstract public boolean isPassportOnly();

    abstract protected int getDepartPax();

    abstract protected int getReturnPax();


    /**
     * Hook that subclasses implement to set up their input state. Nothing in this class calls it.
     */
    abstract public void initInputInfo() ;
    /**
     * Hook that subclasses implement to create blank passenger entries. The index-based setters
     * and validateInput need those entries to exist at each index they use.
     */
    abstract public void populateEmptyPassengers();

    abstract public boolean isRequiredVaccineInfo();

    /**
     * Adds the not-vaccinated option first and the vaccinated option second. A list that shows
     * vaccinatedOptions in order shows them in that order.
     */
    protected void initVaccinatedOptions() {
        DOPassengerInfo.DOVaccineType notVaccinated = new DOPassengerInfo.DOVaccineType("Not Vaccinated", false);
        DOPassengerInfo.DOVaccineType vaccinated = new DOPassengerInfo.DOVaccineType(" Vaccinated", true);
        vaccinatedOptions.add(notVaccinated);
        vaccinatedOptions.add(vaccinated);
    }

    /**
     * Fetches the saved favourites and stores the response in favouritePassengers. No value is
     * returned and no LiveData is posted, so callers read the field after the request finishes.
     */
    public void getFavouritePassengers(Context context) {
        // When the connectivity check fails, it logs and returns without starting a request, and
        // favouritePassengers keeps whatever it held before.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            LogUtil.printError("No internet access");
            return;
        }
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the field is written on the UI thread.
        RestAPIRevampCall.getFavouritePassengers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOFavouritePassengers>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOFavouritePassengers doFavouritePassengers) {
                        // Each emission replaces the whole field. If more than one value arrives,
                        // the last one wins.
                        favouritePassengers = doFavouritePassengers;
                    }

                    // Errors are dropped without logging or notifying anyone, so a failure looks
                    // the same as a request that has not finished yet.
                    @Override
                    public void onError(Throwable th) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hook for a subclass date-of-birth rule. validateInput itself only checks that a date of
     * birth is present.
     */
    abstract public String validateDOB(DOPassengerInfo doPassengerInfo);

    /**
     * validateInput calls this once an expiry date exists. A null or empty result means the date
     * passes, and any other text is shown as the expiry field's error.
     */
    abstract public String validatePassportExpired(DOPassengerInfo doPassengerInfo);

    abstract public boolean requiredTicketType();

    /**
     * When true, validateInput skips the whole IC and passport block, unless the Simas insurance
     * condition turns it back on.
     */
    abstract public boolean isRequiredPassengerNameOnly();

    /**
     * Set from outside this class. It makes getNextStepMessage return 4, and together with
     * isRequiredPassportIcForInsurance it forces the IC and passport checks.
     */
    public boolean isSelectedSimas = false;


    /**
     * True when the depart or return leg belongs to the company id listed here. validateInput then
     * requires a 16-character IC, as it does for KAI.
     */
    public boolean isRequiredICOnlyForCitizen() {
        return hasCompanyInTrip(Arrays.asList(new Integer[]{304}));
    }

    public boolean isRequiredPassportIcForInsurance() {
        return false;
    }

    public boolean isTranstarXtrasShuttle(){
        return false;
    }

    public boolean isKTM(){
        // Checks both legs, so a return-only KTM leg also counts.
        return hasCompanyInTrip(Arrays.asList(new Integer[]{EBConst.KTM_CID}));
    }

    public boolean isTrainKAI() {
        // When true, validateInput requires a 16-character IC, and an infant add-on needs a date
        // of birth and an ID or passport.
        return hasCompanyInTrip(Arrays.asList(new Integer[]{EBConst.KAI_CID}));
    }

    public boolean isIDTrip(){
        // When true, duplicate names still get the error text in validateInput but do not make it
        // return false.
        return false;
    }

    public boolean isEachPassengerInfoRequireNameWithNricOrPassportOnly(){
        return false;
    }

    public boolean isBatamFast(){ return false; }
    public boolean isBintanResortFerriesCompany() {
        return false;
    }

    public boolean isRequiredExtraInfo() {
        return false;
    }

    public boolean isSindoFerryCompany() {
        return false;
    }

    public boolean hasContactNo(){
        return false;
    }

    public boolean isHasAgeConstraints(){
        return false;
    }

    public boolean isHasPlaceOfBirth(){
        return false;
    }

    public boolean isShowThingsToCheckBeforePayment(){
        return false;
    }

    public boolean allowTravelWithInfant() {return false;}

    public boolean hasTicketPolicy() {return false;}

    /**
     * Returns -1 when no subclass supplies a company id.
     */
    public int DepartCompanyId() {return -1;}

    /**
     * Empty hook that a subclass can override to react when a ticket type is chosen.
     */
    public void refreshTicketType(String ticketType, int index, ListBuspassengerBinding binding) {

    }

    /**
     * Empty hook that a subclass can override to react when a nationality is chosen.
     */
    public void refreshPassportInput(String nationalityIso2, int index, ListBuspassengerBinding binding) {

    }

    public boolean isSupportForeignerPassenger() { return false;}

    /**
     * Switches the passenger card between the IC layout and the passport layout by nationality and
     * passenger type. The base isSaniFerryTrip returns false, so this only acts in subclasses that
     * override it. It also sets the passenger's usingIC flag, which decides whether validateInput
     * checks the IC or the passport.
     */
    public void updateNRICPassportView(DOPassengerInfo doPassengerInfo, ListBuspassengerBinding binding) {
        if ( !isSaniFerryTrip() ) return;
        // The passenger must be in doPassengerInfos. If it is not, indexOf gives -1 and the
        // setUsingIc call below fails on get(-1).
        int index = doPassengerInfos.indexOf(doPassengerInfo);
        // Needs a non-null nationality code, because equalsIgnoreCase is called on it directly.
        if (doPassengerInfo.getNationalityIso2().equalsIgnoreCase("my")){
            // Malaysian adults, and every Malaysian passenger when the trip includes the listed
            // ferry company, get the IC container only. All passport views are hidden and usingIC
            // is set to true.
            if (doPassengerInfo.getPassengerType().equalsIgnoreCase("ADULT")|| hasCompanyInTrip(SingleItemListBuilder.wrapAsList(EBConst.SANI_FERRY_CID))){
                binding.listPassengerIcPassportContainer.setVisibility(View.VISIBLE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                binding.listPassengerinfoPassportButton.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(index, true);
            }else if (doPassengerInfo.getPassengerType().equalsIgnoreCase("CHILD")){
                binding.listPassengerIcPassportContainer.setVisibility(View.GONE);
                binding.listPassengerinfoPassportButton.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(index, false);
            }
        } else{
            // Non-Malaysian passengers get the passport number and expiry fields and are marked as
            // not using IC.
            binding.listPassengerIcPassportContainer.setVisibility(View.GONE);
            binding.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
            binding.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);
            setUsingIc(index, false);
        }
    }

    /**
     * Sends every queued save request together with Observable.zip. zip emits only when every
     * source has emitted, so the LiveData receives the batch size. For example, 3 queued requests
     * that all succeed post 3. Any single error posts 0. With an empty queue, zip completes
     * without emitting, so nothing is posted.
     */
    public void addMultipleFavouritePassengers(){
        // The zipper receives an Object array with one response per source, in queue order, and
        // casts each element back to DOFavouritePassengers.
        Observable.zip(addFavoritePassengerList, o-> {
            List<DOFavouritePassengers> result = new ArrayList<>();
            for (Object obj: o){
                result.add((DOFavouritePassengers) obj);
            }
            return result;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> addAsFavoritePassengerLiveData.setValue(value.size()),err -> addAsFavoritePassengerLiveData.setValue(0));
    }

    /**
     * Returns the request observable without subscribing to it. Callers queue it in
     * addFavoritePassengerList so that addMultipleFavouritePassengers can send it.
     */
    public Observable<DOFavouritePassengers> addFavouritePassengers(AddOrEditFavouritePassengerRequest addOrEditFavouritePassengerRequest) {
        return RestAPIRevampCall.addFavouritePassengers(addOrEditFavouritePassengerRequest);
    }

    /**
     * Fills a passenger from the buyer's details. The name and nationality are always overwritten.
     * Date of birth, passport, expiry, contact and dial code are copied only when the buyer has
     * them, so fields the passenger already has are kept otherwise. The call then rebinds with
     * isFromBuyerInfo true so that the contact fields are filled as well.
     */
    public void showInfoFromBuyerInfo(DOCollectorInfo buyerInfo, DOPassengerInfo doPassengerInfo, ListBuspassengerBinding binding) {
        doPassengerInfo.setPassengerName(buyerInfo.getName());
        if (buyerInfo.getDateOfBirth() != null) {
            doPassengerInfo.setPassengerDateOfBirth(buyerInfo.getDateOfBirth());
        }
        if (!TextUtils.isEmpty(buyerInfo.getPassportNo())) {
            doPassengerInfo.setPassengerPassport(buyerInfo.getPassportNo());
        }
        if (buyerInfo.getPassportExpiry() != null) {
            doPassengerInfo.setPassengerPassportExpiryDate(buyerInfo.getPassportExpiry());
        }
        if (!TextUtils.isEmpty(buyerInfo.getContactNumber())) {
            doPassengerInfo.setPassengerContact(buyerInfo.getContactNumber());
        }
        if (!TextUtils.isEmpty(buyerInfo.getDialCode())) {
            doPassengerInfo.setPassengerDialCode(buyerInfo.getDialCode());
        }
        // Passes the ISO2 code as both the name and the code. This overwrites the passenger's
        // nationality even when the buyer's value is null.
        doPassengerInfo.setPassengerNationality(buyerInfo.getNationalityIso2(), buyerInfo.getNationalityIso2());
        bindingFragmentPassengerInfoData(doPassengerInfo, binding, true);
    }

    /**
     * Copies the model into the card's views, field by field. Most optional values are written
     * only when they are present, and several only when their view is visible, so the visibility
     * set before this call decides what is shown. A null passenger leaves the card untouched.
     */
    public void bindingFragmentPassengerInfoData(DOPassengerInfo doPassengerInfo, ListBuspassengerBinding binding, boolean isFromBuyerInfo) {
        if (doPassengerInfo != null) {
            binding.listPassengerinfoNameT.setText(doPassengerInfo.getPassengerName());
            binding.listPassengerinfoLastnameT.setText(doPassengerInfo.getPassengerLastName());
            if (doPassengerInfo.getPassengerDateOfBirth() != null) {
                binding.listPassengerinfoDOBT.setText(FormatUtil.formatDate(doPassengerInfo.getPassengerDateOfBirth().getTime(), "yyyy-MM-dd"));
            }
            // Defaults to an empty string so that a passenger with no IC clears the NRIC field
            // instead of keeping the old text.
            String NRIC_Number = "";
            if (doPassengerInfo.getPassengerGender() != null) {
                // Only "F" and "M" change the gender buttons. Any other value leaves the previous
                // selection in place.
                if (doPassengerInfo.getPassengerGender().equals("F")) {
                    binding.buttonMale.setSelected(false);
                    binding.buttonFemale.setSelected(true);
                } else if (doPassengerInfo.getPassengerGender().equals("M")) {
                    binding.buttonMale.setSelected(true);
                    binding.buttonFemale.setSelected(false);
                }
            }
            if (doPassengerInfo.getPassengerIc() != null) {
                NRIC_Number = doPassengerInfo.getPassengerIc();
            }
            binding.listPassengerinfoNRICT.setText(NRIC_Number);
            // Stays null when there is no passport, so the shared IC-or-passport field below can
            // fall back to the IC.
            String Passport_Number = null;
            if (doPassengerInfo.getPassengerPassport() != null) {
                Passport_Number = doPassengerInfo.getPassengerPassport();
                binding.listPassengerinfoPassportT.setText(Passport_Number);
            }
            //these two variable to share View
            if (binding.listPassengerinfoIcorpassportT.getVisibility() == View.VISIBLE) {
                // One shared input can hold either number, and the passport takes priority. For
                // example, with passport "A123" and IC "900101" it shows "A123". With no passport
                // it shows the IC, or an empty string.
                String ICorPassport = "";
                if (Passport_Number != null) {
                    ICorPassport = Passport_Number;
                } else {
                    if (NRIC_Number != null) {
                        ICorPassport = NRIC_Number;
                    }
                }
                binding.listPassengerinfoIcorpassport.setText(ICorPassport);
            }

            if (doPassengerInfo.getPassengerPassportExpiryDate() != null) {
                binding.listPassengerinfoPassportExpiredT.setText(FormatUtil.formatCalendar5(doPassengerInfo.getPassengerPassportExpiryDate()));
            }


            if (doPassengerInfo.getNationalityIso2() != null) {
                binding.listPassengerinfoNationality.setCountryForNameCode(doPassengerInfo.getNationalityIso2());
            }

            // Looks up the label in itemChooses, so generateTicketTypeItemsByPassenger must have
            // run first. If the key is missing, get returns null and the field is set to null. A
            // passenger flagged foreign on either leg shows the foreigner label: ADULT maps to
            // FOREIGNER_ADULT and every other type maps to FOREIGNER_CHILD.
            if (doPassengerInfo.getPassengerType() != null) {
                if (!doPassengerInfo.isForeignPassengerDepart() && !doPassengerInfo.isForeignPassengerReturn()) {
                    binding.listPassengerinfoTickettypeT.setText(itemChooses.get(doPassengerInfo.getPassengerType()));
                } else {
                    if (doPassengerInfo.getPassengerType().equals("ADULT")) {
                        binding.listPassengerinfoTickettypeT.setText(itemChooses.get("FOREIGNER_ADULT"));
                    } else {
                        binding.listPassengerinfoTickettypeT.setText(itemChooses.get("FOREIGNER_CHILD"));
                    }
                }
            }

            if (doPassengerInfo.getPassengerPassportIssueDate() != null && binding.listPassengerinfoPassportIssueDateT.getVisibility() == View.VISIBLE) {
                 binding.listPassengerinfoPassportIssueDateT.setText(FormatUtil.formatCalendar5(doPassengerInfo.getPassengerPassportIssueDate()));
            }

            if (doPassengerInfo.getPassengerPassportIssueCountryIso2() != null && binding.listPassengerinfoPassportIssueCountry.getVisibility() == View.VISIBLE){
                binding.listPassengerinfoPassportIssueCountry.setDefaultCountryUsingNameCode(doPassengerInfo.getPassengerPassportIssueCountryIso2());
            }

            if (doPassengerInfo.getPassengerResidenceCountryIso2() != null){
                binding.listPassengerinfoPassportResidenceCountry.setDefaultCountryUsingNameCode(doPassengerInfo.getPassengerResidenceCountryIso2());
            }

            // Contact details are bound only on the buyer-info path and only when the contact
            // field is visible.
            if (isFromBuyerInfo && binding.edtPassengerContactNo.getVisibility() == View.VISIBLE){
                if (!TextUtils.isEmpty(doPassengerInfo.getPassengerContact())){
                    binding.edtPassengerContactNo.setText(doPassengerInfo.getPassengerContact());
                }
                if (!TextUtils.isEmpty(doPassengerInfo.getPassengerDialCode())){
                    // The dial code is parsed as an integer, so it must be all digits. Text such
                    // as "+60" makes parseInt throw NumberFormatException.
                    binding.passengerCountryPhoneCode.setCountryForPhoneCode(Integer.parseInt(doPassengerInfo.getPassengerDialCode()));
                }
            }
            // Runs last so that the IC and passport visibility matches the nationality and type
            // just bound.
            updateNRICPassportView(doPassengerInfo, binding);
        }
    }

    /**
     * Rebuilds itemChooses from scratch with keys ADULT and CHILD, then FOREIGNER_ADULT and
     * FOREIGNER_CHILD when foreigners are supported. Because the map is a LinkedHashMap, a display
     * that iterates it keeps this order.
     */
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo doPassengerInfo){
        itemChooses.clear();
        itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
        itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
        if (isSupportForeignerPassenger()){
            itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
            itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
        }
    }

    /**
     * Checks one passenger's form. Every applicable check runs instead of stopping at the first
     * failure, so every error is shown at once. Each check sets or clears its field's error on the
     * binding, and any failure makes the method return false.
     */
    public boolean validateInput(int index,ListBuspassengerBinding binding) {

        DOPassengerInfo doPassengerInfo;
        boolean checkFlag = true;
        // index must be within doPassengerInfos, or get throws.
        doPassengerInfo = doPassengerInfos.get(index);
        if (TextUtils.isEmpty(doPassengerInfo.getPassengerName())) {
            checkFlag = false;
            binding.listPassengerinfoNameT.setErrorEnabled(true);
            // Bintan Resort Ferries labels this field as the first name, because that company also
            // asks for a last name.
            binding.listPassengerinfoNameT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, isBintanResortFerriesCompany() ? binding.getRoot().getContext().getString(R.string.first_name) : binding.getRoot().getContext().getString(R.string.Name)));
        } else if (FormatUtil.isHasSpecialCharacter(doPassengerInfo.getPassengerName())) {
                checkFlag = false;
                binding.listPassengerinfoNameT.setErrorEnabled(true);
                binding.listPassengerinfoNameT.setError(binding.getRoot().getContext().getString(R.string.warning_special_character));
        } else if (doPassengerInfos != null && !doPassengerInfos.isEmpty()) {
                boolean isDuplicate;
                if (isBintanResortFerriesCompany()){
                    // For Bintan, last name and first name are trimmed, joined and compared
                    // ignoring case. For example, "Tan"+"Ali" matches " tan "+"ALI" because both
                    // give "tanali". If the current passenger has no last name, nothing counts as
                    // a duplicate.
                    isDuplicate = doPassengerInfos.stream().anyMatch(value -> doPassengerInfos.indexOf(value) != index && value.getPassengerLastName() != null && value.getPassengerName() != null && doPassengerInfo.getPassengerLastName() != null && (value.getPassengerLastName().trim() + value.getPassengerName().trim()).equalsIgnoreCase(doPassengerInfo.getPassengerLastName().trim() + doPassengerInfo.getPassengerName().trim()));
                } else {
                    // Other companies compare trimmed first names ignoring case. indexOf is used
                    // to skip the passenger being checked.
                    isDuplicate = doPassengerInfos.stream().anyMatch(value -> doPassengerInfos.indexOf(value) != index && value.getPassengerName() != null && value.getPassengerName().trim().equalsIgnoreCase(doPassengerInfo.getPassengerName().trim()));
                }
                // This is the first assignment to checkFlag, so it replaces the initial true. ID
                // trips pass even with a duplicate.
                checkFlag = !isDuplicate || isIDTrip();
                if (isDuplicate){
                    binding.listPassengerinfoNameT.setErrorEnabled(true);
                    binding.listPassengerinfoNameT.setError(binding.getRoot().getContext().getString(R.string.passenger_info_duplicate));
                } else {
                    binding.listPassengerinfoNameT.setErrorEnabled(false);
                }
        } else {
            binding.listPassengerinfoNameT.setErrorEnabled(false);
        }

        // Only Bintan requires a last name, and the last name must pass the same special-character
        // check as the first name.
        if (isBintanResortFerriesCompany()) {
            if (CommUtils.IsStringEmpty(doPassengerInfo.getPassengerLastName())) {
                checkFlag = false;
                binding.listPassengerinfoLastnameT.setErrorEnabled(true);
                binding.listPassengerinfoLastnameT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.last_name)));
            } else {
                if (FormatUtil.isHasSpecialCharacter(doPassengerInfo.getPassengerLastName())) {
                    checkFlag = false;
                    binding.listPassengerinfoLastnameT.setErrorEnabled(true);
                    binding.listPassengerinfoLastnameT.setError(binding.getRoot().getContext().getString(R.string.warning_special_character));
                } else {
                    binding.listPassengerinfoLastnameT.setErrorEnabled(false);
                }
            }
        }

        // The date of birth is required unless a subclass hides it. Its error is cleared in both
        // other cases, so a stale error does not linger.
        if (!isHideDOB()) {
            if (doPassengerInfo.getPassengerDateOfBirth() == null) {
                checkFlag = false;
                binding.listPassengerinfoDOBT.setErrorEnabled(true);
                binding.listPassengerinfoDOBT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.DateOfBirth)));
            } else {
                binding.listPassengerinfoDOBT.setErrorEnabled(false);
            }
        } else {
            binding.listPassengerinfoDOBT.setErrorEnabled(false);
        }

        // An empty ticket type fails only when the ticket-type field is visible.
        if (binding.listPassengerinfoTickettypeT.getVisibility() == View.VISIBLE && CommUtils.IsStringEmpty(doPassengerInfo.getPassengerType())) {
            checkFlag = false;
            binding.listPassengerinfoTickettypeT.setErrorEnabled(true);
            binding.listPassengerinfoTickettypeT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.TicketType)));
        } else {
            binding.listPassengerinfoTickettypeT.setErrorEnabled(false);
        }

        // A vaccine choice is required only when its field is visible. The error text is a literal
        // string, not a resource.
        if (binding.listPassengerinfoVaccineT.getVisibility() == View.VISIBLE && doPassengerInfo.getVaccineType() == null) {
            checkFlag = false;
            binding.listPassengerinfoVaccineT.setErrorEnabled(true);
            binding.listPassengerinfoVaccineT.setError("Please select your option");
        } else {
            binding.listPassengerinfoVaccineT.setErrorEnabled(false);
        }

        // The IC and passport block runs when Simas insurance needs those documents. It also runs
        // when more than the name is required and either the global hide flag is off or the
        // company requires a passport. For example, with hidePassportInput true, a company that
        // does not require a passport and no Simas insurance, the whole block is skipped.
        if ((isSelectedSimas && isRequiredPassportIcForInsurance()) || (!isRequiredPassengerNameOnly() && (!EBConfigs.hidePassportInput || !isNOTRequiredPassport()))) {
            System.out.println("isNOTRequiredPassport() : " + isNOTRequiredPassport() + " " + doPassengerInfo.isUsingIC());
            // usingIC chooses the branch. Only the IC branch checks the IC, and only the passport
            // branch checks the passport and its dates.
            if (doPassengerInfo.isUsingIC()) {           //passenger is using IC
                binding.listPassengerinfoPassportT.setErrorEnabled(false);
                binding.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                binding.listPassengerinfoNRICT.setErrorEnabled(false);
                //check NRIC
                if ((!canSkipNRIC || !TextUtils.isEmpty(doPassengerInfo.getPassengerIc()))) {
                    if (!FormatUtil.isValidNRIC(doPassengerInfo.getPassengerIc(), false)) {
                        checkFlag = false;
                        binding.listPassengerinfoNRICT.setErrorEnabled(true);
                        binding.listPassengerinfoNRICT.setError(binding.getRoot().getContext().getString(R.string.InputInvalid, binding.getRoot().getContext().getString(R.string.NRIC)));
                    } else {
                        // KAI and the citizen-only company need exactly 16 characters. For
                        // example, a 15-character IC that passes isValidNRIC still gets the length
                        // error.
                        if ((isTrainKAI() || isRequiredICOnlyForCitizen()) && doPassengerInfo.getPassengerIc().length() != 16) {
                            checkFlag = false;
                            binding.listPassengerinfoNRICT.setErrorEnabled(true);
                            binding.listPassengerinfoNRICT.setError(binding.getRoot().getContext().getString(R.string.nric_ic_invalid_length));
                        } else {
                            // The duplicate check is skipped for a single passenger. It compares
                            // only against other passengers who are using an IC.
                            if (isDifferentNRICPerPaxRequired() && (doPassengerInfos.size() > 1) && (isNRICNumberDuplicate(index, doPassengerInfo.getPassengerIc()))) {
                                checkFlag = false;
                                binding.listPassengerinfoNRICT.setErrorEnabled(true);
                                binding.listPassengerinfoNRICT.setError(binding.getRoot().getContext().getString(R.string.NoDuplicateIC));
                            }
                        }
                    }
                    if (checkFlag) {
                        binding.listPassengerinfoNRICT.setErrorEnabled(false);
                    }
                }
            } else {         //passenger is using Passport

                // The passport branch clears any leftover NRIC error, because that field is not in
                // use.
                binding.listPassengerinfoNRICT.setErrorEnabled(false);


                // Each passport check runs only when its view is visible, so fields hidden by
                // updateNRICPassportView never block the form.
                if (binding.listPassengerinfoPassportT.getVisibility() == View.VISIBLE) {
                    // Treats a passport made only of spaces as empty.
                    if (TextUtils.isEmpty(doPassengerInfo.getPassengerPassport()) || TextUtils.isEmpty(doPassengerInfo.getPassengerPassport().trim())) {
                        checkFlag = false;
                        binding.listPassengerinfoPassportT.setErrorEnabled(true);
                        binding.listPassengerinfoPassportT.setError(binding.getRoot().getContext().getString(R.string.InputInvalid, binding.getRoot().getContext().getString(R.string.Passport)));
                    } else {
                        // Duplicate passport numbers are checked only when the subclass asks for
                        // it and there is more than one passenger.
                        if (isDifferentPassportPerPaxRequired() && doPassengerInfos.size() > 1) {
                            if (isPassportNumberDuplicate(index, doPassengerInfo.getPassengerPassport())) {
                                checkFlag = false;
                                binding.listPassengerinfoPassportT.setErrorEnabled(true);
                                binding.listPassengerinfoPassportT.setError(binding.getRoot().getContext().getString(R.string.NoDuplicatePassport));
                            } else {
                                binding.listPassengerinfoPassportT.setErrorEnabled(false);
                            }
                        }

                        // checkFlag also carries failures from earlier fields, so this only clears
                        // the error when nothing before it failed.
                        if (checkFlag) {
                            binding.listPassengerinfoPassportT.setErrorEnabled(false);
                        }
                    }
                }

                // A missing expiry date gets a fixed message. A present date is judged by the
                // subclass through validatePassportExpired.
                if (binding.listPassengerinfoPassportExpiredT.getVisibility() == View.VISIBLE) {
                    if (doPassengerInfo.getPassengerPassportExpiryDate() == null) {
                        checkFlag = false;
                        binding.listPassengerinfoPassportExpiredT.setErrorEnabled(true);
                        binding.listPassengerinfoPassportExpiredT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.PassportExpiry)));
                    } else {
                        String expiredMsg = validatePassportExpired(doPassengerInfo);
                        if (TextUtils.isEmpty(expiredMsg)) {
                            binding.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                        } else {
                            checkFlag = false;
                            binding.listPassengerinfoPassportExpiredT.setErrorEnabled(true);
                            binding.listPassengerinfoPassportExpiredT.setError(expiredMsg);
                        }
                    }
                }

                // The issue date is required for these companies whether or not its view is
                // visible.
                if (isRequiredExtraInfo() || isBintanResortFerriesCompany() || isSindoFerryCompany()) {
                    if (doPassengerInfo.getPassengerPassportIssueDate() == null){
                        checkFlag = false;
                        binding.listPassengerinfoPassportIssueDateT.setErrorEnabled(true);
                        binding.listPassengerinfoPassportIssueDateT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.passport_issue_date)));
                    } else {
                        binding.listPassengerinfoPassportIssueDateT.setErrorEnabled(false);
                    }
                }

                if (isBatamFast()) {
                    // A null travel document type is treated as an empty string. The value is
                    // trimmed before the emptiness check.
                    if (!CommUtils.IsStringEmpty(doPassengerInfo.getPassengerTravelDocumentType() != null ? doPassengerInfo.getPassengerTravelDocumentType().trim() : "")) {
                        binding.listPassengerinfoPassportTravelDocTypeT.setErrorEnabled(false);
                    } else {
                        checkFlag = false;
                        binding.listPassengerinfoPassportTravelDocTypeT.setErrorEnabled(true);
                        binding.listPassengerinfoPassportTravelDocTypeT.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.TravelDocumentType)));
                    }
                }

            }
        }


        // Place of birth and passport issuance place are both required. Both errors are cleared
        // first, then each is set again on its own failure.
        if (isHasPlaceOfBirth()){
            binding.listPassengerinfoPlaceOfBirth.setErrorEnabled(false);
            binding.listPassengerinfoPassportIssuancePlace.setErrorEnabled(false);
            if (TextUtils.isEmpty(doPassengerInfo.getPassengerPlaceOfBirth())){
                checkFlag = false;
                binding.listPassengerinfoPlaceOfBirth.setErrorEnabled(true);
                binding.listPassengerinfoPlaceOfBirth.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.place_of_birth)));
            } else {
                binding.listPassengerinfoPlaceOfBirth.setErrorEnabled(false);
            }

            if (TextUtils.isEmpty(doPassengerInfo.getPassengerPassportIssuePlace())){
                checkFlag = false;
                binding.listPassengerinfoPassportIssuancePlace.setErrorEnabled(true);
                binding.listPassengerinfoPassportIssuancePlace.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.passport_issuance_place)));
            } else {
                binding.listPassengerinfoPassportIssuancePlace.setErrorEnabled(false);
            }
        }

        // Runs only when a ticket type is chosen. The age comes from the date-of-birth field's
        // text, not from the model. Ages 0 to 5 must be INFANT, 6 to 11 CHILD, and 12 or more
        // ADULT. For example, age 8 with ADULT fails with the Child message.
        if (isHasAgeConstraints() && !CommUtils.IsStringEmpty(doPassengerInfo.getPassengerType())){
            int age = CommUtils.getAge(binding.listPassengerinfoDOBT.getText());
            if (age <= 5){ // infant from 0 to 5 years old
                if (!doPassengerInfo.getPassengerType().equals("INFANT")){
                    checkFlag = false;
                    binding.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    binding.listPassengerinfoTickettypeT.setError(binding.getRoot().getContext().getString(R.string.age_constraint_ticket_type_warning, "Infant", "5 years old and below"));
                }
            } else if (age <= 11){ // child is < 12 years old
                if (!doPassengerInfo.getPassengerType().equals("CHILD")){
                    checkFlag = false;
                    binding.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    binding.listPassengerinfoTickettypeT.setError(binding.getRoot().getContext().getString(R.string.age_constraint_ticket_type_warning, "Child", "6 - 11 years old"));
                }
            } else { // adult >= 12 years old
                if (!doPassengerInfo.getPassengerType().equals("ADULT")){
                    checkFlag = false;
                    binding.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    binding.listPassengerinfoTickettypeT.setError(binding.getRoot().getContext().getString(R.string.age_constraint_ticket_type_warning, "Adult", "12 years old above"));
                }
            }
            // The ticket-type error is cleared only if no check in this call has failed, including
            // checks on other fields.
            if (checkFlag){
                binding.listPassengerinfoTickettypeT.setErrorEnabled(false);
            }
        }

        if (hasContactNo()) {
            // The contact number is read from the edit text, not the model.
            if (CommUtils.IsStringEmpty(binding.edtPassengerContactNo.getText().toString())) {
                checkFlag = false;
                binding.textInputpassengerContactNo.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.ContactNoDot)));
                binding.textInputpassengerContactNo.setErrorEnabled(true);
            } else {
                // With the Indonesian code "id", fewer than 9 characters fails. For example,
                // "81234567" (8 characters) is rejected and "812345678" passes.
                if (binding.passengerCountryPhoneCode.getSelectedCountryCodeISO2().equalsIgnoreCase("id") && binding.edtPassengerContactNo.getText().length() < 9){
                    checkFlag = false;
                    binding.textInputpassengerContactNo.setError(binding.getRoot().getContext().getString(R.string.contact_number_length_warning));
                    binding.textInputpassengerContactNo.setErrorEnabled(true);
                } else {
                    binding.textInputpassengerContactNo.setErrorEnabled(false);
                }
            }
        }

        // Infant details are checked only when infants are allowed and the box is ticked. The name
        // is always required; the date of birth and ID or passport are required only for KAI.
        if (allowTravelWithInfant() && binding.checkboxTravelWithInfant.isChecked()){
            if (TextUtils.isEmpty(doPassengerInfo.getAddonInfantName())){
                checkFlag = false;
                binding.edtPassengerInfantName.setErrorEnabled(true);
                binding.edtPassengerInfantName.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.Name)));
            } else {
                binding.edtPassengerInfantName.setErrorEnabled(false);
            }
            if ((isTrainKAI()) &&  doPassengerInfo.getAddonInfantDob() == null){
                checkFlag = false;
                binding.edtPassengerInfantDob.setErrorEnabled(true);
                binding.edtPassengerInfantDob.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.DateOfBirth)));
            } else {
                binding.edtPassengerInfantDob.setErrorEnabled(false);
            }
            if ((isTrainKAI()) &&  TextUtils.isEmpty(doPassengerInfo.getAddonInfantIDPassport())){
                checkFlag = false;
                binding.edtPassengerInfantIDPassport.setErrorEnabled(true);
                binding.edtPassengerInfantIDPassport.setError(binding.getRoot().getContext().getString(R.string.EnterYour, binding.getRoot().getContext().getString(R.string.identity_or_passport_hint)));
            } else {
                binding.edtPassengerInfantIDPassport.setErrorEnabled(false);
            }

        }

        return checkFlag;
    }

    /**
     * Together with EBConfigs.hidePassportInput, decides whether the IC and passport block of
     * validateInput runs.
     */
    abstract public boolean isNOTRequiredPassport();

    //index : current passenger index where the nric number is entered
    protected boolean isNRICNumberDuplicate(int index, String nricNumber) {
        boolean duplicateFlag = false;
        for (DOPassengerInfo doPassengerInfo : doPassengerInfos) {
            if (!doPassengerInfo.isUsingIC()) {
                continue;
            }
            String nric = doPassengerInfo.getPassengerIc();
            if (nric != null) {
                if (nric.equals(nricNumber)) {
                    if (doPassengerInfos.indexOf(doPassengerInfo) != index) {
                        duplicateFlag = true;
                        break;
                    }
                }
            }
        }
        return duplicateFlag;
    }

    //index : current passenger index where the passport number is entered
    protected boolean isPassportNumberDuplicate(int index, String passportNumber) {
        boolean duplicateFlag = false;
        for (DOPassengerInfo doPassengerInfo : doPassengerInfos) {
            if (doPassengerInfo.isUsingIC()) {
                continue;
            }
            String passport = doPassengerInfo.getPassengerPassport();
            if (passport != null) {
                if (passport.equals(passportNumber)) {
                    if (doPassengerInfos.indexOf(doPassengerInfo) != index) {
                        duplicateFlag = true;
                        break;
                    }
                }
            }
        }
        return duplicateFlag;
    }

    /**
     * Hook for storing the current passengers. Nothing in this class calls it.
     */
    abstract public void setInMemPassengers();

    // Build a DOFrequentPassenger from doPassengerInfo
    public DOFrequentPassenger convertPassengerToFrequent(DOPassengerInfo doPassengerInfo) {

        DOFrequentPassenger doFrequentPassenger = new DOFrequentPassenger();

        doFrequentPassenger.setPassengerName(doPassengerInfo.getPassengerName());
        doFrequentPassenger.setPassengerLastName(doPassengerInfo.getPassengerLastName());
        doFrequentPassenger.setPassengerDateOfBirth((doPassengerInfo.getPassengerDateOfBirth() == null ? null : doPassengerInfo.getPassengerDateOfBirth().getTime()));
        doFrequentPassenger.setPassengerIc(doPassengerInfo.getPassengerIc());
        doFrequentPassenger.setPassengerPassport(doPassengerInfo.getPassengerPassport());
        doFrequentPassenger.setPassengerPassportExpiryDate((doPassengerInfo.getPassengerPassportExpiryDate() == null ? null : doPassengerInfo.getPassengerPassportExpiryDate().getTime()));
        doFrequentPassenger.setPassengerPassportIssueDate((doPassengerInfo.getPassengerPassportIssueDate() != null) ? doPassengerInfo.getPassengerPassportIssueDate().getTime() : null);
        doFrequentPassenger.setPassengerNationality(doPassengerInfo.getPassengerNationality());
        doFrequentPassenger.setNationalityIso2(doPassengerInfo.getNationalityIso2());
        doFrequentPassenger.setPassengerGender(doPassengerInfo.getPassengerGender());
        doFrequentPassenger.setPassengerType(doPassengerInfo.getPassengerType());
        return doFrequentPassenger;
    }

    /**
     * Last name is copied only for Bintan and cleared to an empty string otherwise. Date of birth,
     * expiry and issue date overwrite the target only when the source has them. The passport is
     * copied as is, even when null.
     */
    public void autoInputPassenger(DOPassengerInfo doFrequentPassenger, DOPassengerInfo doPassengerInfo) {
        doPassengerInfo.setPassengerName(doFrequentPassenger.getPassengerName());
        if (isBintanResortFerriesCompany())
            doPassengerInfo.setPassengerLastName(doFrequentPassenger.getPassengerLastName());
        else
            doPassengerInfo.setPassengerLastName("");
        doPassengerInfo.setPassengerGender(doFrequentPassenger.getPassengerGender());
        if (doFrequentPassenger.getPassengerDateOfBirth() != null) {
            doPassengerInfo.setPassengerDateOfBirth(doFrequentPassenger.getPassengerDateOfBirth());
        }
        doPassengerInfo.setPassengerPassport(doFrequentPassenger.getPassengerPassport());

        if (doFrequentPassenger.getPassengerPassportExpiryDate() != null) {
            doPassengerInfo.setPassengerPassportExpiryDate(doFrequentPassenger.getPassengerPassportExpiryDate());
        }
        if (doFrequentPassenger.getPassengerPassportIssueDate() != null) {
            doPassengerInfo.setPassengerPassportIssueDate(doFrequentPassenger.getPassengerPassportIssueDate());
        }

        // The source's residence country is used as both the nationality name and the code.
        doPassengerInfo.setPassengerNationality(doFrequentPassenger.getPassengerResidenceCountry(),doFrequentPassenger.getPassengerResidenceCountry());
    }

    /**
     * Fills a passenger from a saved favourite, including its id, then rebinds with
     * isFromBuyerInfo false so that the contact fields are left alone.
     */
    public void showInfoFromFavouritePassenger(DOFavouritePassenger doFavouritePassenger, DOPassengerInfo doPassengerInfo, ListBuspassengerBinding binding) {
        doPassengerInfo.setFavoritePassengerId(doFavouritePassenger.getId());
        doPassengerInfo.setPassengerName(doFavouritePassenger.getFirstName());
        // The last name is kept when the company uses it or its field is shown. Otherwise it is
        // cleared to an empty string.
        if (isBintanResortFerriesCompany() || binding.listPassengerinfoLastnameT.getVisibility() == View.VISIBLE)
            doPassengerInfo.setPassengerLastName(doFavouritePassenger.getLastName());
        else
            doPassengerInfo.setPassengerLastName("");
        doPassengerInfo.setPassengerGender(doFavouritePassenger.getGender());
        if (doFavouritePassenger.getDob() != null) {
            // Favourite dates are strings. Each one is parsed by FormatUtil.convertStringToDate
            // into a new Calendar.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(FormatUtil.convertStringToDate(doFavouritePassenger.getDob()));
            doPassengerInfo.setPassengerDateOfBirth(calendar);
        }
        doPassengerInfo.setPassengerPassport(doFavouritePassenger.getPassport());
        if (doFavouritePassenger.getPassportExpiryDate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(FormatUtil.convertStringToDate(doFavouritePassenger.getPassportExpiryDate()));
            doPassengerInfo.setPassengerPassportExpiryDate(calendar);
        }

        // The issue date is copied only when its field is visible, so a hidden field keeps the
        // passenger's old value.
        if (doFavouritePassenger.getPassportIssueDate() != null && binding.listPassengerinfoPassportIssueDateT.getVisibility() == View.VISIBLE) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(FormatUtil.convertStringToDate(doFavouritePassenger.getPassportIssueDate()));
            doPassengerInfo.setPassengerPassportIssueDate(calendar);
        }

        // The country code is stored as both the nationality name and the code.
        doPassengerInfo.setPassengerNationality(doFavouritePassenger.getCountryCode(), doFavouritePassenger.getCountryCode());

        bindingFragmentPassengerInfoData(doPassengerInfo, binding, false);
    }

    public String getPolicyContent() {
        // Any subclass that is not Batam Fast gets the Sindo policy text.
        return isBatamFast() ? EBApp.getEBResources().getString(R.string.batam_policy) : EBApp.getEBResources().getString(R.string.sindo_policy);
    }

    public boolean isHideDOB() {
        return false;
    }

    /**
     * Each setter writes straight into the passenger at index. The index must be inside
     * doPassengerInfos.
     */
    public void setDOB(int index, Calendar selectedDate) {
        doPassengerInfos.get(index).setPassengerDateOfBirth(selectedDate);
    }

    public void setWithInfant(int index, boolean checked){
        doPassengerInfos.get(index).setWithInfant(checked);
    }

    public void setInfantIDPassport(int index, String infantIDPassport){
        doPassengerInfos.get(index).setAddonInfantIDPassport(infantIDPassport);
    }

    /**
     * Foreigner choices are split into the base type plus both foreign flags. For example,
     * "FOREIGNER_CHILD" stores CHILD with both flags true, and the binding later shows the
     * FOREIGNER_CHILD label from that. Any other value is stored as is, with both flags cleared.
     */
    public void setTicketType(int index, String ticketType) {
        if (ticketType.equals("FOREIGNER_ADULT")){
            doPassengerInfos.get(index).setPassengerType("ADULT");
            doPassengerInfos.get(index).setForeignPassengerReturn(true);
            doPassengerInfos.get(index).setForeignPassengerDepart(true);
        } else if (ticketType.equals("FOREIGNER_CHILD")){
            doPassengerInfos.get(index).setPassengerType("CHILD");
            doPassengerInfos.get(index).setForeignPassengerReturn(true);
            doPassengerInfos.get(index).setForeignPassengerDepart(true);
        } else {
            doPassengerInfos.get(index).setPassengerType(ticketType);
            doPassengerInfos.get(index).setForeignPassengerReturn(false);
            doPassengerInfos.get(index).setForeignPassengerDepart(false);
        }
    }

    public void setKTMBCard(int index, String ktmbCard) {
        doPassengerInfos.get(index).setKtmStudentICardNo(ktmbCard);
    }

    public void setInfantName(int index, String infantName){
        doPassengerInfos.get(index).setAddonInfantName(infantName);
    }

    public void setInfantDob(int index, Calendar selectedDate) {
        doPassengerInfos.get(index).setAddonInfantDob(selectedDate);
    }

    public void setInfantGender(int index, String gender){
        doPassengerInfos.get(index).setAddonInfantGender(gender);
    }


    public void setNationality(int index, String fullName, String nameCode) {
        doPassengerInfos.get(index).setPassengerNationality(fullName,nameCode);
    }

    public void setName(int index, String firstName) {
        doPassengerInfos.get(index).setPassengerName(firstName);
    }

    public void setLastName(int index, String lastName) {
        doPassengerInfos.get(index).setPassengerLastName(lastName);
    }

    public void setGender(int index, String gender) {
        doPassengerInfos.get(index).setPassengerGender(gender);
    }

    public void setNric(int index, String nric) {
        doPassengerInfos.get(index).setPassengerIc(nric);
    }

    public void setPassportNo(int index, String passportNo) {
            doPassengerInfos.get(index).setPassengerPassport(passportNo);
    }

    public void setPassportResidenceCountry(int index, String fullName, String nameCode) {
        doPassengerInfos.get(index).setPassengerResidenceCountry(fullName, nameCode);
    }

    public void setPassportIssuancePlace(int index, String passportIssuancePlace) {
        doPassengerInfos.get(index).setPassengerPassportIssuePlace(passportIssuancePlace);
    }

    public void setPassportIssueCountry(int index, String country, String countryCode){
        doPassengerInfos.get(index).setPassengerPassportIssueCountry(country, countryCode);
    }

    public void setPassportIssueDate(int index, Calendar issueDate) {
        doPassengerInfos.get(index).setPassengerPassportIssueDate(issueDate);
    }

    public void setPassportExpiry(int index, Calendar selectedDate) {
        doPassengerInfos.get(index).setPassengerPassportExpiryDate(selectedDate);
    }


    public void setPlaceOfBirth(int pos, String birthPlace) {
        doPassengerInfos.get(pos).setPlaceOfBirth(birthPlace);
    }

    public void setTravelDocumentType(int index, String travelDocumentType) {
        doPassengerInfos.get(index).setPassengerTravelDocumentType(travelDocumentType);
    }

    public void setVaccinated(int index, DOPassengerInfo.DOVaccineType vaccineType) {
        doPassengerInfos.get(index).setVaccineType(vaccineType);
    }

    /**
     * This flag decides which branch of validateInput runs for this passenger.
     */
    public void setUsingIc(int index, boolean isUsingIc) {
        doPassengerInfos.get(index).setUsingIC(isUsingIc);
    }


    public String getName(int index) {
        return doPassengerInfos.get(index).getPassengerName();
    }

    public String getInfantIdPassport(int index) {
        return doPassengerInfos.get(index).getAddonInfantIDPassport();
    }

    public void setMysejahtera(int index, String mysejahteraID) {
        doPassengerInfos.get(index).setMySejahteraId(mysejahteraID);
    }

    /**
     * The depart trip info must be non-null. A missing return trip gives -1, so only the depart
     * company can match. For example, a list holding KTM_CID matches when either leg is KTM.
     */
    public boolean hasCompanyInTrip(List<Integer> companyIds) {
        int leftCompanyID = getSelectedDepartTripInfo().getCompanyId();
        int rightCompanyID = getSelectedReturnTripInfo() == null ? -1 : getSelectedReturnTripInfo().getCompanyId();
        return companyIds.contains(leftCompanyID) || companyIds.contains(rightCompanyID);
    }

    /**
     * Simas insurance takes precedence and gives 4, a return trip gives 2, and anything else gives
     * 1.
     */
    public int getNextStepMessage() {
        int nextStep = 1;
        if (isSelectedSimas) nextStep = 4;
        else if (isReturn()) nextStep = 2;
        return nextStep;
    }

    /**
     * When no date is set, a new Calendar for the current moment is returned, while the stored
     * value stays null. The three getters below follow the same rule.
     */
    public Calendar getDOB(int index) {
        Calendar dob = doPassengerInfos.get(index).getPassengerDateOfBirth();
        return null == dob ? Calendar.getInstance() : dob;
    }

    public Calendar getInfantDob(int index) {
        Calendar dob = doPassengerInfos.get(index).getAddonInfantDob();
        return null == dob ? Calendar.getInstance() : dob;
    }

    public Calendar getPassportExpiry(int index) {
        Calendar expiryDate = doPassengerInfos.get(index).getPassengerPassportExpiryDate();
        return null == expiryDate ? Calendar.getInstance() : expiryDate;
    }

    public Calendar getPassportIssueDate(int index) {
        Calendar passportIssueDate = doPassengerInfos.get(index).getPassengerPassportIssueDate();
        return null == passportIssueDate ? Calendar.getInstance() : passportIssueDate;
    }

    public String getTicketType(int index) {
        return doPassengerInfos.get(index).getPassengerType();
    }

    public boolean isSaniFerryTrip() {
        return false;
    }

    /**
     * Returns the field itself rather than a copy, so callers change the view model's state
     * directly.
     */
    public ArrayList<DOPassengerInfo> getDoPassengerInfos() {
        return doPassengerInfos;
    }
}
