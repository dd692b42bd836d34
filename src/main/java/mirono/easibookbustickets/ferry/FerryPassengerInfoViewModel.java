/*
 * Ferry passenger-form logic that answers the shared form's per-company questions by reading the
 * selected depart and return trips in InMem.doFerryTripInputInfo. It builds one passenger record
 * per passenger and attaches any pre-chosen seats. It rebuilds each row's ticket-type choices from
 * nationality and infant pricing, and switches the row between IC and passport entry. Validators
 * check age at departure and passport expiry against a six-month margin, returning an empty string
 * when the input is acceptable. getBrfResources fetches extra trip resources asynchronously and
 * reports through a LoadingDataListener.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.TripPassengerInfoViewModel;
import mirono.easibookbustickets.common.listener.LoadingDataListener;
import mirono.easibookbustickets.data.DOCompany;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOSeat;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.databinding.ListBuspassengerBinding;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps no booking state of its own: almost every answer is read fresh from
 * InMem.doFerryTripInputInfo, so results follow whatever trips are selected at call time.
 */
public class FerryPassengerInfoViewModel extends TripPassengerInfoViewModel {

    /**
     * Kept for the connectivity check and pop-up in getBrfResources.
     */
    Context context;

    public FerryPassengerInfoViewModel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean isSaniFerryTrip() {
        return hasCompanyInTrip(List.of(EBConst.SANI_FERRY_CID));
    }

