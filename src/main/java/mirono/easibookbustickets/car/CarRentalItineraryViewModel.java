/*
 * Loads and holds the car rental booking fare for the itinerary step, working on the shared
 * InMem.doCarRentalTripInputInfo object instead of depart or return trips. retrieveBookingFare
 * copies the user's reward points, discount code and insurance choice onto that shared input,
 * checks connectivity, and then enqueues an asynchronous fare request. The callback builds
 * doBookingFare and reports through bookingFareLoadedListener. goToNextPage writes the chosen
 * options and the loaded total and currency back into the same shared input, where later steps
 * such as CarRentalPaymentViewModel read them.
 */
package mirono.easibookbustickets.car;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.data.DOCarBookingFare;
import mirono.easibookbustickets.data.DOCarBookingPaymentInfo;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class CarRentalItineraryViewModel extends TripItineraryViewModel {

    /**
     * Picks the fare endpoint in retrieveBookingFare; nothing in this class assigns it, so the V2
     * path is the one taken.
     */
    private boolean useBookingFareV2Api = true;
    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doCarRentalTripInputInfo;
    }

    /**
     * Total and currency come from the base class getters, so a fare must already be loaded for
     * them to hold real values when the user moves on.
     */
    @Override
    public void goToNextPage() {
        InMem.doCarRentalTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doCarRentalTripInputInfo.setRewardPoint(this.redeemPoint);
        InMem.doCarRentalTripInputInfo.setDiscountCode(this.discountCode);
        InMem.doCarRentalTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doCarRentalTripInputInfo.setCurrency(getCurrency());
    }
    /**
     * Car rental has no DOTrip objects here; the selected trip lives on the shared input, so both
     * trip getters return null and hasReturn is false.
     */
    @Override
    public DOTrip getReturnTrip() {
        return null;
    }
    public CarRentalItineraryViewModel(Context context, BookingFareLoadedListener listener) {
        super(context, listener);
    }

    @Override
    public DOTrip getDepartTrip() {
        return null;
    }

    @Override
    public boolean hasReturn() {
        return false;
    }

    boolean isUseBookingFareV2Api() {
        return useBookingFareV2Api;
    }

    @Override
    public void retrieveBookingFare(boolean updateFareOnly) {

        // The V2 path does not receive updateFareOnly and always reports onLoadedFare(false).
        if (useBookingFareV2Api) {
            retrieveBookingFareV2();
        } else {

            // The options are stored before the request because RestAPICall builds the request
            // from this shared object.
            InMem.doCarRentalTripInputInfo.setRewardPoint(redeemPoint);
            InMem.doCarRentalTripInputInfo.setDiscountCode(discountCode);
            InMem.doCarRentalTripInputInfo.setWithInsurance(isWithInsurance());

            LogUtil.printLogNetwork("Loading CAR-RENTAL booking fare....");

            boolean isNetworkOn = CommUtils.hasInternetConnectionOrShowPopUp(context);
            if (isNetworkOn) {

                Call<DOCarBookingFareParent> apiCall = RestAPICall.getCarBookingFare(context, InMem.doCarRentalTripInputInfo);
                apiCall.enqueue(new Callback<DOCarBookingFareParent>() {
                    @Override
                    public void onFailure(Call<DOCarBookingFareParent> call, Throwable e) {
                        LogUtil.printError(e.toString());
                        bookingFareLoadedListener.onNetworkError();
                    }

                    @Override
                    public void onResponse(Call<DOCarBookingFareParent> call, Response<DOCarBookingFareParent> response) {
                        if (CommUtils.isResponseOk(response)) {
                            // On a status other than 1 or a missing fare, this path returns
                            // without calling the listener, unlike V2, which reports onFailedFare.
                            if (response.body().getStatus() != 1 || response.body().getBookingFare() == null) {
                                return;
                            }

                            DOCarBookingFare carBookingFare = response.body().getBookingFare();

                            // A new DOCommonBookingFare replaces any earlier one, so a reload
                            // discards the previous total, currency and breakdowns.
                            doBookingFare = new DOCommonBookingFare();
                            doBookingFare.setTotalAmount(carBookingFare.getTotalPayableAmount());
                            doBookingFare.setCurrency(carBookingFare.getDisplayCurrency());
                            doBookingFare.setOriginalCurrency(carBookingFare.getOriginalCurrency());
                            doBookingFare.setPriceBreakDowns(carBookingFare.getPriceBreakDowns());

                            bookingFareLoadedListener.onLoadedFare(updateFareOnly);

                            LogUtil.printLogNetwork("Successfully loaded booking fare list");
                        }
                    }
                });

            } else {
                LogUtil.printError("No internet access");
                bookingFareLoadedListener.onNoNetwork();
            }
        }
    }

    /**
     * V2 keeps the whole payment info object, with its payable total and currency, instead of
     * copying the breakdowns field by field.
     */
    private void retrieveBookingFareV2() {

        // Same option copy as the legacy path, done before the request is built from the shared
        // input.
        InMem.doCarRentalTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doCarRentalTripInputInfo.setDiscountCode(discountCode);
        InMem.doCarRentalTripInputInfo.setWithInsurance(isWithInsurance());

        LogUtil.printLogNetwork("Loading CAR-RENTAL booking fare....");
        boolean isNetworkOn = CommUtils.hasInternetConnectionOrShowPopUp(context);
        if (isNetworkOn) {
            Call<DOCarBookingFareParentV2> apiCall = RestAPICall.getCarBookingFareV2(context, InMem.doCarRentalTripInputInfo);
            apiCall.enqueue(new Callback<DOCarBookingFareParentV2>() {
                @Override
                public void onFailure(Call<DOCarBookingFareParentV2> call, Throwable e) {
                    LogUtil.printError(e.toString());
                    bookingFareLoadedListener.onNetworkError();
                }

                @Override
                public void onResponse(Call<DOCarBookingFareParentV2> call, Response<DOCarBookingFareParentV2> response) {
                    if (CommUtils.isResponseOk(response)) {
                        // Status other than 1 or no payment info is reported as a failed fare,
                        // carrying the server's message.
                        if (response.body().getStatus() != 1 || response.body().getPaymentInfo() == null) {
                            bookingFareLoadedListener.onFailedFare(response.body().getMessage());
                            return;
                        }
                        DOCarBookingPaymentInfo carBookingFare = response.body().getPaymentInfo();

                        doBookingFare = new DOCommonBookingFare();
                        // The whole payment info object is kept, and its total and currency are
                        // also copied onto the common fare fields the base class reads.
                        doBookingFare.setCarBookingPaymentInfo(carBookingFare);
                        doBookingFare.setTotalAmount(carBookingFare.getTotalPayableAmount());
                        doBookingFare.setCurrency(carBookingFare.getCurrency());

                        bookingFareLoadedListener.onLoadedFare(false);
                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    }else {
                        bookingFareLoadedListener.onNetworkError();
                    }
                }
            });
        } else {
            LogUtil.printError("No internet access");
            bookingFareLoadedListener.onNoNetwork();
        }
    }
}
