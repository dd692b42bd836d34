/*
 * Holds one trip and its leg flag, records the trip as the selected depart or return trip in
 * InMem, and runs the newest-price check for the fragment. callCheckNewestPriceApi always reports
 * onLoading first, then either onCheckingCompleted or onError. The depart leg of a round trip
 * completes at once with no change and makes no request. The request is built from
 * InMem.doFlightTripInputInfo, so selectTrip should run before it, and a successful answer stores
 * the session price there.
 */
package mirono.easibookbustickets.flight;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOPriceChangedInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOFlightSessionPrice;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightTripDetailViewModel implements ViewModel {
    private Context context;
    protected boolean isReturn;
    private DetailTripLoadListener listener;
    private DOFlightTrip trip;

    /**
     * The listener may be null; every callback is guarded.
     */
    public FlightTripDetailViewModel(Context context, boolean isReturn, DOFlightTrip trip, DetailTripLoadListener loadListener) {
        this.context = context;
        this.isReturn = isReturn;
        this.trip = trip;
        this.listener = loadListener;

    }

    public void selectTrip() {
        if (!isReturn) {
            InMem.doFlightTripInputInfo.setSelectedDepartTripInfo(trip);
        } else {
            InMem.doFlightTripInputInfo.setSelectedReturnTripInfo(trip);
        }
    }

    //Call after user confirms trip
    public void callCheckNewestPriceApi() {
        if (listener != null) listener.onLoading();

        // Uses the trip's own round-trip and return flags rather than the isReturn field.
        if (trip.isRoundTripType() && !trip.isReturnTrip()) {
            if (listener != null) listener.onCheckingCompleted(false, null);
            return;
        }


        // With no connection no request is sent and onError gets a fixed message.
        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (listener != null) listener.onError("No internet connection");
            return;
        }

        RestAPICall.getFlightSessionNewestPrice(context, InMem.doFlightTripInputInfo, isReturn).enqueue(new Callback<DOFlightSessionPrice>() {
            @Override
            public void onResponse(Call<DOFlightSessionPrice> call, Response<DOFlightSessionPrice> response) {
                // Success needs an OK response with status 1; otherwise onError gets the body's
                // message when there is a body, else the generic network error text.
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    DOFlightSessionPrice sessionPrice = response.body();
                    InMem.doFlightTripInputInfo.setSessionPrice(sessionPrice);

                    DOPriceChangedInfo priceChangedInfo = sessionPrice.getPriceChangedInfo();
                    if (listener != null)
                        listener.onCheckingCompleted(sessionPrice.isPriceChanged(), priceChangedInfo);

                } else {
                    if (listener != null) {
                        listener.onError(response != null && response.body() != null ? response.body().getMessage() : EBApp.EBResources.getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOFlightSessionPrice> call, Throwable t) {
                // A transport failure is logged and passed on with the throwable's message.
                LogUtil.printLogNetwork("Failed with fatal error " + t.getMessage());

                if (listener != null) {
                    listener.onError("Failed with fatal error " + t.getMessage());
                }
            }
        });
    }

    public boolean isReturn() {
        return isReturn;
    }

    public boolean isRoundTrip() {
        return trip.isRoundTripType();
    }

    @Override
    public void destroy() {

    }

    /**
     * Adds the price-check result and an error callback to the basic load listener.
     */
    public interface DetailTripLoadListener extends iOnLoadListener {
        void onCheckingCompleted(boolean isChanged, DOPriceChangedInfo priceChangedInfo);

        void onError(String errorMsg);
    }
}
