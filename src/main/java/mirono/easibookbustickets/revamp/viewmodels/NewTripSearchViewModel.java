/*
 * Backs a trip search form. Each setter writes the inherited selectedSearchInfo and mirrors a
 * display string into an ObservableField for data binding, so the two stay in step only when
 * changes go through these methods. The last applied dates and trip kind are kept in the init
 * fields so resetData can rebuild the form, taking either the car pickup and drop-off path or the
 * depart and return path depending on product type. Notices, bookings and deals come from
 * RestAPIRevampCall on the io scheduler and are stored on the main thread. Recent searches live in
 * a greenDAO table where storeRecentSearch evicts the oldest row once five are stored, and
 * getSearchHistory reads them back newest first.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOPageInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOSearchHistory;
import mirono.easibookbustickets.data.DOSearchHistoryDao;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewTripSearchViewModel extends BaseViewModel {

    /**
     * Snapshot of the last applied trip kind and dates, replayed by resetData.
     */
    public boolean initKindTrip;
    public Calendar initDepartureDate;
    /**
     * Raw ObservableFields holding the display strings for bound views; the location and date
     * setters below write them.
     */
    public ObservableField locationFromObservable = new ObservableField();
    public ObservableField locationToObservable = new ObservableField();
    public ObservableField destinationDayPass = new ObservableField();
    public ObservableField departureDateObservable = new ObservableField<>();
    public ObservableField returnDateObservable = new ObservableField<>();
    public ObservableField Pax = new ObservableField<>();
    public ObservableField pickUpFromObservable = new ObservableField<>();
    public ObservableField pickupDateObservable = new ObservableField<>();
    public ObservableField pickupTimeObservable = new ObservableField<>();
    public ObservableField dropOffDateObservable = new ObservableField<>();
    public Calendar initReturnDate;
    public ObservableField dropOffTimeObservable = new ObservableField<>();
    public SingleLiveEvent<DOProductNotice> productNoticeMutableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DOSearchHistory>> searchHistoryLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<DOPageInfo>> homeDealsLiveData = new SingleLiveEvent<>();
    /**
     * Filled by getMyBookings without raising any event, so readers must check it for null.
     */
    public DOBookingHistoryWrap doBookingHistoryWrap;


    protected void setMemorySelectedSearchInfo(){

    }

    public void setLocationFrom(DOPlace locationFrom) {
        // A null place is stored as null but shown as an empty string.
        selectedSearchInfo.setLocationFrom(locationFrom);
        if (locationFrom != null) {
            locationFromObservable.set(locationFrom.toString());
        } else {
            locationFromObservable.set("");
        }
    }

    public void setLocationDayPass(DOPlace locationDayPass) {
        selectedSearchInfo.setLocationDayPass(locationDayPass);
        // Unlike setLocationFrom, there is no null branch here, so the place must be non-null.
        destinationDayPass.set(locationDayPass.toString());
    }

    public void setDayPass(boolean isDayPass) {
        selectedSearchInfo.setDayPass(isDayPass);
    }
    public boolean isDayPass() {
        return selectedSearchInfo.isDayPass();
    }

    public void setCarPickUpLocation(DOPlace locationFrom) {
        // Car pickup shares the from slot of the search info but updates pickUpFromObservable
        // rather than locationFromObservable; the place must be non-null.
        selectedSearchInfo.setLocationFrom(locationFrom);
        pickUpFromObservable.set(locationFrom.toString());
    }

    public void setLocationTo(DOPlace locationTo) {
        selectedSearchInfo.setLocationTo(locationTo);
        if (locationTo != null) {
            locationToObservable.set(locationTo.toString());
        } else {
            locationToObservable.set("");
        }
    }

    public DOPlace getLocationFrom() {
        return selectedSearchInfo.getLocationFrom();
    }

    public DOPlace getLocationTo() {
        return selectedSearchInfo.getLocationTo();
    }

    public Calendar getDepartDate() {
        return selectedSearchInfo.getDepartOn();
    }

    public Calendar getReturnDate() {
        return selectedSearchInfo.getReturnOn();
    }

    public int getPax() {
        return selectedSearchInfo.getPax();
    }

    public void setPax(int pax) {
        this.selectedSearchInfo.setPax(pax);
    }

    public boolean getRoundTrip() {
        return selectedSearchInfo.isRoundTrip();
    }

    public void swapPlaces() {
        // The from place is saved first because setLocationFrom overwrites it; both setters
        // refresh their own observables.
        DOPlace temPlaceFrom = selectedSearchInfo.getLocationFrom();
        setLocationFrom(this.selectedSearchInfo.getLocationTo());
        setLocationTo(temPlaceFrom);
    }

    public void setRoundTrip(boolean isRoundTrip) {
        // Recording the kind here keeps resetData in step; choosing either trip kind also turns
        // day pass mode off.
        this.initKindTrip = isRoundTrip;
        selectedSearchInfo.setRoundTrip(isRoundTrip);
        selectedSearchInfo.setDayPass(false);
    }

    public void setDepartReturnDate(Calendar departDate, Calendar returnDate ) {
        // A null departure leaves the stored departure and its text untouched.
        if (departDate != null) {
            selectedSearchInfo.setDepartOn(departDate);
            this.initDepartureDate = departDate;
            departureDateObservable.set(FormatUtil.formatCalendar5(departDate));
        }

        // Cleared up front so that a null return date leaves no stale date for resetData to
        // replay.
        this.initReturnDate = null;

        if (returnDate != null) {
            selectedSearchInfo.setReturnOn(returnDate);
            this.initReturnDate = returnDate;
            // setRoundTrip(true) also turns day pass off and sets initKindTrip. For example,
            // setDepartReturnDate(d, null) stores d, switches to one way, clears the return text
            // and stores a null return date.
            setRoundTrip(true);
            returnDateObservable.set(FormatUtil.formatCalendar5(returnDate));
        } else {
            setRoundTrip(false);
            returnDateObservable.set(null);
            this.initReturnDate = null;
            selectedSearchInfo.setReturnOn(returnDate);
        }
    }

    public void setPickUpAndDropOffDateTime(Calendar PickUpDate, Calendar DropOffDate) {
        if (PickUpDate != null) {
            pickupDateObservable.set(FormatUtil.formatCalendar5(PickUpDate));
            // "HH:mm" gives 24-hour time, so 2:05 pm is shown as "14:05".
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String pickUpTimeFormat = sdf.format(PickUpDate.getTime());
            pickupTimeObservable.set(pickUpTimeFormat);
            this.initDepartureDate = PickUpDate;
            selectedSearchInfo.setDepartOn(PickUpDate);
        }

        // Unlike setDepartReturnDate, this path never changes the round-trip state.
        this.initReturnDate = null;

        if (DropOffDate != null) {
            dropOffDateObservable.set(FormatUtil.formatCalendar5(DropOffDate));
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String dropOffTimeFormat = sdf.format(DropOffDate.getTime());
            dropOffTimeObservable.set(dropOffTimeFormat);
            this.initReturnDate = DropOffDate;
            selectedSearchInfo.setReturnOn(DropOffDate);
        }

        String tripLabel = FormatUtil.formatCalendar12(PickUpDate) + " - " + FormatUtil.formatCalendar12(DropOffDate);
        LogUtil.printLogNetwork("initSelectedPlaceInput: " + tripLabel);
    }

    public void resetData() {
        // Day pass searches keep their current state untouched.
        if(isDayPass()) return;
        // A one-way search drops any remembered return date before the dates are replayed.
        if (!isRoundTrip()) {
            this.initReturnDate = null;
        }
        // Car searches replay pickup and drop-off times; other products replay depart and return
        // dates.
        if (getProductType() == EbEnum.PRODUCT_REVAMP.CAR.getID()) {
            setPickUpAndDropOffDateTime(this.initDepartureDate, this.initReturnDate);

        } else {
            setDepartReturnDate(this.initDepartureDate, this.initReturnDate);
        }
        // On the car path this restores the saved kind, since setPickUpAndDropOffDateTime leaves
        // it alone. On the other path setDepartReturnDate has already set initKindTrip to match
        // whether a return date remained, so a one-way trip ends with round trip false.
        setRoundTrip(this.initKindTrip);
    }


    public void getHomeProductNotice() {
        // Always requests the train product's notice, whichever product is being searched; errors
        // are dropped.
        RestAPIRevampCall.getProductHomePageNotice(EbEnum.PRODUCT_REVAMP.TRAIN.getID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOProductNotice>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(DOProductNotice response) {
                        productNoticeMutableLiveData.setValue(response);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    public void getMyBookings(int productId) {
        // The result only lands in doBookingHistoryWrap; failures are ignored and leave the
        // previous value in place.
        RestAPIRevampCall.getMyBookings(productId, null, null, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingHistoryWrap>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }

                    @Override
                    public void onNext(DOBookingHistoryWrap response) {
                        doBookingHistoryWrap = response;
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    public void storeRecentSearch(DOSearchHistory input) {
        List<DOSearchHistory> dbGets;
        // Duplicate check: round trips must also match the return date, one-way searches ignore
        // it, and limit(1) takes at most one match.
        if (input.getIsRoundTrip()) {
            dbGets = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                    .where(DOSearchHistoryDao.Properties.ProductType.eq(input.getProductType()),
                            DOSearchHistoryDao.Properties.DepartLocation.eq(input.getDepartLocation()),
                            DOSearchHistoryDao.Properties.ArriveLocation.eq(input.getArriveLocation()),
                            DOSearchHistoryDao.Properties.DepartDate.eq(input.getDepartDate()),
                            DOSearchHistoryDao.Properties.ReturnDate.eq(input.getReturnDate()),
                            DOSearchHistoryDao.Properties.IsRoundTrip.eq(input.getIsRoundTrip()))
                    .limit(1).list();
        } else {
            dbGets = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                    .where(DOSearchHistoryDao.Properties.ProductType.eq(input.getProductType()),
                            DOSearchHistoryDao.Properties.DepartLocation.eq(input.getDepartLocation()),
                            DOSearchHistoryDao.Properties.ArriveLocation.eq(input.getArriveLocation()),
                            DOSearchHistoryDao.Properties.DepartDate.eq(input.getDepartDate()),
                            DOSearchHistoryDao.Properties.IsRoundTrip.eq(input.getIsRoundTrip()))
                    .limit(1).list();
        }

        if (!dbGets.isEmpty()) {
            DOSearchHistory history = dbGets.get(0);
            // Bumping both timestamps moves an existing match to the top, because getSearchHistory
            // orders by creation time, newest first.
            history.setCreation_timestamp(System.currentTimeMillis());
            history.setUpdate_timestamp(System.currentTimeMillis());
            EBApp.daoSession.getDOSearchHistoryDao().update(history);
        } else {
            // The count spans every product type, so all types share the cap of five. For example,
            // with five rows stored, a new search deletes the row with the oldest creation
            // timestamp and the table holds five again after the insert.
            if (EBApp.daoSession.getDOSearchHistoryDao().count() >= 5) {
                // not allow add more than 5, so remove the oldest;
                DOSearchHistory history = EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                        .orderAsc(DOSearchHistoryDao.Properties.Creation_timestamp)
                        .limit(1)
                        .list().get(0);
                EBApp.daoSession.getDOSearchHistoryDao().delete(history);
            }
            EBApp.daoSession.getDOSearchHistoryDao().insert(input);
        }
    }

    public void getSearchHistory(int limit, int productType) {
        // Returns up to limit searches for one product type, newest creation time first; errors
        // are ignored.
        EBApp.daoSession.getDOSearchHistoryDao().queryBuilder()
                .where(DOSearchHistoryDao.Properties.ProductType.eq(productType))
                .orderDesc(DOSearchHistoryDao.Properties.Creation_timestamp)
                .limit(limit).rx().list()
                // the query runs on greenDAO's io thread; LiveData takes values on the main thread
                .observeOn(rx.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new rx.Observer<List<DOSearchHistory>>() {
                    @Override
                    public void onNext(List<DOSearchHistory> response) {
                        searchHistoryLiveData.setValue(response);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void getHomeDeals() {
        RestAPIRevampCall.getDeals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOExclusiveOffersParent>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {

                    }
                    @Override
                    public void onNext(DOExclusiveOffersParent response) {
                        // Caps the list at nine, so twelve deals yield the first nine through
                        // subList(0, 9), which is a view of the list synthListDeal returned.
                        if (response.synthListDeal().size() > 9) {
                            homeDealsLiveData.setValue(response.synthListDeal().subList(0, 9) );
                        } else {
                            homeDealsLiveData.setValue(response.synthListDeal() );
                        }
                    }
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onError(Throwable error) {
                        // Failures are only logged, so homeDealsLiveData receives no new value.
                        LogUtil.printLogNetwork("getHomePromotion: " + error.toString());
                    }
                });
    }
}
