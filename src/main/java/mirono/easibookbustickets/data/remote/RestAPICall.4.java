package mirono.easibookbustickets.data.remote;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOFlightBookingFareParent;
import mirono.easibookbustickets.data.DOFlightLocationPack;
import mirono.easibookbustickets.data.DOFlightSearchInput;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOLandingVoucherParent;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOPlace;
import mirono.easibookbustickets.data.DOPlaceInput;
import mirono.easibookbustickets.data.DOTripDetails;
import mirono.easibookbustickets.data.DoFlightRouteParent;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DODefaultParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripParent;
import mirono.easibookbustickets.data.wrapper.DOFlightSessionPrice;
import mirono.easibookbustickets.data.wrapper.DOFlightTripParent;
import mirono.easibookbustickets.data.wrapper.DOGiftCardThemeListParent;
import mirono.easibookbustickets.data.wrapper.DOLandingGiftCardParent;
import mirono.easibookbustickets.data.wrapper.DOLocationPacks;
import mirono.easibookbustickets.data.wrapper.DOMainPageContentParent;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMe;
import mirono.easibookbustickets.data.wrapper.DOMicrosoftGraphMeContactsWrapper;
import mirono.easibookbustickets.data.wrapper.DOPaymentOptionParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSeatPlanParent;
import mirono.easibookbustickets.data.wrapper.DOTownBusPendingTransactionParent;
import mirono.easibookbustickets.data.wrapper.DoRouteParent;
import mirono.easibookbustickets.utils.CommUtils;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import bk.b_2;
import gf.e_2;
import ph.c0_2;
import ph.x_2;

/**
 * Static builders for the booking API. Each authenticated call sends "Bearer " plus the access
 * token held in InMem and SecureUtil's secret key, and most also send the API language and device
 * GUID. Those values are read at call time, so a change in InMem applies to the next request
 * built.
 */
public class RestAPICall {


//    Ferry...

