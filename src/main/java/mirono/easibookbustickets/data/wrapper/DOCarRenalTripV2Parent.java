package mirono.easibookbustickets.data.wrapper;

import mirono.easibookbustickets.data.DOCarRentDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Car rental search answer: one entry per pick-up place with the cars offered there.
 */
public class DOCarRenalTripV2Parent extends DOTripParent {

    public List<DOCarRentDetail> CarRentDetailsList = new ArrayList<>();

    public List<DOCarRentDetail> getCarRentDetailsList() {
        return CarRentDetailsList;
    }
}
