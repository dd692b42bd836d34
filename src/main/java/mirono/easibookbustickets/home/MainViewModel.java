package mirono.easibookbustickets.home;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;

public class MainViewModel implements ViewModel {

    Context context;

    public MainViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void destroy() {
        // nothing to do
    }

    public void loadMasterData() {
    }

    /**
     * Replaces the trip input of every product with a fresh object, whatever product is passed;
     * the argument is not read. Each booking flow therefore starts without input left over from an
     * earlier one.
     */
    public void resetTripInputInfo(CommUtils.PRODUCT product) {

        // init input parameters for Bus
        InMem.doBusTripInputInfo = new DOBusTripInputInfo();

        // init input parameters for BusDayPass
        InMem.doBusDayPassTripInputInfo = new DOBusDayPassTripInputInfo();

        // init input parameters for Train
        InMem.doTrainTripInputInfo = new DOTrainTripInputInfo();

        // init input parameters for Ferry
        InMem.doFerryTripInputInfo = new DOFerryTripInputInfo();

        // init input parameters for Car
        InMem.doCarRentalTripInputInfo = new DOCarRentalTripInputInfo();

        // init input parameters for Flight
        InMem.doFlightTripInputInfo = new DOFlightTripInputInfo();
    }

}
