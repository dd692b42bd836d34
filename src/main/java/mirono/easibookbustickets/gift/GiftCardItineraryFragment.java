/*
 * Shows the gift card purchase summary and its fare before payment. Product, theme, purchase type
 * and receiver details come from the shared InMem.doGiftCardInputInfo. The fare comes from
 * GiftCardItineraryViewModel, which calls back into this fragment as its load listener. Each
 * resume asks the view model for the fare, and the view model then calls onLoading and later
 * onLoaded or onLoadFailed; these hide or show the main content and re-render it. A typed discount
 * code triggers a new fare request, and the code is written into the shared input only when the
 * user moves on to payment.
 */
package mirono.easibookbustickets.gift;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.iOnLoadListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCard;
import mirono.easibookbustickets.databinding.FragmentGiftcardItineraryBinding;
import mirono.easibookbustickets.gift.model.ReceiverInfo;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

public class GiftCardItineraryFragment extends BaseFragment<FragmentGiftcardItineraryBinding> implements iOnLoadListener {
    /**
     * Created once in onCreateView and kept if the view is rebuilt, so the typed discount code and
     * the last fare survive a view rebuild.
     */
    protected GiftCardItineraryViewModel mViewModel;

    public static GiftCardItineraryFragment getInstance() {
        return new GiftCardItineraryFragment();
    }

    /**
     * Starts an asynchronous fare request; its results arrive through onLoading, onLoaded or
     * onLoadFailed below.
     */
    public void fetchData() {
        mViewModel.retrieveFare();
    }

    public void goToNextPage() {
        // Ignores taps within 400 ms of the last one. The timestamp is a static field of
        // BusDataHelper, so a tap on any other screen that uses the same field also counts. For
        // example, a tap at 1000 ms after one at 700 ms returns here.
        if (SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        CommUtils.hideSoftKeyboard(getActivity());
        // The view model's discount code is copied into the shared input before the payment screen
        // opens, so the payment step sees the code last used for the fare.
        if (validateInput()) {
            mViewModel.applyInput();
            goToPayment();
        }
    }

    protected void goToPayment() {
        addFragment(GiftPaymentMainFragment.newInstance());
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.gift_card_info));

        // Reusing an existing view model keeps its fare and discount code when only the view is
        // recreated.
        if (mViewModel == null) {
            mViewModel = new GiftCardItineraryViewModel(getContext());
        }
        // Set again on each view creation so that callbacks reach this fragment's current binding.
        mViewModel.setOnLoadListener(this);

        binding.setView(this);

        binding.tvFromDisplaynameTitle.setText("Sender Name:");
        binding.tvRecipientEmailTitle.setText("Recipient Email:");
        binding.tvRecipientNameTitle.setText("Recipient Name:");

        binding.tvMessageTitle.setText(EBApp.EBResources.getString(R.string.message));

        binding.tvDiscount.setText(EBApp.EBResources.getString(R.string.discount));
        binding.tvTotal.setText(EBApp.EBResources.getString(R.string.TotalFare));

        binding.tvBottomTotal.setText(EBApp.EBResources.getString(R.string.TotalFinal));

