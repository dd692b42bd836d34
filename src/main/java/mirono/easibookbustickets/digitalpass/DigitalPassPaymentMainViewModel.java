/*
 * Holds the state and server calls for paying a fee on a set of selected seats. The five-argument
 * constructor takes the currency from the first seat and sums each seat's facility fee into the
 * total. callReserveSeatAPI sends the seats' ticket IDs, the company IDs, the date, the currency,
 * the gateway, the channel and the booking reference to RestAPIRevampCall.payFacilityFee.
 * getEBPayConfig adds fixed flags to the parent's config, and getTrackingObject builds analytics
 * values. Several inherited steps (book seat, order summary, booking fare, collector info) are
 * overridden to return null or do nothing.
 */
package mirono.easibookbustickets.digitalpass;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Call;

import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.revamp.viewmodels.NewPaymentMainViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class DigitalPassPaymentMainViewModel extends NewPaymentMainViewModel {
    private double totalAmount = 0;
    /**
     * -1 stays as the value when the three-argument constructor is used, since it never sets
     * either ID.
     */
    private int cttCompanyID = -1, companyID = -1;
    private String bookingRef = "";
    private String currency = "";
    private Date departureDate;
    /**
     * Stays null under the three-argument constructor, so callReserveSeatAPI and getSelectedSeats
     * need the five-argument constructor.
     */
    private List<DOSeatDetails> selectedSeats = null;
    private String paymentGateway = "";
    private String paymentChannel = "";

    /**
     * Ignores context and listener. It sets only the total and the download flag, so seats,
     * currency and IDs keep their defaults.
     */
    public DigitalPassPaymentMainViewModel(Context context, NewPaymentMainViewModel.PaymentProgressListener listener, double totalAmount) {
        this.disableDownloadOS = true;
        this.totalAmount = totalAmount;
    }

    public DigitalPassPaymentMainViewModel(int cttCompanyID, int companyID, Date departuredate, List<DOSeatDetails> selectedSeats, String bookingRef) {
        this.cttCompanyID = cttCompanyID;
        this.companyID = companyID;
        this.departureDate = departuredate;
        // Reads the first seat, so an empty list throws here. Every seat is taken to share this
        // one currency.
        this.currency = selectedSeats.get(0).getFacilityFeeCurrency();
        this.selectedSeats = selectedSeats;
        this.bookingRef = bookingRef;

        // Adds up the fees, e.g. seats with fees 5.0 and 3.5 give totalAmount 8.5. A duplicate
        // seat in the list is counted twice.
        for(DOSeatDetails seat : selectedSeats) {
            this.totalAmount += seat.getFacilityFee();
        }
    }

    @Override
    public void setBookingInfo(double finalFare, String finalCurrency) {

    }

    @Override
    public String getDiscountCode() {
        return "";
    }

    @Override
    public Call<DOBookSeatParent> callBookSeatAPI(String reserveReference) {
        return null;
    }

    @Override
    public Observable<DOReserveParent> callReserveSeatAPI(String otp) {
        // Keeps the seats' order in the list of ticket IDs sent to the server.
        List<String> seatIds = selectedSeats.stream().map(DOSeatDetails::getTicketId).collect(Collectors.toList());

        // Uses getCurrency rather than the field, so an empty currency is sent as "RM". The otp
        // argument is not passed on.
        return RestAPIRevampCall.payFacilityFee(false, cttCompanyID, companyID, seatIds, departureDate, getCurrency(), paymentGateway, paymentChannel, bookingRef);
    }

    @Override
    public HashMap<String, Object> getEBPayConfig(String paymentGateway) {
        // Starts from the parent's config for this gateway, then adds or overwrites fixed entries
        // for this flow.
        HashMap<String, Object> object = super.getEBPayConfig(paymentGateway);
        object.put("IsDelayPayment", false);
        object.put("disableDownloadOS", true);
        object.put("isSkipGenerateOS", true);
        object.put("SelfCheckinPayFee", true);
        // The date is sent as text formatted by FormatUtil.formatDate1.
        object.put("departureDate", FormatUtil.formatDate1(departureDate));

        return object;
    }

    @Override
    public String getCurrency() {
        // Falls back to "RM" when currency is null or empty, for example when no seat currency was
        // set.
        return TextUtils.isEmpty(currency) ? "RM" : currency;
    }

    public void refreshCurrency() {
        // Records the current finalAmount as the original amount and "RM" as the original
        // currency, then tells the listener. The listener must be set, or this call throws.
        this.originalFinalAmount = finalAmount;
        this.originalCurrency = "RM";
        this.paymentProgressListener.onCurrencyChanged();
    }

    @Override
    public void initInputInfo() {
        // Tags this payment with the SELF_CHECKIN product ID, which getProductType later returns
        // to the fragment.
        setProductType(EbEnum.PRODUCT_REVAMP.SELF_CHECKIN.getID());
    }

    @Override
    public int getMaxPax() {
        // Caps passengers at one.
        return 1;
    }

    @Override
    public HashMap<String, Object> getTrackingObject(Context context){

        HashMap<String, Object> map = new HashMap<>();
        // The product type is added outside the try, so it is present even if a later put fails.
        map.put("product_type", CommUtils.PRODUCT.SELF_CHECKIN.getType());

        try {
            //bookingRef
            map.put("bookingReference", bookingRef);
            map.put("totalAmount", totalAmount);
            //currency
            map.put("currency", currency);
        } catch (Exception e) {
            //do nothing
        }

        return map;
    }

    @Override
    public int getType() {
        return EbEnum.PRODUCT_REVAMP.SELF_CHECKIN.getName();
    }

    @Override
    public DOCollectorInfo getCollectorInfo() {
        return null;
    }

    @Override
    public Call<DOOrderSummary> callOrderSummaryAPI(String appReferenceId) {
        return null;
    }

    @Override
    public Observable<DOBookingFareParent> getBookingFare() {
        return null;
    }

    @Override
    public double getTotalAmount() {
        // Returns the sum made in the constructor unless setTotalAmount has replaced it.
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getCttCompanyID() {
        return cttCompanyID;
    }

    public void setCttCompanyID(int cttCompanyID) {
        this.cttCompanyID = cttCompanyID;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public int getCompanyID() {
        return companyID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public List<DOSeatDetails> getSelectedSeats() {
        return selectedSeats;
    }

    public void setSelectedSeats(List<DOSeatDetails> selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    @Override
    public String getPaymentChannel() {
        return paymentChannel;
    }

    @Override
    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    @Override
    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }
}
