/*
 * Shows the reset-password form for a mobile number and OTP supplied at creation, collects the new
 * password twice and hands every value to the presenter. The presenter answers through the view
 * methods. showError marks individual fields and showLoading opens a progress dialog.
 * showDialogError or successResetPass close that dialog and show a message box. Confirming success
 * finishes the host activity and opens SignInActivity. The number, dial code, country code and OTP
 * are set only in newInstance, so an instance built any other way keeps empty strings.
 */
package mirono.easibookbustickets.signin;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.SMSListener;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.databinding.FragmentResetpasswordBinding;
import mirono.easibookbustickets.iclass.presenter.iResetPasswordPresenter;
import mirono.easibookbustickets.iclass.view.iResetPasswordView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;

public class ResetPasswordFragment extends BaseFragmentV2<iResetPasswordView, iResetPasswordPresenter> implements iResetPasswordView{


    /**
     * Assigned in onCreateView. refreshUI, resetPassword and showError all dereference it, so they
     * need the view to have been created first.
     */
    private FragmentResetpasswordBinding binding;
    private String mobileNo = "";
    private String mobileDialCode = "";
    /**
     * This country code, not the dial code, is what resetPassword sends. The presenter checks it
     * against the keys of its applicable-countries map, while the dial code is used only for
     * display.
     */
    private String countryCode = "";
    private String otp = "";

    private ProgressDialog m_ProgressDialog;


    /**
     * For example, a dial code of "+60" and a number of "123456789" give the display text
     * "+60123456789", and the OTP is shown exactly as passed in.
     */
    public static ResetPasswordFragment newInstance(String mobDialCode,String cc, String mobNo, String otp) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.mobileNo = mobNo;
        fragment.mobileDialCode = mobDialCode;
        fragment.countryCode = cc;
        fragment.otp = otp;
        fragment.customTag="RESET PASSWORD";
        return fragment;
    }


    /**
     * Returns the same concatenation that refreshUI puts in the mobile field;
     * binding.setView(this) exposes this fragment to the layout.
     */
    public String getMobileNo(){
        return mobileDialCode + mobileNo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       super.onCreateView(inflater,container,savedInstanceState);

        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resetpassword,container,false);
        binding.setView(this);

        // One dialog per created view, reused by showLoading and dismissed by both result
        // callbacks.
        m_ProgressDialog = new ProgressDialog(getContext());
        m_ProgressDialog.setCancelable(false);

        // Mobile number and OTP are prefilled and not editable
        binding.fragmentResetPassMobileNo.setEnabled(false);
        binding.fragmentResetPassOTP.setEnabled(false);

        return binding.getRoot();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        SMSListener.unbindListener();
    }

    @Override
    public void refreshUI() {

        // The cast assumes the host is a TemplateActivity; the null check skips the title when the
        // fragment is detached.
        if(getActivity() != null){
            ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.EBResources.getString(R.string.title_ResetPassword));
        }

        binding.fragmentResetPassOTP.setHint(EBApp.getEBResources().getString(R.string.OTP));
        binding.fragmentResetPassNewPass.setHint(EBApp.getEBResources().getString(R.string.NewPassword));
        binding.fragmentResetPassConfirmPass.setHint(EBApp.getEBResources().getString(R.string.ConfirmNewPassword));

        // The field shows dial code plus number, but resetPassword sends mobileNo and countryCode
        // from the fields, never this text.
        String mobileNoPadded = mobileDialCode + mobileNo;
        binding.fragmentResetPassMobileNo.setText(mobileNoPadded);
        binding.fragmentResetPassOTP.setText(otp);
    }


    public void resetPassword(){

        if(getActivity() != null){
            CommUtils.hideSoftKeyboard(getActivity());
        }

        // The OTP field is disabled, so it still holds the value refreshUI wrote. Passwords are
        // sent untrimmed, and all checks happen in the presenter.
        String finalOTP = binding.fragmentResetPassOTP.getText().toString();
        String finalNewPass = binding.fragmentResetPassNewPass.getText().toString();
        String finalConfirmPass = binding.fragmentResetPassConfirmPass.getText().toString();


        // The presenter either reports field errors through showError or starts the network call,
        // which ends in showDialogError or successResetPass.
        presenter.resetPassword(getContext(), countryCode, mobileNo, finalNewPass, finalConfirmPass, finalOTP);
    }


    @Override
    public void showDialogError(String error) {

        /*  Dialog to show error messages to user.
        *
        * Dismiss spinning loading dialog.
        * */

        if(m_ProgressDialog.isShowing()){
            m_ProgressDialog.dismiss();
        }


        AlertDialog.Builder builder;
        builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), error);
        // OK only dismisses the dialog, leaving the form filled in for another attempt.
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void showError(iResetPasswordPresenter.UoResetPassValidation validationUO) {

        // Each field's error state follows whether its message is non-empty, so a field that now
        // passes has the error from an earlier attempt cleared.
        binding.fragmentResetPassMobileNoT.setErrorEnabled(FormatUtil.isStringOK(validationUO.mobileNoError));
        binding.fragmentResetPassMobileNoT.setError(validationUO.mobileNoError);

        binding.fragmentResetPassOTPT.setErrorEnabled(FormatUtil.isStringOK(validationUO.OTPError));
        binding.fragmentResetPassOTPT.setError(validationUO.OTPError);

        binding.fragmentResetPassNewPassT.setErrorEnabled(FormatUtil.isStringOK(validationUO.passwordError));
        binding.fragmentResetPassNewPassT.setError(validationUO.passwordError);

        binding.fragmentResetPassConfirmPassT.setErrorEnabled(FormatUtil.isStringOK(validationUO.confirmPasswordError));
        binding.fragmentResetPassConfirmPassT.setError(validationUO.confirmPasswordError);
    }

    @Override
    public void showLoading() {
           /* Start spinning loading dialog */

        m_ProgressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        // Makes the dialog cancelable while loading, overriding the setCancelable(false) applied
        // at creation.
        m_ProgressDialog.setCancelable(true);

        // Calling this again while loading only updates the message instead of showing the dialog
        // a second time.
        if (!m_ProgressDialog.isShowing()) {
            m_ProgressDialog.show();
        }
    }

    @Override
    public void successResetPass() {

        /*  Dialog to show reset password success.
        *
        * Dismiss spinning loading dialog.
        * */

        if(m_ProgressDialog.isShowing()){
            m_ProgressDialog.dismiss();
        }

        AlertDialog.Builder builder;

        builder = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Message),
                EBApp.EBResources.getString(R.string.ResetPasswordSuccess));

        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing SignInActivity in the task to
                        // the front and removes the activities above it.
                        if(getActivity() != null){
                            getActivity().finish();
                            Intent intent = new Intent(getActivity(), SignInActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }


                    }
                });
        builder.show();
    }

    @Override
    public iResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter();
    }
}
