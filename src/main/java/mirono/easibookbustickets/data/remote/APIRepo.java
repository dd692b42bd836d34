/*
 * Declares the app's HTTP API as Retrofit endpoint methods and builds the OkHttp clients that run
 * them. Factory.create gives every client one shared AuthTokenInterceptor. That interceptor puts
 * the bearer token from InMem.doTokenReturn on each request. When a response is a 401, or a JSON
 * object body carries code -9007, it renews the token and replays the request once. Token renewal
 * runs through separate Retrofit instances that have no interceptor, so token calls never re-enter
 * it; renewal results go into InMem.doTokenReturn and are persisted with InSp.storeToken.
 * createExternal builds clients for other base URLs with no interceptor at all.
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
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DODeviceInfoForOtp;
import mirono.easibookbustickets.data.DODiscountInfo;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightLocationPack;
import mirono.easibookbustickets.data.DOLandingVoucherParent;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.DOVoucherFareParent;
import mirono.easibookbustickets.data.DOWalletPromotionInfo;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.DoFlightRouteParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAppIdOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.data.wrapper.DOCompanyListWrapper;
import mirono.easibookbustickets.data.wrapper.DOConversionRateWrap;
import mirono.easibookbustickets.data.wrapper.DODefaultParent;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOFlightSessionPrice;
import mirono.easibookbustickets.data.wrapper.DOFlightTripParent;
import mirono.easibookbustickets.data.wrapper.DOGiftCardThemeListParent;
import mirono.easibookbustickets.data.wrapper.DOHotDealOTPParent;
import mirono.easibookbustickets.data.wrapper.DOHotDealVerifyOTPParent;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCardParent;
import mirono.easibookbustickets.data.wrapper.DOLocationPacks;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMeContactsWrapper;
import mirono.easibookbustickets.data.wrapper.DOOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOPayPalECToken;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOPhoneAccountsWrapper;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCardParent;
import mirono.easibookbustickets.data.wrapper.DOPromotionContentParent;
import mirono.easibookbustickets.data.wrapper.DORatingReviewCommentParent;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.data.wrapper.DORegisterPhoneOTPWrapper;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.data.wrapper.DOSendVeriEmailWrap;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.data.wrapper.DOSystemSettingsWrapper;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.data.wrapper.DOWPGetCampaignResultWrapper;
import mirono.easibookbustickets.data.wrapper.DOWPGetNotificationResultWrapper;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.data.wrapper.DOWalletWithdrawParent;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.json.JSONTokener;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Each method returns a Call that sends nothing until execute or enqueue is called. Paths are
 * relative and resolve against the base URL the Retrofit instance was built with. Most methods
 * take an Authorization header and a sign query value first. On clients from Factory.create, the
 * interceptor replaces that header whenever it holds a non-null token, so the argument only
 * reaches the server when no token is held.
 */
public interface APIRepo {

