/*
 * Declares a presenter with no members beyond Mosby's MvpBasePresenter.
 */
package mirono.easibookbustickets.booking;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class CancelTicketTripSelectionPresenter extends MvpBasePresenter {
}