    public static b_2<DOFerryTripParent> getFerryTripPlan(DOPlaceInput input, Date startDate, boolean reverse, int pageIndex) {
        // last millisecond of the departure day
        Calendar cal = CommUtils.trim(startDate);
        // Adding the day before subtracting the millisecond makes the end of the range inclusive:
        // 00:00:00.000 becomes 23:59:59.999 on the same day. Calendar.add(DATE) keeps wall-clock
        // time, so this holds on daylight-saving days too.
        cal.add(Calendar.DATE,1);
        cal.add(Calendar.MILLISECOND, -1);
        Date endDate = cal.getTime();

        // This Gson goes only to the factory. The request body is built with JSONObject, so its
        // dates use FormatUtil's formats, not this pattern.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        JSONObject json = new JSONObject();
        // Any exception is logged and swallowed, and the request is still sent. Fields put before
        // the failing line stay in the body and every later field is missing, so the order of the
        // puts decides what survives a bad input.
        try {
            Log.e("ERROR", FormatUtil.formatDateISOMillis(startDate));
            json.put("DepartureStartDate", FormatUtil.formatDateISOMillis(startDate));
            json.put("DepartureEndDate", FormatUtil.formatDateISOMillis(endDate));

            DOPlace from, to;
            // Swapping the endpoints lets one search input serve both legs. The sub-place IDs are
            // swapped with them.
            if (reverse) {
                from = input.getLocationTo();
                to = input.getLocationFrom();
            } else {
                from = input.getLocationFrom();
                to = input.getLocationTo();
            }
            // IDs and pax go out as decimal strings, not JSON numbers. Page below stays numeric.
            json.put("FromPlaceId", Integer.toString(from.getPlaceId()));
            json.put("ToPlaceId", Integer.toString(to.getPlaceId()));
            json.put("FromSubPlaceId", Integer.toString(from.getSubPlaceId()));
            json.put("ToSubPlaceId", Integer.toString(to.getSubPlaceId()));
            json.put("Pax", Integer.toString(input.getPax()));
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            // This is the literal string "[]", not a JSON array, so it is serialized in quotes.
            json.put("CompanyIds", "[]");
            json.put("Page", pageIndex);
            json.put("filter", new JSONObject());
            json.put("sorting", new JSONObject());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        // This line is outside the try block. If InMem.doTokenReturn is null, the exception
        // reaches the caller instead of being logged.
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryTrips(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static e_2<DoRouteParent> getFerryRoutes(Context context) {

        APISyncRepo.Retrofit_API_Generate retrofitApiGenerate = APISyncRepo.Factory.createForObservable();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryRoutes(token,secretKey, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOTripDetails> getFerryTripDetails(String tripKey, int companyId, Context context) {
        JSONObject json = new JSONObject();

        try {
            json.put("TripKey", tripKey);
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            json.put("Language", InMem.doSettings.getAPILanguage());
            json.put("CompanyId", companyId);
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        c0_2 body = c0_2.f(x_2.g("application/json; charset=utf-8"), json.toString());

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerryTripdetails(token, secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());

    }


    public static b_2<DOSeatPlanParent> getFerrySeatPlan(String tripKey, String departureDateTime) {
        JSONObject json = new JSONObject();
        try {
            json.put("TripKey", tripKey);
            json.put("DepartureDateTime", departureDateTime);
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        c0_2 body = c0_2.f(x_2.g("application/json; charset=utf-8"), json.toString());

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFerrySeatPlan(token, secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOReserveParent> getFerryReserveCode(DOFerryTripInputInfo tripInputInfo, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("PaymentGateway", tripInputInfo.getPaymentGateway());
            json.put("PaymentChannel", tripInputInfo.getPaymentChannel());

            String paymentGateway = tripInputInfo.getPaymentGateway();
            // Alipay always gets SGD, whatever currency is set. Every other gateway uses the
            // currency from settings. A null gateway throws here, so the body keeps only the two
            // payment fields.
            String currency = paymentGateway.equals("Alipay") ? "SGD" : InMem.doSettings.getCurrencyForApi();

            // A null discount code throws on trim() and ends the body at this point.
            json.put("DiscountCode", tripInputInfo.getDiscountCode().trim());
            json.put("WithInsurance", tripInputInfo.isWithInsurance());
            json.put("WithLuckyPrize", tripInputInfo.isWithLuckyPrize());
            json.put("WithRefundProtectionCustomer", tripInputInfo.isWithRefundProtect());
            // When no reward point is chosen, 0 is sent instead of an ID.
            json.put("RedemptionRewardPointId", tripInputInfo.getRewardPoint() == null ? 0 : tripInputInfo.getRewardPoint().getId());
            json.put("Currency", currency);
            json.put("DepartureTripKey", tripInputInfo.getSelectedDepartTripInfo().getTripKey());
            // The return trip info must be non-null even for a one-way booking. If it is null, the
            // collector, passengers and OTP are all left out.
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
            // One passenger can appear in both lists. The second argument is true only for entries
            // in the return list.
            for (DOPassengerInfo paxInfo : tripInputInfo.getPassengerInfos()) {
                if (paxInfo.isDepart()) {
                    departPaxJSON.put(createJsonPassengerBus(paxInfo, false));
                }
                if (paxInfo.isReturn()) {
                    returnPaxJSON.put(createJsonPassengerBus(paxInfo, true));
                }
            }

            json.put("DepartPassengers", departPaxJSON);
            // DepartPassengers is always sent, even as an empty array. ReturnPassengers is left
            // out entirely when no passenger is on the return leg.
            if (returnPaxJSON.length() > 0) {
                json.put("ReturnPassengers", returnPaxJSON);
            }

            // The nested try makes a missing or non-numeric OTP drop only SmsOTP, and the fields
            // after it are still added. Parsing also strips leading zeros: "0123" is sent as 123.
            try {
                json.put("SmsOTP", Integer.parseInt(tripInputInfo.getOtp()));
            } catch (Exception ex) {
                LogUtil.printError(ex);
            }

            json.put("IsSubscribeEmail", tripInputInfo.getCollectorInfo().isSubscribeEmail());
            json.put("IsSubscribeSMS", tripInputInfo.getCollectorInfo().isSubscribeSMS());

            // A null list and an empty list both leave the key out.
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

        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create();
        // Unlike the other calls, reservation also sends the country.
        return retrofitApiGenerate.getFerryReserveCode(token,secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    public static b_2<DOFlightTripParent> getFlightTrips(Context context, Date departDate) {
        DOFlightSearchInput searchInput = InMem.doFlightTripInputInfo.getSearchInfo();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            // one-way searches end one day after departure
            Calendar minDate = Calendar.getInstance();
            // minDate is used only for one-way searches. A round trip ends the range at the return
            // date.
            minDate.setTime(departDate);
            minDate.add(Calendar.DATE, 1);

            json.put("Language", InMem.doSettings.getAPILanguage());
            json.put("DepartureStartDate", FormatUtil.formatDateISO(departDate));
            json.put("DepartureEndDate", FormatUtil.formatDateISO(searchInput.isRoundTrip() ? searchInput.getReturnOn().getTime() : minDate.getTime()));
            json.put("fromAirportCityCode", searchInput.getLocationFrom().getAirportCityCode());
            json.put("fromAirportCode", searchInput.getLocationFrom().getAirportCode());
            json.put("toAirportCityCode", searchInput.getLocationTo().getAirportCityCode());
            json.put("toAirportCode", searchInput.getLocationTo().getAirportCode());
            json.put("isRoundTrip", searchInput.isRoundTrip());
            json.put("AdultPax", searchInput.getAdult());
            json.put("ChildPax", searchInput.getChild());
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            // Sent as the quoted string "[0]", not a JSON array.
            json.put("CompanyIds", "[0]");
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightTrips(token, secretKey, body, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid());

    }

    public static b_2<DOFlightSessionPrice> getFlightSessionNewestPrice(Context context, DOFlightTripInputInfo tripInputInfo, boolean isReturnTrip) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        DOFlightSearchInput searchInput = tripInputInfo.getSearchInfo();
        try {
            DOFlightTrip departFlightTrip = tripInputInfo.getSelectedDepartTripInfo();
            DOFlightTrip returnFlightTrip = tripInputInfo.getSelectedReturnTripInfo();
            // The depart price is always counted. The return price is added only when isReturnTrip
            // is true.
            double flightGrossTotal = departFlightTrip.getTotalAdultPrice();
            if (isReturnTrip) {
                flightGrossTotal += returnFlightTrip.getTotalAdultPrice();
            }
            int supplierId;
            // For a return search, the supplier of the return flight is the one sent.
            if (isReturnTrip) {
                supplierId = returnFlightTrip.getSupplierId();
            } else {
                supplierId = departFlightTrip.getSupplierId();
            }
            // round to two decimals
            flightGrossTotal = Math.round(flightGrossTotal * 100.0) / 100.0;

            // The route key always comes from the depart trip, even when isReturnTrip is true.
            json.put("routekey", tripInputInfo.getSelectedDepartTripInfo().getRouteKey());
            json.put("ticketprice", flightGrossTotal);
            json.put("from_departairportcitycode", searchInput.getLocationFrom().getAirportCityCode());
            json.put("return_departairportcitycode", searchInput.getLocationTo().getAirportCityCode());
            json.put("depart_firstdeparturetime", FormatUtil.formatDateISO(departFlightTrip.getStartDepartTime()));
            // returnFlightTrip is read only when isReturnTrip is true, so it may be null for
            // one-way trips. In that case this field repeats the depart time.
            json.put("return_firstdeparturetime", FormatUtil.formatDateISO(isReturnTrip ? returnFlightTrip.getStartDepartTime() : departFlightTrip.getStartDepartTime()));
            json.put("totaladult", searchInput.getAdult());
            json.put("totalchild", searchInput.getChild());
            // This uses getCurrency(), while the other bodies in this class use
            // getCurrencyForApi().
            json.put("selectedcurrency", InMem.doSettings.getCurrency());
            json.put("isreturn", isReturnTrip);
            json.put("supplierid", supplierId);

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();

        return retrofitApiGenerate.getFlightSessionNewestPrice(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOFlightBookingFareParent> getFlightBookingFare(Context context, DOFlightTripInputInfo tripInputInfo) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            json.put("Language", InMem.doSettings.getAPILanguage());

            json.put("DiscountCode", tripInputInfo.getDiscountCode());
            json.put("RedemptionRewardPointId", tripInputInfo.getRewardPoint());
            json.put("WithInsurance", tripInputInfo.isWithInsurance());
            json.put("CollectorEmail", tripInputInfo.getCollectorInfo().getEmail());
            json.put("DialCode", tripInputInfo.getCollectorInfo().getDialCode());
            json.put("CollectorPhoneNo", tripInputInfo.getCollectorInfo().getContactNumber());
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
            // The session price and its trip must already be set. Otherwise the exception leaves
            // out SessionId and both pax counts.
            json.put("SessionId", tripInputInfo.getSessionPrice().getTrip().getSessionId());

            json.put("AdultPax", tripInputInfo.getSearchInfo().getAdult());
            json.put("ChildPax", tripInputInfo.getSearchInfo().getChild());

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getFlightBookingFare(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DoFlightRouteParent> getFlightRoutes(Context context) {

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightRoutes(token,secretKey, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOFlightLocationPack> getFlightLocationPackList(Context context) {
        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getFlightLocationPackList(token,secretKey,
                InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOLandingVoucherParent> getLandingVoucher(Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        JSONObject json = new JSONObject();
        try {
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }

        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getLandingVoucher(token,secretKey, body);
    }

    public static b_2<DOTownBusPendingTransactionParent> getListPeddingTransByUserID(Context context,String userID){
        // Wallet calls use the wallet token and the EW secret key instead of the main token and
        // key. The date pattern is passed to the factory as a string.
        String token = "Bearer " + InMem.doTokenWallet.getAccessToken();
        String secretKey = SecureUtil.getEWSecretKey();
        APIWalletRepo.Retrofit_API_Generate retrofit = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd'T'HH:mm:ss");
        return retrofit.getListPendingTransByUserID(token, secretKey, userID);
    }

    public static b_2<DOLandingGiftCardParent> getLandingGiftCard() {

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject json = new JSONObject();
        try {
            json.put("Currency", InMem.doSettings.getCurrencyForApi());
        } catch (Exception ex) {
            LogUtil.printError(ex);
        }
        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getLandingGiftCard(token, secretKey, body);
    }

    //Gift card theme list
    public static b_2<DOGiftCardThemeListParent> getGiftCardThemeList(Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getGiftCardThemeList(token, secretKey);
    }

    // Returns null if the Microsoft Graph client cannot be created
    public static b_2<DOMicrosoftGraphMe> getMicrosoftUserInfo (String accessToken) {
        String BASE_URL = "https://graph.microsoft.com/";

        try {
            Gson GSON_MICROSOFT = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
            // Graph calls send the caller's token and none of the app headers. A failure while
            // building the client is printed and turned into a null return.
            APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.createExternal(GSON_MICROSOFT, BASE_URL);
            return retrofitApiGenerate.getMicrosoftUserInfo("Bearer " + accessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * This returns null when the Graph client cannot be created, so callers must check for null.
     */
    public static b_2<DOMicrosoftGraphMeContactsWrapper> getMicrosoftUserContactList(String accessToken) {
        String BASE_URL = "https://graph.microsoft.com/";
        try {
            Gson GSON_MICROSOFT = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
            // This method builds the client with create(gson, url), while the user-info call above
            // uses createExternal.
            APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(GSON_MICROSOFT, BASE_URL);
            return retrofitApiGenerate.getMicrosoftUserContacts(("Bearer " + accessToken));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static e_2<DOLocationPacks> getLocationPackList(Context context, String locationPackType) {

        APISyncRepo.Retrofit_API_Generate retrofitApi2Generate = APISyncRepo.Factory.createForObservable();
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        // This call sends the pack type and device GUID but no language.
        return retrofitApi2Generate.getLocationPackList2(token, secretKey, locationPackType, InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DODefaultParent> getOperator(int operatorID) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return APIRepo.Factory.create(gson).getOperator(token,secretKey, operatorID);
    }

    public static b_2<DOOrderSummary> getOrderSummary(Context context, String reserveCode) {

        // Unlike the flight calls, this pattern has no seconds.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getOrderSummary(token, secretKey, reserveCode, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    //Payment options
    public static b_2<DOPaymentOptionParent> getPaymentOptions(final int websiteCompanyId, Context context, Date departrueDate,
                                                                   final int product, final String departTripKey, final double totalPaidAmount,
                                                                   final String currencyISO, final String discountCode) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();

        JSONObject json = new JSONObject();
        try {
            // DepartureDate is left out when the date is null.
            if (departrueDate != null) {
                json.put("DepartureDate", FormatUtil.formatDate4(departrueDate));
            }

            // the API expects the ISO code instead of the "RM" symbol
            String currency = currencyISO.equalsIgnoreCase("RM") ? "MYR" : currencyISO;
            json.put("WebsiteCompanyId", websiteCompanyId);
            json.put("Currency", currency);
            // Product is sent as a string. WebsiteCompanyId stays numeric.
            json.put("Product", String.valueOf(product));
            // A null trip key is sent as "". A null discount code removes the DiscountCode key
            // instead, because JSONObject.put with null drops the mapping.
            json.put("DepartTripKey", departTripKey == null ? "" : departTripKey);
            json.put("TotalPaidAmount", totalPaidAmount);
            json.put("DiscountCode", discountCode);

        } catch (Exception ex) {
            LogUtil.printError(ex);
        }


        c0_2 body = c0_2.d(json.toString(), x_2.g("application/json; charset=utf-8"));

        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        return retrofitApiGenerate.getPaymentOptions(token,secretKey, body, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static b_2<DOMainPageContentParent> getMainPageContent (Context context) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        APIRepo.Retrofit_API_Generate retrofitApiGenerate = APIRepo.Factory.create(gson);
        String token = "Bearer " + InMem.doTokenReturn.getAccessToken();
        String secretKey = SecureUtil.getSecretKey();
        // The main page content call also sends the country, as reservation does.
        return retrofitApiGenerate.getMainPageContent(token, secretKey, InMem.doSettings.getAPILanguage(),
                InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }
}
