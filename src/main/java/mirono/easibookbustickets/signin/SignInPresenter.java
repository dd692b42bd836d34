/*
 * Drives the sign-in screen. It validates email/password and mobile-number input, exchanges
 * credentials or a Facebook, Google or Microsoft identity for an access token, then loads the
 * member profile and refreshes the wallet before telling the view that login succeeded. Each step
 * is an asynchronous Retrofit call, and its callback starts the next: token request, then profile
 * request, then wallet refresh, which ends in loginSuccess. Every result reaches the view through
 * ifViewAttached. The token is kept in InMem.doTokenReturn and in InSp, and a shared failure count
 * in EBConst decides when tryLogin shows a captcha first.
 */
package mirono.easibookbustickets.signin;

import android.content.Context;
import android.os.Bundle;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.R;
import mirono.easibookbustickets.clevertap.CleverTapUtils;
import mirono.easibookbustickets.data.DOAccount;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.remote.AlridorDbHelper;
import mirono.easibookbustickets.data.remote.RestAPICall;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOPhoneAccountsWrapper;
import mirono.easibookbustickets.data.wrapper.DOPromotionContentParent;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.eWallet.WalletUtil;
import mirono.easibookbustickets.eWallet.iOnWalletLoadListener;
import mirono.easibookbustickets.iclass.presenter.iSignInPresenter;
import mirono.easibookbustickets.iclass.view.iSignInView;
import mirono.easibookbustickets.utils.AnalyticsUtil;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;

import java.util.List;

