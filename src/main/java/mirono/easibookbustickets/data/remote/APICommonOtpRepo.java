package mirono.easibookbustickets.data.remote;

import bk.a0_2;

import com.google.gson.Gson;

import mirono.easibookbustickets.data.wrapper.DOGenerateOTPParent;
import mirono.easibookbustickets.data.wrapper.DORegisterAppWithAccountbyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOUnRegisterPhonenumberParent;
import mirono.easibookbustickets.data.wrapper.DOVerifyAppbyPhoneNumberParent;

import ek.t_2;

import java.util.concurrent.TimeUnit;

import ph.c0_2;
import ph.z_2;

/**
 * Each call sends the bearer value under "Authorization", the device value tagged "sign", and the
 * device info as the body. isPhoneRegistered returns the same wrapper type as
 * registerAppWithAccountbyOTP.
 */
public interface APICommonOtpRepo {

    class Factory {
        private static APICommonOtpRepo apiSyncRepo;
        private static APISyncRepo.AuthTokenInterceptor authTokenInterceptor;
        private static z_2 client;
        /**
         * Passed with TimeUnit.MINUTES, so 5 means five minutes.
         */
        private static int TIME_OUT = 5;

        /**
         * Does nothing until createCommonOtpRepo has built the client.
         */
        public static void cancelAllRequests() {
            if (client != null) {
                client.o().a();
            }
        }

        /**
         * Builds the proxy on first use and returns that same instance afterwards. It gets its own
         * AuthTokenInterceptor instance, so its token renewals lock separately from APISyncRepo's.
         */
        public static APICommonOtpRepo createCommonOtpRepo() {
            if (apiSyncRepo == null) {
                if (authTokenInterceptor == null)
                    authTokenInterceptor = new APISyncRepo.AuthTokenInterceptor();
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
                        a(ck.h_2.d()).
                        e();
                apiSyncRepo = apiAdapter.b(APICommonOtpRepo.class);
            }
            return apiSyncRepo;
        }
    }

    @ek.o_2("api/commonOTP/VerifyAppbyPhoneNumber")
    gf.e_2<DOVerifyAppbyPhoneNumberParent> verifyAppbyPhoneNumber(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid
            ,@ek.a_2 c0_2 deInfoForOtp);

    @ek.o_2("api/commonOTP/GenerateOTP")
    gf.e_2<DOGenerateOTPParent> generateOTP(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid
            ,@ek.a_2 c0_2 deInfoForOtp);

    @ek.o_2("api/commonOTP/RegisterAppWithAccountbyOTP")
    gf.e_2<DORegisterAppWithAccountbyOTPParent> registerAppWithAccountbyOTP(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid
            ,@ek.a_2 c0_2 deInfoForOtp);

    @ek.o_2("api/commonOTP/IsPhoneRegistered")
    gf.e_2<DORegisterAppWithAccountbyOTPParent> isPhoneRegistered(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid
            ,@ek.a_2 c0_2 deInfoForOtp);

    @ek.o_2("api/commonOTP/UnRegisterPhonenumber")
    gf.e_2<DOUnRegisterPhonenumberParent> unRegisterPhonenumber(
            @ek.i_2("Authorization") String bearertoken
            ,@t_2("sign") String devideGuid
            ,@ek.a_2 c0_2 deInfoForOtp);
}
