/*
 * Sends the user's voucher choice and discount code to the server to get a priced fare. It keeps
 * the result in voucherFare for VoucherItineraryFragment and writes the server's total and
 * currency back into the shared InMem.doVoucherInputInfo. Each retrieveFare call first sends
 * onLoading, then, on each path, one of onLoaded or onLoadFailed when a listener is set.
 */
package mirono.easibookbustickets.voucher;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.data.DOVoucherFare;
import mirono.easibookbustickets.data.DOVoucherFareParent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.gift.GiftCardItineraryViewModel;
import mirono.easibookbustickets.utils.CommUtils;

public class VoucherItineraryViewModel extends GiftCardItineraryViewModel {
    /**
     * Stays null until a response carries voucher info; the fragment reads it directly from the
     * same package.
     */
    protected DOVoucherFare voucherFare;

    public VoucherItineraryViewModel(Context context)
    {
        super(context);
    }
    /**
     * Only the discount code is stored here; the voucher, quantity and currency were set by
     * VoucherCompanyViewModel.applyInput.
     */
    @Override
    public void applyInput() {

        InMem.doVoucherInputInfo.setDiscountCode(discountCode);

    }
    @Override
    public void retrieveFare()
    {
        if(onLoadListener != null) {
            onLoadListener.onLoading();
        }

        // Without a connection no request is made, and the failure is reported at once with the
        // generic network message.
        if (CommUtils.hasInternetConnectionOrShowPopUp(context)) {
            Call<DOVoucherFareParent> call = RestAPICall.getVoucherFare(InMem.doVoucherInputInfo, discountCode, context);
            call.enqueue(new Callback<DOVoucherFareParent>() {
                @Override
                public void onResponse(Call<DOVoucherFareParent> call, Response<DOVoucherFareParent> response) {
                    if (CommUtils.isResponseOk(response) ) {
                            // An OK response without voucher info counts as a failure and uses the
                            // server's message.
                            if ( response.body().getVoucherInfo() != null) {
                                voucherFare = response.body().getVoucherInfo();
                                discountMessage = response.body().getDiscountCodeMessage();

                                // Replaces the locally computed price × quantity total with the
                                // server's TotalPay, so later steps use the server figure and
                                // currency.
                                InMem.doVoucherInputInfo.setTotalAmount(voucherFare.PaymentDetails.TotalPay);
                                InMem.doVoucherInputInfo.setCurrency(voucherFare.PaymentDetails.Currency);
                                
                                if(onLoadListener != null) {
                                    onLoadListener.onLoaded();
                                }
                            }else {
                                if(onLoadListener != null) {
                                    onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                                }
                            }
                    } else {
                        if(onLoadListener != null) {
                            onLoadListener.onLoadFailed(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                }

                @Override
                public void onFailure(Call<DOVoucherFareParent> call, Throwable t) {
                    // Transport errors report only the generic network message.
                    if(onLoadListener != null) {
                        onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }
                }
            });
        } else {
            if(onLoadListener != null) {
                onLoadListener.onLoadFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        }
    }

}
