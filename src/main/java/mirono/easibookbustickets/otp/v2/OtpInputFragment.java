/*
 * Collects a six-digit one-time code in six single-character boxes, sends it through
 * OtpInputViewModel and shows the result in a dialog. It also lets the user request a new code
 * once a countdown ends. getInstance stores the device token and phone parts as arguments, and
 * onCreateView hands them to a fresh view model. The view model's timer LiveData switches between
 * the countdown text and the resend button, while onResume and onPause start and stop the ticking.
 * After a successful submit, pressing OK on the dialog finishes the host activity.
 */
package mirono.easibookbustickets.otp.v2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.listener.MovePageListener;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;
import mirono.easibookbustickets.databinding.FragmentOtpV2InputBinding;
import mirono.easibookbustickets.utils.CommUtils;

import java.lang.ref.WeakReference;

public class OtpInputFragment extends BaseFragment {

    /**
     * Set only by getInstance, so a fragment rebuilt by the system through its no-argument
     * constructor has this field null. The listener is held weakly, so this fragment does not keep
     * it alive.
     */
    public WeakReference<MovePageListener> movePageListener;

    FragmentOtpV2InputBinding binding;
    private View viwCurrent;
    OtpInputViewModel mViewModel;
    /**
     * Passes the values through the arguments bundle so they outlive fragment recreation. The keys
     * here must match the ones read back in onCreateView.
     */
    public static OtpInputFragment getInstance(MovePageListener movePageListener, String deviceToken, String phoneNumber, String phonePrefixCode, String phonePrefixNumber)
    {
        OtpInputFragment frag = new OtpInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("deviceToken", deviceToken);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("phonePrefixCode", phonePrefixCode);
        bundle.putString("phonePrefixNumber", phonePrefixNumber);
        frag.setArguments(bundle);
        frag.movePageListener = new WeakReference<>(movePageListener);
        return frag;
    }

    @Override
    public void onBaseFragmentBackEvent() {
        super.onBaseFragmentBackEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp_v2_input, container, false);
        viwCurrent = binding.getRoot();
        // A new view model is made for every view inflation, so any state from an earlier view
        // (typed code, remaining seconds) is lost.
        mViewModel = new OtpInputViewModel(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            String deviceToken = bundle.getString("deviceToken");
            String phoneNumber = bundle.getString("phoneNumber");
            String phonePrefixCode = bundle.getString("phonePrefixCode");
            String phonePrefixNumber = bundle.getString("phonePrefixNumber");
            // setData also resets the countdown to its full length. Without arguments the
            // countdown stays at 0, and renderUI shows the resend button at once.
            mViewModel.setData(deviceToken, phoneNumber,phonePrefixCode, phonePrefixNumber);
        }
        binding.setView(this);
        // Runs before the watchers below are attached, so filling the boxes here does not move
        // focus box by box.
        renderUI();

        // Chains the boxes in order: the first box has no previous box and the last has no next.
        // For example, input3 moves forward to input4 and back to input2.
        initNextEditTextFocus(binding.input1, binding.input2, null);
        initNextEditTextFocus(binding.input2, binding.input3, binding.input1);
        initNextEditTextFocus(binding.input3, binding.input4, binding.input2);
        initNextEditTextFocus(binding.input4, binding.input5, binding.input3);
        initNextEditTextFocus(binding.input5, binding.input6, binding.input4);
        initNextEditTextFocus(binding.input6, null, binding.input5);

        initObserverEvent();

