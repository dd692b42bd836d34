/*
 * Holds the add-on page state, which is the insurance info, the insurance choice and the discount
 * code, and requests a recalculated flight booking fare. Each setter updates its own field and
 * also the shared InMem.doFlightTripInputInfo, because callBookingFareAPI builds its request from
 * that shared object and not from these fields. Every request reports to the listener: onLoading
 * first, then onLoaded or onError.
 */
package mirono.easibookbustickets.flight.collector;

import android.content.Context;

import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.flight.FlightBookingSummaryViewModel;
import mirono.easibookbustickets.utils.CommUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightAddOnViewModel implements ViewModel {
    private Context context;
    /**
     * Receives progress and results; in the fragment above this is the fragment itself.
     */
    private FlightBookingSummaryViewModel.BookingFareLoadedListener listener;

    /**
     * Read by the fragment's initValue and replaced after each successful fare response.
     */
    protected DOInsuranceInfo doInsuranceInfo;
    protected String discountCode;
    protected boolean isWithInsurance;

    public FlightAddOnViewModel(Context _context, FlightBookingSummaryViewModel.BookingFareLoadedListener _listener) {
        this.context = _context;
        this.doInsuranceInfo = InMem.doFlightTripInputInfo.getDoInsuranceInfo();
        this.isWithInsurance = InMem.doFlightTripInputInfo.isWithInsurance();
        // Starts empty even if the trip info already holds a code; only setDiscountCode changes
        // it.
        this.discountCode = "";
        this.listener = _listener;
    }

    public void callBookingFareAPI() {
        // onLoading runs before the connectivity check, so the no-connection path relies on
        // onError to dismiss the progress dialog.
        listener.onLoading();
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOFlightBookingFareParent> call = RestAPICall
                    .getFlightBookingFare(context, InMem.doFlightTripInputInfo);
            call.enqueue(new Callback<DOFlightBookingFareParent>() {
                @Override
                public void onResponse(Call<DOFlightBookingFareParent> call, Response<DOFlightBookingFareParent> response) {
                    // Three checks in turn: the HTTP response must be OK, the status must be 1,
                    // and a booking fare must be present; a failure at any step reports the body's
                    // message through onError.
                    if (CommUtils.isResponseOk(response)) {
                        if (response.body().getStatus() == 1) {
                            if (response.body().getBookingFare() != null) {
                                DOBookingFare bookingFare = response.body().getBookingFare();
                                doInsuranceInfo = response.body().getInsuranceInfo();

                                // Saving the fare and the insurance info into the shared trip info
                                // lets the parent fragment and later pages read the new values.
                                InMem.doFlightTripInputInfo.setDoFlightBookingFare(bookingFare);
                                InMem.doFlightTripInputInfo.setDoInsuranceInfo(doInsuranceInfo);

                                // If the response offers no insurance, the flag is cleared so the
                                // trip info no longer requests insurance.
                                if(doInsuranceInfo == null) // doInsuranceInfo not exist
                                    setWithInsurance(false);

                                listener.onLoaded();
                            } else {
                                listener.onError(response.body().getMessage());
                            }
                        } else {
                            listener.onError(response.body().getMessage());
                        }
                    } else {
                        // Falls back to a fixed message when there is no response body to take a
                        // message from.
                        listener.onError(response != null && response.body() != null ? response.body().getMessage() : "Get Flight Booking Fare failed.");
                    }
                }

                @Override
                public void onFailure(Call<DOFlightBookingFareParent> call, Throwable error) {
                    // Reached when the call itself fails, for example on a network or parsing
                    // error, instead of returning a response.
                    listener.onError("Failed with fatal error " + error.getMessage());
                }
            });
        } else listener.onError("No internet connection");
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
        InMem.doFlightTripInputInfo.setDiscountCode(this.discountCode);
    }

    public void setWithInsurance(boolean insurance) {
        this.isWithInsurance = insurance;
        InMem.doFlightTripInputInfo.setWithInsurance(this.isWithInsurance);
    }

    @Override
    public void destroy() {

    }
}
