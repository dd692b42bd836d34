/*
 * Fetches booking history, order summaries, refund-protection details and the update, validate and
 * submit steps of a refund-protection cancellation through RestAPIRevampCall. Each request runs on
 * the RxJava io scheduler, returns on the Android main thread and posts its reply to its own
 * SingleLiveEvent, or null when the request fails. Search state lives in fields: a product filter,
 * an isNewSearch flag and two date ranges, with the flag deciding which range getMyBookings sends.
 * The constructor fills the past range, while the new-search range needs initDate or the setters.
 * getRefundProtectionDetail and getUpdateCancelData read back the last posted replies instead of
 * making a request.
 */
package mirono.easibookbustickets.revamp.viewmodels;

import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOBusBookingHistory;
import mirono.easibookbustickets.data.DOCommonBookingHistory;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DORefundProtectionDetail;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyBookingsViewModel extends BaseViewModel {

    /**
     * Each live event carries one server reply to its observer. The matching fetch method posts
     * null to it when the call fails, so observers must treat null as failure.
     */
    public SingleLiveEvent<DOBookingHistoryWrap> bookingHistorySingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOPaymentOrderSummary> orderSummaryLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<DORefundProtectionParent> refundProtectionSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DOUpdateCancelRootParent.DOUpdateCancelData> cancelDataSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> validateCancelSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<DoDummyParent> submitCancelSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * Passed unchanged as the first argument of getMyBookings. It stays 0 until
     * setSelectedFilterProduct changes it.
     */
    int selectedFilterProduct = 0;
    /**
     * Chooses between the two date ranges: true sends fromDate/toDate, false sends
     * fromDatePast/toDatePast.
     */
    boolean isNewSearch;
    /**
     * fromDate and toDate stay null until initDate or their setters run; the constructor fills the
     * past pair.
     */
    Calendar fromDate, fromDatePast;
    Calendar toDate, toDatePast;
    /**
     * Stored for callers only. submitCancel and validateCancel send their own reason argument
     * instead of this field.
     */
    int selectedReason;


    public MyBookingsViewModel() {
        // Filling the past range here means a first getMyBookings with isNewSearch false already
        // has dates to send.
        initPastDate();
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public Calendar getFromDateFilter() {
        // Picks the start date for getMyBookings by the isNewSearch flag. It is null when a new
        // search runs before initDate or setFromDate.
        return isNewSearch() ? getFromDate() : getFromDatePast();
    }

    public Calendar getFromDatePast() {
        return fromDatePast;
    }

    public void getMyBookings() {
        // A null date is sent as null rather than dereferenced; a non-null Calendar is turned into
        // a java.util.Date through getTime().
        RestAPIRevampCall.getMyBookings(
                getSelectedFilterProduct(),
                getFromDateFilter() == null ? null : getFromDateFilter().getTime(),
                getToDateFilter() == null ? null : getToDateFilter().getTime(),
                isNewSearch()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOBookingHistoryWrap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null marks a failed request for the observer.
                        bookingHistorySingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onNext(DOBookingHistoryWrap doBusBookingHistories) {
                        bookingHistorySingleLiveEvent.setValue(doBusBookingHistories);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRefundProtection(String cartGuid) {
        // The reply posted here is what getRefundProtectionDetail later reads, so that accessor
        // only has data after this call has posted a value.
        RestAPIRevampCall.getRefundProtectionDetail(cartGuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DORefundProtectionParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        refundProtectionSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onNext(DORefundProtectionParent data) {
                        refundProtectionSingleLiveEvent.setValue(data);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public DORefundProtectionDetail getRefundProtectionDetail() {
        // Reads the last value posted by getRefundProtection and unwraps its data; no request is
        // made here.
        return refundProtectionSingleLiveEvent.getValue().getData();
    }

    public int getSelectedFilterProduct() {
        return selectedFilterProduct;
    }

    public int getSelectedReason() {
        return selectedReason;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public Calendar getToDateFilter() {
        // Uses the same flag as getFromDateFilter, so both ends of the range sent always come from
        // the same pair.
        return isNewSearch() ? getToDate() : getToDatePast();
    }

    public Calendar getToDatePast() {
        return toDatePast;
    }

    public DOUpdateCancelRootParent.DOUpdateCancelData getUpdateCancelData() {
        // Returns the last reply posted by updateRefundProtectionCancel, or null if that call
        // failed or has not run yet.
        return cancelDataSingleLiveEvent.getValue();
    }

    public void initDate() {
        // The end date moves to the last day of the current month with the time of day kept. For
        // example, on 10 February of a non-leap year it becomes 28 February.
        toDate = Calendar.getInstance();
        toDate.set(Calendar.DAY_OF_MONTH, toDate.getActualMaximum(Calendar.DAY_OF_MONTH));

        // The start is the current moment, so the new-search range runs from now to the month's
        // end.
        fromDate = Calendar.getInstance();
    }

    public void initPastDate(){
        toDatePast = Calendar.getInstance();

        fromDatePast = Calendar.getInstance();
        // The past range spans the 28 days ending now, at the same time of day. On 30 March,
        // fromDatePast is 2 March. The add also crosses the year boundary, so 10 January gives 13
        // December.
        fromDatePast.add(Calendar.DAY_OF_YEAR, -28);
    }

    public boolean isNewSearch() {
        return isNewSearch;
    }

    // obj is a DOBusBookingHistory or DOCommonBookingHistory that receives the order summary
    public void retrieveOrderSummary(final Object obj, String orderID) {
        // obj is updated in place before orderSummaryLiveData fires, so the observer sees the
        // booking already holding its summary.
        RestAPIRevampCall.generateOrderSummary(orderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOPaymentOrderSummary>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged before null is posted to the observer.
                        LogUtil.printError(e.getMessage());
                        orderSummaryLiveData.setValue(null);
                    }

                    @Override
                    public void onNext(DOPaymentOrderSummary order) {
                        // Only a DOBusBookingHistory or DOCommonBookingHistory receives the
                        // summary. Any other obj is left unchanged, while the order is still
                        // posted.
                        if (order != null) {
                            if(obj instanceof DOBusBookingHistory){
                                ((DOBusBookingHistory) obj).setOrderSummary(order.getOrderSummary());
                            }
                            if(obj instanceof DOCommonBookingHistory){
                                ((DOCommonBookingHistory) obj).setOrderSummary(order.getOrderSummary());
                            }
                        }
                        orderSummaryLiveData.setValue(order);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromDatePast(Calendar fromDatePast) {
        this.fromDatePast = fromDatePast;
    }

    public void setNewSearch(boolean newSearch) {
        isNewSearch = newSearch;
    }

    public void setSelectedFilterProduct(int selectedFilterProduct) {
        this.selectedFilterProduct = selectedFilterProduct;
    }

    public void setSelectedReason(int selectedReason) {
        this.selectedReason = selectedReason;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    public void setToDatePast(Calendar toDatePast) {
        this.toDatePast = toDatePast;
    }

    /**
     * Posts the server reply, or null on error, to submitCancelSingleLiveEvent. It sends the
     * reason argument, not the selectedReason field.
     */
    public void submitCancel(String cartGuid, int departNoCancel,
                             List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds,
                             int reason, String proofFile1, String proofFile2) {
        // All eight arguments are forwarded in the same order. This view model neither checks nor
        // stores them.
        RestAPIRevampCall.submitRefundProtectionCancel(cartGuid, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds, reason, proofFile1, proofFile2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoDummyParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        submitCancelSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onNext(DoDummyParent doDummyParent) {
                        submitCancelSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateRefundProtectionCancel(String cartGuid, int departNoCancel,
                                             List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds) {
        // Unlike validateCancel and submitCancel, this sends no reason or proof files. Its reply
        // lands in cancelDataSingleLiveEvent and can be read later through getUpdateCancelData.
        RestAPIRevampCall.updateRefundProtectionCancel(cartGuid, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOUpdateCancelRootParent.DOUpdateCancelData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelDataSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onNext(DOUpdateCancelRootParent.DOUpdateCancelData doUpdateCancelData) {
                        cancelDataSingleLiveEvent.setValue(doUpdateCancelData);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void validateCancel(String cartGuid, int departNoCancel,
                               List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds,
                               int reason, String proofFile1, String proofFile2) {
        // Takes the same eight arguments as submitCancel but calls validateRefundProtectionCancel.
        // The reply goes to validateCancelSingleLiveEvent, or null goes there on failure.
        RestAPIRevampCall.validateRefundProtectionCancel(cartGuid, departNoCancel, departCancelIds, returnNoCancel, returnCancelIds, reason, proofFile1, proofFile2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DoDummyParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        validateCancelSingleLiveEvent.setValue(null);
                    }

                    @Override
                    public void onNext(DoDummyParent doDummyParent) {
                        validateCancelSingleLiveEvent.setValue(doDummyParent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
