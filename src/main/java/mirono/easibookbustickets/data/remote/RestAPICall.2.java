package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import bk.b_2;
import gf.e_2;
import ph.c0_2;
import ph.x_2;

import mirono.easibookbustickets.EBConfigs;
import mirono.easibookbustickets.data.DOBusTrip;
import mirono.easibookbustickets.data.DOBusTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DODayPassPlaceParent;
import mirono.easibookbustickets.data.DOFilter;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.repo.InSp;
import mirono.easibookbustickets.data.wrapper.DOAppIdOTPResponse;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOBookingHistoryWrap;
import mirono.easibookbustickets.data.wrapper.DOBusDayPassTripParent;
import mirono.easibookbustickets.data.wrapper.DOBusTripParent;
import mirono.easibookbustickets.data.wrapper.DOSocialLogin;
import mirono.easibookbustickets.data.wrapper.DOTripFilter;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.Date;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds API call objects from the shared InMem state. Authenticated calls send "Bearer " plus the
 * stored access token, the secret key and the device GUID, so InMem.doTokenReturn and
 * InMem.doSettings must be set before these methods run.
 */
public class RestAPICall {

    /**
     * Builds a password-grant token request for a member login. The app credentials, user name and
     * password are encrypted before sending. OTP device info, when present, supplies the device
     * token and phone number.
     */
    public static b_2<DOTokenReturn> getAccessTokenByMember(String userName, String password) {
        b_2<DOTokenReturn> apiCall = null;

        try {
            APIRepo repo = APIRepo.Factory.create(new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z")
                    .create());

            // Defaults to an empty key when no OTP device info exists.
            String verifyAppKey = "";
            if (InMem.doDeviceInfoForOtp != null) {
                verifyAppKey = InMem.doDeviceInfoForOtp.getDeviceToken();
            }
            // This check runs after the device token is read, so when phone verification is off
            // the key is always sent as null, even if a token exists.
            if (!EBConfigs.ENABLE_VERIFYAPP_BYPHONE) {
                verifyAppKey = null;
            }

            // Empty when no OTP device info exists.
            String phoneNo ="";
            if (InMem.doDeviceInfoForOtp !=null) {
                phoneNo = InMem.doDeviceInfoForOtp.getFullPhoneNumber();
            }

            // The last argument is the first half of the encrypted user name, cut by integer
            // division: a 45-character cipher text gives its first 22 characters. The user name is
            // encrypted twice here, so the half comes from a second encrypt call, not from the
            // value sent as the user name.
            apiCall = repo.getAccessToken("password", SecureUtil.encrypt(InSp.API_USER), SecureUtil.encrypt(InSp.API_PASSWORD), SecureUtil.encrypt(userName), SecureUtil.encrypt(password), "", "1", verifyAppKey, phoneNo,
                    "android", "new", InMem.doSettings.getDeviceGuid(), "", SecureUtil.encrypt(userName).substring(0, SecureUtil.encrypt(userName).length()/2));

        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Stays null when any encryption step throws, so callers must handle a null call.
        return apiCall;
    }

    /**
     * Same grant as the member login, keyed by user id instead of user name.
     */
    public static b_2<DOTokenReturn> getAccessTokenByUserId(String userId, String password) {
        b_2<DOTokenReturn> apiCall = null;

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
            // Unlike the member login, the phone number is always empty here and no half-key
            // argument follows the device GUID.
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
     * Token request for a social login.
     */
    public static b_2<DOTokenReturn> getAccessTokenViaSocialLogin(DOSocialLogin doSocialLogin) {

        b_2<DOTokenReturn> apiCall = null;
        try {

            APIRepo repo = APIRepo.Factory.create(new GsonBuilder()
                    .setDateFormat("EE, dd MMM yyyy HH:mm:ss z").create());

            // Only the external user id and the email are encrypted. The provider, names and flags
            // go as plain values.
            String externalUserId = SecureUtil.encrypt(doSocialLogin.getExternalUserId());
            String externalLoginProvider = doSocialLogin.getExternalLoginProvider();
            String userEmail = SecureUtil.encrypt(doSocialLogin.getUserEmail());
            String firstName = doSocialLogin.getUserFirstName();
            String lastName = doSocialLogin.getUserLastName();
            int isOfficialEmail = doSocialLogin.isOfficialEmail() ? 1 : 0;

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
     * Not wrapped in a try block, so a missing access token throws to the caller.
     */
    public static b_2<DOAppIdOTPResponse> getAppIdFromOTP(Context context) {

        APIRepo repo = APIRepo.Factory.create();

        b_2<DOAppIdOTPResponse> apiCall = null;


        apiCall = repo.getAppIdFromOTP("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());


        return apiCall;
    }

    /**
     * Builds the fare request for a departure and return trip. Both trips and collectorInfo are
     * read without null checks. The first optional argument is the gateway name and the second is
     * the SMS OTP discount code.
     */
    public static b_2<DOBookingFareParent> getBookingFare(DOBusTrip departTripInfo,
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
        String currencyForApi = InMem.doSettings.getCurrencyForApi();
        try {
            // mandatory param
            {
                // A null discount code throws here. The catch below only logs it, so every later
                // field is skipped and the body still goes out with the fields put so far. The
                // same applies to a null trip or collector further on.
                jsonObject.put("DiscountCode", discountCode.trim());
                jsonObject.put("RedemptionRewardPointId", rewardPointId);
                // Vouchers come from the shared InMem input, not from a parameter of this method.
                jsonObject.put("Vouchers", new JSONArray(InMem.doBusTripInputInfo.getDiscountVouchers()));
                jsonObject.put("WithInsurance", withInsurance);
                jsonObject.put("withLuckyPrize", withLuckyPrize);
                jsonObject.put("WithRefundProtectionCustomer", withRefundProtection);
                jsonObject.put("IsDepartWithOnlineQr", departTripInfo.isHasOnlineQRCode());
                jsonObject.put("IsReturnWithOnlineQr", returnTripInfo.isHasOnlineQRCode());
                jsonObject.put("Currency", currencyForApi);
                jsonObject.put("DepartureTripKey", departTripInfo.getTripKey());
                jsonObject.put("ReturnTripKey", returnTripInfo.getTripKey());
                // Totals include foreigners, while the Local fields below count only local
                // passengers. With 2 local and 1 foreign adult, DepartAdultPax is 3 and
                // DepartLocalAdultPax is 2.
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
                // Sent as 1 or 0, not as a JSON boolean.
                jsonObject.put("IsEmailVerified", collectorInfo.isHotdealVerified() ? 1 : 0);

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
            // The second optional argument is used only when two or more are given. Arguments
            // after the second are ignored.
            String smsOtpDiscountCode = params.length > 1 ? params[1] : "";

            // TextUtils.isEmpty is true for null, so a null name becomes "". JSONObject.put with a
            // null value would drop the key instead.
            jsonObject.put("PaymentGatewayName", (TextUtils.isEmpty(paymentGatewayName)) ? "" : paymentGatewayName);
            jsonObject.put("SMSOTPDiscountCode", (!TextUtils.isEmpty(smsOtpDiscountCode)) ? smsOtpDiscountCode.trim() : "");
            jsonObject.put("CountryCode", InMem.doSettings.getCountry());
            jsonObject.put("departCompanyId", departTripInfo.getCompanyId());
            jsonObject.put("returnCompanyId", returnTripInfo.getCompanyId());

            JSONObject jsonSelectedMealObject = getSelectedMealObject(departTripInfo, returnTripInfo);
            // The meal object is added only when it holds at least one key, so a booking without
            // meals omits SelectedMeals entirely.
            if (jsonSelectedMealObject.length() > 0) {
                jsonObject.put("SelectedMeals", jsonSelectedMealObject);
            }

            // InsuranceTypeId is sent only for a positive id. Zero or a negative value leaves the
            // key out.
            if (selectedTravelInsuranceId > 0) {
                jsonObject.put("InsuranceTypeId", selectedTravelInsuranceId);
            }
        } catch (Exception e) {
            LogUtil.printError(e);
        }

        c0_2 body = c0_2.d(jsonObject.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();

        b_2<DOBookingFareParent> api = repo.getBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * The date pattern below is the one handed to the repo factory for this call, unlike the
     * RFC-style pattern used for token calls.
     */
    public static b_2<DOBookingHistoryWrap> getBookingHistory(Context ctx,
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

        c0_2 body = c0_2.d(jsonObject.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gsonV2);

        b_2<DOBookingHistoryWrap> api = repo.getBookingHistoryv2("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getDeviceGuid());

        return api;
    }

    /**
     * Fare request built from one input object. Unlike getBookingFare, it sends no online QR
     * flags, email verification flag, SMS OTP code or insurance type.
     */
    public static b_2<DOBookingFareParent> getBusBookingFare(DOBusTripInputInfo busTripInputInfo, String currency, String... params) {

        JSONObject jsonObject = new JSONObject();
        try {
            DOBusTrip selectedDepartTripInfo = busTripInputInfo.getSelectedDepartTripInfo();
            DOBusTrip selectedReturnTripInfo = busTripInputInfo.getSelectedReturnTripInfo();
            DOCollectorInfo collectorInfo = busTripInputInfo.getCollectorInfo();
            // The reward point is read from InMem.doBusTripInputInfo, not from the
            // busTripInputInfo argument, although the discount code and vouchers come from the
            // argument.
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

            // Here a gateway name is taken only when exactly one optional argument is passed. Two
            // or more give an empty name, unlike getBookingFare.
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

        c0_2 body = c0_2.d(jsonObject.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create();

        b_2<DOBookingFareParent> api = repo.getBookingFare("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * The device GUID is passed as an argument of the repo call instead of being set in a request
     * body.
     */
    public static e_2<DODayPassPlaceParent> getBusDayPassPlaces(String placeId) {

        APISyncRepo repo = APISyncRepo.Factory.createForObservable();
        String accessToken = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        e_2<DODayPassPlaceParent> parent = repo.getBusDayPassPlaces(accessToken, secretKey, placeId, InMem.doSettings.getDeviceGuid());

        return parent;
    }


    /**
     * Only the departure place is taken from the input. Pax and the company list are fixed values.
     */
    public static b_2<DOBusDayPassTripParent> getBusDayPassTrips(DOPlaceInput busPlaceInput, Context context) {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonObject.put("DepartPlaceId", busPlaceInput.getLocationDayPass().getPlaceId());
            // A day-pass search always asks for one passenger.
            jsonObject.put("Pax", 1);
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonArray.put(0);
            jsonObject.put("CompanyIds", jsonArray);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        c0_2 body = c0_2.d(jsonObject.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);

        b_2<DOBusDayPassTripParent> api = repo.getBusDayPassTrips("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());


        return api;
    }

    /**
     * @return all available bus routes from the repo
     */
    public static e_2<DoRouteParent> getBusRoutes(Context context) {

        APISyncRepo repo = APISyncRepo.Factory.createForObservable();

        e_2<DoRouteParent> doRoutes =
                repo.getBusRoutes("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

        return doRoutes;

    }

    /**
     * Language is sent both inside the body and as a separate argument.
     */
    public static b_2<DOTripDetails> getBusTripDetails(String tripKey, Context ctx) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TripKey", tripKey);
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObject.put("Language", InMem.doSettings.getAPILanguage());

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        c0_2 body = c0_2.f(x_2.g("application/json; charset=utf-8"), jsonObject.toString());

        String accessToken = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        APIRepo repo = APIRepo.Factory.create();

        b_2<DOTripDetails> tripDetail = repo.getBusTripdetails(accessToken, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

        return tripDetail;
    }

    /**
     * Searches one day of trips for a page of results. The Gson pattern has a space instead of the
     * 'T' used by other searches.
     */
    public static b_2<DOBusTripParent> getBusTripPlan(DOPlaceInput placeInput, Date fromDate, boolean inRoundTrip, int currentPage
            , String sortOrder, DOTripFilter filter) {
        // Start and end of the search window: the end is the trimmed day plus one day minus one
        // millisecond. If trim yields midnight, that is 23:59:59.999 of the same day.
        Calendar cFrom = CommUtils.trim(fromDate);
        cFrom.add(Calendar.DATE, 1);
        cFrom.add(Calendar.MILLISECOND, -1);
        Date to = cFrom.getTime();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        JSONObject jsonObject = new JSONObject();
        try {
            // The start sent is the untrimmed fromDate, so the window runs from that instant to
            // the end of its day.
            jsonObject.put("DepartureStartDate", FormatUtil.formatDateISOMillis(fromDate));
            jsonObject.put("DepartureEndDate", FormatUtil.formatDateISOMillis(to));
            DOPlace departurePlace = null;
            DOPlace destinationPlace = null;
            // A round-trip search looks up the return leg, so origin and destination are swapped.
            if (inRoundTrip) {
                departurePlace = placeInput.getLocationTo();
                destinationPlace = placeInput.getLocationFrom();
            } else {
                departurePlace = placeInput.getLocationFrom();
                destinationPlace = placeInput.getLocationTo();
            }

            // Place ids and pax go as strings, while Page and IsRoundTripSearch go as numbers.
            jsonObject.put("FromPlaceId", Integer.toString(departurePlace.getPlaceId()));
            jsonObject.put("ToPlaceId", Integer.toString(destinationPlace.getPlaceId()));
            jsonObject.put("FromSubPlaceId", Integer.toString(departurePlace.getSubPlaceId()));
            jsonObject.put("ToSubPlaceId", Integer.toString(destinationPlace.getSubPlaceId()));
            jsonObject.put("Pax", Integer.toString(placeInput.getPax()));
            jsonObject.put("Currency", InMem.doSettings.getCurrencyForApi());
            jsonObject.put("CompanyIds", "[]");
            jsonObject.put("IsRoundTripSearch", inRoundTrip ? 1 : 0);
            jsonObject.put("Page", currentPage);

            JSONObject jsonFilterObject = new JSONObject();
            // Each non-empty filter group becomes one key, named by the type of its first item.
            // The value is the selected item values joined by commas: selecting "A" and "B" gives
            // "A,B". A group with nothing selected sends an empty string, and an empty group is
            // left out.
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

            // Always present, as an empty object when filter is null or every group is empty.
            jsonObject.put("filter", jsonFilterObject);

            JSONObject jsonSortingObject = new JSONObject();
            // Without a filter the sort is always empty, even if a sort order was passed.
            if (filter == null || TextUtils.isEmpty(sortOrder)) {
                jsonSortingObject.put("Sort", "");
            } else {
                jsonSortingObject.put("Sort", sortOrder);
            }

            jsonObject.put("sorting", jsonSortingObject);

        } catch (Exception e) {
            LogUtil.printError(e);
        }

        c0_2 body = c0_2.d(jsonObject.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);

        b_2<DOBusTripParent> apiCall =
                repo.getBusTrips("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
        return apiCall;
    }

}
