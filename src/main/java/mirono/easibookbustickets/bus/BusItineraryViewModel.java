/*
 * Runs the bus itinerary step on top of the shared trip itinerary model, reading and writing the
 * bus trip input kept in InMem. Creating it finalizes the passengers and drops any vouchers.
 * retrieveBookingFare asks the server for a fare using the current extras (insurance, lucky prize,
 * refund protection, QR codes, reward point, discount code) and reports the outcome to the
 * listener passed to the constructor. goToNextPage copies those same choices back into the shared
 * input, so the input holds whatever this model holds when it is called.
 */
package mirono.easibookbustickets.bus;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.TripItineraryViewModel;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOInputInfo;
import mirono.easibookbustickets.data.DORewardPoint;
import mirono.easibookbustickets.data.DOSimasInsuranceInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;
import java.util.List;

public class BusItineraryViewModel extends TripItineraryViewModel {
    /**
     * Package-visible switch, true by default, that isShowDialogOffVouchers requires; code in this
     * package can set it false to suppress the voucher dialog.
     */
    boolean isShowDialog = true;

    public BusItineraryViewModel(Context context, BookingFareLoadedListener bookingFareLoadedListener) {
        super(context, bookingFareLoadedListener);
        // Every construction changes the shared bus input: passengers are finalized and the
        // voucher list is emptied, so vouchers from an earlier visit do not carry over.
        InMem.doBusTripInputInfo.finalizePassengers();
        InMem.doBusTripInputInfo.getDiscountVouchers().clear();
    }

    @Override
    public DOInputInfo getTripInfo() {
        return InMem.doBusTripInputInfo;
    }

    @Override
    public void goToNextPage() {
        // Writes the current selections into the shared input; only the departure trip gets its
        // QR-code flag set here.
        InMem.doBusTripInputInfo.setWithInsurance(isWithInsurance());
        InMem.doBusTripInputInfo.setWithLuckyPrize(isWithLuckyPrize());
        InMem.doBusTripInputInfo.setWithRefundProtect(isWithRefundProtectAndSetup());
        InMem.doBusTripInputInfo.getSelectedDepartTripInfo().setHasOnlineQRCode(isWithDepartQrCode());
        InMem.doBusTripInputInfo.setRewardPoint(redeemPoint);
        InMem.doBusTripInputInfo.setDiscountCode(discountCode);
        InMem.doBusTripInputInfo.setTotalAmount(getTotalAmount());
        InMem.doBusTripInputInfo.setCurrency(getCurrency());
        InMem.doBusTripInputInfo.setDoSimasInsuranceInfo(doSimasInsuranceInfo);
    }

    @Override
    public boolean hasReturn() {
        // A return leg exists only when at least one passenger is booked on it; zero means a
        // one-way trip.
        return InMem.doBusTripInputInfo.getReturnTripPax() > 0;
    }

    public boolean isShowDialogOffVouchers(int operId) {
        // Gives true only when all three hold: the dialog switch is on, hasVouchers is set, and
        // operId is one of the seven listed ids. For example, operId 15 with vouchers gives true,
        // and operId 14 gives false.
        List<Integer> listOper = Arrays.asList(5, 321, 5875, 15, 16, 3570, 5973);
        return isShowDialog && hasVouchers && listOper.contains(operId);
    }

    @Override
    public void retrieveBookingFare(boolean isUpdate) {
        LogUtil.printLogNetwork("Loading booking fare....");
        // A logged-out user cannot keep vouchers, so they are cleared before the fare request is
        // built.
        if (InMem.doUser.isLogin() == false) {
            InMem.doBusTripInputInfo.getDiscountVouchers().clear();
        }
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // The QR flags are stored on the trip objects themselves because those objects are
            // what getBookingFare sends.
            getDepartTrip().setHasOnlineQRCode(isWithDepartQrCode());
            getReturnTrip().setHasOnlineQRCode(isWithReturnQrCode());
            // A missing reward point or Simas insurance choice is sent as id 0. The call runs
            // asynchronously, and one of the listener methods below reports the outcome.
            RestAPICall.getBookingFare(getDepartTrip(), getReturnTrip(), discountCode,
                    redeemPoint == null ? 0 : redeemPoint.getId(),
                    withInsurance, withLuckyPrize, withRefundProtect,
                    doSimasInsuranceInfo == null ? 0 : doSimasInsuranceInfo.getInsuranceTypeID(),
                    context, InMem.doBusTripInputInfo.getCollectorInfo(), "",
                    InMem.doBusTripInputInfo.getOtp()
            ).enqueue(new Callback<DOBookingFareParent>() {
                @Override
                public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                    // Success needs an OK response, status 1 and a non-null fare; anything else
                    // goes to onFailedFare.
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1
                            && response.body().getBookingFare() != null) {
                        doBookingFare = response.body().getBookingFare();
                        doInsuranceInfo = response.body().getInsuranceInfo();
                        doMeals = response.body().getMeals();
                        // When the response lacks QR info, the previous doQRCodeInfo is kept.
                        if (response.body().getOnineQrInfor() != null)
                            doQRCodeInfo = response.body().getOnineQrInfor();
                        // The OTP is sent once; clearing it means later fare requests go out with
                        // an empty OTP.
                        InMem.doBusTripInputInfo.setOtp("");

                        // If the server sends no insurance info, insurance is turned off
                        if (doInsuranceInfo == null) {
                            withInsurance = false;
                        } else
                        if (!isSetupInsurance && doInsuranceInfo.getEnablePretick()) {
                            withInsurance = doInsuranceInfo.getPretickValue();
                            isSetupInsurance = true;
                            retrieveBookingFare(true);
                        }

                        doLuckyPrizeInfo = response.body().getLuckyPrizeInfo();
                        // Like insurance, lucky prize and refund protection are forced off when
                        // the server sends no info for them.
                        if (doLuckyPrizeInfo == null) {
                            withLuckyPrize = false;
                        }
                        doRefundProtectInfo = response.body().getRefundProtectionCustomerInfo();
                        if (doRefundProtectInfo == null) {
                            withRefundProtect = false;
                        }
                        bookingFareLoadedListener.onLoadedFare(isUpdate);
                        LogUtil.printLogNetwork("Successfully loaded booking fare list");
                    } else {
                        // Without a body, the generic network error string is passed instead of a
                        // server message.
                        bookingFareLoadedListener.onFailedFare(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        LogUtil.printLogNetwork("Failed load booking fare");
                    }
                }

                @Override
                public void onFailure(Call<DOBookingFareParent> call, Throwable t) {
                    LogUtil.printError(t.toString());
                    // A transport failure, where no HTTP response arrived, is reported through a
                    // separate callback from a server-side rejection.
                    bookingFareLoadedListener.onNetworkError();
                }

            });
        } else {
            LogUtil.printError("No internet access");
            // With no connection, no request is made and the listener only gets onNoNetwork.
            bookingFareLoadedListener.onNoNetwork();
        }
    }

    @Override
    public DOBusTrip getDepartTrip() {
        // Both trip getters read straight from the shared input rather than keeping their own
        // reference.
        return InMem.doBusTripInputInfo.getSelectedDepartTripInfo();
    }

    @Override
    public DOBusTrip getReturnTrip() {
        return InMem.doBusTripInputInfo.getSelectedReturnTripInfo();
    }

}
