/*
 * Keeps the passenger-detail form state for a trip booking as a list of DOPassengerInfo records,
 * one per passenger slot. The UI fills each slot through the index-based setters, and
 * validateInput checks a slot field by field, writing error text onto a ListBuspassengerBinding.
 * Subclasses set how many slots exist and how they are seeded: the constructor calls
 * populateEmptyPassengers and then setInMemPassengers, in that order. Subclasses also turn on
 * carrier-specific rules by overriding the boolean hooks, which return false here. Saved favourite
 * and frequent passenger records are copied into a slot and then rebound through
 * bindingFragmentPassengerInfoData, which reads the ticket-type labels held in itemChooses.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFavouritePassenger;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TripPassengerInfoViewModel implements ViewModel {

    Context context;
    public ArrayList<DOPassengerInfo> doPassengerInfos;
    /**
     * Maps ticket-type codes to their localized labels, in insertion order.
     * generateTicketTypeItemsByPassenger rebuilds it, and binding reads it to turn a stored code
     * into display text. The FOREIGNER_ADULT and FOREIGNER_CHILD keys exist only when
     * isSupportForeignerPassenger is true, so looking them up otherwise returns null.
     */
    public LinkedHashMap<String, String> itemChooses = new LinkedHashMap<>();
    /**
     * Holds the vaccination choices, filled once by the constructor; list order gives each
     * option's position.
     */
    public List<DOPassengerInfo.DOVaccineType> vaccinatedOptions = new ArrayList<>();
    /**
     * Set by the asynchronous callback in getFavouritePassengers after a successful response. It
     * stays null until then, and also after a failed or rejected call.
     */
    public DOFavouritePassengers doFavouritePassengers;
    /**
     * When true, validateInput accepts an empty NRIC for a passenger who uses IC. A non-empty NRIC
     * is still checked for format and duplicates.
     */
    public boolean canSkipNRIC = false;

    /**
     * These abstract calls run before the subclass constructor body and its field initializers, so
     * overrides can only rely on their parameters and on shared static state such as InMem.
     */
    public TripPassengerInfoViewModel(Context context) {
        this.context = context;
        doPassengerInfos = new ArrayList<>();
        // The slots must exist before setInMemPassengers can copy stored values into them.
        populateEmptyPassengers(getDepartPax(),getReturnPax());
        setInMemPassengers();
        // Labels are built from the first slot only. With zero passengers the map stays empty
        // until generateTicketTypeItemsByPassenger is called later.
        if (doPassengerInfos.size() > 0) {
            generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
        }
        initVaccinatedOptions();
    }

    protected abstract void populateEmptyPassengers(int departPax, int returnPax);

    protected abstract int getDepartPax();

    protected abstract int getReturnPax();

    /**
     * Adds "Not Vaccinated" first and the vaccinated option second; this order is the order the
     * options are offered in.
     */
    private void initVaccinatedOptions() {
        vaccinatedOptions.add(new DOPassengerInfo.DOVaccineType("Not Vaccinated",false));
        vaccinatedOptions.add(new DOPassengerInfo.DOVaccineType(" Vaccinated",true));
    }

    /**
     * Nothing held here needs releasing; the pending favourites call is not cancelled.
     */
    @Override
    public void destroy() {

    }


    protected abstract void setInMemPassengers();

    /**
     * Copies one record into the bound views. A null record leaves the views as they are. Most
     * null fields also leave their view unchanged, so text from an earlier binding can remain. The
     * NRIC field is the exception: it is always overwritten.
     */
    public void bindingFragmentPassengerInfoData(DOPassengerInfo doPassengerInfo, ListBuspassengerBinding fb) {
        if (doPassengerInfo != null) {
            fb.listPassengerinfoNameT.setText(doPassengerInfo.getPassengerName());
            fb.listPassengerinfoLastnameT.setText(doPassengerInfo.getPassengerLastName());

            if (doPassengerInfo.getPassengerDateOfBirth() != null)
                fb.listPassengerinfoDOBT.setText(FormatUtil.formatDate(doPassengerInfo.getPassengerDateOfBirth().getTime(), "yyyy-MM-dd"));

            //MALE / FEMALE
            if (doPassengerInfo.getPassengerGender() != null) {
                // A gender value other than "F" or "M" leaves both buttons' selected state as it
                // was.
                if (doPassengerInfo.getPassengerGender().equals("F")) {
                    fb.buttonMale.setSelected(false);
                    fb.buttonFemale.setSelected(true);
                } else if (doPassengerInfo.getPassengerGender().equals("M")) {
                    fb.buttonMale.setSelected(true);
                    fb.buttonFemale.setSelected(false);
                }
            }

            //NRIC
            String strValue = doPassengerInfo.getPassengerIc();
            // A null NRIC is written as an empty string, which clears text left over when the row
            // is reused.
            fb.listPassengerinfoNRICT.setText((strValue == null ? "" : strValue));

            //Passport
            String strPassportValue = doPassengerInfo.getPassengerPassport();
            // Passport text is only written when present. The combined IC-or-passport field below
            // prefers the passport: with passport "A123" and IC "900101" it shows "A123", and with
            // no passport it shows the IC or an empty string.
            if (strPassportValue != null)
                fb.listPassengerinfoPassportT.setText(strPassportValue);

            //IC or Passport, single input
            if (fb.listPassengerinfoIcorpassportT.getVisibility() == View.VISIBLE)
                fb.listPassengerinfoIcorpassport.setText((strPassportValue != null ? strPassportValue : (strValue == null ? "" : strValue)));

            // PASSPORT EXPIRY DATE
            if (doPassengerInfo.getPassengerPassportExpiryDate() != null)
                fb.listPassengerinfoPassportExpiredT.setText(FormatUtil.formatCalendar5(doPassengerInfo.getPassengerPassportExpiryDate()));

            //NATIONALITY
            if (doPassengerInfo.getNationalityIso2() != null)
                //load default country
                fb.listPassengerinfoNationality.setCountryForNameCode(doPassengerInfo.getNationalityIso2());


            //Ticket Type - Child/Adult
            if (doPassengerInfo.getPassengerType() != null) {
                // A foreign flag on either leg selects a foreigner label: ADULT maps to
                // FOREIGNER_ADULT, and every other type maps to FOREIGNER_CHILD. These lookups
                // yield null if foreigner support is off.
                if (doPassengerInfo.isForeignPassengerDepart() || doPassengerInfo.isForeignPassengerReturn()) {
                    if (doPassengerInfo.getPassengerType().equals("ADULT")) {
                        fb.listPassengerinfoTickettypeT.setText(itemChooses.get("FOREIGNER_ADULT"));
                    } else {
                        fb.listPassengerinfoTickettypeT.setText(itemChooses.get("FOREIGNER_CHILD"));
                    }
                } else {
                    // Any type without a key in itemChooses, such as INFANT, gets null from this
                    // lookup.
                    fb.listPassengerinfoTickettypeT.setText(itemChooses.get(doPassengerInfo.getPassengerType()));
                }
            }

            //passport Issue Date
            if (doPassengerInfo.getPassengerPassportIssueDate() != null) {
                // The issue date is written only when its field is visible, and the issue country
                // below follows the same rule. The residence country is written whenever it is
                // set.
                if (fb.listPassengerinfoPassportIssueDateT.getVisibility() == View.VISIBLE)
                    fb.listPassengerinfoPassportIssueDateT.setText(FormatUtil.formatCalendar5(doPassengerInfo.getPassengerPassportIssueDate()));
            }

            //passport Issue Country
            if (doPassengerInfo.getPassengerPassportIssueCountryIso2() != null) {
                if (fb.listPassengerinfoPassportIssueCountry.getVisibility() == View.VISIBLE)
                    //load default country
                    fb.listPassengerinfoPassportIssueCountry.setDefaultCountryUsingNameCode(doPassengerInfo.getPassengerPassportIssueCountryIso2());
            }

            //Passport Residence Country
            if (doPassengerInfo.getPassengerResidenceCountryIso2() != null) {
                //load default country
                fb.listPassengerinfoPassportResidenceCountry.setDefaultCountryUsingNameCode(doPassengerInfo.getPassengerResidenceCountryIso2());
            }

            // Runs last because it can hide or show document views and rewrite the slot's usingIC
            // flag from the nationality and type bound above.
            updateNRICPassportView(doPassengerInfo, fb);
        }
    }

    /**
     * The abstract flags below are supplied per trip type by subclasses. validateInput reads
     * isNOTRequiredPassport, isRequiredPassengerNameOnly and the two per-passenger uniqueness
     * flags to decide which checks apply.
     */
    abstract public boolean isNOTRequiredPassport();

    abstract public boolean isPassportOnly();

    abstract public boolean isDifferentNRICPerPaxRequired();

    abstract public boolean isDifferentPassportPerPaxRequired();

    abstract public boolean isRequiredPassengerNameOnly();

    abstract public boolean requiredTicketType();

    public boolean isHideDOB() {
        return false;
    }

    public boolean isRequiredExtraInfo() {
        return false;
    }

    abstract public boolean isRequiredVaccineInfo();

    abstract public String validateDOB(DOPassengerInfo doPassengerInfo);

    /**
     * validateInput treats a null or empty result as valid and shows any other string as the
     * expiry error text.
     */
    abstract public String validatePassportExpired(DOPassengerInfo doPassengerInfo);

    /**
     * Returns -1 unless a subclass supplies a company id.
     */
    public int DepartCompanyId() {
        return -1;
    }

    abstract public int getPax();

    /**
     * Chooses between two policy string resources using isBatamFast. With the default false, the
     * second resource is returned.
     */
    public String getPolicyContent() {
        return isBatamFast()
                ? EBApp.getEBResources().getString(R.string.batam_policy)
                : EBApp.getEBResources().getString(R.string.sindo_policy);
    }

    public boolean isBatamFast() {
        return false;
    }

    public boolean isSindoFerryCompany() {
        return false;
    }

    public boolean isEachPassengerInfoRequireNameWithNricOrPassportOnly() {
        return false;
    }

    public boolean isShowThingsToCheckBeforePayment() {
        return false;
    }

    public boolean allowTravelWithInfant() {
        return false;
    }

    public boolean isBintanResortFerriesCompany() {
        return false;
    }

    public boolean hasTicketPolicy() {
        return false;
    }

    public boolean isSaniFerryTrip() {
        return false;
    }

    /**
     * Starts an asynchronous Retrofit request and returns at once. The result lands in
     * doFavouritePassengers only when CommUtils.isResponseOk accepts the response. A failure is
     * ignored, so callers cannot tell a pending call from a failed one. When the connectivity
     * check fails, this method itself only logs an error.
     */
    public void getFavouritePassengers(Context context) {
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOFavouritePassengers> apiCall = RestAPICall.getFavouritePassengers();
            apiCall.enqueue(new Callback<DOFavouritePassengers>() {
                @Override
                public void onResponse(Call<DOFavouritePassengers> call, Response<DOFavouritePassengers> response) {
                    if (CommUtils.isResponseOk(response)) {
                        doFavouritePassengers = response.body();
                    }
                }

                @Override
                public void onFailure(Call<DOFavouritePassengers> call, Throwable t) {
                }
            });
        } else {
            LogUtil.printError("No internet access");
        }
    }

    /**
     * Needs both a selected departure trip and a selected return trip in InMem. Returns true when
     * either trip's company id is in the list. For example, with list [5], departure company 5 and
     * return company 9, it returns true.
     */
    public boolean hasCompanyInTrip(List<Integer> mList) {
        int departTripCompanyId = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId();
        int returnTripCompanyId = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getCompanyId();
        return mList.contains(departTripCompanyId) || mList.contains(returnTripCompanyId);
    }

    /**
     * Overwrites the slot with the favourite's data and then rebinds the views. Passport, gender
     * and first name are copied even when null. The date fields are parsed from strings with
     * FormatUtil.convertStringToDate and are only replaced when the favourite has them.
     */
    public void showInfoFromFavouritePassenger(DOFavouritePassenger favouritePassenger, DOPassengerInfo doPassengerInfo, ListBuspassengerBinding fb) {
        //NAME
        doPassengerInfo.setPassengerName(favouritePassenger.getFirstName());

        if (isBintanResortFerriesCompany()) {
            // Last NAME
            doPassengerInfo.setPassengerLastName(favouritePassenger.getLastName());
        } else {
            // Outside that company flag the last name is cleared, so a value from an earlier
            // selection cannot stay in the slot.
            doPassengerInfo.setPassengerLastName("");
        }

        // GENDER
        doPassengerInfo.setPassengerGender(favouritePassenger.getGender());

        // DOB
        if (favouritePassenger.getDob() != null) {
            // Each date gets its own new Calendar, so slots never share a mutable instance.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(FormatUtil.convertStringToDate(favouritePassenger.getDob()));
            doPassengerInfo.setPassengerDateOfBirth(calendar);
        }

        // PASSPORT NO.
        doPassengerInfo.setPassengerPassport(favouritePassenger.getPassport());

        // PASSPORT EXPIRY DATE
        if (favouritePassenger.getPassportExpiryDate() != null) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(FormatUtil.convertStringToDate(favouritePassenger.getPassportExpiryDate()));
            doPassengerInfo.setPassengerPassportExpiryDate(calendar1);
        }

        //passport Issue Date
        if (favouritePassenger.getPassportIssueDate() != null) {
            // The issue date is copied only when its field is on screen. Otherwise the slot keeps
            // whatever issue date it had.
            if (fb.listPassengerinfoPassportIssueDateT.getVisibility() == View.VISIBLE) {
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(FormatUtil.convertStringToDate(favouritePassenger.getPassportIssueDate()));
                doPassengerInfo.setPassengerPassportIssueDate(calendar2);
            }
        }

        // nationality
        doPassengerInfo.setPassengerNationality(favouritePassenger.getCountryCode(), favouritePassenger.getCountryCode());

        // Rebinding shows the copied values. It also lets updateNRICPassportView react to the new
        // nationality.
        bindingFragmentPassengerInfoData(doPassengerInfo, fb);
    }

    /**
     * Does the same as showInfoFromFavouritePassenger, but the dates arrive as Date objects, so no
     * string parsing is needed. The IC number and passenger type are also copied, and nationality
     * keeps separate name and ISO2 values.
     */
    public void convertFrequentToPassenger(DOFrequentPassenger favouritePassenger, DOPassengerInfo doPassengerInfo, ListBuspassengerBinding fb) {
        //NAME
        doPassengerInfo.setPassengerName(favouritePassenger.getPassengerName());

        // Last NAME
        if (isBintanResortFerriesCompany()) {
            doPassengerInfo.setPassengerLastName(favouritePassenger.getPassengerLastName());
        } else {
            doPassengerInfo.setPassengerLastName("");
        }

        // GENDER
        doPassengerInfo.setPassengerGender(favouritePassenger.getPassengerGender());

        //TYPE
        doPassengerInfo.setPassengerType(TextUtils.isEmpty(favouritePassenger.getPassengerType()) ? "ADULT" : favouritePassenger.getPassengerType());

        // DOB
        if (favouritePassenger.getPassengerDateOfBirth() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(favouritePassenger.getPassengerDateOfBirth());
            doPassengerInfo.setPassengerDateOfBirth(calendar);
        }


        // IC NO.
        doPassengerInfo.setPassengerIc(favouritePassenger.getPassengerIc());

        // PASSPORT NO.
        doPassengerInfo.setPassengerPassport(favouritePassenger.getPassengerPassport());

        // PASSPORT EXPIRY DATE
        if (favouritePassenger.getPassengerPassportExpiryDate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(favouritePassenger.getPassengerPassportExpiryDate());
            doPassengerInfo.setPassengerPassportExpiryDate(calendar);
        }

        //passport Issue Date
        if (favouritePassenger.getPassengerPassportIssueDate() != null) {
            if (fb.listPassengerinfoPassportIssueDateT.getVisibility() == View.VISIBLE) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(favouritePassenger.getPassengerPassportIssueDate());
                doPassengerInfo.setPassengerPassportIssueDate(calendar);
            }
        }

        // nationality
        doPassengerInfo.setPassengerNationality(favouritePassenger.getPassengerNationality(), favouritePassenger.getNationalityIso2());

        bindingFragmentPassengerInfoData(doPassengerInfo, fb);
    }


    /**
     * Rebuilds the label map from scratch: ADULT, CHILD, then the two foreigner keys only when
     * isSupportForeignerPassenger is true. The labels depend only on that flag, not on the
     * passenger's own fields.
     */
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo doPassengerInfo) {
        itemChooses.clear();
        String strAdult = "ADULT";
        String strChild = "CHILD";
        itemChooses.put(strAdult, EBApp.getEBResources().getString(R.string.Adult));
        itemChooses.put(strChild, EBApp.getEBResources().getString(R.string.Child));

        if (isSupportForeignerPassenger()) {
            itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
            itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
        }
    }

    public boolean isSupportForeignerPassenger() {
        return false;
    }

    public ArrayList<DOPassengerInfo> getDoPassengerInfos() {
        return doPassengerInfos;
    }

    /**
     * When no date of birth is set, returns a new Calendar for the current time without storing
     * it, so a picker can open at today. The index must be within doPassengerInfos, or get throws
     * IndexOutOfBoundsException.
     */
    public Calendar getDOB(int passengerNum) {
        Calendar res = doPassengerInfos.get(passengerNum).getPassengerDateOfBirth();
        if (res == null)
            res = Calendar.getInstance();
        return res;
    }

    /**
     * Same fallback as getDOB: the current time when unset, not stored.
     */
    public Calendar getPassportExpiry(int passengerNum) {
        Calendar res = doPassengerInfos.get(passengerNum).getPassengerPassportExpiryDate();
        if (res == null)
            res = Calendar.getInstance();
        return res;
    }

    /**
     * The setters below write straight into the slot at passengerNum. None of them checks bounds
     * or runs validation.
     */
    public void setDOB(int passengerNum, Calendar dob) {
        doPassengerInfos.get(passengerNum).setPassengerDateOfBirth(dob);
    }


    public String getName(int passengerNum) {
        return doPassengerInfos.get(passengerNum).getPassengerName();
    }

    public void setName(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPassengerName(value);
    }

    public void setLastName(int passengerNum, String lastName) {
        doPassengerInfos.get(passengerNum).setPassengerLastName(lastName);
    }

    /**
     * Splits a foreigner code into a base type plus both foreign flags. For example,
     * "FOREIGNER_CHILD" stores CHILD with the depart and return flags set to true. Any other code
     * is stored as is and clears both flags. The value must be non-null because equals is called
     * on it.
     */
    public void setTicketType(int passengerNum, String value) {
        if (value.equals("FOREIGNER_ADULT")) {
            doPassengerInfos.get(passengerNum).setPassengerType("ADULT");
            doPassengerInfos.get(passengerNum).setForeignPassengerReturn(true);
            doPassengerInfos.get(passengerNum).setForeignPassengerDepart(true);
        } else if (value.equals("FOREIGNER_CHILD")) {
            doPassengerInfos.get(passengerNum).setPassengerType("CHILD");
            doPassengerInfos.get(passengerNum).setForeignPassengerReturn(true);
            doPassengerInfos.get(passengerNum).setForeignPassengerDepart(true);
        } else {
            doPassengerInfos.get(passengerNum).setPassengerType(value);
            doPassengerInfos.get(passengerNum).setForeignPassengerReturn(false);
            doPassengerInfos.get(passengerNum).setForeignPassengerDepart(false);
        }
    }

    public void setNric(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPassengerIc(value);
    }

    public void setPassportNo(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPassengerPassport(value);
    }

    public void setKTMBCard(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setKtmStudentICardNo(value);
    }

    public void setPassportExpiry(int passengerNum, Calendar value) {
        doPassengerInfos.get(passengerNum).setPassengerPassportExpiryDate(value);
    }


    public void setPassportIssueCountry(int passengerNum, String country, String nameCode) {
        doPassengerInfos.get(passengerNum).setPassengerPassportIssueCountry(country, nameCode);
    }

    public void setPassportIssuancePlace(int passengerNum, String place) {
        doPassengerInfos.get(passengerNum).setPassengerPassportIssuePlace(place);
    }


    public void setPassportResidenceCountry(int passengerNum, String country, String nameCode) {
        doPassengerInfos.get(passengerNum).setPassengerResidenceCountry(country, nameCode);
    }


    public void setNationality(int passengerNum, String nationalityCountry, String countryNameCode) {
        doPassengerInfos.get(passengerNum).setPassengerNationality(nationalityCountry, countryNameCode);
    }

    public void setGender(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPassengerGender(value);
    }

    public void setInfantName(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setAddonInfantName(value);
    }

    public void setInfantGender(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setAddonInfantGender(value);
    }


    public void setVaccinated(int passengerNum, DOPassengerInfo.DOVaccineType value) {
        doPassengerInfos.get(passengerNum).setVaccineType(value);
    }

    public void setMysejahtera(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setMySejahteraId(value);
    }

    /**
     * This flag decides which branch of validateInput's document checks runs for the slot.
     */
    public void setUsingIc(int passengerNum, boolean value) {
        doPassengerInfos.get(passengerNum).setUsingIC(value);
    }

    public void setWithInfant(int passengerNum, boolean value) {
        doPassengerInfos.get(passengerNum).setWithInfant(value);
    }


    public void setPassportIssueDate(int passengerNum, Calendar value) {
        doPassengerInfos.get(passengerNum).setPassengerPassportIssueDate(value);
    }

    /**
     * Falls back to the current time when unset, without storing it.
     */
    public Calendar getPassportIssueDate(int passengerNum) {
        Calendar res = doPassengerInfos.get(passengerNum).getPassengerPassportIssueDate();
        if (res == null)
            res = Calendar.getInstance();
        return res;
    }


    public boolean isTranstarXtrasShuttle() {
        return false;
    }

    public void setTravelDocumentType(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPassengerTravelDocumentType(value);
    }

    public void setPlaceOfBirth(int passengerNum, String value) {
        doPassengerInfos.get(passengerNum).setPlaceOfBirth(value);
    }

    public boolean isHasPlaceOfBirth() {
        return false;
    }

    /**
     * These are no-op hooks; subclasses override them to change the ticket-type or passport inputs
     * when the nationality changes.
     */
    public void refreshTicketType(String strNationalityCountry, int position, ListBuspassengerBinding fb) {
    }

    public void refreshPassportInput(String strNationalityCountry, int position, ListBuspassengerBinding fb) {

    }

    public boolean isHasAgeConstraints() {
        return false;
    }

    /**
     * Runs every check without stopping at the first failure, so all errors show at once, and
     * returns false if any failed. Each passing check also turns its field's error off, which
     * clears errors from earlier attempts.
     */
    public boolean validateInput(int position, ListBuspassengerBinding r) {
        DOPassengerInfo doPassengerInfo = doPassengerInfos.get(position);

        boolean inputValid = true;
        //NAME
        if (TextUtils.isEmpty(doPassengerInfo.getPassengerName())) {
            r.listPassengerinfoNameT.setErrorEnabled(true);
            r.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, (isBintanResortFerriesCompany() ? EBApp.EBResources.getString(R.string.first_name) : EBApp.EBResources.getString(R.string.Name))));
            inputValid = false;
        } else if (FormatUtil.isHasSpecialCharacter(doPassengerInfo.getPassengerName())) {
            r.listPassengerinfoNameT.setErrorEnabled(true);
            r.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
            inputValid = false;
        } else {
            // A name is a duplicate when another slot's trimmed name matches ignoring case, so
            // "Ali " and "ali" collide. indexOf compares each candidate's position with this one
            // to skip the slot being validated.
            if (doPassengerInfos != null && !doPassengerInfos.isEmpty()) {
                DOPassengerInfo find = doPassengerInfos
                        .stream()
                        .filter(p -> doPassengerInfos.indexOf(p) != position
                                && p.getPassengerName() != null
                                && p.getPassengerName().trim().equalsIgnoreCase(doPassengerInfo.getPassengerName().trim()))
                        .findAny()
                        .orElse(null);
                if (find != null) {
                    r.listPassengerinfoNameT.setErrorEnabled(true);
                    r.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.passenger_info_duplicate));
                    inputValid = false;
                } else {
                    r.listPassengerinfoNameT.setErrorEnabled(false);
                }
            } else {
                r.listPassengerinfoNameT.setErrorEnabled(false);
            }
        }

        //NAME special case for Bintan
        if (isBintanResortFerriesCompany()) {
            // last name cannot be empty
            if (CommUtils.IsStringEmpty(doPassengerInfo.getPassengerLastName())) {
                // Under that company flag, the last name goes through the same checks as the first
                // name: not empty, no special characters, and no duplicate. Duplicates are only
                // searched when there is more than one passenger.
                r.listPassengerinfoLastnameT.setErrorEnabled(true);
                r.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.last_name)));
                inputValid = false;
            } else if (FormatUtil.isHasSpecialCharacter(doPassengerInfo.getPassengerLastName())) {
                r.listPassengerinfoLastnameT.setErrorEnabled(true);
                r.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
                inputValid = false;
            } else {
                if (doPassengerInfos != null && !doPassengerInfos.isEmpty()) {
                    if (doPassengerInfos.size() > 1) {
                        DOPassengerInfo find = doPassengerInfos
                                .stream()
                                .filter(p -> doPassengerInfos.indexOf(p) != position
                                        && p.getPassengerLastName() != null
                                        && p.getPassengerLastName().trim().equalsIgnoreCase(doPassengerInfo.getPassengerLastName().trim()))
                                .findAny()
                                .orElse(null);
                        if (find != null) {
                            r.listPassengerinfoLastnameT.setErrorEnabled(true);
                            r.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.passenger_info_duplicate));
                            inputValid = false;
                        } else {
                            r.listPassengerinfoLastnameT.setErrorEnabled(false);
                        }


                    } else {
                        r.listPassengerinfoLastnameT.setErrorEnabled(false);
                    }
                } else {
                    r.listPassengerinfoLastnameT.setErrorEnabled(false);
                }
            }
        }


        // Date of birth is required unless isHideDOB returns true. Only presence is checked here;
        // validateDOB is not called.
        if (!isHideDOB()) {
            //DOB
            if (doPassengerInfo.getPassengerDateOfBirth() == null) {
                r.listPassengerinfoDOBT.setErrorEnabled(true);
                r.listPassengerinfoDOBT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth)));
                inputValid = false;
            } else {
                r.listPassengerinfoDOBT.setErrorEnabled(false);
            }
        } else {
            r.listPassengerinfoDOBT.setErrorEnabled(false);
        }


        //Ticket Type
        if (r.listPassengerinfoTickettypeT.getVisibility() == View.VISIBLE && CommUtils.IsStringEmpty(doPassengerInfo.getPassengerType())) {
            // Ticket type is required only when its field is visible. A hidden field always has
            // its error cleared.
            r.listPassengerinfoTickettypeT.setErrorEnabled(true);
            r.listPassengerinfoTickettypeT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.TicketType)));
            inputValid = false;
        } else {
            r.listPassengerinfoTickettypeT.setErrorEnabled(false);
        }

        // vaccine type

        if (r.listPassengerinfoVaccineT.getVisibility() == View.VISIBLE && doPassengerInfo.getVaccineType() == null) {
            // A vaccine choice is required only when the vaccine field is visible.
            r.listPassengerinfoVaccineT.setErrorEnabled(true);
            r.listPassengerinfoVaccineT.setError("Please select your option");
            inputValid = false;
        } else {
            r.listPassengerinfoVaccineT.setErrorEnabled(false);
        }


        // All identity-document checks are skipped when only the name is required.
        if (!isRequiredPassengerNameOnly()) {
            //IC / Passport
            boolean hasPassportInputAndHidePassport = EBConfigs.hidePassportInput && isNOTRequiredPassport() ? true : false;
            if (!hasPassportInputAndHidePassport) {
                // Prints a diagnostic line to standard output on every validation pass.
                System.out.println("isNOTRequiredPassport() : " + isNOTRequiredPassport() + " " + doPassengerInfo.isUsingIC());
                // In the IC branch the passport fields do not apply, so their errors are cleared
                // before the NRIC checks.
                if (doPassengerInfo.isUsingIC()) {
                    //NRIC Passport
                    r.listPassengerinfoPassportT.setErrorEnabled(false);
                    r.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                    r.listPassengerinfoNRICT.setErrorEnabled(false);
                    //NRIC NO, may be left empty when skipping is allowed
                    if (!(TextUtils.isEmpty(doPassengerInfo.getPassengerIc()) && canSkipNRIC)) {
                        // An empty NRIC is skipped only when canSkipNRIC is set. Otherwise the
                        // value must pass FormatUtil.isValidNRIC, called with false as its second
                        // argument.
                        if (!FormatUtil.isValidNRIC(doPassengerInfo.getPassengerIc(), false)) {
                            r.listPassengerinfoNRICT.setErrorEnabled(true);
                            r.listPassengerinfoNRICT.setError(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.NRIC)));
                            inputValid = false;
                        } else {
                            if (isDifferentNRICPerPaxRequired()) {
                                // Duplicate NRICs are looked for only when a subclass requires
                                // different ones and there is more than one passenger.
                                if (doPassengerInfos.size() > 1) {
                                    if (isNRICNumberDuplicate(position, doPassengerInfo.getPassengerIc())) {
                                        r.listPassengerinfoNRICT.setErrorEnabled(true);
                                        r.listPassengerinfoNRICT.setError(EBApp.EBResources.getString(R.string.NoDuplicateIC));
                                        inputValid = false;
                                    }
                                }
                            }
                        }

                        // The NRIC error is cleared only if nothing earlier in this call failed.
                        // After, for example, a name error, an NRIC error shown earlier stays on
                        // screen.
                        if (inputValid)
                            r.listPassengerinfoNRICT.setErrorEnabled(false);
                    }
                } else {
                    // In the passport branch the NRIC error is cleared and each passport field is
                    // checked only while it is visible.
                    r.listPassengerinfoNRICT.setErrorEnabled(false);
                    //Passport
                    if (r.listPassengerinfoPassportT.getVisibility() == View.VISIBLE) {
                        // A whitespace-only passport number counts as empty.
                        if (TextUtils.isEmpty(doPassengerInfo.getPassengerPassport()) || TextUtils.isEmpty(doPassengerInfo.getPassengerPassport().trim())) {
                            r.listPassengerinfoPassportT.setErrorEnabled(true);
                            r.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.Passport)));
                            inputValid = false;
                        } else {
                            if (isDifferentPassportPerPaxRequired()) {
                                if (doPassengerInfos.size() > 1) {
                                    if (isPassportNumberDuplicate(position, doPassengerInfo.getPassengerPassport())) {
                                        r.listPassengerinfoPassportT.setErrorEnabled(true);
                                        r.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.NoDuplicatePassport));
                                        inputValid = false;
                                    } else {
                                        r.listPassengerinfoPassportT.setErrorEnabled(false);
                                    }
                                }
                            }
                            // As with the NRIC, the passport error is cleared only when every
                            // check so far in this call has passed.
                            if (inputValid)
                                r.listPassengerinfoPassportT.setErrorEnabled(false);
                        }
                    }

                    //PassportExpire Date
                    if (r.listPassengerinfoPassportExpiredT.getVisibility() == View.VISIBLE) {
                        // A missing expiry date fails here. A present one is judged by the
                        // subclass's validatePassportExpired.
                        if (doPassengerInfo.getPassengerPassportExpiryDate() == null) {
                            r.listPassengerinfoPassportExpiredT.setErrorEnabled(true);
                            r.listPassengerinfoPassportExpiredT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry)));
                            inputValid = false;
                        } else {
                            String failureReason = validatePassportExpired(doPassengerInfo);
                            if (TextUtils.isEmpty(failureReason)) {
                                r.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                            } else {
                                r.listPassengerinfoPassportExpiredT.setErrorEnabled(true);
                                r.listPassengerinfoPassportExpiredT.setError(failureReason);
                                inputValid = false;
                            }
                        }
                    }

                    // The issue date is required when any of these three flags is on, whether or
                    // not its field is visible.
                    if (isRequiredExtraInfo() || isBintanResortFerriesCompany() || isSindoFerryCompany()) {
                        if (doPassengerInfo.getPassengerPassportIssueDate() == null) {
                            r.listPassengerinfoPassportIssueDateT.setErrorEnabled(true);
                            r.listPassengerinfoPassportIssueDateT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.passport_issue_date)));
                            inputValid = false;
                        } else {
                            r.listPassengerinfoPassportIssueDateT.setErrorEnabled(false);
                        }
                    }

                    if (isBatamFast()) {
                        // A null travel document type is treated as an empty string, and
                        // surrounding spaces are trimmed before the emptiness check.
                        String documentType = doPassengerInfo.getPassengerTravelDocumentType() != null
                                ? doPassengerInfo.getPassengerTravelDocumentType().trim() : "";
                        if(!CommUtils.IsStringEmpty(documentType)){
                            r.listPassengerinfoPassportTravelDocTypeT.setErrorEnabled(false);
                        }else {
                            r.listPassengerinfoPassportTravelDocTypeT.setErrorEnabled(true);
                            r.listPassengerinfoPassportTravelDocTypeT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.TravelDocumentType)));
                            inputValid = false;
                        }
                    }
                }
            }
        }

        // Both fields start cleared. Then each one is set to an error only if it is empty.
        if (isHasPlaceOfBirth()) {
            r.listPassengerinfoPlaceOfBirth.setErrorEnabled(false);
            r.listPassengerinfoPassportIssuancePlace.setErrorEnabled(false);
            if (TextUtils.isEmpty(doPassengerInfo.getPassengerPlaceOfBirth())) {
                r.listPassengerinfoPlaceOfBirth.setErrorEnabled(true);
                r.listPassengerinfoPlaceOfBirth.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.place_of_birth)));
                inputValid = false;
            } else {
                r.listPassengerinfoPlaceOfBirth.setErrorEnabled(false);
            }

            if (TextUtils.isEmpty(doPassengerInfo.getPassengerPassportIssuePlace())) {
                r.listPassengerinfoPassportIssuancePlace.setErrorEnabled(true);
                r.listPassengerinfoPassportIssuancePlace.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.passport_issuance_place)));
                inputValid = false;
            } else {
                r.listPassengerinfoPassportIssuancePlace.setErrorEnabled(false);
            }
        }

        if (isHasAgeConstraints()) {
            // Age comes from the date-of-birth text shown in the view, not from the stored
            // Calendar. The bands are 5 or under for INFANT, 6 to 11 for CHILD, and 12 or over for
            // ADULT; for example, age 8 requires CHILD.
            int age = CommUtils.getAge(r.listPassengerinfoDOBT.getText());

            if (age <= 5) {
                if (!"INFANT".equals(doPassengerInfo.getPassengerType())) {
                    r.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    r.listPassengerinfoTickettypeT.setError(EBApp.EBResources.getString(R.string.age_constraint_ticket_type_warning, "Infant", "5 years old and below"));
                    inputValid = false;
                }
            } else if (age <= 11) {
                if (!"CHILD".equals(doPassengerInfo.getPassengerType())) {
                    r.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    r.listPassengerinfoTickettypeT.setError(EBApp.EBResources.getString(R.string.age_constraint_ticket_type_warning, "Child", "6 - 11 years old"));
                    inputValid = false;
                }
            } else {
                if (!"ADULT".equals(doPassengerInfo.getPassengerType())) {
                    r.listPassengerinfoTickettypeT.setErrorEnabled(true);
                    r.listPassengerinfoTickettypeT.setError(EBApp.EBResources.getString(R.string.age_constraint_ticket_type_warning, "Adult", "12 years old above"));
                    inputValid = false;
                }
            }

            // The ticket-type error is cleared only when no check in the whole call failed.
            if (inputValid) {
                r.listPassengerinfoTickettypeT.setErrorEnabled(false);
            }

        }

        return inputValid;
    }

    /**
     * Only slots not using IC take part. Passports are compared exactly and are case-sensitive.
     * For example, if slots 0 and 1 both hold "A1", the check returns true for position 0.
     */
    protected boolean isPassportNumberDuplicate(int position, String passengerPassport) {
        for (DOPassengerInfo doPassengerInfo1 : doPassengerInfos) {
            if (!doPassengerInfo1.isUsingIC()) {
                String strValue = doPassengerInfo1.getPassengerPassport();
                if (strValue != null && strValue.equals(passengerPassport) && doPassengerInfos.indexOf(doPassengerInfo1) != position) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirrors the passport check for slots that use IC, with an exact NRIC match at another
     * position.
     */
    protected boolean isNRICNumberDuplicate(int position, String passengerIc) {
        for (DOPassengerInfo doPassengerInfo1 : doPassengerInfos) {
            if (doPassengerInfo1.isUsingIC()) {
                String strValue = doPassengerInfo1.getPassengerIc();
                if (strValue != null && strValue.equals(passengerIc) && doPassengerInfos.indexOf(doPassengerInfo1) != position) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds a new frequent-passenger record from the slot, turning each Calendar into a Date with
     * getTime and keeping nulls as null. The foreign flags, vaccine, infant, residence and
     * issue-country fields are not copied.
     */
    public DOFrequentPassenger convertPassengerToFrequent(DOPassengerInfo doPassengerInfo) {
        DOFrequentPassenger frequentPassenger = new DOFrequentPassenger();
        //NAME
        frequentPassenger.setPassengerName(doPassengerInfo.getPassengerName());

        // Last NAME
        frequentPassenger.setPassengerLastName(doPassengerInfo.getPassengerLastName());

        // DOB
        frequentPassenger.setPassengerDateOfBirth(doPassengerInfo.getPassengerDateOfBirth() == null ? null : doPassengerInfo.getPassengerDateOfBirth().getTime());

        // IC NO.
        frequentPassenger.setPassengerIc(doPassengerInfo.getPassengerIc());

        // PASSPORT NO.
        frequentPassenger.setPassengerPassport(doPassengerInfo.getPassengerPassport());

        // PASSPORT EXPIRY
        frequentPassenger.setPassengerPassportExpiryDate(doPassengerInfo.getPassengerPassportExpiryDate() == null ? null : doPassengerInfo.getPassengerPassportExpiryDate().getTime());

        // PASSPORT ISSUE DATE
        frequentPassenger.setPassengerPassportIssueDate(doPassengerInfo.getPassengerPassportIssueDate() != null ? doPassengerInfo.getPassengerPassportIssueDate().getTime() : null);

        // nationality
        frequentPassenger.setPassengerNationality(doPassengerInfo.getPassengerNationality());
        frequentPassenger.setNationalityIso2(doPassengerInfo.getNationalityIso2());

        frequentPassenger.setPassengerGender(doPassengerInfo.getPassengerGender());

        frequentPassenger.setPassengerType(doPassengerInfo.getPassengerType());

        return frequentPassenger;
    }

    /**
     * Acts only when isSaniFerryTrip is true. The record must be in doPassengerInfos: indexOf
     * otherwise returns -1, and setUsingIc would then throw.
     */
    public void updateNRICPassportView(DOPassengerInfo doPassengerInfo, ListBuspassengerBinding fb) {
        if (!isSaniFerryTrip())
            return;

        int passengerPosition = doPassengerInfos.indexOf(doPassengerInfo);
        // The nationality match ignores case. A null nationality goes to the foreigner branch.
        if ("my".equalsIgnoreCase(doPassengerInfo.getNationalityIso2())) {

            // A local ADULT shows only the NRIC input and is switched to IC. A local CHILD hides
            // both document inputs and is switched off IC. Any other type leaves the views and the
            // flag unchanged.
            if ("ADULT".equalsIgnoreCase(doPassengerInfo.getPassengerType())) {
                // MY ADULT only NRIC
                fb.listPassengerIcPassportContainer.setVisibility(View.VISIBLE);
                fb.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                fb.listPassengerinfoPassportButton.setVisibility(View.GONE);
                fb.listPassengerinfoPassportT.setVisibility(View.GONE);
                fb.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(passengerPosition, true);
            } else if ("CHILD".equalsIgnoreCase(doPassengerInfo.getPassengerType())) {
                fb.listPassengerIcPassportContainer.setVisibility(View.GONE);
                fb.listPassengerinfoPassportButton.setVisibility(View.GONE);
                fb.listPassengerinfoPassportT.setVisibility(View.GONE);
                fb.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(passengerPosition, false);
            }
        } else {
            // FOREIGNER
            fb.listPassengerIcPassportContainer.setVisibility(View.GONE);

            // Foreigners get the passport number and expiry fields, and usingIC is turned off so
            // validateInput runs the passport branch.
            fb.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
            fb.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);
            setUsingIc(passengerPosition, false);
        }
    }

}