    // 1: IC only, 2: passport only, anything else: IC and passport selectable
    void loadICPassportSelectionByType(int position, ListBuspassengerBinding binding, int type) {
        // Every case sets the IC field, the passport block and the IC/passport toggle group
        // together, then records through setUsingIc which document the row at position uses.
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
            default:
                binding.listPassengerinfoNRICT.setVisibility(View.VISIBLE);
                binding.listPassengerinfoPassportOuter.setVisibility(View.GONE);
                binding.listPassengerinfoNRICPassGroup.setVisibility(View.VISIBLE);
                // Clicking the IC button makes IC the initial choice in the toggle, matching
                // setUsingIc(position, true) below.
                binding.listPassengerinfoNRICButton.performClick();

                setUsingIc(position, true);
                break;
        }

    }

    public boolean hasReturn() {
        // A one-way booking has a return passenger count of 0, so only a positive count means a
        // return leg exists.
        return InMem.doFerryTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    public boolean hasTicketPolicy() {
        return hasCompanyInTrip(Arrays.asList(EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID, EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isBatamFast() {
        return hasCompanyInTrip(Arrays.asList(EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID));
    }

    @Override
    protected int getDepartPax(){
        return InMem.doFerryTripInputInfo.getDepartTripPax();
    }

    @Override
    public int getPax(){
        return InMem.doFerryTripInputInfo.getMaxPax();
    }

    @Override
    protected int getReturnPax(){
        return InMem.doFerryTripInputInfo.getReturnTripPax();
    }

    @Override
    public boolean isRequiredPassengerNameOnly(){
        return false;
    }

    @Override
    public boolean isPassportOnly(){
        return InMem.doFerryTripInputInfo.isRequiredPassengerPassportOnly();
    }

    @Override
    public boolean requiredTicketType(){
        return true;
    }

    @Override
    public boolean isNOTRequiredPassport(){
        return InMem.doFerryTripInputInfo.isNOTRequiredPassengerPassport();
    }

    @Override
    public boolean isDifferentPassportPerPaxRequired(){
        return InMem.doFerryTripInputInfo.isDifferentPassportPerPaxRequired();
    }

    @Override
    public boolean isDifferentNRICPerPaxRequired(){
        return InMem.doFerryTripInputInfo.isDifferentNRICPerPaxRequired();
    }

    @Override
    public boolean isBintanResortFerriesCompany() {
        return hasCompanyInTrip(Arrays.asList(EBConst.Bintan_Resort_Ferries_CID, EBConst.BINTAN_RESORT_FERRIES_CID));
    }

    @Override
    public boolean isSindoFerryCompany(){
        return hasCompanyInTrip(List.of(EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isHasAgeConstraints(){
        return hasCompanyInTrip(List.of(6314));
    }

    @Override
    public boolean isRequiredExtraInfo() {
        return hasCompanyInTrip(Arrays.asList(EBConst.MAJESTIC_Ferries_CID, EBConst.BATAM_FAST_Ferries_CID, EBConst.BATAM_FAST_PROMOTION_Ferries_CID));
    }

    @Override
    public boolean isRequiredVaccineInfo() {
        // Either leg's own flag is enough; the company check covers trips whose legs do not set
        // the flag.
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().isRequireVaccineInfo()
                || InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().isRequireVaccineInfo()
                || hasCompanyInTrip(Arrays.asList(EBConst.Konsortium_Mersa_Duta_Ferry_CID));
    }

    @Override
    public boolean isShowThingsToCheckBeforePayment(){
        return hasCompanyInTrip(Arrays.asList(EBConst.MAJESTIC_Ferries_CID, EBConst.Sindo_Ferry_CID));
    }

    @Override
    public boolean isHasPlaceOfBirth() {
        return hasCompanyInTrip(Arrays.asList(5977, 6203, 6202, 6204, 1425, 6314, 1424, 5974, 5975, 5976,
                1119, 6953, 6501, 6502, 6503));
    }

    @Override
    public boolean isHideDOB() {
        // Returns one answer for the whole form, so a single leg with this type hides the field
        // for every passenger.
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getPassengerInfoType() == 7
                || InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getPassengerInfoType() == 7;
    }

    @Override
    protected void populateEmptyPassengers(int departPax, int returnPax) {
        // Seat lists are read once; index i of each list is matched to passenger i below, so list
        // order decides who gets which seat.
        List departSeats = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getSelectedSeats();
        List returnSeats = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getSelectedSeats();

        // departPax and returnPax are used up from the front. For example, getPax()=3, departPax=3
        // and returnPax=2 mark passengers 0–2 as depart and 0–1 as return, so passenger 2 travels
        // only on the departure leg.
        for(int index = 0; index < getPax(); index++){
            DOPassengerInfo passengerInfo = new DOPassengerInfo();
            passengerInfo.setPassengerContact(InMem.doFerryTripInputInfo.getCollectorInfo().getContactNumberWithCode());
            // The record is added before its depart and return fields are set; the setters below
            // still apply to the same object held in the list.
            doPassengerInfos.add(passengerInfo);

            if(departPax > 0){
                passengerInfo.setDepart(true);
                departPax--;

                // A null or empty seat list leaves the seat fields unset, e.g. when no seats were
                // chosen for that leg.
                if(departSeats != null && !departSeats.isEmpty()){
                    DOSeat seat = (DOSeat) departSeats.get(index);
                    passengerInfo.setSeatDisplayDepart(seat.getDisplayName());
                    passengerInfo.setSeatIdDepart(seat.getSeatId());
                    passengerInfo.setSeatTimeStampDepart(seat.getTimeStamp());
                    passengerInfo.setSeatNumberDepart(seat.getSeatNumber());
                    passengerInfo.setSeatCodeDepart(seat.getSeatCode());
                }
            }

            if(returnPax > 0){
                passengerInfo.setReturn(true);
                returnPax--;

                if(returnSeats != null && !returnSeats.isEmpty()){
                    DOSeat seat = (DOSeat) returnSeats.get(index);
                    passengerInfo.setSeatDisplayReturn(seat.getDisplayName());
                    passengerInfo.setSeatIdReturn(seat.getSeatId());
                    passengerInfo.setSeatTimeStampReturn(seat.getTimeStamp());
                    passengerInfo.setSeatNumberReturn(seat.getSeatNumber());
                    passengerInfo.setSeatCodeReturn(seat.getSeatCode());
                }
            }
        }
    }

    public boolean isSupportICAndPassport() {
        return hasCompanyInTrip(Arrays.asList(1425));
    }

    @Override
    public void refreshTicketType(String nationalityIso2, int position, ListBuspassengerBinding binding){
        // The base refresh runs first; the ferry choices are then rebuilt, which replaces whatever
        // itemChooses held.
        super.refreshTicketType(nationalityIso2, position, binding);

        DOPassengerInfo passengerInfo = doPassengerInfos.get(position);
        generateTicketTypeItemsByPassenger(passengerInfo);

        // No choices means the passenger has no nationality yet, so the label and the IC/passport
        // view are left unchanged.
        if(itemChooses.keySet().isEmpty()) return;

        // An empty lookup means the stored type is not offered for this nationality. For example,
        // a passenger with type ADULT who changes to a foreign nationality on a trip that supports
        // foreigners only has FOREIGNER_ADULT and FOREIGNER_CHILD on offer.
        String value = itemChooses.get(passengerInfo.getPassengerType());

        if(TextUtils.isEmpty(value)){
            // The fallback is the first key the map's iterator returns; it is stored on the
            // passenger and also used for the label.
            String autoSelectItem = itemChooses.keySet().iterator().next();
            setTicketType(position, autoSelectItem);
            value = autoSelectItem;
        }

        binding.listPassengerinfoTickettypeT.setText(BusDataHelper.LocaleNameOfTicketType(value, 0));

        updateNRICPassportView(passengerInfo, binding);
    }

    @Override
    public void generateTicketTypeItemsByPassenger(DOPassengerInfo passengerInfo){
        // Cleared first so an early return leaves no choices, which refreshTicketType treats as
        // nothing to show.
        itemChooses.clear();

        //User must choose country to display correct ticket type
        if(TextUtils.isEmpty(passengerInfo.getNationalityIso2())) return;

        String companyCountryCode = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyCountryCode();

        // A local passenger's nationality matches the depart trip's company country code, ignoring
        // case.
        if(passengerInfo.getNationalityIso2().equalsIgnoreCase(companyCountryCode)){
            itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
            itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
        }else{
            if(isSupportForeignerPassenger()){
                itemChooses.put("FOREIGNER_ADULT", EBApp.getEBResources().getString(R.string.ForeignerAdult));
                itemChooses.put("FOREIGNER_CHILD", EBApp.getEBResources().getString(R.string.ForeignerChild));
            }else{
                itemChooses.put("ADULT", EBApp.getEBResources().getString(R.string.Adult));
                itemChooses.put("CHILD", EBApp.getEBResources().getString(R.string.Child));
            }
        }

        // On round trips only the return leg's infant pricing decides whether INFANT is offered;
        // otherwise the depart leg decides. The leg must both flag infant pricing and have a local
        // infant price above 0.
        if(InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip()){
            if(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().isHasInfantPrice() && InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getLocalInfantPrice() > 0){
                itemChooses.put("INFANT", EBApp.getEBResources().getString(R.string.infant));
            }
        }else {
            if(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().isHasInfantPrice() && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getLocalInfantPrice() > 0){
                itemChooses.put("INFANT", EBApp.getEBResources().getString(R.string.infant));
            }
        }

    }

    @Override
    protected void setInMemPassengers() {
        InMem.doFerryTripInputInfo.setPassengerInfos(doPassengerInfos);
    }

    @Override
    public boolean isSupportForeignerPassenger() {
        // Either leg supporting foreigners is enough, but a null leg never counts.
        DOTrip departTripInfo = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOTrip returnTripInfo = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();

        if(departTripInfo != null && departTripInfo.isSupportForeigner()) return true;

        // The return leg is considered only on round trips, so a return trip object is ignored for
        // one-way bookings.
        if(InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() && returnTripInfo != null && returnTripInfo.isSupportForeigner()) return true;

        return false;
    }

    public boolean isOnlyHaveInternationalTrip() {
        return hasCompanyInTrip(Arrays.asList(5977, 1424, 5974, 5975, 5976, 1119, 6953, 6501, 6502, 6503));
    }

    /**
     * Without a connection it only logs, and the listener gets no callback. onLoaded receives
     * the body only for an OK response. Any other response goes to onLoadFailed.
     */
    public void getBrfResources(LoadingDataListener loadingDataListener){
        // When there is no connection, onLoading is never called, so the listener sees no loading
        // state at all.
        if(CommUtils.hasInternetConnectionOrShowPopUp(context)){
            loadingDataListener.onLoading();
            // enqueue returns at once; the listener is called later from Retrofit's callback, so
            // callers must not expect results on return.
            RestAPICall.getFerryBrfResources(InMem.doFerryTripInputInfo).enqueue(new Callback<DOFerryTripBRFResources>() {
                @Override
                public void onResponse(Call<DOFerryTripBRFResources> call, Response<DOFerryTripBRFResources> response) {
                    if(CommUtils.isResponseOk(response)) {
                        LogUtil.printLogNetwork("Successfully loaded BRF Resources: " + response.body());
                        loadingDataListener.onLoaded(response.body());
                    } else {
                        // The failure text joins the HTTP status code and message, e.g. "500
                        // Internal Server Error".
                        loadingDataListener.onLoadFailed(response.code() + " " + response.message());
                    }
                }

                @Override
                public void onFailure(Call<DOFerryTripBRFResources> call, Throwable t) {
                    // Transport errors, where no HTTP response arrives, are reported with the
                    // throwable's toString.
                    loadingDataListener.onLoadFailed(t.toString());
                }
            });
        }else{
            LogUtil.printError("No internet access");
        }
    }

    @Override
    public void refreshPassportInput(String selectedCountry, int position, ListBuspassengerBinding binding) {
        if(CommUtils.ferryCompanies != null) {
            int selectedCompanyID = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId();
            String departTripKey = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getTripKey();
            boolean canSkipByTripKey = false;

            // A trip key whose first '-'-separated part is "id" (any case) can supply the
            // nationality itself, e.g. a key starting "ID-" gives "ID". The length check covers
            // keys made only of dashes, which split into an empty array.
            if(!TextUtils.isEmpty(departTripKey) && departTripKey.split("-").length > 0 && departTripKey.split("-")[0].equalsIgnoreCase("id")){
                canSkipByTripKey = true;
            }


            DOCompany currentCompany = null;

            // Only the first company with the depart trip's ID and a non-empty citizen nationality
            // is used; depart-leg data alone decides the mode.
            for(DOCompany company: CommUtils.ferryCompanies) {
                if(!TextUtils.isEmpty(company.getCompanyCitizenNationality()) && selectedCompanyID == company.getCompanyID()){
                    currentCompany = company;
                    break;
                }
            }

            // With neither a company match nor an "id" prefix, the row gets mode 3: both documents
            // offered with IC preselected.
            if (currentCompany == null && !canSkipByTripKey) { // company not found. use default route logic
                loadICPassportSelectionByType(position, binding, 3);
            } else {
                // If currentCompany is null here, canSkipByTripKey must be true, so the trip key
                // prefix is the nationality.
                String citizenNationality = currentCompany != null ? currentCompany.getCompanyCitizenNationality() : departTripKey.split("-")[0];

                // Passport-only applies to international-only trips, an unknown nationality, an
                // unselected country, or a country different from the citizen nationality.
                if (isOnlyHaveInternationalTrip() || TextUtils.isEmpty(citizenNationality) || TextUtils.isEmpty(selectedCountry) || !selectedCountry.equalsIgnoreCase(citizenNationality)) {
                    loadICPassportSelectionByType(position, binding, 2);
                } else {
                    // canSkipNRIC is only assigned on this branch, so the other branches leave its
                    // previous value in place.
                    canSkipNRIC =  canSkipByTripKey && departTripKey.contains("int");

                    if (isSupportICAndPassport()) {
                        loadICPassportSelectionByType(position, binding, 3);
                        // This early return also skips the Sani refresh at the end of the method.
                        return;
                    }
                    loadICPassportSelectionByType(position, binding, 1);
                }
            }
        }

        // Sani trips re-sync the row's IC/passport view after the mode is chosen. This also runs
        // when ferryCompanies is null.
        if (isSaniFerryTrip()) {
            updateNRICPassportView(doPassengerInfos.get(position), binding);
        }
    }

    @Override
    public boolean allowTravelWithInfant(){
        // A null leg imposes no limit; the return leg is checked only on round trips.
        DOFerryTrip departTripInfo = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
        DOFerryTrip returnTripInfo = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();

        if( departTripInfo!=null && !departTripInfo.isAllowAddonInfant()) {
            return false;
        }

        if(InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip()) {
            if (returnTripInfo != null && !returnTripInfo.isAllowAddonInfant()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String validateDOB(DOPassengerInfo passengerInfo) {
        if(passengerInfo.getPassengerDateOfBirth() == null){
            return EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.DateOfBirth));
        }

        Calendar departDate = Calendar.getInstance();
        departDate.setTime(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate);
        int passengerAge = CommUtils.getYearsOld(passengerInfo.getPassengerDateOfBirth(), departDate);

        if(passengerInfo.getPassengerType().equals("CHILD")){
            if(passengerAge > 11){
                return EBApp.EBResources.getString(R.string.child_ticket_warning);
            }
        }else if(passengerInfo.getPassengerType().equals("ADULT")){
            if(passengerAge <= 11){
                return "Adult age must be greater than 11 years old";
            }
        }

        return "";
    }

    @Override
    public String validatePassportExpired(DOPassengerInfo passengerInfo) {
        if(passengerInfo.getPassengerPassportExpiryDate() == null){
            return EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.PassportExpiry));
        }

        Calendar departDate = Calendar.getInstance();
        Date tDate = new Date();

        Date date = !InMem.doFerryTripInputInfo.getSelectedPlaceInfo().isRoundTrip() ? InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().DepartureDate :
                InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().DepartureDate;

        if(date != null){
            departDate.setTime(date);
        }

        Calendar expiredDate = passengerInfo.getPassengerPassportExpiryDate();

        // The passport must expire no earlier than the reference plus six months and one day; an
        // expiry exactly at that instant passes because after() is strict. Months are added first,
        // so a departure on the 31st clamps to the target month's last day before moving one day
        // on.
        departDate.add(Calendar.MONTH, 6);
        departDate.add(Calendar.DAY_OF_MONTH, 1);

        if(departDate.after(expiredDate)){
            return EBApp.EBResources.getString(R.string.passport_6month_warning);
        }

        return "";
    }

}
