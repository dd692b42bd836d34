/*
 * Runs the payment step of a booking. It picks a product-specific view model, loads the booking
 * fare and then the list of payment gateways, and lets the user choose a gateway and channel and
 * accept the terms before paying. Data flows through three LiveData streams watched in
 * observeData: a fare result triggers the payment-option request, the options fill the adapter,
 * and a reservation result goes to onReserveSeatDone. The bookingStatus field moves from NotYet to
 * Started after a successful reservation. It goes back to NotYet on resume or when the payment
 * activity is cancelled, and it decides whether Pay Now reserves again or goes straight to the
 * gateway.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.contract.ActivityResultContracts;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseBookingFragment;
import mirono.easibookbustickets.booking.OrderSummaryDetailActivity;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.TemplateActivity.FragmentBackListener;
import mirono.easibookbustickets.common.listener.NewMovePageListener;
import mirono.easibookbustickets.common.listener.OnDialogSubmit;
import mirono.easibookbustickets.data.DOPaymentChannelInfo;
import mirono.easibookbustickets.data.DOPaymentOption;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.EbEnum;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.databinding.FragmentNewPaymentMainBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.payment.PaymentSubFragment;
import mirono.easibookbustickets.revamp.adapters.NewPaymentAdapter;
import mirono.easibookbustickets.revamp.viewmodels.NewBusDayPassPaymentMainViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewBusPaymentViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewCarRentalPaymentViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewFerryPaymentViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewGiftCardPaymentViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewPaymentMainViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewTrainPaymentViewModel;
import mirono.easibookbustickets.revamp.viewmodels.NewVoucherPaymentViewModel;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Serves every product type from one screen. initViewModel chooses the view model subclass, and
 * all network calls and booking state go through that view model, while this class handles
 * dialogs, navigation and the button label.
 */
public class NewPaymentMainFragment extends BaseBookingFragment<FragmentNewPaymentMainBinding, NewPaymentMainViewModel> implements FragmentBackListener {

    /**
     * Compared against both the status and the code of a reservation result; a reservation counts
     * as successful only when both equal 1.
     */
    public static final int SUCCESS = 1;
    /**
     * Also used when the reservation result is null, which createWarningDialog turns into the
     * no-network message.
     */
    public static final int FAILED = -1;
    /**
     * Read only by checkout tracking, to pick a category for product ids that none of the product
     * checks matched.
     */
    protected PaymentSubFragment fragment;
    /**
     * NotYet means no seat is reserved for this attempt, Started means a reservation succeeded and
     * the next step is the gateway, and Expired makes goToNextPage return without doing anything.
     */
    protected EBConst.BookingStatus bookingStatus = EBConst.BookingStatus.NotYet;
    protected NewPaymentAdapter paymentAdapter;
    /**
     * Copy of the terms checkbox state, refreshed in enablePaymentButton; goToNextPage refuses to
     * continue while it is false.
     */
    protected boolean isSelectedTnC;
    protected AlertDialog reallyGoBackDialog;
    /**
     * Cancelled in onBookingFailed before the failure dialog is shown.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Chooses the branch in goToPaymentGateway; only "onlinemy" and "ebpayment" lead anywhere, and
     * the default sends the user to EBPaymentActivity.
     */
    public String selectedPaymentMethod = "ebpayment";
    public String selectedSubMethod = "-1";

    @Override
    public int getLayout() {
        return R.layout.fragment_new_payment_main;
    }

    /**
     * The checks are separate ifs rather than an else chain, so if more than one product check
     * were true the last matching assignment would win; if none matches, viewModel keeps whatever
     * value it already had.
     */
    @Override
    public void initViewModel(int productType) {
        if (isBusProduct()) {
            viewModel = new ViewModelProvider(this).get(NewBusPaymentViewModel.class);
        }
        if (isFerryProduct()) {
            viewModel = new ViewModelProvider(this).get(NewFerryPaymentViewModel.class);
        }
        if (isTrainProduct()) {
            viewModel = new ViewModelProvider(this).get(NewTrainPaymentViewModel.class);
        }
        if (isCarProduct()) {
            viewModel = new ViewModelProvider(this).get(NewCarRentalPaymentViewModel.class);
        }
        if (isBusDayPass()) {
            viewModel = new ViewModelProvider(this).get(NewBusDayPassPaymentMainViewModel.class);
        }
        if (isVoucher()) {
            viewModel = new ViewModelProvider(this).get(NewVoucherPaymentViewModel.class);
        }
        if (isGiftCard()) {
            viewModel = new ViewModelProvider(this).get(NewGiftCardPaymentViewModel.class);
        }

    }