import com.facebook.login.LoginResult;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInPresenter extends iSignInPresenter {

    /**
     * Second step of email login, reached from login through fetchProfile once a token is issued.
     * A body code of 1 is the only success. Any other code, or a non-OK HTTP reply, shows the
     * generic network error, and a transport failure shows the no-network message. The email and
     * password are stored as the global user only after the profile comes back.
     */
    private void getProfile(Context context, String email, String password) {
        RestAPICall.getProfile(context).enqueue(new Callback<DOProfile>() {
            @Override
            public void onFailure(Call<DOProfile> call, Throwable error) {
                ifViewAttached(view -> {
                    LogUtil.printError(error.toString());
                    view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                });
            }

            @Override
            public void onResponse(Call<DOProfile> call, Response<DOProfile> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getCode() == 1) {
                        DOUser.setGlobalDOUser(context, email, password);
                        DOProfile profileObj = response.body();
                        new InSp();
                        InSp.storeProfile(profileObj, context);
                        // Login is not reported here. The view's loginSuccess comes from
                        // getWalletToken once the wallet refresh ends, so this call has to stay
                        // after the profile is stored.
                        fetchWalletToken(SignInPresenter.this, context);
                        AnalyticsUtil.trackLogIn(profileObj);
                        CleverTapUtils.createProfile(profileObj);
                    } else {
                        ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                    }
                } else {
                    ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                }
            }
        });
    }

    /**
     * Same flow as getProfile, but for social sign-in. The global user is keyed by provider name
     * and provider user id instead of email and password, and no AnalyticsUtil login event is
     * sent.
     */
    private void getSocialLoginProfile(Context context, String providerName, String providerKey) {
        RestAPICall.getProfile(context).enqueue(new Callback<DOProfile>() {
            @Override
            public void onFailure(Call<DOProfile> call, Throwable error) {
                ifViewAttached(view -> {
                    LogUtil.printError(error.toString());
                    view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                });
            }

            @Override
            public void onResponse(Call<DOProfile> call, Response<DOProfile> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getCode() == 1) {
                        DOUser.setGlobalSocialDOUser(context, providerName, providerKey);
                        DOProfile profileObj = response.body();
                        new InSp();
                        InSp.storeProfile(profileObj, context);
                        fetchWalletToken(SignInPresenter.this, context);
                        CleverTapUtils.createProfile(profileObj);
                    } else {
                        ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                    }
                } else {
                    ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                }
            }
        });
    }

    /**
     * Last step of every successful login. The wallet outcome never changes the result: success
     * and failure both end in loginSuccess, so a wallet error does not block sign-in. With
     * DISABLE_REFRESH_WALLET set, loginSuccess is reported at once and no request is made.
     */
    private void getWalletToken(Context context) {
        if (EBConfigs.DISABLE_REFRESH_WALLET)
            ifViewAttached(iSignInView::loginSuccess);
        else {
            WalletUtil.refreshWallet(context, new iOnWalletLoadListener() {
                @Override
                public void onLoading() {
                    // do nothing
                }

                @Override
                public void onLoadFailed(String errorMsg) {
                    ifViewAttached(iSignInView::loginSuccess);
                }

                @Override
                public void onLoaded() {
                    ifViewAttached(iSignInView::loginSuccess);
                }
            });
        }
    }

    /**
     * First step of email login. Each outcome is tracked with CleverTap under "email", with 1 for
     * success and 0 for failure.
     */
    private void login(Context context, String email, String password){
        ifViewAttached(iSignInView::onLoging);
        RestAPICall.getAccessTokenByMember(email, password).enqueue(new Callback<DOTokenReturn>() {
            @Override
            public void onFailure(Call<DOTokenReturn> call, Throwable error) {
                CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("email", 0));
                ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg)));
            }

            @Override
            public void onResponse(Call<DOTokenReturn> call, Response<DOTokenReturn> response) {
                if (CommUtils.isResponseOk(response)) {
                    InMem.doTokenReturn = response.body();
                    // The token body is kept in memory and in InSp before its error fields are
                    // checked, so a reply that carries an error message still replaces the stored
                    // token.
                    InSp.storeToken(InMem.doTokenReturn, context, false);
                    // An HTTP-OK reply can still be a rejected login: a non-blank error message
                    // marks it as failed. The error code goes through Integer.parseInt, so it must
                    // be a decimal string, or a NumberFormatException is thrown inside the
                    // callback.
                    if (FormatUtil.isStringOK(InMem.doTokenReturn.getErrorMessage())) {
                        ifViewAttached(view -> view.loginFailed(Integer.parseInt(InMem.doTokenReturn.getErrorCode()), InMem.doTokenReturn.getErrorMessage()));
                        // Each rejected login counts toward the captcha threshold that tryLogin
                        // checks.
                        ++EBConst.LOGIN_FAIL_COUNT;
                        CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("email", 0));
                    } else {
                        // A success resets the shared count, so the next attempt starts without a
                        // captcha.
                        EBConst.LOGIN_FAIL_COUNT = 0;
                        fetchProfile(SignInPresenter.this, context, email, password);
                        CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("email", 1));
                    }
                } else {
                    // A non-OK HTTP reply is tracked as a failure and shows the generic network
                    // error.
                    CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("email", 0));
                    ifViewAttached(view -> {
                        view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg));
                        ++EBConst.LOGIN_FAIL_COUNT;
                    });
                }
            }
        });
    }

    /**
     * Looks up the member accounts tied to a mobile number. context must be the SignInActivity,
     * because it is cast to one to build and show the account list; any other Context throws
     * ClassCastException. A code of 1 with a non-empty list moves to that page. An empty or null
     * list shows an invalid-number message, and any other code shows the server's own message.
     */
    private void retrieveAccountViaMobileNo(Context context, String mobileDialCode, String mobileNo) {
        startProgressBar();
        RestAPICall.getPhoneAccounts(context, mobileDialCode, mobileNo).enqueue(new Callback<DOPhoneAccountsWrapper>() {
            @Override
            public void onFailure(Call<DOPhoneAccountsWrapper> call, Throwable error) {
                ifViewAttached(view -> {
                    LogUtil.printError(error.toString());
                    view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                });
            }

            @Override
            public void onResponse(Call<DOPhoneAccountsWrapper> call, Response<DOPhoneAccountsWrapper> response) {
                LogUtil.printLogNetwork(Integer.toString(response.code()));
                if (CommUtils.isResponseOk(response)) {
                    if (response.body().getCode() == 1) {
                        List<DOAccount> accounts = response.body().getAccounts();
                        if (accounts != null && !accounts.isEmpty()) {
                            // The fragment gets the number, the accounts found and the activity's
                            // next view, and is shown as page 1.
                            SignInMobileNoFragment signInMobileNoFragment =
                                    SignInMobileNoFragment.newInstance(mobileNo, accounts, ((SignInActivity) context).getNextView());
                            ((SignInActivity) context).onPageChanged(signInMobileNoFragment, 1);
                            dismissProgressBar(SignInPresenter.this);
                        } else {
                            ifViewAttached(view -> view.loginFailed("Invalid mobile phone number."));
                        }
                    } else {
                        ifViewAttached(view -> view.loginFailed(response.body().getMessage()));
                    }
                } else {
                    // a failed response may carry no body
                    ifViewAttached(view -> view.loginFailed(response.body() != null ? response.body().getMessage()
                            : EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                }
            }
        });
    }

    /**
     * onLoging serves as the loading indicator for the mobile, Microsoft, Facebook and Google
     * flows.
     */
    private void startProgressBar() {
        ifViewAttached(iSignInView::onLoging);
    }

    private void stopProgressBar() {
        ifViewAttached(iSignInView::stopProgressBar);
    }

    /**
     * Exchanges a provider identity for an access token; the Microsoft, Facebook and Google paths
     * all use it. Outcomes are tracked under "social" with 1 or 0. On success, the provider name
     * and user id from socialLoginObj are used to fetch the social profile.
     */
    @Override
    public void performSocialAccLogin(Context context, DOSocialLogin socialLoginObj, String authToken) {
        RestAPICall.getAccessTokenViaSocialLogin(socialLoginObj).enqueue(new Callback<DOTokenReturn>() {
            @Override
            public void onFailure(Call<DOTokenReturn> call, Throwable error) {
                CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("social", 0));
                ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg)));
            }

            @Override
            public void onResponse(Call<DOTokenReturn> call, Response<DOTokenReturn> response) {
                if (CommUtils.isResponseOk(response)) {
                    InMem.doTokenReturn = response.body();
                    InSp.storeToken(InMem.doTokenReturn, context, false);
                    // As in login, a non-blank error message in an HTTP-OK body means failure, and
                    // its code must parse as an integer. No failure count is kept for social
                    // logins.
                    if (FormatUtil.isStringOK(InMem.doTokenReturn.getErrorMessage())) {
                        ifViewAttached(view -> view.loginFailed(Integer.parseInt(InMem.doTokenReturn.getErrorCode()), InMem.doTokenReturn.getErrorMessage()));
                        CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("social", 0));
                    } else {
                        // The provider and id passed on are the ones this method was called with,
                        // not values from the token reply.
                        String externalLoginProvider = socialLoginObj.getExternalLoginProvider();
                        String externalUserId = socialLoginObj.getExternalUserId();
                        getSocialLoginProfile(context, externalLoginProvider, externalUserId);
                        CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("social", 1));
                    }
                } else {
                    CleverTapUtils.trackLogIn(context, CleverTapUtils.createLoginProperty("social", 0));
                    ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                }
            }
        });
    }

    /**
     * Validates the form before any request is made. An empty email gets the "enter your" message,
     * and only a non-empty email is checked for format. An empty password gets its own message.
     */
    @Override
    public void tryLogin(String email, String password, Context context) {
        UoLoginValidation loginValidation = new UoLoginValidation();

        if (!FormatUtil.isStringOK(email)) {
            loginValidation.emailError = EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.Email).toLowerCase());
        } else {
            if (!FormatUtil.isValidEmail(email))
                loginValidation.emailError = EBApp.getEBResources().getString(R.string.InvalidEmail);
        }

        if (!FormatUtil.isStringOK(password))
            loginValidation.passwordError = EBApp.EBResources.getString(R.string.EnterYour,
                    EBApp.EBResources.getString(R.string.Password).toLowerCase());

        // The validation result is sent to the view even when it holds no errors.
        ifViewAttached(view -> view.showValidation(loginValidation));

        if (!loginValidation.isAnyError()) {
            // The captcha comes one attempt before the limit: with a limit of 3, a count of 2
            // already triggers it. Below that, the captcha step is skipped by calling
            // onCaptChaValidationFinish with true directly.
            if (EBConst.LOGIN_FAIL_COUNT >= EBConst.LOGIN_FAIL_LIMIT - 1) {
                ifViewAttached(view -> view.callCaptchaDialog(CommUtils.getCaptcha(context)));
            } else {
                onCaptChaValidationFinish(true, email, password, context);
            }
        }
    }

    /**
     * Also the callback for the captcha dialog. A false result ends the attempt here, with no
     * request and no message.
     */
    @Override
    public void onCaptChaValidationFinish(boolean isSuccess, String email, String password, Context context) {
        if (isSuccess) {
            login(context, email, password);
        }
    }

    /**
     * Reads the Microsoft Graph profile for the given token and turns it into a social login. A
     * null or empty token does nothing, not even the loading indicator.
     */
    @Override
    public void requestMicrosoftUserInfo(Context context, String authToken) {
        if (authToken != null && !authToken.isEmpty()) {
            startProgressBar();

            RestAPICall.getMicrosoftUserInfo(authToken).enqueue(new Callback<DOMicrosoftGraphMe>() {
                @Override
                public void onFailure(Call<DOMicrosoftGraphMe> call, Throwable error) {
                    ifViewAttached(view -> {
                        LogUtil.printError(error.toString());
                        view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                    });
                }

                @Override
                public void onResponse(Call<DOMicrosoftGraphMe> call, Response<DOMicrosoftGraphMe> response) {
                    LogUtil.printLogNetwork(Integer.toString(response.code()));
                    if (CommUtils.isResponseOk(response)) {
                        String externalUserId = response.body().getId();
                        // An account with no mail value falls back to the user principal name, so
                        // email is still null if both are absent.
                        String email = response.body().getMail() != null ? response.body().getMail() :
                                response.body().getUserPrincipalName();
                        String firstName = response.body().getGivenName();
                        String lastName = response.body().getSurname();

                        // "Microsoft" is the provider name; performSocialAccLogin later uses that
                        // name and this id to load the profile.
                        DOSocialLogin socialLogin = new DOSocialLogin(externalUserId, "Microsoft", email, firstName, lastName);
                        performSocialAccLogin(context, socialLogin, authToken);
                    } else {
                        ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                    }

                }
            });
        }
    }

    /**
     * Static package-private wrappers around the private steps. Each one forwards its arguments
     * unchanged to the instance method.
     */
    static void dismissProgressBar(SignInPresenter signInPresenter) {
        signInPresenter.stopProgressBar();
    }

    static void fetchProfile(SignInPresenter signInPresenter, Context context, String email, String password) {
        signInPresenter.getProfile(context, email, password);
    }
    static void fetchSocialProfile(SignInPresenter signInPresenter, Context context, String providerName, String providerKey) {
        signInPresenter.getSocialLoginProfile(context, providerName, providerKey);
    }
    /**
     * Both profile callbacks use this to start the wallet step.
     */
    static void fetchWalletToken(SignInPresenter signInPresenter, Context context) {
        signInPresenter.getWalletToken(context);
    }

    /**
     * Turns a Facebook login into a social login. A Graph "me" request asks for id, email,
     * first_name and last_name. Its callback then either logs in directly or first checks whether
     * the Facebook user exists, which happens when Facebook returns no email.
     */
    @Override
    public void handleFBLoginResult(Context context, LoginResult loginResult) {
        startProgressBar();

        final GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        // Get facebook data from login
                        try {
                            // Each field starts as an empty string and is overwritten only when
                            // its key is present, so a missing key leaves "" instead of making
                            // getString throw.
                            String externalUserId = "";
                            String email = "";
                            String firstName = "";
                            String lastName = "";
                            if (object.has("id") && object.getString("id") != null)
                                externalUserId = object.getString("id");
                            if (object.has("email") && object.getString("email") != null)
                                email = object.getString("email");
                            if (object.has("first_name") && object.getString("first_name") != null)
                                firstName = object.getString("first_name");
                            if (object.has("last_name") && object.getString("last_name") != null)
                                lastName = object.getString("last_name");
                            DOSocialLogin socialLogin;
                            // Example: a reply with id and first_name but no email leaves email
                            // empty, so the existence check runs. A reply with an email, or with
                            // no id, skips the check and logs in directly.
                            if (externalUserId != null && !externalUserId.isEmpty() && (email == null || email.isEmpty())) {
                                // Effectively-final copies for the anonymous callback below.
                                String finalExternalUserId = externalUserId;
                                String finalFirstName = firstName;
                                String finalLastName = lastName;
                                RestAPICall.checkSocialUserExists(context, "Facebook", externalUserId).enqueue(new Callback<DoCheckSocialExistsParent>() {
                                    @Override
                                    public void onFailure(Call<DoCheckSocialExistsParent> call, Throwable error) {
                                        ifViewAttached(view -> {
                                            LogUtil.printError(error.toString());
                                            view.loginFailed(EBApp.getEBResources().getString(R.string.NoNetworkMsg));
                                        });
                                    }

                                    @Override
                                    public void onResponse(Call<DoCheckSocialExistsParent> call, Response<DoCheckSocialExistsParent> response) {
                                        LogUtil.printLogNetwork(Integer.toString(response.code()));

                                        if (CommUtils.isResponseOk(response)) {
                                            // A new Facebook user with no email is sent back to
                                            // the view to supply one, built with the extra false
                                            // argument. A known user logs in with only the
                                            // provider and id filled in.
                                            if (!response.body().getIsExisted()) {
                                                DOSocialLogin socialLogin = new DOSocialLogin(finalExternalUserId, "Facebook", "", finalFirstName, finalLastName, false);
                                                ifViewAttached(view -> view.requestFBEmail(socialLogin));
                                            } else {
                                                DOSocialLogin socialLogin = new DOSocialLogin(finalExternalUserId, "Facebook", "", "", "");
                                                performSocialAccLogin(context, socialLogin, "");
                                            }
                                        } else {
                                            ifViewAttached(view -> view.loginFailed(EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                                        }
                                    }
                                });
                            } else {
                                socialLogin = new DOSocialLogin(externalUserId, "Facebook",
                                        email, firstName, lastName);
                                performSocialAccLogin(context, socialLogin, "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        // The fields parameter limits the Graph reply to the four keys read above. The request
        // runs asynchronously, so this method returns before the callback.
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * getResult(ApiException.class) throws when the Google sign-in task failed; the catch then
     * only stops the loading indicator. On success, the server auth code is passed as the token.
     */
    @Override
    public void handleGoogleSignInResult(Context context, Task<GoogleSignInAccount> completedTask) {
        startProgressBar();

        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // With a null account, nothing further happens here.
            if (account != null) {
                String externalUserId = account.getId();
                String email = account.getEmail();
                String firstName = account.getGivenName();
                String lastName = account.getFamilyName();
                String serverAuthToken = account.getServerAuthCode();

                DOSocialLogin socialLogin = new DOSocialLogin(externalUserId, "Google", email, firstName, lastName);
                performSocialAccLogin(context, socialLogin, serverAuthToken);

                // The social-login flag is set as soon as the token request is queued, before its
                // outcome is known.
                InSp.setSocialLogin(context, true);
            }
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            LogUtil.printError("signInResult:failed code=" + e.getStatusCode());
            ifViewAttached(view -> view.stopProgressBar());
        }
    }

    /**
     * Validates a mobile number before the lookup. An empty number records a number error.
     * Otherwise countryCode must be a key in the applicable-countries map from the local database,
     * or a dial-code error is recorded. Only one of the two checks runs per call.
     */
    @Override
    public void getMobileNoAcc(Context context, String countryCode, String dialCode, String mobileNo) {
        UoMobileNoValidation mobileNoValidation = new UoMobileNoValidation();

        if (!FormatUtil.isStringOK(mobileNo)) {
            mobileNoValidation.mobileNoErrors.add(EBApp.EBResources.getString(R.string.EnterYour, EBApp.EBResources.getString(R.string.MobileNumber).toLowerCase()));
        } else {
            if (!AlridorDbHelper.getInstance(context).getMobileNoApplicableCountries().containsKey(countryCode))
                mobileNoValidation.mobileDialCodeErrors.add(EBApp.EBResources.getString(R.string.InputInvalid, EBApp.EBResources.getString(R.string.MobileNumber).toLowerCase()));
        }

        // The view always receives the validation object, and the lookup starts only when isValid
        // is true.
        ifViewAttached(view -> view.showMobileNoSignInError(mobileNoValidation));

        if (mobileNoValidation.isValid())
            retrieveAccountViaMobileNo(context, countryCode, mobileNo);
    }

    /**
     * Loads the HTML promotion content for a country and language. It shows a loading state first,
     * then reports success or failure through the promotion callbacks only, apart from the login
     * messages.
     */
    @Override
    public void loadPromotion(Context context, String country, String language) {
        ifViewAttached(iSignInView::onLoadingPromotion);
        RestAPICall.getPromotionContentForWallet(context, country, language).enqueue(new Callback<DOPromotionContentParent>() {
            @Override
            public void onFailure(Call<DOPromotionContentParent> call, Throwable error) {
                ifViewAttached(view -> view.onLoadFailedPromotion(EBApp.getEBResources().getString(R.string.NoNetworkMsg)));
            }

            @Override
            public void onResponse(Call<DOPromotionContentParent> call, Response<DOPromotionContentParent> response) {
                if (CommUtils.isResponseOk(response)) {
                    // On success, the body's HTML content goes to the view as it is.
                    ifViewAttached(view -> view.onLoadSuccessPromotion(response.body().getHTMLPagePromotionContent()));
                } else {
                    // The response and its body() are checked for null before a server message
                    // is used, and the generic network message is the fallback.
                    ifViewAttached(view -> view.onLoadFailedPromotion((response != null && response.body() != null) ? response.body().getMessage() : EBApp.getEBResources().getString(R.string.NetworkErrorMsg)));
                }
            }
        });
    }
}
