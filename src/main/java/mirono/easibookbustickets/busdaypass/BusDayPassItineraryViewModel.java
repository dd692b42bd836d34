/*
 * Drives the itinerary step of a day-pass booking, reading and writing the shared day-pass input
 * kept in InMem and reporting fare results through the listener given to the constructor. The
 * constructor fixes the passenger list first. retrieveBookingFare then asks the server for a fare
 * quote and stores the fare and insurance info in inherited fields. goToNextPage copies the user's
 * insurance, reward point, discount code, total and currency into the shared input, where the
 * payment step reads them. The trip has no return leg.
 */
package mirono.easibookbustickets.busdaypass;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class BusDayPassItineraryViewModel extends TripItineraryViewModel {

    public BusDayPassItineraryViewModel(Context context, BookingFareLoadedListener bookingFareLoadedListener) {
        super(context, bookingFareLoadedListener);
        // Runs once per view model, so the passengers from the previous page are fixed before any
        // fare request reads the input.
        InMem.doBusDayPassTripInputInfo.finalizePassengers();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doBusDayPassTripInputInfo;
    }

    @Override
    public void goToNextPage() {
        // Must run before moving on, because the payment view model reads total, currency,
        // discount, reward point and insurance back from this shared input.
        InMem.doBusDayPassTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doBusDayPassTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doBusDayPassTripInputInfo.setDiscountCode(discountCode);
        InMem.doBusDayPassTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doBusDayPassTripInputInfo.setCurrency(getCurrency());
    }

    @Override
    public void retrieveBookingFare(final boolean calculateOnly) {
        // this will be used to refresh fare
        LogUtil.printLogNetwork("Loading booking fare....");

        // When offline, no request is sent and only onNoNetwork fires.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {

            // A null reward point is sent as id 0. The call is asynchronous, so results arrive
            // later through the callbacks below.
            Call<DOBookingFareParent> bookingFareAPI = RestAPICall.getDayPassBookingFare(getDepartTrip(), discountCode, redeemPoint == null ? 0 : redeemPoint.getId(), withInsurance, context, InMem.doBusDayPassTripInputInfo.getCollectorInfo());
            bookingFareAPI.enqueue(new Callback<DOBookingFareParent>() {
                @Override
                public void onFailure(Call<DOBookingFareParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    bookingFareLoadedListener.onNetworkError();
                }

                @Override
                public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                    // Success needs an OK response, status 1 and a non-null fare together; any
                    // other outcome goes to onFailedFare.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBookingFare() != null) {
                            doBookingFare = response.body().getBookingFare();
                            doInsuranceInfo = response.body().getInsuranceInfo();
                            if (doInsuranceInfo == null) // hide insurance if there is no provider
                                withInsurance = false;
                            // calculateOnly is passed through unchanged so the listener can tell a
                            // recalculation from a first load.
                            bookingFareLoadedListener.onLoadedFare(calculateOnly);

                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    }
                    else {
                        // Prefers the server's message from the body and falls back to the HTTP
                        // status message when there is no body.
                        bookingFareLoadedListener.onFailedFare(response.body() != null ? response.body().getMessage() : response.message());
                        LogUtil.printLogNetwork("Failed load booking fare");
                    }
                }
            });
        }
        else {
            LogUtil.printError("No internet access");
            bookingFareLoadedListener.onNoNetwork();
        }
    }

    @Override
    public DOBusDayPassTrip getDepartTrip() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOBusDayPassTrip getReturnTrip() {
        return InMem.doBusDayPassTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public boolean hasReturn() {
        // The day pass is one-way, so return-leg handling in the parent is skipped.
        return false;
    }
}