    /**
     * The order matters: input info is set up before the fare is fetched, and the adapter is
     * attached before observeData, so the first options result has somewhere to go. refreshUI runs
     * first so the button starts out enabled or disabled according to the checkbox.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        binding.setView(this);
        viewModel.initInputInfo();
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton
                .setOnClickListener(v -> fetchData());
        paymentAdapter = new NewPaymentAdapter(getContext());
        paymentAdapter.setOnItemsClickListener(option -> onSelectedPaymentOption(option));
        binding.rvPayment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPayment.setAdapter(paymentAdapter);
        refreshUI();
        fetchData();
        observeData();
        // Result of EBPaymentActivity started from goToEBPayment. RESULT_OK unwinds to the trip
        // page, and RESULT_CANCELED resets the status so the next Pay Now reserves a seat again
        // rather than reusing the old reservation.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback() {
                    // The raw-typed callback gets an Object, so it casts and forwards to the typed
                    // overload below.
                    @Override
                    public void onActivityResult(Object result) {
                        onActivityResult((ActivityResult) result);
                    }

                    public void onActivityResult(ActivityResult activityResult) {
                        int resultCode = activityResult.getResultCode();
                        if (resultCode == Activity.RESULT_OK) {
                            backToTripPage();
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            bookingStatus = EBConst.BookingStatus.NotYet;
                        }
                    }
                });
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.make_payment));
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.make_payment));
    }

    /**
     * productType goes into the arguments bundle, while the page listener is set directly on the
     * field.
     */
    public static NewPaymentMainFragment newInstance(NewMovePageListener movePageListener, int productType) {
        NewPaymentMainFragment fragment = new NewPaymentMainFragment();
        fragment.movePageListener = movePageListener;
        Bundle args = new Bundle();
        args.putInt("productType", productType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resetting on every resume means that coming back to this screen, including from the payment
     * activity, always starts the flow again with a fresh reservation.
     */
    @Override
    public void onResume() {
        super.onResume();
        bookingStatus = EBConst.BookingStatus.NotYet;
    }

    /**
     * Shows the loading overlay; the result arrives through bookingFareParentMutableLiveData,
     * whose observer then requests the payment options.
     */
    public void fetchData() {
        showLoading();
        viewModel.getBookingFare(getContext());
    }

    public void observeData() {
        // A null result is ignored apart from hiding the loader. A non-empty gateway list reveals
        // the pay button and terms; an empty or missing list shows the wrong-currency error with a
        // refresh button. The adapter is given the list in both cases, and checkByPassPayment then
        // may auto-select a gateway for zero-total bookings.
        viewModel.paymentOptionParentMutableLiveData.observe(getViewLifecycleOwner(), doPaymentOptionParent -> {
            hideLoading();
            if (doPaymentOptionParent != null) {
                if (doPaymentOptionParent.getPaymentGatewayList() != null && !doPaymentOptionParent.getPaymentGatewayList().isEmpty()) {
                    binding.nextButtonView.setVisibility(View.VISIBLE);
                    binding.fragmentBuspaymentmainTermT.setVisibility(View.VISIBLE);
                    hideErrorMessageBox();
                } else {
                    setErrorMessageBox(getString(R.string.message_wrong_currency_dialog),
                            getString(R.string.title_wrong_currency_dialog), true);
                }
                paymentAdapter.setPaymentGateways(doPaymentOptionParent.getPaymentGatewayList());
                checkByPassPayment();
            }
        });
        // Sets the Pay Now label to the form "Pay Now (currency amount)" from whichever fare type
        // arrived, then always requests the payment options. A null fare still continues, using
        // the view model's own currency and total for the label.
        viewModel.bookingFareParentMutableLiveData.observe(getViewLifecycleOwner(), doBookingFareParent -> {
            hideLoading();
            if (doBookingFareParent == null) {
                binding.fragmentBuspaymentmainNextbutton.setText(getString(R.string.PayNow) + " (" + viewModel.getCurrency() + " " + LocaleHelper.getCurrencyByCode(viewModel.getTotalAmount(), viewModel.getCurrency()) + ")");
                showLoading();
                viewModel.getPaymentOption();
                return;
            }
            hideErrorMessageBox();

            if (doBookingFareParent instanceof DOBookingFareParent) {
                DOBookingFareParent bookingParent = (DOBookingFareParent) doBookingFareParent;
                if (bookingParent.getBookingFare() != null) {
                    binding.fragmentBuspaymentmainNextbutton
                            .setText(getString(R.string.PayNow) + " (" + bookingParent.getBookingFare().getCurrency() + " " + LocaleHelper.getCurrencyByCode(bookingParent.getBookingFare().getTotalAmount(), bookingParent.getBookingFare().getCurrency()) + ")");
                }
                // Voucher and gift card details override the plain fare label because they are set
                // after it. For example, a fare of MYR 50 with voucher payment details of MYR 45
                // leaves the button reading MYR 45.
                if (bookingParent.getVoucherInfo() != null && bookingParent.getVoucherInfo().PaymentDetails != null) {
                    binding.fragmentBuspaymentmainNextbutton
                            .setText(getString(R.string.PayNow) + " (" + bookingParent.getVoucherInfo().PaymentDetails.Currency + " " + LocaleHelper.getCurrencyByCode(bookingParent.getVoucherInfo().PaymentDetails.TotalPay, bookingParent.getVoucherInfo().PaymentDetails.Currency) + ")");
                }
                if (bookingParent.getGiftCardInfo() != null && bookingParent.getGiftCardInfo().PaymentDetails != null) {
                    binding.fragmentBuspaymentmainNextbutton
                            .setText(getString(R.string.PayNow) + " (" + bookingParent.getGiftCardInfo().PaymentDetails.Currency + " " + LocaleHelper.getCurrencyByCode(bookingParent.getGiftCardInfo().PaymentDetails.TotalPay, bookingParent.getGiftCardInfo().PaymentDetails.Currency) + ")");
                }
            } else if (doBookingFareParent instanceof DOTrainBookingFareParent) {
                DOTrainBookingFareParent trainParent = (DOTrainBookingFareParent) doBookingFareParent;
                if (trainParent.getBookingFare() != null) {
                    binding.fragmentBuspaymentmainNextbutton
                            .setText(getString(R.string.PayNow) + " (" + trainParent.getBookingFare().getCurrency() + " " + LocaleHelper.getCurrencyByCode(trainParent.getBookingFare().getTotalAmount(), trainParent.getBookingFare().getCurrency()) + ")");
                }
            } else if (doBookingFareParent instanceof DOCarBookingFareParentV2) { // For Car
                DOCarBookingFareParentV2 carParentV2 = ((DOCarBookingFareParentV2) doBookingFareParent);
                if (carParentV2.getPaymentInfo() != null) {
                    binding.fragmentBuspaymentmainNextbutton
                            .setText(getString(R.string.PayNow) + " (" + carParentV2.getPaymentInfo().getCurrency() + " " + LocaleHelper.getCurrencyByCode(carParentV2.getPaymentInfo().getTotalPayableAmount(), carParentV2.getPaymentInfo().getCurrency()) + ")");
                }
            }
            showLoading();
            viewModel.getPaymentOption();
        });
        // Success needs status and code both equal to 1 and a non-empty HTML payment form. Without
        // the form it becomes code -1001, which createWarningDialog shows with the given text
        // because it is at or below -1000. A null result becomes FAILED.
        viewModel.reserveParentMutableLiveData.observe(getViewLifecycleOwner(), doReserveParent -> {
            hideLoading();
            if (doReserveParent != null) {
                if (doReserveParent.getStatus() == SUCCESS && doReserveParent.getCode() == SUCCESS) {
                    LogUtil.printLogNetwork("Successfully reserved the seat");
                    if (TextUtils.isEmpty(doReserveParent.getHtmlPaymentForm()))
                        onReserveSeatDone(-1001, "Reserve Failed");
                    else
                        onReserveSeatDone(SUCCESS, doReserveParent.getMessage());
                } else {
                    onReserveSeatDone(doReserveParent.getCode(), doReserveParent.getMessage());
                }
            } else {
                onReserveSeatDone(FAILED, "");
            }
        });
    }

    /**
     * Any other value of selectedPaymentMethod does nothing, so the reservation stays Started
     * without opening a gateway.
     */
    public void goToPaymentGateway() {
        if (selectedPaymentMethod.equals("onlinemy")) {
            goToMolPayMy();
        } else if (selectedPaymentMethod.equals("ebpayment")) {
            goToEBPayment();
        }
    }

    /**
     * Tracking events are sent before the activity starts. The payment config is built from the
     * selected gateway's name, and the outcome comes back through activityResultLauncher
     * registered in onCreateView.
     */
    public void goToEBPayment() {
        trackingCleverTapCheckoutEvent();
        TikTokBusinessUtils.trackCheckOut(viewModel.getEBPayConfig(viewModel.getSelectedPaymentMethod().getPaymentGatewayName()), viewModel.getTrackingObject(getContext()));
        Intent intent = new Intent(getActivity(), EBPaymentActivity.class);
        intent.putExtra("paymentDetails", viewModel.getEBPayConfig(viewModel.getSelectedPaymentMethod().getPaymentGatewayName()));
        intent.putExtra("productID", viewModel.getProductType());
        intent.putExtra("trackingDetails", viewModel.getTrackingObject(getContext()));
        activityResultLauncher.launch(intent);

    }

    public void goToMolPayMy() {

    }

    /**
     * Continues only when the dialog reports a valid captcha; a false result leaves the user on
     * this page with the status unchanged.
     */
    public void callCaptchaDialog(TextCaptcha mTextCaptcha) {
        String recipient = viewModel.getCollectorInfo().getEmail();
        EBDialog.showCaptchaDialogSkippable(getActivity(), mTextCaptcha, recipient, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean isValid) {
                if (isValid) {
                    gotoNextStepByBookingStatus();
                }
            }
        });
    }

