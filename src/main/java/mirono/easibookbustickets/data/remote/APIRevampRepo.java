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

import bk.b_2;

import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import gf.e_2;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface APIRevampRepo {

    /**
     * The part has no name in the annotation, so the MultipartBody.Part passed in must carry its
     * own form-data name and content type.
     */
    @Multipart
    @POST("api/account/uploadavataruser")
    e_2<DoDummyParent> uploadAvatar(@Part MultipartBody.Part avatar);

    @POST("api/account/profile")
    e_2<DOProfile> getProfile(@Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    @POST("api/account/senddeleteaccountemail")
    e_2<DoDummyParent> deleteAccount(@Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    @POST("api/account/updateprofileemailotp")
    e_2<DoDummyParent> updateProfileEmailOTP(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/changepasswordemailotp")
    e_2<DoDummyParent> changePasswordEmailOTP(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    /**
     * A RequestBody is sent byte for byte with the content type it was built with; no converter
     * touches it. The same holds for every raw RequestBody below.
     */
    @POST("api/bus/gettrips")
    e_2<DOBusTripParent> getBusTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/queryseat")
    e_2<DOSeatPlanParent> getBusSeatPlan(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * The reserve calls for bus, train, ferry and day pass add "country"; a null countryCode drops
     * the key instead of sending an empty value.
     */
    @POST("api/bus/reserveseat")
    e_2<DOReserveParent> getBusReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/bus/queryselectedtripdetails")
    e_2<DOTripDetails> getBusTripdetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/bus/getbookingfare")
    e_2<DOBookingFareParent> getBusBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/gettrips_v2")
    e_2<DOTrainTripParent> getTrainTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/querycoach")
    e_2<DOTrainCoachWrap> getTrainCoach(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/getexactbookingfare")
    e_2<DOTrainBookingFareParent> getTrainBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/queryselectedtripdetails")
    e_2<DOTripDetails> getTrainTripDetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/train/reserveseat")
    e_2<DOReserveParent> reserveTrainSeats(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/car/getAvailableCarRentV2")
    e_2<DOCarRenalTripV2Parent> getCars(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * carId is a primitive, so carId=0 is sent whenever the caller has no id.
     */
    @GET("api/car/getCarSubPlace")
    e_2<DOSubLocationParent> getCarSubPlace(@Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarCDWRemark")
    e_2<DOCarCDW> getCarCDW(@Query("carId") int carId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/car/getCarSubPlaceSurcharge")
    e_2<DOCarSubplaceSurchargeParent> getCarSurcharge(@Query("companyId") int companyId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getCarExtraOption")
    e_2<DOCarExtraOptionWrapper> getCarExtraOption(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getFareV2")
    e_2<DOCarBookingFareParentV2> getCarBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/ReserverRent")
    e_2<DOReserveParent> reserveCar(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/car/getCarTNCV2")
    e_2<DOCarTNC> getCarTnCV2(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/voucher/GetPurchaseFare")
    e_2<DOBookingFareParent> getVoucherFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/voucher/PurchaseVoucher")
    e_2<DOReserveParent> purchaseVoucher(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * Posts to the same giftcard path and has the same signature as getGiftCardPurchaseFare below,
     * not the voucher path above it.
     */
    @POST("api/giftcard/GetPurchaseFare")
    e_2<DOBookingFareParent> getPurchaseFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/giftcard/GetPurchaseFare")
    e_2<DOBookingFareParent> getGiftCardPurchaseFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/giftcard/PurchaseGiftCard")
    e_2<DOReserveParent> purchaseGiftCard(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * A path with no "api/" prefix: it only reaches the intended service on a Retrofit instance
     * whose base URL points there. The header value is sent exactly as given, so any scheme prefix
     * must already be in the string.
     */
    @GET("v1.0/me")
    e_2<DOMicrosoftGraphMe> getMicrosoftUserInfo(@Header("Authorization") String authorization);

    /**
     * Also a bodiless POST. Query keys are sent exactly as written, so "userId" here and "UserID"
     * in the OTP calls are different keys on the wire.
     */
    @POST("api/common/checkuserexists")
    e_2<DoCheckSocialExistsParent> checkUserSocialAccExists(@Query("userId") String userId, @Query("provider") String provider);

    @POST("api/common/register")
    e_2<DoDummyParent> register(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/forgotpassword")
    e_2<DoDummyParent> getForgotPassword(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    /**
     * module and action are primitives and always sent; their meaning is set by the caller and the
     * server.
     */
    @POST("api/common/sendsmsotp")
    e_2<DOSendOTPParent> sendSmsOtp(@Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    @POST("api/common/sendemailotp")
    e_2<DOSendOTPParent> sendEmailOtp(@Query("UserID") String userId, @Query("module") int module, @Query("action") int action);

    @POST("api/train/cancel_kai_booking")
    e_2<DOCancelKAIBooking> cancelKaiBooking(@Query("gds_book_code") String bookcode, @Query("transporter_code") String transportercode);

    /**
     * Wire keys come from the annotations, not the Java names: returnTripKey goes out as "tripkey"
     * and transportercode as "transporter_book_code". Parameters are positional Strings, so
     * swapping two of them still compiles.
     */
    @POST("api/train/get_kai_seatplan")
    e_2<DOKAISeatPlanResponse> getKaiSeatPlan(@Query("tripkey") String returnTripKey, @Query("selectedCurrency") String selectedCurrency, @Query("SelectedDepartTripSeatList") String departTripSeatList, @Query("ticketStage") int ticketstage, @Query("gds_book_code") String bookcode, @Query("transporter_book_code") String transportercode);

    @POST("api/train/change_kai_seat")
    e_2<DOChangeKAISeatResponse> changeKaiSeat(@Body RequestBody requestBody);

    /**
     * to is sent as "des" and from as "org". The return-leg strings are dropped when null, but
     * returnVendorId and departID are ints and always sent, e.g. returnVendorId=0 still appears in
     * the URL.
     */
    @POST("api/train/reserve_kai_seat")
    e_2<DOReserveKAISeatResponse> reserveKaiSeat(@Body RequestBody requestBody, @Query("tripkey") String tripKey, @Query("des") String to, @Query("org") String from, @Query("dep_date") String departureTime, @Query("arv_date") String arrivalTime, @Query("NumberPassenger") int numberPassenger, @Query("departVendorId") int departID, @Query("return_date") String returndepartureTime, @Query("return_arrival_date") String returnarrivalTime, @Query("returntripkey") String returnTripKey, @Query("returnVendorId") int returnVendorId);

    @POST("api/train/verifypassenger")
    e_2<DOVerifyPassenger> verifyPassenger(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @GET("api/account/GetFavouritePassengers")
    e_2<DOFavouritePassengers> getFavouritePassengers();

    @POST("api/account/DeleteFavouritePassenger")
    e_2<DOFavouritePassengers> deleteFavouritePassenger(@Query("passengerid") int passengerId);

    /**
     * A typed body is not a RequestBody, so the converter factory of the Retrofit instance must
     * handle AddOrEditFavouritePassengerRequest, or creating this method fails.
     */
    @POST("api/account/AddFavouritePassenger")
    e_2<DOFavouritePassengers> addFavouritePassengers(@Body AddOrEditFavouritePassengerRequest requestBody);

    @POST("api/account/EditFavouritePassenger")
    e_2<DOFavouritePassengers> editFavouritePassengers(@Body AddOrEditFavouritePassengerRequest requestBody);

    @FormUrlEncoded
    @POST("token")
    b_2<DOTokenReturn> getAccessTokenViaUserId(@Field("grant_type") String grantType, @Field("username") String email,
                                               @Field("password") String password, @Field("memberUserId") String userId, @Field("memberPassword") String memberPassword,
                                               @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileapi,
                                               @Field("memberDeviceToken") String deviceToken, @Field("memberPhoneNumber") String memberPhoneNumber,
                                               @Query("pl") String languageCode, @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * Overload of getAccessToken picked by its 14 parameters. It sends both "memberEmail" and
     * "memberUserId", plus the extra "ac" query key.
     */
    @FormUrlEncoded
    @POST("token")
    b_2<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String email,
                                      @Field("password") String password, @Field("memberEmail") String memberEmail, @Field("memberPassword") String memberPassword,
                                      @Field("refresh_token") String refreshToken, @Field("mobileapi") String mobileapi,
                                      @Field("memberDeviceToken") String deviceToken, @Field("memberPhoneNumber") String memberPhoneNumber,
                                      @Query("pl") String languageCode, @Query("tt") String transactionTracking,
                                      @Query("dGuid") String deviceGuid, @Field("memberUserId") String memberUserId, @Query("ac") String ac);

    /**
     * Only grant_type and refresh_token go in the form body; no language, tracking or device keys
     * are added.
     */
    @FormUrlEncoded
    @POST("token")
    b_2<DOTokenReturn> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

    /**
     * 10-parameter overload: no member credentials fields. Note the field order differs from the
     * 14-parameter one (mobileapi before refresh_token), so positional arguments cannot be copied
     * between them.
     */
    @FormUrlEncoded
    @POST("token")
    b_2<DOTokenReturn> getAccessToken(@Field("grant_type") String grantType, @Field("username") String email,
                                      @Field("password") String password, @Field("mobileapi") String mobileapi,
                                      @Field("refresh_token") String refreshToken, @Field("memberDeviceToken") String deviceToken,
                                      @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                      @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * Java allows these two overloads only because their parameter lists differ (16 against 12),
     * not their return wrappers. This one adds email, names and isSocialOfficialEmail, an int that
     * is always sent.
     */
    @FormUrlEncoded
    @POST("token")
    e_2<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username,
                                                    @Field("password") String password, @Field("externalUserId") String externalUserId,
                                                    @Field("externalLoginProvider") String externalLoginProvider, @Field("userEmail") String email,
                                                    @Field("userFirstName") String firstName, @Field("userLastName") String lastName,
                                                    @Field("isSocialOfficialEmail") int isSocialOfficialEmail, @Field("refresh_token") String refreshToken,
                                                    @Field("mobileapi") String mobileapi, @Field("memberDeviceToken") String deviceToken,
                                                    @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                                    @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);

    /**
     * The 12-parameter social overload returns b_2 rather than e_2, so callers of the two
     * overloads handle the result through different types.
     */
    @FormUrlEncoded
    @POST("token")
    b_2<DOTokenReturn> getAccessTokenViaSocialLogin(@Field("grant_type") String grantType, @Field("username") String username,
                                                    @Field("password") String password, @Field("externalUserId") String externalUserId,
                                                    @Field("externalLoginProvider") String externalLoginProvider, @Field("refresh_token") String refreshToken,
                                                    @Field("mobileapi") String mobileapi, @Field("memberDeviceToken") String deviceToken,
                                                    @Field("memberPhoneNumber") String memberPhoneNumber, @Query("pl") String languageCode,
                                                    @Query("tt") String transactionTracking, @Query("dGuid") String deviceGuid);


    /**
     * Mixes header, query and body. Query keys go out in parameter order: "sign", then "language",
     * then "deviceGuid".
     */
    @POST("api/payment/getpaymentoptionsrevamp")
    e_2<DOPaymentOptionParent> getPaymentOptions(@Header("Authorization") String authorization,
                                                 @Query("sign") String sign, @Body RequestBody requestBody,
                                                 @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/agent/getprivacypolicy")
    e_2<DOPrivacyPolicy> getPrivacyPolicy(@Query("deviceGuid") String deviceGuid);

    @GET("api/account/geteasipointredemptionlist")
    e_2<DOEasiPointParent> getEasiPointInfo(@Query("deviceGuid") String deviceGuid);


    /**
     * productId is a boxed Integer, so null omits the key, unlike the int ids elsewhere, which
     * always send a value.
     */
    @GET("api/common/getproducthomepagenotice")
    e_2<DOProductNotice> getProductHomePageNotice(@Query("productId") Integer productId, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/common/getmainpagecontent_v2")
    e_2<DOMainPageContentParent> getMainPageContent(@Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("countryCode") String countryCode);

    /**
     * pAmount is a String and is sent as formatted by the caller; no number formatting happens
     * here.
     */
    @POST("api/wallet/GetPaymentOptionsForWalletRevamp")
    e_2<DOPaymentOptionParent> getWalletPaymentOptions(@Header("Authorization") String authorization, @Query("sign") String sign, @Query("pAmount") String amount, @Query("pCurrencyCode") String currencyCode);

    @GET("api/common/getreferralpromotiondetails")
    e_2<DOReferralPromotionDetails> getReferralPromotionDetails(@Query("selectedCountryCode") String countryCode, @Query("language") String language);

    /**
     * All paging and period values are primitives and always sent, e.g.
     * pageindex=0&pagesize=20&iyear=0&imonth=0 when unset.
     */
    @POST("api/referral/userreferraldetails")
    e_2<DOUserReferralDetailsWrapper> getUserReferralDetails(@Query("pageindex") int pageindex, @Query("pagesize") int pagesize,
                                                             @Query("iyear") int iyear, @Query("imonth") int imonth,
                                                             @Query("currency") String currency, @Query("country") String countryCode, @Query("language") String language);

    @POST("api/voucher/GetCompanyVoucher")
    e_2<DOCompanyVoucherParent> getCompanyVoucher(@Body RequestBody requestBody);

    @GET("api/voucher/GetSummaryUserVouchers")
    e_2<DOMyVoucherParent> getSummaryUserVouchers();

    /**
     * A List query repeats the key per element, e.g. [3, 8] gives
     * tripCompanyIds=3&tripCompanyIds=8. An empty list sends no key at all, and null elements are
     * skipped.
     */
    @GET("api/voucher/GetUserVouchers")
    e_2<DOUserVoucherParent> getUserVouchers(@Query("tripCompanyIds") List<Integer> tripCompanyIds);

    @GET("api/easipoint/GetEasiPointList")
    e_2<DOEasiPointRewardsParent> getEasiPointRewards(@Query("currency") String currency);

    @POST("api/account/bookinghistory_v3")
    e_2<DOBookingHistoryWrap> getMyBookings(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);


    @POST("api/common/getavailablepromotion")
    e_2<DOExclusiveOffersParent> getAvailablePromotion(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);


    @POST("api/common/getdetailpromotion")
    e_2<DOExclusiveOffersDetail> getDetailPromotion(@Body RequestBody requestBody, @Query("deviceGuid") String deviceGuid);

    @POST("api/account/getrefundprotectiondetail")
    e_2<DORefundProtectionParent> getRefundProtectionDetail(@Query("cartGuid") String cartGuid, @Query("language") String language);

    /**
     * Each List<Long> element becomes its own "DepartCancel[]" or "ReturnCancel[]" field, e.g. [5,
     * 7] gives DepartCancel%5B%5D=5&DepartCancel%5B%5D=7. An empty list sends nothing under that
     * key, while the int counts and isAgree ("true"/"false") are always present.
     */
    @FormUrlEncoded
    @POST("api/account/submitcancel")
    e_2<DoDummyParent> submitRefundProtectionCancel(@Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason
            , @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel
            , @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * The response is parsed directly into the nested DOUpdateCancelData type, not into
     * DOUpdateCancelRootParent.
     */
    @FormUrlEncoded
    @POST("api/account/updatecancel")
    e_2<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(@Field("CartGuid") String cartGuid,
                                                                                  @Field("DepartNoCancel") int departNoCancel,
                                                                                  @Field("DepartCancel[]") List<Long> departCancelIds,
                                                                                  @Field("ReturnNoCancel") int returnNoCancel,
                                                                                  @Field("ReturnCancel[]") List<Long> returnCancelIds);

    /**
     * Same fields and order as submitRefundProtectionCancel; keeping both lists in step keeps the
     * validated and submitted forms identical.
     */
    @FormUrlEncoded
    @POST("api/account/validatecancel")
    e_2<DoDummyParent> validateRefundProtectionCancel(@Field("CartGuid") String cartGuid, @Field("isAgree") boolean isAgree, @Field("Reason") int reason
            , @Field("File1") String file1, @Field("File2") String file2, @Field("DepartNoCancel") int departNoCancel
            , @Field("DepartCancel[]") List<Long> departCancel, @Field("ReturnNoCancel") int returnNoCancel, @Field("ReturnCancel[]") List<Long> returnCancel);

    /**
     * cttCompanyId and companyId are ints and always sent; departureDate goes in the URL and is
     * dropped when null.
     */
    @POST("api/selfcheckin/selfcheckin")
    e_2<DOOrderSummary> retrieveDigitalPass(@Header("Authorization") String authorization, @Query("sign") String sign,@Query("cttCompanyId") int cttCompanyId
            ,@Query("companyId") int companyId,@Body RequestBody requestBody,@Query("departureDate") String date);

    @POST("api/ferry/gettrips_v2")
    e_2<DOFerryTripParent> getFerryTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/queryseat")
    e_2<DOSeatPlanParent> getFerrySeatPlan(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/reserveseat")
    e_2<DOReserveParent> getFerryReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/ferry/queryselectedtripdetails")
    e_2<DOTripDetails> getFerryTripdetails(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/ferry/getbookingfare")
    e_2<DOBookingFareParent> getFerryBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);


    @POST("api/busdaypass/gettrips")
    e_2<DOBusDayPassTripParent> getBusDayPassTrips(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/busdaypass/reserveseat")
    e_2<DOReserveParent> getDayPassReserveCode(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid, @Query("country") String countryCode);

    @POST("api/ferry/getbrfresources")
    e_2<DOFerryTripBRFResources> getBrfResources(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/busdaypass/getbookingfare")
    e_2<DOBookingFareParent> getDayPassBookingFare(@Body RequestBody requestBody, @Query("language") String language, @Query("deviceGuid") String deviceGuid);

    @POST("api/wallet/MakeTopupWallet")
    e_2<DOWalletReserveParent> makeTopupWallet(@Header("Authorization") String authorization, @Query("sign") String sign, @Body RequestBody requestBody);

    @POST("api/selfcheckin/PayFacilityFee")
    e_2<DOReserveParent> payFacilityFee(@Body RequestBody requestBody);

    /**
     * GET under "ordersummaryapi/" rather than "api/". The cart is passed as "guid", not as the
     * "cartGuid" key used by the refund calls.
     */
    @GET("ordersummaryapi/generateordersummary")
    e_2<DOPaymentOrderSummary> generateOrderSummary(@Header("Authorization") String authorization, @Query("guid") String cartGuid, @Query("deviceGuid") String deviceGuid);
}
