package mirono.easibookbustickets.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.DOAliasParent;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOGiftCardInputInfo;
import mirono.easibookbustickets.data.DOMyVoucherParent;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPhoneRegistrationDialCodes;
import mirono.easibookbustickets.data.DOProductNotice;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOTrainBookingFareParent;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DODefaultParent;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersDetail;
import mirono.easibookbustickets.data.wrapper.DOExclusiveOffersParent;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCard;
import mirono.easibookbustickets.data.wrapper.DOPhoneAccountsWrapper;
import mirono.easibookbustickets.data.wrapper.DOProductGiftCardParent;
import mirono.easibookbustickets.data.wrapper.DOPromotionContentParent;
import mirono.easibookbustickets.data.wrapper.DORatingReviewCommentParent;
import mirono.easibookbustickets.data.wrapper.DOReferralPromotionDetails;
import mirono.easibookbustickets.data.wrapper.DORefundProtectionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOSystemSettingsWrapper;
import mirono.easibookbustickets.data.wrapper.DOTrainCoachWrap;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import gf.e_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Static builders for the app's REST calls. Each request carries a bearer token from
 * InMem.doTokenReturn and the key from SecureUtil.getSecretKey(). Where a JSON body is built, an
 * exception while building it is only logged, and the request still goes out with whatever fields
 * were put before the failure.
 */
public class RestAPICall {

    /**
     * This is the only method that wraps the whole Call creation in a try. Any exception here,
     * including a null token holder, makes it return null, so callers must check for null.
     */
    public static Call<DOPhoneAccountsWrapper> getPhoneAccounts(Context ctx, String phoneCountryCode, String contactNo) {
        Call<DOPhoneAccountsWrapper> dop = null;
        try {

            JSONObject jsonobj = new JSONObject();

            jsonobj.put("PhoneCountryCode",  phoneCountryCode);
            jsonobj.put("Contact", contactNo);

            RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.g("application/json; charset=utf-8"));

            // Gson parses response dates with this pattern. Each method sets the pattern its
            // endpoint returns, so a change on the server side needs a change here too.
            Gson gson = new GsonBuilder().setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create();

            String token = "Bearer "+ InMem.doTokenReturn.getAccessToken();
            dop = APIRepo.Factory.create(gson).getPhoneAccounts(token, body, SecureUtil.getSecretKey());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dop;
    }

    /**
     * Built through APISyncRepo's observable factory rather than the Call-based APIRepo.
     */
    public static e_2<List<DOPhoneRegistrationDialCodes>> getPhoneRegistrationDialCodes(Context ctx) {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APISyncRepo.Factory.createForObservable().getPhoneRegistrationDialCodes(token, secretKey);
    }

    public static e_2<DOAliasParent> getPlaceSubplaceKeywordAlias(Context ctx) {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APISyncRepo.Factory.createForObservable().getPlaceSubplaceKeywordAlias(token, secretKey, InMem.doSettings.getDeviceGuid());
    }


    /**
     * Unlike the body fields, the token and Call creation sit outside the try. A null token holder
     * therefore throws to the caller instead of being logged.
     */
    public static Call<DOProductGiftCardParent> getProductGiftCard(DOLandingGiftCard giftCardSelect) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonobj.put("ProductId", giftCardSelect.ProductId);
            // OperatorId is sent only when it is positive; with 0 or a negative value the key is
            // absent from the body.
            if (giftCardSelect.OpeartorId > 0) {
                jsonobj.put("OperatorId", giftCardSelect.OpeartorId);
            }
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        RequestBody body = RequestBody.create(MediaType.g("application/json; charset=utf-8"), jsonobj.toString());

        return APIRepo.Factory.create(gson).getProductGiftCard("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
    }