        // This first render runs before any fare has arrived, so the fare fields are skipped while
        // giftBookingFare is still null.
        renderInfo();
    }

    /**
     * Returns true, so goToNextPage proceeds whenever the tap is not debounced; a subclass can
     * override it to stop the step.
     */
    public boolean validateInput() {
        return true;
    }

    @Override
    public void onLoaded() {
        hideLoading();
        // Restores the content that onLoading hid, before the new fare is filled in.
        binding.llMaincontent.setVisibility(View.VISIBLE);

        renderInfo();
    }

    public void renderInfo() {

        // Expects a selected product and theme in the shared input; a null in either throws when
        // their fields are read below. The currency is the one retrieveFare copied from the last
        // fare response, or whatever the input held before any response arrived.
        String currency = InMem.doGiftCardInputInfo.getCurrency();
        DOProductGiftCard doProductGiftCard = InMem.doGiftCardInputInfo.getDoProductGiftCardSelected();

        binding.tvGiftcardThemeTitle.setText(String.format("%s%s %s ", currency, LocaleHelper.getCurrency(doProductGiftCard.getSellingPrice()), doProductGiftCard.ProductName));
        binding.tvGiftcardThemeValue.setText("Theme: " + InMem.doGiftCardInputInfo.getDoGiftCardTheme().ThemeName);

        binding.tvGiftcardPurchaseValue.setText("Type: " + ((InMem.doGiftCardInputInfo.isBuyForYourSelf()) ? "Buy For Your Self" : "Send As A Gift"));

        // Fare lines are filled only after a fare response has been stored; until then they keep
        // their layout text.
        if (mViewModel.giftBookingFare != null) {
            binding.tvGiftCardFare.setText(String.format("%s%s %s x %s", currency, LocaleHelper.getCurrency(doProductGiftCard.getSellingPrice()), doProductGiftCard.ProductName, InMem.doGiftCardInputInfo.getQuantityGift()));

            binding.tvGiftCardFareValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.GiftCardFare));
            binding.tvDiscountValue.setText(currency + " -" + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.Discount));

            // The line total is the per-card fare times the quantity from the response, so a fare
            // of 50 with a quantity of 3 shows 150. The bottom total shows the server's TotalPay
            // as returned.
            double gCardFare = mViewModel.giftBookingFare.PaymentDetails.GiftCardFare * mViewModel.giftBookingFare.Quantity;
            binding.tvTotalValue.setText(currency + " " + LocaleHelper.getCurrency(gCardFare));
            binding.tvGiftCardFareValueDialog.setText(currency + " " + LocaleHelper.getCurrency(gCardFare));
            binding.tvBottomTotalValue.setText(currency + " " + LocaleHelper.getCurrency(mViewModel.giftBookingFare.PaymentDetails.TotalPay));
        }

        // The message from the last response is shown only when non-empty; an empty or null
        // message hides the line.
        if (TextUtils.isEmpty(mViewModel.discountMessage)) {
            binding.tvDiscountmsg.setVisibility(View.GONE);
        } else {
            binding.tvDiscountmsg.setVisibility(View.VISIBLE);
            binding.tvDiscountmsg.setText(mViewModel.discountMessage);
        }


        // Receiver details appear only for a gift purchase that has receiver info. Buying for
        // oneself, or having no ReceiverInfo, hides the whole group.
        if (InMem.doGiftCardInputInfo.isBuyForYourSelf() || (InMem.doGiftCardInputInfo.getReceiverInfo() == null)) {
            binding.llReceiverInfoGroup.setVisibility(View.GONE);
        } else {
            binding.llReceiverInfoGroup.setVisibility(View.VISIBLE);
            ReceiverInfo receiverInfo = InMem.doGiftCardInputInfo.getReceiverInfo();

            binding.tvFromDisplaynameValue.setText(receiverInfo.getFromName());
            binding.tvRecipientEmailValue.setText(receiverInfo.getRecipientEmail());
            binding.tvRecipientNameValue.setText(receiverInfo.getRecipientName());

            binding.tvMessageValue.setText(receiverInfo.getMessage());
        }
    }

    @Override
    public void onLoadFailed(String errMsg) {
        // The main content stays hidden as onLoading left it, and the dialog's OK button only
        // closes the dialog.
        hideLoading();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), errMsg);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    @Override
    public void onLoading() {
        showLoading();
        // Hides the content while a request runs, so old fare values are not shown during it.
        binding.llMaincontent.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so the fare reflects the current shared input and discount
        // code.
        fetchData();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_giftcard_itinerary;
    }

    public void setDiscountCode() {
        // Stores the typed code only in the view model and re-requests the fare with it; the
        // shared input gets the code later, in goToNextPage.
        mViewModel.setDiscountCode(binding.edtDiscountcode.getText().toString());
        fetchData();
    }

    public void showFareDetail() {
        // Toggles the fare detail panel. From GONE it slides in and the arrow points up; otherwise
        // it slides out and the arrow points down. Visibility changes right after the animation
        // starts.
        if (binding.fragmentItineraryFareDetails.getVisibility() == View.GONE) {
            Animation slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_in_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideUp);
            binding.fragmentItineraryFareDetails.setVisibility(View.VISIBLE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up_theme_24dp));
        } else {
            Animation slideDown = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_out_bottom);
            binding.fragmentItineraryFareDetails.startAnimation(slideDown);
            binding.fragmentItineraryFareDetails.setVisibility(View.GONE);
            binding.fragmentPriceInfo.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down_theme_24dp));
        }
    }
}
