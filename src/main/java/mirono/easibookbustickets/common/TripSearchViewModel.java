/*
 * Holds the trip search form state and lets the view read and change its places, dates, passenger
 * count and trip type. Each getter and setter delegates to selectedSearchInfo, which the
 * constructor sets up through the abstract initselectedSearchInfo before it stores the context.
 * storeRecentSearch keeps a short search history in the greenDAO table reached through
 * EBApp.daoSession. It either refreshes a matching row or inserts a new one, and evicts the oldest
 * row when the table is full.
 */
package mirono.easibookbustickets.common;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;

import java.util.Calendar;
import java.util.List;

public abstract class TripSearchViewModel implements ViewModel {
    /**
     * Each accessor below dereferences this object, so initselectedSearchInfo has to leave it
     * non-null.
     */
    protected DOPlaceInput selectedSearchInfo;
    protected Context context;

    /**
     * initselectedSearchInfo runs before context is assigned and before any subclass field
     * initializers run, so an implementation cannot rely on either at that point.
     */
    public TripSearchViewModel(Context context) {
        initselectedSearchInfo();
        this.context=context;
    }

    public Calendar getDepartDate() {
        return selectedSearchInfo.getDepartOn();
    }

    public DOPlace getLocationFrom() {
        return selectedSearchInfo.getLocationFrom();
    }

    public DOPlace getLocationTo() {
        return selectedSearchInfo.getLocationTo();
    }

    public int getPax() {
        return selectedSearchInfo.getPax();
    }

    public Calendar getReturnDate() {
        return selectedSearchInfo.getReturnOn();
    }

    public boolean getRoundTrip() {
        return selectedSearchInfo.isRoundTrip();
    }

    public boolean isDayPass() {
        return selectedSearchInfo.isDayPass();
    }

    public void setDayPass(boolean dayPass) {
        selectedSearchInfo.setDayPass(dayPass);
    }

    /**
     * A null argument leaves that date unchanged, so either date can be updated on its own.
     */
    public void setDepartReturnDate(Calendar departDate, Calendar returnDate) {
        if (departDate != null) {
            selectedSearchInfo.setDepartOn(departDate);
        }

        if (returnDate != null) {
            selectedSearchInfo.setReturnOn(returnDate);
        }
    }

    public void setLocationDayPass(DOPlace locDayPass) {
        selectedSearchInfo.setLocationDayPass(locDayPass);
    }

    public void setLocationFrom(DOPlace locFrom) {
        selectedSearchInfo.setLocationFrom(locFrom);
    }

    public void setLocationTo(DOPlace locTo) {
        selectedSearchInfo.setLocationTo(locTo);
    }

    public void setPax(int pax) {
        selectedSearchInfo.setPax(pax);
    }

    /**
     * Switching between one-way and round trip always turns day pass mode off.
     */
    public void setRoundTrip(boolean isRoundTrip) {
        selectedSearchInfo.setRoundTrip(isRoundTrip);
        selectedSearchInfo.setDayPass(false);
    }

    /**
     * Looks for a stored row with the same product type, places, depart date, pax and trip type,
     * and adds the return date to the match only for round trips, so a one-way search matches
     * whatever return date a row holds.
     */
    void storeRecentSearch(DOSearchHistory inputInfo) {
        List<DOSearchHistory> doSearchHistories;
        if (inputInfo.getIsRoundTrip()) {
            doSearchHistories = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                    .where(DOSearchHistoryDao.Properties.ProductType.eq(inputInfo.getProductType()), DOSearchHistoryDao.Properties.DepartLocation.eq(inputInfo.getDepartLocation()),
                            DOSearchHistoryDao.Properties.ArriveLocation.eq(inputInfo.getArriveLocation()), DOSearchHistoryDao.Properties.DepartDate.eq(inputInfo.getDepartDate()),
                            DOSearchHistoryDao.Properties.ReturnDate.eq(inputInfo.getReturnDate()), DOSearchHistoryDao.Properties.Pax.eq(inputInfo.getPax()), DOSearchHistoryDao.Properties.IsRoundTrip.eq(inputInfo.getIsRoundTrip()))
                    .limit(1).list();
        } else {
            doSearchHistories = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                    .where(DOSearchHistoryDao.Properties.ProductType.eq(inputInfo.getProductType()), DOSearchHistoryDao.Properties.DepartLocation.eq(inputInfo.getDepartLocation()),
                            DOSearchHistoryDao.Properties.ArriveLocation.eq(inputInfo.getArriveLocation()), DOSearchHistoryDao.Properties.DepartDate.eq(inputInfo.getDepartDate()),
                            DOSearchHistoryDao.Properties.Pax.eq(inputInfo.getPax()), DOSearchHistoryDao.Properties.IsRoundTrip.eq(inputInfo.getIsRoundTrip()))
                    .limit(1).list();
        }

        // A repeated search refreshes both timestamps instead of adding a row, which makes it the
        // newest entry and the last one to be evicted.
        if (!doSearchHistories.isEmpty()) {
            DOSearchHistory doSearchHistory = doSearchHistories.get(0);
            doSearchHistory.setCreation_timestamp(System.currentTimeMillis());
            doSearchHistory.setUpdate_timestamp(System.currentTimeMillis());
            EBApp.daoSession.getDOSearchHistoryDao().update(doSearchHistory);
        } else {
            // keep at most five entries by dropping the oldest
            if (EBApp.daoSession.getDOSearchHistoryDao().count() >= 5) {
                // Eviction counts and orders rows across every product type; for example, with
                // five rows stored, a sixth distinct search deletes the row with the earliest
                // creation timestamp and the table stays at five.
                doSearchHistories = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                        .orderAsc(DOSearchHistoryDao.Properties.Creation_timestamp).limit(1).list();
                EBApp.daoSession.getDOSearchHistoryDao().delete(doSearchHistories.get(0));
            }
            // Inserts the caller's object as given, so its creation timestamp must already be set
            // for later eviction to order it correctly.
            EBApp.daoSession.getDOSearchHistoryDao().insert(inputInfo);
        }
    }
    
    /**
     * Both places are read before either is written, so neither is lost during the swap.
     */
    public void swapPlaces() {
        final DOPlace oldFrom = selectedSearchInfo.getLocationFrom();
        final DOPlace oldTo = selectedSearchInfo.getLocationTo();

        selectedSearchInfo.setLocationFrom(oldTo);
        selectedSearchInfo.setLocationTo(oldFrom);
    }

    @Override
    public void destroy() {

    }

    abstract protected void initselectedSearchInfo();

    /**
     * Does nothing here, and a subclass may override it.
     */
    protected void setMemorySelectedSearchInfo() {

    }
}
