package mirono.easibookbustickets.common.listener;

/**
 * Actions on a booking row of My Bookings.
 */
public interface OnBookingItemsListener<T> {

    void onViewOrderSummary(T booking);

    void onCancel(T booking);

    void onModify(T booking);
}
