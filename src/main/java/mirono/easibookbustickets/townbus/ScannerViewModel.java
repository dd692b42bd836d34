/*
 * Sends check-in and check-out requests for scanned town-bus codes, and fetches the list of
 * eligible buses, as asynchronous Retrofit calls. Before a check-in or check-out, the wallet token
 * is refreshed when WalletUtil says it is needed; the result then goes to the OnCheckInOutListener
 * passed to the constructor. Successful responses are written into the static TownBusInMem fields
 * that the scanner reads when it decides what to do with the next scan. The eligible list is
 * reported through a callback passed with each call and kept in listEligibleTownBuses.
 */
package mirono.easibookbustickets.townbus;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.utils.CommUtils;

import java.util.List;

public class ScannerViewModel implements ViewModel {
    /**
     * Set true when callCheckIn or callCheckOut starts, and false on each way they can end:
     * success, server error, network failure or failed token refresh. The eligible-list fetch does
     * not change it.
     */
    public boolean isLoading;
    private Context context;
    /**
     * May be null; every use checks it first.
     */
    public OnCheckInOutListener onCheckInOutListener;
    /**
     * Null until the first eligible-list response with code 1; each such response replaces it.
     */
    public List<DOTownBusEligible.AreaTownBus> listEligibleTownBuses;

    public ScannerViewModel(Context context, OnCheckInOutListener onCheckInOutListener) {
        this.context = context;
        this.onCheckInOutListener = onCheckInOutListener;

        isLoading = false;
    }

    @Override
    public void destroy() {

    }

    /**
     * The user id comes from the stored profile. A request succeeds only when CommUtils accepts
     * the response and the body's code is 1; anything else is a failure, with the server's message
     * when there is a body.
     */
    private void scanInAPI(final QRCodeTownBusTrip qrCodeTownBusTrip) {
        String userId = InSp.getProfile(context).getId();
        Call call = RestAPICall.insertCheckInTransactionTownBus(context, userId, qrCodeTownBusTrip);
        call.enqueue(new Callback<DOTownBusTransactionParent>() {
            @Override
            public void onFailure(Call<DOTownBusTransactionParent> call, Throwable t) {
                isLoading = false;

                if(onCheckInOutListener != null) onCheckInOutListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOTownBusTransactionParent> call, Response<DOTownBusTransactionParent> response) {
                if(CommUtils.isResponseOk(response)) {
                    if(response.body().getCode() == 1) {
                        DOTownBusTransactionParent trans = response.body();
                        // The trip id, timestamp and credential are copied from the scanned code
                        // onto the stored transaction, because the next scan compares its trip id
                        // and timestamp against these fields.
                        trans.TripId = qrCodeTownBusTrip.tripId;
                        trans.Timestamp = qrCodeTownBusTrip.timestamp;
                        trans.Credential = qrCodeTownBusTrip.credential;
                        TownBusInMem.scanInTransaction = trans;
                        // Cleared so that the new trip starts with no check-out recorded.
                        TownBusInMem.scanOutTransaction = null;
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoaded();
                        }
                    } else {
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                } else {
                    isLoading = false;
                    if(onCheckInOutListener != null) {
                        onCheckInOutListener.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }
        });
    }

    /**
     * Sends the credential from the scanned code with the transaction being closed, together with
     * a fixed false flag.
     */
    private void scanOutAPI(final QRCodeTownBusTrip qrCodeTownBusTrip, String tranActionId) {
        String userId = InSp.getProfile(context).getId();
        Call call = RestAPICall.insertCheckOutTransactionTownBus(context, userId, qrCodeTownBusTrip.credential , tranActionId, false);
        call.enqueue(new Callback<DOTownBusTransactionParent>() {
            @Override
            public void onFailure(Call<DOTownBusTransactionParent> call, Throwable t) {
                isLoading = false;

                if(onCheckInOutListener != null) onCheckInOutListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOTownBusTransactionParent> call, Response<DOTownBusTransactionParent> response) {
                if(CommUtils.isResponseOk(response)) {
                    if(response.body().getCode() == 1) {
                        // Only the scan-out is stored; scanInTransaction keeps the trip that was
                        // just closed.
                        TownBusInMem.scanOutTransaction = response.body();
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoaded();
                        }
                    } else {
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                } else {
                    isLoading = false;
                    if(onCheckInOutListener != null) {
                        onCheckInOutListener.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }
        });
    }

    /**
     * onLoading is called synchronously before the request is queued. Neither isLoading nor
     * onCheckInOutListener is touched here; every result goes to the given callback.
     */
    public void GetListEligibleTownBuses(final onLoadEligibleData callback) {
        callback.onLoading();

        Call call = RestAPICall.GetListEligibleTownBuses(context);
        call.enqueue(new Callback<DOTownBusEligible>() {
            @Override
            public void onFailure(Call<DOTownBusEligible> call, Throwable t) {
                callback.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOTownBusEligible> call, Response<DOTownBusEligible> response) {
                if(CommUtils.isResponseOk(response)) {
                    if(response.body().getCode() == 1) {
                        DOTownBusEligible data = response.body();
                        listEligibleTownBuses = data.ListEligibleTownBuses;

                        callback.onLoaded();
                    } else {
                        callback.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                } else {
                    callback.onLoadFailed((response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Both stored transactions are cleared before the request is sent, so a check-in that fails
     * leaves no current trip recorded.
     */
    public void callCheckIn(final QRCodeTownBusTrip qrCodeTownBusTrip) {
        isLoading = true;
        if(onCheckInOutListener != null) onCheckInOutListener.onLoading();

        TownBusInMem.scanInTransaction = null;
        TownBusInMem.scanOutTransaction = null;

        // When a refresh is needed, the check-in request is sent only after the token returns; a
        // failed refresh reports its own error message.
        if(WalletUtil.isNeedRefreshToken()) {
            WalletUtil.refreshToken(new WalletUtil.LoadTokenListener() {

                @Override
                public void onTokenReturn(boolean isSuccess, String token, String errorMsg) {
                    if(isSuccess) {
                        scanInAPI(qrCodeTownBusTrip);
                    } else {
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoadFailed(errorMsg);
                        }
                    }
                }
            });
        } else {
            scanInAPI(qrCodeTownBusTrip);
        }
    }

    /**
     * Unlike check-in, the stored transactions are left as they are until a successful response
     * replaces scanOutTransaction.
     */
    public void callCheckOut(final QRCodeTownBusTrip qrCodeTownBusTrip, final String tranActionId) {
        isLoading = true;
        if(onCheckInOutListener != null) onCheckInOutListener.onLoading();

        if(WalletUtil.isNeedRefreshToken()) {
            WalletUtil.refreshToken(new WalletUtil.LoadTokenListener() {

                @Override
                public void onTokenReturn(boolean isSuccess, String token, String errorMsg) {
                    if(isSuccess) {
                        scanOutAPI(qrCodeTownBusTrip, tranActionId);
                    } else {
                        isLoading = false;
                        if(onCheckInOutListener != null) {
                            onCheckInOutListener.onLoadFailed(errorMsg);
                        }
                    }
                }
            });


        } else {
            scanOutAPI(qrCodeTownBusTrip, tranActionId);
        }
    }

    /**
     * Adds no members; the fragment implements it with onLoading, onLoaded and onLoadFailed.
     */
    public interface onLoadEligibleData extends iOnLoadListener {

    }
}
