package mirono.easibookbustickets.data.remote;

import android.text.TextUtils;

import bk.a0_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConfigs;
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

import ek.t_2;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

import ph.b0_2;
import ph.d0_2;
import ph.w_2;
import ph.z_2;

public interface APISyncRepo {

    class Factory {
        private static APISyncRepo apiSyncRepo;
        private static z_2 client;
        private static AuthTokenInterceptor authTokenInterceptor;
        private static int TIME_OUT = 5;
        /**
         * The token clients read this so they use the same five-minute setting as the main client.
         */
        static int getTimeOut() {
            return TIME_OUT;
        }

        /**
         * Does nothing until createForObservable has built the client.
         */
        public static void cancelAllRequests() {
            if (client != null) {
                client.o().a();
            }
        }

        /**
         * Builds the client and proxy once, and every later call returns the same instance.
         */
        public static APISyncRepo createForObservable() {
            if (apiSyncRepo == null) {
                if (authTokenInterceptor == null)
                    authTokenInterceptor = new AuthTokenInterceptor();
                di.a_2 interceptor = new di.a_2();
                interceptor.b(di.a_2.a_3.HEADERS);
                if (client == null) {
                    client = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                            I(TIME_OUT, TimeUnit.MINUTES).
                            a(authTokenInterceptor).
                            b();
                }
                a0_2 apiAdapter = new a0_2.b_2().
                        g(client).
                        c("https://api.travelapp.example/").
                        b(dk.a_2.f(new Gson())).
                        a(ck.h_2.d()).           //Decides the Call<> from Retrofit
                        e();
                apiSyncRepo = apiAdapter.b(APISyncRepo.class);
            }
            return apiSyncRepo;
        }
    }

    /**
     * Attaches the bearer token from InMem.doTokenReturn to every request, and renews it on a 401
     * or on server code -9007.
     */
    class AuthTokenInterceptor implements w_2 {
        private static final String TOKEN_GRANT_TYPE = "password";
        private static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";

        /**
         * A null token leaves Authorization unset, so requests made before any token exists go out
         * without it.
         */
        private void setAuthHeader(b0_2.a_2 builder, String token) {
            if (token != null)
                //Add Oauth2 Bearer Access Token to the Request Header
                builder.c("Authorization", String.format("Bearer %s", token));
        }

