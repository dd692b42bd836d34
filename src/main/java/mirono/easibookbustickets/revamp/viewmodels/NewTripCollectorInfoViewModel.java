/*
 * Abstract base for collector (booker contact) screens shared by several products. Most setters
 * write straight into the inherited doCollectorInfo, while subclasses supply pax counts, the
 * passenger list and page flags. manuallyPopulatePassengerInfo turns the collector into passenger
 * entries when no passenger page is shown, and pairs those entries with each leg's selected seats.
 * The class also derives place IDs and meal flags from the selected trips. getCarExtraOption
 * fetches car-rental extras into the car-rental store.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class NewTripCollectorInfoViewModel extends BaseViewModel {
    protected String subContactNumber;
    /**
     * The default is an empty string, and subclasses override it when they have a pax summary to
     * show.
     */
    public String updatePaxValue(Context context) {
        return "";
    }

    public abstract void setDepartPax(int adult, int children, int infant, int senior, int students, int allInfants);

    public abstract int getDepartPax();

    public abstract void setReturnPax(int adult, int children, int infant, int senior, int students, int allInfants);

    public abstract int getReturnPax();

    public abstract List<Integer> getTripCompanyIds();

    protected abstract List<DOPassengerInfo> getPassengerInfo();

    public abstract boolean requiredIcOrPassport();

    public abstract boolean isNeedPassengerPage();

    public abstract void updateCollectorInfo();

    public abstract void initInputInfo();
    /**
     * Does nothing by default; subclasses provide the behaviour.
     */
    public void getProductCompanyNotice(Context context, int productID, String companyId){

    }

    /**
     * Both seat-selection flags are false unless a subclass overrides them.
     */
    public boolean isReturnCanSelectSeat() {
      return false;
    }
    public boolean isDepartCanSelectSeat() {
      return false;
    }

    public void setNationality(String country, String iso2) {
        doCollectorInfo.setNationality(country, iso2);
    }

    public String getSalutation(){
        return doCollectorInfo.getSalutation();
    }

    public void setSalutation(String salutation) {
        doCollectorInfo.setSalutation(salutation);
    }

    public String getContactNumber() {
        return doCollectorInfo.getContactNumber();
    }

    public void setContactNumber(String contactNumber) {
        doCollectorInfo.setContactNumber(contactNumber);
    }

    public void setSubContactNo(String subContactNumber) {
        this.subContactNumber = subContactNumber;
    }

    public void setEmail(String email){
        doCollectorInfo.setEmail(email);
    }

    public void setIsUsingIc(boolean isUsingIc) {
        doCollectorInfo.setUsingIC(isUsingIc);
    }


    public void setNric(String nric) {
        doCollectorInfo.setNric(nric);
    }

    public void setPassport(String passport) {
        doCollectorInfo.setPassportNo(passport);
    }

    public void setDOB(Calendar calendar) {
        doCollectorInfo.setDateOfBirth(calendar);
    }
    public Calendar getDOB(){
        // The current date and time is returned when no birth date is stored, so callers never get
        // null.
        Calendar calendar = Calendar.getInstance();
        return doCollectorInfo.getDateOfBirth() != null ? doCollectorInfo.getDateOfBirth() : calendar;
    }
    public void setPassortExpiry(Calendar calendar) {
        doCollectorInfo.setPassportExpiry(calendar);
    }

    public void setName(String name) {
        doCollectorInfo.setName(name);
    }
    public void setReturnDate(Calendar date){ doCollectorInfo.setReturnDate(date); }
    public void setMobileBookingInfo( boolean usePhoneOnly,  boolean smsSelected,  String contactNumberIso2){
        doCollectorInfo.setUsePhoneOnly(usePhoneOnly);
        doCollectorInfo.setSmsSelected(smsSelected);
        doCollectorInfo.setContactNumberIso2(contactNumberIso2);
    }
    public void setSubscriptionCheckbox(boolean subscribeEmail,boolean subscribeSMS){
        doCollectorInfo.setSubscribeEmail(subscribeEmail);
        doCollectorInfo.setSubscribeSMS(subscribeSMS);
    }
    public Calendar getPassportExpiry(){
        Calendar calendar = Calendar.getInstance();
        // The current date and time is returned when no passport expiry is stored, so callers
        // never get null.
        return doCollectorInfo.getPassportExpiry() != null ? doCollectorInfo.getPassportExpiry() : calendar;
    }
    public List<Integer> getTripPlaces() {
        // Builds a list of distinct, non-zero place IDs in this order: depart to, depart from,
        // return to, return from. A depart trip 5→9 with return 9→5 gives [9, 5].
        List<Integer> places = new ArrayList<>();
        if (getSelectedDepartTripInfo() != null) {
            int toPlace = getSelectedDepartTripInfo().getToPlaceId();
            if (toPlace != 0) {
                places.add(toPlace);
            }

            Integer fromPlace = getSelectedDepartTripInfo().getFromPlaceId();
            if (fromPlace != 0 && !places.contains(fromPlace)) {
                places.add(fromPlace);
            }
        }
        if (getSelectedReturnTripInfo() != null) {
            int toPlace = getSelectedReturnTripInfo().getToPlaceId();
            if (toPlace != 0 && !places.contains(toPlace)) {
                places.add(toPlace);
            }

            Integer fromPlace = getSelectedReturnTripInfo().getFromPlaceId();
            if (fromPlace != 0 && !places.contains(fromPlace)) {
                places.add(fromPlace);
            }
        }
        return places;
    }

    public boolean hasDepartMeal() {
        // The field is read directly, so an override of getSelectedDepartTripInfo is not used
        // here.
        DOTrip departTrip = this.selectedDepartTripInfo;
        return departTrip != null && departTrip.isHasMeal();
    }

    public boolean hasReturnMeal() {
        // Meal on the return leg counts only for a round-trip search. A return trip left over from
        // an earlier search is ignored.
        if (getSelectedSearchInfo().isRoundTrip()) {
            DOTrip returnTrip = this.selectedReturnTripInfo;
            if (returnTrip != null && returnTrip.isHasMeal()) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasReturnDate() {
        // Date entry depends on the currently selected trip including a return trip, not on the
        // search being a round trip.
        return getSelectedTrip() != null && getSelectedTrip().isReturnTripIncluded();
    }

    public void setDepartVege(int vege) {
        doCollectorInfo.setNumOfVegetarianDepart(vege);
    }

    public void setReturnVege(int vege) {
        doCollectorInfo.setNumOfVegetarianReturn(vege);
    }

    public int getDepartVege() {
        return doCollectorInfo.getNumOfVegetarianDepart();
    }

    public int getReturnVege() {
        return doCollectorInfo.getNumOfVegetarianReturn();
    }

    /**
     * All ten fields are overwritten in one call, so any field passed as null clears the stored
     * value.
     */
    public void setEnterableFields(String nameField, String emailField, String dialCode, String contactNumberField, String nricField, String passportField, String departPickUp, String departDropOff, String returnPickUp, String returnDropOff) {
        doCollectorInfo.setName(nameField);
        doCollectorInfo.setEmail(emailField);
        doCollectorInfo.setDialCode(dialCode);
        doCollectorInfo.setContactNumber(contactNumberField);
        doCollectorInfo.setNric(nricField);
        doCollectorInfo.setPassportNo(passportField);
        doCollectorInfo.setDepartPickupAddress(departPickUp);
        doCollectorInfo.setDepartDropOffAddress(departDropOff);
        doCollectorInfo.setReturnPickupAddress(returnPickUp);
        doCollectorInfo.setReturnDropOffAddress(returnDropOff);
    }

    public void manuallyPopulatePassengerInfo() {
        // Passenger data is entered on the passenger page when that page is used, so it is not
        // built from the collector here.
        if (isNeedPassengerPage()) {
            return;
        }
        getPassengerInfo().clear();
        int departPax = getDepartPax();
        int returnPax = getReturnPax();
        // Creates max(departPax, returnPax) passengers, each one a copy of the collector. Seats
        // are taken from the end of each list: with depart seats [S1, S2], the first passenger
        // gets S2 and the second gets S1. With 3 depart and 1 return pax, all three are flagged
        // depart and only the first is flagged return.
        for (int i = 0; i < getMaxPax(); i++) {
            DOPassengerInfo passengerInfo = new DOPassengerInfo();
            createPassengerByCollector(passengerInfo);
            if (departPax > 0) {
                passengerInfo.setDepart(true);
                // A non-empty seat list must hold at least as many seats as that leg's pax count,
                // or get(departPax - 1) goes out of range.
                if (!getSelectedDepartTripInfo().getSelectedSeats().isEmpty()) {
                    passengerInfo.setSeatNumberDepart(getSelectedDepartTripInfo().getSelectedSeats().get(departPax - 1).getSeatNumber());
                    passengerInfo.setSeatTypeDepart(getSelectedDepartTripInfo().getSelectedSeats().get(departPax - 1).getSeatType());
                    passengerInfo.setDeckCodeDepart(getSelectedDepartTripInfo().getSelectedSeats().get(departPax - 1).getDeckCode());
                }
                departPax--;
            }
            if (returnPax > 0) {
                passengerInfo.setReturn(true);
                if (!getSelectedReturnTripInfo().getSelectedSeats().isEmpty()) {
                    passengerInfo.setSeatNumberReturn(getSelectedReturnTripInfo().getSelectedSeats().get(returnPax - 1).getSeatNumber());
                    passengerInfo.setSeatTypeReturn(getSelectedReturnTripInfo().getSelectedSeats().get(returnPax - 1).getSeatType());
                    passengerInfo.setDeckCodeReturn(getSelectedReturnTripInfo().getSelectedSeats().get(returnPax - 1).getDeckCode());
                }
                returnPax--;
            }
            getPassengerInfo().add(passengerInfo);
        }
    }

    protected int getMaxPax() {
        // The larger of the two leg counts is used, so every passenger on the busier leg gets an
        // entry.
        return Math.max(getDepartPax(), getReturnPax());
    }
    public void createPassengerByCollector(DOPassengerInfo passengerInfo) {
        passengerInfo.setPassengerName(doCollectorInfo.getName());
        passengerInfo.setPassengerDateOfBirth(doCollectorInfo.getDateOfBirth());
        passengerInfo.setUsingIC(doCollectorInfo.isUsingIC());
        // Gender is "M" only when the salutation matches the MR code ignoring case, and any other
        // salutation gives "F". A salutation must already be set before this runs.
        passengerInfo.setPassengerGender(doCollectorInfo.getSalutation().equalsIgnoreCase(EBConst.SALUTATION.MR.getCode().toLowerCase()) ? "M" : "F");
        passengerInfo.setPassengerIc(doCollectorInfo.getNric());
        passengerInfo.setPassengerPassport(doCollectorInfo.getPassportNo());
        passengerInfo.setPassengerPassportExpiryDate(doCollectorInfo.getPassportExpiry());
        passengerInfo.setPassengerNationality(doCollectorInfo.getNationality(), doCollectorInfo.getNationalityIso2());
        passengerInfo.setPassengerContact(doCollectorInfo.getContactNumberWithCode());
    }
    public void getCarExtraOption() {
        // Car-rental extras are read from and stored into InMem.doCarRentalTripInputInfo, whatever
        // product this view model serves.
        RestAPIRevampCall.getCarExtraOption(InMem.doCarRentalTripInputInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOCarExtraOptionWrapper>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOCarExtraOptionWrapper doCarExtraOptionWrapper) {
                        // Any missing level of the response gives an empty list, so the stored
                        // extras are never set to null by a successful reply.
                        List extraList = doCarExtraOptionWrapper != null && doCarExtraOptionWrapper.getExtraOption() != null && doCarExtraOptionWrapper.getExtraOption().getExtraInfoList() != null
                                ? doCarExtraOptionWrapper.getExtraOption().getExtraInfoList() : new ArrayList<>();
                        InMem.doCarRentalTripInputInfo.setExtraOptions(extraList);
                    }

                    // Errors are ignored, so the extras stored earlier are left unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
