package mirono.easibookbustickets.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.DOBusDayPassTrip;
import mirono.easibookbustickets.data.DOBusDayPassTripInputInfo;
import mirono.easibookbustickets.data.DOCarExtraInfo;
import mirono.easibookbustickets.data.DOCarRentalTripInputInfo;
import mirono.easibookbustickets.data.DOCollectorInfo;
import mirono.easibookbustickets.data.DOCompanyVoucherParent;
import mirono.easibookbustickets.data.DOFavouritePassengers;
import mirono.easibookbustickets.data.DOFerryTrip;
import mirono.easibookbustickets.data.DOFerryTripInputInfo;
import mirono.easibookbustickets.data.DOLandingVoucher;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOTrip;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOBRFResources;
import mirono.easibookbustickets.data.wrapper.DOBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParent;
import mirono.easibookbustickets.data.wrapper.DOCarBookingFareParentV2;
import mirono.easibookbustickets.data.wrapper.DOCarCDW;
import mirono.easibookbustickets.data.wrapper.DOCarExtraOptionWrapper;
import mirono.easibookbustickets.data.wrapper.DOCarSubplaceSurchargeParent;
import mirono.easibookbustickets.data.wrapper.DOCarTNC;
import mirono.easibookbustickets.data.wrapper.DOCompanyListWrapper;
import mirono.easibookbustickets.data.wrapper.DOEasiPointParent;
import mirono.easibookbustickets.data.wrapper.DOFerryTripBRFResources;
import mirono.easibookbustickets.data.wrapper.DOLocationParent;
import mirono.easibookbustickets.data.wrapper.DOPromotionContentParent;
import mirono.easibookbustickets.data.wrapper.DOReserveParent;
import mirono.easibookbustickets.data.wrapper.DOSubLocationParent;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Static helpers that build one API request each. Every call sends "Bearer " plus the access token
 * from InMem.doTokenReturn, so that token must be set before any method here runs; the read sits
 * outside any try and a null token object throws to the caller.
 */
public class RestAPICall {

