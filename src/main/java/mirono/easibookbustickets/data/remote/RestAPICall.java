package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.text.TextUtils;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.AddOrEditFavouritePassengerRequest;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPaymentOrderSummary;
import mirono.easibookbustickets.data.DOPrivacyPolicy;
import mirono.easibookbustickets.data.DOWithdrawalFeesParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DOBookSeatParent;
import mirono.easibookbustickets.data.wrapper.DOSubTransactionParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusEligible;
import mirono.easibookbustickets.data.wrapper.DOWalletRemoveUserCardParent;
import mirono.easibookbustickets.data.wrapper.DoCheckSocialExistsParent;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.util.Calendar;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Static factories for Retrofit calls. Each returns a Call that has not been run, so the caller
 * chooses execute or enqueue. Tokens, keys and settings are read from InMem when the Call is
 * built, not when it runs.
 */
public class RestAPICall {


    /**
     * Returns null if building the call throws, for example when InMem.doTokenWallet is null.
     * Callers must null-check before running it.
     */
    public static Call<DOSubTransactionParent> GetHistoryLastSubTrans(String userId, int page, int itemPerPage, String currencyCode) {
        Call<DOSubTransactionParent> apiCall = null;
        // The wallet API expects the ISO code MYR instead of RM
        currencyCode = "RM".equalsIgnoreCase(currencyCode) ? "MYR" : currencyCode;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetHistoryLastSubTrans("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, page, itemPerPage, currencyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCall;
    }

    public static Call<DOSubTransactionParent> GetHistorySubTrans(Context c, String userId, String transType, String status, Calendar startDate, Calendar endDate, int page, String currencyCode) {
        Call<DOSubTransactionParent> apiCall = null;
        // RM is mapped to MYR as in GetHistoryLastSubTrans. Comparing from the literal lets a null
        // code pass through as null.
        currencyCode = "RM".equalsIgnoreCase(currencyCode) ? "MYR" : currencyCode;
        try {
            // Date formatting sits inside the try, so an exception from it also ends in a null
            // return.
            String sStartDate = FormatUtil.formatCalendar4(startDate), sEndDate = FormatUtil.formatCalendar4(endDate);
            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetHistorySubTrans("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, transType, status, sStartDate, sEndDate, page, currencyCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return apiCall;
    }


    /**
     * There is no try here, unlike the other wallet calls, so a missing wallet token throws to the
     * caller instead of returning null.
     */
    public static Call<DOTownBusEligible> GetListEligibleTownBuses(Context c) {
        String headerAuth = "Bearer " + InMem.doTokenWallet.getAccessToken();
        return APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss").GetListEligibleTownBuses(headerAuth, SecureUtil.getEWSecretKey());
    }

    /**
     * Non-wallet calls use doTokenReturn with getSecretKey, while wallet calls use doTokenWallet
     * with getEWSecretKey.
     */
    public static Call<DOPrivacyPolicy> GetTermnConditionForWallet(Context c) {
        Call<DOPrivacyPolicy> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .GetTermnConditionForWallet("Bearer " + InMem.doTokenReturn.getAccessToken()
                        , SecureUtil.getSecretKey(),
                        InMem.doSettings.getAPILanguage());

        return apiCall;
    }

    public static Call<DOFavouritePassengers> addFavouritePassengers(AddOrEditFavouritePassengerRequest req) {
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create()
                .addFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        req
                );

        return apiCall;
    }

    /**
     * The body is {"ReserveReference": token}. Only the ferry booking also passes the device GUID;
     * bookSeat and bookTrainSeat do not.
     */
    public static Call<DOBookSeatParent> bookFerrySeat(Context c, String reservationToken) {
        JSONObject jsonParams = new JSONObject();

        try {
            // A null token removes the key, so the body becomes {}.
            jsonParams.put("ReserveReference", reservationToken);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        Call<DOBookSeatParent> apiCall = APIRepo.Factory.create()
                .bookFerrySeat("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        requestBody, InMem.doSettings.getDeviceGuid());

        return apiCall;
    }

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

    public static Call<DOWithdrawalFeesParent> calculationWithdrawalFees(Context c, String currencyCode, String userId, double withdAmount) {
        JSONObject jsonParams = new JSONObject();

        try {
            currencyCode = currencyCode.equalsIgnoreCase("RM") ? "MYR" : currencyCode;
            jsonParams.put("UserId", userId);
            jsonParams.put("CurrencyCode", currencyCode);
            // The amount is sent as a JSON number, not a formatted string.
            jsonParams.put("WithdrawAmount", withdAmount);
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody requestBody = RequestBody.create(jsonParams.toString(), MediaType.parse("application/json; charset=utf-8"));

        // Returns null if creating the wallet call fails.
        Call<DOWithdrawalFeesParent> apiCall = null;
        try {
            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").calculationWithdrawalFees("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), requestBody);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    /**
     * All four fields go in one body. This method does not compare newPW with confirmNewPW.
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
     * socialId is encrypted before sending. If encryption or the call setup throws, the method
     * returns null.
     */
    public static Call<DoCheckSocialExistsParent> checkSocialUserExists(Context c, String socialType, String socialId) {
        Call<DoCheckSocialExistsParent> apiCall = null;
        try {
            String encSocialId = SecureUtil.encrypt(socialId);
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
     * This call passes its own base URL and sends no secret key, unlike the other APIRepo calls.
     */
    public static Call<DOPaymentOrderSummary> generateOrderSummary(String orderGuid) {
        Call<DOPaymentOrderSummary> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create(), "https://www.ticketing.example")
                .generateOrderSummary("Bearer " + InMem.doTokenReturn.getAccessToken(), orderGuid, InMem.doSettings.getDeviceGuid());
        return apiCall;

    }

    /**
     * Builds one bus passenger entry. isReturn picks the return-leg seat, meal, foreign and type
     * fields, otherwise the departure ones; name, documents and contact are shared by both legs.
     * If any put throws, filling stops and the object built so far is returned.
     */
    private static JSONObject createJsonPassengerBus(DOPassengerInfo info, boolean isReturn) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("SeatNumber", isReturn ? info.getSeatNumberReturn() : info.getSeatNumberDepart());
            jsonParams.put("SeatCode", isReturn ? info.getSeatCodeReturn() : info.getSeatCodeDepart());
            jsonParams.put("SeatId", isReturn ? info.getSeatIdReturn() : info.getSeatIdDepart());
            jsonParams.put("SeatTimeStamp", isReturn ? info.getSeatTimeStampReturn() : info.getSeatTimeStampDepart());
            jsonParams.put("HasMeal", isReturn ? info.isHasMealReturn() : info.isHasMealDepart());
            jsonParams.put("IsVegetarian", isReturn ? info.isVegetariaReturn() : info.isVegetarianDepart());

            jsonParams.put("PassengerName", info.getPassengerName());
            jsonParams.put("PassengerLastName", info.getPassengerLastName());
            // Only one identity key is sent: PassengerIc when isUsingIC() is true, otherwise
            // PassengerPassport. The other key is absent, not empty.
            if (info.isUsingIC()) {
                jsonParams.put("PassengerIc", info.getPassengerIc());
            } else {
                jsonParams.put("PassengerPassport", info.getPassengerPassport());
            }


            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("PassengerDateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));


            jsonParams.put("PassengerContact", info.getPassengerContact());
            jsonParams.put("PassengerGender", info.getPassengerGender());
            // The leg-specific passenger type wins; when it is null or empty, the general
            // passenger type is sent instead.
            String sPassengerType = isReturn ? info.getPassengerTypeReturn() : info.getPassengerTypeDepart();
            jsonParams.put("PassengerType", TextUtils.isEmpty(sPassengerType) ? info.getPassengerType() : sPassengerType);

            // JSONObject.put drops the key when the value is null, so these ternaries send an
            // empty string to keep the key present. The date of birth above is different: a null
            // date leaves its key out entirely.
            jsonParams.put("PassengerPassportExpiryDate", info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate()));
            jsonParams.put("PassengerNationality", info.getNationalityIso2());
            jsonParams.put("PassengerPassportIssueDate", info.getPassengerPassportIssueDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportIssueDate()));
            jsonParams.put("PassengerResidenceCountry", info.getPassengerResidenceCountryIso2() == null ? "" : info.getPassengerResidenceCountryIso2());
            jsonParams.put("PassengerPassportIssueCountry", info.getPassengerPassportIssueCountryIso2() == null ? "" : info.getPassengerPassportIssueCountryIso2());

            // Place of birth and issue place are left out when null or empty, never sent as "".
            if (!TextUtils.isEmpty(info.getPassengerPlaceOfBirth())) {
                jsonParams.put("PassengerPlaceOfBirth", info.getPassengerPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(info.getPassengerPassportIssuePlace())) {
                jsonParams.put("PassengerPassportIssuePlace", info.getPassengerPassportIssuePlace());
            }

            jsonParams.put("SeatCode", isReturn ? info.getSeatCodeReturn() : info.getSeatCodeDepart());
            jsonParams.put("IsForeignPassenger", isReturn ? info.isForeignPassengerReturn() : info.isForeignPassengerDepart());

            // TravelDocumentType is only sent when it is non-null and non-empty.
            if (info.getPassengerTravelDocumentType() != null && !info.getPassengerTravelDocumentType().isEmpty()) {
                jsonParams.put("TravelDocumentType", info.getPassengerTravelDocumentType());
            }
            jsonParams.put("IsVaccinated", info.isVaccinated());
            jsonParams.put("MySejahteraId", info.getMySejahteraId());
            // Infant name and gender are only sent when isWithInfant() is true.
            if (info.isWithInfant()) {
                jsonParams.put("AddonInfantName", info.getAddonInfantName());
                jsonParams.put("AddonInfantGender", info.getAddonInfantGender());
            }


        } catch (Exception e) {
        }

        return jsonParams;
    }

    /**
     * Day-pass entry. Unlike the bus entry, IC and passport are both always sent, there is no seat
     * data, and PassengerType always comes from the departure leg.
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
     * Ferry entry with no name, identity or contact fields: only date of birth, gender, departure
     * type, nationality, the optional birth and issue places, and the infant addon.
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
     * Same as the ferry passenger entry minus place of birth and passport issue place.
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
     * Train entry with its own key names (Name, IdentityCardNumber, PassportNumber, ...). LastName
     * is only sent when useLastName is true. PassengerType here is the general type, not the
     * leg-specific one.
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
            jsonParams.put("PassportExpiryDate", info.getPassengerPassportExpiryDate() == null ? "" : FormatUtil.formatCalendar1(info.getPassengerPassportExpiryDate()));
            if (info.getPassengerDateOfBirth() != null)
                jsonParams.put("DateOfBirth", FormatUtil.formatCalendar1(info.getPassengerDateOfBirth()));


            jsonParams.put("ContactNumber", info.getPassengerContact());
            jsonParams.put("Gender", info.getPassengerGender());
            jsonParams.put("PassengerType", info.getPassengerType());
            jsonParams.put("Nationality", info.getNationalityIso2());
            jsonParams.put("KtmStudentICardNo", info.getKtmStudentICardNo());

        } catch (Exception e) {
        }

        return jsonParams;
    }


    /**
     * Verification entry for a train passenger. paxRefId is written as given. IC and passport are
     * both always sent, and a null or empty student card number is sent as "".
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
     * Verification entry for a flight passenger. A null issued country drops the
     * PassportIssuedCountry key, because put removes the key on a null value.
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
     * One ferry resource selection. The seat counts are the selected adult and child quantities.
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
     * getFullAccessToken() is passed as the header unchanged; no "Bearer " prefix is added here.
     */
    public static Call<DoDummyParent> deleteAccount(Context c) {
        Call<DoDummyParent> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .deleteAccount(InMem.doTokenReturn.getFullAccessToken(),
                        SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid(),
                        InMem.doSettings.getCountry());
        return apiCall;
    }

    public static Call<DOFavouritePassengers> deleteFavouritePassenger(int id){
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create(new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create()).deleteFavouritePassenger("Bearer " + InMem.doTokenReturn.getAccessToken()
                , SecureUtil.getSecretKey(),
                id);

        return apiCall;
    }

    public static Call<DOWalletRemoveUserCardParent> deleteUserCardByID(Context c, String userId, String cardId) {
        Call<DOWalletRemoveUserCardParent> apiCall = null;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").deleteUserCardByID("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, cardId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    public static Call<DoDummyParent> deleteUserBankAccByID(Context c, String userId, String bankAccId) {
        Call<DoDummyParent> apiCall = null;
        try {

            apiCall = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm").deleteUserBankAccByID("Bearer " + InMem.doTokenWallet.getAccessToken(), SecureUtil.getEWSecretKey(), userId, bankAccId);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return apiCall;
    }

    public static Call<DOFavouritePassengers> editFavouritePassengers(AddOrEditFavouritePassengerRequest req) {
        Call<DOFavouritePassengers> apiCall = APIRepo.Factory.create()
                .editFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        req);

        return apiCall;
    }

    /**
     * userName goes in the Email field, and IsPhoneNumber is always false on this path.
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

}
