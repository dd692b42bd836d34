package mirono.easibookbustickets.iclass.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import mirono.easibookbustickets.iclass.view.iOrderHistoryView;

import java.util.Calendar;

public abstract class iOrderHistoryPresenter extends MvpBasePresenter<iOrderHistoryView> {
    public abstract void loadDataFromServer();

    public abstract void setFromToDate(Calendar from, Calendar to);

    public abstract void refreshList();

    /**
     * index is a position in the company filter list.
     */
    public abstract void setNewCompanyFilter(Context applicationContext, int index);

    public abstract String getProductFilterString();

    /**
     * isReturn is true when the dialog sets the end of the range and false for the start.
     */
    public abstract void prepareSelectDateDialog(boolean isReturn);

    public abstract void prepareCompanyDialog();
}