        @Override
        public d0_2 intercept(w_2.a_2 chain) throws IOException {
            b0_2.a_2 requestBuilder = chain.d().i().
                    c("Accept", "application/json").
                    f("Set-Cookie");
            setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken());
            d0_2 response = chain.b(requestBuilder.a());
            // The failed response is closed before any retry. Renewal runs under this instance's
            // lock, so threads sharing this interceptor renew one at a time.
            if (response.j() == 401) {
                response.close();
                synchronized (this) {
            //Get a new token. Add Condition here in case there are several requests waiting.
                    if (InMem.doTokenReturn.getAccessToken() == null) {
                        getToken();
                    } else {
                        // Refresh is tried first. code / 100 keeps only the status class: 200 or
                        // 204 give 2 and count as success, 401 gives 4, and 0 gives 0. A failed
                        // refresh falls back to a full getToken, and the user is signed out only
                        // when both fail.
                        int code = refreshToken();
                        if (code / 100 != 2) {
                            code = getToken();
                            if (code / 100 != 2) {
                                CommUtils.signOutAndRefresh();
                            }
                        }
                    }

                    // A retry happens only with a non-null token, and its response is returned
                    // without being checked again.
                    if (InMem.doTokenReturn.getAccessToken() != null) {
                        setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken()); //Add the new obtained token to the header.
                        return chain.b(requestBuilder.a());              //Retry the request with a new header.
                    }
                }
            } else if (response.d() != null) {
                try {
                    String strBody = response.b0(Long.MAX_VALUE).p();
                    JSONTokener tok = new JSONTokener(strBody);
                    Object obj = tok.nextValue();
                    if (obj instanceof JSONObject) {
                        Gson gson = new Gson();
                        DOResponse doResponse = gson.fromJson(strBody, DOResponse.class);
                        // Server code -9007 always triggers a full getToken, never a refresh, and
                        // then one retry. A parse or network failure here is printed, and the
                        // original response is returned.
                        if (doResponse != null && doResponse.getCode() == -9007) {
                            synchronized (this) {
                                getToken();
                                if (InMem.doTokenReturn.getAccessToken() != null) {
                                    setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken()); //Add the new obtained token to the header.
                                    return chain.b(requestBuilder.a());              //Retry the request with a new header.
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return response;
        }

        /**
         * The token client is built without authTokenInterceptor, so the token call never
         * re-enters intercept and cannot loop on its own 401. Returns the HTTP status code, or 0
         * when the call threw.
         */
        private int getToken() {
            z_2 httpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                    I(Factory.getTimeOut(), TimeUnit.MINUTES).
                    b();

            // Dates in the token response are parsed with this pattern.
            Gson gson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").
                            create();

            a0_2 retrofit = new a0_2.b_2()
                    .c("https://api.travelapp.example/")
                    .b(dk.a_2.f(gson))
                    .g(httpClient)
                    .e();

            final APISyncRepo apiSyncRepo = retrofit.b(APISyncRepo.class);
            int code = 0;
            try {

                bk.z_2<DOTokenReturn> callDoToken;
                // Replaced before the call. On any failure InMem.doTokenReturn stays this new
                // object, and storeToken below persists it in place of the old token.
                InMem.doTokenReturn = new DOTokenReturn();
                DOUser doUser = InMem.doUser;
                DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;

                // Without device info, both the device token and the phone number are empty. With
                // ENABLE_VERIFYAPP_BYPHONE off, the device token is null instead.
                String tempDeviceToken = (doDeviceInfoForOtp == null
                        ? "" : doDeviceInfoForOtp.getDeviceToken());

                if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                    tempDeviceToken = null;
                }

                String phoneNumber = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getFullPhoneNumber();
                if (doUser == null) LogUtil.printLogActivity("User profile is NULL");

                // Four request shapes: social login, mobile-number login, user-name login with the
                // history fields, and anonymous when no user is logged in.
                if (doUser != null && doUser.isLogin()) {
                    if (doUser.isSocialLogin()) {
                        String decryptedId = SecureUtil.decryptExternalUserId(
                                doUser.getExternalUserId());
                        callDoToken = apiSyncRepo.getAccessTokenViaSocialLogin(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                decryptedId, doUser.getExternalLoginProvider(), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                    } else if (doUser.isMobileNumLogin()) {
                        String memberId = doUser.getUserId();
                        String pass = SecureUtil.getPassword(doUser);
                        callDoToken = apiSyncRepo.getAccessTokenViaUserId(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(memberId), SecureUtil.encrypt(pass), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                    } else {
                        DOProfile doProfile = InSp.getProfile(EBApp.getCurrentContext());
                        String memberUserId = "";
                        String historyUserName = SecureUtil.encrypt(doUser.getUserName());
                        String historyPassword = SecureUtil.encrypt(SecureUtil.getPassword(doUser));
                        // The default history name is the encrypted user name cut at half the
                        // encrypted password's length. A stored profile replaces it with the first
                        // half of the encrypted profile id, so a 24-character value gives its
                        // first 12 characters. An empty profile id is still encrypted and sent.
                        historyUserName = historyUserName.substring(0, historyPassword.length() / 2);
                        if (doProfile != null) {
                            String memberGlobalId = !TextUtils.isEmpty(doProfile.getId()) ? doProfile.getId() : "";
                            memberUserId = SecureUtil.encrypt(memberGlobalId);
                            historyUserName = memberUserId.substring(0, memberUserId.length() / 2);
                        }

                        callDoToken = apiSyncRepo.getAccessToken(TOKEN_GRANT_TYPE,
                                SecureUtil.encrypt(InSp.API_USER),
                                SecureUtil.encrypt(InSp.API_PASSWORD),
                                SecureUtil.encrypt(doUser.getUserName()), SecureUtil.encrypt(SecureUtil.getPassword(doUser)), "", "1", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid(), memberUserId, historyUserName).execute();
                    }
                } else {
                    // Anonymous request using the 10-field overload. Its field order differs: "1"
                    // goes to mobileapi before the empty refresh_token, while the logged-in calls
                    // put refresh_token first.
                    callDoToken = apiSyncRepo.getAccessToken(TOKEN_GRANT_TYPE,
                            SecureUtil.encrypt(InSp.API_USER),
                            SecureUtil.encrypt(InSp.API_PASSWORD),
                            "1",
                            "", tempDeviceToken, phoneNumber, "android", "new", InMem.doSettings.getDeviceGuid()).execute();
                }
                DOTokenReturn newDoToken = null;
                // code is what intercept tests with code / 100. InMem.doTokenReturn is replaced
                // only when callDoToken.d() holds; otherwise the object set above stays.
                if (callDoToken != null) {
                    code = callDoToken.b();
                    if (callDoToken.d()) {
                        newDoToken = callDoToken.a();
                        InMem.doTokenReturn = newDoToken;
                    }
                }
                // Persisted whatever the outcome, so a failed call overwrites the stored token.
                InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return code;
        }

        /**
         * Same request shapes as getToken, but with grant type refresh_token, the current refresh
         * token, and "refresh" in place of "new". Also uses a separate client without the
         * interceptor.
         */
        private int refreshToken() {
            Gson gson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").
                    create();
            z_2 httpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                    I(Factory.getTimeOut(), TimeUnit.MINUTES).
                    b();
            a0_2 retrofit = new a0_2.b_2()
                    .c("https://api.travelapp.example/")
                    .b(dk.a_2.f(gson))
                    .g(httpClient)
                    .e();
            APISyncRepo apiSyncRepo = retrofit.b(APISyncRepo.class);
            int code = 0;
            try {
                DOTokenReturn newDoToken;
                bk.z_2<DOTokenReturn> callDoToken;
                String refreshToken = InMem.doTokenReturn.getRefreshToken();
                DOUser doUser = InMem.doUser;
                String accessToken = InMem.doTokenReturn != null ? InMem.doTokenReturn.getAccessToken() : "";
                DODeviceInfoForOtp doDeviceInfoForOtp = InMem.doDeviceInfoForOtp;
                String tempDeviceToken = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getDeviceToken();
                if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                    tempDeviceToken = null;
                }

                String phoneNumber = doDeviceInfoForOtp == null ? "" : doDeviceInfoForOtp.getFullPhoneNumber();
                // Logs only whether an access token exists, never its value.
                LogUtil.printLogActivity("refresh token, access token present = " + !TextUtils.isEmpty(accessToken));
                // Unlike getToken, InMem.doUser is not null-checked here. A null user throws, the
                // catch leaves code at 0, and intercept then falls back to getToken.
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
                    callDoToken = apiSyncRepo.getAccessToken(REFRESH_TOKEN_GRANT_TYPE,
                            SecureUtil.encrypt(InSp.API_USER),
                            SecureUtil.encrypt(InSp.API_PASSWORD),
                            "1", refreshToken, tempDeviceToken, phoneNumber, "android", "refresh", InMem.doSettings.getDeviceGuid()).execute();
                }
                if (callDoToken != null) {
                    code = callDoToken.b();
                    newDoToken = null;
                    if (callDoToken.d()) {
                        newDoToken = callDoToken.a();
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
     * The overloads are told apart only by argument count: 10 fields for anonymous tokens, 14 for
     * user-name login with memberUserId and the history value. Positional order decides which
     * field each value fills.
     */
    @ek.e_2
    @ek.o_2("token")
    bk.b_2<DOTokenReturn> getAccessToken(@ek.c_2("grant_type") String byPassword,
                                           @ek.c_2("username") String byMemberId,
                                           @ek.c_2("password") String password,
                                           @ek.c_2("mobileapi") String iIdentifyToAccess,
                                           @ek.c_2("refresh_token") String refreshToken,
                                           @ek.c_2("memberDeviceToken") String devideToken,
                                           @ek.c_2("memberPhoneNumber") String phoneNumberWithCountryCode,
                                           @t_2("pl") String agentApp,
                                           @t_2("tt") String versionCode,
                                           @t_2("dGuid") String deviceGuid);

    @ek.e_2
    @ek.o_2("token")
    bk.b_2<DOTokenReturn> getAccessTokenViaSocialLogin(@ek.c_2("grant_type") String byExternal,
                                                         @ek.c_2("username") String byMemberId,
                                                         @ek.c_2("password") String password,
                                                         @ek.c_2("externalUserId") String externalUserId,
                                                         @ek.c_2("externalLoginProvider") String externalLoginProvider,
                                                         @ek.c_2("refresh_token") String refreshToken,
                                                         @ek.c_2("mobileapi") String iIdentifyToAccess,
                                                         @ek.c_2("memberDeviceToken") String devideToken,
                                                         @ek.c_2("memberPhoneNumber") String phoneNumberWithCountryCode,
                                                         @t_2("pl") String agentApp,
                                                         @t_2("tt") String versionCode,
                                                         @t_2("dGuid") String deviceGuid);

    @ek.e_2
    @ek.o_2("token")
    bk.b_2<DOTokenReturn> getAccessTokenViaUserId(@ek.c_2("grant_type") String byPassword,
                                                       @ek.c_2("username") String byMemberId,
                                                       @ek.c_2("password") String password,
                                                   @ek.c_2("memberUserId") String externalUserId,
                                                       @ek.c_2("memberPassword") String externalPassword,
                                                       @ek.c_2("refresh_token") String refreshToken,
                                                       @ek.c_2("mobileapi") String iIdentifyToAccess,
                                                       @ek.c_2("memberDeviceToken") String devideToken,
                                                       @ek.c_2("memberPhoneNumber") String phoneNumberWithCountryCode,
                                                       @t_2("pl") String agentApp,
                                                       @t_2("tt") String versionCode,
                                                       @t_2("dGuid") String deviceGuid);

    @ek.e_2
    @ek.o_2("token")
    bk.b_2<DOTokenReturn> getAccessToken(@ek.c_2("grant_type") String grantType,
                                           @ek.c_2("username") String mySystemAccount,
                                           @ek.c_2("password") String myUserAccountUserId,
                                           @ek.c_2("memberEmail") String memberEmail,
                                          @ek.c_2("memberPassword") String memberPassword,
                                           @ek.c_2("refresh_token") String refreshToken,
                                           @ek.c_2("mobileapi") String iIdentifyToAccess,
                                           @ek.c_2("memberDeviceToken") String devideToken,
                                           @ek.c_2("memberPhoneNumber") String phoneNumberWithCountryCode,
                                           @t_2("pl") String agentApp,
                                           @t_2("tt") String versionCode,
                                           @t_2("dGuid") String deviceGuid,
                                          @ek.c_2("memberUserId") String externalUserId,
                                           @t_2("ac") String account);
    //**** ************ COMMON API ************* */

    @ek.f_2("api/common/getlocationpacklist")
    gf.e_2<DOLocationPacks> getLocationPackList2(@ek.i_2("Authorization") String bearertoken,
                                                    @t_2("sign") String devideGuid,
                                                    @t_2("language") String language,
                                                    @t_2("deviceGuid") String deviceGuid1);


    @ek.f_2("api/common/agent/getplacesubplacekeywordalias")
    gf.e_2<DOAliasParent> getPlaceSubplaceKeywordAlias(@ek.i_2("Authorization") String bearertoken,
                                                     @t_2("sign") String devideGuid,
                                                     @t_2("deviceGuid") String deviceGuid1);

    @ek.f_2("api/ferry/agent/getcompanylist")
    gf.e_2<DOCompanyListWrapper> getFerryCompanyList(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid);

    @ek.f_2("api/ferry/agent/gettraveldocumenttype")
    gf.e_2<DOTravelDocTypeParent> getTravelDocumentTypes(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid);

    @ek.f_2("api/common/phoneregistrationdialcodes")
    gf.e_2<List<DOPhoneRegistrationDialCodes>> getPhoneRegistrationDialCodes(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid);

//  ********** ROUTE **************************

    @ek.f_2("api/bus/routes")
    gf.e_2<DoRouteParent> getBusRoutes(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid
            , @t_2("language") String language
            , @t_2("deviceGuid") String dGuid);

    @ek.f_2("api/ferry/routes")
    gf.e_2<DoRouteParent> getFerryRoutes(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid
            , @t_2("language") String language
            , @t_2("deviceGuid") String dGuid);

    @ek.f_2("api/train/routes")
    gf.e_2<DoRouteParent> getTrainRoutes(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid
            , @t_2("language") String language
            , @t_2("deviceGuid") String dGuid);

    @ek.f_2("api/busdaypass/places")
    gf.e_2<DODayPassPlaceParent> getBusDayPassPlaces(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid
            , @t_2("language") String language
            , @t_2("deviceGuid") String dGuid);

    @ek.f_2("api/car/getAllPlaceInfo")
    gf.e_2<DOLocationParent> getCarAvailableLocation(@ek.i_2("Authorization") String bearertoken
            , @t_2("sign") String devideGuid
            , @t_2("language") String language
            , @t_2("deviceGuid") String dGuid);
}
