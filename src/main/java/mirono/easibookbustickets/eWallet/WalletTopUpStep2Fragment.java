/*
 * Runs the second wallet top-up step inside the shared payment screen. getInstance packs currency,
 * amount and remark into arguments, initViewModel copies them into a WalletTopUpStep2ViewModel,
 * and fetchData asks that model for payment options. observeData turns the two published results
 * into screen changes. The options result fills the gateway list or shows an error. The top-up
 * reservation result goes to onReserveSeatDone. goToEBPayment then builds the payment intent from
 * the stored reservation, so it depends on a reservation result already being held by the model.
 */
package mirono.easibookbustickets.eWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InFile;
import mirono.easibookbustickets.digitalpass.DigitalPassPaymentActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.views.products.NewPaymentMainFragment;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;

public class WalletTopUpStep2Fragment extends NewPaymentMainFragment implements iOnWalletLoadListener, iOnWalletTopupListener {
    public MovePageListener movePageListener;

    /**
     * The bundle keys must match the ones read back in initViewModel ("CURRENCY", "AMOUNT",
     * "REMARKS"); a mismatch leaves the model at its defaults of "" and 0.
     */
    public static WalletTopUpStep2Fragment getInstance(String currency, double amount, String remark) {
        WalletTopUpStep2Fragment instance = new WalletTopUpStep2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("CURRENCY", currency);
        bundle.putDouble("AMOUNT", amount);
        bundle.putString("REMARKS", remark);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void fetchData() {
        showLoading();
        // The answer arrives through paymentOptionParentMutableLiveData, and the observer in
        // observeData hides the loading indicator again for both success and failure.
        viewModel.getPaymentOption();
    }

    @Override
    public void goToEBPayment() {
        Intent intent = new Intent(getActivity(), DigitalPassPaymentActivity.class);
        // getEBPayConfig reads the latest value of walletReserveParent, so this must run after a
        // top-up reservation has been published; the gateway name comes from the payment method
        // selected in the adapter.
        intent.putExtra("paymentDetails", viewModel.getEBPayConfig(viewModel.getSelectedPaymentMethod().getPaymentGatewayName()));
        intent.putExtra("productID", viewModel.getProductType());
        intent.putExtra("trackingDetails", viewModel.getTrackingObject(getContext()));
        // The payment activity's result is handled by the launcher inherited from the parent
        // fragment.
        activityResultLauncher.launch(intent);
    }

    @Override
    public void initViewModel(int productId) {
        // viewModel is typed as the parent model, which is why the wallet-specific setters below
        // need a cast.
        viewModel = new WalletTopUpStep2ViewModel(getContext());
        Bundle bundle = getArguments();
        // Without arguments the model keeps its constructor defaults, currency "" and amount 0.
        if (bundle != null) {
            ((WalletTopUpStep2ViewModel) viewModel).setBookingInfo(bundle.getDouble("AMOUNT"),
                    bundle.getString("CURRENCY"));
            ((WalletTopUpStep2ViewModel) viewModel).remarks = bundle.getString("REMARKS");
        }
    }

    @Override
    public void observeData() {
        viewModel.paymentOptionParentMutableLiveData.observe(getViewLifecycleOwner(), paymentOptionParent -> {
            hideLoading();
            if (paymentOptionParent != null) {
                // A null or empty gateway list shows the wrong-currency message box instead of an
                // empty list. A null parent, published when the request fails, shows the network
                // error in a dialog.
                if (paymentOptionParent.getPaymentGatewayList() == null || paymentOptionParent.getPaymentGatewayList().isEmpty()) {
                    setErrorMessageBox(getString(R.string.message_wrong_currency_dialog), getString(R.string.title_wrong_currency_dialog), true);
                } else {
                    hideErrorMessageBox();
                    paymentAdapter.setPaymentGateways(paymentOptionParent.getPaymentGatewayList());
                    // Bypass checking runs only after a non-empty gateway list has been handed to
                    // the adapter.
                    checkByPassPayment();
                }
            } else {
                onLoadFailed(getString(R.string.NetworkErrorMsg));
            }
        });

        ((WalletTopUpStep2ViewModel) viewModel).walletReserveParent.observe(getViewLifecycleOwner(), reserveParent -> {
            hideLoading();
            if (reserveParent != null) {
                // Success needs both status 1 and code 1. A success without an HTML payment form
                // is reported as code -1001 "Reserve Failed", because that form is what
                // getEBPayConfig passes to the payment screen.
                if (reserveParent.getStatus() == 1 && reserveParent.getCode() == 1) {
                    LogUtil.printLogNetwork("Successfully reserved the seat");
                    if (TextUtils.isEmpty(reserveParent.getHtmlPaymentForm()))
                        onReserveSeatDone(-1001, "Reserve Failed");
                    else
                        onReserveSeatDone(1, reserveParent.getMessage());
                } else {
                    onReserveSeatDone(reserveParent.getCode(), reserveParent.getMessage());
                }
            } else {
                // Null is what the model publishes when the top-up request errors, reported here
                // as code -1 with an empty message.
                onReserveSeatDone(-1, "");
            }
        });

    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // For example, currency "RM" and amount 50 give the top-up label followed by " (RM " plus
        // the locale-formatted 50 and ")". refreshUI sets the plain top-up text, so whichever runs
        // later decides the label.
        binding.fragmentBuspaymentmainNextbutton.setText(getString(R.string.top_up)
                + " (" + viewModel.getCurrency() + " " + LocaleHelper.getCurrencyByCode(viewModel.getTotalAmount(), viewModel.getCurrency()) + ")");
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.WalletTopUp));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.WalletTopUp));
        // Row clicks are routed to the inherited onSelectedPaymentOption, which records the method
        // later read by goToEBPayment and the top-up request.
        paymentAdapter.setOnItemsClickListener(this::onSelectedPaymentOption);
    }

    @Override
    public void onLoadFailed(String message) {
        hideLoading();
        EBDialog.showDialogAlertWarning(getContext(), message);
    }

    @Override
    public void onLoadTopupFailed(String message) {
        hideLoading();
        // Skips the dialog when the fragment is no longer attached to a context.
        if (getContext() == null)
            return;
        EBDialog.showDialogAlertWarning(getContext(), message);
    }

    @Override
    public void onLoaded() {
        hideLoading();
    }

    @Override
    public void onLoadedTopup() {
        // A loaded top-up goes straight to the payment activity with no further confirmation step.
        goToEBPayment();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onLoadingTopup() {
        showLoading();
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        binding.nextButtonView.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainTermT.setVisibility(View.VISIBLE);
        hideErrorMessageBox();
        binding.fragmentBuspaymentmainNextbutton.setText(R.string.top_up);
        setTextViewHTML(binding.fragmentBuspaymentmainTerm, getString(R.string.AgreeTopUpPolicy));
    }

    @Override
    public void showTicketingPolicy() {
        Context context = requireContext();
        // The terms file path is fixed to the English HTML asset whatever the current locale.
        String content = InFile.loadFile(context, "htmls/en/TnC_eWallet.html", "");
        EBDialog.showDialogInfo(getContext(), "", content);
    }

}
