/*
 * Calls the wallet web API through Retrofit and keeps a bearer token attached to every request.
 * Factory builds one shared OkHttpClient with AuthTokenInterceptor and caches one APIWalletRepo,
 * rebuilding it only when forced. The token lives in the shared InMem.doTokenWallet, which the
 * interceptor reads on each call and replaces after fetching a new token. When the interceptor
 * needs a new token, it calls getWalletToken through a separate client that has no interceptor, so
 * the token request does not pass back through the same logic. Callbacks from enqueued calls are
 * posted to the Android main looper.
 */
package mirono.easibookbustickets.data.remote;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import mirono.easibookbustickets.EBApp;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every endpoint except getWalletToken takes a caller-supplied Authorization header and a sign
 * query value. When a wallet access token exists, the interceptor's header() call replaces that
 * Authorization value rather than adding a second one.
 */
public interface APIWalletRepo {

    //region intercept token
    class AuthTokenInterceptor implements Interceptor {
        private static final String TOKEN_GRANT_TYPE = "password";
        private static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";

        /**
         * Fetches a new token with the password grant and returns the HTTP status, or 0 if the
         * call throws. On a 2xx status it replaces InMem.doTokenWallet and persists it; on other
         * statuses the old token stays in memory.
         */
        private int getToken() {
            OkHttpClient tokenClient = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                    .readTimeout(Factory.TIME_OUT, TimeUnit.MINUTES).build();
            Gson tokenGson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create();

            int status = 0;
            try {
                // A separate client and Retrofit instance without AuthTokenInterceptor, so the
                // synchronous token call does not re-enter intercept or wait on the lock the
                // caller already holds.
                APIWalletRepo tokenRepo = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .client(tokenClient)
                        .baseUrl(EBConst.WALLET_API_LINK)
                        .addConverterFactory(GsonConverterFactory.create(tokenGson))
                        .build()
                        .create(APIWalletRepo.class);
                // With the password grant the refresh_token form field is sent as an empty string.
                retrofit2.Response<DOTokenReturn> response = tokenRepo.getWalletToken(TOKEN_GRANT_TYPE, InSp.API_WUSER, InSp.API_WUSER_PASSWORD, "").execute();
                if (response != null) {
                    status = response.code();
                    if (response.isSuccessful()) {
                        InMem.doTokenWallet = response.body();
                        InSp.storeToken(InMem.doTokenWallet, EBApp.getCurrentContext(), true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return status;
        }

        private int refreshToken() {
            Gson tokenGson = new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create();
            OkHttpClient tokenClient = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                    .readTimeout(Factory.TIME_OUT, TimeUnit.MINUTES).build();

            int status = 0;

            try {
                // If InMem.doTokenWallet is null, this line throws, the catch logs it and the
                // method returns 0.
                String refreshToken = InMem.doTokenWallet.getRefreshToken();
                APIWalletRepo tokenRepo = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .client(tokenClient)
                        .baseUrl(EBConst.WALLET_API_LINK)
                        .addConverterFactory(GsonConverterFactory.create(tokenGson))
                        .build()
                        .create(APIWalletRepo.class);
                retrofit2.Response<DOTokenReturn> response = tokenRepo.getWalletToken(REFRESH_TOKEN_GRANT_TYPE, InSp.API_WUSER, InSp.API_WUSER_PASSWORD, refreshToken).execute();

                if (response != null) {
                    status = response.code();
                    if (response.isSuccessful()) {
                        InMem.doTokenWallet = response.body();
                        InSp.storeToken(InMem.doTokenWallet, EBApp.getCurrentContext(), true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return status;
        }

        /**
         * header() replaces any existing Authorization value, so a retry overwrites the earlier
         * token. A null token leaves whatever Authorization value the caller sent.
         */
        private void setAuthHeader(Request.Builder builder, String authToken) {
            if (authToken != null)
                builder.header("Authorization", String.format("Bearer %s", authToken));
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response;
            Request request = chain.request();
            Request.Builder builder = request.newBuilder()
                    .addHeader("Accept", "application/json")
                    .removeHeader("Set-Cookie");
            // Requires InMem.doTokenWallet to be non-null before any wallet request, because this
            // line runs outside any try block. accessToken keeps the value that was sent, so the
            // 401 branch can tell whether another thread has already replaced it.
            String accessToken = InMem.doTokenWallet.getAccessToken();
            setAuthHeader(builder, accessToken);
            response = chain.proceed(builder.build());

            // A 401 is handled under the interceptor's lock, so concurrent failing calls wait
            // instead of each fetching a token at once.
            if (response.code() == 401) {
                synchronized (this) {
                    String currentAccessToken = InMem.doTokenWallet.getAccessToken();
                    if (currentAccessToken == null) {
                        getToken();
                    } else if (currentAccessToken.equals(accessToken)) {
                        int code = refreshToken();
                        // Status classes come from integer division: a 200 gives 2 (done), a 400
                        // gives 4 (falls back to a full password fetch), and 0 from a thrown call
                        // or a 5xx gives 0 or 5, which do nothing more and still retry with the
                        // current token.
                        int errCode = code / 100;
                        if (errCode == 2) {
                            // SUCCESS
                        } else if (errCode == 4) {
                            code = getToken();
                            errCode = code / 100;
                            if (errCode != 2)
                                //If can't get new token. Log out and refresh the app.
                                CommUtils.signOutAndRefresh();
                        }
                    }
                    // Retries at most once; the second response is returned whatever its status,
                    // so a persistent 401 cannot loop.
                    if (InMem.doTokenWallet.getAccessToken() != null) {
                        setAuthHeader(builder, InMem.doTokenWallet.getAccessToken());
                        response.close();//need to close previous response in order to be able to return a new one
                        response = chain.proceed(builder.build());
                    }
                }
            } else {
                if (response.body() != null) {
                    try {
                        // peekBody copies the body without consuming it, so the caller can still
                        // read the original response. A body that is not a JSON object skips the
                        // check, and any parse error is caught so the original response is
                        // returned.
                        String sPeek = response.peekBody(Long.MAX_VALUE).string();
                        if ((new JSONTokener(sPeek).nextValue() instanceof JSONObject)) {
                            Gson gson = new Gson();
                            DOResponse doResponse = gson.fromJson(sPeek, DOResponse.class);

                            if (doResponse != null) {
                                // The code -9007 here skips the refresh attempt and goes straight
                                // to a full password-grant fetch, then retries once if a token is
                                // present.
                                if (doResponse.getCode() == -9007) {// invalid token
                                    synchronized (this) {
                                        getToken();

                                        if (InMem.doTokenWallet.getAccessToken() != null) {
                                            setAuthHeader(builder, InMem.doTokenWallet.getAccessToken());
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
    }
    //endregion

    //region Factory
    class Factory {

        /**
         * Read timeout in minutes for both the shared client and the token clients.
         */
        private static int TIME_OUT = 5;
        /**
         * The repo, interceptor, client and last date format are static, so every caller shares
         * one client, one interceptor lock and one cached repo.
         */
        private static APIWalletRepo walletRepo = null;
        private static AuthTokenInterceptor authWalletTokenInterceptor = null;
        private static String currentdateFormatGson = null;
        private static OkHttpClient client;

        /**
         * Cancels both queued and running calls on the shared client; does nothing if create has
         * never run.
         */
        public static void cancelAllRequests() {
            if (client != null) {
                client.dispatcher().cancelAll();
            }
        }

        /**
         * The interceptor and client are built once and never depend on the arguments. The url is
         * used only when the repo is rebuilt, so an unforced call returns the cached repo with its
         * original base URL.
         */
        public static APIWalletRepo create(String dateFormatGson, String url, boolean isForceRecreate) {
            if (authWalletTokenInterceptor == null) {
                authWalletTokenInterceptor = new AuthTokenInterceptor();
            }

            if (client == null) {
                HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
                httpLogging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);

                client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                        .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                        .addInterceptor(authWalletTokenInterceptor)
                        .build();
            }

            // Records the format before the rebuild check, so createWalletRepo compares later
            // calls against the most recent request, even when this call reused the cache.
            currentdateFormatGson = dateFormatGson;

            if (walletRepo == null || isForceRecreate) {
                Gson gson = new GsonBuilder()
                        .setDateFormat(dateFormatGson)
                        .create();

                // Posting callbacks to the main looper lets enqueue() callbacks touch UI directly.
                walletRepo = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .client(client)
                        .baseUrl(url)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                        .create(APIWalletRepo.class);
            }

            return walletRepo;
        }

        /**
         * Forces a rebuild unless the format matches the last one recorded. For example, the first
         * call with "yyyy-MM-dd" finds null and rebuilds, a second identical call reuses the
         * cache, and a call with another pattern rebuilds again.
         */
        public static APIWalletRepo createWalletRepo(String dateFormatGson) {
            boolean isForceRecreate = true;
            if (currentdateFormatGson != null) {
                if (currentdateFormatGson.equals(dateFormatGson)) {
                    isForceRecreate = false;
                }
            }

            return createWalletRepo(dateFormatGson, isForceRecreate);
        }

        public static APIWalletRepo createWalletRepo(String dateFormatGson, boolean isForceRecreate) {
            return create(dateFormatGson, EBConst.WALLET_API_LINK, isForceRecreate);
        }

    }
    //endregion

    @GET("api/easywallet/GetWalletAccountWithInterestByUserID")
    Call<DOWallets> getWalletBalance(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("planguage") String planguage);

    @GET("api/easywallet/GetHistoryLastSubTrans")
    Call<DOSubTransactionParent> GetHistoryLastSubTrans(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("pTransactionType") int pTransactionType, @Query("pRecordTotal") int pRecordTotal, @Query("pCurrencyCode") String pCurrencyCode);

    @GET("api/easywallet/GetHistorySubTrans")
    Call<DOSubTransactionParent> GetHistorySubTrans(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("pPageNumber") String pPageNumber, @Query("pRow") String pRow, @Query("pDateFrom") String pDateFrom, @Query("pDateTo") String pDateTo, @Query("pTransactionType") int pTransactionType, @Query("pCurrencyCode") String pCurrencyCode);

    @POST("api/easywallet/InsertInterest_ByUserID")
    Call<DoDummyParent> insertInterestByUserID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("pSource") String pSource);

    @POST("api/easywallet/SubmitVerification")
    Call<DoDummyParent> submitVerification(@Header("Authorization") String auth, @Query("sign") String sign, @Body RequestBody body);

    @GET("api/townbus/GetListPendingTransByUserID")
    Call<DOTownBusPendingTransactionParent> getListPendingTransByUserID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID);

    @GET("api/townbus/GetListEligibleTownBuses")
    Call<DOTownBusEligible> GetListEligibleTownBuses(@Header("Authorization") String auth, @Query("sign") String sign);

    @POST("api/townbus/InsertCheckInTransactionTownBus")
    Call<DOTownBusTransactionParent> insertCheckInTransactionTownBus(@Header("Authorization") String auth, @Query("sign") String sign, @Body RequestBody body);

    @POST("api/townbus/InsertCheckOutTransactionTownBus")
    Call<DOTownBusTransactionParent> insertCheckOutTransactionTownBus(@Header("Authorization") String auth, @Query("sign") String sign, @Body RequestBody body);

    /**
     * Form-encoded token request used only by the interceptor. The grant type is "password" or
     * "refresh_token", and the same stored API credentials are sent in both cases.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getWalletToken(@Field("grant_type") String grant_type, @Field("username") String username, @Field("password") String password, @Field("refresh_token") String refreshToken);

    @GET("api/easywallet/GetUserCardByUserID")
    Call<DOWalletUserCardParent> getUserCardByUserID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID);

    @GET("api/easywallet/GetUserBankAccByUserID")
    Call<DOWalletBankAccountParent> getUserBankAccByUserID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID);

    @POST("api/easywallet/DeleteUserCardByID")
    Call<DOWalletRemoveUserCardParent> deleteUserCardByID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("pCardID") String pCardID);

    @POST("api/easywallet/DeleteUserBankAccByID")
    Call<DoDummyParent> deleteUserBankAccByID(@Header("Authorization") String auth, @Query("sign") String sign, @Query("pUserID") String pUserID, @Query("pBankAccID") String pBankAccID);

    @POST("api/easywallet/InsertNewUserCard")
    Call<DOWalletRemoveUserCardParent> insertNewUserCard(@Header("Authorization") String auth, @Query("sign") String sign, @Body RequestBody body);

    @POST("api/easywallet/CalculationWithdrawalFees")
    Call<DOWithdrawalFeesParent> calculationWithdrawalFees(@Header("Authorization") String auth, @Query("sign") String sign, @Body RequestBody body);
}
