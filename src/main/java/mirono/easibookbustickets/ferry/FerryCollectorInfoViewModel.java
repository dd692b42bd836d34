/*
 * Supplies the shared collector info screen with ferry data. The constructor copies the selected
 * place and both leg trips into the base fields once. Pax counts, the passenger list and the
 * required-field flags are read from the ferry input state again on every call. When no passenger
 * page is needed, manuallyPopulatePassengerInfo builds the passenger list from the collector's
 * details. setDepartPax, setReturnPax and updateCollectorInfo push screen values back into the
 * shared state, and the two pax setters need a selected trip on their leg.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Ferry version of the collector info screen. Trip and passenger state is read from, and written
 * back to, InMem.doFerryTripInputInfo.
 */
public class FerryCollectorInfoViewModel extends TripCollectorInfoViewModel {
    public FerryCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding binding) {
        super(context, binding);
        // These fields hold what was selected when the view model was built, while the overrides
        // below read the shared state on each call.
        this.selectedPlaceInfo = InMem.doFerryTripInputInfo.getSelectedPlaceInfo();
        this.selectedDepartTripInfo = InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
        this.selectedReturnTripInfo = InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
    }

    @Override
    public int getDepartPax() {
        return InMem.doFerryTripInputInfo.getDepartTripPax();
    }

    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doFerryTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getReturnPax() {
        return InMem.doFerryTripInputInfo.getReturnTripPax();
    }

    /**
     * A leg with no selected trip, or with company id 0, adds nothing.
     */
    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> ids = new ArrayList<>();
        // Duplicates are kept: depart and return trips that both have company 5 give [5, 5], and a
        // one-way trip with no return selection gives [5].
        if (InMem.doFerryTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            ids.add(InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }
        if (InMem.doFerryTripInputInfo.getSelectedReturnTripInfo() != null && InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0) {
            ids.add(InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().getCompanyId());
        }
        return ids;
    }

    /**
     * Ferry pax are counted on the trip pages, so neither leg is edited here.
     */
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
        // This flag decides whether manuallyPopulatePassengerInfo does anything at all.
        return InMem.doFerryTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean requiredIcOrPassport() {
        return InMem.doFerryTripInputInfo.isRequiredCollectorPassIC();
    }

    /**
     * Runs only when no passenger page is shown: one passenger per seat of the larger leg, made
     * from the collector's details, the first getDepartPax() on the depart leg and the first
     * getReturnPax() on the return leg.
     */
    @Override
    public void manuallyPopulatePassengerInfo() {
        if (!isNeedPassengerPage()) {
            // Clearing first makes a repeated call rebuild the list instead of appending a second
            // set of passengers.
            getPassengerInfo().clear();
            int departPax = getDepartPax();
            int returnPax = getReturnPax();
            // Example: depart 3, return 2 and three passes mark passengers 1 and 2 for both legs
            // and passenger 3 for the depart leg only.
            for (int i = 0; i < getMaxPax(); i++) {
                DOPassengerInfo passengerInfo = new DOPassengerInfo();
                createPassengerByCollector(passengerInfo);
                getPassengerInfo().add(passengerInfo);
                // The two counters run down separately, so each leg is flagged on its first N
                // passengers only, and a passenger past both counts gets neither flag set here.
                if (departPax > 0) {
                    passengerInfo.setDepart(true);
                    departPax--;
                }
                if (returnPax > 0) {
                    passengerInfo.setReturn(true);
                    returnPax--;
                }
            }
        }
    }

    @Override
    public void setDepartPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        // The selected depart trip is used without a null check, so one must already be chosen;
        // local and foreigner counts go to separate setters.
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adult);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setChildPax(child);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(childForeigner);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infant);
        InMem.doFerryTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void setReturnPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        // Needs a selected return trip, because the getter's result is used without a null check.
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setAdultPax(adult);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setChildPax(child);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(childForeigner);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(infant);
        InMem.doFerryTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void updateCollectorInfo() {
        // Stores the base class's collector details in the ferry trip state, where the rest of the
        // ferry flow reads them.
        InMem.doFerryTripInputInfo.setCollectorInfo(doCollectorInfo);
    }
}
