/*
 * Lists the accounts linked to one mobile number, lets the user pick one, and sends its user id
 * with the typed password to the presenter. The presenter reports back through the
 * iSignInMobileNoView callbacks implemented here. selectedAccount is the state linking the list,
 * performLogin and the captcha retry, and it is preset when exactly one account exists. A modal
 * ProgressDialog, created in onCreateView, is shown by onLogging and hidden by both the success
 * and failure callbacks. On success the host activity finishes with RESULT_OK, and when nextView
 * is "referral" the referral screen is started.
 */
package mirono.easibookbustickets.signin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOAccount;
import mirono.easibookbustickets.databinding.FragmentSigninMobilenoBinding;
import mirono.easibookbustickets.databinding.ListSigninAccItemBinding;
import mirono.easibookbustickets.iclass.presenter.iSignInMobileNoPresenter;
import mirono.easibookbustickets.iclass.view.iSignInMobileNoView;
import mirono.easibookbustickets.revamp.views.account.ReferralActivity;
import mirono.easibookbustickets.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Second step of the mobile-number sign-in: the accounts registered to the number, one of which
 * the user picks and signs in to with its password.
 */
public class SignInMobileNoFragment extends BaseFragmentV2<iSignInMobileNoView, iSignInMobileNoPresenter>
        implements iSignInMobileNoView {

    /**
     * Set in onCreateView; performLogin, showValidation and the captcha callback all need the view
     * to exist.
     */
    private FragmentSigninMobilenoBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Used only to name the number in the "choose an account" warning.
     */
    private String mobileNo;
    /**
     * Checked against "referral" after a successful sign-in to decide whether to open the referral
     * screen.
     */
    private String nextView;
    /**
     * newInstance replaces this default with its argument and calls size on it, so a null list
     * fails there.
     */
    private List<DOAccount> accounts = new ArrayList<>();
    /**
     * Null until a row is tapped, unless newInstance preset it; rows are matched to it by
     * reference.
     */
    private DOAccount selectedAccount;

    public static SignInMobileNoFragment newInstance(String mobileNo, List<DOAccount> accounts, String nextView) {
        SignInMobileNoFragment fragment = new SignInMobileNoFragment();
        fragment.mobileNo = mobileNo;
        fragment.accounts = accounts;
        fragment.nextView = nextView;
        // with one account there is nothing to pick
        if (accounts.size() == 1) {
            // Example: with one account, performLogin works without any tap; with two or more,
            // this stays null until the user picks.
            fragment.selectedAccount = accounts.get(0);
        }
        return fragment;
    }

    @NonNull
    @Override
    public iSignInMobileNoPresenter createPresenter() {
        // The presenter returned here is the one performLogin and the captcha callback call.
        return new SignInMobileNoPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signin_mobileno, container, false);
        binding.setView(this);
        // Made non-cancelable so the back key cannot hide it while the sign-in request is running.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        binding.fragmentSigninMobileNumList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentSigninMobileNumList.setAdapter(new RecyclerView.Adapter<AccountViewHolder>() {
            @NonNull
            @Override
            public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AccountViewHolder(ListSigninAccItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
                DOAccount account = accounts.get(position);
                holder.binding.setContact(account);
                // Compared by reference, so exactly one row, the object held in selectedAccount,
                // shows as checked.
                holder.binding.listItemCheckboxIcon.setImageResource(account == selectedAccount
                        ? R.drawable.ic_round_checkbox_checked_24dp : R.drawable.ic_round_checkbox_24dp);
                holder.binding.listItemContainer.setOnClickListener(v -> {
                    // Rebinding every row also unchecks the previous pick; tapping the checked row
                    // keeps it picked, so there is no unpick.
                    selectedAccount = account;
                    notifyDataSetChanged();
                });
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return accounts.size();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void refreshUI() {
        // Needs the host to be a TemplateActivity; the cast fails with any other host.
        title = ((TemplateActivity) getActivity()).setActionBarTitle(false, true, true, EBApp.getEBResources().getString(R.string.title_SignIn));
    }

    public void performLogin() {
        // Stops before any request and names the number in the warning.
        if (selectedAccount == null) {
            EBDialog.showDialogAlertWarning(getContext(), getString(R.string.choose_account_for_number, mobileNo));
            return;
        }
        // Sends the password as typed; password problems come back through showValidation.
        presenter.performMobileNoSignIn(getContext(), selectedAccount.getUserId(), binding.fragmentSigninPassword.getText().toString());
    }

    @Override
    public void showValidation(iSignInMobileNoPresenter.UoLoginValidation uoLoginValidation) {
        // The error state follows FormatUtil.isStringOK on the message, and the text is set either
        // way.
        binding.fragmentSigninPasswordT.setErrorEnabled(FormatUtil.isStringOK(uoLoginValidation.passwordError));
        binding.fragmentSigninPasswordT.setError(uoLoginValidation.passwordError);
    }

    @Override
    public void onLogging() {
        // The message is set on every call, before show.
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Logging));
        progressDialog.show();
    }

    @Override
    public void onLoginSuccess() {
        stopProgressBar();
        Activity activity = getActivity();
        if (activity != null) {
            // Hands the activity's own starting intent back as the result data.
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            activity.finish();
            // the sign-in was asked for by the referral screen
            if ("referral".equals(nextView)) {
                // With CLEAR_TOP, if ReferralActivity is already in the task, the activities above
                // it are closed and it is brought forward.
                startActivity(new Intent(activity, ReferralActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

    @Override
    public void onLoginFailed(int res) {
        // Turns the resource id into text and reuses the String overload, so both failure paths
        // behave the same.
        onLoginFailed(EBApp.getEBResources().getString(res));
    }

    @Override
    public void onLoginFailed(String error) {
        stopProgressBar();
        EBDialog.showDialogAlertError(getContext(), error);
    }

    @Override
    public void stopProgressBar() {
        // The isShowing check makes a call with nothing on screen a no-op.
        if (progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void callCaptchaDialog(TextCaptcha textCaptcha) {
        // Sends the captcha result with selectedAccount's id and the password field as they stand
        // when the captcha closes.
        EBDialog.showCaptchaDialog(getActivity(), textCaptcha, isValid -> presenter.onCaptChaValidationFinish(getContext(),
                isValid, selectedAccount.getUserId(), binding.fragmentSigninPassword.getText().toString()));
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the row's views directly.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {
        final ListSigninAccItemBinding binding;

        AccountViewHolder(ListSigninAccItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
