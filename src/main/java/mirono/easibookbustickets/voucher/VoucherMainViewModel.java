/*
 * Fetches the list of vouchers shown on the voucher landing screen into landingVouchers and
 * reports progress through iOnLoadListener. loadVoucherMain empties the list, sends onLoading,
 * then on each path calls onLoaded or onLoadFailed when a listener is set. Readers such as an
 * adapter should copy landingVouchers only after onLoaded, since it is filled on Retrofit's
 * callback.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOLandingVoucherParent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class VoucherMainViewModel implements ViewModel {
    public boolean isLoading = false;

    private Context context;
    public List<DOLandingVoucher> landingVouchers ;

    private iOnLoadListener onLoadListener;

    public VoucherMainViewModel(Context context) {
        this.context = context;
        landingVouchers = new ArrayList<DOLandingVoucher>();
    }
    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void loadVoucherMain() {
        if(onLoadListener!= null){
            onLoadListener.onLoading();
        }

        // The list is emptied before the request, so it is empty while loading and after any
        // failure.
        landingVouchers.clear();

        Call<DOLandingVoucherParent> call = RestAPICall.getLandingVoucher( context);

        call.enqueue(new Callback<DOLandingVoucherParent>() {
            @Override
            public void onResponse(Call<DOLandingVoucherParent> call, Response<DOLandingVoucherParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    // Only a body code of 1 counts as success; the vouchers are appended to the
                    // list that was just cleared.
                    if (response.body().getCode() == 1) {
                        List<DOLandingVoucher> list = response.body().LandingVoucherList;
                        landingVouchers.addAll(list);

                        if(onLoadListener != null){
                            onLoadListener.onLoaded();
                        }
                    }
                    else {
                        if(onLoadListener != null){
                            // Failure text prefers the server's message and falls back to the
                            // generic network error when there is no body.
                            onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                } else {
                    if(onLoadListener != null){
                        onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOLandingVoucherParent> call, Throwable t) {
                if(onLoadListener != null){
                    // Transport failures carry no server message, so the generic text is used.
                    onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    @Override
    public void destroy() {

    }
}
