package mirono.easibookbustickets.booking;

import com.hannesdorfmann.mosby3.mvp.b_2;

/**
 * Adds no state or behaviour beyond its superclass.
 */
public class CancelTicketTripSelectionPresenter extends b_2 {
}