        return viwCurrent;
    }

    // Moves focus back on delete in an empty box and forward once a digit is entered
    private void initNextEditTextFocus(EditText currentEdt, EditText nxEdt, EditText prevEdt)
    {
        // Handles key events from hardware keys; returning true consumes the key. Delete in an
        // empty box moves focus back and is consumed, so this press does not also delete the
        // previous box's digit.
        currentEdt.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        if (TextUtils.isEmpty(currentEdt.getText())) {
                            if (prevEdt != null) {
                                prevEdt.requestFocus();
                                return true;
                            }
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
                        // A digit in a box that already holds text moves focus to the next box,
                        // and the press is consumed, so that digit is entered in neither box. In
                        // the last box nxEdt is null, so the method falls through to return false
                        // and the box itself gets the key.
                        if (!TextUtils.isEmpty(currentEdt.getText())) {
                            if (nxEdt != null) {
                                nxEdt.requestFocus();
                                return true;
                            }
                        } else {
                            // An empty box takes the digit normally, and the text watcher then
                            // moves focus forward.
                            return false;
                        }
                        break;
                }
            }
            return false;
        });
        currentEdt.addTextChangedListener(new TextWatcher() {
            String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                currentText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change that leaves the box non-empty moves focus to the next box, including
                // setText calls made by later renderUI calls.
                if (!TextUtils.isEmpty(s)) {
                    if (nxEdt != null) {
                        nxEdt.requestFocus();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                }
            }
        });
    }

    private void initObserverEvent()
    {
        // Observed with the fragment as lifecycle owner, so renderUI runs only while the fragment
        // is at least started.
        mViewModel.getNeedUpdateUI().observe(this, mVoid -> {
            renderUI();
        });

        // Each tick carries the remaining seconds as a raw count. For example, 300 is formatted
        // into resend_otp_in_s as 300, not as minutes, and at 0 the text is swapped for the resend
        // button.
        mViewModel.getTimerLiveData().observe(this, integer -> {
            if (integer == 0)
            {
                binding.tvResendTimer.setVisibility(View.GONE);
                binding.btnResendOtp.setVisibility(View.VISIBLE);
            }
            else
            {
                String resendInTxt = String.format(getString(R.string.resend_otp_in_s),integer);
                binding.tvResendTimer.setText(resendInTxt);
                binding.tvResendTimer.setVisibility(View.VISIBLE);
                binding.btnResendOtp.setVisibility(View.GONE);
            }
        });
        // onResume calls startTimer again after this. startTimer removes any pending tick first,
        // so only one countdown chain runs.
        mViewModel.startTimer();
    }

    public void onResend() {

        CommUtils.hideSoftKeyboard( getActivity());

        // On success nothing is shown here, because the view model resets and restarts the
        // countdown itself. On failure, a null wrapper means the request threw, so the generic
        // network error text is used instead of a server message.
        OnCallbackAsyn<DOVerifyAppbyPhoneNumberParent> callback = new OnCallbackAsyn<DOVerifyAppbyPhoneNumberParent>() {
            @Override
            public void onLoading() {
                EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
            }

            @Override
            public void onReceived(boolean isSuccess, DOVerifyAppbyPhoneNumberParent wrapper) {
                EBApp.dismissProgressDialog();
                if (isSuccess) {
                } else {
                    String message = (wrapper != null) ? wrapper.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                    reportError(OtpInputFragment.this, message);
                }
            }
        };
        mViewModel.resendOTP(callback);
    }

    public void onSubmit() {
        CommUtils.hideSoftKeyboard( getActivity());
        // The request is sent only when all six boxes are filled; otherwise validUI shows a toast
        // and nothing is sent.
        if (validUI()) {
            OnCallbackAsyn<DORegisterAppWithAccountbyOTPParent> callback = new OnCallbackAsyn<DORegisterAppWithAccountbyOTPParent>() {
                @Override
                public void onLoading() {
                    EBApp.showProgressDialog(EBApp.getEBResources().getString(R.string.loading));
                }

                @Override
                public void onReceived(boolean isSuccess, DORegisterAppWithAccountbyOTPParent wrapper) {
                    EBApp.dismissProgressDialog();
                    if (isSuccess) {
                        reportSuccess(OtpInputFragment.this);
                    } else {
                        String message = (wrapper != null) ? wrapper.getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg);
                        reportError(OtpInputFragment.this, message);
                    }
                }
            };
            // Joins the boxes in order. For example, boxes holding 4, 8, 1, 0, 2, 7 give "481027".
            String otpCode = binding.input1.getText().toString() + binding.input2.getText().toString() + binding.input3.getText().toString() + binding.input4.getText().toString() + binding.input5.getText().toString() + binding.input6.getText().toString();
            mViewModel.submitOTP(otpCode, callback);
        }
    }

    /**
     * Checks only that each box is non-empty; it does not check the character type or how many
     * characters each box holds.
     */
    private boolean validUI() {
        if (!TextUtils.isEmpty(binding.input1.getText()) && !TextUtils.isEmpty(binding.input2.getText()) && !TextUtils.isEmpty(binding.input3.getText()) && !TextUtils.isEmpty(binding.input4.getText()) && !TextUtils.isEmpty(binding.input5.getText()) && !TextUtils.isEmpty(binding.input6.getText())) {
            return true;
        }

        Toast.makeText(getContext(), "Please enter OTP sent to your mobile number!", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Static helpers that take the fragment explicitly, used from the anonymous callbacks.
     */
    static void reportError(OtpInputFragment activity, String message) {
        activity.showErrorMessage(message);
    }

    static void reportSuccess(OtpInputFragment activity) {
        activity.showSuccessMessage();
    }

    private void showErrorMessage(String message) {
        String title = EBApp.EBResources.getString(R.string.Error);
        String positiveBtnText = EBApp.EBResources.getString(R.string.Ok);
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), title, message);
        builder.setPositiveButton(positiveBtnText, (dialog, which) -> {
        });
        builder.show();
    }

    private void showSuccessMessage() {
        String title = EBApp.EBResources.getString(R.string.Success);
        String message = "Your phone is verified.";
        String positiveBtnText = EBApp.EBResources.getString(R.string.Ok);
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), title, message);
        // Casts the host to TemplateActivity, so any other host would throw ClassCastException.
        // The sign-out menu is refreshed only when the feature flag is on, the user is logged in,
        // the profile has app OTP on and the verified phone number does not match the profile. The
        // activity is finished in every case.
        builder.setPositiveButton(positiveBtnText, (dialog, which) -> {
            TemplateActivity activity = (TemplateActivity) getActivity();
            if (EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                boolean login = InMem.doUser.isLogin();
                if (login && InMem.getProfile(getContext()).isAPPOTPOn() && !InMem.checkMatchProfileVerifiedPhoneNumber(getContext()))
                {
                    activity.refreshSignOutMenu();
                }
            }

            activity.finish();

        });
        builder.show();
    }

    @Override
    public void refreshUI() {
        // Also requires a TemplateActivity host. The title returned by setActionBarTitle is stored
        // in the inherited title field.
        TemplateActivity a = (TemplateActivity) getActivity();
        title = a.setActionBarTitle(true, true, true, EBApp.EBResources.getString(R.string.Alridor_com));
        InMem.doUser.isLogin();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes ticking from the current value. Because onPause stops the ticks, the countdown
        // pauses while the fragment is not resumed rather than running on in real time.
        mViewModel.startTimer();
    }

    private void renderUI() {
        binding.llInputOtpStep.setVisibility(View.VISIBLE);

        // otp holds the last submitted code, so the boxes are refilled from its first six
        // characters. An empty or shorter value leaves the boxes as they are.
        if (!TextUtils.isEmpty(mViewModel.otp) && mViewModel.otp.length() >= 6) {
            binding.input1.setText(String.valueOf(mViewModel.otp.charAt(0)));
            binding.input2.setText(String.valueOf(mViewModel.otp.charAt(1)));
            binding.input3.setText(String.valueOf(mViewModel.otp.charAt(2)));
            binding.input4.setText(String.valueOf(mViewModel.otp.charAt(3)));
            binding.input5.setText(String.valueOf(mViewModel.otp.charAt(4)));
            binding.input6.setText(String.valueOf(mViewModel.otp.charAt(5)));
        }

        // Repeats the timer observer's logic so the first render matches the current count before
        // any tick arrives.
        int timer = mViewModel.currentTimer;
        if (timer == 0)
        {
            binding.tvResendTimer.setVisibility(View.GONE);
            binding.btnResendOtp.setVisibility(View.VISIBLE);
        }
        else
        {
            String resendInTxt = String.format(getString(R.string.resend_otp_in_s),timer);
            binding.tvResendTimer.setText(resendInTxt);
            binding.tvResendTimer.setVisibility(View.VISIBLE);
            binding.btnResendOtp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.stopTimer();
    }

    @Override
    public void onDestroy() {
        // Guarded because onDestroy can run without onCreateView having created the view model.
        if (mViewModel != null) mViewModel.destroy();
        super.onDestroy();
    }
}
