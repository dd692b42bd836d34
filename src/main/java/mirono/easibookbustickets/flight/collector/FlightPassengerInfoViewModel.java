/*
 * Backs a flight passenger-details form by holding the list of DOFlightPassengerInfo entries that
 * is shared with InMem.doFlightTripInputInfo, so every setter edits the trip input directly. The
 * constructor either reuses that list or builds placeholder passengers from the trip's counts and
 * stores the new list back, then fills the ticket-type label map. The bind methods copy a
 * passenger into ListFlightPassengerBinding views, and validateInput reads the model back and sets
 * or clears error text on each field layout. callVerifyPassenger sends the whole trip input to the
 * verify endpoint and reports the outcome through OnVerifyPassengerListener. Frequent-passenger
 * records are converted in both directions, switching between Date and Calendar.
 */
package mirono.easibookbustickets.flight.collector;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListFlightPassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightPassengerInfoViewModel implements ViewModel {
    /**
     * Maps a ticket-type code (ADULT, CHILD and so on) to its localized label, in insertion order.
     * It is rebuilt by generateTicketTypeItemsByPassenger, and bindingFragmentPassengerInfoData
     * reads it to show the label for a passenger's stored code.
     */
    public LinkedHashMap<String,String> itemChooses=new LinkedHashMap<>();
    Context context;
    /**
     * May be null; every callback site checks it before calling, so a missing listener just drops
     * the result.
     */
    private OnVerifyPassengerListener listener;
    /**
     * After the constructor this is the same list object that the trip input holds, so adding to
     * or editing it changes InMem.doFlightTripInputInfo too.
     */
    public   List<DOFlightPassengerInfo> doPassengerInfos;

    /**
     * Pushes one passenger into the row's views. Each null field is skipped rather than cleared,
     * so that view keeps whatever it already showed, which matters when a binding is reused for
     * another passenger.
     */
    public void bindingFragmentPassengerInfoData(DOFlightPassengerInfo item, ListFlightPassengerBinding binding) {
        if (item!=null){
            binding.listPassengerName.setText(item.getPassengerName());
            binding.listPassengerLastname.setText(item.getPassengerLastName());
            if (item.getPassengerDateOfBirth()!=null){
                    binding.listPassengerinfoDOB.setText(FormatUtil.formatDate(item.getPassengerDateOfBirth().getTime(),"yyyy-MM-dd"));
            }
            if (item.getPassengerGender()!=null){
                // Only the exact codes "F" and "M" select a radio button; any other value leaves
                // the group as it was.
                if (item.getPassengerGender().equals("F"))
                    binding.listPassengerGendergroup.check(R.id.list_passenger_genderfemale);
                else if (item.getPassengerGender().equals("M"))
                    binding.listPassengerGendergroup.check(R.id.list_passenger_gendermale);
            }
            if (item.getPassengerPassport()!=null)
                binding.listPassengerinfoPassport.setText(item.getPassengerPassport());

            if (item.getPassengerPassportExpiryDate()!=null){
                binding.listPassengerinfoPassportExpired.setText(FormatUtil.formatCalendar5(item.getPassengerPassportExpiryDate()));
            }
            if (item.getPassengerPassportIssueDate()!=null)
                binding.listPassengerinfoPassportIssueDate.setText(FormatUtil.formatCalendar5(item.getPassengerPassportIssueDate()));
            if (item.getNationalityIso2()!=null)
                binding.listPassengerinfoNationality.setCountryForNameCode(item.getNationalityIso2());
            if (item.getPassengerType()!=null){
                // Shows the localized label, not the raw code, so itemChooses must already be
                // filled; the constructor does this when at least one passenger exists.
                binding.listPassengerinfoTickettype.setText(itemChooses.get(item.getPassengerType()));
            }
            if (item.getPassengerPassportIssueDate()!=null)
                binding.listPassengerinfoPassportIssueDate.setText(FormatUtil.formatCalendar5(item.getPassengerPassportIssueDate()));
            if (item.getPassengerPassportIssueCountryIso2()!=null)
                binding.listPassengerinfoPassportIssueCountry.setDefaultCountryUsingNameCode(item.getPassengerPassportIssueCountryIso2());

            // The header line is redrawn last, so it reflects the gender and last name just bound.
            renderOuter(binding,item);
        }

    }

    /**
     * Sends the entire in-memory trip input, including all passengers, for server-side
     * verification. onLoading fires before the asynchronous enqueue, and one of the two Retrofit
     * callbacks then reports the result.
     */
    public void callVerifyPassenger() {
        if (listener!=null)
            listener.onLoading();
        RestAPICall.verifyFlightPassenger(context, InMem.doFlightTripInputInfo).enqueue(new Callback<DOVerifyPassenger>() {

            @Override
            public void onResponse(Call<DOVerifyPassenger> call, Response<DOVerifyPassenger> response) {
                if (CommUtils.isResponseOk(response)) {
                    // The server is taken to have accepted the passengers only when both status
                    // and code equal 1. Any other combination passes the server's own message to
                    // onError, and that message may be null.
                    if (response.body().getStatus() == 1 && response.body().getCode() == 1) {
                        DOVerifyPassenger verifyResponse = response.body();
                        if (listener != null)
                            listener.onVerifyResponse(verifyResponse);
                    } else {
                        String errMsg = response.body().getMessage();
                        if (listener != null)
                            listener.onError(errMsg);
                    }
                } else {
                    // Reached when CommUtils.isResponseOk rejects the response, so the user sees
                    // the generic network message instead of a server message.
                    if (listener != null)
                        listener.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }

            }

            @Override
            public void onFailure(Call<DOVerifyPassenger> call, Throwable t) {
                // Transport failures are logged and then reported with the same generic network
                // message as a rejected response.
                LogUtil.printError(t.toString());
                if (listener != null)
                    listener.onError(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        });
    }

    /**
     * Fills newPassengerInfo from a saved frequent passenger and then rebinds the row. Each Date
     * is wrapped in a fresh Calendar from Calendar.getInstance, so the copies share no Calendar
     * object. A null date leaves the target's existing value in place. Passenger type and passport
     * issue country are not copied here, so the target keeps its own.
     */
    public void convertFrequentToPassenger(DOFrequentPassenger item, DOFlightPassengerInfo newPassengerInfo, ListFlightPassengerBinding binding) {
        newPassengerInfo.setPassengerName(item.getPassengerName());
        newPassengerInfo.setPassengerLastName(item.getPassengerLastName());
        newPassengerInfo.setPassengerGender(item.getPassengerGender());
        if (item.getPassengerDateOfBirth()!=null){
            Calendar dob=Calendar.getInstance();
            dob.setTime(item.getPassengerDateOfBirth());
            newPassengerInfo.setPassengerDateOfBirth(dob);
        }

        newPassengerInfo.setPassengerIc(item.getPassengerIc());
        newPassengerInfo.setPassengerPassport(item.getPassengerPassport());
        if (item.getPassengerPassportExpiryDate()!=null){
            Calendar passportExpiry=Calendar.getInstance();
            passportExpiry.setTime(item.getPassengerPassportExpiryDate());
            newPassengerInfo.setPassengerPassportExpiryDate(passportExpiry);
        }
        if (item.getPassengerPassportIssueDate()!=null){
            Calendar passportIssue=Calendar.getInstance();
            passportIssue.setTime(item.getPassengerPassportIssueDate());
            newPassengerInfo.setPassengerPassportIssueDate(passportIssue);
        }
        newPassengerInfo.setPassengerNationality(item.getPassengerNationality(),item.getNationalityIso2());
        bindingFragmentPassengerInfoData(newPassengerInfo,binding);
    }
    /**
     * The reverse mapping: each Calendar becomes a Date through getTime, and a null stays null.
     * Passenger type is carried over, but passport issue country is not.
     */
    public DOFrequentPassenger convertPassengerToFrequent(DOFlightPassengerInfo passengerInfo) {
        DOFrequentPassenger frequentPassenger=new DOFrequentPassenger();
        frequentPassenger.setPassengerName(passengerInfo.getPassengerName());
        frequentPassenger.setPassengerLastName(passengerInfo.getPassengerLastName());
        frequentPassenger.setPassengerDateOfBirth(passengerInfo.getPassengerDateOfBirth()==null?null:passengerInfo.getPassengerDateOfBirth().getTime());
        frequentPassenger.setPassengerIc(passengerInfo.getPassengerIc());
        frequentPassenger.setPassengerPassport(passengerInfo.getPassengerPassport());
        frequentPassenger.setPassengerPassportExpiryDate(passengerInfo.getPassengerPassportExpiryDate()==null?null:passengerInfo.getPassengerPassportExpiryDate().getTime());
        frequentPassenger.setPassengerPassportIssueDate(passengerInfo.getPassengerPassportIssueDate()==null?null:passengerInfo.getPassengerPassportIssueDate().getTime());
        frequentPassenger.setPassengerNationality(passengerInfo.getPassengerNationality());
        frequentPassenger.setNationalityIso2(passengerInfo.getNationalityIso2());
        frequentPassenger.setPassengerGender(passengerInfo.getPassengerGender());
        frequentPassenger.setPassengerType(passengerInfo.getPassengerType());
        return frequentPassenger;
    }
    @Override
    public void destroy() {
    }
    /**
     * Always adds ADULT and CHILD first. TEENAGER and INFANT are added only when isSupportFullType
     * is true, which it is not here, so the menu has two entries. Clearing first prevents stale
     * entries from a previous build.
     */
    public void generateTicketTypeItemsByPassenger(DOFlightPassengerInfo passenger) {
            itemChooses.clear();
            itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
            itemChooses.put("CHILD",EBApp.getEBResources().getString(R.string.Child));
            if (isSupportFullType()){
                itemChooses.put("TEENAGER",EBApp.getEBResources().getString(R.string.teenager));
                itemChooses.put("INFANT",EBApp.getEBResources().getString(R.string.infant));
            }
    }
    /**
     * Returns the current time when no birth date is set, so a date picker has something to open
     * on. When a date is set, the stored Calendar itself is returned, and changing it changes the
     * passenger.
     */
    public Calendar getDOB(int passengerIndex) {
        Calendar cal=doPassengerInfos.get(passengerIndex).getPassengerDateOfBirth();
        return cal==null?Calendar.getInstance():cal;
    }
    public List<DOFlightPassengerInfo> getDoPassengerInfos() {
        return doPassengerInfos;
    }
    public String getName(int passengerIndex) {
        return doPassengerInfos.get(passengerIndex).getPassengerName();
    }
    public Calendar getPassportExpiry(int passengerIndex) {
        // Same fallback as getDOB, which means an unset expiry date reads as today.
        Calendar cal=doPassengerInfos.get(passengerIndex).getPassengerPassportExpiryDate();
        return cal==null?Calendar.getInstance():cal;
    }
    public Calendar getPassportIssueDate(int passengerIndex) {
        Calendar cal=doPassengerInfos.get(passengerIndex).getPassengerPassportIssueDate();
        return cal==null?Calendar.getInstance():cal;
    }
    public int getPax(){
        return InMem.doFlightTripInputInfo.getPax();
    }

    /**
     * Returns true when any passenger at a different position has exactly the same passport string
     * (case-sensitive String.equals). For example, with passports [A123, B456, A123], checking
     * index 2 with A123 matches index 0, and 0 is not 2, so the result is true. Passengers with a
     * null passport never match.
     */
    protected boolean isPassportNumberDuplicate(int passengerIndex, String passportno) {
        for (DOFlightPassengerInfo passengerInfo : doPassengerInfos) {
            String passportNumber = passengerInfo.getPassengerPassport();
            if (passportNumber != null && passportNumber.equals(passportno)) {
                if (doPassengerInfos.indexOf(passengerInfo) != passengerIndex)
                    return true;
            }
        }
        return false;
    }

    /**
     * Appends getPax() blank passengers, so doPassengerInfos must already be a list. The first
     * departPax entries are marked as departing and the first returnPax as returning. Types are
     * handed out adults first, then children, teenagers and infants. For example, 2 adults and 1
     * child give ADULT, ADULT, CHILD. Entries beyond the summed counts get no type.
     */
    protected void populateEmptyPassengers() {
        int departPax = InMem.doFlightTripInputInfo.getPax(false);
        int returnPax = InMem.doFlightTripInputInfo.getPax(true);
        int adult = InMem.doFlightTripInputInfo.getAdult();
        int child = InMem.doFlightTripInputInfo.getChild();
        int teenager = InMem.doFlightTripInputInfo.getTeenager();
        int infant = InMem.doFlightTripInputInfo.getInfant();
        Calendar latestMonth = Calendar.getInstance();
        // The default expiry is counted from the return flight's end when there are return
        // passengers, otherwise from the departure start.
        if (returnPax>0)
            latestMonth.setTimeInMillis(InMem.doFlightTripInputInfo.getSelectedReturnTripInfo().getEndReturnTime().getTime());
        else
            latestMonth.setTimeInMillis(InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getStartDepartTime().getTime());
        // default expiry: six months and one day after the trip
        latestMonth.add(Calendar.MONTH,6);
        // A departure on day 10 of a month gives day 11 six months later. The same Calendar object
        // is then stored on every placeholder, so all of them share one instance.
        latestMonth.add(Calendar.DAY_OF_MONTH,1);
        for (int i = 0; i < getPax(); i++) {
            DOFlightPassengerInfo newItem = new DOFlightPassengerInfo();
            // Every placeholder starts with the collector's contact number, so collector info must
            // be set before this runs.
            newItem.setPassengerContact(InMem.doFlightTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            newItem.setPassengerPassportExpiryDate(latestMonth);
            doPassengerInfos.add(newItem);
            if (departPax>0){
               newItem.setDepart(true);
               departPax--;
            }
            if (returnPax>0){
                newItem.setReturn(true);
                returnPax--;
            }
            if (adult>0){
                newItem.setPassengerType("ADULT");
                adult--;
            }else if (child>0){
                newItem.setPassengerType("CHILD");
                child--;
            }else if (teenager>0){
                newItem.setPassengerType("TEENAGER");
                teenager--;
            }else if (infant>0){
                newItem.setPassengerType("INFANT");
                infant--;
            }
        }
    }

    /**
     * These setters write straight into the shared list. passengerIndex must be within its size,
     * or List.get throws IndexOutOfBoundsException.
     */
    public void setDOB(int passengerIndex, Calendar dob) {
        doPassengerInfos.get(passengerIndex).setPassengerDateOfBirth(dob);
    }
    public void setGender(int passengerIndex,String gender){
        doPassengerInfos.get(passengerIndex).setPassengerGender(gender);
    }
    public void setLastName(int passengerIndex,String lastName){
        doPassengerInfos.get(passengerIndex).setPassengerLastName(lastName);
    }
    public void setName(int passengerIndex,String name){
        doPassengerInfos.get(passengerIndex).setPassengerName(name);
    }
    public void setNationality(int passengerIndex, String nationalityName,String iso2){
        doPassengerInfos.get(passengerIndex).setPassengerNationality(nationalityName,iso2);
    }
    public void setOnVerifyListener(OnVerifyPassengerListener listener) {
        this.listener = listener;
    }
    public void setPassportExpiry(int passengerIndex, Calendar c) {
        doPassengerInfos.get(passengerIndex).setPassengerPassportExpiryDate(c);
    }
    public void setPassportIssueCountry(int passengerIndex,String countryName,String iso2){
        doPassengerInfos.get(passengerIndex).setPassengerPassportIssueCountry(countryName,iso2);
    }
    public void setPassportIssueDate(int passengerIndex,Calendar c){
        doPassengerInfos.get(passengerIndex).setPassengerPassportIssueDate(c);
    }

    public void setPassportNo(int passengerIndex, String passportNumber) {
        doPassengerInfos.get(passengerIndex).setPassengerPassport(passportNumber);
    }
    public void setTicketType(int passengerIndex, String ticketType) {
        doPassengerInfos.get(passengerIndex).setPassengerType(ticketType);
    }
    /**
     * Returns an empty string when the date of birth is acceptable, otherwise the error text. Age
     * is measured at the departure start time. CHILD accepts ages 2 to 11 inclusive, so ages 1 and
     * 12 both fail. ADULT rejects anything under 12. Other types are only checked for presence.
     */
    public String validateDOB(DOFlightPassengerInfo passengerInfo){
        String errorText="";
        if (passengerInfo.getPassengerDateOfBirth()==null){
               errorText= EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));
               return errorText;
        }else{
            Calendar startDepart=Calendar.getInstance();
            startDepart.setTime(InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getStartDepartTime());
            int ageUntilDepartTime = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), startDepart);
            String ticketType=passengerInfo.getPassengerType();
            if("CHILD".equals(ticketType)){
                if (ageUntilDepartTime>11||ageUntilDepartTime<2){
                    errorText= EBApp.EBResources.getString(R.string.child_ticket_flight_warning);
                    return errorText;
                }
            }else if("ADULT".equals(ticketType)){
                if (ageUntilDepartTime<12)
                    return "Adult age must be greater than 12 years old";
            }
        }
        return errorText;
    }

    /**
     * Runs every field check, rather than stopping at the first failure, so that all errors show
     * together; each layout's error is either set or cleared. It returns false if any check
     * failed. The passenger name must be non-null because it is trimmed before the empty test.
     */
    public boolean validateInput(int passengerIndex,ListFlightPassengerBinding binding) {
        boolean isValid=true;
        DOFlightPassengerInfo currentPassenger = doPassengerInfos.get(passengerIndex);
        // The first name is trimmed before the empty test, so a name made only of spaces is
        // rejected, while the last name below is tested untrimmed.
        if (CommUtils.IsStringEmpty(currentPassenger.getPassengerName().trim())) {
            isValid = false;
            binding.listPassengerinfoNameT.setErrorEnabled(true);
            binding.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name)));
        }else if (FormatUtil.isHasSpecialCharacter(currentPassenger.getPassengerName())){
            isValid=false;
            binding.listPassengerinfoNameT.setErrorEnabled(true);
            binding.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
        }
        else
            binding.listPassengerinfoNameT.setErrorEnabled(false);

        if (CommUtils.IsStringEmpty(currentPassenger.getPassengerLastName())) {
            isValid = false;
            binding.listPassengerinfoLastnameT.setErrorEnabled(true);
            binding.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Surname)));
        }else if (FormatUtil.isHasSpecialCharacter(currentPassenger.getPassengerLastName())){
            isValid=false;
            binding.listPassengerinfoLastnameT.setErrorEnabled(true);
            binding.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
        }
        else
            binding.listPassengerinfoLastnameT.setErrorEnabled(false);


        if (currentPassenger.getPassengerDateOfBirth() == null) {
            isValid = false;
            binding.listPassengerinfoDOBT.setErrorEnabled(true);
            binding.listPassengerinfoDOBT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth)));

        }
        else{ //check is up to dob
               // Folds the age-rule result into the running flag, so one failing check keeps the
               // overall result false.
               String dobValidation=validateDOB(currentPassenger);
               isValid=TextUtils.isEmpty(dobValidation)&&isValid;
               binding.listPassengerinfoDOBT.setErrorEnabled(!isValid);

            if(!isValid){//date of birth input error
                binding.listPassengerinfoDOBT.setError(dobValidation);
            }
        }

        // Ticket type is required only while its input is visible, so a hidden selector never
        // blocks submission.
        if (binding.listPassengerinfoTickettypeT.getVisibility() == View.VISIBLE
                && CommUtils.IsStringEmpty(currentPassenger.getPassengerType())) {
            isValid = false;
            binding.listPassengerinfoTickettypeT.setErrorEnabled(true);
            binding.listPassengerinfoTickettypeT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.TicketType)));
        }else
            binding.listPassengerinfoTickettypeT.setErrorEnabled(false);

        if (CommUtils.IsStringEmpty(currentPassenger.getPassengerPassport())) {
            isValid = false;
            binding.listPassengerinfoPassportT.setErrorEnabled(true);
            binding.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Passport)));

        } else {
            boolean isPassportNumberValid = true;
            // The duplicate check runs only when the rule is on and more than one passenger
            // exists, since a single passenger cannot collide.
            if (isDifferentPassportPerPaxRequired() && doPassengerInfos.size() > 1) {
                if (isPassportNumberDuplicate(passengerIndex, currentPassenger.getPassengerPassport())) {
                    isPassportNumberValid = false;
                    binding.listPassengerinfoPassportT.setErrorEnabled(true);
                    binding.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.NoDuplicatePassport));
                }
            }
            if(isPassportNumberValid)
                binding.listPassengerinfoPassportT.setErrorEnabled(false);
            else
                isValid=false;
        }

        if (currentPassenger.getPassengerPassportExpiryDate() == null) {
            isValid = false;
            binding.listPassengerinfoPassportExpiredT.setErrorEnabled(true);
            binding.listPassengerinfoPassportExpiredT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry)));
        } else { //check expiry
            // Beyond being present, the expiry date must clear the six-month rule in
            // validatePassportExpired.
            String validatePassportExpiry=validatePassportExpired(currentPassenger);
            isValid=TextUtils.isEmpty(validatePassportExpiry)&&isValid;
            binding.listPassengerinfoPassportExpiredT.setErrorEnabled(!isValid);
            if (!isValid){
                binding.listPassengerinfoPassportExpiredT.setError(validatePassportExpiry);
            }
        }
        // Issue date is required only when isRequiredExtraInfo is true, which it always is here.
        if (isRequiredExtraInfo()){
            if (currentPassenger.getPassengerPassportIssueDate()==null){
                isValid=false;
                binding.listPassengerinfoPassportIssueDateT.setErrorEnabled(true);
                binding.listPassengerinfoPassportIssueDateT.setError(EBApp.EBResources.getString(R.string.EnterYour,EBApp.EBResources.getString(R.string.passport_issue_date)));
                return isValid;
            }else
                binding.listPassengerinfoPassportIssueDateT.setErrorEnabled(false);
        }

        return isValid;
    }

    /**
     * Returns an empty string when the passport is valid long enough, otherwise the error text.
     * The reference date is the outbound departure for a one-way trip and the return flight's
     * start for a round trip, falling back to now if that is null. The passport must expire on or
     * after the reference date plus six months and one day. Because after() is strict, an expiry
     * exactly on that limit passes.
     */
    public String validatePassportExpired(DOFlightPassengerInfo passengerInfo) {
        String errorText="";
        if (passengerInfo.getPassengerPassportExpiryDate()==null){
            errorText= EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
            return errorText;
        }else{
            Calendar startDepart=Calendar.getInstance();
            Date dateTime=new Date();
            if (!InMem.doFlightTripInputInfo.isRoundTrip())
                dateTime=InMem.doFlightTripInputInfo.getSelectedDepartTripInfo().getStartDepartTime();
            else
                dateTime=InMem.doFlightTripInputInfo.getSelectedReturnTripInfo().getStartDepartTime();
            if (dateTime!=null)
                startDepart.setTime(dateTime);
            Calendar expiryDate=passengerInfo.getPassengerPassportExpiryDate();
            startDepart.add(Calendar.MONTH,6);
            startDepart.add(Calendar.DAY_OF_MONTH,1);
            if (startDepart.after(expiryDate)){
                errorText= EBApp.EBResources.getString(R.string.passport_6month_warning);
                return  errorText;
            }

        }
        return errorText;
    }

    /**
     * Fixed to true here, so validateInput rejects repeated passports whenever there is more than
     * one passenger. Being public and non-final, it can be overridden.
     */
    public boolean isDifferentPassportPerPaxRequired() {
        return  true;
    }
    /**
     * Fixed to true here, which makes the passport issue date mandatory in validateInput.
     */
    public boolean isRequiredExtraInfo(){
        return true;
    }
    /**
     * Fixed to false here, which limits the ticket-type map to adult and child.
     */
    public boolean isSupportFullType(){
        return false;
    }
    public void refreshPassportInput(String newPassportNumber, int passengerPosition,ListFlightPassengerBinding binding){
    }
    public void refreshTicketType(String newType,int passengerPosition,ListFlightPassengerBinding binding){
    }
    public boolean requiredTicketType(){
        return true;
    }
    /**
     * Shows "salutation. last name" above the row, for example "Ms. Smith" when gender is "F". Any
     * other non-empty gender gives the Mr salutation. The line is cleared and hidden if either
     * gender or last name is empty.
     */
    public void renderOuter(ListFlightPassengerBinding binding, DOFlightPassengerInfo item) {
        if (TextUtils.isEmpty(item.getPassengerGender())||TextUtils.isEmpty(item.getPassengerLastName())) {
            binding.listPassengerNameOuter.setText("");
            binding.listPassengerNameOuter.setVisibility(View.GONE);
        }else {
            binding.listPassengerNameOuter.setText( String.format("%s. %s", item.getPassengerGender().equals("F")?EBConst.SALUTATION.MS.getLocName():EBConst.SALUTATION.MR.getLocName(),item.getPassengerLastName()));
            binding.listPassengerNameOuter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for callVerifyPassenger: onLoading comes first, then one of onVerifyResponse or
     * onError for each call.
     */
    public interface OnVerifyPassengerListener {
        void onVerifyResponse(DOVerifyPassenger verifyPassenger);
        void onError(String errMsg);
        void onLoading();
    }

    /**
     * Reusing the list already held by the trip input keeps earlier entries when the screen is
     * rebuilt. The new list must be assigned before populateEmptyPassengers, because that method
     * appends to it, and it is stored back so that later screens see the same passengers.
     */
    public FlightPassengerInfoViewModel(Context context) {
        this.context=context;
        doPassengerInfos=InMem.doFlightTripInputInfo.getPassengerInfos();
        if (doPassengerInfos==null||doPassengerInfos.size()==0) {
            doPassengerInfos=new ArrayList<>();
            populateEmptyPassengers();
            InMem.doFlightTripInputInfo.setPassengerInfos(doPassengerInfos);
        }
    // If getPax() is zero the list stays empty and the ticket-type map is never filled.
    if (doPassengerInfos.size()>0)
        generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
    }
}
