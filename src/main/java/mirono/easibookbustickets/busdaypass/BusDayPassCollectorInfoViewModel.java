/*
 * Day-pass version of the collector-info view model. It points the inherited place and depart-trip
 * fields at InMem.doBusDayPassTripInputInfo and treats the booking as depart-only: return pax is
 * 0, seats cannot be chosen, and the return-pax setter does nothing. Collector and passenger data
 * are written back into the same day-pass input for later pages to read.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;

import java.util.ArrayList;
import java.util.List;

public class BusDayPassCollectorInfoViewModel extends TripCollectorInfoViewModel {

    public BusDayPassCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding binding) {
        super(context, binding);
        this.selectedPlaceInfo = InMem.doBusDayPassTripInputInfo.getSelectedPlaceInfo();
        this.selectedDepartTripInfo = InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> companyIds = new ArrayList<>();
        // Yields an empty list when no depart trip is selected or its company id is 0; otherwise
        // the list holds that single id.
        if (InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            companyIds.add(InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }
        return companyIds;
    }

    @Override
    public int getDepartPax() {
        return InMem.doBusDayPassTripInputInfo.getDepartTripPax();
    }

    @Override
    public int getReturnPax() {
        return 0;
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doBusDayPassTripInputInfo.getPassengerInfos();
    }

    @Override
    public void setDepartPax(int adultPax, int childPax, int infantPax, int foreignerAdultPax, int foreignerChildPax, int foreignerInfantPax) {
        // The counts are written straight into the selected depart trip, so one must already be
        // chosen; local infants go through setLocalInfantPax.
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adultPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(foreignerAdultPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setChildPax(childPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(foreignerChildPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infantPax);
        InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(foreignerInfantPax);
    }

    @Override
    public void setReturnPax(int adultPax, int childPax, int infantPax, int foreignerAdultPax, int foreignerChildPax, int foreignerInfantPax) {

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
    public boolean isNeedPassengerPage() {
        return InMem.doBusDayPassTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean requiredIcOrPassport(){
        return InMem.doBusTripInputInfo.isRequiredCollectorPassIC();
    }

    @Override
    public void updateCollectorInfo() {
        InMem.doBusDayPassTripInputInfo.setCollectorInfo(doCollectorInfo);
    }
    @Override
    public void manuallyPopulatePassengerInfo() {
        // This only does work when the passenger page is skipped. The shared passenger list is
        // cleared first, then refilled with one entry per getMaxPax() slot.
        if (!isNeedPassengerPage()) {
            DOPassengerInfo passengerInfo;
            getPassengerInfo().clear();
            int totalDepartPax = getDepartPax(), totalReturnPax = getReturnPax();
            // The first getDepartPax() entries are flagged depart. Because getReturnPax() is 0
            // here, none is flagged return. For example, with a max of 3 and a depart pax of 2,
            // passengers 1 and 2 get setDepart(true) and passenger 3 gets neither flag.
            for (int i = 0; i < getMaxPax(); i++) {
                passengerInfo = new DOPassengerInfo();
                createPassengerByCollector(passengerInfo);
                getPassengerInfo().add(passengerInfo);
                if (totalDepartPax > 0) {
                    passengerInfo.setDepart(true);
                    totalDepartPax--;
                }
                if (totalReturnPax > 0) {
                    passengerInfo.setReturn(true);
                    totalReturnPax--;
                }
            }
        }
    }

}
