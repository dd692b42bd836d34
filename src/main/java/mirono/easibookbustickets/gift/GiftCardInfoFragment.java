/*
 * Shows a gift-card purchase summary and its fare, lets the user apply a discount code, and moves
 * on to payment. onCreateView builds the binding and, only once per fragment instance, a
 * GiftCardInfoViewModel that reports back through the iOnGiftLoadListener methods here. Each
 * resume, currency change or discount-code entry calls fetchData, which makes the view model send
 * onLoading and then either onLoaded or onLoadFailed. renderInfo fills the screen from the shared
 * InMem.doGiftCardInputInfo plus the fare and discount message the view model kept from its last
 * successful load.
 */
package mirono.easibookbustickets.gift;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentGiftcardItineraryBinding;
import mirono.easibookbustickets.gift.model.ReceiverInfo;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

public class GiftCardInfoFragment extends CurrencyFragment implements iOnGiftLoadListener {
    protected FragmentGiftcardItineraryBinding binding;
    protected GiftCardInfoViewModel mViewModel;
    private ProgressDialog progressDialog;

    private View viwCurrent;

    public static GiftCardInfoFragment getInstance() {
        return new GiftCardInfoFragment();
    }

    /**
     * Every fare refresh goes through here; the results arrive later through onLoading, onLoaded
     * or onLoadFailed.
     */
    public void fetchData() {
        mViewModel.retrieveFare();
    }

    /**
     * Handles the next-step action: after the tap guard and hiding the keyboard, it copies the
     * entered discount code into InMem and opens payment.
     */
    public void goToNextPage() {
        // ignore repeated taps within 400 ms
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) return;

        // BusDataHelper.lastClickTime is static and shared, so a tap on another screen within the
        // window also blocks this one.
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        CommUtils.hideSoftKeyboard(getActivity());

