/*
 * Loads the gift card landing data from the server, publishes it through LiveData and reports
 * failures to an optional iOnLoadListener. Creating the view model starts a new purchase by
 * replacing the shared gift card input that later screens read.
 */
package mirono.easibookbustickets.gift;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCardParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

public class GiftLandingViewModel extends BaseViewModel {
    public MutableLiveData<DOLandingGiftCardParent> giftCardParentMutableLiveData = new MutableLiveData<>();

    private iOnLoadListener onLoadListener;

    public GiftLandingViewModel() {
        // Any earlier selection held in InMem.doGiftCardInputInfo is discarded here.
        InMem.doGiftCardInputInfo = new DOGiftCardInputInfo();
    }

    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void loadGiftHome() {
        // No onLoading call is made, so a caller that needs a progress state shows its own.
        RestAPICall.getLandingGiftCard().enqueue(new Callback<DOLandingGiftCardParent>() {
            @Override
            public void onResponse(Call<DOLandingGiftCardParent> call, Response<DOLandingGiftCardParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                // Success needs both an OK response and a body code of 1. setValue must run on the
                // main thread, and Retrofit on Android delivers callbacks there.
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    giftCardParentMutableLiveData.setValue(response.body());
                } else {
                    if (onLoadListener != null) {
                        // A body with any other code supplies its own message; without a body, the
                        // generic network error text is used.
                        onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOLandingGiftCardParent> call, Throwable throwable) {
                if (onLoadListener != null) {
                    onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }
}
