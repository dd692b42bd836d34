/*
 * Bottom sheet that asks for an email and requests a password reset for it. The reset button goes
 * to onClick, which trims the input, checks it with validate, shows the loading state and calls
 * forgotPassword on AccountViewModel. The result comes back through forgotPassSingleLiveEvent. Its
 * observer hides the loading state and shows a success dialog, the server's message, or a network
 * error.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseBottomSheetFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.ForgotPasswordBottomSheetFragmentBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.utils.FormatUtil;

public class ForgotPasswordBottomSheetFragment extends BaseBottomSheetFragment<ForgotPasswordBottomSheetFragmentBinding> implements View.OnClickListener {

    AccountViewModel viewModel;

    @Override
    public int getChildLayoutId() {
        return R.layout.forgot_password_bottom_sheet_fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its pending result belong to this sheet
        // alone.
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.ForgotPassword));
        binding.btnReset.setOnClickListener(this::onClick);
        observeData();
    }

    /**
     * Returns true only for a non-empty, valid email. Each failure puts its own error text on the
     * field.
     */
    private boolean validate(String str) {
        boolean isValid = false;
        if (!FormatUtil.isStringOK(str)) {
            binding.textInputEmail.setErrorEnabled(true);
            // The lowercased Email label fills the EnterYour format string.
            binding.textInputEmail.setError(getString(R.string.EnterYour,
                    getString(R.string.Email).toLowerCase()));
        } else if (!FormatUtil.isValidEmail(str)) {
            binding.textInputEmail.setErrorEnabled(true);
            binding.textInputEmail.setError(getString(R.string.InvalidEmail));
        } else {
            binding.textInputEmail.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }

    public void observeData() {
        viewModel.forgotPassSingleLiveEvent.observe(getViewLifecycleOwner(), (DoDummyParent parent) -> {
            hideLoading();
            // A null result is treated as a network failure. A status of 1 means success, and any
            // other status shows the message that came with it.
            if (parent != null) {
                if (parent.getStatus() == 1) {
                    // Both callbacks are empty, so closing the dialog only dismisses it.
                    EBDialog.showDialogSuccess(getContext(), getString(R.string.ForgetPasswordEmail), new OnDialogCallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onSubmit(Object data) {

                        }
                    });
                } else {

                    EBDialog.showDialogAlertError(getContext(), parent.getMessage());
                }
            } else {
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btnReset) {
            String email = binding.edtEmail.getText().toString().trim();
            // Nothing is sent when validation fails; the error text is already on the email field.
            if (validate(email)) {
                showLoading();
                viewModel.forgotPassword(email);
            }
        }
    }
}
