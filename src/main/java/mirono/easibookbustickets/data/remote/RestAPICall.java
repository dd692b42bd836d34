package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOAliasParent;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOContactUs;
import mirono.easibookbustickets.data.DODayPassPlaceParent;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightDetail;
import mirono.easibookbustickets.data.DOFlightLocationPack;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOFlightSearchInput;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOLandingVoucherParent;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOPhoneRegistrationDialCodes;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.DOSettings;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.DOUserVoucherParent;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.DOVoucherFareParent;
import mirono.easibookbustickets.data.DOVoucherInputInfo;
import mirono.easibookbustickets.data.DOWalletSubmitVerification;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.DoFlightRouteParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAppIdOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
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
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCardParent;
import mirono.easibookbustickets.data.wrapper.DOLocationPacks;
import mirono.easibookbustickets.data.wrapper.DOLocationParent;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMeContactsWrapper;
import mirono.easibookbustickets.data.wrapper.DOOTPResponse;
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
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOSystemSettingsWrapper;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.data.wrapper.DOTrainTripParent;
import mirono.easibookbustickets.data.wrapper.DOTravelDocTypeParent;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.data.wrapper.DOUserReferralDetailsWrapper;
import mirono.easibookbustickets.data.wrapper.DOWalletBankAccountParent;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletReserveParent;
import mirono.easibookbustickets.data.wrapper.DOWalletUserCardParent;
import mirono.easibookbustickets.data.wrapper.DOWalletWithdrawParent;
import mirono.easibookbustickets.data.wrapper.DOWallets;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.townbus.QRCodeTownBusTrip;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.NetworkUtil;
import mirono.easibookbustickets.utils.OTPUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import javax.crypto.BadPaddingException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Holds no fields and no instance state. Every method is static, and the request methods obtain a
 * new repo from a factory on each call, so the only state shared between calls is what lives in
 * InMem, InSp and SecureUtil.
 */
public class RestAPICall {


    /**
     * Requests the most recent wallet sub-transactions of one user, limited to recordTotal entries
     * of one transaction type and currency. The wallet repo is created with the
     * yyyy-MM-dd'T'HH:mm:ss date pattern. Everything after the currency mapping sits in the try,
     * so any exception is printed and the method returns null. That includes the
     * NullPointerException raised when InMem.doTokenWallet has not been set, so callers must check
     * for null before enqueueing.
     */
    public static Call<DOSubTransactionParent> GetHistoryLastSubTrans(String userId, int transactionType, int recordTotal, String currencyCode) {
        Call<DOSubTransactionParent> apiCall = null;
        // The wallet API expects the ISO code MYR instead of RM
        currencyCode = "RM".equalsIgnoreCase(currencyCode) ? "MYR" : currencyCode;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetHistoryLastSubTrans("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, transactionType, recordTotal, currencyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCall;
    }

    /**
     * Pages through a user's wallet sub-transactions between two dates. Both Calendar bounds are
     * formatted with FormatUtil.formatCalendar4 inside the try, so a formatting failure gives a
     * null Call, just as a missing wallet token does, rather than an exception. pageNumber and
     * rowCount are passed on as strings without any checks.
     */
    public static Call<DOSubTransactionParent> GetHistorySubTrans(Context c, String userId, String pageNumber, String rowCount, Calendar startDate, Calendar endDate, int transactionType, String currencyCode) {
        Call<DOSubTransactionParent> apiCall = null;
        // Same RM-to-MYR mapping as the method above. Because equalsIgnoreCase is called on the
        // literal, a null currencyCode passes through as null instead of throwing. Example: "rm"
        // becomes "MYR" and "SGD" stays "SGD".
        currencyCode = "RM".equalsIgnoreCase(currencyCode) ? "MYR" : currencyCode;
        try {
            String sStartDate = FormatUtil.formatCalendar4(startDate), sEndDate = FormatUtil.formatCalendar4(endDate);
            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetHistorySubTrans("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, pageNumber, rowCount, sStartDate, sEndDate, transactionType, currencyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCall;
    }


    /**
     * Asks the wallet service which town buses the user may ride. Unlike the history methods there
     * is no try here, so a missing InMem.doTokenWallet or a failing factory throws straight to the
     * caller instead of producing null.
     */
    public static Call<DOTownBusEligible> GetListEligibleTownBuses(Context c) {
        String headerAuth = "Bearer " + InMem.doTokenWallet.getAccessToken();
        return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetListEligibleTownBuses(headerAuth, SecureUtil.getEWSecretKey());
    }

    /**
     * Fetches the wallet terms and conditions, but through the main APIRepo with
     * InMem.doTokenReturn and SecureUtil.getSecretKey, not the wallet token and wallet secret. The
     * language comes from InMem.doSettings.getAPILanguage, and Date fields in the response use the
     * yyyy-MM-dd HH:mm pattern.
     */
    public static Call<DOPrivacyPolicy> GetTermnConditionForWallet(Context c) {
        Call<DOPrivacyPolicy> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .GetTermnConditionForWallet("Bearer " + InMem.doTokenReturn.getAccessToken()
                        , SecureUtil.getSecretKey(),
                        InMem.doSettings.getAPILanguage());

        return apiCall;
    }

    /**
     * Adds a favourite passenger. The request object is handed to the repo as it is, so no JSON is
     * built here and its wire form is left to the repo.
     */
    public static Call<DOFavouritePassengers> addFavouritePassengers(AddOrEditFavouritePassengerRequest req) {
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create()
                .addFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        req
                );

        return apiCall;
    }

    /**
     * Confirms a ferry seat booking for one reservation reference. The body is a one-key JSON
     * object. Compared with bookSeat and bookTrainSeat, this endpoint also receives the device
     * GUID.
     */
    public static Call<DOBookSeatParent> bookFerrySeat(Context c, String reservationToken) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("ReserveReference", reservationToken);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        // Example: a reservationToken of "R123" produces the body {"ReserveReference":"R123"},
        // sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DOBookSeatParent> apiCall = APIRepo.Factory.create()
                .bookFerrySeat("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        requestBody, InMem.doSettings.getDeviceGuid());

        return apiCall;
    }

    /**
     * Confirms a bus seat booking with the same {"ReserveReference": token} body as the ferry and
     * train versions, sent with only the bearer token and the secret key.
     */
    public static Call<DOBookSeatParent> bookSeat(Context c, String reservationToken) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("ReserveReference", reservationToken);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DOBookSeatParent> apiCall = APIRepo.Factory.create()
                .bookSeat("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), requestBody);

        return apiCall;
    }

    /**
     * Train counterpart of bookSeat, with an identical body and headers. Only the repo method
     * differs, so the product is chosen by which method is called and not by anything in the body.
     */
    public static Call<DOBookSeatParent> bookTrainSeat(Context c, String reservationToken) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("ReserveReference", reservationToken);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DOBookSeatParent> apiCall = APIRepo.Factory.create()
                .bookTrainSeat("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), requestBody);

        return apiCall;
    }

    /**
     * Asks the wallet service what fees a withdrawal of withdAmount would incur for this user and
     * currency. The result type DOWithdrawalFeesParent is the same type makeWithdrawWallet takes
     * for its fees argument.
     */
    public static Call<DOWithdrawalFeesParent> calculationWithdrawalFees(Context c, String currencyCode, String userId, double withdAmount) {
        JSONObject jsonParams = new JSONObject();

        try {
            // Here equalsIgnoreCase is called on currencyCode itself. A null code therefore throws
            // before any key is put, the catch logs it, and the body goes out as {}.
            currencyCode = currencyCode.equalsIgnoreCase("RM") ? "MYR" : currencyCode;
            jsonParams.put("UserId", userId);
            jsonParams.put("CurrencyCode", currencyCode);
            jsonParams.put("WithdrawAmount", withdAmount);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        // The wallet repo for this call uses the yyyy-MM-dd HH:mm pattern. A missing wallet token
        // or a factory failure is printed and null is returned.
        Call<DOWithdrawalFeesParent> apiCall = null;
        try {
            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").calculationWithdrawalFees("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), requestBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * Changes the signed-in user's password, confirmed by an email OTP. The four strings go into
     * the body exactly as passed, and the device GUID is sent with the bearer token and the secret
     * key.
     */
    public static Call<DoDummyParent> changePassword(Context c, String oldPW, String newPW, String confirmNewPW, String emailOTP) {
        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put("OldPassword", oldPW);
            jsonParams.put("NewPassword", newPW);
            jsonParams.put("ConfirmPassword", confirmNewPW);
            jsonParams.put("EmailOTP", emailOTP);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DoDummyParent> apiCall = APIRepo.Factory.create().changePasswordEmailOTP(
                "Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), requestBody, InMem.doSettings.getDeviceGuid());
        return apiCall;
    }

    /**
     * Checks whether a social login account already exists. Only the social id is encrypted with
     * SecureUtil.encrypt before sending; socialType goes plain. An encryption or repo failure is
     * printed and null is returned, so the caller must check for null.
     */
    public static Call<DoCheckSocialExistsParent> checkSocialUserExists(Context c, String socialType, String socialId) {
        Call<DoCheckSocialExistsParent> apiCall = null;
        try {
            String encSocialId = SecureUtil.encrypt(socialId);
            // Responses here use the EE, dd MMM yyyy HH:mm:ss z date pattern, the same one the
            // token requests use.
            apiCall = APIRepo.Factory.create(
                    new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create()
            ).checkUserSocialAccExists("Bearer " + InMem.doTokenReturn.getAccessToken()
                    , SecureUtil.getSecretKey(),
                    encSocialId, socialType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCall;
    }

    /**
     * Fetches the payment order summary for an order GUID. The repo is created with
     * EBConst.API_LINK named explicitly as its base URL. No secret key is sent: only the bearer
     * token, the order GUID and the device GUID.
     */
    public static Call<DOPaymentOrderSummary> generateOrderSummary(String orderGuid) {
        Call<DOPaymentOrderSummary> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create(), EBConst.API_LINK)
                .generateOrderSummary("Bearer " + InMem.doTokenReturn.getAccessToken(), orderGuid, InMem.doSettings.getDeviceGuid());
        return apiCall;

    }

    /**
     * Builds one passenger entry for a bus-style reserve request; getReserveCode and
     * getFerryReserveCode both use it. When isReturn is true, the return-leg seat number, code,
     * id, timestamp, meal flags, passenger type and foreign flag are used; when false, the
     * departure-leg ones. Name, contact, gender, nationality and document data are shared by both
     * legs. The catch is empty, so if a getter throws, the returned object holds only the keys put
     * before the failure.
     */
    private static JSONObject createJsonPassengerBus(DOPassengerInfo info, boolean isReturn) {
        JSONObject jsonParams = new JSONObject();
        try {
            // Each seat field is a ternary on isReturn, so one entry always describes a single
            // leg's seat and never mixes values from both legs.
            jsonParams.put("SeatNumber", isReturn ? info.getSeatNumberReturn() : info.getSeatNumberDepart());
            jsonParams.put("SeatCode", isReturn ? info.getSeatCodeReturn() : info.getSeatCodeDepart());
            jsonParams.put("SeatId", isReturn ? info.getSeatIdReturn() : info.getSeatIdDepart());
            jsonParams.put("SeatTimeStamp", isReturn ? info.getSeatTimeStampReturn() : info.getSeatTimeStampDepart());
            jsonParams.put("HasMeal", isReturn ? info.isHasMealReturn() : info.isHasMealDepart());
            jsonParams.put("IsVegetarian", isReturn ? info.isVegetariaReturn() : info.isVegetarianDepart());

            jsonParams.put("PassengerName", info.getPassengerName());
            jsonParams.put("PassengerLastName", info.getPassengerLastName());
            // Only one identity key is written: PassengerIc when the passenger uses an IC,
            // otherwise PassengerPassport. This helper never sends both for one passenger.
            if (info.isUsingIC()) {
                jsonParams.put("PassengerIc", info.getPassengerIc());
            } else {
                jsonParams.put("PassengerPassport", info.getPassengerPassport());
            }


            // Date of birth is left out entirely when it is unset, whereas the passport dates
            // below are sent as empty strings when unset.
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));


            jsonParams.put("PassengerContact", info.getPassengerContact());
            jsonParams.put("PassengerGender", info.getPassengerGender());
            // The leg-specific passenger type wins. When it is null or empty, TextUtils.isEmpty
            // makes the general type go out instead. Example: a depart type of "" with a general
            // type of "Adult" sends "Adult".
            String sPassengerType = isReturn ? info.getPassengerTypeReturn() : info.getPassengerTypeDepart();
            jsonParams.put("PassengerType", TextUtils.isEmpty(sPassengerType) ? info.getPassengerType() : sPassengerType);

            // Expiry date, issue date, residence country and issue country are not omitted when
            // missing. A null value becomes an empty string, so these keys are present even when
            // the data is not.
            jsonParams.put("PassengerPassportExpiryDate", info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate()));
            jsonParams.put("PassengerNationality", info.getNationalityIso2());
            jsonParams.put("PassengerPassportIssueDate", info.getPassengerPassportIssueDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportIssueDate()));
            jsonParams.put("PassengerResidenceCountry", info.getPassengerResidenceCountryIso2() == null ? "" : info.getPassengerResidenceCountryIso2());
            jsonParams.put("PassengerPassportIssueCountry", info.getPassengerPassportIssueCountryIso2() == null ? "" : info.getPassengerPassportIssueCountryIso2());

            // Place of birth and passport issue place are added only when they are non-empty.
            if (!TextUtils.isEmpty(info.getPassengerPlaceOfBirth())) {
                jsonParams.put("PassengerPlaceOfBirth", info.getPassengerPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(info.getPassengerPassportIssuePlace())) {
                jsonParams.put("PassengerPassportIssuePlace", info.getPassengerPassportIssuePlace());
            }

            // Putting SeatCode a second time replaces the earlier mapping with the same value, so
            // the key still appears once in the output.
            jsonParams.put("SeatCode", isReturn ? info.getSeatCodeReturn() : info.getSeatCodeDepart());
            jsonParams.put("IsForeignPassenger", isReturn ? info.isForeignPassengerReturn() : info.isForeignPassengerDepart());

            // TravelDocumentType is written only for a non-null, non-empty value.
            if (info.getPassengerTravelDocumentType() != null && !info.getPassengerTravelDocumentType().isEmpty()) {
                jsonParams.put("TravelDocumentType", info.getPassengerTravelDocumentType());
            }
            // IsVaccinated and MySejahteraId are written for every passenger on either leg, with
            // no emptiness check.
            jsonParams.put("IsVaccinated", info.isVaccinated());
            jsonParams.put("MySejahteraId", info.getMySejahteraId());
            // Infant name and gender are attached only when the passenger travels with an infant,
            // so other passengers carry no infant keys.
            if (info.isWithInfant()) {
                jsonParams.put("AddonInfantName", info.getAddonInfantName());
                jsonParams.put("AddonInfantGender", info.getAddonInfantGender());
            }


        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Builds one passenger entry for a day-pass reserve request. Unlike the bus helper it has no
     * seat data and always writes both PassengerIc and PassengerPassport. It always takes the
     * departure-leg passenger type and adds salutation and travel type. Errors are swallowed, so a
     * throwing getter leaves a partial object.
     */
    private static JSONObject createJsonPassengerBusDayPass(DOPassengerInfo info) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("PassengerName", info.getPassengerName());
            jsonParams.put("PassengerLastName", info.getPassengerLastName());
            jsonParams.put("PassengerIc", info.getPassengerIc());
            jsonParams.put("PassengerPassport", info.getPassengerPassport());

            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));

            jsonParams.put("PassengerContact", info.getPassengerContact());
            jsonParams.put("PassengerGender", info.getPassengerGender());
            jsonParams.put("PassengerType", info.getPassengerTypeDepart());

            jsonParams.put("PassengerPassportExpiryDate", info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate()));
            jsonParams.put("PassengerSalutation", info.getPassengerSalutation());
            jsonParams.put("PassengerTravelType", info.getPassengerTravelType());
            jsonParams.put("PassengerNationality", info.getNationalityIso2());
            jsonParams.put("PassengerPassportIssueDate", info.getPassengerPassportIssueDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportIssueDate()));
            jsonParams.put("PassengerResidenceCountry", info.getPassengerResidenceCountryIso2() == null ? "" : info.getPassengerResidenceCountryIso2());
            jsonParams.put("PassengerPassportIssueCountry", info.getPassengerPassportIssueCountryIso2() == null ? "" : info.getPassengerPassportIssueCountryIso2());
        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Builds the reduced passenger entry that the ferry fare request sends. It has no names,
     * contact or identity numbers: only birth date when set, gender, departure-leg type,
     * nationality, optional birth and issue places, and the infant add-on. A throwing getter
     * leaves a partial object.
     */
    private static JSONObject createJsonPassengerFerry(DOPassengerInfo info) {
        JSONObject jsonParams = new JSONObject();
        try {

            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));

            jsonParams.put("PassengerGender", info.getPassengerGender());

            jsonParams.put("PassengerType", info.getPassengerTypeDepart());
            jsonParams.put("PassengerNationality", info.getNationalityIso2());
            if (!TextUtils.isEmpty(info.getPassengerPlaceOfBirth())) {
                jsonParams.put("PassengerPlaceOfBirth", info.getPassengerPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(info.getPassengerPassportIssuePlace())) {
                jsonParams.put("PassengerPassportIssuePlace", info.getPassengerPassportIssuePlace());
            }


            if (info.isWithInfant()) {
                jsonParams.put("AddonInfantName", info.getAddonInfantName());
                jsonParams.put("AddonInfantGender", info.getAddonInfantGender());
            }
        } catch (Exception e) {
        }

        return jsonParams;
    }


    /**
     * Same shape as createJsonPassengerFerry without the place-of-birth and passport-issue-place
     * keys. It writes birth date when set, gender, departure-leg type, nationality, and the infant
     * add-on when present.
     */
    private static JSONObject createFerryBrfResources(DOPassengerInfo info) {
        JSONObject jsonParams = new JSONObject();
        try {
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));

            jsonParams.put("PassengerGender", info.getPassengerGender());
            jsonParams.put("PassengerType", info.getPassengerTypeDepart());
            jsonParams.put("PassengerNationality", info.getNationalityIso2());