    /**
     * NotYet reserves a seat first, and the reservation result drives the next step through
     * onReserveSeatDone. Started skips reserving and goes straight to the gateway. Any other
     * status does nothing.
     */
    private void gotoNextStepByBookingStatus() {
        if (bookingStatus == EBConst.BookingStatus.NotYet) {
            if (!viewModel.getSelectedPaymentMethod().getPaymentGatewayName().equals("EasyWallet")) {
                showLoading();
                viewModel.reserveSeat("", getContext());
            } else {
                // EasyWallet payments require OTP verification before reserving
                OTPUtil.ModuleOTP otpModule = OTPUtil.ModuleOTP.Bus;
                // Starts from the Bus module; voucher and gift card bookings match none of these
                // checks and so keep Bus.
                if (!isBusProduct()) {
                    if (isFerryProduct()) {
                        otpModule = OTPUtil.ModuleOTP.Ferry;
                    } else if (isCarProduct()) {
                        otpModule = OTPUtil.ModuleOTP.Car;
                    } else if (isTrainProduct()) {
                        otpModule = OTPUtil.ModuleOTP.Train;
                    } else if (isBusDayPass()) {
                        otpModule = OTPUtil.ModuleOTP.BusDayPass;
                    }
                }
                OTPUtil.callSmsOtpProcess(false, getActivity(), otpModule, OTPUtil.ActionOTP.TicketPurchase, new OTPUtil.OnVerifyOTP() {
                    @Override
                    public void onUserConfirm(boolean isValid, String _otp) {
                        showLoading();
                        // When isValid is true, reserveSeat receives an empty string in place of
                        // the code.
                        viewModel.reserveSeat(isValid ? "" : _otp, getContext()); //if no need otp, pass ""
                    }

                    @Override
                    public void onUserConfirmWithStatus(boolean isValid, String _otp, int otpState, String _errorMessage) {

                    }

                    @Override
                    public void onSendOtp() {

                    }

                    @Override
                    public void onResendOtp() {

                    }

                    @Override
                    public void onUserCancel() {

                    }

                    @Override
                    public void onLoading() {

                    }
                });
            }

        } else if (bookingStatus == EBConst.BookingStatus.Started) {
            goToPaymentGateway();
        }
    }

