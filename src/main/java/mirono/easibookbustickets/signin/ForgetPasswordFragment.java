/*
 * Handles a forgotten password, either by email or by a mobile number that is confirmed through an
 * SMS one-time code. The fragment gathers the input and passes it to ForgetPasswordPresenter,
 * which validates it and reports back through showError, showLoading, showDialogError and
 * successForgetPass. On the mobile path the fragment itself is the OTPUtil.OnVerifyOTP callback,
 * and onUserConfirm moves on to ResetPasswordFragment. REQUEST_METHOD records which path is active
 * and is changed only by switchRequestMethod. The progress dialog is created in onViewCreated, so
 * every callback that touches it relies on the view already existing.
 */
package mirono.easibookbustickets.signin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentForgetpasswordBinding;
import mirono.easibookbustickets.iclass.presenter.iForgetPasswordPresenter;
import mirono.easibookbustickets.iclass.view.iForgetPasswordView;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.HashMap;

public class ForgetPasswordFragment extends BaseFragmentV2<iForgetPasswordView, iForgetPasswordPresenter>
        implements iForgetPasswordView, OTPUtil.OnVerifyOTP{


    /**
     * The two values REQUEST_METHOD can hold.
     */
    private final static int EMAIL = 1;
    private final static int MOBILE = 2;

    private ProgressDialog progressDialog;
    private FragmentForgetpasswordBinding binding;
    /**
     * Stays empty unless newInstance fills it. While it is empty, initMobileNoSection hides the
     * switch and the mobile-number controls, so only email can be used.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries = new HashMap<>();
    private int REQUEST_METHOD = EMAIL;
    /**
     * True until the first permission result arrives. After that, onRequestPermissionsResult sets
     * it to false and the presenter stops asking for SMS permission.
     */
    private boolean requestPermission = true;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }


    /**
     * Runs from onCreateView, so each rebuilt view shows the method already stored in
     * REQUEST_METHOD. switchRequestMethod compares its argument with the UseMobileNumber label, so
     * passing UseEmail selects the email branch.
     */
    private void initMobileNoSection(){
        if(!mobileNoApplicableCountries.isEmpty()) {
            binding.fragmentForgetpassSwitchCont.setVisibility(View.VISIBLE);
            binding.fragmentForgetpassContactNoCont.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentForgetpassSwitchCont.setVisibility(View.GONE);
            binding.fragmentForgetpassContactNoCont.setVisibility(View.GONE);
        }

        if(REQUEST_METHOD == MOBILE){
            switchRequestMethod(EBApp.getEBResources().getString(R.string.UseMobileNumber));
        } else {
            switchRequestMethod(EBApp.getEBResources().getString(R.string.UseEmail));
        }
    }

    /**
     * The country map is read from the local database only when mobile login is enabled. Otherwise
     * it stays empty and the screen offers email only.
     */
    public static ForgetPasswordFragment newInstance(Context context) {
        Bundle args = new Bundle();
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(args);
        fragment.customTag = "FORGET PASSWORD";
        if(CommUtils.isIsMobileLoginEnabled())
            fragment.mobileNoApplicableCountries = AlridorDbHelper.getInstance(context)
                    .getMobileNoApplicableCountries();
        return fragment;
    }

    /**
     * On the mobile path it passes the upper-cased ISO2 country code, the typed number, this
     * fragment as the OTP callback and the current requestPermission flag. On the email path it
     * passes only the email text.
     */
    public void eventSubmit() {

        if(REQUEST_METHOD==MOBILE)
            getPresenter().tryForgetPasswordWithMobileNo(getActivity(), binding.fragmentForgetpassCountryCode
                    .getSelectedCountryCodeISO2().toUpperCase(), binding.fragmentForgetpassContactNo.getText().toString(), this, requestPermission);

        else
            getPresenter().tryForgetPassword(getContext(), binding.fragmentForgetpassEmail.getText().toString());
    }

    @Override
    public boolean isSMSPermissionEnabled(){
        // If permission is missing it starts a request with code 3 and returns false, and the
        // answer arrives in onRequestPermissionsResult. With no activity attached it returns true
        // without checking.
        if(getActivity()!=null&& ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS)!= PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS}, 3);
            return false;
        }
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding has to exist before initMobileNoSection and the touch listener use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgetpassword, container, false);
        View view = binding.getRoot();
        binding.fragmentForgetpassFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (getActivity() != null) {
                    CommUtils.hideSoftKeyboard(getActivity());
                }
                // Returning false leaves the touch unconsumed, so child views still receive it
                // after the keyboard is hidden.
                return false;
            }
        });
        binding.setView(this);

        if (getActivity() != null) {
            // Keeps the title returned by the host's setActionBarTitle in the inherited title
            // field.
            title = ((SignInActivity) getActivity()).setActionBarTitle(false,
                    false, true, EBApp.EBResources.getString(R.string.ForgotPassword));
        }

        initMobileNoSection();

        return view;
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Set before the retry, so the presenter does not ask for permission again and starts the
        // OTP process whether or not it was granted; grantResults is not read.
        requestPermission = false;
        if (requestCode == 3) {
          getPresenter().tryForgetPasswordWithMobileNo(getActivity(), binding.fragmentForgetpassCountryCode
                    .getSelectedCountryCodeISO2().toUpperCase(), binding.fragmentForgetpassContactNo.getText().toString(), this, requestPermission);
        }
    }

    @Override
    public void onUserCancel() {
        // Called when the OTP flow is cancelled; it only closes the progress dialog.
        progressDialog.dismiss();
    }

    /**
     * Opens ResetPasswordFragment with the same country and number plus the OTP code, which may
     * be null. It navigates only when the host is SignInActivity.
     */
    @Override
    public void onUserConfirm(boolean isBypass, @Nullable String otpCode) {
        if(progressDialog.isShowing())
            progressDialog.dismiss();

        // The reset screen receives the country code twice, once with a leading plus and once as
        // an upper-case ISO2 code, along with the number still shown in the field.
        ResetPasswordFragment resetPasswordFragment = ResetPasswordFragment.newInstance(binding.fragmentForgetpassCountryCode.getSelectedCountryCodeWithPlus(),
                binding.fragmentForgetpassCountryCode.getSelectedCountryCodeISO2().toUpperCase(),
                binding.fragmentForgetpassContactNo.getText().toString(), otpCode);

        if(getActivity() instanceof SignInActivity)
            ((SignInActivity)getActivity()).onPageChanged(resetPasswordFragment, 1);

    }

    /**
     * The fragment reacts only to confirm and cancel; this callback and the three empty ones below
     * do nothing.
     */
    @Override
    public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

    }

    @Override
    public void onSendOtp() {

    }

    @Override
    public void onResendOtp() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because the dialog is not cancelable, the back button cannot close it; only the dismiss
        // calls in the callbacks can.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
    }

    /**
     * Reapplies the localized strings. It always sets the email wording on txtLostpassword, even
     * when the mobile method is active.
     */
    @Override
    public void refreshUI() {

        if(getActivity()!=null) {
            title = ((SignInActivity) getActivity()).setActionBarTitle(false, false,
                    true, EBApp.EBResources.getString(R.string.ForgotPassword));

            binding.fragmentForgetpassEmailT.setHint(EBApp.EBResources.getString(R.string.Email));

            binding.txtLostpassword.setText(EBApp.EBResources.getString(R.string.ForgetPasswordMsg));
        }
    }

    @Override
    public void showDialogError(String message) {
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        // The OK button has an empty listener, so pressing it only closes the dialog.
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Error), message);
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    @Override
    public void showError(iForgetPasswordPresenter.UoForgetPasValidation validation) {
        // Each field's error is enabled only when its message passes FormatUtil.isStringOK, so a
        // validation with no message for a field clears that field's error.
        binding.fragmentForgetpassEmailT.setErrorEnabled(FormatUtil.isStringOK(validation.emailError));
        binding.fragmentForgetpassEmailT.setError(validation.emailError);

        binding.fragmentForgetpassContactNoT.setErrorEnabled(FormatUtil.isStringOK(validation.mobileNoError));
        binding.fragmentForgetpassContactNoT.setError(validation.mobileNoError);
    }

    @Override
    public void showLoading() {
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Processing));
        // Repeated calls update the message without opening a second dialog.
        if (!progressDialog.isShowing())
            progressDialog.show();

    }

    @Override
    public void successForgetPass() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();

        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(), EBApp.EBResources.getString(R.string.Message), EBApp.EBResources.getString(R.string.ForgetPasswordEmail));
        // After the user confirms the email notice, a back press takes them off this screen.
        builder.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), (dialogInterface, i) -> {
            if (getActivity() != null)
                getActivity().onBackPressed();
        });
        builder.show();
    }

    @Override
    public void successRequestOTP() {

    }


    @Override
    public iForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    /**
     * method is the label currently shown on the switch button, and after the switch the button
     * shows the other option. For example, passing the UseMobileNumber label shows the mobile
     * fields, changes the button to UseEmail and sets REQUEST_METHOD to MOBILE; pressing it again
     * passes UseEmail and returns to email.
     */
    public void switchRequestMethod(String method){
        if(method.equals(EBApp.getEBResources().getString(R.string.UseMobileNumber))){
            binding.fragmentForgetpassEmailT.setVisibility(View.GONE);
            binding.fragmentForgetpassContactNoCont.setVisibility(View.VISIBLE);
            binding.txtLostpassword.setText(EBApp.EBResources.getString(R.string.ForgetPasswordMsgMobile));

            method = EBApp.getEBResources().getString(R.string.UseEmail);
            binding.fragmentSwitchRequest.setText(method);

            final DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;

            // The country and number come from the device info kept in InMem, and the fields are
            // then locked against editing. If that info is null, both become empty strings and the
            // presenter's validation reports the empty number.
            String countryCode = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getPhonePrefixCode();
            String mobileNoPrefix = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getPhoneNumber();

            binding.fragmentForgetpassCountryCode.setCountryForNameCode(countryCode);
            binding.fragmentForgetpassCountryCode.setEnableClick(false);
            binding.fragmentForgetpassContactNo.setText(mobileNoPrefix);
            binding.fragmentForgetpassContactNo.setEnabled(false);

            REQUEST_METHOD = MOBILE;
        } else {
            binding.fragmentForgetpassEmailT.setVisibility(View.VISIBLE);
            binding.fragmentForgetpassContactNoCont.setVisibility(View.GONE);
            binding.txtLostpassword.setText(EBApp.EBResources.getString(R.string.ForgetPasswordMsg));

            method = EBApp.getEBResources().getString(R.string.UseMobileNumber);
            binding.fragmentSwitchRequest.setText(method);

            REQUEST_METHOD = EMAIL;
        }
    }

}
