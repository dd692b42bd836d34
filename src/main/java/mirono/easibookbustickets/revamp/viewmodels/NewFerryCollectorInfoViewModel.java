/*
 * Ferry version of the collector information step, with every hook mapped onto the shared
 * InMem.doFerryTripInputInfo. initInputInfo selects the return or the depart trip according to
 * isReturn() and also stores both legs. setDepartPax and setReturnPax write six passenger counts
 * onto the matching trip. updateCollectorInfo copies the edited collector back into the shared
 * input. Seat selection is off for both legs, and the passenger-page and IC/passport requirements
 * come from flags on the shared input.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.ArrayList;
import java.util.List;

public class NewFerryCollectorInfoViewModel extends NewTripCollectorInfoViewModel{

    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> li = new ArrayList<>();

        if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo() != null
                && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            li.add(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }

        if (InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() != null
                && InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0) {
            li.add(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getCompanyId());
        }

        return li;
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doFerryTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getDepartPax() {
        return InMem.doFerryTripInputInfo.getDepartTripPax();
    }

    @Override
    public int getReturnPax() {
        return InMem.doFerryTripInputInfo.getReturnTripPax();
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doFerryTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean isDepartCanSelectSeat() {
        return false;
    }

    @Override
    public boolean isReturnCanSelectSeat() {
        return false;
    }

    @Override
    public boolean requiredIcOrPassport() {
        return InMem.doFerryTripInputInfo.isRequiredCollectorPassIC();
    }

    @Override
    public void initInputInfo() {
        // isReturn() decides which leg becomes the selected trip, and both legs are still stored
        // on the following lines.
        setSelectedTrip(isReturn() ? InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() :
                InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
        setSelectedSearchInfo(InMem.doFerryTripInputInfo.getSelectedPlaceInfo());
        setSelectedDepartTripInfo(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo());
        setSelectedReturnTripInfo(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo());
    }

    @Override
    public void setDepartPax(int departLocalPax, int departLocalChildPax, int departLocalInfantPax,
                             int departForeignerAdultPax, int departForeignerChildPax, int departForeignerInfantPax) {
        // Requires a selected depart trip, otherwise NullPointerException. The parameters come as
        // local adult, child, infant, then foreigner adult, child, infant, and each is matched to
        // its setter by name, not by position.
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setAdultPax(departLocalPax);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(departForeignerAdultPax);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setChildPax(departLocalChildPax);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(departForeignerChildPax);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(departLocalInfantPax);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(departForeignerInfantPax);
    }

    @Override
    public void setReturnPax(int returnLocalPax, int returnLocalChildPax, int returnLocalInfantPax,
                             int returnForeignerAdultPax, int returnForeignerChildPax, int returnForeignerInfantPax) {
        // Same mapping for the return leg, which must exist when this is called.
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setAdultPax(returnLocalPax);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(returnForeignerAdultPax);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setChildPax(returnLocalChildPax);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(returnForeignerChildPax);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(returnLocalInfantPax);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(returnForeignerInfantPax);
    }

    @Override
    public void updateCollectorInfo() {
        // Copies the collector edited in the base view model into the shared input, so later
        // readers of that input see it.
        InMem.doFerryTripInputInfo.setCollectorInfo(doCollectorInfo);
    }

}
