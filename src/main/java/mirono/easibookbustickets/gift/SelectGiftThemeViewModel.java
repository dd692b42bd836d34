/*
 * Loads the list of gift card themes from the server into giftThemeItems and reports progress
 * through an optional iOnLoadListener. loadGiftHome signals onLoading, clears the list and sends
 * the request. A reply with code 1 appends the returned themes and signals onLoaded. Any other
 * reply, or a network failure, signals onLoadFailed with the server message or a generic network
 * error string.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.wrapper.DOGiftCardTheme;
import mirono.easibookbustickets.data.wrapper.DOGiftCardThemeListParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectGiftThemeViewModel implements ViewModel {
    public boolean isLoading = false;

    private iOnLoadListener onLoadListener;
    private Context context;
    /**
     * This list is public and mutated in place. It is cleared at the start of each load and filled
     * only on a successful reply, so it stays empty after a failed load.
     */
    public List<DOGiftCardTheme> giftThemeItems;

    public SelectGiftThemeViewModel(Context context) {
        this.context = context;
        this.giftThemeItems = new ArrayList<>();
    }

    @Override
    public void destroy() {

    }

    /**
     * The list is cleared before the request is sent, so it is empty while the call is in flight.
     */
    public void loadGiftHome() {
        if (onLoadListener != null)
            onLoadListener.onLoading();
        giftThemeItems.clear();
        RestAPICall.getGiftCardThemeList(context).enqueue(new Callback<DOGiftCardThemeListParent>() {
            @Override
            public void onResponse(Call<DOGiftCardThemeListParent> call, Response<DOGiftCardThemeListParent> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response) && response.body().getCode() == 1) {
                    final List<DOGiftCardTheme> body = response.body().GiftCardThemes;
                    giftThemeItems.addAll(body);
                    if (onLoadListener != null)
                        onLoadListener.onLoaded();
                } else {
                    // A reply that has a body but a code other than 1 reports the body's message.
                    // A reply with no body falls back to the localized NetworkErrorMsg string.
                    if (onLoadListener != null)
                        onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DOGiftCardThemeListParent> call, Throwable t) {
                if (onLoadListener != null)
                    onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        });
    }

    /**
     * Registers the listener for onLoading, onLoaded and onLoadFailed. Without one, loads still
     * run but report nothing.
     */
    public void setOnWalletLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }
}
