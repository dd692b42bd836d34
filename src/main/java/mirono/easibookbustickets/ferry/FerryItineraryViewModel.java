/*
 * Supplies ferry-specific data and the fare request to the shared itinerary logic in
 * TripItineraryViewModel. All trip state is read from, and written back to,
 * InMem.doFerryTripInputInfo. The constructor finalizes the passengers on that shared input before
 * any fare is requested. retrieveBookingFare calls the ferry fare endpoint, stores the fare,
 * insurance, lucky-prize and refund-protection info in inherited fields, and reports to the
 * listener. goToNextPage copies the user's add-on choices, discount and totals back into the
 * shared input.
 */
package mirono.easibookbustickets.ferry;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class FerryItineraryViewModel extends TripItineraryViewModel {
    public FerryItineraryViewModel(Context context, BookingFareLoadedListener listener) {
        super(context, listener);
        // Runs at construction, before the fragment can trigger retrieveBookingFare, so the
        // request sees the finalized passenger list.
        InMem.doFerryTripInputInfo.finalizePassengers();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doFerryTripInputInfo;
    }

    @Override
    public void goToNextPage() {
        // The chosen options, redeem point, discount code, total and currency are copied onto the
        // shared input so later booking steps can read them from InMem.
        InMem.doFerryTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doFerryTripInputInfo.setWithLuckyPrize(isWithLuckyPrize());
        InMem.doFerryTripInputInfo.setWithRefundProtect(isWithRefundProtectAndSetup());
        InMem.doFerryTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doFerryTripInputInfo.setDiscountCode(discountCode);
        InMem.doFerryTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doFerryTripInputInfo.setCurrency(getCurrency());
    }

    @Override
    public boolean hasReturn() {
        // A return leg exists only when the return passenger count is positive, so zero means
        // one-way.
        return InMem.doFerryTripInputInfo.getReturnTripPax() > 0;
    }

    @Override
    public void retrieveBookingFare(final boolean calculateFareOnly) {
        LogUtil.printLogNetwork("Loading booking fare....");
        // With no connection, no request is made and the listener gets onNoNetwork.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            RestAPICall.getFerryBookingFare(InMem.doFerryTripInputInfo, discountCode,
                    isWithInsurance(), isWithLuckyPrize(), isWithRefundProtectAndSetup(),
                    redeemPoint == null? 0 : redeemPoint.getId(), "", InMem.doFerryTripInputInfo.getOtp()).enqueue(new Callback<DOBookingFareParent>() {
                @Override
                public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                    // Success needs an OK response, status 1 and a non-null booking fare. Anything
                    // else is reported as a network error.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1 && response.body().getBookingFare() != null) {
                        doBookingFare = response.body().getBookingFare();
                        doInsuranceInfo = response.body().getInsuranceInfo();
                        if (doInsuranceInfo == null) {
                            withInsurance = false;
                        } else if (!isSetupInsurance) {
                            if (doInsuranceInfo.getEnablePretick()) {
                                withInsurance = doInsuranceInfo.getPretickValue();
                                isSetupInsurance = true;
                                retrieveBookingFare(true);
                            }
                        }

                        doLuckyPrizeInfo = response.body().getLuckyPrizeInfo();
                        // When a response carries no lucky-prize info, or no refund-protection
                        // info below, the matching flag is forced false. This stops later requests
                        // and goToNextPage from carrying an option that was not offered.
                        if(doLuckyPrizeInfo == null) {
                            withLuckyPrize = false;
                        }

                        doRefundProtectInfo = response.body().getRefundProtectionCustomerInfo();
                        if(doRefundProtectInfo == null) {
                            withRefundProtect = false;
                        }

                        // This still runs when a pretick re-request was started above. The
                        // listener then gets two callbacks: first with the caller's
                        // calculateFareOnly, then with true.
                        bookingFareLoadedListener.onLoadedFare(calculateFareOnly);
                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    } else {
                        bookingFareLoadedListener.onNetworkError();
                    }
                }

                @Override
                public void onFailure(Call<DOBookingFareParent> call, Throwable t) {
                    // Transport failures are logged and reported the same way as a rejected
                    // response.
                    LogUtil.printError(t.toString());
                    bookingFareLoadedListener.onNetworkError();
                }
            });
        } else {
            LogUtil.printError("No internet access");
            bookingFareLoadedListener.onNoNetwork();
        }
    }

    @Override
    public DOFerryTrip getDepartTrip() {
        return InMem.doFerryTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOFerryTrip getReturnTrip() {
        return InMem.doFerryTripInputInfo.getSelectedReturnTripInfo();
    }
}
