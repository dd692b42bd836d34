/*
 * Prepares the passenger-entry rows for a bus booking and checks what the rows hold, reading and
 * writing the shared InMem.doBusTripInputInfo. initInputInfo copies the searched place and the
 * chosen depart and return trips into the base view model. populateEmptyPassengers then builds one
 * row per passenger from the pax counts and any chosen seats. The validate methods check each row
 * against the trip dates. setInMemPassengers writes the finished list back to the shared state,
 * and a later rebuild can copy those stored rows through the Simas path.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NewBusPassengerInfoViewModel extends NewTripPassengerInfoViewModel {
    @Override
    public boolean isRequiredPassengerNameOnly() {
        return InMem.doBusTripInputInfo.isRequiredPassengerNameOnly();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doBusTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doBusTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    protected int getDepartPax() {
        return InMem.doBusTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doBusTripInputInfo.getReturnTripPax();
    }

    /**
     * Gives the larger of the depart and return head counts as stored, so this is the number of
     * rows populateEmptyPassengers builds.
     */
    @Override
    public int getPax() {
        return InMem.doBusTripInputInfo.getMaxPax();
    }

    /**
     * Only a positive return head count counts as a return leg; a selected return trip with zero
     * pax gives false.
     */
    public boolean hasReturn() {
        return InMem.doBusTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    public boolean isHasAgeConstraints() {
        return hasCompanyInTrip(SingleItemListBuilder.wrapAsList(6314));
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return InMem.doBusTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return InMem.doBusTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    /**
     * Bus rows never ask for a ticket type, whatever the trip.
     */
    @Override
    public boolean requiredTicketType() {
        return false;
    }

    /**
     * A missing depart trip does not block foreigners, and with no return trip either the result
     * is true.
     */
    @Override
    public boolean isSupportForeignerPassenger() {
        DOTrip goTripInfo = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        DOTrip returnTripInfo = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();

        //can go trip allow foreigner passenger and not
        if (goTripInfo != null && !goTripInfo.isSupportForeigner()) {
            return false;
        }
        // the return trip, if any, must allow foreigner passenger too
        if (returnTripInfo != null) {
            return returnTripInfo.isSupportForeigner();
        }
        return true;
    }

    /**
     * True when the depart trip key's text before the first '-' is "id" in any case; for example
     * "ID-123" gives true and "MY-5" gives false.
     */
    @Override
    public boolean isIDTrip() {
        // Starts empty so that a missing depart trip gives false.
        String goTripKey = "";

        if (InMem.doBusTripInputInfo.getSelectedDepartTripInfo() != null) {
            goTripKey = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getTripKey();
        }


        // The length check matters because splitting a key made only of '-' gives an empty array,
        // and reading index 0 would then throw.
        if (!TextUtils.isEmpty(goTripKey) && goTripKey.split("-").length > 0 && goTripKey.split("-")[0].equalsIgnoreCase("id")) {
            return true;
        }


        return false;
    }

    /**
     * Builds the rows from the depart and return head counts. It then builds ticket-type choices
     * from the first row only, and skips that step when no row was made.
     */
    @Override
    public void populateEmptyPassengers() {
        populateEmptyPassengers(getDepartPax(), getReturnPax());
        if (!doPassengerInfos.isEmpty()) {
            generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
        }

    }

    @Override
    public void refreshPassportInput(String nationalityIso2, int position, ListBuspassengerBinding binding) {
        // Outside an "id" trip that needs an IC for citizens, the binding is left exactly as it
        // was.
        if (isIDTrip() && isRequiredICOnlyForCitizen()) {
            // A nationality of "id" in any case shows the IC field and hides every passport field.
            // Any other value, null included, shows passport number and expiry instead. setUsingIc
            // stores the choice for this row.
            if (!TextUtils.isEmpty(nationalityIso2) && nationalityIso2.toLowerCase().equalsIgnoreCase("id")) {
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(position, true);
            } else {
                binding.listPassengerinfoNRICT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);

                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);
                setUsingIc(position, false);
            }
        }
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo() ||
                InMem.doBusTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo();
    }

    @Override
    public boolean isRequiredPassportIcForInsurance() {
        return InMem.doBusTripInputInfo.isRequiredPassportIcForInsurance();
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());

        setSelectedDepartTripInfo(InMem.doBusTripInputInfo.getSelectedDepartTripInfo());

        setSelectedReturnTripInfo(InMem.doBusTripInputInfo.getSelectedReturnTripInfo());

    }

    @Override
    public void setInMemPassengers() {
        InMem.doBusTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    /**
     * Returns an empty string when the row is valid, or else one error message. Age is measured at
     * the depart trip's departure date, not today. A "CHILD" older than 11 fails and an "ADULT" of
     * 11 or under fails, so at 12 on departure a row must be an adult. Any other type passes once
     * a birth date is set.
     */
    @Override
    public String validateDOB(DOPassengerInfo passengerInfo) {
        String errorMsg = "";
        if (passengerInfo.getPassengerDateOfBirth() == null) {
            errorMsg = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));
        } else {
            Calendar departDate = Calendar.getInstance();
            departDate.setTime(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
            int age = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), departDate);
            String passengerType = passengerInfo.getPassengerType();
            if (passengerType.equals("CHILD")) {
                if (age > 11) {
                    errorMsg = EBApp.EBResources.getString(R.string.child_ticket_warning);
                }
            } else if (passengerType.equals("ADULT")) {
                if (age <= 11) {
                    errorMsg = "Adult age must be greater than 11 years old";
                }
            }
        }

        return errorMsg;
    }

    /**
     * Returns an empty string when the passport is valid. The check date is the depart trip's
     * departure for a one-way search and the return trip's departure for a round trip. If that
     * date is null, the current time is used.
     */
    @Override
    public String validatePassportExpired(DOPassengerInfo passengerInfo) {
        String errorMsg = "";
        if (passengerInfo.getPassengerPassportExpiryDate() == null) {
            errorMsg = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        } else {
            Calendar departDate = Calendar.getInstance();
            Date departOrReturnDate = new Date();
            if (!InMem.doBusTripInputInfo.getSelectedPlaceInfo().isRoundTrip()) {
                departOrReturnDate = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().DepartureDate;
            } else {
                departOrReturnDate = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().DepartureDate;
            }
            if (departOrReturnDate != null)
                departDate.setTime(departOrReturnDate);

            Calendar passportExpiryDate = passengerInfo.getPassengerPassportExpiryDate();

            // Six months plus one day means an expiry falling exactly six months after travel
            // still fails, while one day later passes, because only a threshold strictly after the
            // expiry is rejected.
            departDate.add(Calendar.MONTH, 6);
            departDate.add(Calendar.DAY_OF_MONTH, 1);

            if (departDate.after(passportExpiryDate)) {
                errorMsg = EBApp.EBResources.getString(R.string.passport_6month_warning);
            }
        }

        return errorMsg;
    }

    /**
     * Clears and rebuilds doPassengerInfos with getPax() rows. The first totalDepartPax rows get a
     * depart leg and the first totalReturnPax rows get a return leg, so with 3 depart and 2 return
     * the third row is depart-only.
     */
    protected void populateEmptyPassengers(int totalDepartPax, int totalReturnPax) {

        doPassengerInfos.clear();

        final List<DOSeat> departSelectedSeats = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
        final List<DOSeat> returnSelectedSeats = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();


        // The child count includes foreign children, so all children are given the first rows and
        // the foreign ones come first among them.
        int departChild = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getChildPax() + InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int returnChild = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getChildPax() + InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();

        int foreignChild = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int foreignReturnChild = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();

        int foreignAdult = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax();
        int foreignReturnAdult = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax();

        for (int i = 0; i < getPax(); i++) {
            DOPassengerInfo passengerInfo = new DOPassengerInfo();
            passengerInfo.setPassengerContact(InMem.doBusTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            // With no chosen seats, the type comes from the counts. For example, 1 local and 1
            // foreign child on 4 depart pax make rows 0 and 1 "C", with only row 0 marked foreign,
            // and rows 2 and 3 "A".
            if (totalDepartPax > 0) {
                passengerInfo.setDepart(true);
                totalDepartPax--;

                if (departSelectedSeats == null || departSelectedSeats.isEmpty()) {
                    if (departChild > 0) {
                        passengerInfo.setPassengerTypeDepart("C");
                        departChild--;
                        passengerInfo.setForeignPassengerDepart(foreignChild > 0 ? true : false);
                        foreignChild--;
                    } else {
                        passengerInfo.setPassengerTypeDepart("A");
                        // The foreign-adult counter starts at the first adult row, so the first
                        // foreignAdult adults are the ones marked foreign.
                        passengerInfo.setForeignPassengerDepart(foreignAdult > 0 ? true : false);
                        foreignAdult--;
                    }
                } else {
                    // Seats are read by row index, so a non-empty seat list needs at least as many
                    // entries as rows with this leg.
                    DOSeat departSeat = departSelectedSeats.get(i);
                    String strSeatName = departSeat.getDisplayName();
                    passengerInfo.setSeatDisplayDepart(strSeatName);
                    passengerInfo.setSeatIdDepart(departSeat.getSeatId());
                    passengerInfo.setSeatTimeStampDepart(departSeat.getTimeStamp());
                    passengerInfo.setSeatNumberDepart(departSeat.getSeatNumber());
                    passengerInfo.setSeatCodeDepart(departSeat.getSeatCode());
                    // Seat types 0 and 2 map to adult and 1 and 3 map to child; any other value
                    // stays adult.
                    int departPaxType = departSeat.PassengerType;
                    String depPassengerType = "A";
                    if (departPaxType == 0 || departPaxType == 2) {
                        depPassengerType = "A";
                    } else if (departPaxType == 1 || departPaxType == 3) {
                        depPassengerType = "C";
                    }
                    passengerInfo.setPassengerTypeDepart(depPassengerType);
                }
            }

            if (totalReturnPax > 0) {
                passengerInfo.setReturn(true);
                totalReturnPax--;

                if (returnSelectedSeats == null || returnSelectedSeats.isEmpty()) {
                    if (returnChild > 0) {
                        passengerInfo.setPassengerTypeReturn("C");
                        returnChild--;
                        passengerInfo.setForeignPassengerReturn(foreignReturnChild > 0 ? true : false);
                        foreignReturnChild--;
                    } else {
                        passengerInfo.setPassengerTypeReturn("A");
                        passengerInfo.setForeignPassengerReturn(foreignReturnAdult > 0 ? true : false);
                        foreignReturnAdult--;
                    }
                } else {
                    // The return leg follows the same rules as the depart leg, using the return
                    // trip's counts and seats.
                    DOSeat returnSeat = returnSelectedSeats.get(i);
                    String strSeatName = returnSeat.getDisplayName();
                    passengerInfo.setSeatDisplayReturn(strSeatName);
                    passengerInfo.setSeatIdReturn(returnSeat.getSeatId());
                    passengerInfo.setSeatTimeStampReturn(returnSeat.getTimeStamp());
                    passengerInfo.setSeatNumberReturn(returnSeat.getSeatNumber());
                    passengerInfo.setSeatCodeReturn(returnSeat.getSeatCode());

                    int departPaxType = returnSeat.PassengerType;
                    String depPassengerType = "A";
                    if (departPaxType == 0 || departPaxType == 2) {
                        depPassengerType = "A";
                    } else if (departPaxType == 1 || departPaxType == 3) {
                        depPassengerType = "C";
                    }
                    passengerInfo.setPassengerTypeReturn(depPassengerType);
                }
            }

            // When Simas is selected, the form is filled from the rows stored earlier, but only
            // when their count equals getPax() so that row i lines up.
            if (isSelectedSimas) {
                if (!InMem.doBusTripInputInfo.getPassengerInfos().isEmpty() && InMem.doBusTripInputInfo.getPassengerInfos().size() == getPax()) {
                    DOPassengerInfo simasPax = InMem.doBusTripInputInfo.getPassengerInfos().get(i);
                    autoInputPassenger(simasPax, passengerInfo);
                }
            }

            doPassengerInfos.add(passengerInfo);
        }
    }
}
