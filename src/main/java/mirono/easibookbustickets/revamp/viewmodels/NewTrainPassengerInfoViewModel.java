/*
 * Extends the generic trip passenger form for trains, reading every booking detail from the shared
 * InMem.doTrainTripInputInfo. It fills the inherited doPassengerInfos list with one entry per
 * passenger, tagging each with depart and return legs, seats or adult/child and foreigner types.
 * It builds the ticket-type choices in itemChooses and shows either NRIC or passport fields
 * depending on nationality. It validates each row and writes the list back through
 * setInMemPassengers. reserveKAISeat and verifyPassenger run remote calls off the main thread and
 * publish their results, or null on error, to inherited LiveData.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrainCoach;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOReserveKAISeatResponse;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewTrainPassengerInfoViewModel extends NewTripPassengerInfoViewModel {

    @Override
    public void populateEmptyPassengers() {
        populateEmptyPassengers(getDepartPax(), getReturnPax());
        if (!doPassengerInfos.isEmpty()) {
            generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
        }
    }

    /**
     * Rebuilds doPassengerInfos from scratch with getPax() entries. Each entry spends one unit of
     * the depart budget and one of the return budget while those last. For example, max pax 3 with
     * depart 3 and return 2 makes the third passenger depart-only. Within a leg, selected seats
     * win; otherwise children are handed out before adults.
     */
    protected void populateEmptyPassengers(int remainingDepartPax, int remainingReturnPax) {
        doPassengerInfos.clear();

        List<DOSeat> departSeatsNew = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
        List<DOSeat> returnSeatsNew = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();
        // The child total counts local and foreign children together. The foreign counts below
        // only decide how many of those children, or of the adults, get the foreign flag.
        int totalRemainingDepartChild = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getChildPax()
                + InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int totalRemainingReturnChild = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getChildPax()
                + InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();
        int remainingForeignerDepartChild = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        int remainingForeignerReturnChild = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();

        int remainingForeignerDepartAdult = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax();
        int remainingForeignerReturnAdult = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax();

        for (int i = 0; i < getPax(); i++) {
            DOPassengerInfo doPassengerInfo = new DOPassengerInfo();

            // Every passenger starts with the collector's contact number, including its code.
            doPassengerInfo.setPassengerContact(InMem.doTrainTripInputInfo.getCollectorInfo().getContactNumberWithCode());

            if (remainingDepartPax > 0) {
                doPassengerInfo.setDepart(true);
                remainingDepartPax--;
                // The seat is read at the passenger index i, not at a separate depart counter, so
                // the seat list needs an entry for every index that reaches this branch. No
                // passenger type is set here when a seat exists.
                if (departSeatsNew != null && !departSeatsNew.isEmpty()) {
                    DOSeat departSeat = departSeatsNew.get(i);
                    doPassengerInfo.setSeatNumberDepart(departSeat.getSeatNumber());
                    doPassengerInfo.setSeatIdDepart(departSeat.getSeatId());
                    doPassengerInfo.setSeatTypeDepart(departSeat.getSeatType());
                    doPassengerInfo.setDeckCodeDepart(departSeat.getDeckCode());
                    doPassengerInfo.setSeatDisplayDepart(departSeat.getDisplayName());
                } else if (totalRemainingDepartChild > 0) {
                    doPassengerInfo.setPassengerTypeDepart("C");
                    totalRemainingDepartChild--;
                    // The first children handed out are flagged foreign until the foreign count
                    // runs out. The counter can go negative, which the > 0 test tolerates.
                    // Example: 1 local and 2 foreign children give a total of 3, flagged foreign,
                    // foreign, local.
                    doPassengerInfo.setForeignPassengerDepart(remainingForeignerDepartChild > 0);
                    remainingForeignerDepartChild--;
                } else {
                    doPassengerInfo.setPassengerTypeDepart("A");
                    // Adults reach this branch only after every child is used, and the first
                    // foreignerAdultPax of them are flagged foreign.
                    doPassengerInfo.setForeignPassengerDepart(remainingForeignerDepartAdult > 0);
                    remainingForeignerDepartAdult--;
                }
            }

            if (remainingReturnPax > 0) {
                doPassengerInfo.setReturn(true);
                remainingReturnPax--;
                // The return leg repeats the depart rules with its own seats and counters. It also
                // indexes seats by i, so seat order must match passenger order across both legs.
                if (returnSeatsNew != null && !returnSeatsNew.isEmpty()) {
                    DOSeat returnSeat = returnSeatsNew.get(i);
                    doPassengerInfo.setSeatNumberReturn(returnSeat.getSeatNumber());
                    doPassengerInfo.setSeatIdReturn(returnSeat.getSeatId());
                    doPassengerInfo.setSeatTypeReturn(returnSeat.getSeatType());
                    doPassengerInfo.setDeckCodeReturn(returnSeat.getDeckCode());
                    doPassengerInfo.setSeatDisplayReturn(returnSeat.getDisplayName());
                } else if (totalRemainingReturnChild > 0) {
                    doPassengerInfo.setPassengerTypeReturn("C");
                    totalRemainingReturnChild--;
                    doPassengerInfo.setForeignPassengerReturn(remainingForeignerReturnChild > 0);
                    remainingForeignerReturnChild--;
                } else {
                    doPassengerInfo.setPassengerTypeReturn("A");
                    doPassengerInfo.setForeignPassengerReturn(remainingForeignerReturnAdult > 0);
                    remainingForeignerReturnAdult--;
                }
            }

            // Stored passengers are copied in by index only when their count equals getPax(). Any
            // size mismatch skips the prefill entirely.
            if (isSelectedSimas && !InMem.doTrainTripInputInfo.getPassengerInfos().isEmpty()
                    && InMem.doTrainTripInputInfo.getPassengerInfos().size() == getPax()) {
                DOPassengerInfo simasPassenger = InMem.doTrainTripInputInfo.getPassengerInfos().get(i);
                autoInputPassenger(simasPassenger, doPassengerInfo);
            }

            doPassengerInfos.add(doPassengerInfo);
        }
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doTrainTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo());
    }

    @Override
    public int getPax() {
        return InMem.doTrainTripInputInfo.getMaxPax();
    }

    private DOTrainTrip getReturnTrip() {
        return InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
    }

    private DOTrainTrip getDepartTrip() {
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    protected int getDepartPax() {
        return InMem.doTrainTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doTrainTripInputInfo.getReturnTripPax();
    }

    /**
     * Builds all adult entries first, then all children, typed "ADULT" and "CHILD", each flagged
     * as departing. For example, 2 adults and 1 child give ADULT, ADULT, CHILD.
     */
    private ArrayList<DOPassengerInfo> generateAutoSeatPassengers(DOTrainTrip trip, boolean isDepart) {
        ArrayList<DOPassengerInfo> tmpPassengers = new ArrayList<>();

        for (int i = 0; i < trip.getAdultPax(); i++) {
            DOPassengerInfo tmp = new DOPassengerInfo();
            tmp.setDepart(true);
            tmp.setPassengerType("ADULT");
            tmpPassengers.add(tmp);
        }
        for (int i = 0; i < trip.getChildPax(); i++) {
            DOPassengerInfo tmp = new DOPassengerInfo();
            tmp.setDepart(true);
            tmp.setPassengerType("CHILD");
            tmpPassengers.add(tmp);
        }
        return tmpPassengers;
    }


    /**
     * The call runs on the io scheduler and is observed on the main thread, so setValue is called
     * on the thread LiveData requires.
     */
    public void reserveKAISeat() {
        RestAPIRevampCall.reserveKAISeat(InMem.doTrainTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOReserveKAISeatResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOReserveKAISeatResponse data) {
                        reserveKAISeatMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is published as null, so observers must treat a null value as a
                        // failed reservation rather than waiting for data.
                        reserveKAISeatMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same threading and null-on-error contract as reserveKAISeat, but publishes to the
     * verification LiveData.
     */
    public void verifyPassenger() {
        RestAPIRevampCall.verifyPassenger(InMem.doTrainTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOVerifyPassenger>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOVerifyPassenger data) {
                        verifyPassengerMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        verifyPassengerMutableLiveData.setValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean hasContactNo() {
        return isTrainKAI();
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doTrainTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doTrainTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return InMem.doTrainTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return InMem.doTrainTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo passenger) {
        itemChooses.clear();

        String nationality = passenger.getNationalityIso2();

        List<DOTrainCoach.CoachPassengerTypeOption> passengerTypeOptionList = getCoachPassengerTypeOptionList(false);
        String coachCitizenNationality = getCoachCitizenNationality(false);
        if (passengerTypeOptionList == null) {
            itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
            itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
            if (isSupportForeignerPassenger()) {
                itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
                itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
            }
        } else {
            for (DOTrainCoach.CoachPassengerTypeOption passengerTypeOption : passengerTypeOptionList) {
                if (passengerTypeOption.OnlyForCitizen) {
                    if (!TextUtils.isEmpty(coachCitizenNationality)
                            && !TextUtils.isEmpty(nationality)
                            && nationality.toUpperCase().equals(coachCitizenNationality.toUpperCase())) {
                        String passengerType = passengerTypeOption.PassengerType;
                        // Labels are resolved for the depart trip's company, so the same key can
                        // show different names on different operators.
                        itemChooses.put(passengerType, BusDataHelper.LocaleNameOfTicketType(passengerType, getDepartTrip().getCompanyId()));
                    }
                } else {
                    String passengerType = passengerTypeOption.PassengerType;
                    itemChooses.put(passengerType, BusDataHelper.LocaleNameOfTicketType(passengerType, getDepartTrip().getCompanyId()));
                }
            }
        }
    }

    public boolean isUsingSeparatePassengerName() {
        // Only the depart trip decides whether surname and given name are entered separately.
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName;
    }

    /**
     * Returns the chosen leg's coach citizen nationality field as is, which may be null or empty
     * when the trip has none.
     */
    public String getCoachCitizenNationality(boolean isReturn) {
        String coachCitizenNationality = "";
        if (isReturn) {
            coachCitizenNationality = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().CoachCitizenNationality;
        } else {
            coachCitizenNationality = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().CoachCitizenNationality;
        }
        return coachCitizenNationality;
    }

    /**
     * A null result means the coach gives no option list, which generateTicketTypeItemsByPassenger
     * treats as the fixed fallback set.
     */
    public List<DOTrainCoach.CoachPassengerTypeOption> getCoachPassengerTypeOptionList(boolean isReturn) {
        List<DOTrainCoach.CoachPassengerTypeOption> passengerTypeOptionList;
        if (isReturn) {
            passengerTypeOptionList = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().CoachPassengerTypeOptionList;
        } else {
            passengerTypeOptionList = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().CoachPassengerTypeOptionList;
        }
        return passengerTypeOptionList;
    }

    @Override
    public void setInMemPassengers() {
        // Hands the working list to the shared booking. populateEmptyPassengers later reads it
        // back there for the stored-passenger prefill.
        InMem.doTrainTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    @Override
    public void refreshPassportInput(String nationalityIso2, int position, ListBuspassengerBinding binding) {
        if (!isPassportOnly()) {
            String nationality = getCoachCitizenNationality(false);
            // KAI trains without a coach nationality compare against "id", so passengers of that
            // nationality get the NRIC path.
            if (TextUtils.isEmpty(nationality) && isTrainKAI()) {
                nationality = "id";
            }
            if (!TextUtils.isEmpty(nationality)
                    && !TextUtils.isEmpty(nationalityIso2)
                    && nationalityIso2.toUpperCase().equals(nationality.toUpperCase())) {
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                if (isTrainKAI()) {
                    binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                } else {
                    binding.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
                    // performClick fires the NRIC button's own click handling, putting the
                    // NRIC/passport toggle into its NRIC state as if the user had tapped it.
                    binding.listPassengerinfoNRICButton.performClick();
                }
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
    public boolean isIDTrip() {
        // Compares the text before the first hyphen of the depart trip key with "id", ignoring
        // case. For example, "ID-..." is true. A missing trip or empty key is false, and the
        // length check guards keys made only of hyphens, which split to no elements.
        String tripKey = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo() != null ? InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getTripKey() : "";
        return !TextUtils.isEmpty(tripKey)
                && tripKey.split("-").length > 0
                && tripKey.split("-")[0].equalsIgnoreCase("id");
    }

    @Override
    public String validateDOB(DOPassengerInfo doPassengerInfo) {
        // Always returns an empty message, the same empty value validatePassportExpired returns
        // when it finds nothing wrong.
        return "";
    }

    @Override
    public boolean validateInput(final int position, final ListBuspassengerBinding buspassengerBinding) {
        boolean isValidWoDOB = super.validateInput(position, buspassengerBinding);
        boolean isValid = isValidWoDOB;
        DOPassengerInfo doPassengerInfo = doPassengerInfos.get(position);

        if (!EBConfigs.hidePassportInput && !isNOTRequiredPassport()) {
            // The passport fields' errors are cleared because only the NRIC is checked on this
            // path.
            if (doPassengerInfo.isUsingIC()) {
                buspassengerBinding.listPassengerinfoPassportT.setErrorEnabled(false);
                buspassengerBinding.listPassengerinfoPassportExpiredT.setErrorEnabled(false);
                /*KTM Train has different set of ic validation*/
                if (!FormatUtil.isValidNRIC(doPassengerInfo.getPassengerIc(), isKTMTrain())) {
                    buspassengerBinding.listPassengerinfoNRICT.setErrorEnabled(true);
                    buspassengerBinding.listPassengerinfoNRICT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.InputInvalid, buspassengerBinding.getRoot().getContext().getString(R.string.NRIC)));
                    isValid = false;
                } else {
                    // Duplicates are only searched when the operator requires distinct NRICs and
                    // there is more than one passenger.
                    if (isDifferentNRICPerPaxRequired() && doPassengerInfos.size() > 1 && isNRICNumberDuplicate(position, doPassengerInfo.getPassengerIc())) {
                        buspassengerBinding.listPassengerinfoNRICT.setErrorEnabled(true);
                        buspassengerBinding.listPassengerinfoNRICT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.NoDuplicateIC));
                        isValid = false;
                    }
                    // isValid also carries the base class result, so the NRIC error is cleared
                    // only when nothing earlier in this method or in the base check failed.
                    if (isValid) {
                        buspassengerBinding.listPassengerinfoNRICT.setErrorEnabled(false);
                    }
                }
            } else {
                buspassengerBinding.listPassengerinfoNRICT.setErrorEnabled(false);
                // Passport rows only check that a number is present and, when required, unique.
                // Its expiry is handled by validatePassportExpired.
                if (CommUtils.IsStringEmpty(doPassengerInfo.getPassengerPassport())) {
                    buspassengerBinding.listPassengerinfoPassportT.setErrorEnabled(true);
                    buspassengerBinding.listPassengerinfoPassportT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.EnterYour, buspassengerBinding.getRoot().getContext().getString(R.string.Passport)));
                    isValid = false;
                } else {
                    if (isDifferentPassportPerPaxRequired() && doPassengerInfos.size() > 1 && isPassportNumberDuplicate(position, doPassengerInfo.getPassengerPassport())) {
                        buspassengerBinding.listPassengerinfoPassportT.setErrorEnabled(true);
                        buspassengerBinding.listPassengerinfoPassportT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.NoDuplicatePassport));
                        isValid = false;
                    }
                    if (isValid) {
                        buspassengerBinding.listPassengerinfoPassportT.setErrorEnabled(false);
                    }
                }
            }
        }

        /*If student selected then require student KTM ID*/
        if (isKTMTrain() & doPassengerInfo.getPassengerType().equals("STUDENT") & TextUtils.isEmpty(doPassengerInfo.getKtmStudentICardNo())) {
            buspassengerBinding.listPassengerinfoKTMBCardT.setErrorEnabled(true);
            buspassengerBinding.listPassengerinfoKTMBCardT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.EnterYour, "KTMB ICard No"));
            isValid = false;
        } else {
            buspassengerBinding.listPassengerinfoKTMBCardT.setErrorEnabled(false);
        }

        /*For Check Last Name*/
        if (isUsingSeparatePassengerName()) {
            if (CommUtils.IsStringEmpty(doPassengerInfo.getPassengerLastName())) {
                buspassengerBinding.listPassengerinfoLastnameT.setErrorEnabled(true);
                buspassengerBinding.listPassengerinfoLastnameT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.EnterYour, buspassengerBinding.getRoot().getContext().getString(R.string.Surname)));
                isValid = false;
            } else {
                if (FormatUtil.isHasSpecialCharacter(doPassengerInfo.getPassengerLastName())) {
                    buspassengerBinding.listPassengerinfoLastnameT.setErrorEnabled(true);
                    buspassengerBinding.listPassengerinfoLastnameT.setError(buspassengerBinding.getRoot().getContext().getString(R.string.warning_special_character));
                    isValid = false;
                } else {
                    buspassengerBinding.listPassengerinfoLastnameT.setErrorEnabled(false);
                }
            }
        }
        return isValid;
    }

    @Override
    public void refreshTicketType(String passengerType, int position, ListBuspassengerBinding buspassengerBinding) {
        super.refreshTicketType(passengerType, position, buspassengerBinding);
        DOPassengerInfo targetPassenger = doPassengerInfos.get(position);
        generateTicketTypeItemsByPassenger(targetPassenger);
        if (itemChooses.keySet().isEmpty()) {
            return;
        }
        if (!itemChooses.keySet().contains(targetPassenger.getPassengerType())) {
            passengerType = itemChooses.keySet().iterator().next();
            setTicketType(position, passengerType);
            // The label here is resolved with the return trip's company id, while the options
            // themselves came from the depart trip.
            buspassengerBinding.listPassengerinfoTickettypeT.setText(BusDataHelper.LocaleNameOfTicketType(passengerType, getReturnTrip().getCompanyId()));
            // The KTMB card field and student notice are shown only for the "STUDENT" type,
            // keeping them in step with the card check in validateInput.
            if (passengerType.equals("STUDENT")) {
                buspassengerBinding.listPassengerinfoKTMBCardT.setVisibility(View.VISIBLE);
                buspassengerBinding.listPassengerinfoStudentCardNotice.setVisibility(View.VISIBLE);
            } else {
                buspassengerBinding.listPassengerinfoKTMBCardT.setVisibility(View.GONE);
                buspassengerBinding.listPassengerinfoStudentCardNotice.setVisibility(View.GONE);
            }
        }
    }

    public boolean isVioletTrain() {
        return getDepartTrip().getCompanyId() == EBConst.VIOLET_CID;
    }

    private boolean isKTMTrain() {
        // True only when the depart trip is KTM and, for a round trip, the return trip is KTM too.
        // So a mixed-operator round trip gets the generic NRIC rules.
        return (getDepartTrip().getCompanyId() == EBConst.KTM_CID) && (!isRoundTrip() || getReturnTrip().getCompanyId() == EBConst.KTM_CID);
    }

    /**
     * Uses the same case-insensitive match against the depart coach's citizen nationality as the
     * ticket-type filter. It is false when either value is empty.
     */
    public boolean checkPassengerCitizen(String nationalityIso2) {
        String nationality = getCoachCitizenNationality(false);
        return !TextUtils.isEmpty(nationality)
                && !TextUtils.isEmpty(nationalityIso2)
                && nationalityIso2.toUpperCase().equals(nationality.toUpperCase());
    }

    @Override
    public boolean allowTravelWithInfant() {
        // Infants may be added only on KAI trains, matching hasContactNo.
        return isTrainKAI();
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // Vaccine details are asked for when either leg requires them, and both trip objects are
        // read without a null check.
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo()
                || InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo();
    }

    private boolean isVNRailwayTrain() {
        return getReturnTrip().getCompanyId() == EBConst.VNRAILWAY_CID && (!isRoundTrip() || getReturnTrip().getCompanyId() == EBConst.VNRAILWAY_CID);
    }

    @Override
    public boolean isRequiredPassengerNameOnly() {
        // Train passengers always go through the full field set rather than a name-only form.
        return false;
    }

    /**
     * Train ticket type required.
     */
    @Override
    public boolean requiredTicketType() {
        return true;
    }

    @Override
    public String validatePassportExpired(DOPassengerInfo doPassengerInfo) {
        String errorStr = "";
        if (doPassengerInfo.getPassengerPassportExpiryDate() == null) {
            errorStr = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
            c.add(Calendar.MONTH, 6);
            if (c.after(doPassengerInfo.getPassengerPassportExpiryDate())) {
                errorStr = EBApp.EBResources.getString(R.string.passport_6month_warning);
            }
        }
        return errorStr;
    }
}
