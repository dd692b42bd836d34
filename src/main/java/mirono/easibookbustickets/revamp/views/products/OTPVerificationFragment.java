/*
 * Runs a screen for entering a six-digit one-time code, where the code can only be requested after
 * a text captcha is solved. A correct captcha answer clears the six boxes and draws a new captcha.
 * It also starts a 30-second countdown that keeps the captcha button disabled, and asks the
 * activity-scoped view model to send an SMS code for the stored profile's id with the module and
 * action from the arguments. The view model's reply comes back through observerData as a success
 * or error dialog. Each box hands focus forward once it holds a digit and back on delete when
 * empty. Submitting joins the boxes in order, passes the code to the listener and goes back, and
 * the timer is cancelled when the view or the fragment is destroyed.
 */
package mirono.easibookbustickets.revamp.views.products;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.listener.OTPVerificationListener;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.databinding.FragmentOtpVerificationBinding;
import mirono.easibookbustickets.revamp.viewmodels.OTPVerificationViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.PixelUtil;

public class OTPVerificationFragment extends BaseFragment<FragmentOtpVerificationBinding> implements View.OnClickListener {
    /**
     * Built on the first startOtpCountdown call and restarted on later ones; nulled on destroy so
     * a new view gets a fresh timer bound to the new binding.
     */
    private CountDownTimer countDownTimer;
    OTPVerificationListener otpVerificationListener;
    /**
     * Holds the challenge currently shown; it is replaced after a correct answer or a refresh
     * click, so each answer is checked against the image on screen.
     */
    private TextCaptcha textCaptcha;
    private OTPVerificationViewModel viewModel;
    /**
     * Both ints are read from the arguments in onCreate and passed unchanged to getSmsOTP.
     */
    private int module;
    private int action;

    @Override
    public int getLayout() {
        return R.layout.fragment_otp_verification;
    }