    /**
     * A SUCCESS code marks the booking Started and shows a reminder whose every button, including
     * cancel, goes to the gateway while the status is still Started. Other codes choose the error
     * text: FAILED gives the no-network message, codes at or below -1000 show desc as given, such
     * as -1001 with "Reserve Failed", and any other code gives the unknown-error message. Only the
     * content is passed to the error dialog.
     */
    public void createWarningDialog(int code, String desc) {
        String content = "";
        String title = "";
        if (code == SUCCESS) {
            content = getString(R.string.CompleteInMinutesTitle);
            if (bookingStatus == EBConst.BookingStatus.NotYet) {
                bookingStatus = EBConst.BookingStatus.Started;
            }

            EBDialog.showDialogInfoConfirm(getContext(), getString(R.string.reminder) + "", content, new OnDialogSubmit() {
                @Override
                public void onCancel() {
                    if (bookingStatus == EBConst.BookingStatus.Started) {
                        goToPaymentGateway();
                    }
                }

                @Override
                public void onSubmit() {
                    if (bookingStatus == EBConst.BookingStatus.Started) {
                        goToPaymentGateway();
                    }
                }

                @Override
                public void onSubmit(int index) {
                    if (bookingStatus == EBConst.BookingStatus.Started) {
                        goToPaymentGateway();
                    }
                }
            });
            return;
        } else if (code == FAILED) {
            content = EBApp.EBResources.getString(R.string.NoNetworkMsg);
            title = EBApp.EBResources.getString(R.string.NoNetworkTitle);
        } else if (code <= -1000) {
            content = desc;
            title = EBApp.EBResources.getString(R.string.Error);
        } else {
            content = EBApp.EBResources.getString(R.string.UnknownErrorMsg);
            title = EBApp.EBResources.getString(R.string.Error);
        }
        EBDialog.showDialogAlertError(getContext(), new SpannableString(content));
    }

