/*
 * Declares the Retrofit client for the OAuth token endpoint and for common lookup and route GET
 * endpoints, plus the interceptor that keeps requests authorised. Factory lazily builds one shared
 * OkHttpClient and service proxy, and every call on it passes through AuthTokenInterceptor. The
 * interceptor stamps each request with the bearer token held in InMem.doTokenReturn. On a 401, or
 * on a JSON body whose code is -9007, it renews the token under a lock and retries the request
 * once. Renewal goes through getToken or refreshToken, which post to the token endpoint on a
 * separate client without the interceptor, write the result back to InMem.doTokenReturn and
 * persist it with InSp.storeToken.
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
import mirono.easibookbustickets.data.DOAliasParent;
import mirono.easibookbustickets.data.DODayPassPlaceParent;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DOPhoneRegistrationDialCodes;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOCompanyListWrapper;
import mirono.easibookbustickets.data.wrapper.DOLocationPacks;
import mirono.easibookbustickets.data.wrapper.DOLocationParent;
import mirono.easibookbustickets.data.wrapper.DOTravelDocTypeParent;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APISyncRepo {

    /**
     * Holds the shared client and proxy in static fields; the first createForObservable call
     * builds them and later calls reuse them.
     */
    class Factory {
        private static APISyncRepo apiSyncRepo;
        private static OkHttpClient client;
        private static AuthTokenInterceptor authTokenInterceptor;
        /**
         * Read timeout in minutes; the token calls read it through getTimeOut, so both kinds of
         * client wait the same 5 minutes.
         */
        private static int TIME_OUT = 5;
        static int getTimeOut() {
            return TIME_OUT;
        }

        /**
         * Cancels queued and running calls on the shared client only, not on the separate clients
         * built for token renewal; does nothing before the client exists.
         */
        public static void cancelAllRequests() {
            if (client != null) {
                client.dispatcher().cancelAll();
            }
        }

        public static APISyncRepo createForObservable() {
            if (apiSyncRepo == null) {
                if (authTokenInterceptor == null)
                    authTokenInterceptor = new AuthTokenInterceptor();
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                if (client == null) {
                    client = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                            readTimeout(TIME_OUT, TimeUnit.MINUTES).
                            addInterceptor(authTokenInterceptor).
                            build();
                }
                // The Gson converter parses bodies into the DO types and the RxJava3 adapter lets
                // methods return Observable, while the token methods return Call and are run
                // synchronously with execute().
                Retrofit apiAdapter = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post).
                        client(client).
                        baseUrl(EBConst.API_LINK).
                        addConverterFactory(GsonConverterFactory.create(new Gson())).
                        addCallAdapterFactory(RxJava3CallAdapterFactory.create()).           //Decides the Call<> from Retrofit
                        build();
                // Kept so every caller shares this proxy and its client.
                apiSyncRepo = apiAdapter.create(APISyncRepo.class);
            }
            return apiSyncRepo;
        }
    }

    /**
     * Application interceptor added to each Factory client; renewal requests bypass it because
     * getToken and refreshToken build their own client without it, so a token request is never
     * itself intercepted and renewed.
     */
    class AuthTokenInterceptor implements Interceptor {
        /**
         * grant_type sent for a full login, whereas REFRESH_TOKEN_GRANT_TYPE is what refreshToken
         * sends.
         */
        private static final String TOKEN_GRANT_TYPE = "password";
        private static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";

        private void setAuthHeader(Request.Builder builder, String token) {
            if (token != null)
                //Add Oauth2 Bearer Access Token to the Request Header
                builder.header("Authorization", String.format("Bearer %s", token));
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // Accept is forced to JSON on every request and any Set-Cookie header is dropped
            // before sending.
            Request.Builder requestBuilder = chain.request().newBuilder().
                    header("Accept", "application/json").
                    removeHeader("Set-Cookie");
            // InMem.doTokenReturn must be non-null here, since its access token is read before any
            // request goes out.
            setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken());
            Response response = chain.proceed(requestBuilder.build());
            // A 401 triggers renewal; every other response that has a body is checked below for
            // the server's token error code.
            if (response.code() == 401) {
                // Only requests on the same interceptor instance wait here;
                // APICommonOtpRepo.Factory creates its own instance, so its renewals lock a
                // different monitor.
                synchronized (this) {
            //Get a new token. Add Condition here in case there are several requests waiting.
                    if (InMem.doTokenReturn.getAccessToken() == null) {
                        getToken();
                    } else {
                        // A refresh is tried first; any non-2xx result, including 0 from a caught
                        // exception, falls back to a full login.
                        int code = refreshToken();
                        // Integer division keeps the status class: 200 / 100 is 2 and passes,
                        // while 401 / 100 is 4 and 0 / 100 is 0, both treated as failure.
                        if (code / 100 != 2) {
                            code = getToken();
                            if (code / 100 != 2) {
                                // Both renewal attempts failed, so CommUtils.signOutAndRefresh is
                                // called; the token check below still runs afterwards.
                                CommUtils.signOutAndRefresh();
                            }
                        }
                    }

                    // Retries only when renewal left a non-null access token, otherwise the
                    // original 401 is returned at the end; the retried response is not checked
                    // again, so a second 401 reaches the caller.
                    if (InMem.doTokenReturn.getAccessToken() != null) {
                        setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken()); //Add the new obtained token to the header.
                        // The first response is closed before proceeding again so its body and
                        // connection are released, which OkHttp expects when an interceptor calls
                        // proceed a second time.
                        response.close();
                        return chain.proceed(requestBuilder.build());              //Retry the request with a new header.
                    }
                }
            } else if (response.body() != null) {
                try {
                    // peekBody copies the whole body, since the limit is Long.MAX_VALUE, without
                    // consuming it, so the Gson converter can still read the original response.
                    String strBody = response.peekBody(Long.MAX_VALUE).string();
                    JSONTokener tok = new JSONTokener(strBody);
                    Object obj = tok.nextValue();
                    // Only a top-level JSON object is inspected; arrays such as the dial code
                    // list, and non-JSON text, pass through untouched.
                    if (obj instanceof JSONObject) {
                        Gson gson = new Gson();
                        DOResponse doResponse = gson.fromJson(strBody, DOResponse.class);
                        // Code -9007 in the body triggers a full login rather than a refresh, and
                        // the request is retried once if that yields an access token.
                        if (doResponse != null && doResponse.getCode() == -9007) {
                            synchronized (this) {
                                getToken();
                                if (InMem.doTokenReturn.getAccessToken() != null) {
                                    setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken()); //Add the new obtained token to the header.
                                    response.close();
                                    return chain.proceed(requestBuilder.build());              //Retry the request with a new header.
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse and renewal failures are only printed, and the original response is
                    // returned.
                    e.printStackTrace();
                }
            }
            // Reached for non-401 responses without the -9007 code, and whenever renewal produced
            // no access token.
            return response;
        }

        /**
         * Logs in from scratch with the stored credentials and returns the HTTP status of the
         * token call, or 0 if anything throws before a response code is read. It runs the call
         * synchronously on the thread that is already executing the intercepted request.
         */
        private int getToken() {
            OkHttpClient httpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                    readTimeout(Factory.getTimeOut(), TimeUnit.MINUTES).
                    build();

            // Pattern for date fields in the token response: day of week, day, month name, year,
            // time and zone.
            Gson gson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").
                            create();

            Retrofit retrofit = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .baseUrl(EBConst.API_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();

            final APISyncRepo apiSyncRepo = retrofit.create(APISyncRepo.class);
            int code = 0;
            try {

                retrofit2.Response<DOTokenReturn> callDoToken;
                // The held token is cleared before the call; if the call fails, this empty object
                // is what stays in InMem and is stored below, while an exception skips the store.
                InMem.doTokenReturn = new DOTokenReturn();
                DOUser doUser = InMem.doUser;
                DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;

                // Without device info the device token and phone number are sent as empty strings.
                String tempDeviceToken = (doDeviceInfoForOtp == null
                        ? "" : doDeviceInfoForOtp.getDeviceToken());

                // With phone verification disabled the device token becomes null, and Retrofit
                // leaves a null @Field out of the form.
                if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                    tempDeviceToken = null;
                }

                String phoneNumber = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getFullPhoneNumber();
                // Only logged; a null user takes the anonymous branch below.
                if (doUser == null) LogUtil.printLogActivity("User profile is NULL");

                // Four login modes pick the request: social, mobile number, user name with
                // password, and anonymous for a missing or logged-out user.
                if (doUser != null && doUser.isLogin()) {
                    if (doUser.isSocialLogin()) {
                        // The stored external id is decrypted and sent as externalUserId, while
                        // the API account name and password are sent encrypted.
                        String decryptedId = SecureUtil.decryptExternalUserId(
                                doUser.getExternalUserId());
                        callDoToken = apiSyncRepo.getAccessTokenViaSocialLogin(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                decryptedId, doUser.getExternalLoginProvider(), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                    } else if (doUser.isMobileNumLogin()) {
                        String memberId = doUser.getUserId();
                        String pass = SecureUtil.getPassword(doUser);
                        // Member id and password are sent encrypted in the memberUserId and
                        // memberPassword fields.
                        callDoToken = apiSyncRepo.getAccessTokenViaUserId(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(memberId), SecureUtil.encrypt(pass), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                    } else {
                        DOProfile doProfile = InSp.getProfile(EBApp.getCurrentContext());
                        String memberUserId = "";
                        String historyUserName = SecureUtil.encrypt(doUser.getUserName());
                        String historyPassword = SecureUtil.encrypt(SecureUtil.getPassword(doUser));
                        // By default the account value is the encrypted user name cut at half the
                        // encrypted password length: a 44-character password ciphertext keeps 22
                        // characters. A user name ciphertext shorter than that throws, and the
                        // catch makes getToken return 0.
                        historyUserName = historyUserName.substring(0, historyPassword.length() / 2);
                        if (doProfile != null) {
                            String memberGlobalId = !TextUtils.isEmpty(doProfile.getId()) ? doProfile.getId() : "";
                            memberUserId = SecureUtil.encrypt(memberGlobalId);
                            // With a stored profile the account value becomes the first half of
                            // the encrypted profile id instead, for example 12 of 24 characters,
                            // and the full encrypted id is also sent as memberUserId.
                            historyUserName = memberUserId.substring(0, memberUserId.length() / 2);
                        }

                        // Arguments bind by position to this overload: the encrypted user name
                        // goes to memberEmail, the encrypted password to memberPassword,
                        // refresh_token is empty, and historyUserName goes to the ac query
                        // parameter.
                        callDoToken = apiSyncRepo.getAccessToken(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(doUser.getUserName()), SecureUtil.encrypt(SecureUtil.getPassword(doUser)), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid(), memberUserId, historyUserName).execute();
                    }
                } else {
                    // Anonymous login uses the shorter overload, where the fourth argument is
                    // mobileapi and the fifth is the empty refresh_token.
                    callDoToken = apiSyncRepo.getAccessToken(TOKEN_GRANT_TYPE,
                            SecureUtil.encrypt(InSp.API_USER),
                            SecureUtil.encrypt(InSp.API_PASSWORD),
                            "1",
                            "", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                }
                DOTokenReturn newDoToken = null;
                // code is what intercept tests with code / 100. InMem.doTokenReturn is replaced
                // only when callDoToken.isSuccessful() holds; otherwise the object set above stays.
                if (callDoToken != null) {
                    code = callDoToken.code();
                    if (callDoToken.isSuccessful()) {
                        newDoToken = callDoToken.body();
                        InMem.doTokenReturn = newDoToken;
                    }
                }
                // Persists whatever InMem now holds: the new token on success, or the emptied
                // object on failure.
                InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays 0 when an exception was caught before a response code was read.
            return code;
        }

        /**
         * Renews with the refresh token held in InMem and returns the HTTP status, or 0 if
         * anything throws. It follows the same four login modes as getToken but sends grant_type
         * refresh_token, the current refresh token and refresh in the tt query. It does not clear
         * InMem.doTokenReturn first, so a failed refresh keeps the old token.
         */
        private int refreshToken() {
            Gson gson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").
                    create();
            OkHttpClient httpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                    readTimeout(Factory.getTimeOut(), TimeUnit.MINUTES).
                    build();
            Retrofit retrofit = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .baseUrl(EBConst.API_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient)
                    .build();
            APISyncRepo apiSyncRepo = retrofit.create(APISyncRepo.class);
            int code = 0;
            try {
                DOTokenReturn newDoToken;
                retrofit2.Response<DOTokenReturn> callDoToken;
                String refreshToken = InMem.doTokenReturn.getRefreshToken();
                DOUser doUser = InMem.doUser;
                String accessToken = InMem.doTokenReturn != null ? InMem.doTokenReturn.getAccessToken() : "";
                DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
                String tempDeviceToken = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getDeviceToken();
                if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                    tempDeviceToken = null;
                }

                String phoneNumber = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getFullPhoneNumber();
                // Logs only whether an access token is present, never its value.
                LogUtil.printLogActivity("refresh token, access token present = " + !TextUtils.isEmpty(accessToken));
                // A null InMem.doUser throws here; the catch returns 0, which intercept treats as
                // a failed refresh and follows with getToken.
                if (doUser.isLogin()) {
                    if (doUser.isSocialLogin()) {

                        String decryptedId = SecureUtil.decryptExternalUserId(
                                doUser.getExternalUserId());
                        callDoToken = apiSyncRepo.getAccessTokenViaSocialLogin(REFRESH_TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                decryptedId, doUser.getExternalLoginProvider(), refreshToken, "1", tempDeviceToken, phoneNumber, "android", "refresh", InMem.doSettings.getDeviceGuid()).execute();
                    } else if (doUser.isMobileNumLogin()) {
                        String memberId = doUser.getUserId();
                        String password = SecureUtil.getPassword(doUser);
                        callDoToken = apiSyncRepo.getAccessTokenViaUserId(REFRESH_TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(memberId), SecureUtil.encrypt(password), refreshToken, "1", tempDeviceToken, phoneNumber, "android", "refresh", InMem.doSettings.getDeviceGuid()).execute();
                    } else {
                        DOProfile doProfile = InSp.getProfile(EBApp.getCurrentContext());
                        String memberUserId = "";
                        String historyUserName = SecureUtil.encrypt(doUser.getUserName());
                        String historyPassword = SecureUtil.encrypt(SecureUtil.getPassword(doUser));
                        // Same account-value derivation as in getToken: half the encrypted
                        // password length, or half the encrypted profile id when a profile exists.
                        historyUserName = historyUserName.substring(0, historyPassword.length() / 2);

                        if (doProfile != null) {
                            String memberGlobalId = !TextUtils.isEmpty(doProfile.getId()) ? doProfile.getId() : "";
                            memberUserId = SecureUtil.encrypt(memberGlobalId);
                            historyUserName = memberUserId.substring(0, memberUserId.length() / 2);
                        }

                        callDoToken = apiSyncRepo.getAccessToken(REFRESH_TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(doUser.getUserName()), SecureUtil.encrypt(SecureUtil.getPassword(doUser)), refreshToken, "1", tempDeviceToken, phoneNumber, "android", "refresh", InMem.doSettings.getDeviceGuid(), memberUserId, historyUserName).execute();
                    }
                } else {
                    // Anonymous refresh: mobileapi is 1 and the current refresh token fills
                    // refresh_token.
                    callDoToken = apiSyncRepo.getAccessToken(REFRESH_TOKEN_GRANT_TYPE,
                            SecureUtil.encrypt(InSp.API_USER),
                            SecureUtil.encrypt(InSp.API_PASSWORD),
                            "1", refreshToken, tempDeviceToken, phoneNumber, "android", "refresh", InMem.doSettings.getDeviceGuid()).execute();
                }
                if (callDoToken != null) {
                    code = callDoToken.code();
                    newDoToken = null;
                    // The held token is replaced only on a successful response; on failure the
                    // previous token stays in InMem and is stored again below.
                    if (callDoToken.isSuccessful()) {
                        newDoToken = callDoToken.body();
                        InMem.doTokenReturn = newDoToken;
                    }
                }

                InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return code;
        }
    }

    /**
     * Form fields bind by argument position, not by parameter name: the fourth argument is sent as
     * mobileapi and the fifth as refresh_token. Only the anonymous branches call this overload.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String byPassword,
                                           @Field("username") String byMemberId,
                                           @Field("password") String password,
                                           @Field("mobileapi") String iIdentifyToAccess,
                                           @Field("refresh_token") String refreshToken,
                                           @Field("memberDeviceToken") String devideToken,
                                           @Field("memberPhoneNumber") String phoneNumberWithCountryCode,
                                           @Query("pl") String agentApp,
                                           @Query("tt") String versionCode,
                                           @Query("dGuid") String deviceGuid);

    /**
     * Social-login token request: externalUserId and externalLoginProvider identify the account,
     * and refresh_token is empty for a full login.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String byExternal,
                                                         @Field("username") String byMemberId,
                                                         @Field("password") String password,
                                                         @Field("externalUserId") String externalUserId,
                                                         @Field("externalLoginProvider") String externalLoginProvider,
                                                         @Field("refresh_token") String refreshToken,
                                                         @Field("mobileapi") String iIdentifyToAccess,
                                                         @Field("memberDeviceToken") String devideToken,
                                                         @Field("memberPhoneNumber") String phoneNumberWithCountryCode,
                                                         @Query("pl") String agentApp,
                                                         @Query("tt") String versionCode,
                                                         @Query("dGuid") String deviceGuid);

    /**
     * Mobile-number token request carrying memberUserId and memberPassword; pl, tt and dGuid go
     * into the URL query, not the form body.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaUserId(@Field("grant_type") String byPassword,
                                                       @Field("username") String byMemberId,
                                                       @Field("password") String password,
                                                   @Field("memberUserId") String externalUserId,
                                                       @Field("memberPassword") String externalPassword,
                                                       @Field("refresh_token") String refreshToken,
                                                       @Field("mobileapi") String iIdentifyToAccess,
                                                       @Field("memberDeviceToken") String devideToken,
                                                       @Field("memberPhoneNumber") String phoneNumberWithCountryCode,
                                                       @Query("pl") String agentApp,
                                                       @Query("tt") String versionCode,
                                                       @Query("dGuid") String deviceGuid);

    /**
     * Fourteen-argument credential overload: the memberUserId field and the ac query value come
     * after dGuid, so the argument order differs from the order of fields in the form.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType,
                                           @Field("username") String mySystemAccount,
                                           @Field("password") String myUserAccountUserId,
                                           @Field("memberEmail") String memberEmail,
                                          @Field("memberPassword") String memberPassword,
                                           @Field("refresh_token") String refreshToken,
                                           @Field("mobileapi") String iIdentifyToAccess,
                                           @Field("memberDeviceToken") String devideToken,
                                           @Field("memberPhoneNumber") String phoneNumberWithCountryCode,
                                           @Query("pl") String agentApp,
                                           @Query("tt") String versionCode,
                                           @Query("dGuid") String deviceGuid,
                                          @Field("memberUserId") String externalUserId,
                                           @Query("ac") String account);
    //**** ************ COMMON API ************* */

    @GET("api/common/getlocationpacklist")
    Observable<DOLocationPacks> getLocationPackList2(@Header("Authorization") String bearertoken,
                                                    @Query("sign") String sign,
                                                    @Query("language") String language,
                                                    @Query("deviceGuid") String deviceGuid1);


    /**
     * Each lookup method takes the bearer token and sign explicitly, but the interceptor replaces
     * the bearer header whenever InMem holds a token.
     */
    @GET("api/common/agent/getplacesubplacekeywordalias")
    Observable<DOAliasParent> getPlaceSubplaceKeywordAlias(@Header("Authorization") String bearertoken,
                                                     @Query("sign") String sign,
                                                     @Query("deviceGuid") String deviceGuid1);

    @GET("api/ferry/agent/getcompanylist")
    Observable<DOCompanyListWrapper> getFerryCompanyList(@Header("Authorization") String bearertoken
            , @Query("sign") String sign);

    @GET("api/ferry/agent/gettraveldocumenttype")
    Observable<DOTravelDocTypeParent> getTravelDocumentTypes(@Header("Authorization") String bearertoken
            , @Query("sign") String sign);

    /**
     * The response is a JSON array, so the interceptor's -9007 body check never applies to it.
     */
    @GET("api/common/phoneregistrationdialcodes")
    Observable<List<DOPhoneRegistrationDialCodes>> getPhoneRegistrationDialCodes(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign);

//  ********** ROUTE **************************

    @GET("api/bus/routes")
    Observable<DoRouteParent> getBusRoutes(@Header("Authorization") String bearertoken
            , @Query("sign") String sign
            , @Query("language") String language
            , @Query("deviceGuid") String dGuid);

    /**
     * Same parameters and DoRouteParent result as the bus routes call, for ferry routes.
     */
    @GET("api/ferry/routes")
    Observable<DoRouteParent> getFerryRoutes(@Header("Authorization") String bearertoken
            , @Query("sign") String sign
            , @Query("language") String language
            , @Query("deviceGuid") String dGuid);

    @GET("api/train/routes")
    Observable<DoRouteParent> getTrainRoutes(@Header("Authorization") String bearertoken
            , @Query("sign") String sign
            , @Query("language") String language
            , @Query("deviceGuid") String dGuid);

    @GET("api/busdaypass/places")
    Observable<DODayPassPlaceParent> getBusDayPassPlaces(@Header("Authorization") String bearertoken
            , @Query("sign") String sign
            , @Query("language") String language
            , @Query("deviceGuid") String dGuid);

    /**
     * Takes the same parameters as the route calls but returns DOLocationParent.
     */
    @GET("api/car/getAllPlaceInfo")
    Observable<DOLocationParent> getCarAvailableLocation(@Header("Authorization") String bearertoken
            , @Query("sign") String sign
            , @Query("language") String language
            , @Query("deviceGuid") String dGuid);
}
