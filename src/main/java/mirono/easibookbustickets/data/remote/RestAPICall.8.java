package mirono.easibookbustickets.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import mirono.easibookbustickets.data.DOContactUs;
import mirono.easibookbustickets.data.DOFlightDetail;
import mirono.easibookbustickets.data.DOFlightPassengerInfo;
import mirono.easibookbustickets.data.DOFlightTrip;
import mirono.easibookbustickets.data.DOFlightTripInputInfo;
import mirono.easibookbustickets.data.DOOrderSummary;
import mirono.easibookbustickets.data.DOPassengerInfo;
import mirono.easibookbustickets.data.DOProfile;
import mirono.easibookbustickets.data.DOResponse;
import mirono.easibookbustickets.data.DOSeatDetails;
import mirono.easibookbustickets.data.DOTrainTrip;
import mirono.easibookbustickets.data.DOTrainTripInputInfo;
import mirono.easibookbustickets.data.DOUpdateCancelRootParent;
import mirono.easibookbustickets.data.DOVerifyPassenger;
import mirono.easibookbustickets.data.DOWalletSubmitVerification;
import mirono.easibookbustickets.data.repo.InMem;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripParent;
import mirono.easibookbustickets.data.wrapper.DOCarRenalTripV2Parent;
import mirono.easibookbustickets.data.wrapper.DOHotDealOTPParent;
import mirono.easibookbustickets.data.wrapper.DOHotDealVerifyOTPParent;
import mirono.easibookbustickets.data.wrapper.DORegisterPhoneOTPWrapper;
import mirono.easibookbustickets.data.wrapper.DOSendOTPParent;
import mirono.easibookbustickets.data.wrapper.DOSendVeriEmailWrap;
import mirono.easibookbustickets.data.wrapper.DoDummyParent;
import mirono.easibookbustickets.utils.FormatUtil;
import mirono.easibookbustickets.utils.LogUtil;
import mirono.easibookbustickets.utils.SecureUtil;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static builders for the app's REST requests. Each one assembles the request, attaches the bearer
 * token and secret key read from InMem at the moment it is called, and returns an unexecuted
 * Retrofit Call that the caller must enqueue or execute. Because the token is read at build time,
 * a Call built before a token refresh still carries the old token.
 */
public class RestAPICall {