    /**
     * A null next box marks the last box in the chain, and a null previous box marks the first.
     */
    private void initNextEditTextFocus(EditText editText, EditText nextEditText, EditText previousEditText) {
        // Digits move focus forward once filled; delete on an empty field moves focus back
        editText.setOnKeyListener((v, keyCode, keyEvent) -> {
            // Only the press is handled, so one keystroke moves focus once rather than again on
            // release.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_0:
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_4:
                    case KeyEvent.KEYCODE_5:
                    case KeyEvent.KEYCODE_6:
                    case KeyEvent.KEYCODE_7:
                    case KeyEvent.KEYCODE_8:
                    case KeyEvent.KEYCODE_9: {
                        // Returning false on an empty box lets the digit be typed into it; a box
                        // that already holds a digit instead consumes the key and moves focus on.
                        if (TextUtils.isEmpty(editText.getText())) {
                            return false;
                        }
                        if (nextEditText != null) {
                            nextEditText.requestFocus();
                            return true;
                        }
                        // On the last box the key falls through to false and is passed on
                        // unhandled.
                        break;
                    }
                    case KeyEvent.KEYCODE_DEL:
                        // Delete on a box that still has text is not consumed, so the character is
                        // removed normally and focus stays.
                        if (TextUtils.isEmpty(editText.getText())) {
                            if (previousEditText != null) {
                                previousEditText.requestFocus();
                                return true;
                            }
                        }
                        break;
                }

            }
            return false;
        });

        editText.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every change, including the clears done before a captcha check, so
                // the button turns off as soon as any box empties.
                binding.btnSubmitOtp.setEnabled(isEnableSubmitButton());
                isEnableSubmitButton();
                // This also moves focus for input that never passes through the key listener;
                // clearing a box does not move focus.
                if (!TextUtils.isEmpty(s)) {
                    if (nextEditText != null) {
                        nextEditText.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The ints go into the arguments bundle so onCreate can read them. The listener is held only
     * in a field, which the itinerary beneath sets again when the system makes this page again.
     */
    public static OTPVerificationFragment newInstance(int module, int action,
                                                      OTPVerificationListener otpVerificationListener) {
        OTPVerificationFragment fragment = new OTPVerificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putInt("module", module);
        fragment.otpVerificationListener = otpVerificationListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the same view model instance, and its sendOtpResponse, is
        // shared with other fragments of that activity that request this class.
        viewModel = new ViewModelProvider(requireActivity()).get(OTPVerificationViewModel.class);
        // Expects the arguments bundle that newInstance sets; a fragment built another way has
        // none here.
        module = getArguments().getInt("module");
        action = getArguments().getInt("action");
    }

    /**
     * The image is 55 dp high and two-thirds of the screen width, e.g. 720 px on a 1080 px wide
     * screen, with 5 characters from digits and uppercase letters.
     */
    public TextCaptcha getCaptcha() {
        int height = CommUtils.convertDpToPixel(getContext(), 55);
        int width = PixelUtil.getScreenWidth(getActivity()) * 2 / 3;
        return new TextCaptcha(width, height, 5, TextCaptcha.TextOptions.NUMBERS_AND_UPPER_LETTERS, getContext());
    }

    public void fetchData() {

    }

    /**
     * Checks only that every box is non-empty, not what the characters are.
     */
    public boolean isEnableSubmitButton() {
        return !binding.input1.getText().toString().isEmpty() &&
                !binding.input2.getText().toString().isEmpty() &&
                !binding.input3.getText().toString().isEmpty() &&
                !binding.input4.getText().toString().isEmpty() &&
                !binding.input5.getText().toString().isEmpty() &&
                !binding.input6.getText().toString().isEmpty();
    }

    public void observerData() {
        // Bound to the view lifecycle, so replies stop being delivered once the view is gone;
        // hideLoading pairs with the showLoading call in onClick.
        viewModel.sendOtpResponse.observe(getViewLifecycleOwner(), data -> {
            hideLoading();
            if (data != null) {
                // Only status 1 with code 0 counts as sent; the success text includes the
                // remaining retry count from the reply.
                if (data.getStatus() == 1 && data.getCode() == 0) {
                    EBDialog.showDialogSuccess(getContext(),
                            getString(R.string.submit_captcha_success_message, data.RetryLeftCount), null);
                } else {
                    EBDialog.showDialogAlertError(getContext(), data.getMessage());
                }
            } else {
                // A null reply is shown as a network error.
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });
    }

    @Override
    public void onCreateView() {
        setTitle(getResources().getString(R.string.otp_verification));
        // Wires the six boxes into a chain: input1 has no previous box and input6 has no next one.
        initNextEditTextFocus(binding.input1, binding.input2, null);
        initNextEditTextFocus(binding.input2, binding.input3, binding.input1);
        initNextEditTextFocus(binding.input3, binding.input4, binding.input2);
        initNextEditTextFocus(binding.input4, binding.input5, binding.input3);
        initNextEditTextFocus(binding.input5, binding.input6, binding.input4);
        initNextEditTextFocus(binding.input6, null, binding.input5);
        // Must be built before the click listeners can fire, since onClick reads textCaptcha for
        // both refresh and check.
        textCaptcha = getCaptcha();
        binding.dialogCaptchaImgView.setImageBitmap(textCaptcha.getImage());
        binding.edtCaptcha.setHint(getString(R.string.EnterWordAbove));
        binding.edtCaptcha.setMaxLine(1);
        binding.ivRefreshCaptcha.setOnClickListener(this::onClick);
        binding.btnCaptcha.setOnClickListener(this::onClick);
        binding.btnSubmitOtp.setOnClickListener(this::onClick);
        binding.edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String captcha = s.toString();
                // Typed letters are forced to uppercase to match the captcha's letter set. The
                // setText call runs this watcher again, but the text is then already uppercase, so
                // it stops. The cursor is moved to the end because setText resets it.
                if (!captcha.equals(captcha.toUpperCase())) {
                    String str_captcha = captcha.toUpperCase();
                    binding.edtCaptcha.setText(str_captcha);
                    binding.edtCaptcha.setSelection(binding.edtCaptcha.getText().length());
                }
            }
        });
        // Starts disabled until all six boxes hold text.
        binding.btnSubmitOtp.setEnabled(isEnableSubmitButton());
        observerData();
    }

    @Override
    public void onDestroy() {
        // The timer is also cancelled here in case it outlives the view callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivRefreshCaptcha) {
            textCaptcha.refresh();
            binding.dialogCaptchaImgView.setImageBitmap(textCaptcha.getImage());
            binding.edtCaptcha.setText("");
            binding.edtCaptcha.setErrorEnabled(false);
        } else if (id == R.id.btnSubmitOtp) {
            // Joined in box order, so boxes holding 1,2,3,4,5,6 give "123456".
            String otp = binding.input1.getText().toString() + binding.input2.getText().toString() +
                    binding.input3.getText().toString() + binding.input4.getText().toString() +
                    binding.input5.getText().toString() + binding.input6.getText().toString();
            otpVerificationListener.onUserConfirm(true, otp);
            // The listener is told before leaving the screen.
            back();
        } else if (id == R.id.btnCaptcha) {
            // The boxes are cleared before the answer is checked, so they empty even when the
            // answer is wrong.
            binding.input1.setText("");
            binding.input2.setText("");
            binding.input3.setText("");
            binding.input4.setText("");
            binding.input5.setText("");
            binding.input6.setText("");
            String answer = binding.edtCaptcha.getText().toString();
            // On success the captcha is replaced at once, so the same answer cannot request a
            // second code without solving a new image.
            if (textCaptcha.checkAnswer(answer)) {
                textCaptcha.refresh();
                binding.edtCaptcha.setText("");
                binding.dialogCaptchaImgView.setImageBitmap(textCaptcha.getImage());
                startOtpCountdown();
                binding.edtCaptcha.setErrorEnabled(false);
                DOProfile doProfile = InMem.getProfile(getContext());
                showLoading();
                viewModel.getSmsOTP(doProfile.getId(), module, action);
            } else {
                binding.edtCaptcha.setErrorEnabled(true);
                binding.edtCaptcha.setError(getString(R.string.wrong_captcha_message));
            }
        }
    }

    public void startOtpCountdown() {
        CommUtils.hideSoftKeyboard(getActivity());
        binding.tvResendOtpCountdown.setVisibility(View.VISIBLE);
        // The first call builds a 30000 ms timer ticking every 1000 ms; each tick shows whole
        // seconds left, e.g. 29500 ms shows 29. Later calls restart the same timer from 30 s.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(30_000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvResendOtpCountdown
                            .setText(HtmlCompat.fromHtml(getString(R.string.resend_otp_in_s,
                                    (millisUntilFinished / 1000)), HtmlCompat.FROM_HTML_MODE_LEGACY));
                }

                @Override
                public void onFinish() {
                    binding.btnCaptcha.setEnabled(true);
                    binding.tvResendOtpCountdown.setVisibility(View.GONE);
                }
            }.start();
        } else {
            countDownTimer.start();
        }
        // Disabled after the timer starts; onFinish turns it back on and hides the countdown text.
        binding.btnCaptcha.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // The tick and finish callbacks write to the binding, so the timer is stopped with the
        // view and nulled so startOtpCountdown builds a new one next time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
