/*
 * Shows account settings, offering a password change and account deletion. Deletion runs as a
 * chain. deleteAccount confirms and calls the view model, and the observer on
 * deleteAccountSingleLiveEvent shows the outcome. On success, signOut returns a logOutRequest
 * result to the screen that launched this one and closes it. The view model is created by this
 * fragment, so its events are separate from AccountFragment's.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.databinding.FragmentAccountSettingBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;

public class AccountSettingFragment extends BaseFragment<FragmentAccountSettingBinding> {

    AccountViewModel viewModel;
    public static AccountSettingFragment newInstance() {

        Bundle args = new Bundle();

        AccountSettingFragment fragment = new AccountSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_account_setting;
    }

    /**
     * Hands ChangePasswordFragment to the base class's addFragment.
     */
    public void changePassword() {
        addFragment(ChangePasswordFragment.newInstance());
    }

    /**
     * Accounts logged in by mobile number or social login are not deleted here; they get a warning
     * to contact customer service and no request is sent. Other users must confirm before the
     * loading indicator appears and the request starts.
     */
    public void deleteAccount() {

        if(InMem.doUser.isMobileNumLogin() || InMem.doUser.isSocialLogin()) {
            EBDialog.showDialogAlertWarning(
                    getContext(),
                    getString(R.string.pls_contact_CS_for_your_request)
            );

            return;
        }

        EBDialog.showDialogConfirmation(
                getActivity(),
                getString(R.string.are_you_sure),
                getString(R.string.delete_account_confirmation),
                getString(R.string.delete_account),
                getString(R.string.Cancel),
                null,
                new OnDialogCallBack() {
                    @Override
                    public void onSubmit(Object valueEntered) {
                        showLoading();
                        viewModel.deleteAccount();
                    }

                    @Override
                    public void onCancel() {

                    }
                }
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.account_settings));
        binding.setView(this);

        // Status 1 means success. Any other status, or a null response, shows the generic error.
        // The loading indicator started in deleteAccount is hidden in every case.
        viewModel.deleteAccountSingleLiveEvent.observe(getViewLifecycleOwner(), (DoDummyParent doDummy) -> {
            hideLoading();

            if(doDummy != null) {
                if(doDummy.getStatus() == 1) {
                    // The dialog's submit and cancel callbacks both call signOut, so either button
                    // logs the deleted account out.
                    EBDialog.showDialogSuccess(
                            getContext(),
                            getString(R.string.delete_account_success),
                            new OnDialogCallBack() {
                                @Override
                                public void onSubmit(Object valueEntered) {
                                    signOut();
                                }

                                @Override
                                public void onCancel() {

                                    signOut();
                                }
                            }
                    );

                } else {
                    EBDialog.showDialogAlertError(
                            getContext(),
                            getString(R.string.UnknownErrorMsg)
                    );
                }
            } else {
                EBDialog.showDialogAlertError(
                        getContext(),
                        getString(R.string.UnknownErrorMsg)
                );
            }
        });
    }

    /**
     * After the base sign-out, this sets an OK result with logOutRequest. That result makes
     * AccountFragment's launcher callback switch to the logged-out state instead of refetching.
     * setResult must come before finish for the result to reach the caller.
     */
    @Override
    public void signOut() {
        super.signOut();

        Intent intent = new Intent();
        intent.putExtra("logOutRequest", true);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }
}