    public static Call<DOProductNotice> getProductHomePageNotice(Context ctx, Integer product) {
        return APIRepo.Factory.create().getProductHomePageNotice("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), product, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    public static Call<DOProfile> getProfile(Context ctx) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        // No "Bearer " prefix is added here, unlike most calls; the value from getFullAccessToken
        // is sent as is.
        String token = InMem.doTokenReturn.getFullAccessToken();

        return APIRepo.Factory.create(gson).getProfile(token, SecureUtil.getSecretKey(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }


    public static Call<DOExclusiveOffersParent> getPromotion(String countryCode) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("cultureLanguage", InMem.doSettings.getAPILanguage());
            jsonObj.put("cultureCountry", countryCode);
            // The same country code is sent under both cultureCountry and countryCode.
            jsonObj.put("countryCode", countryCode);

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.g("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getAvailablePromotion("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());
    }


    public static Call<DOPromotionContentParent> getPromotionContentForWallet(Context ctx, String cc, String playlistId) {
        String access = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();


        return APIRepo.Factory.create().getPromotionContentForWallet(access, secretKey, cc, playlistId);
    }

    public static Call<DOExclusiveOffersDetail> getPromotionDetail(String playListId, String countryCode, boolean isNonBus) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();


        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("FileName", playListId);
            // FileType is 1 for non-bus content and 0 for bus content.
            jsonObj.put("FileType", isNonBus ? 1 : 0);
            jsonObj.put("countryCode", countryCode);
            jsonObj.put("language", InMem.doSettings.getAPILanguage());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.g("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getDetailPromotion("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());
    }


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

            // An Alipay gateway always forces SGD, whatever the configured currency. A null
            // payment gateway throws here, which drops this field and all later ones.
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
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.g("application/json; charset=utf-8"));

