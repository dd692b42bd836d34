/*
 * Supplies the day-pass rules for the shared passenger-info form. Passenger counts and the
 * passport and vaccine requirements come from the in-memory day-pass input, while the
 * NRIC-per-pax, passport-per-pax, name-only, foreigner and ticket-type options are all off.
 * populateEmptyPassengers builds blank passengers prefilled with the collector's phone number, and
 * setInMemPassengers writes the list back to the input. The age and passport checks measure
 * against the selected trip's departure date when it is set, otherwise against the current time.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripPassengerInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Calendar;

public class BusDayPassPassengerInfoViewModel extends TripPassengerInfoViewModel{
    public BusDayPassPassengerInfoViewModel(Context context) {
        super(context);
    }

    @Override
    protected int getDepartPax() {
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    public int getPax() {
        // This maximum decides how many passenger forms populateEmptyPassengers builds.
        return (InMem.doBusDayPassTripInputInfo.getMaxPax());
    }

    @Override
    protected int getReturnPax() {
        // Returns the same depart-trip count as getDepartPax.
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doBusDayPassTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doBusDayPassTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo();
    }

    @Override
    protected void populateEmptyPassengers(int departPax, int returnPax) {
        // Builds getPax() passengers, flags the first departPax as depart and the first returnPax
        // as return; e.g. getPax 3, departPax 2, returnPax 0 gives passengers 0 and 1 depart and
        // passenger 2 unflagged.
        for (int i=0; i<getPax(); i++) {
            DOPassengerInfo newPassenger = new DOPassengerInfo();
            newPassenger.setPassengerContact(InMem.doBusDayPassTripInputInfo.getCollectorInfo().getContactNumberWithCode());

            // The object is added before its flags are set; since the list holds the same object,
            // the flags still show in the list.
            doPassengerInfos.add(newPassenger);

            if (departPax > 0) {
                newPassenger.setDepart(true);
                departPax--;
            }
            if (returnPax > 0) {
                newPassenger.setReturn(true);
                returnPax--;
            }
        }
    }

    @Override
    protected void setInMemPassengers() {
        InMem.doBusDayPassTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    @Override
    public String validateDOB(DOPassengerInfo doPassengerInfo) {
        // Returns an empty string when valid, otherwise the message to show.
        String message;
        if (doPassengerInfo.getPassengerDateOfBirth() == null)
            message = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));
        else {
            Calendar currentDate = Calendar.getInstance();
            // Age is taken on the departure day, so a birthday between now and departure counts.
            if (InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null)
                currentDate.setTime(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate);

            int yearOld = CommUtils.getYearsOld(doPassengerInfo.getPassengerDateOfBirth(), currentDate);

            String passengerType = doPassengerInfo.getPassengerType();
            // Children must be 2 to 12 inclusive and adults 13 or older; a 12-year-old passes as
            // CHILD but fails as ADULT. Other types are not age-checked.
            if (passengerType.equals("CHILD")) {
                if (yearOld < 2 || yearOld > 12)
                    return "Child age must be from 2 years old to 12 years old";
            }
            else if (passengerType.equals("ADULT")) {
                if (yearOld <= 12)
                    return "Adult age must be greater than 12 years old";
            }

            message = "";
        }
        return message;
    }

    @Override
    public String validatePassportExpired(DOPassengerInfo doPassengerInfo) {
        String message;
        if (doPassengerInfo.getPassengerPassportExpiryDate() == null)
            message = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        else {
            Calendar currentDate = Calendar.getInstance();
            if (InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null)
                currentDate.setTime(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate);

            Calendar passportExpireDate = doPassengerInfo.getPassengerPassportExpiryDate();
            // The passport must stay valid six months past departure: for departure on day 10 of
            // month 1, expiry before day 10 of month 7 fails, and expiry on that day passes
            // because after is strict.
            currentDate.add(Calendar.MONTH, 6);
            if (currentDate.after(passportExpireDate))
                return EBApp.EBResources.getString(R.string.passport_6month_warning);
            message = "";
        }
        return message;
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        // The options from here down are all off for the day pass, so the form never asks for
        // them.
        return false;
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return false;
    }

    @Override
    public boolean isRequiredPassengerNameOnly() {
        return false;
    }

    @Override
    public boolean isSupportForeignerPassenger() {
        return false;
    }

    @Override
    public boolean requiredTicketType() {
        return false;
    }
}
