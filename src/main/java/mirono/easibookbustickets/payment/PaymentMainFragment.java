/*
 * Runs the payment step of a booking: it shows the payment screen, checks that the terms box is
 * ticked and a payment option is chosen, reserves the seat through the view model, and then opens
 * the payment activity. Subclasses supply the view model, the sub-fragment that holds the payment
 * options, and product-specific checkout tracking. The bookingStatus field is the shared state.
 * NotYet means the next tap reserves a seat. Started means a reservation reply has been accepted,
 * so a further tap goes straight to the gateway and a back press asks for confirmation. View model
 * callbacks drive the dialogs, the error box and the layout refresh, and backToTripPage unwinds
 * the fragment stack to the trip list.
 */
package mirono.easibookbustickets.payment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.booking.OrderSummaryDetailActivity;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.databinding.FragmentPaymentMainBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Receives progress and result callbacks from PaymentMainViewModel and back presses from
 * TemplateActivity.
 */
public abstract class PaymentMainFragment extends CurrencyFragment implements PaymentMainViewModel.PaymentProgressListener, PaymentMainViewModel.PaymentUIUpdate, TemplateActivity.FragmentBackListener {
    /**
     * Created in onCreateView; every layout change in this class goes through it.
     */
    protected FragmentPaymentMainBinding binding;
    /**
     * Assigned by the subclass in initViewModel, which onCreateView calls before anything reads
     * it.
     */
    protected PaymentMainViewModel viewModel;
    /**
     * Reset to NotYet on every onResume; moved to Started by createWarningDialog,
     * onReserveSeatDone and startTimer.
     */
    protected EBConst.BookingStatus bookingStatus = EBConst.BookingStatus.NotYet;
    /**
     * Mirrors the terms checkbox; goToNextPage refuses to continue while it is false.
     */
    protected boolean isSelectedTnC;
    /**
     * Assigned by choosePaymentSubFragment; supplies the selected method, sub-method, gateway,
     * option and product id.
     */
    protected PaymentSubFragment fragment;
    /**
     * Built in onCreateView as a non-cancelable spinner and reused for every progress message.
     */
    protected ProgressDialog progress;
    /**
     * Cancelled without a null check in backToTripPage, onActivityResult and onBookingFailed, so
     * it must be set before any of these run.
     */
    protected CountDownTimer countDownTimer;
    protected TextView ibmTime;
    protected View ibmTimeOuter;
    /**
     * Keeps the last back-press confirmation dialog shown by onFragmentBackPressed.
     */
    protected AlertDialog reallyGoBackDialog;
    public MovePageListener movePageListener;

    /**
     * Returns to the trip list by removing the fragments above the one tagged "DEPART TRIP" in a
     * single transaction and popping the back stack. It then stops the countdown, so it also ends
     * any reservation timing.
     */
    private void backToTripPage() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();

        FragmentTransaction ft = fm.beginTransaction();
        int loop = fragmentList.size() - 1;
        int ctr = 0;
        while (loop >= 0) {
            Fragment sF = fragmentList.get(loop);
            String stag = sF.getTag();
            // Walks from the last fragment down to the first tagged "DEPART TRIP". Every fragment
            // above it is handed to ft.remove, and the walk stops at the tagged one. If no fragment
            // has that tag, every fragment in the list is passed to ft.remove.
            if (stag.equals("DEPART TRIP")) {

                // The tagged fragment stays on screen, so it is told to reload its prices in the
                // current currency.
                if (sF instanceof CurrencyFragment) { //For refreshing the currency
                    CurrencyFragment cF = (CurrencyFragment) sF;
                    cF.refreshCurrency(null, null);
                }

                break;
            } else {
                ft.remove(sF);
                ctr++;
            }
            loop--;
        }

