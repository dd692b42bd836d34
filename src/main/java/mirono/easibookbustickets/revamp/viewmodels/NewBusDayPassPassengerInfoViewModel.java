/*
 * Supplies the passenger details step for a bus day pass, answering the base class's questions
 * about required fields from the shared day pass input record. initInputInfo copies the selected
 * place and trip into the view model. populateEmptyPassengers creates one blank passenger per
 * allowed seat, and setInMemPassengers hands the edited list back to the shared record. The
 * validators return an empty string when the input is acceptable and a message to show otherwise,
 * measuring ages and passport validity against the trip's departure date.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Calendar;

public class NewBusDayPassPassengerInfoViewModel extends NewTripPassengerInfoViewModel {

    @Override
    public boolean isRequiredPassengerNameOnly() {
        return false;
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doBusDayPassTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    protected int getDepartPax() {
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    public int getPax() {
        return InMem.doBusDayPassTripInputInfo.getMaxPax();
    }


    @Override
    public boolean requiredTicketType() {
        return false;
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return false;
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return false;
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doBusDayPassTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // Whether vaccine details are asked for is decided by the selected trip, so
        // initInputInfo's trip must already be set in the shared record.
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo();
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo());
    }

    @Override
    public void populateEmptyPassengers() {
        populateEmptyPassengers(getDepartPax(), getReturnPax());
        // Ticket type choices are derived from the first passenger only, and only when at least
        // one passenger was created.
        if (!doPassengerInfos.isEmpty()) {
            generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
        }
    }

    protected void populateEmptyPassengers(int departTripPax, int returnTripPax) {
        // The loop runs getPax times and ignores the pax arguments for the count; they only decide
        // the flags. With 3 max pax and 2 depart pax, passengers one and two are marked depart and
        // passenger three is not. The return flag follows the same count, because getReturnPax
        // gives the depart count.
        for (int i = 0; i < getPax(); i++) {
            DOPassengerInfo passengerInfo = new DOPassengerInfo();
            // Each passenger's contact defaults to the collector's number with its dialling code.
            passengerInfo.setPassengerContact(InMem.doBusDayPassTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            doPassengerInfos.add(passengerInfo);
            if (departTripPax > 0) {
                passengerInfo.setDepart(true);
                departTripPax--;
            }
            if (returnTripPax > 0) {
                passengerInfo.setReturn(true);
                returnTripPax--;
            }
        }
    }


    @Override
    public void setInMemPassengers() {
        InMem.doBusDayPassTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    @Override
    public boolean isSupportForeignerPassenger() {
        return false;
    }

    @Override
    public String validateDOB(DOPassengerInfo passengerInfo) {
        String error = "";
        if (passengerInfo.getPassengerDateOfBirth() == null) {
            error = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));

        } else {
            // Age is measured at departure when the trip has a departure date, otherwise at the
            // current time.
            Calendar dueDate = Calendar.getInstance();
            if (InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null) {
                dueDate.setTime(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
            }
            int passengerAge = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), dueDate);
            String passengerType = passengerInfo.getPassengerType();
            // Passenger types other than CHILD and ADULT pass with no age check.
            if (passengerType.equals("CHILD")) {

                // The child range is inclusive: ages 2 and 12 pass, while 1 and 13 return the
                // message.
                if (passengerAge < 2 || passengerAge > 12) {
                    return "Child age must be from 2 years old to 12 years old";
                }

            } else if (passengerType.equals("ADULT")) {
                // An adult must be 13 or older at the due date.
                if (passengerAge <= 12) {
                    return "Adult age must be greater than 12 years old";
                }
            }
        }
        return error;
    }


    @Override
    public String validatePassportExpired(DOPassengerInfo passengerInfo) {
        String error = "";
        if (passengerInfo.getPassengerPassportExpiryDate() == null) {
            error = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));

        } else {
            Calendar dueDate = Calendar.getInstance();
            if (InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate != null) {
                dueDate.setTime(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
            }

            Calendar expiryDate = passengerInfo.getPassengerPassportExpiryDate();
            // The passport must stay valid for six months past departure. One expiring five months
            // after departure leaves the shifted due date after the expiry and returns the
            // warning; one expiring seven months after passes.
            dueDate.add(Calendar.MONTH, 6);
            if (dueDate.after(expiryDate)) {
                return EBApp.EBResources.getString(R.string.passport_6month_warning);
            }
        }
        return error;
    }

}
