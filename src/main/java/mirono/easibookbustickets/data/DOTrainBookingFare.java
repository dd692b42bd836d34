/*
 * Extends DOBookingFare with train seat prices for each direction. DepartTripInfo covers the
 * outbound trip and ReturnTripInfo the return; each holds the list reference passed to its setter
 * and is null until set.
 */
package mirono.easibookbustickets.data;

import java.util.List;

public class DOTrainBookingFare extends DOBookingFare {

    private List<DOTrainSeatPrice> DepartTripInfo;
    private List<DOTrainSeatPrice> ReturnTripInfo;

    public void setDepartTripInfo(List<DOTrainSeatPrice> departTripInfo) {
        DepartTripInfo = departTripInfo;
    }

    public List<DOTrainSeatPrice> getDepartTripInfo() {
        return DepartTripInfo;
    }

    public void setReturnTripInfo(List<DOTrainSeatPrice> returnTripInfo) {
        ReturnTripInfo = returnTripInfo;
    }

    public List<DOTrainSeatPrice> getReturnTripInfo() {
        return ReturnTripInfo;
    }
}
