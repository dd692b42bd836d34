/*
 * Declares the Retrofit client for the OTP phone-verification endpoints and builds it lazily.
 * Factory keeps one static OkHttpClient and one service proxy. Both are created on the first
 * createCommonOtpRepo call and reused afterwards, and cancelAllRequests acts on that same client.
 * Every endpoint is a POST that takes an explicit Authorization header, a sign query value and a
 * prebuilt RequestBody, and returns an RxJava Observable of the parsed response wrapper.
 */
package mirono.easibookbustickets.data.remote;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOUnRegisterPhonenumberParent;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APICommonOtpRepo {

    class Factory {
        private static APICommonOtpRepo apiSyncRepo;
        private static APISyncRepo.AuthTokenInterceptor authTokenInterceptor;
        private static OkHttpClient client;
        /**
         * Read timeout for the shared client, in minutes, so a call may wait up to 5 minutes for
         * response data.
         */
        private static int TIME_OUT = 5;

        /**
         * Cancels queued and running calls on the OTP client only; before the first
         * createCommonOtpRepo call the client is null and nothing happens.
         */
        public static void cancelAllRequests() {
            if (client != null) {
                client.dispatcher().cancelAll();
            }
        }

        public static APICommonOtpRepo createCommonOtpRepo() {
            if (apiSyncRepo == null) {
                // This interceptor instance is separate from the one APISyncRepo.Factory creates,
                // so its synchronized token renewal locks a different monitor.
                if (authTokenInterceptor == null)
                    authTokenInterceptor = new APISyncRepo.AuthTokenInterceptor();
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                if (client == null) {
                    client = VerifiedOkHttpClient.getVerifiedOkHttpClient().
                            readTimeout(TIME_OUT, TimeUnit.MINUTES).
                            addInterceptor(authTokenInterceptor).
                            build();
                }
                Retrofit apiAdapter = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post).
                        client(client).
                        baseUrl(EBConst.API_LINK).
                        addConverterFactory(GsonConverterFactory.create(new Gson())).
                        addCallAdapterFactory(RxJava3CallAdapterFactory.create()).
                        build();
                // Stored so later calls return the same proxy without rebuilding the client or
                // Retrofit.
                apiSyncRepo = apiAdapter.create(APICommonOtpRepo.class);
            }
            return apiSyncRepo;
        }
    }

    /**
     * When InMem holds a non-null access token, the interceptor sets its own Bearer header with
     * builder.header, which replaces the bearertoken passed here.
     */
    @POST("api/commonOTP/VerifyAppbyPhoneNumber")
    Observable<DOVerifyAppbyPhoneNumberParent> verifyAppbyPhoneNumber(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign
            ,@Body RequestBody deInfoForOtp);

    @POST("api/commonOTP/GenerateOTP")
    Observable<DOGenerateOTPParent> generateOTP(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign
            ,@Body RequestBody deInfoForOtp);

    @POST("api/commonOTP/RegisterAppWithAccountbyOTP")
    Observable<DORegisterAppWithAccountbyOTPParent> registerAppWithAccountbyOTP(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign
            ,@Body RequestBody deInfoForOtp);

    /**
     * Parsed into the same wrapper type as registerAppWithAccountbyOTP.
     */
    @POST("api/commonOTP/IsPhoneRegistered")
    Observable<DORegisterAppWithAccountbyOTPParent> isPhoneRegistered(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign
            ,@Body RequestBody deInfoForOtp);

    @POST("api/commonOTP/UnRegisterPhonenumber")
    Observable<DOUnRegisterPhonenumberParent> unRegisterPhonenumber(
            @Header("Authorization") String bearertoken
            ,@Query("sign") String sign
            ,@Body RequestBody deInfoForOtp);
}
