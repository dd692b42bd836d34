/*
 * Runs one-time-password checks for app actions: each public call* method makes a fresh Handler,
 * tells the caller it is loading, then shows a code-entry dialog and requests a code by SMS or
 * email through Retrofit callbacks or an RxJava observable. The dialogs chain per-digit EditTexts
 * so focus moves between boxes, and they drive a resend countdown through the static handler,
 * disableTime and reEnableAction, which all dialogs share. A countdown posts to handler, so init
 * must run before any dialog starts one. Dismiss listeners call cleanHandler to stop the pending
 * tick, and results reach the caller only through the OnVerifyOTP callbacks.
 */
package mirono.easibookbustickets.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SMSListener;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResetPassOtp;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.remote.RestAPIRevampCall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOHotDealOTPParent;
import mirono.easibookbustickets.data.wrapper.DOHotDealVerifyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.DialogVerifyEmailOtpBinding;
import mirono.easibookbustickets.databinding.DialogVerifyOtpBinding;
import mirono.easibookbustickets.databinding.DialogVerifyOtpCaptchaBinding;
import mirono.easibookbustickets.databinding.DialogVerifyOtpV2Binding;
import mirono.easibookbustickets.revamp.views.CustomBottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OTPUtil {
    /**
     * TIME_UPDATE_UI is the countdown tick in milliseconds, so the label refreshes once a second;
     * TIME_RESUME is the lockout in seconds used by initResendButton and disableResendButtonV2, so
     * 300 keeps Resend disabled for five minutes.
     */
    private static final int TIME_UPDATE_UI = 1000, TIME_RESUME = 300;
    /**
     * Key handed to SecureUtil.encrypt by encrypt at the end of this class; nothing else here
     * reads it.
     */
    public static final String OTP_SECRET_PASSWORD = "<OTP_SECRET_PASSWORD>";
    /**
     * Shared by every countdown. init replaces it and cleanHandler clears it; new Handler() binds
     * to the Looper of the thread that calls init, so the entry points must run on a thread with a
     * Looper, normally the main thread.
     */
    private static Handler handler;
    /**
     * Wall-clock start of the current countdown in milliseconds. Each disable or init resend
     * method overwrites it, so only one countdown is tracked at a time across all dialogs.
     */
    private static long disableTime;
    /**
     * The pending countdown tick. Each new countdown replaces it; a tick sets it to null when the
     * lockout ends, and cleanHandler uses it to cancel a tick still queued.
     */
    private static Runnable reEnableAction;
    /**
     * The captcha bottom sheet while it is open, so a second request does not stack another sheet
     * on top; its dismiss listener sets it back to null.
     */
    static CustomBottomSheetDialog OTPCaptchaDialog;

    /**
     * Module ids sent to the server with each OTP request. Product modules use small ids and
     * account-level modules start at 10000; Invalid is -1.
     */
    public enum ModuleOTP {
        Invalid(-1), Bus(1), Ferry(2), Car(3), Tour(4), Train(5), TrainPass(6), TCP(7), BusDayPass(9), TPM(10), Flight(11),
        Account(10000), Manage(10001), Wallet(10002), Rererral(10003), PaymentGateway(10004), DiscountCode(10005);


        private int id;

        ModuleOTP(int id) {
            this.id = id;
        }

        /**
         * Linear search over values(), so getById(5) returns Train. An id that matches no constant
         * throws IllegalArgumentException rather than returning Invalid, and a null id throws
         * NullPointerException when it is unboxed for the comparison.
         */
        public static ModuleOTP getById(Integer id) {
            for (ModuleOTP mc : values()) {
                if (mc.id == id) {
                    return mc;
                }
            }
            throw new IllegalArgumentException();
        }

        public int getID() {
            return id;
        }
    }

    /**
     * Action ids sent to the server with each OTP request. The ids are not contiguous or ordered,
     * for example VerifyPhoneOTP is 18 and is listed last.
     */
    public enum ActionOTP {
        EditProfile(13), WalletWithdrawal(23), WalletTopUp(24), ReferralSMS(25), TicketPurchase(28), VerifyCreditCard(29), ChangePassword(34), DiscountCode(35), VerifyPhoneOTP(18);


        private int id;

        ActionOTP(int id) {
            this.id = id;
        }

        /**
         * Same lookup as ModuleOTP.getById: getById(29) returns VerifyCreditCard, and an unknown
         * id throws IllegalArgumentException.
         */
        public static ActionOTP getById(Integer id) {
            for (ActionOTP mc : values()) {
                if (mc.id == id) {
                    return mc;
                }
            }
            throw new IllegalArgumentException();
        }

        public int getID() {
            return id;
        }
    }

    /**
     * Decides whether an SMS code is needed. With forceSend the code is always sent; otherwise
     * both the global SMS authentication flag and the user's SMS OTP flag must be on. Example:
     * forceSend false, global on, user off, so the caller gets onUserConfirm(true, "") with no
     * dialog and no request.
     */
    public static void callSmsOtpProcess(boolean forceSend, Activity activity, ModuleOTP module, ActionOTP action, OnVerifyOTP onVerifyOTP) {
        init();
        onVerifyOTP.onLoading();

        // The profile supplies the user id sent with the request; it is read from InMem for every
        // call rather than kept here.
        final DOProfile doProfile = InMem.getProfile(activity);
        if (forceSend) {
            sendSmsOtp(activity, doProfile.getId(), module.getID(), action.getID(), onVerifyOTP);
        } else {
            if (doProfile.isGlobalSMSAuthenticationOn() && doProfile.isSmsOTPOn()) {
                sendSmsOtp(activity, doProfile.getId(), module.getID(), action.getID(), onVerifyOTP);
            } else {
                onVerifyOTP.onUserConfirm(true, "");
            }
        }
    }

    /**
     * Captcha variant: nothing is sent up front. The dialog opens, and an SMS goes out only when
     * the user answers the captcha correctly and presses Resend.
     */
    public static void callSmsOtpWithCaptchaProcess(Activity activity, ModuleOTP module, ActionOTP action, OnVerifyOTP onVerifyOTP) {
        init();
        onVerifyOTP.onLoading();

        final DOProfile doProfile = InMem.getProfile(activity);
        sendSmsOtpWithCaptcha(activity, doProfile.getId(), module.getID(), action.getID(), onVerifyOTP);
    }

    /**
     * A logged-out user sends an empty profile id, so the email request still goes out, keyed only
     * by module and action.
     */
    public static void callEmailOTPProcess(Activity activity, ModuleOTP module, ActionOTP action, OnVerifyOTP onVerifyOTP) {
        init();
        onVerifyOTP.onLoading();

        String doProfileId = "";
        if (InMem.doUser.isLogin())
            doProfileId = InMem.getProfile(activity).getId();

        sendEmailOTP(activity, doProfileId, module.getID(), action.getID(), onVerifyOTP);
    }

    /**
     * Hot-deal variant: the send request goes first, and the dialog opens only if the response
     * shows that a code is still needed.
     */
    public static void callHotDealEmailOTPProcess(Activity activity, String email, String phoneNo,
                                                  String dialCode, String departTripKey, OnVerifyOTP onVerifyOTP) {
        init();
        onVerifyOTP.onLoading();

        sendHotdealEmailOTP(activity, email, phoneNo, dialCode, departTripKey, false, onVerifyOTP);
    }

    public static void callMobileNoActionSmsOtpProcess(Activity activity, String action, Serializable data, OnVerifyOTP onVerifyOTP) {
        // Only the two action strings below do anything; any other string returns at once without
        // calling onLoading or any other callback.
        switch (action) {
            // data must be a DOProfile here; sendMobileNoRegisterSmsOtp casts it, so any other
            // type throws ClassCastException.
            case "Mobile_Register":
                init();
                onVerifyOTP.onLoading();
                sendMobileNoRegisterSmsOtp(activity, data, onVerifyOTP);
                break;
            // data must be a DOResetPassOtp here; sendMobileNoResetPassSmsOtp casts it before
            // reading the country code and number.
            case "Reset_Password":
                init();
                onVerifyOTP.onLoading();
                sendMobileNoResetPassSmsOtp(activity, data, onVerifyOTP);
                break;
        }
    }

    /**
     * Replaces any earlier Handler with a new one; a tick already posted on the old handler is not
     * removed by this call.
     */
    private static void init() {
        handler = new Handler();
    }

    /**
     * Stops a pending tick and drops both the runnable and the handler. When no countdown is
     * pending (reEnableAction is already null), it leaves handler untouched.
     */
    private static void cleanHandler() {
        if (reEnableAction != null && handler != null) {
            handler.removeCallbacks(reEnableAction);

            reEnableAction = null;
            handler = null;
        }
    }

    /**
     * Sets up one box of a multi-box code entry. nextEditText is null for the last box and
     * previousEditText is null for the first, which stops focus at the two ends.
     */
    private static void initNextEditTextFocus(EditText editText, final EditText nextEditText, final EditText previousEditText) {
        // Backspace on an empty box moves back; a digit on a filled box moves forward.
        editText.setOnKeyListener((view, i, keyEvent) -> {
            // Only ACTION_DOWN is handled, so each key press acts once; returning true consumes
            // the key so it is not also typed into the box.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (i) {
                    case KeyEvent.KEYCODE_DEL:
                        if (TextUtils.isEmpty(editText.getText()) && previousEditText != null) {
                            previousEditText.requestFocus();
                            return true;
                        }
                        break;
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9:
                        // A digit pressed on a box that already holds a character moves focus to
                        // the next box instead of inserting. On an empty box, or on a full last
                        // box, it returns false so the key is typed normally.
                        if (!TextUtils.isEmpty(editText.getText())) {
                            if (nextEditText != null) {
                                nextEditText.requestFocus();
                                return true;
                            }
                        } else {
                            return false;
                        }
                }
            }
            return false;
        });

        // The watcher also advances focus when text arrives without key events, as with most soft
        // keyboards, so entry works either way.
        editText.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty content moves focus on: typing 4 into the first box sends the
                // cursor to the second. Clearing a box leaves focus where it is.
                if (!TextUtils.isEmpty(s)) {
                    if (nextEditText != null) {
                        nextEditText.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s.toString());
            }
        });
    }

    /**
     * Countdown for the captcha dialog: it uses the fixed TIME_RESUME lockout and also swaps the
     * button background between the enabled and disabled drawables on every tick.
     */
    private static void initResendButton(final TextView dialogResend, Context context) {
        dialogResend.setEnabled(false);
        // Elapsed time is measured from this wall-clock start, not by counting ticks, so a late
        // tick does not stretch the lockout.
        disableTime = Calendar.getInstance().getTimeInMillis();
        reEnableAction = new Runnable() {
            @Override
            public void run() {
                // Example: 120 s after the start, timeForResend is 120 and the label shows 300 -
                // 120 = 180 seconds left.
                int timeForResend = getSecondFrom(disableTime);
                if (timeForResend >= TIME_RESUME) {
                    dialogResend.setText("Resend");
                    dialogResend.setEnabled(true);
                    // Removing callbacks before clearing the field leaves no queued tick; once
                    // reEnableAction is null, cleanHandler on dismiss does nothing.
                    handler.removeCallbacks(reEnableAction);
                    reEnableAction = null;
                } else {
                    dialogResend.setEnabled(false);
                    int timeLeft = TIME_RESUME - timeForResend;
                    dialogResend.setText(String.format(EBApp.getEBResources().getString(R.string.resend_otp_in_s), timeLeft));
                    // While still locked, the runnable reposts itself for the next second, which
                    // keeps the countdown going until the lockout ends or cleanHandler removes it.
                    handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
                }
                // The background is picked after the enabled state is set on this tick, so the
                // drawable always matches the button's current state.
                if (dialogResend.isEnabled()) {
                    dialogResend.setBackground(ContextCompat.getDrawable(context, R.drawable.button_triptype_clicked));
                } else {
                    dialogResend.setBackground(ContextCompat.getDrawable(context, R.drawable.button_disabled));

                }
            }
        };
        // The first tick runs one second later; until then the button is already disabled but
        // keeps its old text.
        handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
    }

    /**
     * Same countdown as initResendButton with the TIME_RESUME lockout, but it changes only the
     * text and enabled state, not the background.
     */
    private static void disableResendButtonV2(final TextView dialogResend) {
        dialogResend.setEnabled(false);
        disableTime = Calendar.getInstance().getTimeInMillis();
        reEnableAction = new Runnable() {
            @Override
            public void run() {
                int timeForResend = getSecondFrom(disableTime);
                if (timeForResend >= TIME_RESUME) {
                    dialogResend.setText("Resend");
                    dialogResend.setEnabled(true);
                    handler.removeCallbacks(reEnableAction);
                    reEnableAction = null;
                } else {
                    dialogResend.setEnabled(false);
                    int timeLeft = TIME_RESUME - timeForResend;
                    dialogResend.setText(String.format(EBApp.getEBResources().getString(R.string.resend_otp_in_s), timeLeft));
                    handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
                }
            }
        };
        handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
    }

    /**
     * Countdown with a caller-chosen lockout that shows state by text colour only and never
     * changes the text. Example: resumeSec 180 keeps the link grey for three minutes, then turns
     * it blue and enabled.
     */
    private static void disableResendButtonV3(final TextView dialogResend, final int resumeSec) {
        dialogResend.setEnabled(false);
        disableTime = Calendar.getInstance().getTimeInMillis();
        reEnableAction = new Runnable() {
            @Override
            public void run() {
                int timeForResend = getSecondFrom(disableTime);
                if (timeForResend >= resumeSec) {
                    dialogResend.setEnabled(true);
                    dialogResend.setTextColor(EBApp.getEBResources().getColor(R.color.colorHoloBlueDark));
                    handler.removeCallbacks(reEnableAction);
                    reEnableAction = null;
                } else {
                    dialogResend.setEnabled(false);
                    dialogResend.setTextColor(EBApp.getEBResources().getColor(R.color.colorGrayText));
                    handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
                }
            }
        };
        handler.postDelayed(reEnableAction, TIME_UPDATE_UI);
    }

    /**
     * Whole seconds since startMillis, truncated: 2999 ms gives 2. It uses wall-clock time, so
     * changing the device clock shifts the countdown.
     */
    private static int getSecondFrom(long startMillis) {
        return (int) ((Calendar.getInstance().getTimeInMillis() - startMillis) / 1000);
    }

    private static DialogVerifyEmailOtpBinding showVerifyOTPViaDialog(Activity activity, String email, String phoneNo, String dialCode,
                                                                      String departTripKey, int resendSec, OnVerifyOTP onVerifyOTP) {
        // Hot-deal email dialog with five digit boxes; the lockout comes from the server as
        // minutes converted to seconds by the caller.
        final DialogVerifyEmailOtpBinding verifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_verify_email_otp, null, false);

        final AlertDialog dialog = EBDialog.getCustomDialog(activity, "", verifyOtpBinding.getRoot()).create();
        // Not cancelable, so back and outside taps do not close it; Cancel or a verified code are
        // the only ways it closes.
        dialog.setCancelable(false);

        verifyOtpBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.submit));
        verifyOtpBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));

        // Minutes use integer division, so 300 s shows 5 and 90 s shows 1.
        verifyOtpBinding.tvInputOtpMess.setText(activity.getString(R.string.verify_otp_message, "5", Integer.toString(resendSec / 60)));

        // The five boxes are chained in order: the first has no previous box and the fifth has no
        // next box.
        initNextEditTextFocus(verifyOtpBinding.input1, verifyOtpBinding.input2, null);
        initNextEditTextFocus(verifyOtpBinding.input2, verifyOtpBinding.input3, verifyOtpBinding.input1);
        initNextEditTextFocus(verifyOtpBinding.input3, verifyOtpBinding.input4, verifyOtpBinding.input2);
        initNextEditTextFocus(verifyOtpBinding.input4, verifyOtpBinding.input5, verifyOtpBinding.input3);
        initNextEditTextFocus(verifyOtpBinding.input5, null, verifyOtpBinding.input4);


        // A negative lockout falls back to 300 s before the countdown starts.
        if (resendSec < 0) {
            resendSec = 300;
        }
        disableResendButtonV3(verifyOtpBinding.dialogResend, resendSec);

        // A final copy is needed because the click listener captures it, and resendSec is
        // reassigned above.
        final int finalResendSec = resendSec;
        verifyOtpBinding.dialogResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boxes are cleared so an old code is not sent with the new one. The resend
                // passes isResend true, which stops sendHotdealEmailOTP from opening a second
                // dialog.
                verifyOtpBinding.input1.setText("");
                verifyOtpBinding.input2.setText("");
                verifyOtpBinding.input3.setText("");
                verifyOtpBinding.input4.setText("");
                verifyOtpBinding.input5.setText("");
                disableResendButtonV3(verifyOtpBinding.dialogResend, finalResendSec);
                sendHotdealEmailOTP(activity, email, phoneNo, dialCode, departTripKey, true, onVerifyOTP);
            }
        });

        verifyOtpBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The five boxes are joined in order. Only an all-empty result is rejected here; a
                // partial code such as "12" goes to the server, which decides whether it is valid.
                String code = verifyOtpBinding.input1.getText().toString() + verifyOtpBinding.input2.getText().toString() + verifyOtpBinding.input3.getText().toString() + verifyOtpBinding.input4.getText().toString() + verifyOtpBinding.input5.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    verifyOtpBinding.dialogError.setText("Please enter OTP sent to your email.");
                } else {
                    // The dialog is passed along so verification can close it only on success and
                    // show server messages in dialogError otherwise.
                    verifyHotdealEmailOTP(dialog, verifyOtpBinding.dialogError, email, code, onVerifyOTP);
                }
            }
        });

        verifyOtpBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                onVerifyOTP.onUserCancel();
                dialog.dismiss();
            }
        });

        // The countdown is stopped however the dialog closes, whether by Cancel or after a
        // successful check.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cleanHandler();
            }
        });

        dialog.show();
        return verifyOtpBinding;
    }

    /**
     * Checks a hot-deal email code. Success needs an OK response, status 1 and IsEmailVerified;
     * the dialog then closes and the caller gets onUserConfirmWithStatus with bypass false, the
     * code and status 2. Without an internet connection no request is made and no message is
     * shown.
     */
    public static void verifyHotdealEmailOTP(final AlertDialog emailOtpDialog, final TextView dialogError, String email, String otp, OnVerifyOTP onVerifyOTP) {
        if (CommUtils.hasInternetConnection()) {
            RestAPICall.verifyHotdealEmailOTP(email, otp).enqueue(new Callback<DOHotDealVerifyOTPParent>() {
                @Override
                public void onFailure(Call<DOHotDealVerifyOTPParent> call, Throwable t) {
                    // A transport failure is only logged, and the dialog stays open so the user
                    // can submit again.
                    LogUtil.printError(t.toString());
                }

                @Override
                public void onResponse(Call<DOHotDealVerifyOTPParent> call, Response<DOHotDealVerifyOTPParent> response) {
                    if (CommUtils.isResponseOk(response) && response.body().getStatus() == 1) {
                        if (response.body().IsEmailVerified) {
                            emailOtpDialog.dismiss();
                            onVerifyOTP.onUserConfirmWithStatus(false, otp, 2, response.body().getMessage());
                        } else {
                            dialogError.setText(response.body().getMessage());
                        }
                    } else {
                        // When the response is not OK, the server's message is preferred if a body
                        // came back, otherwise the generic network message is shown.
                        String textErrorShow = EBApp.EBResources.getString(R.string.NetworkErrorMsg);
                        if (response.body() != null) {
                            textErrorShow = response.body().getMessage();
                        }
                        dialogError.setText(textErrorShow);
                    }
                }
            });
        }
    }

    private static DialogVerifyOtpCaptchaBinding showVerifyOtpViaSmsDialogWithCaptcha(Activity activity, final String userID, final int module, final int action, final OnVerifyOTP onVerifyOTP) {
        // Only one captcha dialog at a time.
        if (OTPCaptchaDialog != null && OTPCaptchaDialog.isShowing()) {
            return null;
        }
        final DialogVerifyOtpCaptchaBinding verifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_verify_otp_captcha, null, false);
        OTPCaptchaDialog = new CustomBottomSheetDialog(activity, R.style.BottomSheetDialog);
        OTPCaptchaDialog.setContentView(verifyOtpBinding.getRoot());
        // Not cancelable, so Cancel or a submitted code are the ways this sheet normally closes.
        OTPCaptchaDialog.setCancelable(false);

        // Six boxes are chained here, unlike the five of the hot-deal dialog.
        initNextEditTextFocus(verifyOtpBinding.input1, verifyOtpBinding.input2, null);
        initNextEditTextFocus(verifyOtpBinding.input2, verifyOtpBinding.input3, verifyOtpBinding.input1);
        initNextEditTextFocus(verifyOtpBinding.input3, verifyOtpBinding.input4, verifyOtpBinding.input2);
        initNextEditTextFocus(verifyOtpBinding.input4, verifyOtpBinding.input5, verifyOtpBinding.input3);
        initNextEditTextFocus(verifyOtpBinding.input5, verifyOtpBinding.input6, verifyOtpBinding.input4);
        initNextEditTextFocus(verifyOtpBinding.input6, null, verifyOtpBinding.input5);

        // The captcha object holds the current challenge, and refresh and checkAnswer work on it
        // for as long as the sheet is open.
        final TextCaptcha captcha = CommUtils.getCaptcha(activity);
        verifyOtpBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
        verifyOtpBinding.dialogCaptchaEntertext.setMaxLines(1);
        verifyOtpBinding.dialogCaptchaEntertext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forces the answer to upper case. setText fires the watcher again, but the second
                // pass sees an upper-case string and does not set it again, so it does not loop;
                // the cursor is moved to the end because setText resets the selection.
                String str = s.toString();
                if (!str.equals(str.toUpperCase())) {
                    str = str.toUpperCase();
                    verifyOtpBinding.dialogCaptchaEntertext.setText(str);
                    verifyOtpBinding.dialogCaptchaEntertext.setSelection(verifyOtpBinding.dialogCaptchaEntertext.getText().length());
                }
            }
        });
        verifyOtpBinding.dialogCaptchaRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new challenge makes the old answer and error stale, so both are cleared
                // together with the image swap.
                captcha.refresh();
                verifyOtpBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                verifyOtpBinding.dialogCaptchaEntertext.setText("");
                verifyOtpBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
            }
        });
        verifyOtpBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six boxes are joined in order; only an all-empty code is rejected locally.
                String code = verifyOtpBinding.input1.getText().toString() + verifyOtpBinding.input2.getText().toString() + verifyOtpBinding.input3.getText().toString() + verifyOtpBinding.input4.getText().toString() + verifyOtpBinding.input5.getText().toString() + verifyOtpBinding.input6.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    verifyOtpBinding.dialogError.setText("Please enter OTP sent to your mobile number!");
                } else {
                    // This dialog reports the code with isBypass true. The callback runs before
                    // dismiss, so during it OTPCaptchaDialog is still set and showing, and a new
                    // captcha request made from inside the callback would return null.
                    onVerifyOTP.onUserConfirm(true, code);

                    OTPCaptchaDialog.dismiss();
                }

            }
        });

        verifyOtpBinding.dialogResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtpBinding.input1.setText("");
                verifyOtpBinding.input2.setText("");
                verifyOtpBinding.input3.setText("");
                verifyOtpBinding.input4.setText("");
                verifyOtpBinding.input5.setText("");
                verifyOtpBinding.input6.setText("");

                // Resend also does the first send in this flow. A wrong answer clears the field,
                // shows the error and loads a new challenge, and no SMS is requested.
                String answer = verifyOtpBinding.dialogCaptchaEntertext.getText().toString();
                if (!captcha.checkAnswer(answer)) {
                    verifyOtpBinding.dialogCaptchaEntertext.setText("");
                    verifyOtpBinding.dialogCaptchaError.setVisibility(View.VISIBLE);
                    verifyOtpBinding.dialogCaptchaError.setText(EBApp.EBResources.getString(R.string.wrong_captcha_message));
                    captcha.refresh();
                    verifyOtpBinding.dialogCaptchaImgView.setImageBitmap(captcha.getImage());
                } else {
                    // On a correct answer the countdown starts, the error is hidden and the SMS
                    // request is made, with results shown in dialogError.
                    initResendButton(verifyOtpBinding.dialogResend, activity);
                    verifyOtpBinding.dialogCaptchaError.setVisibility(View.INVISIBLE);
                    resendSmsOtp(activity, verifyOtpBinding.dialogError, userID, module, action, onVerifyOTP);
                }
            }
        });
        verifyOtpBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                onVerifyOTP.onUserCancel();
                OTPCaptchaDialog.dismiss();
            }
        });

        // Clearing the static reference on dismiss lets the next call open a new sheet;
        // cleanHandler stops any countdown left running.
        OTPCaptchaDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cleanHandler();
                OTPCaptchaDialog = null;
            }
        });
        OTPCaptchaDialog.show();
        return verifyOtpBinding;
    }

    /**
     * Requests another SMS code and reports the outcome in the open dialog. onResendOtp is called
     * before the request, and success needs both status 1 and code 0.
     */
    private static void resendSmsOtp(Activity activity, final TextView dialogError, String userID, int module, int action, final OnVerifyOTP onVerifyOTP) {
        onVerifyOTP.onResendOtp();

        RestAPICall.sendSmsOtp(activity, userID, module, action).enqueue(new Callback<DOSendOTPParent>() {
            @Override
            public void onFailure(Call<DOSendOTPParent> call, Throwable t) {
                dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOSendOTPParent> call, Response<DOSendOTPParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getStatus() == 1 && response.body().getCode() == 0) {
                        // Example: RetryLeftCount 2 shows that the code was sent and that two more
                        // tries remain.
                        dialogError.setText("A OTP message was sent to your phone. You can retry " + response.body().RetryLeftCount + " time(s)");
                    } else {
                        dialogError.setText(response.body().getMessage());
                    }
                } else {
                    // When the HTTP response is not OK the body may be null, so the server message
                    // is used only when a body exists.
                    dialogError.setText(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Email counterpart of resendSmsOtp with the same success rule of status 1 and code 0 and the
     * same fallback messages.
     */
    private static void resendEmailOTP(Activity activity, final TextView dialogError, String userID, int module, int action, final OnVerifyOTP onVerifyOTP) {
        onVerifyOTP.onResendOtp();
        RestAPICall.sendEmailOTP(activity, userID, module, action).enqueue(new Callback<DOSendOTPParent>() {
            @Override
            public void onFailure(Call<DOSendOTPParent> call, Throwable t) {
                dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOSendOTPParent> call, Response<DOSendOTPParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getStatus() == 1 && response.body().getCode() == 0) {
                        dialogError.setText("A OTP message was sent to your email. You can retry " + response.body().RetryLeftCount + " time(s)");
                    } else {
                        dialogError.setText(response.body().getMessage());
                    }
                } else {
                    dialogError.setText(response.body() != null ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * The dialog is shown before the request so the user sees it at once; the response then writes
     * only into the dialog's error line and never closes it.
     */
    private static void sendSmsOtp(final Activity activity, final String userID, final int module, final int action, final OnVerifyOTP onVerifyOTP) {
        final DialogVerifyOtpV2Binding verifyOtpBinding = showVerifyOtpViaSmsDialog(activity, userID, module, action, onVerifyOTP);
        onVerifyOTP.onSendOtp();
        RestAPICall.sendSmsOtp(activity, userID, module, action).enqueue(new Callback<DOSendOTPParent>() {
            @Override
            public void onFailure(Call<DOSendOTPParent> call, Throwable t) {
                verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }

            @Override
            public void onResponse(Call<DOSendOTPParent> call, Response<DOSendOTPParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    // Success needs status 1 and code 0; any other combination shows the server's
                    // message instead of the retry count.
                    if (response.body().getStatus() == 1 && response.body().getCode() == 0) {
                        verifyOtpBinding.dialogError.setText("You can retry " + response.body().RetryLeftCount + " time(s)");
                    } else {
                        verifyOtpBinding.dialogError.setText(response.body().getMessage());
                    }

                } else {
                    // A non-OK response always shows the generic network message here, even if the
                    // body carried one.
                    verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }
        });
    }

    /**
     * Opens the captcha sheet only; the SMS is requested later from its Resend button once the
     * captcha passes.
     */
    private static void sendSmsOtpWithCaptcha(final Activity activity, final String userID, final int module, final int action, final OnVerifyOTP onVerifyOTP) {
        showVerifyOtpViaSmsDialogWithCaptcha(activity, userID, module, action, onVerifyOTP);
    }

    /**
     * Email code bottom sheet with six boxes; input6 is made visible here, so six digits are read,
     * while the hot-deal dialog built on the same layout reads five.
     */
    private static DialogVerifyEmailOtpBinding showVerifyEmailOTPDialog(Activity activity, final String userID, final int module, final int action, int resendSec, final OnVerifyOTP onVerifyOTP) {
        final DialogVerifyEmailOtpBinding verifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_verify_email_otp, null, false);
        // setCancelable is not called on this sheet, unlike the other dialogs; onUserCancel fires
        // only from the Cancel button and the close icon.
        CustomBottomSheetDialog alertDlg = new CustomBottomSheetDialog(activity, R.style.BottomSheetDialog);
        alertDlg.setContentView(verifyOtpBinding.getRoot());

        verifyOtpBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.submit));
        verifyOtpBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));

        verifyOtpBinding.tvInputOtpMess.setText("We have sent a 6 digit code to your email address.");
        verifyOtpBinding.tvTitle.setText("Verification");
        verifyOtpBinding.input6.setVisibility(View.VISIBLE);

        initNextEditTextFocus(verifyOtpBinding.input1, verifyOtpBinding.input2, null);
        initNextEditTextFocus(verifyOtpBinding.input2, verifyOtpBinding.input3, verifyOtpBinding.input1);
        initNextEditTextFocus(verifyOtpBinding.input3, verifyOtpBinding.input4, verifyOtpBinding.input2);
        initNextEditTextFocus(verifyOtpBinding.input4, verifyOtpBinding.input5, verifyOtpBinding.input3);
        initNextEditTextFocus(verifyOtpBinding.input5, verifyOtpBinding.input6, verifyOtpBinding.input4);
        initNextEditTextFocus(verifyOtpBinding.input6, null, verifyOtpBinding.input5);

        // A negative lockout falls back to 300 s; sendEmailOTP passes 180.
        if (resendSec < 0) {
            resendSec = 300;
        }
        disableResendButtonV3(verifyOtpBinding.dialogResend, resendSec);

        final int finalResendSec = resendSec;
        // Clears the boxes, restarts the lockout with the same length as the first one, then asks
        // for a new email code.
        verifyOtpBinding.dialogResend.setOnClickListener(view -> {
            verifyOtpBinding.input1.setText("");
            verifyOtpBinding.input2.setText("");
            verifyOtpBinding.input3.setText("");
            verifyOtpBinding.input4.setText("");
            verifyOtpBinding.input5.setText("");
            verifyOtpBinding.input6.setText("");
            disableResendButtonV3(verifyOtpBinding.dialogResend, finalResendSec);
            resendEmailOTP(activity, verifyOtpBinding.dialogError, userID, module, action, onVerifyOTP);
        });

        verifyOtpBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = verifyOtpBinding.input1.getText().toString() + verifyOtpBinding.input2.getText().toString() + verifyOtpBinding.input3.getText().toString() + verifyOtpBinding.input4.getText().toString() + verifyOtpBinding.input5.getText().toString() + verifyOtpBinding.input6.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    verifyOtpBinding.dialogError.setText("Please enter OTP sent to your email.");
                } else {
                    // Here the sheet is dismissed before the callback, so the dismiss listener has
                    // already stopped the countdown when onUserConfirm runs.
                    alertDlg.dismiss();
                    onVerifyOTP.onUserConfirm(false, code);
                }
            }
        });

        verifyOtpBinding.dialogCancel.setOnClickListener(view -> {
            CommUtils.hideSoftKeyboard(activity);
            onVerifyOTP.onUserCancel();
            alertDlg.dismiss();
        });

        // The close icon does the same as Cancel, so the caller gets onUserCancel either way.
        verifyOtpBinding.ivCloseDialog.setOnClickListener(view -> {
            CommUtils.hideSoftKeyboard(activity);
            onVerifyOTP.onUserCancel();
            alertDlg.dismiss();
        });

        alertDlg.setOnDismissListener(dialog -> cleanHandler());
        alertDlg.show();
        return verifyOtpBinding;
    }

    private static DialogVerifyOtpV2Binding showVerifyOtpViaSmsDialog(Activity activity, final String userID, final int module, final int action, final OnVerifyOTP onVerifyOTP) {
        // SMS code dialog with six boxes and the fixed TIME_RESUME lockout on Resend.
        final DialogVerifyOtpV2Binding verifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_verify_otp_v2, null, false);
        final AlertDialog dialog = EBDialog.getCustomDialog(activity, "", verifyOtpBinding.getRoot()).create();
        dialog.setCancelable(false);

        verifyOtpBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.Ok));
        verifyOtpBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));


        initNextEditTextFocus(verifyOtpBinding.input1, verifyOtpBinding.input2, null);
        initNextEditTextFocus(verifyOtpBinding.input2, verifyOtpBinding.input3, verifyOtpBinding.input1);
        initNextEditTextFocus(verifyOtpBinding.input3, verifyOtpBinding.input4, verifyOtpBinding.input2);
        initNextEditTextFocus(verifyOtpBinding.input4, verifyOtpBinding.input5, verifyOtpBinding.input3);
        initNextEditTextFocus(verifyOtpBinding.input5, verifyOtpBinding.input6, verifyOtpBinding.input4);
        initNextEditTextFocus(verifyOtpBinding.input6, null, verifyOtpBinding.input5);

        verifyOtpBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = verifyOtpBinding.input1.getText().toString() + verifyOtpBinding.input2.getText().toString() + verifyOtpBinding.input3.getText().toString() + verifyOtpBinding.input4.getText().toString() + verifyOtpBinding.input5.getText().toString() + verifyOtpBinding.input6.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    verifyOtpBinding.dialogError.setText("Please enter OTP sent to your mobile number!");
                } else {
                    // The dialog closes before the caller gets the code with isBypass false;
                    // checking the code is left to the caller.
                    dialog.dismiss();
                    onVerifyOTP.onUserConfirm(false, code);

                }

            }
        });

        verifyOtpBinding.dialogResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtpBinding.input1.setText("");
                verifyOtpBinding.input2.setText("");
                verifyOtpBinding.input3.setText("");
                verifyOtpBinding.input4.setText("");
                verifyOtpBinding.input5.setText("");
                verifyOtpBinding.input6.setText("");
                // The lockout restarts on every resend, replacing disableTime and reEnableAction.
                disableResendButtonV2(verifyOtpBinding.dialogResend);
                resendSmsOtp(activity, verifyOtpBinding.dialogError, userID, module, action, onVerifyOTP);
            }
        });
        verifyOtpBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                onVerifyOTP.onUserCancel();
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cleanHandler();
            }
        });

        dialog.show();
        // The first lockout starts only once the dialog is showing, so Resend is disabled from the
        // moment it appears.
        disableResendButtonV2(verifyOtpBinding.dialogResend);
        return verifyOtpBinding;
    }

    /**
     * Single-field code dialog for mobile registration and password reset. Resend is hidden, and a
     * received SMS can fill and submit the code on its own.
     */
    private static DialogVerifyOtpBinding showVerifyMobileNoActionOtpViaSmsDialog(Activity activity, OnVerifyOTP onVerifyOTP) {
        final DialogVerifyOtpBinding verifyOtpBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_verify_otp, null, false);
        final AlertDialog dialog = EBDialog.getCustomDialog(activity, "Verify OTP to continue", verifyOtpBinding.getRoot()).create();
        dialog.setCancelable(false);

        verifyOtpBinding.dialogOk.setText(EBApp.EBResources.getString(R.string.Ok));
        verifyOtpBinding.dialogCancel.setText(EBApp.EBResources.getString(R.string.Cancel));
        verifyOtpBinding.dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before reading so the field's text is final; the SMS
                // listener is unbound after success so a later SMS cannot submit again.
                CommUtils.hideSoftKeyboard(activity, verifyOtpBinding.dialogEntertext);
                String code = verifyOtpBinding.dialogEntertext.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    verifyOtpBinding.dialogError.setText("OPT can not empty.");
                } else {
                    dialog.dismiss();
                    onVerifyOTP.onUserConfirm(false, code);
                    SMSListener.unbindListener();
                }

            }
        });

        // Resend is hidden because these flows offer no resend from the dialog; the user can only
        // submit or cancel.
        verifyOtpBinding.dialogResend.setVisibility(View.GONE);
        verifyOtpBinding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity);
                onVerifyOTP.onUserCancel();
                dialog.dismiss();
                SMSListener.unbindListener();
            }
        });
        // Tapping anywhere on the dialog background hides the keyboard.
        verifyOtpBinding.dialogParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.hideSoftKeyboard(activity, verifyOtpBinding.dialogEntertext);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cleanHandler();
            }
        });

        dialog.show();

        // Auto-fill and submit the code when it arrives by SMS.
        SMSListener.bindListener(new SMSOTPListener() {
            @Override
            public void onOTPReceived(String code) {
                // The received code is written into the field and read back, so the same empty
                // check as the OK button applies. Unbinding after success makes auto-submit happen
                // at most once per dialog.
                verifyOtpBinding.dialogEntertext.setText(code);
                CommUtils.hideSoftKeyboard(activity, verifyOtpBinding.dialogEntertext);
                String otpInput = verifyOtpBinding.dialogEntertext.getText().toString();
                if (TextUtils.isEmpty(otpInput)) {
                    verifyOtpBinding.dialogError.setText("OPT can not empty.");
                } else {
                    dialog.dismiss();
                    onVerifyOTP.onUserConfirm(false, otpInput);
                    SMSListener.unbindListener();
                }

            }
        });

        // Starts a countdown on the hidden resend view; it sets reEnableAction, which the dismiss
        // listener cancels through cleanHandler.
        disableResendButtonV2(verifyOtpBinding.dialogResend);
        return verifyOtpBinding;
    }

    /**
     * Requests a hot-deal email code. A checking status of 2 or more goes straight to the caller
     * as a bypass with that status and no dialog. Otherwise the first send opens the dialog with
     * the server's resend minutes times 60, so 3 minutes gives 180 s; a resend opens nothing.
     */
    private static void sendHotdealEmailOTP(final Activity activity, String email, String phoneNo, String dialCode,
                                            String departTripKey, boolean isResend, final OnVerifyOTP onVerifyOTP) {
        onVerifyOTP.onSendOtp();
        RestAPICall.sendHotdealEmailOTP(email, phoneNo, dialCode, departTripKey, isResend).enqueue(new Callback<DOHotDealOTPParent>() {
            @Override
            public void onResponse(Call<DOHotDealOTPParent> call, Response<DOHotDealOTPParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getStatus() == 1) {
                        if (response.body().getCheckingStatus() >= 2) {
                            onVerifyOTP.onUserConfirmWithStatus(true, "", response.body().getCheckingStatus(), response.body().getMessage());
                        } else {
                            if (!isResend) {
                                showVerifyOTPViaDialog(activity, email, phoneNo, dialCode, departTripKey,
                                        response.body().getResendTimeInMin() * 60, onVerifyOTP);
                            }
                        }
                    } else {
                        // Failures appear as separate warning or error dialogs, since no code
                        // dialog exists yet on the first send.
                        EBDialog.showDialogWarning(activity, response.body().getMessage());
                    }
                } else {
                    EBDialog.showDialogWarning(activity, EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                }
            }

            @Override
            public void onFailure(Call<DOHotDealOTPParent> call, Throwable t) {
                EBDialog.showDialogError(activity, EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
            }
        });
    }

    private static void sendEmailOTP(final Activity activity, final String userID, final int module, final int action,
                                     final OnVerifyOTP onVerifyOTP) {
        // The dialog opens before the request with a 180 s lockout, so the user sees it during the
        // network call.
        final DialogVerifyEmailOtpBinding verifyOtpBinding = showVerifyEmailOTPDialog(activity, userID, module, action,
                180, onVerifyOTP);
        onVerifyOTP.onSendOtp();

        // The request runs on the io scheduler and results arrive on the main thread, which is
        // required because onNext and onError write to dialog views.
        RestAPIRevampCall.sendEmailOTP(userID, module, action)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<DOSendOTPParent>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(DOSendOTPParent responseParent) {
                        if (responseParent != null) {
                            if (responseParent.getStatus() == 1 && responseParent.getCode() == 0) {
                                // Example: RetryLeftCount 1 shows "You can retry 1 time(s)".
                                verifyOtpBinding.dialogError.setText("You can retry " + responseParent.RetryLeftCount + " time(s)");
                            } else {
                                // Any other status or code clears the error line rather than
                                // showing a server message.
                                verifyOtpBinding.dialogError.setText("");
                            }
                        } else {
                            verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows the dialog, then submits the registration. Status 1 together with code 1 is success
     * and leaves the dialog waiting for the code; anything else hides the image, code box and OK,
     * leaving the server message and Cancel.
     */
    private static void sendMobileNoRegisterSmsOtp(final Activity activity, Serializable data, final OnVerifyOTP onVerifyOTP) {
        final DialogVerifyOtpBinding verifyOtpBinding = showVerifyMobileNoActionOtpViaSmsDialog(activity, onVerifyOTP);
        onVerifyOTP.onSendOtp();

        RestAPICall.register(activity, ((DOProfile) data), true)
                .enqueue(new Callback<DoDummyParent>() {
                    @Override
                    public void onFailure(Call<DoDummyParent> call, Throwable t) {
                        verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        // Every failure kind (transport, non-OK response, rejected status) adds
                        // one to the global REGISTER_FAIL_COUNT; nothing here resets it.
                        EBConst.REGISTER_FAIL_COUNT++;
                    }

                    @Override
                    public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                        if (CommUtils.isResponseOk(response)) {
                            if (response.body().getStatus() != 1 || response.body().getCode() != 1) {
                                verifyOtpBinding.dialogImgView.setVisibility(View.GONE);
                                verifyOtpBinding.dialogOtpCont.setVisibility(View.GONE);
                                verifyOtpBinding.dialogError.setText(response.body().getMessage());
                                verifyOtpBinding.dialogOk.setVisibility(View.GONE);
                                EBConst.REGISTER_FAIL_COUNT++;
                            }
                        } else {
                            verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                            EBConst.REGISTER_FAIL_COUNT++;
                        }
                    }
                });
    }

    /**
     * Password-reset counterpart of sendMobileNoRegisterSmsOtp: same success rule and same way of
     * hiding controls on failure, but no failure count is kept.
     */
    private static void sendMobileNoResetPassSmsOtp(final Activity activity, Serializable data, final OnVerifyOTP onVerifyOTP) {
        final DialogVerifyOtpBinding verifyOtpBinding = showVerifyMobileNoActionOtpViaSmsDialog(activity, onVerifyOTP);
        onVerifyOTP.onSendOtp();
        DOResetPassOtp doResetPassOtp = (DOResetPassOtp) data;
        // The request uses only the country code and mobile number from the DOResetPassOtp.
        RestAPICall.forgotPassword(activity, doResetPassOtp.countryCode, doResetPassOtp.mobileNo)
                .enqueue(new Callback<DoDummyParent>() {
                    @Override
                    public void onFailure(Call<DoDummyParent> call, Throwable t) {
                        verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                    }

                    @Override
                    public void onResponse(Call<DoDummyParent> call, Response<DoDummyParent> response) {
                        if (CommUtils.isResponseOk(response)) {
                            if (response.body().getStatus() != 1 || response.body().getCode() != 1) {
                                verifyOtpBinding.dialogImgView.setVisibility(View.GONE);
                                verifyOtpBinding.dialogOtpCont.setVisibility(View.GONE);
                                verifyOtpBinding.dialogError.setText(response.body().getMessage());
                                verifyOtpBinding.dialogOk.setVisibility(View.GONE);
                            }
                        } else {
                            verifyOtpBinding.dialogError.setText(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        }
                    }
                });
    }

    /**
     * Caller contract. onLoading comes first, then onSendOtp when a request goes out, onResendOtp
     * on each resend, and finally onUserConfirm, onUserConfirmWithStatus or onUserCancel. isBypass
     * is true in the skip path of callSmsOtpProcess, in the hot-deal bypass and from the captcha
     * dialog, and false from the other dialogs.
     */
    public interface OnVerifyOTP {
        void onUserConfirm(boolean isBypass, String otpCode);

        /**
         * status is 2 after a verified hot-deal email code, or the server's checking status of 2
         * or more when sendHotdealEmailOTP skips the dialog.
         */
        void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message);

        void onSendOtp();

        void onResendOtp();

        void onLoading();

        void onUserCancel();
    }

    /**
     * Delegates to SecureUtil.encrypt with OTP_SECRET_PASSWORD; any of the listed crypto or
     * encoding exceptions reaches the caller unchanged.
     */
    public static String encrypt(String data) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return SecureUtil.encrypt(data, OTP_SECRET_PASSWORD);
    }


    /**
     * Implemented by the mobile-action dialog and registered with SMSListener.bindListener;
     * onOTPReceived passes the received code text, which the dialog fills in and submits.
     */
    public interface SMSOTPListener {
        void onOTPReceived(String otp);
    }
}
