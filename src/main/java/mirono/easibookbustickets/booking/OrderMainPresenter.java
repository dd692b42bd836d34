/*
 * Presenter for the order screen that tells its attached view when booking-history data is ready.
 * A direct call from the view passes straight through and saves nothing. Three inner background
 * tasks each write one booking-history type to the database in a single transaction. Each then
 * returns to the main thread, stores the current time as the booking start date and notifies the
 * view with the initial-load flag set.
 */
package mirono.easibookbustickets.booking;

import android.content.Context;
import android.os.AsyncTask;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistory;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.iclass.presenter.iOrderMainPresenter;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Calendar;

import org.greenrobot.greendao.AbstractDao;

public class OrderMainPresenter extends iOrderMainPresenter {
    /**
     * Passes false, so no start date is written and the view is told this is not an initial load.
     */
    public void loadDataFromApi(Context context) {
        setViewByData(context, false);
    }

    private void setViewByData(Context context, boolean isInitialLoad) {
        // Only the database tasks pass true, and the date is stored before the view is notified.
        if(isInitialLoad) {
            InSp store = new InSp();
            store.storeBookingStartDate(context, Calendar.getInstance().getTime());
        }

        // Mosby's ifViewAttached runs the callback only while a view is attached; with none
        // attached, the notification is dropped.
        ifViewAttached(view -> view.onDataLoaded(isInitialLoad));
    }

    /**
     * Declared as an inner class so onPostExecute can reach the presenter's private setViewByData;
     * it keeps the given Context until the task finishes.
     */
    class CarHistoryAsyncToDb extends AsyncTask<DOCarBookingHistory, Integer, Integer> {
        private Context context;

        public CarHistoryAsyncToDb(Context context) {
            this.context = context;
        }
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * With no rows the database is skipped, but 0 is still returned, so onPostExecute runs and
         * the view is still notified.
         */
        protected Integer doInBackground(DOCarBookingHistory... params) {
            if (params.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOCarBookingHistoryDao();
                LogUtil.printLogActivity("how many in api?: " + params.length);
                // All rows go in one transaction, and a row whose key already exists replaces the
                // stored one instead of adding a duplicate.
                dao.insertOrReplaceInTx(params);
            }
            return 0;
        }

        /**
         * Runs on the main thread after the insert ends, so the view update happens here and not
         * in doInBackground.
         */
        protected void onPostExecute(Integer result) {
            setViewByData(context, true);
        }
    }

    /**
     * Same flow as the car task, using the tour-history DAO.
     */
    class TourHistoryAsyncToDb extends AsyncTask<DOTourBookingHistory, Integer, Integer> {
        private Context context;

        public TourHistoryAsyncToDb(Context context) {
            this.context = context;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected Integer doInBackground(DOTourBookingHistory... params) {
            if (params.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOTourBookingHistoryDao();
                LogUtil.printLogActivity("how many in api?: " + params.length);
                dao.insertOrReplaceInTx(params);
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            setViewByData(context, true);
        }
    }

    /**
     * Same flow as the car task, using the common booking-history DAO.
     */
    class OrderAsyncToDb extends AsyncTask<DOCommonBookingHistory, Integer, Integer> {
        private Context context;

        public OrderAsyncToDb(Context context) {
            this.context = context;
        }
        protected void onProgressUpdate(Integer... progress) {
        }

        protected Integer doInBackground(DOCommonBookingHistory... params) {
            if (params.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOCommonBookingHistoryDao();
                LogUtil.printLogActivity("how many in api?: " + params.length);
                dao.insertOrReplaceInTx(params);
            }
            return 0;
        }

        protected void onPostExecute(Integer result) {
            setViewByData(context, true);
        }
    }
}