            if (info.isWithInfant()) {
                jsonParams.put("AddonInfantName", info.getAddonInfantName());
                jsonParams.put("AddonInfantGender", info.getAddonInfantGender());
            }
        } catch (Exception e) {
        }

        return jsonParams;
    }


    /**
     * Builds one passenger entry for a train reserve request. When isReturn is true, the return
     * leg's seat id, number, type and deck code are used. useLastName decides whether LastName is
     * written; reserveTrainSeats drives it from the depart trip's separate-name flag. Like the bus
     * helper, it writes either the IC number or the passport number, not both.
     */
    private static JSONObject createJsonPassengerTrain(DOPassengerInfo info, boolean isReturn, boolean useLastName) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("SeatId", isReturn ? info.getSeatIdReturn() : info.getSeatIdDepart());
            jsonParams.put("SeatNumber", isReturn ? info.getSeatNumberReturn() : info.getSeatNumberDepart());
            jsonParams.put("SeatType", isReturn ? info.getSeatTypeReturn() : info.getSeatTypeDepart());
            jsonParams.put("DeckCode", isReturn ? info.getDeckCodeReturn() : info.getDeckCodeDepart());


            jsonParams.put("Name", info.getPassengerName());
            if (useLastName) jsonParams.put("LastName", info.getPassengerLastName());
            if (info.isUsingIC()) {
                jsonParams.put("IdentityCardNumber", info.getPassengerIc());
            } else {
                jsonParams.put("PassportNumber", info.getPassengerPassport());
            }
            // Passport expiry goes out as an empty string when unset, while DateOfBirth is omitted
            // when unset.
            jsonParams.put("PassportExpiryDate", info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate()));
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("DateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));


            jsonParams.put("ContactNumber", info.getPassengerContact());
            jsonParams.put("Gender", info.getPassengerGender());
            // Unlike the bus helper, this always sends the general passenger type, never a
            // leg-specific one.
            jsonParams.put("PassengerType", info.getPassengerType());
            jsonParams.put("Nationality", info.getNationalityIso2());
            jsonParams.put("KtmStudentICardNo", info.getKtmStudentICardNo());

        } catch (Exception e) {
        }

        return jsonParams;
    }


    /**
     * Builds one passenger entry for the train verify request. paxRefId is the caller's loop
     * index, so the first passenger gets 0. Both IC and passport are always written, and the
     * student card number becomes an empty string when it is null or empty.
     */
    private static JSONObject createVerifyJsonPassengerTrain(DOPassengerInfo info, int paxRefId) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("PaxRefId", paxRefId);
            jsonParams.put("Name", info.getPassengerName());
            jsonParams.put("IdentityCardNumber", info.getPassengerIc());
            jsonParams.put("PassportNumber", info.getPassengerPassport());
            String sPassportExpDate = info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate());
            jsonParams.put("PassportExpiryDate", sPassportExpDate);
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("DateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));
            jsonParams.put("Gender", info.getPassengerGender());
            String ktmNum = !TextUtils.isEmpty(info.getKtmStudentICardNo()) ? info.getKtmStudentICardNo() : "";
            jsonParams.put("KtmStudentICardNo", ktmNum);
            jsonParams.put("Nationality", info.getNationalityIso2());
            jsonParams.put("PassengerType", info.getPassengerType());
        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Builds one passenger entry shared by the flight verify and reserve requests. paxRefId is the
     * passenger's position in the list, starting at 0. Passport expiry is sent as an empty string
     * when unset, and the issue country is sent exactly as its getter returns it. A getter or
     * formatter that throws leaves the object with only the keys put so far.
     */
    private static JSONObject createVerifyJsonFlightPassenger(DOFlightPassengerInfo info, int paxRefId) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("PaxRefId", paxRefId);
            jsonParams.put("Salutation", info.getPassengerSalutation());
            jsonParams.put("FirstName", info.getPassengerName());
            jsonParams.put("LastName", info.getPassengerLastName());
            jsonParams.put("PassportNumber", info.getPassengerPassport());

            String sPassportExpDate = info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate());
            String sPassportIssuedCountry = info.getPassengerPassportIssueCountryIso2();

            jsonParams.put("PassportExpiryDate", sPassportExpDate);
            jsonParams.put("PassportIssuedCountry", sPassportIssuedCountry);
            String sPassportIssuedDate = FormatUtil.formatCalendar1(info.getPassengerPassportIssueDate());
            jsonParams.put("PassportIssuedDate", sPassportIssuedDate);
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("DateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));
            jsonParams.put("Gender", info.getPassengerGender());
            jsonParams.put("Nationality", info.getNationalityIso2());
            jsonParams.put("PassengerType", info.getPassengerType());
        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Builds one ferry resource entry from a BRF resource's code and its selected adult and child
     * quantities. getFerryBookingFare and getFerryReserveCode add one such entry per resource in
     * the input list.
     */
    private static JSONObject createJsonBrfResourcesFerry(DOBRFResources res) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("ResourceCode", res.getResourceCode());
            jsonParams.put("AdultSeats", res.getAdultQtySelected());
            jsonParams.put("ChildSeats", res.getChildQtySelected());
        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Deletes the signed-in account. The authorization value is getFullAccessToken exactly as
     * returned, with no "Bearer " prefix added here. The settings' device GUID and country are
     * sent with it.
     */
    public static Call<DoDummyParent> deleteAccount(Context c) {
        Call<DoDummyParent> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .deleteAccount(InMem.doTokenReturn.getFullAccessToken(),
                        SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid(),
                        InMem.doSettings.getCountry());
        return apiCall;
    }

    /**
     * Removes one favourite passenger by its numeric id. The id goes straight to the repo with no
     * JSON body, and response dates use the EE, dd MMM yyyy HH:mm:ss z pattern.
     */
    public static Call<DOFavouritePassengers> deleteFavouritePassenger(int id){
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create()).deleteFavouritePassenger("Bearer " + InMem.doTokenReturn.getAccessToken()
                , SecureUtil.getSecretKey(),
                id);

        return apiCall;
    }

    /**
     * Removes a saved card from a user's wallet. Card id and user id go to the repo as plain
     * arguments. A missing wallet token or a factory failure is printed and null is returned.
     */
    public static Call<DOWalletRemoveUserCardParent> deleteUserCardByID(Context c, String userId, String cardId) {
        Call<DOWalletRemoveUserCardParent> apiCall = null;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").deleteUserCardByID("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, cardId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * Removes a saved bank account from a user's wallet, with the same null-on-failure behaviour
     * as deleteUserCardByID.
     */
    public static Call<DoDummyParent> deleteUserBankAccByID(Context c, String userId, String bankAccId) {
        Call<DoDummyParent> apiCall = null;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").deleteUserBankAccByID("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, bankAccId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * Edit counterpart of addFavouritePassengers. The same request type is handed to the repo
     * unchanged, with no JSON built here.
     */
    public static Call<DOFavouritePassengers> editFavouritePassengers(AddOrEditFavouritePassengerRequest req) {
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create()
                .editFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        req);

        return apiCall;
    }

    /**
     * Starts the password reset for an email account. The user name is sent under Email, with
     * IsPhoneNumber set to false. The phone overload below calls the same repo method
     * getForgotPassword; only the flag and the keys differ.
     */
    public static Call<DoDummyParent> forgotPassword(Context c, String userName) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("Email", userName);
            jsonParams.put("IsPhoneNumber", false);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DoDummyParent> apiCall = APIRepo.Factory.create()
                .getForgotPassword("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), requestBody,
                        InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

        return apiCall;
    }

    /**
     * Phone variant of the reset request. PhoneCountryCode and Contact replace Email, and
     * IsPhoneNumber is true, so both body shapes reach the same getForgotPassword repo method.
     */
    public static Call<DoDummyParent> forgotPassword(Context ctx, String phoneCountryCode,
                                                        String contact){
        JSONObject jo = new JSONObject();
        try {

            jo.put("PhoneCountryCode", phoneCountryCode);
            jo.put("Contact", contact);
            jo.put("IsPhoneNumber", true);
        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();
        return repo.getForgotPassword("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Requests an access token with the "password" grant for a member signing in with user name
     * and password. The API user and password from InSp and the member's own credentials are each
     * passed through SecureUtil.encrypt. The device token, full phone number, the literal
     * "android" and the device GUID go along with them.
     */
    public static Call<DOTokenReturn> getAccessTokenByMember(String userName, String password) {
        Call<DOTokenReturn> apiCall = null;

        try {
            APIRepo repo = APIRepo.Factory.create(new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create());

            // verifyAppKey ends in one of three states. It is empty when no OTP device info is
            // held and the device token when it is. It is null whenever
            // EBConfigs.ENABLE_VERIFYAPP_BYPHONE is off, which overrides both other states.
            String verifyAppKey = "";
            if (InMem.doDeviceInfoForOtp != null) {
                verifyAppKey = InMem.doDeviceInfoForOtp.getDeviceToken();
            }
            if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                verifyAppKey = null;
            }

            // The full phone number comes from the same OTP device info; without that info an
            // empty string is sent.
            String phoneNo ="";
            if (InMem.doDeviceInfoForOtp !=null) {
                phoneNo = InMem.doDeviceInfoForOtp.getFullPhoneNumber();
            }

            // The final argument is the first half of the encrypted user name, cut with integer
            // division. An encrypted string of 44 characters gives its first 22, and one of 45
            // also gives 22.
            apiCall = repo.getAccessToken("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD), SecureUtil.encrypt(userName), SecureUtil.encrypt(password), "", "1", verifyAppKey, phoneNo,
                    "android", "new", InMem.doSettings.getDeviceGuid(), "", SecureUtil.encrypt(userName).substring(0, SecureUtil.encrypt(userName).length()/2));

        } catch (BadPaddingException e) {
            // Only these three checked exceptions are caught, each printed with a null result. A
            // runtime exception, such as a NullPointerException from an unset InMem.doSettings,
            // reaches the caller.
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * Token request by user id instead of user name. It follows getAccessTokenByMember with the
     * same verifyAppKey rule, but has no trailing half-string argument. The same three checked
     * exceptions give a null result.
     */
    public static Call<DOTokenReturn> getAccessTokenByUserId(String userId, String password) {
        Call<DOTokenReturn> apiCall = null;

        try {
            APIRepo repo = APIRepo.Factory.create(new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create());


            String verifyAppKey = "";
            if (InMem.doDeviceInfoForOtp != null) {
                verifyAppKey = InMem.doDeviceInfoForOtp.getDeviceToken();
            }
            if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                verifyAppKey = null;
            }
            // An empty string stands where the member login sends the phone number, so this
            // request never carries one.
            apiCall = repo.getAccessTokenViaUserId("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD), SecureUtil.encrypt(userId), SecureUtil.encrypt(password), "", "1", verifyAppKey, "",
                    "android", "new", InMem.doSettings.getDeviceGuid());


        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * Token request for a social login. The external user id and email are encrypted with
     * SecureUtil.encrypt, while provider, first name and last name go plain, and isOfficialEmail
     * becomes 1 or 0. Every exception is caught here, so any failure gives a null Call, including
     * a null doSocialLogin.
     */
    public static Call<DOTokenReturn> getAccessTokenViaSocialLogin(DOSocialLogin doSocialLogin) {

        Call<DOTokenReturn> apiCall = null;
        try {

            APIRepo repo = APIRepo.Factory.create(new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create());

            String externalUserId = SecureUtil.encrypt(doSocialLogin.getExternalUserId());
            String externalLoginProvider = doSocialLogin.getExternalLoginProvider();
            String userEmail = SecureUtil.encrypt(doSocialLogin.getUserEmail());
            String firstName = doSocialLogin.getUserFirstName();
            String lastName = doSocialLogin.getUserLastName();
            int isOfficialEmail = doSocialLogin.isOfficialEmail() ? 1 : 0;

            // verifyAppKey and the phone number follow the member login rules: both are empty
            // without OTP device info, and the key becomes null when the verify-app flag is off.
            String verifyAppKey = "";
            if (InMem.doDeviceInfoForOtp != null) {
                verifyAppKey = InMem.doDeviceInfoForOtp.getDeviceToken();
            }
            if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                verifyAppKey = null;
            }
            String phoneNo ="";
            if (InMem.doDeviceInfoForOtp !=null) {
                phoneNo = InMem.doDeviceInfoForOtp.getFullPhoneNumber();
            }
            apiCall = repo.getAccessTokenViaSocialLogin("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD), externalUserId, externalLoginProvider, userEmail, firstName,
                    lastName, isOfficialEmail, "", "1", verifyAppKey, phoneNo, "android", "new", InMem.doSettings.getDeviceGuid());

        } catch (Exception e) {
            e.printStackTrace();
        }


        return apiCall;
    }

    /**
     * Requests an app id using only the bearer token and the secret key. No body and no device
     * data are sent.
     */
    public static Call<DOAppIdOTPResponse> getAppIdFromOTP(Context context) {

        APIRepo repo = APIRepo.Factory.create();

        Call<DOAppIdOTPResponse> apiCall = null;


        apiCall = repo.getAppIdFromOTP("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());


        return apiCall;
    }

    /**
     * Builds the bus fare quote from explicit depart and return trips plus the add-on choices.
     * Both trip objects must be non-null. A null return trip makes the builder stop at its first
     * read, log the error and send a partial body. Vouchers come from InMem.doBusTripInputInfo,
     * not from an argument. params optionally carries the payment gateway name first and the SMS
     * OTP discount code second.
     */
    public static Call<DOBookingFareParent> getBookingFare(DOBusTrip departTripInfo,
                                                          DOBusTrip returnTripInfo,
                                                          String discountCode,
                                                          int rewardPointId,
                                                          boolean withInsurance,
                                                          boolean withLuckyPrize,
                                                          boolean withRefundProtection,
                                                          double selectedTravelInsuranceId,
                                                          Context ctx,
                                                          DOCollectorInfo collectorInfo,
                                                          String... params) {

        JSONObject jsonObject = new JSONObject();
        // The currency is read before the try, so an unset InMem.doSettings throws to the caller
        // here instead of being logged.
        String currencyForApi = InMem.doSettings.getCurrencyForApi();
        try {
            // mandatory param
            {
                // A null discountCode throws on trim inside the try. The catch logs it and the
                // body goes out without any of the keys.
                jsonObject.put("DiscountCode", discountCode.trim());
                jsonObject.put("RedemptionRewardPointId", rewardPointId);
                jsonObject.put("Vouchers", new JSONArray(InMem.doBusTripInputInfo.getDiscountVouchers()));
                jsonObject.put("WithInsurance", withInsurance);
                jsonObject.put("withLuckyPrize", withLuckyPrize);
                jsonObject.put("WithRefundProtectionCustomer", withRefundProtection);
                jsonObject.put("IsDepartWithOnlineQr", departTripInfo.isHasOnlineQRCode());
                jsonObject.put("IsReturnWithOnlineQr", returnTripInfo.isHasOnlineQRCode());
                jsonObject.put("Currency", currencyForApi);
                jsonObject.put("DepartureTripKey", departTripInfo.getTripKey());
                jsonObject.put("ReturnTripKey", returnTripInfo.getTripKey());
                // Totals add foreign passengers to local ones, while the Local keys carry only the
                // local counts. Example: 2 local adults and 1 foreign adult give DepartAdultPax 3
                // and DepartLocalAdultPax 2.
                jsonObject.put("DepartAdultPax", departTripInfo.getAdultPax() + departTripInfo.getForeignerAdultPax());
                jsonObject.put("DepartChildPax", departTripInfo.getChildPax() + departTripInfo.getForeignerChildPax());
                jsonObject.put("ReturnAdultPax", returnTripInfo.getAdultPax() + returnTripInfo.getForeignerAdultPax());
                jsonObject.put("ReturnChildPax", returnTripInfo.getChildPax() + returnTripInfo.getForeignerChildPax());
                jsonObject.put("DepartLocalAdultPax", departTripInfo.getAdultPax());
                jsonObject.put("DepartLocalChildtPax", departTripInfo.getChildPax());
                jsonObject.put("ReturnLocalAdultPax", returnTripInfo.getAdultPax());
                jsonObject.put("ReturnLocalChildtPax", returnTripInfo.getChildPax());
                jsonObject.put("DepartFromSubSubPlaceId", departTripInfo.getFromSubSubPlaceId());
                jsonObject.put("DepartToSubSubPlaceId", departTripInfo.getToSubSubPlaceId());
                jsonObject.put("ReturnFromSubSubPlaceId", returnTripInfo.getFromSubSubPlaceId());
                jsonObject.put("ReturnToSubSubPlaceId", returnTripInfo.getToSubSubPlaceId());
                jsonObject.put("CollectorEmail", collectorInfo.getEmail());
                jsonObject.put("DialCode", collectorInfo.getDialCode());
                jsonObject.put("CollectorPhoneNo", collectorInfo.getContactNumber());
                // The collector's verified flag is sent as the integer 1 or 0, not as a boolean.
                jsonObject.put("IsEmailVerified", collectorInfo.isHotdealVerified() ? 1 : 0);

                // Selected seat codes are copied one by one into JSON arrays; an empty selection
                // gives [].
                JSONArray departSelectedSeats = new JSONArray();
                for (String seat : departTripInfo.getSelectedSeatCodes()) {
                    departSelectedSeats.put(seat);
                }
                jsonObject.put("SelectedDepartureSeats", departSelectedSeats);

                JSONArray returnSelectedSeats = new JSONArray();
                for (String seat : returnTripInfo.getSelectedSeatCodes()) {
                    returnSelectedSeats.put(seat);
                }
                jsonObject.put("SelectedReturnSeats", returnSelectedSeats);
            }


            // optional params: payment gateway name and SMS OTP discount code
            String paymentGatewayName = params.length > 0 ? params[0] : "";
            // Example: params ("GW") sends gateway "GW" and an empty SMS code. Params ("GW", " 123
            // ") also sends the trimmed SMS code "123".
            String smsOtpDiscountCode = params.length > 1 ? params[1] : "";

            jsonObject.put("PaymentGatewayName", (TextUtils.isEmpty(paymentGatewayName)) ? "" : paymentGatewayName);
            jsonObject.put("SMSOTPDiscountCode", (!TextUtils.isEmpty(smsOtpDiscountCode)) ? smsOtpDiscountCode.trim() : "");
            jsonObject.put("CountryCode", InMem.doSettings.getCountry());
            jsonObject.put("departCompanyId", departTripInfo.getCompanyId());
            jsonObject.put("returnCompanyId", returnTripInfo.getCompanyId());

            // SelectedMeals is added only when at least one leg has chosen meals. An empty object
            // from getSelectedMealObject leaves the key out.
            JSONObject jsonSelectedMealObject = getSelectedMealObject(departTripInfo, returnTripInfo);
            if (jsonSelectedMealObject.length() > 0) {
                jsonObject.put("SelectedMeals", jsonSelectedMealObject);
            }

            // InsuranceTypeId is sent only for a positive id; passing 0 or less leaves the key out
            // of the body.
            if (selectedTravelInsuranceId > 0) {
                jsonObject.put("InsuranceTypeId", selectedTravelInsuranceId);
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();

        Call<DOBookingFareParent> api = repo.getBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * Requests booking history for one product between two dates. Both dates are written with
     * FormatUtil.formatDateISO, the product is a plain integer code, and history responses use the
     * yyyy-MM-dd'T'HH:mm date pattern.
     */
    public static Call<DOBookingHistoryWrap> getBookingHistory(Context ctx,
                                                              int product,
                                                              Date from,
                                                              Date to) {

        Gson gsonV2 = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("FromDepartureDate", FormatUtil.formatDateISO(from));
            jsonObject.put("ToDepartureDate", FormatUtil.formatDateISO(to));
            jsonObject.put("Product", product);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gsonV2);

        Call<DOBookingHistoryWrap> api = repo.getBookingHistoryv2("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());

        return api;
    }

    /**
     * Second bus fare builder, reading everything from a DOBusTripInputInfo instead of separate
     * arguments. Unlike getBookingFare it sends no online-QR flags, no IsEmailVerified, no SMS OTP
     * discount code and no InsuranceTypeId. The caller supplies the currency. Both the depart and
     * return trips must be set on the input, or the builder stops at the first null read and sends
     * a partial body.
     */
    public static Call<DOBookingFareParent> getBusBookingFare(DOBusTripInputInfo busTripInputInfo, String currency, String... params) {

        JSONObject jsonObject = new JSONObject();
        try {
            DOBusTrip selectedDepartTripInfo = busTripInputInfo.getSelectedDepartTripInfo();
            DOBusTrip selectedReturnTripInfo = busTripInputInfo.getSelectedReturnTripInfo();
            DOCollectorInfo collectorInfo = busTripInputInfo.getCollectorInfo();
            // The reward point id is read from InMem.doBusTripInputInfo, not from the
            // busTripInputInfo argument, and becomes 0 when no reward point is held there.
            int rewardPointId = InMem.doBusTripInputInfo.getRewardPoint() == null ? 0 : InMem.doBusTripInputInfo.getRewardPoint().getId();

            {
                // mandatory param
                jsonObject.put("DiscountCode", busTripInputInfo.getDiscountCode().trim());
                jsonObject.put("RedemptionRewardPointId", rewardPointId);
                jsonObject.put("Vouchers", new JSONArray(busTripInputInfo.getDiscountVouchers()));
                jsonObject.put("WithInsurance", busTripInputInfo.isWithInsurance());
                jsonObject.put("withLuckyPrize", busTripInputInfo.isWithLuckyPrize());
                jsonObject.put("WithRefundProtectionCustomer", busTripInputInfo.isWithRefundProtect());
                jsonObject.put("Currency", currency);
                jsonObject.put("DepartureTripKey", selectedDepartTripInfo.getTripKey());
                jsonObject.put("ReturnTripKey", selectedReturnTripInfo.getTripKey());
                jsonObject.put("DepartAdultPax", selectedDepartTripInfo.getAdultPax() + selectedDepartTripInfo.getForeignerAdultPax());
                jsonObject.put("DepartChildPax", selectedDepartTripInfo.getChildPax() + selectedDepartTripInfo.getForeignerChildPax());
                jsonObject.put("ReturnAdultPax", selectedReturnTripInfo.getAdultPax() + selectedReturnTripInfo.getForeignerAdultPax());
                jsonObject.put("ReturnChildPax", selectedReturnTripInfo.getChildPax() + selectedReturnTripInfo.getForeignerChildPax());
                jsonObject.put("DepartLocalAdultPax", selectedDepartTripInfo.getAdultPax());
                jsonObject.put("DepartLocalChildtPax", selectedDepartTripInfo.getChildPax());
                jsonObject.put("ReturnLocalAdultPax", selectedReturnTripInfo.getAdultPax());
                jsonObject.put("ReturnLocalChildtPax", selectedReturnTripInfo.getChildPax());
                jsonObject.put("DepartFromSubSubPlaceId", selectedDepartTripInfo.getFromSubSubPlaceId());
                jsonObject.put("DepartToSubSubPlaceId", selectedDepartTripInfo.getToSubSubPlaceId());
                jsonObject.put("ReturnFromSubSubPlaceId", selectedReturnTripInfo.getFromSubSubPlaceId());
                jsonObject.put("ReturnToSubSubPlaceId", selectedReturnTripInfo.getToSubSubPlaceId());
                jsonObject.put("CollectorEmail", collectorInfo.getEmail());
                jsonObject.put("DialCode", collectorInfo.getDialCode());
                jsonObject.put("CollectorPhoneNo", collectorInfo.getContactNumber());

                JSONArray departSelectedSeats = new JSONArray();
                for (String seat : selectedDepartTripInfo.getSelectedSeatCodes()) {
                    departSelectedSeats.put(seat);
                }
                jsonObject.put("SelectedDepartureSeats", departSelectedSeats);

                JSONArray returnSelectedSeats = new JSONArray();
                for (String seat : selectedReturnTripInfo.getSelectedSeatCodes()) {
                    returnSelectedSeats.put(seat);
                }
                jsonObject.put("SelectedReturnSeats", returnSelectedSeats);
            }

            // optional param payment gateway name
            String paymentGatewayName = params.length == 1 ? params[0] : "";

            // The gateway name is used only when exactly one extra argument is given. ("GW") sends
            // "GW", while no argument or two arguments send an empty string.
            jsonObject.put("PaymentGatewayName", (TextUtils.isEmpty(paymentGatewayName)) ? "" : paymentGatewayName);
            jsonObject.put("CountryCode", InMem.doSettings.getCountry());
            jsonObject.put("departCompanyId", selectedDepartTripInfo.getCompanyId());
            jsonObject.put("returnCompanyId", selectedReturnTripInfo.getCompanyId());

            JSONObject jsonSelectedMealObject = getSelectedMealObject(selectedDepartTripInfo, selectedReturnTripInfo);
            if (jsonSelectedMealObject.length() > 0) {
                jsonObject.put("SelectedMeals", jsonSelectedMealObject);
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();

        Call<DOBookingFareParent> api = repo.getBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * Returns an Observable of day-pass places from the sync repo. The language is the caller's
     * argument rather than the settings value, but the device GUID still comes from
     * InMem.doSettings.
     */
    public static Observable<DODayPassPlaceParent> getBusDayPassPlaces(String language) {

        APISyncRepo repo = APISyncRepo.Factory.createForObservable();
        String accessToken = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        Observable<DODayPassPlaceParent> parent = repo.getBusDayPassPlaces(accessToken, secretKey, language, InMem.doSettings.getDeviceGuid());

        return parent;
    }


    /**
     * Searches day-pass trips from one departure place. The body fixes Pax at 1 and CompanyIds at
     * [0]. The currency comes from settings, and response dates are parsed with
     * yyyy-MM-dd'T'HH:mm.
     */
    public static Call<DOBusDayPassTripParent> getBusDayPassTrips(DOPlaceInput busPlaceInput, Context context) {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonObject.put("DepartPlaceId", busPlaceInput.getLocationDayPass().getPlaceId());
            jsonObject.put("Pax", 1);
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            // Putting the integer 0 as the only element makes the body read "CompanyIds":[0].
            jsonArray.put(0);
            jsonObject.put("CompanyIds", jsonArray);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);

        Call<DOBusDayPassTripParent> api = repo.getBusDayPassTrips("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * @return all available bus routes from the repo
     */
    public static Observable<DoRouteParent> getBusRoutes(Context context) {

        // Nothing here subscribes to the Observable. The token, language and device GUID are
        // captured when it is built.
        APISyncRepo repo = APISyncRepo.Factory.createForObservable();

        Observable<DoRouteParent> doRoutes =
                repo.getBusRoutes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

        return doRoutes;

    }

    /**
     * Fetches details for one bus trip key. Currency and language go in the JSON body, and the
     * language is passed to the repo again as a separate argument.
     */
    public static Call<DOTripDetails> getBusTripDetails(String tripKey, Context ctx) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TripKey", tripKey);
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObject.put("Language", InMem.doSettings.getAPILanguage());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        // This uses OkHttp's older RequestBody.create(MediaType, String) argument order. It builds
        // the same body as the (String, MediaType) form used elsewhere in this class.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        String accessToken = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        APIRepo repo = APIRepo.Factory.create();

        Call<DOTripDetails> tripDetail = repo.getBusTripdetails(accessToken, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

        return tripDetail;
    }

    /**
     * Searches bus trips for one day, one page at a time. inRoundTrip swaps origin and
     * destination, so the same place input can search the return leg. currentPage selects the
     * page, and filter and sortOrder shape the result. Response dates are parsed with yyyy-MM-dd
     * HH:mm.
     */
    public static Call<DOBusTripParent> getBusTripPlan(DOPlaceInput placeInput, Date fromDate, boolean inRoundTrip, int currentPage
            , String sortOrder, DOTripFilter filter) {
        // End of the search window: the trimmed day moved forward one day and back one
        // millisecond. If CommUtils.trim gives 00:00 on the 5th, the end is 23:59:59.999 on the
        // 5th.
        Calendar cFrom = CommUtils.trim(fromDate);
        cFrom.add(Calendar.DATE, 1);
        cFrom.add(Calendar.MILLISECOND, -1);
        Date to = cFrom.getTime();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        JSONObject jsonObject = new JSONObject();
        try {
            // The start is fromDate as passed, not the trimmed Calendar used for the end, so any
            // time of day in fromDate stays in the start.
            jsonObject.put("DepartureStartDate", FormatUtil.formatDateISOMillis(fromDate));
            jsonObject.put("DepartureEndDate", FormatUtil.formatDateISOMillis(to));
            DOPlace departurePlace = null;
            DOPlace destinationPlace = null;
            // For the return-leg search, the place input's To becomes the departure and its From
            // the destination. All four ids are written as strings.
            if (inRoundTrip) {
                departurePlace = placeInput.getLocationTo();
                destinationPlace = placeInput.getLocationFrom();
            } else {
                departurePlace = placeInput.getLocationFrom();
                destinationPlace = placeInput.getLocationTo();
            }

            jsonObject.put("FromPlaceId", Integer.toString(departurePlace.getPlaceId()));
            jsonObject.put("ToPlaceId", Integer.toString(destinationPlace.getPlaceId()));
            jsonObject.put("FromSubPlaceId", Integer.toString(departurePlace.getSubPlaceId()));
            jsonObject.put("ToSubPlaceId", Integer.toString(destinationPlace.getSubPlaceId()));
            jsonObject.put("Pax", Integer.toString(placeInput.getPax()));
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            // CompanyIds is the literal string "[]", not a JSON array, so the output reads
            // "CompanyIds":"[]".
            jsonObject.put("CompanyIds", "[]");
            // The round-trip flag goes out as 1 or 0.
            jsonObject.put("IsRoundTripSearch", inRoundTrip ? 1 : 0);
            jsonObject.put("Page", currentPage);

            JSONObject jsonFilterObject = new JSONObject();
            // Each non-empty filter category becomes one key, named by the type of its first item.
            // Its value joins the values of the selected items with commas. Example: company items
            // valued 3 (selected), 5 (not selected) and 7 (selected) give "3,7"; with none
            // selected the value is "". A null filter leaves filter as {}.
            if (filter != null) {
                if (filter.getCompanyFilter().size() > 0) {
                    jsonFilterObject.put(filter.getCompanyFilter().get(0).getType(),
                            filter.getCompanyFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (filter.getTimingFilter().size() > 0) {
                    jsonFilterObject.put(filter.getTimingFilter().get(0).getType(),
                            filter.getTimingFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (filter.getAmenFilter().size() > 0) {
                    jsonFilterObject.put(filter.getAmenFilter().get(0).getType(),
                            filter.getAmenFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (filter.getPickUpFilter().size() > 0) {
                    jsonFilterObject.put(filter.getPickUpFilter().get(0).getType(),
                            filter.getPickUpFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));
                }
                if (filter.getDropOffFilter().size() > 0) {
                    jsonFilterObject.put(filter.getDropOffFilter().get(0).getType(),
                            filter.getDropOffFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));

                }
                if (filter.getPromoFilter().size() > 0) {
                    jsonFilterObject.put(filter.getPromoFilter().get(0).getType(),
                            filter.getPromoFilter().stream().filter(o -> o.isSelected()).map(DOFilter.DOFilterItem::getValue).collect(Collectors.joining(",")));

                }
            }

            jsonObject.put("filter", jsonFilterObject);

            JSONObject jsonSortingObject = new JSONObject();
            // Sorting is sent only together with a filter. A null filter or an empty sortOrder
            // sends Sort as an empty string, so a sort order passed without a filter is dropped.
            if (filter == null || TextUtils.isEmpty(sortOrder)) {
                jsonSortingObject.put("Sort", "");
            } else {
                jsonSortingObject.put("Sort", sortOrder);
            }

            jsonObject.put("sorting", jsonSortingObject);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);

        Call<DOBusTripParent> apiCall =
                repo.getBusTrips("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
        return apiCall;
    }


    /**
     * Returns an Observable of the car-rental locations from the sync repo, built with the current
     * language and device GUID.
     */
    public static Observable<DOLocationParent> getCarAvailableLocation(Context context) {
        return APISyncRepo.Factory.createForObservable()
                .getCarAvailableLocation("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Quotes a car rental fare for the selected car, rental dates and places, with discount,
     * reward point and collector contact. The dates are written with FormatUtil.formatDateISO.
     * Unlike getCarBookingFareV2, no extra options are sent, and response dates are parsed with
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    public static Call<DOCarBookingFareParent> getCarBookingFare(Context context, DOCarRentalTripInputInfo carRentalInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            param.put("RentFrom", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            param.put("RentTo", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            param.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            param.put("PickupSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            param.put("DropoffSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
            param.put("CarId", carRentalInputInfo.getSelectedTripInfo().getId());
            // A null discount code throws on trim. The catch logs it and the body keeps only the
            // keys put before it.
            param.put("DiscountCode", carRentalInputInfo.getDiscountCode().trim());
            param.put("RedemptionRewardPointId", carRentalInputInfo.getRewardPoint() == null ?
                    0 : carRentalInputInfo.getRewardPoint().getId());
            param.put("CollectorEmail", carRentalInputInfo.getCollectorInfo().getEmail());
            param.put("DialCode", carRentalInputInfo.getCollectorInfo().getDialCode());
            param.put("CollectorPhoneNo", carRentalInputInfo.getCollectorInfo().getContactNumber());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory
                .create(gson)
                .getCarFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Version two of the car fare quote. It sends the same keys as getCarBookingFare plus, when
     * options are chosen, the company id and the extra options. The request goes to getCarFareV2
     * and comes back as DOCarBookingFareParentV2.
     */
    public static Call<DOCarBookingFareParentV2> getCarBookingFareV2(Context context, DOCarRentalTripInputInfo carRentalInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            param.put("RentFrom", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            param.put("RentTo", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            param.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            param.put("PickupSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            param.put("DropoffSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
            param.put("CarId", carRentalInputInfo.getSelectedTripInfo().getId());
            param.put("DiscountCode", carRentalInputInfo.getDiscountCode().trim());
            param.put("RedemptionRewardPointId", carRentalInputInfo.getRewardPoint() == null ?
                    0 : carRentalInputInfo.getRewardPoint().getId());
            param.put("CollectorEmail", carRentalInputInfo.getCollectorInfo().getEmail());
            param.put("DialCode", carRentalInputInfo.getCollectorInfo().getDialCode());
            param.put("CollectorPhoneNo", carRentalInputInfo.getCollectorInfo().getContactNumber());
            // Extra options are collected only when their quantity is positive. Example: options
            // (Id 3, qty 2) and (Id 5, qty 0) give [{"Id":3,"Quantity":2}]. If every quantity is 0
            // the array stays empty and neither key is added.
            if (!carRentalInputInfo.getExtraOptions().isEmpty()) {
                JSONArray extraOptionArr = new JSONArray();
                for (DOCarExtraInfo obj : carRentalInputInfo.getExtraOptions()) {
                    if (obj.getQty() > 0) {
                        JSONObject extraOptionInfo = new JSONObject();
                        extraOptionInfo.put("Id", obj.getId());
                        extraOptionInfo.put("Quantity", obj.getQty());
                        extraOptionArr.put(extraOptionInfo);
                    }
                }
                // Company and extra options are only sent when at least one option was chosen
                if (extraOptionArr.length() > 0) {
                    param.put("CompanyId", carRentalInputInfo.getSelectedTripInfo().getCompanyId());
                    param.put("ExtraOptions", extraOptionArr);
                }
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        return APIRepo.Factory
                .create(gson)
                .getCarFareV2("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Extras with a null list throw outside nothing here; only carId is sent, as a plain
     * argument rather than a JSON body.
     */
    public static Call<DOCarCDW> getCarCDW(Context context, int carId) {
        // Response dates use the yyyy-MM-dd HH:mm pattern, and the language and device GUID come
        // from settings.
        return APIRepo.Factory
                .create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm")
                        .create())
                .getCarCDW("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), carId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Lists the extra options available for the selected car over the rental period at the pickup
     * sub place. Car and company ids come from the selected trip, and prices are asked for in the
     * settings currency. Only the device GUID is passed, with no language argument.
     */
    public static Call<DOCarExtraOptionWrapper> getCarExtraOption(Context context, DOCarRentalTripInputInfo carRentalInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            param.put("FromDate", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            param.put("ToDate", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            param.put("FromSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            param.put("CarId", carRentalInputInfo.getSelectedTripInfo().getId());
            param.put("CompanyId", carRentalInputInfo.getSelectedTripInfo().getCompanyId());
            param.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        return APIRepo.Factory
                .create(gson)
                .getCarExtraOption("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the sub places offered for one car id, with no body.
     */
    public static Call<DOSubLocationParent> getCarSubPlace(Context context, int carId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarSubPlace("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), carId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the sub-place surcharges of one company id, with the language and device GUID from
     * settings.
     */
    public static Call<DOCarSubplaceSurchargeParent> getCarSurcharge(Context context, int companyId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarSurcharge("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), companyId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the terms and conditions for one car id passed as a plain argument. getCarTnCV2
     * sends car, sub place and company ids in a JSON body instead.
     */
    public static Call<DOCarTNC> getCarTNC(Context context, int carId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarTNC("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), carId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Terms and conditions by car, sub place and company, sent as a three-key JSON body with the
     * language and device GUID.
     */
    public static Call<DOCarTNC> getCarTnCV2(Context context, int carId, int subPlaceId, int companyId) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm").create();
        JSONObject param = new JSONObject();
        try {
            param.put("CarId", carId);
            param.put("SubPlaceId", subPlaceId);
            param.put("CompanyId", companyId);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        return APIRepo.Factory.create(gson)
                .getCarTnCV2("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the wallet cash-reward promotion content. Country and language are the caller's
     * arguments, and the main token and secret key are used, not the wallet ones.
     */
    public static Call<DOPromotionContentParent> getCashRewardPromotionContentForWallet(Context context, String country, String language) {
        return APIRepo.Factory.create().getCashRewardPromotionContentForWallet("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), country, language);
    }


    /**
     * Lists the vouchers of the company behind a landing voucher. The country comes from
     * getCountryCode, and the body uses the older (MediaType, String) create order, which yields
     * the same body.
     */
    public static Call<DOCompanyVoucherParent> getCompanyVoucher(Context context, DOLandingVoucher landingVoucher) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            param.put("CompanyId", landingVoucher.getCompanyId());
            param.put("CountryCode", InMem.doSettings.getCountryCode());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory.create(gson)
                .getCompanyVoucher("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString()));
    }

    /**
     * Quotes a day-pass fare. The adult count adds local and foreign adults, and children, foreign
     * children, students and disabled passengers are summed into DepartCSDPax. A null discount
     * code throws on the first key, leaving an empty body.
     */
    public static Call<DOBookingFareParent> getDayPassBookingFare(DOBusDayPassTrip dayPassTrip,
                                                                  String discountCode,
                                                                  int rewardPointId,
                                                                  boolean withInsurance,
                                                                  Context context,
                                                                  DOCollectorInfo doCollectorInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("DiscountCode", discountCode.trim());
            jsonObject.put("RedemptionRewardPointId", rewardPointId);
            jsonObject.put("WithInsurance", withInsurance);
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObject.put("DepartureTripKey", dayPassTrip.getTripKey());
            // DepartDate is empty when the trip's ValidEndDate field is null. Otherwise it is the
            // trip's departure date, not ValidEndDate itself.
            jsonObject.put("DepartDate", dayPassTrip.ValidEndDate == null ? "" : FormatUtil.formatDateISO(dayPassTrip.getDepartureDate()));
            int adultPax = dayPassTrip.getAdultPax() + dayPassTrip.getForeignerAdultPax();
            // Example: 1 child, 0 foreign children, 2 students and 1 disabled passenger give
            // DepartCSDPax 4.
            int childPax = dayPassTrip.getChildPax() + dayPassTrip.getForeignerChildPax()
                    + dayPassTrip.getStudentPax() + dayPassTrip.getDisablePax();
            jsonObject.put("DepartAdultPax", adultPax);
            jsonObject.put("DepartCSDPax", childPax);
            jsonObject.put("CollectorEmail", doCollectorInfo.getEmail());
            jsonObject.put("DialCode", doCollectorInfo.getDialCode());
            jsonObject.put("CollectorPhoneNo", doCollectorInfo.getContactNumber());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory.create()
                .getDayPassBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds the day-pass reservation request. It carries payment gateway and channel, discount,
     * reward point, insurance, a nested CollectorInfo object, and one DepartPassengers entry per
     * passenger from createJsonPassengerBusDayPass. The gateway is compared with equals, so a null
     * gateway throws there and the body lacks the keys after it.
     */
    public static Call<DOReserveParent> getDayPassReserveCode(DOBusDayPassTripInputInfo dayPassTripInputInfo, Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PaymentGateway", dayPassTripInputInfo.getPaymentGateway());
            jsonObject.put("PaymentChannel", dayPassTripInputInfo.getPaymentChannel());
            jsonObject.put("DiscountCode", dayPassTripInputInfo.getDiscountCode().trim());
            int paymentRewardId = dayPassTripInputInfo.getRewardPoint() == null ? 0 : dayPassTripInputInfo.getRewardPoint().getId();
            jsonObject.put("RedemptionRewardPointId", paymentRewardId);
            jsonObject.put("WithInsurance", dayPassTripInputInfo.isWithInsurance());
            //put alipay currency SGD
            String currency = dayPassTripInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi();
            jsonObject.put("Currency", currency);
            jsonObject.put("DepartureTripKey", dayPassTripInputInfo.getSelectedDepartTripInfo().getTripKey());
            jsonObject.put("DepartDate", dayPassTripInputInfo.getSelectedDepartTripInfo().ValidEndDate == null ? "" :
                    FormatUtil.formatDateISO(dayPassTripInputInfo.getSelectedDepartTripInfo().getDepartureDate()));

            JSONObject collectorInfo = new JSONObject();
            collectorInfo.put("Name", dayPassTripInputInfo.getCollectorInfo().getName());
            collectorInfo.put("Email", dayPassTripInputInfo.getCollectorInfo().getEmail());
            collectorInfo.put("DialCode", dayPassTripInputInfo.getCollectorInfo().getDialCode());
            collectorInfo.put("ContactNumber", dayPassTripInputInfo.getCollectorInfo().getContactNumber());
            collectorInfo.put("Nationality", dayPassTripInputInfo.getCollectorInfo().getNationalityIso2());
            collectorInfo.put("Salutation", dayPassTripInputInfo.getCollectorInfo().getSalutation());
            jsonObject.put("CollectorInfo", collectorInfo);

            JSONArray passengerDetails = new JSONArray();
            // Every passenger is added with no leg check, because a day pass has only a departure
            // list.
            for (DOPassengerInfo obj : dayPassTripInputInfo.getPassengerInfos()) {
                passengerDetails.put(createJsonPassengerBusDayPass(obj));
            }
            jsonObject.put("DepartPassengers", passengerDetails);
            // SmsOTP is sent as a number only when the OTP parses as an int. "012345" is sent as
            // 12345, and a non-numeric or null OTP leaves the key out while the rest of the body
            // is kept.
            try {
                jsonObject.put("SmsOTP", Integer.parseInt(dayPassTripInputInfo.getOtp()));
            } catch (Exception e) {
                LogUtil.printError(e);
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory.create()
                .getDayPassReserveCode("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Fetches the user's points information. Response dates are parsed with yyyy-MM-dd'T'HH:mm.
     */
    public static Call<DOEasiPointParent> getEasiPointInfo(Context context) {
        return APIRepo.Factory.create(new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .getEasiPointInfo("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Lists the signed-in user's favourite passengers with the default repo and no body.
     */
    public static Call<DOFavouritePassengers> getFavouritePassengers() {
        return APIRepo.Factory.create()
                .getFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    /**
     * Quotes a ferry fare for the depart and return trips. Infant counts are included in the
     * totals as well as sent separately, each trip's seat class type is sent, and one reduced
     * entry per passenger is attached. discountCodes optionally carries, in its second position,
     * the SMS OTP discount code. The return trip must be set, because its values are read without
     * a null check.
     */
    public static Call<DOBookingFareParent> getFerryBookingFare(
            DOFerryTripInputInfo ferryTripInputInfo
            , String discountCode
            , boolean withInsurance
            , boolean withLuckyPrize
            , boolean withRefundProtection
            , int rewardPointId
            , String... discountCodes) {
        DOFerryTrip ferryTripDepart = ferryTripInputInfo.getSelectedDepartTripInfo();
        DOFerryTrip ferryTripReturn = ferryTripInputInfo.getSelectedReturnTripInfo();
        JSONObject param = new JSONObject();
        try {
            param.put("DiscountCode", discountCode.trim());
            param.put("WithInsurance", withInsurance);
            param.put("WithLuckyPrize", withLuckyPrize);
            param.put("WithRefundProtectionCustomer", withRefundProtection);
            param.put("RedemptionRewardPointId", rewardPointId);
            param.put("Currency", InMem.doSettings.getCurrencyForApi());
            param.put("DepartureTripKey", ferryTripInputInfo.getSelectedDepartTripInfo().getTripKey());
            param.put("ReturnTripKey", ferryTripInputInfo.getSelectedReturnTripInfo().getTripKey());
            param.put("DepartAdultPax", ferryTripDepart.getAdultPax() + ferryTripDepart.getForeignerAdultPax());
            // Local infants are counted in the child totals; foreign infants are not. Example: 1
            // child, 1 foreign child and 1 local infant give DepartChildPax 3, and
            // DepartLocalInfantPax 1 is sent as well.
            param.put("DepartChildPax", ferryTripDepart.getChildPax() + ferryTripDepart.getForeignerChildPax() + ferryTripDepart.getLocalInfantPax());
            param.put("ReturnAdultPax", ferryTripReturn.getAdultPax() + ferryTripReturn.getForeignerAdultPax());
            param.put("ReturnChildPax", ferryTripReturn.getChildPax() + ferryTripReturn.getForeignerChildPax() + ferryTripReturn.getLocalInfantPax());
            param.put("DepartForeignerAdultPax", ferryTripDepart.getForeignerAdultPax());
            param.put("DepartForeignerChildtPax", ferryTripDepart.getForeignerChildPax());
            param.put("ReturnForeignerAdultPax", ferryTripReturn.getForeignerAdultPax());
            param.put("ReturnForeignerChildtPax", ferryTripReturn.getForeignerChildPax());
            param.put("DepartLocalInfantPax", ferryTripDepart.getLocalInfantPax());
            param.put("DepartForeignInfantPax", ferryTripDepart.getForeignerInfantPax());
            param.put("ReturnLocalInfantPax", ferryTripReturn.getLocalInfantPax());
            param.put("ReturnForeignInfantPax", ferryTripReturn.getForeignerInfantPax());
            param.put("CollectorEmail", ferryTripInputInfo.getCollectorInfo().getEmail());
            param.put("DialCode", ferryTripInputInfo.getCollectorInfo().getDialCode());
            param.put("CollectorPhoneNo", ferryTripInputInfo.getCollectorInfo().getContactNumber());
            param.put("DepartSeatClassType", ferryTripDepart.getSeatClassExtraPriceTypeId());
            param.put("ReturnSeatClassType", ferryTripReturn.getSeatClassExtraPriceTypeId());
            param.put("CountryCode",InMem.doSettings.getCountry());
            JSONArray passengerDetails = new JSONArray();
            for (DOPassengerInfo obj : ferryTripInputInfo.getPassengerInfos()) {
                passengerDetails.put(createJsonPassengerFerry(obj));
            }
            param.put("PassengerDetails", passengerDetails);
            // Resource entries are sent only when the list is non-null and non-empty; otherwise
            // BRF_ResourcesRequestInfo is absent.
            if (ferryTripInputInfo.getDoBrfResourcesList() != null && !ferryTripInputInfo.getDoBrfResourcesList().isEmpty()) {
                JSONArray brf_ResourcesRequestInfo = new JSONArray();
                for (DOBRFResources obj : ferryTripInputInfo.getDoBrfResourcesList()) {
                    brf_ResourcesRequestInfo.put(createJsonBrfResourcesFerry(obj));
                }
                param.put("BRF_ResourcesRequestInfo", brf_ResourcesRequestInfo);
            }
            String isOTPAvailable = discountCodes.length > 0 ? discountCodes[0] : "";
            // The SMS OTP discount code is the second extra argument, trimmed. With fewer than two
            // arguments it is an empty string, so ("1") sends "".
            String SMSOTPDiscountCode = discountCodes.length > 1 ? discountCodes[1] : "";
            param.put("SMSOTPDiscountCode", SMSOTPDiscountCode.trim());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory.create()
                .getFerryBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Asks for the bookable resources of the chosen ferry trips, sending only the depart and
     * return trip keys. Both trips must be set; a null one throws inside the try and the keys
     * after it are missing.
     */
    public static Call<DOFerryTripBRFResources> getFerryBrfResources(DOFerryTripInputInfo ferryTripInputInfo) {
        DOTrip ferryTripDepart = ferryTripInputInfo.getSelectedDepartTripInfo();
        DOTrip ferryTripReturn = ferryTripInputInfo.getSelectedReturnTripInfo();
        JSONObject param = new JSONObject();
        try {
            param.put("DepartTripKey", ferryTripDepart.getTripKey());
            param.put("ReturnTripKey", ferryTripReturn.getTripKey());
        } catch (Exception e) {
            LogUtil.printError(e);
        }
        return APIRepo.Factory.create()
                .getBrfResources("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the ferry company list as a Call. getFerryCompanyList below fetches the same list as
     * an Observable from the sync repo.
     */
    public static Call<DOCompanyListWrapper> getFerryCompanies(Context context) {
        return APIRepo.Factory.create()
                .getFerryCompanyList("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    /**
     * Observable form of getFerryCompanies, with the same token and secret key and no language or
     * device GUID.
     */
    public static Observable<DOCompanyListWrapper> getFerryCompanyList(Context context) {
        return APISyncRepo.Factory.createForObservable().getFerryCompanyList("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    /**
     * Fetches a ferry order summary by order id. Response dates are parsed with
     * yyyy-MM-dd'T'HH:mm.
     */
    public static Call<DOOrderSummary> getFerryOrderSummary(Context context, String orderId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .getFerryOrderSummary("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        orderId,
                        InMem.doSettings.getDeviceGuid());
    }


//    Ferry...

    public static Call<DOFerryTripParent> getFerryTripPlan(DOPlaceInput input, Date startDate, boolean reverse, int pageIndex) {
        // last millisecond of the departure day
        Calendar cal = CommUtils.trim(startDate);
        cal.add(Calendar.DATE,1);
        cal.add(Calendar.MILLISECOND, -1);
        Date endDate = cal.getTime();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        // The body mirrors the bus search, with string place ids and the string "[]" for
        // CompanyIds. Filter and sorting are always empty objects, and no round-trip flag is sent.
        JSONObject json = new JSONObject();
        try {
            Log.e("ERROR", FormatUtil.formatDateISOMillis(startDate));
            // The start is startDate as passed; the end is the trimmed day plus one day minus one
            // millisecond.
            json.put("DepartureStartDate", FormatUtil.formatDateISOMillis(startDate));
            json.put("DepartureEndDate", FormatUtil.formatDateISOMillis(endDate));

            DOPlace from, to;
            // reverse swaps the place input's From and To to search the opposite direction.
            if (reverse) {
                from = input.getLocationTo();
                to = input.getLocationFrom();
            } else {
                from = input.getLocationFrom();
                to = input.getLocationTo();
            }
            json.put("FromPlaceId", Integer.toString(from.getPlaceId()));
            json.put("ToPlaceId", Integer.toString(to.getPlaceId()));
            json.put("FromSubPlaceId", Integer.toString(from.getSubPlaceId()));
            json.put("ToSubPlaceId", Integer.toString(to.getSubPlaceId()));
            json.put("Pax", Integer.toString(input.getPax()));
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            json.put("CompanyIds", "[]");
            json.put("Page", pageIndex);
            json.put("filter", new JSONObject());
            json.put("sorting", new JSONObject());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryTrips(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Returns an Observable of ferry routes from the sync repo, with the language and device GUID.
     */
    public static Observable<DoRouteParent> getFerryRoutes(Context context) {

        APISyncRepo retrofitApiGenerate = APISyncRepo.Factory.createForObservable();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryRoutes(token,secretKey, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Ferry trip details by trip key. Unlike the bus version, the company id is part of the body.
     */
    public static Call<DOTripDetails> getFerryTripDetails(String tripKey, int companyId, Context context) {
        JSONObject json = new JSONObject();

        try {
            json.put("TripKey", tripKey);
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            json.put("Language", InMem.doSettings.getAPILanguage());
            json.put("CompanyId", companyId);
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        APIRepo retrofitApiGenerate = APIRepo.Factory.create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryTripdetails(token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

    }


    /**
     * Fetches the ferry seat plan for one trip. departureDateTime is a caller-formatted string
     * placed in the body unchanged.
     */
    public static Call<DOSeatPlanParent> getFerrySeatPlan(String tripKey, String departureDateTime) {
        JSONObject json = new JSONObject();
        try {
            json.put("TripKey", tripKey);
            json.put("DepartureDateTime", departureDateTime);
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

        APIRepo retrofitApiGenerate = APIRepo.Factory.create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerrySeatPlan(token, secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds the ferry reservation request. Passengers go through createJsonPassengerBus, the same
     * helper the bus reserve uses, and are split into depart and return lists by each passenger's
     * leg flags. The nested CollectorInfo, subscription flags, optional SMS OTP and resource list
     * are added as well.
     */
    public static Call<DOReserveParent> getFerryReserveCode(DOFerryTripInputInfo tripInputInfo, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("PaymentGateway", tripInputInfo.getPaymentGateway());
            json.put("PaymentChannel", tripInputInfo.getPaymentChannel());

            String paymentGateway = tripInputInfo.getPaymentGateway();
            String currency = paymentGateway.equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi();

            json.put("DiscountCode", tripInputInfo.getDiscountCode().trim());
            json.put("WithInsurance", tripInputInfo.isWithInsurance());
            json.put("WithLuckyPrize", tripInputInfo.isWithLuckyPrize());
            json.put("WithRefundProtectionCustomer", tripInputInfo.isWithRefundProtect());
            json.put("RedemptionRewardPointId", tripInputInfo.getRewardPoint() == null ? 0 : tripInputInfo.getRewardPoint().getId());
            json.put("Currency", currency);
            json.put("DepartureTripKey", tripInputInfo.getSelectedDepartTripInfo().getTripKey());
            json.put("ReturnTripKey", tripInputInfo.getSelectedReturnTripInfo().getTripKey());

            JSONObject collectorObj = new JSONObject();
            collectorObj.put("Name", tripInputInfo.getCollectorInfo().getName());
            collectorObj.put("Email", tripInputInfo.getCollectorInfo().getEmail());
            collectorObj.put("DialCode", tripInputInfo.getCollectorInfo().getDialCode());
            collectorObj.put("ContactNumber", tripInputInfo.getCollectorInfo().getContactNumber());
            collectorObj.put("Nationality", tripInputInfo.getCollectorInfo().getNationalityIso2());
            collectorObj.put("Salutation", tripInputInfo.getCollectorInfo().getSalutation());
            json.put("CollectorInfo", collectorObj);

            JSONArray departPaxJSON = new JSONArray();
            JSONArray returnPaxJSON = new JSONArray();
            // A passenger flagged for both legs appears in both arrays, each entry built from that
            // leg's seat and type values.
            for (DOPassengerInfo paxInfo : tripInputInfo.getPassengerInfos()) {
                if (paxInfo.isDepart()) {
                    departPaxJSON.put(createJsonPassengerBus(paxInfo, false));
                }
                if (paxInfo.isReturn()) {
                    returnPaxJSON.put(createJsonPassengerBus(paxInfo, true));
                }
            }

            json.put("DepartPassengers", departPaxJSON);
            // ReturnPassengers is added only when at least one passenger travels on the return
            // leg, so a reserve with no return passengers omits the key.
            if (returnPaxJSON.length() > 0) {
                json.put("ReturnPassengers", returnPaxJSON);
            }

            try {
                // Same numeric-only SmsOTP rule as the day-pass reserve: an OTP that does not
                // parse leaves just this key out.
                json.put("SmsOTP", Integer.parseInt(tripInputInfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }

            json.put("IsSubscribeEmail", tripInputInfo.getCollectorInfo().isSubscribeEmail());
            json.put("IsSubscribeSMS", tripInputInfo.getCollectorInfo().isSubscribeSMS());

            if (tripInputInfo.getDoBrfResourcesList() != null && !tripInputInfo.getDoBrfResourcesList().isEmpty()) {
                JSONArray jsonBrfResourcesArr = new JSONArray();
                for (DOBRFResources brfResources : tripInputInfo.getDoBrfResourcesList()) {
                    JSONObject jsonBrfResources = createJsonBrfResourcesFerry(brfResources);
                    jsonBrfResourcesArr.put(jsonBrfResources);
                }
                json.put("BRF_ResourcesRequestInfo", jsonBrfResourcesArr);
            }

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        APIRepo retrofitApiGenerate = APIRepo.Factory.create();
        return retrofitApiGenerate.getFerryReserveCode(token,secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    /**
     * Searches flights using the search info held in InMem.doFlightTripInputInfo, not an argument,
     * with departDate as the start. CompanyIds is the literal string "[0]". Response dates are
     * parsed with yyyy-MM-dd'T'HH:mm:ss.
     */
    public static Call<DOFlightTripParent> getFlightTrips(Context context, Date departDate) {
        DOFlightSearchInput searchInput = InMem.doFlightTripInputInfo.getSearchInfo();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            // one-way searches end one day after departure
            Calendar minDate = Calendar.getInstance();
            minDate.setTime(departDate);
            minDate.add(Calendar.DATE, 1);

            json.put("Language", InMem.doSettings.getAPILanguage());
            json.put("DepartureStartDate", FormatUtil.formatDateISO(departDate));
            // The round-trip branch ends the window at the return date instead. Example: a one-way
            // search from the 5th at 08:00 ends on the 6th at 08:00.
            json.put("DepartureEndDate", FormatUtil.formatDateISO(searchInput.isRoundTrip() ? searchInput.getReturnOn().getTime() : minDate.getTime()));
            json.put("fromAirportCityCode", searchInput.getLocationFrom().getAirportCityCode());
            json.put("fromAirportCode", searchInput.getLocationFrom().getAirportCode());
            json.put("toAirportCityCode", searchInput.getLocationTo().getAirportCityCode());
            json.put("toAirportCode", searchInput.getLocationTo().getAirportCode());
            json.put("isRoundTrip", searchInput.isRoundTrip());
            json.put("AdultPax", searchInput.getAdult());
            json.put("ChildPax", searchInput.getChild());
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            json.put("CompanyIds", "[0]");
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightTrips(token, secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid());

    }

    /**
     * Asks for the latest price of the selected flight session. The ticket price is the depart
     * trip's total adult price, plus the return trip's when isReturnTrip is true, rounded to two
     * decimals. The supplier id comes from the return trip in that case and from the depart trip
     * otherwise.
     */
    public static Call<DOFlightSessionPrice> getFlightSessionNewestPrice(Context context, DOFlightTripInputInfo tripInputInfo, boolean isReturnTrip) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        DOFlightSearchInput searchInput = tripInputInfo.getSearchInfo();
        try {
            DOFlightTrip departFlightTrip = tripInputInfo.getSelectedDepartTripInfo();
            DOFlightTrip returnFlightTrip = tripInputInfo.getSelectedReturnTripInfo();
            double flightGrossTotal = departFlightTrip.getTotalAdultPrice();
            if (isReturnTrip) {
                flightGrossTotal += returnFlightTrip.getTotalAdultPrice();
            }
            int supplierId;
            if (isReturnTrip) {
                supplierId = returnFlightTrip.getSupplierId();
            } else {
                supplierId = departFlightTrip.getSupplierId();
            }
            // round to two decimals
            flightGrossTotal = Math.round(flightGrossTotal * 100.0) / 100.0;

            json.put("routekey", tripInputInfo.getSelectedDepartTripInfo().getRouteKey());
            // Example of the rounding: 80.125 + 43.331 = 123.456. Times 100 that is 12345.6,
            // Math.round gives 12346, and dividing by 100 gives 123.46.
            json.put("ticketprice", flightGrossTotal);
            json.put("from_departairportcitycode", searchInput.getLocationFrom().getAirportCityCode());
            json.put("return_departairportcitycode", searchInput.getLocationTo().getAirportCityCode());
            json.put("depart_firstdeparturetime", FormatUtil.formatDateISO(departFlightTrip.getStartDepartTime()));
            // For a one-way request, the return departure time repeats the depart trip's first
            // departure time, and the return city code is the search's destination city.
            json.put("return_firstdeparturetime", FormatUtil.formatDateISO(isReturnTrip ? returnFlightTrip.getStartDepartTime() : departFlightTrip.getStartDepartTime()));
            json.put("totaladult", searchInput.getAdult());
            json.put("totalchild", searchInput.getChild());
            json.put("selectedcurrency", InMem.doSettings.getCurrency());
            json.put("isreturn", isReturnTrip);
            json.put("supplierid", supplierId);

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        return retrofitApiGenerate.getFlightSessionNewestPrice(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Quotes the flight fare for the current session. The session id comes from
     * tripInputInfo.getSessionPrice(), so that value must be set before this runs. A null there
     * throws inside the try, and the body stops at the keys already written.
     */
    public static Call<DOFlightBookingFareParent> getFlightBookingFare(Context context, DOFlightTripInputInfo tripInputInfo) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            json.put("Language", InMem.doSettings.getAPILanguage());

            json.put("DiscountCode", tripInputInfo.getDiscountCode());
            json.put("RedemptionRewardPointId", tripInputInfo.getRewardPoint() == null ? 0 : tripInputInfo.getRewardPoint().getId());
            json.put("WithInsurance", tripInputInfo.isWithInsurance());
            json.put("CollectorEmail", tripInputInfo.getCollectorInfo().getEmail());
            json.put("DialCode", tripInputInfo.getCollectorInfo().getDialCode());
            json.put("CollectorPhoneNo", tripInputInfo.getCollectorInfo().getContactNumber());
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            json.put("SessionId", tripInputInfo.getSessionPrice().getTrip().getSessionId());

            json.put("AdultPax", tripInputInfo.getSearchInfo().getAdult());
            json.put("ChildPax", tripInputInfo.getSearchInfo().getChild());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getFlightBookingFare(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches flight routes as a Call, whereas the bus, ferry and train route lists come back as
     * Observables.
     */
    public static Call<DoFlightRouteParent> getFlightRoutes(Context context) {

        APIRepo retrofitApiGenerate = APIRepo.Factory.create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightRoutes(token,secretKey, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the flight location packs as a Call, with the language and device GUID.
     */
    public static Call<DOFlightLocationPack> getFlightLocationPackList(Context context) {
        APIRepo retrofitApiGenerate = APIRepo.Factory.create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightLocationPackList(token,secretKey,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Lists landing-page vouchers priced in the settings currency. Response dates are parsed with
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    public static Call<DOLandingVoucherParent> getLandingVoucher(Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getLandingVoucher(token,secretKey, body);
    }

    /**
     * Lists a user's pending town-bus transactions from the wallet service. There is no try here,
     * so a missing wallet token throws to the caller.
     */
    public static Call<DOTownBusPendingTransactionParent> getListPeddingTransByUserID(Context context,String userID){
        String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
        String secretKey = SecureUtil.getEWSecretKey();
        APIWalletRepo retrofit = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss");
        return retrofit.getListPendingTransByUserID(token, secretKey, userID);
    }

    /**
     * Lists landing-page gift cards priced in the settings currency.
     */
    public static Call<DOLandingGiftCardParent> getLandingGiftCard() {

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject json = new JSONObject();
        try {
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getLandingGiftCard(token, secretKey, body);
    }

    //Gift card theme list
    public static Call<DOGiftCardThemeListParent> getGiftCardThemeList(Context context) {
        // Response dates are parsed with yyyy-MM-dd'T'HH:mm:ss, and no body is sent.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getGiftCardThemeList(token, secretKey);
    }

    // Returns null if the Microsoft Graph client cannot be created
    public static Call<DOMicrosoftGraphMe> getMicrosoftUserInfo (String accessToken) {
        // The bearer token here is the caller's Microsoft Graph token, not the app's. The repo is
        // built through createExternal with the Graph base URL from EBConst.
        String BASE_URL = EBConst.MICROSOFT_API_LINK;

        try {
            Gson GSON_MICROSOFT = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
            APIRepo retrofitApiGenerate = APIRepo.Factory.createExternal(GSON_MICROSOFT, BASE_URL);
            return retrofitApiGenerate.getMicrosoftUserInfo("Bearer " + accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fetches the Graph user's contacts with the caller's token. The repo comes from
     * APIRepo.Factory.create with the Graph base URL. Any exception is printed and null is
     * returned.
     */
    public static Call<DOMicrosoftGraphMeContactsWrapper> getMicrosoftUserContactList(String accessToken) {
        String BASE_URL = EBConst.MICROSOFT_API_LINK;
        try {
            Gson GSON_MICROSOFT = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
            APIRepo retrofitApiGenerate = APIRepo.Factory.create(GSON_MICROSOFT, BASE_URL);
            return retrofitApiGenerate.getMicrosoftUserContacts(("Bearer " + accessToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Observable<DOLocationPacks> getLocationPackList(Context context, String language) {

        // Only the Observable is built here; the language is the caller's argument.
        APISyncRepo retrofitApi2Generate = APISyncRepo.Factory.createForObservable();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        // This call sends the language and device GUID.
        return retrofitApi2Generate.getLocationPackList2(token, secretKey, language, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches one operator by id, with no body.
     */
    public static Call<DODefaultParent> getOperator(int operatorID) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getOperator(token,secretKey, operatorID);
    }

    /**
     * Fetches an order summary by reserve code, with the language and device GUID from settings.
     */
    public static Call<DOOrderSummary> getOrderSummary(Context context, String reserveCode) {

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getOrderSummary(token, secretKey, reserveCode, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    //Payment options
    public static Call<DOPaymentOptionParent> getPaymentOptions(final int websiteCompanyId, Context context, Date departrueDate,
                                                                   final int product, final String departTripKey, final double totalPaidAmount,
                                                                   final String currencyISO, final String discountCode) {
        // Lists payment options for a purchase. The product code is sent as a string, a null
        // departTripKey becomes an empty string, and the total is a JSON number.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        JSONObject json = new JSONObject();
        try {
            // A null departure date leaves DepartureDate out instead of sending an empty string.
            if (departrueDate != null) {
                json.put("DepartureDate", FormatUtil.formatDate4(departrueDate));
            }

            // the API expects the ISO code instead of the "RM" symbol
            String currency = currencyISO.equalsIgnoreCase("RM") ? "MYR" : currencyISO;
            // The currency mapping above calls equalsIgnoreCase on currencyISO, so a null currency
            // throws there. The catch logs it, and the body keeps only DepartureDate if that was
            // set.
            json.put("WebsiteCompanyId", websiteCompanyId);
            json.put("Currency", currency);
            json.put("Product", String.valueOf(product));
            json.put("DepartTripKey", departTripKey == null ? "" : departTripKey);
            json.put("TotalPaidAmount", totalPaidAmount);
            json.put("DiscountCode", discountCode);

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }


        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getPaymentOptions(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the home page content for the settings' language, device GUID and country.
     */
    public static Call<DOMainPageContentParent> getMainPageContent (Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        APIRepo retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getMainPageContent(token, secretKey, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }


    /**
     * Looks up the accounts registered under a phone number. In this repo method the secret key
     * comes after the body rather than after the token. Every failure is printed and gives null.
     */
    public static Call<DOPhoneAccountsWrapper> getPhoneAccounts(Context ctx, String phoneCountryCode, String contactNo) {
        Call<DOPhoneAccountsWrapper> dop = null;
        try {

            JSONObject jsonobj = new JSONObject();

            jsonobj.put("PhoneCountryCode",  phoneCountryCode);
            jsonobj.put("Contact", contactNo);

            RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.parse("application/json; charset=utf-8"));

            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();

            String token = "Bearer "+ InMem.doTokenReturn.getAccessToken();
            dop = APIRepo.Factory.create(gson).getPhoneAccounts(token, body, SecureUtil.getSecretKey());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dop;
    }

    /**
     * Returns an Observable of phone dial codes, sent with only the token and the secret key.
     */
    public static Observable<List<DOPhoneRegistrationDialCodes>> getPhoneRegistrationDialCodes(Context ctx) {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APISyncRepo.Factory.createForObservable().getPhoneRegistrationDialCodes(token, secretKey);
    }

    /**
     * Returns an Observable of place and sub-place keyword aliases, sent with the device GUID.
     */
    public static Observable<DOAliasParent> getPlaceSubplaceKeywordAlias(Context ctx) {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APISyncRepo.Factory.createForObservable().getPlaceSubplaceKeywordAlias(token, secretKey, InMem.doSettings.getDeviceGuid());
    }


    /**
     * Lists the products of a landing gift card. OperatorId is added only when positive, so an id
     * of 0 leaves the key out.
     */
    public static Call<DOProductGiftCardParent> getProductGiftCard(DOLandingGiftCard giftCardSelect) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonobj.put("ProductId", giftCardSelect.ProductId);
            if (giftCardSelect.OpeartorId > 0) {
                jsonobj.put("OperatorId", giftCardSelect.OpeartorId);
            }
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobj.toString());

        return APIRepo.Factory.create(gson).getProductGiftCard("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
    }


    /**
     * Fetches the home page notice for one product code; the boxed Integer product is passed
     * straight through.
     */
    public static Call<DOProductNotice> getProductHomePageNotice(Context ctx, Integer product) {
        return APIRepo.Factory.create().getProductHomePageNotice("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), product, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Fetches the profile, using getFullAccessToken as the authorization value without adding a
     * "Bearer " prefix here.
     */
    public static Call<DOProfile> getProfile(Context ctx) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        String token = InMem.doTokenReturn.getFullAccessToken();

        return APIRepo.Factory.create(gson).getProfile(token, SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }


    /**
     * Lists available promotions. The countryCode argument fills both cultureCountry and
     * countryCode, and the language comes from settings.
     */
    public static Call<DOExclusiveOffersParent> getPromotion(String countryCode) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cultureLanguage", InMem.doSettings.getAPILanguage());
            jsonObj.put("cultureCountry", countryCode);
            jsonObj.put("countryCode", countryCode);

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.parse("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getAvailablePromotion("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());
    }


    /**
     * Fetches wallet promotion content for the given country and language, using the main token.
     */
    public static Call<DOPromotionContentParent> getPromotionContentForWallet(Context ctx, String cc, String language) {
        String access = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APIRepo.Factory.create().getPromotionContentForWallet(access, secretKey, cc, language);
    }

    /**
     * Fetches one promotion's details by playlist file name. FileType is 1 for non-bus promotions
     * and 0 otherwise.
     */
    public static Call<DOExclusiveOffersDetail> getPromotionDetail(String playListId, String countryCode, boolean isNonBus) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();


        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("FileName", playListId);
            jsonObj.put("FileType", isNonBus ? 1 : 0);
            jsonObj.put("countryCode", countryCode);
            jsonObj.put("language", InMem.doSettings.getAPILanguage());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.parse("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getDetailPromotion("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());
    }


    /**
     * Quotes a gift card purchase. The collector goes in a nested TicketCollector object with both
     * the ISO2 phone country and the dial code, and the subscription flags sit at the top level.
     * The currency is SGD for the Alipay gateway and the settings currency otherwise.
     */
    public static Call<DOBookingFareParent> getPurchaseFare(DOGiftCardInputInfo info, String currentPaymentChannel, Context ctx) {

        JSONObject jsonObj = new JSONObject();
        try {
            DOCollectorInfo collectorInfo = info.getCollectorInfo();

            JSONObject collectorInfoJson = new JSONObject();
            collectorInfoJson.put("Salutation", collectorInfo.getSalutation());
            collectorInfoJson.put("Name", collectorInfo.getName());
            collectorInfoJson.put("Email", collectorInfo.getEmail());
            collectorInfoJson.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
            collectorInfoJson.put("DialCode", collectorInfo.getDialCode());
            collectorInfoJson.put("ContactNumber", collectorInfo.getContactNumber());
            collectorInfoJson.put("Nationality", collectorInfo.getNationalityIso2());
            jsonObj.put("TicketCollector", collectorInfoJson);

            jsonObj.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
            jsonObj.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

            jsonObj.put("Currency", info.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            jsonObj.put("GiftCardId", info.getDoProductGiftCardSelected().Id);
            jsonObj.put("Quantity", info.getQuantityGift());
            jsonObj.put("DiscountCode", currentPaymentChannel);

            jsonObj.put("RedeemRewardPointId", info.getDiscountCode().trim());
            jsonObj.put("PaymentGatewayName", info.getRewardPoint() == null ? 0 : info.getRewardPoint().getId());


            jsonObj.put("Language", InMem.doSettings.getAPILanguage());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.parse("application/json; charset=utf-8"));

        return APIRepo.Factory.create().getPurchaseFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Fetches one page of rating comments for a route; pageIndex and itemPerPage are passed
     * through unchecked.
     */
    public static Call<DORatingReviewCommentParent> getRatingComment(Context ctx, int routeId, int pageIndex, int itemPerPage) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("RouteId", routeId);

            jsonObj.put("PageIndex", pageIndex);
            jsonObj.put("ItemPerPage", itemPerPage);

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.parse("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getRatingComment("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
    }


    /**
     * Fetches referral promotion details for the settings country and language.
     */
    public static Call<DOReferralPromotionDetails> getReferralPromotionDetails(Context ctx) {
        String cc = InMem.doSettings.getCountry();

        return APIRepo.Factory.create().getReferralPromotionDetails("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), cc, InMem.doSettings.getAPILanguage());
    }



    /**
     * Fetches refund protection details for a cart, authorised with getFullAccessToken as it is.
     */
    public static Call<DORefundProtectionParent> getRefundProtectionDetail(String cartGuid) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        String token = InMem.doTokenReturn.getFullAccessToken();
        return APIRepo.Factory.create(gson).getRefundProtectionDetail(token, SecureUtil.getSecretKey(), cartGuid, InMem.doSettings.getAPILanguage());
    }


    /**
     * Builds the bus reservation request. It repeats the fare inputs: discount, vouchers, reward
     * point, add-on flags, currency and trip keys. It then adds the collector, the per-leg
     * passenger lists with addresses, sub-sub place ids, meals, the SMS OTP, contact preferences
     * and an optional insurance type. Both the depart and return trips must be set on busInfo.
     */
    public static Call<DOReserveParent> getReserveCode(DOBusTripInputInfo busInfo, Context ctx) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("PaymentGateway", busInfo.getPaymentGateway());
            jsonObj.put("PaymentChannel", busInfo.getPaymentChannel());
            jsonObj.put("DiscountCode", busInfo.getDiscountCode().trim());
            // The voucher list goes under RedeemVouchers here, while the fare requests send it as
            // Vouchers.
            jsonObj.put("RedeemVouchers", new JSONArray(busInfo.getDiscountVouchers()));

            jsonObj.put("RedemptionRewardPointId", busInfo.getRewardPoint() == null ? 0 : busInfo.getRewardPoint().getId());
            jsonObj.put("WithInsurance", busInfo.isWithInsurance());
            jsonObj.put("WithLuckyPrize", busInfo.isWithLuckyPrize());
            jsonObj.put("WithRefundProtectionCustomer", busInfo.isWithRefundProtect());
            jsonObj.put("Currency", busInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            jsonObj.put("DepartureTripKey", busInfo.getSelectedDepartTripInfo().getTripKey());


            // The QR flags use the keys IsDepartWithQrCode and IsReturnWithQrCode here, while the
            // fare request names them IsDepartWithOnlineQr and IsReturnWithOnlineQr.
            jsonObj.put("IsDepartWithQrCode", busInfo.getSelectedDepartTripInfo().isHasOnlineQRCode());
            jsonObj.put("IsReturnWithQrCode", busInfo.getSelectedReturnTripInfo().isHasOnlineQRCode());


            jsonObj.put("ReturnTripKey", busInfo.getSelectedReturnTripInfo().getTripKey());
            JSONObject collectorJson = new JSONObject();
            collectorJson.put("Name", busInfo.getCollectorInfo().getName());
            collectorJson.put("Email", busInfo.getCollectorInfo().getEmail());
            collectorJson.put("PhoneCountryCode", busInfo.getCollectorInfo().getContactNumberIso2());
            collectorJson.put("DialCode", busInfo.getCollectorInfo().getDialCode());
            collectorJson.put("ContactNumber", busInfo.getCollectorInfo().getContactNumber());
            collectorJson.put("Nationality", busInfo.getCollectorInfo().getNationalityIso2());
            collectorJson.put("Salutation", busInfo.getCollectorInfo().getSalutation());
            jsonObj.put("CollectorInfo", collectorJson);

            jsonObj.put("IsEmailVerified", busInfo.getCollectorInfo().isHotdealVerified() ? 1 : 0);

            JSONArray departJsonArr = new JSONArray();
            JSONArray returnJsonArr = new JSONArray();


            // Each leg's entry gets the collector's pickup and drop-off addresses for that leg. A
            // passenger flagged for both legs is written once to each array.
            for (DOPassengerInfo pinfo : busInfo.getPassengerInfos()) {
                if (pinfo.isDepart()) {
                    JSONObject jJson = createJsonPassengerBus(pinfo, false);
                    jJson.put("PickupAddress", busInfo.getCollectorInfo().getDepartPickupAddress());
                    jJson.put("DropOffAddress", busInfo.getCollectorInfo().getDepartDropOffAddress());
                    departJsonArr.put(jJson);
                }
                if (pinfo.isReturn()) {
                    JSONObject jJson = createJsonPassengerBus(pinfo, true);
                    jJson.put("PickupAddress", busInfo.getCollectorInfo().getReturnPickupAddress());
                    jJson.put("DropOffAddress", busInfo.getCollectorInfo().getReturnDropOffAddress());
                    returnJsonArr.put(jJson);
                }


            }

            jsonObj.put("DepartPassengers", departJsonArr);
            // Unlike the ferry reserve, ReturnPassengers is always written, as [] when nobody
            // travels back.
            jsonObj.put("ReturnPassengers", returnJsonArr);


            jsonObj.put("DepartFromSubSubPlaceId", busInfo.getSelectedDepartTripInfo().getFromSubSubPlaceId());
            jsonObj.put("DepartToSubSubPlaceId", busInfo.getSelectedDepartTripInfo().getToSubSubPlaceId());

            jsonObj.put("ReturnFromSubSubPlaceId", busInfo.getSelectedReturnTripInfo().getFromSubSubPlaceId());
            jsonObj.put("ReturnToSubSubPlaceId", busInfo.getSelectedReturnTripInfo().getToSubSubPlaceId());

            // Meals go under TripSelectedMeals here, whereas the fare requests use SelectedMeals.
            JSONObject obj = getSelectedMealObject(busInfo.getSelectedDepartTripInfo(), busInfo.getSelectedReturnTripInfo());
            if (obj.length() > 0) {
                jsonObj.put("TripSelectedMeals", obj);
            }

            try {
                int codeOTP = Integer.parseInt(busInfo.getOtp());
                jsonObj.put("SmsOTP", codeOTP);
            }catch (Exception e){
                LogUtil.printError(e);
            }

            jsonObj.put("UsePhoneOnly", busInfo.getCollectorInfo().isUsePhoneOnly());
            jsonObj.put("IsSmsSelected", busInfo.getCollectorInfo().isSmsSelected());
            jsonObj.put("IsSubscribeEmail", busInfo.getCollectorInfo().isSubscribeEmail());
            jsonObj.put("IsSubscribeSMS", busInfo.getCollectorInfo().isSubscribeSMS());

            // If getDoSimasInsuranceInfo returns null, the outer catch logs the error. Only
            // InsuranceTypeId is then missing, since it is the last key put.
            double insTypeID = busInfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
            if (insTypeID > 0){
                jsonObj.put("InsuranceTypeId", insTypeID);
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.parse("application/json; charset=utf-8"));
        return APIRepo.Factory.create().getReserveCode("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }


    /**
     * Fetches the bus seat plan for a trip. travelDate is formatted with milliseconds as
     * DepartureDateTime, searchCacheKey is passed through, and isNotGuaranteedSeatStatus is sent
     * as given.
     */
    public static Call<DOSeatPlanParent> getSeatPlan(String tripKey, String searchCacheKey, Date travelDate, boolean isNotGuaranteedSeatStatus) {
        JSONObject jsonObj = new JSONObject();
        try {
            Date date = travelDate;

            String strDate = FormatUtil.formatDateISOMillis(date);
            jsonObj.put("TripKey", tripKey);
            jsonObj.put("IsNotGuaranteedSeatStatus", isNotGuaranteedSeatStatus);

            jsonObj.put("SearchCacheKey", searchCacheKey);
            jsonObj.put("DepartureDateTime", strDate);
            jsonObj.put("Currency", InMem.doSettings.getCurrencyForApi());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());


        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create().getSeatPlan(token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Collects each leg's chosen meals into one object with DepartSelectedMeals and
     * ReturnSelectedMeals arrays. A leg whose meal list is null or empty adds no key, so length 0
     * means no meals were chosen. A meal that fails to serialise is logged and skipped while the
     * others are kept. Both trips must be non-null.
     */
    private static JSONObject getSelectedMealObject(DOBusTrip depart, DOBusTrip msReturn) throws JSONException {
        JSONObject tripMealJson = new JSONObject();

        if (depart.getSelectedMeals() != null && !depart.getSelectedMeals().isEmpty()) {
            JSONArray jsonArr = new JSONArray();
            depart.getSelectedMeals().forEach(mm -> {

                try {
                    JSONObject jsonObj = new JSONObject();

                    jsonObj.put("Quantity", mm.getQuantity());
                    jsonObj.put("Currency", mm.getCurrency());
                    jsonObj.put("Price", mm.getPrice());
                    jsonObj.put("MealId", mm.getMealId());
                    jsonArr.put(jsonObj);

                } catch (JSONException ex) {
                    LogUtil.printError(ex);
                }
            });
            tripMealJson.put("DepartSelectedMeals", jsonArr);
        }

        if (msReturn.getSelectedMeals() != null && !msReturn.getSelectedMeals().isEmpty()) {

            JSONArray msJsonArr = new JSONArray();
            msReturn.getSelectedMeals().forEach(mm -> {

                try {
                    JSONObject jsonObj = new JSONObject();

                    jsonObj.put("Quantity", mm.getQuantity());
                    jsonObj.put("Currency", mm.getCurrency());
                    jsonObj.put("Price", mm.getPrice());
                    jsonObj.put("MealId", mm.getMealId());
                    msJsonArr.put(jsonObj);


                } catch (JSONException ex) {
                    LogUtil.printError(ex);
                }
            });
            tripMealJson.put("ReturnSelectedMeals", msJsonArr);
        }

        return tripMealJson;
    }

    /**
     * Fetches the summary of the user's vouchers. Response dates are parsed with
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    public static Call<DOMyVoucherParent> getSummaryUserVouchers() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        return APIRepo.Factory.create(gson).getSummaryUserVouchers(token, secretKey);
    }

    /**
     * Fetches system settings for the platform string "android" and this device GUID.
     */
    public static Call<DOSystemSettingsWrapper> getSystemSettings() {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        String platform = "android";

        return APIRepo.Factory.create().getSystemSettings(token, secretKey, platform, InMem.doSettings.getDeviceGuid());
    }


    /**
     * Calls the repo's getCTTCompany endpoint with only the token and the secret key; no body or
     * settings values are sent.
     */
    public static Call<DODefaultParent> getTerminal() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();


        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getCTTCompany(token, secretKey);
    }





    /**
     * Fetches train coach data for a trip key in the settings currency. Response dates are parsed
     * with yyyy-MM-dd HH:mm.
     */
    public static Call<DOTrainCoachWrap> getTrainCoach(String tripKey, Context ctx) {

        JSONObject jsonobj = new JSONObject();

        try {
            jsonobj.put("TripKey", tripKey);
            jsonobj.put("Currency", InMem.doSettings.getCurrencyForApi());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }


        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.parse("application/json; charset=utf-8"));


        return APIRepo.Factory.create(gson).getTrainCoach("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }




    /**
     * Quotes an exact train fare. Every passenger goes into DepartPaxList through
     * populateExactFarePax. Every passenger also goes into ReturnPaxList when the return trip has
     * a non-empty key. The optional otp arguments are read by position.
     */
    public static Call<DOTrainBookingFareParent> getTrainExactBookingFare(DOTrainTrip departTrip, DOTrainTrip returnTrip, List<DOPassengerInfo> doPassengers, String paymentGateway, boolean insurance, int rewardId, Context ctx, DOCollectorInfo collectorInfo, String... otp) {

        String firstOtp = "";
        String secOtp = "";



        JSONObject jsonobj = new JSONObject();

        String currency = InMem.doSettings.getCurrencyForApi();

        try {

            jsonobj.put("Currency", currency);
            jsonobj.put("WithInsurance", insurance);
            jsonobj.put("DiscountCode", paymentGateway.trim());
            jsonobj.put("RedemptionRewardPointId", rewardId);

            jsonobj.put("DepartureTripKey", departTrip.getTripKey());
            jsonobj.put("ReturnTripKey", returnTrip.getTripKey());
            jsonobj.put("CollectorEmail",collectorInfo.getEmail());

            jsonobj.put("DialCode",collectorInfo.getDialCode());
            jsonobj.put("CollectorPhoneNo",collectorInfo.getContactNumber());





            JSONArray departArr = new JSONArray();
            JSONArray returnArr = new JSONArray();

            for (DOPassengerInfo di : doPassengers) {
                departArr.put(populateExactFarePax(true, di));
            }


            // Example: a return trip key of "" leaves ReturnPaxList as []. Any other key lists
            // every passenger a second time with return-leg seat data. A null key throws here,
            // leaving out both passenger lists and the SMS code.
            if (!returnTrip.getTripKey().equals("")) {

                for (DOPassengerInfo di : doPassengers) {
                    returnArr.put(populateExactFarePax(false, di));
                }

            }

            jsonobj.put("DepartPaxList", departArr);
            jsonobj.put("ReturnPaxList", returnArr);


            // optional OTP arguments; only the second one is sent
            if (otp.length > 0)
                 firstOtp = otp[0];
            if (otp.length > 1)
                 secOtp = otp[1];
            // With no second argument secOtp stays "", so SMSOTPDiscountCode is sent empty.
            jsonobj.put("SMSOTPDiscountCode", secOtp.trim());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.parse("application/json; charset=utf-8"));


        return APIRepo.Factory.create().getTrainExactBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Fetches the train order summary as raw HTML in a ResponseBody. Only the order number and the
     * device GUID are sent, with no token or secret key.
     */
    public static Call<ResponseBody> getTrainOrderSummaryHtml(String orderNo) {
        return APIRepo.Factory.create().getTrainOrderSummaryHtml(orderNo, InMem.doSettings.getDeviceGuid());
    }


	/**
	 * Uploads contacts from a login provider. contactInfo is embedded as given, and any failure is
	 * printed with a null result.
	 */
	public static Call<DoDummyParent> importContact(Context context, String loginProvider, JSONArray contactInfo) {
		Call<DoDummyParent> apiCall = null;
		try {

			JSONObject postdata = new JSONObject();
			postdata.put("LoginProvider", loginProvider);
			postdata.put("ContactInfo", contactInfo);

			RequestBody body = RequestBody.create(postdata.toString(), MediaType.parse("application/json; charset=utf-8"));

			Gson gson = new GsonBuilder()
					.setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
					.create();
			apiCall = APIRepo.Factory.create(gson).importContact("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Searches train trips for one day and page. isReturn swaps the place input's From and To. The
	 * ReturnDate key carries the end of the same-day window, not a return travel date, and filter
	 * and sorting are always empty objects.
	 */
	public static Call<DOTrainTripParent> getTrainPlan(DOPlaceInput input, Date date, boolean isReturn, int pageNumber) {
		// the search runs up to the last millisecond of the given day
		Calendar cal = CommUtils.trim(date);
		cal.add(Calendar.DATE, 1);
		cal.add(Calendar.MILLISECOND, -1);
		Date returnDate = cal.getTime();
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

		JSONObject jo = new JSONObject();
		try {
			jo.put("DepartureDate", FormatUtil.formatDateISOMillis(date));
			jo.put("ReturnDate", FormatUtil.formatDateISOMillis(returnDate));


			DOPlace locationFrom = null, locationTo = null;
			if (isReturn) {
				locationFrom = input.getLocationTo();
				locationTo = input.getLocationFrom();
			} else {
				locationFrom = input.getLocationFrom();
				locationTo = input.getLocationTo();
			}
			jo.put("FromPlaceId", Integer.toString(locationFrom.getPlaceId()));
			jo.put("ToPlaceId", Integer.toString(locationTo.getPlaceId()));
			jo.put("FromSubPlaceId", Integer.toString(locationFrom.getSubPlaceId()));
			jo.put("ToSubPlaceId", Integer.toString(locationTo.getSubPlaceId()));

			jo.put("Pax", Integer.toString(input.getPax()));
			jo.put("Currency", InMem.doSettings.getCurrencyForApi());
			jo.put("Page", pageNumber);
			jo.put("filter", new JSONObject());
			jo.put("sorting", new JSONObject());

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		return APIRepo.Factory.create(gson).getTrainTrips("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	/**
	 * Returns an Observable of train routes with the language and device GUID.
	 */
	public static Observable<DoRouteParent> getTrainRoutes(Context context) {
		return APISyncRepo.Factory.createForObservable().getTrainRoutes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	/**
	 * Fetches train trip details; the body also repeats the currency and the language.
	 */
	public static Call<DOTripDetails> getTrainTripDetails(String tripkey, Context context) {

		JSONObject jo = new JSONObject();
		try {
			jo.put("TripKey", tripkey);
			jo.put("Currency", InMem.doSettings.getCurrencyForApi());
			jo.put("Language", InMem.doSettings.getAPILanguage());


		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
		String token = InMem.doTokenReturn.getAccessToken();
		String secretKey = SecureUtil.getSecretKey();
		return APIRepo.Factory.create().getTrainTripdetails("Bearer " + token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	/**
	 * Returns an Observable of travel document types, sent with only the token and the secret key.
	 */
	public static Observable<DOTravelDocTypeParent> getTravelDocumentTypes(Context context) {
		return APISyncRepo.Factory.createForObservable().getTravelDocumentTypes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
	}

	/**
	 * Lists a user's wallet bank accounts with a repo using the yyyy-MM-dd'T'HH:mm:ss pattern.
	 * Failures are printed and give null.
	 */
	public static Call<DOWalletBankAccountParent> getUserBankAccByUserID(Context context, String userID) {
		Call<DOWalletBankAccountParent> apiCall = null;
		try {
			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();


			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").getUserBankAccByUserID(token, secret, userID);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Lists a user's wallet cards. The wallet repo here uses yyyy-MM-dd HH:mm, unlike the bank
	 * account call, and failures give null.
	 */
	public static Call<DOWalletUserCardParent> getUserCardByUserID(Context context, String userID) {
		Call<DOWalletUserCardParent> apiCall = null;
		try {

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").getUserCardByUserID(token, secret, userID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Fetches one page of referral details for a year and month in the given currency, with the
	 * country and language from settings.
	 */
	public static Call<DOUserReferralDetailsWrapper> getUserReferralDetails(Context context, int pageIndex, int pageSize, int year, int month, String currency) {
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

		return APIRepo.Factory.create(gson).getUserReferralDetails("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), pageIndex, pageSize, year, month, currency, InMem.doSettings.getCountry(), InMem.doSettings.getAPILanguage());

	}

	/**
	 * Lists user vouchers usable for one or two companies. Example: (12, 0) sends [12] and (12,
	 * 34) sends [12, 34]. The depart id is always included, while a return id of 0 or less is
	 * never added.
	 */
	public static Call<DOUserVoucherParent> getUserVouchers(int departCompanyId, int returnCompanyId) {
		// Wrapping in an ArrayList makes the list growable. The fixed-size list from Arrays.asList
		// alone would throw UnsupportedOperationException on the add below.
		List<Integer> listIds = new ArrayList<>(Arrays.asList(departCompanyId));

		if (returnCompanyId > 0)
			listIds.add(returnCompanyId);
		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

		return APIRepo.Factory.create(gson).getUserVouchers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), listIds);
	}

	/**
	 * Quotes a company voucher purchase. The collector goes in a nested TicketCollector object,
	 * and the subscription flags, currency, voucher id and quantity sit at the top level. The
	 * currency is SGD for the Alipay gateway and the settings currency otherwise.
	 */
	public static Call<DOVoucherFareParent> getVoucherFare(DOVoucherInputInfo info, String priceSplit, Context context) {

		JSONObject jo = new JSONObject();
		try {
			DOCollectorInfo collectorInfo = info.getCollectorInfo();

			JSONObject ticketCollector = new JSONObject();
			ticketCollector.put("Salutation", collectorInfo.getSalutation());
			ticketCollector.put("Name", collectorInfo.getName());
			ticketCollector.put("Email", collectorInfo.getEmail());
			ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
			ticketCollector.put("DialCode", collectorInfo.getDialCode());
			ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
			ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());
			jo.put("TicketCollector", ticketCollector);
			jo.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
			jo.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

			String currencyCode = info.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi();
			jo.put("Currency", currencyCode);
			jo.put("VoucherId", info.getDoCompanyVoucher().Id);
			jo.put("Quantity", info.getQuantity());
			jo.put("DiscountCode", priceSplit);
			jo.put("RedeemRewardPointId", info.getDiscountCode().trim());
			jo.put("PaymentGatewayName", info.getRewardPoint() == null ? 0 : info.getRewardPoint().getId());
			jo.put("Language", InMem.doSettings.getAPILanguage());

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		return APIRepo.Factory.create().getVoucherFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
	}

	/**
	 * Fetches a user's wallet balances in the settings language; failures give null.
	 */
	public static Call<DOWallets> getWalletBalance(Context context, String userId) {
		Call<DOWallets> apiCall = null;
		try {
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").getWalletBalance("Bearer " + InMem.doTokenWallet.getAccessToken(), secret, userId, InMem.doSettings.getAPILanguage());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Lists wallet top-up payment options for an amount string and a currency, through the main
	 * repo and main token. Failures give null.
	 */
	public static Call<DOPaymentOptionParent> getWalletPaymentOptions(Context context, String amount, String currencyCode) {
		Call<DOPaymentOptionParent> apiCall = null;
		try {
			final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

			apiCall = APIRepo.Factory.create(gson).getWalletPaymentOptions("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), amount, currencyCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Requests a wallet token with the "password" grant. The wallet user and password from InSp go
	 * in as stored, without SecureUtil.encrypt. Response dates are parsed with EE, dd MMM yyyy
	 * HH:mm:ss z.
	 */
	public static Call<DOTokenReturn> getWalletToken() {
		Call<DOTokenReturn> apiCall = null;
		try {
			apiCall = APIWalletRepo.Factory.createWalletRepo("EE, dd MMM yyyy HH:mm:ss z").getWalletToken("password", InSp.API_WUSER, InSp.API_WUSER_PASSWORD, "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Fetches the privacy policy with the device GUID. Response dates are parsed with yyyy-MM-dd
	 * HH:mm.
	 */
	public static Call<DOPrivacyPolicy> getprivacypolicy(Context context) {

		final Gson gson = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd HH:mm")
				.create();
		return APIRepo.Factory.create(gson).getprivacypolicy("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid());
	}

	/**
	 * Records a town-bus check-in from a scanned QR trip. The trip's credential, the user id and
	 * the language are sent to the wallet service.
	 */
	public static Call<DOTownBusTransactionParent> insertCheckInTransactionTownBus(Context context, String userID, QRCodeTownBusTrip qrCodeTripInfo) {
		// call wallet api always
		String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
		String secret = SecureUtil.getEWSecretKey();


		// The body is built only after the token line above. A missing wallet token therefore
		// throws to the caller before any JSON is built.
		JSONObject jo = new JSONObject();
		try {
			jo.put("Credential", qrCodeTripInfo.credential);
			jo.put("User_ID", userID);
			jo.put("Language", InMem.doSettings.getAPILanguage());
		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").insertCheckInTransactionTownBus(token, secret, body);
	}

	/**
	 * Records a town-bus check-out with the credential, the transaction id, the user id, the
	 * language and the isAutoCheckOut flag as given.
	 */
	public static Call<DOTownBusTransactionParent> insertCheckOutTransactionTownBus(Context context, String userID, String credential, String tranID, boolean isAutoCheckOut) {
		// call wallet api always
		String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
		String secret = SecureUtil.getEWSecretKey();


		JSONObject jo = new JSONObject();
		try {
			jo.put("Credential", credential);
			jo.put("TranID", tranID);
			jo.put("User_ID", userID);
			jo.put("IsAutoCheckOut", isAutoCheckOut);
			jo.put("Language", InMem.doSettings.getAPILanguage());
		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
		return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").insertCheckOutTransactionTownBus(token, secret, body);
	}

	/**
	 * Posts an interest entry for a wallet user, with the fixed source label "MobileAPI". Failures
	 * give null.
	 */
	public static Call<DoDummyParent> insertInterestByUserID(Context context, String userId) {
		Call<DoDummyParent> apiCall = null;
		try {
			String secret = SecureUtil.getEWSecretKey();

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").insertInterestByUserID(token, secret, userId, "MobileAPI");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Adds a card to the wallet. The card number is encrypted with SecureUtil.encryptWallet, and
	 * RM is mapped to MYR. A null currency id throws before any key is put, so the body goes out
	 * as {}. An encryption failure keeps only Card_HolderName.
	 */
	public static Call<DOWalletRemoveUserCardParent> insertNewUserCard(Context context, String cardHolderName, String cardNo, String cardTypeID, String expiredDate, String countryCurrencyID, String cardProviderName, String accGuid, String countryCardLocation) {
		JSONObject jo = new JSONObject();
		try {
			String countryCurrencyIDvar = countryCurrencyID.equalsIgnoreCase("RM") ? "MYR" : countryCurrencyID;
			jo.put("Card_HolderName", cardHolderName);
			jo.put("Card_Number", SecureUtil.encryptWallet(cardNo));
			jo.put("Card_Type", cardTypeID);
			jo.put("Card_ExpireDate", expiredDate);
			jo.put("Currency_Code", countryCurrencyIDvar);
			jo.put("Bank_Name", cardProviderName);
			jo.put("User_ID", accGuid);
			jo.put("Card_Country", countryCardLocation);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));


		Call<DOWalletRemoveUserCardParent> apiCall = null;
		try {

			String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
			String secret = SecureUtil.getEWSecretKey();

			apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").insertNewUserCard(token, secret, body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Starts a wallet top-up through the main repo and main token. The source currency RM becomes
	 * MYR, and accountGuid is sent as Remarks. The user's email, name, contact and id come from
	 * InMem.getProfile(context).
	 */
	public static Call<DOWalletReserveParent> makeTopupWallet(Context context, String sourceCurrencyCode, String amount, String accountGuid, String paymentGateway, String paymentMethod) {
		// This mapping sits outside the try, so a null sourceCurrencyCode throws to the caller.
		String currencyCode = sourceCurrencyCode.equalsIgnoreCase("RM") ? "MYR" : sourceCurrencyCode;
		JSONObject jo = new JSONObject();
		try {

			jo.put("Source_Currency", currencyCode);
			jo.put("Source_Amount", amount);
			jo.put("Remarks", accountGuid);

			jo.put("Merchant_ref", "");
			// A null profile throws here, leaving only the four keys put above. Name joins first
			// and last name with one space.
			jo.put("Email", InMem.getProfile(context).getEmail());
			jo.put("Name", InMem.getProfile(context).getFirstName() + " " + InMem.getProfile(context).getLastName());
			jo.put("Contact", InMem.getProfile(context).getContact());

			jo.put("User_ID", InMem.getProfile(context).getId());
			jo.put("PaymentGateway", paymentGateway);
			jo.put("PaymentChannel", paymentMethod);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}
		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		Call<DOWalletReserveParent> apiCall = null;
		try {
			apiCall = APIRepo.Factory.create(gson).makeTopupWallet("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return apiCall;
	}

	/**
	 * Requests a withdrawal from the wallet to a bank account, through the main repo, with an
	 * email OTP. The bank currency RM becomes MYR, and the full account number is encrypted with
	 * SecureUtil.encryptWallet. Fee fields are added only when fees is non-null, and EmailOTP only
	 * when verCode parses as an int.
	 */
	public static Call<DOWalletWithdrawParent> makeWithdrawWallet(Context context, DOWalletBankAccountParent.BankAccount bankAccount, double amount, String accountGuid, String accountDisplayName, String targetCurrency, String scratchCode, String verCode, DOWithdrawalFeesParent fees) {
		JSONObject jo = new JSONObject();
		try {
			String bankCurrency = bankAccount.BankCurrency.equalsIgnoreCase("RM") ? "MYR" : bankAccount.BankCurrency;
			jo.put("BankCurrency", bankCurrency);
			jo.put("BankCountry", bankAccount.CountryBank);
			jo.put("BankName", bankAccount.BankName);
			jo.put("BankAccountName", bankAccount.AccountName);
			jo.put("BankAccountNo", SecureUtil.encryptWallet(bankAccount.getFullAccountNumber()));
			jo.put("Amount", amount);
			jo.put("Email", accountGuid);
			jo.put("Name", accountDisplayName);
			jo.put("Contact", targetCurrency);
			if (fees != null) {
				jo.put("FeeA", fees.getFeeA());
				jo.put("FeeB", fees.getFeeB());
				jo.put("FeeC", fees.getFeeC());
				jo.put("ReceiptAmount", fees.getReceiptAmount());
				jo.put("TotalFee", fees.getTotalFee());
				jo.put("FeeC_Percent", fees.getFeeC_Percent());
			}
			try {
				int verCodeInt = Integer.parseInt(verCode);
				jo.put("EmailOTP", verCodeInt);
			} catch (Exception ex) {
				LogUtil.printError(ex);
			}

			jo.put("BankCity", bankAccount.BankCity);
			jo.put("BranchName", bankAccount.BranchName);
			jo.put("BranchCode", bankAccount.BranchCode);
			jo.put("CountryCodeWithdraw", scratchCode);

		} catch (Exception ex) {
			LogUtil.printError(ex);
		}

		RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

		final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
		Call<DOWalletWithdrawParent> apiCall = null;
		try {
			apiCall = APIRepo.Factory.create(gson).makeWithdrawWalletEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return apiCall;
	}


	 /**
	  * Requests payment of a facility fee for tickets. A null departure date is sent as an empty
	  * string, and the ticket ids go as a JSON array. The booking reference, company ids,
	  * currency, gateway and channel are sent as given.
	  */
	 public static Call<DOReserveParent> payFacilityFee(boolean isFlight,int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate
			 , String currency, String paymentGateway, String paymentChannel, String BookingReference){
	        Call<DOReserveParent> reserveParentCall = null;        
	        JSONObject jsonObject=new JSONObject();
	        String departDate="";
	        if (departureDate==null) {
	            departDate="";
	        } else {
	            departDate = FormatUtil.formatDate1(departureDate);
	        }
	        try {
	        	jsonObject.put("BookingReference",BookingReference);
	            jsonObject.put("cttCompanyId", CttComanyId);
	            jsonObject.put("companyId", CompanyId);
	            jsonObject.put("departureDate", departDate);
	            jsonObject.put("ticketIds", new JSONArray(ticketIdList));
	            jsonObject.put("Currency", currency);
	            jsonObject.put("PaymentGateway", paymentGateway);
	            jsonObject.put("PaymentChannel", paymentChannel);
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }        
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        reserveParentCall = APIRepo.Factory.create().payFacilityFee("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body);                
	        return reserveParentCall;
	    } 
	 
	 /**
	  * Builds one passenger entry for the exact train fare. Seat number, type and deck come from
	  * the depart leg when isDepartTrip is true and from the return leg otherwise. Gender, the
	  * general passenger type and nationality are added too. Here the flag means depart, the
	  * reverse of the isReturn flag in the other passenger helpers.
	  */
	 private static JSONObject populateExactFarePax(boolean isDepartTrip, DOPassengerInfo passengerInfo) {
	        JSONObject verifyJsonPassenger = new JSONObject();


	        try {
	            verifyJsonPassenger.put("SeatNumber", isDepartTrip ? passengerInfo.getSeatNumberDepart() : passengerInfo.getSeatNumberReturn());
	            verifyJsonPassenger.put("SeatType", isDepartTrip ? passengerInfo.getSeatTypeDepart() : passengerInfo.getSeatTypeReturn());
	            verifyJsonPassenger.put("DeckCode", isDepartTrip ? passengerInfo.getDeckCodeDepart() : passengerInfo.getDeckCodeReturn());
	            verifyJsonPassenger.put("Gender", passengerInfo.getPassengerGender());
	            verifyJsonPassenger.put("PassengerType", passengerInfo.getPassengerType());
	            verifyJsonPassenger.put("Nationality", passengerInfo.getNationalityIso2());
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }

	        return verifyJsonPassenger;
	    }
	 
	 /**
	  * Reserves a company voucher purchase. The voucher id, quantity and an empty Message go
	  * inside VoucherDetail, and the collector goes inside TicketCollector. The currency is SGD
	  * for the Alipay gateway and the settings currency otherwise.
	  */
	 public static Call<DOReserveParent> purchaseVoucher(DOVoucherInputInfo voucherInfo, Context context) {
	        Call<DOReserveParent> reserveParentCall = null;
	        JSONObject jsonObject=new JSONObject();

	        try {

	            DOCollectorInfo collectorInfo = voucherInfo.getCollectorInfo();

	            jsonObject.put("Language", InMem.doSettings.getAPILanguage());
	            jsonObject.put("Currency", voucherInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	            jsonObject.put("PaymentGateway", voucherInfo.getPaymentGateway());
	            jsonObject.put("RedemptionRewardPointId", voucherInfo.getRewardPoint() == null ? 0 : voucherInfo.getRewardPoint().getId());
	            jsonObject.put("PaymentChannel", voucherInfo.getPaymentChannel());
	            jsonObject.put("DiscountCode", voucherInfo.getDiscountCode().trim());
	            jsonObject.put("IsSubscribeEmail", collectorInfo.isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS", collectorInfo.isSubscribeSMS());

	            JSONObject ticketCollector = new JSONObject();
	            ticketCollector.put("Salutation", collectorInfo.getSalutation());
	            ticketCollector.put("Name", collectorInfo.getName());
	            ticketCollector.put("Email", collectorInfo.getEmail());
	            ticketCollector.put("PhoneCountryCode", collectorInfo.getContactNumberIso2());
	            ticketCollector.put("DialCode", collectorInfo.getDialCode());
	            ticketCollector.put("ContactNumber", collectorInfo.getContactNumber());
	            ticketCollector.put("Nationality", collectorInfo.getNationalityIso2());

	            jsonObject.put("TicketCollector", ticketCollector);

	            JSONObject jsonPurchaseInfo = new JSONObject();
	            jsonPurchaseInfo.put("VoucherId",voucherInfo.getDoCompanyVoucher().Id);
	            jsonPurchaseInfo.put("Quantity",voucherInfo.getQuantity());
	            jsonPurchaseInfo.put("Message","");

	            jsonObject.put("VoucherDetail", jsonPurchaseInfo);

	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }

	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        reserveParentCall=APIRepo.Factory.create().purchaseVoucher("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid());

	        return reserveParentCall;
	    }
	   
	 /**
	  * Sends referral invitations to shared contacts for a login provider, with the settings
	  * country. Any failure is printed and null is returned.
	  */
	 public static Call<DoDummyParent> referFriends(Context context,String loginProvider, JSONArray shareContact) {
	        Call<DoDummyParent> dummyParentCall = null;

	        try {
	            JSONObject jsonObject=new JSONObject();
	            jsonObject.put("LoginProvider",loginProvider);
	            jsonObject.put("ShareContactInfo",shareContact);

	            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	            RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
	            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();
	            dummyParentCall = APIRepo.Factory.create(gson).referFriends("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), InMem.doSettings.getCountry(), body);
	        } catch (Exception e) {
	            e.printStackTrace();
	            dummyParentCall = null;
	        }

	        return dummyParentCall;
	    }

	 /**
	  * Registers a new account. The password is encrypted with SecureUtil.encrypt and sent as both
	  * Password and ConfirmPassword. Referral code and source are added only when non-null, and
	  * IsPhoneNumber marks a phone registration. An encryption failure leaves the body with only
	  * the keys before Password.
	  */
	 public static Call<DoDummyParent> register(Context context, DOProfile newProfile, boolean isPhoneNumber) {
	   
		 JSONObject  jsonObject=new JSONObject();
	        try {
	            jsonObject.put("Email", newProfile.getEmail()); 
	            jsonObject.put("PhoneNumber", newProfile.getPhoneNumber());
	            jsonObject.put("CountryCodePrefixId", newProfile.getCountryPhonePrefixId()); 
	            jsonObject.put("Password", SecureUtil.encrypt(newProfile.getPassword()));
	            jsonObject.put("ConfirmPassword", SecureUtil.encrypt(newProfile.getPassword()));
	            jsonObject.put("FirstName", newProfile.getLastName());
	            jsonObject.put("LastName", newProfile.getFirstName());
	            jsonObject.put("CountryId", newProfile.getCountryId());  
	
	            
	            
	            jsonObject.put("PhoneCountryCode", newProfile.getPhoneCountryCode());
	            jsonObject.put("Contact", newProfile.getPhoneNumber());
	            jsonObject.put("CaptchaCode", "TEST");
	            jsonObject.put("PMethod", 2);

	            if (newProfile.getReferralCode() != null) {
	                jsonObject.put("ReferralCode", newProfile.getReferralCode());
	            }

	            if (newProfile.getReferralSource() != null) {
	                jsonObject.put("ReferralSource", newProfile.getReferralSource());
	            }            
	            jsonObject.put("countryCode", InMem.doSettings.getCountry());
	            jsonObject.put("IsPhoneNumber",isPhoneNumber);
	            
	           
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);
	     
	        APIRepo repo= APIRepo.Factory.create();
	        return repo.register("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body,InMem.doSettings.getDeviceGuid());
	    }
	 
	 /**
	  * Builds an OTP request carrying the app id and device details: GUID, name, maker, SIM data,
	  * IP address and GPS position. The whole object is serialised, encrypted with OTPUtil and
	  * sent as the single OTPRequest string.
	  */
	 public static Call<DOOTPResponse> requestOtp(Context context, String appId, String otp) {
	       
	        DOSettings doSettings = InMem.doSettings;
	        JSONObject  jsonObject=new JSONObject();
	        try {
	        	 // The otp argument is sent under the OTP key. It is only encrypted together
	        	 // with the rest of the object below.
	        	 jsonObject.put("OTP",otp);
        	 jsonObject.put("AppId",appId);
	            jsonObject.put("DeviceId", doSettings.getDeviceGuid());
	            jsonObject.put("DeviceName", doSettings.getDeviceName());
	            jsonObject.put("DeviceManu", doSettings.getDeviceManu());
	            jsonObject.put("SIMSerialNo", doSettings.getDeviceSimSerialNumber());
	            jsonObject.put("SIMMobileNo", doSettings.getDeviceSimNumber());
	            jsonObject.put("SIMTelco", doSettings.getDeviceSimTelCo());

	            jsonObject.put("IPAddress", doSettings.getDeviceIp());
	            jsonObject.put("Longitude", doSettings.getDeviceGpsLongitude());
	            jsonObject.put("Latitude", doSettings.getDeviceGpsLatitude());

	            // IsNew carries the result of NetworkUtil.isUsingVPN(context).
	            jsonObject.put("IsNew", NetworkUtil.isUsingVPN(context));
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        
	        // If encryption fails, the error is logged and the payload {} is sent without
	        // OTPRequest.
	        JSONObject payload = new JSONObject();
	        try {
	            payload.put("OTPRequest", OTPUtil.encrypt(jsonObject.toString()));
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(payload.toString(), mediaType);    
	       
	        return APIRepo.Factory.create().requestotp("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),  body);
	    }
	 
	 /**
	  * Reserves a rental car. It sends ids, places, addresses, purpose, remarks, rental dates,
	  * discount, reward point, payment data and a nested CollectorInfo. Chosen extra options, the
	  * numeric SMS OTP and the subscription flags follow. IpAddress is sent as an empty string.
	  */
	 public static Call<DOReserveParent> reserveCar(Context context, DOCarRentalTripInputInfo carRentalInfo) {
		 Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

		 JSONObject  jsonObject=new JSONObject();
	        try {
	          
	            jsonObject.put("CarId", carRentalInfo.getSelectedTripInfo().getId());
	            jsonObject.put("CompanyId", carRentalInfo.getSelectedTripInfo().getCompanyId());
	            jsonObject.put("PickUpSubPlaceId", carRentalInfo.getSelectedTripInfo().SubPlaceId);
	            jsonObject.put("DropOffSubPlaceId", carRentalInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
	            jsonObject.put("PickUpAddress", carRentalInfo.getPickupAddress());
	            jsonObject.put("DropOffAddress", carRentalInfo.getReturnAddress());
	            jsonObject.put("RentPurpose", carRentalInfo.getRentPurpose());
	            jsonObject.put("Remark", carRentalInfo.getRemarks());
	            jsonObject.put("RentFrom",FormatUtil.formatDateISO(carRentalInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
	            jsonObject.put("RentTo",FormatUtil.formatDateISO(carRentalInfo.getSelectedPlaceInfo().getReturnOn().getTime())); 
	            jsonObject.put("RedemptionRewardPointId", carRentalInfo.getRewardPoint()==null? 0: carRentalInfo.getRewardPoint().getId());
	            jsonObject.put("DiscountCode", carRentalInfo.getDiscountCode().trim());
	            jsonObject.put("IpAddress", "");
	            jsonObject.put("PaymentGateway", carRentalInfo.getPaymentGateway());
	            jsonObject.put("PaymentChannel", carRentalInfo.getPaymentChannel());
	            jsonObject.put("Currency", carRentalInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	           
	            
	            JSONObject collectorInfo= new JSONObject();
	            collectorInfo.put("Name", carRentalInfo.getCollectorInfo().getName());
	            collectorInfo.put("Email", carRentalInfo.getCollectorInfo().getEmail());
	            collectorInfo.put("DialCode", carRentalInfo.getCollectorInfo().getDialCode());
	            collectorInfo.put("ContactNumber", carRentalInfo.getCollectorInfo().getContactNumber());
	            collectorInfo.put("Nationality", carRentalInfo.getCollectorInfo().getNationalityIso2());
	            collectorInfo.put("Salutation", carRentalInfo.getCollectorInfo().getSalutation());
	            
	            jsonObject.put("CollectorInfo", collectorInfo);
	            
	            // Extra options follow the car fare V2 rule: only positive quantities are sent,
	            // and nothing when none is chosen. When options exist, CompanyId is put again with
	            // the same value.
	            if (!carRentalInfo.getExtraOptions().isEmpty()) {
	                JSONArray extraOptionArray = new JSONArray();

	                for (DOCarExtraInfo extraOption : carRentalInfo.getExtraOptions()) {
	                    if (extraOption.getQty() > 0) {
	                        JSONObject extraOptionJson = new JSONObject();
	                        extraOptionJson.put("Id", extraOption.getId());
	                        extraOptionJson.put("Quantity", extraOption.getQty());
	                        extraOptionArray.put(extraOptionJson);
	                    }
	                }

	                if (extraOptionArray.length() > 0) {

	                    jsonObject.put("CompanyId", carRentalInfo.getSelectedTripInfo().getCompanyId());
	                    jsonObject.put("ExtraOptions", extraOptionArray);

	                }
	            }    
	  
	            try {
	            jsonObject.put("SmsOTP", Integer.parseInt(carRentalInfo.getOtp()));
	            } catch (Exception e) {
	                LogUtil.printError(e);
	            }
	            jsonObject.put("IsSubscribeEmail", carRentalInfo.getCollectorInfo().isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS",carRentalInfo.getCollectorInfo().isSubscribeSMS());
	      
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	 
	        
	        return APIRepo.Factory.create(gson).reserveCar("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid());
	    }
	 
	 /**
	  * Reserves flight seats for the current session. Depart and optional return blocks describe
	  * supplier, company, date, airports and cities, and each passenger gets a verify-style entry.
	  * The collector's Nationality is the settings country rather than the collector's own.
	  */
	 public static Call<DOReserveParent> reserveFlightSeats(Context context, DOFlightTripInputInfo flightInfo) {
	        Call<DOReserveParent> reserveParentCall = null;

		       JSONObject  jsonObject=new JSONObject();
		        try {

		            jsonObject.put("PaymentGateway", flightInfo.getPaymentGateway());
		            jsonObject.put("PaymentChannel", flightInfo.getPaymentChannel());
		            jsonObject.put("WithInsurance", flightInfo.isWithInsurance()); 
		            jsonObject.put("DiscountCode", flightInfo.getDiscountCode().trim());
		            jsonObject.put("RedemptionRewardPointId",flightInfo.getRewardPoint() == null ? 0 : flightInfo.getRewardPoint().getId());
		           
		            JSONObject collectorInfo= new JSONObject();
		            collectorInfo.put("Salutation", flightInfo.getCollectorInfo().getSalutation());
		            collectorInfo.put("Name", flightInfo.getCollectorInfo().getName());
		            collectorInfo.put("Email", flightInfo.getCollectorInfo().getEmail());
		            collectorInfo.put("ContactNumber", flightInfo.getCollectorInfo().getContactNumber());
		            collectorInfo.put("Nationality", InMem.doSettings.getCountry());
		            jsonObject.put("CollectorInfo", collectorInfo);
		            // SessionId needs getSessionPrice() to be set. A null there stops the body
		            // after CollectorInfo.
		            jsonObject.put("SessionId", flightInfo.getSessionPrice().getTrip().getSessionId());
		            
		            JSONObject departTripInfo=new JSONObject();
		            DOFlightTrip selectedTrip = flightInfo.getSelectedDepartTripInfo(); 
		            
		            departTripInfo.put("SupplierId", selectedTrip.getSupplierId());
		            // The company id is taken from the first flight detail. An empty list throws
		            // here, and the body stops at the keys already put.
		            departTripInfo.put("CompanyId", selectedTrip.getFlightDetailList().get(0).getCompanyId());
		            departTripInfo.put("DepartureDate", FormatUtil.formatDateISO(selectedTrip.getStartDepartTime()));
		            departTripInfo.put("FromAirportId", selectedTrip.getDepartAirportId());
		            departTripInfo.put("ToAirportId", selectedTrip.getArrAirportId());
		            departTripInfo.put("FromAirportCityId", selectedTrip.getDepartCityId());
		            departTripInfo.put("ToAirportCityId", selectedTrip.getArrCityId());
		            jsonObject.put("DepartTrip", departTripInfo);
		            
		            DOFlightTrip selectedTrip1 = flightInfo.getSelectedReturnTripInfo();
		            
		            // The return block is added only for a round trip with a selected return trip.
		            // Putting null removes any ReturnTrip mapping, so other bodies have no
		            // ReturnTrip key.
		            if (selectedTrip1!= null && flightInfo.isRoundTrip()) {
		                JSONObject returnTripInfo=new JSONObject();
		                returnTripInfo.put("SupplierId", selectedTrip1.getSupplierId());
		                returnTripInfo.put("CompanyId", selectedTrip1.getFlightDetailList().get(0).getCompanyId());
		                returnTripInfo.put("DepartureDate", FormatUtil.formatDateISO(selectedTrip1.getStartDepartTime()));
		                returnTripInfo.put("FromAirportId", selectedTrip1.getDepartAirportId());
		                returnTripInfo.put("ToAirportId", selectedTrip1.getArrAirportId());
		                returnTripInfo.put("FromAirportCityId", selectedTrip1.getDepartCityId());
		                returnTripInfo.put("ToAirportCityId", selectedTrip1.getArrCityId());
		                jsonObject.put("ReturnTrip", returnTripInfo);
		            } else {
		                jsonObject.put("ReturnTrip", null);
		            } 
		            
		            JSONArray passengerJsonArray = new JSONArray();

		            // PaxRefId numbering starts at 0 for the first passenger in the list.
		            for (int i = 0; i < flightInfo.getPassengerInfos().size(); i++) {
		                // The loop index is passed along with each passenger.
		                passengerJsonArray.put(createVerifyJsonFlightPassenger(flightInfo.getPassengerInfos().get(i), i));
		            }
		            jsonObject.put("Passengers", passengerJsonArray); 		          
		            // Currency is written after the passengers. A failure earlier in the block
		            // therefore leaves it out too, and the server gets no currency.
		            jsonObject.put("Currency", flightInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
		            jsonObject.put("Language", InMem.doSettings.getAPILanguage());
		            try {            	
		            jsonObject.put("SmsOTP", Integer.parseInt(flightInfo.getOtp()));
		            } catch (Exception e) {
		                LogUtil.printError(e);
		            }
		        } catch (Exception e) {
		            LogUtil.printError(e);
		        }
		        
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);                
	        reserveParentCall = APIRepo.Factory.create().reserveFlightSeats("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),    InMem.doSettings.getDeviceGuid());
	        return reserveParentCall;
	    }	  
	 /**
	  * Reserves train seats. The collector goes in TicketCollector. Each leg block holds its trip
	  * key, a seat-choice flag and its passengers from createJsonPassengerTrain.
	  */
	 public static Call<DOReserveParent> reserveTrainSeats(DOTrainTripInputInfo trainTripInputInfo, Context context) {

	       JSONObject  jsonObject=new JSONObject();
	        try {
	        
	            jsonObject.put("PaymentGateway", trainTripInputInfo.getPaymentGateway());
	            jsonObject.put("PaymentChannel", trainTripInputInfo.getPaymentChannel());
	            jsonObject.put("WithInsurance", trainTripInputInfo.isWithInsurance()); 
	            jsonObject.put("DiscountCode", trainTripInputInfo.getDiscountCode().trim());
	            jsonObject.put("RedemptionRewardPointId",trainTripInputInfo.getRewardPoint() == null ? 0 : trainTripInputInfo.getRewardPoint().getId());
	            
	            JSONObject collectorInfo= new JSONObject();
	            collectorInfo.put("Salutation", trainTripInputInfo.getCollectorInfo().getSalutation());
	            collectorInfo.put("Name", trainTripInputInfo.getCollectorInfo().getName());
	            collectorInfo.put("Email", trainTripInputInfo.getCollectorInfo().getEmail());
	            collectorInfo.put("DialCode", trainTripInputInfo.getCollectorInfo().getDialCode());
	            collectorInfo.put("ContactNumber", trainTripInputInfo.getCollectorInfo().getContactNumber());
	            collectorInfo.put("Nationality", trainTripInputInfo.getCollectorInfo().getNationalityIso2());
	            
	            jsonObject.put("TicketCollector", collectorInfo);
	            
	            JSONObject departTripInfo=new JSONObject();
	            departTripInfo.put("TripKey", trainTripInputInfo.getSelectedDepartTripInfo().getTripKey());
	            // IsChooseSeat is the negation of isAutoSeat, so an auto-seated trip sends false.
	            departTripInfo.put("IsChooseSeat", !trainTripInputInfo.getSelectedDepartTripInfo().isAutoSeat());
	            
		        JSONObject returnTripInfo=new JSONObject();
		        // The return trip must be non-null. A null here throws, and the body keeps only
		        // the keys written above.
		        returnTripInfo.put("TripKey", trainTripInputInfo.getSelectedReturnTripInfo().getTripKey());
		        returnTripInfo.put("IsChooseSeat", !trainTripInputInfo.getSelectedReturnTripInfo().isAutoSeat());
		       
		         JSONArray passengerJsonArray = new JSONArray();
		         final JSONArray returnPassengerJsonArray = new JSONArray();

	            // The separate-name flag is read from the depart trip only and applied to return
	            // passengers as well.
	            final boolean isSeparateName = trainTripInputInfo.getSelectedDepartTripInfo().IsUsingSeparatePassengerName;
	            boolean isHaveDepart = false;
	            boolean isHaveReturn = false;

	            for (DOPassengerInfo passengerInfo: trainTripInputInfo.getPassengerInfos()) {


	                if(passengerInfo.isDepart()){
	                    passengerJsonArray.put(createJsonPassengerTrain(passengerInfo, false, isSeparateName));
	                    isHaveDepart = true;
	                }
	                if(passengerInfo.isReturn()){
	                    returnPassengerJsonArray.put(createJsonPassengerTrain(passengerInfo, true, isSeparateName));
	                    isHaveReturn=true;            
	                }  
	            }
	            departTripInfo.put("Passengers", passengerJsonArray); 	               
	            returnTripInfo.put("Passengers", returnPassengerJsonArray);             
	            
	            
	            // A leg without passengers becomes null, and putting null removes the key, so that
	            // leg is left out of the body.
	            JSONObject displayReturnTrip = isHaveReturn ? returnTripInfo : null;
	            JSONObject displayDepartTrip = isHaveDepart ? departTripInfo : null; 
	                        
		          
	            jsonObject.put("DepartTrip",displayDepartTrip);
	            jsonObject.put("ReturnTrip",displayReturnTrip);
	            jsonObject.put("Currency", trainTripInputInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
	            jsonObject.put("IsSubscribeEmail",trainTripInputInfo.getCollectorInfo().isSubscribeEmail());
	            jsonObject.put("IsSubscribeSMS", trainTripInputInfo.getCollectorInfo().isSubscribeSMS());	     
	           
	            try {
	            jsonObject.put("SmsOTP", Integer.parseInt(trainTripInputInfo.getOtp()));
	            } catch (Exception e) {
	                LogUtil.printError(e);
	            }
	        } catch (Exception e) {
	            LogUtil.printError(e);
	        }
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);        
	        
	        return APIRepo.Factory.create().reserveTrainSeats("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),body,InMem.doSettings.getAPILanguage(),InMem.doSettings.getDeviceGuid(),InMem.doSettings.getCountry());

	    }
	 
	 /**
	  * Resets a password by phone with an OTP. Both passwords are encrypted with
	  * SecureUtil.encrypt, and EncryptcPinBlock goes under OTP unchanged. This repo method takes
	  * the secret key after the body. Any failure is printed and null is returned.
	  */
	 public static Call<DoDummyParent> resetPassword( 
				Context context, String phoneCountryCode, String userName, String password, String confirmPassword, String EncryptcPinBlock) {		
		 Call<DoDummyParent> dummyParentCall;
	        try {
	            JSONObject  jsonObject=new JSONObject();
	            jsonObject.put("PhoneCountryCode", phoneCountryCode);
	            jsonObject.put("Contact", userName);
	            jsonObject.put("Password", SecureUtil.encrypt(password));
	            jsonObject.put("ConfirmPassword", SecureUtil.encrypt(confirmPassword));
	            jsonObject.put("OTP", EncryptcPinBlock);
	         
	            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	            RequestBody body = RequestBody.create(jsonObject.toString(), mediaType);    
	            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();        
	            dummyParentCall =APIRepo.Factory.create(gson).resetPasswordOTP("Bearer "+InMem.doTokenReturn.getAccessToken(),body,SecureUtil.getSecretKey());         
	        } catch (Exception e) {
	            e.printStackTrace();
	            dummyParentCall = null;
	        }
	        return dummyParentCall;
	 	  }
	 
	 /**
	  * Fetches a boarding pass by booking reference and a caller-formatted departure date string,
	  * with the language and device GUID.
	  */
	 public static Call<DOOrderSummary> retrieveBoardingPass(String bookingReference, String departureDate) {
	  
	        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
	        return APIRepo.Factory.create(gson).retreiveBoardingPass("Bearer "+InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), bookingReference, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(),departureDate);
	   }

	    /**
	     * Fetches boarding passes by ticket ids. The body is a bare JSON array such as
	     * ["T1","T2"], and the date is formatted with FormatUtil.formatDate1.
	     */
	    public static Call<DOOrderSummary> retrieveBoardingPassByTicketID(int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate) {
	        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
	        String departDate= FormatUtil.formatDate1(departureDate);
	        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
	        RequestBody body = RequestBody.create(new JSONArray(ticketIdList).toString(), mediaType);    
	          
	        return APIRepo.Factory.create(gson).retrieveBoardingPassByTicketID("Bearer "+InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(),CttComanyId,CompanyId,body,departDate);
	    }

	    /**
	     * Date overload: formats the date with FormatUtil.formatDate1 and delegates to the String
	     * version below.
	     */
	    public static Call<DOOrderSummary> retrieveDigitalPass(int CttComanyId, int CompanyId, List<String> ticketIdList, Date departureDate) {
	    	String departDate= FormatUtil.formatDate1(departureDate);
	        return retrieveDigitalPass(CttComanyId, CompanyId, ticketIdList, departDate);
	    }

    /**
     * Fetches digital passes for booking references with the departure date string as given.
     * Response dates are parsed with yyyy-MM-dd'T'HH:mm.
     */
    public static Call<DOOrderSummary> retrieveDigitalPass(int cttCompanyId, int companyId, List<String> bookingRefs, String departureDate){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        // The body is a bare JSON array of booking references, not an object. Company ids and
        // departureDate travel as separate call arguments.
        JSONArray ja = new JSONArray(bookingRefs);
        RequestBody body = RequestBody.create( ja.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.retrieveDigitalPass("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),cttCompanyId, companyId, body, departureDate);
    }


    /**
     * Searches rental cars for a date range at one sub place id, priced in the settings currency.
     */
    public static Call<DOCarRenalTripParent> searchCarRental(Context ctx, Date dateFrom, Date dateTo, int placeId){
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        JSONObject jo = new JSONObject();
        try {

            jo.put("FromDate", FormatUtil.formatDateISO(dateFrom));
            jo.put("ToDate", FormatUtil.formatDateISO(dateTo));
            jo.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            jo.put("FromSubPlaceId", placeId);
        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.searchCarRental("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Version two of the car search. The keys From and To replace FromDate and ToDate, and both
     * the place id and the sub place id are sent.
     */
    public static Call<DOCarRenalTripV2Parent> searchCarRentalV2(Context ctx, Date dateFrom, Date dateTo, int placeId, int subPlaceIId){
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        JSONObject jo = new JSONObject();
        try {
            jo.put("From", FormatUtil.formatDateISO(dateFrom));
            jo.put("To", FormatUtil.formatDateISO(dateTo));
            jo.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            jo.put("FromPlaceId", placeId);
            jo.put("FromSubPlaceId", subPlaceIId);
        }catch (Exception e){
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.searchCarRentalV2("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Sends a contact-us message. Attachment, a nested object with the base64 file string and the
     * file name, is added only when the form has one.
     */
    public static Call<DoDummyParent> sendContactUsEmail(Context ctx, DOContactUs contactUs){
        JSONObject jo = new JSONObject();
        try {
            jo.put("Name", contactUs.getName());
            jo.put("Email", contactUs.getEmail());
            jo.put("PhoneNo", contactUs.getPhoneNo());
            jo.put("Subject", contactUs.getSubject());
            jo.put("Message", contactUs.getMessage());
            jo.put("FeedbackType", contactUs.getFeedbackType());
            jo.put("SubCategory1", contactUs.getSubCategory1());
            jo.put("SubCategory2", contactUs.getSubCategory2());
            jo.put("Salutation", contactUs.getSalutation());
            jo.put("BookingNumber", contactUs.getBookingNumber());
            if (contactUs.getAttachment() != null){
                JSONObject joAttach = new JSONObject();
                joAttach.put("Base64FileString", contactUs.getAttachment().getBase64FileString());
                joAttach.put("FileName", contactUs.getAttachment().getFileName());
                jo.put("Attachment", joAttach);
            }
        }catch (Exception e){
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();
        return repo.sendContactUsEmail("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Asks for an email OTP for a user; the module and action codes are passed through as
     * integers.
     */
    public static Call<DOSendOTPParent> sendEmailOTP(Context ctx, String userId, int module, int action) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendEmailOtp("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), userId, module, action);
    }

    /**
     * Asks for a hotdeal email OTP for an email, phone, dial code and depart trip key. isResend
     * becomes 1 or 0, and a fixed 1 is passed as the last argument.
     */
    public static Call<DOHotDealOTPParent> sendHotdealEmailOTP(String email, String phoneNumber, String dialCode, String departTripKey, boolean isResend) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendHotdealEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                email, phoneNumber, dialCode,departTripKey,isResend?1:0,1);
    }

    /**
     * Verifies a hotdeal email OTP; the code is passed as a string.
     */
    public static Call<DOHotDealVerifyOTPParent> verifyHotdealEmailOTP(String email, String otp) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.verifyHotdealEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), email, otp);
    }

    /**
     * SMS counterpart of sendEmailOTP, taking the same arguments.
     */
    public static Call<DOSendOTPParent> sendSmsOtp(Context ctx, String userId, int module, int action){
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendSmsOtp("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), userId, module, action);
    }


    /**
     * Asks for a verification email for the signed-in user, sending only the token and the secret
     * key.
     */
    public static Call<DOSendVeriEmailWrap> sendVerificationEmail(Context ctx){
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.sendVerificationEmail("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey());
    }

    // region RefundProtection

    public static Call<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(String cartGuid, int departNoCancel, List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds){
        // Updates a refund-protection cancellation for a cart, authorised with getFullAccessToken
        // as it is. Depart and return counts and id lists go to the repo as plain arguments.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.updateRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), cartGuid, departNoCancel,departCancelIds,returnNoCancel,returnCancelIds);
    }

    /**
     * Validates a refund-protection cancellation with a reason code and two proof file strings; a
     * literal true is passed as the repo's fourth argument.
     */
    public static Call<DOResponse> validateRefundProtectionCancel(String cartGuid, int departNoCancel, List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds, int reason, String proofFile1, String proofFile2){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.validateRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), cartGuid, true,reason,proofFile1,proofFile2, departNoCancel,departCancelIds,returnNoCancel,returnCancelIds);
    }

    /**
     * Submits the cancellation with exactly the same arguments as the validate call, including the
     * literal true.
     */
    public static Call<DOResponse> submitRefundProtectionCancel(String cartGuid, int departNoCancel, List<Long> departCancelIds, int returnNoCancel, List<Long> returnCancelIds, int reason, String proofFile1, String proofFile2){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.submitRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), cartGuid, true,reason,proofFile1,proofFile2, departNoCancel,departCancelIds,returnNoCancel,returnCancelIds);
    }
    // endregion

    // region easiwallet
    public static Call<DoDummyParent> submitVerification(Context ctx, DOWalletSubmitVerification verification){

        // verification.toJSON() and the body are built outside the try, so a failure there reaches
        // the caller. Only the wallet repo step returns null on failure.
        JSONObject jo = verification.toJSON();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());

        Call<DoDummyParent> apiDetCards = null;
        try {
            APIWalletRepo repoWallet = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm");
            apiDetCards = repoWallet.submitVerification("Bearer " + InMem.doTokenWallet.getAccessToken(),
                    SecureUtil.getEWSecretKey(), body);
        }catch (Exception e){
            e.printStackTrace();
        }
        return apiDetCards;
    }
    // endregion easiwallet


    public static Call<DoDummyParent> updateProfile(Context ctx, DOProfile profile, String otp){
        // Updates the profile. The birth date is written with FormatUtil.formatDateISO. EmailOTP
        // is added only when otp parses as an int, so "0042" sends 42.
        JSONObject jo = new JSONObject();
        try {
            jo.put("Contact",profile.getContact());
            jo.put("PhoneCountryCode",profile.getPhoneCountryCode());
            jo.put("FirstName",profile.getFirstName());
            jo.put("Lastname",profile.getLastName());
            jo.put("Dob",FormatUtil.formatDateISO(profile.getDob()));
            jo.put("Nric",profile.getNric());
            jo.put("Passport",profile.getPassport());
            jo.put("CountryId",profile.getCountryId());
            jo.put("CaptchaCode","TEST");
            try {
                int emailOtp = Integer.parseInt(otp);
                jo.put("EmailOTP",emailOtp);
            }catch (Exception e){
                LogUtil.printError(e);
            }
            jo.put("IsSMSOTPOn",profile.isSmsOTPOn());
            jo.put("IsPhoneRegistrant",profile.isPhoneRegistrant());

        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();
        return repo.updateProfileEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Verifies a phone registration OTP with the full registration data. The otp string is sent as
     * it is, unlike in updateProfile. The password is encrypted separately for Password and
     * ConfirmPassword.
     */
    public static Call<DORegisterPhoneOTPWrapper> verifyRegisterPhoneOTP(Context ctx, DOProfile profile, String otp){
        JSONObject jo = new JSONObject();
        try {
            jo.put("PhoneNumber",profile.getPhoneNumber());
            jo.put("CountryCodePrefixId",profile.getCountryPhonePrefixId());
            jo.put("Password",SecureUtil.encrypt(profile.getPassword()));
            jo.put("ConfirmPassword",SecureUtil.encrypt(profile.getPassword()));
            jo.put("FirstName",profile.getFirstName());
            jo.put("LastName",profile.getLastName());
            jo.put("CountryId",profile.getCountryId());
            jo.put("PhoneCountryCode",profile.getPhoneCountryCode());
            jo.put("Contact",profile.getPhoneNumber());
            jo.put("CaptchaCode","TEST");
            if (profile.getReferralCode()!=null) {
                jo.put("ReferralCode", profile.getReferralCode());
            }
            if (profile.getReferralSource()!=null) {
                jo.put("ReferralSource", profile.getReferralSource());
            }
            jo.put("OTP", otp);


        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRepo repo = APIRepo.Factory.create();
        return repo.verifyRegisterPhoneOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),body, SecureUtil.getSecretKey());

    }

    /**
     * Builds the flight passenger check for the current session. It uses the same trip blocks and
     * passenger entries as reserveFlightSeats, without payment, collector and OTP data.
     */
    public static Call<DOVerifyPassenger> verifyFlightPassenger(Context ctx, DOFlightTripInputInfo requestInput){

        JSONObject jo = new JSONObject();
        try {
            jo.put("SessionId", requestInput.getSessionPrice().getTrip().getSessionId());

            JSONObject joDepart = new JSONObject();
            DOFlightTrip departTrip = requestInput.getSelectedDepartTripInfo();
            joDepart.put("SupplierId", departTrip.getSupplierId());
            List<DOFlightDetail> departFlights = departTrip.getFlightDetailList();
            joDepart.put("CompanyId", departFlights.get(0).getCompanyId());
            joDepart.put("DepartureDate", FormatUtil.formatDateISO(departTrip.getStartDepartTime()));
            joDepart.put("FromAirportId", departTrip.getDepartAirportId());
            joDepart.put("ToAirportId", departTrip.getArrAirportId());
            joDepart.put("FromAirportCityId", departTrip.getDepartCityId());
            joDepart.put("ToAirportCityId", departTrip.getArrCityId());
            jo.put("DepartTrip", joDepart);

            DOFlightTrip returnTrip = requestInput.getSelectedReturnTripInfo();
            if (returnTrip != null && requestInput.isRoundTrip()) {
                JSONObject joReturn = new JSONObject();
                joReturn.put("SupplierId", returnTrip.getSupplierId());
                joReturn.put("CompanyId", returnTrip.getFlightDetailList().get(0).getCompanyId());
                joReturn.put("DepartureDate", FormatUtil.formatDateISO(returnTrip.getStartDepartTime()));
                joReturn.put("FromAirportId", returnTrip.getDepartAirportId());
                joReturn.put("ToAirportId", returnTrip.getArrAirportId());
                joReturn.put("FromAirportCityId", returnTrip.getDepartCityId());
                joReturn.put("ToAirportCityId", returnTrip.getArrCityId());
                jo.put("ReturnTrip", joReturn);
            }else{
                jo.put("ReturnTrip", null);
            }
            JSONArray jaPassengers = new JSONArray();
            for (int i = 0; i<requestInput.getPassengerInfos().size(); i++){
                jaPassengers.put(createVerifyJsonFlightPassenger(requestInput.getPassengerInfos().get(i), i));
            }
            jo.put("Passengers", jaPassengers);
        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRepo repo = APIRepo.Factory.create();
        return repo.verifyFlightPassenger("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), body,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Builds the train passenger check. The depart block holds places, sub places, train and coach
     * codes and the ISO date. The return block is added only when the return trip is set and the
     * place info is a round trip. Passengers are numbered from 0 as PaxRefId.
     */
    public static Call<DOVerifyPassenger> verifyPassenger(DOTrainTripInputInfo requestInput,  Context ctx){

        JSONObject jo = new JSONObject();
        try {
            JSONObject joDepart = new JSONObject();
            DOTrainTrip departTrip = requestInput.getSelectedDepartTripInfo();
            joDepart.put("FromPlace",departTrip.getFromPlaceId());
            joDepart.put("FromSubPlace",departTrip.getFromSubPlaceId());
            joDepart.put("ToPlace",departTrip.getToPlaceId());
            joDepart.put("ToSubPlace",departTrip.getToSubPlaceId());
            joDepart.put("TrainCode",departTrip.getTrainCode());
            joDepart.put("CoachCode",departTrip.getCoachCode());
            joDepart.put("DepartureDate",FormatUtil.formatDateISO(departTrip.getDepartureDate()));

            DOTrainTrip returnTrip = requestInput.getSelectedReturnTripInfo();
            if (returnTrip != null && requestInput.getSelectedPlaceInfo().isRoundTrip()) {
                JSONObject joReturn = new JSONObject();
                joReturn.put("FromPlace", returnTrip.getFromPlaceId());
                joReturn.put("FromSubPlace", returnTrip.getFromSubPlaceId());
                joReturn.put("ToPlace", returnTrip.getToPlaceId());
                joReturn.put("ToSubPlace", returnTrip.getToSubPlaceId());
                joReturn.put("TrainCode", returnTrip.getTrainCode());
                joReturn.put("CoachCode", returnTrip.getCoachCode());
                joReturn.put("DepartureDate", FormatUtil.formatDateISO(returnTrip.getDepartureDate()));
                jo.put("ReturnTrip",joReturn);
            }else{
                // Putting null removes ReturnTrip, so non-round-trip checks omit the key.
                jo.put("ReturnTrip", null);
            }
            JSONArray jaPassegnerInfo = new JSONArray();
            for (int i = 0; i<requestInput.getPassengerInfos().size(); i++){
                DOPassengerInfo passengerInfo = requestInput.getPassengerInfos().get(i);
                JSONObject joPassenger = createVerifyJsonPassengerTrain(passengerInfo, i);
                jaPassegnerInfo.put(joPassenger);
            }

            jo.put("DepartTrip",joDepart);
            jo.put("CompanyId",requestInput.getSelectedDepartTripInfo().getCompanyId());
            jo.put("PaxInfoList",jaPassegnerInfo);
        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jo.toString(), MediaType.parse("application/json; charset=utf-8"));
        APIRepo repo = APIRepo.Factory.create();
        return repo.verifyPassenger("Bearer " + InMem.doTokenReturn.getAccessToken(),SecureUtil.getSecretKey(), body,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Turns the app OTP setting on or off with a one-key body and the device GUID.
     */
    public static Call<DoDummyParent> updateAppOTP(boolean isAppOtpOn){
        JSONObject jo = new JSONObject();
        try {
            jo.put("IsAPPOTPOn",isAppOtpOn);
        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();
        return repo.updateAppOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());
    }

    /**
     * Updates the passenger details of a booking. A null trip date is sent as an empty string. The
     * booking reference is trimmed, so a null reference throws on the first key and stops the body
     * there. Each pax becomes one PaxDetails entry.
     */
    public static Call<DoDummyParent> updatePaxInfo(int cttCompanyId, int companyId, List<DOSeatDetails> paxs, Date tripDate, String bookingRef, String productName, String sign){
        JSONObject jo = new JSONObject();
        String strDate = "";
        if (tripDate!=null){
            strDate = FormatUtil.formatDate1(tripDate);
        }


        try {
            jo.put("BookingReference", bookingRef.trim());
            jo.put("Sign", sign);
            jo.put("ProductName", productName);
            jo.put("cttCompanyId", cttCompanyId);
            jo.put("companyId", companyId);
            jo.put("departureDate", strDate);

            JSONArray jaPax = new JSONArray();
            // A pax whose JSON fails is logged and left out of PaxDetails, because jaPax.put runs
            // only after every put before it succeeds.
            paxs.forEach(pax -> {
                JSONObject joPax = new JSONObject();
                try {
                    joPax.put("PaxId", pax.getPaxId());
                    joPax.put("PaxFirstName", pax.getPaxName());
                    joPax.put("PaxLastName", pax.getPaxLastName());
                    joPax.put("IsHasWheelChair", pax.isHasWheelChair());
                    joPax.put("PreferSeat", pax.getPreferSeat());
                    joPax.put("DeckNo", pax.getDeckNo());
                    joPax.put("IsEasyWheelChair", pax.isEasyWheelChair());
                    joPax.put("IsCompanionTicket", pax.isCompanionTicket());
                    jo.put("IsSMWC", pax.isSmallMobilityWheelChair());
                    jaPax.put(joPax);
                } catch (JSONException e) {
                    LogUtil.printError(e);
                }
            });
            jo.put("PaxDetails", jaPax);


        }catch (Exception e){
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create( jo.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();
        return repo.updatePaxInfo("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body);
    }

}