    /**
     * A voucher or gift card with a null or empty terms list returns without showing anything.
     * Otherwise each term becomes a list item; for gift cards, ["A", "B"] becomes <ol><li
     * value="1">A</li><li value="2">B</li></ol>. All other products show the bundled ticketing
     * policy page instead.
     */
    public void showTicketingPolicy() {
        if (isVoucher()) {
            String[] termsNConditions = InMem.doVoucherInputInfo.getTermsNConditions();
            if (termsNConditions == null || termsNConditions.length == 0) {
                return;
            }
            String policyContent = "<ol class=\"bullet-list\">\n";

            for (String termNCondition : termsNConditions) {
                policyContent += "<li>" + termNCondition + "</li>\n";
            }
            policyContent += "</ol>";
            EBDialog.showDialogInfo(getContext(), getString(R.string.terms_and_policy), policyContent);
        } else if (isGiftCard()) {
            String[] termsNConditions = InMem.doGiftCardInputInfo.getTermsNConditions();
            if (termsNConditions == null || termsNConditions.length == 0) {
                return;
            }
            String policyContent = "<ol>";

            for (int i = 0; i < termsNConditions.length; i++) {
                policyContent += "<li value=\"" + (i + 1) + "\">" + termsNConditions[i] + "</li>";
            }
            policyContent += "</ol>";
            EBDialog.showDialogInfo(getContext(), getString(R.string.terms_and_policy), policyContent);
        } else {
            EBDialog.showDialogInfo(getContext(), "", "file:///android_asset/htmls/ticketing_policy.html");
        }
    }

