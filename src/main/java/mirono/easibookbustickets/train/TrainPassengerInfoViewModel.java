/*
 * Drives the passenger-details step of a train booking. Trip data and trip-wide rules come from
 * the shared InMem.doTrainTripInputInfo. populateEmptyPassengers builds one passenger per chosen
 * seat, or per passenger count, into the inherited doPassengerInfos. validateInput checks each
 * form row for IC, passport, student card and surname, and writes error state into that row's
 * binding. Ticket-type choices for each passenger are built into the inherited itemChooses from
 * the depart coach's options and citizen nationality. refreshTicketType rebuilds them and resets a
 * type that is no longer offered, and setInMemPassengers hands the list back to InMem.
 */
package mirono.easibookbustickets.train;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TripPassengerInfoViewModel;
import mirono.easibookbustickets.data.DOFrequentPassenger;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds no fields of its own. Every trip query reads InMem.doTrainTripInputInfo, so most methods
 * need a depart trip to be selected before they are called.
 */
public class TrainPassengerInfoViewModel extends TripPassengerInfoViewModel {

    public TrainPassengerInfoViewModel(Context context) {

        super(context);
    }
    /**
     * Creates getAdultPax() adult entries followed by getChildPax() child entries, all flagged as
     * depart. For example, 2 adults and 1 child give ADULT, ADULT, CHILD.
     */
    private ArrayList<DOPassengerInfo> generateAutoSeatPassengers(DOTrainTrip departTrip, boolean isReturnTrip) {
        ArrayList<DOPassengerInfo> passengerInfos = new ArrayList<>();

        for (int i = 0; i < departTrip.getAdultPax(); i++) {
            DOPassengerInfo pax = new DOPassengerInfo();
            pax.setDepart(true);
            pax.setPassengerType("ADULT");
            passengerInfos.add(pax);
        }

        for (int i = 0; i < departTrip.getChildPax(); i++) {
            DOPassengerInfo pax = new DOPassengerInfo();
            pax.setDepart(true);
            pax.setPassengerType("CHILD");
            passengerInfos.add(pax);
        }

        return passengerInfos;

    }
    private DOTrainTrip getDepartTrip() {
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
    }

