/*
 * Handles the step after payment. It first reports the purchase to analytics from trackingDetails,
 * then fetches the confirmation HTML into orderSummaryLiveData. Bus and ferry bookings use the
 * digital-pass call, whose result is also saved to the greenDAO order, trip and seat tables. Other
 * products use the order-summary call. Either path pushes an empty string when the fetch fails.
 * setTrackingDetails and setProductID must run before generateOrderSummary, because analytics
 * reads fixed keys with casts and the product check reads productID.
 */
package mirono.easibookbustickets.payment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.base.SingleLiveEvent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOOsTripInfo;
import mirono.easibookbustickets.data.DOOsTripInfoDao;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class EBPaymentViewModel extends BaseViewModel {

    Context mContext;
    /**
     * Keyed by strings; the casts below fix the types each key must hold, for example "total_paid"
     * a Double and "passenger" a numeric String.
     */
    private HashMap<String, Object> trackingDetails, paymentDetails;
    private int productID;
    /**
     * An empty string means the fetch failed; otherwise it carries the HTML.
     */
    public SingleLiveEvent<String> orderSummaryLiveData = new SingleLiveEvent<>();

    /**
     * A static bridge that lets the anonymous Observer below save the order through this instance.
     */
    static void saveDigitalPass(EBPaymentViewModel ebPaymentViewModel, DOOrderSummary order) {
        ebPaymentViewModel.storageDigitalPass(order);
    }

    private void retrieveOrderSummary(String BookingRef) {
        RestAPIRevampCall.generateOrderSummary(BookingRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOPaymentOrderSummary>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DOPaymentOrderSummary orderSumPar) {
                        String orderSummaryHTML = orderSumPar.getOrderSummary();
                        orderSummaryLiveData.setValue(orderSumPar.getOrderSummary());
                        Log.d("EBPayment", "EBPayUIWebClient orderSummaryHTML = " + orderSummaryHTML);
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderSummaryLiveData.setValue("");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The depart trip gets mode 1 and the return trip mode 2. Each trip is matched to any stored
     * row by booking reference plus mode. Saving the same booking again therefore updates those
     * trips in place and writes no new seat rows. Any exception stops the remaining writes and is
     * only logged, and rows already written stay.
     */
    private void storageDigitalPass(DOOrderSummary order) {
        if (order == null) {
            return;
        }

        try {
            AbstractDao orderDao = EBApp.daoSession.getDOOrderSummaryDao();
            AbstractDao tripDao = EBApp.daoSession.getDOOsTripInfoDao();
            AbstractDao seatDao = EBApp.daoSession.getDOSeatDetailsDao();

            // The order row is written first; the depart trip info is required here, while the
            // return trip is checked for null below.
            orderDao.insertOrReplace(order);
            //store depart
            order.getDepartTripinfo().setMode(1);
            order.getDepartTripinfo().setBookingReference(order.getBookingReference());
            order.getDepartTripinfo().setType(order.getType());
            //check and update operatorID
            order.getDepartTripinfo().setOperatorID(order.getDepartTripinfo().getCompanyId());
            String sDepartDate = FormatUtil.formatDate8(order.getDepartTripinfo().getDepartDate());
            order.getDepartTripinfo().setSDepartDate(sDepartDate);

            QueryBuilder q = tripDao.queryBuilder().where(DOOsTripInfoDao.Properties.BookingReference.eq(order.getBookingReference()), DOOsTripInfoDao.Properties.Mode.eq(1));
            if (q.list().size() > 0) {
                DOOsTripInfo storedTrip = (DOOsTripInfo) q.list().get(0);
                // Reusing the stored primary key makes the update hit the existing row instead of
                // adding a duplicate.
                order.getDepartTripinfo().setId(storedTrip.getId());
                tripDao.update(order.getDepartTripinfo());
            } else {
                // insertOrReplace returns the row id, which links each new seat to this trip along
                // with the trip's boarding code.
                long tripId = tripDao.insertOrReplace(order.getDepartTripinfo());

                for (DOSeatDetails seat : order.getDepartTripinfo().getSeatDetails()) {
                    seat.setBoardingCode(order.getDepartTripinfo().getBoardingCode());
                    seat.setTripId(tripId);
                    seatDao.insertOrReplace(seat);
                }
            }
            //store return
            if (order.getReturnTripinfo() != null) {
                order.getReturnTripinfo().setMode(2);
                order.getReturnTripinfo().setBookingReference(order.getBookingReference());
                order.getReturnTripinfo().setType(order.getType());
                //check and update operatorID
                order.getReturnTripinfo().setOperatorID(order.getReturnTripinfo().getCompanyId());
                String sReturnDate = FormatUtil.formatDate8(order.getReturnTripinfo().getDepartDate());
                order.getReturnTripinfo().setSDepartDate(sReturnDate);
                // Same lookup as the depart trip, keyed by mode 2 so that the two legs of one
                // booking stay separate rows.
                q = tripDao.queryBuilder().where(DOOsTripInfoDao.Properties.BookingReference.eq(order.getBookingReference()), DOOsTripInfoDao.Properties.Mode.eq(2));
                if (q.list().size() > 0) {
                    DOOsTripInfo storedTrip = (DOOsTripInfo) q.list().get(0);
                    order.getReturnTripinfo().setId(storedTrip.getId());
                    tripDao.update(order.getReturnTripinfo());
                } else {
                    long tripId = tripDao.insertOrReplace(order.getReturnTripinfo());
                    for (DOSeatDetails seat : order.getReturnTripinfo().getSeatDetails()) {
                        seat.setBoardingCode(order.getReturnTripinfo().getBoardingCode());
                        seat.setTripId(tripId);
                        seatDao.insertOrReplace(seat);
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.printError(e.toString());
        }
    }

    private void trackPaymentSuccess(String BookingRef) {
        AnalyticsUtil.trackPurchase((String) trackingDetails.get("operator"), (String) trackingDetails.get("product_type"), (double) trackingDetails.get("total_paid"), (String) trackingDetails.get("currency"), (String) trackingDetails.get("coupon"), BookingRef);
    }

    public void generateOrderSummary(String BookingRef, String departureDate) {
        // Analytics failures are swallowed so that the summary fetch below always starts.
        try {
            trackingMetaPixelPurchaseComplete(BookingRef);
        }catch (Exception e) {
        }

        // Only bus and ferry products take the digital-pass path; every other product ID falls
        // through to retrieveOrderSummary.
        if (productID == CommUtils.PRODUCT.BUS.getID() || productID == CommUtils.PRODUCT.FERRY.getID()) {
            RestAPIRevampCall.retrieveDigitalPass(BookingRef, departureDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DOOrderSummary>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(DOOrderSummary orderSum) {
                            AnalyticsUtil.trackDigitalPassRetrieve(AnalyticsUtil.RetrieveSource.PurchaseInApp, 1, BookingRef);
                            String orderSummaryHTML = orderSum.getOrderSummaryHtml();
                            // The HTML reaches the UI before the save, so a failed save does not
                            // hold back the summary.
                            orderSummaryLiveData.setValue(orderSum.getOrderSummaryHtml());
                            //Update local db with orderSum
                            saveDigitalPass(EBPaymentViewModel.this, orderSum);
                            Log.d("EBPayment", "EBPayUIWebClient orderSummaryHTML = " + orderSummaryHTML);
                        }

                        @Override
                        public void onError(Throwable e) {
                            orderSummaryLiveData.setValue("");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            retrieveOrderSummary(BookingRef);
        }
    }

    public HashMap<String, Object> getPaymentDetails() {
        return paymentDetails;
    }

    public int getProductID() {
        return productID;
    }

    public HashMap<String, Object> getTrackingDetails() {
        return trackingDetails;
    }

    public void setPaymentDetails(HashMap<String, Object> details) {
        paymentDetails = details;
    }

    public void setProductID(int id) {
        productID = id;
    }

    public void setTrackingDetails(HashMap<String, Object> details) {
        trackingDetails = details;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Builds "subplace, city, country" strings that skip empty parts. For example, subplace "A",
     * empty city and country "C" give "A, C", and subplace "A", city "B" and an empty country give
     * "A, B, ".
     */
    protected void trackingMetaPixelPurchaseComplete(String bookingReference) {
        // Meta Pixel Event Tracking
        String departStr = new String();
        String returnStr = "";
        String arriveStr = new String();

        // These reads sit outside the try, so a missing map or a non-String value throws up to
        // generateOrderSummary's catch.
        if (!TextUtils.isEmpty((String) trackingDetails.get("depart_from_subplace"))) {
            departStr = departStr + (String) trackingDetails.get("depart_from_subplace") + ", ";
        }
        if (!TextUtils.isEmpty((String) trackingDetails.get("depart_from_city"))) {
            departStr = departStr + (String) trackingDetails.get("depart_from_city") + ", ";
        }
        if (!TextUtils.isEmpty((String) trackingDetails.get("depart_from_country"))) {
            departStr = departStr + (String) trackingDetails.get("depart_from_country");
        }

        if (!TextUtils.isEmpty((String) trackingDetails.get("arrive_at_subplace"))) {
            arriveStr = arriveStr + (String) trackingDetails.get("arrive_at_subplace") + ", ";
        }
        if (!TextUtils.isEmpty((String) trackingDetails.get("arrive_at_city"))) {
            arriveStr = arriveStr + (String) trackingDetails.get("arrive_at_city") + ", ";
        }
        if (!TextUtils.isEmpty((String) trackingDetails.get("arrive_at_country"))) {
            arriveStr = arriveStr + (String) trackingDetails.get("arrive_at_country");
        }

        try {
            String productType = (String) trackingDetails.get("product_type");
            // Unboxing needs "has_return_trip" to be present; a return trip reuses the arrival
            // string as the return location.
            if ((boolean) trackingDetails.get("has_return_trip")){
                returnStr = arriveStr;
            }
            // "passenger" is stored as a String and parsed here; a non-numeric value lands in the
            // catch below.
            MetaPixelUtils.metaPurchaseEvent(productType, Integer.parseInt((String) trackingDetails.get("passenger")),
                    (String) trackingDetails.get("currency"), (Double) trackingDetails.get("total_paid"),
                    bookingReference, departStr, arriveStr, returnStr);

            // String.format prints a missing subplace as "null". The format "%s:%s to %s" yields
            // values such as "bus:A to B".
            String action = String.format("%s:%s to %s", productType, trackingDetails.get("depart_from_subplace"), trackingDetails.get("arrive_at_subplace"));
            String eventName = String.format("%s-%s-%s", productType, trackingDetails.get("depart_from_subplace"), trackingDetails.get("arrive_at_subplace"));
            //Update UAS with coupon code, currency, isReturn
            AnalyticsUtil.trackPurchase(action, eventName, (String) trackingDetails.get("operator"), productType, (Boolean) trackingDetails.get("has_return_trip"), (double) trackingDetails.get("total_paid"), (String) trackingDetails.get("currency"), (String) trackingDetails.get("coupon"), bookingReference);
        } catch (Exception e) {
            LogUtil.printError(e.toString());
        }
    }
}
