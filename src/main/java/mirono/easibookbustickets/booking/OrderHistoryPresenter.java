/*
 * Drives an order-history screen. It keeps a date range and a product filter, requests booking
 * history for them through RestAPICall, caches the reply in local greenDAO tables, and reads the
 * matching rows back into one list for the view. A successful reply starts one AsyncTask for each
 * non-null list in it (common, bus, car, tour), and each task wipes and rewrites its tables on a
 * background thread. Every branch of loadDataFromServer's callback ends in setViewByData, which
 * starts OrderAsyncReadDb. That reader builds wrapper entries for the chosen product, adds train
 * or ferry rows from the common table, and sorts them newest first. It then refills
 * bookingHistories on the main thread before onDataLoaded updates the view.
 */
package mirono.easibookbustickets.booking;

import android.content.Context;
import android.os.AsyncTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOBookingPassengerDao;
import mirono.easibookbustickets.data.DOBookingTrip;
import mirono.easibookbustickets.data.DOBookingTripDao;
import mirono.easibookbustickets.data.DOBusBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistory;
import mirono.easibookbustickets.data.DOCarBookingHistoryDao;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistoryDao;
import mirono.easibookbustickets.data.DODummyBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistory;
import mirono.easibookbustickets.data.DOTourBookingHistoryDao;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.iclass.presenter.iOrderHistoryPresenter;
import mirono.easibookbustickets.iclass.view.iOrderHistoryView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.QueryBuilderUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * fromDate, toDate and selectedIndex are read both on the main thread and inside
 * OrderAsyncReadDb.doInBackground on a background thread.
 */
public class OrderHistoryPresenter extends iOrderHistoryPresenter {
    private Context context;
    /**
     * Bounds used both for the server request and for the local queries; the local queries use ge
     * and le, so both ends are inclusive.
     */
    private Calendar fromDate;
    private Calendar toDate;
    /**
     * Filter labels in the fixed order Bus, Train, Ferry, car rental, local tour.
     * getSelectedProductID maps a label back to a product by comparing it with these same resource
     * strings.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Index into types; 0 selects Bus.
     */
    private int selectedIndex;
    /**
     * The list instance handed to the view by initView; after construction it is only cleared and
     * refilled, never reassigned.
     */
    private List<DODummyBookingHistory> bookingHistories;

    public OrderHistoryPresenter(Context context) {
        this.context = context;
        // The default range runs from now to ten days ahead, e.g. created at 09:00 on the 1st
        // gives 09:00 on the 1st to 09:00 on the 11th.
        toDate = Calendar.getInstance();
        toDate.add(Calendar.DATE, 10);
        fromDate = Calendar.getInstance();
        types.add(EBApp.getEBResources().getString(R.string.Bus));
        types.add(EBApp.getEBResources().getString(R.string.Train));
        types.add(EBApp.getEBResources().getString(R.string.Ferry));
        types.add(EBApp.getEBResources().getString(R.string.title_CarRental));
        types.add(EBApp.getEBResources().getString(R.string.title_LocalTour));
        selectedIndex = 0;
        bookingHistories = new ArrayList<>();
    }

    private boolean areAllTrue(boolean[] array) {
        for (boolean b : array) {
            if (!b)
                return false;
        }
        return true;
    }

    /**
     * Resolves the product of the current filter by comparing its label with each resource string
     * in turn; a label matching none of them leaves 0.
     */
    private int getSelectedProductID() {
        String type = types.get(selectedIndex);
        int productId = 0;
        if (type.equals(EBApp.getEBResources().getString(R.string.Bus))) {
            productId = CommUtils.PRODUCT.BUS.getID();
        } else if (type.equals(EBApp.getEBResources().getString(R.string.Train))) {
            productId = CommUtils.PRODUCT.TRAIN.getID();
        } else if (type.equals(EBApp.getEBResources().getString(R.string.Ferry))) {
            productId = CommUtils.PRODUCT.FERRY.getID();
        } else if (type.equals(EBApp.getEBResources().getString(R.string.title_CarRental))) {
            productId = CommUtils.PRODUCT.CAR.getID();
        } else if (type.equals(EBApp.getEBResources().getString(R.string.title_LocalTour))) {
            productId = CommUtils.PRODUCT.TOUR.getID();
        }

        return productId;
    }

    /**
     * Label of the current filter; setViewByData shows it as the filter text.
     */
    @Override
    public String getProductFilterString() {
        return types.get(selectedIndex);
    }

