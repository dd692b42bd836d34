/*
 * Declares the HTTP endpoints of the booking backend as a Retrofit interface, so no request code
 * lives here: Retrofit builds each call from the annotations on its method. Paths, query keys,
 * form field names and headers all come from those annotation strings, not from the Java parameter
 * names. Methods are grouped by product (bus, train, car, ferry, day pass, vouchers and gift
 * cards), mostly following search, seat plan, trip details, fare and reserve steps, with account,
 * token, payment, referral and refund-protection calls around them. Most methods return an RxJava
 * 3 Observable, which is cold, so each subscription sends a fresh request. The token calls and one
 * social login overload return a single-use Retrofit Call instead.
 */
package mirono.easibookbustickets.data.remote;

import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOCancelKAIBooking;
import mirono.easibookbustickets.data.DOChangeKAISeatResponse;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOEasiPointRewardsParent;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOKAISeatPlanResponse;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveKAISeatResponse;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No path starts with a slash, so each resolves relative to the base URL of the Retrofit instance
 * that creates this interface. Observable return types only work if that instance has an RxJava 3
 * call adapter registered.
 */
public interface APIRevampRepo {

    @Multipart
    @POST("api/account/uploadavataruser")
    Observable<DoDummyParent> uploadAvatar(@Part MultipartBody.Part avatar);

