/*
 * Supplies the ferry-specific rules for a passenger details form. It reads trip, seat and
 * passenger state from the shared InMem.doFerryTripInputInfo and writes the edited passenger list
 * back to it. Many flags pass company IDs to hasCompanyInTrip, while trip flags decide which
 * ticket types, ID documents and extra fields appear. populateEmptyPassengers builds the passenger
 * rows with their seats, and refreshTicketType and refreshPassportInput adjust one row's binding
 * when its choices change. The validators return a warning string that is empty when the input
 * passes, and getBrfResources fetches extra ferry resources off the main thread.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewFerryPassengerInfoViewModel extends NewTripPassengerInfoViewModel {


    /**
     * True when any passenger travels on the return leg, since a one-way booking has zero return
     * pax.
     */
    public boolean hasReturn() {
        return InMem.doFerryTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    protected int getDepartPax() {
        return InMem.doFerryTripInputInfo.getDepartTripPax();
    }

    @Override
    protected int getReturnPax() {
        return InMem.doFerryTripInputInfo.getReturnTripPax();
    }

    /**
     * Total number of passenger rows to create: populateEmptyPassengers loops this many times,
     * while getDepartPax and getReturnPax only decide which legs each row joins.
     */
    @Override
    public int getPax() {
        return InMem.doFerryTripInputInfo.getMaxPax();
    }

    @Override
    public boolean allowTravelWithInfant() {
        DOFerryTrip departTrip = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOFerryTrip returnTrip = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
        // Infants are refused as soon as the depart trip disallows add-on infants. After that, the
        // return trip counts only on a round trip with a selected return trip, so a missing trip
        // never blocks infants.
        if (departTrip != null && !departTrip.isAllowAddonInfant()) {
            return false;
        }
        return !InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() || returnTrip == null || returnTrip.isAllowAddonInfant();
    }

    @Override
    public void setInMemPassengers() {
        // Hands the edited list to the shared trip input so later steps read the same passenger
        // entries.
        InMem.doFerryTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    @Override
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo passengerInfo) {
        // Rebuilds itemChooses, the ticket-type choices for one passenger. With no nationality set
        // it stays empty, which makes refreshTicketType return early without changing the row.
        itemChooses.clear();
        if (!TextUtils.isEmpty(passengerInfo.getNationalityIso2())) {
            String companyIso2 = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyCountryCode();
            // The comparison ignores case, so nationality "sg" matches company code "SG" and gives
            // local adult and child types. Other nationalities get foreigner types only when a
            // selected trip supports foreigners, and otherwise fall back to the local types.
            if (passengerInfo.getNationalityIso2().equalsIgnoreCase(companyIso2)) {
                itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
                itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
            } else {
                if (isSupportForeignerPassenger()) {
                    itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
                    itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
                } else {
                    itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
                    itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
                }
            }
            // Infant is offered only when the deciding trip has an infant price above zero. The
            // return trip decides for a round trip, and the depart trip decides for one way.
            if (InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip()) {
                if (InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().isHasInfantPrice() && InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getLocalInfantPrice() > 0) {
                    itemChooses.put("INFANT", EBApp.getEBResources().getString(R.string.infant));
                }
            } else {
                if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().isHasInfantPrice() && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getLocalInfantPrice() > 0) {
                    itemChooses.put("INFANT", EBApp.getEBResources().getString(R.string.infant));
                }
            }
        }
    }

    @Override
    public boolean isRequiredExtraInfo() {
        return hasCompanyInTrip(Arrays.asList(EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID));
    }

    @Override
    public boolean isBatamFast() {
        return hasCompanyInTrip(Arrays.asList(EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID));
    }

    @Override
    public boolean isBintanResortFerriesCompany() {
        return hasCompanyInTrip(Arrays.asList(EBConst.Bintan_Resort_Ferries_CID, EBConst.BINTAN_RESORT_FERRIES_CID));
    }

    @Override
    public boolean hasTicketPolicy() {
        return hasCompanyInTrip(Arrays.asList(EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID, EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isHideDOB() {
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getPassengerInfoType() == 7 || InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getPassengerInfoType() == 7;
    }

    @Override
    public boolean isHasPlaceOfBirth() {
        return hasCompanyInTrip(Arrays.asList(
                5977, 6203, 6202, 6204, 1425, 6314, 1424, 5974, 5975, 5976,
                1119, 6953, 6501, 6502, 6503));
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // Vaccine details are requested if either selected trip demands them or the trip matches
        // the listed company ID.
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo() ||
                InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo() ||
                hasCompanyInTrip(Arrays.asList(EBConst.Konsortium_Mersa_Duta_Ferry_CID));
    }

    @Override
    public boolean isHasAgeConstraints() {
        return hasCompanyInTrip(SingleItemListBuilder.wrapAsList(6314));
    }

    @Override
    public boolean isShowThingsToCheckBeforePayment() {
        return hasCompanyInTrip(Arrays.asList(EBConst.MAJESTIC_Ferries_CID, EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired() {
        return InMem.doFerryTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired() {
        return InMem.doFerryTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public boolean isSupportForeignerPassenger() {
        DOTrip departTrip = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOTrip returnTrip = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
        // Foreigner support on the depart trip is enough by itself. The return trip counts only on
        // a round trip where a return trip is selected.
        if (departTrip != null && departTrip.isSupportForeigner()) {
            return true;
        } else return InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() && returnTrip != null && returnTrip.isSupportForeigner();
    }

    @Override
    public boolean isPassportOnly() {
        return InMem.doFerryTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean isSindoFerryCompany() {
        return hasCompanyInTrip(SingleItemListBuilder.wrapAsList(EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isRequiredPassengerNameOnly() {
        return false;
    }

    @Override
    public boolean isNOTRequiredPassport() {
        return InMem.doFerryTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isSaniFerryTrip() {
        return hasCompanyInTrip(SingleItemListBuilder.wrapAsList(EBConst.SANI_FERRY_CID));
    }

    public boolean isSupportICAndPassport() {
        return hasCompanyInTrip(Arrays.asList(1425));
    }

    /* Companies whose trips are all international, so a passport is always required */
    public boolean isOnlyHaveInternationalTrip() {
        return hasCompanyInTrip(Arrays.asList(5977, 1424, 5974, 5975, 5976, 1119, 6953, 6501, 6502, 6503));
    }

    @Override
    public boolean requiredTicketType() {
        // Ferry rows always show a ticket-type selector.
        return true;
    }

    @Override
    public void refreshTicketType(String ticketType, int position, ListBuspassengerBinding binding) {
        // The base class updates the row first, then the choices are rebuilt for the passenger's
        // current nationality.
        super.refreshTicketType(ticketType, position, binding);
        DOPassengerInfo passengerInfo = doPassengerInfos.get(position);
        generateTicketTypeItemsByPassenger(passengerInfo);
        if (itemChooses.keySet().isEmpty()) return;

        // Keeps the passenger's type if it is still offered; otherwise the key the map's iterator
        // yields first is used. For example, an "ADULT" passenger whose nationality turns foreign,
        // on a trip supporting foreigners, has no "ADULT" key and is switched.
        if (itemChooses.containsKey(passengerInfo.getPassengerType())) {
            setTicketType(position, passengerInfo.getPassengerType());
            binding.listPassengerinfoTickettypeT.setText(BusDataHelper.LocaleNameOfTicketType(passengerInfo.getPassengerType(), 0));
        } else {
            String key = itemChooses.keySet().iterator().next();
            setTicketType(position, key);
            binding.listPassengerinfoTickettypeT.setText(BusDataHelper.LocaleNameOfTicketType(key, 0));
        }
        updateNRICPassportView(passengerInfo, binding);
    }

    @Override
    public void refreshPassportInput(String nationalityIso2, int position, ListBuspassengerBinding binding) {
        // While the company list is null the ID fields keep their current layout.
        if (CommUtils.ferryCompanies != null) {
            int departCompanyId = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId();
            DOCompany selectedCompany = null;
            for (DOCompany company : CommUtils.ferryCompanies) {
                if (!TextUtils.isEmpty(company.getCompanyCitizenNationality()) && departCompanyId == company.getCompanyID()) {
                    selectedCompany = company;
                    break;
                }
            }

            if (selectedCompany != null || isIDTrip()) {
                String tripKey = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey();
                String citizenNationality = selectedCompany != null ? selectedCompany.getCompanyCitizenNationality() : tripKey.split("-")[0];
                // Passport only (type 2) applies to all-international companies, to an unknown
                // nationality on either side, or to a passenger from another country. For example,
                // key "id-int" gives citizen nationality "id", so a passenger with "ID" takes the
                // else branch.
                if (isOnlyHaveInternationalTrip()
                        || TextUtils.isEmpty(citizenNationality)
                        || TextUtils.isEmpty(nationalityIso2)
                        || !nationalityIso2.equalsIgnoreCase(citizenNationality)) {
                    loadICPassportSelectionByType(position, binding, 2);
                } else {
                    // canSkipNRIC is true only for a local passenger on an "id" trip whose key
                    // contains "int", and it is reset to false for every other local passenger.
                    canSkipNRIC = isIDTrip() && tripKey.contains("int");
                    if (isSupportICAndPassport()) {
                        loadICPassportSelectionByType(position, binding, 3);
                    } else {
                        loadICPassportSelectionByType(position, binding, 1);
                    }
                }
            } else {
                // With no matching company and no "id" trip, the passenger may choose between IC
                // and passport.
                loadICPassportSelectionByType(position, binding, 3);
            }
        }
        if (isSaniFerryTrip()) {
            updateNRICPassportView(doPassengerInfos.get(position), binding);
        }
    }

    // type 1: IC only, type 2: passport only, any other type: choice between IC and passport
    void loadICPassportSelectionByType(int position, ListBuspassengerBinding binding, int type) {
        switch (type) {
            case 1:
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.GONE);
                setUsingIc(position, true);
                break;
            case 2:
                binding.listPassengerinfoNRICT.setVisibility(View.GONE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.VISIBLE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.GONE);
                binding.listPassengerinfoPassportT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportExpiredT.setVisibility(View.VISIBLE);
                setUsingIc(position, false);
                break;
            // Each branch records on the passenger whether IC is in use, matching the fields it
            // shows.
            default:
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
                // Simulates a tap on the IC button so the choice group starts on IC, in step with
                // setUsingIc(true) below.
                binding.listPassengerinfoNRICButton.performClick();
                setUsingIc(position, true);
                break;
        }

    }

    @Override
    public String validateDOB(DOPassengerInfo passengerInfo) {
        // Age is measured on the depart trip's date, not today, and an empty result means valid. A
        // CHILD aged 12 at departure gets the child warning, and an ADULT aged 11 gets the adult
        // warning. INFANT and the foreigner types are not age-checked here.
        String warning = "";
        if (passengerInfo.getPassengerDateOfBirth() == null) {
            return EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));
        }

        Calendar tripDate = Calendar.getInstance();
        tripDate.setTime(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        int yearOld = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), tripDate);
        String type = passengerInfo.getPassengerType();
        if (type.equals("CHILD")) {
            if (yearOld > 11) {
                warning = EBApp.EBResources.getString(R.string.child_ticket_warning);
            }
        } else if (type.equals("ADULT")) {
            if (yearOld <= 11) {
                warning = "Adult age must be greater than 11 years old";
            }
        }
        return warning;
    }

    @Override
    public String validatePassportExpired(DOPassengerInfo passengerInfo) {
        if (passengerInfo.getPassengerPassportExpiryDate() == null) {
            return EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        }

        Calendar expireDate = Calendar.getInstance();
        Date date = new Date();
        if (!InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip()) {
            date = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate;
        } else {
            date = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().DepartureDate;
        }
        if (date != null) {
            expireDate.setTime(date);
        }
        Calendar passportExpiryDate = passengerInfo.getPassengerPassportExpiryDate();
        expireDate.add(Calendar.MONTH, 6);
        expireDate.add(Calendar.DAY_OF_MONTH, 1);
        return expireDate.after(passportExpiryDate) ? EBApp.EBResources.getString(R.string.passport_6month_warning) : "";
    }

    @Override
    public boolean isIDTrip() {
        // A trip is an "id" trip when the depart trip key's first dash-separated part equals "id"
        // in any case. A null depart trip gives an empty key and so false.
        String tripKey = (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo() != null) ? InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey() : ("");
        return !TextUtils.isEmpty(tripKey)
                && (tripKey.split("-")).length > 0
                && (tripKey.split("-")[0]).equalsIgnoreCase("id");
    }

    @Override
    public void initInputInfo() {
        setSelectedSearchInfo(InMem.doFerryTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo());
        initVaccinatedOptions();
    }

    @Override
    public void populateEmptyPassengers() {
        populateEmptyPassengers(getDepartPax(), getReturnPax());
        // Ticket choices are generated from the first passenger so the new rows start with
        // options. The list stays empty when getPax is zero, hence the guard.
        if (!doPassengerInfos.isEmpty() ) {
            generateTicketTypeItemsByPassenger(doPassengerInfos.get(0));
        }
    }

    /**
     * Clears the list and creates getPax() passengers. The first departPax rows join the depart
     * leg and the first returnPax rows join the return leg, so pax 3 with depart 3 and return 2
     * makes the third passenger depart-only. A joining row takes the seat at its own index i from
     * that leg's selected seats.
     */
    protected void populateEmptyPassengers(int departPax, int returnPax) {
        doPassengerInfos.clear();
        List<DOSeat> departSeats = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
        List<DOSeat> returnSeats = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();
        for (int i = 0; i < getPax(); i++) {
            DOPassengerInfo passengerInfo = new DOPassengerInfo();
            // Every passenger starts with the collector's contact number, including its code.
            passengerInfo.setPassengerContact(InMem.doFerryTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            if (departPax > 0) {
                passengerInfo.setDepart(true);
                departPax--;
                if (departSeats != null && !departSeats.isEmpty()) {
                    passengerInfo.setSeatDisplayDepart(departSeats.get(i).getDisplayName());
                    passengerInfo.setSeatIdDepart(departSeats.get(i).getSeatId());
                    passengerInfo.setSeatTimeStampDepart(departSeats.get(i).getTimeStamp());
                    passengerInfo.setSeatNumberDepart(departSeats.get(i).getSeatNumber());
                    passengerInfo.setSeatCodeDepart(departSeats.get(i).getSeatCode());
                    passengerInfo.setDepartSeat(departSeats.get(i));
                }
            }
            if (returnPax > 0) {
                passengerInfo.setReturn(true);
                returnPax--;
                if (returnSeats != null && returnSeats.size() > 0) {
                    passengerInfo.setSeatDisplayReturn(returnSeats.get(i).getDisplayName());
                    passengerInfo.setSeatIdReturn(returnSeats.get(i).getSeatId());
                    passengerInfo.setSeatTimeStampReturn(returnSeats.get(i).getTimeStamp());
                    passengerInfo.setSeatNumberReturn(returnSeats.get(i).getSeatNumber());
                    passengerInfo.setSeatCodeReturn(returnSeats.get(i).getSeatCode());
                    passengerInfo.setReturnSeat(returnSeats.get(i));
                }
            }

            // When isSelectedSimas is set, earlier saved passengers are copied in only if their
            // count equals getPax, so index i refers to the same person.
            if (isSelectedSimas && !InMem.doFerryTripInputInfo.getPassengerInfos().isEmpty() && InMem.doFerryTripInputInfo.getPassengerInfos().size() == getPax()) {
                autoInputPassenger(InMem.doFerryTripInputInfo.getPassengerInfos().get(i), passengerInfo);
            }

            doPassengerInfos.add(passengerInfo);
        }
    }

    public void getBrfResources(Context context, LoadingDataListener<DOFerryTripBRFResources> loadingDataListener) {
        // The connectivity check may show a popup. With no connection only an error is logged and
        // the listener is never called; otherwise the result or the error text reaches the
        // listener on the main thread.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPIRevampCall.getFerryBrfResources(InMem.doFerryTripInputInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new Observer<DOFerryTripBRFResources>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(DOFerryTripBRFResources doFerryTripBRFResources) {
                            loadingDataListener.onLoaded(doFerryTripBRFResources);
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadingDataListener.onLoadFailed(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            LogUtil.printError("No internet access");
        }
    }
}