        // The removals are committed as one transaction before any back stack entries are popped.
        ft.commit();
        ctr--;
        // ctr counts the fragments passed over above the "DEPART TRIP" tag; after the decrement
        // the loop still runs once per such fragment. With three fragments above the tag, ctr is
        // 3, becomes 2, and fm.popBackStack is called three times.
        for (int i = 0; i <= ctr; i++) {
            fm.popBackStack();
        }
        countDownTimer.cancel();
    }

    /**
     * Chooses the next step from bookingStatus. NotYet reserves a seat: the "EasyWallet" gateway
     * first goes through SMS OTP, and every other gateway reserves at once with an empty code.
     * Started skips the reservation and opens the gateway. Any other status does nothing.
     */
    private void gotoNextStepByBookingStatus() {
        if (bookingStatus == EBConst.BookingStatus.NotYet) {
            if (!fragment.getPaymentGateway().equals("EasyWallet")) {
                callProgressDialog(R.string.ReservingSeat);
                viewModel.reserveSeat("");
            } else {
                // Bus is the default module when the product id matches none of the products
                // checked below.
                OTPUtil.ModuleOTP moduleOTP = OTPUtil.ModuleOTP.Bus;
                if (fragment.getProductID() == CommUtils.PRODUCT.BUS.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.Bus;
                } else if (fragment.getProductID() == CommUtils.PRODUCT.FERRY.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.Ferry;
                } else if (fragment.getProductID() == CommUtils.PRODUCT.CAR.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.Car;
                } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAIN.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.Train;
                } else if (fragment.getProductID() == CommUtils.PRODUCT.BUSDAYPASS.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.BusDayPass;
                } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAINPASS.getID()) {
                    moduleOTP = OTPUtil.ModuleOTP.TrainPass;
                }

                // Only onUserConfirm acts; if the user cancels, no reservation is made and
                // bookingStatus stays NotYet.
                OTPUtil.callSmsOtpProcess(false, getActivity(), moduleOTP, OTPUtil.ActionOTP.TicketPurchase, new OTPUtil.OnVerifyOTP() {
                    @Override
                    public void onUserConfirm(boolean isBypass, String otpCode) {
                        callProgressDialog(R.string.ReservingSeat);
                        // The code reaches reserveSeat only when isBypass is false; when it is
                        // true, an empty string is sent instead.
                        viewModel.reserveSeat(isBypass ? "" : otpCode);
                    }

                    @Override
                    public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

                    }

                    @Override
                    public void onUserCancel() {
                    }

                    @Override
                    public void onSendOtp() {

                    }

                    @Override
                    public void onResendOtp() {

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
     * Replaces the main content with the error box inside the loading area and hides the spinner.
     * The refresh button, wired in onCreateView to refreshCurrency, is shown only when showRefresh
     * is true.
     */
    private void setErrorMessageBox(String errTitle, String errMsg, boolean showRefresh) {
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainProgressbar.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrmsg.setText(errMsg);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrtitle.setText(errTitle);
        int vs = showRefresh ? View.VISIBLE : View.GONE;
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton.setVisibility(vs);
    }

    /**
     * Must assign viewModel; onCreateView calls it before binding.setView and before the
     * sub-fragment is given its totals.
     */
    protected abstract void initViewModel();

    /**
     * Hides the drawer button, shows the starting time and sets bookingStatus to Started before
     * the countdown begins, so back presses from here on ask for confirmation.
     */
    private void startTimer() {
        ImageButton drawerBtn = (ImageButton) getActivity().findViewById(R.id.actionbar_drawerbutton);
        drawerBtn.setVisibility(View.GONE);
        ibmTime.setText("07:00");
        ibmTimeOuter.setVisibility(View.VISIBLE);
        bookingStatus = EBConst.BookingStatus.Started;
        countDownTimer.start();
    }

    /**
     * Shows a skippable captcha prefilled with the collector's email. Only a valid result moves on
     * to gotoNextStepByBookingStatus; an invalid one leaves bookingStatus unchanged.
     */
    public void callCaptchaDialog(TextCaptcha captcha) {
        String userEmail = viewModel.getCollectorInfo().getEmail();
        EBDialog.showCaptchaDialogSkippable(getActivity(), captcha, userEmail, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean valid) {
                if (valid) {
                    gotoNextStepByBookingStatus();
                }
            }
        });
    }

    /**
     * Each call replaces the message. show() runs only when the dialog is hidden, so repeated
     * calls reuse one visible dialog. This requires onCreateView to have created progress.
     */
    @Override
    public void callProgressDialog(int stringId) {
        progress.setMessage(EBApp.EBResources.getString(stringId));
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    /**
     * Maps a reservation status to a title and message. With status 1 the dialog warns the user to
     * finish within minutes, and tapping OK opens the gateway. With -1 it shows the no-network
     * text. Any status at or below -1000 (for example -1200, or -5009) shows errorMsg as given
     * under an Error title. Every other value, such as 0 or -5, shows the generic unknown-error
     * text.
     */
    public AlertDialog createWarningDialog(int status, String errorMsg) {
        CharSequence msg;
        String title;
        if (status == 1) {
            msg = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.CompleteInMinutesTitle), EBApp.EBResources.getString(R.string.CompleteInMinutesContent));
            title = EBApp.EBResources.getString(R.string.Warning);
            // The status moves to Started here, as the dialog is built, not when OK is tapped.
            if (bookingStatus == EBConst.BookingStatus.NotYet)
                bookingStatus = EBConst.BookingStatus.Started;
        } else if (status == -1) {
            msg = new SpannableString(EBApp.EBResources.getString(R.string.NoNetworkMsg));
            title = EBApp.EBResources.getString(R.string.NoNetworkTitle);
        } else if (status <= -1000) {
            msg = new SpannableString(errorMsg);
            title = EBApp.EBResources.getString(R.string.Error);
        } else {
            msg = new SpannableString(EBApp.EBResources.getString(R.string.UnknownErrorMsg));
            title = EBApp.EBResources.getString(R.string.Error);
        }
        return EBDialog.getInformationDialog(getContext(), title, msg).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (status == 1) {
                    if (bookingStatus == EBConst.BookingStatus.Started) {
                        goToPaymentGateway();
                    }
                } else if (status == -5009) {
                    backToTripPage();
                }
            }
        }).create();
    }

    /**
     * Checks progress for null, so it is safe to call even before onCreateView has built the
     * dialog.
     */
    @Override
    public void dismissProgressDialog() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    /**
     * Copies the checkbox state into isSelectedTnC and enables the pay button only when the box is
     * ticked.
     */
    public void enablePaymentButton() {
        isSelectedTnC = binding.fragmentBuspaymentmainTerm.isChecked();
        binding.fragmentBuspaymentmainNextbutton.setEnabled(isSelectedTnC);
    }

    /**
     * Fires the subclass tracking hook, the CleverTap checkout event and the Meta payment event.
     * It then closes this activity and starts EBPaymentActivity with the gateway's payment config,
     * the product id and the tracking object.
     */
    public void goToEBPayment() {

        trackCheckoutEvent();
        trackingCheckoutEvent();

        // Stays empty for the Meta event when there is no sub-fragment or no gateway.
        String paymentMethod = "";
        if (fragment != null && !TextUtils.isEmpty(fragment.getPaymentGateway())) {
            paymentMethod = fragment.getPaymentGateway();
        }
        MetaPixelUtils.metaAddPaymentEvent(true, paymentMethod, viewModel.ReserveReference, viewModel.getTotalAmount(), viewModel.getCurrency());

        // finish() only marks the activity for closing, so getActivity() still serves as the
        // Intent context below.
        getActivity().finish();
        Intent intent = new Intent(getActivity(), EBPaymentActivity.class);
        intent.putExtra("paymentDetails", viewModel.getEBPayConfig(fragment.getPaymentGateway()));
        intent.putExtra("productID", fragment.getProductID());
        intent.putExtra("trackingDetails", viewModel.getTrackingObject());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    public void goToMolPayMy() {
    }

    /**
     * Handles the pay button. Taps within 400 ms of the last accepted tap are dropped: with
     * accepted taps at 1000 ms and then 1300 ms, the second is ignored, and a tap at 1500 ms
     * passes because 500 is not below 400. The timestamp lives in BusDataHelper, so it is shared
     * with other screens that use it.
     */
    public void goToNextPage() {
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400L) {
            return;
        }
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();
        // The tap has already been recorded at this point, so an Expired booking still restarts
        // the 400 ms window.
        if (bookingStatus == EBConst.BookingStatus.Expired)
            return;
        if (!isSelectedTnC) {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectTnC), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(fragment.getSelectedPaymentMethod()) && !TextUtils.isEmpty(fragment.getPaymentSubMethod()) && !TextUtils.isEmpty(fragment.getPaymentGateway())) {

            // A disabled option with gateway id 46 and a non-empty notice only shows that notice;
            // nothing is reserved and no captcha is shown.
            if (fragment.getSelectedPaymentOption().getPaymentGatewayId() == 46 && !fragment.getSelectedPaymentOption().isEnabled() && !TextUtils.isEmpty(fragment.getSelectedPaymentOption().getPaymentGatewayNotice())) {
                EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), fragment.getSelectedPaymentOption().getPaymentGatewayNotice()).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                }).create().show();
            } else if (EBConfigs.ENABLE_CAPTCHA_PG) {
                TextCaptcha textCaptcha = CommUtils.getCaptcha(getContext());
                callCaptchaDialog(textCaptcha);
            } else {
                gotoNextStepByBookingStatus();
            }
        } else {
            Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ChooseAPaymentMethod), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on the selected method string; any value other than "onlinemy" or "ebpayment"
     * does nothing.
     */
    public void goToPaymentGateway() {
        if (fragment.getSelectedPaymentMethod().equals("onlinemy")) {
            goToMolPayMy();
        } else if (fragment.getSelectedPaymentMethod().equals("ebpayment")) {
            goToEBPayment();
        }
    }

    /**
     * Only request code 911 is handled. RESULT_OK returns to the trip list. RESULT_CANCELED stops
     * the countdown and resets to NotYet, so the next tap reserves again. Other result codes
     * change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 911) {
            if (resultCode == Activity.RESULT_OK) {
                backToTripPage();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                countDownTimer.cancel();
                bookingStatus = EBConst.BookingStatus.NotYet;
            }
        }
    }

    /**
     * Opens the order summary for the reserve code and marks it as new.
     */
    @Override
    public void onBookingCompleted(String reserveCode, int returnCode) {
        Intent intent = new Intent(getActivity(), OrderSummaryDetailActivity.class);
        intent.putExtra("reservecode", reserveCode);
        intent.putExtra("new", true);
        startActivity(intent);
    }

    /**
     * Stops the spinner and the countdown, then shows a warning for return code 1 or 2, or an
     * empty message for any other code. OK returns to MainActivity with CLEAR_TOP.
     */
    @Override
    public void onBookingFailed(int returnCode) {
        dismissProgressDialog();
        countDownTimer.cancel();

        CharSequence msg = null;

        if (returnCode == 1) {
            msg = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToVerifyTitle), EBApp.EBResources.getString(R.string.FailedToVerifyContent));
        } else if (returnCode == 2) {
            msg = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderTitle), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderContent));
        } else {
            msg = "";
        }

        EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), msg).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }).create().show();
    }

    /**
     * The order of steps matters: the view model must exist before binding.setView and before the
     * sub-fragment is chosen, and choosePaymentSubFragment must set fragment before it is given
     * the total. The terms box starts ticked, so the pay button starts enabled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_main, container, false);
        View view = binding.getRoot();
        initViewModel();
        binding.setView(this);

        choosePaymentSubFragment();
        fragment.updateTotalAmount(viewModel.getCurrency(), viewModel.getTotalAmount());
        binding.fragmentBuspaymentmainTerm.setChecked(true);
        enablePaymentButton();
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton.setOnClickListener((View v) -> refreshCurrency(null, null));
        progress = new ProgressDialog(getContext());
        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progress.setIndeterminate(true);

        /*AppsFlyer*/
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.make_payment));

        /*MetaPixel*/
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.make_payment));

        return view;
    }

    /**
     * Updates the button label and shows the content, then passes the new currency and total to
     * the sub-fragment and lets it refresh its own prices.
     */
    @Override
    public void onCurrencyChanged() {
        refreshLayout();
        fragment.updateTotalAmount(viewModel.getCurrency(), viewModel.getTotalAmount());
        fragment.refreshCurrency();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Always returns true. While the status is NotYet nothing else happens. Otherwise a
     * confirmation dialog is shown: OK returns to the trip list and Cancel only closes the dialog.
     */
    @Override
    public boolean onFragmentBackPressed() {
        if (bookingStatus == EBConst.BookingStatus.NotYet) {
        } else {
            AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.ReallyGoBack), EBApp.EBResources.getString(R.string.ReallyGoBackMsg));
            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    backToTripPage();
                }
            });
            builder.setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                }
            });
            reallyGoBackDialog = builder.show();
        }
        return true;
    }

    /**
     * Return code 1 shows the network-error text and 2 the no-network text; any other code leaves
     * both title and message null. The refresh button is shown in every case.
     */
    @Override
    public void onNoNetworkRefresh(int returnCode) {
        String errTitle = null;
        String errMsg = null;
        switch (returnCode) {
            case 1:
                errTitle = EBApp.EBResources.getString(R.string.NetworkErrorTitle);
                errMsg = EBApp.EBResources.getString(R.string.NetworkErrorMsg);
                break;
            case 2:
                errTitle = EBApp.EBResources.getString(R.string.NoNetworkTitle);
                errMsg = EBApp.EBResources.getString(R.string.NoNetworkMsg);
                break;
        }
        setErrorMessageBox(errTitle, errMsg, true);
    }

    /**
     * Closes the spinner. An empty errorMsg is replaced by the unknown-error text. Delay-payment
     * options skip createWarningDialog: on code 1 with NotYet they move to Started and open the
     * gateway at once, and on any other code OK returns to the trip list. All other options go
     * through createWarningDialog.
     */
    @Override
    public void onReserveSeatDone(int returnCode, String errorMsg) {
        dismissProgressDialog();

        SpannableString exceedWalletWarning = new SpannableString(TextUtils.isEmpty(errorMsg) ? EBApp.EBResources.getString(R.string.UnknownErrorMsg) : errorMsg);

        if (fragment.getSelectedPaymentOption().isDelayPayment()) {
            // On code 1 when the status is already Started, nothing happens and the gateway is not
            // opened a second time.
            if (returnCode == 1) {
                if (bookingStatus == EBConst.BookingStatus.NotYet) {
                    bookingStatus = EBConst.BookingStatus.Started;
                    goToPaymentGateway();
                }
            } else {
                EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), exceedWalletWarning).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        backToTripPage();
                    }
                }).create().show();
            }
        } else {
            createWarningDialog(returnCode, exceedWalletWarning.toString()).show();
        }
    }

    /**
     * Runs on every resume, including the first, so coming back to this screen always starts a
     * fresh reservation on the next tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        bookingStatus = EBConst.BookingStatus.NotYet;
    }

    /**
     * Must assign fragment; onCreateView calls it after initViewModel and uses the result on the
     * next line.
     */
    public abstract void choosePaymentSubFragment();

    /**
     * The arguments are ignored. Shows the spinner in the loading area and hides both the content
     * and the error box until refreshLayout or an error box replaces them, then asks the view
     * model to reload.
     */
    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.GONE);

        viewModel.refreshCurrency();
    }

    /**
     * Builds the button label from the PayNow text, the currency code and the amount formatted by
     * LocaleHelper. For example, MYR with an amount formatted as 12.50 ends in " (MYR 12.50)". It
     * also hides the loading area and shows the content.
     */
    public void refreshLayout() {
        binding.fragmentBuspaymentmainNextbutton.setText(EBApp.EBResources.getString(R.string.PayNow) + " (" + viewModel.getCurrency() + " " + LocaleHelper.getCurrencyByCode(viewModel.getTotalAmount(), viewModel.getCurrency()) + ")");
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the heading and the terms text, with its policy link, and then reloads with empty
     * currency arguments.
     */
    @Override
    public void refreshUI() {
        binding.fragmentBuspaymentmainChoosetv.setText(EBApp.EBResources.getString(R.string.ChooseAPaymentMethod));
        setTextViewHTML(binding.fragmentBuspaymentmainTerm, EBApp.EBResources.getString(R.string.AgreeTicketingPolicy));
        refreshCurrency("", "");
    }

    /**
     * Parses the HTML and replaces each URLSpan with a ClickableSpan over the same range and
     * flags. A tap then opens the ticketing policy dialog instead of a browser. LinkMovementMethod
     * is what lets the spans receive taps.
     */
    protected void setTextViewHTML(CheckBox text, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        for (URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            ClickableSpan clickable = new ClickableSpan() {
                public void onClick(View view) {
                    showTicketingPolicy();
                }
            };
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(span);
        }

        text.setText(strBuilder);
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the policy asynchronously. On success with status 1, it cuts the HTML at the policy
     * container div, wraps it in a minimal page that links the two stylesheets, and shows it in a
     * dialog with an empty title. Failures and non-OK replies are only logged.
     */
    public void showTicketingPolicy() {
        Call<DOPrivacyPolicy> getprivacy = RestAPICall.getprivacypolicy(getContext());

        Callback<DOPrivacyPolicy> callback = new Callback<DOPrivacyPolicy>() {
            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());
            }

            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String html = response.body().getHTMLPagePolicy();

                    // Drops everything before the policy container div, so the dialog shows only
                    // that section and what follows it.
                    html = html.substring(html.indexOf("<div class=\"outer clearfix policy\">"), html.length());

                    String htmlResponse = "<!DOCTYPE html><html><head><meta http-equiv='Content-Type' content='text/html'" +
                            " charset='UTF-8' /></head>\n" +
                            "<body>\n" +
                            "\t<link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                            "\t<link href=\"bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">\n" +
                            html +
                            "</body></html>";

                    CommUtils.showHTMLDialogWithTitle("", htmlResponse, getContext());
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                }
            }
        };

        getprivacy.enqueue(callback);
    }

    /**
     * Subclass hook for product-specific checkout tracking; goToEBPayment calls it before the
     * CleverTap event.
     */
    protected abstract void trackCheckoutEvent();

    /**
     * Builds the CleverTap checkout map from the product, the route, the passengers, the operator,
     * the amount paid, the gateway and the currency. Any exception drops the whole event silently,
     * so tracking never stops goToEBPayment.
     */
    protected void trackingCheckoutEvent() {
        try {
            HashMap<String, Object> eventMap = new HashMap<>();
            String productName = "";
            DOPlaceInput placeInput = viewModel.getselectedPlaceInfo();
            // Bus and ferry use the enum name as the category, while the other products use
            // getType(); an unknown id leaves the category empty.
            if (fragment.getProductID() == CommUtils.PRODUCT.BUS.getID()) {
                productName = CommUtils.PRODUCT.BUS.name();
            } else if (fragment.getProductID() == CommUtils.PRODUCT.FERRY.getID()) {
                productName = CommUtils.PRODUCT.FERRY.name();
            } else if (fragment.getProductID() == CommUtils.PRODUCT.CAR.getID()) {
                productName = CommUtils.PRODUCT.CAR.getType();
            } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAIN.getID()) {
                productName = CommUtils.PRODUCT.TRAIN.getType();
            } else if (fragment.getProductID() == CommUtils.PRODUCT.BUSDAYPASS.getID()) {
                productName = CommUtils.PRODUCT.BUSDAYPASS.getType();
            } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAINPASS.getID()) {
                productName = CommUtils.PRODUCT.TRAINPASS.getType();
            }
            eventMap.put("Category Name", productName);

            // Route, date, pax, trip type and operator are added only when place info exists, and
            // each place field only when it is non-empty.
            if (placeInput != null) {
                if (placeInput.getLocationFrom() != null) {
                    if (!TextUtils.isEmpty(placeInput.getLocationFrom().getPlaceName())) {
                        eventMap.put("From Place", placeInput.getLocationFrom().getPlaceName());
                    }
                    if (!TextUtils.isEmpty(placeInput.getLocationFrom().getSubPlaceName())) {
                        eventMap.put("From SubPlace", placeInput.getLocationFrom().getSubPlaceName());
                    }
                    if (!TextUtils.isEmpty(placeInput.getLocationFrom().getCountryName())) {
                        eventMap.put("From Country", placeInput.getLocationFrom().getCountryName());
                    }
                }
                if (placeInput.getLocationTo() != null) {
                    if (!TextUtils.isEmpty(placeInput.getLocationTo().getPlaceName())) {
                        eventMap.put("To Place", placeInput.getLocationTo().getPlaceName());
                    }
                    if (!TextUtils.isEmpty(placeInput.getLocationTo().getSubPlaceName())) {
                        eventMap.put("To SubPlace", placeInput.getLocationTo().getSubPlaceName());
                    }
                    if (!TextUtils.isEmpty(placeInput.getLocationTo().getCountryName())) {
                        eventMap.put("To Country", placeInput.getLocationTo().getCountryName());
                    }
                }
                if (placeInput.getDepartOn() != null) {
                    eventMap.put("Depart Date", placeInput.getDepartOn().getTime());
                }
                eventMap.put("Pax", viewModel.getselectedPlaceInfo().getPax());
                if (viewModel.getselectedPlaceInfo().isRoundTrip()) {
                    eventMap.put("Route Type", "round trip");
                } else {
                    eventMap.put("Route Type", "one way");
                }
                eventMap.put("Operator", viewModel.getSelectedDepartTripInfo().getCompanyName());
            }
            // The purchase date is the moment of the call, not a time taken from the booking.
            eventMap.put("Purchase Date", new Date());
            eventMap.put("Total Paid", viewModel.finalAmount);
            if (fragment != null && !TextUtils.isEmpty(fragment.getPaymentGateway())) {
                eventMap.put("Payment Type", fragment.getPaymentGateway());
            }
            eventMap.put("Currency", viewModel.getCurrency());

            CleverTapUtils.checkoutEvent(eventMap);
        } catch (Exception ex) {

        }
    }

    /**
     * Returns the view model to its default total and currency, then redraws the pay button label.
     */
    @Override
    public void updateTotalPayPrice() {
        viewModel.resetToDefaultBookingInfo();
        refreshLayout();
    }

    /**
     * Stores the total and currency passed in, then redraws the label so the button shows the new
     * amount.
     */
    @Override
    public void updateTotalPayPrice(String currencyCode, double totalPayPrice) {
        viewModel.setBookingInfo(totalPayPrice, currencyCode);

        refreshLayout();
    }
}
