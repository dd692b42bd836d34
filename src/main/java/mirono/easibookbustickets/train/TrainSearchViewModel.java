/*
 * Starts each train search with a new, empty shared train input.
 */
package mirono.easibookbustickets.train;

import android.content.Context;

import mirono.easibookbustickets.common.TripSearchViewModel;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.repo.InMem;

/**
 * ViewModel for {@link TrainSearchFragment}
 */

public class TrainSearchViewModel extends TripSearchViewModel {
    public TrainSearchViewModel(Context fragmentContext) {
        super(fragmentContext);
    }

    @Override
    public void initselectedSearchInfo() {
        // Replacing the shared object drops any earlier trip, passenger or payment choices, and
        // selectedSearchInfo is then taken from the new object.
        InMem.doTrainTripInputInfo = new DOTrainTripInputInfo();
        selectedSearchInfo = InMem.doTrainTripInputInfo.getSelectedPlaceInfo();
    }
}
