/*
 * Sign-in screen that collects either an email and password or a mobile number and hands them to a
 * presenter. The presenter answers through the view methods here, which show progress, validation
 * errors, a captcha, success or failure. Facebook, Google and Microsoft buttons are set up only
 * when their feature flags are on. Their results come back either through registered callbacks or
 * through onActivityResult, which routes each one by request code to the presenter. LOGIN_METHOD
 * records which form is shown and decides what goToNextPage submits. A promotion WebView is
 * reloaded on every resume, and the host activity is cast to SignInActivity or TemplateActivity
 * for navigation and the title.
 */
package mirono.easibookbustickets.signin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import com.facebook.internal.CallbackManagerImpl;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.appsflyer.AppsFlyerUtils;
import mirono.easibookbustickets.common.BaseFragmentV2;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TemplateActivity;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.data.DOCountryInfo;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.databinding.FragmentSigninBinding;
import mirono.easibookbustickets.iclass.presenter.iSignInPresenter;
import mirono.easibookbustickets.iclass.view.iSignInView;
import mirono.easibookbustickets.metapixel.MetaPixelUtils;
import mirono.easibookbustickets.profile.ProfileActivity;
import mirono.easibookbustickets.revamp.views.account.ReferralActivity;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.Arrays;
import java.util.HashMap;

import com.facebook.login.LoginResult;

public class SignInFragment extends BaseFragmentV2<iSignInView, iSignInPresenter> implements iSignInView {

    /**
     * Request code for RequestEmailActivity, which asks for an email that the Facebook login did
     * not supply; onActivityResult matches it to finish or abandon the social login.
     */
    private static final int FB_REQUEST_EMAIL = 4;
    /**
     * Request code sent with the Google sign-in intent; onActivityResult matches it to turn the
     * returned intent into a sign-in task for the presenter.
     */
    private static final int GOOGLE_SIGN_IN = 2;
    /**
     * Microsoft results reach the presenter through the acquireToken callback in
     * performMicrosoftSignIn rather than through this request code.
     */
    private static final int MICROSOFT_SIGN_IN = 1001;
    /**
     * Created only when Facebook sign-in is enabled; onActivityResult forwards Facebook login
     * results to it so that the FacebookCallback registered on the button fires.
     */
    private CallbackManager callbackManager;
    /**
     * Built only when Google sign-in is enabled and the fragment has an activity;
     * performGoogleSignIn takes its sign-in intent from it.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Assigned asynchronously by the creation callback in initMicrosoftSignInButton, so it holds
     * null until MSAL reports the application as created.
     */
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;
    LoginButton fbLogin;
    /**
     * Non-cancelable dialog that onLoging shows and that stopProgressBar, loginFailed and
     * loginSuccess dismiss when it is showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set in onCreateView before any init method runs; every method that touches a view goes
     * through it.
     */
    private FragmentSigninBinding binding;

    /**
     * Countries where mobile-number login applies, filled by newInstance only when mobile login is
     * enabled; an empty map makes initMobileNoLogin hide the mobile controls.
     */
    private HashMap<String, DOCountryInfo> mobileNoApplicableCountries = new HashMap<>();
    private static final int EMAIL_LOGIN = 1;
    private static final int MOBILE_LOGIN = 2;
    /**
     * Holds EMAIL_LOGIN or MOBILE_LOGIN; only eventSwitchLoginMethod changes it, and goToNextPage
     * reads it to choose which fields to submit.
     */
    private int LOGIN_METHOD = EMAIL_LOGIN;
    /**
     * Post-login destination; loginSuccess opens ReferralActivity only when this equals
     * "referral".
     */
    private String nextView = "";
    /**
     * Leaves the arguments Bundle empty and keeps nextView and the country map in fields set
     * directly on the new instance.
     */
    public static SignInFragment newInstance(Context context, String nextView) {
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        fragment.setNextView(nextView);

        // The database is read only when mobile login is on; otherwise the map stays empty and the
        // mobile controls stay hidden.
        if(CommUtils.isIsMobileLoginEnabled()){
            AlridorDbHelper easiDbHelper = AlridorDbHelper.getInstance(context);
            fragment.mobileNoApplicableCountries = easiDbHelper.getMobileNoApplicableCountries();
        }

        return fragment;
    }

