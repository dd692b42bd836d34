/*
 * Collects the booker's details for a car rental, which has no passenger page and no head counts.
 * The pax getters always give 0, and the pax setters and passenger list do nothing. The trip and
 * search come from InMem.doCarRentalTripInputInfo, and updateCollectorInfo writes the collector
 * back to it.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;

import java.util.ArrayList;
import java.util.List;

public class NewCarRentalCollectorInfoViewModel extends NewTripCollectorInfoViewModel {
    @Override
    public boolean isNeedPassengerPage() {
        return false;
    }

    @Override
    public int getDepartPax() {
        return 0;
    }

    @Override
    public void setDepartPax(int adultPax, int childPax, int elderlyPax, int studentPax, int boyPax, int girlPax) {

    }

    @Override
    public int getReturnPax() {
        return 0;
    }

    @Override
    public void setReturnPax(int adultPax, int childPax, int elderlyPax, int studentPax, int boyPax, int girlPax) {

    }

    @Override
    public void initInputInfo() {
        setSelectedTrip(InMem.doCarRentalTripInputInfo.getSelectedTripInfo());

        setSelectedSearchInfo(InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo());
    }

    /**
     * Gives a one-element list holding the selected trip's company id, or an empty list when there
     * is no trip or the id is 0.
     */
    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> companyList = new ArrayList<>();

        if (InMem.doCarRentalTripInputInfo.getSelectedTripInfo() != null && InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getCompanyId() != 0) {
            companyList.add(InMem.doCarRentalTripInputInfo.getSelectedTripInfo().getCompanyId());
        }
        return companyList;
    }

    @Override
    public boolean requiredIcOrPassport() {
        return false;
    }

    @Override
    public void updateCollectorInfo() {
        InMem.doCarRentalTripInputInfo.setCollectorInfo(doCollectorInfo);
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return null;
    }

}