        // validateInput returns true here, so every tap that passes the guard proceeds to payment.
        if (validateInput()) {
            mViewModel.applyInput();
            goToPayment();
        }
    }

    protected void goToPayment() {
        // The host activity must be a TemplateActivity, or the cast fails.
        GiftPaymentMainFragment payment = GiftPaymentMainFragment.newInstance();
        ((TemplateActivity) getActivity()).displaySelectedScreen(payment, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_giftcard_itinerary, container, false);
        viwCurrent = binding.getRoot();


        // Created only when absent, so the fare and discount code outlive a recreated view while
        // this fragment instance lives; the listener and binding are still rebound each time.
        if (mViewModel == null)
            mViewModel = new GiftCardInfoViewModel(getContext());
        mViewModel.setOnLoadListener(this);
        binding.setView(this);

        progressDialog = new ProgressDialog(getContext());
        // The user can't dismiss the dialog; only onLoaded and onLoadFailed close it.
        progressDialog.setCancelable(false);
        return viwCurrent;
    }

    public boolean validateInput() {
        return true;
    }

    //region on-load listener method
    @Override
    public void onLoadFailed(String msg) {
        // The main content stays GONE, as onLoading left it, until a later load succeeds.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        AlertDialog.Builder dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), msg);
        // The OK button only closes the dialog; no retry is started.
        dialog.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    @Override
    public void onLoaded() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        binding.llMaincontent.setVisibility(View.VISIBLE);
        renderInfo();
    }

    @Override
    public void onLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.show();
        binding.llMaincontent.setVisibility(View.GONE);
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back from another screen reloads the fare.
        fetchData();
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        // Both currency arguments are unused; a fresh fare request is made instead.
        fetchData();
    }

    @Override
    public void refreshUI() {
        // Sets the action-bar title through the host activity and keeps its return value in title;
        // labels are re-read from EBApp.EBResources, so they follow whatever resources are
        // current.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, "Gift Card Buyer Info");
        binding.tvGiftcardThemeTitle.setText(EBApp.EBResources.getString(R.string.gift_card_theme));
        binding.tvGiftcardPurchaseTitle.setText(EBApp.EBResources.getString(R.string.purchase_type));
        binding.tvGiftcardUnitpriceTitle.setText(EBApp.EBResources.getString(R.string.gift_card_unit_price));
        binding.tvGiftcardQuantityTitle.setText(EBApp.EBResources.getString(R.string.quantity));
        binding.tvFromDisplaynameTitle.setText(EBApp.EBResources.getString(R.string.from_display_name));
        binding.tvRecipientEmailTitle.setText(EBApp.EBResources.getString(R.string.recipient_email));
        binding.tvRecipientSalutationTitle.setText(EBApp.EBResources.getString(R.string.recipient_salutation));
        binding.tvRecipientNameTitle.setText(EBApp.EBResources.getString(R.string.recipient_name));
        binding.tvMessageTitle.setText(EBApp.EBResources.getString(R.string.message));
        binding.tvGiftCardFare.setText(EBApp.EBResources.getString(R.string.gift_card_fare));
        binding.tvDiscount.setText(EBApp.EBResources.getString(R.string.discount));
        binding.tvTotal.setText(EBApp.EBResources.getString(R.string.Total_dot));
        binding.tvBottomTotal.setText(EBApp.EBResources.getString(R.string.TotalFinal));

        // Values are redrawn after the labels so the screen matches the latest fare.
        renderInfo();
    }

    /**
     * Takes theme, purchase type, currency and receiver details from InMem.doGiftCardInputInfo,
     * and the fare figures from the view model.
     */
    public void renderInfo() {
        binding.tvGiftcardThemeValue.setText(InMem.doGiftCardInputInfo.getDoGiftCardTheme().ThemeName);
        binding.tvGiftcardPurchaseValue.setText(InMem.doGiftCardInputInfo.isBuyForYourSelf() ? "Buy For Your Self" : "Send As A Gift");

        // retrieveFare overwrites this InMem currency with the server's payment currency on each
        // successful load.
        String currency = InMem.doGiftCardInputInfo.getCurrency();

        // Before the first successful load giftBookingFare is null, and the fare fields keep their
        // layout text.
        if (mViewModel.giftBookingFare != null) {
            binding.tvGiftcardUnitpriceValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.ConvertedGiftCardUnitPrice));
            binding.tvGiftcardQuantityValue.setText(mViewModel.giftBookingFare.Quantity + "");
            binding.tvGiftCardFareValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.GiftCardFare));
            // The discount shows as the currency, then " -", then the formatted Discount; both
            // total fields show the same TotalPay.
            binding.tvDiscountValue.setText(currency + " -" + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.Discount));
            binding.tvTotalValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.TotalPay));
            binding.tvBottomTotalValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.TotalPay));
        }

        // A null or empty message hides the discount line.
        if (TextUtils.isEmpty(mViewModel.discountMessage)) {
            binding.tvDiscountmsg.setVisibility(View.GONE);
        } else {
            binding.tvDiscountmsg.setVisibility(View.VISIBLE);
            binding.tvDiscountmsg.setText(mViewModel.discountMessage);
        }

        // Receiver details appear only for a gift sent to someone whose receiver info is set.
        if (InMem.doGiftCardInputInfo.isBuyForYourSelf() || InMem.doGiftCardInputInfo.getReceiverInfo() == null) {
            binding.llReceiverInfoGroup.setVisibility(View.GONE);
        } else {
            binding.llReceiverInfoGroup.setVisibility(View.VISIBLE);
            ReceiverInfo info = InMem.doGiftCardInputInfo.getReceiverInfo();
            binding.tvFromDisplaynameValue.setText(info.getFromName());
            binding.tvRecipientEmailValue.setText(info.getRecipientEmail());
            binding.tvRecipientSalutationValue.setText(info.getSalutationName());
            binding.tvRecipientNameValue.setText(info.getRecipientName());
            binding.tvMessageValue.setText(info.getMessage());
        }
    }

    /**
     * Stores the typed code in the view model only and refetches; it reaches InMem only when
     * goToNextPage calls applyInput.
     */
    public void setDiscountCode() {
        mViewModel.setDiscountCode(binding.edtDiscountcode.getText().toString());
        fetchData();
    }

}
