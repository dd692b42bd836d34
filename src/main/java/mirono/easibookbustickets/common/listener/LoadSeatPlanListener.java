package mirono.easibookbustickets.common.listener;

import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;

/**
 * Results of loading a seat plan and its trip details.
 */
public interface LoadSeatPlanListener {

    void onLoadedSeatPlan(DOSeatPlanParent seatPlanParent);

    void onLoadedSeatDetail(DOTripDetails tripDetails);

    void onNetworkError();

    void onNoNetwork();

    /**
     * The plan loaded but has no seat to sell.
     */
    void onNoSeatError();
}
