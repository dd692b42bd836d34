/*
 * Runs the refund-protection cancellation flow for the chosen departure and return tickets through
 * RestAPICall. updateCancel fetches a fresh cancel summary and stores it in updateCancelData
 * before notifying its listener. validateCancel checks the selection, reason and proofs, and on
 * code 1 shows a confirmation dialog whose callback calls submitCancel with the same arguments.
 * submitCancel performs the cancellation and closes the current activity once the success dialog
 * is acknowledged. Each method does nothing when there is no internet connection, and dialogs
 * always use EBApp's current context.
 */
package mirono.easibookbustickets.booking;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;

public class CancelTicketTripDetailSelectionPresenter {
    Context context;

    /**
     * Holds the last updateCancel reply whose code was 1 and stays null until one arrives, so read
     * it through getUpdateCancelData only after the listener fires.
     */
    private DOUpdateCancelRootParent.DOUpdateCancelData updateCancelData;

    public DOUpdateCancelRootParent.DOUpdateCancelData getUpdateCancelData() {
        return updateCancelData;
    }

    /**
     * Commits the cancellation. It is reached from the confirmation callback in validateCancel, so
     * its arguments are the ones just validated. The progress dialog is dismissed on both success
     * and network failure.
     */
    public void submitCancel(String cartGuid,int DepartNoCancel, List<Long> DepartCancel, int ReturnNoCancel, List<Long> ReturnCancel,int reasonID, String proof1, String proof2){
        if (CommUtils.hasInternetConnection(EBApp.getCurrentContext(), false)) {
            EBApp.showProgressDialog("Loading ...");
            RestAPICall.submitRefundProtectionCancel(cartGuid,DepartNoCancel, DepartCancel, ReturnNoCancel, ReturnCancel, reasonID, proof1 , proof2).enqueue(new Callback<DOResponse>() {
                @Override
                public void onFailure(Call<DOResponse> call, Throwable e) {
                    EBApp.dismissProgressDialog();
                    // A network failure is only logged, and the user sees no message.
                    LogUtil.printError(e.toString());
                }

                @Override
                public void onResponse(Call<DOResponse> call, Response<DOResponse> response) {
                    EBApp.dismissProgressDialog();
                    // Success needs both an OK response and code 1. Any other reply with a body shows the server
                    // message as an error.
                    if (CommUtils.isResponseOk(response) && response.body().getCode()==1) {
                        // Close the current screen once the user acknowledges the success dialog
                        EBDialog.showSuccessDialogWithCallback(EBApp.getCurrentContext(), response.body().getMessage(), ()->{
                            ((Activity)EBApp.getCurrentContext()).finish();
                            return null;
                        });
                    }else if (response.body() != null){
                        // Html.fromHtml with flag 0 (legacy mode) strips the markup from the
                        // server message, so the error dialog shows plain text.
                        EBDialog.showDialogError(EBApp.getCurrentContext(), Html.fromHtml(response.body().getMessage(), 0).toString());
                    }
                }
            });
        }
    }

    /**
     * Refreshes the cancel summary without a progress dialog. The listener is called only on a
     * code-1 reply. Failures and other codes are only logged, and the listener is never called for
     * them.
     */
    public void updateCancel(String cartGuid,int DepartNoCancel, List<Long> DepartCancel, int ReturnNoCancel, List<Long> ReturnCancel,iOnLoadListener listener){
        if (CommUtils.hasInternetConnection(EBApp.getCurrentContext(), false)) {
            RestAPICall.updateRefundProtectionCancel(cartGuid,DepartNoCancel, DepartCancel, ReturnNoCancel, ReturnCancel).enqueue(new Callback<DOUpdateCancelRootParent.DOUpdateCancelData>() {
                @Override
                public void onFailure(Call<DOUpdateCancelRootParent.DOUpdateCancelData> call, Throwable e) {
                    LogUtil.printError(e.toString());
                }

                @Override
                public void onResponse(Call<DOUpdateCancelRootParent.DOUpdateCancelData> call, Response<DOUpdateCancelRootParent.DOUpdateCancelData> response) {
                    if (CommUtils.isResponseOk(response) && response.body().getCode()==1) {
                        // This is assigned before onLoaded so that the listener reads the new data
                        // rather than the previous reply.
                        CancelTicketTripDetailSelectionPresenter.this.updateCancelData = response.body();
                        listener.onLoaded();
                    }else{
                        LogUtil.printLogNetwork("Error when response");
                    }
                }
            });
        }
    }

    /**
     * Checks the cancellation before committing anything. A submission only happens if the user
     * accepts the confirmation dialog.
     */
    public void validateCancel(String cartGuid,int DepartNoCancel, List<Long> DepartCancel, int ReturnNoCancel, List<Long> ReturnCancel,int reasonID, String proof1, String proof2){
        if (CommUtils.hasInternetConnection(EBApp.getCurrentContext(), false)) {
            EBApp.showProgressDialog("Loading ...");
            RestAPICall.validateRefundProtectionCancel(cartGuid,DepartNoCancel, DepartCancel, ReturnNoCancel, ReturnCancel, reasonID, proof1, proof2).enqueue(new Callback<DOResponse>() {
                @Override
                public void onFailure(Call<DOResponse> call, Throwable e) {
                    EBApp.dismissProgressDialog();
                    LogUtil.printError(e.toString());
                }

                @Override
                public void onResponse(Call<DOResponse> call, Response<DOResponse> response) {
                    EBApp.dismissProgressDialog();
                    // When isResponseOk fails, no dialog appears at all. Only an accepted response
                    // has its code inspected.
                    if(CommUtils.isResponseOk(response)){
                        if(response.body().getCode()==1){
                            EBDialog.showCancelTicketConfirmationWithCallback(EBApp.getCurrentContext(), response.body().getMessage(),()->{
                                // This reuses the captured arguments, so the submitted tickets,
                                // reason and proofs are exactly the validated ones.
                                submitCancel(cartGuid,DepartNoCancel, DepartCancel, ReturnNoCancel, ReturnCancel, reasonID,proof1, proof2);
                                return null;
                                    }
                            );
                        }else{
                            EBDialog.showDialogError(EBApp.getCurrentContext(), Html.fromHtml(response.body().getMessage(), 0).toString());
                        }
                    }
                }
            });
        }
    }
}
