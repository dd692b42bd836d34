/*
 * Shows gift-card payment options and, when a promotion is applied, fetches the fare again and
 * shows the updated breakdown in a dialog. The gateway and channel accessors read and write the
 * shared InMem.doGiftCardInputInfo instead of fragment state, so screens sharing that input see
 * the same choice. retrieveBookingFareWithPromotion gathers promo, reward and insurance values,
 * shows the progress dialog and enqueues a Retrofit call. A usable response goes to
 * displayLatestBookingFare, which builds the dialog and closes the progress; any other outcome
 * closes the progress directly. Pressing OK pushes the new currency and total to the payment UI
 * callback.
 */
package mirono.easibookbustickets.gift;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOCommonBookingFare;
import mirono.easibookbustickets.data.DOPriceBreakDown;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.databinding.ListBusfaredetail1linePopupBinding;
import mirono.easibookbustickets.databinding.ListBusfaredetailPopupBinding;
import mirono.easibookbustickets.payment.PaymentMainViewModel;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;

public class GiftPaymentSubFragment extends PaymentSubFragment
{

    @Override
    protected String getPaymentChannel()
    {
        return InMem.doGiftCardInputInfo.getPaymentChannel();
    }

    @Override
    protected void setPaymentGateway(String paymentGateway)
    {
        InMem.doGiftCardInputInfo.setPaymentGateway(paymentGateway);
    }

    @Override
    protected void setPaymentChannel(String channel)
    {
        InMem.doGiftCardInputInfo.setPaymentChannel(channel);
    }

    /**
     * The callback is assigned straight to the field, not passed through arguments, so the
     * fragment must be created through this factory.
     */
    public static GiftPaymentSubFragment newInstance(PaymentMainViewModel.PaymentUIUpdate uiUpdate)
    {
        GiftPaymentSubFragment fragment = new GiftPaymentSubFragment();
        fragment.paymentInterfaceObj = uiUpdate;
        return fragment;
    }

    @Override
    public String getPaymentGateway()
    {
        return InMem.doGiftCardInputInfo.getPaymentGateway();
    }

    private void displayLatestBookingFare(DOCommonBookingFare bookingFare)
    {
        // The response can arrive after the fragment is detached; with no host there is nothing to
        // inflate into, so only the progress dialog is closed.
        if (getActivity() == null || getContext() == null)
        {
            progress.dismiss();
            return;
        }

        final DOCommonBookingFare bf = bookingFare;
        List<DOPriceBreakDown> priceBreakDowns = bf.getPriceBreakDowns();

        LinearLayout layout = new LinearLayout(getContext());
        layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        layout.setOrientation(LinearLayout.VERTICAL);

        // Adds one row per breakdown entry. Each row is inflated without attaching (false) and
        // then added, so it takes the vertical layout's params.
        for (int i = 0; i < priceBreakDowns.size(); i++)
        {
            DOPriceBreakDown priceBreakDown = priceBreakDowns.get(i);
            ListBusfaredetailPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                    (getContext()), R.layout.list_busfaredetail_popup, layout, false);
            String ppTitle = priceBreakDown.getBreakDownName();
            // The absolute value is displayed, so an entry of -5.00 shows as 5.00.
            String ppAmount = LocaleHelper.getCurrency(Math.abs(priceBreakDown.getAmount()));

            String description = priceBreakDown.showCurrency(bf.getCurrency());
            binding.listBusfaredetailsTitle.setText(ppTitle);
            binding.listBusfaredetailsFareamount.setText(ppAmount);
            binding.listBusfaredetailsFaredesc.setText(description);

            layout.addView(binding.getRoot());
        }