    public static Call<DOCarRenalTripParent> searchCarRental(Context ctx, Date dateFrom, Date dateTo, int placeId){
        // This Gson is passed to the repo to read dates in the response. Request dates are
        // formatted separately by FormatUtil.formatDateISO, so the two formats can differ.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        JSONObject jo = new JSONObject();
        // Any failing put is logged and the request is still sent with whatever keys were set
        // before the failure.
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

    public static Call<DOCarRenalTripV2Parent> searchCarRentalV2(Context ctx, Date dateFrom, Date dateTo, int placeId, int subPlaceIId){
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        JSONObject jo = new JSONObject();
        try {
            // The V2 endpoint uses the keys From/To and also takes FromPlaceId, unlike the
            // FromDate/ToDate keys of the first version.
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
            // Attachment is omitted entirely when there is none, rather than sent as an empty
            // object.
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

    public static Call<DOSendOTPParent> sendEmailOTP(Context ctx, String email, int userId, int companyId) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendEmailOtp("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), email, userId, companyId);
    }

    public static Call<DOHotDealOTPParent> sendHotdealEmailOTP(String email, String otp, String ticketID, String customerId, boolean retryOTP) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendHotdealEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(),
                email, otp, ticketID,customerId,retryOTP?1:0,1);
    }

    public static Call<DOHotDealVerifyOTPParent> verifyHotdealEmailOTP(String email, String otp) {
        APIRepo repo = APIRepo.Factory.create();

        return repo.verifyHotdealEmailOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), email, otp);
    }

    public static Call<DOSendOTPParent> sendSmsOtp(Context ctx, String phoneNo, int userId, int companyId){
        APIRepo repo = APIRepo.Factory.create();

        return repo.sendSmsOtp("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey(), phoneNo, userId, companyId);
    }


    public static Call<DOSendVeriEmailWrap> sendVerificationEmail(Context ctx){
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.sendVerificationEmail("Bearer " + InMem.doTokenReturn.getAccessToken(),
                SecureUtil.getSecretKey());
    }

    // region RefundProtection

    public static Call<DOUpdateCancelRootParent.DOUpdateCancelData> updateRefundProtectionCancel(String bookingReference, int tripIndex, List<Long> selectedPassengerIdsAdult, int travelerIndex, List<Long> selectedPassengerIdsChildInfant){
        // Refund protection responses carry a literal 'T' between date and time, so they need this
        // pattern instead of the space-separated one used elsewhere.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        // The full access token is passed as is; no "Bearer " prefix is added here, unlike the
        // other calls.
        return repo.updateRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), bookingReference, tripIndex,selectedPassengerIdsAdult,travelerIndex,selectedPassengerIdsChildInfant);
    }

    public static Call<DOResponse> validateRefundProtectionCancel(String bookingReference, int tripIndex, List<Long> selectedPassengerIdsAdult, int travelerIndex, List<Long> selectedPassengerIdsChildInfant, int promoId, String promoCode, String payload){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.validateRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), bookingReference, true,promoId,promoCode,payload, tripIndex,selectedPassengerIdsAdult,travelerIndex,selectedPassengerIdsChildInfant);
    }

    public static Call<DOResponse> submitRefundProtectionCancel(String bookingReference, int tripIndex, List<Long> selectedPassengerIdsAdult, int travelerIndex, List<Long> selectedPassengerIdsChildInfant, int promoId, String promoCode, String payload){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();
        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.submitRefundProtectionCancel(InMem.doTokenReturn.getFullAccessToken(),
                SecureUtil.getSecretKey(), bookingReference, true,promoId,promoCode,payload, tripIndex,selectedPassengerIdsAdult,travelerIndex,selectedPassengerIdsChildInfant);
    }
    // endregion

    // region easiwallet
    public static Call<DoDummyParent> submitVerification(Context ctx, DOWalletSubmitVerification d){

        // toJSON runs outside the try block, so an exception thrown there reaches the caller.
        JSONObject jo = d.toJSON();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jo.toString());

        Call<DoDummyParent> apiDetCards = null;
        // If creating the wallet repo or the call throws, the error is only printed and null is
        // returned, so callers must check for null.
        try {
            APIWalletRepo repoWallet = APIWalletRepo.Factory.createWalletRepo("yyyy-MM-dd HH:mm");
            // Wallet calls use the wallet token and the wallet secret key, not the ones used by
            // the main API.
            apiDetCards = repoWallet.submitVerification("Bearer " + InMem.doTokenWallet.getAccessToken(),
                    SecureUtil.getEWSecretKey(), body);
        }catch (Exception e){
            e.printStackTrace();
        }
        return apiDetCards;
    }
    // endregion easiwallet


    public static Call<DoDummyParent> updateProfile(Context ctx, DOProfile profile, String otp){
        JSONObject jo = new JSONObject();
        try {
            jo.put("Contact",profile.getContact());
            jo.put("PhoneCountryCode",profile.getPhoneCountryCode());
            // first and last name are sent under each other's keys
            jo.put("FirstName",profile.getLastName());
            jo.put("Lastname",profile.getFirstName());
            jo.put("Dob",FormatUtil.formatDateISO(profile.getDob()));
            jo.put("Nric",profile.getNric());
            jo.put("Passport",profile.getPassport());
            jo.put("CountryId",profile.getCountryId());
            jo.put("CaptchaCode","TEST");
            // A non-numeric otp only drops EmailOTP; the inner catch lets the remaining fields
            // still be set. Parsing to int also drops leading zeros, so "012345" is sent as 12345.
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

    public static Call<DORegisterPhoneOTPWrapper> verifyRegisterPhoneOTP(Context ctx, DOProfile profile, String otp){
        JSONObject jo = new JSONObject();
        try {
            jo.put("PhoneNumber",profile.getPhoneNumber());
            jo.put("CountryCodePrefixId",profile.getCountryPhonePrefixId());
            // Both password fields are encrypted from the same value, so they always match.
            jo.put("Password",SecureUtil.encrypt(profile.getPassword()));
            jo.put("ConfirmPassword",SecureUtil.encrypt(profile.getPassword()));
            jo.put("FirstName",profile.getFirstName());
            jo.put("LastName",profile.getLastName());
            jo.put("CountryId",profile.getCountryId());
            jo.put("PhoneCountryCode",profile.getPhoneCountryCode());
            // Contact is filled from the phone number, so it repeats PhoneNumber.
            jo.put("Contact",profile.getPhoneNumber());
            jo.put("CaptchaCode","TEST");
            // Referral fields are left out when null instead of being sent as JSON null.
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
        // The body comes before the secret key in this call, unlike the other repo calls.
        return repo.verifyRegisterPhoneOTP("Bearer " + InMem.doTokenReturn.getAccessToken(),body, SecureUtil.getSecretKey());

    }

    public static Call<DOVerifyPassenger> verifyFlightPassenger(Context ctx, DOFlightTripInputInfo requestInput){

        JSONObject jo = new JSONObject();
        try {
            jo.put("SessionId", requestInput.getSessionPrice().getTrip().getSessionId());

            JSONObject joDepart = new JSONObject();
            DOFlightTrip departTrip = requestInput.getSelectedDepartTripInfo();
            joDepart.put("SupplierId", departTrip.getSupplierId());
            List<DOFlightDetail> departFlights = departTrip.getFlightDetailList();
            // An empty flight detail list throws here. The exception is caught, so the request is
            // sent with only SessionId.
            joDepart.put("CompanyId", departFlights.get(0).getCompanyId());
            joDepart.put("DepartureDate", FormatUtil.formatDateISO(departTrip.getStartDepartTime()));
            joDepart.put("FromAirportId", departTrip.getDepartAirportId());
            joDepart.put("ToAirportId", departTrip.getArrAirportId());
            joDepart.put("FromAirportCityId", departTrip.getDepartCityId());
            joDepart.put("ToAirportCityId", departTrip.getArrCityId());
            jo.put("DepartTrip", joDepart);

            DOFlightTrip returnTrip = requestInput.getSelectedReturnTripInfo();
            // A return leg is sent only when one is selected and the search is a round trip. A
            // leftover return selection on a one-way search is ignored.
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
                // org.json's put with a null value removes the key, so the body omits ReturnTrip
                // instead of sending JSON null.
                jo.put("ReturnTrip", null);
            }
            JSONArray jaPassengers = new JSONArray();
            for (int i = 0; i<requestInput.getPassengerInfos().size(); i++){
                // Each passenger entry is built with its position in the list, so the list order
                // matters.
                jaPassengers.put(createVerifyJsonFlightPassenger((DOFlightPassengerInfo) requestInput.getPassengerInfos().get(i), i));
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
            // For trains, the round-trip flag is read from the selected place info, not from the
            // input itself.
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
                // As in the flight request, put with null removes the key, so ReturnTrip is absent
                // on one-way trips.
                jo.put("ReturnTrip", null);
            }
            JSONArray jaPassegnerInfo = new JSONArray();
            for (int i = 0; i<requestInput.getPassengerInfos().size(); i++){
                DOPassengerInfo d = requestInput.getPassengerInfos().get(i);
                JSONObject joPassenger = createVerifyJsonPassengerTrain(d, i);
                jaPassegnerInfo.put(joPassenger);
            }

            // DepartTrip and CompanyId are added only after every passenger has been built. A
            // failing passenger therefore leaves them out of the request as well.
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

    public static Call<DoDummyParent> updatePaxInfo(int cttCompanyId, int companyId, List<DOSeatDetails> paxs, Date tripDate, String bookingRef, String productName, String sign){
        JSONObject jo = new JSONObject();
        String strDate = "";
        // With no trip date, departureDate is sent as an empty string.
        if (tripDate!=null){
            strDate = FormatUtil.formatDate1(tripDate);
        }


        try {
            // A null bookingRef throws here before any key is set, and the request then goes out
            // as an empty object.
            jo.put("BookingReference", bookingRef.trim());
            jo.put("Sign", sign);
            jo.put("ProductName", productName);
            jo.put("cttCompanyId", cttCompanyId);
            jo.put("companyId", companyId);
            jo.put("departureDate", strDate);

            JSONArray jaPax = new JSONArray();
            // The lambda cannot throw the checked JSONException, so each passenger catches it
            // itself. A failing passenger is skipped while the others are still added.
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
                    // IsSMWC is written to the outer object on every iteration, so the value from
                    // the last passenger is the one that gets sent.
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

    public static Call<DoDummyParent> forgotPassword(Context ctx, String phoneCountryCode,
                                                        String contact){
        JSONObject jo = new JSONObject();
        try {

            jo.put("PhoneCountryCode", phoneCountryCode);
            jo.put("Contact", contact);
            // The contact is always flagged as a phone number.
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

    public static Call<DOOrderSummary> retrieveDigitalPass(int companyId, int pateraPartnerCompanyId, List<String> bookingRefs, String searchByPrefId){
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm").create();

        // The body is a bare JSON array of booking references, not an object. Company ids and
        // searchByPrefId travel as separate call arguments.
        JSONArray ja = new JSONArray(bookingRefs);
        RequestBody body = RequestBody.create( ja.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        APIRepo repo = APIRepo.Factory.create(gson);
        return repo.retrieveDigitalPass("Bearer " + InMem.doTokenReturn.getAccessToken(), SecureUtil.getSecretKey(),companyId, pateraPartnerCompanyId, body, searchByPrefId);
    }
}
