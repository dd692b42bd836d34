/*
 * Loads the user's most recent searches from the greenDAO search-history table and publishes them
 * through searchHistoryLiveData. The query is built with newest-first ordering and a row limit,
 * run through greenDAO's RxJava 1 wrapper, and its result is handed to the main looper before
 * being set. Errors are ignored, so a failed query sets no value at all.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.os.Handler;
import android.os.Looper;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;

import java.util.List;

import rx.schedulers.Schedulers;

public class RecentSearchViewModel extends BaseViewModel {
    public SingleLiveEvent<List<DOSearchHistory>> searchHistoryLiveData = new SingleLiveEvent<List<DOSearchHistory>>();

    /**
     * maxCounts caps the rows returned; for example 5 gives the five entries with the latest
     * creation timestamps.
     */
    public void getSearchHistory(int maxCounts) {
        EBApp.daoSession.getDOSearchHistoryDao().queryBuilder().
                orderDesc(DOSearchHistoryDao.Properties.Creation_timestamp).
                limit(maxCounts).rx().list()
                // the query runs on greenDAO's io thread; LiveData takes values on the main thread
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new rx.Observer<List<DOSearchHistory>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Swallowed: observers receive nothing on failure, not an empty list or null.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<DOSearchHistory> result) {
                        // Runs on the main looper because of the observeOn above, which setValue
                        // requires.
                        searchHistoryLiveData.setValue(result);
                    }
                });
    }
}