        View horizontalLine = new View(getContext());
        // Converts 7dp and 10dp to pixels for the screen density; at density 2.0 these become 14px
        // and 20px, rounded before being used as margins.
        float paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, getResources()
                .getDisplayMetrics());
        float srmPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                .getDisplayMetrics());

        int paddingInPx = Math.round(paddingEnd);
        int srmPaddingInPx = Math.round(srmPadding);

        // A full-width view one pixel high acts as the divider between the breakdown rows and the
        // total.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, 1);
        params.setMargins(srmPaddingInPx, paddingInPx, srmPaddingInPx, paddingInPx);

        horizontalLine.setLayoutParams(params);
        horizontalLine.setBackgroundColor(getResources().getColor(R.color.colorLightGray));

        layout.addView(horizontalLine);

        // The bold total row shows the fare's own total and currency, not a sum of the rows above.
        ListBusfaredetail1linePopupBinding totalBinding = DataBindingUtil.inflate
                (LayoutInflater.from(getContext()), R.layout.list_busfaredetail_1line_popup, layout, false);
        totalBinding.listBusfaredetailsFareamount.setTypeface(null, Typeface.BOLD);
        totalBinding.listBusfaredetailsTitle.setTypeface(null, Typeface.BOLD);
        totalBinding.listBusfaredetailsFaredesc.setTypeface(null, Typeface.BOLD);


        totalBinding.listBusfaredetailsFareamount.setText(LocaleHelper.getCurrency(bookingFare.getTotalAmount
                ()));
        totalBinding.listBusfaredetailsTitle.setText(EBApp.EBResources.getString(R.string.Total_dot));
        totalBinding.listBusfaredetailsFaredesc.setText(bookingFare.getCurrency());


        layout.addView(totalBinding.getRoot());

        AlertDialog.Builder dialog = EBDialog.getCustomDialog(getActivity(),
                "Updated Fare Details", layout);
        dialog.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok),
                new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // Only pressing OK updates the payment screen's total, using the same fare object
                // captured in bf that the dialog displays.
                paymentInterfaceObj.updateTotalPayPrice(bf.getCurrency(), bf.getTotalAmount());
            }
        });
        dialog.create().show();
        // The progress dialog is closed only after the fare dialog is shown; the early return
        // above also closes it.
        progress.dismiss();
    }

    @Override
    public void retrieveBookingFareWithPromotion()
    {
        DOCollectorInfo collectorInfo = InMem.doGiftCardInputInfo.getBuyerInfo().toDOCollectorInfo();
        // A null discount code or reward point is normalised to "" or 0, so the request treats
        // it as "none applied".
        String promoCode = "";
        if (InMem.doGiftCardInputInfo.getDiscountCode() != null)
        {
            promoCode = InMem.doGiftCardInputInfo.getDiscountCode();
        }

        int rewardID = 0;
        if (InMem.doGiftCardInputInfo.getRewardPoint() != null)
        {
            rewardID = InMem.doGiftCardInputInfo.getRewardPoint().getId();
        }

        boolean hasInsurance = InMem.doGiftCardInputInfo.isWithInsurance();
        double insuranceID = 0;

        if (InMem.doBusTripInputInfo.getDoSimasInsuranceInfo() != null)
        {
            insuranceID = InMem.doBusTripInputInfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
        }

        // Progress is shown before the context and connection checks, so each failure branch below
        // must dismiss it.
        progress.setMessage(EBApp.getEBResources().getString(R.string.Loading));
        progress.show();

        GiftPaymentSubFragment me = this;
        // The gateway name comes from the adapter's current selection, so paymentGateways must
        // already hold an entry at that index.
        int selectIndex = paymentAdapter.getSelectIndex();
        String payGate = paymentGateways.get(selectIndex).getPaymentGatewayName();
        if (getContext() == null)
        {
            LogUtil.printError("No internet access");
            progress.dismiss();
            return;
        }

        if (!CommUtils.hasInternetConnectionOrShowPopUp(getContext()))
        {
            LogUtil.printError("No internet access");
            progress.dismiss();
            return;
        }
        // The call is enqueued, so its callbacks run later, when the fragment may be detached;
        // onFailure and displayLatestBookingFare each check for that.
        RestAPICall.getBookingFare(null, null, promoCode,
                rewardID, hasInsurance, false, false, insuranceID,
                getContext(), collectorInfo, payGate).enqueue(new Callback<DOBookingFareParent>()
        {
            @Override
            public void onFailure(Call<DOBookingFareParent> call, Throwable t)
            {
                LogUtil.printError(t.toString());
                progress.dismiss();
                if (getContext() != null)
                {
                    EBDialog.showDialogAlertError(getContext(), EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onResponse(Call<DOBookingFareParent> call, Response<DOBookingFareParent> response)
            {
                // Only an OK response with status 1 and a non-null fare reaches the dialog, which
                // closes the progress itself. Every other case falls through and closes it here
                // without showing a message.
                if (CommUtils.isResponseOk(response))
                {
                    DOBookingFareParent bookingFareParent = response.body();
                    if (bookingFareParent.getStatus() == 1)
                    {
                        DOCommonBookingFare bookingFare = bookingFareParent.getBookingFare();
                        if (bookingFare != null)
                        {
                            me.displayLatestBookingFare(bookingFare);
                            return;
                        }
                    }
                }
                progress.dismiss();

            }
        });
    }

    @Override
    protected void initFragment()
    {
        // Sets the company and product IDs the parent fragment works with; gift cards use company
        // 0.
        setCompanyID(0);
        setProductID(CommUtils.PRODUCT.GIFT_CARD.getID());
    }

    @Override
    public void refreshCurrency()
    {
        super.refreshCurrency();
        // After the parent refreshes the currency, the stored payment selection is cleared, so a
        // gateway or channel chosen earlier is not carried over.
        InMem.doGiftCardInputInfo.resetSelectedPayment();
    }
}
