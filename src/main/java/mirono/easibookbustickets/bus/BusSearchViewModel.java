package mirono.easibookbustickets.bus;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.repo.InMem;

/**
 * The bus search form's state. Each search starts a new bus booking in InMem; a day pass search
 * hands the chosen area and date on to the day pass booking.
 */
public class BusSearchViewModel extends TripSearchViewModel {
    public BusSearchViewModel(Context context) {
        super(context);
    }

    @Override
    protected void initselectedSearchInfo() {
        InMem.doBusTripInputInfo = new DOBusTripInputInfo();
        selectedSearchInfo = InMem.doBusTripInputInfo.getSelectedPlaceInfo();
    }

    @Override
    protected void setMemorySelectedSearchInfo() {
        InMem.doBusDayPassTripInputInfo.setSelectedPlaceInfo(selectedSearchInfo);
    }
}
