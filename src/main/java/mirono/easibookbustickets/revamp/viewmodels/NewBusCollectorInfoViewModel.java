/*
 * Supplies bus-specific data for a collector-info step. Pax counts, the passenger list, company
 * ids, collector details and seat options are all read from and written to the shared
 * InMem.doBusTripInputInfo. initInputInfo copies the selected departure and return trips into the
 * view model's fields, and isArenaTrans and the isVXR checks read those fields, so it has to run
 * before them. isTripPickupAddressRequired instead reads InMem directly and decides by fixed lists
 * of company and place ids. updatePaxValue turns the chosen leg's adult and child counts into a
 * display label.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.content.Context;
import android.text.TextUtils;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewBusCollectorInfoViewModel extends NewTripCollectorInfoViewModel {

    /**
     * Builds a fresh list on each call and tests membership by value, with the int boxed to
     * Integer. EBConst.ARENA_TRANS_CID is one of the four ids listed.
     */
    private boolean isCompanyRequirePickupAddress(int companyId) {
        List<Integer> companyIdsRequiredPickUpAddress = new ArrayList<>(Arrays.asList(
                EBConst.ARENA_TRANS_CID,
                1161,
                1164,
                1384
        ));
        return companyIdsRequiredPickUpAddress.contains(companyId);


    }

    /**
     * Runs the same boxed membership test over a fixed list of place ids.
     * isTripPickupAddressRequired calls it only for company 1384.
     */
    private boolean isSurubayaOrBaliPlace(int placeId){
        List<Integer> arrFromToPlacesRequiredPickUpAddress = new ArrayList<>(Arrays.asList(
                138,
                172,
                151,
                152,
                181,
                353,
                354,
                403,
                798
        ));
        return arrFromToPlacesRequiredPickUpAddress.contains(placeId);
    }


    @Override
    public int getDepartPax() {
        return InMem.doBusTripInputInfo.getDepartTripPax();
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doBusTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getReturnPax() {
        return InMem.doBusTripInputInfo.getReturnTripPax();
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        // A company id of 0 counts as no company and is left out. The list holds the departure id
        // first, then the return id, so a round trip on one company yields that id twice, and an
        // empty list means neither leg has a usable id.
        List<Integer> arrCmpIds = new ArrayList<>();
        if (
                InMem.doBusTripInputInfo.getSelectedDepartTripInfo() != null &&
                InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            arrCmpIds.add(InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }

        if (
                InMem.doBusTripInputInfo.getSelectedReturnTripInfo() != null &&
                InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0) {
            arrCmpIds.add(InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getCompanyId());
        }

        return arrCmpIds;
    }

    @Override
    public void initInputInfo() {
        // isReturn() decides which leg becomes the selected trip. Both legs are still copied into
        // selectedDepartTripInfo and selectedReturnTripInfo, which isArenaTrans and the isVXR
        // checks read.
        setSelectedTrip(isReturn() ? InMem.doBusTripInputInfo.getSelectedReturnTripInfo() : InMem.doBusTripInputInfo.getSelectedDepartTripInfo());
        setSelectedSearchInfo(InMem.doBusTripInputInfo.getSelectedPlaceInfo());

        setSelectedDepartTripInfo(InMem.doBusTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doBusTripInputInfo.getSelectedReturnTripInfo());
    }

    public boolean isArenaTrans() {
        // True when either leg's company equals EBConst.ARENA_TRANS_CID.
        return selectedDepartTripInfo.getCompanyId() == EBConst.ARENA_TRANS_CID ||
                selectedReturnTripInfo.getCompanyId() == EBConst.ARENA_TRANS_CID;
    }


    @Override
    public boolean isDepartCanSelectSeat() {
        // A trip whose seats are auto-assigned offers no seat choice.
        return !InMem.doBusTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doBusTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean isReturnCanSelectSeat() {
        // The round-trip check comes first, so on a one-way search the return trip is never read.
        return getSelectedSearchInfo().isRoundTrip() &&
                !InMem.doBusTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }

    public boolean isTripPickupAddressRequired(boolean isDeparture) {
        // Starts with the departure leg and switches to the return leg only when asked. A missing
        // return leg answers false.
        DOTrip selectedTripInfo = InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
        if(!isDeparture) {
            if(InMem.doBusTripInputInfo.getSelectedReturnTripInfo() == null)
                return false;

            selectedTripInfo = InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
        }

        int companyId = selectedTripInfo.getCompanyId();
        boolean isRequired = false;
        // Every listed company requires the address, and company 1384 narrows this further by
        // place. For example, company 1161 gives true on any route. Company 1384 from place 138 to
        // 798 gives true, but from 138 to a place outside the list gives false. An unlisted
        // company gives false.
        if(isCompanyRequirePickupAddress(companyId)) {
            isRequired = true;
            if(companyId == 1384){
                boolean isToPlaceSubarayaOrBali = isSurubayaOrBaliPlace(selectedTripInfo.getToPlaceId());
                boolean isFromPlaceSubarayaOrBali = isSurubayaOrBaliPlace(selectedTripInfo.getFromPlaceId());
                isRequired = isToPlaceSubarayaOrBali && isFromPlaceSubarayaOrBali; //both places must match to require the pickup address input
            }
        }

        return isRequired;
    }

    public boolean isVXRDepartDropoffRequire() {
        // The stored departure trip is cast to DOBusTrip. A null trip or a missing destination
        // sub-sub-place gives false; only an unfixed point gives true.
        DOBusTrip departBusTrip = (DOBusTrip) selectedDepartTripInfo;
        if (departBusTrip != null) {
            if (departBusTrip.getToSubSubPlace() != null) {
                if (departBusTrip.getToSubSubPlace().isUnfixedPoint())
                    return true;
            }
        }
        return false;
    }

    public boolean isVXRDepartPickupRequire() {
        // Same test as isVXRDepartDropoffRequire, but on the departure trip's origin
        // sub-sub-place.
        DOBusTrip departBusTrip = (DOBusTrip) selectedDepartTripInfo;
        if (departBusTrip != null) {
            if (departBusTrip.getFromSubSubPlace() != null) {
                if (departBusTrip.getFromSubSubPlace().isUnfixedPoint())
                    return true;
            }
        }
        return false;
    }

    public boolean isVXRReturnDropoffRequire() {
        // Same test on the return trip's destination sub-sub-place.
        DOBusTrip returnBusTrip = (DOBusTrip) selectedReturnTripInfo;
        if (returnBusTrip != null) {
            if (returnBusTrip.getToSubSubPlace() != null) {
                if (returnBusTrip.getToSubSubPlace().isUnfixedPoint())
                    return true;
            }
        }
        return false;
    }

    public boolean isVXRReturnPickupRequire() {
        // Same test on the return trip's origin sub-sub-place.
        DOBusTrip returnBusTrip = (DOBusTrip) selectedReturnTripInfo;
        if (returnBusTrip != null) {
            if (returnBusTrip.getFromSubSubPlace() != null) {
                if (returnBusTrip.getFromSubSubPlace().isUnfixedPoint())
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean requiredIcOrPassport(){
        return InMem.doBusTripInputInfo.isRequiredCollectorPassIC();
    }

    @Override
    public void setDepartPax(int adultPax, int childPax, int infantPax,int foreignerAdultNumber, int foreignerChildNumber, int foreignerInfantNumber) {
        // Writes all six counts onto the selected departure trip in InMem. The infantPax argument
        // becomes the local infant count.
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adultPax);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(foreignerAdultNumber);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setChildPax(childPax);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(foreignerChildNumber);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infantPax);
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(foreignerInfantNumber);
    }

    @Override
    public void setReturnPax(int adultPax, int childPax, int infantPax, int foreignerAdultNumber, int foreignerChildNumber, int foreignerInfantNumber) {
        // Mirrors setDepartPax, but writes onto the selected return trip.
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setAdultPax(adultPax);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(foreignerAdultNumber);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setChildPax(childPax);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(foreignerChildNumber);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(infantPax);
        InMem.doBusTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(foreignerInfantNumber);
    }

    @Override
    public void updateCollectorInfo() {
        // Copies the collector held by this view model into the shared bus input info.
        InMem.doBusTripInputInfo.setCollectorInfo(doCollectorInfo);
    }

    @Override
    public String updatePaxValue(Context context) {

        StringBuilder tmpPaxValue = new StringBuilder();
        int selectedAdult, selectedChild, selectedForAdult, selectedForChild;
        // The isReturn field picks whose counts are shown. Infant counts are not read here, so
        // they never appear in the label.
        if (isReturn) {
            selectedAdult = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getAdultPax();
            selectedChild = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getChildPax();
            selectedForAdult = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerAdultPax();
            selectedForChild = InMem.doBusTripInputInfo.getSelectedReturnTripInfo().getForeignerChildPax();
        } else {
            selectedAdult = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getAdultPax();
            selectedChild = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getChildPax();
            selectedForAdult = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerAdultPax();
            selectedForChild = InMem.doBusTripInputInfo.getSelectedDepartTripInfo().getForeignerChildPax();
        }

        // Parts go in the order adult, foreign adult, child, foreign child, with " & " only before
        // a part that follows another. For example, 2 adults and 1 child give "2 " + Adult text +
        // " & 1 " + Child text. All four counts at zero give an empty string.
        if (selectedAdult != 0) {
            tmpPaxValue.append(selectedAdult)
                    .append(" ")
                    .append(context.getString(R.string.Adult));
        }

        if (selectedForAdult != 0) {
            // TextUtils.isEmpty accepts the builder as a CharSequence, so it tells whether an
            // earlier part has been written.
            if (TextUtils.isEmpty(tmpPaxValue)) {
                tmpPaxValue.append(selectedForAdult)
                        .append(" ")
                        .append(context.getString(R.string.ForeignerAdult));
            } else {
                tmpPaxValue.append(" & ")
                        .append(selectedForAdult)
                        .append(" ")
                        .append(context.getString(R.string.ForeignerAdult));
            }
        }

        if (selectedChild != 0) {
            if (TextUtils.isEmpty(tmpPaxValue)) {
                tmpPaxValue.append(selectedChild)
                        .append(" ")
                        .append(context.getString(R.string.Child));
            } else {
                tmpPaxValue.append(" & ")
                        .append(selectedChild)
                        .append(" ")
                        .append(context.getString(R.string.Child));
            }
        }

        if (selectedForChild != 0) {
            if (TextUtils.isEmpty(tmpPaxValue)) {
                tmpPaxValue.append(selectedForChild)
                        .append(" ")
                        .append(context.getString(R.string.ForeignerChild));
            } else {
                tmpPaxValue.append(" & ")
                        .append(selectedForChild)
                        .append(" ")
                        .append(context.getString(R.string.ForeignerChild));
            }
        }

        return tmpPaxValue.toString();
    }
}