    @POST("api/account/profile")
    Observable<DOProfile> getProfile(@Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    @POST("api/account/senddeleteaccountemail")
    Observable<DoDummyParent> deleteAccount(@Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    /**
     * The RequestBody is sent byte for byte without any converter, so the caller sets both its
     * content and its media type.
     */
    @POST("api/account/updateprofileemailotp")
    Observable<DoDummyParent> updateProfileEmailOTP(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/changepasswordemailotp")
    Observable<DoDummyParent> changePasswordEmailOTP(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    /**
     * Shared shape of the product search calls: a raw JSON-style body plus language and deviceGuid
     * query keys. Null values for either key are omitted from the URL, not sent as empty strings.
     */
    @POST("api/bus/gettrips")
    Observable<DOBusTripParent> getBusTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/queryseat")
    Observable<DOSeatPlanParent> getBusSeatPlan(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Reserve calls add a "country" key, while the profile and main-page calls name the same idea
     * "countryCode". The key strings must match exactly what each endpoint reads.
     */
    @POST("api/bus/reserveseat")
    Observable<DOReserveParent> getBusReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/bus/queryselectedtripdetails")
    Observable<DOTripDetails> getBusTripdetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/getbookingfare")
    Observable<DOBookingFareParent> getBusBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Uses the _v2 trip path, while the bus search uses the unversioned one.
     */
    @POST("api/train/gettrips_v2")
    Observable<DOTrainTripParent> getTrainTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/querycoach")
    Observable<DOTrainCoachWrap> getTrainCoach(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Unlike the bus and ferry fare calls, this one deserializes into its own train-specific fare
     * type.
     */
    @POST("api/train/getexactbookingfare")
    Observable<DOTrainBookingFareParent> getTrainBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/queryselectedtripdetails")
    Observable<DOTripDetails> getTrainTripDetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/reserveseat")
    Observable<DOReserveParent> reserveTrainSeats(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    /**
     * Path segments keep their mixed case as written, so they are sent exactly as
     * "getAvailableCarRentV2".
     */
    @POST("api/car/getAvailableCarRentV2")
    Observable<DOCarRenalTripV2Parent> getCars(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * carId is a primitive int, so it is always sent. With no car chosen, a 0 would go out as
     * carId=0 rather than being dropped.
     */
    @GET("api/car/getCarSubPlace")
    Observable<DOSubLocationParent> getCarSubPlace(@Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarCDWRemark")
    Observable<DOCarCDW> getCarCDW(@Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Keyed by companyId rather than carId, unlike the two car lookups above it.
     */
    @GET("api/car/getCarSubPlaceSurcharge")
    Observable<DOCarSubplaceSurchargeParent> getCarSurcharge(@Query("companyId") int companyId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Takes no language key, unlike its neighbouring car calls.
     */
    @POST("api/car/getCarExtraOption")
    Observable<DOCarExtraOptionWrapper> getCarExtraOption(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getFareV2")
    Observable<DOCarBookingFareParentV2> getCarBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * No country key here, unlike the bus, train, ferry and day pass reserve calls.
     */
    @POST("api/car/ReserverRent")
    Observable<DOReserveParent> reserveCar(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getCarTNCV2")
    Observable<DOCarTNC> getCarTnCV2(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The voucher fare reuses the generic booking fare type, so the same parsing serves bus,
     * ferry, day pass, voucher and gift card fares.
     */
    @POST("api/voucher/GetPurchaseFare")
    Observable<DOBookingFareParent> getVoucherFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/voucher/PurchaseVoucher")
    Observable<DOReserveParent> purchaseVoucher(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Same path, types and parameters as getGiftCardPurchaseFare below, so both methods produce
     * identical requests.
     */
    @POST("api/giftcard/GetPurchaseFare")
    Observable<DOBookingFareParent> getPurchaseFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/giftcard/GetPurchaseFare")
    Observable<DOBookingFareParent> getGiftCardPurchaseFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/giftcard/PurchaseGiftCard")
    Observable<DOReserveParent> purchaseGiftCard(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The path has no api/ prefix and the Authorization value is sent verbatim, so the caller must
     * include any scheme prefix the service expects. A null value drops the header entirely.
     */
    @GET("v1.0/me")
    Observable<DOMicrosoftGraphMe> getMicrosoftUserInfo(@Header("Authorization") String authorization);

    /**
     * Both keys are query parameters on a bodyless POST, and it takes no deviceGuid.
     */
    @POST("api/common/checkuserexists")
    Observable<DoCheckSocialExistsParent> checkUserSocialAccExists(@Query("userId") String userId, @Query("provider") String provider);

    @POST("api/common/register")
    Observable<DoDummyParent> register(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/forgotpassword")
    Observable<DoDummyParent> getForgotPassword(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * module and action are primitive ints and always sent. The user key is spelled "UserID" with
     * that casing.
     */
    @POST("api/common/sendsmsotp")
    Observable<DOSendOTPParent> sendSmsOtp(@Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    @POST("api/common/sendemailotp")
    Observable<DOSendOTPParent> sendEmailOtp(@Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    /**
     * Parameter names differ from their keys: bookcode goes out as gds_book_code and
     * transportercode as transporter_code.
     */
    @POST("api/train/cancel_kai_booking")
    Observable<DOCancelKAIBooking> cancelKaiBooking(@Query("gds_book_code") String bookcode, @Query("transporter_code") String transportercode);

    /**
     * Wire keys come from the annotations, not the Java names: tripKey goes out as "tripkey"
     * and transportercode as "transporter_book_code". Parameters are positional Strings, so
     * swapping two of them still compiles.
     */
    @POST("api/train/get_kai_seatplan")
    Observable<DOKAISeatPlanResponse> getKaiSeatPlan(@Query("tripkey") String tripKey, @Query("selectedCurrency") String selectedCurrency, @Query("SelectedDepartTripSeatList") String departTripSeatList, @Query("ticketStage") int ticketstage, @Query("gds_book_code") String bookcode, @Query("transporter_book_code") String transportercode);

    /**
     * Everything for the seat change sits in the raw body; no query keys are added.
     */
    @POST("api/train/change_kai_seat")
    Observable<DOChangeKAISeatResponse> changeKaiSeat(@Body RequestBody requestBody);

    /**
     * Eleven query keys follow the body, with "to" sent as "des" and "from" as "org". Null String
     * values are dropped from the URL, but the three ints always go out, so returnVendorId is sent
     * even when no return String is given.
     */
    @POST("api/train/reserve_kai_seat")
    Observable<DOReserveKAISeatResponse> reserveKaiSeat(@Body RequestBody requestBody, @Query("tripkey") String tripKey, @Query("des") String to, @Query("org") String from, @Query("dep_date") String departureTime, @Query("arv_date") String arrivalTime, @Query("NumberPassenger") int numberPassenger, @Query("departVendorId") int departID, @Query("return_date") String returndepartureTime, @Query("return_arrival_date") String returnarrivalTime, @Query("returntripkey") String returnTripKey, @Query("returnVendorId") int returnVendorId);

    /**
     * Typed as a train call by its path, though its parameter shape matches the generic product
     * calls.
     */
    @POST("api/train/verifypassenger")
    Observable<DOVerifyPassenger> verifyPassenger(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Sends no parameters at all, so any user identity must come from outside this declaration.
     */
    @GET("api/account/GetFavouritePassengers")
    Observable<DOFavouritePassengers> getFavouritePassengers();

    /**
     * Add, edit and delete all return the same favourites type as the list call.
     */
    @POST("api/account/DeleteFavouritePassenger")
    Observable<DOFavouritePassengers> deleteFavouritePassenger(@Query("passengerid") int passengerId);

    /**
     * The body here is a typed object, so the Retrofit converter serializes it, unlike the raw
     * RequestBody parameters elsewhere.
     */
    @POST("api/account/AddFavouritePassenger")
    Observable<DOFavouritePassengers> addFavouritePassengers(@Body AddOrEditFavouritePassengerRequest requestBody);

    @POST("api/account/EditFavouritePassenger")
    Observable<DOFavouritePassengers> editFavouritePassengers(@Body AddOrEditFavouritePassengerRequest requestBody);

    /**
     * Form-encoded POST to the token path outside api/. Fields with null values are left out of
     * the form, so only the fields relevant to the chosen grant_type need values. The returned
     * Call must be run with execute or enqueue, and only once unless cloned.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaUserId(@Field("grant_type") String grantType, @Field("username") String email,
                                               @Field("password") String password, @Field("memberUserId") String userId, @Field("memberPassword") String memberPassword,
                                               @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileapi,
                                               @Field("memberDeviceToken") String deviceToken, @Field("memberPhoneNumber") String memberPhoneNumber,
                                               @Query("pl") String languageCode, @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * One of two getAccessToken overloads; all parameters are Strings, so Java picks between them
     * purely by count (14 here, 10 below). Beyond the shorter form, this one adds memberEmail,
     * memberPassword, memberUserId and an "ac" query key.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String email,
                                      @Field("password") String password, @Field("memberEmail") String memberEmail, @Field("memberPassword") String memberPassword,
                                      @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileapi,
                                      @Field("memberDeviceToken") String deviceToken, @Field("memberPhoneNumber") String memberPhoneNumber,
                                      @Query("pl") String languageCode, @Query("tt") String transactionTracking,
                                      @Query("dGuid") String deviceGuid, @Field("memberUserId") String memberUserId, @Query("ac") String ac);

    /**
     * The minimal token request: only grant_type and refresh_token are posted, with no query keys.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    /**
     * The ten-parameter getAccessToken: it sends mobileapi before refresh_token, unlike the longer
     * overload, so argument order must follow this signature, not the other one.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String email,
                                      @Field("password") String password, @Field("mobileapi") String mobileapi,
                                      @Field("refresh_token") String refreshToken, @Field("memberDeviceToken") String deviceToken,
                                      @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                      @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * The richer social login overload, adding email, first and last name and
     * isSocialOfficialEmail. Being a primitive int, isSocialOfficialEmail is always posted.
     */
    @FormUrlEncoded
    @POST("token")
    Observable<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username,
                                                    @Field("password") String password, @Field("externalUserId") String externalUserId,
                                                    @Field("externalLoginProvider") String externalLoginProvider, @Field("userEmail") String email,
                                                    @Field("userFirstName") String firstName, @Field("userLastName") String lastName,
                                                    @Field("isSocialOfficialEmail") int isSocialOfficialEmail, @Field("refresh_token") String refreshToken,
                                                    @Field("mobileapi") String mobileapi, @Field("memberDeviceToken") String deviceToken,
                                                    @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                                    @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * The 12-parameter social overload returns Call rather than Observable, so callers of the two
     * overloads handle the result through different types.
     */
    @FormUrlEncoded
    @POST("token")
    Call<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username,
                                                    @Field("password") String password, @Field("externalUserId") String externalUserId,
                                                    @Field("externalLoginProvider") String externalLoginProvider, @Field("refresh_token") String refreshToken,
                                                    @Field("mobileapi") String mobileapi, @Field("memberDeviceToken") String deviceToken,
                                                    @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                                    @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);


    /**
     * Pairs a per-call Authorization header with a "sign" query key and a raw body. The query keys
     * appear in the URL in parameter order: sign, language, deviceGuid.
     */
    @POST("api/payment/getpaymentoptionsrevamp")
    Observable<DOPaymentOptionParent> getPaymentOptions(@Header("Authorization") String authorization,
                                                 @Query("sign") String sign, @Body RequestBody requestBody,
                                                 @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Bodyless POST with deviceGuid as its only input.
     */
    @POST("api/common/agent/getprivacypolicy")
    Observable<DOPrivacyPolicy> getPrivacyPolicy(@Query("deviceGuid") String deviceGuid);

    /**
     * GET with deviceGuid as its only query key.
     */
    @GET("api/account/geteasipointredemptionlist")
    Observable<DOEasiPointParent> getEasiPointInfo(@Query("deviceGuid") String deviceGuid);


    /**
     * productId is a boxed Integer, so passing null omits the key, while a primitive int would
     * always send it.
     */
    @GET("api/common/getproducthomepagenotice")
    Observable<DOProductNotice> getProductHomePageNotice(@Query("productId") Integer productId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The _v2 main-page path, with all three inputs as query keys and no body.
     */
    @POST("api/common/getmainpagecontent_v2")
    Observable<DOMainPageContentParent> getMainPageContent(@Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    /**
     * The amount is a String, so its formatting is whatever the caller produces. No body is sent.
     */
    @POST("api/wallet/GetPaymentOptionsForWalletRevamp")
    Observable<DOPaymentOptionParent> getWalletPaymentOptions(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pAmount") String amount, @Query("pCurrencyCode") String currencyCode);

    /**
     * Takes no deviceGuid, and the country goes out as selectedCountryCode.
     */
    @GET("api/common/getreferralpromotiondetails")
    Observable<DOReferralPromotionDetails> getReferralPromotionDetails(@Query("selectedCountryCode") String countryCode, @Query("language") String language);

    /**
     * All four paging and period ints are always sent. For example, pageindex 0 and pagesize 20
     * give "pageindex=0&pagesize=20" before the other keys.
     */
    @POST("api/referral/userreferraldetails")
    Observable<DOUserReferralDetailsWrapper> getUserReferralDetails(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize,
                                                             @Query("iyear") int iyear, @Query("imonth") int imonth,
                                                             @Query("currency") String currency, @Query("country") String countryCode, @Query("language") String language);

    /**
     * Body only, with no language or device keys.
     */
    @POST("api/voucher/GetCompanyVoucher")
    Observable<DOCompanyVoucherParent> getCompanyVoucher(@Body RequestBody requestBody);

    /**
     * Bodyless GET; the caller passes nothing.
     */
    @GET("api/voucher/GetSummaryUserVouchers")
    Observable<DOMyVoucherParent> getSummaryUserVouchers();

    @GET("api/voucher/GetUserVouchers")
    Observable<DOUserVoucherParent> getUserVouchers(@Query("tripCompanyIds") List<Integer> tripCompanyIds);

    /**
     * The currency is the only input.
     */
    @GET("api/easipoint/GetEasiPointList")
    Observable<DOEasiPointRewardsParent> getEasiPointRewards(@Query("currency") String currency);

    /**
     * Uses the _v3 booking history path, with the filter in the raw body.
     */
    @POST("api/account/bookinghistory_v3")
    Observable<DOBookingHistoryWrap> getMyBookings(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);


    /**
     * Promotion list and detail share this body-plus-deviceGuid shape.
     */
    @POST("api/common/getavailablepromotion")
    Observable<DOExclusiveOffersParent> getAvailablePromotion(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);


    @POST("api/common/getdetailpromotion")
    Observable<DOExclusiveOffersDetail> getDetailPromotion(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    /**
     * A bodyless POST keyed by cartGuid, like the cancel calls below.
     */
    @POST("api/account/getrefundprotectiondetail")
    Observable<DORefundProtectionParent> getRefundProtectionDetail(@Query("cartGuid") String cartGuid, @Query("language") String language);

    @FormUrlEncoded
    @POST("api/account/submitcancel")
    Observable<DoDummyParent> submitRefundProtectionCancel(@Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason
            , @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel
            , @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * The response is parsed straight into the nested DOUpdateCancelData type, not the root
     * wrapper, so the JSON must match that inner shape.
     */
    @FormUrlEncoded
    @POST("api/account/updatecancel")
    Observable<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(@Field("CartGuid") String cartGuid,
                                                                                  @Field("DepartNoCancel") int departNoCancel,
                                                                                  @Field("DepartCancel[]") List<Long> departCancelIds,
                                                                                  @Field("ReturnNoCancel") int returnNoCancel,
                                                                                  @Field("ReturnCancel[]") List<Long> returnCancelIds);

    /**
     * Same fields in the same order as submitRefundProtectionCancel, so one set of arguments can
     * feed both calls.
     */
    @FormUrlEncoded
    @POST("api/account/validatecancel")
    Observable<DoDummyParent> validateRefundProtectionCancel(@Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason
            , @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel
            , @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * Mixes a header, four query keys and a body. The int company ids are always sent, and
     * departureDate is a plain String in whatever format the caller supplies.
     */
    @POST("api/selfcheckin/selfcheckin")
    Observable<DOOrderSummary> retrieveDigitalPass(@Header("Authorization") String authorization, @Query("sign") String sign,@Query("cttCompanyId") int cttCompanyId
            ,@Query("companyId") int companyId,@Body RequestBody requestBody,@Query("departureDate") String date);

    /**
     * The ferry calls mirror the bus calls in path, parameters and shared return types, with only
     * the api/ferry prefix changing.
     */
    @POST("api/ferry/gettrips_v2")
    Observable<DOFerryTripParent> getFerryTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/queryseat")
    Observable<DOSeatPlanParent> getFerrySeatPlan(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/reserveseat")
    Observable<DOReserveParent> getFerryReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/ferry/queryselectedtripdetails")
    Observable<DOTripDetails> getFerryTripdetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/getbookingfare")
    Observable<DOBookingFareParent> getFerryBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);


    /**
     * Day pass search has its own trip type, but its reserve and fare calls reuse the generic
     * reserve and fare types.
     */
    @POST("api/busdaypass/gettrips")
    Observable<DOBusDayPassTripParent> getBusDayPassTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/busdaypass/reserveseat")
    Observable<DOReserveParent> getDayPassReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    /**
     * Sits among the day pass calls but posts to the ferry path.
     */
    @POST("api/ferry/getbrfresources")
    Observable<DOFerryTripBRFResources> getBrfResources(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/busdaypass/getbookingfare")
    Observable<DOBookingFareParent> getDayPassBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The wallet top-up returns its own reserve type, DOWalletReserveParent, rather than
     * DOReserveParent.
     */
    @POST("api/wallet/MakeTopupWallet")
    Observable<DOWalletReserveParent> makeTopupWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    /**
     * Body only, with no header or query keys, unlike retrieveDigitalPass on the same selfcheckin
     * path.
     */
    @POST("api/selfcheckin/PayFacilityFee")
    Observable<DOReserveParent> payFacilityFee(@Body RequestBody requestBody);

    /**
     * Its path is outside the api/ prefix, and the cart id is sent under the key "guid".
     */
    @GET("ordersummaryapi/generateordersummary")
    Observable<DOPaymentOrderSummary> generateOrderSummary(@Header("Authorization") String authorization, @Query("guid") String cartGuid, @Query("deviceGuid") String deviceGuid);
}
