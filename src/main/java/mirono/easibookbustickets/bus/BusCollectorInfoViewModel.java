/*
 * Supplies bus-specific data and rules to the shared collector-info logic in
 * TripCollectorInfoViewModel. Reads and writes go to the in-memory bus booking input,
 * InMem.doBusTripInputInfo: the selected place, the depart and return trips, the passenger counts
 * and the passenger list. It decides whether a trip needs a pickup address, by company and, for
 * company 1384, by both endpoints. It also decides whether pickup or drop-off points are needed,
 * from the trip's sub-sub-places. When no passenger page is shown, it fills the passenger list
 * from the collector's details.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BusCollectorInfoViewModel extends TripCollectorInfoViewModel {
    public BusCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding databinding) {
        // The fields keep the trip objects selected at construction. Some methods below read these
        // fields and others read InMem directly, so a trip swapped into InMem later is seen only
        // by the latter.
        super(context, databinding);

        this.selectedPlaceInfo = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
        this.selectedDepartTripInfo = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        this.selectedReturnTripInfo = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
    }

    private boolean isCompanyRequirePickupAddress(int companyId) {
        // The list is rebuilt on each call; a company counts only if its id is one of these four.
        List<Integer> listCompanyId = new ArrayList<>(Arrays.asList(
                Integer.valueOf(EBConst.ARENA_TRANS_CID),
                Integer.valueOf(1161),
                Integer.valueOf(1164),
                Integer.valueOf(1384)));
        return listCompanyId.contains(companyId);
    }

    private boolean isSurubayaOrBaliPlace(int placeId) {
        // Both ends of a company-1384 trip are checked against this fixed set of place ids.
        List<Integer> listPlaceIdSurubaya = new ArrayList<>(Arrays.asList(
                Integer.valueOf(138), Integer.valueOf(172), Integer.valueOf(151),
                Integer.valueOf(152), Integer.valueOf(181), Integer.valueOf(353),
                Integer.valueOf(354), Integer.valueOf(403), Integer.valueOf(798)));
        return listPlaceIdSurubaya.contains(placeId);
    }

    @Override
    public int getDepartPax(){
        return InMem.doBusTripInputInfo.getDepartTripPax();
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doBusTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getReturnPax(){
        return InMem.doBusTripInputInfo.getReturnTripPax();
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        // The depart company comes first, then the return company. A missing trip or a company id
        // of 0 is skipped, so the list holds zero, one or two entries, and the same id can appear
        // twice.
        List<Integer> list = new ArrayList<>();
        if (InMem.doBusTripInputInfo.getSelectedDepartTripInfo() != null) {
            if (InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
                list.add(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
            }
        }

        if (InMem.doBusTripInputInfo.getSelectedReturnTripInfo() != null) {
            if (InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0) {
                list.add(InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId());
            }
        }

        return list;
    }

    boolean isArenaTrans(){
        // Both the cached depart and return trips must be set, since both are dereferenced.
        return(selectedDepartTripInfo.getCompanyId() == EBConst.ARENA_TRANS_CID
                || selectedReturnTripInfo.getCompanyId() == EBConst.ARENA_TRANS_CID);
    }

    @Override
    public boolean isDepartCanSelectSeat(){
        // Seats can be picked unless the trip assigns them automatically; a depart trip must be
        // selected.
        return !InMem.doBusTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doBusTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean isReturnCanSelectSeat() {
        // isAutoSeat is read only after isRoundTrip is true, so the return trip must be set for
        // any round trip.
        if (InMem.doBusTripInputInfo.getSelectedPlaceInfo().isRoundTrip() &&
                !InMem.doBusTripInputInfo.getSelectedReturnTripInfo().isAutoSeat()) {
            return true;
        }
        else {
            return false;
        }
    }

    boolean isTripPickupAddressRequired(boolean isDepart) {
        boolean isPickupAddressRequired = false;

        DOTrip tripInfo = null;
        // The depart trip is assumed to be selected; only a missing return trip short-circuits to
        // false.
        if (isDepart) {
            tripInfo = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        } else {
            if (InMem.doBusTripInputInfo.getSelectedReturnTripInfo() == null) {
                return false;
            }
            tripInfo = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
        }

        int companyId = tripInfo.getCompanyId();
        // Company 1384 needs a pickup address only when both its from and to places are in the
        // listed set; if only one end matches, the result is false. The other listed companies
        // always need one, and an unlisted company never does.
        if (isCompanyRequirePickupAddress(companyId)) {
            if (companyId == 1384) {
                boolean isToBaliOrSurubaya = isSurubayaOrBaliPlace(tripInfo.getToPlaceId());
                boolean isFromBaliOrSurubaya = isSurubayaOrBaliPlace(tripInfo.getFromPlaceId());
                // Pickup Address is required only Surubaya - Bali
                isPickupAddressRequired = isToBaliOrSurubaya && isFromBaliOrSurubaya;
            } else {
                isPickupAddressRequired = true;
            }
        }
        return isPickupAddressRequired;
    }



    boolean isVXRDepartDropoffRequire() {
        // The cast needs the selected trip to be a DOBusTrip or null. A point is required only
        // when the sub-sub-place is marked unfixed; a missing trip or sub-sub-place gives false.
        DOBusTrip tripInfo = (DOBusTrip) selectedDepartTripInfo;
        if (tripInfo != null && tripInfo.getToSubSubPlace() != null) {
            return tripInfo.getToSubSubPlace().isUnfixedPoint();
        }

        return false;
    }

    boolean isVXRDepartPickupRequire() {
        // Same rule as the drop-off check above, applied to the depart trip's origin.
        DOBusTrip tripInfo = (DOBusTrip) selectedDepartTripInfo;
        if (tripInfo != null && tripInfo.getFromSubSubPlace()!= null) {
            return tripInfo.getFromSubSubPlace().isUnfixedPoint();
        }

        return false;
    }
    boolean isVXRReturnDropoffRequire() {
        // Same rule, applied to the return trip's destination.
        DOBusTrip tripInfo = (DOBusTrip) selectedReturnTripInfo;
        if (tripInfo != null && tripInfo.getToSubSubPlace() != null) {
            return tripInfo.getToSubSubPlace().isUnfixedPoint();
        }

        return false;
    }
    boolean isVXRReturnPickupRequire() {
        // Same rule, applied to the return trip's origin.
        DOBusTrip tripInfo = (DOBusTrip) selectedReturnTripInfo;
        if (tripInfo != null && tripInfo.getFromSubSubPlace() != null) {
            return tripInfo.getFromSubSubPlace().isUnfixedPoint();
        }

        return false;
    }



    @Override
    public void manuallyPopulatePassengerInfo(){
        // Runs only when the passenger page is skipped, and rebuilds the whole list. Example: with
        // a maximum of 3 passengers, depart 3 and return 2, passengers 1 and 2 are on both trips
        // and passenger 3 is on the depart trip only.
        if (!isNeedPassengerPage()) {
            // Clear old PassengerInfo
            getPassengerInfo().clear();

            int departPax = getDepartPax();
            int returnPax = getReturnPax();
            for (int i=0; i<getMaxPax(); i++) {
                DOPassengerInfo passengerInfo = new DOPassengerInfo();
                // Each generated passenger starts from the collector's details.
                createPassengerByCollector(passengerInfo);
                getPassengerInfo().add(passengerInfo);
                // Check able to populate DepartTrip or ReturnTrip
                if (departPax > 0) {
                    passengerInfo.setDepart(true);
                    departPax --;
                }
                if (returnPax > 0) {
                    passengerInfo.setReturn(true);
                    returnPax --;
                }
            }
        }
    }

    @Override
    public boolean requiredIcOrPassport(){
        return InMem.doBusTripInputInfo.isRequiredCollectorPassIC();
    }

    @Override
    public void setDepartPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        // Writes the six counts onto the selected depart trip in InMem, which must not be null.
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adult);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setChildPax(child);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(childForeigner);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infant);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void setReturnPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        // Writes the six counts onto the selected return trip, which must not be null.
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setAdultPax(adult);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setChildPax(child);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(childForeigner);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(infant);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void updateCollectorInfo() {
        // Copies the collector info held by the base class into the shared InMem input.
        InMem.doBusTripInputInfo.setCollectorInfo(doCollectorInfo);
    }
}