    /**
     * Retrofit leaves out a query parameter whose argument is null, so passing null for optional
     * strings such as pl or dGuid drops them from the URL instead of sending an empty value.
     */
    @GET("api/common/getsystemsettings")
    Call<DOSystemSettingsWrapper> getSystemSettings(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pl") String pl, @Query("dGuid") String dGuid);

    /**
     * sendEmailOtp and sendSmsOtp share both their parameter list and response type and differ
     * only in path. They are POSTs with no body: module and action go into the query string as
     * plain integers.
     */
    @POST("api/common/sendemailotp")
    Call<DOSendOTPParent> sendEmailOtp(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    @POST("api/common/sendsmsotp")
    Call<DOSendOTPParent> sendSmsOtp(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    /**
     * Methods with a RequestBody parameter send the caller's prebuilt body unchanged, so the
     * caller chooses the media type and serialisation. The Gson converter is only used to read
     * these responses.
     */
    @POST("api/common/register")
    Call<DoDummyParent> register(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/updateappotp")
    Call<DoDummyParent> updateAppOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/verifysmsotp")
    Call<DoDummyParent> verifySmsOtp(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("UserID") String userId, @Query("OTP") String otp, @Query("module") int module, @Query("action") int action);

    @POST("api/common/verifyemailotp")
    Call<DoDummyParent> verifyEmailOtp(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("UserID") String userId, @Query("OTP") String otp);

    @POST("api/common/verifyemail")
    Call<DoDummyParent> verifyEmail(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("UserID") String userId, @Query("email") String email, @Query("OTP") String otp);

    @POST("api/common/requestotp")
    Call<DOOTPResponse> requestotp(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/common/sendhotdealemailotp")
    Call<DOHotDealOTPParent> sendHotdealEmailOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("email") String email, @Query("phoneNumber") String phoneNumber, @Query("dialCode") String dialCode, @Query("departTripKey") String departTripKey, @Query("isResend") int isResend, @Query("sendOTP") int sendOtp);

    @POST("api/common/verifyhotdealemailotp")
    Call<DOHotDealVerifyOTPParent> verifyHotdealEmailOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("email") String email, @Query("OTP") String otp);

    /**
     * In the next three methods the sign argument comes after the body. Retrofit places values by
     * annotation, but callers must still pass them in this positional order.
     */
    @POST("api/common/registerphoneotp")
    Call<DORegisterPhoneOTPWrapper> verifyRegisterPhoneOTP(@Header("Authorization") String authorization, @Body RequestBody requestBody, @Query("sign") String sign);

    @POST("api/common/phoneaccounts")
    Call<DOPhoneAccountsWrapper> getPhoneAccounts(@Header("Authorization") String authorization, @Body RequestBody requestBody, @Query("sign") String sign);

    @POST("api/common/resetpasswordotp")
    Call<DoDummyParent> resetPasswordOTP(@Header("Authorization") String authorization, @Body RequestBody requestBody, @Query("sign") String sign);

    @POST("api/common/getdetailpromotion")
    Call<DOExclusiveOffersDetail> getDetailPromotion(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/forgotpassword")
    Call<DoDummyParent> getForgotPassword(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/sendcontactusemail")
    Call<DoDummyParent> sendContactUsEmail(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/common/getproducthomepagenotice")
    Call<DOProductNotice> getProductHomePageNotice(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("productId") Integer productId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Although named for an app id, this calls api/common/getuser with only the header and sign,
     * and parses the reply into DOAppIdOTPResponse.
     */
    @GET("api/common/getuser")
    Call<DOAppIdOTPResponse> getAppIdFromOTP(@Header("Authorization") String authorization, @Query("sign") String sign);

    @GET("api/account/geteasipointredemptionlist")
    Call<DOEasiPointParent> getEasiPointInfo(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("deviceGuid") String deviceGuid);

    /**
     * The favourite-passenger endpoints all return DOFavouritePassengers. Add and edit serialise
     * AddOrEditFavouritePassengerRequest through the Gson passed to the factory. Delete sends only
     * the numeric passengerid in the query string.
     */
    @GET("api/account/GetFavouritePassengers")
    Call<DOFavouritePassengers> getFavouritePassengers(@Header("Authorization") String authorization, @Query("sign") String sign);

    @POST("api/account/AddFavouritePassenger")
    Call<DOFavouritePassengers> addFavouritePassengers(@Header("Authorization") String authorization, @Query("sign") String sign, @Body AddOrEditFavouritePassengerRequest addOrEditFavouritePassengerRequest);

    @POST("api/account/DeleteFavouritePassenger")
    Call<DOFavouritePassengers> deleteFavouritePassenger(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("passengerid") int passengerId);

    @POST("api/account/EditFavouritePassenger")
    Call<DOFavouritePassengers> editFavouritePassengers(@Header("Authorization") String authorization, @Query("sign") String sign, @Body AddOrEditFavouritePassengerRequest addOrEditFavouritePassengerRequest);

    @POST("api/account/importcontact")
    Call<DoDummyParent> importContact(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/account/updateprofile")
    Call<DoDummyParent> updateProfile(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/updateprofileemailotp")
    Call<DoDummyParent> updateProfileEmailOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    /**
     * getProfile and deleteAccount are POSTs that carry everything in the query string, so
     * Retrofit sends them with an empty body.
     */
    @POST("api/account/profile")
    Call<DOProfile> getProfile(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    @POST("api/account/bookinghistory")
    Call<DOBookingHistoryWrap> getBookingHistory(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/bookinghistory_v2")
    Call<DOBookingHistoryWrap> getBookingHistoryv2(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @GET("api/account/sendverificationemail")
    Call<DOSendVeriEmailWrap> sendVerificationEmail(@Header("Authorization") String authorization, @Query("sign") String sign);

    @POST("api/account/changepassword")
    Call<DoDummyParent> getChangePassword(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/referfriends")
    Call<DoDummyParent> referFriends(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("country") String country, @Body RequestBody requestBody);

    @POST("api/account/changepasswordemailotp")
    Call<DoDummyParent> changePasswordEmailOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/senddeleteaccountemail")
    Call<DoDummyParent> deleteAccount(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    /**
     * With FormUrlEncoded, each Field becomes a form pair and a null argument drops the pair. A
     * List is expanded into one pair per element under the literal name DepartCancel[], so [11,
     * 12] yields two DepartCancel[] entries. isAgree and the ints are sent through their string
     * form, for example true or 3.
     */
    @FormUrlEncoded
    @POST("api/account/submitcancel")
    Call<DOResponse> submitRefundProtectionCancel(@Header("Authorization") String authorization, @Query("sign") String sign, @Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason, @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel, @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * getRefundProtectionDetail identifies the booking by cartGuid in the query string, whereas
     * the cancel calls around it send CartGuid as a form field.
     */
    @POST("api/account/getrefundprotectiondetail")
    Call<DORefundProtectionParent> getRefundProtectionDetail(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("cartGuid") String cartGuid, @Query("language") String language);

    /**
     * Takes the same cancel counts and lists as the submit and validate calls, but no agreement
     * flag, reason or files. Its reply is parsed straight into the nested
     * DOUpdateCancelRootParent.DOUpdateCancelData type.
     */
    @FormUrlEncoded
    @POST("api/account/updatecancel")
    Call<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(@Header("Authorization") String authorization, @Query("sign") String sign, @Field("CartGuid") String cartGuid, @Field("DepartNoCancel") int departNoCancel, @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * Same parameter list and field names as submitRefundProtectionCancel; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/account/validatecancel")
    Call<DOResponse> validateRefundProtectionCancel(@Header("Authorization") String authorization, @Query("sign") String sign, @Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason, @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel, @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * Every token method posts form fields to the same token path, with no Authorization header
     * and no sign. The grant_type field selects the flow. AuthTokenInterceptor passes password to
     * the access-token methods and performs its own refresh through APIRevampRepo.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    /**
     * Java chooses between the two getAccessToken overloads by argument count, 10 here and 14
     * below. In this one, mobileapi comes before refresh_token, while the longer form and the
     * other token methods put refresh_token first, so positional literals must follow each
     * signature. getToken uses this form when no member is logged in.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password, @Field("mobileapi") String mobileApi, @Field("refresh_token") String refreshToken, @Field("memberDeviceToken") String memberDeviceToken, @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String pl, @Query("tt") String tt, @Query("dGuid") String dGuid);

    /**
     * Used by getToken for username-and-password members. It fills memberEmail, memberPassword and
     * memberUserId as form fields, and ac, pl, tt and dGuid as query values.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password, @Field("memberEmail") String memberEmail, @Field("memberPassword") String memberPassword, @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileApi, @Field("memberDeviceToken") String memberDeviceToken, @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String pl, @Query("tt") String tt, @Query("dGuid") String dGuid, @Field("memberUserId") String memberUserId, @Query("ac") String ac);

    /**
     * getToken uses this form for mobile-number logins, sending memberUserId where the email form
     * sends memberEmail.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaUserId(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password, @Field("memberUserId") String memberUserId, @Field("memberPassword") String memberPassword, @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileApi, @Field("memberDeviceToken") String memberDeviceToken, @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String pl, @Query("tt") String tt, @Query("dGuid") String dGuid);

    /**
     * This longer social overload also carries email, first and last name and
     * isSocialOfficialEmail. Token renewal in AuthTokenInterceptor uses the shorter overload
     * below, so renewal never sends these fields.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password, @Field("externalUserId") String externalUserId, @Field("externalLoginProvider") String externalLoginProvider, @Field("userEmail") String userEmail, @Field("userFirstName") String userFirstName, @Field("userLastName") String userLastName, @Field("isSocialOfficialEmail") int isSocialOfficialEmail, @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileApi, @Field("memberDeviceToken") String memberDeviceToken, @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String pl, @Query("tt") String tt, @Query("dGuid") String dGuid);

    /**
     * Used by getToken for social logins. The externalUserId it receives is already encrypted by
     * SecureUtil.encryptExternalUserId; externalLoginProvider is sent as given.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password, @Field("externalUserId") String externalUserId, @Field("externalLoginProvider") String externalLoginProvider, @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileApi, @Field("memberDeviceToken") String memberDeviceToken, @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String pl, @Query("tt") String tt, @Query("dGuid") String dGuid);

    @POST("api/common/checkuserexists")
    Call<DoCheckSocialExistsParent> checkUserSocialAccExists(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("userId") String userId, @Query("provider") String provider);

    /**
     * The bus, ferry, flight and train groups follow one pattern: a JSON RequestBody plus language
     * and deviceGuid queries. The reserve calls add a country query, and each mode parses into its
     * own response wrapper.
     */
    @POST("api/bus/getbookingfare")
    Call<DOBookingFareParent> getBookingFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/queryseat")
    Call<DOSeatPlanParent> getSeatPlan(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/reserveseat")
    Call<DOReserveParent> getReserveCode(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String country);

    @POST("api/bus/queryselectedtripdetails")
    Call<DOTripDetails> getBusTripdetails(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/ordersummary")
    Call<DOOrderSummary> getOrderSummary(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("reserveReference") String reserveReference, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Returns the raw ResponseBody, so no Gson conversion takes place. For an HTML body, the
     * interceptor's JSON check finds no object, or throws and the exception is caught, so the
     * response reaches the caller untouched.
     */
    @GET("ordersummary/bus/{reserveid}")
    Call<ResponseBody> getOrderSummaryHtml(@Header("Authorization") String authorization, @Path("reserveid") String reserveId, @Query("sign") String sign, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/gettrips")
    Call<DOBusTripParent> getBusTrips(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The agent bookseat calls for bus and train send no language or deviceGuid; the ferry variant
     * adds only deviceGuid.
     */
    @POST("api/bus/agent/bookseat")
    Call<DOBookSeatParent> bookSeat(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/busdaypass/gettrips")
    Call<DOBusDayPassTripParent> getBusDayPassTrips(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/busdaypass/reserveseat")
    Call<DOReserveParent> getDayPassReserveCode(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String country);

    @POST("api/busdaypass/getbookingfare")
    Call<DOBookingFareParent> getDayPassBookingFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/getbookingfare")
    Call<DOBookingFareParent> getFerryBookingFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/queryseat")
    Call<DOSeatPlanParent> getFerrySeatPlan(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/reserveseat")
    Call<DOReserveParent> getFerryReserveCode(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String country);

    @POST("api/ferry/queryselectedtripdetails")
    Call<DOTripDetails> getFerryTripdetails(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The ferry order summary sits under the agent path and, unlike the bus one, takes no language
     * value.
     */
    @POST("api/ferry/agent/ordersummary")
    Call<DOOrderSummary> getFerryOrderSummary(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("reserveReference") String reserveReference, @Query("deviceGuid") String deviceGuid);

    @GET("api/ferry/agent/getcompanylist")
    Call<DOCompanyListWrapper> getFerryCompanyList(@Header("Authorization") String authorization, @Query("sign") String sign);

    @POST("api/ferry/gettrips")
    Call<DOFerryTripParent> getFerryTrips(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/agent/bookseat")
    Call<DOBookSeatParent> bookFerrySeat(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/getbrfresources")
    Call<DOFerryTripBRFResources> getBrfResources(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/flight/GetSessionNewestPrice")
    Call<DOFlightSessionPrice> getFlightSessionNewestPrice(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * These two take identical arguments but call different paths and parse into different types,
     * DOFlightLocationPack and DOLocationPacks.
     */
    @GET("api/flight/getLocationPackList")
    Call<DOFlightLocationPack> getFlightLocationPackList(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/common/getlocationpacklist")
    Call<DOLocationPacks> getLocationPackList2(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/flight/gettrips")
    Call<DOFlightTripParent> getFlightTrips(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/flight/getbookingfare")
    Call<DOFlightBookingFareParent> getFlightBookingFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/flight/verifypassenger")
    Call<DOVerifyPassenger> verifyFlightPassenger(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/flight/reserveseat")
    Call<DOReserveParent> reserveFlightSeats(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/flight/routes")
    Call<DoFlightRouteParent> getFlightRoutes(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/querycoach")
    Call<DOTrainCoachWrap> getTrainCoach(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/getexactbookingfare")
    Call<DOTrainBookingFareParent> getTrainExactBookingFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/reserveseat")
    Call<DOReserveParent> reserveTrainSeats(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String country);

    @POST("api/train/queryselectedtripdetails")
    Call<DOTripDetails> getTrainTripdetails(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/gettrips")
    Call<DOTrainTripParent> getTrainTrips(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/verifypassenger")
    Call<DOVerifyPassenger> verifyPassenger(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/agent/bookseat")
    Call<DOBookSeatParent> bookTrainSeat(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * A List query parameter repeats its key, so tripCompanyIds [3, 7] becomes
     * tripCompanyIds=3&tripCompanyIds=7. A null list omits the key.
     */
    @GET("api/voucher/GetUserVouchers")
    Call<DOUserVoucherParent> getUserVouchers(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("tripCompanyIds") List<Integer> tripCompanyIds);

    @GET("api/voucher/GetSummaryUserVouchers")
    Call<DOMyVoucherParent> getSummaryUserVouchers(@Header("Authorization") String authorization, @Query("sign") String sign);

    @POST("api/voucher/GetCompanyVoucher")
    Call<DOCompanyVoucherParent> getCompanyVoucher(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/giftcard/GetLandingGiftCard")
    Call<DOLandingGiftCardParent> getLandingGiftCard(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/voucher/GetLandingVoucher")
    Call<DOLandingVoucherParent> getLandingVoucher(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/giftcard/GetProductGiftCard")
    Call<DOProductGiftCardParent> getProductGiftCard(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/giftcard/GetGiftCardThemeList_v2")
    Call<DOGiftCardThemeListParent> getGiftCardThemeList(@Header("Authorization") String authorization, @Query("sign") String sign);

    @POST("api/giftcard/GetPurchaseFare")
    Call<DOBookingFareParent> getPurchaseFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/giftcard/PurchaseGiftCard")
    Call<DOReserveParent> purchaseGiftCard(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/voucher/PurchaseVoucher")
    Call<DOReserveParent> purchaseVoucher(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/voucher/GetPurchaseFare")
    Call<DOVoucherFareParent> getVoucherFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/selfcheckin/cttcompany")
    Call<DODefaultParent> getCTTCompany(@Header("Authorization") String authorization, @Query("sign") String sign);

    /**
     * The key here is spelled cttcompanyId, while the self-check-in calls below use cttCompanyId.
     * Keys are sent exactly as written.
     */
    @GET("api/selfcheckin/operator")
    Call<DODefaultParent> getOperator(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("cttcompanyId") int cttCompanyId);

    /**
     * retrieveDigitalPass and retrieveBoardingPassByTicketID take the same arguments and both
     * return DOOrderSummary; only the path differs.
     */
    @POST("api/selfcheckin/selfcheckin")
    Call<DOOrderSummary> retrieveDigitalPass(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("cttCompanyId") int cttCompanyId, @Query("companyId") int companyId, @Body RequestBody requestBody, @Query("departureDate") String departureDate);

    @POST("api/selfcheckin/ordersummary")
    Call<DOOrderSummary> retrieveBoardingPassByTicketID(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("cttCompanyId") int cttCompanyId, @Query("companyId") int companyId, @Body RequestBody requestBody, @Query("departureDate") String departureDate);

    @POST("api/selfcheckin/UpdatePaxInfo")
    Call<DoDummyParent> updatePaxInfo(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/selfcheckin/PayFacilityFee")
    Call<DOReserveParent> payFacilityFee(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/common/ordersummary")
    Call<DOOrderSummary> retreiveBoardingPass(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("reserveReference") String reserveReference, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("departureDate") String departureDate);

    /**
     * Unlike the surrounding calls, this sends no sign value, only the header, the guid and
     * deviceGuid.
     */
    @GET("ordersummaryapi/generateordersummary")
    Call<DOPaymentOrderSummary> generateOrderSummary(@Header("Authorization") String authorization, @Query("guid") String guid, @Query("deviceGuid") String deviceGuid);

    /**
     * With Url, the caller supplies the whole URL. An absolute URL replaces the factory's base URL
     * for this call, and only the deviceGuid query is appended.
     */
    @GET
    Call<ResponseBody> getTrainOrderSummaryHtml(@Url String url, @Query("deviceGuid") String deviceGuid);

    /**
     * These paths and the notification calls further down belong to other hosts, so they need a
     * client built for that base URL, such as one from createExternal. That client has no
     * interceptor, so the Authorization argument is sent exactly as passed.
     */
    @GET("m8/feeds/contacts/{mail}/full")
    Call<ResponseBody> getGoogleUserContacts(@Path("mail") String mail, @Header("Authorization") String authorization, @Query("alt") String alt, @Query("max-result") Integer maxResult);

    /**
     * The contacts and profile replies are parsed by the Gson of whichever client runs the call.
     */
    @GET("v1.0/me/contacts")
    Call<DOMicrosoftGraphMeContactsWrapper> getMicrosoftUserContacts(@Header("Authorization") String authorization);

    @GET("v1.0/me")
    Call<DOMicrosoftGraphMe> getMicrosoftUserInfo(@Header("Authorization") String authorization);

    @POST("api/common/getmainpagecontent")
    Call<DOMainPageContentParent> getMainPageContent(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    @POST("api/common/getavailablepromotion")
    Call<DOExclusiveOffersParent> getAvailablePromotion(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/GetPromotionContentForWallet")
    Call<DOPromotionContentParent> getPromotionContentForWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pcountry") String pcountry, @Query("planguage") String planguage);

    @POST("api/common/GetCashRewardPromotionContentForWallet")
    Call<DOPromotionContentParent> getCashRewardPromotionContentForWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pcountry") String pcountry, @Query("planguage") String planguage);

    @POST("api/common/getpaypaltoken")
    Call<DOPayPalECToken> getPayPalECToken(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ratingreview/comments")
    Call<DORatingReviewCommentParent> getRatingComment(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/common/agent/getconversionrate")
    Call<DOConversionRateWrap> getConversionRate(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/agent/getprivacypolicy")
    Call<DOPrivacyPolicy> getprivacypolicy(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("deviceGuid") String deviceGuid);

    @POST("api/payment/getpaymentoptionsrevamp")
    Call<DOPaymentOptionParent> getPaymentOptions(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * These two decode a top-level JSON array into a List. For such bodies the interceptor's
     * JSONTokener check sees an array rather than an object, so it never looks for code -9007 in
     * them.
     */
    @GET("api/common/getdiscountinfo")
    Call<List<DODiscountInfo>> getDiscountInfo(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/common/getwalletpromotioninfo")
    Call<List<DOWalletPromotionInfo>> getwalletpromotioninfo(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/common/getreferralpromotiondetails")
    Call<DOReferralPromotionDetails> getReferralPromotionDetails(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("selectedCountryCode") String selectedCountryCode, @Query("language") String language);

    @GET("api/car/getCarSubPlace")
    Call<DOSubLocationParent> getCarSubPlace(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarTNC")
    Call<DOCarTNC> getCarTNC(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getCarTNCV2")
    Call<DOCarTNC> getCarTnCV2(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getCarExtraOption")
    Call<DOCarExtraOptionWrapper> getCarExtraOption(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarCDWRemark")
    Call<DOCarCDW> getCarCDW(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarSubPlaceSurcharge")
    Call<DOCarSubplaceSurchargeParent> getCarSurcharge(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("companyId") int companyId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getFare")
    Call<DOCarBookingFareParent> getCarFare(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getFareV2")
    Call<DOCarBookingFareParentV2> getCarFareV2(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getAvailableCarRent")
    Call<DOCarRenalTripParent> searchCarRental(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getAvailableCarRentV2")
    Call<DOCarRenalTripV2Parent> searchCarRentalV2(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/ReserverRent")
    Call<DOReserveParent> reserveCar(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/easywallet/InsertNewUserCard")
    Call<DOWalletRemoveUserCardParent> insertNewUserCard(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * Both identifiers go in the query string as strings, with the capitalised pUserID and pCardID
     * keys the server expects.
     */
    @POST("api/easywallet/DeleteUserCardByID")
    Call<DOWalletRemoveUserCardParent> deleteUserCardByID(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pUserID") String pUserId, @Query("pCardID") String pCardId);

    @POST("api/easywallet/InsertInterest_ByUserID")
    Call<DoDummyParent> insertInterestByUserID(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pUserID") String pUserId, @Query("pSource") String pSource);

    @POST("api/wallet/GetPaymentOptionsForWalletRevamp")
    Call<DOPaymentOptionParent> getWalletPaymentOptions(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pAmount") String pAmount, @Query("pCurrencyCode") String pCurrencyCode);

    @POST("api/wallet/GetTermnConditionForWallet")
    Call<DOPrivacyPolicy> GetTermnConditionForWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("planguage") String planguage);

    @POST("api/wallet/MakeTopupWallet")
    Call<DOWalletReserveParent> makeTopupWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/wallet/MakeWithdrawWallet")
    Call<DOWalletWithdrawParent> makeWithdrawWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/wallet/makewithdrawwalletemailotp")
    Call<DOWalletWithdrawParent> makeWithdrawWalletEmailOTP(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * This is the minimal token request, with only grant_type, username, password and
     * refresh_token. It has no device, platform or query values.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getWalletToken(@Field("grant_type") String grant_type, @Field("username") String username, @Field("password") String password, @Field("refresh_token") String refresh_token);

    /**
     * The access token travels in the query string instead of a header. offset, limit and
     * creationDateFrom are boxed, so null drops each one. The campaign call below has the same
     * shape.
     */
    @GET("v1/notifications")
    Call<DOWPGetNotificationResultWrapper> getWonderPushNotifications(@Query("accessToken") String accessToken, @Query("fields") String fields, @Query("offset") Integer offset, @Query("sort") String sort, @Query("limit") Integer limit, @Query("creationDateFrom") Long creationDateFrom);

    @GET("v1/campaigns")
    Call<DOWPGetCampaignResultWrapper> getWonderPushCampaigns(@Query("accessToken") String accessToken, @Query("fields") String fields, @Query("offset") Integer offset, @Query("sort") String sort, @Query("limit") Integer limit, @Query("creationDateFrom") Long creationDateFrom);

    @POST("api/easywallet/CalculationWithdrawalFees")
    Call<DOWithdrawalFeesParent> calculationWithdrawalFees(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * The town-bus calls pass the user as pUserID in the query string; check-in and check-out each
     * send a JSON RequestBody.
     */
    @GET("api/townbus/GetListEligibleTownBuses")
    Call<DOTownBusEligible> GetListEligibleTownBuses(@Header("Authorization") String authorization, @Query("sign") String sign);

    @GET("api/townbus/GetListPendingTransByUserID")
    Call<DOTownBusPendingTransactionParent> getListPendingTransByUserID(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pUserID") String pUserId);

    @POST("api/townbus/InsertCheckInTransactionTownBus")
    Call<DOTownBusTransactionParent> insertCheckInTransactionTownBus(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/townbus/InsertCheckOutTransactionTownBus")
    Call<DOTownBusTransactionParent> insertCheckOutTransactionTownBus(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * Paging and the year and month filters are primitive ints, so every call sends pageindex,
     * pagesize, iyear and imonth, even when they are zero.
     */
    @POST("api/referral/userreferraldetails")
    Call<DOUserReferralDetailsWrapper> getUserReferralDetails(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pageindex") int pageIndex, @Query("pagesize") int pageSize, @Query("iyear") int year, @Query("imonth") int month, @Query("currency") String currency, @Query("country") String country, @Query("language") String language);

    /**
     * Factory.create holds one instance and shares it with every client it builds. Its
     * synchronized blocks therefore serialise token renewal across all threads that use those
     * clients. The token lives in InMem.doTokenReturn, which is read fresh for each request and
     * replaced by refreshToken or getToken.
     */
    class AuthTokenInterceptor implements Interceptor {
        /**
         * Sent as grant_type by the refresh call made in refreshToken.
         */
        private static final String REFRESH_TOKEN_GRANT_TYPE = "refresh_token";
        /**
         * Sent as grant_type by each access-token request that getToken makes.
         */
        private static final String TOKEN_GRANT_TYPE = "password";

        @Override
        public Response intercept(Chain chain) throws IOException {
            // The retry reuses this builder, so the replayed request keeps the original method,
            // URL and body and changes only Authorization.
            Request.Builder requestBuilder = chain.request().newBuilder();
            // Every request asks for JSON, and any Set-Cookie header on the outgoing request is
            // dropped.
            requestBuilder.header("Accept", "application/json").removeHeader("Set-Cookie");
            // The token used for this attempt is kept so that, under the lock, the code can tell
            // whether another thread has already renewed it.
            String accessToken = InMem.doTokenReturn.getAccessToken();
            setAuthHeader(requestBuilder, accessToken);

            Response response = chain.proceed(requestBuilder.build());

            // Only a 401 status takes this branch. Any other status goes to the body check for
            // code -9007.
            if (response.code() == 401) {
                // Locking on the shared interceptor makes threads that get concurrent 401s renew
                // one at a time. Later threads then see the token changed and skip renewal.
                synchronized (this) {
                    // A fresh read is needed because a thread that waited on the lock may find the
                    // token already replaced.
                    String newAccessToken = InMem.doTokenReturn.getAccessToken();

                    // No token yet: fetch one. Token unchanged since the failed request: refresh it, else fetch a new one.
                    if (newAccessToken == null) {
                        // With no token held, a full getToken runs and its status is ignored; the
                        // retry below depends only on whether a token now exists. If the token
                        // differs from the one sent, neither branch runs and the request is simply
                        // replayed with the newer token.
                        getToken();
                    } else if (newAccessToken.equals(accessToken)) {
                        // Dividing the status by 100 gives its class. 200 gives 2 and counts as
                        // success. A 401 gives 4, and the 0 that refreshToken returns on any
                        // failure gives 0; both fall through to a full getToken. Only when that
                        // also gives a class other than 2 is CommUtils.signOutAndRefresh called.
                        if (refreshToken() / 100 != 2) {
                            if (getToken() / 100 != 2) {
                                CommUtils.signOutAndRefresh();
                            }
                        }
                    }
                    // Retry the request with the new token
                    if (InMem.doTokenReturn.getAccessToken() != null) {
                        // The 401 response is closed before the retry so its connection is
                        // released. The replayed response is returned as it is, so a second 401
                        // reaches the caller without another renewal. If no token exists after
                        // renewal, control falls through and the original 401 is returned.
                        setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken());
                        response.close();
                        return chain.proceed(requestBuilder.build());
                    }
                }
            } else {
                // A body with code -9007 also means the token must be renewed
                if (response.body() != null) {
                    // Any failure while reading or parsing is caught, so the original response is
                    // returned untouched.
                    try {
                        // peekBody copies the body, up to Long.MAX_VALUE bytes, without consuming
                        // the original stream. Retrofit's converter can still read it afterwards,
                        // but the whole body is buffered in memory.
                        String bodyString = response.peekBody(Long.MAX_VALUE).string();
                        // Only a body whose first JSON value is an object is checked. Arrays, bare
                        // strings and HTML skip the check.
                        if (new JSONTokener(bodyString).nextValue() instanceof JSONObject) {
                            // A plain Gson instance reads just the code through DOResponse,
                            // independent of the Gson configured on the factory.
                            DOResponse doResponse = new Gson().fromJson(bodyString, DOResponse.class);
                            if (doResponse != null) {
                                // Unlike the 401 path, this goes straight to getToken. It tries no
                                // refresh and does not compare against the token that was sent.
                                if (doResponse.getCode() == -9007) {
                                    synchronized (this) {
                                        // The status from getToken is ignored; a retry happens
                                        // only if InMem then holds a non-null access token.
                                        getToken();
                                        // Retry the request with the new token
                                        if (InMem.doTokenReturn.getAccessToken() != null) {
                                            setAuthHeader(requestBuilder, InMem.doTokenReturn.getAccessToken());
                                            response.close();
                                            return chain.proceed(requestBuilder.build());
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

            // Reached for successful and unrelated responses, and for a 401 or -9007 case where
            // renewal left no token.
            return response;
        }

        /**
         * Uses header, not addHeader, so the Authorization value from the endpoint argument is
         * replaced; for example, token abc becomes Bearer abc. A null token leaves whatever header
         * the request already carried.
         */
        private void setAuthHeader(Request.Builder builder, String token) {
            if (token != null) builder.header("Authorization", String.format("Bearer %s", token));
        }

        /**
         * Returns the HTTP status of an accepted refresh. It returns 0 when there is no response,
         * no body, a non-2xx status, a non-empty error message or an exception, so even a server
         * 401 is reported as 0. The caller only tests status / 100.
         */
        private int refreshToken() {
            int returnCode = 0;
            try {
                // Uses the refresh token stored with the current InMem token; any exception from
                // this point is caught below and yields 0.
                String refreshToken = InMem.doTokenReturn.getRefreshToken();
                // The token reply's Date fields are parsed from text with weekday, day, month
                // name, year, time and zone, matching the pattern here.
                Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
                // This is a separate client with no interceptor, so a failing token call cannot
                // re-enter intercept while the lock is held. The read timeout is Factory's value
                // in minutes.
                OkHttpClient okHttpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                        .readTimeout(Factory.getTimeOut(), TimeUnit.MINUTES)
                        .build();
                // execute is synchronous and runs on the interceptor's own thread, so the
                // main-thread callback executor plays no part in this call.
                Retrofit retrofit = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                        .client(okHttpClient)
                        .baseUrl(EBConst.API_LINK)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
                // The refresh goes through the refreshToken method of APIRevampRepo, not the one
                // declared in APIRepo.
                APIRevampRepo service = retrofit.create(APIRevampRepo.class);
                retrofit2.Response<DOTokenReturn> tokenResponse = service.refreshToken(REFRESH_TOKEN_GRANT_TYPE, refreshToken).execute();

                // All four conditions must hold, so an HTTP 200 whose body carries an error
                // message still leaves the old token in place and returns 0.
                if (tokenResponse != null && tokenResponse.body() != null && tokenResponse.isSuccessful()
                        && TextUtils.isEmpty(tokenResponse.body().getErrorMessage())) {
                    returnCode = tokenResponse.code();
                    // The in-memory token is replaced only on success, so later requests and the
                    // retry read the new value.
                    InMem.doTokenReturn = tokenResponse.body();
                    InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception returns immediately and skips the second store below.
                return returnCode;
            }
            try {
                // Reached after any attempt that did not throw. It stores whatever InMem holds,
                // which is the old token when the refresh was rejected.
                InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnCode;
        }

        /**
         * Requests a brand-new token with credentials chosen from InMem.doUser. It returns the
         * HTTP status of the reply, or 0 if the request throws or returns nothing. The branches
         * are checked in this order: no user or not logged in; social login; mobile-number login;
         * username and password.
         */
        private int getToken() {
            // This Retrofit instance has no interceptor, like the one in refreshToken, so token
            // requests bypass bearer handling and renewal.
            OkHttpClient okHttpClient = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                    .readTimeout(Factory.getTimeOut(), TimeUnit.MINUTES)
                    .build();
            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
            Retrofit retrofit = new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(okHttpClient)
                    .baseUrl(EBConst.API_LINK)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            int returnCode = 0;
            try {
                // The held token is replaced with an empty DOTokenReturn before the request. Even
                // a failed call therefore discards the old token, and the caller's retry check
                // depends on what the empty object reports.
                InMem.doTokenReturn = new DOTokenReturn();
                DOUser doUser = InMem.doUser;
                DODeviceInfoForOtp deviceInfo = InMem.doDeviceInfoForOtp;
                // Missing device info sends empty strings. When ENABLE_VERIFYAPP_BYPHONE is off,
                // deviceToken becomes null and Retrofit leaves memberDeviceToken out of the form.
                String deviceToken = deviceInfo != null ? deviceInfo.getDeviceToken() : "";
                if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                    deviceToken = null;
                }
                String deviceNumber = deviceInfo != null ? deviceInfo.getFullPhoneNumber() : "";

                if (doUser == null) {
                    // This only logs; the null user is handled by the branch below, which treats
                    // it as not logged in.
                    LogUtil.printLogActivity("User profile is NULL");
                }
                retrofit2.Response<DOTokenReturn> tokenResponse = null;
                if (doUser == null || !doUser.isLogin()) {
                    // User not logged in.
                    LogUtil.printLogActivity("tokenResponse = " + tokenResponse);
                    // The app-level API_USER and API_PASSWORD are encrypted before sending. The
                    // literals fill mobileapi with 1, refresh_token with an empty string, pl with
                    // android and tt with new, in this overload's order.
                    tokenResponse = retrofit.create(APIRepo.class).getAccessToken(TOKEN_GRANT_TYPE,   // grant_type
                            SecureUtil.encrypt(InSp.API_USER), // username
                            SecureUtil.encrypt(InSp.API_PASSWORD), // password
                            "1", "", deviceToken, deviceNumber, "android", "new",
                            InMem.doSettings.getDeviceGuid()).execute();
                } else {
                    // Social members are identified by the encrypted external id plus their
                    // provider; no member password is sent.
                    if (doUser.isSocialLogin()) {
                        String extUid = doUser.getExternalUserId();
                        extUid = SecureUtil.encryptExternalUserId(extUid);
                        tokenResponse = retrofit.create(APIRepo.class).getAccessTokenViaSocialLogin(TOKEN_GRANT_TYPE,    // grant_type
                                SecureUtil.encrypt(InSp.API_USER), // username
                                SecureUtil.encrypt(InSp.API_PASSWORD), // password
                                extUid,
                                doUser.getExternalLoginProvider(),
                                "", "1", deviceToken, deviceNumber, "android", "new",
                                InMem.doSettings.getDeviceGuid()).execute();
                    } else if (doUser.isMobileNumLogin()) {
                        // Mobile-number members send their user id and the password from
                        // SecureUtil.getPassword, both encrypted.
                        String userId = doUser.getUserId();
                        String pass = SecureUtil.getPassword(doUser);
                        tokenResponse = retrofit.create(APIRepo.class).getAccessTokenViaUserId(TOKEN_GRANT_TYPE,    // grant_type
                                SecureUtil.encrypt(InSp.API_USER), // username
                                SecureUtil.encrypt(InSp.API_PASSWORD), // password
                                SecureUtil.encrypt(userId), // memberUserId
                                SecureUtil.encrypt(pass), // memberPassword
                                "", "1", deviceToken, deviceNumber, "android", "new",
                                InMem.doSettings.getDeviceGuid()).execute();
                    } else {
                        // The stored profile, if any, supplies the member id used for memberUserId
                        // and ac.
                        DOProfile doProfile = InSp.getProfile(EBApp.getCurrentContext());
                        // ac is the encrypted user name cut to half the length of the encrypted
                        // password. A 45-character encrypted password gives 45 / 2 = 22, so the
                        // first 22 characters are kept.
                        String ac = SecureUtil.encrypt(doUser.getUserName())
                                .substring(0, SecureUtil.encrypt(SecureUtil.getPassword(doUser)).length() / 2);
                        String memberUserId;
                        if (doProfile != null) {
                            // An empty profile id is encrypted as an empty string. ac then becomes
                            // the first half of that encrypted id; for example, 24 characters keep
                            // the first 12.
                            memberUserId = SecureUtil.encrypt(!TextUtils.isEmpty(doProfile.getId()) ? doProfile.getId() : "");
                            ac = memberUserId.substring(0, (memberUserId.length() / 2));
                        } else {
                            // Without a stored profile, memberUserId is sent empty and ac keeps
                            // the value derived from the user name.
                            memberUserId = "";
                        }
                        tokenResponse = retrofit.create(APIRepo.class).getAccessToken(TOKEN_GRANT_TYPE,    // grant_type
                                SecureUtil.encrypt(InSp.API_USER), // username
                                SecureUtil.encrypt(InSp.API_PASSWORD), // password
                                SecureUtil.encrypt(doUser.getUserName()), // memberEmail
                                SecureUtil.encrypt(SecureUtil.getPassword(doUser)), // memberPassword
                                "", "1", deviceToken, deviceNumber, "android", "new",
                                InMem.doSettings.getDeviceGuid(), memberUserId, ac).execute();
                    }
                }


                // The status is recorded even for a failed reply, but the body is kept only on
                // success. On failure InMem keeps the empty DOTokenReturn set above.
                if (tokenResponse != null) {
                    returnCode = tokenResponse.code();
                    if (tokenResponse.isSuccessful()) {
                        InMem.doTokenReturn = tokenResponse.body();
                    }
                }

                // Persists whatever InMem now holds, whether the new token or the empty object.
                InSp.storeToken(InMem.doTokenReturn, EBApp.getCurrentContext(), false);
            } catch (Exception e) {
                // Exceptions are only logged; the method returns 0, or the status if it was
                // already recorded before the failure.
                LogUtil.printError("getToken ERROR : " + e);
            }
            return returnCode;
        }
    }

    /**
     * Builds APIRepo implementations and keeps the shared interceptor and the most recent client
     * in static fields.
     */
    class Factory {
        /**
         * Created lazily on the first create call, then reused, so every authenticated client
         * shares one lock and one renewal path.
         */
        private static AuthTokenInterceptor authTokenInterceptor;
        /**
         * Overwritten by every create and createExternal call, so it always refers to the most
         * recently built client.
         */
        private static OkHttpClient client;
        /**
         * Read timeout in minutes for every client built here, and also used through getTimeOut by
         * the interceptor's token clients.
         */
        private static int TIME_OUT = 5;

        static int getTimeOut() {
            return TIME_OUT;
        }

        /**
         * Cancels the queued and running calls of the latest client's dispatcher only. Calls
         * started on clients built earlier keep running.
         */
        public static void cancelAllRequests() {
            if (client != null) client.dispatcher().cancelAll();
        }

        /**
         * Uses a default Gson and the app's EBConst.API_LINK base URL, and includes the token
         * interceptor.
         */
        public static APIRepo create() {
            return create(new Gson());
        }

        /**
         * Builds a client with no AuthTokenInterceptor, so Authorization is sent exactly as passed
         * and no token renewal happens. Retrofit rejects a base URL that does not end in a slash.
         */
        public static APIRepo createExternal(Gson gson, String baseUrl) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                    .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                    .build();
            // enqueue callbacks are posted to the main thread through a Handler on the main
            // Looper; execute calls are unaffected.
            return new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(APIRepo.class);
        }

        /**
         * Uses the given Gson for responses and any non-RequestBody bodies, with EBConst.API_LINK
         * as the base URL.
         */
        public static APIRepo create(Gson gson) {
            return create(gson, EBConst.API_LINK);
        }

        /**
         * Every call builds a new OkHttpClient and Retrofit but shares the single interceptor, so
         * every client built here renews the same InMem token under the same lock.
         */
        public static APIRepo create(Gson gson, String baseUrl) {
            // The null check creates the interceptor only once; without it, each client would lock
            // on its own instance and concurrent renewals would no longer be serialised.
            if (authTokenInterceptor == null) {
                authTokenInterceptor = new AuthTokenInterceptor();
            }

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The interceptor is added as an application interceptor, so it sees each call once
            // and its chain.proceed retry goes through the rest of the chain.
            client = VerifiedOkHttpClient.getVerifiedOkHttpClient()
                    .readTimeout(TIME_OUT, TimeUnit.MINUTES)
                    .addInterceptor(authTokenInterceptor)
                    .build();

            // Returns a fresh proxy bound to the new client; proxies made earlier keep their own
            // client, which cancelAllRequests no longer reaches.
            return new Retrofit.Builder().callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .client(client)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(APIRepo.class);
        }
    }
}
