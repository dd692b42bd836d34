/*
 * Connects the shared collector-info view model to the train booking state held in the static
 * InMem.doTrainTripInputInfo. The constructor caches the selected place and trips in inherited
 * fields, but the overrides read and write InMem directly on every call. Pax counts are stored on
 * the selected trip objects. Passenger counts and the passenger list come from the same state.
 * When no passenger page is needed, manuallyPopulatePassengerInfo builds the passenger list from
 * the collector's details.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.common.TripCollectorInfoViewModel;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentBuscollectorinfoBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainCollectorInfoViewModel extends TripCollectorInfoViewModel {
    public TrainCollectorInfoViewModel(Context context, FragmentBuscollectorinfoBinding binding) {
        super(context, binding);
        // These inherited fields are set once here; the overrides below go back to
        // InMem.doTrainTripInputInfo instead of using them.
        this.selectedPlaceInfo = InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
        this.selectedDepartTripInfo = InMem.doTrainTripInputInfo.getSelectedDepartTripInfo();
        this.selectedReturnTripInfo = InMem.doTrainTripInputInfo.getSelectedReturnTripInfo();
    }


    @Override
    public int getDepartPax() {
        return InMem.doTrainTripInputInfo.getDepartTripPax();
    }
    @Override
    protected List<DOPassengerInfo> getPassengerInfo() {
        return InMem.doTrainTripInputInfo.getPassengerInfos();
    }

    @Override
    public int getReturnPax() {
        return InMem.doTrainTripInputInfo.getReturnTripPax();
    }

    @Override
    public List<Integer> getTripCompanyIds() {
        List<Integer> ids = new ArrayList<>();
        if (InMem.doTrainTripInputInfo.getSelectedDepartTripInfo() != null && InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCompanyId() != 0) {
            ids.add(InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().getCompanyId());
        }

        if (InMem.doTrainTripInputInfo.getSelectedReturnTripInfo() != null && InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getCompanyId() != 0) {
            ids.add(InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().getCompanyId());
        }
        return ids;
    }

    @Override
    public boolean isDepartCanSelectSeat() {
        // Seat selection availability is taken directly from the depart trip's isAutoSeat flag, so
        // a depart trip must already be selected.
        return InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().isAutoSeat();
    }

    @Override
    public boolean isNeedPassengerPage() {
        return InMem.doTrainTripInputInfo.isRequiredPassengerInfo();
    }

    @Override
    public boolean isReturnCanSelectSeat() {
        // The round-trip check runs first and && short-circuits, so the return trip is only
        // dereferenced on round trips.
        return InMem.doTrainTripInputInfo.getSelectedPlaceInfo().isRoundTrip() && InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().isAutoSeat();
    }

    @Override
    public boolean requiredIcOrPassport() {
        // Trains never demand an IC or passport number at this step.
        return false;
    }

    @Override
    public void manuallyPopulatePassengerInfo() {
        // Runs only when the passenger page is skipped. It clears the passenger list, then adds
        // getMaxPax() passengers, each built from the collector's details.
        if (!isNeedPassengerPage()) {
            this.getPassengerInfo().clear();
            int departNum = getDepartPax();
            int returnNum = getReturnPax();

            for (int i = 0; i < getMaxPax(); i++) {
                DOPassengerInfo passenger = new DOPassengerInfo();
                createPassengerByCollector(passenger);
                this.getPassengerInfo().add(passenger);
                // The first departNum passengers are flagged for depart and the first returnNum
                // for return. For example, max 3, depart 3 and return 2 gives passengers 1–2 with
                // both flags and passenger 3 with depart only.
                if (departNum > 0) {
                    passenger.setDepart(true);
                    departNum--;
                }
                if (returnNum > 0) {
                    passenger.setReturn(true);
                    returnNum--;
                }
            }
        }
    }


    @Override
    public void setDepartPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setAdultPax(adult);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setChildPax(child);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerChildPax(childForeigner);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setLocalInfantPax(infant);
        InMem.doTrainTripInputInfo.getSelectedDepartTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void setReturnPax(int adult, int child, int infant, int adultForeigner, int childForeigner, int infantForeigner) {
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setAdultPax(adult);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerAdultPax(adultForeigner);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setChildPax(child);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerChildPax(childForeigner);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setLocalInfantPax(infant);
        InMem.doTrainTripInputInfo.getSelectedReturnTripInfo().setForeignerInfantPax(infantForeigner);
    }

    @Override
    public void updateCollectorInfo() {
        // Publishes the inherited doCollectorInfo into the train booking state for the later
        // steps.
        InMem.doTrainTripInputInfo.setCollectorInfo(doCollectorInfo);
    }
}
