/*
 * Drives the sign-in screen: email and password login, with a captcha after repeated failures,
 * plus Facebook, Google (Credential Manager) and Microsoft (MSAL) sign-in. Each route ends in a
 * request on AccountViewModel. observeData then handles two events in turn: the token event stores
 * the token and user and requests the profile, and the profile event stores the profile, sends
 * analytics and shows a success dialog that leads to handleLoginSuccess. onCreate must create the
 * view model before onCreateView sets up the providers, observers and two result launchers.
 * showLoading runs before each login request, and hideLoading runs on errors or once the profile
 * event arrives.
 */
package mirono.easibookbustickets.revamp.views.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.clevertap.android.sdk.Utils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.base.BaseFragment;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.common.EBDialog;
import mirono.easibookbustickets.common.TextCaptcha;
import mirono.easibookbustickets.common.listener.OnDialogCallBack;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.EventBusEvent;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.databinding.FragmentLogInBinding;
import mirono.easibookbustickets.revamp.viewmodels.AccountViewModel;
import mirono.easibookbustickets.signin.RequestEmailActivity;
import mirono.easibookbustickets.tiktok.TikTokBusinessUtils;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogInFragment extends BaseFragment<FragmentLogInBinding> {
    /**
     * Created in initFacebookLoginButton; the button's callback registration and
     * performFacebookSignIn both use this same instance.
     */
    private CallbackManager callbackManager;

    private static final int FB_REQUEST_EMAIL = 4;

    private static final int GOOGLE_SIGN_IN = 2;
    private static final int MICROSOFT_SIGN_IN = 1001;

    protected ActivityResultLauncher<Intent> requestEmailResultLauncher;
    /**
     * Set by LoginActivity on the new instance before it is shown; when true, the back button is
     * hidden and a successful login leaves the host activity open instead of finishing it.
     */
    public boolean usePopupDisplay = false;
    AccountViewModel loginViewModel;

    /**
     * Created in initGoogleSignInButton; performGoogleSignIn needs it to be set first.
     */
    CredentialManager credentialManager;
    /**
     * Stays null until the asynchronous onCreated callback started in initMicrosoftSignInButton
     * assigns it.
     */
    private IMultipleAccountPublicClientApplication mMultipleAccountApp;

    /**
     * Binds the Facebook button to this fragment and asks for the email permission. Only a
     * successful login goes on, to handleFBLoginResult; cancel and error are ignored, and no
     * loading indicator is showing at that point.
     */
    private void initFacebookLoginButton() {
        callbackManager = CallbackManager.Factory.create();
        binding.fragmentFbSignInButton.setFragment(this);
        binding.fragmentFbSignInButton.setPermissions(Arrays.asList("email"));
        binding.fragmentFbSignInButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleFBLoginResult(loginResult);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    private void initGoogleSignInButton() {
        credentialManager = CredentialManager.create(getContext());
    }

    /**
     * Picks the live or test MSAL configuration resource according to the server in use, then
     * builds the multiple-account client asynchronously; a creation error leaves
     * mMultipleAccountApp null.
     */
    private void initMicrosoftSignInButton() {
        int config = CommUtils.isLiveServer() ? R.raw.microsoft_auth_config_live : R.raw.microsoft_auth_config_test;

        PublicClientApplication.createMultipleAccountPublicClientApplication(getContext(),
        config, new IPublicClientApplication.IMultipleAccountApplicationCreatedListener() {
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
     * Returns true when Google Play services is usable; otherwise shows the library's resolution
     * dialog, if one exists for that status code, and returns false.
     */
    private boolean isGooglePlayServicesAvailable()
    {
        final GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();

        final int status = googleApi.isGooglePlayServicesAvailable(getContext());

        if (status != ConnectionResult.SUCCESS) {
            Dialog errorDialog = googleApi.getErrorDialog(this, status, 0);
            if(errorDialog != null) {
                errorDialog.show();
            }

            return false;
        }

        return true;
    }

    /**
     * The arguments bundle is empty; usePopupDisplay is not stored in it, so the caller must set
     * it on the returned instance.
     */
    public static LogInFragment newInstance() {
        Bundle args = new Bundle();
        LogInFragment fragment = new LogInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only after a captcha is answered correctly, and then reads the email and password
     * fields again before logging in; a wrong answer sends nothing.
     */
    public void callCaptchaDialog(TextCaptcha _textCaptcha) {
        EBDialog.showCaptchaDialog(getActivity(), _textCaptcha, isCaptChaValid -> {
            if (isCaptChaValid) {
                String email = binding.edtEmail.getText().toString().trim();
                String password = binding.edtPassword.getText().toString().trim();
                showLoading();
                loginViewModel.tryLogin(email, password);
            }
        });
    }

    public void goToForgotPassword() {
        ForgotPasswordBottomSheetFragment fragment = new ForgotPasswordBottomSheetFragment();
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    public void goToRegister() {
        addFragment(RegisterFragment.newInstance(getContext()));
    }

    /**
     * Asks the Graph API for id, email, first and last name using the token from the login, then
     * picks a path from the reply. Example: id present and email empty, so the server is asked
     * whether this Facebook id already has an account; if not, RequestEmailActivity collects an
     * email first, and if so, login goes ahead with the id alone. Any other reply, such as id and
     * email both present, logs in straight away with all four values.
     */
    public void handleFBLoginResult(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> {
                    try {
                        String firstname = "";
                        String lastname = "";
                        String id = "";
                        String email = "";
                        // Each field starts as an empty string, so a key missing from the reply
                        // gives "" rather than null.
                        if (object.has("id") && object.getString("id") != null) {
                            id = object.getString("id");
                        }
                        if (object.has("email") && object.getString("email") != null) {
                            email = object.getString("email");
                        }
                        if (object.has("first_name") && object.getString("first_name") != null) {
                            firstname = object.getString("first_name");
                        }
                        if (object.has("last_name") && object.getString("last_name") != null) {
                            lastname = object.getString("last_name");
                        }

                        LogUtil.printError("handleFBLoginResult: " + object.toString());

                        // The email part is true exactly when email is empty, so this branch
                        // handles a non-empty id with no email; every other combination, including
                        // an empty id, falls through to the direct login below.
                        if (id != null && !id.isEmpty() && (email != null && !email.isEmpty() == false)){
                            String finalId = id;
                            String finalLastname = lastname;
                            String finalFirstname = firstname;
                            RestAPICall.checkSocialUserExists(getContext(), "Facebook", finalId).enqueue(new Callback<DoCheckSocialExistsParent>() {
                                @Override
                                public void onFailure(Call<DoCheckSocialExistsParent> call, Throwable t) {
                                }

                                @Override
                                public void onResponse(Call<DoCheckSocialExistsParent> call, Response<DoCheckSocialExistsParent> response) {
                                    LogUtil.printLogNetwork(Integer.toString(response.code()));
                                    // A non-OK response or a network failure does nothing at all,
                                    // and no loading indicator was shown on this path.
                                    if(CommUtils.isResponseOk(response)) {
                                        if(response.body().getIsExisted() == false) {

                                            // open request mail
                                            DOSocialLogin socialLogin = new DOSocialLogin(finalId,"Facebook", "", finalFirstname, finalLastname, false);
                                            requestFBEmail(socialLogin);
                                        } else {
                                            // performSocialLogin
                                            DOSocialLogin socialLogin = new DOSocialLogin(finalId,"Facebook", "", "", "");
                                            showLoading();
                                            loginViewModel.performSocialAccLogin(socialLogin);
                                        }
                                    }
                                }
                            });
                        }else{
                            // performSocialLogin
                            showLoading();
                            DOSocialLogin socialLogin = new DOSocialLogin(id,"Facebook", email, firstname, lastname);
                            loginViewModel.performSocialAccLogin(socialLogin);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Accepts only a Google ID token credential; any other credential hides the loading again and
     * stops. The user id is the "sub" claim of the JWT payload: the token is split on dots, the
     * second part is Base64-decoded and parsed as JSON. The email comes from the credential id,
     * and the names come from the given and family name fields.
     */
    public void handleGoogleSignInResult(GetCredentialResponse result) {
        showLoading();

        Credential credential = result.getCredential();

        // Check if credential is of type Google ID
        if (credential instanceof CustomCredential) {
            if ("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.getType())) {

                // Use googleIdTokenCredential and extract id to validate and
                // authenticate on your server.
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());

                try{
                    String[] split_string = googleIdTokenCredential.getIdToken().split("\\.");
                    String base64EncodedBody = split_string[1];
                    byte[] body = Base64.decode(base64EncodedBody, Base64.NO_PADDING);
                    String userid = (String) new JSONObject(new String(body, StandardCharsets.UTF_8)).get("sub");
                    String useremail = googleIdTokenCredential.getId();
                    String firstname = googleIdTokenCredential.getGivenName();
                    String lastname = googleIdTokenCredential.getFamilyName();
                    googleIdTokenCredential.getDisplayName();
                    googleIdTokenCredential.getProfilePictureUri();

                    // perform login
                    DOSocialLogin socialLogin = new DOSocialLogin(userid, "Google", useremail, firstname, lastname);
                    loginViewModel.performSocialAccLogin(socialLogin);
                }catch (JSONException e){
                    hideLoading();
                }
            } else {
                hideLoading();
            }
        } else {
            hideLoading();
        }
    }

    /**
     * There are three outcomes. A social login with the country-update flag false, outside popup
     * mode, launches the profile screen and then finishes the host with RESULT_OK. Any other login
     * outside popup mode just finishes the host with RESULT_OK. In popup mode nothing happens and
     * the host stays open.
     */
    public void handleLoginSuccess() {
        if (InSp.isSocialLogin()
                && InSp.getSpCommonFeatureGoogleSignInCountryUpdate(getActivity()) == false &&
        !usePopupDisplay) {

            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            activityResultLauncher.launch(intent);

            if(usePopupDisplay == false) {
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                getActivity().finish();
            }
        } else {
            if (usePopupDisplay == false) {
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                getActivity().finish();
            }
        }
    }

    /**
     * Checks both fields before returning, so every invalid field is marked at once, and clears
     * the error on any field that now passes.
     */
    public void logIn() {
        String email = binding.edtEmail.getText().toString().trim();
        String password = binding.edtPassword.getText().toString().trim();

        boolean isValidInput = true;

        if (!FormatUtil.isStringOK(email)) {
            binding.textInputEmail.setError(getString(R.string.EnterYour, getString(R.string.Email).toLowerCase()));
            binding.textInputEmail.setErrorEnabled(true);
            isValidInput = false;
        }
        else if (!FormatUtil.isValidEmail(email)){
            binding.textInputEmail.setError(getString(R.string.InvalidEmail));
            binding.textInputEmail.setErrorEnabled(true);
            isValidInput = false;
        }
        else {
            binding.textInputEmail.setErrorEnabled(false);
        }

        if (!FormatUtil.isStringOK(password)) {
            binding.textInputPassword.setError(getString(R.string.EnterYour, getString(R.string.Password).toLowerCase()));
            binding.textInputPassword.setErrorEnabled(true);
            isValidInput = false;
        } else {
            binding.textInputPassword.setErrorEnabled(false);
        }

        if (isValidInput) {
            CommUtils.hideSoftKeyboard(getActivity());

            // LOGIN_FAIL_COUNT is static, so it is shared across fragment instances. The captcha
            // is shown once the count is at least one below the limit. Example: with a limit of 3,
            // counts 0 and 1 log in directly, and from count 2 each attempt needs the captcha.
            if (AccountViewModel.LOGIN_FAIL_COUNT >= EBConst.LOGIN_FAIL_LIMIT - 1) {
                TextCaptcha _textCaptcha = CommUtils.getCaptcha(getContext());
                callCaptchaDialog(_textCaptcha);
            } else {
                showLoading();
                loginViewModel.tryLogin(email, password);
            }
        }
    }

    /**
     * Links the view model's one-shot events to this view's lifecycle. The token event triggers
     * getProfile and the profile event shows the success dialog, so a login is reported only after
     * both have arrived.
     */
    public void observeData() {
        loginViewModel.tokenReturnSingleLiveEvent.observe(getViewLifecycleOwner(), doTokenReturn -> {
            // A null token stands for a failed request and shows the network error message.
            if (doTokenReturn == null) {
                hideLoading();
                EBDialog.showDialogAlertError(getContext(), getString(R.string.NetworkErrorMsg));
                return;
            }

            // A server error message is tracked as a failed login (0) of the email or social type
            // and shown to the user.
            if (!TextUtils.isEmpty(doTokenReturn.getErrorMessage())) {
                hideLoading();
                CleverTapUtils.trackLogIn(getContext(), CleverTapUtils.createLoginProperty(doTokenReturn.isSocialLogin() ? "social" : "email", 0));
                EBDialog.showDialogAlertError(getContext(), doTokenReturn.getErrorMessage());
                return;
            }

            CleverTapUtils.trackLogIn(getContext(), CleverTapUtils.createLoginProperty(doTokenReturn.isSocialLogin() ? "social" : "email", 1));
            // The token is kept both in memory and in shared preferences before the user is
            // recorded.
            InMem.doTokenReturn = doTokenReturn;
            InSp.storeToken(doTokenReturn, getContext(), false);

            // An email login stores the current field values as the user's credentials. A social
            // login stores the social flag, the external id, and the provider taken from the
            // token's social login object.
            if (!doTokenReturn.isSocialLogin()) {
                DOUser.setGlobalDOUser(getContext(), binding.edtEmail.getText().toString().trim(), binding.edtPassword.getText().toString().trim());
            } else {
                InSp.setSocialLogin(getContext(), true);
                InSp.storeSocialLoginId(getContext(), doTokenReturn.getDoSocialLogin().getExternalUserId());
                DOUser.setGlobalSocialDOUser(getContext(), doTokenReturn.getDoSocialLogin().getExternalLoginProvider(), doTokenReturn.getDoSocialLogin().getExternalUserId());
            }

            loginViewModel.getProfile();
        });

        // Loading is hidden for any profile; a null profile ends here with no dialog and no
        // navigation.
        loginViewModel.profileSingleLiveEvent.observe(getViewLifecycleOwner(), doProfile -> {
            hideLoading();
            if (doProfile == null)
                return;
            InSp.storeProfile(doProfile, getContext());

            AnalyticsUtil.trackLogIn(doProfile);

            CleverTapUtils.createProfile(doProfile);

            // TikTok Tracking
            TikTokBusinessUtils.trackLogIn(doProfile);

            // Notifies EventBus subscribers that the profile changed; the success dialog then
            // calls handleLoginSuccess whether it is dismissed or confirmed.
            EventBus.getDefault().post(new EventBusEvent(1, "doProfile"));
            EBDialog.showDialogSuccess(getContext(), getString(R.string.LoginSuccess), new OnDialogCallBack() {
                @Override
                public void onCancel() {
                    handleLoginSuccess();
                }

                @Override
                public void onSubmit(Object object) {
                    handleLoginSuccess();
                }
            });

        });

        loginViewModel.checkSocialUserExistLiveEvent.observe(getViewLifecycleOwner(), doCheckSocialExistsParent -> {
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_log_in;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModelProvider is scoped to this fragment, so each fragment instance gets its own
        // AccountViewModel.
        loginViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
    }

    @Override
    public void onCreateView() {
        setTitle(getString(R.string.login));

        binding.setView(this);

        initFacebookLoginButton();
        initGoogleSignInButton();
        initMicrosoftSignInButton();

        observeData();

        isGooglePlayServicesAvailable();

        // Tapping the background hides the soft keyboard.
        binding.rootView.setOnClickListener(v -> CommUtils.hideSoftKeyboard(getActivity()));

        if (usePopupDisplay == true) {
            hideBackButton();
        }

        // Handles the result of the profile screen launched by handleLoginSuccess; only RESULT_OK
        // finishes the host activity with RESULT_OK.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    requireActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
                    getActivity().finish();
                }
            }
        });

        // Handles the result of RequestEmailActivity. On RESULT_OK, the completed DOSocialLogin
        // comes back under the same "DoSocialLogin" key used in requestFBEmail and is sent for
        // login. Otherwise the Facebook session is logged out, if a current access token exists.
        requestEmailResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    DOSocialLogin socialLogin = (DOSocialLogin) result.getData().getSerializableExtra("DoSocialLogin");

                    showLoading();
                    loginViewModel.performSocialAccLogin(socialLogin);
                } else {
                    if (LoginManager.getInstance() != null) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                    }
                }
            }
        });
    }

    public void performFacebookSignIn(){
        // Starts Facebook login through LoginManager with only public_profile, whereas the button
        // set up in initFacebookLoginButton asks for email; both use the same callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(LogInFragment.this, callbackManager, Arrays.asList(new String[]{"public_profile"}));
    }

    public void performFacebookSignInClick() {
        // Simulates a tap on the Facebook button, so the button's email permission and registered
        // callback are used.
        binding.fragmentFbSignInButton.performClick();
    }

    /**
     * Builds a Sign in with Google request for the server's web client id and fetches the
     * credential asynchronously; a result is handed to handleGoogleSignInResult on the UI thread.
     */
    public void performGoogleSignIn() {
        GetSignInWithGoogleOption signInWithGoogleOption = new GetSignInWithGoogleOption.Builder(getString(R.string.default_web_client_id))
                .setNonce("optional random string to increase encyption security")
                .build();

        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(signInWithGoogleOption)
                .build();

        // This cancellationSignal can be used by the caller to cancel the request while it is active.
        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        // Each call creates a new single-thread executor. The result is passed to Utils.runOnUiThread instead
        // of being handled on that thread. Errors are only logged, and no loading has been shown
        // yet at that point.
        credentialManager.getCredentialAsync(requireContext(), request, cancellationSignal, Executors.newSingleThreadExecutor(),
            new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                @Override
                public void onError(GetCredentialException error2) {
                    LogUtil.printError("performGoogleSignIn: " + error2.toString());
                }

                @Override
                public void onResult(GetCredentialResponse result) {
                    Utils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleGoogleSignInResult(result);
                        }
                    });
                }
            }
        );
    }

    /**
     * Requests an access token for the user.read scope. On success the token goes to the view
     * model for the server login; errors are logged and cancel is ignored. mMultipleAccountApp is
     * null until its creation callback has run, and any exception thrown while starting the
     * request, including that case, is caught and logged.
     */
    public void performMicrosoftSignIn() {
        try{
            String[] SCOPES = {"user.read"};
            mMultipleAccountApp.acquireToken(getActivity(), SCOPES, new AuthenticationCallback() {
                @Override
                public void onSuccess(IAuthenticationResult authenticationResult) {
                    showLoading();

                    String accessToken = authenticationResult.getAccessToken();
                    loginViewModel.handleMicrosoftLoginResult(accessToken);
                }

                @Override
                public void onError(MsalException exception) {
                    LogUtil.printError(exception);
                }

                @Override
                public void onCancel() {

                }
            });
        }catch (Exception e){
            LogUtil.printError(e);
        }
    }

    /**
     * Opens RequestEmailActivity with request type 1 and the partial social login; the reply is
     * handled by requestEmailResultLauncher.
     */
    public void requestFBEmail(DOSocialLogin socialLogin) {
        Intent intent = new Intent(getContext(), RequestEmailActivity.class);
        intent.putExtra("requestType", 1);
        intent.putExtra("DoSocialLogin", socialLogin);
        requestEmailResultLauncher.launch(intent);
    }

}
