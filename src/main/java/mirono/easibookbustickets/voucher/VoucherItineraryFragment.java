/*
 * Reuses the gift card itinerary screen for vouchers. It hides the gift-card-only views, relabels
 * the fare and total rows, and fills them from the fare loaded by VoucherItineraryViewModel before
 * moving on to the voucher payment screen. Instances come from getInstance because renderInfo
 * casts mViewModel to VoucherItineraryViewModel.
 */
package mirono.easibookbustickets.voucher;

import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.gift.GiftCardItineraryFragment;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.LocaleHelper;

public class VoucherItineraryFragment extends GiftCardItineraryFragment {

    /**
     * Sets the view model straight on the new instance; it must be the voucher subclass for the
     * cast in renderInfo.
     */
    public static VoucherItineraryFragment getInstance(VoucherItineraryViewModel mViewModel) {
        VoucherItineraryFragment voucherItineraryFragment = new VoucherItineraryFragment();
        voucherItineraryFragment.mViewModel = mViewModel;
        return voucherItineraryFragment;
    }

    @Override
    protected void goToPayment() {
        // Replaces the gift card payment step with the voucher payment fragment inside the hosting
        // TemplateActivity.
        VoucherPaymentFragement paymentMainFragment = VoucherPaymentFragement.newInstance();
        ((TemplateActivity)getActivity()).displaySelectedScreen(paymentMainFragment,1);
    }

    /**
     * Sets the title and hides the theme, receiver and discount group views. It then logs the same
     * page name to both AppsFlyer and the Meta pixel.
     */
    public void refreshUI() {

       title =  ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, "Voucher Buyer Info");
       binding.tvGiftcardThemeTitle.setVisibility(View.GONE);
       binding.tvGiftcardThemeValue.setVisibility(View.GONE);
       binding.llReceiverInfoGroup.setVisibility(View.GONE);
       binding.tvGiftCardFare.setText("Voucher Fare");
       binding.tvTotal.setText(EBApp.EBResources.getString(R.string.Total_dot));
       binding.tvBottomTotal.setText(EBApp.EBResources.getString(R.string.TotalFinal));
       binding.llDiscountG.setVisibility(View.GONE);

    AppsFlyerUtils.viewPages(getContext(),"Voucher Buyer Info");
    MetaPixelUtils.metaViewPages("Voucher Buyer Info");
    }

    @Override
    public void renderInfo() {
        // Currency comes from the shared input, which a successful fare response in
        // VoucherItineraryViewModel overwrites with the server's currency.
        String currency  = InMem.doVoucherInputInfo.getCurrency();
        VoucherItineraryViewModel viewModel = (VoucherItineraryViewModel)mViewModel;
        // Nothing is shown until a fare has loaded, so the rows keep their previous text while
        // voucherFare is null.
        if(viewModel.voucherFare != null) {
            // Builds the purchase value as the voucher currency, then the worth price formatted
            // with the "VND" code, then the voucher type.
            String Vfare = viewModel.voucherFare.getDiscountVoucherCurrency() + LocaleHelper.getCurrencyByCode(InMem.doVoucherInputInfo.getDoCompanyVoucher().WorthPrice,"VND");
            String Vtype = Vfare + " " + InMem.doVoucherInputInfo.getDoCompanyVoucher().getVoucherType();
            binding.tvGiftcardPurchaseValue.setText(Vtype);

            binding.tvGiftCardFareValue.setText(currency + " " + LocaleHelper.getCurrency(viewModel.voucherFare.PaymentDetails.DiscountVoucherFare));

            // The discount is shown with a minus sign between the currency and the amount.
            binding.tvDiscountValue.setText(currency + " -" +  LocaleHelper.getCurrency(viewModel.voucherFare.PaymentDetails.Discount));

            binding.tvTotalValue.setText(currency + " " + LocaleHelper.getCurrency(viewModel.voucherFare.PaymentDetails.TotalPay));

            // The bottom bar repeats the same TotalPay as the total row.
            binding.tvBottomTotalValue.setText(currency + " " +  LocaleHelper.getCurrency(viewModel.voucherFare.PaymentDetails.TotalPay));
        }
    }
}
