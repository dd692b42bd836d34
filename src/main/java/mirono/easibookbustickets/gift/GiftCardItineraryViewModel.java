/*
 * Fetches the gift card purchase fare for the shared InMem.doGiftCardInputInfo and the current
 * discount code, and keeps the result for the fragment to render. It reports progress through an
 * iOnLoadListener. A successful response also writes the total and the currency back into the
 * shared input, which the fragment and the payment step read.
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
import mirono.easibookbustickets.data.DOGiftBookingFare;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.utils.CommUtils;

public class GiftCardItineraryViewModel implements ViewModel {

    public boolean isLoading = false;
    /**
     * Null until the first successful response; each later success replaces it, and a failure
     * leaves it as it was.
     */
    protected DOGiftBookingFare giftBookingFare;
    /**
     * Sent with every fare request, so the first request goes out with an empty code until
     * setDiscountCode is called.
     */
    public String discountCode = "";
    public String discountMessage = "";

    protected iOnLoadListener onLoadListener;
    protected Context context;

    public GiftCardItineraryViewModel(Context ctx) {
        this.context = ctx;
    }

    /**
     * Copies the code into the shared input; trying codes through setDiscountCode alone leaves the
     * shared input unchanged.
     */
    public void applyInput() {
        InMem.doGiftCardInputInfo.setDiscountCode(discountCode);
    }

    public void retrieveFare() {
        // Each listener call is guarded because the listener may not be set. onLoading always
        // comes first, even when the connection check then fails.
        if (onLoadListener != null) {
            onLoadListener.onLoading();
        }

        if (!CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            if (onLoadListener != null) {
                onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
            return;
        }

        RestAPICall.getPurchaseFare(InMem.doGiftCardInputInfo, discountCode, context).enqueue(new Callback<DOBookingFareParent>() {
            @Override
            public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response) {
                // Success needs an OK response and gift card info in the body. The shared input is
                // updated before onLoaded, so renderInfo reads the new currency.
                if (CommUtils.isResponseOk(response) && response.body().getGiftCardInfo() != null) {
                    giftBookingFare = response.body().getGiftCardInfo();
                    discountMessage = response.body().DiscountCodeMessage;
                    InMem.doGiftCardInputInfo.setTotalAmount(giftBookingFare.PaymentDetails.TotalPay);
                    InMem.doGiftCardInputInfo.setCurrency(giftBookingFare.PaymentDetails.Currency);
                    if (onLoadListener != null) {
                        onLoadListener.onLoaded();
                    }
                } else {
                    if (onLoadListener != null) {
                        // Uses the body's message whenever there is a body, including an OK body
                        // without gift card info; otherwise it falls back to the generic network
                        // error text.
                        onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            }

            @Override
            public void onFailure(Call<DOBookingFareParent> call, Throwable throwable) {
                if (onLoadListener != null) {
                    onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setOnLoadListener(iOnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    @Override
    public void destroy() {
    }

}