    /**
     * Turns the HTML string into spans and replaces each link with a ClickableSpan, so a tap opens
     * a dialog in the app instead of following the URL. The new span takes the link's start, end
     * and flags, so it covers exactly the same text.
     */
    protected void setTextViewHTML(CheckBox textView, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Sets the checkbox to the opposite of the stored state.
                    binding.fragmentBuspaymentmainTerm.setChecked(!isSelectedTnC);
                    // The dialog is chosen by a substring of the link's URL: "ticketing" opens the
                    // ticketing policy and "privacy" opens the privacy policy. Any other link only
                    // changes the checkbox.
                    if (span.getURL().contains("ticketing")) {
                        showTicketingPolicy();
                    } else if (span.getURL().contains("privacy")) {
                        showPrivacyPolicy();
                    }
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            // Removing the original URLSpan leaves the ClickableSpan as the only handler for that
            // range.
            strBuilder.removeSpan(span);
        }
        textView.setText(strBuilder);
        // ClickableSpan only receives taps when the text view uses a movement method such as
        // LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showPrivacyPolicy() {
        String policy = "file:///android_asset/htmls/en/PrivacyPolicy.html";
        EBDialog.showDialogInfo(getContext(), "", policy);
    }

    /**
     * failedType 1 shows the verify-failure text, 2 the order-retrieval text, and any other value
     * an empty message. Whichever message appears, OK sends the user to MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void onBookingFailed(int failedType) {
        hideLoading();
        countDownTimer.cancel();
        String title = EBApp.EBResources.getString(R.string.Warning);
        CharSequence message = "";
        if (failedType == 1) {
            message = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToVerifyTitle), EBApp.EBResources.getString(R.string.FailedToVerifyContent));
        } else if (failedType == 2) {
            message = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderTitle), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderContent));
        }
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), title, message);
        builder
                .setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                })
                .create().show();
    }

    /**
     * Opens the order summary for the given reserve code with the "new" extra set to true; the
     * gateway argument is not read.
     */
    public void onBookingCompleted(String reservecode, int gateway) {
        Intent intent = new Intent(getActivity(), OrderSummaryDetailActivity.class);
        intent.putExtra("reservecode", reservecode);
        intent.putExtra("new", true);
        startActivity(intent);
    }

    /**
     * Taps less than 400 ms after the last recorded click are ignored; taps at 1000 ms and 1300
     * ms, for example, let only the first one through. The timestamp is a static field shared
     * through BusDataHelper and is updated before the other checks, so a tap stopped by a later
     * check still starts a new 400 ms window.
     */
    public void goToNextPage() {
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        if (bookingStatus == EBConst.BookingStatus.Expired) {
            return;
        }
        if (!isSelectedTnC) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.SelectTnC));
            return;
        }
        // Order of checks: no payment method selected, then gateway id 46 when it is disabled and
        // has a notice, which shows that notice. Only after both does the flow continue, through
        // the captcha when ENABLE_CAPTCHA_PG is set and directly otherwise.
        if (viewModel.getSelectedPaymentMethod() == null) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.ChooseAPaymentMethod));
        } else if (viewModel.getSelectedPaymentMethod().getPaymentGatewayId() == 46
                && !viewModel.getSelectedPaymentMethod().isEnabled()
                && !TextUtils.isEmpty(viewModel.getSelectedPaymentMethod().getPaymentGatewayNotice())) {
            EBDialog.showDialogAlertWarning(getContext(), viewModel.getSelectedPaymentMethod().getPaymentGatewayNotice());
        } else {
            if (EBConfigs.ENABLE_CAPTCHA_PG) {
                callCaptchaDialog(CommUtils.getCaptcha(getContext()));
            } else {
                gotoNextStepByBookingStatus();
            }
        }
    }

    /**
     * Walks back-stack indexes from the top down to 1 and pops one entry per step until an entry
     * named "DEPART TRIP" (case-insensitive) is reached; index 0 is never examined. popBackStack
     * is asynchronous, so the loop reads the stack as it was when the loop began. With four
     * entries and "DEPART TRIP" at index 1, indexes 3 and 2 each pop once and index 1 stops the
     * loop.
     */
    private void backToTripPage() {
        // Pop the back stack until the depart trip page is reached
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();

        for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragmentManager.getBackStackEntryAt(i).getName() != null
                    && fragmentManager.getBackStackEntryAt(i).getName().equalsIgnoreCase("DEPART TRIP")) {
                break;
            }
            fragmentManager.popBackStack();

        }
    }

    /**
     * Returns true every time. The confirmation dialog appears only when bookingStatus is not
     * NotYet, and confirming unwinds to the trip page through backToTripPage. The dialog is kept
     * in reallyGoBackDialog.
     */
    @Override
    public boolean onFragmentBackPressed() {
        if (bookingStatus != EBConst.BookingStatus.NotYet) {
            AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.ReallyGoBack), EBApp.EBResources.getString(R.string.ReallyGoBackMsg));
            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    backToTripPage();
                }
            }).setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            reallyGoBackDialog = builder.show();
        }
        return true;
    }

    /**
     * A disabled option only shows its notice and leaves the earlier selection in place. Otherwise
     * the view model's channel list is cleared before the new option is stored. If the option has
     * channel info, the channels are sorted and the channel dialog opens; if not, the channel is
     * set to an empty string.
     */
    protected void onSelectedPaymentOption(DOPaymentOption paymentOption) {
        if (!paymentOption.isEnabled()) {
            EBDialog.showDialogAlertWarning(getContext(), paymentOption.getPaymentGatewayNotice());
            return;
        }
        viewModel.paymentChannels.clear();
        viewModel.setSelectedPaymentOption(paymentOption);
        if (paymentOption.getPaymentChannels() != null && paymentOption.getPaymentChannelInfo() != null && !paymentOption.getPaymentChannelInfo().isEmpty()) {
            // Moves channels whose currency equals the app currency first, with "Rp" used in place
            // of "IDR". The comparator returns 0 for all other pairs, and Collections.sort is
            // stable, so the rest keep their order. With the app currency set to IDR, [USD, Rp,
            // SGD] becomes [Rp, USD, SGD]. Pairs where either currency is empty also compare as 0.
            Collections.sort(paymentOption.getPaymentChannelInfo(), new Comparator<DOPaymentChannelInfo>() {
                @Override
                public int compare(DOPaymentChannelInfo t0, DOPaymentChannelInfo t1) {
                    String currencySymbol = InMem.doSettings.getCurrency().equalsIgnoreCase("IDR") ? "Rp" : InMem.doSettings.getCurrency();
                    if (!TextUtils.isEmpty(t0.getCurrency()) && !TextUtils.isEmpty(t1.getCurrency())) {
                        if (t0.getCurrency().equals(currencySymbol)) {
                            return -1;
                        } else if (t1.getCurrency().equals(currencySymbol)) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                    return 0;
                }
            });
            openPaymentChannelsDialog(paymentOption);
        } else {
            viewModel.setPaymentChannel("");
            paymentOption.isRequiredBookingFare();
        }
    }

    /**
     * On the first opening no channel has been chosen, so the first channel in the sorted list is
     * marked selected and stored both in the view model and on the option. The dialog works on
     * clones, so changes made inside it do not touch the option's list until the callback writes
     * the clones back. Two of the dialog flags are true only when the option is not the wallet
     * type.
     */
    public void openPaymentChannelsDialog(DOPaymentOption paymentOption) {

        if (TextUtils.isEmpty(paymentOption.getSelectingPaymentChannel())) {
            paymentOption.getPaymentChannelInfo().get(0).setSelected(true);
            viewModel.setPaymentChannel(paymentOption.getPaymentChannelInfo().get(0).getName());
            paymentOption.setSelectingPaymentChannel(paymentOption.getPaymentChannelInfo().get(0).getName());
        } else viewModel.setPaymentChannel(paymentOption.getSelectingPaymentChannel());

        List<DOPaymentChannelInfo> options = paymentOption.getPaymentChannelInfo().stream().map(DOPaymentChannelInfo::clone).collect(Collectors.toList());
        EBDialog.showDialogItemsSelection(getContext(), getString(R.string.choose_payment_channel), options, item -> {
                    if (item instanceof DOPaymentChannelInfo) {
                        DOPaymentChannelInfo selectedOption = (DOPaymentChannelInfo) item;
                        // update selected payment channel
                        viewModel.setPaymentChannel(selectedOption.getName());
                        paymentOption.setSelectingPaymentChannel(selectedOption.getName());
                    }
                    // Runs for every reported item, not only for channel items, so the cloned list
                    // replaces the option's list whenever the callback fires.
                    paymentOption.setPaymentChannelInfo((ArrayList<DOPaymentChannelInfo>) options);
                }, !paymentOption.isEasyWallet(),
                !paymentOption.isEasyWallet(),
                false);
    }

    /**
     * Applies only to bus bookings whose total is exactly 0, that have at least one discount
     * voucher, and that have at least one gateway loaded. In that case the gateway list is hidden,
     * the first gateway is selected for the user, and the first channel's value is used if the
     * view model holds any channels.
     */
    protected void checkByPassPayment() {
        if (viewModel.getTotalAmount() == 0) {
            if (isBusProduct()) {
                if (InMem.doBusTripInputInfo.getDiscountVouchers() != null && !InMem.doBusTripInputInfo.getDiscountVouchers().isEmpty()
                        && !paymentAdapter.getPaymentGateways().isEmpty()) {
                    binding.rvPayment.setVisibility(View.GONE);
                    DOPaymentOption paymentOption = paymentAdapter.getPaymentGateways().get(0);
                    viewModel.setSelectedPaymentOption(paymentOption);
                    paymentAdapter.setSelectIndex(0);
                    if (viewModel.paymentChannels != null && !viewModel.paymentChannels.isEmpty()) {
                        String value = viewModel.paymentChannels.get(0).getValue();
                        viewModel.setPaymentChannel(value);
                    }
                }
            }
        }
    }

    /**
     * Copies the checkbox state into isSelectedTnC and enables Pay Now only while the box is
     * checked.
     */
    public void enablePaymentButton() {
        isSelectedTnC = binding.fragmentBuspaymentmainTerm.isChecked();
        binding.fragmentBuspaymentmainNextbutton.setEnabled(isSelectedTnC);
    }

    /**
     * Builds one checkout event from the product category, route, date, pax, operator, gateway
     * name and currency. Any exception while building or sending it is caught and ignored, so
     * goToEBPayment still goes on to start the payment activity.
     */
    protected void trackingCleverTapCheckoutEvent() {
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            String categoryName = "";
            DOPlaceInput selectedSearchInfo = viewModel.getSelectedSearchInfo();
            // Bus, ferry and train take their own category names; for other product ids, the
            // train, bus day pass and train pass ids all fall back to the bus category name, and
            // anything else sends an empty name.
            if (isBusProduct()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.BUS.getName());
            } else if (isFerryProduct()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.FERRY.getName());
            } else if (isTrainProduct()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.TRAIN.getName());
            } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAIN.getID()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.BUS.getName());
            } else if (fragment.getProductID() == CommUtils.PRODUCT.BUSDAYPASS.getID()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.BUS.getName());
            } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAINPASS.getID()) {
                categoryName = getString(EbEnum.PRODUCT_REVAMP.BUS.getName());
            }
            prodViewedAction.put("Category Name", categoryName);

            // add selected search info:

            if (selectedSearchInfo != null) {
                if (selectedSearchInfo.getLocationFrom() != null) {
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationFrom().getPlaceName()))
                        prodViewedAction.put("From Place", selectedSearchInfo.getLocationFrom().getPlaceName());
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationFrom().getSubPlaceName()))
                        prodViewedAction.put("From SubPlace", selectedSearchInfo.getLocationFrom().getSubPlaceName());
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationFrom().getCountryName()))
                        prodViewedAction.put("From Country", selectedSearchInfo.getLocationFrom().getCountryName());
                }
                if (selectedSearchInfo.getLocationTo() != null) {
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationTo().getPlaceName()))
                        prodViewedAction.put("To Place", selectedSearchInfo.getLocationTo().getPlaceName());
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationTo().getSubPlaceName()))
                        prodViewedAction.put("To SubPlace", selectedSearchInfo.getLocationTo().getSubPlaceName());
                    if (!TextUtils.isEmpty(selectedSearchInfo.getLocationTo().getCountryName()))
                        prodViewedAction.put("To Country", selectedSearchInfo.getLocationTo().getCountryName());
                }
                if (selectedSearchInfo.getDepartOn() != null) {
                    // Stored as epoch milliseconds from Date.getTime(), not as a Date object.
                    prodViewedAction.put("Depart Date", selectedSearchInfo.getDepartOn().getTime());
                }
                prodViewedAction.put("Pax", viewModel.getMaxPax());
                String routeType = viewModel.getSelectedSearchInfo().isRoundTrip() ? "round trip" : "one way";
                prodViewedAction.put("Route Type", routeType);
                // Pax, route type and operator are added only when search info exists.
                prodViewedAction.put("Operator", viewModel.getSelectedDepartTripInfo().getCompanyName());
            }

            prodViewedAction.put("Purchase Date", new Date()); // current time
            if (viewModel.getSelectedPaymentMethod() != null) {
                if (!TextUtils.isEmpty(viewModel.getSelectedPaymentMethod().getPaymentGatewayName())) {
                    prodViewedAction.put("Payment Type", viewModel.getSelectedPaymentMethod().getPaymentGatewayName());
                }
            }
            prodViewedAction.put("Currency", viewModel.getCurrency());
            CleverTapUtils.checkoutEvent(prodViewedAction);

        } catch (Exception exception) {

        }
    }

    /**
     * Hides the loading overlay and shows the main content.
     */
    public void refreshLayout() {
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title, syncs the pay button with the checkbox, and chooses the terms text for the
     * product: voucher policy, gift card policy, or ticketing policy for everything else. Each
     * goes through setTextViewHTML so its links open in-app dialogs.
     */
    public void refreshUI() {
        setTitle(EBApp.EBResources.getString(R.string.make_payment));
        enablePaymentButton();
        binding.fragmentBuspaymentmainChoosetv.setText(getString(R.string.ChooseAPaymentMethod));
        if (isVoucher()) {
            setTextViewHTML(binding.fragmentBuspaymentmainTerm, getString(R.string.AgreeVoucherPolicy));
        } else if (isGiftCard()) {
            setTextViewHTML(binding.fragmentBuspaymentmainTerm, getString(R.string.AgreeGiftPolicy));
        } else {
            setTextViewHTML(binding.fragmentBuspaymentmainTerm, getString(R.string.AgreeTicketingPolicy));
        }
    }

    /**
     * Exactly reverses setErrorMessageBox: main content and the chooser label are shown, and both
     * the error box and the load overlay are hidden.
     */
    protected void hideErrorMessageBox() {
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainChoosetv.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.GONE);
    }

    /**
     * The refresh button, when shown, calls fetchData as wired in onCreateView, so the whole fare
     * and options sequence runs again.
     */
    protected void setErrorMessageBox(String title, String message, boolean showRefresh) {
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainChoosetv.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrmsg.setText(message);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrtitle.setText(title);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton.setVisibility(showRefresh ? View.VISIBLE : View.GONE);
    }

    /**
     * Event 1 shows the network-error text and 2 the no-network text; any other id leaves the
     * title and content null. The refresh button is always shown.
     */
    public void onNoNetworkRefresh(int eventID) {
        String title = null, content = null;
        switch (eventID) {
            case 1:
                title = EBApp.EBResources.getString(R.string.NetworkErrorTitle);
                content = EBApp.EBResources.getString(R.string.NetworkErrorMsg);
                break;
            case 2:
                title = EBApp.EBResources.getString(R.string.NoNetworkTitle);
                content = EBApp.EBResources.getString(R.string.NoNetworkMsg);
                break;
        }
        setErrorMessageBox(title, content, true);
    }

    /**
     * A blank desc falls back to the unknown-error text. Delayed-payment gateways skip the
     * reminder dialog: on success they move to Started and open the gateway only if nothing was
     * started yet, and on failure they show a warning whose OK returns to the trip page. All other
     * gateways go through createWarningDialog, which receives the raw desc rather than the
     * fallback text. A payment method must already be selected, because its delay flag is read
     * first.
     */
    public void onReserveSeatDone(int code, String desc) {
        SpannableString ss = new SpannableString(TextUtils.isEmpty(desc) ? EBApp.EBResources.getString(R.string.UnknownErrorMsg) : desc);
        if (viewModel.getSelectedPaymentMethod().isDelayPayment()) {
            if (code == SUCCESS) {
                if (bookingStatus == EBConst.BookingStatus.NotYet) {
                    bookingStatus = EBConst.BookingStatus.Started;
                    goToPaymentGateway();
                }
                return;
            } else {
                AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), ss);
                builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backToTripPage();
                    }
                });
                builder.create().show();
            }
        } else createWarningDialog(code, desc);

    }

}
