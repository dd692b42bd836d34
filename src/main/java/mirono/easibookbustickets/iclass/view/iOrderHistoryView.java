/*
 * View contract for an order-history list filtered by date range and company. The presenter sets
 * up the list, opens the date and company pickers, updates both filter labels and toggles loading.
 */
package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.data.DODummyBookingHistory;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface iOrderHistoryView extends MvpView {

    boolean isAdapterNull();

    void refreshList();

    void openSelectDateDialog(Calendar departDate, Calendar returnDate, boolean showReturn);

    void setNewFromToDateText(String fromDate, String toDate);

    void setNewCompanyFilterText(String filter);

    void initView(List<DODummyBookingHistory> dummyBookingHistoryList, Date fromDate, Date toDate);

    void hideLoading();

    void showLoading();

    void openCompanyDialog(List<String> productList, int checkedItem);
}
