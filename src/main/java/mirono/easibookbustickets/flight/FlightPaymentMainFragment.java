/*
 * Runs the flight payment screen: a child FlightPaymentSubFragment collects the payment option,
 * and this fragment checks the terms checkbox, shows a captcha and, for the "EasyWallet" gateway,
 * an SMS OTP step. It then asks FlightPaymentMainViewModel to reserve the seat and opens
 * EBPaymentActivity. The view model reports back through the PaymentProgressListener callbacks
 * (onReserveSeatDone, onBookingCompleted, onBookingFailed, onNoNetworkRefresh). bookingStatus
 * (NotYet, Started, Expired) decides which step a click or dialog runs next, and a seven-minute
 * CountDownTimer shown in the action bar clock limits a started booking. Leaving by back press,
 * timeout or a successful payment goes through backToTripPage. onCreateView must run before the
 * other methods, because it creates the binding, view model, progress dialog and timer they all
 * use.
 */
package mirono.easibookbustickets.flight;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.booking.OrderSummaryDetailActivity;
import mirono.easibookbustickets.bus.BusDataHelper;
import mirono.easibookbustickets.common.CurrencyFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.databinding.FragmentFlightPaymentmainBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.payment.EBPaymentActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LocaleHelper;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightPaymentMainFragment extends CurrencyFragment implements FlightPaymentMainViewModel.PaymentProgressListener, TemplateActivity.FragmentBackListener {

    /**
     * Data-binding object for fragment_flight_paymentmain; the layout also receives this fragment
     * through binding.setView, so it can call its public methods.
     */
    protected FragmentFlightPaymentmainBinding binding;
    public MovePageListener movePageListener;
    /**
     * One reused, non-cancelable, indeterminate dialog created in onCreateView; callProgressDialog
     * only swaps its message.
     */
    protected ProgressDialog progress;

    /**
     * Seven-minute booking timer built in onCreateView; started only by startTimer and stopped by
     * removeTimer, backToTripPage, onBookingFailed and a cancelled payment result.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Clock and its container belong to the host activity's action bar, not this fragment's
     * layout, so they are looked up through getActivity().
     */
    protected TextView ibmTime;
    protected View ibmTimeOuter;
    /**
     * Kept so the timer's onFinish can dismiss a still-open "really go back" dialog before showing
     * its timeout dialog.
     */
    protected AlertDialog reallyGoBackDialog;
    /**
     * Mirrors the terms checkbox; written only inside enablePaymentButton and read by
     * goToNextPage.
     */
    protected boolean isSelectedTnC;
    protected FlightPaymentMainViewModel viewModel;
    /**
     * Booking phase: NotYet before a seat is reserved, Started once the timer runs or a
     * delayed-payment reservation succeeds, Expired after the timer finishes, which makes
     * goToNextPage do nothing.
     */
    protected EBConst.BookingStatus bookingStatus = EBConst.BookingStatus.NotYet;

    /**
     * Child payment sub-fragment, assigned by choosePaymentSubFragment; null until onCreateView
     * has called it.
     */
    protected FlightPaymentSubFragment fragment;

    /**
     * Removes, from the top of the activity's fragment list downward, every fragment until the one
     * tagged "DEPART TRIP", which stays and gets its currency refreshed. For [DEPART TRIP, seat
     * page, this page] two fragments are removed and two back stack entries popped. If no fragment
     * carries that tag, all of them are removed.
     */
    private void backToTripPage() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        List<Fragment> stackedFragments = fragmentManager.getFragments();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        int removedStackCount = 0;

        for (int i = stackedFragments.size() - 1; i >= 0; i--) {
            Fragment fragment = stackedFragments.get(i);
            // Scanning runs from the newest fragment down, so only fragments added after the trip
            // page are removed.
            if (!fragment.getTag().equals("DEPART TRIP")) {
                removedStackCount++;
                fragmentTransaction.remove(fragment);
                continue;
            } else {
                if (fragment instanceof CurrencyFragment) {
                    ((CurrencyFragment) fragment).refreshCurrency(null, null);
                }
                break;
            }
        }
        // The removals are committed first; the pops below then discard one back stack entry per
        // removed fragment so Back cannot return to them.
        fragmentTransaction.commit();

        for (int i = 0; i < removedStackCount; i++) {
            fragmentManager.popBackStack();
        }

        // Stopping the timer here keeps onFinish from showing its timeout dialog after the user
        // has left the payment page.
        countDownTimer.cancel();
        CommUtils.resetFragmentTitle(stackedFragments, (TemplateActivity) getActivity(), true);
    }

    public static FlightPaymentMainFragment newInstance(MovePageListener movePageListener) {
        FlightPaymentMainFragment fragment = new FlightPaymentMainFragment();
        fragment.movePageListener = movePageListener;
        return fragment;
    }

    /**
     * Swaps the load area from spinner to error box and hides the main content; the refresh
     * button, which calls refreshCurrency, is only shown for network failures.
     */
    private void setErrorMessageBox(String type, String msg, boolean isNetworkFailed) {
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainProgressbar.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrmsg.setText(msg);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgErrtitle.setText(type);
        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton.setVisibility(isNetworkFailed ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the drawer button and shows the clock at "07:00", matching the timer's 420000 ms;
     * removeTimer undoes both.
     */
    private void startTimer() {
        ((ImageButton) getActivity().findViewById(R.id.actionbar_drawerbutton)).setVisibility(View.GONE);
        ibmTime.setText("07:00");
        ibmTimeOuter.setVisibility(View.VISIBLE);
        bookingStatus = EBConst.BookingStatus.Started;
        countDownTimer.start();
    }

    /**
     * On a valid captcha the next step depends on bookingStatus. NotYet reserves the seat,
     * directly or after an OTP when the gateway is "EasyWallet"; Started skips reservation and
     * goes straight to the payment gateway. Expired or an invalid captcha does nothing.
     */
    public void callCaptchaDialog(TextCaptcha textCaptcha) {
        EBDialog.showCaptchaDialog(getActivity(), textCaptcha, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean isValid) {
                if (isValid) {
                    if (bookingStatus == EBConst.BookingStatus.NotYet) {
                        // Non-wallet gateways reserve with an empty OTP code.
                        if (!fragment.getPaymentGateway().equals("EasyWallet")) {
                            callProgressDialog(R.string.ReservingSeat);
                            viewModel.reserveSeat("");
                        } else {
                            // Bus is the default, so a product ID that matches none of the listed
                            // products also uses the Bus OTP module.
                            OTPUtil.ModuleOTP module = OTPUtil.ModuleOTP.Bus;
                            if (fragment.getProductID() != CommUtils.PRODUCT.BUS.getID()) {
                                if (fragment.getProductID() == CommUtils.PRODUCT.FERRY.getID()) {
                                    module = OTPUtil.ModuleOTP.Ferry;
                                } else if (fragment.getProductID() == CommUtils.PRODUCT.CAR.getID()) {
                                    module = OTPUtil.ModuleOTP.Car;
                                } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAIN.getID()) {
                                    module = OTPUtil.ModuleOTP.Train;
                                } else if (fragment.getProductID() == CommUtils.PRODUCT.BUSDAYPASS.getID()) {
                                    module = OTPUtil.ModuleOTP.BusDayPass;
                                } else if (fragment.getProductID() == CommUtils.PRODUCT.TRAINPASS.getID()) {
                                    module = OTPUtil.ModuleOTP.TrainPass;
                                }
                            }
                            // Only onUserConfirm acts; on cancel the other callbacks are empty, so
                            // no progress dialog appears and bookingStatus stays NotYet.
                            OTPUtil.callSmsOtpProcess(false, getActivity(), module, OTPUtil.ActionOTP.TicketPurchase, new OTPUtil.OnVerifyOTP() {
                                @Override
                                public void onLoading() {

                                }

                                @Override
                                public void onResendOtp() {

                                }

                                @Override
                                public void onSendOtp() {

                                }

                                @Override
                                public void onUserConfirm(boolean isBypass, String otpCode) {
                                    callProgressDialog(R.string.ReservingSeat);
                                    // On a bypass confirmation the code is sent as an empty
                                    // string.
                                    viewModel.reserveSeat(isBypass ? "" : otpCode);
                                }

                                @Override
                                public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

                                }

                                @Override
                                public void onUserCancel() {

                                }
                            });
                        }
                    } else if (bookingStatus == EBConst.BookingStatus.Started) {
                        goToPaymentGateway();
                    }
                }
            }
        });
    }

    @Override
    public void callProgressDialog(int msgID) {
        progress.setMessage(EBApp.EBResources.getString(msgID));
        if (!progress.isShowing())
            progress.show();
    }

    /**
     * The field is set at once, but commit() is asynchronous, so the sub-fragment's views exist
     * only after the transaction has executed.
     */
    public void choosePaymentSubFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragment = FlightPaymentSubFragment.newInstance();
        fragmentTransaction.replace(R.id.fragment_buspaymentmain_holder, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Builds, but does not show, the result dialog for a reservation. Status 1 gives the "complete
     * in minutes" notice and, if still NotYet, starts the timer already while the dialog is being
     * built. -1 is no network, status -1000 or lower shows the server's message, and any other
     * value shows the unknown-error text.
     */
    public AlertDialog createWarningDialog(final int status, String parsedErrorMessage) {
        String title = "";
        CharSequence message = null;
        if (status == 1) {
            message = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.CompleteInMinutesTitle), EBApp.EBResources.getString(R.string.CompleteFlightInMinutesContent));
            title = EBApp.EBResources.getString(R.string.Notice);
            if (bookingStatus == EBConst.BookingStatus.NotYet)
                startTimer();
        } else if (status == -1) {
            message = new SpannableString(EBApp.EBResources.getString(R.string.NoNetworkMsg));
            title = EBApp.EBResources.getString(R.string.NoNetworkTitle);
        } else if (status <= -1000) {
            message = new SpannableString(parsedErrorMessage);
            title = EBApp.EBResources.getString(R.string.Error);
        } else {
            message = new SpannableString(EBApp.EBResources.getString(R.string.UnknownErrorMsg));
            title = EBApp.EBResources.getString(R.string.Error);
        }

        return EBDialog.getInformationDialog(getContext(), title, message).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Status 1 continues to payment only while Started; -5009, which falls in the
                // server-message range, sends the user back to the trip page after they read the
                // message.
                if (status == 1) {
                    if (bookingStatus == EBConst.BookingStatus.Started)
                        goToPaymentGateway();
                } else if (status == -5009) {
                    backToTripPage();
                }
            }
        }).create();
    }

    @Override
    public void dismissProgressDialog() {
        // Null-checked because the dialog is created only in onCreateView.
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }

    public void enablePaymentButton() {
        // The assignment inside the condition both records the checkbox state and picks the style;
        // the button stays clickable when grey, and goToNextPage refuses to proceed via
        // isSelectedTnC instead.
        if (isSelectedTnC = binding.fragmentBuspaymentmainTerm.isChecked()) {
            binding.fragmentBuspaymentmainNextbutton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhiteText));
            binding.fragmentBuspaymentmainNextbutton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryPurple));
        } else {
            binding.fragmentBuspaymentmainNextbutton.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhiteText));
            binding.fragmentBuspaymentmainNextbutton.setBackgroundColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Hands the view model's payment config for the selected gateway and the product ID to
     * EBPaymentActivity; the result returns to onActivityResult under request code EBPayXDK.
     */
    public void goToEBPayment() {
        Intent intent = new Intent(getActivity(), EBPaymentActivity.class);
        intent.putExtra("paymentDetails", viewModel.getEBPayConfig(fragment.getPaymentGateway()));
        intent.putExtra("productID", fragment.getProductID());
        startActivityForResult(intent, EBPaymentActivity.EBPayXDK);
    }

    public void goToNextPage() {
        // Ignores clicks within 400 ms of the last one; the timestamp is a static field of
        // BusDataHelper, shared with any other screen that uses it.
        if ((SystemClock.elapsedRealtime() - BusDataHelper.lastClickTime) < 400) return;
        BusDataHelper.lastClickTime = SystemClock.elapsedRealtime();

        if (bookingStatus != EBConst.BookingStatus.Expired) {
            if (!isSelectedTnC)
                Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.SelectTnC), Toast.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(fragment.getSelectedPaymentMethod()) || TextUtils.isEmpty(fragment.getPaymentSubMethod()) || TextUtils.isEmpty(fragment.getPaymentGateway())) {
                Toast.makeText(getContext(), EBApp.EBResources.getString(R.string.ChooseAPaymentMethod), Toast.LENGTH_SHORT).show();
            } else {
                // A gateway with id 46 that is disabled and has a notice only shows that notice;
                // if the notice is empty the flow continues to the captcha.
                if (fragment.getSelectedPaymentOption().getPaymentGatewayId() == 46 && !fragment.getSelectedPaymentOption().isEnabled() && !TextUtils.isEmpty(fragment.getSelectedPaymentOption().getPaymentGatewayNotice())) {
                    AlertDialog dialog = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), fragment.getSelectedPaymentOption().getPaymentGatewayNotice()).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.show();
                } else
                    callCaptchaDialog(CommUtils.getCaptcha(getContext()));
            }
        }
    }

    public void goToMolPayMy() {
    }

    /**
     * Only the "ebpayment" method leads to a payment screen; for any other method this call does
     * nothing.
     */
    public void goToPaymentGateway() {
        if (fragment.getSelectedPaymentMethod().equals("ebpayment"))
            goToEBPayment();
    }

    protected void initViewModel() {
        // The view model gets this fragment as its listener, which is how its results arrive in
        // the PaymentProgressListener callbacks below.
        viewModel = new FlightPaymentMainViewModel(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == EBPaymentActivity.EBPayXDK) {
            if (resultCode == Activity.RESULT_OK)
                backToTripPage();
            else if (resultCode == Activity.RESULT_CANCELED) {
                countDownTimer.cancel();
                bookingStatus = EBConst.BookingStatus.NotYet;
            }
        }
    }

    @Override
    public void onBookingCompleted(String reserveCode, int status) {
        removeTimer();
        Intent intent = new Intent(getActivity(), OrderSummaryDetailActivity.class);
        intent.putExtra("reservecode", reserveCode);
        intent.putExtra("new", true);
        startActivity(intent);
    }

    @Override
    public void onBookingFailed(int failBecause) {
        dismissProgressDialog();
        countDownTimer.cancel();
        CharSequence message = "";
        if (failBecause == 1)
            message = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToVerifyTitle), EBApp.EBResources.getString(R.string.FailedToVerifyContent));
        else if (failBecause == 2)
            message = FormatUtil.getDialogSubAndContent(getContext(), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderTitle), EBApp.EBResources.getString(R.string.FailedToRetrieveOrderContent));

        EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), message).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// Clear activities above MainActivity
                startActivity(intent);
            }
        }).create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flight_paymentmain, container, false);

        View view = binding.getRoot();

        // init part
        initViewModel();
        binding.setView(this);
        choosePaymentSubFragment();
        binding.fragmentBuspaymentmainTerm.setChecked(true);
        enablePaymentButton();

        binding.fragmentBuspaymentmainErrormsg.boxErrormsgRefreshbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshCurrency(null, null);
            }
        });

        progress = new ProgressDialog(getContext());
        progress.setCancelable(false);
        progress.setIndeterminate(true);

        ibmTime = (TextView) getActivity().findViewById(R.id.actionbar_clock);
        ibmTimeOuter = getActivity().findViewById(R.id.actionbar_clockT);

        // 7 minutes to finish the booking
        countDownTimer = new CountDownTimer(420000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes and the leftover seconds, zero-padded. For 125000 ms left: 2 minutes, 125
                // - 120 = 5 seconds, so "02:05".
                String text = String.format("%1$02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + ":" +
                        String.format("%1$02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                ibmTime.setText(text);
            }

            @Override
            public void onFinish() {
                bookingStatus = EBConst.BookingStatus.Expired;
                ibmTime.setText("00:00");
                if (reallyGoBackDialog != null && reallyGoBackDialog.isShowing())
                    reallyGoBackDialog.dismiss();

                FragmentActivity activity = getActivity();
                if (isAdded() && activity != null) {
                    AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.TimeOut),
                            EBApp.EBResources.getString(R.string.ReselectTrip));
                    builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            backToTripPage();
                        }
                    });
                    builder.show();
                }
            }
        };

        return view;
    }

    @Override
    public void onCurrencyChanged() {
        refreshLayout();
        fragment.refreshCurrency();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Only an active or expired booking asks for confirmation. When NotYet it returns to the
        // trip page directly.
        if (bookingStatus != EBConst.BookingStatus.NotYet) {
            AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.ReallyGoBack),
                    EBApp.EBResources.getString(R.string.ReallyGoBackMsg));
            builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    backToTripPage();
                }
            })
                    .setNegativeButton(EBApp.EBResources.getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            reallyGoBackDialog = builder.show();
        } else {
            backToTripPage();
        }
        return true;
    }

    @Override
    public void onNoNetworkRefresh(int errorType) {
        String type, msg;
        type = msg = null;
        switch (errorType) {
            case 2:
                type = EBApp.EBResources.getString(R.string.NoNetworkTitle);
                msg = EBApp.EBResources.getString(R.string.NoNetworkMsg);
                break;
            case 1:
                type = EBApp.EBResources.getString(R.string.NetworkErrorTitle);
                msg = EBApp.EBResources.getString(R.string.NetworkErrorMsg);
                break;
        }
        setErrorMessageBox(type, msg, true);
    }

    @Override
    public void onReserveSeatDone(int status, String parsedErrorMessage) {
        dismissProgressDialog();

        SpannableString message = new SpannableString(TextUtils.isEmpty(parsedErrorMessage) ? EBApp.EBResources.getString(R.string.UnknownErrorMsg) : parsedErrorMessage);
        if (fragment.getSelectedPaymentOption().isDelayPayment()) {
            if (status == 1) {
                if (bookingStatus == EBConst.BookingStatus.NotYet) {
                    bookingStatus = EBConst.BookingStatus.Started;
                    goToPaymentGateway();
                }
            } else {
                EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Warning), message).setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        backToTripPage();
                    }
                }).create().show();
            }
        } else {
            createWarningDialog(status, message.toString()).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bookingStatus = EBConst.BookingStatus.NotYet;
        removeTimer();
    }

    @Override
    public void refreshCurrency(String oldCurrency, String newCurrency) {
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainErrormsgOuter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainProgressbar.setVisibility(View.VISIBLE);
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.GONE);

        viewModel.refreshCurrency();
    }

    public void refreshLayout() {
        // Button reads the PayNow text followed by the view model's currency and its total
        // formatted by LocaleHelper, in parentheses.
        binding.fragmentBuspaymentmainNextbutton.setText(EBApp.EBResources.getString(R.string.PayNow) + " (" + viewModel.getCurrency() + " " + LocaleHelper.getCurrency(viewModel.getTotalAmount()) + ")");
        binding.fragmentBuspaymentmainLoadouter.setVisibility(View.GONE);
        binding.fragmentBuspaymentmainMaincontent.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshUI() {
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, EBApp.EBResources.getString(R.string.PaymentOption));

        binding.fragmentBuspaymentmainChoosetv.setText(EBApp.EBResources.getString(R.string.ChooseAPaymentMethod));
        setTextViewHTML(binding.fragmentBuspaymentmainTerm, EBApp.EBResources.getString(R.string.AgreeFlightTicketingPolicy));
        refreshCurrency("", "");
    }

    /**
     * Stops the timer and restores the drawer button and clock visibility; it does not change
     * bookingStatus.
     */
    public void removeTimer() {
        countDownTimer.cancel();
        ((ImageButton) getActivity().findViewById(R.id.actionbar_drawerbutton)).setVisibility(View.VISIBLE);
        ibmTimeOuter.setVisibility(View.GONE);
    }

    /**
     * Parses the HTML and replaces links whose URL is "ticket_policy" or "privacy_policy"
     * (case-insensitive) with ClickableSpans over the same range and flags, which open in-app
     * dialogs; other links stay ordinary URLSpans. LinkMovementMethod is required for any span to
     * react to taps.
     */
    protected void setTextViewHTML(CheckBox textView, String html) {
        CharSequence sequence = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);

            if (!TextUtils.isEmpty(span.getURL()) && span.getURL().equalsIgnoreCase("ticket_policy")) {
                strBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        showTicketingPolicy();
                    }
                }, start, end, flags);
                strBuilder.removeSpan(span);
            }

            if (!TextUtils.isEmpty(span.getURL()) && span.getURL().equalsIgnoreCase("privacy_policy")) {
                strBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        showPrivacyPolicy();
                    }
                }, start, end, flags);
                strBuilder.removeSpan(span);
            }
        }
        textView.setText(strBuilder);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the policy page and shows only the part from the first div with classes "outer
     * clearfix policy" to the end; failures are just logged.
     */
    public void showPrivacyPolicy() {
        Call<DOPrivacyPolicy> call = RestAPICall.getprivacypolicy(getContext());
        call.enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    String str = response.body().getHTMLPagePolicy();
                    String strNew = str.substring(str.indexOf("<div class=\"outer clearfix policy\">"), str.length());
                    CommUtils.showHTMLDialogWithTitle("", strNew, getContext());
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());
            }
        });
    }

    /**
     * Uses the same request but shows the flight policy HTML, with the "modal fade" and
     * "modal-dialog modal-lg" class strings removed before display; failures are only logged.
     */
    public void showTicketingPolicy() {
        Call<DOPrivacyPolicy> call = RestAPICall.getprivacypolicy(getContext());
        call.enqueue(new Callback<DOPrivacyPolicy>() {
            @Override
            public void onResponse(Call<DOPrivacyPolicy> call, Response<DOPrivacyPolicy> response) {
                if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                    CommUtils.showHTMLDialogWithTitle("", response.body().getHTMLFlightPolicy().replace("modal fade", "").replace("modal-dialog modal-lg", ""), getContext());
                } else {
                    LogUtil.printLogNetwork("Failed to request Policy content : " + Integer.toString(response.code()));
                }
            }

            @Override
            public void onFailure(Call<DOPrivacyPolicy> call, Throwable t) {
                LogUtil.printError(t.toString());
            }
        });
    }
}
