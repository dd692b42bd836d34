/*
 * Builds the sign-up screen and submits an email registration through AccountViewModel. The
 * factories load the countries that allow mobile sign-up into mobileNoApplicableCountries, and
 * that map decides whether the email/mobile switch is shown. switchRegisterMethod sets
 * REGISTER_METHOD and reconfigures the phone-prefix picker, and goToRegister reads that field to
 * pick a branch. goToRegister validates the form and then either submits or, once the shared
 * EBConst.REGISTER_FAIL_COUNT reaches 5, first requires a text captcha. The result comes back
 * through registerSingleLiveEvent into registerCallBack, which shows a dialog, updates the fail
 * count and sends analytics events. onCreate must create the view model before onCreateView
 * subscribes to it.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOCountry;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentRegisterBinding;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.signin.RegisterActivity;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding> implements OTPUtil.OnVerifyOTP{

    /**
     * Country code to country info for every country where mobile sign-up applies. It is filled
     * only by the factories, and only when mobile login is enabled, so otherwise it stays empty
     * and the method switch stays hidden.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries = new HashMap<>();
    /**
     * Holds EMAIL_REGISTER or MOBILE_REGISTER. switchRegisterMethod writes it and goToRegister
     * reads it; it starts in email mode.
     */
    private int REGISTER_METHOD = EMAIL_REGISTER;
    private static final int EMAIL_REGISTER = 1;
    private static final int MOBILE_REGISTER = 2;
    private ProgressDialog progressDialog;
    private String referralCode = "";
    private String referralSource = "";
    private AccountViewModel viewModel;
    private boolean requestPermission = true;

    /**
     * Sets an empty argument bundle, so getArguments() is non-null in refreshUI, but it carries no
     * referral keys.
     */
    public static RegisterFragment newInstance(Context context) {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);

        //MOBILE LOGIN
        if (CommUtils.isIsMobileLoginEnabled())
            fragment.mobileNoApplicableCountries = AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries();

        return fragment;
    }

    /**
     * Stores the referral values in the arguments; refreshUI later copies them into the fields and
     * pre-fills the referral input.
     */
    public static RegisterFragment newInstance(Context context,String referralCode, String referralSource) {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        args.putString("referralCode", referralCode);
        args.putString("referralSource", referralSource);
        fragment.setArguments(args);

        //MOBILE LOGIN
        if (CommUtils.isIsMobileLoginEnabled())
            fragment.mobileNoApplicableCountries = AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries();

        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.sign_up));

        /**
         * When the screen been touched, it will dismiss keyboard
         */
        binding.getRoot().setOnTouchListener((view, event) -> {
            if (getActivity() != null) {
                CommUtils.hideSoftKeyboard(getActivity());
            }
            // Returning false leaves the touch unconsumed, so hiding the keyboard does not block
            // the normal handling of the event.
            return false;
        });

        binding.setView(RegisterFragment.this);
        // Not cancelable by the user, so it stays up until code dismisses it, for example in
        // onUserCancel.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);


        /**
         * Show the register method switch when mobile register is available
         */
        initMobileNoLogin();
        refreshUI();
        // Runs inside onCreateView because the observer is bound to getViewLifecycleOwner(), which
        // exists only once the view does.
        observeData();
        AppsFlyerUtils.viewPages(getContext(), getString(R.string.title_Register));
        MetaPixelUtils.metaViewPages(getString(R.string.title_Register));
    }

    private void initDeepLinkInfo() {
        if (getActivity() != null) {
            if (getActivity() instanceof RegisterActivity) {
            }
        }
    }

    /**
     * Show the register method switch when mobile register is available
     */
    private void initMobileNoLogin() {
        if (!mobileNoApplicableCountries.isEmpty()) {
            binding.fragmentSwitchRegister.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentSwitchRegister.setVisibility(View.GONE);
        }

        // Passes the label that matches the current method so switchRegisterMethod enters that
        // mode. With the default EMAIL_REGISTER this applies email mode and sets the switch text
        // to the mobile option.
        if (REGISTER_METHOD == MOBILE_REGISTER) {
            switchRegisterMethod(EBApp.getEBResources().getString(R.string.UseMobileNumber));
        } else {
            switchRegisterMethod(EBApp.getEBResources().getString(R.string.UseEmail));
        }
    }


    public void refreshUI() {
        // A detached fragment has no activity, so the method returns before it touches any
        // resources or views.
        if (getActivity() == null) return;

        DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
        String countryPhoneCode = "";
        String contactNo = "";
        if (doDeviceInfoForOtp != null) {
            countryPhoneCode = doDeviceInfoForOtp.getPhonePrefixCode();
        }
        if (doDeviceInfoForOtp != null) {
            contactNo = doDeviceInfoForOtp.getPhoneNumber();
        }


        // Both pickers start on the country from the in-memory settings. In mobile mode
        // switchRegisterMethod may already have limited the prefix picker to a custom list.
        binding.fragmentRegisterNationality.setCountryForNameCode(InMem.doSettings.getCountry());
        binding.fragmentRegisterCountryCode.setCountryForNameCode(InMem.doSettings.getCountry());
        binding.fragmentRegisterContactNoT.setHint(EBApp.getEBResources().getString(R.string.ContactNo));
        binding.fragmentRegisterGivenameT.setHint(EBApp.getEBResources().getString(R.string.GivenName));
        binding.fragmentRegisterSurnameT.setHint(EBApp.getEBResources().getString(R.string.Surname));
        binding.fragmentRegisterEmailT.setHint(EBApp.getEBResources().getString(R.string.Email));
        binding.fragmentRegisterPasswordT.setHint(EBApp.getEBResources().getString(R.string.Password));
        binding.fragmentRegisterConfirmPasswordT.setHint(EBApp.getEBResources().getString(R.string.ReEnterPassowrd));

        if (getArguments() != null) {
            // Bundle.getString returns null when a key is absent, so with the one-argument factory
            // referralCode becomes null instead of "". TextUtils.isEmpty below treats null as
            // empty, and the value is still passed on as-is to register.
            referralCode = getArguments().getString("referralCode");
            referralSource = getArguments().getString("referralSource");

            // The referral field stays in its layout state unless a non-empty code arrived, in
            // which case it is shown and pre-filled.
            if (!TextUtils.isEmpty(referralCode)) {
                binding.fragmentRegisterReferralCodeT.setVisibility(View.VISIBLE);
                binding.fragmentRegisterReferralCode.setText(referralCode);
            }
        }
    }

    public void observeData() {
        viewModel.registerSingleLiveEvent.observe(getViewLifecycleOwner(), this::registerCallBack);
    }

    /**
     * A null profile is treated as a network failure. A profile with status 1 is success, and any
     * other status is shown with the profile's own message. Each failure path increments the
     * shared fail count that goToRegister checks before it asks for a captcha.
     */
    private void registerCallBack(DOProfile profile) {
        hideLoading();
        if (profile != null) {
            if (profile.getStatus() == 1) {
                // A success clears the counter, so the next attempt is submitted without a
                // captcha.
                EBConst.REGISTER_FAIL_COUNT = 0;
                // Both dialog callbacks finish the hosting activity, so dismissing and confirming
                // both leave the sign-up flow.
                EBDialog.showDialogSuccess(getContext(), getString(R.string.SuccessRegister),  new OnDialogCallBack() {
                    @Override
                    public void onCancel() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onSubmit(Object object) {
                        requireActivity().finish();
                    }
                });
                CleverTapUtils.createProfile(profile);
                CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 1));
                TikTokBusinessUtils.trackRegisterEvent(profile);
            } else {
                EBDialog.showDialogAlertError(getContext(),
                        profile.getMessage());
                EBConst.REGISTER_FAIL_COUNT++;
                CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 0));
            }
        } else {
            EBDialog.showDialogAlertError(getContext(),
                    getString(R.string.NetworkErrorMsg));
            EBConst.REGISTER_FAIL_COUNT++;
            CleverTapUtils.signUpEvent(CleverTapUtils.createSignUpProperty("email", 0));
        }
    }

    /**
     * goToRegister runs again only when the captcha check reports valid. On an invalid or
     * abandoned captcha nothing is submitted, and the counter keeps the value goToRegister left it
     * at.
     */
    public void callCaptchaDialog(TextCaptcha textCaptcha) {

        EBDialog.showCaptchaDialog(getActivity(), textCaptcha, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean isValid) {
                if (isValid) {
                    goToRegister();
                }
            }
        });
    }

    /**
     * Reads the form for the current REGISTER_METHOD. In the email branch the input goes through
     * validateInput and is then either submitted or gated by a captcha.
     */
    public void goToRegister() {
        switch (REGISTER_METHOD) {
            case EMAIL_REGISTER:
                String surname = binding.fragmentRegisterSurname.getText().toString();
                String givenname = binding.fragmentRegisterGivenname.getText().toString();
                String email = binding.fragmentRegisterEmail.getText().toString();
                String password = binding.fragmentRegisterPassword.getText().toString();
                String rePassword = binding.fragmentRegisterConfirmPassword.getText().toString();
                String contactNo = binding.fragmentRegisterContactNo.getText().toString();
                // The picker IDs are turned into integers here, so a non-numeric ID would throw
                // NumberFormatException before validation runs.
                int nationalityCountryId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                int contactCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
                String nationCountryCode =binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                String nationCountryName =binding.fragmentRegisterNationality.getSelectedCountryName();
                String prefixCountryCodeISO2 =binding.fragmentRegisterCountryCode.getSelectedCountryCode();

                if (validateInput(surname,
                        givenname,
                        email,
                        password,
                        rePassword,
                        contactNo,
                        prefixCountryCodeISO2))
                {
                    // Example: after 5 failures the count is 5, so it drops to 4 and the captcha
                    // is shown. A valid captcha calls goToRegister again, where 4 is below 5 and
                    // the request is sent. If that attempt fails, the count goes back to 5 and the
                    // next try needs a captcha again.
                    if (EBConst.REGISTER_FAIL_COUNT >= 5) {
                        EBConst.REGISTER_FAIL_COUNT--;
                        TextCaptcha textCaptcha = CommUtils.getCaptcha(getContext());
                        callCaptchaDialog(textCaptcha);
                    } else {
                        showLoading();
                        viewModel.register(surname,
                                givenname,
                                email,
                                password,
                                rePassword,
                                contactNo,
                                nationalityCountryId,
                                contactCountryId,
                                nationCountryCode,
                                nationCountryName,
                                prefixCountryCodeISO2,
                                referralCode,
                                referralSource
                        );
                    }
                }
                break;

            case MOBILE_REGISTER:
                String surnameMobile = binding.fragmentRegisterSurname.getText().toString();
                String givennameMobile = binding.fragmentRegisterGivenname.getText().toString();
                String contactNoMobile = binding.fragmentRegisterContactNo.getText().toString();
                String passwordMobile = binding.fragmentRegisterPassword.getText().toString();
                String rePasswordMobile = binding.fragmentRegisterConfirmPassword.getText().toString();

                int nationalityMobileCountryCode = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                int contactCountryCode = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());

                String nationMobileCountryCodeISO2 =binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                String prefixMobileCountryCodeISO2 =binding.fragmentRegisterCountryCode.getSelectedCountryCode();

                break;
        }
    }

    /**
     * Checks every field independently so that all errors appear at once, and clears a field's
     * error when it passes. The password length check and the password match check run only if
     * every basic check passed. Example: an empty surname and a bad email together show two errors
     * and return false.
     */
    public boolean validateInput(String surname, String givenname, String email,
            String password, String rePassword, String contactNo, String countryCode) {
        boolean isValid = true;

        if (!FormatUtil.isStringOK(surname)) {
            isValid = false;
            binding.fragmentRegisterSurnameT.setErrorEnabled(true);
            binding.fragmentRegisterSurnameT.setError(getString(R.string.EnterYour, getString(R.string.Surname).toLowerCase()));
        } else {
            binding.fragmentRegisterSurnameT.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(givenname)) {
            isValid = false;
            binding.fragmentRegisterGivenameT.setErrorEnabled(true);
            binding.fragmentRegisterGivenameT.setError(getString(R.string.EnterYour, getString(R.string.GivenName).toLowerCase()));
        } else {
            binding.fragmentRegisterGivenameT.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(email)) {
            isValid = false;
            binding.fragmentRegisterEmailT.setErrorEnabled(true);
            binding.fragmentRegisterEmailT.setError(getString(R.string.EnterYour, getString(R.string.Email).toLowerCase()));
        } else if (!FormatUtil.isValidEmail(email)) {
            isValid = false;
            binding.fragmentRegisterEmailT.setErrorEnabled(true);
            binding.fragmentRegisterEmailT.setError(getString(R.string.InvalidEmail));
        } else {
            binding.fragmentRegisterEmailT.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(password)) {
            isValid = false;
            binding.fragmentRegisterPasswordT.setErrorEnabled(true);
            binding.fragmentRegisterPasswordT.setError(getString(R.string.EnterYour, getString(R.string.Password).toLowerCase()));

        } else {
            binding.fragmentRegisterPasswordT.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(rePassword)) {
            isValid = false;
            binding.fragmentRegisterConfirmPasswordT.setErrorEnabled(true);
            binding.fragmentRegisterConfirmPasswordT.setError(getString(R.string.EnterYour, getString(R.string.ConfirmNewPassword).toLowerCase()));
        } else {

            binding.fragmentRegisterConfirmPasswordT.setErrorEnabled(false);
        }

        LogUtil.printError("prefixPhoneNumber: "+countryCode);
        if (!FormatUtil.isStringOK(contactNo)) {
            isValid = false;
            binding.fragmentRegisterContactNoT.setErrorEnabled(true);
            binding.fragmentRegisterContactNoT.setError(getString(R.string.EnterYour, getString(R.string.ContactNo).toLowerCase()));
        } else if (FormatUtil.isStringOK(countryCode) && Integer.parseInt(countryCode) == 62 && contactNo.length() < 9){
            isValid = false;
            binding.fragmentRegisterContactNoT.setErrorEnabled(true);
            binding.fragmentRegisterContactNoT.setError(getString(R.string.contact_number_length_warning));
        }else {
            binding.fragmentRegisterContactNoT.setErrorEnabled(false);
        }

        if (isValid) {
            // The allowed length is 6 to 100 characters inclusive. Example: "abc12" (5 characters)
            // fails and "abc123" passes.
            if (FormatUtil.isStringOK(password) && (password.length() < 6 || password.length() > 100)) {
                isValid = false;
                binding.fragmentRegisterPasswordT.setErrorEnabled(true);
                binding.fragmentRegisterPasswordT.setError(getString(R.string.PasswordLengthNotMatch));
            } else {
                binding.fragmentRegisterPasswordT.setErrorEnabled(false);
            }

            // Compared only after the earlier checks pass, so a mismatch never hides a
            // missing-field error.
            if (!(password).equals(rePassword)) {
                isValid = false;
                binding.fragmentRegisterConfirmPasswordT.setErrorEnabled(true);
                binding.fragmentRegisterConfirmPasswordT.setError(getString(R.string.PasswordNotMatchConfirm));
            } else {
                binding.fragmentRegisterConfirmPasswordT.setErrorEnabled(false);
            }
        }

        return isValid;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralSource() {
        return referralSource;
    }

    /**
     * Closes the progress dialog created in onCreateView. It must not be called before
     * onCreateView, because the field is null until then.
     */
    @Override
    public void onUserCancel() {
        progressDialog.dismiss();
    }

    @Override
    public void onSendOtp() {

    }

    @Override
    public void onUserConfirm(boolean isBypass, String otpCode) {
        String surname = binding.fragmentRegisterSurname.getText().toString();
        String givenname = binding.fragmentRegisterGivenname.getText().toString();
        String contactNo = binding.fragmentRegisterContactNo.getText().toString();
        String password = binding.fragmentRegisterPassword.getText().toString();
        int countryId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
        int contactCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
        String nationISO2 =binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();

    }

    /**
     * Delegates to BaseFragment's loading indicator, the same one that registerCallBack hides.
     */
    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onResendOtp() {

    }

    @Override
    public void onUserConfirmWithStatus(boolean isBypass, String otpCode, int status, String message) {

    }

    /**
     * Returns true when the fragment has no activity or RECEIVE_SMS is already granted. Otherwise
     * it asks for RECEIVE_SMS with request code 3 and returns false, so callers must wait for the
     * permission result.
     */
    public boolean isSMSPermissionEnabled() {
        if (getActivity() == null) return true;
        boolean readPhoneState = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;

        ArrayList<String> permissions = new ArrayList<>();

        if (!readPhoneState) {
            permissions.add(Manifest.permission.RECEIVE_SMS);
        }

        if (!permissions.isEmpty()) {
            String[] READ_SMS = {Manifest.permission.RECEIVE_SMS};
            requestPermissions(READ_SMS, 3);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Chooses mobile mode only when switchText equals the UseMobileNumber string; any other text
     * selects email mode. The switch button then shows the label of the other mode, so tapping it
     * toggles between the two.
     */
    public void switchRegisterMethod(String switchText) {
        String useMobileNo = EBApp.getEBResources().getString(R.string.UseMobileNumber);

        if (switchText.equals(useMobileNo)) {
            //Mobile
            binding.fragmentRegisterEmailT.setVisibility(View.GONE);
            String useEmail = EBApp.getEBResources().getString(R.string.UseEmail);
            binding.fragmentSwitchRegister.setText(useEmail);
            REGISTER_METHOD = MOBILE_REGISTER;

            List<String> countries = new ArrayList<>();
            // Collects the upper-cased ctc code of every non-null entry. DOCountryInfo values are
            // used directly as DOCountry, so DOCountryInfo is a DOCountry subtype.
            for (Map.Entry<String, DOCountryInfo> entry : mobileNoApplicableCountries.entrySet()) {
                DOCountry doCountry = entry.getValue();
                if (doCountry != null) {
                    countries.add(doCountry.getCtc().toUpperCase(Locale.getDefault()));
                }
            }

            if (!countries.isEmpty()) {
                binding.fragmentRegisterCountryCode.setCountryPreference("");
                binding.fragmentRegisterCountryCode.setCustomMasterCountries(TextUtils.join(",", countries));
                // The settings country is kept if it is in the list; otherwise the first code is
                // used. That code comes from HashMap iteration order, which has no fixed order.
                String defaultCountry = InMem.doSettings.getCountry().toUpperCase();
                if (!countries.contains(defaultCountry)) {
                    defaultCountry = countries.get(0);
                }

                binding.fragmentRegisterCountryCode.setDefaultCountryUsingNameCode(defaultCountry);
                // If the current selection is outside the restricted list, the picker falls back
                // to the default set just above, so the prefix always matches a mobile-enabled
                // country.
                if (!countries.contains(binding.fragmentRegisterCountryCode.getSelectedCountryNameCode())) {
                    binding.fragmentRegisterCountryCode.resetToDefaultCountry();
                }
            }

        } else {
            //Email
            binding.fragmentRegisterEmailT.setVisibility(View.VISIBLE);
            binding.fragmentSwitchRegister.setText(useMobileNo);
            REGISTER_METHOD = EMAIL_REGISTER;
            // Clears the mobile-only restriction so the full country list returns, with the listed
            // countries placed first as preferences.
            binding.fragmentRegisterCountryCode.setCustomMasterCountries("");
            binding.fragmentRegisterCountryCode.setCountryPreference("SG,ID,MY,TH,VN,MM,KH,LA,BN");
        }
    }
}
