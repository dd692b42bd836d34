/*
 * Fetches the booking fare for the trip held in the shared InMem.doFlightTripInputInfo, keeps the
 * returned fare and insurance info, and reports progress to a listener. The constructor switches
 * insurance on in that shared trip info. getFlightBookingFare calls onLoading, then either sends
 * an asynchronous request or reports the missing connection. The callback stores the fare and
 * insurance and calls onLoaded, or calls onError. saveBookingFare copies what was stored back into
 * the shared trip info, so it has an effect only after a successful load.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightBookingSummaryViewModel implements ViewModel {

    private Context context;
    protected DOInsuranceInfo doInsuranceInfo;
    private DOBookingFare doFlightBookingFare;

    protected BookingFareLoadedListener bookingFareLoadedListener;

    public interface BookingFareLoadedListener extends iOnLoadListener {
        void onError(String s);
    }

    public FlightBookingSummaryViewModel(Context context, BookingFareLoadedListener bookingFareLoadedListener) {
        this.context = context;
        this.bookingFareLoadedListener = bookingFareLoadedListener;
        // Insurance starts enabled here; saveBookingFare turns it off again when the server
        // returned no insurance info.
        InMem.doFlightTripInputInfo.setWithInsurance(true);
    }

    public DOFlightTrip getArrivalTripInfo(){
        return InMem.doFlightTripInputInfo.getSelectedReturnTripInfo();
    }

    public DOFlightTrip getDepartTripInfo(){
        return InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();
    }

    public DOBookingFare getDoFlightBookingFare() {
        return doFlightBookingFare;
    }

    /**
     * When a listener is set, each path through this method follows onLoading with exactly one
     * onLoaded or onError: no connection, a rejected response, a transport failure, or success.
     */
    public void getFlightBookingFare() {
        if (bookingFareLoadedListener != null) {
            bookingFareLoadedListener.onLoading();
        }
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getFlightBookingFare(context, InMem.doFlightTripInputInfo).enqueue(new Callback<DOFlightBookingFareParent>() {
                @Override
                public void onResponse(Call<DOFlightBookingFareParent> call, Response<DOFlightBookingFareParent> response) {
                    // Success needs an OK response, status 1 and a non-null fare; the insurance
                    // info is not checked and may be stored as null.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBookingFare() != null) {
                        doFlightBookingFare = response.body().getBookingFare();
                        doInsuranceInfo = response.body().getInsuranceInfo();
                        if (bookingFareLoadedListener != null) {
                            bookingFareLoadedListener.onLoaded();
                        }
                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    } else {
                        LogUtil.printError("Server internal error");
                        if (bookingFareLoadedListener != null) {
                            // The fixed fallback text is used only when there is no body; a body
                            // whose status is not 1 passes on the server's own message.
                            bookingFareLoadedListener.onError((response != null && response.body() != null) ? response.body().getMessage() : "Get Flight Booking Fare failed.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOFlightBookingFareParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    if (bookingFareLoadedListener != null) {
                        bookingFareLoadedListener.onError("Failed with fatal error " + t.getMessage());
                    }
                }
            });
        } else {
            LogUtil.printError("No internet access");
            if (bookingFareLoadedListener != null) {
                bookingFareLoadedListener.onError("No internet connection");
            }
        }
    }

    /**
     * Returns without touching the shared trip info until a fare has been loaded; the currency
     * saved is taken from that fare.
     */
    public void saveBookingFare(){
        if(doFlightBookingFare == null){
            return;
        }
        InMem.doFlightTripInputInfo.setDoFlightBookingFare(doFlightBookingFare);
        InMem.doFlightTripInputInfo.setDoInsuranceInfo(doInsuranceInfo);
        InMem.doFlightTripInputInfo.setCurrency(doFlightBookingFare.getCurrency());
        // A non-null insurance info leaves the flag as it was, which the constructor set to true.
        if(doInsuranceInfo == null){
            InMem.doFlightTripInputInfo.setWithInsurance(false);
        }
    }

    @Override
    public void destroy() {

    }
}
