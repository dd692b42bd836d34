package mirono.easibookbustickets.common.listener;

import mirono.easibookbustickets.data.DOSeat;

/**
 * A seat was tapped on the plan.
 */
public interface SelectSeatListener {

    /**
     * Returns true when the seat was taken into (or out of) the selection, false when refused.
     */
    boolean onSeatSelected(DOSeat seat);
}
