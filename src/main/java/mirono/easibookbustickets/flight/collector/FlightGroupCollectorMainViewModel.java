/*
 * Runs the two network calls behind the flight collector screen; both read and write the shared
 * booking state in InMem.doFlightTripInputInfo. callCheckNewestPriceApi checks the newest price of
 * the trip being booked, stores the session price and reports to a listener passed in per call.
 * onCurrencyChanged reloads the booking fare and insurance info and reports to the listener given
 * at construction. Each call reports loading first and then exactly one outcome.
 */
package mirono.easibookbustickets.flight.collector;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOBookingFare;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOInsuranceInfo;
import mirono.easibookbustickets.data.DOPriceChangedInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFlightSessionPrice;
import mirono.easibookbustickets.flight.FlightBookingSummaryViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightGroupCollectorMainViewModel implements ViewModel {
    private Context context;
    private FlightBookingSummaryViewModel.BookingFareLoadedListener listener;

    /**
     * Every construction clears the collector group in the shared InMem booking state.
     */
    public FlightGroupCollectorMainViewModel(Context context, FlightBookingSummaryViewModel.BookingFareLoadedListener listener) {
        this.context = context;
        InMem.doFlightTripInputInfo.resetCollectorGroup();
        this.listener = listener;
    }

    @Override
    public void destroy() {

    }

    /**
     * For a round trip with a return trip selected, the return trip is checked; otherwise the
     * depart trip is. For example, a one-way booking checks the depart trip. A null listener is
     * allowed and then nothing is reported.
     */
    public void callCheckNewestPriceApi(final FlightGroupCollectorMainViewModel.OnPriceCheckingListener checkingListener) {
        boolean reTrip = InMem.doFlightTripInputInfo.isRoundTrip()
                && (InMem.doFlightTripInputInfo.getSelectedReturnTripInfo() != null);

        DOFlightTrip selectedTripInfo =
                reTrip ? InMem.doFlightTripInputInfo.getSelectedReturnTripInfo() : InMem.doFlightTripInputInfo.getSelectedDepartTripInfo();

        if (checkingListener != null)
            checkingListener.onPriceCheckingLoading();


        // With no trip selected it completes as unchanged without a request, and the fragment
        // still schedules the next check.
        if (selectedTripInfo == null) {
            if (checkingListener != null)
                checkingListener.onPriceCheckingCompleted(false, null);
            return;
        }

        // A trip of round-trip type that is not the return leg completes as unchanged without
        // asking the server.
        if (selectedTripInfo.isRoundTripType() && !selectedTripInfo.isReturnTrip()) {
            if (checkingListener != null)
                checkingListener.onPriceCheckingCompleted(false, null);
            return;
        }


        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (checkingListener != null)
                checkingListener.onPriceCheckingError("No internet connection");
            return;
        }

        RestAPICall.getFlightSessionNewestPrice(context, InMem.doFlightTripInputInfo, reTrip).
                enqueue(new Callback<DOFlightSessionPrice>() {
                    @Override
                    public void onResponse(Call<DOFlightSessionPrice> call, Response<DOFlightSessionPrice> response) {
                        // Success needs both an OK response and status 1. The session price is
                        // stored whether or not the price changed.
                        if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {

                            DOFlightSessionPrice flightSessionPrice = response.body();

                            InMem.doFlightTripInputInfo.setSessionPrice(flightSessionPrice);

                            DOPriceChangedInfo priceChangedInfo = flightSessionPrice.getPriceChangedInfo();


                            if (checkingListener != null)
                                checkingListener.onPriceCheckingCompleted(flightSessionPrice.isPriceChanged(), priceChangedInfo);

                        } else {

                            // Uses the server's message when a body exists, otherwise the network
                            // error string.
                            if (checkingListener != null)
                                checkingListener.onPriceCheckingError((response != null && response.body() != null)
                                        ? response.body().getMessage()
                                        : EBApp.EBResources.getString(R.string.NetworkErrorMsg));

                        }
                    }

                    @Override
                    public void onFailure(Call<DOFlightSessionPrice> call, Throwable t) {
                        LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());

                        if (checkingListener != null)
                            checkingListener.onPriceCheckingError("Failed with fatal error " + t.getMessage());
                    }

                });
    }

    /**
     * Despite the name, it requests the fare for the whole InMem booking input; the fragment also
     * calls it after the user accepts a new price.
     */
    public void onCurrencyChanged() {
        listener.onLoading();
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            listener.onError("No internet connection");
            return;
        }

        RestAPICall.getFlightBookingFare(context, InMem.doFlightTripInputInfo).
                enqueue(new Callback<DOFlightBookingFareParent>() {
                    @Override
                    public void onResponse(Call<DOFlightBookingFareParent> call, Response<DOFlightBookingFareParent> response) {
                        // Treated as failure when status is not 1 or the booking fare is missing,
                        // even with an OK response.
                        if (CommUtils.isResponseOk(response) &&
                                response.body().getStatus() == 1 && response.body().getBookingFare() != null) {

                            DOBookingFare doFlightBookingFare = response.body().getBookingFare();
                            DOInsuranceInfo doInsuranceInfo = response.body().getInsuranceInfo();

                            InMem.doFlightTripInputInfo.setDoFlightBookingFare(doFlightBookingFare);
                            InMem.doFlightTripInputInfo.setDoInsuranceInfo(doInsuranceInfo);
                            // When the response carries no insurance info, any earlier insurance
                            // choice is cleared.
                            if (doInsuranceInfo == null)
                                InMem.doFlightTripInputInfo.setWithInsurance(false);

                            listener.onLoaded();
                        } else {
                            listener.onError((response != null && response.body() != null)
                                    ? response.body().getMessage()
                                    : "Get Flight Booking Fare failed.");
                        }
                    }

                    @Override
                    public void onFailure(Call<DOFlightBookingFareParent> call, Throwable t) {
                        listener.onError("Failed with fatal error " + t.getMessage());
                    }

                });
    }


    /**
     * Loading is reported before any early return, so completed or error always follows it for a
     * non-null listener.
     */
    public interface OnPriceCheckingListener {
        void onPriceCheckingLoading();

        void onPriceCheckingCompleted(boolean isChanged, DOPriceChangedInfo priceChangedInfo);

        void onPriceCheckingError(String message);
    }
}
