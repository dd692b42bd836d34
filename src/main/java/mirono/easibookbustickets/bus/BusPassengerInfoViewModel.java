/*
 * Builds and checks the bus passenger forms, reading and writing the shared booking state in
 * InMem.doBusTripInputInfo. populateEmptyPassengers creates one passenger per seat slot. It tags
 * each passenger as depart and/or return and sets seat, adult/child and foreigner details from the
 * selected seats or the trip's pax counts. setInMemPassengers then writes the list back to that
 * shared state. The validators return an empty string or true for valid input, and otherwise an
 * error message or false. Ages and passport expiry are measured against the depart trip's
 * departure date.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripPassengerInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.Calendar;
import java.util.List;

public class BusPassengerInfoViewModel extends TripPassengerInfoViewModel {
    public BusPassengerInfoViewModel(Context context) {
        super(context);
    }

    @Override
    public int getPax() {
        return InMem.doBusTripInputInfo.getMaxPax();
    }

    /**
     * A missing trip counts as supporting foreigners, so the result is false only when a selected
     * trip does not support them. For example, with a depart trip that supports foreigners and no
     * return trip, the result is true.
     */
    @Override
    public boolean isSupportForeignerPassenger() {
        boolean isSupportDepartForeigner = true;
        DOTrip tripDepart = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        DOTrip tripReturn = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
        if (tripDepart != null) {
            isSupportDepartForeigner = tripDepart.isSupportForeigner();
        }
        boolean isSupportReturnForeigner = true;
        if (tripReturn != null) {
            isSupportReturnForeigner = tripReturn.isSupportForeigner();
        }
        if (isSupportDepartForeigner) {
            return isSupportReturnForeigner;
        }
        return false;
    }

    @Override
    protected int getDepartPax() {
        return InMem.doBusTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doBusTripInputInfo.getReturnTripPax();
    }

    @Override
    public int DepartCompanyId() {
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId();
    }

    /**
     * Both selected trips are dereferenced without a null check, so a depart and a return trip
     * must both be set. The loop runs getPax() times, while departPax and returnPax count down
     * separately. With 3 max pax, 3 depart and 1 return, all three passengers are depart and only
     * the first is also return.
     */
    @Override
    protected void populateEmptyPassengers(int departPax, int returnPax) {
        List<DOSeat> departSelectedSeats = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
        List<DOSeat> returnSelectedSeats = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();

        // The child totals include foreigner children, so the first foreigner-child-count children
        // are the ones marked foreign below.
        int totalDepartChildPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getChildPax() +
                InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int totalReturnChildPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getChildPax() +
                InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();

        int totalDepartForeignerChildPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int totalReturnForeignerChildPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();

        int totalDepartForeignerAdultPax = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax();
        int totalReturnForeignerAdultPax = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax();

        for (int i = 0; i < getPax(); i++) {
            DOPassengerInfo doPassengerInfo = new DOPassengerInfo();
            doPassengerInfo.setPassengerContact(InMem.doBusTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            // The passenger is added before its fields are filled, so every slot appears in the
            // list even when it joins neither leg.
            doPassengerInfos.add(doPassengerInfo);
            if (departPax > 0) {
                doPassengerInfo.setDepart(true);
                departPax--;
                if (departSelectedSeats != null && !departSelectedSeats.isEmpty()) {
                    // Seats are picked by passenger index, so the list needs at least as many
                    // seats as the passengers that reach this branch.
                    DOSeat seat = departSelectedSeats.get(i);
                    doPassengerInfo.setSeatDisplayDepart(seat.getDisplayName());
                    doPassengerInfo.setSeatIdDepart(seat.getSeatId());
                    doPassengerInfo.setSeatTimeStampDepart(seat.getTimeStamp());
                    doPassengerInfo.setSeatNumberDepart(seat.getSeatNumber());
                    doPassengerInfo.setSeatCodeDepart(seat.getSeatCode());
                    int passengerType = seat.PassengerType;
                    // Only types 1 and 3 give "C"; 0, 2 and any other value give "A".
                    if (passengerType == 0 || passengerType == 2 || (passengerType != 1 && passengerType != 3)) {
                        doPassengerInfo.setPassengerTypeDepart("A");
                    } else {
                        doPassengerInfo.setPassengerTypeDepart("C");
                    }
                } else {
                    // Without seats, the types come from the trip's counts: children are taken
                    // first, then adults. For example, with 2 children and 1 foreigner child, the
                    // first three depart passengers are "C" and the first of them is foreign.
                    if (totalDepartChildPax > 0) {
                        doPassengerInfo.setPassengerTypeDepart("C");
                        totalDepartChildPax--;
                        doPassengerInfo.setForeignPassengerDepart(totalDepartForeignerChildPax > 0);
                        // This counter is decremented even after it reaches zero, so the
                        // greater-than-zero test keeps later children non-foreign.
                        totalDepartForeignerChildPax--;
                    } else {
                        doPassengerInfo.setPassengerTypeDepart("A");
                        doPassengerInfo.setForeignPassengerDepart(totalDepartForeignerAdultPax > 0);
                        totalDepartForeignerAdultPax--;
                    }
                }
            }
            if (returnPax > 0) {
                doPassengerInfo.setReturn(true);
                returnPax--;
                if (returnSelectedSeats != null && !returnSelectedSeats.isEmpty()) {
                    // The return leg mirrors the depart leg, with seats again indexed by the same
                    // passenger position.
                    DOSeat seat = returnSelectedSeats.get(i);
                    doPassengerInfo.setSeatDisplayReturn(seat.getDisplayName());
                    doPassengerInfo.setSeatIdReturn(seat.getSeatId());
                    doPassengerInfo.setSeatTimeStampReturn(seat.getTimeStamp());
                    doPassengerInfo.setSeatNumberReturn(seat.getSeatNumber());
                    doPassengerInfo.setSeatCodeReturn(seat.getSeatCode());
                    int passengerType2 = seat.PassengerType;
                    if (passengerType2 == 0 || passengerType2 == 2 || (passengerType2 != 1 && passengerType2 != 3)) {
                        doPassengerInfo.setPassengerTypeReturn("A");
                    } else {
                        doPassengerInfo.setPassengerTypeReturn("C");
                    }
                } else {
                    if (totalReturnChildPax > 0) {
                        doPassengerInfo.setPassengerTypeReturn("C");
                        totalReturnChildPax--;
                        doPassengerInfo.setForeignPassengerReturn(totalReturnForeignerChildPax > 0);
                        totalReturnForeignerChildPax--;
                    } else {
                        doPassengerInfo.setPassengerTypeReturn("A");
                        doPassengerInfo.setForeignPassengerReturn(totalReturnForeignerAdultPax > 0);
                        totalReturnForeignerAdultPax--;
                    }
                }
            }
        }
    }

    @Override
    protected void setInMemPassengers() {
        InMem.doBusTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    /**
     * Age is counted up to the depart trip's departure date, not today. CHILD must be 2 to 12
     * inclusive, and ADULT must be 13 or more. Any other type gets no age check and passes with an
     * empty string. For example, age 12 passes as CHILD but fails as ADULT.
     */
    @Override
    public String validateDOB(DOPassengerInfo passengerInfo) {
        if (passengerInfo.getPassengerDateOfBirth() == null) {
            return EBApp.EBResources.getString(R.string.EnterYour,
                    EBApp.EBResources.getString(R.string.DateOfBirth));
        }

        Calendar departDate = Calendar.getInstance();
        departDate.setTime(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate);

        int age = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), departDate);
        String type = passengerInfo.getPassengerType();
        // getPassengerType must be non-null here, because equals is called on it.
        if (type.equals("CHILD")) {
            if (age < 2 || age > 12) {
                return "Child age must be from 2 years old to 12 years old";
            }
        } else if (type.equals("ADULT")) {
            if (age <= 12) {
                return "Adult age must be greater than 12 years old";
            }
        }

        return "";
    }

    @Override
    public boolean isRequiredPassengerNameOnly() {
        return InMem.doBusTripInputInfo.isRequiredPassengerNameOnly();
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doBusTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doBusTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean requiredTicketType() {
        return false;
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return InMem.doBusTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return InMem.doBusTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    @Override
    public boolean isEachPassengerInfoRequireNameWithNricOrPassportOnly() {
        return InMem.doBusTripInputInfo.isEachPassengerInfoRequireNameWithNricOrPassportOnly();
    }

    /**
     * The stricter name-plus-IC-or-passport rule applies only when that flag is set; otherwise the
     * parent's validation is used. All checks run, so every failing field shows its error at once.
     */
    @Override
    public boolean validateInput(int position, ListBuspassengerBinding listBuspassengerBinding) {

        if (!isEachPassengerInfoRequireNameWithNricOrPassportOnly()) {
            return super.validateInput(position, listBuspassengerBinding);
        }

        DOPassengerInfo passengerInfo = doPassengerInfos.get(position);
        boolean isValidate = true;
        // The name must be non-null, because trim is called before the emptiness check.
        if (CommUtils.IsStringEmpty(passengerInfo.getPassengerName().trim())) {
            listBuspassengerBinding.listPassengerinfoNameT.setErrorEnabled(true);
            listBuspassengerBinding.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Name)));
            isValidate = false;
        } else if (FormatUtil.isHasSpecialCharacter(passengerInfo.getPassengerName())) {
            listBuspassengerBinding.listPassengerinfoNameT.setErrorEnabled(true);
            listBuspassengerBinding.listPassengerinfoNameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
            isValidate = false;
        } else {
            listBuspassengerBinding.listPassengerinfoNameT.setErrorEnabled(false);
        }

        // Any earlier error is cleared first, so it disappears once either IC or passport is
        // filled. An error is raised only when both are empty.
        listBuspassengerBinding.listPassengerinfoIcorpassportT.setErrorEnabled(false);
        if (CommUtils.IsStringEmpty(passengerInfo.getPassengerPassport()) && CommUtils.IsStringEmpty(passengerInfo.getPassengerIc())) {
            listBuspassengerBinding.listPassengerinfoIcorpassportT.setErrorEnabled(true);
            listBuspassengerBinding.listPassengerinfoIcorpassportT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.ICPassport)));
            isValidate = false;
        }
        return isValidate;
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // Vaccine info is required if either leg needs it, and this dereferences the return trip
        // too.
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo() ||
                InMem.doBusTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo();
    }

    @Override
    public boolean isTranstarXtrasShuttle() {
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId() == EBConst.TRANSTAR_XTRA_CID;
    }

    /**
     * An empty string means the passport stays valid long enough. A missing expiry date returns an
     * "enter" prompt instead of the six-month warning.
     */
    @Override
    public String validatePassportExpired(DOPassengerInfo passengerInfo) {

        if (passengerInfo.getPassengerPassportExpiryDate() == null) {
            return EBApp.EBResources.getString(R.string.EnterYour,
                    EBApp.EBResources.getString(R.string.PassportExpiry));
        }

        Calendar departDate = Calendar.getInstance();
        departDate.setTime(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate);

        Calendar passportExpiryDate = passengerInfo.getPassengerPassportExpiryDate();
        // The passport must remain valid for at least 6 months after departure
        departDate.add(Calendar.MONTH, 6);
        // A passport expiring five months after departure falls before the shifted date and gets
        // the warning. One expiring seven months after departure passes.
        boolean validated = departDate.after(passportExpiryDate);
        return validated ? EBApp.EBResources.getString(R.string.passport_6month_warning) : "";
    }
}