    private DOTrainTrip getReturnTrip() {
        return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doTrainTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean validateInput(int index, ListBuspassengerBinding binding) {
        // The base checks run first, and each failing check below only clears errorFree. A failure
        // from super therefore stays in the result.
        boolean errorFree = super.validateInput(index, binding);
        DOPassengerInfo pax = doPassengerInfos.get(index);
        // ID checks run only when the passport input is shown and the trip needs an ID. The row's
        // IC/passport choice decides which field is checked. The other field's errors are cleared
        // so a message left from the earlier choice does not stay on screen.
        if (!EBConfigs.hidePassportInput && !isNOTRequiredPassport()) {
            if (pax.isUsingIC()) {
                binding.listPassengerinfoPassportT.setErrorEnabled(false);
                binding.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                // The KTM flag is passed to the NRIC format check, so the accepted format can
                // depend on the operator.
                if (!FormatUtil.isValidNRIC(pax.getPassengerIc(), isKTMTrain())) {
                    errorFree = false;
                    binding.listPassengerinfoNRICT.setErrorEnabled(true);
                    binding.listPassengerinfoNRICT.setError(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.NRIC)));

                } else if (isDifferentNRICPerPaxRequired() && doPassengerInfos.size() > 1) {
                    if (isNRICNumberDuplicate(index, pax.getPassengerIc())) {
                        errorFree = false;
                        binding.listPassengerinfoNRICT.setErrorEnabled(true);
                        binding.listPassengerinfoNRICT.setError(EBApp.EBResources.getString(R.string.NoDuplicateIC));
                    }
                }
                // errorFree also carries failures from super. The NRIC error is therefore cleared
                // only when nothing has failed so far, and a base failure leaves the field's
                // previous error state as it was.
                if (errorFree)
                    binding.listPassengerinfoNRICT.setErrorEnabled(false);

            } else {
                binding.listPassengerinfoNRICT.setErrorEnabled(false);
                // An empty passport number is an error. A filled one is checked only for
                // duplicates, not for format.
                if (!CommUtils.IsStringEmpty(pax.getPassengerPassport())) {
                    if (isDifferentPassportPerPaxRequired() && doPassengerInfos.size() > 1) {
                        if (isPassportNumberDuplicate(index, pax.getPassengerPassport())) {
                            errorFree = false;
                            binding.listPassengerinfoPassportT.setErrorEnabled(true);
                            binding.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.NoDuplicatePassport));
                        }
                    }
                    if (errorFree)
                        binding.listPassengerinfoPassportT.setErrorEnabled(false);

                } else {
                    errorFree = false;
                    binding.listPassengerinfoPassportT.setErrorEnabled(true);
                    binding.listPassengerinfoPassportT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Passport)));

                }
            }
        }
        // A student ticket on a KTM trip needs a student card number. In every other case the card
        // field's error is cleared.
        if (isKTMTrain() & pax.getPassengerType().equals("STUDENT") & TextUtils.isEmpty(pax.getKtmStudentICardNo())) {
            errorFree = false;
            binding.listPassengerinfoKTMBCardT.setErrorEnabled(true);
            binding.listPassengerinfoKTMBCardT.setError(EBApp.EBResources.getString(R.string.EnterYour, "KTMB ICard No"));
        } else
            binding.listPassengerinfoKTMBCardT.setErrorEnabled(false);

        // The surname is checked only when names are split. An empty surname is reported before
        // special characters.
        if (isUsingSeparatePassengerName()) {

            if (CommUtils.IsStringEmpty(pax.getPassengerLastName())) {
                errorFree = false;
                binding.listPassengerinfoLastnameT.setErrorEnabled(true);
                binding.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Surname)));
            } else if (FormatUtil.isHasSpecialCharacter(pax.getPassengerLastName())) {
                errorFree = false;
                binding.listPassengerinfoLastnameT.setErrorEnabled(true);
                binding.listPassengerinfoLastnameT.setError(EBApp.EBResources.getString(R.string.warning_special_character));
            } else {
                binding.listPassengerinfoLastnameT.setErrorEnabled(false);
            }
        }
        return errorFree;
    }

    @Override
    public void convertFrequentToPassenger(DOFrequentPassenger f, DOPassengerInfo pax, ListBuspassengerBinding binding) {
        // Without split names the surname is blanked, so a value from an earlier fill is not kept.
        pax.setPassengerName(f.getPassengerName());
        if (this.isUsingSeparatePassengerName())
            pax.setPassengerLastName(f.getPassengerLastName());
        else
            pax.setPassengerLastName("");
        pax.setPassengerGender(f.getPassengerGender());
        // A frequent passenger with no stored type becomes ADULT. The student card field and its
        // notice are shown only for STUDENT.
        pax.setPassengerType(TextUtils.isEmpty(f.getPassengerType()) ? "ADULT" : f.getPassengerType());
        binding.listPassengerinfoKTMBCardT.setVisibility(pax.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);
        binding.listPassengerinfoStudentCardNotice.setVisibility(pax.getPassengerType().equals("STUDENT") ? View.VISIBLE : View.GONE);
        // The card field is filled from the passenger's own stored card number, not from the
        // frequent passenger.
        binding.listPassengerinfoKTMBCardT.setText(pax.getKtmStudentICardNo());
        binding.listPassengerinfoVerifyErrorMessage.setVisibility(View.GONE);
        // Date of birth and passport expiry are overwritten only when the frequent passenger has
        // them. Otherwise the passenger keeps its earlier values.
        if (f.getPassengerDateOfBirth() != null) {
            Calendar dob = Calendar.getInstance();
            dob.setTime(f.getPassengerDateOfBirth());
            pax.setPassengerDateOfBirth(dob);
        }
        pax.setPassengerIc(f.getPassengerIc());
        pax.setPassengerPassport(f.getPassengerPassport());
        if (f.getPassengerPassportExpiryDate() != null) {
            Calendar ppExp = Calendar.getInstance();
            ppExp.setTime(f.getPassengerPassportExpiryDate());
            pax.setPassengerPassportExpiryDate(ppExp);
        }
        pax.setPassengerNationality(f.getPassengerNationality(), f.getNationalityIso2());
        // Pushes the updated passenger back into the form row.
        bindingFragmentPassengerInfoData(pax, binding);
    }

    @Override
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo pax){
        // The map is rebuilt from scratch on each call, using only the depart trip's coach data.
        itemChooses.clear();
        String paxNation = pax.getNationalityIso2();
        List<DOTrainCoach.CoachPassengerTypeOption> optionList = this.getCoachPassengerTypeOptionList(false);
        String citizenNationality = this.getCoachCitizenNationality(false);
        // With no option list, only the fixed ADULT and CHILD choices are offered.
        if (optionList == null) {
            itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
            itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
            return;
        }
        for (DOTrainCoach.CoachPassengerTypeOption option : optionList) {
            // A citizen-only option is offered only when the passenger's ISO2 nationality matches
            // the coach citizen nationality, ignoring case, so "my" matches "MY". If either value
            // is empty, the option is dropped.
            if (option.OnlyForCitizen) {
                if (!TextUtils.isEmpty(citizenNationality) && !TextUtils.isEmpty(paxNation) && paxNation.toUpperCase().equals(citizenNationality.toUpperCase())) {
                    itemChooses.put(option.PassengerType, BusDataHelper.LocaleNameOfTicketType(option.PassengerType, this.getDepartTrip().getCompanyId()));
                }
            } else {
                itemChooses.put(option.PassengerType, BusDataHelper.LocaleNameOfTicketType(option.PassengerType, this.getDepartTrip().getCompanyId()));
            }
        }
        // Foreigner adult and child types are added on top of the coach options when the trip
        // supports foreign passengers.
        if (this.isSupportForeignerPassenger()) {
            itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
            itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
        }
    }

    @Override
    public boolean requiredTicketType() {
        // A ticket type is always required for train passengers.
        return true;
    }
    public List<DOTrainCoach.CoachPassengerTypeOption> getCoachPassengerTypeOptionList(boolean isReturnTrip) {
        // Passing true reads the selected return trip directly, so a return trip must be selected.
        if (isReturnTrip)
            return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().CoachPassengerTypeOptionList;
        else
            return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().CoachPassengerTypeOptionList;
    }

    public String getCoachCitizenNationality(boolean isReturnTrip) {
        if (isReturnTrip)
            return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().CoachCitizenNationality;
        else
            return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().CoachCitizenNationality;
    }

    @Override
    public boolean isRequiredPassengerNameOnly() {
        return false;
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // The return trip is consulted only when the depart trip does not require vaccine info,
        // because || stops early.
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo()
                || InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo();
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doTrainTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return InMem.doTrainTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return InMem.doTrainTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    @Override
    public int getPax() {
        return InMem.doTrainTripInputInfo.getMaxPax();
    }

    @Override
    protected int getDepartPax() {
        return InMem.doTrainTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doTrainTripInputInfo.getReturnTripPax();
    }

    @Override
    protected void populateEmptyPassengers(int departSeat, int returnSeat) {
        List<DOSeat> doDepartSeats = InMem.doTrainTripInputInfo.getDoDepartSeats();
        List<DOSeat> doReturnSeats = InMem.doTrainTripInputInfo.getDoReturnSeats();

        // With no seat map, getPax() blank passengers are created carrying the collector's contact
        // number. For example, getPax 3, departSeat 3 and returnSeat 2 give three depart
        // passengers, of which the first two are also return.
        if (doDepartSeats.isEmpty()) {
            for (int i = 0; i < getPax(); i++) {
                DOPassengerInfo pax = new DOPassengerInfo();
                pax.setPassengerContact(InMem.doTrainTripInputInfo.getCollectorInfo().getContactNumberWithCode());
                doPassengerInfos.add(pax);
                if (departSeat > 0) {
                    pax.setDepart(true);
                    departSeat--;
                }
                if (returnSeat > 0) {
                    pax.setReturn(true);
                    returnSeat--;
                }
            }
        } else {
            // One passenger is created per depart seat, and the seat's child flag sets CHILD or
            // ADULT. The seat details are copied from the same index in the depart and return seat
            // lists.
            for (int i = 0; i < doDepartSeats.size(); i++) {
                DOPassengerInfo pax = new DOPassengerInfo();
                pax.setPassengerContact(InMem.doTrainTripInputInfo.getCollectorInfo().getContactNumberWithCode());
                pax.setPassengerType(doDepartSeats.get(i).isChildSelected() ? "CHILD" : "ADULT");
                doPassengerInfos.add(pax);
                if (departSeat > 0) {
                    pax.setDepart(true);
                    departSeat--;
                    pax.setSeatNumberDepart(doDepartSeats.get(i).getSeatNumber());
                    pax.setSeatIdDepart(doDepartSeats.get(i).getSeatId());
                    pax.setSeatTypeDepart(doDepartSeats.get(i).getSeatType());
                    pax.setDeckCodeDepart(doDepartSeats.get(i).getDeckCode());
                    pax.setSeatDisplayDepart(doDepartSeats.get(i).getDisplayName());
                }
                // Each passenger flagged for return reads doReturnSeats at its own index. That
                // list therefore needs at least returnSeat entries.
                if (returnSeat > 0) {
                    pax.setReturn(true);
                    returnSeat--;
                    pax.setSeatNumberReturn(doReturnSeats.get(i).getSeatNumber());
                    pax.setSeatIdReturn(doReturnSeats.get(i).getSeatId());
                    pax.setSeatTypeReturn(doReturnSeats.get(i).getSeatType());
                    pax.setDeckCodeReturn(doReturnSeats.get(i).getDeckCode());
                    pax.setSeatDisplayReturn(doReturnSeats.get(i).getDisplayName());
                }
            }
        }
    }


    @Override
    protected void setInMemPassengers() {
        // Publishes the edited passenger list to the shared trip input for later steps.
        InMem.doTrainTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    public boolean isUsingSeparatePassengerName() {
        // Split surname entry is decided by the depart trip alone.
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName;
    }

    @Override
    public void refreshTicketType(String paxType, int i, ListBuspassengerBinding binding) {
        // After the base refresh, the type choices are rebuilt for this passenger's current
        // nationality. The current type is kept only if it is still among the keys.
        super.refreshTicketType(paxType, i, binding);
        DOPassengerInfo pax = doPassengerInfos.get(i);
        this.generateTicketTypeItemsByPassenger(pax);
        // An empty choice map leaves nothing to reset to, so the type is left unchanged.
        if (itemChooses.keySet().isEmpty())
            return;
        boolean isReset = true;
        for (String ticketType : itemChooses.keySet()) {
            if (ticketType.equals(pax.getPassengerType())) {
                isReset = false;
                break;
            }
        }
        if (isReset) {
            // An unmatched type falls back to the first key in itemChooses' iteration order, and
            // the form label is updated to match.
            String firstItem = itemChooses.keySet().iterator().next();
            this.setTicketType(i, firstItem);
            binding.listPassengerinfoTickettypeT.setText(BusDataHelper.LocaleNameOfTicketType(firstItem, this.getReturnTrip().getCompanyId()));
            // The student card field and its notice follow the newly chosen type.
            if (firstItem.equals("STUDENT")) {
                binding.listPassengerinfoKTMBCardT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoStudentCardNotice.setVisibility(View.VISIBLE);
            } else {
                binding.listPassengerinfoKTMBCardT.setVisibility(View.GONE);
                binding.listPassengerinfoStudentCardNotice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String validateDOB(DOPassengerInfo pax){
        return "";
    }
    @Override
    public String validatePassportExpired(DOPassengerInfo pax) {
        // A missing expiry asks for one. Otherwise the departure time plus six months is the
        // cutoff, and an expiry earlier than that gives the six-month warning. For example, a
        // departure in month 3 needs an expiry no earlier than the same day and time in month 9.
        String errorMsg = "";
        if (pax.getPassengerPassportExpiryDate() == null)
            errorMsg = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        else {
            Calendar departTime = Calendar.getInstance();
            departTime.setTime(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
            Calendar passExp = pax.getPassengerPassportExpiryDate();
            departTime.add(Calendar.MONTH, 6);
            if (departTime.after(passExp))
                errorMsg = EBApp.EBResources.getString(R.string.passport_6month_warning);
        }
        return errorMsg;
    }
    @Override
    public void refreshPassportInput(String countryCode, int position, ListBuspassengerBinding binding) {
        // In passport-only mode the inputs are left as they are. Otherwise a citizen country shows
        // the IC field and the IC/passport toggle, hides the passport field, clicks the IC button
        // and marks the row as using IC. Any other country shows only the passport input.
        if (!isPassportOnly()) {
            String citizenNationality = getCoachCitizenNationality(false);
            if (!TextUtils.isEmpty(citizenNationality) && !TextUtils.isEmpty(countryCode) && countryCode.toUpperCase().equals(citizenNationality.toUpperCase())) {
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
                binding.listPassengerinfoNRICButton.performClick();
                this.setUsingIc(position, true);
            } else {
                binding.listPassengerinfoNRICT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                this.setUsingIc(position, false);
            }
        }
    }



    public boolean checkPassengerCitizen(String nationality) {
        String citizenNationality = getCoachCitizenNationality(false);
        // Uses the same case-insensitive match against the depart coach's citizen nationality as
        // the ticket-type filter. An empty value on either side gives false.
        if (!TextUtils.isEmpty(citizenNationality) && !TextUtils.isEmpty(nationality) && nationality.toUpperCase().equals(citizenNationality.toUpperCase())){
            return true;
        }
        return false;

    }

    public boolean isVioletTrain() {
        // Compares only the depart trip's operator with the Violet company id.
        return getDepartTrip().getCompanyId() == EBConst.VIOLET_CID;
    }

    private boolean isKTMTrain() {
        // Counts as KTM only when the depart trip is KTM and, on a round trip, the return trip is
        // KTM as well.
        if (getDepartTrip().getCompanyId() == EBConst.KTM_CID)
            if(isRoundTrip())
                return getReturnTrip().getCompanyId() == EBConst.KTM_CID;
            else
                return true;
        return false;
    }

    private boolean isVNRailwayTrain() {
        if (getReturnTrip().getCompanyId() == EBConst.VNRAILWAY_CID)
            if(isRoundTrip())
                return getReturnTrip().getCompanyId() == EBConst.VNRAILWAY_CID;
            else
                return true;
        return false;
    }

    private boolean isRoundTrip() {
        // The round-trip flag comes from the selected place info, not from the trips.
        return InMem.doTrainTripInputInfo.getSelectedPlaceInfo().isRoundTrip();
    }

}
