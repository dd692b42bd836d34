/*
 * Loads the gift-card purchase fare for the shared InMem.doGiftCardInputInfo and the current
 * discount code, and reports progress to an optional iOnGiftLoadListener. A successful response
 * stores the fare and discount message for the fragment to render and writes the total and
 * currency back into InMem. applyInput later copies the discount code there too.
 */
package mirono.easibookbustickets.gift;

import android.content.Context;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.ViewModel;
import mirono.easibookbustickets.data.DOGiftBookingFare;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.CommUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftCardInfoViewModel implements ViewModel {
    public boolean isLoading = false;
    public String discountCode = "";
    public String discountMessage = "";
    protected Context context;
    protected iOnGiftLoadListener onLoadListener;

    /**
     * Null until the first successful response; a failed load keeps the previous fare.
     */
    protected DOGiftBookingFare giftBookingFare;

    public GiftCardInfoViewModel(Context context) {
        this.context = context;
    }

    public void applyInput() {
        // Until this runs, the discount code lives only in this view model.
        InMem.doGiftCardInputInfo.setDiscountCode(discountCode);
    }

    public void retrieveFare() {
        // onLoading fires before the connectivity check, so being offline still gives onLoading
        // followed by onLoadFailed.
        if (onLoadListener != null)
            onLoadListener.onLoading();

        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            // The request sends this view model's discountCode, not the one held in InMem.
            RestAPICall.getPurchaseFare(InMem.doGiftCardInputInfo, discountCode, context).enqueue(new Callback<DOBookingFareParent>() {
                @Override
                public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                    // Success needs an OK response with gift-card info in the body; otherwise the
                    // body's message is reported if a body exists, else the generic network error.
                    if (CommUtils.isResponseOk(response) && response.body().getGiftCardInfo() != null) {
                        giftBookingFare = response.body().getGiftCardInfo();
                        discountMessage = response.body().DiscountCodeMessage;

                        // renderInfo and later screens read the total and currency from InMem, so
                        // both are updated before onLoaded.
                        InMem.doGiftCardInputInfo.setTotalAmount(giftBookingFare.PaymentDetails.TotalPay);
                        InMem.doGiftCardInputInfo.setCurrency(giftBookingFare.PaymentDetails.Currency);
                        if (onLoadListener != null)
                            onLoadListener.onLoaded();
                    } else {
                        if (onLoadListener != null) {
                            if (response.body() != null)
                                onLoadListener.onLoadFailed(response.body().getMessage());
                            else
                                onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOBookingFareParent> call, Throwable t) {
                    // A transport failure and a missing connection both report the same generic
                    // network error string.
                    if (onLoadListener != null)
                        onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            });
        } else {
            if (onLoadListener != null)
                onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
        }
    }

    @Override
    public void destroy() {

    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setOnLoadListener(iOnGiftLoadListener listener) {
        this.onLoadListener = listener;
    }
}