        return APIRepo.Factory.create().getPurchaseFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Paging is passed straight through, with no check on the index or page size.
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
        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.g("application/json; charset=utf-8"));

        return APIRepo.Factory.create(gson).getRatingComment("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body);
    }


    public static Call<DOReferralPromotionDetails> getReferralPromotionDetails(Context ctx) {
        String cc = InMem.doSettings.getCountry();

        return APIRepo.Factory.create().getReferralPromotionDetails("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), cc, InMem.doSettings.getAPILanguage());
    }



    public static Call<DORefundProtectionParent> getRefundProtectionDetail(String ppid) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        // Same token handling as getProfile: getFullAccessToken is passed without adding a prefix.
        String token = InMem.doTokenReturn.getFullAccessToken();
        return APIRepo.Factory.create(gson).getRefundProtectionDetail(token, SecureUtil.getSecretKey(), ppid, InMem.doSettings.getAPILanguage());
    }


    public static Call<DOReserveParent> getReserveCode(DOBusTripInputInfo busInfo, Context ctx) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("PaymentGateway", busInfo.getPaymentGateway());
            jsonObj.put("PaymentChannel", busInfo.getPaymentChannel());
            jsonObj.put("DiscountCode", busInfo.getDiscountCode().trim());
            // The voucher collection is copied into a JSON array at build time, so later changes
            // to the list are not sent.
            jsonObj.put("RedeemVouchers", new JSONArray(busInfo.getDiscountVouchers()));

            // With no reward point selected, 0 is sent instead of an id.
            jsonObj.put("RedemptionRewardPointId", busInfo.getRewardPoint() == null ? 0 : busInfo.getRewardPoint().getId());
            jsonObj.put("WithInsurance", busInfo.isWithInsurance());
            jsonObj.put("WithLuckyPrize", busInfo.isWithLuckyPrize());
            jsonObj.put("WithRefundProtectionCustomer", busInfo.isWithRefundProtect());
            jsonObj.put("Currency", busInfo.getPaymentGateway().equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi());
            jsonObj.put("DepartureTripKey", busInfo.getSelectedDepartTripInfo().getTripKey());


            jsonObj.put("IsDepartWithQrCode", busInfo.getSelectedDepartTripInfo().isHasOnlineQRCode());
            // Both trip getters are dereferenced, so the return trip info must be non-null even
            // for a one-way booking. A null here throws, and every field after this point is
            // missing from the body.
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

            // The verification flag goes out as 1 or 0, not as a JSON boolean.
            jsonObj.put("IsEmailVerified", busInfo.getCollectorInfo().isHotdealVerified() ? 1 : 0);

            JSONArray departJsonArr = new JSONArray();
            JSONArray returnJsonArr = new JSONArray();


            // A passenger flagged for both legs is added to both arrays. All passengers on a leg
            // share that leg's pickup and drop-off addresses from the collector info.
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
            jsonObj.put("ReturnPassengers", returnJsonArr);


            jsonObj.put("DepartFromSubSubPlaceId", busInfo.getSelectedDepartTripInfo().getFromSubSubPlaceId());
            jsonObj.put("DepartToSubSubPlaceId", busInfo.getSelectedDepartTripInfo().getToSubSubPlaceId());

            jsonObj.put("ReturnFromSubSubPlaceId", busInfo.getSelectedReturnTripInfo().getFromSubSubPlaceId());
            jsonObj.put("ReturnToSubSubPlaceId", busInfo.getSelectedReturnTripInfo().getToSubSubPlaceId());

            JSONObject obj = getSelectedMealObject(busInfo.getSelectedDepartTripInfo(), busInfo.getSelectedReturnTripInfo());
            if (obj.length() > 0) {
                jsonObj.put("TripSelectedMeals", obj);
            }

            // SmsOTP is sent as an int, so leading zeros are dropped: "012345" is sent as 12345. A
            // null or non-numeric OTP is logged and the field is left out. The inner try lets the
            // fields after it still be added.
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

            double insTypeID = busInfo.getDoSimasInsuranceInfo().getInsuranceTypeID();
            // InsuranceTypeId is sent only when it is positive; otherwise the key is omitted.
            if (insTypeID > 0){
                jsonObj.put("InsuranceTypeId", insTypeID);
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        RequestBody body = RequestBody.create(jsonObj.toString(), MediaType.g("application/json; charset=utf-8"));
        return APIRepo.Factory.create().getReserveCode("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }


    public static Call<DOSeatPlanParent> getSeatPlan(String tripKey, String searchCacheKey, Date travelDate, boolean isNotGuaranteedSeatStatus) {
        JSONObject jsonObj = new JSONObject();
        try {
            Date date = travelDate;

            // The travel date is sent as an ISO string with milliseconds, as produced by
            // FormatUtil.
            String strDate = FormatUtil.formatDateISOMillis(date);
            jsonObj.put("TripKey", tripKey);
            jsonObj.put("IsNotGuaranteedSeatStatus", isNotGuaranteedSeatStatus);

            jsonObj.put("SearchCacheKey", searchCacheKey);
            jsonObj.put("DepartureDateTime", strDate);
            jsonObj.put("Currency", InMem.doSettings.getCurrencyForApi());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        RequestBody body = RequestBody.create(MediaType.g("application/json; charset=utf-8"), jsonObj.toString());


        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create().getSeatPlan(token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }


    /**
     * Both trips must be non-null. Returns an empty object when neither leg has meals, and the
     * caller then leaves TripSelectedMeals out. A meal that fails to serialise is logged and
     * skipped, while the other meals are kept.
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

    public static Call<DOMyVoucherParent> getSummaryUserVouchers() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        return APIRepo.Factory.create(gson).getSummaryUserVouchers(token, secretKey);
    }

    public static Call<DOSystemSettingsWrapper> getSystemSettings() {
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        // The platform is always reported as "android".
        String platform = "android";

        return APIRepo.Factory.create().getSystemSettings(token, secretKey, platform, InMem.doSettings.getDeviceGuid());
    }


    public static Call<DODefaultParent> getTerminal() {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();


        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getCTTCompany(token, secretKey);
    }





    public static Call<DOTrainCoachWrap> getTrainCoach(String tripKey, Context ctx) {

        JSONObject jsonobj = new JSONObject();

        try {
            jsonobj.put("TripKey", tripKey);
            jsonobj.put("Currency", InMem.doSettings.getCurrencyForApi());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }


        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.g("application/json; charset=utf-8"));


        return APIRepo.Factory.create(gson).getTrainCoach("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }




    /**
     * The depart list always holds every passenger. The return list is filled only when returnTrip
     * has a non-blank trip key, so returnTrip itself must never be null.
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
            // secOtp defaults to "", so SMSOTPDiscountCode is always present. It is blank when
            // fewer than two OTP arguments are passed.
            jsonobj.put("SMSOTPDiscountCode", secOtp.trim());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        RequestBody body = RequestBody.create(jsonobj.toString(), MediaType.g("application/json; charset=utf-8"));


        return APIRepo.Factory.create().getTrainExactBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static Call<ResponseBody> getTrainOrderSummaryHtml(String orderNo) {
        // This is the only call here that sends neither a bearer token nor the secret key; the
        // order number and device GUID are the only arguments.
        return APIRepo.Factory.create().getTrainOrderSummaryHtml(orderNo, InMem.doSettings.getDeviceGuid());
    }
}
