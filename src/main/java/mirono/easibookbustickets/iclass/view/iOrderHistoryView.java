package mirono.easibookbustickets.iclass.view;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import mirono.easibookbustickets.data.DODummyBookingHistory;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Order history list with a from/to date range and a company filter. The presenter formats both
 * and hands them to the view as text.
 */
public interface iOrderHistoryView extends MvpView {

    boolean isAdapterNull();

    void refreshList();

    void openSelectDateDialog(Calendar selectedDate, Calendar minimumDate, boolean isFromPick);

    void setNewFromToDateText(String fromDate, String toDate);

    void setNewCompanyFilterText(String company);

    void initView(List<DODummyBookingHistory> dummyBookingHistoryList, Date fromDate, Date toDate);

    void hideLoading();

    void showLoading();

    void openCompanyDialog(List<String> companyList, int index);
}