    @Override
    public void loadDataFromServer() {
        // The request is built inside the ifViewAttached callback, so it is made only when that
        // callback runs.
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.showLoading();

            Calendar from = fromDate;
            Calendar to = toDate;
            // The product id is fixed when the request is made. A filter change while it is in
            // flight sends a new request, but the earlier reply still rewrites the cache when it
            // arrives.
            final int productId = getSelectedProductID();

            // Without a connection the request is skipped and setViewByData runs at once, so the
            // list is still filled from whatever the cache holds.
            if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
                RestAPICall.getBookingHistory(context, productId, from.getTime(), to.getTime()).enqueue(new Callback<DOBookingHistoryWrap>() {
                    @Override
                    public void onResponse(Call<DOBookingHistoryWrap> call, Response<DOBookingHistoryWrap> response) {
                        // A reply counts only when CommUtils.isResponseOk passes and the body
                        // status is 1. Any other reply, like onFailure, redraws from the cache
                        // without changing it.
                        if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {

                            List<DOCommonBookingHistory> commonBooking = response.body().getBookingHistory().getCommonBooking();
                            List<DOBusBookingHistory> busBooking = response.body().getBookingHistory().getBusBooking();
                            List<DOCarBookingHistory> carBooking = response.body().getBookingHistory().getCarBooking();
                            List<DOTourBookingHistory> tourBooking = response.body().getBookingHistory().getTourBooking();

                            // A null list leaves its tables as they are. An empty list reaches its
                            // task, but the task's length check also keeps the old rows, e.g.
                            // commonBooking = [] keeps the previously cached common rows.
                            if (commonBooking != null) {
                                new OrderAsyncToDb(context).execute(commonBooking.toArray(new DOCommonBookingHistory[commonBooking.size()]));
                            }

                            if (busBooking != null) {
                                // The bus list goes in through the constructor rather than through
                                // execute.
                                new BusHistoryAsyncToDb(context, busBooking).execute("");
                            }

                            if (carBooking != null) {
                                new CarHistoryAsyncToDb(context).execute(carBooking.toArray(new DOCarBookingHistory[carBooking.size()]));
                            }

                            if (tourBooking != null) {
                                new TourHistoryAsyncToDb(context).execute(tourBooking.toArray(new DOTourBookingHistory[tourBooking.size()]));
                            }
                            // Called right after the write tasks start and again from each task's
                            // onPostExecute. With all four lists present, the cache is read five
                            // times, once here and once as each write finishes.
                            setViewByData(context, true);
                        } else {
                            setViewByData(context, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<DOBookingHistoryWrap> call, Throwable t) {
                        setViewByData(context, false);
                    }
                });

            } else {
                setViewByData(context, false);
            }
        });
    }

    /**
     * The view receives the types list itself, not a copy, together with the current index.
     */
    @Override
    public void prepareCompanyDialog() {
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.openCompanyDialog(types, selectedIndex);
        });
    }

    /**
     * The stored Calendar objects are passed as they are, and isReturn is passed through
     * unchanged.
     */
    @Override
    public void prepareSelectDateDialog(boolean isReturn) {
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.openSelectDateDialog(fromDate, toDate, isReturn);
        });
    }

    @Override
    public void refreshList() {
        new OrderAsyncReadDb().execute();
    }

    /**
     * Normalises the end of the range before storing it. An end day whose formatCalendar4 text
     * equals that of now becomes now minus ten seconds. Any other day becomes 23:59:59 of that
     * day, e.g. picking the 5th stores the 5th at 23:59:59, so later bookings that day still pass
     * the le bound. Milliseconds are left as they were, the else branch changes the caller's
     * Calendar, and fromDate is stored as given.
     */
    @Override
    public void setFromToDate(Calendar fromDate, Calendar toDate) {
        Calendar now = Calendar.getInstance();

        if (FormatUtil.formatCalendar4(toDate).equals(FormatUtil.formatCalendar4(now))) {
            now.add(Calendar.SECOND, -10);
            toDate = now;
        } else {
            toDate.set(Calendar.MINUTE, 59);
            toDate.set(Calendar.HOUR_OF_DAY, 23);
            toDate.set(Calendar.SECOND, 59);
        }

        this.fromDate = fromDate;
        this.toDate = toDate;

        // The label shows the fromDate argument and the adjusted, stored toDate, and the reload is
        // made inside the same callback.
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.setNewFromToDateText(FormatUtil.formatCalendar4(fromDate), FormatUtil.formatCalendar4(this.toDate));
            loadDataFromServer();
        });
    }

    @Override
    public void setNewCompanyFilter(Context context, int position) {
        // position must be 0 to 4, the size of types, or the types.get in getSelectedProductID
        // throws IndexOutOfBoundsException.
        selectedIndex = position;
        loadDataFromServer();
    }

    /**
     * Starts a fresh OrderAsyncReadDb and resets the filter label; the rows reach the view later,
     * through onDataLoaded.
     */
    private void setViewByData(Context context, boolean isSuccess) {
        refreshList();
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.setNewCompanyFilterText( getProductFilterString());
        });
    }

    /**
     * Runs on the main thread from OrderAsyncReadDb.onPostExecute. The first load builds the view
     * with the list and with the range as Date values taken at that moment. Later loads only ask
     * the view to redraw, which depends on bookingHistories being the instance it got in initView.
     */
    private void onDataLoaded() {
        ifViewAttached(givenView -> {
            iOrderHistoryView view = givenView;
            view.hideLoading();
            if (view.isAdapterNull()) {
                view.initView(bookingHistories, fromDate.getTime(), toDate.getTime());
            } else {
                view.refreshList();
            }
        });
    }

    /**
     * Replaces the cached common rows with the reply's rows off the main thread.
     */
    class OrderAsyncToDb extends AsyncTask<DOCommonBookingHistory, Integer, Integer> {
        private Context context;

        public OrderAsyncToDb(Context context) {
            this.context = context;
        }


        @Override
        protected Integer doInBackground(DOCommonBookingHistory... data) {
            // An empty array also skips the deleteAll, so an empty reply never clears the table.
            if (data.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOCommonBookingHistoryDao();
                dao.deleteAll();
                LogUtil.printLogActivity("how many in api?: " + data.length);
                dao.insertOrReplaceInTx(data);
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Runs on the main thread after the write and starts another read, so the new rows are
            // shown.
            setViewByData(context, true);
        }
    }

    /**
     * Rewrites three tables for bus data: histories, their trips, and the trips' passengers.
     */
    class BusHistoryAsyncToDb extends AsyncTask<String, Integer, Integer> {
        private Context context;
        public List<DOBusBookingHistory> bookingHistories;

        public BusHistoryAsyncToDb(Context context, List<DOBusBookingHistory> bookingHistories) {
            this.context = context;
            this.bookingHistories = bookingHistories;
        }

        @Override
        protected Integer doInBackground(String... data) {
            // Trips and passengers are wiped along with the histories, so afterwards they hold
            // only this reply's data. None of this runs for an empty list.
            if (bookingHistories.size() > 0) {
                AbstractDao dao = EBApp.daoSession.getDOBusBookingHistoryDao();
                dao.deleteAll();

                AbstractDao tripDao = EBApp.daoSession.getDOBookingTripDao();
                tripDao.deleteAll();
                DOBookingPassengerDao passengerDao = EBApp.daoSession.getDOBookingPassengerDao();
                passengerDao.deleteAll();

                // Histories are stored before the loop. The loop then stores each history's depart
                // and return trip with that history's transaction id, and each passenger with its
                // own trip's sub-transaction id.
                dao.insertOrReplaceInTx(bookingHistories);

                //insert trip and passengers with root id
                for (int i = 0; i < bookingHistories.size(); i++) {
                    Long transactionId = bookingHistories.get(i).getTransactionId();
                    long transactionIndex = transactionId;
                    // Copied into a final local because the passenger lambdas cannot capture the
                    // changing loop variable i.
                    final int index = i;

                    if (bookingHistories.get(i).getDepartTrip() != null) {
                        // the depart trip carries no transaction id of its own, so it is taken from the bus history
                        bookingHistories.get(i).getDepartTrip().setTransactionId(transactionId);
                        tripDao.insertOrReplaceInTx(bookingHistories.get(i).getDepartTrip());
                        bookingHistories.get(i).getDepartTrip().getPassengers().forEach(e -> {
                            e.setSubTransactionId(bookingHistories.get(index).getDepartTrip().getSubTransactionId());
                            // Passengers are inserted one at a time, each in its own
                            // insertOrReplaceInTx call.
                            passengerDao.insertOrReplaceInTx(e);
                        });

                    }
                    if (bookingHistories.get(i).getReturnTrip() != null) {
                        // Only the return trip gets setIsReturn(true) here before it is stored in
                        // the shared trip table.
                        bookingHistories.get(i).getReturnTrip().setIsReturn(true);
                        bookingHistories.get(i).getReturnTrip().setTransactionId(transactionId);
                        tripDao.insertOrReplaceInTx(bookingHistories.get(i).getReturnTrip());
                        bookingHistories.get(i).getReturnTrip().getPassengers().forEach(e -> {
                            e.setSubTransactionId(bookingHistories.get(index).getReturnTrip().getSubTransactionId());
                            passengerDao.insertOrReplaceInTx(e);
                        });
                    }
                }
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            // Another read follows the bus write, like after the other writes.
            setViewByData(context, true);
        }
    }

    /**
     * Same wipe-then-insert as OrderAsyncToDb, for the car history table; an empty array leaves
     * the old rows.
     */
    class CarHistoryAsyncToDb extends AsyncTask<DOCarBookingHistory, Integer, Integer> {
        private Context context;

        public CarHistoryAsyncToDb(Context context) {
            this.context = context;
        }


        @Override
        protected Integer doInBackground(DOCarBookingHistory... data) {
            if (data.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOCarBookingHistoryDao();
                dao.deleteAll();
                LogUtil.printLogActivity("how many in api?: " + data.length);
                dao.insertOrReplaceInTx(data);
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            setViewByData(context, true);
        }
    }

    /**
     * Same wipe-then-insert for the tour history table; an empty array leaves the old rows.
     */
    class TourHistoryAsyncToDb extends AsyncTask<DOTourBookingHistory, Integer, Integer> {
        private Context context;

        public TourHistoryAsyncToDb(Context context) {
            this.context = context;
        }


        @Override
        protected Integer doInBackground(DOTourBookingHistory... data) {
            if (data.length > 0) {
                AbstractDao dao = EBApp.daoSession.getDOTourBookingHistoryDao();
                dao.deleteAll();
                LogUtil.printLogActivity("how many in api?: " + data.length);
                dao.insertOrReplaceInTx(data);
            }
            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        @Override
        protected void onPostExecute(Integer result) {
            setViewByData(context, true);
        }
    }

    /**
     * Rebuilds the shown list from the cache for the current filter and range.
     */
    class OrderAsyncReadDb extends AsyncTask<Integer, Integer, Integer> {
        // filled off the main thread, then copied into the shown list, which the adapter holds
        private final List<DODummyBookingHistory> bookingHistories = new ArrayList<>();

        @Override
        protected Integer doInBackground(Integer... data) {
            bookingHistories.clear();
            int productId = getSelectedProductID();
            //read from Bus Table
            List<Integer> commonProductType = new ArrayList<>();

            // Bus entries are found through the trip table by departure date, so a booking is
            // listed when either of its stored trips falls in the range. For example, a return
            // trip inside the range whose depart trip lies outside it still lists the booking.
            if (productId == CommUtils.PRODUCT.BUS.getID()) {
                QueryBuilder<DOBookingTrip> queryBuilder = EBApp.daoSession.getDOBookingTripDao().queryBuilder()
                        .where(DOBookingTripDao.Properties.DepartureDate.ge(fromDate.getTime()),
                                DOBookingTripDao.Properties.DepartureDate.le(toDate.getTime()));
                List<DOBookingTrip> list = queryBuilder.list();
                list.forEach(x -> {
                    DOBusBookingHistory busBookingHistory = x.getBusBookingHistory();
                    // A history without a depart trip is dropped even if its return trip matched.
                    if (busBookingHistory.getDepartTrip() != null) {
                        DODummyBookingHistory dummyBookingHistory = new DODummyBookingHistory();
                        dummyBookingHistory.setBusBookingHistory(busBookingHistory);
                        dummyBookingHistory.setProductType(CommUtils.PRODUCT.BUS);
                        dummyBookingHistory.setSortTime(busBookingHistory.getPurchaseDatetime());
                        // isExist counts entries already added whose cart guid is == to this
                        // history's; the entry is added only when that count is zero.
                        long isExist = bookingHistories.stream().filter(z -> z.getBusBookingHistory().getCartGuid() == busBookingHistory.getCartGuid()).count();
                        if (isExist == 0) {
                            bookingHistories.add(dummyBookingHistory);
                        }
                    }
                });
            } else if (productId == CommUtils.PRODUCT.TRAIN.getID()) {
                // Train and ferry have no table of their own here; they only supply the product id
                // that filters the common table below.
                commonProductType.add(CommUtils.PRODUCT.TRAIN.getID());
            } else if (productId == CommUtils.PRODUCT.FERRY.getID()) {
                commonProductType.add(CommUtils.PRODUCT.FERRY.getID());
            } else if (productId == CommUtils.PRODUCT.CAR.getID()) {
                // Car rows are picked by rent-from date and must also carry the car product id;
                // the tour branch does the same with the visit date.
                QueryBuilder<DOCarBookingHistory> queryBuilder = EBApp.daoSession.getDOCarBookingHistoryDao().queryBuilder()
                        .where(DOCarBookingHistoryDao.Properties.RentFrom.ge(fromDate.getTime()),
                                DOCarBookingHistoryDao.Properties.RentFrom.le(toDate.getTime()),
                                DOCarBookingHistoryDao.Properties.ProductId.eq(CommUtils.PRODUCT.CAR.getID())
                        );
                List<DOCarBookingHistory> list = queryBuilder.list();
                queryBuilder.orderDesc(DOCarBookingHistoryDao.Properties.RentFrom);
                list.forEach(x -> {
                    DODummyBookingHistory dummyBookingHistory = new DODummyBookingHistory();
                    dummyBookingHistory.setCarBookingHistory(x);
                    dummyBookingHistory.setProductType(CommUtils.PRODUCT.CAR);
                    dummyBookingHistory.setSortTime(x.getPurchaseDate());
                    bookingHistories.add(dummyBookingHistory);
                });
            } else if (productId == CommUtils.PRODUCT.TOUR.getID()) {
                QueryBuilder<DOTourBookingHistory> queryBuilder = EBApp.daoSession.getDOTourBookingHistoryDao().queryBuilder()
                        .where(DOTourBookingHistoryDao.Properties.VisitDate.ge(fromDate.getTime()),
                                DOTourBookingHistoryDao.Properties.VisitDate.le(toDate.getTime()),
                                DOTourBookingHistoryDao.Properties.ProductId.eq(CommUtils.PRODUCT.TOUR.getID())
                        );
                List<DOTourBookingHistory> list = queryBuilder.list();
                queryBuilder.orderDesc(DOTourBookingHistoryDao.Properties.VisitDate);
                list.forEach(x -> {
                    DODummyBookingHistory dummyBookingHistory = new DODummyBookingHistory();
                    dummyBookingHistory.setTourBookingHistory(x);
                    dummyBookingHistory.setProductType(CommUtils.PRODUCT.TOUR);
                    // Tour entries sort by visit date, while bus, car and common entries sort by
                    // purchase time.
                    dummyBookingHistory.setSortTime(x.getVisitDate());
                    bookingHistories.add(dummyBookingHistory);
                });
            }

            //read from common table
            QueryBuilder<DOCommonBookingHistory> bookingHistoryQueryBuilder = EBApp.daoSession.getDOCommonBookingHistoryDao().queryBuilder();
            // The common table is queried for every filter. The date range applies each time, and
            // for train or ferry the collected id is added through QueryBuilderUtil.whereOr.
            List<WhereCondition> conditions = new ArrayList<>();

            for (Integer id : commonProductType) {
                conditions.add(DOCommonBookingHistoryDao.Properties.ProductId.eq(id));
            }
            QueryBuilder<DOCommonBookingHistory> qb = bookingHistoryQueryBuilder.where(
                    DOCommonBookingHistoryDao.Properties.DepartureDate.ge(fromDate.getTime()), DOCommonBookingHistoryDao.Properties.DepartureDate.le(toDate.getTime()));

            if (conditions.size() > 0) {
                qb = QueryBuilderUtil.whereOr(qb, conditions);
            }else{
                qb = qb.where(DOCommonBookingHistoryDao.Properties.ProductId.eq("qwwrer"));
            }

            List<DOCommonBookingHistory> list = qb.list();
            qb.orderDesc(DOCommonBookingHistoryDao.Properties.DepartureDate);

            list.forEach(x -> {
                DODummyBookingHistory dummyBookingHistory = new DODummyBookingHistory();
                dummyBookingHistory.setCommonBookingHistory(x);
                // The product type comes from the stored product id, not from the current filter.
                dummyBookingHistory.setProductType(CommUtils.PRODUCT.getById(x.getProductId()));
                dummyBookingHistory.setSortTime(x.getPurchaseDatetime());
                bookingHistories.add(dummyBookingHistory);
            });

            // Final order is by sort time, newest first, because o2 is compared with o1, e.g.
            // 12:00 comes before 10:00; the view receives this order.
            Collections.sort(bookingHistories, new Comparator<DODummyBookingHistory>() {
                @Override
                public int compare(DODummyBookingHistory o1, DODummyBookingHistory o2) {
                    return o2.getSortTime().compareTo(o1.getSortTime());
                }
            });


            return 0;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }

        /**
         * onPostExecute runs on the main thread, so the presenter's list changes only there and
         * never while doInBackground is building its own.
         */
        @Override
        protected void onPostExecute(Integer result) {
            // Refilling in place means later loads need no new initView call.
            OrderHistoryPresenter.this.bookingHistories.clear();
            OrderHistoryPresenter.this.bookingHistories.addAll(bookingHistories);
            onDataLoaded();
        }
    }
}
