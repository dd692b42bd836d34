/*
 * Registration screen that collects a new user's name, password, contact number, nationality and
 * phone country code, and supports email sign-up and, where the country list allows, mobile-number
 * sign-up. The form fields are read from the data binding at each step and passed to the
 * presenter. The Next button starts either a plain or a phone-number registration, a passed
 * captcha re-sends the same data, and the SMS-permission result and OTP confirmation callbacks
 * carry the phone path on to OTP verification. REGISTER_METHOD is the shared state every path
 * switches on, and switchRegisterMethod flips it together with the email field and the
 * country-code picker's list. The callbacks read the binding and progress dialog, so they rely on
 * onCreateView having run first.
 */
package mirono.easibookbustickets.signin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOCountry;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.databinding.FragmentRegisterBinding;
import mirono.easibookbustickets.home.MainActivity;
import mirono.easibookbustickets.iclass.presenter.iRegisterPresenter;
import mirono.easibookbustickets.iclass.view.iRegisterView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.OTPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RegisterFragment extends BaseFragmentV2<iRegisterView, iRegisterPresenter>
implements iRegisterView, OTPUtil.OnVerifyOTP {
    /**
     * Current sign-up mode, either EMAIL_REGISTER or MOBILE_REGISTER. It starts as email, is
     * changed only by switchRegisterMethod, and decides which presenter call goToRegister and the
     * captcha callback make.
     */
    private int REGISTER_METHOD = EMAIL_REGISTER;
    /**
     * Both referral fields default to an empty string, so the getters return "" rather than null
     * when there is no deep link or no matching query parameter.
     */
    private String referralCode = ""; //referral code from deep link
    private String referralSource = ""; //referral source from deep link
    /**
     * Passed to tryRegisterWithPhoneNumber. It is true until the first permission result arrives,
     * then stays false for the rest of this fragment's life.
     */
    private boolean requestPermission = true;
    private static final int EMAIL_REGISTER = 1;
    private static final int MOBILE_REGISTER = 2;
    private FragmentRegisterBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Keyed map of countries that allow mobile-number sign-up. newInstance fills it only when
     * mobile login is enabled, so it stays empty otherwise, and an empty map hides the switch
     * button.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries= new HashMap<>();

    /**
     * Reads referral data only when the host is a RegisterActivity opened by deep link. It must
     * run after the binding is inflated because it writes to the referral field.
     */
    private void initDeepLinkInfo() {
        if (getActivity() != null && getActivity() instanceof RegisterActivity
                && ((RegisterActivity) getActivity()).isDeepLinkAccess) {

            // Example: a link with query "raf=ABC&fro=promo" gives referralCode "ABC" and
            // referralSource "promo". A missing parameter leaves the field as "".
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                // check raf (referral_code) exists in uri
                referralCode = uri.getQueryParameter("raf") != null ?
                        uri.getQueryParameter("raf") : "";
                // check fro (referral_source) exists in uri
                referralSource = uri.getQueryParameter("fro") != null ?
                        uri.getQueryParameter("fro") : "";
                // A non-empty code shows the referral row pre-filled. Otherwise the row is hidden
                // and cleared, so a hidden field never carries a stale value.
                if (referralCode != null && !referralCode.isEmpty()) {
                    binding.fragmentRegisterReferralCodeT.setVisibility(View.VISIBLE);
                    binding.fragmentRegisterReferralCode.setText(referralCode);
                } else {
                    binding.fragmentRegisterReferralCodeT.setVisibility(View.GONE);
                    binding.fragmentRegisterReferralCode.setText("");
                }
            }
        }
    }

    /**
     * 初始化手机号注册功能
    */
    private  void  initMobileNoLogin(){
            // 有支持手机号注册的国家时才显示切换按钮
            if(!mobileNoApplicableCountries.isEmpty()){
                // The button's own text is what switchRegisterMethod later reads to decide which
                // mode to enter.
                binding.fragmentSwitchRegister.setVisibility(View.VISIBLE);
            }else {
                binding.fragmentSwitchRegister.setVisibility(View.GONE);
            }
        // 根据当前注册方式设置按钮文本
        if (REGISTER_METHOD == MOBILE_REGISTER) {
            // This call re-applies the current mode rather than toggling it. In mobile mode,
            // passing the "use mobile number" label enters the mobile branch. In email mode, the
            // "use email" label fails the equality test and lands in the email branch, which shows
            // the email field and labels the button "use mobile number".
            switchRegisterMethod(EBApp.getEBResources().getString(R.string.UseMobileNumber));
        } else {
            switchRegisterMethod(EBApp.EBResources.getString(R.string.UseEmail));
        }
    }

    /**
     * Factory that attaches an empty argument bundle and, when mobile login is enabled, preloads
     * the mobile-capable countries from the local database into the new instance's field.
     */
    public static RegisterFragment newInstance(Context context) {
        RegisterFragment fragment = new RegisterFragment();

        //  Set Arguments
        Bundle args = new Bundle();
        fragment.setArguments(args);

        //  Get Mobile No Login Applicable Countries
        if(CommUtils.isIsMobileLoginEnabled()) {
            fragment.mobileNoApplicableCountries = AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries();
        }
        return fragment;
    }

    @Override
    public void callCaptchaDialog(TextCaptcha textCaptcha) {
        // Shows the captcha. When it passes, the form is read again at that moment, so edits made
        // while the dialog was open are included. If it fails, nothing more happens here.
        EBDialog.showCaptchaDialog(getActivity(), textCaptcha, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean captchaStatus) {
                if (captchaStatus) {
                    switch (REGISTER_METHOD) {
                        case EMAIL_REGISTER:
                            String surname = binding.fragmentRegisterSurname.getText().toString();
                            String givenname = binding.fragmentRegisterGivenname.getText().toString();
                            String email = binding.fragmentRegisterEmail.getText().toString();
                            String password = binding.fragmentRegisterPassword.getText().toString();
                            String conPassword = binding.fragmentRegisterConfirmPassword.getText().toString();
                            String contact = binding.fragmentRegisterContactNo.getText().toString();
                            // Both pickers must return numeric ids. Integer.parseInt throws
                            // NumberFormatException for any other text, here and in every other
                            // place the form is read.
                            int nationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                            int countryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
                            String countryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                            String countryName = binding.fragmentRegisterNationality.getSelectedCountryName();
                            String countryCode = binding.fragmentRegisterCountryCode.getSelectedCountryCode();

                            presenter.onCaptChaValidationFinish(captchaStatus, getContext(),
                                    surname, givenname, email, password, conPassword, contact, nationalityId, countryId, countryCodeISO2,
                                    countryName,
                                    countryCode);
                            break;
                        case MOBILE_REGISTER:
                            String otpSurname = binding.fragmentRegisterSurname.getText().toString();
                            String otpGivenname = binding.fragmentRegisterGivenname.getText().toString();
                            String otpPassword = binding.fragmentRegisterPassword.getText().toString();
                            String otpConPassword = binding.fragmentRegisterConfirmPassword.getText().toString();
                            String otpContact = binding.fragmentRegisterContactNo.getText().toString();
                            int otpNationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                            int otpCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
                            String otpCountryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                            // Unlike the email path, this path passes the activity and this
                            // fragment as the OTP listener, and sends no email address or country
                            // name.
                            presenter.onMobileRegisterCaptchaValidationFinish(captchaStatus, getActivity(),
                                    otpSurname, otpGivenname, otpPassword, otpConPassword, otpContact, otpNationalityId,
                                    otpCountryId, otpCountryCodeISO2, RegisterFragment.this);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public String getReferralCode() {
        return referralCode;
    }

    @Override
    public String getReferralSource() {
        return referralSource;
    }

    /**
     * Next-button handler. It snapshots the form and sends it to the presenter call that matches
     * REGISTER_METHOD. Validation results come back through showValidationError, showRegisterError
     * or successRegister.
     */
    public void goToRegister(){
        switch (REGISTER_METHOD) {
            case EMAIL_REGISTER:
                String surname = binding.fragmentRegisterSurname.getText().toString();
                String givenname = binding.fragmentRegisterGivenname.getText().toString();
                String email = binding.fragmentRegisterEmail.getText().toString();
                String password = binding.fragmentRegisterPassword.getText().toString();
                String conPassword = binding.fragmentRegisterConfirmPassword.getText().toString();
                String contact = binding.fragmentRegisterContactNo.getText().toString();
                int nationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                int countryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
                String countryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                String countryName = binding.fragmentRegisterNationality.getSelectedCountryName();
                String countryCode = binding.fragmentRegisterCountryCode.getSelectedCountryCode();
                presenter.tryRegister(getContext (),surname,givenname,email,password,conPassword,contact,nationalityId,countryId,
                        countryCodeISO2,
                        countryName,
                        countryCode);
                break;
            case MOBILE_REGISTER:
                String otpSurname = binding.fragmentRegisterSurname.getText().toString();
                String otpGivenname = binding.fragmentRegisterGivenname.getText().toString();
                String otpContact = binding.fragmentRegisterContactNo.getText().toString();
                String otpPassword = binding.fragmentRegisterPassword.getText().toString();
                String otpConPassword = binding.fragmentRegisterConfirmPassword.getText().toString();
                int otpNationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
                int otpCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
                String otpCountryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
                // The phone path also passes requestPermission and the selected dial code, and
                // registers this fragment as the OTP listener, so onUserConfirm later receives the
                // entered code.
                presenter.tryRegisterWithPhoneNumber(getActivity(), otpSurname, otpGivenname,
                        otpPassword, otpConPassword, otpContact,
                        otpNationalityId, otpCountryId, otpCountryCodeISO2, requestPermission, this,
                        binding.fragmentRegisterCountryCode.getSelectedCountryCode());
                break;
        }
    }


    /**
     * 检查接收短信权限，未授予时发起请求
     * @return boolean
     */
    @Override
    public boolean isSMSPermissionEnabled(){
        // Returns true when RECEIVE_SMS is already granted or there is no activity. Otherwise it
        // starts a permission request and returns false, and the flow resumes in
        // onRequestPermissionsResult.
        if(getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECEIVE_SMS)
        != PackageManager.PERMISSION_GRANTED){
            // Request code 3 must match the check in onRequestPermissionsResult, which is the only
            // place that resumes the phone registration.
            requestPermissions(new String[]{Manifest.permission.RECEIVE_SMS},3);
            return false;
        }
        return true;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding must exist before the listeners, initDeepLinkInfo and initMobileNoLogin
        // below, since all of them touch its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);

        binding.fragmentRegisterFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (getActivity() != null) {
                    CommUtils.hideSoftKeyboard(getActivity());
                }
                // Returning false leaves the touch unconsumed, so fields inside the form still
                // receive it after the keyboard is hidden.
                return false;
            }
        });
        // The layout's view variable is typed for the revamp RegisterFragment, so this screen
        // joins its two clicks itself, after the first bindings have set theirs.
        binding.executePendingBindings();
        // The switch button passes its current label, so each click enters the mode that the label
        // names and then relabels the button for the opposite mode.
        binding.fragmentSwitchRegister.setOnClickListener(v -> switchRegisterMethod(binding.fragmentSwitchRegister.getText().toString()));
        binding.fragmentRegisterNextbutton.setOnClickListener(v -> goToRegister());
        // Created here, before any presenter callback can call showLoading or dismiss it. It
        // starts non-cancelable, but showLoading makes it cancelable.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        initDeepLinkInfo();
        // Runs after initDeepLinkInfo, and is the step that sets the switch button's initial label
        // and the country picker's list.
        initMobileNoLogin();

        //Apps Flyer View Pages
        AppsFlyerUtils.viewPages(getContext(), EBApp.EBResources.getString(R.string.title_Register));

        //MetaPixel View Pages
        MetaPixelUtils.metaViewPages(EBApp.EBResources.getString(R.string.title_Register));

        return binding.getRoot();
    }

    @Override
    public void onLoading() {
        showLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Cleared before the retry, so the presenter's second call is told a permission request
        // has already been made.
        requestPermission = false; //  After Requested Permission
        // The phone registration is retried whatever grantResults holds. Only the flag above
        // changes between the first and second attempts.
        if (requestCode == 3) { //  RECEIVE_SMS request
            String otpSurname = binding.fragmentRegisterSurname.getText().toString();
            String otpGivenname = binding.fragmentRegisterGivenname.getText().toString();
            String otpContact = binding.fragmentRegisterContactNo.getText().toString();
            String otpPassword = binding.fragmentRegisterPassword.getText().toString();
            String otpConPassword = binding.fragmentRegisterConfirmPassword.getText().toString();
            int otpNationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
            int otpCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
            String otpCountryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
            presenter.tryRegisterWithPhoneNumber(getActivity(), otpSurname, otpGivenname,
                    otpPassword, otpConPassword, otpContact,
                    otpNationalityId, otpCountryId, otpCountryCodeISO2, requestPermission, this,
                    binding.fragmentRegisterCountryCode.getSelectedCountryCode());
        }
    }

    @Override
    public void onUserCancel() {
        // Closes the loading dialog when the user backs out of OTP entry, returning control to the
        // form.
        progressDialog.dismiss();
    }

    @Override
    public void onUserConfirm(boolean isBypass, String otp) {
        String otpSurname = binding.fragmentRegisterSurname.getText().toString();
        String otpGivenname = binding.fragmentRegisterGivenname.getText().toString();
        String otpContact = binding.fragmentRegisterContactNo.getText().toString();
        String otpPassword = binding.fragmentRegisterPassword.getText().toString();
        int otpNationalityId = Integer.parseInt(binding.fragmentRegisterNationality.getSelectedCountryId());
        int otpCountryId = Integer.parseInt(binding.fragmentRegisterCountryCode.getSelectedCountryPrefixId());
        String otpCountryCodeISO2 = binding.fragmentRegisterNationality.getSelectedCountryCodeISO2();
        // Final step of the phone path. The form is read once more and sent to the presenter
        // together with the OTP the user entered. The confirm-password field is not included here.
        presenter.verifyOTPAndRegister(getContext(), otpSurname, otpGivenname, otpPassword,
                otpContact, otpNationalityId, otpCountryId, otpCountryCodeISO2, otp);
    }

    @Override
    public void onUserConfirmWithStatus(boolean isBypass, String otp, int status, String message) {

    }

    @Override
    public void onResendOtp() {

    }

    @Override
    public void onSendOtp() {

    }

    @Override
    public void refreshUI() {
        // Skipped when the fragment is detached. The host activity must be a TemplateActivity,
        // otherwise the cast throws ClassCastException.
        if (getActivity() != null) {
            DODeviceInfoForOtp deviceInfo = InMem.doDeviceInfoForOtp;
            if (deviceInfo != null) {
                deviceInfo.getPhonePrefixCode();
            }
            if (deviceInfo != null) {
                deviceInfo.getPhoneNumber();
            }

            ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true,
                    EBApp.EBResources.getString(R.string.title_Register));
            // Both pickers are reset to the settings country each refresh. In mobile mode that
            // country may fall outside the custom list that switchRegisterMethod set.
            binding.fragmentRegisterNationality.setCountryForNameCode(InMem.doSettings.getCountry());
            binding.fragmentRegisterCountryCode.setCountryForNameCode(InMem.doSettings.getCountry());
            binding.fragmentRegisterContactNoT.setHint(EBApp.getEBResources().getString(R.string.ContactNo));
            binding.fragmentRegisterGivenameT.setHint(EBApp.getEBResources().getString(R.string.GivenName));
            binding.fragmentRegisterSurnameT.setHint(EBApp.getEBResources().getString(R.string.Surname));
            binding.fragmentRegisterEmailT.setHint(EBApp.getEBResources().getString(R.string.Email));
            binding.fragmentRegisterPasswordT.setHint(EBApp.getEBResources().getString(R.string.Password));
            binding.fragmentRegisterConfirmPasswordT.setHint(EBApp.getEBResources().getString(R.string.ReEnterPassowrd));
        }
    }

    @Override
    public void showLoading() {
        // Each call makes the dialog cancelable, overriding the setting made in onCreateView. The
        // isShowing check keeps repeated loading events from calling show() on a dialog that is
        // already visible.
        progressDialog.setMessage(EBApp.EBResources.getString(R.string.Loading));
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void showRegisterError(String msg) {
        // The loading dialog is closed before the error dialog appears, so the two are never shown
        // at once.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AlertDialog.Builder alert = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Error),
                msg);
        // The OK handler is empty. The AlertDialog button closes the dialog by itself, and the
        // user stays on the form.
        alert.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        alert.show();
    }

    @Override
    public void showValidationError(iRegisterPresenter.UoRegisterValidation uoRegisterValidation) {
        //surname
        binding.fragmentRegisterSurnameT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.surNameError));
        binding.fragmentRegisterSurnameT.setError(uoRegisterValidation.surNameError);
        //given name
        binding.fragmentRegisterGivenameT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.givenNameError));
        binding.fragmentRegisterGivenameT.setError(uoRegisterValidation.givenNameError);
        //password
        binding.fragmentRegisterPasswordT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.passwordError));
        binding.fragmentRegisterPasswordT.setError(uoRegisterValidation.passwordError);
        //email
        binding.fragmentRegisterEmailT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.emailError));
        binding.fragmentRegisterEmailT.setError(uoRegisterValidation.emailError);
        //confirm password
        binding.fragmentRegisterConfirmPasswordT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.confirmPasswordError));
        binding.fragmentRegisterConfirmPasswordT.setError(uoRegisterValidation.confirmPasswordError);
        //contact no
        binding.fragmentRegisterContactNoT.setErrorEnabled(FormatUtil.isStringOK(uoRegisterValidation.contactNoError));
        binding.fragmentRegisterContactNoT.setError(uoRegisterValidation.contactNoError);
    }

    @Override
    public void successRegister() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AlertDialog.Builder alert = EBDialog.getInformationDialog(getContext(),
                EBApp.EBResources.getString(R.string.Message),
                getString(R.string.SuccessRegister));
        alert.setPositiveButton(EBApp.EBResources.getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // On OK, MainActivity is started if the fragment is still attached. The current
                // activity is not finished here.
                if ( getActivity() != null) {
                    Intent intent = new Intent( getActivity(), MainActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        alert.show();
    }

    /**
     * Switches mode based on the label passed in. Only an exact match with the "use mobile number"
     * string selects mobile mode, and any other text selects email mode.
     */
    public void switchRegisterMethod(String text){
        String useMobileNumber = EBApp.getEBResources().getString(R.string.UseMobileNumber);
        // 检查是否为手机号注册方式
        if(text.equals(useMobileNumber)){
            // 隐藏邮箱输入框
            binding.fragmentRegisterEmailT.setVisibility(View.GONE);
            // 设置按钮文本为邮箱注册
            String label = EBApp.getEBResources().getString(R.string.UseEmail);
            binding.fragmentSwitchRegister.setText(label);
            // From here on, goToRegister and the captcha callback take the phone-number path.
            REGISTER_METHOD = MOBILE_REGISTER;
            // 创建支持手机号的国家代码列表
            List<String> mobileApplicableCountries = new ArrayList<>();
            // Collects the upper-cased country codes from non-null entries. A HashMap has no
            // defined order, so the list order is not guaranteed.
            for(Map.Entry<String, DOCountryInfo> entry : mobileNoApplicableCountries.entrySet()){
                DOCountry info = entry.getValue();
                if (info != null)
                    mobileApplicableCountries.add(info.getCtc().toUpperCase(Locale.getDefault()));
            }
            // When no country qualifies, the picker is left as it was, although the mode is
            // already mobile.
            if(!mobileApplicableCountries.isEmpty()){
                // 配置国家列表
                binding.fragmentRegisterCountryCode.setCountryPreference("");
                binding.fragmentRegisterCountryCode.setCustomMasterCountries(TextUtils.join(",",
                        mobileApplicableCountries));
                // 设置默认国家（设置） 优先 支持手机号的国家
                String defaultCountry = InMem.doSettings.getCountry().toUpperCase();
                // Example: with list [SG, MY], a settings country of "my" keeps "MY" as default,
                // while "th" is absent and falls back to the list's first entry.
                if(!mobileApplicableCountries.contains(defaultCountry)){
                    defaultCountry = mobileApplicableCountries.get(0);
                }

                binding.fragmentRegisterCountryCode.setDefaultCountryUsingNameCode(defaultCountry);
                // If the picker still shows a country outside the list, for example one chosen in
                // email mode, it is moved to the new default.
                if(!mobileApplicableCountries.contains(binding.fragmentRegisterCountryCode.getSelectedCountryNameCode())) {
                    binding.fragmentRegisterCountryCode.resetToDefaultCountry();
                }
            }
        } else {
            binding.fragmentRegisterEmailT.setVisibility(View.VISIBLE);
            binding.fragmentSwitchRegister.setText(useMobileNumber);
            REGISTER_METHOD = EMAIL_REGISTER;
            // Clearing the custom list restores the picker's full country set before the preferred
            // countries are placed at the top.
            binding.fragmentRegisterCountryCode.setCustomMasterCountries("");
            binding.fragmentRegisterCountryCode.setCountryPreference("SG,ID,MY,TH,VN,MM,KH,LA,BN");
        }
    }

    @NonNull
    @Override
    public iRegisterPresenter createPresenter(){
        // Returns a new RegisterPresenter on each call. The base fragment's presenter field is
        // what all the calls above use.
        return new RegisterPresenter();
    }
}