    public void setNextView(String nextView){
        this.nextView = nextView;
    }
    /**
     * 1.create a presenter
     */
    @Override
    public iSignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    /**
     * Creates the callback manager, binds the LoginButton to this fragment so results come back
     * here, and asks for the email permission. Only a successful login reaches the presenter;
     * cancel and error leave the screen as it is.
     */
    private void initFacebookLoginButton(){
        callbackManager = CallbackManager.Factory.create();
        binding.fragmentFbSignInButton.setFragment(this);

        fbLogin = binding.fragmentFbSignInButton;
        fbLogin.setReadPermissions(Arrays.asList(
                "email"));

        fbLogin.setFragment(this);
        // Callback registration
        fbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                presenter.handleFBLoginResult(getContext(),loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    /**
     * Requests a server auth code, the email and the phone-number read scope; the client is built
     * only while the fragment is attached to an activity.
     */
    private void initGoogleSignInButton(){
        if(this.getActivity()!=null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestServerAuthCode("YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/user.phonenumbers.read"))
                    .build();

            googleSignInClient = GoogleSignIn.getClient(this.getActivity(), gso);
        }
    }
    /**
     * Feature flags 1, 2 and 3 gate Facebook, Google and Microsoft sign-in in that order; for a
     * disabled provider its buttons are hidden and its client objects are never created.
     */
    private void initLoginMethods() {
        boolean isFBSiginEnabled = CommUtils.isFeatureEnabled(1);
        boolean isGoogleSigninEnabled = CommUtils.isFeatureEnabled(2);
        boolean isMicrosoftSigninEnabled = CommUtils.isFeatureEnabled(3);

        if(isFBSiginEnabled) {
            initFacebookLoginButton();
        }else{
            binding.fragmentFbSignInButton.setVisibility(View.GONE);
            binding.fragmentDummyFbSignInButton.setVisibility(View.GONE);
        }
        if(isGoogleSigninEnabled){
            initGoogleSignInButton();
        }else {
            binding.fragmentGoogleSignInButton.setVisibility(View.GONE);
        }
        if(isMicrosoftSigninEnabled){
            initMicrosoftSignInButton();
        }else {
            binding.fragmentMicrosoftSignInButton.setVisibility(View.GONE);
        }
    }

    private void initMicrosoftSignInButton() {
        // Chooses the live or the test MSAL configuration resource according to whether the app
        // points at the live server.
        int configFile = CommUtils.isLiveServer()?R.raw.microsoft_auth_config_live:R.raw.microsoft_auth_config_test;
        // Creation is asynchronous: mMultipleAccountApp is set only when onCreated runs, and when
        // creation fails it stays unset.
        PublicClientApplication.createMultipleAccountPublicClientApplication(this.getContext(), configFile, new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
            @Override
            public void onCreated(IMultipleAccountPublicClientApplication application) {

                mMultipleAccountApp = application;
            }

            @Override
            public void onError(MsalException exception) {

            }
        });
    }

    /**
     * Shows the divider, switch and mobile-number block only if at least one country supports
     * mobile login, then reapplies the current LOGIN_METHOD by passing eventSwitchLoginMethod the
     * label that selects it. With the default EMAIL_LOGIN it passes the UseEmail text, which takes
     * the email branch and hides again the mobile-number container just made visible.
     */
    private void initMobileNoLogin(){
        if(!mobileNoApplicableCountries.isEmpty()) {
            binding.fragmentSigninLoginDivider.setVisibility(View.VISIBLE);
            binding.fragmentSigninSwitchCont.setVisibility(View.VISIBLE);
            binding.fragmentSigninMobileNumCont.setVisibility(View.VISIBLE);
        }else{
            binding.fragmentSigninLoginDivider.setVisibility(View.GONE);
            binding.fragmentSigninSwitchCont.setVisibility(View.GONE);
            binding.fragmentSigninMobileNumCont.setVisibility(View.GONE);
        }
        if(LOGIN_METHOD==MOBILE_LOGIN){
            eventSwitchLoginMethod(EBApp.getEBResources().getString(R.string.UseMobileNumber));
        }else {
            eventSwitchLoginMethod(EBApp.getEBResources().getString(R.string.UseEmail));
        }
    }

