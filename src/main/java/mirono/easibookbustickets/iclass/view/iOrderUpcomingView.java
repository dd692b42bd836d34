/*
 * View contract for upcoming orders; the presenter hands over the loaded booking list in one
 * callback.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.data.DODummyBookingHistory;

import java.util.List;

public interface iOrderUpcomingView extends MvpView {

    void onDataLoaded(List<DODummyBookingHistory> dummyBookingHistoryList);
}
