/*
 * Supplies the home screen with data: deals, main-page promotions and the user's bookings from the
 * REST layer, and the most recent saved searches from the local database. Each loader subscribes
 * on its own and delivers its result on the main thread into its own SingleLiveEvent or field, so
 * the screen may call them in any order. displayCurrentLangAndCurrency builds the header label
 * from the base view model's current language and currency. Failures are only logged or ignored,
 * and no error reaches observers.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOItemValueSet;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    public SingleLiveEvent<DOMainPageContentParent> promotionLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DOPageInfo>> homeDealsLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DOPageInfo>> tourPackageLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DOSearchHistory>> searchHistoryLiveData = new SingleLiveEvent<>();

    public ObservableField<String> currentLangAndCurrency = new ObservableField<>();
    public ObservableField<String> selectingProduct = new ObservableField<>();
    public ObservableField<String> searchButtonLabel = new ObservableField<>();

    /**
     * Stays null until getMyBookings succeeds, and no live data signals when it is set, so readers
     * must check for null.
     */
    public DOBookingHistoryWrap bookingHistoryWrap;

    public void displayCurrentLangAndCurrency() {
        // currentLanguage and currentCurrency come from BaseViewModel and must each hold a
        // DOItemValueSet.
        String langText = ((DOItemValueSet) currentLanguage.get()).getValue();

        // The code "su" is shown as "id" and "lo" as "la"; other codes are shown as they are, in
        // upper case. For example, "lo" gives "LA  |  " followed by the currency value.
        if (!TextUtils.isEmpty(langText) && langText.equals("su")) {
            langText = "id";
        } else if (!TextUtils.isEmpty(langText) && langText.equals("lo")) {
            langText = "la";
        }

        currentLangAndCurrency.set(langText.toUpperCase() + "  |  " + ((DOItemValueSet) currentCurrency.get()).getValue());
    }


    public void getHomeDeals() {
        RestAPIRevampCall.getDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOExclusiveOffersParent) o);
                    }

                    public void onNext(DOExclusiveOffersParent promotionsParent) {
                        // Each list is capped at its first 9 entries, so a list of 12 shows
                        // entries 0 to 8. subList returns a view backed by the source list.
                        if (promotionsParent.synthListDeal().size() > 9) {
                            homeDealsLiveData.setValue(promotionsParent.synthListDeal().subList(0, 9));
                        } else {
                            homeDealsLiveData.setValue(promotionsParent.synthListDeal());
                        }

                        if (promotionsParent.getTourPackages().size() > 9) {
                            tourPackageLiveData.setValue(promotionsParent.getTourPackages().subList(0, 9));
                        } else {
                            tourPackageLiveData.setValue(promotionsParent.getTourPackages());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the failure is only logged; neither deals nor tour packages
                        // are posted.
                        LogUtil.printLogNetwork("getHomePromotion: " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getHomePromotion() {
        RestAPIRevampCall.getMainPageContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOMainPageContentParent) o);
                    }

                    public void onNext(DOMainPageContentParent mainPageContentParent) {
                        promotionLiveData.setValue(mainPageContentParent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.printLogNetwork("getHomePromotion: " + e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getMyBookings() {
        // The booking result is not posted to any live data; it is only kept in
        // bookingHistoryWrap.
        RestAPIRevampCall.getMyBookings(0, null, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((DOBookingHistoryWrap) o);
                    }

                    public void onNext(DOBookingHistoryWrap bookingHistoryWrap) {
                        // The outer class name is needed because the parameter has the same name
                        // as the field.
                        HomeViewModel.this.bookingHistoryWrap = bookingHistoryWrap;
                    }

                    // Errors are ignored, so bookingHistoryWrap keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void getSearchHistory(int limit) {
        // Returns the newest saved searches first by creation timestamp, at most limit rows. The
        // DAO's rx() query gives an RxJava 1 observable, so RxJava 1's main-thread scheduler and
        // Observer are used here instead of the RxJava 3 types used elsewhere.
        EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                .orderDesc(DOSearchHistoryDao.Properties.Creation_timestamp)
                .limit(limit)
                .rx()
                .list()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onNext((List) o);
                    }

                    public void onNext(List<DOSearchHistory> doSearchHistories) {
                        // If no searches are saved, the list posted is empty.
                        searchHistoryLiveData.setValue(doSearchHistories);
                    }
                });
    }

}