    /**
     * Built through APISyncRepo's observable factory, unlike the Call-returning methods, which go
     * through APIRepo.
     */
    public static gf.e_2<DOLocationParent> getCarAvailableLocation(Context context) {
        return APISyncRepo.Factory.createForObservable()
                .getCarAvailableLocation("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid());
    }

    public static Call<DOCarBookingFareParent> getCarBookingFare(Context context, DOCarRentalTripInputInfo carRentalInputInfo) {
        // This date format is handed to the repo factory, so dates in this endpoint's response are
        // read as "yyyy-MM-dd'T'HH:mm:ss".
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            // The selected place info must hold depart and return dates and both locations; a null
            // here stops filling and the request goes out with only the fields put so far.
            param.put("RentFrom", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getDepartOn().getTime()));
            param.put("RentTo", FormatUtil.formatDateISO(carRentalInputInfo.getSelectedPlaceInfo().getReturnOn().getTime()));
            param.put("selectedCurrency", InMem.doSettings.getCurrencyForApi());
            param.put("PickupSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationFrom().getSubPlaceId());
            param.put("DropoffSubPlaceId", carRentalInputInfo.getSelectedPlaceInfo().getLocationTo().getPlaceId());
            param.put("CarId", carRentalInputInfo.getSelectedTripInfo().getId());
            param.put("DiscountCode", carRentalInputInfo.getDiscountCode().trim());
            // Zero stands for "no reward point redeemed".
            param.put("RedemptionRewardPointId", carRentalInputInfo.getRewardPoint() == null ?
                    0 : carRentalInputInfo.getRewardPoint().getId());
            // With org.json a null value removes the key, so a missing email leaves CollectorEmail
            // out rather than sending null.
            param.put("CollectorEmail", carRentalInputInfo.getCollectorInfo().getEmail());
            param.put("DialCode", carRentalInputInfo.getCollectorInfo().getDialCode());
            param.put("CollectorPhoneNo", carRentalInputInfo.getCollectorInfo().getContactNumber());
        } catch (Exception e) {
            // Any exception while filling the body is only logged; the Call is still built with
            // whatever fields were put before it.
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
     * Same body as getCarBookingFare, plus the chosen extra options.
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
            // An empty option list skips the block, so neither CompanyId nor ExtraOptions is sent.
            if (!carRentalInputInfo.getExtraOptions().isEmpty()) {
                JSONArray extraOptionArr = new JSONArray();
                for (DOCarExtraInfo obj : carRentalInputInfo.getExtraOptions()) {
                    // Options with zero quantity are dropped, e.g. quantities [0, 2, 0] yield one
                    // entry {Id, Quantity: 2}.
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
     * Extras with a null list throw outside nothing here; only companyId is sent, as a plain
     * argument rather than a JSON body.
     */
    public static Call<DOCarCDW> getCarCDW(Context context, int companyId) {
        return APIRepo.Factory
                .create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm")
                        .create())
                .getCarCDW("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), companyId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static Call<DOCarExtraOptionWrapper> getCarExtraOption(Context context, DOCarRentalTripInputInfo carRentalInputInfo) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject param = new JSONObject();
        try {
            // Keys differ from the fare calls: FromDate/ToDate and Currency, not RentFrom/RentTo
            // and selectedCurrency.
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

    public static Call<DOSubLocationParent> getCarSubPlace(Context context, int companyId) {
        // Dates in this response are read as "yyyy-MM-dd HH:mm", without the 'T' used by the fare
        // calls.
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarSubPlace("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), companyId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static Call<DOCarSubplaceSurchargeParent> getCarSurcharge(Context context, int companyId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarSurcharge("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), companyId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    public static Call<DOCarTNC> getCarTNC(Context context, int compnayId) {
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create())
                .getCarTNC("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(), compnayId, InMem.doSettings.getAPILanguage(), InMem.doSettings.getDeviceGuid());
    }

    /**
     * Unlike getCarTNC, the ids go in a JSON body and include the car and sub-place as well as the
     * company.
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

    public static Call<DOPromotionContentParent> getCashRewardPromotionContentForWallet(Context context, String created, String offset) {
        // The factory is called with no Gson here, so this response is read with whatever default
        // the repo applies.
        return APIRepo.Factory.create().getCashRewardPromotionContentForWallet("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), created, offset);
    }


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
        // This uses the RequestBody.create overload that takes the media type first; the other
        // calls pass the content first.
        return APIRepo.Factory.create(gson)
                .getCompanyVoucher("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString()));
    }

    /**
     * discountCode must be non-null; trim on null throws, is logged, and every later field is left
     * out.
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
            // DepartDate is sent as an empty string when ValidEndDate is null, even though the
            // date itself comes from getDepartureDate.
            jsonObject.put("DepartDate", dayPassTrip.ValidEndDate == null ? "" : FormatUtil.formatDateISO(dayPassTrip.getDepartureDate()));
            // Foreign adults count as adults; children, foreign children, students and disabled
            // riders all go into the CSD count, e.g. child 1, student 1, disabled 1 gives
            // DepartCSDPax 3.
            int adultPax = dayPassTrip.getAdultPax() + dayPassTrip.getForeignerAdultPax();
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

    public static Call<DOReserveParent> getDayPassReserveCode(DOBusDayPassTripInputInfo dayPassTripInputInfo, Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            // getPaymentGateway is compared with equals below, so a null gateway throws, is
            // logged, and leaves Currency and everything after it unsent.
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

            // Collector details are nested here, whereas the fare calls send email, dial code and
            // phone as top-level fields.
            JSONObject collectorInfo = new JSONObject();
            collectorInfo.put("Name", dayPassTripInputInfo.getCollectorInfo().getName());
            collectorInfo.put("Email", dayPassTripInputInfo.getCollectorInfo().getEmail());
            collectorInfo.put("DialCode", dayPassTripInputInfo.getCollectorInfo().getDialCode());
            collectorInfo.put("ContactNumber", dayPassTripInputInfo.getCollectorInfo().getContactNumber());
            collectorInfo.put("Nationality", dayPassTripInputInfo.getCollectorInfo().getNationalityIso2());
            collectorInfo.put("Salutation", dayPassTripInputInfo.getCollectorInfo().getSalutation());
            jsonObject.put("CollectorInfo", collectorInfo);

            JSONArray passengerDetails = new JSONArray();
            // One entry per passenger in list order; each is built by
            // createJsonPassengerBusDayPass.
            for (DOPassengerInfo obj : dayPassTripInputInfo.getPassengerInfos()) {
                passengerDetails.put(createJsonPassengerBusDayPass(obj));
            }
            jsonObject.put("DepartPassengers", passengerDetails);
            // Own try so a missing or non-numeric OTP only drops SmsOTP. It is sent as a number,
            // so "012345" goes out as 12345.
            try {
                jsonObject.put("SmsOTP", Integer.parseInt(dayPassTripInputInfo.getOtp()));
            } catch (Exception e) {
                LogUtil.printError(e);
            }

        } catch (Exception e) {
            LogUtil.printError(e);
        }
        // This call also passes the settings country, which the fare call does not.
        return APIRepo.Factory.create()
                .getDayPassReserveCode("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8")),
                        InMem.doSettings.getAPILanguage(),
                        InMem.doSettings.getDeviceGuid(), InMem.doSettings.getCountry());
    }

    public static Call<DOEasiPointParent> getEasiPointInfo(Context context) {
        return APIRepo.Factory.create(new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .getEasiPointInfo("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        InMem.doSettings.getDeviceGuid());
    }

    public static Call<DOFavouritePassengers> getFavouritePassengers() {
        return APIRepo.Factory.create()
                .getFavouritePassengers("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    /**
     * discountCodes is read by position: the second element, if present, is sent as
     * SMSOTPDiscountCode.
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
        // Both depart and return trips are read without null checks; a null return trip stops
        // filling at ReturnTripKey and the remaining fields are not sent.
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
            // Totals already include foreigners, e.g. 2 local and 1 foreign adult give
            // DepartAdultPax 3 while DepartForeignerAdultPax is 1.
            param.put("DepartAdultPax", ferryTripDepart.getAdultPax() + ferryTripDepart.getForeignerAdultPax());
            // Depart child total adds local infants, e.g. child 1, foreign child 1, local infant 1
            // gives 3.
            param.put("DepartChildPax", ferryTripDepart.getChildPax() + ferryTripDepart.getForeignerChildPax() + ferryTripDepart.getLocalInfantPax());
            param.put("ReturnAdultPax", ferryTripReturn.getAdultPax() + ferryTripReturn.getForeignerAdultPax());
            param.put("ReturnChildPax", ferryTripReturn.getChildPax() + ferryTripReturn.getForeignerChildPax() + ferryTripReturn.getForeignerInfantPax());
            // The foreigner and infant counts below are sent again on their own besides being part
            // of the totals above; the key spellings are what the endpoint receives.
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
            // Seat class is the selected extra-price type id of each trip.
            param.put("DepartSeatClassType", ferryTripDepart.getSeatClassExtraPriceTypeId());
            param.put("ReturnSeatClassType", ferryTripReturn.getSeatClassExtraPriceTypeId());
            param.put("CountryCode",InMem.doSettings.getCountry());
            JSONArray passengerDetails = new JSONArray();
            for (DOPassengerInfo obj : ferryTripInputInfo.getPassengerInfos()) {
                passengerDetails.put(createJsonPassengerFerry(obj));
            }
            param.put("PassengerDetails", passengerDetails);
            // BRF_ResourcesRequestInfo is left out entirely when the list is null or empty, rather
            // than sent as an empty array.
            if (ferryTripInputInfo.getDoBrfResourcesList() != null && !ferryTripInputInfo.getDoBrfResourcesList().isEmpty()) {
                JSONArray brf_ResourcesRequestInfo = new JSONArray();
                for (DOBRFResources obj : ferryTripInputInfo.getDoBrfResourcesList()) {
                    brf_ResourcesRequestInfo.put(createJsonBrfResourcesFerry(obj));
                }
                param.put("BRF_ResourcesRequestInfo", brf_ResourcesRequestInfo);
            }
            String isOTPAvailable = discountCodes.length > 0 ? discountCodes[0] : "";
            // Missing elements fall back to an empty string, so SMSOTPDiscountCode is always
            // present, blank when fewer than two codes were given.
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
     * Needs only the two trip keys; both trips must be selected or the body is sent partly filled.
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

    public static Call<DOCompanyListWrapper> getFerryCompanies(Context context) {
        return APIRepo.Factory.create()
                .getFerryCompanyList("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    /**
     * Observable form of getFerryCompanies, built through APISyncRepo with the same token and
     * secret key.
     */
    public static gf.e_2<DOCompanyListWrapper> getFerryCompanyList(Context context) {
        return APISyncRepo.Factory.createForObservable().getFerryCompanyList("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey());
    }

    public static Call<DOOrderSummary> getFerryOrderSummary(Context context, String orderId) {
        // Order summary dates are read as "yyyy-MM-dd'T'HH:mm", without seconds.
        return APIRepo.Factory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm").create())
                .getFerryOrderSummary("Bearer " + InMem.doTokenReturn.getAccessToken(),
                        SecureUtil.getSecretKey(),
                        orderId,
                        InMem.doSettings.getDeviceGuid());
    }

}
