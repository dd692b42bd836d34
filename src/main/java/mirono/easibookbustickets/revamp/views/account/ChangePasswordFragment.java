/*
 * Runs the change-password screen. changePassword trims the three text fields and passes them
 * through validate, which sets or clears an error on each input. Only when all three pass does it
 * start an email OTP step, and that step's confirmation hands the passwords and the OTP to the
 * view model. observeData listens on the view model's single live event and always hides the
 * loading indicator. On status 1 it stores the new credentials and shows a success dialog that
 * closes the activity; on any other result it shows the server message or a network error.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentChangePasswordRevampBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

public class ChangePasswordFragment extends BaseFragment<FragmentChangePasswordRevampBinding> {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is kept across configuration
     * changes and cleared with the fragment.
     */
    AccountViewModel viewModel;

    /**
     * The attached arguments bundle is empty but present, so getArguments on this fragment returns
     * a non-null bundle.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks all three fields instead of stopping at the first failure, so every error shows at
     * once. A field that passes has its error disabled, which clears messages left from an earlier
     * attempt.
     */
    private boolean validate(String password, String passwordNew, String passwordNewReEnter) {
        boolean result = true;

        if (!FormatUtil.isStringOK(password)) {
            binding.currentPasswordTextInput.setErrorEnabled(true);
            binding.currentPasswordTextInput.setError(getString(R.string.EnterYour, getString(R.string.CurrentPassword).toLowerCase()));
            result = false;
        } else {
            binding.currentPasswordTextInput.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(passwordNew)) {
            binding.newPasswordTextInput.setErrorEnabled(true);
            binding.newPasswordTextInput.setError(getString(R.string.EnterYour, getString(R.string.NewPassword).toLowerCase()));
            result = false;
        } else if (FormatUtil.isStringOK(passwordNew) && (passwordNew.length() < 6 || passwordNew.length() > 100)) {
            binding.newPasswordTextInput.setErrorEnabled(true);
            binding.newPasswordTextInput.setError(getString(R.string.PasswordLengthNotMatch));
            result = false;
        } else {
            binding.newPasswordTextInput.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(passwordNewReEnter)) {
            binding.reEnterNewPasswordTextInput.setErrorEnabled(true);
            binding.reEnterNewPasswordTextInput.setError(getString(R.string.EnterYour, getString(R.string.re_enter_new_password).toLowerCase()));
            result = false;
        } else if ((FormatUtil.isStringOK(passwordNew) && FormatUtil.isStringOK(passwordNewReEnter)) && !passwordNew.equals(passwordNewReEnter)) {
            binding.reEnterNewPasswordTextInput.setErrorEnabled(true);
            binding.reEnterNewPasswordTextInput.setError(getString(R.string.PasswordNotMatchConfirm));
            result = false;
        } else {
            binding.reEnterNewPasswordTextInput.setErrorEnabled(false);
        }

        return result;
    }

    /**
     * Leading and trailing spaces are stripped, so they never count toward length or become part
     * of the password sent. The three locals are captured by the OTP callback below.
     */
    public void changePassword() {
        String currentPassword = binding.edtCurrentPassword.getText().toString().trim();
        String newPassword = binding.edtNewPassword.getText().toString().trim();
        String confirmPassword = binding.edtReEnterNewPassword.getText().toString().trim();

        if (validate(currentPassword, newPassword, confirmPassword)) {
            // Nothing is sent to the view model until the OTP flow calls onUserConfirm with the
            // code.
            OTPUtil.callEmailOTPProcess(getActivity(), OTPUtil.ModuleOTP.Manage, OTPUtil.ActionOTP.ChangePassword, new OTPUtil.OnVerifyOTP() {
                @Override
                public void onUserCancel() {
                    // Cancelling only dismisses the app-wide progress dialog, and no change
                    // request is made.
                    EBApp.dismissProgressDialog();
                }

                @Override
                public void onUserConfirm(boolean isSuccessSendOtp, String otp) {
                    // Shows the loading indicator, which is hidden again by the observer in
                    // observeData when the result arrives.
                    showLoading();
                    viewModel.changePassword(currentPassword, newPassword, confirmPassword, otp);
                }

                // Only cancel and confirm act; the remaining OTP callbacks do nothing here.
                @Override
                public void onSendOtp() {

                }

                @Override
                public void onResendOtp() {

                }

                @Override
                public void onUserConfirmWithStatus(boolean isSuccessSendOtp, String otp, int status, String message) {

                }

                @Override
                public void onLoading() {

                }
            });
        }
    }

    public void observeData() {
        // Bound to the view lifecycle, so the observer stops with the view. This also means it
        // must be registered after the view exists.
        viewModel.changePassSingleLiveEvent.observe(getViewLifecycleOwner(), parentDO -> {
            hideLoading();
            if (parentDO != null) {
                // A status of 1 means success; any other non-null result shows the message
                // returned with it.
                if (parentDO.getStatus() == 1) {
                    // Saves the current user name with the new password, re-read and trimmed the
                    // same way it was sent.
                    DOUser.setGlobalDOUser(getContext(),InMem.doUser.getUserName(),binding.edtNewPassword.getText().toString().trim());
                    // Both dismissing and confirming the success dialog finish the host activity.
                    EBDialog.showDialogSuccess(getContext(), getString(R.string.PasswordChanged), new OnDialogCallBack() {
                        @Override
                        public void onCancel() {
                            getActivity().finish();
                        }

                        @Override
                        public void onSubmit(Object object) {
                            getActivity().finish();
                        }
                    });
                } else {
                    EBDialog.showDialogAlertError(getContext(), parentDO.getMessage());
                }
            } else {
                // A null result is reported as a network error.
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onCreateView calls observeData.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.ChangePassword));

        binding.setView(this);
        observeData();

        // Tapping the background hides the soft keyboard.
        binding.rootView.setOnClickListener(v -> {
            CommUtils.hideSoftKeyboard(getActivity());
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_change_password_revamp;
    }
}
