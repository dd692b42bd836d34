/*
 * Sends the forget-scan-out request for a town bus trip and reports progress to an
 * OnCheckInOutListener. callForgetScanOut sets isLoading and calls onLoading. It refreshes the
 * wallet token first when WalletUtil says this is needed; otherwise it calls the API directly. The
 * API call posts a check-out for the given transaction's credential and TranID. On success, the
 * response body becomes TownBusInMem.scanOutTransaction and onLoaded fires. Each failure path
 * clears isLoading and passes a message to onLoadFailed.
 */
package mirono.easibookbustickets.townbus;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.utils.CommUtils;

public class MyTripViewModel implements ViewModel {
    private Context context;
    /**
     * Set when a request starts and cleared by every completion path. It does not stop a second
     * call from being made.
     */
    public boolean isLoading;
    public OnCheckInOutListener onCheckInOutListener;
    public MyTripViewModel(Context context,OnCheckInOutListener checkInOutListener){
        this.context = context;
        isLoading = false;

        this.onCheckInOutListener = checkInOutListener;
    }

    @Override
    public void destroy() {

    }



    /**
     * Calls forgetScanOutAPI on the given model; the token-refresh callback goes through it.
     */
    static void forgetScanOutAfterRefresh(MyTripViewModel model, DOTownBusTransactionParent value){
        model.forgetScanOutAPI(value);
    }

    private void forgetScanOutAPI(DOTownBusTransactionParent value){
        // The profile id comes from the profile saved through InSp.
        String profileId = InSp.getProfile(context).getId();

        RestAPICall.insertCheckOutTransactionTownBus(context,profileId,value.Credential,value.TranID,true)
                .enqueue(new Callback<DOTownBusTransactionParent>() {
                    @Override
                    public void onFailure(Call<DOTownBusTransactionParent> call, Throwable t) {
                        isLoading = false;

                        if (onCheckInOutListener != null){
                            onCheckInOutListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }

                    @Override
                    public void onResponse(Call<DOTownBusTransactionParent> call, Response<DOTownBusTransactionParent> response) {
                        // A response counts as failed when CommUtils rejects it or when the body's
                        // code is not 1. The error text is the body's message when a body exists,
                        // otherwise the generic network error.
                        if (CommUtils.isResponseOk(response) == false || response.body().getCode() != 1){
                            isLoading = false;
                            if (onCheckInOutListener!= null){
                                onCheckInOutListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                            }

                            return;
                        }

                        // the forgotten scan-out is stored as the scan-out transaction
                        TownBusInMem.scanOutTransaction = response.body();

                        // isLoading is cleared before onLoaded, so a listener reading it during
                        // the callback sees the request as finished.
                        isLoading = false;
                        if (onCheckInOutListener!= null){
                            onCheckInOutListener.onLoaded();
                        }
                    }
                });
    }

    public void callForgetScanOut(DOTownBusTransactionParent value) {
        isLoading = true;

        if (onCheckInOutListener != null) {
            onCheckInOutListener.onLoading();
        }

        // When a refresh is needed, the API call waits for the new token. A failed refresh reports
        // the refresh message and sends no check-out.
        if (WalletUtil.isNeedRefreshToken()) {
            WalletUtil.refreshToken(new WalletUtil.LoadTokenListener() {
                @Override
                public void onTokenReturn(boolean isSuccess, String token, String message) {
                    if (isSuccess){
                        forgetScanOutAfterRefresh(MyTripViewModel.this,value);
                    }else{
                        isLoading = false;

                        if (onCheckInOutListener!= null){
                            onCheckInOutListener.onLoadFailed(message);
                        }
                    }
                }
            });
        } else {
            forgetScanOutAPI(value);
        }
    }
}