    /**
     * Sets up the promotion WebView, including its SSL error handling.
     */
    private void initWebView() {

        // SSL errors go to CommUtils.SSLErrorHandler with this fragment's context.
        binding.wvPromotion.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                CommUtils.SSLErrorHandler(handler, SignInFragment.this.getContext(), error);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Convert the url into a string.
                String url = request.getUrl().toString();
                // Loading the URL here and returning true keeps every link inside the promotion
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Inflates the layout through data binding and hands this fragment to the binding as its view.
     * The binding must exist before initWebView, initLoginMethods and initMobileNoLogin, because
     * all three reach views through it.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_signin, container, false);
        View fragmentView = binding.getRoot();
        // A touch on the form hides the soft keyboard; returning false lets the touch go on to the
        // view that was touched.
        binding.fragmentSigninFormGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(getActivity()!=null) CommUtils.hideSoftKeyboard(getActivity());
                return false;
            }
        });
        binding.setView(this);
        initWebView();

        // Created before the login methods are set up, so any later login callback can show or
        // dismiss it.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);

        initLoginMethods();
        // Must follow initLoginMethods; it sets the final visibility of the email and mobile
        // fields for the current LOGIN_METHOD.
        initMobileNoLogin();

        // Records a sign-in page view with AppsFlyer and Meta Pixel under the localized sign-in
        // title.
        AppsFlyerUtils.viewPages(getContext(),EBApp.getEBResources().getString(R.string.title_SignIn));

        // MetaPixel Event
        MetaPixelUtils.metaViewPages(EBApp.getEBResources().getString(R.string.title_SignIn));

        return fragmentView;
    }

    /**
     * Asks the host SignInActivity to switch to the forgot-password page; does nothing once the
     * fragment is detached.
     */
    public void eventForgetPassword() {
        if (getActivity() != null)
            ((SignInActivity) getActivity()).onPageChanged(R.id.fragment_signin_forgetpassword, 1);
    }

    /**
     * Submits the form that LOGIN_METHOD selects. Email login sends the email and password to
     * tryLogin. Mobile login sends getMobileNoAcc the picker's ISO2 code upper-cased, its dial
     * code with the plus sign and the typed number; a picker set to Malaysia gives "MY" and "+60".
     * Validation problems come back through showValidation or showMobileNoSignInError.
     */
    public void goToNextPage() {
        if(LOGIN_METHOD==EMAIL_LOGIN){
            String email = binding.fragmentSigninEmail.getText().toString();
            String password = binding.fragmentSigninPassword.getText().toString();
            presenter.tryLogin(email,password,getActivity().getApplicationContext());
        }else{
            String countryCode = binding.fragmentSigninMobileCountryCode.getSelectedCountryCodeISO2().toUpperCase();
            String dialCode = binding.fragmentSigninMobileCountryCode
                    .getSelectedCountryCodeWithPlus();
            String mobileNumber = binding.fragmentSigninMobileNum.getText().toString();

            this.presenter.getMobileNoAcc(this.getContext(), countryCode, dialCode, mobileNumber);
        }
    }

    /**
     * Picks the form by comparing text with the UseMobileNumber label: that label selects mobile
     * login and any other text selects email. The switch button then shows the label of the other
     * mode, so passing the button's current text toggles between the two.
     */
    public void eventSwitchLoginMethod(String text){
        String useMobileNumString = EBApp.getEBResources().getString(R.string.UseMobileNumber);
        if(text.equals(useMobileNumString)){
            binding.fragmentSigninEmailT.setVisibility(View.GONE);
            binding.fragmentSigninPasswordT.setVisibility(View.GONE);
            binding.fragmentSigninMobileNumCont.setVisibility(View.VISIBLE);
            String useEmailString = EBApp.getEBResources().getString(R.string.UseEmail);
            binding.fragmentSwitchLogin.setText(useEmailString);
            LOGIN_METHOD =MOBILE_LOGIN;

            // The mobile fields are filled from InMem.doDeviceInfoForOtp and then locked against
            // editing; without that object both are filled from empty strings.
            String countryCode = "";
            String mobileNum = "";
            DODeviceInfoForOtp dodeviceInfoForOtp = InMem.doDeviceInfoForOtp;
            if(dodeviceInfoForOtp!=null){
                countryCode = dodeviceInfoForOtp.getPhonePrefixCode();
                mobileNum = dodeviceInfoForOtp.getPhoneNumber();
            }
            binding.fragmentSigninMobileCountryCode.setCountryForNameCode(countryCode);
            binding.fragmentSigninMobileCountryCode.setEnableClick(false);
            binding.fragmentSigninMobileNum.setText(mobileNum);
            binding.fragmentSigninMobileNum.setEnabled(false);


        }
        else{
            binding.fragmentSigninEmailT.setVisibility(View.VISIBLE);
            binding.fragmentSigninPasswordT.setVisibility(View.VISIBLE);
            binding.fragmentSigninMobileNumCont.setVisibility(View.GONE);
            binding.fragmentSwitchLogin.setText(useMobileNumString);
            LOGIN_METHOD =EMAIL_LOGIN;
        }
    }

    /**
     * Routes results by request code. The Facebook login code goes to callbackManager,
     * GOOGLE_SIGN_IN becomes a sign-in task for the presenter, and FB_REQUEST_EMAIL either resumes
     * the social login or cleans up after a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == GOOGLE_SIGN_IN) {
            // The Task carries either the signed-in account or the failure, and the presenter
            // reads which.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            presenter.handleGoogleSignInResult(getContext(),task);
        } else if (requestCode == MICROSOFT_SIGN_IN) {

        } else if (requestCode == FB_REQUEST_EMAIL) {
            // On RESULT_OK, RequestEmailActivity returns the DOSocialLogin under the same
            // "DoSocialLogin" key that requestFBEmail used, now ready for performSocialAccLogin.
            if (resultCode == Activity.RESULT_OK) {
                // Request back successfully
                DOSocialLogin doSocialLogin = (DOSocialLogin) data.
                        getSerializableExtra("DoSocialLogin");
                presenter.performSocialAccLogin(getContext(), doSocialLogin, "");
            } else {
                // Request back cancel
                if (LoginManager.getInstance() != null && AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut();
                }
                stopProgressBar();
            }
        }
    }

    @Override
    public void loginFailed(String str) {
        // Delegates to the two-argument version with a resource id of 0.
        loginFailed(0,str);
    }

    /**
     * Dismisses any showing progress dialog, then shows str in an error dialog whose OK button
     * simply closes it.
     */
    @Override
    public void loginFailed(int resoureceId,String str) {
        if(progressDialog.isShowing()) progressDialog.dismiss();
        AlertDialog dialog = EBDialog.getInformationDialog(getContext(),
                EBApp.getEBResources().getString(R.string.Error),str).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        // Stretch the dialog buttons
        dialog.show();
        // The button views can be fetched only after show(). Both buttons then get the same layout
        // params with weight 10 so that they stretch across the dialog.
        View buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buttonPositive
                .getLayoutParams();
        layoutParams.weight = 10;
        buttonPositive.setLayoutParams(layoutParams);
        buttonNegative.setLayoutParams(layoutParams);
    }

    /**
     * Dismisses the progress dialog and shows a success message, and the next screen is chosen
     * only once OK is pressed.
     */
    @Override
    public void loginSuccess() {
        if(progressDialog.isShowing()) progressDialog.dismiss();

        // Captured before the dialog is shown; the OK handler uses it to set the result and
        // finish.
        Activity activity = getActivity();
        AlertDialog.Builder builder = EBDialog.getInformationDialog(getContext(),
                EBApp.getEBResources().getString(R.string.Message),
                EBApp.getEBResources().getString(R.string.LoginSuccess));
        builder.setPositiveButton(EBApp.getEBResources().getString(R.string.Ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // A social login whose country-update flag in shared preferences is still
                        // false opens ProfileActivity in mode 2 instead of finishing sign-in.
                        if (!InSp.getSpCommonFeatureGoogleSignInCountryUpdate(SignInFragment.this.requireContext()) && InSp.isSocialLogin()) {
                            Intent subView = new Intent(getActivity(), ProfileActivity.class);
                            subView.putExtra("mode", 2);
                            subView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            getActivity().startActivity(subView);
                        } else {
                            // Otherwise the sign-in activity finishes with RESULT_OK and its own
                            // intent, so the caller learns that the login succeeded.
                            if (activity != null) {
                                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                                activity.finish();
                            }

                            // TextUtils.isEmpty guards both null and empty before the comparison
                            // with "referral".
                            if(!TextUtils.isEmpty(nextView) && nextView.equals("referral")){
                                Intent subView = new Intent(getActivity(), ReferralActivity.class);
                                subView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                getActivity().startActivity(subView);
                            }
                        }
                    }
                }
        );

        builder.show();
    }

    /**
     * Runs only while attached. It sets the action bar title through TemplateActivity, keeping the
     * returned value in the inherited title field, and reloads the hints and texts from EBApp
     * resources. The help-centre text is parsed as HTML so that its markup renders.
     */
    @Override
    public void refreshUI() {
        if (getActivity() != null) {
            title = ((TemplateActivity) getActivity()).setActionBarTitle(false, false, true, EBApp.getEBResources().getString(R.string.title_SignIn));

            binding.fragmentSigninEmailT.setHint(EBApp.getEBResources().getString(R.string.Email));
            binding.fragmentSigninPasswordT.setHint(EBApp.getEBResources().getString(R.string.Password));
            binding.fragmentSigninForgetpassword.setText(EBApp.getEBResources().getString(R.string.ForgetPassword));
            String htmlText = getString(R.string.cannot_login_feedback);
            Spanned helpCentre = Html.fromHtml(htmlText);
            binding.fragmentSigninFeedback.setText(helpCentre);

        }
    }

    /**
     * Reloads the promotion on every resume for the country and language in InMem.doSettings, so a
     * change of settings shows up when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadPromotion(getContext(), InMem.doSettings.getCountry(), InMem.doSettings.getLanguage());

    }

    /**
     * Forwards the click to the Facebook LoginButton so that its registered callback handles the
     * result; fbLogin is assigned only when Facebook sign-in is enabled.
     */
    public void performFacebookSignInClick(){
        fbLogin.performClick();
    }

    /**
     * Starts a Facebook login for this fragment through LoginManager with only the public_profile
     * permission.
     */
    public void performFacebookSignIn(){
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(
                "public_profile"));
    }

    /**
     * The result comes back to onActivityResult under GOOGLE_SIGN_IN.
     */
    public void performGoogleSignIn(){
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }
    /**
     * Requests a token for the user.read scope interactively from the host activity. On success
     * the presenter uses the access token to fetch the Microsoft user's details, and on error or
     * cancel only the progress dialog is dismissed. Any exception thrown while starting the
     * request is caught and logged.
     */
    public void performMicrosoftSignIn(){
        try {
            final String[] SCOPES = {"user.read"};

            mMultipleAccountApp.acquireToken(
                    this.getActivity(),
                    SCOPES,
                    new AuthenticationCallback() {

                        @Override
                        public void onSuccess(IAuthenticationResult authenticationResult) {
                            String accessToken = authenticationResult.getAccessToken();
                            presenter.requestMicrosoftUserInfo(getContext(),accessToken);
                        }

                        @Override
                        public void onError(MsalException exception) {
                            LogUtil.printError(exception);
                            stopProgressBar();
                            //token failed
                        }

                        @Override
                        public void onCancel() {
                            //cancelled by user
                            stopProgressBar();
                        }
                    }
            );
        }catch (Exception e){
            LogUtil.printError(e);
        }
    }
    public void performRegister() {
        ((SignInActivity) getActivity()).goToRegisterPage();
    }

    public void feedbackToUs() {
        if (getActivity() != null) ((SignInActivity) getActivity()).goToContactUsPage();
    }

    /**
     * Each field's error is turned on only when FormatUtil.isStringOK accepts its message, and
     * that message is then set on the field either way.
     */
    @Override
    public void showValidation(iSignInPresenter.UoLoginValidation uo) {

        binding.fragmentSigninEmailT.setErrorEnabled(FormatUtil.isStringOK(uo.emailError));
        binding.fragmentSigninEmailT.setError(uo.emailError);
        binding.fragmentSigninPasswordT.setErrorEnabled(FormatUtil.isStringOK(uo.passwordError));
        binding.fragmentSigninPasswordT.setError(uo.passwordError);
    }
    /**
     * Mobile-number errors win: dial-code errors show only when there are none, and the
     * collection's toString() becomes the message. When both are empty, the field keeps whatever
     * error it showed before.
     */
    @Override
    public void showMobileNoSignInError(iSignInPresenter.UoMobileNoValidation  uo) {
        if(!uo.mobileNoErrors.isEmpty()){
            binding.fragmentSigninMobileNumT.setErrorEnabled(true);
            binding.fragmentSigninMobileNumT.setError(uo.mobileNoErrors.toString());
        }else if(!uo.mobileDialCodeErrors.isEmpty()){
            binding.fragmentSigninMobileNumT.setErrorEnabled(true);
            binding.fragmentSigninMobileNumT.setError(uo.mobileDialCodeErrors.toString());
        }
    }

    /**
     * Only a passed captcha goes on. The email and password are then read again from the form and
     * sent back to the presenter to finish the login.
     */
    @Override
    public void callCaptchaDialog(TextCaptcha code) {
        EBDialog.showCaptchaDialog(getActivity(), code, new EBDialog.OnCaptchaValid() {
            @Override
            public void onCaptChaValidationFinish(boolean isValid) {
                if(isValid){
                    String email = binding.fragmentSigninEmail.getText().toString();
                    String password = binding.fragmentSigninPassword.getText().toString();
                    presenter.onCaptChaValidationFinish(true,email,password,getContext());
                }

            }
        });
    }

    /**
     * Shows the blocking progress dialog with the logging-in message until a failure, success or
     * stop method dismisses it.
     */
    @Override
    public void onLoging() {
        progressDialog.setMessage(EBApp.getEBResources().getString(R.string.Logging));
        progressDialog.show();
    }

    /**
     * Keeps the promotion hidden while new content loads, so the old content is not shown
     * meanwhile.
     */
    @Override
    public void onLoadingPromotion() {
        binding.wvPromotion.setVisibility(View.GONE);
    }

    @Override
    public void onLoadSuccessPromotion(String content) {
           String css = "<html><body>" +
                    "<link href=\"css/font-awesome.css\" rel=\"stylesheet\" type=\"text/css\">" +
                    "<link href=\"css/bootstrap.css\" rel=\"stylesheet\" type=\"text/css\">" +
                    "<link href=\"css/style.css\" rel=\"stylesheet\" type=\"text/css\">" +
                    content +
                    "</body>\n\n</html>";


            binding.wvPromotion.clearCache(true);

            binding.wvPromotion.loadDataWithBaseURL("file:///android_asset/.", css,
                    "text/html", "UTF-8", null);

            binding.wvPromotion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFailedPromotion(String content) {
        binding.wvPromotion.setVisibility(View.GONE);
    }

    /**
     * Opens RequestEmailActivity with the Facebook email request type and the partly filled social
     * login; its answer returns to onActivityResult under FB_REQUEST_EMAIL.
     */
    @Override
    public void requestFBEmail(DOSocialLogin doSocialLogin) {
        Intent subView = new Intent(getContext(), RequestEmailActivity.class);
        subView.putExtra("requestType", RequestEmailFragment.FB_EMAIL_REQUEST);
        subView.putExtra("DoSocialLogin", doSocialLogin);
        startActivityForResult(subView, FB_REQUEST_EMAIL);

    }

    /**
     * Dismisses only when the dialog is showing, so calling this again after a dismissal changes
     * nothing.
     */
    @Override
    public void stopProgressBar() {
        if(progressDialog.isShowing()) progressDialog.dismiss();

    }
}
