/*
 * Loads upcoming bookings off the main thread and delivers them to the attached view. The
 * background task queries three DAO tables: general bookings by departure date, car rentals by
 * rent start and tours by visit date. It keeps rows dated at or after the current moment and wraps
 * each row in a DODummyBookingHistory with a product type and a sort time. It then sorts the
 * merged list by that time. onPostExecute runs on the main thread and passes the list through
 * deliverLoaded to onLoaded, which hands it to the view.
 */
package mirono.easibookbustickets.booking;

import android.os.AsyncTask;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistoryDao;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistoryDao;
import mirono.easibookbustickets.data.DODummyBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistoryDao;
import mirono.easibookbustickets.iclass.presenter.iOrderUpcomingPresenter;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderUpcomingPresenter extends iOrderUpcomingPresenter {

    @Override
    public void loadDataFromDb(){
        // A new task is made on every call because an AsyncTask instance can be executed only
        // once.
        new AsyncReadDb().execute();
    }

    private void onLoaded(List<DODummyBookingHistory> dummyBookingHistory) {
        // The view is reached only through ifViewAttached, never held directly.
        ifViewAttached(view -> view.onDataLoaded(dummyBookingHistory));
    }

    class AsyncReadDb extends AsyncTask<Integer, Integer, List<DODummyBookingHistory>>{

        public AsyncReadDb() {
        }



        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected List<DODummyBookingHistory> doInBackground(Integer... params) {
            List<DODummyBookingHistory> list = new ArrayList<>();
            // ge keeps rows whose date is equal to or later than now. Each query reads the clock
            // on its own, so the three cutoffs can differ by a few milliseconds.
            List<DOCommonBookingHistory> doCommonBookingHistories =
                    EBApp.daoSession.getDOCommonBookingHistoryDao().queryBuilder()
                            .where(DOCommonBookingHistoryDao.Properties.DepartureDate.ge(Calendar.getInstance().getTime()))
                            .orderAsc(DOCommonBookingHistoryDao.Properties.DepartureDate).list();

            for(DOCommonBookingHistory historyDb:doCommonBookingHistories){
                DODummyBookingHistory item = new DODummyBookingHistory();
                item.setCommonBookingHistory(historyDb);
                // General bookings take their product type from the stored product id, while car
                // and tour rows below get a fixed type.
                item.setProductType(CommUtils.PRODUCT.getById(historyDb.getProductId()));
                item.setSortTime(historyDb.getDepartureDate());
                list.add(item);
            }

            List<DOCarBookingHistory> doCarBookingHistories =
                    EBApp.daoSession.getDOCarBookingHistoryDao().queryBuilder()
                            .where(DOCarBookingHistoryDao.Properties.RentFrom.ge(Calendar.getInstance().getTime()))
                            .orderAsc(DOCarBookingHistoryDao.Properties.RentFrom).list();

            for(DOCarBookingHistory historyDb:doCarBookingHistories){
                DODummyBookingHistory item = new DODummyBookingHistory();
                item.setCarBookingHistory(historyDb);
                item.setProductType(CommUtils.PRODUCT.CAR);
                item.setSortTime(historyDb.getRentFrom());
                list.add(item);
            }

            List<DOTourBookingHistory> doTourBookingHistories =
                    EBApp.daoSession.getDOTourBookingHistoryDao().queryBuilder()
                            .where(DOTourBookingHistoryDao.Properties.VisitDate.ge(Calendar.getInstance().getTime()))
                            .orderAsc(DOTourBookingHistoryDao.Properties.VisitDate).list();

            for(DOTourBookingHistory historyDb:doTourBookingHistories){
                DODummyBookingHistory item = new DODummyBookingHistory();
                item.setTourBookingHistory(historyDb);
                item.setProductType(CommUtils.PRODUCT.TOUR);
                item.setSortTime(historyDb.getVisitDate());
                list.add(item);
            }

            // Each query is already ascending, but the three lists are only appended one after
            // another, so this sort merges them. For example, a bus on day 1, a car on day 3 and a
            // tour on day 2 become bus, tour, car. Collections.sort is stable, so equal times keep
            // the order general, car, tour.
            Collections.sort(list, new Comparator<DODummyBookingHistory>() {
                @Override
                public int compare(DODummyBookingHistory o1, DODummyBookingHistory o2) {
                    return o1.getSortTime().compareTo(o2.getSortTime());
                }
            });

            return list;
        }

        @Override
        protected void onPostExecute(List<DODummyBookingHistory> merged) {
            LogUtil.printLogActivity("how many?: "+merged.size());
            // onPostExecute runs on the main thread, so the view receives the list there.
            deliverLoaded(OrderUpcomingPresenter.this, merged);
        }
    }

    static void deliverLoaded(OrderUpcomingPresenter presenter, List<DODummyBookingHistory> merged) {
        presenter.onLoaded(merged);
    }
}
