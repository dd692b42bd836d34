/*
 * Car rental search state. initselectedSearchInfo replaces the shared InMem car trip input with a
 * new object and points the inherited selectedSearchInfo at its place info.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.repo.InMem;

public class CarRentalSearchViewModel extends TripSearchViewModel {
    public CarRentalSearchViewModel(Context context) {
        super(context);
    }

    @Override
    public void initselectedSearchInfo() {
        InMem.doCarRentalTripInputInfo = new DOCarRentalTripInputInfo();
        selectedSearchInfo = InMem.doCarRentalTripInputInfo.getSelectedPlaceInfo();
    }
}
