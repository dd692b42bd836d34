/*
 * Starts a new ferry search by replacing InMem.doFerryTripInputInfo with a fresh object.
 * selectedSearchInfo then points at that object's place info, so the choices made on this screen
 * land in the shared input that the later ferry screens read.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.repo.InMem;

public class FerrySearchViewModel extends TripSearchViewModel {
    public FerrySearchViewModel(Context context) {
        super(context);
    }

    @Override
    public void initselectedSearchInfo() {
        InMem.doFerryTripInputInfo = new DOFerryTripInputInfo();
        selectedSearchInfo = InMem.doFerryTripInputInfo.getSelectedPlaceInfo();
    }
}
