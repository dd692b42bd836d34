/*
 * Builds Retrofit APIRevampRepo clients for the main API and keeps their requests authorised. The
 * interceptor from getHttpInterceptor appends a sign query value and a bearer token taken from the
 * shared InMem.doTokenReturn. On a 401 it refreshes or re-fetches the token; on a JSON body with
 * code -9007 it re-fetches the token; in both cases it retries once. Token requests go through
 * getRetrofit(), whose client has no auth interceptor, and getToken picks its credential fields by
 * the current login type. Each create call replaces the static client that cancelAllRequests
 * cancels.
 */
package mirono.easibookbustickets.data.remote;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FactoryRevamp {
    // region Factory

    private static Interceptor authTokenInterceptor = null;
    /**
     * Read timeout in minutes for every client built here.
     */
    private static int TIME_OUT = 5;
    private static final String TOKEN_GRANT_TYPE = "password";
    private static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";
    private static FactoryRevamp factoryRevamp;

    private static OkHttpClient client;

    /**
     * Reaches only the most recently built client, because create and createExternal each
     * overwrite the static field.
     */
    public static void cancelAllRequests() {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    private Interceptor getHttpInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response;
                Request request = chain.request();

                String accessToken;
                Request.Builder builder = request.newBuilder()
                        .addHeader("Accept", "application/json")
                        .removeHeader("Set-Cookie");

                // builder.url(url) below stores this signed URL in the builder, so the retries
                // that call builder.build() keep the sign parameter.
                HttpUrl url = request.url().newBuilder()
                        .addQueryParameter("sign", SecureUtil.getSecretKey())
                        .build();

                accessToken = InMem.doTokenReturn.getAccessToken();

                setAuthHeader(builder, accessToken);

                response = chain.proceed(builder.url(url).build());

                if (response.code() == 401) {
                    // Locks the interceptor instance that clients from all create calls share.
                    synchronized (this) {
                        // TextUtils.isEmpty treats null and "" alike, so a token left empty by a
                        // failed getToken also leads to a full fetch rather than a refresh.
                        if (TextUtils.isEmpty(InMem.doTokenReturn.getAccessToken())) {
                            getToken();
                        } else {
                            int code = refreshToken();
                            // Any non-2xx result falls back to a full fetch, including the 0 that
                            // refreshToken returns whenever it does not succeed. For example, a
                            // refresh rejected with 400 yields 0, then 0 / 100 = 0, and getToken
                            // runs.
                            int errCode = code / 100;
                            if (errCode == 2) {
                                // SUCCESS
                            } else {
                                code = getToken();
                                errCode = code / 100;
                                if (errCode != 2) {
                                    //If can't get new token. Log out and refresh the app.
                                    CommUtils.signOutAndRefresh();
                                }
                            }
                        }
                        // Retries once only with a non-empty token whose error message is empty;
                        // otherwise the user is signed out and the 401 response is returned.
                        if (!TextUtils.isEmpty(InMem.doTokenReturn.getAccessToken())
                                && TextUtils.isEmpty(InMem.doTokenReturn.getErrorMessage())) {
                            setAuthHeader(builder, InMem.doTokenReturn.getAccessToken());
                            response.close();//need to close previous response in order to be able to return a new one
                            response = chain.proceed(builder.build());
                        } else {
                            CommUtils.signOutAndRefresh();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        try {
                            // Peeking leaves the body unread for the caller. Non-object JSON skips
                            // the check, and parse errors are caught, so the original response is
                            // returned.
                            String sPeek = response.peekBody(Long.MAX_VALUE).string();
                            if ((new JSONTokener(sPeek).nextValue() instanceof JSONObject)) {
                                Gson gson = new Gson();
                                DOResponse doResponse = gson.fromJson(sPeek, DOResponse.class);

                                if (doResponse != null) {
                                    if (doResponse.getCode() == -9007) {// invalid token
                                        synchronized (this) {
                                            getToken();

                                            if (InMem.doTokenReturn.getAccessToken() != null) {
                                                setAuthHeader(builder, InMem.doTokenReturn.getAccessToken());
                                                response.close();
                                                response = chain.proceed(builder.build());
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                return response;
            }
        };
    }

    /**
     * Lazy singleton without synchronization; most of the state it guards is static anyway.
     */
    public static FactoryRevamp getInstance() {

        if (factoryRevamp == null) {
            factoryRevamp = new FactoryRevamp();
        }

        return factoryRevamp;
    }

    /**
     * Returns the HTTP status of the token call, or 0 if building or sending it throws.
     */
    private int getToken() {
        int status = 0;

        try {
            // Replaced with an empty token first, so other requests see an empty access token
            // until a successful reply replaces it. After a failure the empty object stays in
            // memory and is stored.
            InMem.doTokenReturn = new DOTokenReturn();

            DOUser doUser = InMem.doUser;

            DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
            // No device info gives an empty device token; the config flag below can then turn it
            // into null.
            String sDeviceToken = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getDeviceToken();

            if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                sDeviceToken = null;
            }

            String sPhoneNum = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getFullPhoneNumber();

            if (doUser == null) {
                LogUtil.printLogActivity("User profile is NULL");
            }

            retrofit2.Response<DOTokenReturn> response;
            // The branch sets the credential fields: a null or logged-out user sends only the app
            // credentials, social login sends the encrypted external id and provider,
            // mobile-number login sends the encrypted user id and password, and all other users
            // send username and password plus a profile-based signature.
            if (doUser == null || !doUser.isLogin()) {
                response = getRetrofit().create(APIRevampRepo.class).getAccessToken(TOKEN_GRANT_TYPE,
                        SecureUtil.encrypt(InSp.API_USER),
                        SecureUtil.encrypt(InSp.API_PASSWORD),
                        "1", "", sDeviceToken, sPhoneNum, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
            } else if (doUser.isSocialLogin()) {
                String sUsernameKey = SecureUtil.encryptExternalUserId(doUser.getExternalUserId());
                response = getRetrofit().create(APIRevampRepo.class).getAccessTokenViaSocialLogin(TOKEN_GRANT_TYPE,
                        SecureUtil.encrypt(InSp.API_USER),
                        SecureUtil.encrypt(InSp.API_PASSWORD),
                        sUsernameKey,
                        doUser.getExternalLoginProvider(),
                        "", "1", sDeviceToken, sPhoneNum, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
            } else if (doUser.isMobileNumLogin()) {
                String userName = doUser.getUserId();
                String password = SecureUtil.getPassword(doUser);

                response = getRetrofit().create(APIRevampRepo.class).getAccessTokenViaUserId(TOKEN_GRANT_TYPE,
                        SecureUtil.encrypt(InSp.API_USER),
                        SecureUtil.encrypt(InSp.API_PASSWORD),
                        SecureUtil.encrypt(userName),
                        SecureUtil.encrypt(password),
                        "", "1", sDeviceToken, sPhoneNum, "android", "new", InMem.doSettings.getDeviceGuid()).execute();

            } else {
                DOProfile profile = InSp.getProfile(EBApp.getCurrentContext());

                String sr = SecureUtil.encrypt(doUser.getUserName());
                String sp = SecureUtil.encrypt(SecureUtil.getPassword(doUser));
                String sPartialPass = sr.substring(0, sp.length() / 2);

                String signature = "";
                String sPartialSign = sPartialPass;
                // With a stored profile, the signature is the encrypted profile id and the partial
                // sign is its first half: an encrypted id of 44 characters gives its first 22.
                // Without a profile, the signature stays "".
                if (profile != null) {
                    String id = TextUtils.isEmpty(profile.getId()) ? "" : profile.getId();
                    String ids = SecureUtil.encrypt(id);
                    signature = ids;
                    sPartialSign = ids.substring(0, ids.length() / 2);
                }

                response = getRetrofit().create(APIRevampRepo.class).getAccessToken(TOKEN_GRANT_TYPE,
                        SecureUtil.encrypt(InSp.API_USER),
                        SecureUtil.encrypt(InSp.API_PASSWORD),
                        SecureUtil.encrypt(doUser.getUserName()),
                        SecureUtil.encrypt(SecureUtil.getPassword(doUser)),
                        "", "1", sDeviceToken, sPhoneNum, "android", "new", InMem.doSettings.getDeviceGuid(), signature, sPartialSign).execute();
            }

            if (response != null) {
                status = response.code();

                // A 2xx reply still replaces the token only when its error message is empty; a
                // null body throws here and is logged, while the status already set is kept.
                if (response.isSuccessful() && TextUtils.isEmpty(response.body().getErrorMessage())) {
                    InMem.doTokenReturn = response.body();
                }
            }

            InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);

        } catch (Exception e) {
            LogUtil.printError("getToken ERROR : " + e);
        }

        return status;
    }

    /**
     * Returns the status only when the refresh succeeds with no error message; every other
     * outcome, including a 4xx reply, returns 0.
     */
    private int refreshToken() {
        int status = 0;

        try {
            String refreshToken = InMem.doTokenReturn.getRefreshToken();
            retrofit2.Response<DOTokenReturn> response = getRetrofit().create(APIRevampRepo.class)
                    .refreshToken(REFRESH_TOKEN_GRANT_TYPE, refreshToken).execute();

            if (response != null && response.body() != null) {
                if (response.isSuccessful() && TextUtils.isEmpty(response.body().getErrorMessage())) {
                    status = response.code();
                    InMem.doTokenReturn = response.body();
                    InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return status;
    }

    private void setAuthHeader(Request.Builder builder, String authToken) {
        if (authToken != null)
            builder.header("Authorization", String.format("Bearer %s", authToken));
    }

    /**
     * Uses a default Gson and the main API base URL.
     */
    public APIRevampRepo create() {
        return create(new Gson());
    }

    /**
     * The client built here has no auth interceptor, so calls get no sign parameter, bearer header
     * or token retry.
     */
    public APIRevampRepo createExternal(Gson gson, String baseUrl) {
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);


        client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                .build();

        return getRetrofit(gson, baseUrl, client).create(APIRevampRepo.class);
    }

    /**
     * The RxJava3 adapter lets APIRevampRepo methods return Rx types as well as Call; Call
     * callbacks are posted to the main looper.
     */
    public Retrofit getRetrofit(Gson gson, String url, OkHttpClient client) {
        return new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public APIRevampRepo create(Gson gson) {
        return create(gson, EBConst.API_LINK);
    }

    /**
     * Builds a new client on each call but reuses one interceptor instance, so the lock inside
     * intercept is shared by every client built here.
     */
    public APIRevampRepo create(Gson gson, String url) {
        if (authTokenInterceptor == null) {
            authTokenInterceptor = getHttpInterceptor();
        }

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

        client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                .addInterceptor(authTokenInterceptor)

                .build();

        return getRetrofit(gson, url, client).create(APIRevampRepo.class);
    }

    /**
     * Used only for token requests. Its client lacks the auth interceptor, so token calls neither
     * recurse nor take the interceptor lock a second time. The date pattern is for parsing date
     * fields in DOTokenReturn.
     */
    public Retrofit getRetrofit() {
        Gson gson = new GsonBuilder()
                .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                .create();

        // Headers only: bodies of token calls carry credentials and tokens
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        httpLogging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                .addInterceptor(httpLogging)
                .build();

        return getRetrofit(gson, EBConst.API_LINK, client);
    }

    // endregion
}
